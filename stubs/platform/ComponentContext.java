// Stands in for firebase-common's LibraryVersionComponent.VersionExtractor (its second name here).
package platform;

public class ComponentContext extends VersionExtractor {
    public ComponentContext(int kind) {
        super(kind);
    }
}
