/*
 * Abstract binding type for the fragment_schedule layout. It exposes the schedule RecyclerView as
 * a public field and keeps a ScheduleVM in a bindable field that subclasses set through
 * setViewModel. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind
 * R.layout.fragment_schedule.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.schedule.ScheduleVM;

public abstract class FragmentScheduleBinding extends ViewDataBinding {

    /**
     * Null until a subclass stores a view model; getViewModel returns it unchanged.
     */
    @Bindable
    protected ScheduleVM mViewModel;
    public final RecyclerView rvScheduleList;
    protected FragmentScheduleBinding(Object _bindingComponent, View _root,
          int _localFieldCount
        , RecyclerView rvScheduleList
        ) {
        // The subclass supplies the RecyclerView it located and the count of observable slots for
        // the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvScheduleList = rvScheduleList;
    }
    public abstract void setViewModel(@Nullable ScheduleVM viewModel);
    @Nullable
    public ScheduleVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach, so the caller must place the returned root view.
        return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
    }
}
