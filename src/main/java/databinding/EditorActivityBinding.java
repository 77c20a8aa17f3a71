/*
 * Adds four editor views as mutable fields on top of D2.ActivityEditorSaveBinding. None of them is
 * assigned here, so each starts null until something sets it.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Binding of editor_activity. */
public class EditorActivityBinding extends D2.ActivityEditorSaveBinding {
    public ConstraintLayout rootLayout;
    public BottomNavigationView bottomNavigation;
    public ImageButton playPauseButton;
    public TextView timeLabel;
}
