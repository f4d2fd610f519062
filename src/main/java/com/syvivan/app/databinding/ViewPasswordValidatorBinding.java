/*
 * Abstract binding for the view_password_validator layout holding a bindable CreatePasswordForm;
 * it exposes no views as public fields. Every static inflate and bind overload ends in
 * inflateInternal or bind with this layout's id. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). Storing the form and refreshing the views is left to the
 * concrete subclass.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;
import com.syvivan.app.ui.model.CreatePasswordForm;

public abstract class ViewPasswordValidatorBinding extends ViewDataBinding {

  @Bindable
  protected CreatePasswordForm mPasswordForm;

  /**
   * Takes no view references; the subclass keeps its own private references to the views it
   * updates.
   */
  protected ViewPasswordValidatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation has to store the form in mPasswordForm and schedule a rebind.
   */
  public abstract void setPasswordForm(@Nullable CreatePasswordForm passwordForm);

  @Nullable
  public CreatePasswordForm getPasswordForm() {
    return mPasswordForm;
  }

  @NonNull
  public static ViewPasswordValidatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPasswordValidatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; the view is not added to
    // it.
    return ViewDataBinding.<ViewPasswordValidatorBinding>inflateInternal(inflater, R.layout.view_password_validator, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPasswordValidatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPasswordValidatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached and gets default layout parameters.
    return ViewDataBinding.<ViewPasswordValidatorBinding>inflateInternal(inflater, R.layout.view_password_validator, null, false, component);
  }

  public static ViewPasswordValidatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPasswordValidatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_password_validator.
    return (ViewPasswordValidatorBinding)bind(component, view, R.layout.view_password_validator);
  }
}
