/*
 * Declares the abstract binding for activity_login, with eleven views exposed as public final
 * fields plus three bindable Boolean session flags whose setters are left to the subclass. The
 * getters return the stored Boolean unchanged, so each gives null until its setter runs. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_login. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.lge.opinet.R;

/**
 * Binding for activity_login: the login form, the operator menu shown after login and the
 * urea report buttons; isUrea, isLogin and isLpg describe the session.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final EditText inputId;
    @NonNull
    public final EditText inputPw;
    @NonNull
    public final TextView login;
    @NonNull
    public final TextView logout;
    @NonNull
    public final TextView priceReport;
    @NonNull
    public final TextView setInfo;
    @NonNull
    public final TextView stationInfoEdit;
    @NonNull
    public final TextView ureaCntReport;
    @NonNull
    public final TextView ureaContent;
    @NonNull
    public final TextView ureaReport;
    /**
     * The subclass reads this through safeUnbox, so null counts as false and keeps the urea layout
     * GONE.
     */
    @Bindable
    protected Boolean mIsUrea;
    /**
     * Null also reads as false, which leaves mboundView1 visible and mboundView2 hidden in the
     * subclass.
     */
    @Bindable
    protected Boolean mIsLogin;
    @Bindable
    protected Boolean mIsLpg;

    /**
     * Parameters follow field order, not slot order; the subclass passes, for example, slot 4 as
     * back and slot 14 as logout.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , EditText inputId
        , EditText inputPw
        , TextView login
        , TextView logout
        , TextView priceReport
        , TextView setInfo
        , TextView stationInfoEdit
        , TextView ureaCntReport
        , TextView ureaContent
        , TextView ureaReport
    ) {
        // The subclass passes 0 here, so the base class tracks no observable fields, only these
        // plain variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.inputId = inputId;
        this.inputPw = inputPw;
        this.login = login;
        this.logout = logout;
        this.priceReport = priceReport;
        this.setInfo = setInfo;
        this.stationInfoEdit = stationInfoEdit;
        this.ureaCntReport = ureaCntReport;
        this.ureaContent = ureaContent;
        this.ureaReport = ureaReport;
    }

    /**
     * In the subclass this setter also sets a dirty bit, notifies and requests a rebind, so views
     * follow the new value.
     */
    public abstract void setIsUrea(@Nullable Boolean isUrea);

    @Nullable
    public Boolean getIsUrea() {
        return mIsUrea;
    }

    public abstract void setIsLogin(@Nullable Boolean isLogin);

    @Nullable
    public Boolean getIsLogin() {
        return mIsLogin;
    }

    /**
     * The subclass only stores this value, sending no notification, so observers of this property
     * are not told of changes.
     */
    public abstract void setIsLpg(@Nullable Boolean isLpg);

    @Nullable
    public Boolean getIsLpg() {
        return mIsLpg;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root whose XML layout parameters are not
        // resolved against a parent.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the lookup under the activity_login layout id is cast to this type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
