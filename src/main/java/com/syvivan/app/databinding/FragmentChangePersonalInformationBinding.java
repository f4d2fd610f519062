/*
 * Declares the binding for the personal-information layout. It holds four EditText fields and an
 * included toolbar binding, all captured at construction, plus a bindable
 * ChangePersonalInformationVM that subclasses set through setViewModel. The static inflate and
 * bind helpers either inflate R.layout.fragment_change_personal_information or attach to an
 * already inflated view. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.personalInformation.ChangePersonalInformationVM;

public abstract class FragmentChangePersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final EditText dateBirthLabel;

  @NonNull
  public final EditText emailText;

  @NonNull
  public final EditText genderText;

  @NonNull
  public final EditText inputLastName;

  @NonNull
  public final ToolbarWithButtonBinding saveButton;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it unchanged, so it is null until
   * a view model is set.
   */
  @Bindable
  protected ChangePersonalInformationVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track.
   */
  protected FragmentChangePersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText dateBirthLabel, EditText emailText, EditText genderText,
      EditText inputLastName, ToolbarWithButtonBinding saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateBirthLabel = dateBirthLabel;
    this.emailText = emailText;
    this.genderText = genderText;
    this.inputLastName = inputLastName;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(@Nullable ChangePersonalInformationVM viewModel);

  @Nullable
  public ChangePersonalInformationVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true, the
    // view is added to root.
    return ViewDataBinding.<FragmentChangePersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_change_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentChangePersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_change_personal_information, null, false, component);
  }

  public static FragmentChangePersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one, and
    // casts the result to this type.
    return (FragmentChangePersonalInformationBinding)bind(component, view, R.layout.fragment_change_personal_information);
  }
}
