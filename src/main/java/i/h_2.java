package i;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

public class h_2 extends SupportMenuInflater {
    public h_2(Context context) {
        super(context);
    }
}
