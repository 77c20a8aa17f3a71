/*
 * Encoder that accepts no input; its static block creates a clsId field descriptor and keeps no
 * reference to it.
 */
package app.crashreport;

import encoders.FieldDescriptor;

public final class ThrowingEncoder implements encoders.Encoder {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        FieldDescriptor.of("clsId");
    }

    // Encoding is never supported here: every call fails.
    @Override
    public final void encode(Object obj, Object obj2) {
        // A null object gives NullPointerException, and anything else gives ClassCastException.
        if (obj == null) {
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
