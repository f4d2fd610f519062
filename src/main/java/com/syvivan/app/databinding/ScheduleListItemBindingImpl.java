/*
 * Binds one schedule row to a Session: the session type's abbreviation and name, the day name, day
 * number and month, and whether the completed mark shows. A click anywhere on the row passes that
 * Session to an OnScheduleDayClickListener. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and writes
 * only the views whose inputs changed. The click listener object is built once in the constructor
 * and attached by the first pass, which invalidateAll forces; the callback itself is read only
 * when a tap happens.
 */
package com.syvivan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvivan.app.data.db.model.session.Session;
import com.syvivan.app.data.db.model.session.SessionType;
import com.syvivan.app.ui.listeners.OnScheduleDayClickListener;

public class ScheduleListItemBindingImpl extends ScheduleListItemBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views tracked by id alone,
     * so mapBindings fills the array from tagged views only.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ScheduleListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // [0] the row, [1] the type's abbreviation, [2] day name, [3] day number, [4] month,
        // [5] the type's name, [6] the completed mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScheduleListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The views' binding tags are wiped once they are mapped, and setRootTag then gives the
        // root this binding's own tag.
        this.imageView2.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.sessionLogo.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        mCallback1 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        // This must run after mCallback1 is created, because the pass it schedules attaches that
        // listener to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and both masks in executeBindings include it, so
                // the next pass rewrites every text, the completed mark and the click listener.
                // Assigning instead of OR-ing drops other pending bits, which this refresh covers
                // anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit set since the last pass cleared them is still present.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 = callback, 8 = position, 11 = session
        if (3 == variableId) {
            setCallback((OnScheduleDayClickListener) variable);
        }
        else if (8 == variableId) {
            setPosition((Integer) variable);
        }
        else if (11 == variableId) {
            setSession((Session) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable OnScheduleDayClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings: a new callback changes no view,
            // because the click handler reads mCallback only when the row is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setSession(@Nullable Session Session) {
        this.mSession = Session;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask, so a new Session, or null, rewrites all five texts
            // and the mark on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observables are registered and
        // there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the clear happen under one lock, so a setter that runs during the pass
            // keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        Session session = mSession;
        SessionType sessionType = null;
        java.lang.String sessionTypeAbbreviation = null;
        java.lang.String sessionTypeName = null;
        java.lang.String sessionDayName = null;
        java.lang.String sessionDayNumber = null;
        java.lang.String sessionMonthName = null;
        // These defaults apply when session is null: every text becomes null and the completed
        // mark stays GONE.
        int completedVisibility = android.view.View.GONE;

        if ((dirtyFlags & 0xcL) != 0) {
                if (session != null) {
                    sessionType = session.getSessionType();
                    sessionDayName = session.getSessionDayName();
                    // For example, a day number of 7 becomes the text "7".
                    sessionDayNumber = java.lang.String.valueOf(session.getDayNumber());
                    sessionMonthName = session.getSessionMonthName();
                    // isCompleted true gives VISIBLE. false gives GONE, which removes the mark
                    // from layout rather than just hiding it.
                    completedVisibility = session.isCompleted() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // A session with no type still fills the three date texts, while the abbreviation
                // and type name stay null.
                if (sessionType != null) {
                    sessionTypeAbbreviation = sessionType.getAbbreviation();
                    sessionTypeName = sessionType.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.imageView2.setVisibility(completedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionLogo, sessionTypeAbbreviation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, sessionDayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, sessionDayNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, sessionMonthName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, sessionTypeName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the full-refresh bit attaches the listener; it is the same object every time,
            // so session updates leave it in place.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The row's click hands its session to the callback.
        OnScheduleDayClickListener callback = mCallback;
        Session session = mSession;
        // A tap before both the callback and the session are set does nothing.
        if (callback != null && session != null) {
            callback.onScheduleDayClicked(session);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): position
        flag 2 (0x4L): session
        flag 3 (0x8L): null
    flag mapping end*/
}
