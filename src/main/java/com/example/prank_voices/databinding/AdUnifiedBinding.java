/*
 * Wraps the ad_unified layout, whose root is a NativeAdView, and holds typed references to seven
 * of its child views so callers can fill them in without repeated lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each child by id and then either
 * builds the holder through the private constructor or throws. All references are fixed at
 * construction, and getRoot returns the same NativeAdView that was passed to bind.
 */
package com.example.prank_voices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.prank_voices.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdUnifiedBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to this type, so a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RatingBar appRating;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final CardView mediaImage;

  @NonNull
  public final TextView tvAdFlag;

  private AdUnifiedBinding(@NonNull NativeAdView rootView, @NonNull TextView adCallToAction,
      @NonNull ImageView adIcon, @NonNull TextView appName, @NonNull RatingBar appRating,
      @NonNull ConstraintLayout mainView, @NonNull CardView mediaImage,
      @NonNull TextView tvAdFlag) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adIcon = adIcon;
    this.appName = appName;
    this.appRating = appRating;
    this.mainView = mainView;
    this.mediaImage = mediaImage;
    this.tvAdFlag = tvAdFlag;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater use the parent for layout
    // parameters and still return the inflated root rather than the parent, which bind needs.
    // Attaching then happens by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_unified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appRating;
      RatingBar appRating = ViewBindings.findChildViewById(rootView, id);
      if (appRating == null) {
        break missingId;
      }

      id = R.id.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.mediaImage;
      CardView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.tv_ad_flag;
      TextView tvAdFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdFlag == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded.
      return new AdUnifiedBinding((NativeAdView) rootView, adCallToAction, adIcon, appName,
          appRating, mainView, mediaImage, tvAdFlag);
    }
    // Turns the failing id into its package:type/entry resource name. For example, with ad_icon
    // and appName both absent, the message names ad_icon, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
