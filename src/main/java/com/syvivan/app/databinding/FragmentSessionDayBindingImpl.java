/*
 * Binds the session-day screen's views to a SessionDayVM. The view model's observable session and
 * its isCompleteSessionInProcess LiveData drive which completion button shows, the session type
 * abbreviation text, the progress bars and whether the buttons accept clicks. setViewModel and the
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, re-reads only the branches whose bits are set, and pushes the
 * results to the views. Four click listeners, built once in the constructor, route back by source
 * id through _internalCallbackOnClick to view-model methods.
 */
package com.syvivan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvivan.app.BR;
import com.syvivan.app.R;

public class FragmentSessionDayBindingImpl extends FragmentSessionDayBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that need an id but have no binding expression are mapped to fixed slots of the
        // bindings array: space to 10 and content to 11, the same indexes the private constructor
        // casts for the SwipeRefreshLayout and the RecyclerView.
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.content, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentSessionDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 12-slot array (indexes 0 to 11), one slot
        // per tagged or id-mapped view, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSessionDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds viewModel.session and slot 1
        // holds viewModel.isCompleteSessionInProcess, the same ids used by updateRegistration,
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.bCompleteSession.setTag(null);
        this.bSessionComplete.setTag(null);
        this.contactUsLabel.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar2.setTag(null);
        this.progressBar3.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        // Stores this binding on the root view so that later lookups for the same view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback21 = new com.syvivan.app.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.syvivan.app.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.syvivan.app.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        // This must come after the listeners are created, because the full rebind it schedules is
        // what attaches them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it requests a full rebind. Every mask tested in
                // executeBindings (0xf, 0xd, 0xe and 0x8) contains bit 3, so every view is
                // refreshed and the fixed click listeners are attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value of mDirtyFlags makes a fresh binding report pending work.
            // The check turns false once executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id for viewModel, the same id passed to notifyPropertyChanged. Any
        // other id returns false, so the caller can tell that the variable does not belong to this
        // layout.
        if (14 == variableId) {
            setViewModel((com.syvivan.app.ui.fragment.sessions.sessionDay.SessionDayVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syvivan.app.ui.fragment.sessions.sessionDay.SessionDayVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so replacing the view model re-reads both the
            // session and the in-process flag and moves both observers to the new instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when the observable was registered. A true result tells
        // the base class that the binding is now dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSession((androidx.databinding.ObservableField<com.syvivan.app.data.db.model.session.Session>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCompleteSessionInProcess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSession(androidx.databinding.ObservableField<com.syvivan.app.data.db.model.session.Session> ViewModelSession, int fieldId) {
        // Only whole-value notifications (BR._all) count. They set 0x1, which falls in mask 0xd,
        // so the next pass refreshes only the session-driven views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which falls only in mask 0xe, so the next pass refreshes click state, the progress
     * bars and the three views hidden while a completion is in process.
     */
    private boolean onChangeViewModelIsCompleteSessionInProcess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCompleteSessionInProcess, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSessionCompletedViewVISIBLEViewGONE = 0;
        boolean ViewModelIsCompleteSessionInProcessBoolean = false;
        com.syvivan.app.ui.fragment.sessions.sessionDay.SessionDayVM viewModel = mViewModel;
        com.syvivan.app.data.db.model.session.SessionType viewModelSessionSessionType = null;
        int viewModelIsCompleteSessionInProcessViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.syvivan.app.data.db.model.session.Session> viewModelSession = null;
        java.lang.String viewModelSessionSessionTypeAbbreviation = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCompleteSessionInProcessInverse = false;
        boolean viewModelSessionCompleted = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCompleteSessionInProcess = null;
        java.lang.Boolean viewModelIsCompleteSessionInProcessValue = null;
        int viewModelIsCompleteSessionInProcessViewVISIBLEViewGONEInverse = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCompleteSessionInProcessInverse = false;
        com.syvivan.app.data.db.model.session.Session viewModelSessionValue = null;
        boolean viewModelSessionCompletedInverse = false;
        int viewModelSessionCompletedViewVISIBLEViewGONEInverse = 0;

        // 0xf covers bits 0 to 3, so any input change enters here. The inner blocks then split the
        // work by mask: 0xd for session, view model or full rebind, and 0xe for the in-process
        // flag, view model or full rebind.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.session
                        viewModelSession = viewModel.getSession();
                    }
                    // Moves slot 0's observer onto the current session field, or drops it when
                    // there is none, so later set() calls on that field arrive at onFieldChange
                    // case 0.
                    updateRegistration(0, viewModelSession);


                    if (viewModelSession != null) {
                        // read viewModel.session.get()
                        viewModelSessionValue = viewModelSession.get();
                    }


                    // If the view model, the field or its value is null, the type stays null and
                    // completed stays false. In that case bCompleteSession ends up GONE and
                    // bSessionComplete VISIBLE.
                    if (viewModelSessionValue != null) {
                        // read viewModel.session.get().sessionType
                        viewModelSessionSessionType = viewModelSessionValue.getSessionType();
                        // read viewModel.session.get().completed
                        viewModelSessionCompleted = viewModelSessionValue.isCompleted();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSessionCompleted) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // A missing session type leaves the abbreviation null, and mboundView2 is
                    // given that null.
                    if (viewModelSessionSessionType != null) {
                        // read viewModel.session.get().sessionType.abbreviation
                        viewModelSessionSessionTypeAbbreviation = viewModelSessionSessionType.getAbbreviation();
                    }


                // read !viewModel.session.get().completed
                viewModelSessionCompletedInverse = !viewModelSessionCompleted;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSessionCompletedInverse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.session.get().completed ? View.VISIBLE : View.GONE
                viewModelSessionCompletedViewVISIBLEViewGONE = ((viewModelSessionCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModel.session.get().completed ? View.VISIBLE : View.GONE
                viewModelSessionCompletedViewVISIBLEViewGONEInverse = ((viewModelSessionCompletedInverse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCompleteSessionInProcess
                        viewModelIsCompleteSessionInProcess = viewModel.isCompleteSessionInProcess();
                    }
                    // Moves slot 1 onto the current LiveData, so its updates reach onFieldChange
                    // case 1. A null view model clears the registration.
                    updateLiveDataRegistration(1, viewModelIsCompleteSessionInProcess);


                    // A null LiveData or an unset value unboxes to false, which gives the idle
                    // state: both progress bars GONE, imageView4, textView11 and textView12
                    // VISIBLE, and both buttons clickable.
                    if (viewModelIsCompleteSessionInProcess != null) {
                        // read viewModel.isCompleteSessionInProcess.getValue()
                        viewModelIsCompleteSessionInProcessValue = viewModelIsCompleteSessionInProcess.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCompleteSessionInProcess.getValue())
                    ViewModelIsCompleteSessionInProcessBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCompleteSessionInProcessValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(ViewModelIsCompleteSessionInProcessBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read ViewModelIsCompleteSessionInProcessBoolean ? View.VISIBLE : View.GONE
                viewModelIsCompleteSessionInProcessViewVISIBLEViewGONE = ((ViewModelIsCompleteSessionInProcessBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !ViewModelIsCompleteSessionInProcessBoolean
                androidxDatabindingViewDataBindingSafeUnboxIsCompleteSessionInProcessInverse = !ViewModelIsCompleteSessionInProcessBoolean;
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsCompleteSessionInProcessInverse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read !ViewModelIsCompleteSessionInProcessBoolean ? View.VISIBLE : View.GONE
                viewModelIsCompleteSessionInProcessViewVISIBLEViewGONEInverse = ((androidxDatabindingViewDataBindingSafeUnboxIsCompleteSessionInProcessInverse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(!ViewModelIsCompleteSessionInProcessBoolean)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCompleteSessionInProcessInverse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(androidxDatabindingViewDataBindingSafeUnboxIsCompleteSessionInProcessInverse));
            }
        }
        // The writes are split by the same masks as the reads. For example, dirty bits of 0x2 give
        // 0x2 & 0xd = 0 and 0x2 & 0xe = 0x2, so a LiveData change never touches the session views.
        if ((dirtyFlags & 0xdL) != 0) {

            // The two visibilities are opposite, so exactly one button shows: bCompleteSession
            // (undo, id 3) when the session is completed, and bSessionComplete (complete, id 4)
            // otherwise.
            this.bCompleteSession.setVisibility(viewModelSessionCompletedViewVISIBLEViewGONE);
            this.bSessionComplete.setVisibility(viewModelSessionCompletedViewVISIBLEViewGONEInverse);
            com.syvivan.app.ui.bindings.BindingsAdaptersKt.setWhatIsText(this.mboundView2, viewModelSessionSessionTypeAbbreviation);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // the buttons are only clickable while no completion request is in process
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.bCompleteSession, mCallback20, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCompleteSessionInProcessInverse);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.bSessionComplete, mCallback21, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCompleteSessionInProcessInverse);
            // When in process is true, progressBar2 and progressBar3 become VISIBLE while
            // imageView4, textView11 and textView12 become GONE. When it is false, the reverse
            // applies.
            this.imageView4.setVisibility(viewModelIsCompleteSessionInProcessViewVISIBLEViewGONEInverse);
            this.progressBar2.setVisibility(viewModelIsCompleteSessionInProcessViewVISIBLEViewGONE);
            this.progressBar3.setVisibility(viewModelIsCompleteSessionInProcessViewVISIBLEViewGONE);
            this.textView11.setVisibility(viewModelIsCompleteSessionInProcessViewVISIBLEViewGONEInverse);
            this.textView12.setVisibility(viewModelIsCompleteSessionInProcessViewVISIBLEViewGONEInverse);
        }
        // These two listeners depend on no observed value, so they are attached only on a full
        // rebind (bit 3).
        if ((dirtyFlags & 0x8L) != 0) {

            this.contactUsLabel.setOnClickListener(mCallback18);
            this.mboundView2.setOnClickListener(mCallback19);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syvivan.app.ui.fragment.sessions.sessionDay.SessionDayVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Every case calls the view model only when one is set, so a click before setViewModel, or
        // after it is set to null, does nothing. An id outside 1 to 4 matches no case.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContactUsClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.openInfoAboutSession();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUndoSessionCompleteButtonClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSessionCompleteButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.session
        flag 1 (0x2L): viewModel.isCompleteSessionInProcess
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !viewModel.isCompleteSessionInProcess.getValue() is false
        flag 5 (0x20L): !viewModel.isCompleteSessionInProcess.getValue() is true
        flag 6 (0x40L): viewModel.session.get().completed is false
        flag 7 (0x80L): viewModel.session.get().completed is true
        flag 8 (0x100L): viewModel.isCompleteSessionInProcess.getValue() is false
        flag 9 (0x200L): viewModel.isCompleteSessionInProcess.getValue() is true
        flag 10 (0x400L): !viewModel.session.get().completed is false
        flag 11 (0x800L): !viewModel.session.get().completed is true
    flag mapping end*/
}
