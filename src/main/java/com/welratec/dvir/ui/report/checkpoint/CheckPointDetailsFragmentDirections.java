/*
 * Builds the navigation action from checkpoint details to the checkpoint preview, carrying the
 * checkpoint id in the arguments bundle. Directions compare by id, and the hash mixes in the
 * action id.
 */
package com.welratec.dvir.ui.report.checkpoint;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dvir.vipdriver.R;

/** Where the checkpoint detail screen navigates: the delivery preview of the checkpoint. */
public final class CheckPointDetailsFragmentDirections {

    private CheckPointDetailsFragmentDirections() {
    }

    /**
     * Any int is accepted; the value is not validated here.
     */
    public static NavDirections actionCheckPointDetailsFragmentToCheckPointPreviewFragment(int checkpointId) {
        return new ToCheckPointPreview(checkpointId);
    }

    /** Carries the checkpoint id as "checkpointId". */
    public static final class ToCheckPointPreview implements NavDirections {
        public final int checkpointId;

        public ToCheckPointPreview(int checkpointId) {
            this.checkpointId = checkpointId;
        }

        @Override
        public int getActionId() {
            // A fixed action id, so equals only needs to compare checkpointId.
            return R.id.action_checkPointDetailsFragment_to_checkPointPreviewFragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Each call builds a fresh bundle, so callers cannot change the stored arguments
            // through it.
            bundle.putInt("checkpointId", checkpointId);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ToCheckPointPreview
                    && ((ToCheckPointPreview) other).checkpointId == checkpointId;
        }

        @Override
        public int hashCode() {
            // For checkpoint 7 the hash is 31 × action id + 7. Equal directions share the action
            // id, so equal objects hash alike.
            return 31 * getActionId() + checkpointId;
        }
    }
}
