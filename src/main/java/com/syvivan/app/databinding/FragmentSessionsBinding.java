/*
 * Abstract binding for the fragment_sessions layout. It keeps the calendar button, community
 * button and its image, program button, tab strip, toolbar and ViewPager2 as final fields set once
 * in the constructor, plus a SessionsVM view model whose setter a subclass supplies. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal with R.layout.fragment_sessions. bind wraps a view that
 * has already been inflated.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.sessions.SessionsVM;

public abstract class FragmentSessionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton bCalendar;

  @NonNull
  public final ConstraintLayout bCommunity;

  @NonNull
  public final TextView buttonProgram;

  @NonNull
  public final ImageView imageViewCommunityButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected SessionsVM mViewModel;

  /**
   * _localFieldCount is passed to the base class, where it sets how many observer slots the
   * subclass can register. The view arguments arrive already cast from the mapped bindings array.
   */
  protected FragmentSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton bCalendar, ConstraintLayout bCommunity, TextView buttonProgram,
      ImageView imageViewCommunityButton, TabLayout tabs, ConstraintLayout toolbar,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bCalendar = bCalendar;
    this.bCommunity = bCommunity;
    this.buttonProgram = buttonProgram;
    this.imageViewCommunityButton = imageViewCommunityButton;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable SessionsVM viewModel);

  @Nullable
  public SessionsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflated view take layout params from that parent. attachToRoot
    // alone decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSessionsBinding>inflateInternal(inflater, R.layout.fragment_sessions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the view is inflated detached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentSessionsBinding>inflateInternal(inflater, R.layout.fragment_sessions, null, false, component);
  }

  public static FragmentSessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to FragmentSessionsBinding, so it holds only when the view was bound for
    // R.layout.fragment_sessions.
    return (FragmentSessionsBinding)bind(component, view, R.layout.fragment_sessions);
  }
}
