package appcompat;

/** AppCompatDelegate's shared serial executor; the code only reads the shared instance. */
public final class SerialExecutor {
}
