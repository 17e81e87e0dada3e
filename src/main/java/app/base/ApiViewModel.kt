/*
 * Base ViewModel that gives subclasses the database, the preference store and two API services,
 * each taken from the process-wide AppDependencyProvider, which whichever getter runs first
 * creates. buildParams builds a JSON request body. It starts with the session's user, employee and
 * project ids and then adds the caller's pairs in order, so a pair that reuses one of those keys
 * replaces the session value. toJsonArray turns a string list into a JSON array, keeping its
 * order, for use in such bodies.
 */
package app.base

import androidx.lifecycle.ViewModel
import app.common.AppConstants
import app.belrovan.network.DvirApiService
import app.network.AppDependencyProvider
import app.prefs.PreferenceStore
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.welratec.dvir.data.roomdatabase.AppDatabase

open class ApiViewModel : ViewModel() {

    val database: AppDatabase
        get() {
            // Every getter repeats this null check, so any of them can be the first one read and
            // still create the provider.
            if (AppDependencyProvider.instance == null) {
                AppDependencyProvider.instance = AppDependencyProvider()
            }
            return AppDependencyProvider.instance!!.getDatabase()
        }

    fun buildParams(vararg params: Pair<String, Any>): JsonObject = JsonObject().apply {
        val userId = userSession.getIntOrZero("userId")
        val employeeId = userSession.getIntOrZero("employeeId")
        val projectId = userSession.getInt("projectId", AppConstants.defaultLimit)

        addProperty("user_id", userId)
        addProperty("employee_id", employeeId)
        addProperty("project_id", projectId)

        params.forEach { pair ->
            val value = pair.second.toString()
            // Numbers and booleans keep their JSON type, so Pair("range", 5) becomes "range": 5. A
            // JsonArray is nested as it is. Any other value, such as a String or a Char, is stored
            // as its toString() text.
            when(pair.second) {
                is Int -> addProperty(pair.first, value.toInt())
                is Long -> addProperty(pair.first, value.toLong())
                is Float -> addProperty(pair.first, value.toFloat())
                is Double -> addProperty(pair.first, value.toDouble())
                is Boolean -> add(pair.first, JsonPrimitive(value.toBoolean()))
                is JsonArray -> add(pair.first, pair.second as JsonArray)
                else -> addProperty(pair.first, value)
            }
        }

    }

    /**
     * Renames the JVM getter so it does not clash with the explicit getUserSession() below;
     * getApi() needs the same rename on api.
     */
    @get:JvmName("userSessionStore")
    val userSession: PreferenceStore
        get() {
            if (AppDependencyProvider.instance == null) {
                AppDependencyProvider.instance = AppDependencyProvider()
            }
            return AppDependencyProvider.instance!!.getPreferences()
        }

    @get:JvmName("apiService")
    val api: DvirApiService
        get() {
            if (AppDependencyProvider.instance == null) {
                AppDependencyProvider.instance = AppDependencyProvider()
            }
            return AppDependencyProvider.instance!!.getApiService()
        }

    val mapApi: DvirApiService
        get() {
            if (AppDependencyProvider.instance == null) {
                AppDependencyProvider.instance = AppDependencyProvider()
            }
            return AppDependencyProvider.instance!!.getRouteApiService()
        }

    // Kotlin callers also reach the session and the API through these functions.
    fun getUserSession(): PreferenceStore = userSession

    fun getApi(): DvirApiService = api

    /**
     * Converts the given ArrayList of strings to JsonArray
     */
    fun toJsonArray(images: ArrayList<String>): JsonArray {
        val array = JsonArray()
        if (!images.isEmpty()) {
            for (item in images)
                array.add(item)
        }
        return array
    }

}
