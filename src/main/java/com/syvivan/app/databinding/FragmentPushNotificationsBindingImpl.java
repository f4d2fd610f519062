/*
 * Binds the push-notification settings screen to a PushNotificationsVM. Four Switch views are
 * checked from the Boolean values of four MutableLiveData fields on the view model. The included
 * toolbar gets a fixed title and uses the view model as its back-click listener, and the included
 * progress layout also receives the view model. State is kept in mDirtyFlags, where each bit marks
 * one changed source. setViewModel and the LiveData change callbacks set bits under the object
 * lock, and executeBindings takes and clears all bits at once, then refreshes only the views whose
 * bits were set. Binding here is one-way: nothing in this class writes switch state back to the
 * view model.
 */
package com.syvivan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.syvivan.app.R;

public class FragmentPushNotificationsBindingImpl extends FragmentPushNotificationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for eight binding slots. Slot 0, the root, includes progress_layout_light at slot
        // 7, and slot 1 includes the toolbar at slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"progress_layout_light"},
            new int[] {7},
            new int[] {R.layout.progress_layout_light});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_single_line"},
            new int[] {6},
            new int[] {R.layout.toolbar_single_line});
        // No view is looked up by ID alone; every view comes from its binding slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.syvivan.app.databinding.ProgressLayoutLightBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPushNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an eight-element array indexed by
        // binding slot. The private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPushNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, numbered 0 to 4, matching the localFieldId cases in onFieldChange and
        // the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (com.syvivan.app.databinding.ToolbarSingleLineBinding) bindings[6]
            , (android.widget.Switch) bindings[5]
            );
        // Clears the tags used to find views during mapping, once each view has been captured.
        this.communityUpdatesSwitch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.syvivan.app.databinding.ProgressLayoutLightBinding) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.newArticlesSwitch.setTag(null);
        this.sessionRemindersSwitch.setTag(null);
        setContainedBinding(this.toolbar);
        this.weeklyUpdateSwitch.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so views are filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x40. Every mask in executeBindings
                // includes 0x40, so the next pass reads every field and sets the title.
                mDirtyFlags = 0x40L;
        }
        // Included bindings are invalidated as well, so they also rebind on their next pass.
        toolbar.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means own dirty bits, or pending work in either included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
        // Id 14 is the only variable accepted, the same id this class passes to
        // notifyPropertyChanged. Any other id returns false and leaves state unchanged.
        if (14 == variableId) {
            setViewModel((com.syvivan.app.ui.fragment.pushNotificationsSettings.PushNotificationsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvivan.app.ui.fragment.pushNotificationsSettings.PushNotificationsVM ViewModel) {
        // The field is stored before the flag is set, so the pass that bit 0x20 triggers sees the
        // new model. That bit re-reads all four LiveData fields and re-passes the model to both
        // included bindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so their LiveData-backed values are observed under
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, for example slot 2 for
        // weeklyUpdateSwitch, which maps to dirty bit 0x4. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSessionRemindersSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.syvivan.app.databinding.ToolbarSingleLineBinding) object, fieldId);
            case 2 :
                return onChangeViewModelWeeklyUpdateSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNewArticleSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCommunityUpdatesSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSessionRemindersSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSessionRemindersSwitch, int fieldId) {
        // Only fieldId 0 sets a bit and returns true. Any other id leaves the flags alone and
        // returns false.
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
    private boolean onChangeToolbar(com.syvivan.app.databinding.ToolbarSingleLineBinding Toolbar, int fieldId) {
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
    private boolean onChangeViewModelWeeklyUpdateSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWeeklyUpdateSwitch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNewArticleSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNewArticleSwitch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCommunityUpdatesSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCommunityUpdatesSwitch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being updated sets fresh bits and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCommunityUpdatesSwitch = null;
        // These defaults stay in place when the view model or a LiveData is null, so the matching
        // switch is shown unchecked.
        boolean viewModelSessionRemindersSwitchGetValue = false;
        java.lang.String toolbarTitleAndroidStringPushNotifications = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNewArticleSwitch = null;
        boolean viewModelWeeklyUpdateSwitchGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSessionRemindersSwitch = null;
        boolean viewModelNewArticleSwitchGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWeeklyUpdateSwitch = null;
        boolean viewModelCommunityUpdatesSwitchGetValue = false;
        com.syvivan.app.ui.fragment.pushNotificationsSettings.PushNotificationsVM viewModel = mViewModel;

        // 0x7d covers every bit except toolbar's 0x2, so a toolbar change alone skips all reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1. For example, a sessionRemindersSwitch change (0x1)
            // re-reads only this field, while a new view model (0x20) re-reads all four.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sessionRemindersSwitch
                        viewModelSessionRemindersSwitch = viewModel.getSessionRemindersSwitch();
                    }
                    // Moves the slot 0 observer to the current LiveData, or drops it when the
                    // value is null, so later changes arrive through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelSessionRemindersSwitch);


                    if (viewModelSessionRemindersSwitch != null) {
                        // read viewModel.sessionRemindersSwitch.getValue()
                        viewModelSessionRemindersSwitchGetValue = ViewDataBinding.safeUnbox(viewModelSessionRemindersSwitch.getValue());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weeklyUpdateSwitch
                        viewModelWeeklyUpdateSwitch = viewModel.getWeeklyUpdateSwitch();
                    }
                    updateLiveDataRegistration(2, viewModelWeeklyUpdateSwitch);


                    if (viewModelWeeklyUpdateSwitch != null) {
                        // read viewModel.weeklyUpdateSwitch.getValue()
                        viewModelWeeklyUpdateSwitchGetValue = ViewDataBinding.safeUnbox(viewModelWeeklyUpdateSwitch.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newArticleSwitch
                        viewModelNewArticleSwitch = viewModel.getNewArticleSwitch();
                    }
                    updateLiveDataRegistration(3, viewModelNewArticleSwitch);


                    if (viewModelNewArticleSwitch != null) {
                        // read viewModel.newArticleSwitch.getValue()
                        viewModelNewArticleSwitchGetValue = ViewDataBinding.safeUnbox(viewModelNewArticleSwitch.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.communityUpdatesSwitch
                        viewModelCommunityUpdatesSwitch = viewModel.getCommunityUpdatesSwitch();
                    }
                    updateLiveDataRegistration(4, viewModelCommunityUpdatesSwitch);


                    if (viewModelCommunityUpdatesSwitch != null) {
                        // read viewModel.communityUpdatesSwitch.getValue()
                        viewModelCommunityUpdatesSwitchGetValue = ViewDataBinding.safeUnbox(viewModelCommunityUpdatesSwitch.getValue());
                    }
            }
            // The title is read from resources only on a pass flagged with 0x40.
            if ((dirtyFlags & 0x40L) != 0) {

                // read @string/push_notifications
                toolbarTitleAndroidStringPushNotifications = getRoot().getResources().getString(R.string.push_notifications);
            }
        }
        // View updates start here, after all reads, and each one repeats the mask of the read
        // block that produced its value.
        if ((dirtyFlags & 0x70L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so an unchanged value fires no checked-change listener.
            CompoundButtonBindingAdapter.setChecked(this.communityUpdatesSwitch, viewModelCommunityUpdatesSwitchGetValue);
        }
        // 0x60 means the first pass or a replaced view model. Both included bindings are handed
        // the current model, which may be null.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            this.toolbar.setBackClickListener(viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.newArticlesSwitch, viewModelNewArticleSwitchGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.sessionRemindersSwitch, viewModelSessionRemindersSwitchGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.toolbar.setTitle(toolbarTitleAndroidStringPushNotifications);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.weeklyUpdateSwitch, viewModelWeeklyUpdateSwitchGetValue);
        }
        // Included bindings run their own pending passes right after receiving new values from
        // this pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sessionRemindersSwitch
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.weeklyUpdateSwitch
        flag 3 (0x8L): viewModel.newArticleSwitch
        flag 4 (0x10L): viewModel.communityUpdatesSwitch
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
