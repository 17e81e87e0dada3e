/*
 * Builds the find nearby screen's binding by inflating its layout and requiring the app bar and
 * the fragment container by id, in that order. If either lookup yields null, a
 * NullPointerException names the missing id.
 */
package com.welratec.dvir.ui.findnearby

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.z_2
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ActivityFindNearbyBinding
import com.dvir.vipdriver.R
import com.google.android.material.appbar.AppBarLayout

object FindNearByInflater : Function1<LayoutInflater, ActivityFindNearbyBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityFindNearbyBinding {
        val view = inflater.inflate(R.layout.activity_find_nearby, null, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.appBarLayout5
        run {
            val appBarLayout = z_2.C(view, id) as AppBarLayout? ?: return@run
            id = R.id.container
            val container = z_2.C(view, id) as FrameLayout? ?: return@run
            // Reached only when both lookups succeed; the root must be a ConstraintLayout for this
            // cast.
            return ActivityFindNearbyBinding(view as ConstraintLayout, appBarLayout, container, 0)
        }
        // Reached only after an early return@run, so id holds whichever of the two ids failed.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
