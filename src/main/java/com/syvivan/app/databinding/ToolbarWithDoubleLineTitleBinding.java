/*
 * Base binding for the toolbar layout with a two-line title, exposing its root ConstraintLayout
 * and three bindable values: a first line, a second line and a back-click listener. Instances come
 * from inflate, which inflates toolbar_with_double_line_title, or from bind, which wraps an
 * existing view of that layout. The setters are abstract and left to a subclass, and each getter
 * only returns the last stored value without touching any view.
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

public abstract class ToolbarWithDoubleLineTitleBinding extends ViewDataBinding {
  /**
   * Root view of the layout, supplied by the subclass constructor and marked non-null.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Each title line is its own bindable, so setting one does not set the other; a line never set
   * stays null.
   */
  @Bindable
  protected String mFirstLine;

  @Bindable
  protected String mSecondLine;

  /**
   * Held here for the subclass; null is allowed by the setter's annotation.
   */
  @Bindable
  protected BackClickListener mBackClickListener;

  protected ToolbarWithDoubleLineTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setFirstLine(@Nullable String firstLine);

  @Nullable
  public String getFirstLine() {
    return mFirstLine;
  }

  public abstract void setSecondLine(@Nullable String secondLine);

  @Nullable
  public String getSecondLine() {
    return mSecondLine;
  }

  public abstract void setBackClickListener(@Nullable BackClickListener backClickListener);

  @Nullable
  public BackClickListener getBackClickListener() {
    return mBackClickListener;
  }

  @NonNull
  public static ToolbarWithDoubleLineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithDoubleLineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarWithDoubleLineTitleBinding>inflateInternal(inflater, R.layout.toolbar_with_double_line_title, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithDoubleLineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithDoubleLineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarWithDoubleLineTitleBinding>inflateInternal(inflater, R.layout.toolbar_with_double_line_title, null, false, component);
  }

  @NonNull
  public static ToolbarWithDoubleLineTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithDoubleLineTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from toolbar_with_double_line_title instead of inflating a new
    // one.
    return (ToolbarWithDoubleLineTitleBinding)bind(component, view, R.layout.toolbar_with_double_line_title);
  }
}
