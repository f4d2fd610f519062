/*
 * Declares the typed binding for the report-comment layout, which exposes no views and holds only
 * a ReportCommentVM slot. The static inflate and bind methods all go through ViewDataBinding with
 * R.layout.fragment_report_comment, and the overloads without a component use DataBindingUtil's
 * default one.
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
import com.syvivan.app.ui.fragment.community.report.ReportCommentVM;

public abstract class FragmentReportCommentBinding extends ViewDataBinding {

  /**
   * Written by the subclass in setViewModel and returned by getViewModel.
   */
  @Bindable
  protected ReportCommentVM mViewModel;

  /**
   * Passes through the number of observable slots the subclass tracks.
   */
  protected FragmentReportCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ReportCommentVM viewModel);

  @Nullable
  public ReportCommentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may be null.
    return ViewDataBinding.<FragmentReportCommentBinding>inflateInternal(inflater, R.layout.fragment_report_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and leaves the view detached.
    return ViewDataBinding.<FragmentReportCommentBinding>inflateInternal(inflater, R.layout.fragment_report_comment, null, false, component);
  }

  public static FragmentReportCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of creating a new one.
    return (FragmentReportCommentBinding)bind(component, view, R.layout.fragment_report_comment);
  }
}
