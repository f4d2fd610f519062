/*
 * Describes the views of the avatar photo bottom sheet and holds a nullable
 * ImagePickerBottomSheetVM. The views are a cancel Button, two divider Views, two LinearLayouts
 * and three TextViews for taking, selecting and removing a photo. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.change_avatar_photo_bottom_sheet, and the result is typed as this class. The view
 * fields are final and set once in the constructor. Only the view model can change afterwards,
 * through the abstract setViewModel.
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

/**
 * Binding for the change_avatar_photo_bottom_sheet layout: take, select or remove the avatar photo.
 */
public abstract class ChangeAvatarPhotoBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final android.widget.LinearLayout fragmentHistoryBottomSheetEdit;

  @NonNull
  public final android.widget.LinearLayout fragmentHistoryMenuBottom;

  @NonNull
  public final android.widget.TextView removePhotoButton;

  @NonNull
  public final android.widget.TextView selectPhotoButton;

  @NonNull
  public final android.widget.TextView takePhotoButton;

  /**
   * Holds the view model that getViewModel hands back unchanged; it stays null until the concrete
   * binding stores one.
   */
  @Bindable
  protected com.syvivan.app.ui.fragment.profile.ImagePickerBottomSheetVM mViewModel;

  protected ChangeAvatarPhotoBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button cancelButton,
      View divider1,
      View divider2,
      android.widget.LinearLayout fragmentHistoryBottomSheetEdit,
      android.widget.LinearLayout fragmentHistoryMenuBottom,
      android.widget.TextView removePhotoButton,
      android.widget.TextView selectPhotoButton,
      android.widget.TextView takePhotoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.fragmentHistoryBottomSheetEdit = fragmentHistoryBottomSheetEdit;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.removePhotoButton = removePhotoButton;
    this.selectPhotoButton = selectPhotoButton;
    this.takePhotoButton = takePhotoButton;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and applied; null
   * detaches it.
   */
  public abstract void setViewModel(@Nullable com.syvivan.app.ui.fragment.profile.ImagePickerBottomSheetVM viewModel);

  @Nullable
  public com.syvivan.app.ui.fragment.profile.ImagePickerBottomSheetVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChangeAvatarPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeAvatarPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeAvatarPhotoBottomSheetBinding>inflateInternal(inflater, R.layout.change_avatar_photo_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeAvatarPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeAvatarPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout comes back detached, and the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ChangeAvatarPhotoBottomSheetBinding>inflateInternal(inflater, R.layout.change_avatar_photo_bottom_sheet, null, false, component);
  }

  @NonNull
  public static ChangeAvatarPhotoBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeAvatarPhotoBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view passed in should be the root of
    // change_avatar_photo_bottom_sheet.
    return (ChangeAvatarPhotoBottomSheetBinding)bind(component, view, R.layout.change_avatar_photo_bottom_sheet);
  }
}
