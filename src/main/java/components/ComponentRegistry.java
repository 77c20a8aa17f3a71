package components;

import com.google.firebase.components.Component;

/**
 * A built firebase-components Component with the factory it was built with.
 */
public final class ComponentRegistry {
    public final Component component;
    public final Factory factory;

    public ComponentRegistry(Component component, Factory factory) {
        this.component = component;
        this.factory = factory;
    }

    public static ComponentBuilder builder(Class anInterface) {
        return new ComponentBuilder(anInterface);
    }
}
