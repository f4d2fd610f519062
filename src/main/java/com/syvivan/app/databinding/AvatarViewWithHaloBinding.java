/*
 * Base data-binding class for avatar_view_with_halo that exposes the AvatarView and the halo
 * ImageView as final fields and offers inflate and bind entry points resolving through
 * R.layout.avatar_view_with_halo; with no variables, the subclass only maps views.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syvivan.app.R;

/**
 * Binding for the avatar_view_with_halo layout. AvatarViewWithHalo inflates the layout itself; nothing is bound.
 */
public abstract class AvatarViewWithHaloBinding extends ViewDataBinding {
  /**
   * Both view fields are set once by the subclass constructor from its mapped view array, cast to
   * these types.
   */
  @NonNull
  public final agency.tango.android.avatarview.views.AvatarView avAvatar;

  @NonNull
  public final android.widget.ImageView avatarHalo;

  protected AvatarViewWithHaloBinding(Object _bindingComponent, View _root, int _localFieldCount,
      agency.tango.android.avatarview.views.AvatarView avAvatar,
      android.widget.ImageView avatarHalo) {
    // The subclass passes 0 local fields, so no observable is ever watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.avAvatar = avAvatar;
    this.avatarHalo = avatarHalo;
  }

  @NonNull
  public static AvatarViewWithHaloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), as do the other short overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvatarViewWithHaloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params; with true, the inflated views
    // are also added to it.
    return ViewDataBinding.<AvatarViewWithHaloBinding>inflateInternal(inflater, R.layout.avatar_view_with_halo, root, attachToRoot, component);
  }

  @NonNull
  public static AvatarViewWithHaloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvatarViewWithHaloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AvatarViewWithHaloBinding>inflateInternal(inflater, R.layout.avatar_view_with_halo, null, false, component);
  }

  @NonNull
  public static AvatarViewWithHaloBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvatarViewWithHaloBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from avatar_view_with_halo, since the layout id
    // picks the binding class.
    return (AvatarViewWithHaloBinding)bind(component, view, R.layout.avatar_view_with_halo);
  }
}
