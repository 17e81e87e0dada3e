package setting

import app.base.ApiViewModel
import app.belrovan.network.DvirApiService
import app.prefs.PreferenceStore

// The view models of this package are Java classes, and Kotlin does not see ApiViewModel's
// getApi()/getUserSession() functions through them; the coroutines here reach both through these.

internal fun ApiViewModel.getApi(): DvirApiService = api

internal fun ApiViewModel.getUserSession(): PreferenceStore = userSession
