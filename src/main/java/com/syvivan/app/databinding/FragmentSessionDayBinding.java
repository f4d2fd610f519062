/*
 * Typed holder for the views of the fragment_session_day layout. It exposes ten views as final
 * fields: two ConstraintLayouts, a contact label, an image, two progress bars, the trainings list,
 * a swipe-refresh container and two text views. It also keeps a bindable SessionDayVM slot. A
 * concrete subclass fills the views through the constructor and implements setViewModel. Every
 * inflate and bind overload without a component argument forwards to its counterpart with
 * DataBindingUtil's default component. Those counterparts then create or look up the binding for
 * this layout id through ViewDataBinding.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.sessions.sessionDay.SessionDayVM;

public abstract class FragmentSessionDayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bCompleteSession;

  @NonNull
  public final ConstraintLayout bSessionComplete;

  @NonNull
  public final TextView contactUsLabel;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RecyclerView rvTrainingsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  /**
   * Holds the last model given to setViewModel; getViewModel returns it unchanged and null before
   * any set.
   */
  @Bindable
  protected SessionDayVM mViewModel;

  /**
   * Every view argument is stored as is in its final field. _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected FragmentSessionDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bCompleteSession, ConstraintLayout bSessionComplete,
      TextView contactUsLabel, ImageView imageView4, ProgressBar progressBar2,
      ProgressBar progressBar3, RecyclerView rvTrainingsList,
      SwipeRefreshLayout swipeRefreshLayout, TextView textView11, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bCompleteSession = bCompleteSession;
    this.bSessionComplete = bSessionComplete;
    this.contactUsLabel = contactUsLabel;
    this.imageView4 = imageView4;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.rvTrainingsList = rvTrainingsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }

  /**
   * Each subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable SessionDayVM viewModel);

  @Nullable
  public SessionDayVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSessionDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSessionDayBinding>inflateInternal(inflater, R.layout.fragment_session_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree stays detached until the caller adds
    // it.
    return ViewDataBinding.<FragmentSessionDayBinding>inflateInternal(inflater, R.layout.fragment_session_day, null, false, component);
  }

  public static FragmentSessionDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_session_day.
    return (FragmentSessionDayBinding)bind(component, view, R.layout.fragment_session_day);
  }
}
