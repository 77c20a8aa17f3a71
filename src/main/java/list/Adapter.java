package list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter with a one-argument onCreateViewHolder; a.b() reports a changed data set. */
public abstract class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Observable a = new Observable();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    public final class Observable {
        public void b() {
            notifyDataSetChanged();
        }
    }
}
