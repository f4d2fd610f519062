/*
 * Declares the welcome screen binding's view references and its view-model slot, and provides
 * static factories that inflate or bind the fragment_welcome layout. The non-deprecated inflate
 * and bind overloads pass the default DataBindingComponent to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. A concrete subclass supplies
 * setViewModel.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.welcomePage.WelcomeVM;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView thSignIn;

  @NonNull
  public final TextView tvHaveAccount;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected WelcomeVM mViewModel;

  /**
   * Stores the views that the subclass found by id; _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBackground, ImageView imageView, TextView textTitle, TextView thSignIn,
      TextView tvHaveAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBackground = imageBackground;
    this.imageView = imageView;
    this.textTitle = textTitle;
    this.thSignIn = thSignIn;
    this.tvHaveAccount = tvHaveAccount;
  }

  public abstract void setViewModel(@Nullable WelcomeVM viewModel);

  @Nullable
  public WelcomeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind method create the binding that matches this layout; the
    // result is cast to this type.
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
