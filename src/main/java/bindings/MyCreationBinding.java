/*
 * Holds the single RecyclerView of fragment_my_creation, which the caller has already found.
 */
package bindings;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_my_creation: its list. */
public class MyCreationBinding {
    public final RecyclerView recyclerView;

    public MyCreationBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
