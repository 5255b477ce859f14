/*
 * Ties three native ad view factories to the Flutter engine's lifetime. They are registered by id
 * when the engine is configured and removed by the same ids when it is cleaned up.
 */
package com.example.prank_voices

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

/**
 * Registers the native ad factories with the google_mobile_ads plugin, under the ids that the
 * Flutter side loads native ads by.
 */
class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        // The base call runs first so that the engine's plugins are attached before factories are
        // registered with one of them.
        super.configureFlutterEngine(flutterEngine)
        GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "listTile", ListTileNativeAdFactory(this))
        GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "listTile1", ListTileNativeAdFactory1(this))
        GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "listTile2", ListTileNativeAdFactory2(this))
    }

    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "listTile")
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "listTile1")
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "listTile2")
        super.cleanUpFlutterEngine(flutterEngine)
    }
}
