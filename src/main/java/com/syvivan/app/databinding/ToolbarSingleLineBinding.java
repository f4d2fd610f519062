/*
 * Base binding for the single-line toolbar layout, holding its root ConstraintLayout and two
 * bindable values: a back-click listener and a title string. Callers get an instance through
 * inflate or bind. The abstract setters are implemented by ToolbarSingleLineBindingImpl, which
 * stores each value and schedules a rebind, while the getters only read the stored field back.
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

public abstract class ToolbarSingleLineBinding extends ViewDataBinding {
  /**
   * Root view of the layout, taken by the subclass from index 0 of its mapped views and marked
   * non-null.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The subclass reads this on each click, so replacing it needs no view update; null makes the
   * back button do nothing.
   */
  @Bindable
  protected BackClickListener mBackClickListener;

  /**
   * Written to the title TextView on the next binding pass; null is passed straight to the text
   * adapter.
   */
  @Bindable
  protected String mTitle;

  protected ToolbarSingleLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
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
  public static ToolbarSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component; the overloads that take a component are
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent as part of inflation.
    return ViewDataBinding.<ToolbarSingleLineBinding>inflateInternal(inflater, R.layout.toolbar_single_line, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarSingleLineBinding>inflateInternal(inflater, R.layout.toolbar_single_line, null, false, component);
  }

  @NonNull
  public static ToolbarSingleLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarSingleLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from toolbar_single_line instead of inflating a new one.
    return (ToolbarSingleLineBinding)bind(component, view, R.layout.toolbar_single_line);
  }
}
