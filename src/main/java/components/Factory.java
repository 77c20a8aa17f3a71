package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * firebase-components' ComponentFactory; create hands the container on to intercept.
 */
public interface Factory extends ComponentFactory<Object> {
    Object intercept(Container container);

    @Override
    default Object create(ComponentContainer container) {
        return intercept(new Container(container));
    }
}
