package com.example.prank_voices

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper

import com.google.android.gms.ads.nativead.NativeAd

import org.robolectric.Shadows.shadowOf

fun testAd(
    headline: String = "Headline",
    callToAction: String? = "Install",
    icon: Boolean = true,
    starRating: Double? = 4.0,
) = NativeAd(headline, "Body", callToAction, if (icon) NativeAd.Image(ColorDrawable(Color.RED)) else null, starRating)

/** Runs what the ad stand-in posted to the main thread. */
fun deliver() = shadowOf(Looper.getMainLooper()).idle()
