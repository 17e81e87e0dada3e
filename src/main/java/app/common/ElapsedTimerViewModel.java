/*
 * Holds the start instant and the live elapsed-seconds value that ElapsedTimerTask fills. Clearing
 * the view model cancels the Timer.
 */
package app.common;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Timer;

public final class ElapsedTimerViewModel extends ViewModel {

    public final long startMillis = SystemClock.elapsedRealtime();
    public final MutableLiveData<Long> elapsedSeconds = new MutableLiveData<>();
    /**
     * Set from outside; onCleared allows it to be null.
     */
    public Timer timer;

    @Override
    public final void onCleared() {
        super.onCleared();
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }

    }
}
