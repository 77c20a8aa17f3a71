package app.editor;

import com.jalrizo.watermark_video_editor.screens.EditorActivity;

import l4.Function0;
import m4.Lambda;

/**
 * Supplies a view model value of the activity on demand: kind 1 the store, kind 0 the default
 * factory, any other kind the creation extras.
 */
public final class ActivityValueSupplier extends Lambda implements Function0 {
    public final int kind;
    public final EditorActivity activity;

    public ActivityValueSupplier(EditorActivity editorActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = editorActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
