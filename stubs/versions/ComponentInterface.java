// Stands in for firebase-common's LibraryVersion under its second name.
package versions;

public class ComponentInterface extends platforminfo.ComponentInterface {
    public ComponentInterface(String name, String version) {
        super(name, version);
    }
}
