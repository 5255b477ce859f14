/*
 * Holds typed references to six child views of the ad_unified_medium layout, whose root must be a
 * NativeAdView. Inflation builds the tree and passes its root to bind. bind resolves each child id
 * in a fixed order and either constructs the holder or throws, naming the first id it could not
 * find. Fields are final and set once in the private constructor, so a holder always reflects one
 * complete lookup.
 */
package com.example.prank_voices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.prank_voices.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdUnifiedMediumBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final CardView adCard;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final LinearLayout mediumInfo;

  @NonNull
  public final TextView tvAdFlag;

  private AdUnifiedMediumBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull TextView adCallToAction, @NonNull CardView adCard, @NonNull TextView adHeadline,
      @NonNull LinearLayout mediumInfo, @NonNull TextView tvAdFlag) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adCard = adCard;
    this.adHeadline = adHeadline;
    this.mediumInfo = mediumInfo;
    this.tvAdFlag = tvAdFlag;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view is inflated without parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned View is the layout root, and attaching with addView
    // afterwards keeps it that way. This requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ad_unified_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedMediumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.adBody;
      // findChildViewById searches beneath rootView, not rootView itself, and yields null rather
      // than throwing when the id is absent, which these null checks rely on.
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_card;
      CardView adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.mediumInfo;
      LinearLayout mediumInfo = ViewBindings.findChildViewById(rootView, id);
      if (mediumInfo == null) {
        break missingId;
      }

      id = R.id.tv_ad_flag;
      TextView tvAdFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdFlag == null) {
        break missingId;
      }

      return new AdUnifiedMediumBinding((NativeAdView) rootView, adBody, adCallToAction, adCard,
          adHeadline, mediumInfo, tvAdFlag);
    }
    // id still holds the last value assigned before the break, so the exception names exactly the
    // missing view. It is thrown as a NullPointerException instead of returning a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
