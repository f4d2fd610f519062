/*
 * Binds the light progress layout to a view model. It shows or hides the root frame from the view
 * model's isProgressInProcess LiveData. Setting the view model, a LiveData update and
 * invalidateAll each mark a bit in mDirtyFlags and request a rebind. executeBindings then consumes
 * those bits, observes the current LiveData as field 0 and hands its value, unboxed, to
 * visibleAndFocused.
 */
package com.syvivan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvivan.app.R;

public class ProgressLayoutLightBindingImpl extends ProgressLayoutLightBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar takes slot 1; slot 0 holds the root frame.
        sViewsWithIds.put(R.id.progressBar, 1);
    }
    /**
     * 0x1 marks a LiveData change, 0x2 a new view model and 0x4 a full invalidation. invalidateAll
     * replaces the all-ones start value during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProgressLayoutLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: the root frame and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProgressLayoutLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is kept for observing the LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.flProgress.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, so the frame's state is set before any view model arrives; a
        // null view model yields false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports work pending whenever any dirty bit is set.
     */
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
        // Only id 14, the one setViewModel notifies, is handled; other ids return false with no
        // effect.
        if (14 == variableId) {
            setViewModel((com.syvivan.app.ui.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is assigned before bit 0x2 is set, so the following pass sees it.
     */
    @Override
    public void setViewModel(@Nullable com.syvivan.app.ui.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Only slot 0 is observed; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProgressInProcess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 marks 0x1 and returns true, which triggers a rebind; other field ids are
     * ignored.
     */
    private boolean onChangeViewModelIsProgressInProcess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProgressInProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under one lock keeps changes made during binding for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsProgressInProcess = null;
        com.syvivan.app.ui.base.BaseViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsProgressInProcessGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressInProcessGet = false;

        // Every bit leads to the same re-read, since the single output depends on the view model
        // and the LiveData value together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isProgressInProcess
                    viewModelIsProgressInProcess = viewModel.isProgressInProcess();
                }
                // Called on each pass, even with null, so the binding follows only the current
                // view model's LiveData.
                updateLiveDataRegistration(0, viewModelIsProgressInProcess);


                if (viewModelIsProgressInProcess != null) {
                    // read viewModel.isProgressInProcess.getValue()
                    viewModelIsProgressInProcessGet = viewModelIsProgressInProcess.getValue();
                }

                // null becomes false here. For example, a LiveData holding no value yet gives
                // false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressInProcessGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressInProcessGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.syvivan.app.ui.bindings.BindingsAdaptersKt.visibleAndFocused(this.flProgress, androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressInProcessGet);
        }
    }
}
