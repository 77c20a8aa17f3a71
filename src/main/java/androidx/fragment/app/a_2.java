/*
 * Opens one transaction at construction, queues add or replace operations on it through e, and
 * commits it through d. The longer-named methods only forward to those two.
 */
package androidx.fragment.app;

/** A fragment transaction (BackStackRecord) with the short names the app calls. */
public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        // Each instance owns one transaction. A committed transaction cannot be committed again,
        // so the next transaction needs a new a_2.
        this.transaction = fragmentManager.beginTransaction();
    }

    /** Op 2 replaces what the container holds; any other op adds. */
    public void e(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    public int d(boolean allowStateLoss) {
        // commitAllowingStateLoss still goes through after the activity has saved its state, where
        // commit throws. The int returned is the back-stack id, or negative when the transaction
        // was not added to the back stack.
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }

    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        e(containerId, fragment, tag, op);
    }

    public int commitInternal(boolean allowStateLoss) {
        return d(allowStateLoss);
    }
}
