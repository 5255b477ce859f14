// Stand-in for the device: runs MainActivity under Robolectric, loads each ad given in -Dads through
// the google_mobile_ads plugin stand-in, shows the views on the screen, prints what each shows and
// saves the screen as target/screen.png. Ads are separated by ';', each
// "factoryId|headline|body|callToAction|rating|icon": an empty call-to-action or rating is none, and
// "icon" in the last field gives the ad an icon.
package device

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.example.prank_voices.MainActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd

import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

import java.io.File

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class Device {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        activity.setContentView(screen)
        System.getProperty("ads", "").split(';').filter { it.isNotBlank() }.forEachIndexed { i, given ->
            val field = given.split('|') + List(5) { "" }
            val icon = if (field[5] == "icon") NativeAd.Image(ColorDrawable(Color.rgb(0xE5, 0x39, 0x35))) else null
            val adUnitId = "device-$i"
            // In the Google Mobile Ads SDK, NativeAd and NativeAd.Image are abstract and AdLoader
            // has no stock method. Here an ad is built straight from the given fields and stored
            // under the unit id that loadNativeAd is then given.
            AdLoader.stock(adUnitId, NativeAd(field[1], field[2], field[3].ifEmpty { null }, icon, field[4].toDoubleOrNull()))
            GoogleMobileAdsPlugin.loadNativeAd(activity.flutterEngine, adUnitId, field[0], null, {
                screen.addView(it)
                println("${field[0]}:")
                describe(it, "  ")
            }, { println("${field[0]}: ${it.message}") })
        }
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/screen.png")
    }

    private fun describe(view: View, indent: String) {
        val name = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
        val shows = when (view) {
            is TextView -> "\"${view.text}\""
            is RatingBar -> "rating ${view.rating}"
            is ImageView -> if (view.drawable == null) "no image" else "image"
            else -> ""
        }
        val visibility = mapOf(View.VISIBLE to "VISIBLE", View.INVISIBLE to "INVISIBLE", View.GONE to "GONE")
        println("$indent$name $shows ${visibility[view.visibility]}")
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), "$indent  ")
    }
}
