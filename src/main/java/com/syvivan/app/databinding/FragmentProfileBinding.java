/*
 * Holds typed references to the views of the fragment_profile layout plus a ProfileVM variable,
 * and provides the static entry points that create or attach such a binding. Each inflate or bind
 * overload without a component passes DataBindingUtil's default component to its deprecated twin.
 * The deprecated overload then hands R.layout.fragment_profile to ViewDataBinding's internal
 * inflate or bind helper. The concrete subclass returned by those helpers implements setViewModel;
 * this class only keeps the view references its constructor receives and the last model stored.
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
 * Binding for the fragment_profile layout: the user's header, plan, switches and the settings links.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so the references cannot be
   * swapped for the life of the binding.
   */
  @NonNull
  public final android.widget.TextView changeEmail;

  @NonNull
  public final android.widget.TextView changePassword;

  @NonNull
  public final android.widget.LinearLayout changeSubscriptionField;

  @NonNull
  public final android.widget.LinearLayout changeSubscriptionLayout;

  @NonNull
  public final android.widget.TextView currentPlanLabel;

  @NonNull
  public final android.widget.LinearLayout profileHeader;

  @NonNull
  public final android.widget.Switch emailNotificationsSwitch;

  @NonNull
  public final android.widget.FrameLayout flProgress;

  @NonNull
  public final android.widget.Switch hideNameSwitch;

  @NonNull
  public final android.widget.Button logOutButton;

  @NonNull
  public final android.widget.LinearLayout manageSubscriptionField;

  @NonNull
  public final android.widget.ProgressBar pbAvatarProgressBar;

  @NonNull
  public final android.widget.TextView personalInformation;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView pushNotifications;

  /**
   * Holds null until a model is stored, and getViewModel returns whatever was stored last, null
   * included.
   */
  @Bindable
  protected com.syvivan.app.ui.fragment.profile.ProfileVM mViewModel;

  /**
   * The view arguments arrive already cast from the mapped layout, and _localFieldCount passes
   * through to ViewDataBinding unchanged, telling it how many observables the subclass may watch.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView changeEmail,
      android.widget.TextView changePassword,
      android.widget.LinearLayout changeSubscriptionField,
      android.widget.LinearLayout changeSubscriptionLayout,
      android.widget.TextView currentPlanLabel,
      android.widget.LinearLayout profileHeader,
      android.widget.Switch emailNotificationsSwitch,
      android.widget.FrameLayout flProgress,
      android.widget.Switch hideNameSwitch,
      android.widget.Button logOutButton,
      android.widget.LinearLayout manageSubscriptionField,
      android.widget.ProgressBar pbAvatarProgressBar,
      android.widget.TextView personalInformation,
      android.widget.ProgressBar progressBar,
      android.widget.TextView pushNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeEmail = changeEmail;
    this.changePassword = changePassword;
    this.changeSubscriptionField = changeSubscriptionField;
    this.changeSubscriptionLayout = changeSubscriptionLayout;
    this.currentPlanLabel = currentPlanLabel;
    this.profileHeader = profileHeader;
    this.emailNotificationsSwitch = emailNotificationsSwitch;
    this.flProgress = flProgress;
    this.hideNameSwitch = hideNameSwitch;
    this.logOutButton = logOutButton;
    this.manageSubscriptionField = manageSubscriptionField;
    this.pbAvatarProgressBar = pbAvatarProgressBar;
    this.personalInformation = personalInformation;
    this.progressBar = progressBar;
    this.pushNotifications = pushNotifications;
  }

  public abstract void setViewModel(@Nullable com.syvivan.app.ui.fragment.profile.ProfileVM viewModel);

  @Nullable
  public com.syvivan.app.ui.fragment.profile.ProfileVM getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot keep LayoutInflater's meaning: with attachToRoot true the new layout is
   * added under root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both four-argument and two-argument forms name R.layout.fragment_profile, so whatever path a
   * caller takes, the returned object is built for this layout.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view to a container
   * itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * view is expected to be the root of a fragment_profile layout that was inflated earlier without
   * a binding.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the helper is asked for the binding of R.layout.fragment_profile,
    // whose class extends this one.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
