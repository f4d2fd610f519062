/*
 * Describes the change-password screen's views: TextInputEditText fields for the old and the new
 * password, plus the included toolbar's own binding kept as saveButton. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_change_password, and bind casts
 * the result of ViewDataBinding.bind to this class. A ChangePasswordVM can be attached later
 * through the abstract setViewModel and read back through getViewModel.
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

/**
 * Binding for the fragment_change_password layout: the current and the new password, and a toolbar with a Save button.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputNewPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputOldPassword;

  /**
   * Not a view but the included toolbar's binding, so the toolbar's variables are set through this
   * object.
   */
  @NonNull
  public final ToolbarWithButtonBinding saveButton;

  /**
   * Left null until the concrete binding's setViewModel stores a value; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected com.syvivan.app.ui.fragment.changePassword.ChangePasswordVM mViewModel;

  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText inputNewPassword,
      com.google.android.material.textfield.TextInputEditText inputOldPassword,
      ToolbarWithButtonBinding saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputNewPassword = inputNewPassword;
    this.inputOldPassword = inputOldPassword;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(@Nullable com.syvivan.app.ui.fragment.changePassword.ChangePasswordVM viewModel);

  @Nullable
  public com.syvivan.app.ui.fragment.changePassword.ChangePasswordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root at once; with false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root parameters are not applied and the caller must attach the
    // view.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view passed in should be the root of
    // fragment_change_password.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
