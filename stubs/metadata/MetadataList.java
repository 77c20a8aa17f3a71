// Stands in for emoji2's flatbuffer MetadataList (final, its table fields protected): the root table's buffer and place.
package metadata;

import java.nio.ByteBuffer;

public class MetadataList {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
