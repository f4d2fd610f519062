/*
 * Declares the typed handle for the dark progress layout: a FrameLayout container, a ProgressBar
 * and a bindable BaseViewModel. Every static factory resolves to ViewDataBinding.inflateInternal
 * or bind with R.layout.progress_layout_dark. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply both view references through the
 * protected constructor and implement setViewModel.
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

@SuppressWarnings("unchecked")
public abstract class ProgressLayoutDarkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the last view model given to setViewModel, or null before any call.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ProgressLayoutDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flProgress, ProgressBar progressBar) {
    // The local field count is passed on to ViewDataBinding, which sizes its observable
    // registration slots with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgress = flProgress;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProgressLayoutDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.progress_layout_dark, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ProgressLayoutDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressLayoutDarkBinding>inflateInternal(inflater, R.layout.progress_layout_dark, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressLayoutDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent to supply its layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.progress_layout_dark, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ProgressLayoutDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressLayoutDarkBinding>inflateInternal(inflater, R.layout.progress_layout_dark, null, false, component);
  }

  public static ProgressLayoutDarkBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout; the base bind result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ProgressLayoutDarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProgressLayoutDarkBinding)bind(component, view, R.layout.progress_layout_dark);
  }
}
