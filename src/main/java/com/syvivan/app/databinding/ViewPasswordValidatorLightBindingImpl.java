/*
 * Feeds the password strength held by a CreatePasswordForm into four CardView lights and one
 * TextView. Setting the form, or a change in its observed strength LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads the current strength and compares
 * its int value with the values of invalid, week, medium and strong. It gives each card either the
 * current strength or invalid, and hands the styling to PasswordValidator. All reads and writes of
 * mDirtyFlags are guarded by synchronized(this), so changes from observers and binding passes do
 * not overwrite each other.
 */
package com.syvivan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;

import com.syvivan.app.common.validator.PasswordStrength;
import com.syvivan.app.common.validator.PasswordValidator;
import com.syvivan.app.ui.model.CreatePasswordForm;

public class ViewPasswordValidatorLightBindingImpl extends ViewPasswordValidatorLightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra ID-only views, mapBindings fills binds only from
        // the six tagged views in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView card1;
    @NonNull
    private final CardView card2;
    @NonNull
    private final CardView card3;
    @NonNull
    private final CardView card4;
    @NonNull
    private final LinearLayout boundLayout;
    @NonNull
    private final TextView boundText;

    // 0x1: passwordForm.passwordStrength, 0x2: passwordForm, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * The 6 is the size of the binds array, whose indexes 0 to 5 are unpacked by the private
     * constructor.
     */
    public ViewPasswordValidatorLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewPasswordValidatorLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] binds) {
        // The 1 is the number of observable local fields, which matches the single localFieldId 0
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        boundLayout = (LinearLayout) binds[0];
        boundLayout.setTag(null);
        card1 = (CardView) binds[1];
        card1.setTag(null);
        card2 = (CardView) binds[2];
        card2.setTag(null);
        card3 = (CardView) binds[3];
        card3.setTag(null);
        card4 = (CardView) binds[4];
        card4.setTag(null);
        boundText = (TextView) binds[5];
        boundText.setTag(null);
        setRootTag(root);

        // Schedules a full first binding, so the lights show a state even before a form is set;
        // with no form they all get invalid.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed because bit 0x4 already lies inside the 0x7
            // mask that makes executeBindings recompute everything.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Reports true from any change until executeBindings takes the flags and resets them to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 7 is passwordForm. Any other ID returns false, so the caller can tell that
        // this layout has no such variable.
        if (7 == variableId) {
            setPasswordForm((CreatePasswordForm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Subscription does not happen here; the next executeBindings moves the LiveData registration
     * to the new form's strength. A null form is allowed and turns every light to invalid.
     */
    public void setPasswordForm(@Nullable CreatePasswordForm PasswordForm) {
        this.mPasswordForm = PasswordForm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePasswordFormPasswordStrength((MediatorLiveData<PasswordStrength>) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 is ignored and returns false, so no rebind is requested for it.
     */
    private boolean onChangePasswordFormPasswordStrength(MediatorLiveData<PasswordStrength> PasswordFormPasswordStrength, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and triggers another pass, and so is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreatePasswordForm passwordForm = this.mPasswordForm;
        PasswordStrength passwordFormPasswordStrengthValue = null;
        boolean hasPasswordStrength = false;
        boolean aboveInvalid = false;
        boolean aboveWeek = false;
        boolean aboveMedium = false;
        boolean aboveStrong = false;

        // Any of the bits 0x1 (strength changed), 0x2 (form replaced) or 0x4 (invalidate all)
        // causes a full recomputation.
        if ((dirtyFlags & 0x7L) != 0) {
            int passwordFormPasswordStrengthGetValueStrong = PasswordStrength.strong.getValue();
            int passwordFormPasswordStrengthGetValueMedium = PasswordStrength.medium.getValue();
            int passwordFormPasswordStrengthGetValueWeek = PasswordStrength.week.getValue();
            int passwordFormPasswordStrengthGetValueInvalid = PasswordStrength.invalid.getValue();
            MediatorLiveData<PasswordStrength> passwordFormPasswordStrength = null;
            if (passwordForm != null) {
                // read passwordForm.passwordStrength
                passwordFormPasswordStrength = passwordForm.getPasswordStrength();
            }
            // Observes the current form's LiveData as local field 0 and replaces any earlier
            // registration; passing null stops observing.
            updateLiveDataRegistration(0, passwordFormPasswordStrength);

            if (passwordFormPasswordStrength != null) {
                // read passwordForm.passwordStrength.getValue()
                passwordFormPasswordStrengthValue = passwordFormPasswordStrength.getValue();
            }

            // Stays 0 when the form, its LiveData or its value is null, so the threshold
            // comparisons then run on 0.
            int passwordFormPasswordStrengthGetValueStrength = 0;
            if (passwordFormPasswordStrengthValue != null) {
                // read passwordForm.passwordStrength.getValue().getValue()
                passwordFormPasswordStrengthGetValueStrength = passwordFormPasswordStrengthValue.getValue();
            }

            hasPasswordStrength = passwordFormPasswordStrengthValue != null;
            dirtyFlags |= hasPasswordStrength ? 0x40L : 0x20L;

            // The comparisons are strict, so a value equal to a threshold does not pass it. For
            // example, if the strength is medium itself, aboveMedium is false and card3 gets
            // invalid.
            aboveInvalid = passwordFormPasswordStrengthGetValueStrength > passwordFormPasswordStrengthGetValueInvalid;
            aboveMedium = passwordFormPasswordStrengthGetValueStrength > passwordFormPasswordStrengthGetValueMedium;
            aboveStrong = passwordFormPasswordStrengthGetValueStrength > passwordFormPasswordStrengthGetValueStrong;
            aboveWeek = passwordFormPasswordStrengthGetValueStrength > passwordFormPasswordStrengthGetValueWeek;

            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= aboveInvalid ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= aboveMedium ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= aboveStrong ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= aboveWeek ? 0x400L : 0x200L;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // each light shows the current strength once it passes that light's threshold
            PasswordValidator.setPasswordLightColor(card1, aboveInvalid ? passwordFormPasswordStrengthValue : PasswordStrength.invalid);
            PasswordValidator.setPasswordLightColor(card2, aboveWeek ? passwordFormPasswordStrengthValue : PasswordStrength.invalid);
            PasswordValidator.setPasswordLightColor(card3, aboveMedium ? passwordFormPasswordStrengthValue : PasswordStrength.invalid);
            PasswordValidator.setPasswordLightColor(card4, aboveStrong ? passwordFormPasswordStrengthValue : PasswordStrength.invalid);
            // The text follows the actual strength whenever one is present, whatever the
            // thresholds say; only a missing value shows invalid.
            PasswordValidator.setPasswordLightText(boundText, hasPasswordStrength ? passwordFormPasswordStrengthValue : PasswordStrength.invalid);
        }
    }
}
