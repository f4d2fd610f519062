/*
 * Binds a sessions view model to the sessions screen. It pushes the new-message count and the
 * current program name into views, connects three buttons to view-model click handlers, and hands
 * the same view model to two included layouts. Each change sets a bit in mDirtyFlags: 0x1 for the
 * message count, 0x2 for the program-name LiveData, 0x4 for a new view model and 0x8 for a full
 * invalidation. executeBindings later takes and clears those bits and updates only the views whose
 * mask matches. Observers are registered inside executeBindings against whatever the current view
 * model returns, so nothing is observed until a view model is set.
 */
package com.syvivan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSessionsBindingImpl extends FragmentSessionsBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen binding slots: slot 0, the root frame, embeds the light progress
        // layout in slot 8, and slot 1, the linear layout, embeds the notification bar in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"progress_layout_light"},
            new int[] {8},
            new int[] {com.syvivan.app.R.layout.progress_layout_light});
        sIncludes.setIncludes(1, 
            new String[] {"notification_bar"},
            new int[] {7},
            new int[] {com.syvivan.app.R.layout.notification_bar});
        // Views found by id rather than by binding tag go to slots 9 to 12, which the constructor
        // casts and passes to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvivan.app.R.id.toolbar, 9);
        sViewsWithIds.put(com.syvivan.app.R.id.image_view_community_button, 10);
        sViewsWithIds.put(2131362389, 11);
        sViewsWithIds.put(2131362496, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    @Nullable
    private final com.syvivan.app.databinding.ProgressLayoutLightBinding progressLayoutBinding;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @Nullable
    private final com.syvivan.app.databinding.NotificationBarBinding notificationBarBinding;
    @NonNull
    private final androidx.cardview.widget.CardView newMessagesCard;
    @NonNull
    private final android.widget.TextView newMessages;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSessionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-element array by slot, which the
        // private constructor then indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the message count and slot 1
        // for the program name, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // The tag only served to locate the view while mapping, so it is cleared once the view is
        // held in a field.
        this.bCalendar.setTag(null);
        this.bCommunity.setTag(null);
        this.buttonProgram.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.progressLayoutBinding = (com.syvivan.app.databinding.ProgressLayoutLightBinding) bindings[8];
        // Links the included binding to this one; its pending bindings are also run explicitly at
        // the end of executeBindings.
        setContainedBinding(this.progressLayoutBinding);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.notificationBarBinding = (com.syvivan.app.databinding.NotificationBarBinding) bindings[7];
        setContainedBinding(this.notificationBarBinding);
        this.newMessagesCard = (androidx.cardview.widget.CardView) bindings[5];
        this.newMessagesCard.setTag(null);
        this.newMessages = (android.widget.TextView) bindings[6];
        this.newMessages.setTag(null);
        // Stores this binding on the root view so a later bind() on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback16 = new com.syvivan.app.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.syvivan.app.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so listeners, texts and visibility are all set by it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 lies inside every mask in
                // executeBindings, so one full pass covers any bits that were pending.
                mDirtyFlags = 8L;
        }
        // The included layouts keep their own dirty state, so they must be invalidated separately.
        notificationBarBinding.invalidateAll();
        progressLayoutBinding.invalidateAll();
        // requestRebind defers executeBindings to a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include has bits set; the includes
            // are consulted only when this binding's own flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notificationBarBinding.hasPendingBindings()) {
            return true;
        }
        if (progressLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the only variable id this layout accepts, and it is routed to setViewModel; any
        // other id returns false and changes nothing, while an object of the wrong type for 14
        // fails the cast with a ClassCastException.
        if (14 == variableId) {
            setViewModel((com.syvivan.app.ui.fragment.sessions.SessionsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syvivan.app.ui.fragment.sessions.SessionsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xd, 0xe and 0xc, so a new view model refreshes the count, the
            // program name and both includes, and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on the bindable viewModel property; the rebind that follows does the
        // actual view updates.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is observed against this owner, so without one the program-name LiveData does
        // not update the view; the includes receive the same owner.
        notificationBarBinding.setLifecycleOwner(lifecycleOwner);
        progressLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots used in executeBindings: 0 for the count
        // and 1 for the program name; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewMessagesCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentProgramName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewMessagesCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNewMessagesCount, int fieldId) {
        // A field id of 0 means the whole value changed; only then is bit 0x1 set, and returning
        // true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentProgramName(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentProgramName, int fieldId) {
        // The same rule applies to the program-name LiveData, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives while views are
            // updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNewMessagesCount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentProgramName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNewMessagesCount0 = false;
        int viewModelNewMessagesCountGetViewInt82 = 0;
        java.lang.String viewModelCurrentProgramNameGetValue = null;
        java.lang.String newMessagesJavaLangStringViewModelNewMessagesCountGetValue = null;
        java.lang.Integer viewModelNewMessagesCountGet = null;
        com.syvivan.app.ui.fragment.sessions.SessionsVM viewModel = mViewModel;

        // 0xf covers every bit; when none is set, only the includes are run below.
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, when only the count changes, dirtyFlags is 0x1 and 0x1 & 0xd is
            // non-zero, so this block runs, while the 0xe, 0xc and 0x8 tests fail and the program
            // name, includes and listeners are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newMessagesCount
                        viewModelNewMessagesCount = viewModel.getNewMessagesCount();
                    }
                    // Moves observer slot 0 to the current field and drops the old one, so with a
                    // null view model no further count changes are received.
                    updateRegistration(0, viewModelNewMessagesCount);


                    if (viewModelNewMessagesCount != null) {
                        // read viewModel.newMessagesCount.get()
                        viewModelNewMessagesCountGet = viewModelNewMessagesCount.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelNewMessagesCountGet != null) {
                        // read viewModel.newMessagesCount.get().toString()
                        newMessagesJavaLangStringViewModelNewMessagesCountGetValue = viewModelNewMessagesCountGet.toString();
                    }

                        // read safeUnbox(viewModel.newMessagesCount.get()) == 0
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNewMessagesCount0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewMessagesCountGet) == 0;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelNewMessagesCount0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read safeUnbox(viewModel.newMessagesCount.get()) == 0 ? View.GONE : View.VISIBLE
                        viewModelNewMessagesCountGetViewInt82 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNewMessagesCount0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // Runs for a program-name change (0x2), a new view model (0x4) or a full invalidation
            // (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentProgramName
                        viewModelCurrentProgramName = viewModel.getCurrentProgramName();
                    }
                    // Swaps LiveData slot 1 to the current program name; updates arrive only while
                    // a lifecycle owner is set.
                    updateLiveDataRegistration(1, viewModelCurrentProgramName);


                    if (viewModelCurrentProgramName != null) {
                        // read viewModel.currentProgramName.getValue()
                        viewModelCurrentProgramNameGetValue = viewModelCurrentProgramName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Click listeners are attached only on a full invalidation (0x8), because the callback
            // fields are final and never change.
            this.bCalendar.setOnClickListener(mCallback17);
            this.bCommunity.setOnClickListener(mCallback18);
            this.buttonProgram.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same 0xe mask as the read block above, so the value set here was read in
            // this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonProgram, viewModelCurrentProgramNameGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The includes receive the view model only when it is new or on a full pass.
            this.progressLayoutBinding.setViewModel(viewModel);
            this.notificationBarBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.newMessagesCard.setVisibility(viewModelNewMessagesCountGetViewInt82);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newMessages, newMessagesJavaLangStringViewModelNewMessagesCountGetValue);
        }
        // Runs the pending bindings of both includes in this same pass, after they were given the
        // view model above.
        executeBindingsOn(notificationBarBinding);
        executeBindingsOn(progressLayoutBinding);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.syvivan.app.ui.fragment.sessions.SessionsVM viewModel = mViewModel;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSelectProgramClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCommunityButtonClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onScheduleButtonClicked();
                }
                break;
            }
        }
    }
}
