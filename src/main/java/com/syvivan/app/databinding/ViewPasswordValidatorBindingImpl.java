/*
 * Shows the password strength of a CreatePasswordForm as four colored CardView bars and a text
 * label. setPasswordForm sets bit 0x2 and requests a rebind. executeBindings reads the form's
 * passwordStrength LiveData and registers it as observed slot 0, so later value changes return
 * through onFieldChange, set bit 0x1 and cause another rebind. Each bar compares the current
 * strength's numeric value with one threshold, and PasswordValidator applies the chosen strength
 * as a color or as label text.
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

public class ViewPasswordValidatorBindingImpl extends ViewPasswordValidatorBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final CardView mboundView1;

  @NonNull
  private final CardView mboundView2;

  @NonNull
  private final CardView mboundView3;

  @NonNull
  private final CardView mboundView4;

  @NonNull
  private final TextView mboundView5;

  private  long mDirtyFlags = -1L;

  public ViewPasswordValidatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six views are mapped: the root layout, four CardView bars and the label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewPasswordValidatorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the passwordStrength LiveData.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (CardView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CardView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (CardView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 marks a full refresh and is included in the 0x7 mask.
      mDirtyFlags = 0x4l;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 7 is accepted; any other id returns false.
    if (7 == variableId) {
      setPasswordForm((CreatePasswordForm) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPasswordForm(
      @Nullable CreatePasswordForm PasswordForm) {
    this.mPasswordForm = PasswordForm;
    synchronized(this) {
      mDirtyFlags |= 0x2l;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered slot, so any other slot is ignored.
    if (localFieldId != 0) return false;

    return onChangePasswordFormPasswordStrength((MediatorLiveData<PasswordStrength>) object, fieldId);
  }

  private boolean onChangePasswordFormPasswordStrength(
      MediatorLiveData<PasswordStrength> PasswordFormPasswordStrength,
      int fieldId) {
    // Other field ids are ignored. Returning true after setting 0x1 signals that the binding has
    // new pending work.
    if (fieldId != 0) return false;

    synchronized(this) {
      mDirtyFlags |= 0x1l;
      return true;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field variables
    CreatePasswordForm passwordForm = mPasswordForm;
    MediatorLiveData<PasswordStrength> passwordFormPasswordStrength = null;
    PasswordStrength passwordFormPasswordStrengthValue = null;
    int strengthLevel = 0;
    PasswordStrength aboveInvalidStrength = null;
    PasswordStrength aboveWeekStrength = null;
    PasswordStrength aboveMediumStrength = null;
    PasswordStrength aboveStrongStrength = null;
    PasswordStrength strengthTextValue = null;

    if ((dirtyFlags & 0x7l) != 0) {

      if (passwordForm != null) {
        // read passwordForm.passwordStrength
        passwordFormPasswordStrength = passwordForm.getPasswordStrength();
      }
      // This runs even when the form or its LiveData is null, so a replaced or cleared form stops
      // being observed in slot 0. LiveData updates take effect only once a lifecycle owner is set
      // on the binding.
      updateLiveDataRegistration(0, passwordFormPasswordStrength);

      if (passwordFormPasswordStrength != null) {
        // read passwordForm.passwordStrength.getValue()
        passwordFormPasswordStrengthValue = passwordFormPasswordStrength.getValue();
      }
      // With no strength value, strengthLevel stays 0.
      if (passwordFormPasswordStrengthValue != null) {
        strengthLevel = passwordFormPasswordStrengthValue.getValue();
      }

      // each bar shows the current strength once it exceeds the bar's threshold
      aboveInvalidStrength = (strengthLevel > PasswordStrength.invalid.getValue()) ? passwordFormPasswordStrengthValue : PasswordStrength.invalid;
      // A bar gets the current strength only when the level is strictly greater than its
      // threshold; otherwise it gets invalid. For example, with a current strength of medium,
      // medium's value is not greater than itself, so the third bar gets invalid.
      aboveWeekStrength = (strengthLevel > PasswordStrength.week.getValue()) ? passwordFormPasswordStrengthValue : PasswordStrength.invalid;
      aboveMediumStrength = (strengthLevel > PasswordStrength.medium.getValue()) ? passwordFormPasswordStrengthValue : PasswordStrength.invalid;
      aboveStrongStrength = (strengthLevel > PasswordStrength.strong.getValue()) ? passwordFormPasswordStrengthValue : PasswordStrength.invalid;
      // When no strength is set, the label falls back to invalid.
      strengthTextValue = (passwordFormPasswordStrengthValue != null) ? passwordFormPasswordStrengthValue : PasswordStrength.invalid;
    }

    // Any dirty bit rewrites all five views together.
    if ((dirtyFlags & 0x7l) != 0) {
      PasswordValidator.setPasswordColor(this.mboundView1, aboveInvalidStrength);
      PasswordValidator.setPasswordColor(this.mboundView2, aboveWeekStrength);
      PasswordValidator.setPasswordColor(this.mboundView3, aboveMediumStrength);
      PasswordValidator.setPasswordColor(this.mboundView4, aboveStrongStrength);
      PasswordValidator.setPasswordText(this.mboundView5, strengthTextValue);
    }

  }
}
