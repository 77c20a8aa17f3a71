// Stands in for firebase-config's step that hands activated values to a listener.
package dispatch;

import configstore.ConfigContainer;
import remoteconfig.UpdateListener;

public final class TaskRunnable implements Runnable {
    public final UpdateListener listener;
    public final ConfigContainer container;

    public TaskRunnable(UpdateListener listener, int kind, ConfigContainer container) {
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void run() {
        listener.accept(container);
    }
}
