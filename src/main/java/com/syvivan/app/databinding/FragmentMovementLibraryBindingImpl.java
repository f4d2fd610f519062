/*
 * Binds the movement library screen to MovementLibraryVM. The search field shows and edits
 * viewModel.filter. A cancel text view is visible only while viewModel.isEditMode holds true, and
 * calls onBackClicked when tapped. Both values are ObservableFields registered as local fields 0
 * and 1, so a change to either arrives in onFieldChange, sets its dirty bit and schedules a pass.
 * executeBindings masks those bits so each change re-runs only the reads and view updates that
 * depend on it. The text watcher and click listener are attached once, on the first pass.
 */
package com.syvivan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.video.MovementLibraryVM;

public class FragmentMovementLibraryBindingImpl extends FragmentMovementLibraryBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included in this screen.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 7 hold views found by id only; slots 0, 1 and 8 are the tagged root, search
        // field and cancel text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.nothing_found_label, 4);
        sViewsWithIds.put(R.id.rvMovementLibrary, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.textView, 7);
    }
    @NonNull
    private final android.view.View mboundView0;
    /**
     * The cancel text is held only privately; executeBindings sets its visibility and its click
     * listener.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMovementLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the tagged views 0, 1 and 8 plus the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMovementLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is viewModel.filter, 1 is viewModel.isEditMode.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.etSearchInput.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Id 1 is the only callback, and _internalCallbackOnClick does not check the id.
        mCallback1 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in masks 0x7, 0xe and 0x4, so the first pass runs every branch.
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
        // 14 is the id of the viewModel variable
        if (14 == variableId) {
            setViewModel((MovementLibraryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MovementLibraryVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both 0x7 and 0xe, so a new view model re-reads filter and isEditMode
            // and re-registers both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.filter and 1 is viewModel.isEditMode, matching the indexes
        // passed to updateRegistration; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilter(androidx.databinding.ObservableField<java.lang.String> ViewModelFilter, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField.set sends, marks the filter
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEditMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEditMode, int fieldId) {
        // Marks bit 0x8, which only mask 0xe tests, so an edit-mode change never re-reads the
        // filter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelFilter = null;
        java.lang.String viewModelFilterGet = null;
        MovementLibraryVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEditMode = null;
        int viewModelIsEditModeViewVISIBLEViewGONE = 0;

        // 0x7 covers filter (0x1), viewModel (0x2) and first pass (0x4). A typed filter gives 0x1,
        // so only this branch and the setText branch run.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filter
                    viewModelFilter = viewModel.getFilter();
                }
                // Registers the current ObservableField, or drops the old registration when it is
                // null, so a previous view model's filter no longer triggers passes.
                updateRegistration(0, viewModelFilter);


                if (viewModelFilter != null) {
                    // read viewModel.filter.get()
                    viewModelFilterGet = viewModelFilter.get();
                }
        }
        // 0xe covers viewModel, first pass and isEditMode (0x8). Toggling edit mode gives 0x8 and
        // runs only the visibility update.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEditMode
                    viewModelIsEditMode = viewModel.isEditMode();
                }
                updateRegistration(1, viewModelIsEditMode);


                // read viewModel.isEditMode.get() ? View.VISIBLE : View.GONE
                viewModelIsEditModeViewVISIBLEViewGONE = (viewModelIsEditMode != null
                        && androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditMode.get())) ? android.view.View.VISIBLE : android.view.View.GONE;
                // A null field or a null value unboxes to false, so the cancel text stays GONE
                // until edit mode is true.
                this.mboundView8.setVisibility(viewModelIsEditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText skips an unchanged value, so text the user just typed and pushed into filter
            // is not written back over the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchInput, viewModelFilterGet);
        }
        // Runs only on the first pass, so the watcher and click listener are attached once and
        // survive view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchInputandroidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // Cancel search (source 1) calls viewModel.onBackClicked().
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click with none set does nothing.
        MovementLibraryVM viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onBackClicked();
        }
    }
    private androidx.databinding.InverseBindingListener etSearchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Typing flows back into viewModel.filter, whose callback runs the debounced search.
        @Override
        public void onChange() {
            // Read from the field on every edit and pushed through ObservableField.set. That call
            // notifies the registered callbacks, including this binding's own, which sets bit 0x1
            // and schedules a new pass.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchInput);
            MovementLibraryVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFilter = viewModel.getFilter();
                if (viewModelFilter != null) {
                    // The edit is dropped when there is no view model or it has no filter field.
                    viewModelFilter.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isEditMode
    flag mapping end*/
}
