package appcompat;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/** androidx AppCompatActivity with the short names the app's screens call. */
public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity implements d.h_2 {
    /** The saved-state registry, as the delegate set-up reads it. */
    public final SavedState m = new SavedState(new k.t_2(getSavedStateRegistry()));

    public static final class SavedState {
        public final k.t_2 l;

        SavedState(k.t_2 registry) {
            this.l = registry;
        }
    }

    public final void l(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** The default view-model factory; screens override it to wrap the default. */
    public S_2 m() {
        return S_2.of(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m();
    }

    public final ViewModelStore h() {
        return getViewModelStore();
    }

    public final CreationExtras a() {
        return getDefaultViewModelCreationExtras();
    }

    public final AppCompatDelegate o() {
        return new AppCompatDelegate(getDelegate());
    }

    /** The support action bar with its toolbar, or null without one. */
    public final K_2 p() {
        ActionBar bar = getSupportActionBar();
        if (bar == null) {
            return null;
        }
        return new K_2(bar, new k.h1_2(bar, findViewById(androidx.appcompat.R.id.action_bar)));
    }

    public final FragmentManager q() {
        return getSupportFragmentManager();
    }
}
