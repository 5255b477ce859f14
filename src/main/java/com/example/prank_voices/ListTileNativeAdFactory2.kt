/*
 * Flutter native ad factory for the small AdUnifiedSmallBinding layout. createNativeAd inflates
 * the binding with the stored Context, fills it through the member populateNativeAdView and
 * returns the root NativeAdView to the plugin; customOptions is not used. This is the only factory
 * here that registers an icon view.
 */
package com.example.prank_voices

import android.content.Context
import android.view.LayoutInflater

import com.example.prank_voices.databinding.AdUnifiedSmallBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

class ListTileNativeAdFactory2(val context: Context) : GoogleMobileAdsPlugin.NativeAdFactory {
    override fun createNativeAd(
        nativeAd: NativeAd,
        customOptions: MutableMap<String, Any>?
    ): NativeAdView {
        val binding = AdUnifiedSmallBinding.inflate(LayoutInflater.from(context))
        populateNativeAdView(nativeAd,binding)
        return binding.root
    }

    /**
     * Because it is a member, this function is chosen over the top-level overload of the same
     * signature. It registers the headline, call-to-action and icon, fills them, and binds the ad
     * last.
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

        // With no icon, the view gets hide(). Otherwise the drawable is set first and then the
        // view is shown.
        if (nativeAd.icon == null) {
            unifiedAdBinding.adAppIcon.hide()
        } else {
            unifiedAdBinding.adAppIcon.setImageDrawable(nativeAd.icon?.drawable)
            unifiedAdBinding.adAppIcon.show()
        }

        adView.setNativeAd(nativeAd)

        val videoController = nativeAd.mediaContent?.videoController
    }
}
