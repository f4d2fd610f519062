// Stand-in for AndroidSwipeLayout's `com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl`
// (the library's spelling): keeps which rows of a RecyclerView adapter are open, in Single or
// Multiple mode, and the SwipeLayouts of the rows on screen. An adapter's onBindViewHolder hands
// each row to bindView(row, position), which opens or closes its SwipeLayout to match and records
// swipes the user makes.
package com.daimajia.swipe.implments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SwipeItemRecyclerMangerImpl implements SwipeItemMangerInterface {

    private final RecyclerView.Adapter<?> adapter;
    private Attributes.Mode mode = Attributes.Mode.Single;
    private final Set<Integer> openPositions = new LinkedHashSet<>();
    /** The SwipeLayouts of bound rows, each with the listener that reports its swipes. */
    private final Map<SwipeLayout, SwipeLayout.SwipeListener> shownLayouts = new LinkedHashMap<>();

    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter<?> adapter) {
        if (adapter == null) throw new IllegalArgumentException("adapter is null");
        this.adapter = adapter;
    }

    /** Matches the row's SwipeLayout to the open state of [position] and follows its swipes. */
    public void bindView(View row, int position) {
        if (!(adapter instanceof SwipeAdapterInterface)) return;
        int id = ((SwipeAdapterInterface) adapter).getSwipeLayoutResourceId(position);
        View found = row.getId() == id ? row : row.findViewById(id);
        if (!(found instanceof SwipeLayout)) return;
        SwipeLayout layout = (SwipeLayout) found;
        SwipeLayout.SwipeListener old = shownLayouts.get(layout);
        if (old != null) layout.removeSwipeListener(old);
        SwipeLayout.SwipeListener listener = new SwipeLayout.SwipeListener() {
            @Override
            public void onOpen(SwipeLayout opened) {
                if (mode == Attributes.Mode.Single) closeAllExcept(opened);
                openPositions.add(position);
            }

            @Override
            public void onClose(SwipeLayout closed) {
                openPositions.remove(position);
            }
        };
        shownLayouts.put(layout, listener);
        boolean open = openPositions.contains(position);
        if (open && layout.getOpenStatus() != SwipeLayout.Status.Open) layout.open();
        if (!open && layout.getOpenStatus() != SwipeLayout.Status.Close) layout.close();
        layout.addSwipeListener(listener);
    }

    @Override
    public void openItem(int position) {
        if (mode == Attributes.Mode.Single) {
            for (Integer open : new ArrayList<>(openPositions)) {
                if (open != position) closeItem(open);
            }
        }
        if (openPositions.add(position)) adapter.notifyItemChanged(position);
    }

    @Override
    public void closeItem(int position) {
        if (openPositions.remove(position)) adapter.notifyItemChanged(position);
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout shown : new ArrayList<>(shownLayouts.keySet())) {
            if (shown != layout) shown.close();
        }
    }

    @Override
    public void closeAllItems() {
        List<Integer> open = new ArrayList<>(openPositions);
        openPositions.clear();
        for (SwipeLayout shown : new ArrayList<>(shownLayouts.keySet())) shown.close();
        for (Integer position : open) adapter.notifyItemChanged(position);
    }

    @Override
    public List<Integer> getOpenItems() {
        return new ArrayList<>(openPositions);
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        List<SwipeLayout> open = new ArrayList<>();
        for (SwipeLayout shown : new ArrayList<>(shownLayouts.keySet())) {
            if (shown.getOpenStatus() == SwipeLayout.Status.Open) open.add(shown);
        }
        return open;
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        SwipeLayout.SwipeListener listener = shownLayouts.remove(layout);
        if (listener != null) layout.removeSwipeListener(listener);
    }

    @Override
    public boolean isOpen(int position) {
        return openPositions.contains(position);
    }

    @Override
    public Attributes.Mode getMode() {
        return mode;
    }

    /**
     * Only the mode changes here: positions already open stay open, so a switch to Single can
     * leave several rows open. The library's setMode also clears the open positions and the shown
     * layouts.
     */
    @Override
    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
    }
}
