// Stand-in for the Google Mobile Ads SDK's native ads: an ad is the assets it carries, and
// NativeAdView only records the asset views and the ad set on it.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.google.android.gms.ads.MediaContent

/**
 * Built directly from assets here; the SDK's NativeAd is abstract and comes only from a load.
 */
class NativeAd(
    val headline: String?,
    val body: String?,
    val callToAction: String?,
    val icon: Image?,
    val starRating: Double?,
    val mediaContent: MediaContent? = null,
) {
    class Image(val drawable: Drawable?)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null

    /** The ad given to setNativeAd. */
    var ad: NativeAd? = null
        private set

    fun setNativeAd(nativeAd: NativeAd) {
        ad = nativeAd
    }
}
