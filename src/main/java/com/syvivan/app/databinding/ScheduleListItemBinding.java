/*
 * Abstract binding for schedule_list_item. It exposes one image view and five text views and holds
 * three bindable values: a day click listener, an Integer position and a Session. Each value has
 * an abstract setter and a getter that returns the stored field. Instances come from inflating
 * schedule_list_item or from binding an existing view. The overloads without a component use the
 * default binding component.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;
import com.syvivan.app.data.db.model.session.Session;
import com.syvivan.app.ui.listeners.OnScheduleDayClickListener;

public abstract class ScheduleListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView sessionLogo;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Null until setCallback is called; getCallback returns whatever was last set.
   */
  @Bindable
  protected OnScheduleDayClickListener mCallback;

  /**
   * A boxed Integer, so it can be null when no position has been set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Null until setSession is called; getSession returns the stored reference.
   */
  @Bindable
  protected Session mSession;

  /**
   * The views are looked up by the caller and kept as final fields, so they cannot be swapped
   * after construction.
   */
  protected ScheduleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, TextView sessionLogo, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.sessionLogo = sessionLogo;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Each setter is abstract, so how a new value reaches the views is decided by the concrete
   * subclass.
   */
  public abstract void setCallback(@Nullable OnScheduleDayClickListener callback);

  @Nullable
  public OnScheduleDayClickListener getCallback() {
    return mCallback;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSession(@Nullable Session session);

  @Nullable
  public Session getSession() {
    return mSession;
  }

  @NonNull
  public static ScheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the overload that takes one; attachToRoot decides whether
    // the item view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleListItemBinding>inflateInternal(inflater, R.layout.schedule_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view, as a list
    // adapter usually does with item views.
    return ViewDataBinding.<ScheduleListItemBinding>inflateInternal(inflater, R.layout.schedule_list_item, null, false, component);
  }

  public static ScheduleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a schedule_list_item layout for the cast to hold.
    return (ScheduleListItemBinding)bind(component, view, R.layout.schedule_list_item);
  }
}
