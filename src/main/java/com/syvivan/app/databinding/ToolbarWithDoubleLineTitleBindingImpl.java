/*
 * Binds a toolbar layout holding an image button and two text views to three variables: a
 * first-line string, a second-line string and a back-click listener. Each setter stores its value,
 * sets its own bit in mDirtyFlags, notifies property observers and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and writes only the views whose
 * bits are set. Button clicks go through one OnClickListener wrapper into
 * _internalCallbackOnClick, which reads the listener at click time.
 */
package com.syvivan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvivan.app.generated.callback.OnClickListener;
import com.syvivan.app.ui.listeners.BackClickListener;

public class ToolbarWithDoubleLineTitleBindingImpl extends ToolbarWithDoubleLineTitleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ToolbarWithDoubleLineTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 bound views from the layout; with sIncludes and sViewsWithIds
        // null there are no included layouts and no id-only views to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarWithDoubleLineTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields inside the variables are watched;
        // only the setters trigger updates. bindings[0] becomes the inherited toolbar field.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Sets flag 0x8 so the first executeBindings pass writes both texts and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone reaches every branch: the masks
                // 0x9, 0x8 and 0xc all contain it.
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
        // Unknown ids return false, which lets the caller know the variable does not belong to
        // this layout.
        if (10 == variableId) {
            setSecondLine((String) variable);
        }
        else if (2 == variableId) {
            setBackClickListener((BackClickListener) variable);
        }
        else if (4 == variableId) {
            setFirstLine((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondLine(@Nullable String SecondLine) {
        this.mSecondLine = SecondLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBackClickListener(@Nullable BackClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFirstLine(@Nullable String FirstLine) {
        this.mFirstLine = FirstLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String secondLine = mSecondLine;
        BackClickListener backClickListener = mBackClickListener;
        String firstLine = mFirstLine;
        // 0x9 is secondLine (0x1) or full invalidation (0x8). After only setSecondLine the flags
        // are 0x1, so this branch runs and the 0xc branch does not.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, secondLine);
        }
        // The click listener is installed only on full invalidation. A setBackClickListener bit
        // (0x2) matches no branch, because the new listener is read when a click happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, firstLine);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // backClickListener != null
        boolean backClickListenerJavaLangObjectNull = false;
        // backClickListener
        BackClickListener backClickListener = mBackClickListener;


        // With no listener set, a click does nothing.
        backClickListenerJavaLangObjectNull = (backClickListener) != (null);
        if (backClickListenerJavaLangObjectNull) {




            backClickListener.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondLine
        flag 1 (0x2L): backClickListener
        flag 2 (0x4L): firstLine
        flag 3 (0x8L): null
    flag mapping end*/
}
