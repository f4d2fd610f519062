/*
 * Binds the profile screen layout to a ProfileVM: it collects the layout's views by slot index,
 * watches seven LiveData fields of the view model, and pushes their values into text views,
 * switches and visibility. Changes are tracked as bits in mDirtyFlags: invalidateAll, setViewModel
 * and the onChangeViewModel* handlers set bits under the lock, and executeBindings copies and
 * clears them, then refreshes only the views whose bits are set. Seven click listeners share this
 * object as their target and carry source ids 1 to 7, which _internalCallbackOnClick turns into
 * the matching ProfileVM call, with the view model read at click time. The flag mapping at the end
 * of the class lists what each bit stands for.
 */
package com.syvivan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.BR;
import com.syvivan.app.R;
import com.syvivan.app.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the seven OnClickListener fields can route each click
 * back here along with their source id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Views that have an id but no expression are found by id and put in the given slot:
        // profileHeader goes to slot 19 and progressBar to slot 20 of the 21-slot bindings array.
        // Both are passed to the base constructor but are not retagged or bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileHeader, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Fields for slots 1, 12, 2, 4 and 5 that the base class does not expose. mboundView2 is the
     * avatar that gets click source 1; mboundView4 and mboundView5 show the user's full name and
     * email.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.syvivan.app.ui.view.AvatarViewWithHalo mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final OnClickListener mCallback27;
    /**
     * Each listener carries the source id given at construction, from mCallback25 = 1 up to
     * mCallback31 = 7, and _internalCallbackOnClick switches on that id.
     */
    private final OnClickListener mCallback30;
    private final OnClickListener mCallback28;
    private final OnClickListener mCallback31;
    private final OnClickListener mCallback25;
    private final OnClickListener mCallback29;
    private final OnClickListener mCallback26;

    /**
     * mapBindings walks the inflated tree and returns an array of 21 slots, 0 to 20. It fills it
     * from the tagged views and from those listed in sViewsWithIds, and the private constructor
     * then casts each slot to its view type.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields. It matches local field ids 0 to 6, which
        // are used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Switch) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[16]
            );
        // Each collected view has its tag reset to null once mapping has found it.
        this.changeEmail.setTag(null);
        this.changePassword.setTag(null);
        this.changeSubscriptionField.setTag(null);
        this.changeSubscriptionLayout.setTag(null);
        this.currentPlanLabel.setTag(null);
        this.emailNotificationsSwitch.setTag(null);
        this.flProgress.setTag(null);
        this.hideNameSwitch.setTag(null);
        this.logOutButton.setTag(null);
        this.manageSubscriptionField.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.syvivan.app.ui.view.AvatarViewWithHalo) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pbAvatarProgressBar.setTag(null);
        this.personalInformation.setTag(null);
        this.pushNotifications.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback27 = new com.syvivan.app.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id. Each listener is attached to its view in
        // executeBindings, under the 0x100 bit.
        mCallback30 = new com.syvivan.app.generated.callback.OnClickListener(this, 6);
        mCallback28 = new com.syvivan.app.generated.callback.OnClickListener(this, 4);
        mCallback31 = new com.syvivan.app.generated.callback.OnClickListener(this, 7);
        mCallback25 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.syvivan.app.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.syvivan.app.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x100 bit, which every mask in executeBindings includes, so the first pass
        // fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 already selects every block in executeBindings,
                // so other bits would add nothing. It also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        // Schedules a binding pass instead of binding at once, so several invalidations in a row
        // lead to one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from LiveData changes not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 14 is the one this binding maps to the view model; any other id returns
        // false and the value is ignored. A value of another type fails the cast with a
        // ClassCastException.
        if (14 == variableId) {
            setViewModel((com.syvivan.app.ui.fragment.profile.ProfileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syvivan.app.ui.fragment.profile.ProfileVM ViewModel) {
        // Sets 0x80, which is in every value mask (0x181 to 0x1c0) but not in 0x100. So all values
        // are re-read and re-registered while the listeners stay as they are. Passing null leaves
        // every value null or false, so texts clear, switches uncheck and the toggled views go
        // GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the view model variable changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called with the local field id that updateLiveDataRegistration registered once that
        // LiveData emits. Ids 0 to 6 match flag bits 0 to 6, and an unknown id returns false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPlan((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<com.syvivan.app.data.db.model.User>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowChangeSubscription((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHideName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEmailNotification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowManageSubscription((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsProgressInProcess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserPlan(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserPlan, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; a true result tells the base class
        // to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<com.syvivan.app.data.db.model.User> ViewModelUser, int fieldId) {
        // Bit 0x2 drives the 0x182 block, which refreshes both the name and the email views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowChangeSubscription(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowChangeSubscription, int fieldId) {
        // Bit 0x4 drives the 0x184 block and the changeSubscriptionField visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailNotification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowManageSubscription(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowManageSubscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressInProcess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProgressInProcess, int fieldId) {
        // Bit 0x40 drives the 0x1c0 block, which updates both progress views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives mid-pass sets a
            // fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelUserPlan = null;
        java.lang.String viewModelUserEmail = null;
        java.lang.String viewModelUserFullName = null;
        boolean ViewModelIsShowChangeSubscription = false;
        com.syvivan.app.ui.fragment.profile.ProfileVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPlan = null;
        boolean ViewModelHideName = false;
        boolean viewModelIsProgressInProcessJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<com.syvivan.app.data.db.model.User> viewModelUser = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowChangeSubscription = null;
        boolean ViewModelEmailNotification = false;
        java.lang.String viewModelUserPlanGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHideName = null;
        int viewModelIsProgressInProcessViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailNotification = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsProgressInProcess = null;
        java.lang.Boolean viewModelIsProgressInProcessJavaLangBooleanFalse1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowManageSubscription = null;
        boolean ViewModelIsShowManageSubscription = false;
        java.lang.Boolean viewModelEmailNotificationJavaLangBooleanFalse = null;
        com.syvivan.app.data.db.model.User viewModelUserGetValue = null;
        int viewModelIsShowChangeSubscriptionViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelHideNameJavaLangBooleanFalse = null;
        java.lang.Boolean viewModelIsShowChangeSubscriptionJavaLangBooleanFalse = null;
        java.lang.Boolean viewModelIsShowManageSubscriptionJavaLangBooleanFalse = null;
        java.lang.String viewModelUserFullNameGetFullName = null;
        int viewModelIsShowManageSubscriptionViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserEmailGetEmail = null;

        // 0x1ff covers bits 0 to 8. Each block below tests its own bit plus 0x80 (viewModel) and
        // 0x100 (all). Example: if only hideName changed, the copy is 0x8, so only the 0x188 block
        // runs and only hideNameSwitch is written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // With no view model the LiveData stays null and the value falls back to null.
                    if (viewModel != null) {
                        // read viewModel.userPlan
                        viewModelUserPlan = viewModel.getUserPlan();
                    }
                    // Registers slot 0 against the current LiveData, so after a view model swap
                    // the slot follows the new instance; a null LiveData removes the observer.
                    updateLiveDataRegistration(0, viewModelUserPlan);


                    if (viewModelUserPlan != null) {
                        // read viewModel.userPlan.getValue()
                        viewModelUserPlanGetValue = viewModelUserPlan.getValue();
                    }
                    // read ViewModelUserPlan
                    ViewModelUserPlan = viewModelUserPlanGetValue;
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }
                    // Same re-registration for slot 1, done before the value is read so later User
                    // changes reach onChangeViewModelUser.
                    updateLiveDataRegistration(1, viewModelUser);


                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserGetValue = viewModelUser.getValue();
                    }


                    // A null User leaves both email and full name null, so both text views are
                    // cleared.
                    if (viewModelUserGetValue != null) {
                        // read viewModel.user.getValue().email
                        viewModelUserEmailGetEmail = viewModelUserGetValue.getEmail();
                        // read viewModel.user.getValue().fullName()
                        viewModelUserFullNameGetFullName = viewModelUserGetValue.fullName();
                    }
                    // read viewModel.user.getValue().email
                    viewModelUserEmail = viewModelUserEmailGetEmail;
                    // read viewModel.user.getValue().fullName()
                    viewModelUserFullName = viewModelUserFullNameGetFullName;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowChangeSubscription
                        viewModelIsShowChangeSubscription = viewModel.isShowChangeSubscription();
                    }
                    updateLiveDataRegistration(2, viewModelIsShowChangeSubscription);


                    if (viewModelIsShowChangeSubscription != null) {
                        // read viewModel.isShowChangeSubscription.getValue()
                        viewModelIsShowChangeSubscriptionJavaLangBooleanFalse = viewModelIsShowChangeSubscription.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowChangeSubscription.getValue())
                    ViewModelIsShowChangeSubscription = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowChangeSubscriptionJavaLangBooleanFalse);
                if((dirtyFlags & 0x184L) != 0) {
                    if(ViewModelIsShowChangeSubscription) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowChangeSubscription.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsShowChangeSubscriptionViewVISIBLEViewGONE = ((ViewModelIsShowChangeSubscription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideName
                        viewModelHideName = viewModel.getHideName();
                    }
                    updateLiveDataRegistration(3, viewModelHideName);


                    if (viewModelHideName != null) {
                        // read viewModel.hideName.getValue()
                        viewModelHideNameJavaLangBooleanFalse = viewModelHideName.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideName.getValue())
                    ViewModelHideName = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideNameJavaLangBooleanFalse);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailNotification
                        viewModelEmailNotification = viewModel.getEmailNotification();
                    }
                    updateLiveDataRegistration(4, viewModelEmailNotification);


                    if (viewModelEmailNotification != null) {
                        // read viewModel.emailNotification.getValue()
                        viewModelEmailNotificationJavaLangBooleanFalse = viewModelEmailNotification.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailNotification.getValue())
                    ViewModelEmailNotification = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailNotificationJavaLangBooleanFalse);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowManageSubscription
                        viewModelIsShowManageSubscription = viewModel.isShowManageSubscription();
                    }
                    updateLiveDataRegistration(5, viewModelIsShowManageSubscription);


                    if (viewModelIsShowManageSubscription != null) {
                        // read viewModel.isShowManageSubscription.getValue()
                        viewModelIsShowManageSubscriptionJavaLangBooleanFalse = viewModelIsShowManageSubscription.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowManageSubscription.getValue())
                    ViewModelIsShowManageSubscription = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowManageSubscriptionJavaLangBooleanFalse);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(ViewModelIsShowManageSubscription) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowManageSubscription.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsShowManageSubscriptionViewVISIBLEViewGONE = ((ViewModelIsShowManageSubscription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressInProcess
                        viewModelIsProgressInProcess = viewModel.isProgressInProcess();
                    }
                    updateLiveDataRegistration(6, viewModelIsProgressInProcess);


                    if (viewModelIsProgressInProcess != null) {
                        // read viewModel.isProgressInProcess.getValue()
                        viewModelIsProgressInProcessJavaLangBooleanFalse1 = viewModelIsProgressInProcess.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgressInProcess.getValue())
                    viewModelIsProgressInProcessJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressInProcessJavaLangBooleanFalse1);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelIsProgressInProcessJavaLangBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgressInProcess.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsProgressInProcessViewVISIBLEViewGONE = ((viewModelIsProgressInProcessJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on the 0x100 bit. They read mViewModel at click time, so a
        // new view model needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.changeEmail.setOnClickListener(mCallback27);
            this.changePassword.setOnClickListener(mCallback28);
            this.changeSubscriptionLayout.setOnClickListener(mCallback26);
            this.logOutButton.setOnClickListener(mCallback31);
            this.mboundView2.setOnClickListener(mCallback25);
            this.personalInformation.setOnClickListener(mCallback29);
            this.pushNotifications.setOnClickListener(mCallback30);
        }
        // Each view is written only when its block's mask matches the copied bits, using the
        // locals computed above. Views whose blocks did not run are left untouched.
        if ((dirtyFlags & 0x184L) != 0) {

            this.changeSubscriptionField.setVisibility(viewModelIsShowChangeSubscriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPlanLabel, ViewModelUserPlan);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailNotificationsSwitch, ViewModelEmailNotification);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Receives the raw progress boolean rather than a visibility constant.
            com.syvivan.app.ui.bindings.BindingsAdaptersKt.visibleAndFocused(this.flProgress, viewModelIsProgressInProcessJavaLangBooleanFalse);
            this.pbAvatarProgressBar.setVisibility(viewModelIsProgressInProcessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hideNameSwitch, ViewModelHideName);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.manageSubscriptionField.setVisibility(viewModelIsShowManageSubscriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Full name and email come from the same User read, so both refresh together on the
            // 0x2 bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserEmail);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.syvivan.app.ui.fragment.profile.ProfileVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            // Source ids match the listener construction: 1 is the avatar (mboundView2), 2
            // changeSubscriptionLayout, 3 changeEmail, 4 changePassword, 5 personalInformation, 6
            // pushNotifications and 7 logOutButton. An unknown id falls through with no action.
            switch(sourceId) {
                case 3: {

                    viewModel.onChangeEmailCLick();
                    break;
                }
                case 6: {

                    viewModel.onPushNotificationsClick();
                    break;
                }
                case 4: {

                    viewModel.onChangePasswordClick();
                    break;
                }
                case 7: {

                    viewModel.onLogOutClick();
                    break;
                }
                case 1: {

                    viewModel.onImageClick();
                    break;
                }
                case 5: {

                    viewModel.onPersonalInfoClick();
                    break;
                }
                case 2: {

                    viewModel.onChangeSubscriptionClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userPlan
        flag 1 (0x2L): viewModel.user
        flag 2 (0x4L): viewModel.isShowChangeSubscription
        flag 3 (0x8L): viewModel.hideName
        flag 4 (0x10L): viewModel.emailNotification
        flag 5 (0x20L): viewModel.isShowManageSubscription
        flag 6 (0x40L): viewModel.isProgressInProcess
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isProgressInProcess.getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isProgressInProcess.getValue()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isShowChangeSubscription.getValue()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isShowChangeSubscription.getValue()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isShowManageSubscription.getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isShowManageSubscription.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
