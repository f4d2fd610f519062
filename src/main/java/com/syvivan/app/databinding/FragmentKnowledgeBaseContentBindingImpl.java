/*
 * Concrete binding for the article screen: it passes the view model into the two included layouts
 * and has no expressions of its own. Dirty bits are 0x1 for a toolbar change, 0x2 for a new view
 * model and 0x4 for a full refresh. Only 0x2 and 0x4 lead to view updates, and every pass ends by
 * running the toolbar and progress bindings' own passes. The WebView is only located, never bound.
 */
package com.syvivan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;

public class FragmentKnowledgeBaseContentBindingImpl extends FragmentKnowledgeBaseContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0 hosts both includes, toolbar_white at 1 and
        // progress_layout_light at 2, and the WebView takes slot 3 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "progress_layout_light"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_white, R.layout.progress_layout_light});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.syvivan.app.databinding.ProgressLayoutLightBinding mboundView01;

    public FragmentKnowledgeBaseContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentKnowledgeBaseContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar, which onFieldChange handles as slot 0.
        super(bindingComponent, root, 1
            , (com.syvivan.app.databinding.ToolbarWhiteBinding) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        setContainedBinding(this.knowledgeBaseContentToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.syvivan.app.databinding.ProgressLayoutLightBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so a full refresh re-applies the view model to
                // both includes.
                mDirtyFlags = 0x4L;
        }
        knowledgeBaseContentToolbar.invalidateAll();
        // The progress include is invalidated with the toolbar so a full refresh reaches both.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (knowledgeBaseContentToolbar.hasPendingBindings()) {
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
        if (14 == variableId) {
            setViewModel((com.syvivan.app.ui.fragment.knowledgeBase.knowledgeBaseArticleContent.KnowledgeBaseContentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvivan.app.ui.fragment.knowledgeBase.knowledgeBaseArticleContent.KnowledgeBaseContentVM ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 makes the next pass hand the new model to both includes.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so both includes observe under the same lifecycle owner.
        this.knowledgeBaseContentToolbar.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKnowledgeBaseContentToolbar((com.syvivan.app.databinding.ToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies outside the 0x6 mask, so a toolbar change only reaches the child execution at
     * the end of executeBindings.
     */
    private boolean onChangeKnowledgeBaseContentToolbar(com.syvivan.app.databinding.ToolbarWhiteBinding KnowledgeBaseContentToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.syvivan.app.ui.fragment.knowledgeBase.knowledgeBaseArticleContent.KnowledgeBaseContentVM viewModel = mViewModel;
        // Example: after setViewModel the bits are 0x2, 0x2 & 0x6 is non-zero, and both includes
        // get the model; after only a toolbar change the bits are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.knowledgeBaseContentToolbar.setBackClickListener(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        // The includes are executed on every pass, even when no bit here matched.
        executeBindingsOn(knowledgeBaseContentToolbar);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
