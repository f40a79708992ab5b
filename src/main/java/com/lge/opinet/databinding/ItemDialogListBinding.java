/*
 * Gives one list-dialog row typed access to its single TextView, tvItem, from the item_dialog_list
 * layout. Rows are created only through the static inflate and bind methods. The short overloads
 * add DataBindingUtil.getDefaultComponent() and call the deprecated forms. Those pass
 * R.layout.item_dialog_list to ViewDataBinding, which builds the concrete subclass and fills
 * tvItem through the protected constructor.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

/**
 * Binding for item_dialog_list: one selectable text row of a list dialog.
 */
public abstract class ItemDialogListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvItem;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, passed to
     * ViewDataBinding unchanged.
     */
    protected ItemDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItem = tvItem;
    }

    @NonNull
    public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the row is added to root at once; passing false returns it
        // detached for the list to attach later.
        return ViewDataBinding.<ItemDialogListBinding>inflateInternal(inflater, R.layout.item_dialog_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDialogListBinding>inflateInternal(inflater, R.layout.item_dialog_list, null, false, component);
    }

    @NonNull
    public static ItemDialogListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialogListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_dialog_list layout.
        return (ItemDialogListBinding)bind(component, view, R.layout.item_dialog_list);
    }
}
