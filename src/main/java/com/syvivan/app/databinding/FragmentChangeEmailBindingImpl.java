/*
 * Keeps the change-email form and ChangeEmailVM.profile in sync in both directions.
 * executeBindings reads the profile LiveData, copies its email and oldPassword into the two
 * fields, and registers to observe that LiveData. Text watchers installed on the first pass write
 * every edit back into the same ProfileRequestBody through currentProfile. Bits in mDirtyFlags,
 * set by setViewModel, invalidateAll and onFieldChange and cleared at the start of each pass,
 * choose which parts run. The included toolbar and progress bindings are invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this one.
 */
package com.syvivan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvivan.app.R;
import com.syvivan.app.data.network.model.request.ProfileRequestBody;
import com.syvivan.app.ui.fragment.changeEmail.ChangeEmailVM;

public class FragmentChangeEmailBindingImpl extends FragmentChangeEmailBinding  {

    /**
     * Slot layout: the root is slot 0, the LinearLayout holding the toolbar is 1, the email and
     * password fields are 2 and 3, and the toolbar and progress includes are 4 and 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the two setIncludes calls tell mapBindings which tagged container
        // holds each included layout and which slot receives its binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The progress_layout_light include sits under the root (slot 0), and its binding lands in
        // slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"progress_layout_light"},
            new int[] {5},
            new int[] {R.layout.progress_layout_light});
        // The toolbar_with_button include sits under the LinearLayout (slot 1), and its binding
        // lands in slot 4, which becomes saveButton.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_with_button"},
            new int[] {4},
            new int[] {R.layout.toolbar_with_button});
        // Every view used here is either tagged or an include, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.syvivan.app.databinding.ProgressLayoutLightBinding mboundView01;

    public FragmentChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is saveButton, 1 is viewModel.profile.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.syvivan.app.databinding.ToolbarWithButtonBinding) bindings[4]
            );
        this.inputEmail.setTag(null);
        this.inputPassword.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.syvivan.app.databinding.ProgressLayoutLightBinding) bindings[5];
        // Registers this binding as the include's container, so a rebind the include requests is
        // carried out through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.saveButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the first-pass bit 0x8, which falls in every mask below. That pass
                // re-reads the profile, installs the watchers, sets the title and passes the view
                // model on.
                mDirtyFlags = 0x8L;
        }
        saveButton.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since their passes run inside this binding's
        // executeBindings.
        if (saveButton.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the viewModel variable
        if (14 == variableId) {
            setViewModel((ChangeEmailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangeEmailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xe and 0xc, so the next pass re-reads the profile and
            // re-points the toolbar listeners and the progress view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        saveButton.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the whole-object change, counts. Local field 0 (saveButton) marks bit
        // 0x1, and local field 1 (the profile LiveData) marks 0x2.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= (localFieldId == 0 ? 0x1L : 0x2L);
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
        java.lang.String viewModelProfileEmail = null;
        java.lang.String viewModelProfileOldPassword = null;
        androidx.lifecycle.MutableLiveData<ProfileRequestBody> viewModelProfile = null;
        ProfileRequestBody viewModelProfileGetValue = null;
        ChangeEmailVM viewModel = mViewModel;

        // 0xe combines profile (0x2), viewModel (0x4) and first pass (0x8). A new LiveData value
        // gives 0x2, so only the profile is re-read and the fields are set again.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile = viewModel.getProfile();
                }
                // Re-points observation at the current LiveData; a null here drops the earlier
                // registration, so a replaced view model stops driving the fields.
                updateLiveDataRegistration(1, viewModelProfile);


                if (viewModelProfile != null) {
                    // read viewModel.profile.getValue()
                    viewModelProfileGetValue = viewModelProfile.getValue();
                }
                // With no view model, no LiveData or no value, both strings stay null and the
                // fields are cleared.
                if (viewModelProfileGetValue != null) {
                    viewModelProfileEmail = viewModelProfileGetValue.getEmail();
                    viewModelProfileOldPassword = viewModelProfileGetValue.getOldPassword();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves a field untouched when its text is unchanged,
            // so a rebind with the same value does not reset what is on screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, viewModelProfileEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPassword, viewModelProfileOldPassword);
        }
        // Runs only on the first pass after invalidateAll, so the watchers are attached once and
        // the title string is read once.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPasswordandroidTextAttrChanged);
            this.saveButton.setTitle(getRoot().getResources().getString(com.syvivan.app.R.string.change_email));
        }
        // 0xc is viewModel or first pass. The view model itself becomes the progress include's
        // variable and both the back and right-button listener of the toolbar.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setViewModel(viewModel);
            this.saveButton.setBackClickListener(viewModel);
            this.saveButton.setRightClickListener(viewModel);
        }
        // The includes run after this binding's own updates, within the same pass.
        executeBindingsOn(saveButton);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener inputEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Edits flow back into viewModel.profile.value.email; dropped while any link is null.
        @Override
        public void onChange() {
            // Writes the field text into the current profile value in place; the LiveData itself
            // is not set again.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEmail);
            ProfileRequestBody profile = currentProfile();
            if (profile != null) {
                profile.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Edits flow back into viewModel.profile.value.oldPassword.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPassword);
            // Follows the same route as the email field; an edit made while there is no profile
            // value is dropped.
            ProfileRequestBody profile = currentProfile();
            if (profile != null) {
                profile.setOldPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Returns null when the view model, its profile LiveData or that LiveData's value is null.
     * getProfile is read twice, once for the null check and once for the value.
     */
    @Nullable
    private ProfileRequestBody currentProfile() {
        ChangeEmailVM viewModel = mViewModel;
        if (viewModel == null || viewModel.getProfile() == null) {
            return null;
        }
        return viewModel.getProfile().getValue();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): saveButton
        flag 1 (0x2L): viewModel.profile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
