/*
 * A single Runnable type that runs one of four actions on a stored target, chosen by an integer
 * tag fixed at construction. The target is cast to the type that the tag expects.
 */
package androidx.activity;

import androidx.lifecycle.ComputableLiveData;

import com.google.firebase.messaging.FirebaseMessaging;

import scheduling.SequentialExecutor;

public final class DispatchRunnable implements Runnable {
	public final int type;
	public final Object target;
	
	@Override
	public final void run() {
		// Tag 0 refreshes an activity menu, 1 advances a sequential executor, and 2 runs a
		// live-data refresh. Any other value takes the messaging case.
		switch (type) {
			case 0: {
				Object object = target;
				((ComponentActivity) object).invalidateMenu();
				break;
			}
			case 1: {
				Object object = target;
				SequentialExecutor executor = (SequentialExecutor) object;
				// The active task is cleared before scheduleNext, so the executor sees no task
				// running when it picks the next one.
				executor.active = null;
				executor.scheduleNext();
				break;
			}
			case 2: {
				Object object = target;
				ComputableLiveData.runRefresh((ComputableLiveData) object);
				break;
			}
			default: {
				Object object = target;
				FirebaseMessaging firebaseMessaging = (FirebaseMessaging) object;
				// Sync starts only while auto-init is enabled.
				if (firebaseMessaging.autoInit.isEnabled()) {
					firebaseMessaging.startSyncIfNecessary();
				}
				break;
			}
		}
	}
	
	public DispatchRunnable(Object object, int id) {
		type = id;
		target = object;
	}
	
}
