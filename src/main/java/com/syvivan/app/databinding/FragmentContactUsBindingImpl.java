/*
 * Connects the contact-us layout to a ContactUsVM. The topic and message LiveData are pushed into
 * two EditTexts and written back from them as the user types. The isNotEmptyRequest LiveData
 * enables or disables the send button, and clicks on the enquiry field and the send button go to
 * the view model. A change arrives through setViewModel or onFieldChange, which ORs a bit into
 * mDirtyFlags and asks for a rebind; executeBindings then takes and clears those bits and touches
 * only the views whose bits are set. The included toolbar and progress layouts are child bindings
 * that get the view model, lifecycle owner, invalidation and execution passes from this one.
 */
package com.syvivan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;

/**
 * Implements the click Listener so the two click callbacks built in the constructor come back into
 * _internalCallbackOnClick. Dirty bits used throughout: 0x1 topic, 0x2 message, 0x4 toolbar, 0x8
 * isNotEmptyRequest, 0x10 view model, 0x20 full refresh.
 */
public class FragmentContactUsBindingImpl extends FragmentContactUsBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots, matching the count passed to mapBindings: slot 0 (the FrameLayout
        // root) hosts the progress include at slot 7, and slot 1 (the LinearLayout) hosts the
        // toolbar include at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"progress_layout_light"},
            new int[] {7},
            new int[] {R.layout.progress_layout_light});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {R.layout.toolbar});
        // Views with an id but no expression get fixed slots: divider 5, title 8, spinner 9. As
        // the constructor's casts show, slots 2, 3 and 4 hold the enquiry text, the message and
        // the send button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_us_divider, 5);
        sViewsWithIds.put(R.id.contact_us_title, 8);
        sViewsWithIds.put(R.id.enquiry_spinner, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.syvivan.app.databinding.ProgressLayoutLightBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Built once in the constructor: mCallback40 carries source id 1 (enquiry field) and
     * mCallback41 carries source id 2 (send button).
     */
    private final android.view.View.OnClickListener mCallback40;

    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a ten-element array using the two tables above;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four slots handled in onFieldChange: 0 topic, 1
        // message, 2 toolbar, 3 isNotEmptyRequest.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.syvivan.app.databinding.ToolbarBinding) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.contactMessage.setTag(null);
        this.contactUsLayout.setTag(null);
        // Links the included toolbar binding to this one; onFieldChange treats local field 2 as
        // this toolbar.
        setContainedBinding(this.contactUsToolbar);
        this.enquiryText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress include is held privately, not exposed by the base class, and is linked the
        // same way as the toolbar.
        this.mboundView01 = (com.syvivan.app.databinding.ProgressLayoutLightBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.sendButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.syvivan.app.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before invalidateAll schedules the first bind, since
        // executeBindings attaches them when bit 0x20 is set.
        mCallback40 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        // Starts with every binding pending, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone matches every mask in
                // executeBindings and so stands for all bits.
                mDirtyFlags = 0x20L;
        }
        // The child bindings are invalidated too, so a full refresh also reaches the toolbar and
        // progress views.
        contactUsToolbar.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either include counts; the first hit returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contactUsToolbar.hasPendingBindings()) {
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
        // Only variable id 14 is accepted; any other id returns false and changes nothing.
        if (14 == variableId) {
            setViewModel((com.syvivan.app.ui.fragment.contactUs.ContactUsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvivan.app.ui.fragment.contactUs.ContactUsVM ViewModel) {
        // Bit 0x10 is part of the 0x31, 0x32 and 0x38 masks, so the next pass re-reads all three
        // LiveData from the new model and moves their observers to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own property 14 before scheduling the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the includes observe their LiveData under the same owner.
        this.contactUsToolbar.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateLiveDataRegistration; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopic((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeContactUsToolbar((com.syvivan.app.databinding.ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsNotEmptyRequest((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0 and marks bit 0x1 so the next pass re-reads topic; returning true
     * is what lets the change lead to a rebind.
     */
    private boolean onChangeViewModelTopic(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTopic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, but no mask in executeBindings includes it, so a toolbar change alone only reaches
     * the child execution at the end of the pass.
     */
    private boolean onChangeContactUsToolbar(com.syvivan.app.databinding.ToolbarBinding ContactUsToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotEmptyRequest(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNotEmptyRequest, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change arriving mid-pass sets a
        // fresh bit for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model or a LiveData is null: both texts become null and the
        // send button gets false.
        java.lang.String viewModelTopicGetValue = null;
        com.syvivan.app.ui.fragment.contactUs.ContactUsVM viewModel = mViewModel;
        java.lang.String viewModelMessageGetValue = null;
        boolean viewModelIsNotEmptyRequestGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNotEmptyRequest = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTopic = null;

        // 0x3b is the union of every bit that needs view-model data (0x1, 0x2, 0x8, 0x10, 0x20);
        // the toolbar bit 0x4 is left out.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Example: a topic change sets 0x1. 0x1 & 0x31 is non-zero, while 0x1 & 0x32 and 0x1 &
            // 0x38 are zero, so only topic is re-read and only the enquiry text is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.topic
                        viewModelTopic = viewModel.getTopic();
                    }
                    // Re-registers slot 0 on the current LiveData; when the view model is null,
                    // the null value drops the old observer so the previous model stops driving
                    // this view.
                    updateLiveDataRegistration(0, viewModelTopic);


                    if (viewModelTopic != null) {
                        // read viewModel.topic.getValue()
                        viewModelTopicGetValue = viewModelTopic.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isNotEmptyRequest
                        viewModelIsNotEmptyRequest = viewModel.isNotEmptyRequest();
                    }
                    updateLiveDataRegistration(3, viewModelIsNotEmptyRequest);


                    // safeUnbox turns a null Boolean into false, so an unset value leaves the send
                    // button disabled.
                    if (viewModelIsNotEmptyRequest != null) {
                        // read viewModel.isNotEmptyRequest.getValue()
                        viewModelIsNotEmptyRequestGetValue = ViewDataBinding.safeUnbox(viewModelIsNotEmptyRequest.getValue());
                    }
            }
        }
        // Uses the same mask as the read above, so the view is written only when its value was
        // just read.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactMessage, viewModelMessageGetValue);
        }
        // Text watchers and click listeners are attached only on a full refresh, once per
        // invalidateAll rather than on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            // After each edit the watcher calls contactMessageandroidTextAttrChanged, which pushes
            // the text back into viewModel.message.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactMessageandroidTextAttrChanged);
            this.enquiryText.setOnClickListener(mCallback40);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enquiryText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enquiryTextandroidTextAttrChanged);
            this.sendButton.setOnClickListener(mCallback41);
        }
        // A new view model or a full refresh hands the model to the toolbar as its back-click
        // listener and to the progress include.
        if ((dirtyFlags & 0x30L) != 0) {

            this.contactUsToolbar.setBackClickListener(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enquiryText, viewModelTopicGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.sendButton.setEnabled(viewModelIsNotEmptyRequestGetValue);
        }
        // The child bindings run last so they see the view model just handed to them.
        executeBindingsOn(contactUsToolbar);
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match those given to mCallback40 (1) and mCallback41 (2); with a null
        // view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.syvivan.app.ui.fragment.contactUs.ContactUsVM viewModel = mViewModel;
                // viewModel.onSpinnerClick()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSpinnerClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.syvivan.app.ui.fragment.contactUs.ContactUsVM viewModel = mViewModel;
                // viewModel.onSendMessageClick()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSendMessageClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contactMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the edited text in viewModel.message and skips the write when the model or its
        // LiveData is null. The LiveData change sets 0x2 and rebinds, and the adapter's setText
        // leaves the field alone when the text already matches, which stops the edit from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.message.getValue()
            //         is viewModel.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactMessage);
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel
            com.syvivan.app.ui.fragment.contactUs.ContactUsVM viewModel = mViewModel;
            // viewModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
            // viewModel.message.setValue((java.lang.String) callbackArg_0)
            java.lang.Object viewModelMessageSetValueCallbackArg_0 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {



                    viewModelMessageSetValueCallbackArg_0 = ((callbackArg_0));
                    viewModelMessage.setValue((java.lang.String) viewModelMessageSetValueCallbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener enquiryTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for the enquiry field: its text goes into viewModel.topic, and the topic
        // observer (bit 0x1) brings it back to enquiryText.
        @Override
        public void onChange() {
            // Inverse of viewModel.topic.getValue()
            //         is viewModel.topic.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(enquiryText);
            // viewModel.topic.setValue((java.lang.String) callbackArg_0)
            java.lang.Object viewModelTopicSetValueCallbackArg_0 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.syvivan.app.ui.fragment.contactUs.ContactUsVM viewModel = mViewModel;
            // viewModel.topic
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTopic = null;
            // viewModel.topic != null
            boolean viewModelTopicJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTopic = viewModel.getTopic();

                viewModelTopicJavaLangObjectNull = (viewModelTopic) != (null);
                if (viewModelTopicJavaLangObjectNull) {



                    viewModelTopicSetValueCallbackArg_0 = ((callbackArg_0));
                    viewModelTopic.setValue((java.lang.String) viewModelTopicSetValueCallbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
