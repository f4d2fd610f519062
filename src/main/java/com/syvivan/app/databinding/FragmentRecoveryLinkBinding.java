/*
 * Declares the typed binding for the recovery-link layout. It exposes the email EditText and a
 * RecoveryLinkVM slot. Its static inflate and bind methods all go through ViewDataBinding with
 * R.layout.fragment_recovery_link, and the overloads without a component supply DataBindingUtil's
 * default one.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.forgotPassword.RecoveryLinkVM;

public abstract class FragmentRecoveryLinkBinding extends ViewDataBinding {

  public final EditText inputEmail;

  /**
   * Written by subclasses in setViewModel and read back through getViewModel.
   */
  @Bindable
  protected RecoveryLinkVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, for example 2 for
   * email and isValid.
   */
  protected FragmentRecoveryLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEmail = inputEmail;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable RecoveryLinkVM viewModel);

  @Nullable
  public RecoveryLinkVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecoveryLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoveryLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; root may be null.
    return ViewDataBinding.<FragmentRecoveryLinkBinding>inflateInternal(inflater, R.layout.fragment_recovery_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoveryLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoveryLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached anywhere.
    return ViewDataBinding.<FragmentRecoveryLinkBinding>inflateInternal(inflater, R.layout.fragment_recovery_link, null, false, component);
  }

  public static FragmentRecoveryLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoveryLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated from this layout, instead of inflating a new
    // one.
    return (FragmentRecoveryLinkBinding)bind(component, view, R.layout.fragment_recovery_link);
  }
}
