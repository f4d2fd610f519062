/*
 * Typed holder for the views of the fragment_select_program layout. It exposes the close button,
 * header guideline, progress bar, program list and title as final fields. This layout has no
 * bindable variable, so callers get view references only and no model slot. Every inflate and bind
 * overload without a component argument forwards to its counterpart with DataBindingUtil's default
 * component.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvivan.app.R;

public abstract class FragmentSelectProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final Guideline header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewPrograms;

  @NonNull
  public final TextView textViewSelectProgramTitle;

  /**
   * Receives views that were already located by the subclass's slot mapping; _localFieldCount is 0
   * because nothing is observed.
   */
  protected FragmentSelectProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonClose, Guideline header, ProgressBar progressBar,
      RecyclerView recyclerViewPrograms, TextView textViewSelectProgramTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.header = header;
    this.progressBar = progressBar;
    this.recyclerViewPrograms = recyclerViewPrograms;
    this.textViewSelectProgramTitle = textViewSelectProgramTitle;
  }

  @NonNull
  public static FragmentSelectProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSelectProgramBinding>inflateInternal(inflater, R.layout.fragment_select_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the caller must attach the returned tree.
    return ViewDataBinding.<FragmentSelectProgramBinding>inflateInternal(inflater, R.layout.fragment_select_program, null, false, component);
  }

  public static FragmentSelectProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_select_program.
    return (FragmentSelectProgramBinding)bind(component, view, R.layout.fragment_select_program);
  }
}
