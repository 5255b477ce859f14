/*
 * Gives typed access to five child views of the list_tile_native_ad layout: one image view and
 * four text views. Creation runs from either inflate overload into bind, which looks up the five
 * ids in turn, then casts the root to NativeAdView and calls the private constructor. A missing
 * child ends the lookup at that id and surfaces as a NullPointerException carrying its resource
 * name.
 */
package com.example.prank_voices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.prank_voices.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class ListTileNativeAdBinding implements ViewBinding {
  /**
   * The NativeAdView the binding was created from, exposed only through getRoot.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView ivListTileNativeAdIcon;

  /**
   * The large and small attribution views have separate ids, and bind requires both, so a layout
   * lacking either one cannot be bound.
   */
  @NonNull
  public final TextView tvListTileNativeAdAttributionLarge;

  @NonNull
  public final TextView tvListTileNativeAdAttributionSmall;

  @NonNull
  public final TextView tvListTileNativeAdBody;

  @NonNull
  public final TextView tvListTileNativeAdHeadline;

  private ListTileNativeAdBinding(@NonNull NativeAdView rootView,
      @NonNull ImageView ivListTileNativeAdIcon,
      @NonNull TextView tvListTileNativeAdAttributionLarge,
      @NonNull TextView tvListTileNativeAdAttributionSmall,
      @NonNull TextView tvListTileNativeAdBody, @NonNull TextView tvListTileNativeAdHeadline) {
    this.rootView = rootView;
    this.ivListTileNativeAdIcon = ivListTileNativeAdIcon;
    this.tvListTileNativeAdAttributionLarge = tvListTileNativeAdAttributionLarge;
    this.tvListTileNativeAdAttributionSmall = tvListTileNativeAdAttributionSmall;
    this.tvListTileNativeAdBody = tvListTileNativeAdBody;
    this.tvListTileNativeAdHeadline = tvListTileNativeAdHeadline;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTileNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout parameters are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTileNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout parameters. Attachment is done below so
    // that inflate returns the ad root rather than the parent, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_tile_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTileNativeAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.iv_list_tile_native_ad_icon;
      // Null here means no descendant of rootView has this id. rootView itself is not checked, so
      // the id set on the root would not count.
      ImageView ivListTileNativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivListTileNativeAdIcon == null) {
        break missingId;
      }

      id = R.id.tv_list_tile_native_ad_attribution_large;
      TextView tvListTileNativeAdAttributionLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvListTileNativeAdAttributionLarge == null) {
        break missingId;
      }

      id = R.id.tv_list_tile_native_ad_attribution_small;
      TextView tvListTileNativeAdAttributionSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvListTileNativeAdAttributionSmall == null) {
        break missingId;
      }

      id = R.id.tv_list_tile_native_ad_body;
      TextView tvListTileNativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (tvListTileNativeAdBody == null) {
        break missingId;
      }

      id = R.id.tv_list_tile_native_ad_headline;
      TextView tvListTileNativeAdHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvListTileNativeAdHeadline == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ListTileNativeAdBinding((NativeAdView) rootView, ivListTileNativeAdIcon,
          tvListTileNativeAdAttributionLarge, tvListTileNativeAdAttributionSmall,
          tvListTileNativeAdBody, tvListTileNativeAdHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
