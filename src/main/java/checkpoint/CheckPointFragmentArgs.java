/*
 * Gives typed access to the arguments the checkpoint list screen receives: a job name plus jobId,
 * jobScheduleId and jobStatus. The Companion's fromBundle reads them from a Bundle, giving an
 * empty name or 0 for missing keys. decode and the static fromBundle both route to it. equals,
 * hashCode and toString treat the object as a value over all four fields.
 */
package checkpoint;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CheckPointFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion();
    public final int jobId;
    public final String jobName;
    public final int jobScheduleId;
    public final int jobStatus;

    public static final class Companion {
        /** fromBundle under the name the job detail map uses. */
        public final CheckPointFragmentArgs decode(Bundle bundle) {
            return fromBundle(bundle);
        }

        public final CheckPointFragmentArgs fromBundle(Bundle bundle) {
            String str;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(CheckPointFragmentArgs.class.getClassLoader());
            int i = 0;
            // An absent jobName key gives an empty string, but a key holding a null value throws
            // IllegalArgumentException. So every instance built here has a non-null jobName.
            if (bundle.containsKey("jobName")) {
                str = bundle.getString("jobName");
                if (str == null) {
                    throw new IllegalArgumentException("Argument \"jobName\" is marked as non-null but was passed a null value.");
                }
            } else {
                str = "";
            }
            // Missing int keys default to 0. For example, a Bundle with only jobName "A" and
            // jobStatus 2 yields ("A", 0, 0, 2).
            int i2 = bundle.containsKey("jobId") ? bundle.getInt("jobId") : 0;
            int i3 = bundle.containsKey("jobScheduleId") ? bundle.getInt("jobScheduleId") : 0;
            if (bundle.containsKey("jobStatus")) {
                i = bundle.getInt("jobStatus");
            }
            return new CheckPointFragmentArgs(str, i2, i3, i);
        }
    }

    public CheckPointFragmentArgs() {
        this.jobName = "";
        this.jobId = 0;
        this.jobScheduleId = 0;
        this.jobStatus = 0;
    }

    /**
     * The order here is name, jobId, jobScheduleId, jobStatus, unlike the details arguments, which
     * take jobStatus before jobScheduleId.
     */
    public CheckPointFragmentArgs(String str, int i, int i2, int i3) {
        this.jobName = str;
        this.jobId = i;
        this.jobScheduleId = i2;
        this.jobStatus = i3;
    }

    public static final CheckPointFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckPointFragmentArgs)) {
            return false;
        }
        CheckPointFragmentArgs checkPointFragmentArgs = (CheckPointFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.jobName, checkPointFragmentArgs.jobName) || this.jobId != checkPointFragmentArgs.jobId || this.jobScheduleId != checkPointFragmentArgs.jobScheduleId || this.jobStatus != checkPointFragmentArgs.jobStatus) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For ("", 1, 2, 3), the empty name hashes to 0, giving ((0*31+1)*31+2)*31+3 = 1026.
        return ((((this.jobName.hashCode() * 31) + this.jobId) * 31 + this.jobScheduleId) * 31) + this.jobStatus;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CheckPointFragmentArgs(jobName=");
        stringBuilder.append(this.jobName);
        stringBuilder.append(", jobId=");
        stringBuilder.append(this.jobId);
        stringBuilder.append(", jobScheduleId=");
        stringBuilder.append(this.jobScheduleId);
        stringBuilder.append(", jobStatus=");
        stringBuilder.append(this.jobStatus);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
