/*
 * Declares the sign-up screen's binding type. It exposes the first-name, last-name, email and
 * password fields, the included password-validator binding, the scroll view and the terms and
 * privacy text views, plus a bindable view model. Its static inflate and bind methods create a
 * concrete binding for the fragment_sign_up layout, and subclasses supply setViewModel.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.signup.SignUpVM;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
  /**
   * Read through getViewModel and changed through the subclass's setViewModel.
   */
  @Bindable
  protected SignUpVM mViewModel;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputFirstName;

  @NonNull
  public final EditText inputLastName;

  @NonNull
  public final TextInputEditText inputPassword;

  /**
   * A binding for the included validator layout rather than a view; that layout's views are
   * reached through it.
   */
  @NonNull
  public final ViewPasswordValidatorBinding passwordValidator;

  @NonNull
  public final ScrollView signUpScrollview;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTerms;

  /**
   * The field values come from the subclass's slot array, and _localFieldCount is the number of
   * observables the subclass tracks.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEmail, EditText inputFirstName, EditText inputLastName,
      TextInputEditText inputPassword, ViewPasswordValidatorBinding passwordValidator,
      ScrollView signUpScrollview, TextView tvPrivacyPolicy, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputPassword = inputPassword;
    this.passwordValidator = passwordValidator;
    this.signUpScrollview = signUpScrollview;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTerms = tvTerms;
  }

  public abstract void setViewModel(@Nullable SignUpVM viewModel);

  @Nullable
  public SignUpVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_sign_up under root and returns its binding, attaching it
    // to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_sign_up layout.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
