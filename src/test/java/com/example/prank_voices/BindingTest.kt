/*
 * Checks the view binding classes generated for the four ad layouts. One test matches each
 * list-tile binding field against findViewById on the inflated root. The rest strip required views
 * from an inflated layout and read the NullPointerException that bind throws. Its message names
 * the first missing view in the binding's checking order.
 */
package com.example.prank_voices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.prank_voices.databinding.AdUnifiedBinding
import com.example.prank_voices.databinding.AdUnifiedMediumBinding
import com.example.prank_voices.databinding.AdUnifiedSmallBinding
import com.example.prank_voices.databinding.ListTileNativeAdBinding

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun listTileBindingInflatesItsFiveViews() {
        val binding = ListTileNativeAdBinding.inflate(inflater)
        val root = binding.root
        assertSame(root.findViewById<View>(R.id.iv_list_tile_native_ad_icon), binding.ivListTileNativeAdIcon)
        assertSame(root.findViewById<View>(R.id.tv_list_tile_native_ad_attribution_large), binding.tvListTileNativeAdAttributionLarge)
        assertSame(root.findViewById<View>(R.id.tv_list_tile_native_ad_attribution_small), binding.tvListTileNativeAdAttributionSmall)
        assertSame(root.findViewById<View>(R.id.tv_list_tile_native_ad_body), binding.tvListTileNativeAdBody)
        assertSame(root.findViewById<View>(R.id.tv_list_tile_native_ad_headline), binding.tvListTileNativeAdHeadline)
    }

    /** Inflates layout, removes the views ids, and gives the message that bind fails with. */
    private fun bindWithout(layout: Int, vararg ids: Int, bind: (View) -> Any): String? {
        // A null parent makes root the layout's own top view, which is what bind takes.
        val root = inflater.inflate(layout, null)
        for (id in ids) {
            // Removing from the direct parent works for nested views too; the !! fails the test if
            // an id is not in the layout.
            val view = root.findViewById<View>(id)!!
            (view.parent as ViewGroup).removeView(view)
        }
        return assertThrows(NullPointerException::class.java) { bind(root) }.message
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        val missing = "Missing required view with ID: com.example.prank_voices:id/"
        // With tv_ad_flag and appName both gone the message names appName, so the large binding
        // checks appName first.
        assertEquals(missing + "appName",
            bindWithout(R.layout.ad_unified, R.id.tv_ad_flag, R.id.appName) { AdUnifiedBinding.bind(it) })
        assertEquals(missing + "adBody",
            bindWithout(R.layout.ad_unified_medium, R.id.tv_ad_flag, R.id.adBody) { AdUnifiedMediumBinding.bind(it) })
        // Removing text_layout takes its children with it; adBody is the first of them that the
        // small binding checks.
        assertEquals(missing + "adBody",
            bindWithout(R.layout.ad_unified_small, R.id.text_layout) { AdUnifiedSmallBinding.bind(it) })
        // Headline and body are both gone, yet body is named, so body comes before headline in the
        // checks.
        assertEquals(missing + "tv_list_tile_native_ad_body",
            bindWithout(R.layout.list_tile_native_ad, R.id.tv_list_tile_native_ad_headline,
                R.id.tv_list_tile_native_ad_body) { ListTileNativeAdBinding.bind(it) })
    }
}
