/*
 * Carries the navigation action from the checkpoint list screen to the checkpoint details screen,
 * with four arguments: a checkpoint object and three integer job values. The navigation library
 * reads getActionId to pick the destination and getArguments to build the Bundle.
 * CheckPointDetailsFragmentArgs.fromBundle later reads that Bundle back under the same four keys.
 * Instances are immutable values, so equals, hashCode and toString cover all four arguments.
 */
package checkpoint;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.Checkpoints;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCheckPointFragmentToCheckPointDetailsFragment implements NavDirections {
    /**
     * Fixed for every instance, so two actions differ only in their arguments.
     */
    public final int actionId = R.id.action_checkPointFragment_to_checkPointDetailsFragment;
    public final Checkpoints checkpointData;
    public final int jobId;
    public final int jobScheduleId;
    public final int jobStatus;

    /**
     * These defaults, a null checkpoint and zeros, match what
     * CheckPointDetailsFragmentArgs.fromBundle produces for absent keys.
     */
    public ActionCheckPointFragmentToCheckPointDetailsFragment() {
        this.checkpointData = null;
        this.jobId = 0;
        this.jobStatus = 0;
        this.jobScheduleId = 0;
    }

    /**
     * Arguments come in the order checkpoint, jobId, jobStatus, jobScheduleId, so jobStatus comes
     * before jobScheduleId here but after it in CheckPointFragmentArgs.
     */
    public ActionCheckPointFragmentToCheckPointDetailsFragment(Checkpoints checkpoints, int i, int i2, int i3) {
        this.checkpointData = checkpoints;
        this.jobId = i;
        this.jobStatus = i2;
        this.jobScheduleId = i3;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The type test picks how the checkpoint is stored: as a Parcelable if Checkpoints
        // implements it, otherwise as a Serializable. If Checkpoints is neither, the key is left
        // out and the reading side gets null. A null checkpointData is still written under the key
        // in either branch.
        if (Parcelable.class.isAssignableFrom(Checkpoints.class)) {
            bundle.putParcelable("checkpointData", (Parcelable) this.checkpointData);
        } else if (Serializable.class.isAssignableFrom(Checkpoints.class)) {
            bundle.putSerializable("checkpointData", (Serializable) (Object) this.checkpointData);
        }
        // All three ints are always written, so the reading side falls back to its 0 default only
        // when the key is missing.
        bundle.putInt("jobId", this.jobId);
        bundle.putInt("jobStatus", this.jobStatus);
        bundle.putInt("jobScheduleId", this.jobScheduleId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCheckPointFragmentToCheckPointDetailsFragment)) {
            return false;
        }
        ActionCheckPointFragmentToCheckPointDetailsFragment actionCheckPointFragmentToCheckPointDetailsFragment = (ActionCheckPointFragmentToCheckPointDetailsFragment) obj;
        if (!Intrinsics.areEqual(this.checkpointData, actionCheckPointFragmentToCheckPointDetailsFragment.checkpointData) || this.jobId != actionCheckPointFragmentToCheckPointDetailsFragment.jobId || this.jobStatus != actionCheckPointFragmentToCheckPointDetailsFragment.jobStatus || this.jobScheduleId != actionCheckPointFragmentToCheckPointDetailsFragment.jobScheduleId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Checkpoints checkpoints = this.checkpointData;
        // Combines the fields with the usual multiplier of 31, and a null checkpoint contributes
        // 0. For example, (null, 1, 2, 3) gives ((0*31+1)*31+2)*31+3 = 1026.
        return ((((((checkpoints != null ? checkpoints.hashCode() : 0) * 31) + this.jobId) * 31) + this.jobStatus) * 31) + this.jobScheduleId;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ActionCheckPointFragmentToCheckPointDetailsFragment(checkpointData=");
        stringBuilder.append(this.checkpointData);
        stringBuilder.append(", jobId=");
        stringBuilder.append(this.jobId);
        stringBuilder.append(", jobStatus=");
        stringBuilder.append(this.jobStatus);
        stringBuilder.append(", jobScheduleId=");
        stringBuilder.append(this.jobScheduleId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
