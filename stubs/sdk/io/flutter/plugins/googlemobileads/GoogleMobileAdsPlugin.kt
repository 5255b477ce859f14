// Stand-in for the google_mobile_ads Flutter plugin: the native ad factory registry, and loadNativeAd
// in place of the Flutter side's NativeAd.load.
package io.flutter.plugins.googlemobileads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import io.flutter.embedding.engine.FlutterEngine

object GoogleMobileAdsPlugin {
    interface NativeAdFactory {
        fun createNativeAd(nativeAd: NativeAd, customOptions: MutableMap<String, Any>?): NativeAdView
    }

    /** The factories registered with each engine, by factory id. */
    val nativeAdFactories = mutableMapOf<FlutterEngine, MutableMap<String, NativeAdFactory>>()

    fun registerNativeAdFactory(engine: FlutterEngine, factoryId: String, factory: NativeAdFactory) {
        // A repeated factoryId replaces the old factory here; the plugin instead keeps the first,
        // logs an error and returns false.
        nativeAdFactories.getOrPut(engine) { mutableMapOf() }[factoryId] = factory
    }

    fun unregisterNativeAdFactory(engine: FlutterEngine, factoryId: String) {
        // Returns nothing here; the plugin returns the removed factory.
        nativeAdFactories[engine]?.remove(factoryId)
    }

    /** Loads an ad for adUnitId and gives the view that the factory registered as factoryId makes of it. */
    fun loadNativeAd(
        engine: FlutterEngine,
        adUnitId: String,
        factoryId: String,
        customOptions: MutableMap<String, Any>?,
        loaded: (NativeAdView) -> Unit,
        failed: (LoadAdError) -> Unit,
    ) {
        val factory = nativeAdFactories[engine]?.get(factoryId)
            ?: throw IllegalStateException("No NativeAdFactory registered as $factoryId")
        var view: NativeAdView? = null
        AdLoader.Builder(engine.context, adUnitId)
            .forNativeAd { view = factory.createNativeAd(it, customOptions) }
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    view?.let(loaded)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    failed(loadAdError)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
