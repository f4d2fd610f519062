/*
 * Binds a SessionsVM to a notification bar made of a CardView root, a title TextView and a close
 * ImageView. The title comes from a MutableLiveData and the card's visibility from an
 * ObservableField<Boolean>. Both are registered as local fields 0 and 1, so their changes come
 * back through onFieldChange, set dirty bits and lead to executeBindings. Text edited in the title
 * view flows back into the LiveData through an inverse listener. Clicks on the card and on the
 * close image reach the view model through _internalCallbackOnClick.
 */
package com.syvivan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class NotificationBarBindingImpl extends NotificationBarBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback36;
    /**
     * This is the click listener with source id 1, set on the card. mCallback36 uses id 2 and is
     * set on the close image.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback35;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the title view's text changes. It reads the current text and writes it
            // into the view model's title LiveData, and does nothing while either the view model
            // or the LiveData is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.notificationBarTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotificationBarTitle = null;
            boolean viewModelNotificationBarTitleJavaLangObjectNull = false;
            // viewModel
            com.syvivan.app.ui.fragment.sessions.SessionsVM viewModel = mViewModel;



            viewModelNotificationBarTitleJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNotificationBarTitleJavaLangObjectNull) {




                viewModelNotificationBarTitle = viewModel.getNotificationBarTitle();

                boolean viewModelNotificationBarTitleJavaLangObjectNull1 = false;
                viewModelNotificationBarTitleJavaLangObjectNull1 = (viewModelNotificationBarTitle) != (null);
                if (viewModelNotificationBarTitleJavaLangObjectNull1) {



                    viewModelNotificationBarTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NotificationBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the card root, 1 the title text and 2 the close image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slots 0 (the title LiveData) and 1 (the
        // visibility field), the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.syvivan.app.generated.callback.OnClickListener(this, 2);
        // The numbers passed here come back as sourceId in _internalCallbackOnClick.
        mCallback35 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit layout: 0x1 means the title value changed, 0x2 the visibility value changed, 0x4
            // the view model was replaced, and 0x8 a full invalidation. Only 0x8 installs the
            // listeners and the text watcher.
            mDirtyFlags = 0x8L;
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
        // Id 14 is the only variable accepted. Other ids return false.
        if (14 == variableId) {
            setViewModel((com.syvivan.app.ui.fragment.sessions.SessionsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvivan.app.ui.fragment.sessions.SessionsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes. It returns true only for a recognised
        // change, which lets the framework schedule a rebind; local ids other than 0 and 1 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotificationBarTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNotificationbarVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotificationBarTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotificationBarTitle, int fieldId) {
        // Only fieldId 0 sets the title bit. Any other property id reported for the LiveData
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotificationbarVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNotificationbarVisible, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotificationBarTitle = null;
        java.lang.String viewModelNotificationBarTitleGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNotificationbarVisible = null;
        java.lang.Boolean viewModelIsNotificationbarVisibleGet = null;
        com.syvivan.app.ui.fragment.sessions.SessionsVM viewModel = mViewModel;
        int viewModelIsNotificationbarVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelIsNotificationbarVisibleGetBoxedViewModelIsNotificationbarVisibleGetUnboxed = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. The title is read again when its value changed, the view model
            // changed or everything was invalidated, but not when only visibility changed (0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.notificationBarTitle
                    viewModelNotificationBarTitle = viewModel.getNotificationBarTitle();
                }
                // Registering on each pass moves observation to the current view model's LiveData,
                // and passing null empties slot 0.
                updateLiveDataRegistration(0, viewModelNotificationBarTitle);


                if (viewModelNotificationBarTitle != null) {
                    // read viewModel.notificationBarTitle.getValue()
                    viewModelNotificationBarTitleGetValue = viewModelNotificationBarTitle.getValue();
                }
            }
            // 0xe is 0x2|0x4|0x8, the visibility counterpart of the title mask.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNotificationbarVisible
                    viewModelIsNotificationbarVisible = viewModel.isNotificationbarVisible();
                }
                // Slot 1 follows the current ObservableField the same way slot 0 follows the title
                // LiveData.
                updateRegistration(1, viewModelIsNotificationbarVisible);


                if (viewModelIsNotificationbarVisible != null) {
                    // read viewModel.isNotificationbarVisible.get()
                    viewModelIsNotificationbarVisibleGet = viewModelIsNotificationbarVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNotificationbarVisible.get())
                viewModelIsNotificationbarVisibleGetBoxedViewModelIsNotificationbarVisibleGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNotificationbarVisibleGet);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelIsNotificationbarVisibleGetBoxedViewModelIsNotificationbarVisibleGetUnboxed) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // safeUnbox turns null into false. A missing view model, a missing field or a null
                // value therefore hides the card: get() returning null gives GONE, and TRUE gives
                // VISIBLE.
                viewModelIsNotificationbarVisibleViewGONEViewVISIBLE = ((viewModelIsNotificationbarVisibleGetBoxedViewModelIsNotificationbarVisibleGetUnboxed)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // These do not depend on the view model's values, because the click callbacks and the
        // inverse listener read mViewModel when the event fires. So they are set once, on full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback35);
            // Only the inverse-binding listener is passed; the before, on and after text callbacks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setVisibility(viewModelIsNotificationbarVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNotificationBarTitleGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.syvivan.app.ui.fragment.sessions.SessionsVM viewModel = mViewModel;


        // Source 1 is the card and source 2 the close image. A null view model makes both clicks
        // do nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNotificationBarClick();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNotificationBarClose();
                }
                break;
            }
        }
    }
}
