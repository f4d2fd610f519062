/*
 * Connects the change-password layout to a ChangePasswordVM. The old and new password fields are
 * bound both ways to the view model's current-password LiveData and its new-password form
 * LiveData. Three included layouts (toolbar, password validator and progress overlay) receive the
 * view model or its form. setViewModel, onFieldChange and invalidateAll record changes as bits in
 * mDirtyFlags. executeBindings later takes and clears those bits, pushes only the affected values
 * into the views, and then runs the included bindings. The constructor ends with invalidateAll so
 * that the first pass sets every view, including the text watchers that feed edits back to the
 * view model.
 */
package com.syvivan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.changePassword.ChangePasswordVM;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    /**
     * Describes the 8 binding slots by parent. Index 0 (the root frame) holds the progress layout
     * in slot 7, index 1 holds the toolbar in slot 5, and index 4 holds the password validator in
     * slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"progress_layout_light"},
            new int[] {7},
            new int[] {R.layout.progress_layout_light});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_with_button"},
            new int[] {5},
            new int[] {R.layout.toolbar_with_button});
        sIncludes.setIncludes(4, 
            new String[] {"view_password_validator_light"},
            new int[] {6},
            new int[] {R.layout.view_password_validator_light});
        // With this table null, mapBindings collects no extra views by id and fills the array only
        // from the layout's binding tags and the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * The validator and progress layouts are reached only through these fields and get their
     * variables in executeBindings.
     */
    @Nullable
    private final com.syvivan.app.databinding.ViewPasswordValidatorLightBinding mboundView41;
    @Nullable
    private final com.syvivan.app.databinding.ProgressLayoutLightBinding mboundView01;

    /**
     * mapBindings walks the inflated tree into an 8-slot array whose indices match sIncludes: 0, 1
     * and 4 are containers, 2 and 3 are the inputs, and 5 to 7 are included bindings.
     */
    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of local observable slots used by onFieldChange (0 for
        // saveButton, 1 and 2 for the two LiveData). Slot 3 becomes the new-password field, slot 2
        // the old-password field, and slot 5 the toolbar exposed as saveButton.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.syvivan.app.databinding.ToolbarWithButtonBinding) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding markers.
        this.inputNewPassword.setTag(null);
        this.inputOldPassword.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.syvivan.app.databinding.ProgressLayoutLightBinding) bindings[7];
        // Registers each included binding as a child of this one, so it is tied to this binding's
        // rebinds.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.syvivan.app.databinding.ViewPasswordValidatorLightBinding) bindings[6];
        setContainedBinding(this.mboundView41);
        setContainedBinding(this.saveButton);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10. Every mask tested in executeBindings (0x1e, 0x1c, 0x1a, 0x18
                // and 0x10) contains it, so this single bit makes every block run on the next
                // pass.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated before the rebind is requested, so their executeBindingsOn
        // calls in the next pass redo all their own views.
        saveButton.invalidateAll();
        mboundView41.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits under the lock, then each child, and returns true as soon as
        // any of them has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (saveButton.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 14 is accepted. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 14 is the id of the viewModel variable
        if (14 == variableId) {
            setViewModel((ChangePasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordVM ViewModel) {
        // Bit 0x8 lies in masks 0x1c, 0x1a and 0x18. The next pass therefore rereads both
        // LiveData, moves the observers onto the new objects, and hands the new view model to the
        // included layouts. notifyPropertyChanged(14) tells observers of this binding that the
        // viewModel property changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each child so that LiveData used inside the included layouts is
        // observed with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        saveButton.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 match the slots passed to updateLiveDataRegistration in executeBindings.
        // Unknown ids return false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeSaveButton((com.syvivan.app.databinding.ToolbarWithButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPasswordFormPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSaveButton(com.syvivan.app.databinding.ToolbarWithButtonBinding SaveButton, int fieldId) {
        // fieldId 0 is the data binding id for a change to all properties. It sets bit 0x1, which
        // none of the masks in executeBindings contain, so the pass it causes only reaches the
        // executeBindingsOn calls at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentPassword, int fieldId) {
        // Bit 0x2 is in 0x1e and 0x1a. A new current-password value therefore reruns only the
        // old-password read and setText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordFormPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPasswordFormPassword, int fieldId) {
        // Bit 0x4 is in 0x1e and 0x1c. A new new-password value reruns only the new-password read
        // and setText.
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
        // Taking and zeroing the flags under the lock means a change made during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPasswordGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordFormPasswordGetValue = null;
        com.syvivan.app.ui.model.CreatePasswordForm viewModelNewPasswordForm = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPasswordFormPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
        com.syvivan.app.ui.fragment.changePassword.ChangePasswordVM viewModel = mViewModel;

        // 0x1e covers bits 1 to 4 (current password, new password, view model, full invalidation).
        // The view model is read only when one of them is set.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1c is new password, view model or full invalidation. For example, after
            // setViewModel the flags are 0x8, and 0x8 & 0x1c = 0x8 is nonzero. Because 0x18 is
            // inside 0x1c, the form used at the 0x18 block is always loaded here first.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordForm
                        viewModelNewPasswordForm = viewModel.getNewPasswordForm();
                    }


                    if (viewModelNewPasswordForm != null) {
                        // read viewModel.newPasswordForm.password
                        viewModelNewPasswordFormPassword = viewModelNewPasswordForm.getPassword();
                    }
                // Moves the slot-2 observer to the current LiveData, or drops it if the chain gave
                // null. Later value changes then arrive through onFieldChange case 2.
                updateLiveDataRegistration(2, viewModelNewPasswordFormPassword);


                if (viewModelNewPasswordFormPassword != null) {
                    // read viewModel.newPasswordForm.password.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordFormPasswordGetValue = viewModelNewPasswordFormPassword.getValue();
                }
            }
            // 0x1a is current password, view model or full invalidation. For example, typing a new
            // value into the old-password field sets only 0x2, so just this read and the setText
            // under the same mask run.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPassword
                        viewModelCurrentPassword = viewModel.getCurrentPassword();
                    }
                // Keeps slot 1 observing whichever current-password LiveData the view model now
                // returns.
                updateLiveDataRegistration(1, viewModelCurrentPassword);


                if (viewModelCurrentPassword != null) {
                    // read viewModel.currentPassword.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPasswordGetValue = viewModelCurrentPassword.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputNewPassword, androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordFormPasswordGetValue);
        }
        // Runs only on full invalidation, so the text watchers are attached once and the toolbar
        // title is set from string resources.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputOldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputOldPasswordandroidTextAttrChanged);
            this.saveButton.setTitle(getRoot().getResources().getString(com.syvivan.app.R.string.change_password));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputOldPassword, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPasswordGetValue);
        }
        // Runs only when the view model is replaced or everything is invalidated; plain LiveData
        // value changes do not pass the view model down again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            this.mboundView41.setPasswordForm(viewModelNewPasswordForm);
            this.saveButton.setBackClickListener(viewModel);
            this.saveButton.setRightClickListener(viewModel);
        }
        // The children run after this binding has set their variables, so they bind the new values
        // in the same pass.
        executeBindingsOn(saveButton);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener inputNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordForm.password.getValue()
            //         is viewModel.newPasswordForm.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputNewPassword);
            // localize variables for thread safety
            // viewModel.newPasswordForm
            com.syvivan.app.ui.model.CreatePasswordForm viewModelNewPasswordForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.syvivan.app.ui.fragment.changePassword.ChangePasswordVM viewModel = mViewModel;
            // viewModel.newPasswordForm != null
            boolean viewModelNewPasswordFormJavaLangObjectNull = false;
            // viewModel.newPasswordForm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPasswordFormPassword = null;
            // viewModel.newPasswordForm.password != null
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordFormPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPasswordForm = viewModel.getNewPasswordForm();

                viewModelNewPasswordFormJavaLangObjectNull = (viewModelNewPasswordForm) != (null);
                if (viewModelNewPasswordFormJavaLangObjectNull) {


                    viewModelNewPasswordFormPassword = viewModelNewPasswordForm.getPassword();

                    androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordFormPasswordJavaLangObjectNull = (viewModelNewPasswordFormPassword) != (null);
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordFormPasswordJavaLangObjectNull) {




                        viewModelNewPasswordFormPassword.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same as the new-password listener, for the old-password field. The chain has one level fewer
     * (viewModel, then currentPassword), and the text is dropped if either is null.
     */
    private androidx.databinding.InverseBindingListener inputOldPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword.getValue()
            //         is viewModel.currentPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputOldPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
            // viewModel.currentPassword != null
            boolean viewModelCurrentPasswordJavaLangObjectNull = false;
            // viewModel
            com.syvivan.app.ui.fragment.changePassword.ChangePasswordVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentPassword = viewModel.getCurrentPassword();

                viewModelCurrentPasswordJavaLangObjectNull = (viewModelCurrentPassword) != (null);
                if (viewModelCurrentPasswordJavaLangObjectNull) {




                    viewModelCurrentPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): saveButton
        flag 1 (0x2L): viewModel.currentPassword
        flag 2 (0x4L): viewModel.newPasswordForm.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
