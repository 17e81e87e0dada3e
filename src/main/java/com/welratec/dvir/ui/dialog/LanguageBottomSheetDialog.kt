/*
 * Lets the user pick an app language in a fixed, fully expanded, non-cancelable sheet. A
 * SettingViewModel scoped to the sheet supplies the language list and the result of a change, and
 * each emission is handed to an observer object built around this sheet. The list load starts in
 * the ViewModel's scope as the view is created, with progress shown. Apply looks up the adapter's
 * selected id in languages and asks the ViewModel to switch to it, showing progress again.
 */
package com.welratec.dvir.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.LanguageAdapter
import app.base.BaseBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welratec.dvir.model.LanguageItem
import databinding.BottomSheetLanguageBinding
import kotlinx.coroutines.launch
import setting.getLanguageListCoroutine
import setting.dvirLanguageChange
import setting.SettingViewModel
import app.belrovan.sheet.LanguageChangeObserver
import app.belrovan.sheet.LanguageListObserver

class LanguageBottomSheetDialog :
    BaseBottomSheet<BottomSheetLanguageBinding>(BottomSheetLanguageBinding::inflate) {
    /**
     * Apply searches this list for the adapter's selected id.
     */
    @JvmField var languages: ArrayList<LanguageItem> = arrayListOf()
    lateinit var mSettingViewModel: SettingViewModel
    @JvmField var languageAdapter: LanguageAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this sheet, so the ViewModel outlives view recreation and is cleared when the
        // sheet is destroyed.
        mSettingViewModel = ViewModelProvider(this)[SettingViewModel::class.java]
        mSettingViewModel.languageItems.observe(
            viewLifecycleOwner,
            { LanguageListObserver(this).invoke(it) }
        )
        mSettingViewModel.settingsResult.observe(
            viewLifecycleOwner, { LanguageChangeObserver(this).invoke(it) }
        )

        // Runs in viewModelScope, so the load continues until the ViewModel is cleared rather than
        // ending with the view.
        mSettingViewModel.viewModelScope.launch {
            mSettingViewModel.getLanguageListCoroutine()
        }

        showProgress()

        languageAdapter = LanguageAdapter()

        binding.rvLanguage.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnApply.setOnClickListener {
            // first throws NoSuchElementException when no item matches selectedId, including while
            // languages is still empty or the adapter is null.
            languages.first { it.id == languageAdapter?.selectedId }.let {
                showProgress()
                mSettingViewModel.dvirLanguageChange(it.id)
            }
        }

        (dialog as BottomSheetDialog).behavior.isDraggable = false
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        (dialog as BottomSheetDialog).setCancelable(false)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
