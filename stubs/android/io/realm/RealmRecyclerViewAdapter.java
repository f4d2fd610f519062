// Stand-in for io.realm.RealmRecyclerViewAdapter (io.realm:android-adapters, not served here): a RecyclerView adapter
// over an OrderedRealmCollection. With autoUpdate, while attached to a RecyclerView it redraws when RealmResults
// data changes (with updateOnModification false, only when rows were added, removed or moved).
package io.realm;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {
    private final boolean hasAutoUpdates;
    private final boolean updateOnModification;
    private final OrderedRealmCollection<T> adapterData;
    private List<T> shown = new ArrayList<>();
    private final RealmChangeListener<RealmResults<T>> listener;

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate, boolean updateOnModification) {
        if (data != null && !data.isValid()) throw new IllegalStateException("Only use this adapter with valid OrderedRealmCollection.");
        this.adapterData = data;
        this.hasAutoUpdates = autoUpdate;
        this.updateOnModification = updateOnModification;
        this.listener = this::onDataChanged;
    }

    private void onDataChanged(RealmResults<T> results) {
        List<T> now = new ArrayList<>(results);
        boolean sameRows = now.size() == shown.size();
        for (int i = 0; sameRows && i < now.size(); i++) sameRows = RealmStore.rowOf(now.get(i)) == RealmStore.rowOf(shown.get(i));
        shown = now;
        // Any change redraws the whole list through notifyDataSetChanged in this stub, unlike the
        // library, which notifies the inserted, removed and changed item ranges from its change
        // set.
        if (!sameRows || updateOnModification) notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return adapterData != null && adapterData.isValid() ? adapterData.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (hasAutoUpdates && adapterData instanceof RealmResults && adapterData.isValid()) {
            shown = new ArrayList<>(adapterData);
            ((RealmResults<T>) adapterData).addChangeListener(listener);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (hasAutoUpdates && adapterData instanceof RealmResults) {
            ((RealmResults<T>) adapterData).removeChangeListener(listener);
        }
    }
}
