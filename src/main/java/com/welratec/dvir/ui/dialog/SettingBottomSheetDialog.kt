/*
 * Shows a settings sheet listing four entries, each built with an id, a localized label and an
 * icon. Tapping an entry runs a navigation action chosen by its id. The entries go into a
 * DefaultItemAdapter, and its click callback drives the navigation. The sheet starts expanded and
 * cannot be dragged or cancelled, so the close icon, which pops the back stack, is its way out.
 */
package com.welratec.dvir.ui.dialog

import app.adapter.DefaultItemAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.base.BaseBottomSheet
import com.dvir.vipdriver.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welratec.dvir.databinding.BottomSheetSettingBinding
import com.welratec.dvir.model.DefaultItem

class SettingBottomSheetDialog :
    BaseBottomSheet<BottomSheetSettingBinding>(BottomSheetSettingBinding::inflate) {

    var items = arrayListOf<DefaultItem>()
    lateinit var mSettingAdapter: DefaultItemAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be created and attached before setItems and the click listener are
        // used, because reading a lateinit property before it is assigned throws.
        mSettingAdapter = DefaultItemAdapter()
        binding.rvSetting.adapter = mSettingAdapter

        // The first argument is the id that the click handler switches on. For example, the entry
        // built with id 4 opens the language dialog when tapped.
        items.add(DefaultItem(1, getString(R.string.map), ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_icon), false, "", false, null, 0, ""))
        items.add(DefaultItem(2, getString(R.string.change_password), ContextCompat.getDrawable(requireContext(), R.drawable.ic_change_password), false, "", false, null, 0, ""))
        items.add(DefaultItem(4, getString(R.string.change_language), ContextCompat.getDrawable(requireContext(), R.drawable.ic_language), false, "", false, null, 0, ""))
        items.add(DefaultItem(5, getString(R.string.notification), ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification), false, "", false, null, 0, ""))

        // The list is handed over only after all four entries are added, so the adapter receives
        // the complete list at once.
        mSettingAdapter.setItems(items)
        // Item ids: 1 map, 2 change password, 3 change server, 4 change language, 5 notification settings
        mSettingAdapter.itemClickListener = { _, item ->
            when (item.id) {
                // The when has no else branch, so an item whose id matches no case does nothing
                // when tapped.
                1 -> findNavController().navigate(ActionOnlyNavDirections(R.id.action_settingBottomSheetDialog_to_mapBottomSheetDialog))
                2 -> findNavController().navigate(ActionOnlyNavDirections(R.id.action_settingBottomSheetDialog_to_changePasswordDialog))
                3 -> findNavController().navigate(ActionOnlyNavDirections(R.id.action_settingBottomSheetDialog_to_changeServerDialog))
                4 -> findNavController().navigate(ActionOnlyNavDirections(R.id.action_settingBottomSheetDialog_to_changeLanguageDialog))
                5 -> findNavController().navigate(ActionOnlyNavDirections(R.id.action_settingBottomSheetDialog_to_notificationFragment))
            }
        }
        // Dragging, back press and outside taps are disabled just below, so this listener is the
        // exit path. popBackStack removes this sheet from the NavController back stack.
        binding.ivClose.setOnClickListener {
            findNavController().popBackStack()
        }
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        (dialog as BottomSheetDialog).setCancelable(false)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
