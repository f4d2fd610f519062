/*
 * Concrete binding for activity_on_boarding that maps the root, the two tagged buttons and the tab
 * and pager views found by id, then routes button clicks to the activity. Each button gets a
 * listener carrying a source id that calls back into _internalCallbackOnClick, which dispatches on
 * that id. The listeners are installed only in a pass where the full-invalidate bit is set, which
 * the constructor and invalidateAll arrange.
 */
package com.syvivan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvivan.app.R;
import com.syvivan.app.ui.activity.onBoarding.OnBoardingActivity;

public class ActivityOnBoardingBindingImpl extends ActivityOnBoardingBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view id to array slot; mapBindings places each view it finds by one of these ids at
        // that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Built once in the constructor, so every pass installs the same listener objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityOnBoardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // [0] root, [1] Done, [2] Skip (tagged), [3] tab_layout, [4] view_pager (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOnBoardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Tags that marked views for mapping are reset to null once the views are mapped.
        this.doneButton.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        // Source 1 is Done, source 2 is Skip.
        mCallback1 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syvivan.app.generated.callback.OnClickListener(this, 2);
        // Sets bit 1, so the first pass installs both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // variable id 1 = activity
        if (1 == variableId) {
            // Any other id falls through to false, telling the caller this layout has no such
            // variable.
            setActivity((OnBoardingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable OnBoardingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0 alone makes the next pass do nothing, since executeBindings acts only on bit
            // 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copying then clearing under the lock keeps bits set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setActivity alone, dirtyFlags is 0x1 and the listeners stay as they were;
        // after invalidateAll it is 0x2 and they are set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.doneButton.setOnClickListener(mCallback1);
            this.skipButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The activity is read at click time, so the latest one set is used.
        OnBoardingActivity activity = mActivity;
        // A click before setActivity, or after it was set to null, does nothing.
        if (activity == null) {
            return;
        }
        // An unknown source id matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                activity.finishOnboarding();
                break;
            }
            case 2: {
                activity.onSkipClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
