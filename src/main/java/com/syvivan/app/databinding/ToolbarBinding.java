/*
 * Holds the toolbar layout's root ConstraintLayout and its BackClickListener variable, and offers
 * the factory methods that inflate R.layout.toolbar or wrap an existing view. The short inflate
 * and bind overloads fill in DataBindingUtil's default component and forward to the deprecated
 * ones. Those call ViewDataBinding's internal helpers with this layout's id.
 */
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

/**
 * Binding for the toolbar layout. Its only variable is a back-click listener.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

  @Bindable
  protected com.syvivan.app.ui.listeners.BackClickListener mBackClickListener;

  /**
   * The toolbar argument is the layout's root view and is stored once; _localFieldCount reaches
   * ViewDataBinding unchanged.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setBackClickListener(@Nullable com.syvivan.app.ui.listeners.BackClickListener backClickListener);

  @Nullable
  public com.syvivan.app.ui.listeners.BackClickListener getBackClickListener() {
    return mBackClickListener;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view to its
   * container.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper building the binding class that belongs to R.layout.toolbar.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
