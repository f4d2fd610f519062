/*
 * Holds the typed views of the allow-notifications screen (an icon card, the allow button and five
 * text views) along with an AllowNotificationsVM slot. Its inflate and bind overloads resolve
 * R.layout.fragment_allow_notifications and cast the base-class result to this type. Overloads
 * without a component argument fill in DataBindingUtil's default component, and a concrete
 * subclass implements setViewModel.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.allowNotifications.AllowNotificationsVM;

public abstract class FragmentAllowNotificationsBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected AllowNotificationsVM mViewModel;
  // views
  @NonNull
  public final CardView appIcon;
  @NonNull
  public final Button bAllowNotifications;
  @NonNull
  public final TextView textTitle;
  @NonNull
  public final TextView textView2;
  @NonNull
  public final TextView textView3;
  @NonNull
  public final TextView textView4;
  @NonNull
  public final TextView textView5;
  /**
   * Each view argument is stored as is in the matching final field; the base constructor receives
   * the component, the root and the count of observed fields.
   */
  protected FragmentAllowNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView appIcon, Button bAllowNotifications, TextView textTitle, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.bAllowNotifications = bAllowNotifications;
    this.textTitle = textTitle;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }
  public abstract void setViewModel(@Nullable AllowNotificationsVM viewModel);
  @Nullable
  public AllowNotificationsVM getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static FragmentAllowNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentAllowNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentAllowNotificationsBinding)inflateInternal(inflater, R.layout.fragment_allow_notifications, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentAllowNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentAllowNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller adds binding.getRoot() to a
    // container itself.
    return (FragmentAllowNotificationsBinding)inflateInternal(inflater, R.layout.fragment_allow_notifications, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentAllowNotificationsBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one, again through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentAllowNotificationsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentAllowNotificationsBinding)bind(bindingComponent, view, R.layout.fragment_allow_notifications);
  }
}
