/*
 * Typed access to the fragment_movement_library layout: an app bar with a collapsing toolbar, a
 * search EditText, a label, a RecyclerView inside a SwipeRefreshLayout, another TextView, and the
 * MovementLibraryVM variable. The static factories either inflate
 * R.layout.fragment_movement_library or attach to a view already inflated from it, and the data
 * binding mapper uses that id to choose the concrete subclass. The constructor only stores the
 * view references it receives.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.video.MovementLibraryVM;

/**
 * Abstract, so the layout-specific subclass defines what setting the view model does to these
 * views.
 */
public abstract class FragmentMovementLibraryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final TextView nothingFoundLabel;

  @NonNull
  public final RecyclerView rvMovementLibrary;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView;

  /**
   * Written only by the subclass's setViewModel; null until a view model is set.
   */
  @Bindable
  protected MovementLibraryVM mViewModel;

  /**
   * The views arrive already located and cast by the subclass. _localFieldCount, the number of
   * observable values the subclass watches, goes to ViewDataBinding to size its observer slots.
   */
  protected FragmentMovementLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      EditText etSearchInput, TextView nothingFoundLabel, RecyclerView rvMovementLibrary,
      SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.etSearchInput = etSearchInput;
    this.nothingFoundLabel = nothingFoundLabel;
    this.rvMovementLibrary = rvMovementLibrary;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
  }

  /**
   * Implemented per layout; whether a new view model triggers a rebind depends on that
   * implementation.
   */
  public abstract void setViewModel(@Nullable MovementLibraryVM viewModel);

  @Nullable
  public MovementLibraryVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMovementLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
    // layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovementLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic cast relies on the mapper returning this binding type for
    // R.layout.fragment_movement_library.
    return ViewDataBinding.<FragmentMovementLibraryBinding>inflateInternal(inflater, R.layout.fragment_movement_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMovementLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so XML layout parameters are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovementLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the caller must attach getRoot() to a parent itself.
    return ViewDataBinding.<FragmentMovementLibraryBinding>inflateInternal(inflater, R.layout.fragment_movement_library, null, false, component);
  }

  public static FragmentMovementLibraryBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_movement_library.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovementLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed on ties the lookup to fragment_movement_library, so the view must come
    // from that layout.
    return (FragmentMovementLibraryBinding)bind(component, view, R.layout.fragment_movement_library);
  }
}
