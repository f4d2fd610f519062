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
import com.syvivan.app.ui.fragment.sessions.SessionsVM;

/**
 * Binding for R.layout.notification_bar, driven by a SessionsVM. It exposes no view fields; the
 * title, visibility and clicks are all wired in NotificationBarBindingImpl.
 */
@SuppressWarnings("unchecked")
public abstract class NotificationBarBinding extends ViewDataBinding {
  /**
   * Set through setViewModel so the title and visibility are re-read. A direct field write
   * schedules nothing.
   */
  @Bindable
  protected SessionsVM mViewModel;

  /**
   * _localFieldCount is the number of observables the concrete class watches, 2 there.
   */
  protected NotificationBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SessionsVM viewModel);

  @Nullable
  public SessionsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.notification_bar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NotificationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id being notification_bar.
    return ViewDataBinding.<NotificationBarBinding>inflateInternal(inflater, R.layout.notification_bar, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.notification_bar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NotificationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationBarBinding>inflateInternal(inflater, R.layout.notification_bar, null, false, component);
  }

  public static NotificationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NotificationBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from notification_bar.
    return (NotificationBarBinding)bind(component, view, R.layout.notification_bar);
  }
}
