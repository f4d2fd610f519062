/*
 * Declares the typed view fields and factory methods for the community screen layout. The
 * constructor stores the views that a concrete subclass takes from the inflated layout. The
 * inflate and bind methods create an instance for R.layout.fragment_community through
 * ViewDataBinding, using DataBindingUtil's default component unless the deprecated overloads pass
 * one. The view model lives in the bindable mViewModel field: getViewModel reads it, and it is
 * changed only through the abstract setViewModel.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;

public abstract class FragmentCommunityBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout attachImageLayout;

    @NonNull
    public final com.syvivan.app.databinding.CommentInputLayoutBinding inputLayout;

    @Bindable
    protected com.syvivan.app.ui.fragment.community.CommunityViewModel mViewModel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout replyLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMessages;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @Nullable
    public final com.syvivan.app.databinding.ToolbarWithDoubleLineTitleBinding toolbar;

    @NonNull
    public final android.widget.TextView tvReply;

    @NonNull
    public final android.widget.TextView tvReplyPerson;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass can register;
     * the views are stored exactly as passed, with no checks.
     */
    protected FragmentCommunityBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull androidx.constraintlayout.widget.ConstraintLayout attachImageLayout,
        @Nullable com.syvivan.app.databinding.CommentInputLayoutBinding inputLayout,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout replyLayout,
        @NonNull androidx.recyclerview.widget.RecyclerView rvMessages,
        @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
        @Nullable com.syvivan.app.databinding.ToolbarWithDoubleLineTitleBinding toolbar,
        @NonNull android.widget.TextView tvReply,
        @NonNull android.widget.TextView tvReplyPerson) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachImageLayout = attachImageLayout;
        this.inputLayout = inputLayout;
        this.replyLayout = replyLayout;
        this.rvMessages = rvMessages;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvReply = tvReply;
        this.tvReplyPerson = tvReplyPerson;
    }

    /**
     * Abstract, so the concrete binding decides how a new model is stored and rebound.
     */
    public abstract void setViewModel(@Nullable com.syvivan.app.ui.fragment.community.CommunityViewModel viewModel);

    @Nullable
    public com.syvivan.app.ui.fragment.community.CommunityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_community into root, attaching it only when
        // attachToRoot is true, and returns the binding created for it.
        return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
    }

    @NonNull
    public static FragmentCommunityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast expects the view to come from
        // R.layout.fragment_community.
        return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
    }
}
