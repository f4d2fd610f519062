/*
 * Declares the sign-in screen's binding type, which exposes the email and password fields and a
 * bindable view model. Its static inflate and bind methods create a concrete binding for the
 * fragment_sign_in layout, and subclasses supply setViewModel.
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

import com.google.android.material.textfield.TextInputEditText;
import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.signin.SignInVM;

public abstract class FragmentSignInBinding extends ViewDataBinding {
  /**
   * Read through getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected SignInVM mViewModel;

  public final EditText inputEmail;

  public final TextInputEditText inputPassword;

  /**
   * _localFieldCount is how many observables the subclass tracks; the two views come from the
   * subclass's mapped binding array.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEmail, TextInputEditText inputPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
  }

  public abstract void setViewModel(@Nullable SignInVM viewModel);

  @Nullable
  public SignInVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_sign_in under root and returns its binding, attaching it
    // to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_sign_in layout.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
