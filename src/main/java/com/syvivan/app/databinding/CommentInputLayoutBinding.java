/*
 * Declares the typed view fields and the view-model slot for the comment input layout, plus the
 * static entry points that create it. Every inflate and bind overload ends in inflateInternal or
 * bind with R.layout.comment_input_layout and casts the result to this type. The concrete subclass
 * supplies setViewModel and the expressions that read mViewModel.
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
import com.syvivan.app.ui.fragment.community.CommunityViewModel;

public abstract class CommentInputLayoutBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected CommunityViewModel mViewModel;
  // views
  @NonNull
  public final android.widget.RelativeLayout divider;
  @NonNull
  public final android.widget.EditText editText;
  @NonNull
  public final android.widget.ImageButton imageButton;
  @NonNull
  public final android.widget.ImageButton sendButton;
  protected CommentInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout divider, android.widget.EditText editText,
      android.widget.ImageButton imageButton, android.widget.ImageButton sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.editText = editText;
    this.imageButton = imageButton;
    this.sendButton = sendButton;
  }
  public abstract void setViewModel(@Nullable CommunityViewModel viewModel);
  @Nullable
  public CommunityViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static CommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CommentInputLayoutBinding)inflateInternal(inflater, R.layout.comment_input_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (CommentInputLayoutBinding)inflateInternal(inflater, R.layout.comment_input_layout, null, false, bindingComponent);
  }
  @NonNull
  public static CommentInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CommentInputLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CommentInputLayoutBinding)bind(bindingComponent, view, R.layout.comment_input_layout);
  }
}
