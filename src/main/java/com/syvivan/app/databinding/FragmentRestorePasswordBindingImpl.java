/*
 * Binds the restore-password screen to RestorePasswordVM in both directions. The input text and
 * the submit button's enabled state follow LiveData on the view model's password form, and edits
 * in the input are written back to that form's password LiveData. The view model also goes to the
 * progress include and serves as the toolbar's back-click listener, while its password form goes
 * to the validator include. A five-bit dirty mask records what changed (password, isValid,
 * validator include, view model, full rebind); setters and change callbacks set bits, and
 * executeBindings clears them and re-applies only the dependent bindings, re-registering the two
 * LiveData observers as the form changes.
 */
package com.syvivan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvivan.app.R;

public class FragmentRestorePasswordBindingImpl extends FragmentRestorePasswordBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root (0) includes the toolbar at 4 and the progress layout at 6, and
        // the content layout (1) includes the validator at 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_dark", "progress_layout_dark"},
            new int[] {4, 6},
            new int[] {R.layout.toolbar_dark, R.layout.progress_layout_dark});
        sIncludes.setIncludes(1, 
            new String[] {"view_password_validator"},
            new int[] {5},
            new int[] {R.layout.view_password_validator});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view carries no binding expression, so it is found by its id and placed in
        // slot 7.
        sViewsWithIds.put(R.id.restorePasswordScrollView, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout containerLayout;
    @NonNull
    private final com.syvivan.app.databinding.ProgressLayoutDarkBinding mboundView6;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.Button submitButton;
    @NonNull
    private final com.syvivan.app.databinding.ToolbarDarkBinding toolbar;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    @Nullable
    private androidx.databinding.InverseBindingListener inputNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the input: reads the current text and walks viewModel, then
        // passwordForm, then password. It writes only if every link is non-null, so a missing link
        // drops the edit. The resulting LiveData change sets flag 0x1, and the value flows back to
        // the field on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordForm.password
            //         is viewModel.getPasswordForm().getPassword().setValue(callbackArg_0)
            boolean viewModelPasswordFormJavaLangObjectNull = false;
            // viewModel.passwordForm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordFormPassword = null;
            java.lang.String inputNewPasswordAndroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputNewPassword);
            // localize variables for thread safety
            com.syvivan.app.ui.fragment.restorePassword.RestorePasswordVM viewModel = mViewModel;
            // viewModel.passwordForm
            com.syvivan.app.ui.model.CreatePasswordForm viewModelPasswordForm = null;



            // One boolean is reused to test each link of the chain in turn.
            viewModelPasswordFormJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordFormJavaLangObjectNull) {



                viewModelPasswordForm = viewModel.getPasswordForm();

                viewModelPasswordFormJavaLangObjectNull = (viewModelPasswordForm) != (null);
                if (viewModelPasswordFormJavaLangObjectNull) {


                    viewModelPasswordFormPassword = viewModelPasswordForm.getPassword();

                    viewModelPasswordFormJavaLangObjectNull = (viewModelPasswordFormPassword) != (null);
                    if (viewModelPasswordFormJavaLangObjectNull) {




                        viewModelPasswordFormPassword.setValue(((java.lang.String) (inputNewPasswordAndroidTextAttrChanged)));
                    }
                }
            }
        }
    };

    public FragmentRestorePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRestorePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the onFieldChange cases: slot 0 is the password LiveData, slot
        // 1 is isValid, and slot 2 is the validator include. The casts fill the superclass's
        // public fields from slots 2, 5 and 7.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (com.syvivan.app.databinding.ViewPasswordValidatorBinding) bindings[5]
            , (android.widget.ScrollView) bindings[7]
            );
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.mboundView6 = (com.syvivan.app.databinding.ProgressLayoutDarkBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // inputNewPassword was assigned by the superclass constructor, so only its tag is cleared
        // here.
        this.inputNewPassword.setTag(null);
        this.submitButton = (android.widget.Button) bindings[3];
        this.submitButton.setTag(null);
        this.toolbar = (com.syvivan.app.databinding.ToolbarDarkBinding) bindings[4];
        setContainedBinding(this.toolbar);
        setContainedBinding(this.passwordValidator);
        setRootTag(root);
        // listeners
        mCallback4 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 intersects every mask checked in executeBindings (0x1b, 0x19, 0x1a, 0x18,
                // 0x10), so the first pass applies every binding.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        passwordValidator.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three includes counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (passwordValidator.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the "viewModel" variable
        if (14 == variableId) {
            // A value of another type under id 14 fails this cast with a ClassCastException.
            setViewModel((com.syvivan.app.ui.fragment.restorePassword.RestorePasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvivan.app.ui.fragment.restorePassword.RestorePasswordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls within masks 0x1b, 0x19, 0x1a and 0x18, so the form, password, isValid
            // and includes are re-read. The watcher and click listener (0x10 only) are left in
            // place.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        passwordValidator.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one dirty bit: 0 sets 0x1, 1 sets 0x2 and 2 sets 0x4. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordFormPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordFormIsValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePasswordValidator((com.syvivan.app.databinding.ViewPasswordValidatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordFormPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordFormPassword, int fieldId) {
        // Only fieldId 0 is treated as a change; other ids set no bit and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordFormIsValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelPasswordFormIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls within none of the masks in executeBindings, so it schedules a pass without
     * changing any binding set here.
     */
    private boolean onChangePasswordValidator(com.syvivan.app.databinding.ViewPasswordValidatorBinding PasswordValidator, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps changes that arrive mid-pass for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordFormPassword = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelPasswordFormIsValid = null;
        java.lang.Boolean viewModelPasswordFormIsValidGetValue = null;
        java.lang.String viewModelPasswordFormPasswordGetValue = null;
        com.syvivan.app.ui.model.CreatePasswordForm viewModelPasswordForm = null;
        com.syvivan.app.ui.fragment.restorePassword.RestorePasswordVM viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordFormIsValidGetValue = false;

        // 0x1b is password, isValid, view model or full rebind, which covers every case that needs
        // the form. For example, if only isValid changed (0x2), the form is read, the 0x19 branch
        // is skipped and the 0x1a branch runs.
        if ((dirtyFlags & 0x1bL) != 0) {

            if (viewModel != null) {
                // read viewModel.passwordForm
                viewModelPasswordForm = viewModel.getPasswordForm();
            }

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModelPasswordForm != null) {
                    // read viewModel.passwordForm.password
                    viewModelPasswordFormPassword = viewModelPasswordForm.getPassword();
                }
                // Moves the slot-0 observer to the current password LiveData, or drops it when
                // that is null, so later value changes come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelPasswordFormPassword);

                if (viewModelPasswordFormPassword != null) {
                    // read viewModel.passwordForm.password.getValue()
                    viewModelPasswordFormPasswordGetValue = viewModelPasswordFormPassword.getValue();
                }
            }


            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModelPasswordForm != null) {
                    // read viewModel.passwordForm.isValid
                    viewModelPasswordFormIsValid = viewModelPasswordForm.isValid();
                }
                // Same re-registration on slot 1, so changes to isValid set bit 0x2.
                updateLiveDataRegistration(1, viewModelPasswordFormIsValid);

                if (viewModelPasswordFormIsValid != null) {
                    // read viewModel.passwordForm.isValid.getValue()
                    viewModelPasswordFormIsValidGetValue = viewModelPasswordFormIsValid.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordForm.isValid.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordFormIsValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordFormIsValidGetValue);
            }
        }
        // The text is pushed to the field when the password, the view model or everything changed;
        // a null value is passed through as is.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputNewPassword, viewModelPasswordFormPasswordGetValue);
        }
        // The watcher and click listener depend on no data, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse-binding listener is installed; the before, during and after text
            // callbacks are all null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputNewPasswordandroidTextAttrChanged);
            this.submitButton.setOnClickListener(mCallback4);
        }
        // 0x18 is a view model change or a full rebind, the only cases where these include inputs
        // can differ.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView6.setViewModel(viewModel);
            this.passwordValidator.setPasswordForm(viewModelPasswordForm);
            this.toolbar.setBackClickListener(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The submit button's enabled state follows the form's isValid value.
            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordFormIsValidGetValue);
        }
        // The includes run after their inputs are set, so they apply the new values in the same
        // pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(passwordValidator);
        executeBindingsOn(mboundView6);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.syvivan.app.ui.fragment.restorePassword.RestorePasswordVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click does nothing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSavePasswordClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordForm.password
        flag 1 (0x2L): viewModel.passwordForm.isValid
        flag 2 (0x4L): passwordValidator
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
