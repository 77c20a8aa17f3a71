/*
 * Writes a stack frame's name and code as objects and its address as a long to an
 * ObjectEncoderContext, under fixed field names; obj must be a FrameData.
 */
package app.crashreport;

import encoders.FieldDescriptor;

import java.io.IOException;

public final class FrameEncoder implements encoders.Encoder {
    public static final FrameEncoder INSTANCE = new FrameEncoder();
    public static final FieldDescriptor nameKey = FieldDescriptor.of("name");
    public static final FieldDescriptor codeKey = FieldDescriptor.of("code");
    public static final FieldDescriptor addressKey = FieldDescriptor.of("address");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FrameData frameData = (FrameData) ((FrameBase) obj);
        ((encoders.ObjectEncoderContext) obj2).add(nameKey, frameData.name);
        ((encoders.ObjectEncoderContext) obj2).add(codeKey, frameData.code);
        ((encoders.ObjectEncoderContext) obj2).addLong(addressKey, frameData.address);
    }
}
