/*
 * Binds fragment_animation by required lookup of nine position cards, a switch and its two labels
 * under root. The private constructor leaves bind as the only entry. Every lookup runs at bind, so
 * the first absent id throws there and no partial binding is ever returned. All fields except root
 * stay assignable after binding.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.jalrizo.watermark_video_editor.R;

/** Binding of fragment_animation. */
public class FragmentAnimationBinding {
    /**
     * The same view the lookups search under.
     */
    public final View root;

    public CardView tvAnimBottomLeft;
    public CardView tvAnimTopRight;
    public CardView tvAnimTopLeft;
    public CardView tvAnimCenterRight;
    public CardView tvAnimNone;
    public CardView tvAnimCenterLeft;
    public CardView tvAnimBottomRHS;
    public CardView tvAnimBottomCenter;
    public CardView tvAnimBottomLHS;
    public SwitchCompat switchCompat;
    public TextView tvSwitchOff;
    public TextView tvSwitchOn;

    private FragmentAnimationBinding(View root) {
        this.root = root;
        // The lookups follow this order, which decides which missing id gets reported when several
        // are absent.
        tvAnimBottomLeft = Views.require(root, R.id.tvAnimBottomLeft);
        tvAnimTopRight = Views.require(root, R.id.tvAnimTopRight);
        tvAnimTopLeft = Views.require(root, R.id.tvAnimTopLeft);
        tvAnimCenterRight = Views.require(root, R.id.tvAnimCenterRight);
        tvAnimNone = Views.require(root, R.id.tvAnimNone);
        tvAnimCenterLeft = Views.require(root, R.id.tvAnimCenterLeft);
        tvAnimBottomRHS = Views.require(root, R.id.tvAnimBottomRHS);
        tvAnimBottomCenter = Views.require(root, R.id.tvAnimBottomCenter);
        tvAnimBottomLHS = Views.require(root, R.id.tvAnimBottomLHS);
        switchCompat = Views.require(root, R.id.switchCompat);
        tvSwitchOff = Views.require(root, R.id.tvSwitchOff);
        tvSwitchOn = Views.require(root, R.id.tvSwitchOn);
    }

    public static FragmentAnimationBinding bind(View root) {
        return new FragmentAnimationBinding(root);
    }
}
