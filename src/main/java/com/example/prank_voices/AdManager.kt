/*
 * Loads native ads from the Google Mobile Ads SDK into a FrameLayout owned by an Activity, using
 * one of three inflated binding layouts. Each load function builds an AdLoader whose forNativeAd
 * callback inflates a binding, fills it through the populateNativeAdView overload matching that
 * binding's type, and swaps it into the container. The attached AdListener then shows or hides the
 * container and reports the result to the caller's loaded or failed callback. The only state
 * shared between the two callbacks is a local nativeAd variable captured by both lambdas, and no
 * reference to the loader is kept once loadAd is called.
 */
package com.example.prank_voices

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.example.prank_voices.databinding.AdUnifiedBinding
import com.example.prank_voices.databinding.AdUnifiedMediumBinding
import com.example.prank_voices.databinding.AdUnifiedSmallBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Large variant: because the inflated binding is AdUnifiedBinding, the populateNativeAdView call
 * inside resolves at compile time to the overload taking AdUnifiedBinding, which is the one that
 * styles the card and sets the rating.
 */
fun Activity.loadLargeNativeAd(
    id: String,
    container: FrameLayout,
    loaded: (NativeAd) -> Unit,
    failed: () -> Unit,
) {

    // Captured by both the forNativeAd lambda and the listener, and null until an ad is delivered,
    // so onAdLoaded forwards only an ad that actually arrived.
    var nativeAd: NativeAd? = null;
    val builder = AdLoader.Builder(this, id)
    builder.forNativeAd { ad: NativeAd ->
        nativeAd = ad
        try {
            // Inflating and populating happen before removeAllViews, so if either throws, the
            // catch runs while the container still holds its previous children.
            val adsBinding = AdUnifiedBinding.inflate(layoutInflater)
            populateNativeAdView(ad, adsBinding)
            // Clears earlier ad views, so repeated loads into the same container leave only the
            // newest ad in it.
            container.removeAllViews()
            container.addView(adsBinding.root)
        } catch (e: Exception) {
            // Exceptions are only printed; neither loaded nor failed is told about them here.
            e.printStackTrace()
        }
    }
    val adLoader = builder.withAdListener(object : AdListener() {

        override fun onAdLoaded() {
            super.onAdLoaded()
            container.show()
            // If nativeAd is still null at this point, loaded is skipped and neither caller
            // callback fires.
            nativeAd?.let { loaded(it) }
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            container.hide()
            // The caller receives no details about the failure; loadAdError is not passed on.
            failed()
        }
    }).build()

    // Starts the request with a default AdRequest; the result arrives later through the two
    // callbacks above.
    adLoader.loadAd(AdRequest.Builder().build())
}


/**
 * Small variant: AdUnifiedSmallBinding routes to the overload that also registers and fills the
 * icon view.
 */
fun Activity.loadSmallNativeAd(
    id: String,
    container: FrameLayout,
    loaded: (NativeAd) -> Unit,
    failed: () -> Unit,
) {

    var nativeAd: NativeAd? = null;
    val builder = AdLoader.Builder(this, id)
    builder.forNativeAd { ad: NativeAd ->
        nativeAd = ad
        try {
            val adsBinding = AdUnifiedSmallBinding.inflate(layoutInflater)
            populateNativeAdView(ad, adsBinding)
            container.removeAllViews()
            container.addView(adsBinding.root)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    val adLoader = builder.withAdListener(object : AdListener() {

        override fun onAdLoaded() {
            super.onAdLoaded()
            container.show()
            nativeAd?.let { loaded(it) }
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            container.hide()
            failed()
        }
    }).build()

    adLoader.loadAd(AdRequest.Builder().build())
}


/**
 * Registers headline, call-to-action and icon views with the NativeAdView and then fills them; the
 * body text is set but is not registered as an asset view.
 */
fun populateNativeAdView(
    nativeAd: NativeAd,
    unifiedAdBinding: AdUnifiedSmallBinding
) {
    val adView = unifiedAdBinding.root

    // Set other ad assets.
    adView.headlineView = unifiedAdBinding.adHeadline
    adView.callToActionView = unifiedAdBinding.adCallToAction
    adView.iconView = unifiedAdBinding.adAppIcon

    unifiedAdBinding.adHeadline.text = nativeAd.headline
    unifiedAdBinding.adBody.text = nativeAd.body
    // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
    // check before trying to display them.
    if (nativeAd.callToAction == null) {
        unifiedAdBinding.adCallToAction.invisible()
    } else {
        unifiedAdBinding.adCallToAction.show()
        unifiedAdBinding.adCallToAction.text = nativeAd.callToAction
    }

    // With no icon, the icon view gets hide(); otherwise the drawable is set before show() is
    // called.
    if (nativeAd.icon == null) {
        unifiedAdBinding.adAppIcon.hide()
    } else {
        unifiedAdBinding.adAppIcon.setImageDrawable(nativeAd.icon?.drawable)
        unifiedAdBinding.adAppIcon.show()
    }

    // Called after every asset view has been assigned and filled, so the ad is bound to the final
    // views.
    adView.setNativeAd(nativeAd)

    val videoController = nativeAd.mediaContent?.videoController
}


/**
 * Styles the card (background, app name color, button text color and tint) from resources before
 * filling it. Only the call-to-action is registered as an asset view, while the icon and headline
 * go into plain views.
 */
fun populateNativeAdView(
    nativeAd: NativeAd,
    unifiedAdBinding: AdUnifiedBinding
) {
    unifiedAdBinding.mainView.setBackgroundResource(R.drawable.card_back_gray)

    unifiedAdBinding.appName.setTextColor(
        ContextCompat.getColor(
            unifiedAdBinding.mainView.context,
            R.color.darkish
        )
    )

    unifiedAdBinding.adCallToAction.setTextColor(
        ContextCompat.getColor(
            unifiedAdBinding.mainView.context,
            R.color.white
        )
    )

    unifiedAdBinding.adCallToAction.backgroundTintList = ContextCompat.getColorStateList(
        unifiedAdBinding.mainView.context,
        R.color.yelloow
    )

    val adView = unifiedAdBinding.root

    // Set other ad assets.
    adView.callToActionView = unifiedAdBinding.adCallToAction

    // A null icon yields a null drawable, which clears whatever image adIcon was showing.
    unifiedAdBinding.adIcon.setImageDrawable(nativeAd.icon?.drawable)

    unifiedAdBinding.appName.text = nativeAd.headline
    // starRating is a nullable Double; for example 4.5 becomes 4.5f, and when it is null the
    // rating bar keeps its current value.
    val rating = nativeAd.starRating
    if (rating != null) {
        unifiedAdBinding.appRating.rating = rating.toFloat()
    }

    // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
    // check before trying to display them.
    if (nativeAd.callToAction == null) {
        // INVISIBLE keeps the button's layout space, so the card's size does not change when an ad
        // has no call to action.
        unifiedAdBinding.adCallToAction.visibility = View.INVISIBLE

    } else {
        unifiedAdBinding.adCallToAction.visibility = View.VISIBLE
        unifiedAdBinding.adCallToAction.text = nativeAd.callToAction
    }


    adView.setNativeAd(nativeAd)

    val videoController = nativeAd.mediaContent?.videoController
}


/**
 * Medium variant: AdUnifiedMediumBinding selects the overload that handles only the headline, body
 * and call-to-action.
 */
fun Activity.loadMediumNativeAd(
    id: String,
    container: FrameLayout,
    loaded: (NativeAd) -> Unit,
    failed: () -> Unit,
) {

    var nativeAd: NativeAd? = null;
    val builder = AdLoader.Builder(this, id)
    builder.forNativeAd { ad: NativeAd ->
        nativeAd = ad
        try {
            val adsBinding = AdUnifiedMediumBinding.inflate(layoutInflater)
            populateNativeAdView(ad, adsBinding)
            container.removeAllViews()
            container.addView(adsBinding.root)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    val adLoader = builder.withAdListener(object : AdListener() {

        override fun onAdLoaded() {
            super.onAdLoaded()
            container.show()
            nativeAd?.let { loaded(it) }
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            container.hide()
            failed()
        }
    }).build()

    adLoader.loadAd(AdRequest.Builder().build())
}

/**
 * Registers the headline and call-to-action as asset views. This overload has no icon or rating
 * handling.
 */
fun populateNativeAdView(
    nativeAd: NativeAd,
    unifiedAdBinding: AdUnifiedMediumBinding
) {
    val adView = unifiedAdBinding.root

    // Set other ad assets.
    adView.headlineView = unifiedAdBinding.adHeadline
    adView.callToActionView = unifiedAdBinding.adCallToAction

    unifiedAdBinding.adHeadline.text = nativeAd.headline
    unifiedAdBinding.adBody.text = nativeAd.body
    // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
    // check before trying to display them.
    if (nativeAd.callToAction == null) {
        unifiedAdBinding.adCallToAction.visibility = View.INVISIBLE
    } else {
        unifiedAdBinding.adCallToAction.visibility = View.VISIBLE
        unifiedAdBinding.adCallToAction.text = nativeAd.callToAction
    }

    adView.setNativeAd(nativeAd)

    val videoController = nativeAd.mediaContent?.videoController
}
