/*
 * Timer job that posts the whole seconds passed since its view model's startMillis. For example,
 * 4500 ms later it posts 4.
 */
package app.common;

import android.os.SystemClock;

import java.util.TimerTask;

public final class ElapsedTimerTask extends TimerTask {
    public final ElapsedTimerViewModel viewModel;

    public ElapsedTimerTask(ElapsedTimerViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        long elapsed = SystemClock.elapsedRealtime();
        elapsed = (elapsed - this.viewModel.startMillis) / 1000L;
        // Uses postValue because a Timer runs this off the main thread.
        this.viewModel.elapsedSeconds.postValue(elapsed);
    }
}
