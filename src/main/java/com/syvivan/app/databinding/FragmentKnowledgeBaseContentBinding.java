/*
 * Base binding type for the knowledge-base article screen. It exposes the included white toolbar's
 * binding and a WebView from fragment_knowledge_base_content, and holds a KnowledgeBaseContentVM
 * that the subclass sets. The inflate and bind overloads all lead to the library's inflateInternal
 * or bind for that layout, and the short forms use DataBindingUtil's default component.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.knowledgeBase.knowledgeBaseArticleContent.KnowledgeBaseContentVM;

public abstract class FragmentKnowledgeBaseContentBinding extends ViewDataBinding {
  /**
   * Exposed as a nested binding rather than a view, so callers reach the toolbar's views and
   * variables through it.
   */
  @NonNull
  public final ToolbarWhiteBinding knowledgeBaseContentToolbar;

  @NonNull
  public final WebView webview;

  @Bindable
  protected KnowledgeBaseContentVM mViewModel;

  /**
   * The subclass passes in views it has already mapped; the local field count sizes its observable
   * slots.
   */
  protected FragmentKnowledgeBaseContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarWhiteBinding knowledgeBaseContentToolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledgeBaseContentToolbar = knowledgeBaseContentToolbar;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable KnowledgeBaseContentVM viewModel);

  @Nullable
  public KnowledgeBaseContentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentKnowledgeBaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeBaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentKnowledgeBaseContentBinding>inflateInternal(inflater, R.layout.fragment_knowledge_base_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnowledgeBaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeBaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller must add the returned root itself.
    return ViewDataBinding.<FragmentKnowledgeBaseContentBinding>inflateInternal(inflater, R.layout.fragment_knowledge_base_content, null, false, component);
  }

  public static FragmentKnowledgeBaseContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnowledgeBaseContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_knowledge_base_content for the cast to this type to
    // hold.
    return (FragmentKnowledgeBaseContentBinding)bind(component, view, R.layout.fragment_knowledge_base_content);
  }
}
