/*
 * Bundles a job's name, id, schedule id and status for the navigation action to the job detail map
 * destination. b returns that action id and a builds the argument Bundle. equals and hashCode
 * cover only the four job values, because the action id never varies between instances.
 */
package app.job.navigation;

import android.os.Bundle;

import com.dvir.vipdriver.R;

import k2.y_2;

import app.eventloop.c0_2;

public final class ActionJobToJobDetailMap implements y_2 {
    public final String jobName;
    public final int jobId;
    public final int jobScheduleId;
    public final int jobStatus;
    public final int actionId;

    /**
     * Defaults are an empty name and zero for the job id, schedule id and status.
     */
    public ActionJobToJobDetailMap() {
        this("", 0, 0, 0);
    }

    public ActionJobToJobDetailMap(String jobName, int jobId, int jobScheduleId, int jobStatus) {
        c0_2.f(jobName, "jobName");
        this.jobName = jobName;
        this.jobId = jobId;
        this.jobScheduleId = jobScheduleId;
        this.jobStatus = jobStatus;
        // Fixed per class, which is why this id is absent from the equality and hash logic.
        this.actionId = R.id.action_navigation_job_to_jobDetailMapFragment;
    }

    @Override
    public final int b() {
        return this.actionId;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        
        // Each value is stored under a key equal to its field name. A destination reading a
        // different key would not find these values.
        bundle.putString("jobName", this.jobName);
        bundle.putInt("jobId", this.jobId);
        bundle.putInt("jobScheduleId", this.jobScheduleId);
        bundle.putInt("jobStatus", this.jobStatus);
        return bundle;
    }

    @Override
    public final String toString() {
        return "ActionNavigationJobToJobDetailMapFragment(jobName=" + this.jobName + ", jobId=" + this.jobId + ", jobScheduleId=" + this.jobScheduleId + ", jobStatus=" + this.jobStatus + ')';
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order name, id, schedule id and status with factor 31. For
        // example, name hash h with values 4, 0, 2 gives 29791h + 3846.
        return ((this.jobName.hashCode() * 31 + this.jobId) * 31 + this.jobScheduleId) * 31 + this.jobStatus;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionJobToJobDetailMap)) {
            return false;
        }
        ActionJobToJobDetailMap other = (ActionJobToJobDetailMap) object;
        // The name is checked first through c0_2.a, then the three ints in field order, returning
        // false at the first mismatch.
        if (!c0_2.a(this.jobName, other.jobName)) {
            return false;
        }
        if (this.jobId != other.jobId) {
            return false;
        }
        if (this.jobScheduleId != other.jobScheduleId) {
            return false;
        }
        return this.jobStatus == other.jobStatus;
    }
}
