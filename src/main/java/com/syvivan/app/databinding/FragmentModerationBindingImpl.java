/*
 * Concrete moderation binding. It maps the layout's views and the included toolbar, and watches
 * two view-model values: a LiveData Boolean for progress and an ObservableBoolean for an empty
 * report list. These are turned into the visibility of a ProgressBar and a TextView; it also sets
 * the toolbar title and passes the view model as the toolbar's back listener. Dirty bits are 0x1
 * for progress, 0x2 for the toolbar, 0x4 for no-reports, 0x8 for the view model and 0x10 for a
 * full invalidate. executeBindings takes a snapshot of the bits and recomputes only the
 * expressions whose mask overlaps it, then rebinds the toolbar last.
 */
package com.syvivan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvivan.app.R;

public class FragmentModerationBindingImpl extends FragmentModerationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 6-slot bindings array; the toolbar_single_line include under the root (slot
        // 0) fills slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_single_line"},
            new int[] {3},
            new int[] {com.syvivan.app.R.layout.toolbar_single_line});
        // Only slots 4 and 5 are found by id. Slots 1 and 2 are the tagged TextView and
        // ProgressBar bound below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.rv_reports, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentModerationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentModerationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 is the progress LiveData, 1 is the toolbar binding, and 2 is the
        // no-reports ObservableBoolean. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.syvivan.app.databinding.ToolbarSingleLineBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Links the toolbar binding to this one, so its rebinding is driven from this binding's
        // executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every expression mask (0x19, 0x1c, 0x10, 0x18), so a full
                // invalidate rebinds every view, including the title.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((com.syvivan.app.ui.fragment.community.report.ModerationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syvivan.app.ui.fragment.community.report.ModerationVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model mask (0x19, 0x1c, 0x18) contains 0x8, so a new view model re-reads
            // both flags and resets the back listener. notifyPropertyChanged uses the same id, 14,
            // that setVariable accepts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData observed by the toolbar follows the same lifecycle as this
        // binding's own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observed slot; an unknown slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProgressInProcess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.syvivan.app.databinding.ToolbarSingleLineBinding) object, fieldId);
            case 2 :
                return onChangeViewModelNoReports((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressInProcess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProgressInProcess, int fieldId) {
        // Field id 0 denotes a change to the whole object. Any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.syvivan.app.databinding.ToolbarSingleLineBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoReports(androidx.databinding.ObservableBoolean ViewModelNoReports, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsProgressInProcess = null;
        java.lang.Boolean viewModelIsProgressInProcessGetValue = null;
        boolean viewModelIsProgressInProcessSafeUnbox = false;
        int viewModelNoReportsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelNoReports = null;
        int viewModelIsProgressInProcessViewVISIBLEViewGONE = 0;
        com.syvivan.app.ui.fragment.community.report.ModerationVM viewModel = mViewModel;
        boolean viewModelNoReportsGet = false;

        // 0x1d is 0x1|0x4|0x8|0x10. A change to the toolbar alone (0x2) skips all view-model
        // reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is progress, view model or invalidate. Example: when the progress LiveData
            // emits, only bit 0x1 is set, so this block and the ProgressBar update run while the
            // no-reports block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressInProcess
                        viewModelIsProgressInProcess = viewModel.isProgressInProcess();
                    }
                    // Replaces whatever LiveData slot 0 observed with the current one, so a new
                    // view model's LiveData is watched and the old one released. Null unregisters
                    // the slot.
                    updateLiveDataRegistration(0, viewModelIsProgressInProcess);


                    // With a null view model or LiveData, the value stays null, safeUnbox gives
                    // false, and the ProgressBar becomes GONE.
                    if (viewModelIsProgressInProcess != null) {
                        // read viewModel.isProgressInProcess.getValue()
                        viewModelIsProgressInProcessGetValue = viewModelIsProgressInProcess.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgressInProcess.getValue())
                    viewModelIsProgressInProcessSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressInProcessGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsProgressInProcessSafeUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isProgressInProcess.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsProgressInProcessViewVISIBLEViewGONE = ((viewModelIsProgressInProcessSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is no-reports, view model or invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noReports
                        viewModelNoReports = viewModel.getNoReports();
                    }
                    // Listens on the ObservableBoolean through slot 2, so a later set on it
                    // reaches onChangeViewModelNoReports.
                    updateRegistration(2, viewModelNoReports);


                    // A missing view model or field leaves the value false, which hides the
                    // no-reports text.
                    if (viewModelNoReports != null) {
                        // read viewModel.noReports.get()
                        viewModelNoReportsGet = viewModelNoReports.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelNoReportsGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.noReports.get() ? View.VISIBLE : View.GONE
                    viewModelNoReportsViewVISIBLEViewGONE = ((viewModelNoReportsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView1 is shown only when noReports is true.
            this.mboundView1.setVisibility(viewModelNoReportsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(viewModelIsProgressInProcessViewVISIBLEViewGONE);
        }
        // The title is a constant resource, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.toolbar.setTitle(getRoot().getResources().getString(R.string.moderation));
        }
        // The view model itself serves as the toolbar's back-click listener, so it is reset
        // whenever the view model changes.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setBackClickListener(viewModel);
        }
        // Runs the toolbar's own pending bindings after this pass has updated its title and
        // listener.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
