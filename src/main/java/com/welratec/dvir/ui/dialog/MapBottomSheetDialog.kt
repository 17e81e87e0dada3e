/*
 * Shows a fixed, fully expanded bottom sheet for choosing a map type, with a traffic-layer switch
 * shown only for some map ids. The list and the saved choice are read as JSON strings from the
 * shared preferences and parsed with Gson into MapTypeItem objects, which fill the adapter.
 * Tapping a row only changes whether the traffic controls are visible. Saving is left to the Apply
 * listener, which gets the same adapter and preferences. The close icon dismisses the sheet
 * without saving.
 */
package com.welratec.dvir.ui.dialog

import android.os.Bundle
import android.view.View
import app.adapter.DocumentMapClickListener
import app.adapter.MapTypeAdapter
import app.base.BaseBottomSheet
import com.welratec.dvir.databinding.BottomSheetMapBinding
import app.network.AppDependencyProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welratec.dvir.model.MapTypeItem

class MapBottomSheetDialog : BaseBottomSheet<BottomSheetMapBinding>(BottomSheetMapBinding::inflate) {

    companion object {
        const val NO_ID = 0
    }

    /**
     * Replaced by the parsed list when stored provider data exists; otherwise it stays the empty
     * list it starts as.
     */
    var mapTypes = arrayListOf<MapTypeItem>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the shared provider on first use so the non-null assertion below cannot fail
        // here.
        if (AppDependencyProvider.instance == null) {
            AppDependencyProvider.instance = AppDependencyProvider()
        }
        val dependency = AppDependencyProvider.instance!!
        val appPreferences = dependency.preferences
        val adapter = MapTypeAdapter()
        binding.rvMap.adapter = adapter
        // With no stored provider list, parsing is skipped, the adapter stays empty and keeps its
        // own default selectedMapId, which the traffic check below then uses.
        if (appPreferences.getStringOrEmpty("mapProviderData").isNotEmpty()) {
            val type = object : TypeToken<ArrayList<MapTypeItem>>() {}.type
            mapTypes = Gson().fromJson(
                appPreferences.getStringOrEmpty("mapProviderData"), type
            )
            // An empty stored selection gives null here, which sends the code to the default-map
            // fallback.
            val selectedMapProviderMapTypeItem = Gson().fromJson(
                appPreferences.getStringOrEmpty("selectedMapProviderData"),
                MapTypeItem::class.java
            )
            val arrayListMapTypes = mapTypes

            // The selection is set before the items so the first bind already shows the saved map
            // as selected.
            // With no stored choice yet, the provider list's default map shows as selected.
            adapter.selectedMapId = (selectedMapProviderMapTypeItem ?: mapTypes.firstOrNull { it.defaultMap })?.mapId ?: adapter.selectedMapId
            adapter.setItems(arrayListMapTypes)
            // Redraws every row so the restored selection mark appears with the new items.
            adapter.notifyDataSetChanged()
        }

        // The traffic layer is only offered for map ids 4 and 1
        binding.swTraffic.visibility =
            if (adapter.selectedMapId == 4 || adapter.selectedMapId == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.tvTrafficLayer.visibility =
            if (adapter.selectedMapId == 4 || adapter.selectedMapId == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Each tap checks the id rule again against the tapped item, so the switch shows or hides
        // before Apply. Nothing is written to preferences here.
        adapter.itemClickListener = { position, data ->
            binding.swTraffic.visibility =
                if (data.mapId == 4 || data.mapId == 1) View.VISIBLE else View.GONE
            binding.tvTrafficLayer.visibility =
                if (data.mapId == 4 || data.mapId == 1) View.VISIBLE else View.GONE
        }
        // The switch starts from the stored trafficLayer flag whether or not it is visible.
        binding.swTraffic.isChecked =
            appPreferences.getBooleanDefaultFalse("trafficLayer")

        binding.ivClose.setOnClickListener {
            // Closes the sheet without writing anything. Because the sheet is not cancelable, this
            // and Apply are the only ways out.
            dismiss()
        }

        // Apply stores the selected provider, the default map, the map kind and the traffic layer.
        binding.btnApply.setOnClickListener(DocumentMapClickListener(this, adapter, appPreferences, 1))
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        (dialog as BottomSheetDialog).setCancelable(false)
    }
}
