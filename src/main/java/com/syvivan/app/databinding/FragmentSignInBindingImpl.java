/*
 * Binds a sign-in view model to the sign-in screen: the email and password fields are two-way, and
 * the sign-in button's enabled state is one-way. It also connects two click handlers and a toolbar
 * and progress include. Typed text flows through the two inverse listeners into the form's
 * MutableLiveData; the resulting change sets a dirty bit, and executeBindings pushes values back
 * into the fields and recomputes the button state. Bits 0x1, 0x2 and 0x4 mark the isValid, email
 * and password LiveData, 0x8 a new view model, and 0x10 a full invalidation, which alone attaches
 * text watchers and click listeners.
 */
package com.syvivan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSignInBindingImpl extends FragmentSignInBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: the root in slot 0 embeds the dark toolbar in slot 5 and the dark
        // progress layout in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_dark", "progress_layout_dark"},
            new int[] {5, 6},
            new int[] {com.syvivan.app.R.layout.toolbar_dark, com.syvivan.app.R.layout.progress_layout_dark});
        // With no id map, views are found only through binding tags and the includes above.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.syvivan.app.databinding.ToolbarDarkBinding toolbarBinding;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @Nullable
    private final com.syvivan.app.databinding.ProgressLayoutDarkBinding progressBinding;
    @NonNull
    private final android.widget.TextView noAccountText;
    @NonNull
    private final android.widget.Button signInButton;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Runs when the email field's text changes: it reads the text as a String and writes it into
     * signInForm.email.
     */
    private androidx.databinding.InverseBindingListener inputEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.signInForm.email.getValue()
            //         is viewModel.signInForm.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEmail);
            // localize variables for thread safety
            // viewModel
            com.syvivan.app.ui.fragment.signin.SignInVM viewModel = mViewModel;
            // viewModel.signInForm.email != null
            boolean viewModelSignInFormEmailJavaLangObjectNull = false;
            // viewModel.signInForm != null
            boolean viewModelSignInFormJavaLangObjectNull = false;
            // viewModel.signInForm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignInFormEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.signInForm
            com.syvivan.app.ui.model.SignInForm viewModelSignInForm = null;



            // Each link of viewModel.signInForm.email is null-checked, and if any link is null the
            // typed text is dropped and the LiveData is left unchanged.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSignInForm = viewModel.getSignInForm();

                viewModelSignInFormJavaLangObjectNull = (viewModelSignInForm) != (null);
                if (viewModelSignInFormJavaLangObjectNull) {


                    viewModelSignInFormEmail = viewModelSignInForm.getEmail();

                    viewModelSignInFormEmailJavaLangObjectNull = (viewModelSignInFormEmail) != (null);
                    if (viewModelSignInFormEmailJavaLangObjectNull) {




                        // setValue reaches onChangeViewModelSignInFormEmail through the observer
                        // in slot 1, which schedules setText on this same field; setText skips
                        // text that has not changed, which ends the round trip.
                        viewModelSignInFormEmail.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Works like the email listener, but for the password field and signInForm.password, observed
     * in slot 2.
     */
    private androidx.databinding.InverseBindingListener inputPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.signInForm.password.getValue()
            //         is viewModel.signInForm.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPassword);
            // localize variables for thread safety
            // viewModel
            com.syvivan.app.ui.fragment.signin.SignInVM viewModel = mViewModel;
            // viewModel.signInForm != null
            boolean viewModelSignInFormJavaLangObjectNull = false;
            // viewModel.signInForm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignInFormPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.signInForm
            com.syvivan.app.ui.model.SignInForm viewModelSignInForm = null;
            // viewModel.signInForm.password != null
            boolean viewModelSignInFormPasswordJavaLangObjectNull = false;



            // A null view model, form or password LiveData drops the typed input without any
            // change.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSignInForm = viewModel.getSignInForm();

                viewModelSignInFormJavaLangObjectNull = (viewModelSignInForm) != (null);
                if (viewModelSignInFormJavaLangObjectNull) {


                    viewModelSignInFormPassword = viewModelSignInForm.getPassword();

                    viewModelSignInFormPasswordJavaLangObjectNull = (viewModelSignInFormPassword) != (null);
                    if (viewModelSignInFormPasswordJavaLangObjectNull) {




                        viewModelSignInFormPassword.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields: slot 0 for isValid, slot 1 for email and slot 2
        // for password.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.inputEmail.setTag(null);
        this.inputPassword.setTag(null);
        this.toolbarBinding = (com.syvivan.app.databinding.ToolbarDarkBinding) bindings[5];
        setContainedBinding(this.toolbarBinding);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.progressBinding = (com.syvivan.app.databinding.ProgressLayoutDarkBinding) bindings[6];
        setContainedBinding(this.progressBinding);
        this.noAccountText = (android.widget.TextView) bindings[3];
        this.noAccountText.setTag(null);
        this.signInButton = (android.widget.Button) bindings[4];
        this.signInButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.syvivan.app.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which sets texts, watchers, listeners and the button
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask of executeBindings, so one full pass covers any pending
                // bits; it is also the only bit that attaches watchers and click listeners.
                mDirtyFlags = 0x10L;
        }
        // The included layouts keep their own dirty state and are invalidated separately.
        toolbarBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include has bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the only accepted variable id; any other id returns false, and a wrong object type
        // fails the cast.
        if (14 == variableId) {
            setViewModel((com.syvivan.app.ui.fragment.signin.SignInVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syvivan.app.ui.fragment.signin.SignInVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a, 0x1c and 0x18, so a new view model rereads the
            // form, re-registers all three LiveData and updates both includes, but does not
            // reattach the watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData in slots 0 to 2 is observed against this owner, and the includes receive
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registration slots used in executeBindings; any unknown id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignInFormIsValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSignInFormEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSignInFormPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSignInFormIsValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSignInFormIsValid, int fieldId) {
        // A field id of 0 means the whole value changed; bit 0x1 then makes the next pass
        // recompute the button state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignInFormEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSignInFormEmail, int fieldId) {
        // Bit 0x2 makes the next pass rewrite the email field's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignInFormPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSignInFormPassword, int fieldId) {
        // Bit 0x4 makes the next pass rewrite the password field's text.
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
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes that arrive during the pass
            // set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvivan.app.ui.fragment.signin.SignInVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignInFormEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignInFormPassword = null;
        java.lang.String viewModelSignInFormEmailGetValue = null;
        java.lang.String viewModelSignInFormPasswordGetValue = null;
        com.syvivan.app.ui.model.SignInForm viewModelSignInForm = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSignInFormIsValid = null;
        boolean viewModelSignInFormIsValidGetValue = false;
        java.lang.Boolean viewModelSignInFormIsValidJavaLangBooleanFalse = null;

        // 0x1f covers every bit; signInForm is read once and shared by the three blocks below.
        if ((dirtyFlags & 0x1fL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.signInForm
                        viewModelSignInForm = viewModel.getSignInForm();
                    }

            // Example: when isValid turns true, dirtyFlags is 0x1 and 0x1 & 0x19 is non-zero, so
            // this block runs and the button is enabled below, while the 0x1a, 0x1c, 0x18 and 0x10
            // tests fail.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelSignInForm != null) {
                        // read viewModel.signInForm.isValid
                        viewModelSignInFormIsValid = viewModelSignInForm.isValid();
                    }
                    updateLiveDataRegistration(0, viewModelSignInFormIsValid);


                    if (viewModelSignInFormIsValid != null) {
                        // read viewModel.signInForm.isValid.getValue()
                        viewModelSignInFormIsValidJavaLangBooleanFalse = viewModelSignInFormIsValid.getValue();
                    }


                    // read safeUnbox(viewModel.signInForm.isValid.getValue())
                    viewModelSignInFormIsValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSignInFormIsValidJavaLangBooleanFalse);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelSignInForm != null) {
                        // read viewModel.signInForm.email
                        viewModelSignInFormEmail = viewModelSignInForm.getEmail();
                    }
                    // Swaps LiveData slot 1 to the current email LiveData, dropping the previous
                    // one.
                    updateLiveDataRegistration(1, viewModelSignInFormEmail);


                    if (viewModelSignInFormEmail != null) {
                        // read viewModel.signInForm.email.getValue()
                        viewModelSignInFormEmailGetValue = viewModelSignInFormEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelSignInForm != null) {
                        // read viewModel.signInForm.password
                        viewModelSignInFormPassword = viewModelSignInForm.getPassword();
                    }
                    // Swaps LiveData slot 2 to the current password LiveData.
                    updateLiveDataRegistration(2, viewModelSignInFormPassword);


                    if (viewModelSignInFormPassword != null) {
                        // read viewModel.signInForm.password.getValue()
                        viewModelSignInFormPasswordGetValue = viewModelSignInFormPassword.getValue();
                    }
            }
        }
        // The email text is written only for email, view-model or full-pass bits;
        // TextViewBindingAdapter.setText leaves the field alone when the content matches, so
        // echoing typed text does not reset it.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, viewModelSignInFormEmailGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watchers feed the inverse listeners above; the three null arguments mean no
            // before, on or after text callbacks are attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPasswordandroidTextAttrChanged);
            this.noAccountText.setOnClickListener(mCallback10);
            this.signInButton.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPassword, viewModelSignInFormPasswordGetValue);
        }
        // Both includes receive the view model, and the toolbar uses it as its back-click
        // listener.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbarBinding.setBackClickListener(viewModel);
            this.progressBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Enabled only when isValid unboxed to true in this pass.
            this.signInButton.setEnabled(viewModelSignInFormIsValidGetValue);
        }
        // Runs the includes' pending bindings in this same pass, after they were given the view
        // model.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(progressBinding);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.syvivan.app.ui.fragment.signin.SignInVM viewModel = mViewModel;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSignInButtonClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCantLoginButtonClick();
                }
                break;
            }
        }
    }
}
