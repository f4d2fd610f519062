/*
 * Binds the report-comment screen's views to a ReportCommentVM. The constructor maps the inflated
 * tree into fields, and each full invalidation sets the toolbar title and the click listeners on
 * the two option texts. Every time the view model changes, it is forwarded to the included
 * progress layout. Changes are tracked in a dirty-flag long: setViewModel sets 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the object lock and
 * applies only the bindings those bits select. Clicks return through _internalCallbackOnClick with
 * source id 1 or 2 and are passed to the view model when one is set.
 */
package com.syvivan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvivan.app.R;

public class FragmentReportCommentBindingImpl extends FragmentReportCommentBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in the mapped view array: the root (slot 0) includes the progress layout at
        // slot 5, and the content layout (slot 1) includes the toolbar at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"progress_layout_light"},
            new int[] {5},
            new int[] {R.layout.progress_layout_light});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_single_line"},
            new int[] {4},
            new int[] {R.layout.toolbar_single_line});
        // No views are looked up by id, so the array is filled only from the bound views and the
        // two includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout containerLayout;
    @NonNull
    private final com.syvivan.app.databinding.ProgressLayoutLightBinding mboundView5;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final com.syvivan.app.databinding.ToolbarSingleLineBinding mboundView4;
    @NonNull
    private final android.widget.TextView inappropriateText;
    @NonNull
    private final android.widget.TextView spamText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentReportCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the six-slot array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReportCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.mboundView5 = (com.syvivan.app.databinding.ProgressLayoutLightBinding) bindings[5];
        // Registers the include as a child of this binding, so its rebinds are coordinated with
        // this one.
        setContainedBinding(this.mboundView5);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mboundView4 = (com.syvivan.app.databinding.ToolbarSingleLineBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.inappropriateText = (android.widget.TextView) bindings[2];
        this.inappropriateText.setTag(null);
        this.spamText = (android.widget.TextView) bindings[3];
        this.spamText.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.syvivan.app.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        // Runs last because it touches mboundView4 and mboundView5, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes just the
                // full-rebind bit 0x2. That bit also falls inside the 0x3 mask, so the progress
                // include still gets the view model.
                mDirtyFlags = 0x2L;
        }
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding too.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the "viewModel" variable
        if (14 == variableId) {
            // An object passed under this id that is not a ReportCommentVM fails the cast with a
            // ClassCastException.
            setViewModel((com.syvivan.app.ui.fragment.community.report.ReportCommentVM) variable);
        }
        else {
            // Unknown variable ids leave the binding unchanged and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvivan.app.ui.fragment.community.report.ReportCommentVM ViewModel) {
        // Only bit 0x1 is set here, so the click listeners are not reattached; they read
        // mViewModel when a click happens instead.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes so their LiveData bindings observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView4Title = null;
        com.syvivan.app.ui.fragment.community.report.ReportCommentVM viewModel = mViewModel;

        // The title is a fixed string resource, so it is resolved only on a full rebind (0x2).
        if ((dirtyFlags & 0x2L) != 0) {

                mboundView4Title = getRoot().getResources().getString(R.string.report_comment);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.inappropriateText.setOnClickListener(mCallback1);
            this.spamText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView4.setTitle(mboundView4Title);
        }
        // Mask 0x3 covers both a view model change and a full rebind. For example, after
        // setViewModel alone, dirtyFlags is 0x1, so only this branch runs and the title and
        // listener branches are skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView5.setViewModel(viewModel);
        }
        // The includes run after their variables are set, so they apply the new title and view
        // model in the same pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.syvivan.app.ui.fragment.community.report.ReportCommentVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onInappropriate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.syvivan.app.ui.fragment.community.report.ReportCommentVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onSpam();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
