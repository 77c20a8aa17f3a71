/*
 * Keeps the component and factory that ComponentBuilder.build produced. builder starts a new
 * ComponentBuilder for an interface, so calls begin here and end in build.
 */
package components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentFactory;

/**
 * A built firebase-components Component with the factory it was built with.
 */
public final class ComponentRegistry {
    public final Component component;
    public final ComponentFactory factory;

    public ComponentRegistry(Component component, ComponentFactory factory) {
        this.component = component;
        this.factory = factory;
    }

    public static ComponentBuilder builder(Class anInterface) {
        return new ComponentBuilder(anInterface);
    }
}
