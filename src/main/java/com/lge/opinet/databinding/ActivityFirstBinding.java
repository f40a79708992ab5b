/*
 * Declares the abstract binding for the activity_first layout, holding the pager, both navigation
 * buttons and two bindable Boolean flags, while a subclass supplies the setters that mark views
 * for rebinding. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_first. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The getters return the stored flag unchanged, so they
 * give null until the matching setter has run.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lge.opinet.R;

/**
 * Binding for activity_first, the intro pages: the pager and its previous/next buttons. first hides
 * the previous button, last turns next into the start button.
 */
public abstract class ActivityFirstBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNext;

    @NonNull
    public final TextView btnPrev;

    @NonNull
    public final ViewPager2 vpPager;

    /**
     * The subclass reads this through safeUnbox, so null counts as false and the previous button
     * stays visible.
     */
    @Bindable
    protected Boolean mFirst;

    /**
     * Null also counts as false here, so btnNext keeps R.string.next rather than R.string.start.
     */
    @Bindable
    protected Boolean mLast;

    protected ActivityFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnNext, TextView btnPrev, ViewPager2 vpPager) {
        // The subclass passes 0 for the field count, so the base class tracks no observable
        // fields, only plain variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.vpPager = vpPager;
    }

    public abstract void setFirst(@Nullable Boolean first);

    @Nullable
    public Boolean getFirst() {
        return mFirst;
    }

    public abstract void setLast(@Nullable Boolean last);

    @Nullable
    public Boolean getLast() {
        return mLast;
    }

    @NonNull
    public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFirstBinding>inflateInternal(inflater, R.layout.activity_first, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the returned root is not attached and its layout
        // parameters from the XML are not resolved against a parent.
        return ViewDataBinding.<ActivityFirstBinding>inflateInternal(inflater, R.layout.activity_first, null, false, component);
    }

    @NonNull
    public static ActivityFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for view under the activity_first layout id, and the result is
        // cast to this type.
        return (ActivityFirstBinding)bind(component, view, R.layout.activity_first);
    }
}
