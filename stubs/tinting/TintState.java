// Stands in for a tint layer's state: its tint list and drawable state set (library-private).
package tinting;

import android.content.res.ColorStateList;

public class TintState {
    public ColorStateList tintList;
    public int[] stateSet = new int[0];
}
