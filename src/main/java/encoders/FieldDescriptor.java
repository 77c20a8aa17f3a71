/*
 * Wraps a library field descriptor so this package's encoding context can take it. of is the only
 * way to build one, from a field name.
 */
package encoders;

/**
 * Holds the real (final) firebase-encoders FieldDescriptor of the same name.
 */
public final class FieldDescriptor {
    public final com.google.firebase.encoders.FieldDescriptor descriptor;

    private FieldDescriptor(com.google.firebase.encoders.FieldDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(com.google.firebase.encoders.FieldDescriptor.of(name));
    }
}
