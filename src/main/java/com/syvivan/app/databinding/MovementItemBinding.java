package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;
import com.syvivan.app.data.db.model.movements.Movement;

/**
 * Binding for R.layout.movement_item. It exposes the preview image and holds one variable, the
 * Movement whose title and image the row shows.
 */
@SuppressWarnings("unchecked")
public abstract class MovementItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreview;

  /**
   * Assign this through setMovement, not directly. Only the setter marks the binding dirty and
   * asks for a rebind, so a direct write leaves the views unchanged.
   */
  @Bindable
  protected Movement mMovement;

  protected MovementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
  }

  public abstract void setMovement(@Nullable Movement movement);

  @Nullable
  public Movement getMovement() {
    return mMovement;
  }

  @NonNull
  public static MovementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.movement_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MovementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout id is fixed to movement_item. Inflating any other
    // layout here would yield a different binding type.
    return ViewDataBinding.<MovementItemBinding>inflateInternal(inflater, R.layout.movement_item, root, attachToRoot, component);
  }

  @NonNull
  public static MovementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.movement_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MovementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MovementItemBinding>inflateInternal(inflater, R.layout.movement_item, null, false, component);
  }

  public static MovementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MovementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from movement_item, or the cast fails.
    return (MovementItemBinding)bind(component, view, R.layout.movement_item);
  }
}
