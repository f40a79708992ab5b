/*
 * Base type for the activity_find_adress binding. It holds seven id-bearing views as final fields
 * and one bindable Integer, text, with an abstract setter and a plain getter. Its static inflate
 * and bind entry points all reach ViewDataBinding with R.layout.activity_find_adress. The
 * overloads without a component pass DataBindingUtil's default.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

/**
 * Binding for activity_find_adress: the keyword field with its clear and find buttons, the
 * current-location and map buttons and the result list; text is the keyword length.
 */
public abstract class ActivityFindAdressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView btnCurrentLocation;
    @NonNull
    public final TextView btnSelectFromMap;
    @NonNull
    public final ImageView clear;
    @NonNull
    public final TextView find;
    @NonNull
    public final RecyclerView locationList;
    @NonNull
    public final EditText start;
    /**
     * Holds a count, not a string. ActivityFindAdressBindingImpl shows the clear button only when
     * it is above zero, and treats null as zero.
     */
    @Bindable
    protected Integer mText;

    protected ActivityFindAdressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , TextView btnCurrentLocation
        , TextView btnSelectFromMap
        , ImageView clear
        , TextView find
        , RecyclerView locationList
        , EditText start
    ) {
        // The views arrive already looked up; the constructor only stores them in final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnCurrentLocation = btnCurrentLocation;
        this.btnSelectFromMap = btnSelectFromMap;
        this.clear = clear;
        this.find = find;
        this.locationList = locationList;
        this.start = start;
    }

    /**
     * Abstract: recording the value and queuing a rebind is left to the concrete binding, as
     * ActivityFindAdressBindingImpl does.
     */
    public abstract void setText(@Nullable Integer text);

    @Nullable
    public Integer getText() {
        return mText;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with a null root it is returned
     * unattached.
     */
    @NonNull
    public static ActivityFindAdressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFindAdressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFindAdressBinding>inflateInternal(inflater, R.layout.activity_find_adress, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFindAdressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFindAdressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the view always comes back without a parent.
        return ViewDataBinding.<ActivityFindAdressBinding>inflateInternal(inflater, R.layout.activity_find_adress, null, false, component);
    }

    @NonNull
    public static ActivityFindAdressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFindAdressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_find_adress for the cast to this type to hold.
        return (ActivityFindAdressBinding)bind(component, view, R.layout.activity_find_adress);
    }
}
