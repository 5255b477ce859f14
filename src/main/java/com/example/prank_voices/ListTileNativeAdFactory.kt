/*
 * Provides the Flutter google_mobile_ads plugin with native ad views built from the medium layout.
 * createNativeAd inflates AdUnifiedMediumBinding with the stored Context, fills it through the
 * member populateNativeAdView, and returns the root NativeAdView for the plugin to display;
 * customOptions is not read.
 */
package com.example.prank_voices

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.example.prank_voices.databinding.AdUnifiedMediumBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

class ListTileNativeAdFactory(val context: Context) : GoogleMobileAdsPlugin.NativeAdFactory {
    override fun createNativeAd(
        nativeAd: NativeAd,
        customOptions: MutableMap<String, Any>?
    ): NativeAdView {
        val binding = AdUnifiedMediumBinding.inflate(LayoutInflater.from(context))
        populateNativeAdView(nativeAd,binding)
        return binding.root
    }

    /**
     * A member function outranks the top-level function with the same signature, so createNativeAd
     * always uses this copy. Only the headline and call-to-action are registered as asset views.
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
            // INVISIBLE keeps the button's layout slot, so rows keep the same height with or
            // without a call to action.
            unifiedAdBinding.adCallToAction.visibility = View.INVISIBLE
        } else {
            unifiedAdBinding.adCallToAction.visibility = View.VISIBLE
            unifiedAdBinding.adCallToAction.text = nativeAd.callToAction
        }


        // Binding happens last, after the asset views are assigned and filled.
        adView.setNativeAd(nativeAd)

        val videoController = nativeAd.mediaContent?.videoController
    }
}
