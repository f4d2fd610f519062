/*
 * Abstract binding type for the fragment_restore_password layout. It exposes the password input,
 * the included password-validator binding and the scroll view as public fields, and keeps the
 * RestorePasswordVM in a bindable field that subclasses fill through setViewModel. The static
 * inflate and bind factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the actual inflation
 * or binding against this layout.
 */
package com.syvivan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.restorePassword.RestorePasswordVM;

public abstract class FragmentRestorePasswordBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel stores a view model; getViewModel returns it as is.
     */
    @Bindable
    protected RestorePasswordVM mViewModel;
    public final EditText inputNewPassword;
    public final ViewPasswordValidatorBinding passwordValidator;
    public final ScrollView restorePasswordScrollView;
    /**
     * Receives views already located by the subclass; _localFieldCount tells the base class how
     * many observable slots to reserve.
     */
    protected FragmentRestorePasswordBinding(Object _bindingComponent, View _root,
          int _localFieldCount
        , EditText inputNewPassword
        , ViewPasswordValidatorBinding passwordValidator
        , ScrollView restorePasswordScrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputNewPassword = inputNewPassword;
        this.passwordValidator = passwordValidator;
        this.restorePasswordScrollView = restorePasswordScrollView;
    }
    public abstract void setViewModel(@Nullable RestorePasswordVM viewModel);
    @Nullable
    public RestorePasswordVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRestorePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_restore_password, optionally attaching it to root, and
        // returns the binding for it.
        return ViewDataBinding.<FragmentRestorePasswordBinding>inflateInternal(inflater, R.layout.fragment_restore_password, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot of false leave it to the caller to add the returned root
        // view.
        return ViewDataBinding.<FragmentRestorePasswordBinding>inflateInternal(inflater, R.layout.fragment_restore_password, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRestorePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout, rather than inflating a new
        // one.
        return (FragmentRestorePasswordBinding)bind(component, view, R.layout.fragment_restore_password);
    }
}
