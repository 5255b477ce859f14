// Stand-in for Flutter's FlutterActivity: it creates its engine and has it configured when the
// activity is created, and cleaned up when it is destroyed. It draws no Flutter UI.
package io.flutter.embedding.android

import android.app.Activity
import android.os.Bundle

import io.flutter.embedding.engine.FlutterEngine

open class FlutterActivity : Activity() {
    lateinit var flutterEngine: FlutterEngine
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flutterEngine = FlutterEngine(this)
        configureFlutterEngine(flutterEngine)
    }

    override fun onDestroy() {
        cleanUpFlutterEngine(flutterEngine)
        super.onDestroy()
    }

    /**
     * Empty here; Flutter's version registers the app's generated plugins with the engine.
     */
    open fun configureFlutterEngine(flutterEngine: FlutterEngine) {}

    open fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {}
}
