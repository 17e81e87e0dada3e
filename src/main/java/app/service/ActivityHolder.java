/*
 * Holds the activity whose resources the service callbacks read their error text from;
 * construction also creates a LockPrefs for that activity.
 */
package app.service;

import android.app.Activity;

import app.lock.LockPrefs;

public final class ActivityHolder {
    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
        new LockPrefs(activity);
    }
}
