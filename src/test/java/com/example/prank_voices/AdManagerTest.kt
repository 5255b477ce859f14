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
import org.robolectric.Shadows.shadowOf

typealias Loader = Activity.(String, FrameLayout, (NativeAd) -> Unit, () -> Unit) -> Unit

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val container = FrameLayout(activity)
    private val loaded = mutableListOf<NativeAd>()
    private var failures = 0

    /** Loads with loader from an ad unit holding ads, and gives the container's first child. */
    private fun load(loader: Loader, vararg ads: NativeAd): View? {
        val adUnitId = "unit-${ads.size}-${System.nanoTime()}"
        AdLoader.stock(adUnitId, *ads)
        activity.loader(adUnitId, container, { loaded += it }, { failures++ })
        deliver()
        return container.getChildAt(0)
    }

    @Test
    fun largeAdShowsOnGrayCardAndFailedLoadHidesContainer() {
        val ad = testAd()
        val binding = AdUnifiedBinding.bind(load(Activity::loadLargeNativeAd, ad)!!)
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(listOf(ad), loaded)
        assertEquals(R.drawable.card_back_gray, shadowOf(binding.mainView.background).createdFromResId)
        assertEquals(activity.getColor(R.color.darkish), binding.appName.currentTextColor)
        assertEquals("Headline", binding.appName.text)
        assertEquals(activity.getColor(R.color.white), binding.adCallToAction.currentTextColor)
        assertEquals(activity.getColor(R.color.yelloow), binding.adCallToAction.backgroundTintList!!.defaultColor)
        assertEquals("Install", binding.adCallToAction.text)
        assertEquals(View.VISIBLE, binding.adCallToAction.visibility)
        assertSame(ad.icon!!.drawable, binding.adIcon.drawable)
        assertEquals(4f, binding.appRating.rating)
        assertSame(binding.adCallToAction, binding.root.callToActionView)
        assertSame(ad, binding.root.ad)

        val failing = FrameLayout(activity)
        activity.loadLargeNativeAd("no-fill", failing, { loaded += it }, { failures++ })
        deliver()
        assertEquals(View.GONE, failing.visibility)
        assertEquals(1, failures)
        assertEquals(listOf(ad), loaded)
    }

    @Test
    fun smallAdShowsItsAssetsAndFailedLoadHidesContainer() {
        val ad = testAd()
        val binding = AdUnifiedSmallBinding.bind(load(Activity::loadSmallNativeAd, ad)!!)
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(listOf(ad), loaded)
        assertEquals("Headline", binding.adHeadline.text)
        assertEquals("Body", binding.adBody.text)
        assertEquals("Install", binding.adCallToAction.text)
        assertEquals(View.VISIBLE, binding.adAppIcon.visibility)
        assertEquals(View.VISIBLE, binding.adCallToAction.visibility)
        assertSame(binding.adHeadline, binding.root.headlineView)
        assertSame(binding.adCallToAction, binding.root.callToActionView)
        assertSame(binding.adAppIcon, binding.root.iconView)
        assertSame(ad, binding.root.ad)

        load(Activity::loadSmallNativeAd)
        assertEquals(View.GONE, container.visibility)
        assertEquals(1, failures)
    }

    @Test
    fun mediumAdShowsItsAssetsAndFailedLoadHidesContainer() {
        val ad = testAd()
        val binding = AdUnifiedMediumBinding.bind(load(Activity::loadMediumNativeAd, ad)!!)
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(listOf(ad), loaded)
        assertEquals("Headline", binding.adHeadline.text)
        assertEquals("Body", binding.adBody.text)
        assertEquals("Install", binding.adCallToAction.text)
        assertSame(binding.adHeadline, binding.root.headlineView)
        assertSame(binding.adCallToAction, binding.root.callToActionView)
        assertSame(ad, binding.root.ad)

        load(Activity::loadMediumNativeAd)
        assertEquals(View.GONE, container.visibility)
        assertEquals(1, failures)
    }

    @Test
    fun secondLoadReplacesFirstAd() {
        load(Activity::loadMediumNativeAd, testAd("First"))
        val binding = AdUnifiedMediumBinding.bind(load(Activity::loadMediumNativeAd, testAd("Second"))!!)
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
        assertSame(small.adAppIcon, small.root.iconView)

        val large = AdUnifiedBinding.bind(load(Activity::loadLargeNativeAd, testAd(starRating = null))!!)
        assertEquals(4.5f, large.appRating.rating)
    }
}
