/*
 * Opens a bottom-sheet dialog in the given theme and exposes its sheet behaviour through a small
 * wrapper whose B sets the sheet state.
 */
package J1;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** BottomSheetDialog whose behavior h() sets the sheet state with B. */
public class m_2 extends BottomSheetDialog {
    public m_2(Context context, int theme) {
        super(context, theme);
    }

    public Behavior h() {
        // Each call wraps the dialog's behaviour in a new Behavior, and all wrappers act on that
        // same underlying behaviour.
        return new Behavior(getBehavior());
    }

    public static final class Behavior {
        private final BottomSheetBehavior<?> behavior;

        Behavior(BottomSheetBehavior<?> behavior) {
            this.behavior = behavior;
        }

        public void B(int state) {
            // The int goes straight to BottomSheetBehavior.setState, so it takes that class's
            // state constants.
            behavior.setState(state);
        }
    }
}
