/*
 * Shared test helpers. testAd builds ads with every asset by default so a test can drop one at a
 * time. deliver drains the main looper. One assertShows per layout binding checks the shown texts
 * and visibility, and that the NativeAdView holds the ad and its registered asset views.
 */
package com.example.prank_voices

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View

import com.example.prank_voices.databinding.AdUnifiedBinding
import com.example.prank_voices.databinding.AdUnifiedMediumBinding
import com.example.prank_voices.databinding.AdUnifiedSmallBinding
import com.google.android.gms.ads.nativead.NativeAd

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.robolectric.Shadows.shadowOf

/**
 * Body is fixed. Setting callToAction or starRating to null, or icon to false, gives an ad missing
 * that asset.
 */
fun testAd(
    headline: String = "Headline",
    callToAction: String? = "Install",
    icon: Boolean = true,
    starRating: Double? = 4.0,
) = NativeAd(headline, "Body", callToAction, if (icon) NativeAd.Image(ColorDrawable(Color.RED)) else null, starRating)

/** Runs what the ad stand-in posted to the main thread. */
fun deliver() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Which overload runs depends on the binding type, so binding a view with a given binding picks
 * that layout's checks.
 */
fun assertShows(ad: NativeAd, binding: AdUnifiedMediumBinding) {
    assertEquals(ad.headline, binding.adHeadline.text)
    assertEquals(ad.body, binding.adBody.text)
    assertEquals(ad.callToAction, binding.adCallToAction.text)
    assertEquals(View.VISIBLE, binding.adCallToAction.visibility)
    assertSame(binding.adHeadline, binding.root.headlineView)
    assertSame(binding.adCallToAction, binding.root.callToActionView)
    // Same instance, so the view must hold the very ad the load delivered.
    assertSame(ad, binding.root.ad)
}

fun assertShows(ad: NativeAd, binding: AdUnifiedSmallBinding) {
    assertEquals(ad.headline, binding.adHeadline.text)
    assertEquals(ad.body, binding.adBody.text)
    assertEquals(ad.callToAction, binding.adCallToAction.text)
    assertEquals(View.VISIBLE, binding.adCallToAction.visibility)
    assertEquals(View.VISIBLE, binding.adAppIcon.visibility)
    assertSame(binding.adHeadline, binding.root.headlineView)
    assertSame(binding.adCallToAction, binding.root.callToActionView)
    assertSame(binding.adAppIcon, binding.root.iconView)
    assertSame(ad, binding.root.ad)
}

/** The large layout on the background drawable, with the headline as app name and the given colours. */
fun assertShows(ad: NativeAd, binding: AdUnifiedBinding, background: Int, appName: Int, callToAction: Int, tint: Int) {
    val context = binding.root.context
    // createdFromResId is the drawable resource the background was loaded from, so background must
    // be a drawable id.
    assertEquals(background, shadowOf(binding.mainView.background).createdFromResId)
    // Compared as given, so callers pass a resolved colour, while callToAction and tint are colour
    // resource ids resolved below.
    assertEquals(appName, binding.appName.currentTextColor)
    assertEquals(ad.headline, binding.appName.text)
    assertEquals(context.getColor(callToAction), binding.adCallToAction.currentTextColor)
    assertEquals(context.getColor(tint), binding.adCallToAction.backgroundTintList!!.defaultColor)
    assertEquals(ad.callToAction, binding.adCallToAction.text)
    assertEquals(View.VISIBLE, binding.adCallToAction.visibility)
    // These !! fail for an ad without an icon or rating, so only ads with testAd's default icon
    // and rating can be checked here.
    assertSame(ad.icon!!.drawable, binding.adIcon.drawable)
    assertEquals(ad.starRating!!.toFloat(), binding.appRating.rating)
    assertSame(binding.adCallToAction, binding.root.callToActionView)
    assertSame(ad, binding.root.ad)
}
