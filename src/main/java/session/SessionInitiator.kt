/*
 * Calls initiateSession once at construction and again whenever an activity resumes after more
 * time than a timeout has passed since the last pause. The callbacks object g stores a_5.a() into
 * f on each pause and, on resume, compares the difference with the chosen timeout. initiateSession
 * builds a q_2 from e, stores it in e.f and hands it to c.a in a coroutine on b. g must be
 * registered with the Application for the check to run.
 */
package session

import android.app.Activity
import android.app.Application
import android.os.Bundle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SessionInitiator(
    val a_5: y_2,
    val b: CoroutineContext,
    val c: w_2,
    val d: ua.f_2,
    val e: u_2
) {
    /**
     * Set at construction, so a resume with no earlier pause measures from creation.
     */
    var f: Duration = a_5.a()

    val g = object : Application.ActivityLifecycleCallbacks {

        override fun onActivityPaused(activity: Activity) {
            f = a_5.a()
        }

        override fun onActivityResumed(activity: Activity) {
            val elapsedTime = a_5.a() - f
            // Local override first, then the remote value, else 30 minutes.
            val localTimeout = d.a_5.b()
            // d.b decides whether a candidate is usable; a null or rejected value falls through to
            // the next source.
            val timeout = if (localTimeout != null && d.b(localTimeout)) {
                localTimeout
            } else {
                val remoteTimeout = d.b.b()
                if (remoteTimeout != null && d.b(remoteTimeout)) remoteTimeout else 30.toDuration(DurationUnit.MINUTES)
            }
            if (elapsedTime > timeout) {
                initiateSession()
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { }
        override fun onActivityDestroyed(activity: Activity) { }
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }
        override fun onActivityStarted(activity: Activity) { }
        override fun onActivityStopped(activity: Activity) { }
    }

    fun initiateSession() {
        val generator = e
        // Index 0 reuses the first session id.
        val sessionId = if (++generator.e == 0) generator.d else generator.a()
        val details = q_2(sessionId, generator.d, generator.e, generator.b.c())
        generator.f = details
        // c.a runs in a new scope on b, so initiateSession returns before delivery, while e.f is
        // already set.
        CoroutineScope(b).launch {
            c.a(details)
        }
    }

    init {
        // Runs after the property initializers, so f and g already exist when the first call
        // happens.
        initiateSession()
    }
}
