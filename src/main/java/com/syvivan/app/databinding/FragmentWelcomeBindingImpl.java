/*
 * Connects the welcome layout's two clickable views to a WelcomeVM: the button calls
 * onSignUpButtonClick and the inner container calls onSignInClick. No observable values are bound,
 * so the dirty state uses only two bits: 0x1 when the view model is set and 0x2 for a full rebind.
 * The click listeners are installed only while 0x2 is set, which happens through invalidateAll at
 * construction. Both clicks come back through callback objects tagged with source ids 1 and 2 into
 * _internalCallbackOnClick, which reads the view model at click time.
 */
package com.syvivan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvivan.app.R;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts. The five views with ids get slots 3 to 7 and are
        // passed to the superclass constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageBackground, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.textTitle, 5);
        sViewsWithIds.put(R.id.tvHaveAccount, 6);
        sViewsWithIds.put(R.id.thSignIn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public FragmentWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.syvivan.app.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so this is what causes the
                // listeners to be installed.
                mDirtyFlags = 0x2L;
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
        // Only variable id 14 is accepted and routed to setViewModel; any other id returns false.
        if (14 == variableId) {
            setViewModel((com.syvivan.app.ui.fragment.welcomePage.WelcomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvivan.app.ui.fragment.welcomePage.WelcomeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so setting a model changes no view.
            // Clicks still reach the new model because each callback reads mViewModel when it
            // fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvivan.app.ui.fragment.welcomePage.WelcomeVM viewModel = mViewModel;
        // Listeners are set only during the full rebind that follows invalidateAll, not on later
        // view-model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Chooses the handler by the source id stored in the callback object: 2 calls
        // onSignInClick and 1 calls onSignUpButtonClick. Each case copies mViewModel into a local
        // and does nothing when it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.syvivan.app.ui.fragment.welcomePage.WelcomeVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSignInClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.syvivan.app.ui.fragment.welcomePage.WelcomeVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSignUpButtonClick();
                }
                break;
            }
        }
    }
}
