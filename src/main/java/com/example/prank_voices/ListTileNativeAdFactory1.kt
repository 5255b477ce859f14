/*
 * Flutter native ad factory for the large AdUnifiedBinding layout. Each createNativeAd call logs
 * the ad, inflates the binding with the stored Context, fills it through the member
 * populateNativeAdView and returns the root NativeAdView; customOptions is ignored. The member
 * overload uses different resources from the top-level one taking the same binding: the
 * card_ad_back background, white app name text, and a darkish button label on a white tint.
 */
package com.example.prank_voices

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.example.prank_voices.databinding.AdUnifiedBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

class ListTileNativeAdFactory1(val context: Context) : GoogleMobileAdsPlugin.NativeAdFactory {
    override fun createNativeAd(
        nativeAd: NativeAd,
        customOptions: MutableMap<String, Any>?
    ): NativeAdView {

        // Logs at error level every time an ad view is created, printing the ad object's string
        // form.
        Log.e("createNativeAd", "createNativeAd: ${nativeAd}" )

        val binding = AdUnifiedBinding.inflate(LayoutInflater.from(context))
        populateNativeAdView(nativeAd,binding)
        return binding.root
    }


    /**
     * Applies the styling first and the ad content second, then binds. The member takes precedence
     * over the top-level overload with the same parameter types.
     */
    fun populateNativeAdView(
        nativeAd: NativeAd,
        unifiedAdBinding: AdUnifiedBinding
    ) {
        unifiedAdBinding.mainView.setBackgroundResource(R.drawable.card_ad_back)

        unifiedAdBinding.appName.setTextColor(Color.WHITE)

        unifiedAdBinding.adCallToAction.setTextColor(
            ContextCompat.getColor(
                unifiedAdBinding.mainView.context,
                R.color.darkish
            )
        )

        unifiedAdBinding.adCallToAction.backgroundTintList = ContextCompat.getColorStateList(
            unifiedAdBinding.mainView.context,
            R.color.white
        )

        val adView = unifiedAdBinding.root


        // Set other ad assets.
        adView.callToActionView = unifiedAdBinding.adCallToAction

        // When the ad has no icon, the drawable is null and the icon view is cleared.
        unifiedAdBinding.adIcon.setImageDrawable(nativeAd.icon?.drawable)

        unifiedAdBinding.appName.text = nativeAd.headline

        // The rating is set only when present; for example 3.0 becomes 3.0f, and otherwise the bar
        // keeps its current value.
        val rating=nativeAd.starRating
        if (rating!=null){
            unifiedAdBinding.appRating.rating = rating.toFloat()
        }

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.callToAction == null) {
            // INVISIBLE keeps the button's space so the layout does not shift.
            unifiedAdBinding.adCallToAction.visibility = View.INVISIBLE

        } else {
            unifiedAdBinding.adCallToAction.visibility = View.VISIBLE
            unifiedAdBinding.adCallToAction.text = nativeAd.callToAction
        }


        adView.setNativeAd(nativeAd)

        val videoController = nativeAd.mediaContent?.videoController
    }
}
