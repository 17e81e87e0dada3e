/*
 * Gives typed access to the arguments the checkpoint details screen receives: a checkpoint object
 * plus jobId, jobStatus and jobScheduleId. fromBundle reads them from the Bundle that
 * ActionCheckPointFragmentToCheckPointDetailsFragment.getArguments writes, using the same keys.
 * Absent keys become null or 0. The static fromBundle forwards to the single Companion instance,
 * and equals, hashCode and toString treat the object as a value over its four fields.
 */
package checkpoint;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.welratec.dvir.model.Checkpoints;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CheckPointDetailsFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion();
    public final Checkpoints checkpointData;
    public final int jobId;
    public final int jobScheduleId;
    public final int jobStatus;

    public static final class Companion {
        public final CheckPointDetailsFragmentArgs fromBundle(Bundle bundle) {
            Checkpoints checkpoints;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so that the stored checkpoint object can be
            // rebuilt from its parceled or serialized form.
            bundle.setClassLoader(CheckPointDetailsFragmentArgs.class.getClassLoader());
            int i = 0;
            if (bundle.containsKey("checkpointData")) {
                // Throws UnsupportedOperationException only when a checkpointData key exists and
                // Checkpoints implements neither Parcelable nor Serializable. With no key, the
                // check is skipped and the checkpoint is null.
                if (!Parcelable.class.isAssignableFrom(Checkpoints.class)) {
                    if (!Serializable.class.isAssignableFrom(Checkpoints.class)) {
                        throw new UnsupportedOperationException(Checkpoints.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
                // Bundle.get returns whatever object was stored, so the cast gives null when a
                // null checkpoint was written.
                checkpoints = (Checkpoints) bundle.get("checkpointData");
            } else {
                checkpoints = null;
            }
            // Each int falls back to 0 when its key is missing. For example, a Bundle holding only
            // jobId=7 yields jobId 7, jobStatus 0 and jobScheduleId 0.
            int i2 = bundle.containsKey("jobId") ? bundle.getInt("jobId") : 0;
            int i3 = bundle.containsKey("jobStatus") ? bundle.getInt("jobStatus") : 0;
            if (bundle.containsKey("jobScheduleId")) {
                i = bundle.getInt("jobScheduleId");
            }
            return new CheckPointDetailsFragmentArgs(checkpoints, i2, i3, i);
        }
    }

    public CheckPointDetailsFragmentArgs() {
        this.checkpointData = null;
        this.jobId = 0;
        this.jobStatus = 0;
        this.jobScheduleId = 0;
    }

    public CheckPointDetailsFragmentArgs(Checkpoints checkpoints, int i, int i2, int i3) {
        this.checkpointData = checkpoints;
        this.jobId = i;
        this.jobStatus = i2;
        this.jobScheduleId = i3;
    }

    /**
     * Static entry point the fragment can call, with the same result as companion.fromBundle.
     */
    public static final CheckPointDetailsFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckPointDetailsFragmentArgs)) {
            return false;
        }
        CheckPointDetailsFragmentArgs checkPointDetailsFragmentArgs = (CheckPointDetailsFragmentArgs) obj;
        // Intrinsics.areEqual treats two null checkpoints as equal and otherwise calls equals on
        // the first one.
        if (!Intrinsics.areEqual(this.checkpointData, checkPointDetailsFragmentArgs.checkpointData) || this.jobId != checkPointDetailsFragmentArgs.jobId || this.jobStatus != checkPointDetailsFragmentArgs.jobStatus || this.jobScheduleId != checkPointDetailsFragmentArgs.jobScheduleId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Checkpoints checkpoints = this.checkpointData;
        return ((((((checkpoints != null ? checkpoints.hashCode() : 0) * 31) + this.jobId) * 31) + this.jobStatus) * 31) + this.jobScheduleId;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CheckPointDetailsFragmentArgs(checkpointData=");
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
