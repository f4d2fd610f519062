/*
 * Keeps the comment input row in step with CommunityViewModel. It observes the message text, the
 * form's validity and an in-progress flag as LiveData and pushes their values into the edit text,
 * progress bar and send button. It also writes typed text back into the message and forwards the
 * two button clicks to the view model. Changes arrive through setViewModel or onFieldChange, which
 * set bits in mDirtyFlags; requestRebind later runs executeBindings, which takes and clears those
 * bits under the lock and refreshes only the views whose inputs changed. Validity is read only
 * while no message is in progress.
 */
package com.syvivan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;

public class CommentInputLayoutBindingImpl extends CommentInputLayoutBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, at slot 5; slots 0 to 4 are the root and the views
        // located by their binding tags.
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback15;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.createMessageForm.message
            //         is viewModel.createMessageForm.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel
            com.syvivan.app.ui.fragment.community.CommunityViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.createMessageForm
            com.syvivan.app.ui.fragment.community.CreateMessageForm viewModelCreateMessageForm = null;
            // viewModel.createMessageForm != null
            boolean viewModelCreateMessageFormJavaLangObjectNull = false;
            // viewModel.createMessageForm.message
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCreateMessageFormMessage = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCreateMessageForm = viewModel.getCreateMessageForm();

                viewModelCreateMessageFormJavaLangObjectNull = (viewModelCreateMessageForm) != (null);
                if (viewModelCreateMessageFormJavaLangObjectNull) {




                    viewModelCreateMessageFormMessage = viewModelCreateMessageForm.getMessage();

                    if (viewModelCreateMessageFormMessage != null) {
                        viewModelCreateMessageFormMessage.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommentInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommentInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: local ids 0, 1 and 2 are the message, validity and in-progress
        // LiveData. executeBindings registers them and onFieldChange dispatches on them.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            );
        this.editText.setTag(null);
        this.imageButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.syvivan.app.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x10, which every mask in executeBindings includes. The first pass therefore
        // reads all values and also attaches the text watcher and click listeners, which are set
        // under no other bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 already makes executeBindings redo every
                // view and earlier bits add nothing.
                mDirtyFlags = 0x10L;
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
        // Routes id 14 to setViewModel, which also notifies observers of that id; any other id
        // returns false.
        if (14 == variableId) {
            setViewModel((com.syvivan.app.ui.fragment.community.CommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvivan.app.ui.fragment.community.CommunityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x19, 0x1e and 0x1c, so swapping the model re-reads the
            // message, progress and validity and rebinds all three views. The listeners under 0x10
            // are not reattached; they need no rebind because they read mViewModel when invoked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Each handler sets that
        // field's dirty bit and returns true so the base class schedules a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreateMessageFormMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCreateMessageFormIsValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMessageProgressInProcess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCreateMessageFormMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCreateMessageFormMessage, int fieldId) {
        // Only fieldId 0, the id a LiveData value change reports, marks the message dirty; any
        // other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateMessageFormIsValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelCreateMessageFormIsValid, int fieldId) {
        // Among the view masks, a validity change (0x2) lies only in 0x1e. It therefore re-reads
        // progress and validity and updates just the send button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMessageProgressInProcess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMessageProgressInProcess, int fieldId) {
        // 0x4 lies in both 0x1e and 0x1c, so a progress change updates the progress bar and the
        // send button but leaves the text untouched.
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
            // Taking and clearing the flags under the lock means a change that lands while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        // viewModel.createMessageForm
        com.syvivan.app.ui.fragment.community.CreateMessageForm viewModelCreateMessageForm = null;
        // viewModel.isMessageProgressInProcess
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMessageProgressInProcess = null;
        // viewModel.isMessageProgressInProcess.getValue()
        java.lang.Boolean viewModelIsMessageProgressInProcessGetValue = null;
        com.syvivan.app.ui.fragment.community.CommunityViewModel viewModel = mViewModel;
        // viewModel.createMessageForm.message.getValue()
        java.lang.String viewModelCreateMessageFormMessageGetValue = null;
        // viewModel.isMessageProgressInProcess.getValue() == false
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMessageProgressInProcessGetValueViewModelIsMessageProgressInProcessGetValueBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMessageProgressInProcessGetValue = false;
        // viewModel.createMessageForm.isValid
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelCreateMessageFormIsValid = null;
        // viewModel.createMessageForm
        com.syvivan.app.ui.fragment.community.CreateMessageForm viewModelCreateMessageForm1 = null;
        // viewModel.createMessageForm.isValid.getValue()
        java.lang.Boolean viewModelCreateMessageFormIsValidGetValue = null;
        // viewModel.createMessageForm.message
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCreateMessageFormMessage = null;
        // (viewModel.isMessageProgressInProcess.getValue() == false) && (viewModel.createMessageForm.isValid.getValue())
        boolean fromBooleanViewModelIsMessageProgressInProcessGetValueViewModelCreateMessageFormIsValidGetValue = false;
        boolean viewModelCreateMessageFormIsValidGetValueUnboxed = false;

        // 0x1f covers every externally set bit, 0x1 to 0x10. 0x20 and 0x40 are added only locally
        // below, to record which branch of the in-progress test was taken.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means message, view model or full rebind. The registration call moves observer
            // slot 0 to the current message LiveData, or drops it when the chain yields null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createMessageForm
                        viewModelCreateMessageForm = viewModel.getCreateMessageForm();
                    }


                    if (viewModelCreateMessageForm != null) {
                        // read viewModel.createMessageForm.message
                        viewModelCreateMessageFormMessage = viewModelCreateMessageForm.getMessage();
                    }
                    updateLiveDataRegistration(0, viewModelCreateMessageFormMessage);


                    if (viewModelCreateMessageFormMessage != null) {
                        // read viewModel.createMessageForm.message.getValue()
                        viewModelCreateMessageFormMessageGetValue = viewModelCreateMessageFormMessage.getValue();
                    }
            }
            // 0x1e means validity, progress, view model or full rebind. safeUnbox turns a null
            // progress value into false, so a missing flag counts as not in progress.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMessageProgressInProcess
                        viewModelIsMessageProgressInProcess = viewModel.isMessageProgressInProcess();
                    }
                    updateLiveDataRegistration(2, viewModelIsMessageProgressInProcess);


                    if (viewModelIsMessageProgressInProcess != null) {
                        // read viewModel.isMessageProgressInProcess.getValue()
                        viewModelIsMessageProgressInProcessGetValue = viewModelIsMessageProgressInProcess.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isMessageProgressInProcess.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMessageProgressInProcessGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMessageProgressInProcessGetValue);


                    // viewModel.isMessageProgressInProcess.getValue() == false
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMessageProgressInProcessGetValueViewModelIsMessageProgressInProcessGetValueBooleanFalse = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsMessageProgressInProcessGetValue) == (false);
                // Example: a null progress value unboxes to false, the == false test is true and
                // 0x40 is set, so the block below reads validity. A value of true sets 0x20
                // instead, and validity is neither read nor re-registered.
                if ((dirtyFlags & 0x1eL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMessageProgressInProcessGetValueViewModelIsMessageProgressInProcessGetValueBooleanFalse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.createMessageForm
                    viewModelCreateMessageForm1 = viewModel.getCreateMessageForm();
                }


                if (viewModelCreateMessageForm1 != null) {
                    // read viewModel.createMessageForm.isValid
                    viewModelCreateMessageFormIsValid = viewModelCreateMessageForm1.isValid();
                }
                updateLiveDataRegistration(1, viewModelCreateMessageFormIsValid);


                if (viewModelCreateMessageFormIsValid != null) {
                    // read viewModel.createMessageForm.isValid.getValue()
                    viewModelCreateMessageFormIsValidGetValue = viewModelCreateMessageFormIsValid.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.createMessageForm.isValid.getValue())
                viewModelCreateMessageFormIsValidGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreateMessageFormIsValidGetValue);
        }

        // Short-circuit form of notInProgress && valid. With progress true the result is false
        // without using the validity value, which keeps its false initial value.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read (viewModel.isMessageProgressInProcess.getValue() == false) && (viewModel.createMessageForm.isValid.getValue())
                fromBooleanViewModelIsMessageProgressInProcessGetValueViewModelCreateMessageFormIsValidGetValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsMessageProgressInProcessGetValueViewModelIsMessageProgressInProcessGetValueBooleanFalse) ? (viewModelCreateMessageFormIsValidGetValueUnboxed) : (false));
        }
        // Runs for mask 0x19 only. setText compares the value with the current text first, so a
        // value that echoes what the user typed does not reset the view.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelCreateMessageFormMessageGetValue);
        }
        // Only a full rebind (0x10) attaches the inverse-text watcher and the two click listeners.
        // invalidateAll sets that bit, and the constructor calls it.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            this.imageButton.setOnClickListener(mCallback15);
            this.sendButton.setOnClickListener(mCallback16);
        }
        // The progress bar follows the in-progress flag alone, while the send button below gets
        // the combined condition. For progress true and validity true, the bar receives true and
        // the button false.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.syvivan.app.ui.bindings.BindingsAdaptersKt.goneUnless(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelIsMessageProgressInProcessGetValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            com.syvivan.app.ui.bindings.BindingsAdaptersKt.goneUnless(this.sendButton, fromBooleanViewModelIsMessageProgressInProcessGetValueViewModelCreateMessageFormIsValidGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 2 comes from mCallback16 on sendButton and 1 from mCallback15 on imageButton.
        // mViewModel is read at click time, and with no view model the click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.syvivan.app.ui.fragment.community.CommunityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendMessage();
                }
                break;
            }
            case 1: {
                // viewModel
                com.syvivan.app.ui.fragment.community.CommunityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.attachImage();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.createMessageForm.message
//   flag 1 (0x2L): viewModel.createMessageForm.isValid
//   flag 2 (0x4L): viewModel.isMessageProgressInProcess
//   flag 3 (0x8L): viewModel
//   flag 4 (0x10L): full rebind
//   flag 5 (0x20L): safeUnbox(viewModel.isMessageProgressInProcess.getValue()) is true
//   flag 6 (0x40L): safeUnbox(viewModel.isMessageProgressInProcess.getValue()) is false, so viewModel.createMessageForm.isValid is read
// end flag mapping
