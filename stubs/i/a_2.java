// Stands in for appcompat's ActionMode in the merged code's form (j is the title-optional hint).
package i;

import android.view.MenuInflater;
import android.view.View;

public abstract class a_2 {
    public boolean j;

    public abstract void a();

    public abstract View b();

    public abstract j.l_2 c();

    public abstract MenuInflater d();

    public abstract CharSequence e();

    public abstract CharSequence f();

    public abstract void i();

    public abstract boolean j();

    public abstract void k(View view);

    public abstract void l(int resId);

    public abstract void m(CharSequence subtitle);

    public abstract void n(int resId);

    public abstract void o(CharSequence title);

    public abstract void p(boolean optional);
}
