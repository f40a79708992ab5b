/*
 * Gives typed access to the seven views of the activity_service_info layout, which holds no
 * bindable variables. The static inflate methods inflate the layout and bind wraps a view tree
 * already inflated from it; either way ViewDataBinding creates the subclass that supplies the
 * views to the constructor. Callers set text and click handlers on the public fields themselves,
 * since nothing here binds data.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public abstract class ActivityServiceInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView devSite;
    @NonNull
    public final TextView kncoCall;
    @NonNull
    public final TextView kncoMail;
    @NonNull
    public final TextView knocSite;
    @NonNull
    public final TextView opinetLink;
    @NonNull
    public final TextView version;
    /**
     * Keeps each view passed in by the subclass; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ActivityServiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, TextView devSite, TextView kncoCall, TextView kncoMail, TextView knocSite,
        TextView opinetLink, TextView version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.devSite = devSite;
        this.kncoCall = kncoCall;
        this.kncoMail = kncoMail;
        this.knocSite = knocSite;
        this.opinetLink = opinetLink;
        this.version = version;
    }

    /**
     * Uses the default DataBindingComponent; the view joins root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_service_info and builds its binding, which
        // the cast relies on.
        return (ActivityServiceInfoBinding)ViewDataBinding.<ActivityServiceInfoBinding>inflateInternal(inflater, R.layout.activity_service_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and attachToRoot false, so the caller attaches the root view itself.
        return (ActivityServiceInfoBinding)ViewDataBinding.<ActivityServiceInfoBinding>inflateInternal(inflater, R.layout.activity_service_info, null, false, component);
    }

    @NonNull
    public static ActivityServiceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityServiceInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_service_info, because that layout id picks the binding
        // class that is built.
        return (ActivityServiceInfoBinding)bind(component, view, R.layout.activity_service_info);
    }
}
