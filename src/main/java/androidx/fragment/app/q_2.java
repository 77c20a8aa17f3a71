/*
 * Lets subclasses react to view creation and attachment by overriding L and y. Both run after the
 * Fragment's own work, and P is a shortcut to the context.
 */
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Fragment with the short-named hooks the app overrides: L on view creation, y on attach. */
public class q_2 extends Fragment {
    public q_2() {
    }

    public q_2(int layoutId) {
        // Passes the layout id to Fragment, whose default onCreateView inflates that layout.
        super(layoutId);
    }

    public void L(View view) {
    }

    public void y(AppCompatActivity activity) {
    }

    public final Context P() {
        return requireContext();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // y runs only when the host is an AppCompatActivity; any other host skips it.
        if (context instanceof AppCompatActivity) {
            y((AppCompatActivity) context);
        }
    }
}
