/*
 * Connects the change-personal-information layout to a ChangePersonalInformationVM. It fills four
 * EditText fields from the view model's profile names, gender and formatted date string, copies
 * user edits back through inverse listeners, and sends clicks on the gender and date fields to the
 * view model. setViewModel, invalidateAll and the LiveData observers in onFieldChange record
 * changes as bits in mDirtyFlags. executeBindings later consumes those bits and refreshes only the
 * affected views. The two included layouts, the toolbar held as saveButton and a progress overlay,
 * receive forwarded invalidation, lifecycle owner, pending checks and binding execution.
 */
package com.syvivan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.syvivan.app.R;

public class FragmentChangePersonalInformationBindingImpl extends FragmentChangePersonalInformationBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the count passed to mapBindings: slots 0 to 6 hold the root frame,
        // two linear layouts and four edit fields, and slots 7 and 8 hold the included bindings.
        // Inside the view in slot 0 the progress layout is included with its binding in slot 8;
        // inside slot 1 the toolbar is included with its binding in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"progress_layout_light"},
            new int[] {8},
            new int[] {R.layout.progress_layout_light});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_with_button"},
            new int[] {7},
            new int[] {R.layout.toolbar_with_button});
        // No view is looked up by id alone; each bound view comes from a tagged slot or an
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the included progress layout; it receives the view model in executeBindings and
     * is invalidated, given the lifecycle owner and executed together with this binding.
     */
    @Nullable
    private final com.syvivan.app.databinding.ProgressLayoutLightBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * mCallback43 carries source id 1 and is set on genderText, while this one carries id 2 and is
     * set on dateBirthLabel; both lead back to _internalCallbackOnClick, which switches on that
     * id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    // Inverse Binding Event Handlers
    private InverseBindingListener dateBirthLabelandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once the watcher is installed: reads dateBirthLabel's text and
        // stores it with setValue only when both the view model and its outputDateString LiveData
        // are non-null, otherwise the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.outputDateString
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateBirthLabel);
            // localize variables for thread safety
            // viewModel
            com.syvivan.app.ui.fragment.personalInformation.ChangePersonalInformationVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.outputDateString != null
            boolean viewModelOutputDateStringJavaLangObjectNull = false;
            // viewModel.outputDateString
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOutputDateString = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOutputDateString = viewModel.getOutputDateString();

                viewModelOutputDateStringJavaLangObjectNull = (viewModelOutputDateString) != (null);
                if (viewModelOutputDateStringJavaLangObjectNull) {




                    // A new value can return as flag 0x4 through the observer registered in
                    // executeBindings, which sets the same text back;
                    // TextViewBindingAdapter.setText leaves the view alone when the text is equal,
                    // so the edit does not loop.
                    viewModelOutputDateString.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * emailText is tied to profile firstName in both directions, as the 0x1a block in
     * executeBindings shows; each edit walks viewModel, profile and its current value and stops at
     * the first null.
     */
    private InverseBindingListener emailTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.firstName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailText);
            // localize variables for thread safety
            // viewModel
            com.syvivan.app.ui.fragment.personalInformation.ChangePersonalInformationVM viewModel = mViewModel;
            // viewModel.profile != null
            boolean viewModelProfileJavaLangObjectNull = false;
            // viewModel.profile
            androidx.lifecycle.MutableLiveData<com.syvivan.app.data.network.model.request.ProfileRequestBody> viewModelProfile = null;
            // viewModel.profile.getValue()
            com.syvivan.app.data.network.model.request.ProfileRequestBody viewModelProfileValue = null;
            // viewModel.profile.getValue() != null
            boolean viewModelProfileValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {




                    viewModelProfileValue = viewModelProfile.getValue();

                    viewModelProfileValueJavaLangObjectNull = (viewModelProfileValue) != (null);
                    if (viewModelProfileValueJavaLangObjectNull) {




                        // The current ProfileRequestBody is changed in place through its setter
                        // instead of being replaced with setValue, so this write does not give the
                        // profile LiveData a new value.
                        viewModelProfileValue.setFirstName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain as the first-name listener, writing genderText's text into the
     * profile gender.
     */
    private InverseBindingListener genderTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.gender
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(genderText);
            // localize variables for thread safety
            // viewModel
            com.syvivan.app.ui.fragment.personalInformation.ChangePersonalInformationVM viewModel = mViewModel;
            // viewModel.profile != null
            boolean viewModelProfileJavaLangObjectNull = false;
            // viewModel.profile
            androidx.lifecycle.MutableLiveData<com.syvivan.app.data.network.model.request.ProfileRequestBody> viewModelProfile = null;
            // viewModel.profile.getValue()
            com.syvivan.app.data.network.model.request.ProfileRequestBody viewModelProfileValue = null;
            // viewModel.profile.getValue() != null
            boolean viewModelProfileValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {




                    viewModelProfileValue = viewModelProfile.getValue();

                    viewModelProfileValueJavaLangObjectNull = (viewModelProfileValue) != (null);
                    if (viewModelProfileValueJavaLangObjectNull) {




                        viewModelProfileValue.setGender(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain again for inputLastName, writing its text into the profile lastName.
     */
    private InverseBindingListener inputLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.lastName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputLastName);
            // localize variables for thread safety
            // viewModel
            com.syvivan.app.ui.fragment.personalInformation.ChangePersonalInformationVM viewModel = mViewModel;
            // viewModel.profile != null
            boolean viewModelProfileJavaLangObjectNull = false;
            // viewModel.profile
            androidx.lifecycle.MutableLiveData<com.syvivan.app.data.network.model.request.ProfileRequestBody> viewModelProfile = null;
            // viewModel.profile.getValue()
            com.syvivan.app.data.network.model.request.ProfileRequestBody viewModelProfileValue = null;
            // viewModel.profile.getValue() != null
            boolean viewModelProfileValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {




                    viewModelProfileValue = viewModelProfile.getValue();

                    viewModelProfileValueJavaLangObjectNull = (viewModelProfileValue) != (null);
                    if (viewModelProfileValueJavaLangObjectNull) {




                        viewModelProfileValue.setLastName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Dirty flag
    private   long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view into the nine slots described by the include and id tables
     * above, and the private constructor takes its views from that array.
     */
    public FragmentChangePersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the four edit fields and the toolbar binding to the base class with 3 local field ids,
     * matching cases 0 to 2 of onFieldChange; tags on bound views are cleared, both included
     * bindings are registered as children and the root is linked to this binding before
     * invalidateAll schedules the first pass.
     */
    private FragmentChangePersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.syvivan.app.databinding.ToolbarWithButtonBinding) bindings[7]
            );
        this.dateBirthLabel.setTag(null);
        this.emailText.setTag(null);
        this.genderText.setTag(null);
        this.inputLastName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.syvivan.app.databinding.ProgressLayoutLightBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.saveButton);
        setRootTag(root);
        // listeners
        mCallback43 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.syvivan.app.generated.callback.OnClickListener(this, 2);
        // Replaces the field's initial -1 with 0x10, so the first pass runs every block, including
        // the one-time listener and title setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing: 0x10 alone is enough, because every mask tested in
                // executeBindings (0x1e, 0x1a, 0x1c, 0x18, 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated as well, so their views are rebound on the next
        // pass too.
        saveButton.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set here or while either included binding still has work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Only variable id 14 is accepted and cast to the view model type, so a value of another
        // type throws ClassCastException; any other id returns false and leaves the binding
        // unchanged.
        if (14 == variableId) {
            setViewModel((com.syvivan.app.ui.fragment.personalInformation.ChangePersonalInformationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvivan.app.ui.fragment.personalInformation.ChangePersonalInformationVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 lies in every data mask, so the next pass re-reads profile and the date
            // string, re-registers their observers and passes the new view model to both included
            // bindings, but skips the one-time 0x10 setup.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's observable property 14 before the rebind is
        // scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData observers in the toolbar and progress bindings follow
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        saveButton.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots: 1 is the profile LiveData and 2 the date
        // string LiveData, as registered in executeBindings, and 0 is the toolbar binding; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSaveButton((com.syvivan.app.databinding.ToolbarWithButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelProfile((androidx.lifecycle.MutableLiveData<com.syvivan.app.data.network.model.request.ProfileRequestBody>) object, fieldId);
            case 2 :
                return onChangeViewModelOutputDateString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSaveButton(com.syvivan.app.databinding.ToolbarWithButtonBinding SaveButton, int fieldId) {
        // Only field id 0 counts as a change here and in the two handlers below; any other id
        // returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes hasPendingBindings report true until the next pass clears it;
                    // the toolbar's own views are refreshed through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.MutableLiveData<com.syvivan.app.data.network.model.request.ProfileRequestBody> ViewModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the profile reads and the three profile text fields on the
                    // next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutputDateString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOutputDateString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the date string read and the dateBirthLabel text on the next
                    // pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving while this pass runs
        // sets bits for a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileLastName = null;
        java.lang.String viewModelProfileGender = null;
        java.lang.String viewModelOutputDateStringGetValue = null;
        java.lang.String viewModelProfileFirstName = null;
        // The view model is read once into a local, so every block in this pass uses the same
        // instance.
        com.syvivan.app.ui.fragment.personalInformation.ChangePersonalInformationVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.syvivan.app.data.network.model.request.ProfileRequestBody> viewModelProfile = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOutputDateString = null;
        com.syvivan.app.data.network.model.request.ProfileRequestBody viewModelProfileValue = null;

        // 0x1e is the union of the profile, date, view model and full-rebind bits, so a pass with
        // only 0x1 set reads nothing.
        if ((dirtyFlags & 0x1eL) != 0) {
            // Example: a new profile value sets 0x2; 0x2 & 0x1a is non-zero while 0x2 & 0x1c is
            // zero, so only the names and gender are read and the date text is left as is.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profile
                        viewModelProfile = viewModel.getProfile();
                    }
                    // Called even when viewModelProfile is null, so an observer on an earlier
                    // LiveData is dropped; with a non-null one, local field 1 observes it and
                    // later changes arrive in onChangeViewModelProfile.
                    updateLiveDataRegistration(1, viewModelProfile);


                    if (viewModelProfile != null) {
                        // read viewModel.profile.getValue()
                        viewModelProfileValue = viewModelProfile.getValue();
                    }


                    // With a null view model, LiveData or value, the three strings stay null and
                    // the fields below are set with null text.
                    if (viewModelProfileValue != null) {
                        // read viewModel.profile.lastName
                        viewModelProfileLastName = viewModelProfileValue.getLastName();
                        // read viewModel.profile.gender
                        viewModelProfileGender = viewModelProfileValue.getGender();
                        // read viewModel.profile.firstName
                        viewModelProfileFirstName = viewModelProfileValue.getFirstName();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.outputDateString
                        viewModelOutputDateString = viewModel.getOutputDateString();
                    }
                    // Same registration step for the date string under local field 2, feeding
                    // onChangeViewModelOutputDateString.
                    updateLiveDataRegistration(2, viewModelOutputDateString);


                    if (viewModelOutputDateString != null) {
                        // read viewModel.outputDateString.getValue()
                        viewModelOutputDateStringGetValue = viewModelOutputDateString.getValue();
                    }
            }
        }
        // Only on a full rebind after invalidateAll: the two click callbacks, the four text
        // watchers that drive the inverse listeners and the toolbar title are installed here, not
        // on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.dateBirthLabel.setOnClickListener(mCallback44);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateBirthLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateBirthLabelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextandroidTextAttrChanged);
            this.genderText.setOnClickListener(mCallback43);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.genderText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, genderTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLastNameandroidTextAttrChanged);
            this.saveButton.setTitle(getRoot().getResources().getString(R.string.personal_information));
        }
        // Example: setViewModel sets 0x8; 0x8 & 0x1c is non-zero, so dateBirthLabel gets the date
        // string read above, which is null when the view model is null.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateBirthLabel, viewModelOutputDateStringGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // emailText shows profile firstName, matching the field its inverse listener writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModelProfileFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, viewModelProfileGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLastName, viewModelProfileLastName);
        }
        // On a new view model or a full rebind, the progress layout receives the view model, and
        // the same view model is both the back and the right click listener of the toolbar.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            this.saveButton.setBackClickListener(viewModel);
            this.saveButton.setRightClickListener(viewModel);
        }
        // Children run after this binding has set their variables, so they bind with the current
        // view model.
        executeBindingsOn(saveButton);
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.syvivan.app.ui.fragment.personalInformation.ChangePersonalInformationVM viewModel = mViewModel;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dateAlert();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.genderAlert();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): saveButton
//   flag 1 (0x2L): viewModel.profile
//   flag 2 (0x4L): viewModel.outputDateString
//   flag 3 (0x8L): viewModel
//   flag 4 (0x10L): null
// flag mapping end
