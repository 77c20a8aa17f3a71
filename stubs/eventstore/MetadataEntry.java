// Stands in for transport-runtime's package-private SQLiteEventStore.Metadata (one name/value row).
package eventstore;

public class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MetadataEntry && name.equals(((MetadataEntry) other).name) && value.equals(((MetadataEntry) other).value);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + value.hashCode();
    }
}
