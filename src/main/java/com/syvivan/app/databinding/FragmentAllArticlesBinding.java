/*
 * Exposes the articles screen's refresh container and list as typed fields, plus an ArticlesVM
 * slot. Its inflate and bind overloads all resolve R.layout.fragment_all_articles through the same
 * base-class paths and cast the result to this type. The non-deprecated overloads supply
 * DataBindingUtil's default component, and the concrete subclass implements setViewModel.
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
import com.syvivan.app.ui.fragment.knowledgeBase.viewPager.ArticlesVM;

public abstract class FragmentAllArticlesBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ArticlesVM mViewModel;
  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView knowledgeBaseRecyclerView;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes 0
   * because its layout observes nothing.
   */
  protected FragmentAllArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView knowledgeBaseRecyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledgeBaseRecyclerView = knowledgeBaseRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
  public abstract void setViewModel(@Nullable ArticlesVM viewModel);
  @Nullable
  public ArticlesVM getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static FragmentAllArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentAllArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null when attachToRoot is false. With attachToRoot true, the inflated tree is
    // added to root before the binding is returned.
    return (FragmentAllArticlesBinding)inflateInternal(inflater, R.layout.fragment_all_articles, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentAllArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentAllArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FragmentAllArticlesBinding)inflateInternal(inflater, R.layout.fragment_all_articles, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentAllArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentAllArticlesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts whatever binding the base class produces for view and this layout id to this type.
    return (FragmentAllArticlesBinding)bind(bindingComponent, view, R.layout.fragment_all_articles);
  }
}
