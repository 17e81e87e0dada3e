/*
 * Builds the navigation actions the job list fires: each static method wraps the same four job
 * values (name, id, schedule id, status) in a NavDirections object, for either the checkpoint
 * screen or the job's map.
 */
package com.welratec.dvir.ui.report.job;

import androidx.navigation.NavDirections;

import app.job.navigation.ActionJobToCheckPoint;
import app.job.navigation.ActionJobToJobDetailMap;

/** Where the job list navigates: a job's checkpoints, or its route on the map. */
public final class JobFragmentDirections {

    /**
     * The constructor is private because the class only holds static factories.
     */
    private JobFragmentDirections() {
    }

    public static NavDirections actionJobToCheckPoint(String jobName, int jobId, int jobScheduleId, int jobStatus) {
        return new ActionJobToCheckPoint(jobName, jobId, jobScheduleId, jobStatus);
    }

    public static NavDirections actionJobToJobDetailMap(String jobName, int jobId, int jobScheduleId, int jobStatus) {
        return new ActionJobToJobDetailMap(jobName, jobId, jobScheduleId, jobStatus);
    }
}
