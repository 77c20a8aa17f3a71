/*
 * Each overload unwraps the descriptor and hands the value to the library's add. It then returns
 * this, so field writes can be chained.
 */
package encoders;

import java.io.IOException;

/**
 * firebase-encoders' ObjectEncoderContext, taking the wrapped descriptors.
 */
public interface ObjectEncoderContext extends com.google.firebase.encoders.ObjectEncoderContext {
    default ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        add(field.descriptor, value);
        return this;
    }

    default ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException {
        // The int, long and boolean forms resolve to the library's add overloads for those
        // primitive types, so the value is not boxed to Object.
        add(field.descriptor, value);
        return this;
    }

    default ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException {
        add(field.descriptor, value);
        return this;
    }

    default ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException {
        add(field.descriptor, value);
        return this;
    }
}
