/*
 * Carries a job's name, id, schedule id and status as the arguments of one fixed navigation
 * action. Through y_2, b reports the action id and a packs the four values into a Bundle. Two
 * instances are equal when all four arguments match, and the constant action id plays no part in
 * the comparison.
 */
package app.job.navigation;

import android.os.Bundle;

import com.dvir.vipdriver.R;

import k2.y_2;

import app.eventloop.c0_2;

public final class ActionJobToCheckPoint implements y_2 {
    public final String jobName;
    public final int jobId;
    public final int jobScheduleId;
    public final int jobStatus;
    public final int actionId;

    /**
     * Defaults are an empty name and zero for all three ints.
     */
    public ActionJobToCheckPoint() {
        this("", 0, 0, 0);
    }

    public ActionJobToCheckPoint(String jobName, int jobId, int jobScheduleId, int jobStatus) {
        c0_2.f(jobName, "jobName");
        this.jobName = jobName;
        this.jobId = jobId;
        this.jobScheduleId = jobScheduleId;
        this.jobStatus = jobStatus;
        // This id is the same for every instance, so equals and hashCode leave it out without
        // losing anything.
        this.actionId = R.id.action_navigation_job_to_checkPointFragment;
    }

    @Override
    public final int b() {
        return this.actionId;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        
        // The keys are spelled like the fields, so renaming a key changes what the destination
        // finds under it.
        bundle.putString("jobName", this.jobName);
        bundle.putInt("jobId", this.jobId);
        bundle.putInt("jobScheduleId", this.jobScheduleId);
        bundle.putInt("jobStatus", this.jobStatus);
        return bundle;
    }

    @Override
    public final String toString() {
        return "ActionNavigationJobToCheckPointFragment(jobName=" + this.jobName + ", jobId=" + this.jobId + ", jobScheduleId=" + this.jobScheduleId + ", jobStatus=" + this.jobStatus + ')';
    }

    @Override
    public final int hashCode() {
        // The four values are chained with multiplier 31, in the same fields equals compares, so
        // equal instances hash alike. For a name hash h and values 1, 2, 3 the result is 29791h +
        // 1026.
        return ((this.jobName.hashCode() * 31 + this.jobId) * 31 + this.jobScheduleId) * 31 + this.jobStatus;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionJobToCheckPoint)) {
            return false;
        }
        ActionJobToCheckPoint other = (ActionJobToCheckPoint) object;
        // The name goes through c0_2.a and the ints are compared directly. The first field that
        // differs ends the check with false.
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
