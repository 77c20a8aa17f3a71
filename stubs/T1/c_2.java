// Stands in for Material's NavigationBarItemView as the merged code sees it (icon u and badge L_3 are private).
package T1;

import android.view.View;

public class c_2 {
    public View u;
    public F1.a_2 L_3;
}
