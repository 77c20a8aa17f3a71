/*
 * Checks three static helpers of AppUtils on hand-built input. writeValue must produce a fixed
 * stream of labels and contents for each DataValue kind. The server-timestamp helpers must walk a
 * chain of nested map values. readMetadata must find an emoji FlatBuffer inside a small font
 * assembled in memory. A recording writer turns each call into a short string, so a whole expected
 * sequence can be compared as one list.
 */
package app.crashreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.emoji2.text.flatbuffer.FlatBufferBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import metadata.MetadataList;
import proto.DataList;
import proto.DataMap;
import proto.DataValue;
import proto.DataValue.TypeCase;

import org.junit.Test;

public class AppUtilsLibraryTest {
    /**
     * Takes alternating keys and values; an odd count would index past the end. The LinkedHashMap
     * keeps the fields in the order given.
     */
    private static DataValue map(Object... keysAndValues) {
        LinkedHashMap<String, DataValue> fields = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            fields.put((String) keysAndValues[i], (DataValue) keysAndValues[i + 1]);
        }
        return new DataValue(TypeCase.MAP_VALUE, new DataMap(fields));
    }

    private static DataValue string(String s) {
        return new DataValue(TypeCase.STRING_VALUE, s);
    }

    @Test
    public void writeValueWritesIndexLabelsAndContents() {
        List<String> out = new ArrayList<>();
        // Records each call as a kind letter plus its value; bytes are recorded only by their
        // size.
        encoding.ValueWriter writer = new encoding.ValueWriter() {
            public void writeLong(long value) { out.add("L" + value); }
            public void writeDouble(double value) { out.add("D" + value); }
            public void writeString(String value) { out.add("S" + value); }
            public void writeBytes(ByteString value) { out.add("B" + value.size()); }
        };
        DataValue array = new DataValue(TypeCase.ARRAY_VALUE, new DataList(Arrays.asList(
                new DataValue(TypeCase.INTEGER_VALUE, 1L), new DataValue(TypeCase.DOUBLE_VALUE, -0.0),
                new DataValue(TypeCase.DOUBLE_VALUE, Double.NaN), new DataValue(TypeCase.NULL_VALUE, null))));
        AppUtils.writeValue(map("a", string("x"), "b", array,
                "t", new DataValue(TypeCase.TIMESTAMP_VALUE, Timestamp.newBuilder().setSeconds(12).setNanos(34).build()),
                "r", new DataValue(TypeCase.REFERENCE_VALUE, "projects/p/databases/d/documents/c/doc")), writer);
        // The map's fields come out in insertion order a, b, t, r, not sorted. Inside the array,
        // integer 1 is written as the double 1.0 and -0.0 as 0.0. NaN and null get a label with no
        // content after it.
        assertEquals(Arrays.asList("L55", "L25", "Sa", "L25", "Sx", "L2", "L25", "Sb", "L50", "L15", "D1.0", "L15", "D0.0",
                "L13", "L5", "L2", "L25", "St", "L20", "L12", "L34", "L25", "Sr", "L37", "L60", "Sc", "L60", "Sdoc", "L2"), out);
        out.clear();
        // A map whose __type__ is __max__ writes only Integer.MAX_VALUE, with no field names or
        // contents.
        AppUtils.writeValue(map("__type__", string("__max__")), writer);
        assertEquals(Arrays.asList("L" + Integer.MAX_VALUE), out);
        // A value with no type set is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> AppUtils.writeValue(new DataValue(TypeCase.VALUETYPE_NOT_SET, null), writer));
    }

    @Test
    public void serverTimestampHelpersFollowThePreviousValueChain() {
        Timestamp writeTime = Timestamp.newBuilder().setSeconds(100).setNanos(5).build();
        // older is itself a server timestamp but carries no local write time, so it serves both as
        // a link in the chain and as the failing case below.
        DataValue older = map("__type__", string("server_timestamp"), "__previous_value__", string("before"));
        DataValue timestamp = map("__type__", string("server_timestamp"),
                "__local_write_time__", new DataValue(TypeCase.TIMESTAMP_VALUE, writeTime), "__previous_value__", older);
        assertTrue(AppUtils.isServerTimestamp(timestamp));
        assertFalse(AppUtils.isServerTimestamp(string("server_timestamp")));
        assertFalse(AppUtils.isServerTimestamp(null));
        // resolvePreviousValue passes through older, itself a server timestamp, and stops at the
        // first plain value, the string before.
        assertEquals(string("before"), AppUtils.resolvePreviousValue(timestamp));
        // assertSame shows the stored Timestamp object is returned as it is.
        assertSame(writeTime, AppUtils.getLocalWriteTime(timestamp));
        // older has no __local_write_time__ field, so getLocalWriteTime throws.
        assertThrows(IllegalArgumentException.class, () -> AppUtils.getLocalWriteTime(older));
    }

    @Test
    public void readMetadataFindsTheEmojiFlatBufferInTheMetaTable() throws IOException {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        // An empty list vector; only the version, 7, is checked afterwards.
        int list = androidx.emoji2.text.flatbuffer.MetadataList.createListVector(builder, new int[0]);
        builder.finish(androidx.emoji2.text.flatbuffer.MetadataList.createMetadataList(builder, 7, list, 0));
        byte[] flat = builder.sizedByteArray();
        // The fixed part takes 56 bytes, and the flat buffer is written right after it at offset
        // 56.
        ByteBuffer font = ByteBuffer.allocate(56 + flat.length);
        font.putInt(0x10000).putShort((short) 1).position(12);
        // This record at 12 places a table at offset 28; its last int covers the table up to the
        // end of the flat bytes.
        font.putInt(1835365473).putInt(0).putInt(28).putInt(28 + flat.length);
        font.position(40);
        // This entry's offset 28, counted from the table at 28, lands on 56, which is where
        // put(flat) writes the buffer.
        font.putInt(1).putInt(1164798569).putInt(28).putInt(flat.length).put(flat);
        // readMetadata takes a MappedByteBuffer, hence the round trip through a temporary file.
        MetadataList metadata = AppUtils.readMetadata(mapped(font.array()));
        assertEquals(7, new androidx.emoji2.text.flatbuffer.MetadataList().__assign(metadata.position, metadata.buffer).version());
        // vtableStart is the table position minus the signed int stored at that position, the
        // usual FlatBuffers way of locating a vtable.
        assertEquals(metadata.position - metadata.buffer.getInt(metadata.position), metadata.vtableStart);
        // Replaces the first int of the record at 12, so the lookup no longer matches it and
        // readMetadata throws IOException.
        font.putInt(12, 0x676c7966);
        assertThrows(IOException.class, () -> AppUtils.readMetadata(mapped(font.array())));
    }

    /**
     * Writes the bytes to a temporary file and maps them read-only.
     */
    private static MappedByteBuffer mapped(byte[] bytes) throws IOException {
        Path file = Files.createTempFile("font", ".ttf");
        Files.write(file, bytes);
        // The mapping stays usable after try-with-resources closes the channel, since a mapped
        // buffer outlives its channel.
        try (FileChannel channel = FileChannel.open(file)) {
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, bytes.length);
        }
    }
}
