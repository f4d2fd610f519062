/*
 * Binds the session-info screen to a SessionInfoVM. The model's observable sessionType supplies
 * the abbreviation, description and name texts, and the model itself is handed to the included
 * toolbar binding as its back-click listener. setModel and the sessionType observer set bits in
 * mDirtyFlags. executeBindings takes and clears those bits, rewrites only the affected views, then
 * runs the include's pending bindings. Invalidation, the pending check and the lifecycle owner are
 * all forwarded to the include, so parent and toolbar bind together.
 */
package com.syvivan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvivan.app.BR;

public class FragmentSessionInfoBindingImpl extends FragmentSessionInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 5 binding slots. The entry at index 0 says the root view holds an include
        // tagged "toolbar" from R.layout.toolbar, which mapBindings places as a child binding in
        // slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {com.syvivan.app.R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentSessionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSessionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the include and slot 1 is model.sessionType,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.syvivan.app.databinding.ToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Links the toolbar binding to this parent, so its rebind requests are handled through
        // this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both masks used by executeBindings (0xe and 0xc), so a full
                // rebind refreshes the texts and the toolbar listener.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so it also does a full rebind instead of keeping
        // stale values.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending when its own flags are clear but the toolbar has
        // work left.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for model, the same id notified in setModel. Any other id returns
        // false.
        if (5 == variableId) {
            setModel((com.syvivan.app.ui.fragment.sessions.info.SessionInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.syvivan.app.ui.fragment.sessions.info.SessionInfoVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in 0xe and 0xc, so a new model re-reads sessionType and re-sets the
            // toolbar listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the toolbar's lifecycle-aware observation tied to the same owner as the
        // parent.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.syvivan.app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeModelSessionType((androidx.databinding.ObservableField<com.syvivan.app.data.db.model.session.SessionType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.syvivan.app.databinding.ToolbarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSessionType(androidx.databinding.ObservableField<com.syvivan.app.data.db.model.session.SessionType> ModelSessionType, int fieldId) {
        // Sets 0x2, which is in 0xe but not 0xc. A new sessionType value rewrites the three texts
        // but leaves the toolbar listener alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvivan.app.ui.fragment.sessions.info.SessionInfoVM model = mModel;
        java.lang.String modelSessionTypeDescription = null;
        java.lang.String modelSessionTypeName = null;
        java.lang.String modelSessionTypeAbbreviation = null;
        com.syvivan.app.data.db.model.session.SessionType modelSessionTypeGet = null;
        androidx.databinding.ObservableField<com.syvivan.app.data.db.model.session.SessionType> modelSessionType = null;

        // If the model, the field or its value is null, all three strings stay null and are
        // written to the text views as null.
        if ((dirtyFlags & 0xeL) != 0) {


                if (model != null) {
                    // read model.sessionType
                    modelSessionType = model.getSessionType();
                }
                // Moves slot 1's observer onto the current sessionType field, or drops it when the
                // model is null.
                updateRegistration(1, modelSessionType);


                if (modelSessionType != null) {
                    // read model.sessionType.get()
                    modelSessionTypeGet = modelSessionType.get();
                }


                if (modelSessionTypeGet != null) {
                    // read model.sessionType.get().name
                    modelSessionTypeName = modelSessionTypeGet.getName();
                    // read model.sessionType.get().abbreviation
                    modelSessionTypeAbbreviation = modelSessionTypeGet.getAbbreviation();
                    // read model.sessionType.get().description
                    modelSessionTypeDescription = modelSessionTypeGet.getDescription();
                }
        }
        // 0xc covers only a model change or a full rebind, so the toolbar listener is reset only
        // when the model instance changes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setBackClickListener(model);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelSessionTypeAbbreviation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSessionTypeDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, modelSessionTypeName);
        }
        // Runs after this binding's own writes, so the listener just given to the toolbar is
        // applied in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): model.sessionType
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
