/*
 * Binds one Movement to a row made of a LinearLayout root, an ImageView preview and a TextView
 * title. Setting the movement or invalidating sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies the flags and resets them to zero under the lock. If either bit was
 * set, it sends the movement's image URL through the app's imagePath adapter and writes its title
 * into the text view.
 */
package com.syvivan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class MovementItemBindingImpl extends MovementItemBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MovementItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root LinearLayout, slot 1 the
        // preview image and slot 2 the title. Both static tables are null because no view is
        // located by id or include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MovementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view; the root keeps the binding tag
        // set by setRootTag.
        this.ivPreview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2, so the first pass runs even with no
        // movement set, and then writes a null URL and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 6 is accepted. Any other id returns false and changes nothing.
        if (6 == variableId) {
            setMovement((com.syvivan.app.data.db.model.movements.Movement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMovement(@Nullable com.syvivan.app.data.db.model.movements.Movement Movement) {
        this.mMovement = Movement;
        synchronized(this) {
            // Bit 0x1 marks a new movement, and bit 0x2 marks a full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
        java.lang.String movementTitle = null;
        java.lang.String movementImageUrl = null;
        com.syvivan.app.data.db.model.movements.Movement movement = mMovement;

        // Mask 0x3 covers both bits. After setMovement the flags hold 0x1, and 0x1 & 0x3 is
        // nonzero, so the URL and title are read again. The movement's own fields are not
        // observed, so edits inside a Movement show only after the next setMovement or
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (movement != null) {
                    // read movement.imageUrl
                    movementImageUrl = movement.getImageUrl();
                    // read movement.title
                    movementTitle = movement.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.syvivan.app.ui.bindings.BindingsAdaptersKt.imagePath(this.ivPreview, movementImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, movementTitle);
        }
    }
}
