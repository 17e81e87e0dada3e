package app.place.search

import androidx.lifecycle.MutableLiveData
import app.base.ApiViewModel
import app.base.Result
import com.welratec.dvir.model.SearchedPlaceBean
import com.welratec.dvir.model.SearchedPlaceCoordinatesBean

/**
 * Place search of the location picker: suggestions for the typed text, then the coordinates of
 * the suggestion picked.
 */
class SearchLocationViewModel : ApiViewModel() {
    val searchedPlaceResult = MutableLiveData<Result<SearchedPlaceBean>>()
    val placeCoordinatesResult = MutableLiveData<Result<SearchedPlaceCoordinatesBean>>()

    /** Looks up the suggestion (its magic key and text) and posts its locations. */
    suspend fun getPlaceCoordinates(magicKey: String, text: String) {
        GetPlaceCoordinatesTask(this, magicKey, text)()
    }
}
