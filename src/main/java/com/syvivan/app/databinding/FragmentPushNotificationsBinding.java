/*
 * Declares the binding type for the push-notification settings layout. It holds the layout's four
 * switches, the binding of its included toolbar, and a bindable PushNotificationsVM that a
 * subclass sets through setViewModel. Every static inflate and bind method goes through
 * ViewDataBinding with R.layout.fragment_push_notifications, using the default component when none
 * is passed.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.pushNotificationsSettings.PushNotificationsVM;

public abstract class FragmentPushNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final Switch communityUpdatesSwitch;

  @NonNull
  public final Switch newArticlesSwitch;

  @NonNull
  public final Switch sessionRemindersSwitch;

  /**
   * Binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarSingleLineBinding toolbar;

  @NonNull
  public final Switch weeklyUpdateSwitch;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it, and it is null until
   * then.
   */
  @Bindable
  protected PushNotificationsVM mViewModel;

  protected FragmentPushNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch communityUpdatesSwitch, Switch newArticlesSwitch, Switch sessionRemindersSwitch,
      ToolbarSingleLineBinding toolbar, Switch weeklyUpdateSwitch) {
    // _localFieldCount tells the base class how many observed fields the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.communityUpdatesSwitch = communityUpdatesSwitch;
    this.newArticlesSwitch = newArticlesSwitch;
    this.sessionRemindersSwitch = sessionRemindersSwitch;
    this.toolbar = toolbar;
    this.weeklyUpdateSwitch = weeklyUpdateSwitch;
  }

  public abstract void setViewModel(@Nullable PushNotificationsVM viewModel);

  @Nullable
  public PushNotificationsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPushNotificationsBinding>inflateInternal(inflater, R.layout.fragment_push_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view has no parent.
    return ViewDataBinding.<FragmentPushNotificationsBinding>inflateInternal(inflater, R.layout.fragment_push_notifications, null, false, component);
  }

  public static FragmentPushNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_push_notifications.
    return (FragmentPushNotificationsBinding)bind(component, view, R.layout.fragment_push_notifications);
  }
}
