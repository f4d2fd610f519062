/*
 * Binding for session_program_item with two views, a done image and a program name text, and no
 * bindable variables. Callers therefore fill the views directly through the public fields.
 * Instances come from inflating the layout or from binding an existing view. The overloads without
 * a component use the default binding component.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;

public abstract class SessionProgramItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDone;

  @NonNull
  public final TextView textViewProgramName;

  /**
   * The views are passed in already found and kept final; with no observed fields,
   * _localFieldCount is 0 in the subclass.
   */
  protected SessionProgramItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDone, TextView textViewProgramName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDone = imageDone;
    this.textViewProgramName = textViewProgramName;
  }

  @NonNull
  public static SessionProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the item to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SessionProgramItemBinding>inflateInternal(inflater, R.layout.session_program_item, root, attachToRoot, component);
  }

  @NonNull
  public static SessionProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view; the caller adds it to a parent itself.
    return ViewDataBinding.<SessionProgramItemBinding>inflateInternal(inflater, R.layout.session_program_item, null, false, component);
  }

  public static SessionProgramItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionProgramItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a session_program_item layout.
    return (SessionProgramItemBinding)bind(component, view, R.layout.session_program_item);
  }
}
