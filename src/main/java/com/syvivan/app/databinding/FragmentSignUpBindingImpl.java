/*
 * Keeps the sign-up screen's text fields, notifications checkbox and create-account button in step
 * with the LiveData fields of the view model's CreateAccountForm, in both directions. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads only the fields whose bits are set,
 * re-registers observers on them and pushes their values into the views. Edits made by the user
 * flow back through the inverse listeners, which read the view and write the matching
 * MutableLiveData. The three included bindings (toolbar, progress overlay, password validator) are
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.syvivan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvivan.app.ui.fragment.signup.SignUpVM;
import com.syvivan.app.ui.model.CreateAccountForm;

/**
 * Implements the click Listener so that the callback object built with source id 1 sends button
 * clicks back into _internalCallbackOnClick on this instance.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the slot count later passed to mapBindings. Includes are registered
        // per parent index: index 0 hosts the toolbar and progress layouts at slots 8 and 10, and
        // index 1 hosts the password validator at slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_dark", "progress_layout_dark"},
            new int[] {8, 10},
            new int[] {com.syvivan.app.R.layout.toolbar_dark,
                com.syvivan.app.R.layout.progress_layout_dark});
        sIncludes.setIncludes(1, 
            new String[] {"view_password_validator"},
            new int[] {9},
            new int[] {com.syvivan.app.R.layout.view_password_validator});
        // Views that carry an id but no binding expression get slots 11, 12 and 13 here, so
        // mapBindings can hand them to the superclass constructor as the scroll view and two text
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362347, 11);
        sViewsWithIds.put(com.syvivan.app.R.id.tvTerms, 12);
        sViewsWithIds.put(2131362467, 13);
    }
    // views
    @Nullable
    private final com.syvivan.app.databinding.ToolbarDarkBinding mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.syvivan.app.databinding.ProgressLayoutDarkBinding mboundView101;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;

    /**
     * Installed on the create-account button only during a full rebind; clicks on it reach
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener emailInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.createAccountForm.email.getValue()
            String egJavaLangStringViewModelCreateAccountFormEmailGetValue = TextViewBindingAdapter.getTextString(inputEmail);
            // viewModel
            SignUpVM viewModel = mViewModel;
            // viewModel.createAccountForm
            CreateAccountForm viewModelCreateAccountForm = (viewModel != null) ? viewModel.getCreateAccountForm() : null;
            // viewModel.createAccountForm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCreateAccountFormEmail = (viewModelCreateAccountForm != null) ? viewModelCreateAccountForm.getEmail() : null;

            boolean viewModelCreateAccountFormEmailJavaLangObjectNull = false;
            viewModelCreateAccountFormEmailJavaLangObjectNull = (viewModelCreateAccountFormEmail) != (null);
            // The edit is stored only when the whole chain view model, form and LiveData exists;
            // with no view model the typed text stays only in the view.
            if (viewModelCreateAccountFormEmailJavaLangObjectNull) {
                viewModelCreateAccountFormEmail.setValue(((java.lang.String) (egJavaLangStringViewModelCreateAccountFormEmailGetValue)));
            }
        }
    };
    /**
     * Runs when the user edits the first-name field. It reads the current text, walks mViewModel
     * to the form and then to its firstName LiveData, checking for null at each step, and writes
     * the text back. That write fires the LiveData observer, which sets dirty bit 0x20 and
     * schedules a rebind.
     */
    private InverseBindingListener firstNameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.createAccountForm.firstName.getValue()
            String egJavaLangStringViewModelCreateAccountFormFirstNameGetValue = TextViewBindingAdapter.getTextString(inputFirstName);
            // viewModel
            SignUpVM viewModel = mViewModel;
            // viewModel.createAccountForm
            CreateAccountForm viewModelCreateAccountForm = (viewModel != null) ? viewModel.getCreateAccountForm() : null;
            // viewModel.createAccountForm.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCreateAccountFormFirstName = (viewModelCreateAccountForm != null) ? viewModelCreateAccountForm.getFirstName() : null;

            boolean viewModelCreateAccountFormFirstNameJavaLangObjectNull = false;
            viewModelCreateAccountFormFirstNameJavaLangObjectNull = (viewModelCreateAccountFormFirstName) != (null);
            if (viewModelCreateAccountFormFirstNameJavaLangObjectNull) {
                viewModelCreateAccountFormFirstName.setValue(((java.lang.String) (egJavaLangStringViewModelCreateAccountFormFirstNameGetValue)));
            }
        }
    };
    private InverseBindingListener lastNameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.createAccountForm.lastName.getValue()
            String egJavaLangStringViewModelCreateAccountFormLastNameGetValue = TextViewBindingAdapter.getTextString(inputLastName);
            // viewModel
            SignUpVM viewModel = mViewModel;
            // viewModel.createAccountForm
            CreateAccountForm viewModelCreateAccountForm = (viewModel != null) ? viewModel.getCreateAccountForm() : null;
            // viewModel.createAccountForm.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCreateAccountFormLastName = (viewModelCreateAccountForm != null) ? viewModelCreateAccountForm.getLastName() : null;

            boolean viewModelCreateAccountFormLastNameJavaLangObjectNull = false;
            viewModelCreateAccountFormLastNameJavaLangObjectNull = (viewModelCreateAccountFormLastName) != (null);
            if (viewModelCreateAccountFormLastNameJavaLangObjectNull) {
                viewModelCreateAccountFormLastName.setValue(((java.lang.String) (egJavaLangStringViewModelCreateAccountFormLastNameGetValue)));
            }
        }
    };
    private InverseBindingListener passwordInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.createAccountForm.password.getValue()
            String egJavaLangStringViewModelCreateAccountFormPasswordGetValue = TextViewBindingAdapter.getTextString(inputPassword);
            // viewModel
            SignUpVM viewModel = mViewModel;
            // viewModel.createAccountForm
            CreateAccountForm viewModelCreateAccountForm = (viewModel != null) ? viewModel.getCreateAccountForm() : null;
            // viewModel.createAccountForm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCreateAccountFormPassword = (viewModelCreateAccountForm != null) ? viewModelCreateAccountForm.getPassword() : null;

            boolean viewModelCreateAccountFormPasswordJavaLangObjectNull = false;
            viewModelCreateAccountFormPasswordJavaLangObjectNull = (viewModelCreateAccountFormPassword) != (null);
            if (viewModelCreateAccountFormPasswordJavaLangObjectNull) {
                viewModelCreateAccountFormPassword.setValue(((java.lang.String) (egJavaLangStringViewModelCreateAccountFormPasswordGetValue)));
            }
        }
    };
    /**
     * Same pattern for the checkbox: the boolean from mboundView6 is boxed into the Boolean
     * LiveData, which sets dirty bit 0x10 through its observer.
     */
    private InverseBindingListener enableNotificationsInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.createAccountForm.enableNotifications.getValue()
            boolean enableNotificationsChecked = mboundView6.isChecked();
            // viewModel
            SignUpVM viewModel = mViewModel;
            // viewModel.createAccountForm
            CreateAccountForm viewModelCreateAccountForm = (viewModel != null) ? viewModel.getCreateAccountForm() : null;
            // viewModel.createAccountForm.enableNotifications
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCreateAccountFormEnableNotifications = (viewModelCreateAccountForm != null) ? viewModelCreateAccountForm.getEnableNotifications() : null;

            boolean viewModelCreateAccountFormEnableNotificationsJavaLangObjectNull = false;
            viewModelCreateAccountFormEnableNotificationsJavaLangObjectNull = (viewModelCreateAccountFormEnableNotifications) != (null);
            if (viewModelCreateAccountFormEnableNotificationsJavaLangObjectNull) {
                viewModelCreateAccountFormEnableNotifications.setValue(((boolean) (enableNotificationsChecked)));
            }
        }
    };

    // mDirtyFlags: bits 0-5 form fields, bit 6 password validator, bit 7 view model, bit 8 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root view and fills a 14-slot array using the include and id
     * tables; the private constructor then casts each slot to its view type.
     */
    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 7 covers the six form LiveData fields plus the password validator
        // binding, which are local ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.syvivan.app.databinding.ViewPasswordValidatorBinding) bindings[9]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag that mapBindings used to find each bound view, leaving the view's tag
        // free for other uses.
        this.inputEmail.setTag(null);
        this.inputFirstName.setTag(null);
        this.inputLastName.setTag(null);
        this.inputPassword.setTag(null);
        this.mboundView10 = (com.syvivan.app.databinding.ToolbarDarkBinding) bindings[8];
        // Registers the included toolbar binding as contained in this one, as is also done for the
        // progress overlay and password validator bindings.
        setContainedBinding(this.mboundView10);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView101 = (com.syvivan.app.databinding.ProgressLayoutDarkBinding) bindings[10];
        setContainedBinding(this.mboundView101);
        this.mboundView2 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.passwordValidator);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        // Called last so that the first executeBindings pass sees the full-rebind bit, pushes
        // every value and installs all listeners after every field above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100, instead of OR-ing bits, is enough because every mask tested
                // in executeBindings includes 0x100, so this one bit refreshes every field,
                // re-registers every observer and reinstalls the listeners.
                mDirtyFlags = 0x100L;
        }
        mboundView10.invalidateAll();
        passwordValidator.invalidateAll();
        mboundView101.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or if any of the three included
     * bindings still has pending bindings. The flags are read under the same lock that writers
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (passwordValidator.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted, and it is routed to setViewModel. Any other id returns
        // false so the caller knows this layout has no such variable; an object of the wrong type
        // fails at the cast.
        if (14 == variableId) {
            setViewModel((com.syvivan.app.ui.fragment.signup.SignUpVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvivan.app.ui.fragment.signup.SignUpVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every field mask and of 0x180. A new view model therefore
            // re-reads all six form fields, moves their observers to the new form's LiveData and
            // passes the model again to the included bindings.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding so that their own LiveData bindings are
        // observed under the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        passwordValidator.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the ones given to updateLiveDataRegistration in executeBindings: 0 email,
        // 1 password, 2 isValid, 3 lastName, 4 enableNotifications, 5 firstName, with 6 for the
        // validator. Each handler sets a single dirty bit, and returning true asks the base class
        // to rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreateAccountFormEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCreateAccountFormPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCreateAccountFormIsValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCreateAccountFormLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCreateAccountFormEnableNotifications((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCreateAccountFormFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePasswordValidator((com.syvivan.app.databinding.ViewPasswordValidatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCreateAccountFormEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCreateAccountFormEmail, int fieldId) {
        // Only field id 0, a change of the whole LiveData value, marks the field dirty; other ids
        // are ignored and return false. The other handlers below follow the same rule with their
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateAccountFormPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCreateAccountFormPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateAccountFormIsValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelCreateAccountFormIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateAccountFormLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCreateAccountFormLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateAccountFormEnableNotifications(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCreateAccountFormEnableNotifications, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateAccountFormFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCreateAccountFormFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordValidator(com.syvivan.app.databinding.ViewPasswordValidatorBinding PasswordValidator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x40 on its own, so a pass triggered only
                    // by this bit updates no view here and just runs the included bindings at the
                    // end.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String egJavaLangStringViewModelCreateAccountFormLastNameGetValue = null;
        boolean enableNotificationsChecked = false;
        java.lang.String egJavaLangStringViewModelCreateAccountFormPasswordGetValue = null;
        java.lang.String egJavaLangStringViewModelCreateAccountFormEmailGetValue = null;
        java.lang.Boolean viewModelCreateAccountFormIsValidValue = null;
        boolean viewModelCreateAccountFormIsValidGetValue = false;
        com.syvivan.app.ui.fragment.signup.SignUpVM viewModel = mViewModel;
        java.lang.String egJavaLangStringViewModelCreateAccountFormFirstNameGetValue = null;
        com.syvivan.app.ui.model.CreateAccountForm viewModelCreateAccountForm = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCreateAccountFormEnableNotifications = null;
        java.lang.Boolean viewModelCreateAccountFormEnableNotificationsGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelCreateAccountFormIsValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCreateAccountFormLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCreateAccountFormFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCreateAccountFormEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCreateAccountFormPassword = null;

        // 0x1bf covers the full-rebind bit, the view-model bit and the six form bits. When only
        // 0x40 is set, the form is not read at all.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // With no view model the form stays null, so every LiveData below is null, its
            // observer is dropped, the texts are set to null and the booleans fall back to false.
            if (viewModel != null) {
                // read viewModel.createAccountForm
                viewModelCreateAccountForm = viewModel.getCreateAccountForm();
            }

            // For example, an email change sets 0x1; 0x1 & 0x181 is nonzero while the other field
            // masks give zero, so only the email is re-read and only inputEmail gets new text.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (viewModelCreateAccountForm != null) {
                        // read viewModel.createAccountForm.email
                        viewModelCreateAccountFormEmail = viewModelCreateAccountForm.getEmail();
                    }
                    // Registering under local id 0 replaces whatever LiveData was observed under
                    // that id before, and passing null removes it. This is how switching to
                    // another form stops updates from the old one.
                    updateLiveDataRegistration(0, viewModelCreateAccountFormEmail);


                    if (viewModelCreateAccountFormEmail != null) {
                        // read viewModel.createAccountForm.email.getValue()
                        egJavaLangStringViewModelCreateAccountFormEmailGetValue = viewModelCreateAccountFormEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                if (viewModelCreateAccountForm != null) {
                    // read viewModel.createAccountForm.password
                    viewModelCreateAccountFormPassword = viewModelCreateAccountForm.getPassword();
                }
                updateLiveDataRegistration(1, viewModelCreateAccountFormPassword);


                if (viewModelCreateAccountFormPassword != null) {
                    // read viewModel.createAccountForm.password.getValue()
                    egJavaLangStringViewModelCreateAccountFormPasswordGetValue = viewModelCreateAccountFormPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                if (viewModelCreateAccountForm != null) {
                    // read viewModel.createAccountForm.isValid
                    viewModelCreateAccountFormIsValid = viewModelCreateAccountForm.isValid();
                }
                updateLiveDataRegistration(2, viewModelCreateAccountFormIsValid);


                if (viewModelCreateAccountFormIsValid != null) {
                    // read viewModel.createAccountForm.isValid.getValue()
                    viewModelCreateAccountFormIsValidValue = viewModelCreateAccountFormIsValid.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.createAccountForm.isValid.getValue())
                viewModelCreateAccountFormIsValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreateAccountFormIsValidValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {


                if (viewModelCreateAccountForm != null) {
                    // read viewModel.createAccountForm.lastName
                    viewModelCreateAccountFormLastName = viewModelCreateAccountForm.getLastName();
                }
                updateLiveDataRegistration(3, viewModelCreateAccountFormLastName);


                if (viewModelCreateAccountFormLastName != null) {
                    // read viewModel.createAccountForm.lastName.getValue()
                    egJavaLangStringViewModelCreateAccountFormLastNameGetValue = viewModelCreateAccountFormLastName.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                if (viewModelCreateAccountForm != null) {
                    // read viewModel.createAccountForm.enableNotifications
                    viewModelCreateAccountFormEnableNotifications = viewModelCreateAccountForm.getEnableNotifications();
                }
                updateLiveDataRegistration(4, viewModelCreateAccountFormEnableNotifications);


                if (viewModelCreateAccountFormEnableNotifications != null) {
                    // read viewModel.createAccountForm.enableNotifications.getValue()
                    viewModelCreateAccountFormEnableNotificationsGetValue = viewModelCreateAccountFormEnableNotifications.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.createAccountForm.enableNotifications.getValue())
                enableNotificationsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreateAccountFormEnableNotificationsGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModelCreateAccountForm != null) {
                    // read viewModel.createAccountForm.firstName
                    viewModelCreateAccountFormFirstName = viewModelCreateAccountForm.getFirstName();
                }
                updateLiveDataRegistration(5, viewModelCreateAccountFormFirstName);


                if (viewModelCreateAccountFormFirstName != null) {
                    // read viewModel.createAccountForm.firstName.getValue()
                    egJavaLangStringViewModelCreateAccountFormFirstNameGetValue = viewModelCreateAccountFormFirstName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.inputEmail, egJavaLangStringViewModelCreateAccountFormEmailGetValue);
        }
        // The watchers and the click listener are installed only on a full rebind. A view-model
        // change does not need them again because each listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.inputFirstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstNameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.inputLastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lastNameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.inputPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordInverseListener);
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, enableNotificationsInverseListener);
            this.mboundView7.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.inputFirstName, egJavaLangStringViewModelCreateAccountFormFirstNameGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.inputLastName, egJavaLangStringViewModelCreateAccountFormLastNameGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.inputPassword, egJavaLangStringViewModelCreateAccountFormPasswordGetValue);
        }
        // Runs on a view-model change or a full rebind. The toolbar gets the view model as its
        // back-click listener, the progress overlay gets the view model, and the validator gets
        // the form, which may be null.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView10.setBackClickListener(viewModel);
            this.mboundView101.setViewModel(viewModel);
            this.passwordValidator.setPasswordForm(viewModelCreateAccountForm);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView6, enableNotificationsChecked);
        }
        // The button's enabled state follows the unboxed isValid value computed above.
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView7.setEnabled(viewModelCreateAccountFormIsValidGetValue);
        }
        // The included bindings run after they have received the new view model and form, so they
        // apply those values in this same pass.
        executeBindingsOn(mboundView10);
        executeBindingsOn(passwordValidator);
        executeBindingsOn(mboundView101);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.syvivan.app.ui.fragment.signup.SignUpVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same
        // object. A click with no view model does nothing, and sourceId is not checked because
        // this binding has only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCreateAccountButtonClick();
        }
    }
}
