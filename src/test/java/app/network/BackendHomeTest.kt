/*
 * Sends the home screen's calls through the app's Retrofit service to a BackendServer set up per
 * test, in the same way as the activation test. The test reads the dashboard for a date window and
 * cross-checks its job count against the job list. Employee 503 then takes a free vehicle, checks
 * in by its code and checks out. Employee 501 meets the already-allocated case.
 */
package app.network

import app.prefs.SharedPreferenceStore
import backend.BackendServer
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

/** The home group's calls through the app's own Retrofit service against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendHomeTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        AppDependencyProvider.getInstance().preferences.putString("baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        androidx.activity.z_2.N = null
        SharedPreferenceStore.instance = null
    }

    /**
     * Numbers and booleans stay JSON numbers and booleans, and anything else becomes a string, so
     * 501 goes out as 501 and true as true, not as "501" or "true".
     */
    private fun body(vararg pairs: Pair<String, Any>) = JsonObject().apply {
        pairs.forEach { (k, v) -> if (v is Number) addProperty(k, v) else if (v is Boolean) addProperty(k, v) else addProperty(k, v.toString()) }
    }

    /**
     * Parses an ISO-8601 UTC instant and returns its epoch milliseconds, which is the form the
     * date fields are sent in.
     */
    private fun millis(utc: String) = Instant.parse(utc).toEpochMilli()

    @Test
    fun dashboardVehiclesAllocationAndCheckIn() = runBlocking {
        val api = AppDependencyProvider.getInstance().apiService
        val dates = arrayOf("from_date" to millis("2026-12-01T00:00:00Z"), "to_date" to millis("2026-12-16T00:00:00Z"))
        val december = api.getDvirDashboard(body("employee_id" to 501, *dates)).data!!
        // The job tile counts what the job tab lists for the same dates: two daily jobs, one running, one upcoming.
        assertEquals(api.getDriverJobList(body("employee_id" to 501, *dates)).data!!.size, december.totalJob)
        // Running plus upcoming, 15 + 15, accounts for all 30 jobs, with none failed or completed;
        // the last value is the vehicle id the dashboard reports as assigned.
        assertEquals(listOf(30, 0, 15, 15, 0, 2, 2, 1001),
            listOf(december.totalJob, december.totalFailJob, december.totalRunningJob, december.totalUpcomingJob,
                december.total_completed_job, december.inspection, december.classificationCount, december.driverAssignVehicleId))
        assertEquals(125.25, december.expense, 0.001)

        // Carla (503) holds no vehicle: she takes the free van, then checks in by its code.
        val vehicles = api.getVehicleList(body("employee_id" to 503, "driver_id" to "")).data!!
        assertEquals(listOf("B-NL 1001", "B-NL 1002", "B-NL 1003"), vehicles.map { it.vehicleNo })
        assertFalse(vehicles.any { it.isAllocatedMe })
        assertTrue(api.defaultDriverAllocation(body("employee_id" to 503, "vehicle_id" to 1003)).isSuccessful)
        // After the allocation call exactly one vehicle is marked as the caller's, and it must be
        // 1003; single throws if there are none or several.
        assertTrue(api.getVehicleList(body("employee_id" to 503)).data!!.single { it.isAllocatedMe }.vehicleId == 1003)

        val checkIn = api.performDriverCheckInCheckOut(body("employee_id" to 503, "is_check_in" to true,
            "qr_code" to "DEV-1003", "vehicle_id" to 0, "force_allocate" to false)).data!!
        assertEquals(1003, checkIn.vehicleId)
        assertFalse(checkIn.isAlreadyAllocated)
        // Anna scanning Ben's truck is asked to confirm before it is taken over.
        assertTrue(api.performDriverCheckInCheckOut(body("employee_id" to 501, "is_check_in" to true,
            "qr_code" to "B-NL 1002", "vehicle_id" to 0, "force_allocate" to false)).data!!.isAlreadyAllocated)
        // Check-out succeeds once, and repeating it straight away must fail.
        assertTrue(api.performDriverCheckInCheckOut(body("employee_id" to 503, "is_check_in" to false)).isSuccessful)
        assertFalse(api.performDriverCheckInCheckOut(body("employee_id" to 503, "is_check_in" to false)).isSuccessful)
    }
}
