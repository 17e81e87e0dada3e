package issue.summary;

import android.os.Bundle;

/** The issue summary screen's argument: the inspection whose issues are shown ("inspection_id"). */
public final class IssueSummaryFragmentArgs {
    public final int inspectionId;

    public IssueSummaryFragmentArgs(int inspectionId) {
        this.inspectionId = inspectionId;
    }

    public static IssueSummaryFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(IssueSummaryFragmentArgs.class.getClassLoader());
        return new IssueSummaryFragmentArgs(bundle.containsKey("inspection_id") ? bundle.getInt("inspection_id") : 0);
    }
}
