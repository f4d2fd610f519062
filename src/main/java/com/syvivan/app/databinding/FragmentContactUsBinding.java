/*
 * Declares typed references to the contact-us layout's views and a slot for its ContactUsVM, plus
 * static factories that inflate or bind that layout. Each factory without a component argument
 * passes DataBindingUtil's default component to its deprecated sibling, which hands the layout id
 * to ViewDataBinding and casts the binding it returns. The constructor only stores the views it is
 * given; setting mViewModel is left to a subclass through setViewModel.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.contactUs.ContactUsVM;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final EditText contactMessage;

  @NonNull
  public final View contactUsDivider;

  @NonNull
  public final LinearLayout contactUsLayout;

  @NonNull
  public final TextView contactUsTitle;

  /**
   * A nested binding for an included toolbar layout rather than a plain view.
   */
  @NonNull
  public final ToolbarBinding contactUsToolbar;

  @NonNull
  public final TextInputLayout enquirySpinner;

  @NonNull
  public final EditText enquiryText;

  @NonNull
  public final Button sendButton;

  /**
   * Stays null until a subclass's setViewModel assigns it, so getViewModel can return null.
   */
  @Bindable
  protected ContactUsVM mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for this layout.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contactMessage, View contactUsDivider, LinearLayout contactUsLayout,
      TextView contactUsTitle, ToolbarBinding contactUsToolbar, TextInputLayout enquirySpinner,
      EditText enquiryText, Button sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactMessage = contactMessage;
    this.contactUsDivider = contactUsDivider;
    this.contactUsLayout = contactUsLayout;
    this.contactUsTitle = contactUsTitle;
    this.contactUsToolbar = contactUsToolbar;
    this.enquirySpinner = enquirySpinner;
    this.enquiryText = enquiryText;
    this.sendButton = sendButton;
  }

  public abstract void setViewModel(@Nullable ContactUsVM viewModel);

  @Nullable
  public ContactUsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so the new view is added to root only when it is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view as the root of fragment_contact_us and casts the result to
    // this type.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
