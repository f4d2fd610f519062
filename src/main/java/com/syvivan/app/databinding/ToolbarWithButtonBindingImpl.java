/*
 * Keeps the toolbar's back button, title text and right button in step with three bindable values
 * through a four-bit mask of pending changes. Each setter stores its value, sets its own bit,
 * notifies observers and requests a rebind. executeBindings takes and clears the mask under the
 * object lock and writes only the affected views. Both buttons share one dispatch method: each
 * gets a callback created with its own source id, and that method picks the matching listener at
 * click time, so swapping a listener never needs a view update.
 */
package com.syvivan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ToolbarWithButtonBindingImpl extends ToolbarWithButtonBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ToolbarWithButtonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views: 0 the root ConstraintLayout, 1 the back ImageButton, 2
        // the title TextView, 3 the right Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarWithButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 must match the cases in _internalCallbackOnClick, where 1 dispatches
        // to the back listener and 2 to the right-button listener.
        mCallback6 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.syvivan.app.generated.callback.OnClickListener(this, 2);
        // Sets the 0x8 bit, so the first pass attaches both callbacks and writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone covers every view, because executeBindings tests 0x8 for the callbacks
                // and 0xc for the title.
                mDirtyFlags = 0x8L;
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
        // variable ids: 9 = rightClickListener, 2 = backClickListener, 12 = title
        if (9 == variableId) {
            setRightClickListener((com.syvivan.app.ui.listeners.RightButtonClickListener) variable);
        }
        else if (2 == variableId) {
            setBackClickListener((com.syvivan.app.ui.listeners.BackClickListener) variable);
        }
        else if (12 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            // Unknown ids are reported as not set; a value of the wrong type for a known id throws
            // ClassCastException from the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightClickListener(@Nullable com.syvivan.app.ui.listeners.RightButtonClickListener RightClickListener) {
        this.mRightClickListener = RightClickListener;
        synchronized(this) {
            // Like the back listener's bit 0x2, this bit causes no view write, since both
            // listeners are looked up when a button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setBackClickListener(@Nullable com.syvivan.app.ui.listeners.BackClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: a mask of 0x4 gives 0x4 & 0xc = 0x4, so the title is written, while 0x4 &
            // 0x8 = 0 leaves both click callbacks untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing inside the lock means bits set by a setter mid-pass
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvivan.app.ui.listeners.RightButtonClickListener rightClickListener = mRightClickListener;
        com.syvivan.app.ui.listeners.BackClickListener backClickListener = mBackClickListener;
        java.lang.String title = mTitle;

        // Both callbacks are attached together only on full invalidation; they stay in place
        // across later passes.
        if ((dirtyFlags & 0x8L) != 0) {
                this.mboundView1.setOnClickListener(mCallback6);
                this.mboundView3.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any other source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                boolean backClickListenerJavaLangObjectNull = false;
                com.syvivan.app.ui.listeners.BackClickListener backClickListener = mBackClickListener;

                backClickListenerJavaLangObjectNull = (backClickListener) != (null);
                if (backClickListenerJavaLangObjectNull) {
                    backClickListener.onBackClicked();
                }
                break;
            }
            case 2: {
                boolean rightClickListenerJavaLangObjectNull = false;
                com.syvivan.app.ui.listeners.RightButtonClickListener rightClickListener = mRightClickListener;

                rightClickListenerJavaLangObjectNull = (rightClickListener) != (null);
                if (rightClickListenerJavaLangObjectNull) {
                    rightClickListener.onRightButtonClicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are watched, in line with the local field count of 0.
        return false;
    }

    /**
     * The all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightClickListener
        flag 1 (0x2L): backClickListener
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
