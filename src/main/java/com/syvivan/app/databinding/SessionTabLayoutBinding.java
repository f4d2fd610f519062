/*
 * Abstract binding for session_tab_layout. It exposes a RelativeLayout and two text views and
 * holds one bindable SessionTabVM model, with an abstract setter and a getter that returns the
 * field. Instances come from inflating the layout with a LayoutInflater or from binding an
 * existing view. The overloads without a component pass the default binding component on to the
 * overloads that take one.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;
import com.syvivan.app.ui.view.SessionTabVM;

public abstract class SessionTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout sessionLogo;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Null until setModel is called; getModel returns it unchanged.
   */
  @Bindable
  protected SessionTabVM mModel;

  /**
   * The three views are passed in already found and kept final; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected SessionTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout sessionLogo, TextView textView6, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sessionLogo = sessionLogo;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * Abstract, so how a new model reaches the views depends on the concrete subclass.
   */
  public abstract void setModel(@Nullable SessionTabVM model);

  @Nullable
  public SessionTabVM getModel() {
    return mModel;
  }

  @NonNull
  public static SessionTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tab view to root; false leaves it unattached but sized by root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SessionTabLayoutBinding>inflateInternal(inflater, R.layout.session_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SessionTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned view must be placed by the caller.
    return ViewDataBinding.<SessionTabLayoutBinding>inflateInternal(inflater, R.layout.session_tab_layout, null, false, component);
  }

  public static SessionTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a session_tab_layout layout, or the cast fails.
    return (SessionTabLayoutBinding)bind(component, view, R.layout.session_tab_layout);
  }
}
