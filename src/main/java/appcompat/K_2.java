package appcompat;

import androidx.appcompat.app.ActionBar;

/** The support ActionBar; g is its title part. */
public final class K_2 {
    public final ActionBar bar;
    public final k.h1_2 g;

    public K_2(ActionBar bar, k.h1_2 g) {
        this.bar = bar;
        this.g = g;
    }

    public void Z(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
