/*
 * Abstract binding for the light progress layout. It exposes the root FrameLayout and its
 * ProgressBar and holds a bindable view model. Instances come from inflating progress_layout_light
 * or from binding a view that is already inflated. The overloads without a component argument pass
 * the default binding component on to the overloads that take one, and those call into
 * ViewDataBinding.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;
import com.syvivan.app.ui.base.BaseViewModel;

public abstract class ProgressLayoutLightBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged, so it is null
   * until a model is set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already looked up from the layout.
   */
  protected ProgressLayoutLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flProgress, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgress = flProgress;
    this.progressBar = progressBar;
  }

  /**
   * ProgressLayoutLightBindingImpl stores the model, marks it dirty and requests a rebind, so the
   * views update on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProgressLayoutLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLayoutLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ProgressLayoutLightBinding>inflateInternal(inflater, R.layout.progress_layout_light, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressLayoutLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLayoutLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ProgressLayoutLightBinding>inflateInternal(inflater, R.layout.progress_layout_light, null, false, component);
  }

  public static ProgressLayoutLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressLayoutLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a progress_layout_light layout.
    return (ProgressLayoutLightBinding)bind(component, view, R.layout.progress_layout_light);
  }
}
