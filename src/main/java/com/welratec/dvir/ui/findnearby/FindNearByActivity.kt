/*
 * Hosts the find nearby screen. It sets the toolbar and title, reads an optional serialized
 * VehicleItem from the launching intent, and forwards it under the same key to a
 * FindNearByFragment. Binding comes from FindNearByInflater; file selection callbacks are ignored.
 */
package com.welratec.dvir.ui.findnearby

import android.os.Build
import android.os.Bundle
import app.base.AttachmentPickerFragment
import binding.ActivityFindNearbyBinding
import app.nearby.FindNearByFragment
import com.dvir.vipdriver.R
import com.welratec.dvir.model.VehicleItem
import java.io.File

class FindNearByActivity : AttachmentPickerFragment<ActivityFindNearbyBinding>(FindNearByInflater) {

    override fun onFileSelected(file: File?, isSelected: Boolean) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setActionBarTitle(getString(R.string.find_nearby))
        var vehicleItem: VehicleItem? = null
        intent.extras?.let {
            // From API 33 the typed getSerializableExtra overload is used; older versions use the
            // untyped one with a cast.
            vehicleItem = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("vehicleItem", VehicleItem::class.java)
            } else {
                intent.getSerializableExtra("vehicleItem") as? VehicleItem
            }) as VehicleItem
        }
        val bundle = Bundle().apply {
            putSerializable("vehicleItem", vehicleItem)
        }
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one instead of replacing it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.container, FindNearByFragment().apply {
                    arguments = bundle
                }, "Find NearBy"
            ).commit()
        }
    }
}
