/*
 * Wires the back ImageButton of the dark toolbar to a BackClickListener. The constructor maps the
 * root and the button, creates a single click listener object and forces a first pass, which
 * attaches that object to the button. Each tap afterwards goes through _internalCallbackOnClick to
 * the current BackClickListener. Storing a new listener records it and a dirty bit but touches no
 * view.
 */
package com.syvivan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ToolbarDarkBindingImpl extends ToolbarDarkBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: nothing is included and no views are tracked by id only, so mapBindings maps
     * just the two tagged views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    /**
     * A single instance handles all taps, passing source id 1 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ToolbarDarkBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: bindings[0] is the root toolbar and [1] is the back ImageButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarDarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        // Clearing the tags stops them from matching again when views are mapped later.
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Source id 1 is the back button and the only source, so the click handler ignores
        // sourceId.
        mCallback5 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks. Without it, the click callback would
                // never be attached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, even 0x1, which makes a later pass that does no
            // view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2 = backClickListener
        if (2 == variableId) {
            setBackClickListener((com.syvivan.app.ui.listeners.BackClickListener) variable);
        }
        else {
            // Unknown ids return false to tell the caller that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClickListener(@Nullable com.syvivan.app.ui.listeners.BackClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            // executeBindings never tests 0x1. The listener is read only when a click happens, so
            // changing it needs no view update.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 2, the same id setVariable maps to this listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under one lock, so a concurrent setter's bit survives
            // until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvivan.app.ui.listeners.BackClickListener backClickListener = mBackClickListener;

        if ((dirtyFlags & 0x2L) != 0) {
                // Attaches the same callback object each time a full refresh runs; swapping the
                // BackClickListener does not reach this line.
                this.mboundView1.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean backClickListenerJavaLangObjectNull = false;
        // The listener is read at click time, so the latest one set is always used, even before a
        // rebind runs.
        com.syvivan.app.ui.listeners.BackClickListener backClickListener = mBackClickListener;

        backClickListenerJavaLangObjectNull = (backClickListener) != (null);
        // With no listener stored, the tap is ignored.
        if (backClickListenerJavaLangObjectNull) {
            backClickListener.onBackClicked();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was passed to the superclass, so no observable is registered
        // and no change needs handling.
        return false;
    }

    /**
     * The field starts with all bits set, and the constructor's invalidateAll then narrows it to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
