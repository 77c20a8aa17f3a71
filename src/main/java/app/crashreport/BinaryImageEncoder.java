/*
 * Encodes one binary-image record into an ObjectEncoderContext under four named fields. The base
 * address and size are written as longs and the name as an object. The uuid is written as bytes in
 * CharsetHolder.charset, and a null uuid is passed on as null.
 */
package app.crashreport;

import encoders.FieldDescriptor;

import java.io.IOException;

public final class BinaryImageEncoder implements encoders.Encoder {
    public static final BinaryImageEncoder INSTANCE = new BinaryImageEncoder();
    public static final FieldDescriptor baseAddressKey = FieldDescriptor.of("baseAddress");
    public static final FieldDescriptor sizeKey = FieldDescriptor.of("size");
    public static final FieldDescriptor nameKey = FieldDescriptor.of("name");
    public static final FieldDescriptor uuidKey = FieldDescriptor.of("uuid");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a BinaryImageData and obj2 an ObjectEncoderContext; otherwise a cast throws
        // ClassCastException.
        BinaryImageData binaryImageData = (BinaryImageData) ((BinaryImageBase) obj);
        encoders.ObjectEncoderContext objectEncoderContext = (encoders.ObjectEncoderContext) obj2;
        objectEncoderContext.addLong(baseAddressKey, binaryImageData.baseAddress);
        objectEncoderContext.addLong(sizeKey, binaryImageData.size);
        objectEncoderContext.add(nameKey, binaryImageData.name);
        String str = binaryImageData.uuid;
        objectEncoderContext.add(uuidKey, str != null ? str.getBytes(CharsetHolder.charset) : null);
    }
}
