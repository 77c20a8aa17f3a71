// Stands in for firebase-config's listener told of activated values.
package remoteconfig;

import configstore.ConfigContainer;

public interface UpdateListener {
    void accept(ConfigContainer container);
}
