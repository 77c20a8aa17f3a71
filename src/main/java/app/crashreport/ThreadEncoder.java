/*
 * Writes a thread's name as an object, its importance as an int and its frames as a nested object
 * to an ObjectEncoderContext, under fixed field names; obj must be a ThreadData.
 */
package app.crashreport;

import encoders.FieldDescriptor;

import java.io.IOException;

public final class ThreadEncoder implements encoders.Encoder {
    public static final ThreadEncoder INSTANCE = new ThreadEncoder();
    public static final FieldDescriptor nameKey = FieldDescriptor.of("name");
    public static final FieldDescriptor importanceKey = FieldDescriptor.of("importance");
    public static final FieldDescriptor framesKey = FieldDescriptor.of("frames");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ThreadData threadData = (ThreadData) ((ThreadBase) obj);
        ((encoders.ObjectEncoderContext) obj2).add(nameKey, threadData.name);
        ((encoders.ObjectEncoderContext) obj2).addInt(importanceKey, threadData.importance);
        ((encoders.ObjectEncoderContext) obj2).add(framesKey, threadData.frames);
    }
}
