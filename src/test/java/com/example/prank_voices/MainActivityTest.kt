/*
 * Drives MainActivity's factories the way the Flutter side would, through the plugin's
 * loadNativeAd. It checks which layout each factory id produces and how missing assets show in it.
 * Another test reads the plugin's registry for the activity's engine, then destroys the activity
 * to see the same map emptied.
 */
package com.example.prank_voices

import android.graphics.Color
import android.view.View

import com.example.prank_voices.databinding.AdUnifiedBinding
import com.example.prank_voices.databinding.AdUnifiedMediumBinding
import com.example.prank_voices.databinding.AdUnifiedSmallBinding
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Kept so that a test can destroy the activity, which runs cleanUpFlutterEngine.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    /** Loads ad as the Flutter side does, through the factory registered as factoryId. */
    private fun load(factoryId: String, ad: NativeAd): NativeAdView {
        // The factory id doubles as the ad unit id. Each stock is used up by the load right after
        // it, so ids can repeat across loads.
        AdLoader.stock(factoryId, ad)
        var view: NativeAdView? = null
        GoogleMobileAdsPlugin.loadNativeAd(activity.flutterEngine, factoryId, factoryId, null,
            { view = it }, { fail(it.message) })
        deliver()
        // Set only if the factory made a view and onAdLoaded ran inside deliver.
        return view!!
    }

    @Test
    fun registersTheThreeFactoriesUntilDestroyed() {
        // getValue throws if nothing was ever registered for this engine.
        val factories = GoogleMobileAdsPlugin.nativeAdFactories.getValue(activity.flutterEngine)
        assertEquals(setOf("listTile", "listTile1", "listTile2"), factories.keys)
        assertTrue(factories["listTile"] is ListTileNativeAdFactory)
        assertTrue(factories["listTile1"] is ListTileNativeAdFactory1)
        assertTrue(factories["listTile2"] is ListTileNativeAdFactory2)
        controller.destroy()
        // This is the same map object read before destroy, so the ids were removed rather than the
        // map replaced.
        assertTrue(factories.isEmpty())
    }

    @Test
    fun listTileMakesMediumView() {
        val ad = testAd()
        assertShows(ad, AdUnifiedMediumBinding.bind(load("listTile", ad)))
    }

    @Test
    fun listTile1MakesLargeViewOnAdCard() {
        val ad = testAd()
        // listTile1 puts the large layout on card_ad_back with a white app name, darkish
        // call-to-action text and a white tint, unlike the gray card in AdManagerTest.
        assertShows(ad, AdUnifiedBinding.bind(load("listTile1", ad)), R.drawable.card_ad_back, Color.WHITE, R.color.darkish, R.color.white)
    }

    @Test
    fun listTile2MakesSmallView() {
        val ad = testAd()
        assertShows(ad, AdUnifiedSmallBinding.bind(load("listTile2", ad)))
    }

    @Test
    fun missingAssetsHideTheirViews() {
        val noCallToAction = testAd(callToAction = null)
        assertEquals(View.INVISIBLE,
            AdUnifiedMediumBinding.bind(load("listTile", noCallToAction)).adCallToAction.visibility)
        assertEquals(View.INVISIBLE,
            AdUnifiedBinding.bind(load("listTile1", noCallToAction)).adCallToAction.visibility)
        assertEquals(View.INVISIBLE,
            AdUnifiedSmallBinding.bind(load("listTile2", noCallToAction)).adCallToAction.visibility)
        assertEquals(View.GONE, AdUnifiedSmallBinding.bind(load("listTile2", testAd(icon = false))).adAppIcon.visibility)
        assertEquals(4.5f, AdUnifiedBinding.bind(load("listTile1", testAd(starRating = null))).appRating.rating)
    }
}
