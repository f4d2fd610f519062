/*
 * Declares the typed handle for the photo picker sheet layout. It exposes public final references
 * to its cancel button, two LinearLayouts and the take-photo and select-photo text views, plus a
 * bindable ImagePickerBottomSheetVM. Every static factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.photo_picker_bottom_sheet. A concrete subclass supplies the views through
 * the protected constructor and implements setViewModel.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.profile.ImagePickerBottomSheetVM;

@SuppressWarnings("unchecked")
public abstract class PhotoPickerBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout fragmentHistoryBottomSheetEdit;

  /**
   * PhotoPickerBottomSheetBindingImpl fills this from mapBindings slot 0, the layout's root.
   */
  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  @NonNull
  public final TextView selectPhotoButton;

  @NonNull
  public final TextView takePhotoButton;

  /**
   * Holds the value last passed to setViewModel. It is null until then, and getViewModel returns
   * it unchanged.
   */
  @Bindable
  protected ImagePickerBottomSheetVM mViewModel;

  /**
   * Each view is stored as given. The subclass casts views from fixed mapBindings slots, so the
   * order of arguments here must match the order of its casts.
   */
  protected PhotoPickerBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, LinearLayout fragmentHistoryBottomSheetEdit,
      LinearLayout fragmentHistoryMenuBottom, TextView selectPhotoButton, TextView takePhotoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.fragmentHistoryBottomSheetEdit = fragmentHistoryBottomSheetEdit;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.selectPhotoButton = selectPhotoButton;
    this.takePhotoButton = takePhotoButton;
  }

  public abstract void setViewModel(@Nullable ImagePickerBottomSheetVM viewModel);

  @Nullable
  public ImagePickerBottomSheetVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false the parent only supplies
    // layout params, and the caller must add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.photo_picker_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PhotoPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoPickerBottomSheetBinding>inflateInternal(inflater, R.layout.photo_picker_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent to supply its layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.photo_picker_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PhotoPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoPickerBottomSheetBinding>inflateInternal(inflater, R.layout.photo_picker_bottom_sheet, null, false, component);
  }

  public static PhotoPickerBottomSheetBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PhotoPickerBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type before being returned.
    return (PhotoPickerBottomSheetBinding)bind(component, view, R.layout.photo_picker_bottom_sheet);
  }
}
