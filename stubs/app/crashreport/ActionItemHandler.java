// Stands in for appcompat's ActionMode.Callback in the merged code's form.
package app.crashreport;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Lacks onCreateActionMode, which ActionMode.Callback declares.
 */
public interface ActionItemHandler {
    boolean onActionItemClicked(i.a_2 mode, MenuItem item);

    boolean onPrepareActionMode(i.a_2 mode, Menu menu);

    void onDestroyActionMode(i.a_2 mode);
}
