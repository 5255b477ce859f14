/*
 * Binds the ad_unified_small layout, rooted at a NativeAdView, to eleven typed child references,
 * including a CircleImageView and an AppCompatButton for the call to action. The inflate overloads
 * create the tree and delegate to bind. bind resolves ids in declaration order and builds the
 * holder through the private constructor only when every lookup succeeds. getRoot then returns the
 * same NativeAdView instance the binding was built from.
 */
package com.example.prank_voices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.prank_voices.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdUnifiedSmallBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  /**
   * Resolved first in bind, so its absence is reported ahead of any other missing view.
   */
  @NonNull
  public final CircleImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  /**
   * Typed as AppCompatButton. bind assigns the findChildViewById result to this type, so a view of
   * another class under this id would fail with ClassCastException at assignment.
   */
  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final ImageView adChoicesImageview;

  @NonNull
  public final LinearLayout adChoicesLinearLayout;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final LinearLayout adIconContainer;

  @NonNull
  public final RelativeLayout adIconLayout;

  @NonNull
  public final RelativeLayout nativeLayout;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null.
   */
  private AdUnifiedSmallBinding(@NonNull NativeAdView rootView, @NonNull CircleImageView adAppIcon,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull ImageView adChoicesImageview, @NonNull LinearLayout adChoicesLinearLayout,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull LinearLayout adIconContainer, @NonNull RelativeLayout adIconLayout,
      @NonNull RelativeLayout nativeLayout, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adChoicesImageview = adChoicesImageview;
    this.adChoicesLinearLayout = adChoicesLinearLayout;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adIconContainer = adIconContainer;
    this.adIconLayout = adIconLayout;
    this.nativeLayout = nativeLayout;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind requires. Attaching
    // afterwards with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_unified_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Worked case: if only ad_icon_layout is absent, the eight earlier lookups succeed, the ninth
    // returns null, and control jumps past the return with id equal to R.id.ad_icon_layout.
    missingId: {
      id = R.id.ad_app_icon;
      CircleImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.adBody;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_choices_imageview;
      ImageView adChoicesImageview = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesImageview == null) {
        break missingId;
      }

      id = R.id.ad_choices_linearLayout;
      LinearLayout adChoicesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesLinearLayout == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_icon_container;
      LinearLayout adIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (adIconContainer == null) {
        break missingId;
      }

      id = R.id.ad_icon_layout;
      RelativeLayout adIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (adIconLayout == null) {
        break missingId;
      }

      id = R.id.native_layout;
      RelativeLayout nativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayout == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The root cast happens only here, after all eleven lookups. A root that is not a
      // NativeAdView but has every child present therefore fails with ClassCastException.
      return new AdUnifiedSmallBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adChoicesImageview, adChoicesLinearLayout, adHeadline, adIcon, adIconContainer,
          adIconLayout, nativeLayout, textLayout);
    }
    // Converts the recorded id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
