/*
 * Abstract binding for the training_item layout that exposes the trainingText view and a bindable
 * Training value. Every static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.training_item. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setTraining.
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

import com.syvivan.app.R;
import com.syvivan.app.data.db.model.training.Training;

public abstract class TrainingItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView trainingText;

  @Bindable
  protected Training mTraining;

  /**
   * trainingText is handed in by the subclass from its mapped views, and the local field count
   * goes to ViewDataBinding unchanged.
   */
  protected TrainingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView trainingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trainingText = trainingText;
  }

  /**
   * An implementation has to store the value in mTraining and schedule a rebind so the views pick
   * it up.
   */
  public abstract void setTraining(@Nullable Training training);

  @Nullable
  public Training getTraining() {
    return mTraining;
  }

  @NonNull
  public static TrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<TrainingItemBinding>inflateInternal(inflater, R.layout.training_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrainingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<TrainingItemBinding>inflateInternal(inflater, R.layout.training_item, null, false, component);
  }

  public static TrainingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from training_item.
    return (TrainingItemBinding)bind(component, view, R.layout.training_item);
  }
}
