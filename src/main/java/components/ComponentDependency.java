/*
 * Maps the two codes onto one Firebase Dependency factory, chosen once in the constructor.
 */
package components;

import com.google.firebase.components.Dependency;

/**
 * A firebase-components Dependency from its type (0 optional, 1 required, 2 set) and injection
 * (0 direct, 1 provider, 2 deferred).
 */
public final class ComponentDependency {
    public final Dependency dependency;

    public ComponentDependency(int type, int injection, Class anInterface) {
        // Deferred wins over type, so injection 2 ignores type entirely. Example: type 1 with
        // injection 1 gives requiredProvider, while type 5 falls through to the optional branch.
        if (injection == 2) {
            dependency = Dependency.deferred(anInterface);
        } else if (type == 2) {
            dependency = injection == 1 ? Dependency.setOfProvider(anInterface) : Dependency.setOf(anInterface);
        } else if (type == 1) {
            dependency = injection == 1 ? Dependency.requiredProvider(anInterface) : Dependency.required(anInterface);
        } else {
            dependency = injection == 1 ? Dependency.optionalProvider(anInterface) : Dependency.optional(anInterface);
        }
    }
}
