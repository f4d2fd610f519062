/*
 * Typed holder for the views of the fragment_select_plan layout. It exposes the plan button, the
 * plans list and the privacy-policy text as final fields, and keeps a bindable SelectPlanVM slot
 * that a concrete subclass fills through setViewModel. Every inflate and bind overload without a
 * component argument forwards to its counterpart with DataBindingUtil's default component. Those
 * counterparts then create or look up the binding for this layout id through ViewDataBinding.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvivan.app.R;
import com.syvivan.app.ui.activity.selectPlan.SelectPlanVM;

public abstract class FragmentSelectPlanBinding extends ViewDataBinding {
  @NonNull
  public final Button bSelectPlan;

  @NonNull
  public final RecyclerView plansRecyclerView;

  @NonNull
  public final TextView selectPlanPrivacyPolicy;

  /**
   * Holds the last model passed to setViewModel and is returned as is by getViewModel, so it stays
   * null until a model is set.
   */
  @Bindable
  protected SelectPlanVM mViewModel;

  /**
   * Receives views that were already found in the inflated tree. _localFieldCount is the number of
   * observable slots the subclass tracks, which is 3 in the Impl.
   */
  protected FragmentSelectPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bSelectPlan, RecyclerView plansRecyclerView, TextView selectPlanPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSelectPlan = bSelectPlan;
    this.plansRecyclerView = plansRecyclerView;
    this.selectPlanPrivacyPolicy = selectPlanPrivacyPolicy;
  }

  /**
   * The Impl stores the model, marks it dirty and schedules a rebind, so views change on the next
   * binding pass rather than right away.
   */
  public abstract void setViewModel(@Nullable SelectPlanVM viewModel);

  @Nullable
  public SelectPlanVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSelectPlanBinding>inflateInternal(inflater, R.layout.fragment_select_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree has no parent until the caller adds it.
    return ViewDataBinding.<FragmentSelectPlanBinding>inflateInternal(inflater, R.layout.fragment_select_plan, null, false, component);
  }

  public static FragmentSelectPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_select_plan.
    return (FragmentSelectPlanBinding)bind(component, view, R.layout.fragment_select_plan);
  }
}
