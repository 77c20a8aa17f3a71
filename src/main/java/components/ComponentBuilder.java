/*
 * Collects an interface, its dependencies, a type and a factory. build turns them into a Firebase
 * Component, wrapped in a ComponentRegistry together with the same factory. Dependencies are
 * applied in the order they were added.
 */
package components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentFactory;

import java.util.ArrayList;

/**
 * firebase-components' Component.Builder: type 1 builds a set component, any other a plain one.
 */
public final class ComponentBuilder {
    public final Class anInterface;
    public final ArrayList<ComponentDependency> dependencies = new ArrayList<>();
    public int type;
    public ComponentFactory factory;

    public ComponentBuilder(Class anInterface) {
        this.anInterface = anInterface;
    }

    public ComponentBuilder add(ComponentDependency dependency) {
        dependencies.add(dependency);
        return this;
    }

    public ComponentRegistry build() {
        // type starts at 0, so the result is a plain component unless type was set to 1 first.
        Component.Builder builder = type == 1 ? Component.intoSetBuilder(anInterface) : Component.builder(anInterface);
        for (ComponentDependency dependency : dependencies) {
            builder.add(dependency.dependency);
        }
        return new ComponentRegistry(builder.factory(factory).build(), factory);
    }
}
