/*
 * Tracks i2_2 capture sessions in three insertion-ordered sets that share one lock, and reacts to
 * camera device state through stateCallback. On a disconnect or error, it first hands a copy of
 * the creating and active sessions to a task on the executor. It then empties all the sets and
 * calls c on each session it held. On close it does only the second step. abortSessionsBefore
 * calls c on every session ordered ahead of a given one.
 */
package app.callback;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

public final class CaptureSessionTracker {
    public final LinkedHashSet activeSessions;
    public final LinkedHashSet closingSessions;
    public final LinkedHashSet creatingSessions;
    public final Executor executor;
    /**
     * Guards all three sets. Every read or write of them in this class happens while this monitor
     * is held.
     */
    public final Object lock;
    public final CameraDevice.StateCallback stateCallback;

    public CaptureSessionTracker(Executor executor) {
        lock = new Object();
        activeSessions = new LinkedHashSet();
        closingSessions = new LinkedHashSet();
        creatingSessions = new LinkedHashSet();
        stateCallback = new CameraDevice.StateCallback() {
            public final void onOpened(CameraDevice cameraDevice) {
            }

            public final void onDisconnected(CameraDevice cameraDevice) {
                notifyClosing();
                releaseSessions();
            }

            public final void onError(CameraDevice cameraDevice, int n) {
                notifyClosing();
                releaseSessions();
            }

            public final void onClosed(CameraDevice cameraDevice) {
                releaseSessions();
            }

            public final void notifyClosing() {
                LinkedHashSet sessions = new LinkedHashSet();
                synchronized (CaptureSessionTracker.this.lock) {
                    sessions.addAll(CaptureSessionTracker.this.creatingSessions);
                    sessions.addAll(CaptureSessionTracker.this.activeSessions);
                }
                CaptureSessionTracker.this.executor.execute(new h_2(sessions, 2));
            }

            // The sets are copied and cleared while the lock is held, but c is called on each
            // session only after the lock is released. Sessions held only in closingSessions are
            // cleared without a call to c.
            public final void releaseSessions() {
                List<i2_2> sessions;
                synchronized (CaptureSessionTracker.this.lock) {
                    sessions = CaptureSessionTracker.this.snapshotSessions();
                    CaptureSessionTracker.this.creatingSessions.clear();
                    CaptureSessionTracker.this.activeSessions.clear();
                    CaptureSessionTracker.this.closingSessions.clear();
                }
                Iterator<i2_2> iterator = sessions.iterator();
                while (iterator.hasNext()) {
                    iterator.next().c();
                }
            }
        };
        // Assigned after stateCallback is built. The callbacks read executor only when they fire.
        this.executor = executor;
    }

    /**
     * Returns a new list with the active sessions first, then the creating ones. The inner locks
     * are the same monitor, which simply re-enters. Example: active {A,B} and creating {C} give
     * [A,B,C].
     */
    public final List<i2_2> snapshotSessions() {
        ArrayList<i2_2> sessions;
        synchronized (this.lock) {
            sessions = new ArrayList<i2_2>();
            ArrayList<i2_2> active;
            synchronized (this.lock) {
                active = new ArrayList<i2_2>(this.activeSessions);
            }
            sessions.addAll(active);
            ArrayList<i2_2> creating;
            synchronized (this.lock) {
                creating = new ArrayList<i2_2>(this.creatingSessions);
            }
            sessions.addAll(creating);
        }
        return sessions;
    }

    /**
     * Calls c on each session listed before the given session and stops when it reaches it. If the
     * session is in neither set, c is called on all of them. Example: with [A,B,C], passing B
     * calls c on A only.
     */
    public final void abortSessionsBefore(i2_2 session) {
        for (i2_2 other : this.snapshotSessions()) {
            if (other == session) break;
            other.c();
        }
    }
}
