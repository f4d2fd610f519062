/*
 * Abstract binding for the fragment_session_info layout. It exposes the included toolbar binding
 * and a TextView as final fields, holds the SessionInfoVM model, and offers inflate and bind
 * factories. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which inflate or bind R.layout.fragment_session_info. A subclass supplies
 * setModel.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.sessions.info.SessionInfoVM;

public abstract class FragmentSessionInfoBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final TextView textView;

  /**
   * Written by the subclass's setModel, which then notifies property id 5. getModel returns it
   * unchanged.
   */
  @Bindable
  protected SessionInfoVM mModel;

  protected FragmentSessionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding include, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.textView = textView;
  }

  public abstract void setModel(@Nullable SessionInfoVM model);

  @Nullable
  public SessionInfoVM getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSessionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets layout params come from the parent without adding
    // the view to it.
    return ViewDataBinding.<FragmentSessionInfoBinding>inflateInternal(inflater, R.layout.fragment_session_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent-derived layout
    // params.
    return ViewDataBinding.<FragmentSessionInfoBinding>inflateInternal(inflater, R.layout.fragment_session_info, null, false, component);
  }

  public static FragmentSessionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSessionInfoBinding)bind(component, view, R.layout.fragment_session_info);
  }
}
