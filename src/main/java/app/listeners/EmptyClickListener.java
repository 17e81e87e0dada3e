/*
 * Offers two shared instances: EMPTY ignores clicks, and JOB_REPORT, like any kind other than 0,
 * only reads JobFragment.DEFAULT_VALUE.
 */
package app.listeners;

import android.view.View;

import com.welratec.dvir.ui.report.job.JobFragment;

public final class EmptyClickListener implements View.OnClickListener {
	public static final EmptyClickListener EMPTY = new EmptyClickListener(0);
	public static final EmptyClickListener JOB_REPORT = new EmptyClickListener(1);
	public final int kind;

	public EmptyClickListener(int i) {
		this.kind = i;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:
				return;
			default:
				int i = JobFragment.DEFAULT_VALUE;
		}

	}
}
