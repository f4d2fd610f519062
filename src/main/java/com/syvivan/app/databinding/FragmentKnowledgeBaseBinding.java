/*
 * Base binding type for the knowledge-base screen. It exposes the app bar, collapsing toolbar,
 * pager, tab layout and title view of fragment_knowledge_base, and holds a KnowledgeBaseVM that
 * the concrete subclass stores. Every inflate and bind overload ends in the library's
 * inflateInternal or bind for that layout id; the shorter forms supply DataBindingUtil's default
 * component.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.knowledgeBase.KnowledgeBaseVM;

public abstract class FragmentKnowledgeBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ViewPager2 knowledgeBasePager;

  @NonNull
  public final TabLayout knowledgeBaseTabLayout;

  @NonNull
  public final TextView knowledgeBaseTitle;

  @Bindable
  protected KnowledgeBaseVM mViewModel;

  /**
   * Called by the subclass with views it has already located; the local field count tells the base
   * how many observable slots to reserve.
   */
  protected FragmentKnowledgeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, ViewPager2 knowledgeBasePager,
      TabLayout knowledgeBaseTabLayout, TextView knowledgeBaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.knowledgeBasePager = knowledgeBasePager;
    this.knowledgeBaseTabLayout = knowledgeBaseTabLayout;
    this.knowledgeBaseTitle = knowledgeBaseTitle;
  }

  public abstract void setViewModel(@Nullable KnowledgeBaseVM viewModel);

  @Nullable
  public KnowledgeBaseVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root may still be passed
    // to supply layout parameters.
    return ViewDataBinding.<FragmentKnowledgeBaseBinding>inflateInternal(inflater, R.layout.fragment_knowledge_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<FragmentKnowledgeBaseBinding>inflateInternal(inflater, R.layout.fragment_knowledge_base, null, false, component);
  }

  public static FragmentKnowledgeBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnowledgeBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_knowledge_base layout, because the result is cast to
    // this binding type.
    return (FragmentKnowledgeBaseBinding)bind(component, view, R.layout.fragment_knowledge_base);
  }
}
