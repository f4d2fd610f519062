/*
 * Wires three clickable views of the allow-notifications screen to AllowNotificationsVM methods:
 * the Allow button, the "Not now" text and the privacy text. Each view gets one OnClickListener
 * callback that carries a numeric id. A click comes back through _internalCallbackOnClick, which
 * switches on that id and calls whatever view model is current. The listeners are attached once,
 * on the first binding pass after invalidateAll, and are never replaced, so swapping the view
 * model only changes which object the next click reaches.
 */
package com.syvivan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.allowNotifications.AllowNotificationsVM;

public class FragmentAllowNotificationsBindingImpl extends FragmentAllowNotificationsBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 4 to 7 so mapBindings can find views that have an id but no
        // binding tag; slots 0 to 3 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_icon, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.textView3, 7);
    }
    @NonNull
    private final android.view.View mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentAllowNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // [1] Allow, [2] "Not now" (textView5) and [3] the privacy link (textView4) are tagged; the
        // icon, title and two texts are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAllowNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since the layout binds only click handlers.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings relied on once the views have been captured.
        this.bAllowNotifications.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 given here must match the cases in _internalCallbackOnClick; any
        // other id falls through the switch and does nothing.
        mCallback1 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syvivan.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syvivan.app.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending viewModel bit (0x1) is replaced by the
                // first-pass bit (0x2).
                mDirtyFlags = 0x2L;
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
        // Returns false for any variable id other than the view model's, telling the caller this
        // layout does not declare it.
        boolean variableSet = true;
        // 14 is the id of the viewModel variable
        if (14 == variableId) {
            setViewModel((AllowNotificationsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AllowNotificationsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings tests only 0x2, so a new view model
            // schedules a pass that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a bit set during the pass survives
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after construction or invalidateAll; this is the single place the listeners
        // are attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bAllowNotifications.setOnClickListener(mCallback1);
            this.textView5.setOnClickListener(mCallback2);
            this.textView4.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time.
        AllowNotificationsVM viewModel = mViewModel;
        // Clicks that arrive before a view model is set, or after it is cleared, are ignored.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.onAllowNotificationsClick();
                break;
            }
            case 2: {
                viewModel.onNotNowClick();
                break;
            }
            case 3: {
                viewModel.onPrivacyClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
