package themes;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * appcompat's ContextThemeWrapper over a given theme; applyConfiguration overrides its
 * configuration.
 */
public class ThemedContextWrapper extends ContextThemeWrapper {
    public Resources.Theme theme;

    public ThemedContextWrapper(Context base) {
        super(base, 0);
    }

    public void applyConfiguration(Configuration configuration) {
        applyOverrideConfiguration(configuration);
    }

    @Override
    public Resources.Theme getTheme() {
        return theme != null ? theme : super.getTheme();
    }
}
