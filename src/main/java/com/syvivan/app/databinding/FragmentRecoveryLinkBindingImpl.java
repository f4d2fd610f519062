/*
 * Connects the recovery-link screen to a RecoveryLinkVM in both directions. The email LiveData is
 * shown in the EditText, and each edit is written back into it. The isValid MediatorLiveData
 * enables or disables the button, and a click calls onSendRecoveryLinkButtonClick. The included
 * dark toolbar and progress layout both receive the view model. Changes flow through mDirtyFlags
 * bits, which setViewModel and the LiveData callbacks set and executeBindings consumes. The text
 * watcher and click listener are attached only on the pass flagged by invalidateAll.
 */
package com.syvivan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;

public class FragmentRecoveryLinkBindingImpl extends FragmentRecoveryLinkBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The root at slot 0 includes the toolbar at slot 3 and the progress
        // layout at slot 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_dark", "progress_layout_dark"},
            new int[] {3, 4},
            new int[] {R.layout.toolbar_dark, R.layout.progress_layout_dark});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ToolbarDarkBinding mboundView0;
    /**
     * Root FrameLayout from slot 0.
     */
    @NonNull
    private final FrameLayout mboundView01;
    /**
     * Included progress layout from slot 4. It receives the view model on passes with bit 0x4 or
     * 0x8.
     */
    @NonNull
    private final ProgressLayoutDarkBinding mboundView02;
    /**
     * Send button from slot 2. It is enabled from isValid and wired to the click callback.
     */
    @NonNull
    private final Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in inputEmail and pushes the current text into
        // viewModel.email. When the view model or its email LiveData is null, the edit is not
        // stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEmail);
            // viewModel
            com.syvivan.app.ui.fragment.forgotPassword.RecoveryLinkVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // This triggers onChangeViewModelEmail, setting bit 0x1 and writing the text
                    // back. TextViewBindingAdapter.setText skips text that is equal to what is
                    // shown, which stops the loop and keeps the cursor where it is.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentRecoveryLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array indexed by binding slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecoveryLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for email and slot 1 for isValid.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            );
        this.inputEmail.setTag(null);
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView0 = (ToolbarDarkBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView02 = (ProgressLayoutDarkBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches the listeners even when no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x8, which is part of every mask in executeBindings, so the next
                // pass reads both fields and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the only variable accepted, the same id passed to notifyPropertyChanged. Other
        // ids return false.
        if (14 == variableId) {
            setViewModel((com.syvivan.app.ui.fragment.forgotPassword.RecoveryLinkVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvivan.app.ui.fragment.forgotPassword.RecoveryLinkVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read email and isValid and re-pass the model to both
            // included bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                // isValid is a MediatorLiveData but is observed the same way as email. A change
                // sets bit 0x2.
                return onChangeViewModelIsValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsValid = null;
        com.syvivan.app.ui.fragment.forgotPassword.RecoveryLinkVM viewModel = mViewModel;
        boolean viewModelIsValidGetValue = false;

        // 0xf covers all four bits, so any flagged pass enters the read block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe is 0x8, 0x4 and 0x2. An email edit alone (0x1) does not re-read isValid here, so
            // the button follows isValid only when its own LiveData reports a change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValid
                        viewModelIsValid = viewModel.isValid();
                    }
                    updateLiveDataRegistration(1, viewModelIsValid);


                    if (viewModelIsValid != null) {
                        // read viewModel.isValid.getValue()
                        viewModelIsValidGetValue = ViewDataBinding.safeUnbox(viewModelIsValid.getValue());
                    }
            }
            // 0xd is 0x8, 0x4 and 0x1. An isValid change alone (0x2) leaves the email text
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change inverse listener is attached, and only once, on the pass
            // flagged 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEmailandroidTextAttrChanged);
            // The listener was created with source id 1 and leads to _internalCallbackOnClick.
            this.mboundView2.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setBackClickListener(viewModel);
            this.mboundView02.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When isValid or its value is null, safeUnbox yields false and the button stays
            // disabled.
            this.mboundView2.setEnabled(viewModelIsValidGetValue);
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.syvivan.app.ui.fragment.forgotPassword.RecoveryLinkVM viewModel = mViewModel;



        // sourceId is not checked because only one listener, id 1, exists. A click with no view
        // model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSendRecoveryLinkButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.isValid
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
