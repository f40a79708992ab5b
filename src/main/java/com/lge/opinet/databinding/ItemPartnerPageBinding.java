/*
 * Binds the item_partner_page layout with plain view binding rather than data binding. There are
 * no variables and no rebinds, only references to two cards and two images, found once. inflate
 * builds the tree and hands its root to bind. bind looks up each required child by id and either
 * returns a binding holding all four, or throws and names the first id it could not find.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lge.opinet.R;

public final class ItemPartnerPageBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardLeft;

  @NonNull
  public final MaterialCardView cardRight;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  private ItemPartnerPageBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardLeft,
      @NonNull MaterialCardView cardRight, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRight) {
    this.rootView = rootView;
    this.cardLeft = cardLeft;
    this.cardRight = cardRight;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which bind
    // needs for its LinearLayout cast; the view is then added to parent separately.
    View root = inflater.inflate(R.layout.item_partner_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id;
    // Each lookup breaks out of this labelled block at the first null, so the checks run in the
    // order cardLeft, cardRight, imgLeft, imgRight, and id is left at the one that failed; for
    // example, if only imgLeft is absent, id ends as R.id.imgLeft.
    missingId: {
      id = R.id.cardLeft;
      // findChildViewById searches the root's children for this id and returns null instead of
      // throwing when none matches.
      MaterialCardView cardLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardLeft == null) {
        break missingId;
      }

      id = R.id.cardRight;
      MaterialCardView cardRight = ViewBindings.findChildViewById(rootView, id);
      if (cardRight == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed; the root must be a LinearLayout, and
      // any other root fails the cast with ClassCastException.
      return new ItemPartnerPageBinding((LinearLayout) rootView, cardLeft, cardRight, imgLeft,
          imgRight);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
