/*
 * Holds typed references to the views of the fragment_leaderboard layout, plus the LeaderboardVM
 * variable, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_leaderboard, and the data binding mapper uses that id to pick the concrete
 * subclass. The constructor only stores the view references it receives. The view model goes into
 * mViewModel through the abstract setter, and getViewModel reads it back.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.leaderboard.LeaderboardVM;

/**
 * Abstract, so the layout-specific subclass decides how setting the view model affects the views.
 */
public abstract class FragmentLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView firstMedalLeaderboard;

  @NonNull
  public final RelativeLayout firstMedalPadding;

  @NonNull
  public final TextView leaderboardCompletedSessions;

  @NonNull
  public final TextView leaderboardNextStatus;

  @NonNull
  public final TextView leaderboardPersonalPlace;

  @NonNull
  public final RecyclerView leaderboardRecyclerview;

  @NonNull
  public final ImageView secondMedalLeaderboard;

  @NonNull
  public final RelativeLayout secondMedalPadding;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView thirdMedalLeaderboard;

  @NonNull
  public final RelativeLayout thirdMedalPadding;

  /**
   * Assigned only by the subclass's setViewModel; getViewModel returns it unchanged, null before
   * the first set.
   */
  @Bindable
  protected LeaderboardVM mViewModel;

  /**
   * The views arrive already located and cast by the subclass. _localFieldCount is the number of
   * observable values the subclass watches, and it is passed to ViewDataBinding so its observer
   * slots are sized to match.
   */
  protected FragmentLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView firstMedalLeaderboard, RelativeLayout firstMedalPadding,
      TextView leaderboardCompletedSessions, TextView leaderboardNextStatus,
      TextView leaderboardPersonalPlace, RecyclerView leaderboardRecyclerview,
      ImageView secondMedalLeaderboard, RelativeLayout secondMedalPadding,
      SwipeRefreshLayout swipeRefreshLayout, ImageView thirdMedalLeaderboard,
      RelativeLayout thirdMedalPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.firstMedalLeaderboard = firstMedalLeaderboard;
    this.firstMedalPadding = firstMedalPadding;
    this.leaderboardCompletedSessions = leaderboardCompletedSessions;
    this.leaderboardNextStatus = leaderboardNextStatus;
    this.leaderboardPersonalPlace = leaderboardPersonalPlace;
    this.leaderboardRecyclerview = leaderboardRecyclerview;
    this.secondMedalLeaderboard = secondMedalLeaderboard;
    this.secondMedalPadding = secondMedalPadding;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.thirdMedalLeaderboard = thirdMedalLeaderboard;
    this.thirdMedalPadding = thirdMedalPadding;
  }

  /**
   * Implemented per layout; the implementation decides whether a new view model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LeaderboardVM viewModel);

  @Nullable
  public LeaderboardVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the returned view stays detached.
   */
  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic cast relies on the mapper returning this binding type for
    // R.layout.fragment_leaderboard.
    return ViewDataBinding.<FragmentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_leaderboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters from XML are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null root and false means the view is never attached here; the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<FragmentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_leaderboard, null, false, component);
  }

  /**
   * For a view already inflated from fragment_leaderboard, for example by a fragment's own
   * inflation; the layout id passed on ties the lookup to that layout.
   */
  public static FragmentLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLeaderboardBinding)bind(component, view, R.layout.fragment_leaderboard);
  }
}
