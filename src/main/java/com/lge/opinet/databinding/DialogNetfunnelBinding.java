/*
 * Holds direct references to the dialog_netfunnel views through view binding, with no bound
 * variables and no rebind cycle. inflate builds the view tree and passes it to bind. bind looks up
 * seven child views by id in a fixed order. It either returns a binding that holds them all or
 * throws on the first one it cannot find. getRoot returns the RelativeLayout the tree was bound
 * from.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lge.opinet.R;

public final class DialogNetfunnelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNetfunnelStop;

  @NonNull
  public final LinearLayout loNetfunnelMain;

  @NonNull
  public final LinearLayout loNetfunnelMessage;

  @NonNull
  public final ProgressBar pgbNetfunnelWaitPercent;

  @NonNull
  public final TextView txtNetfunnelMsg;

  @NonNull
  public final TextView txtNetfunnelWaitCount;

  @NonNull
  public final TextView txtNetfunnelWaitTime;

  /**
   * The constructor is private, so a binding exists only after bind has found every view.
   */
  private DialogNetfunnelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNetfunnelStop, @NonNull LinearLayout loNetfunnelMain,
      @NonNull LinearLayout loNetfunnelMessage, @NonNull ProgressBar pgbNetfunnelWaitPercent,
      @NonNull TextView txtNetfunnelMsg, @NonNull TextView txtNetfunnelWaitCount,
      @NonNull TextView txtNetfunnelWaitTime) {
    this.rootView = rootView;
    this.btnNetfunnelStop = btnNetfunnelStop;
    this.loNetfunnelMain = loNetfunnelMain;
    this.loNetfunnelMessage = loNetfunnelMessage;
    this.pgbNetfunnelWaitPercent = pgbNetfunnelWaitPercent;
    this.txtNetfunnelMsg = txtNetfunnelMsg;
    this.txtNetfunnelWaitCount = txtNetfunnelWaitCount;
    this.txtNetfunnelWaitTime = txtNetfunnelWaitTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree has no parent and no parent layout params.
   */
  @NonNull
  public static DialogNetfunnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetfunnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards. With a non-null parent, the layout
    // params still come from that parent.
    View root = inflater.inflate(R.layout.dialog_netfunnel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetfunnelBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still names the view that was
    // missing.
    int id;
    // Labelled block: any break jumps past the return to the error path below.
    missingId: {
      id = R.id.btnNetfunnelStop;
      TextView btnNetfunnelStop = ViewBindings.findChildViewById(rootView, id);
      if (btnNetfunnelStop == null) {
        break missingId;
      }

      id = R.id.loNetfunnelMain;
      LinearLayout loNetfunnelMain = ViewBindings.findChildViewById(rootView, id);
      if (loNetfunnelMain == null) {
        break missingId;
      }

      id = R.id.loNetfunnelMessage;
      LinearLayout loNetfunnelMessage = ViewBindings.findChildViewById(rootView, id);
      if (loNetfunnelMessage == null) {
        break missingId;
      }

      id = R.id.pgbNetfunnelWaitPercent;
      ProgressBar pgbNetfunnelWaitPercent = ViewBindings.findChildViewById(rootView, id);
      if (pgbNetfunnelWaitPercent == null) {
        break missingId;
      }

      id = R.id.txtNetfunnelMsg;
      TextView txtNetfunnelMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtNetfunnelMsg == null) {
        break missingId;
      }

      id = R.id.txtNetfunnelWaitCount;
      TextView txtNetfunnelWaitCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNetfunnelWaitCount == null) {
        break missingId;
      }

      id = R.id.txtNetfunnelWaitTime;
      TextView txtNetfunnelWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (txtNetfunnelWaitTime == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogNetfunnelBinding((RelativeLayout) rootView, btnNetfunnelStop,
          loNetfunnelMain, loNetfunnelMessage, pgbNetfunnelWaitPercent, txtNetfunnelMsg,
          txtNetfunnelWaitCount, txtNetfunnelWaitTime);
    }
    // getResourceName turns the numeric id into its resource name for the message; if
    // txtNetfunnelMsg is absent, for example, the name ends in id/txtNetfunnelMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
