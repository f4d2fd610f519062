/*
 * Describes the change-email screen's views: a plain EditText for the new address, a
 * TextInputEditText for the password, and the included toolbar's nested binding, stored as
 * saveButton. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_change_email. The view model is reachable only through the abstract
 * setter and its getter.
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
 * Binding for the fragment_change_email layout: the new email, the current password, and a toolbar with a Save button.
 */
public abstract class FragmentChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText inputEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputPassword;

  /**
   * A binding of its own, not a View; its views are reached through it, and the enclosing binding
   * runs its passes together with its own.
   */
  @NonNull
  public final ToolbarWithButtonBinding saveButton;

  /**
   * Null until the concrete setViewModel stores a value; getViewModel returns this field directly.
   */
  @Bindable
  protected com.syvivan.app.ui.fragment.changeEmail.ChangeEmailVM mViewModel;

  protected FragmentChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText inputEmail,
      com.google.android.material.textfield.TextInputEditText inputPassword,
      ToolbarWithButtonBinding saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(@Nullable com.syvivan.app.ui.fragment.changeEmail.ChangeEmailVM viewModel);

  @Nullable
  public com.syvivan.app.ui.fragment.changeEmail.ChangeEmailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, null, false, component);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this class; the view should be the root of fragment_change_email.
    return (FragmentChangeEmailBinding)bind(component, view, R.layout.fragment_change_email);
  }
}
