/*
 * Holds typed references to the views of R.layout.map, with a ConstraintLayout as the root. bind
 * looks up seven children by id in a fixed order and returns a MapBinding only when all of them
 * are found. The first missing one stops the search and causes a NullPointerException that names
 * that id's resource. inflate always inflates without attaching, adds the view to the parent
 * itself if asked, and then calls bind on the new root.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lge.opinet.R;

/**
 * layoutMap and the private rootView refer to the same root view object.
 */
public final class MapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline ghSeoul;

  @NonNull
  public final Guideline gvSeoul;

  @NonNull
  public final LinearLayout itemBusan;

  @NonNull
  public final LinearLayout itemGyunggi;

  @NonNull
  public final LinearLayout itemIncheon;

  @NonNull
  public final LinearLayout itemJeju;

  @NonNull
  public final LinearLayout itemSeoul;

  @NonNull
  public final ConstraintLayout layoutMap;

  private MapBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline ghSeoul,
      @NonNull Guideline gvSeoul, @NonNull LinearLayout itemBusan,
      @NonNull LinearLayout itemGyunggi, @NonNull LinearLayout itemIncheon,
      @NonNull LinearLayout itemJeju, @NonNull LinearLayout itemSeoul,
      @NonNull ConstraintLayout layoutMap) {
    this.rootView = rootView;
    this.ghSeoul = ghSeoul;
    this.gvSeoul = gvSeoul;
    this.itemBusan = itemBusan;
    this.itemGyunggi = itemGyunggi;
    this.itemIncheon = itemIncheon;
    this.itemJeju = itemJeju;
    this.itemSeoul = itemSeoul;
    this.layoutMap = layoutMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root, not the parent, so bind
    // always receives the map root.
    View root = inflater.inflate(R.layout.map, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it was
    // looking for, so the error names exactly that view.
    missingId: {
      id = R.id.gh_seoul;
      Guideline ghSeoul = ViewBindings.findChildViewById(rootView, id);
      if (ghSeoul == null) {
        break missingId;
      }

      id = R.id.gv_seoul;
      Guideline gvSeoul = ViewBindings.findChildViewById(rootView, id);
      if (gvSeoul == null) {
        break missingId;
      }

      id = R.id.item_busan;
      LinearLayout itemBusan = ViewBindings.findChildViewById(rootView, id);
      if (itemBusan == null) {
        break missingId;
      }

      id = R.id.item_gyunggi;
      LinearLayout itemGyunggi = ViewBindings.findChildViewById(rootView, id);
      if (itemGyunggi == null) {
        break missingId;
      }

      id = R.id.item_incheon;
      LinearLayout itemIncheon = ViewBindings.findChildViewById(rootView, id);
      if (itemIncheon == null) {
        break missingId;
      }

      id = R.id.item_jeju;
      LinearLayout itemJeju = ViewBindings.findChildViewById(rootView, id);
      if (itemJeju == null) {
        break missingId;
      }

      id = R.id.item_seoul;
      LinearLayout itemSeoul = ViewBindings.findChildViewById(rootView, id);
      if (itemSeoul == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      ConstraintLayout layoutMap = (ConstraintLayout) rootView;

      return new MapBinding((ConstraintLayout) rootView, ghSeoul, gvSeoul, itemBusan, itemGyunggi,
          itemIncheon, itemJeju, itemSeoul, layoutMap);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
