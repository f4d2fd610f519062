/*
 * Binds one day tab to a SessionTabVM. The badge's selected state follows an ObservableBoolean,
 * and the short day name and day number follow an ObservableField holding a Session. Besides the
 * setter path, the binding listens to those two observables, so a change inside the model marks
 * the tab dirty without the model being set again. Whenever any bit is set, executeBindings
 * recomputes everything and re-registers the listeners on the model's current observables.
 */
package com.syvivan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvivan.app.data.db.model.session.Session;
import com.syvivan.app.ui.view.SessionTabVM;

public class SessionTabLayoutBindingImpl extends SessionTabLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View mboundView0;

    public SessionTabLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // [0] root, [1] the day's badge (selected state), [2] short day name, [3] day number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SessionTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is model.isSelectedTab, 1 is model.session.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.sessionLogo.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // This schedules the first pass, which also makes the first listener registrations on the
        // model's observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies within the 0xf mask, so a full refresh re-reads the model and
                // re-registers both observables.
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
        // 5 is the id of the model variable
        if (5 == variableId) {
            setModel((SessionTabVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SessionTabVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // When the model is replaced, the next pass reads the new model's observables, and
            // updateRegistration moves the listeners off the old ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            case 1 :
                // A bit is marked only for a notice with field id 0, which is the whole-object
                // change these observable types send from set. Any other id returns false and
                // triggers nothing.
                if (fieldId == 0) {
                    synchronized(this) {
                            // For example, when the tab becomes selected, field 0 reports and 0x1
                            // is set; the next pass sees 0x1 within 0xf and updates the badge.
                            mDirtyFlags |= (localFieldId == 0 ? 0x1L : 0x2L);
                    }
                    return true;
                }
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
        SessionTabVM model = mModel;
        androidx.databinding.ObservableBoolean modelIsSelectedTab = null;
        androidx.databinding.ObservableField<Session> modelSession = null;
        boolean modelIsSelectedTabGet = false;
        Session modelSessionGet = null;
        java.lang.String dayShortName = null;
        java.lang.String dayNumber = null;

        // Any dirty bit re-reads the whole model, so a change in selection alone also rewrites
        // both texts.
        if ((dirtyFlags & 0xfL) != 0) {
                if (model != null) {
                    modelIsSelectedTab = model.isSelectedTab();
                    modelSession = model.getSession();
                }
                // This runs even when model is null: registering null drops the earlier listener,
                // so a discarded model can no longer mark this tab dirty.
                updateRegistration(0, modelIsSelectedTab);
                updateRegistration(1, modelSession);
                if (modelIsSelectedTab != null) {
                    modelIsSelectedTabGet = modelIsSelectedTab.get();
                }
                if (modelSession != null) {
                    modelSessionGet = modelSession.get();
                }
                // If the session field is empty, both texts stay null while the selected state is
                // still applied.
                if (modelSessionGet != null) {
                    dayShortName = modelSessionGet.getSessionDayShortName();
                    // For example, a day number of 14 shows as "14".
                    dayNumber = java.lang.String.valueOf(modelSessionGet.getDayNumber());
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Sets the badge's selected state, which state-dependent backgrounds read; a missing
            // model or boolean gives false.
            this.sessionLogo.setSelected(modelIsSelectedTabGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, dayShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, dayNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isSelectedTab
        flag 1 (0x2L): model.session
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
