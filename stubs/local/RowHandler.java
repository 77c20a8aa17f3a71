// Stands in for Firestore's LRU row callbacks: remove an unlistened target, or collect an orphan document path.
package local;

import android.database.Cursor;
import android.util.SparseArray;

import java.util.ArrayList;

public class RowHandler {
    public final TargetCache targetCache;
    public final SparseArray activeTargets;
    public final int[] count;
    public final ArrayList paths;

    public RowHandler(TargetCache targetCache, SparseArray activeTargets, int[] count) {
        this.targetCache = targetCache;
        this.activeTargets = activeTargets;
        this.count = count;
        this.paths = null;
    }

    public RowHandler(LruDelegate delegate, int[] count, ArrayList paths, int unused) {
        this.targetCache = null;
        this.activeTargets = null;
        this.count = count;
        this.paths = paths;
    }

    public void accept(Cursor row) {
        if (paths != null) {
            paths.add(row.getString(0));
            count[0]++;
        } else if (activeTargets.get(row.getInt(0)) == null) {
            targetCache.removeTarget(row.getInt(0));
            count[0]++;
        }
    }
}
