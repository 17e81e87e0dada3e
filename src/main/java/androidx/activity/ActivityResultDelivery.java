/*
 * Delivers a synchronously produced activity result to the registry that owns it, as a task that
 * can be posted and run later. The request code is mapped to a key, and the value goes either to
 * the callback registered for that key or into the parsed pending results.
 */
package androidx.activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;

import contract.ResultContract;

public final class ActivityResultDelivery implements Runnable {
	public final ComponentActivity.ActivityResultRegistryImpl owner;
	public final int requestCode;
	public final ResultContract.SynchronousResult result;
	
	@Override
	public final void run() {
		Object ownerObj = owner;
		ActivityResultRegistry registry = (ActivityResultRegistry) ownerObj;
		int idx = requestCode;
		Object obj = result.value;
		// If no key is mapped to this request code, the result is dropped.
		String key = (String) registry.rcToKey.get(idx);
		if (key != null) {
			ActivityResultRegistry.CallbackAndContract callbackAndContract = (ActivityResultRegistry.CallbackAndContract) registry.keyToCallback.get(key);
			// With no live callback, the raw pending entry for the key is replaced by the parsed
			// value, kept for a later registration.
			if (callbackAndContract == null || callbackAndContract.callback == null) {
				registry.pendingResults.remove(key);
				registry.parsedPendingResults.put(key, obj);
			} else {
				ActivityResultCallback callback = callbackAndContract.callback;
				// The callback fires only if the key was still marked as launched. Because the key
				// is removed here, a second delivery for the same key is ignored.
				if (registry.launchedKeys.remove(key)) {
					callback.onActivityResult(obj);
				}
			}
		}
	}
	
	public ActivityResultDelivery(ComponentActivity.ActivityResultRegistryImpl owner, int requestCode, ResultContract.SynchronousResult result) {
		this.owner = owner;
		this.requestCode = requestCode;
		this.result = result;
	}

}
