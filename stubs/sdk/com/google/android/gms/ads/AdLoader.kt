// Stand-in for the Google Mobile Ads SDK's loading API (AdLoader, AdListener, AdRequest,
// LoadAdError, MediaContent): there is no ad network. A load serves the next ad that was put into
// the inventory for its ad unit id, and an ad unit with nothing in it fails with no fill.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(private val builder: Builder) {

    class Builder(val context: Context, val adUnitId: String) {
        var nativeAdListener: NativeAd.OnNativeAdLoadedListener? = null
        var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { nativeAdListener = listener }

        fun withAdListener(listener: AdListener) = apply { adListener = listener }

        fun build() = AdLoader(this)
    }

    /** Delivers after this returns, on the main thread: the ad to forNativeAd, then onAdLoaded. */
    fun loadAd(request: AdRequest) {
        // The request is ignored here; the SDK sends its targeting with the load.
        Handler(Looper.getMainLooper()).post {
            val ad = inventory[builder.adUnitId]?.removeFirstOrNull()
            if (ad == null) {
                builder.adListener?.onAdFailedToLoad(LoadAdError("No fill."))
            } else {
                builder.nativeAdListener?.onNativeAdLoaded(ad)
                builder.adListener?.onAdLoaded()
            }
        }
    }

    companion object {
        /** The ads waiting for each ad unit id; only tests and the device stand-in fill it. */
        val inventory = mutableMapOf<String, ArrayDeque<NativeAd>>()

        fun stock(adUnitId: String, vararg ads: NativeAd) {
            inventory.getOrPut(adUnitId) { ArrayDeque() }.addAll(ads)
        }
    }
}

abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

/**
 * Only a message here; the SDK's LoadAdError also carries a code and a domain.
 */
class LoadAdError(val message: String)

/** No video here: an ad's media content has no controller. */
class MediaContent {
    val videoController: Any? = null
}
