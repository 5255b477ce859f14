/*
 * Shorthands that set a view's visibility in one call; invisible keeps the view's space in the
 * layout.
 */
package com.example.prank_voices

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

/** Takes the view out of the layout; it stays in its parent and registered on its NativeAdView. */
fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
