// Stand-in for the Flutter engine: no Dart runs here. It only gives plugins the app's context.
package io.flutter.embedding.engine

import android.content.Context

class FlutterEngine(val context: Context)
