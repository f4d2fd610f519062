/*
 * Base binding for the white toolbar layout, exposing its root ConstraintLayout and one bindable
 * value, the back-click listener, with no title. inflate and bind produce the instance.
 * setBackClickListener is left to ToolbarWhiteBindingImpl, and getBackClickListener just returns
 * the stored field.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;
import com.syvivan.app.ui.listeners.BackClickListener;

public abstract class ToolbarWhiteBinding extends ViewDataBinding {
  /**
   * Root of the layout, taken by the subclass from index 0 of its mapped views.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Stored here and read by the subclass on each click; null is allowed and makes the back button
   * do nothing.
   */
  @Bindable
  protected BackClickListener mBackClickListener;

  protected ToolbarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setBackClickListener(@Nullable BackClickListener backClickListener);

  @Nullable
  public BackClickListener getBackClickListener() {
    return mBackClickListener;
  }

  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent right away.
    return ViewDataBinding.<ToolbarWhiteBinding>inflateInternal(inflater, R.layout.toolbar_white, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root view to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarWhiteBinding>inflateInternal(inflater, R.layout.toolbar_white, null, false, component);
  }

  @NonNull
  public static ToolbarWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from toolbar_white, wrapping it instead of inflating a new
    // one.
    return (ToolbarWhiteBinding)bind(component, view, R.layout.toolbar_white);
  }
}
