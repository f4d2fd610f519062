/*
 * Base data-binding class for activity_on_boarding: it exposes the Done and Skip buttons, the
 * TabLayout and the ViewPager as final fields, holds the OnBoardingActivity variable the subclass
 * uses for click handling, and offers inflate and bind entry points that resolve through
 * R.layout.activity_on_boarding.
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
 * Binding for the activity_on_boarding layout: the pages, their dots, and the Skip and Done buttons.
 */
public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
  /**
   * The four view fields are set once, by the subclass constructor casting entries of its mapped
   * view array.
   */
  @NonNull
  public final android.widget.Button doneButton;

  @NonNull
  public final android.widget.Button skipButton;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Null until setActivity runs; the subclass ignores clicks while it is null.
   */
  @Bindable
  protected com.syvivan.app.ui.activity.onBoarding.OnBoardingActivity mActivity;

  protected ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button doneButton,
      android.widget.Button skipButton,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    // The local field count comes from the subclass, which passes 0 since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.skipButton = skipButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the activity, sets dirty bit 0, notifies listeners and requests a rebind.
   */
  public abstract void setActivity(@Nullable com.syvivan.app.ui.activity.onBoarding.OnBoardingActivity activity);

  @Nullable
  public com.syvivan.app.ui.activity.onBoarding.OnBoardingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), like the other short overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached anywhere.
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, null, false, component);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_on_boarding; the layout id decides which
    // binding class is built, so the cast holds.
    return (ActivityOnBoardingBinding)bind(component, view, R.layout.activity_on_boarding);
  }
}
