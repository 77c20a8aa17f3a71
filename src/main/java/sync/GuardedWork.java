package sync;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * transport-runtime's CriticalSection; execute hands on to runCleanup.
 */
public interface GuardedWork extends SynchronizationGuard.CriticalSection<Object> {
    Object runCleanup();

    @Override
    default Object execute() {
        return runCleanup();
    }
}
