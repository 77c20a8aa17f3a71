package appcompat;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one after another, each on a new thread. */
public final class m_2 implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                next();
            }
        });
        if (active == null) {
            next();
        }
    }

    private synchronized void next() {
        active = tasks.poll();
        if (active != null) {
            new Thread(active).start();
        }
    }
}
