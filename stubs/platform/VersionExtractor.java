// Stands in for firebase-common's private version extractors (kind 20 target sdk, 21 min sdk, 22 form factor, else installer).
package platform;

public class VersionExtractor {
    public final int kind;

    public VersionExtractor(int kind) {
        this.kind = kind;
    }
}
