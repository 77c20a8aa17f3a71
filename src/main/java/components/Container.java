package components;

import com.google.firebase.components.ComponentContainer;

/**
 * The ComponentContainer a factory is created with.
 */
public final class Container {
    public final ComponentContainer container;

    public Container(ComponentContainer container) {
        this.container = container;
    }

    public Object get(Class type) {
        return container.get(type);
    }
}
