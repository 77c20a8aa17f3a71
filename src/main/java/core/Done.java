package core;

/** The Unit result of the progress steps (kotlin.Unit is final, and the steps type it as Done). */
public final class Done {
    public static final Done INSTANCE = new Done();
}
