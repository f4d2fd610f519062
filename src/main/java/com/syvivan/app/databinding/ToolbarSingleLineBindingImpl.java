/*
 * Keeps the single-line toolbar's back button and title text in step with two bindable values,
 * using a bit mask of pending changes. Each setter stores its value, sets its bit, notifies
 * property observers and requests a rebind. executeBindings later takes and clears the mask under
 * the object lock and updates only the views whose bits are set. The back button gets a single
 * click callback that looks up the current listener on every click, so replacing the listener
 * changes behaviour without touching the view.
 */
package com.syvivan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ToolbarSingleLineBindingImpl extends ToolbarSingleLineBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ToolbarSingleLineBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views, indexed as the casts in the private constructor show: 0 the
        // root, 1 the back ImageButton, 2 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarSingleLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        // Tags are cleared once each view is captured in a field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick; this one callback object is
        // reused on every rebind.
        mCallback4 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first pass attaches the click callback and writes
        // the title, even when the title is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it: 0x4 alone covers every view,
                // because executeBindings tests 0x4 for the click listener and 0x6 for the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 2 = backClickListener, 12 = title
        if (2 == variableId) {
            setBackClickListener((com.syvivan.app.ui.listeners.BackClickListener) variable);
        }
        else if (12 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClickListener(@Nullable com.syvivan.app.ui.listeners.BackClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            // Bit 0x1 requests a rebind but causes no view write in executeBindings, because the
            // click callback reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: with the mask at 0x2, executeBindings computes 0x2 & 0x6 = 0x2 and writes
            // the title, while 0x2 & 0x4 = 0 leaves the click listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a bit set by a setter during a pass
            // lands in the fresh mask and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvivan.app.ui.listeners.BackClickListener backClickListener = mBackClickListener;
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x4L) != 0) {
                this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean backClickListenerJavaLangObjectNull = false;
        com.syvivan.app.ui.listeners.BackClickListener backClickListener = mBackClickListener;

        backClickListenerJavaLangObjectNull = (backClickListener) != (null);
        if (backClickListenerJavaLangObjectNull) {
            // A null listener makes the click a no-op; sourceId is not checked because only one
            // callback exists.
            backClickListener.onBackClicked();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable objects are watched, which matches the local field count of
        // 0 passed to the superclass.
        return false;
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backClickListener
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
