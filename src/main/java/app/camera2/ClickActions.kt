package app.camera2

import android.view.View

/** Kotlin form of CommonUtils.setOnClickAction: replaces the view's click listener. */
fun View.setOnClickAction(action: (View) -> Any?) {
    setOnClickListener { view -> action(view) }
}
