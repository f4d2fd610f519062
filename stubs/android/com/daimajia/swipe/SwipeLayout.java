// Stand-in for AndroidSwipeLayout's `com.daimajia.swipe.SwipeLayout`: a FrameLayout whose last
// child is the surface and whose earlier children are the bottom views (the row's actions, put at
// the end edge, e.g. layout_gravity="end"). Dragging the surface towards the start, or open(),
// slides it aside by the bottom views' width to show them; close() slides it back.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public enum Status { Middle, Open, Close }

    /** Told when the layout settles open or closed. */
    public interface SwipeListener {
        /**
         * The library's SwipeListener also has onStartOpen, onStartClose, onUpdate and
         * onHandRelease; this stub's has only onOpen and onClose, so an implementation of the
         * library's interface does not fit it.
         */
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final int touchSlop;
    private Status status = Status.Close;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        if (!swipeListeners.contains(listener)) swipeListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    /** The view on top, the last child; null while the layout is empty. */
    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** How far the surface may move: the widest visible bottom view. */
    private int getDragDistance() {
        int distance = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) distance = Math.max(distance, child.getWidth());
        }
        return distance;
    }

    public Status getOpenStatus() {
        return status;
    }

    public void open() {
        View surface = getSurfaceView();
        int distance = getDragDistance();
        if (surface == null || distance == 0) return;
        surface.animate().cancel();
        surface.animate().translationX(-distance).setDuration(200).start();
        // Listeners hear onOpen here, as the 200 ms slide starts, and close() tells them onClose
        // the same way; the library tells them only once the surface has settled.
        setStatus(Status.Open);
    }

    public void close() {
        View surface = getSurfaceView();
        if (surface == null) return;
        surface.animate().cancel();
        surface.animate().translationX(0).setDuration(200).start();
        setStatus(Status.Close);
    }

    public void toggle() {
        if (status == Status.Open) close(); else open();
    }

    private void setStatus(Status newStatus) {
        if (status == newStatus) return;
        status = newStatus;
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            if (newStatus == Status.Open) listener.onOpen(this);
            else if (newStatus == Status.Close) listener.onClose(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || getSurfaceView() == null || getDragDistance() == 0) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = getSurfaceView().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // A horizontal move past the slop takes the gesture from the children.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                dragging = false;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = getSurfaceView();
        int distance = getDragDistance();
        if (!isEnabled() || surface == null || distance == 0) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = surface.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float target = startTranslation + ev.getX() - downX;
                surface.setTranslationX(Math.max(-distance, Math.min(0, target)));
                dragging = true;
                status = Status.Middle;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                // Settles on the nearer end: open when dragged past half of the distance.
                if (-surface.getTranslationX() > distance / 2f) open(); else close();
                return true;
            default:
                return true;
        }
    }
}
