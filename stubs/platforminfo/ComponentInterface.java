// Stands in for firebase-common's package-private LibraryVersion (a library name and its version).
package platforminfo;

public class ComponentInterface {
    public final String name;
    public final String version;

    public ComponentInterface(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
