/*
 * Checks the Activity extensions that load large, small and medium native ads into a container.
 * Each load stocks AdLoader's inventory under a fresh ad unit id and runs the loader with
 * callbacks that record ads and count failures. It then drains the main looper and binds the
 * container's first child with the layout's view binding. The container, the loaded list and the
 * failure count carry over between loads within one test.
 */
package com.example.prank_voices

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import com.example.prank_voices.databinding.AdUnifiedBinding
import com.example.prank_voices.databinding.AdUnifiedMediumBinding
import com.example.prank_voices.databinding.AdUnifiedSmallBinding
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Shape of loadLargeNativeAd and its small and medium siblings, so a test can pass one by
 * reference. It takes the ad unit id, the container to fill, a callback per loaded ad and one per
 * failure.
 */
typealias Loader = Activity.(String, FrameLayout, (NativeAd) -> Unit, () -> Unit) -> Unit

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val container = FrameLayout(activity)
    private val loaded = mutableListOf<NativeAd>()
    private var failures = 0

    /** Loads with loader from an ad unit holding ads, and gives the container's first child. */
    private fun load(loader: Loader, vararg ads: NativeAd): View? {
        // AdLoader.inventory outlives each test, so a unique id keeps leftover ads out. Stocking
        // no ads leaves the unit empty, and the load then fails with no fill.
        val adUnitId = "unit-${System.nanoTime()}"
        AdLoader.stock(adUnitId, *ads)
        activity.loader(adUnitId, container, { loaded += it }, { failures++ })
        // Delivery is posted to the main looper, so the container stays untouched until the looper
        // is idled here.
        deliver()
        return container.getChildAt(0)
    }

    /** A load that finds no ad hides the container and reports failure only. */
    private fun assertFailedLoadHides(loader: Loader) {
        // Copied first so the test can show that the failed load adds nothing to loaded.
        val shown = loaded.toList()
        load(loader)
        assertEquals(View.GONE, container.visibility)
        assertEquals(1, failures)
        assertEquals(shown, loaded)
    }

    @Test
    fun largeAdShowsOnGrayCard() {
        val ad = testAd()
        val binding = AdUnifiedBinding.bind(load(Activity::loadLargeNativeAd, ad)!!)
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(listOf(ad), loaded)
        // darkish is resolved here because assertShows compares the app name's colour as given,
        // while the last two are resource ids it resolves itself.
        assertShows(ad, binding, R.drawable.card_back_gray, activity.getColor(R.color.darkish), R.color.white, R.color.yelloow)
        assertFailedLoadHides(Activity::loadLargeNativeAd)
    }

    @Test
    fun smallAdShowsItsAssets() {
        val ad = testAd()
        assertShows(ad, AdUnifiedSmallBinding.bind(load(Activity::loadSmallNativeAd, ad)!!))
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(listOf(ad), loaded)
        assertFailedLoadHides(Activity::loadSmallNativeAd)
    }

    @Test
    fun mediumAdShowsItsAssets() {
        val ad = testAd()
        assertShows(ad, AdUnifiedMediumBinding.bind(load(Activity::loadMediumNativeAd, ad)!!))
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(listOf(ad), loaded)
        assertFailedLoadHides(Activity::loadMediumNativeAd)
    }

    @Test
    fun secondLoadReplacesFirstAd() {
        load(Activity::loadMediumNativeAd, testAd("First"))
        val binding = AdUnifiedMediumBinding.bind(load(Activity::loadMediumNativeAd, testAd("Second"))!!)
        // One child after two loads: the loader is expected to clear the container rather than
        // stack views.
        assertEquals(1, container.childCount)
        assertEquals("Second", binding.adHeadline.text)
    }

    @Test
    fun missingAssetsHideTheirViews() {
        val noCallToAction = testAd(callToAction = null)
        assertEquals(View.INVISIBLE,
            AdUnifiedBinding.bind(load(Activity::loadLargeNativeAd, noCallToAction)!!).adCallToAction.visibility)
        assertEquals(View.INVISIBLE,
            AdUnifiedSmallBinding.bind(load(Activity::loadSmallNativeAd, noCallToAction)!!).adCallToAction.visibility)
        assertEquals(View.INVISIBLE,
            AdUnifiedMediumBinding.bind(load(Activity::loadMediumNativeAd, noCallToAction)!!).adCallToAction.visibility)

        val small = AdUnifiedSmallBinding.bind(load(Activity::loadSmallNativeAd, testAd(icon = false))!!)
        assertEquals(View.GONE, small.adAppIcon.visibility)
        // GONE keeps the icon view in the layout tree and still registered as the NativeAdView's
        // icon view.
        assertSame(small.adAppIcon, small.root.iconView)

        val large = AdUnifiedBinding.bind(load(Activity::loadLargeNativeAd, testAd(starRating = null))!!)
        assertEquals(4.5f, large.appRating.rating)
    }
}
