/*
 * Lets the user pick a vehicle from a searchable list and returns the choice to the calling screen
 * as an activity result. onCreate sets up the adapter, starts GetVehicleListTask on the view
 * model's scope and observes searchResult. The first Success that arrives with items is kept in
 * vehicleItems as the full list. Each query typed or submitted in the toolbar search view goes to
 * filterVehicles together with that full list, so filtering never starts from a shown subset.
 */
package com.welratec.dvir.ui.searchvehicle

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.VehicleAdapter
import app.base.BindingActivity
import app.base.Result
import app.extensions.showError
import app.searchvehicle.GetVehicleListTask
import app.searchvehicle.SearchVehicleViewModel
import com.dvir.vipdriver.R
import com.welratec.dvir.databinding.ActivitySearchVehicleBinding
import com.welratec.dvir.model.VehicleItem
import com.welratec.dvir.widget.MySearchView
import java.util.Locale
import kotlinx.coroutines.launch

class SearchVehicleActivity :
    BindingActivity<ActivitySearchVehicleBinding>(ActivitySearchVehicleBinding::inflate),
    VehicleAdapter.VehicleClickListener {
    private lateinit var searchVehicleAdapter: VehicleAdapter
    private lateinit var mSearchVehicleViewModel: SearchVehicleViewModel
    /**
     * Stays empty until a Success with items arrives, so queries typed before then pass an empty
     * list.
     */
    private var vehicleItems: ArrayList<VehicleItem> = arrayListOf<VehicleItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        showBackButton()
        setActionBarTitle(getString(R.string.search_vehicle))
        searchVehicleAdapter = VehicleAdapter(this)
        binding.rvVehicleList.adapter = searchVehicleAdapter
        binding.rvVehicleList.layoutManager = LinearLayoutManager(this)

        mSearchVehicleViewModel = ViewModelProvider(this).get(SearchVehicleViewModel::class.java)
        mSearchVehicleViewModel.viewModelScope.launch(
            block = GetVehicleListTask(mSearchVehicleViewModel, true)
        )

        // The observer hides it again on the first result, whether it is a Success or a Failure.
        setProgressVisible(true)

        mSearchVehicleViewModel.searchResult.observe(this) { result ->
            setProgressVisible(false)
            when (result) {
                is Result.Success -> {
                    // keep the first full list so that search can filter it
                    if (vehicleItems.size == 0) vehicleItems = result.data as ArrayList<VehicleItem>
                    searchVehicleAdapter.setItems(result.data)
                }
                is Result.Failure -> result.showError(this)
            }
        }

    }

    override fun onVehicleClick(item: VehicleItem) {
        // The match ignores case, so "NoData" or "NODATA" shows the toast and the activity stays
        // open.
        if (item.vehicleStatus.lowercase(Locale.ENGLISH).equals("nodata", true)) {
            showToast(getString(R.string.no_data_available))
        } else {
            // Returns the chosen item under the key "vehicleItem" with RESULT_OK.
            val intent = Intent()
            intent.putExtra("vehicleItem", item)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.menu_expense, menu)
        // Reuses the expense menu with only its search item visible, expanded at once so it is
        // ready for typing.
        menu?.findItem(R.id.menu_filter)?.isVisible = false
        menu?.findItem(R.id.menu_add)?.isVisible = false
        menu?.findItem(R.id.search)?.expandActionView()
        val searchView: MySearchView = menu?.findItem(R.id.search)?.actionView as MySearchView

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                mSearchVehicleViewModel.filterVehicles(vehicleItems, newText.toString())
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                mSearchVehicleViewModel.filterVehicles(vehicleItems, query.toString())

                // hide the keyboard on submit
                searchView.clearFocus()
                return true
            }
        })

        return super.onCreateOptionsMenu(menu)
    }
}
