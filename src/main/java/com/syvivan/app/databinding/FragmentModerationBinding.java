/*
 * Typed access to the fragment_moderation layout: a RecyclerView, a SwipeRefreshLayout, the nested
 * binding of the included toolbar, and the ModerationVM variable. The static factories inflate or
 * bind through R.layout.fragment_moderation, and the data binding mapper uses that id to choose
 * the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.community.report.ModerationVM;

public abstract class FragmentModerationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding for an included layout, not a view. Its own views and variables are reached
   * through its fields and setters.
   */
  @NonNull
  public final ToolbarSingleLineBinding toolbar;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected ModerationVM mViewModel;

  protected FragmentModerationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvReports, SwipeRefreshLayout swipeRefreshLayout,
      ToolbarSingleLineBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReports = rvReports;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implementation also marks the view-model-dependent expressions dirty and requests
   * a rebind.
   */
  public abstract void setViewModel(@Nullable ModerationVM viewModel);

  @Nullable
  public ModerationVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentModerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<FragmentModerationBinding>inflateInternal(inflater, R.layout.fragment_moderation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentModerationBinding>inflateInternal(inflater, R.layout.fragment_moderation, null, false, component);
  }

  public static FragmentModerationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModerationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_moderation, since that layout id is passed to the lookup.
    return (FragmentModerationBinding)bind(component, view, R.layout.fragment_moderation);
  }
}
