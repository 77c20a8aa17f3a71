/*
 * Writes one exception record to an ObjectEncoderContext in a fixed order: type, reason, frames
 * and causedBy as objects, then overflowCount as an int. causedBy is handed over as a nested
 * object, so the context encodes any chain of causes.
 */
package app.crashreport;

import encoders.FieldDescriptor;

import java.io.IOException;

public final class ExceptionEncoder implements encoders.Encoder {
    public static final ExceptionEncoder INSTANCE = new ExceptionEncoder();
    public static final FieldDescriptor typeKey = FieldDescriptor.of("type");
    public static final FieldDescriptor reasonKey = FieldDescriptor.of("reason");
    public static final FieldDescriptor framesKey = FieldDescriptor.of("frames");
    public static final FieldDescriptor causedByKey = FieldDescriptor.of("causedBy");
    public static final FieldDescriptor overflowCountKey = FieldDescriptor.of("overflowCount");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be an ExceptionInfo and obj2 an ObjectEncoderContext; otherwise a cast throws
        // ClassCastException.
        ExceptionInfo exceptionInfo = (ExceptionInfo) ((ExceptionBase) obj);
        ((encoders.ObjectEncoderContext) obj2).add(typeKey, exceptionInfo.type);
        ((encoders.ObjectEncoderContext) obj2).add(reasonKey, exceptionInfo.reason);
        ((encoders.ObjectEncoderContext) obj2).add(framesKey, exceptionInfo.frames);
        ((encoders.ObjectEncoderContext) obj2).add(causedByKey, exceptionInfo.causedBy);
        ((encoders.ObjectEncoderContext) obj2).addInt(overflowCountKey, exceptionInfo.overflowCount);
    }
}
