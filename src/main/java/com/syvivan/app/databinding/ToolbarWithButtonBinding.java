/*
 * Base binding for the toolbar layout with a back button, a title and a right-hand button,
 * exposing its root ConstraintLayout and three bindable values. Instances come from inflate or
 * bind. The abstract setters are implemented by ToolbarWithButtonBindingImpl, which stores each
 * value and schedules a rebind, while the getters only return the stored fields.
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
import com.syvivan.app.ui.listeners.RightButtonClickListener;

public abstract class ToolbarWithButtonBinding extends ViewDataBinding {
  /**
   * Root view, taken from index 0 of the subclass's mapped views.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Consulted on each press of the right button; null makes that press a no-op.
   */
  @Bindable
  protected RightButtonClickListener mRightClickListener;

  /**
   * Consulted on each press of the back button; null makes that press a no-op.
   */
  @Bindable
  protected BackClickListener mBackClickListener;

  /**
   * Written to the title TextView on the next binding pass; null is passed through to the text
   * adapter.
   */
  @Bindable
  protected String mTitle;

  protected ToolbarWithButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setRightClickListener(@Nullable RightButtonClickListener rightClickListener);

  @Nullable
  public RightButtonClickListener getRightClickListener() {
    return mRightClickListener;
  }

  public abstract void setBackClickListener(@Nullable BackClickListener backClickListener);

  @Nullable
  public BackClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ToolbarWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the overloads that take a component are marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarWithButtonBinding>inflateInternal(inflater, R.layout.toolbar_with_button, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarWithButtonBinding>inflateInternal(inflater, R.layout.toolbar_with_button, null, false, component);
  }

  @NonNull
  public static ToolbarWithButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from toolbar_with_button.
    return (ToolbarWithButtonBinding)bind(component, view, R.layout.toolbar_with_button);
  }
}
