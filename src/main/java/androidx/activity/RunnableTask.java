/*
 * A single Runnable type that runs one of nine small actions on a stored target, selected by an
 * integer tag fixed at construction. Each case casts the target to the type it expects, so a tag
 * paired with the wrong target fails with ClassCastException. Any throwable, including checked
 * ones such as from close(), is rethrown unchanged through sneakyThrow.
 */
package androidx.activity;

import androidx.viewbinding.ViewBinding;

import app.binding.FragmentElockBinding;

import com.google.gson.internal.DateUtils;
import com.welratec.datetimepicker.SingleDateAndTimePicker;
import com.welratec.dvir.ui.setting.ELockFragment;

import compat.CameraCallbackCompat;
import compat.CameraManagerCompat;

import impl.SurfaceReleaser;

import internal.CaptureSessionProcessor;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

import processing.ProcessingTask;

import room.InvalidationTracker;

import wheel.WheelPicker;

import widget.TitleScrollBar;

public final class RunnableTask implements Runnable {
	public final int kind;
	public final Object target;

	@Override
	public final void run() {
		try {
			switch (kind) {
			case 0: {
				ComponentActivity.ReportFullyDrawnExecutorImpl task = (ComponentActivity.ReportFullyDrawnExecutorImpl) target;
				Runnable runnable = task.currentRunnable;
				// The pending runnable runs at most once, because it is cleared after running. If
				// it throws, the field stays set.
				if (runnable != null) {
					runnable.run();
					task.currentRunnable = null;
				}
				break;
			}
			case 1: {
				CaptureSessionProcessor poller = (CaptureSessionProcessor) target;
				// Releases every output surface that the processor holds.
				SurfaceReleaser.releaseAll(poller.outputSurfaces);
				break;
			}
			case 2: {
				CameraCallbackCompat.onCameraAccessPrioritiesChanged(((CameraManagerCompat.AvailabilityCallbackWrapper) target).wrappedCallback);
				break;
			}
			case 3:
				((ExecutorService) target).shutdown();
				break;
			case 4:
				((ProcessingTask) target).release();
				break;
			case 5: {
				InvalidationTracker tracker = (InvalidationTracker) target;
				// Under the close lock, the tracker is marked uninitialized, all trigger states
				// are cleared and a trigger sync is flagged. Then the cleanup statement is closed
				// if one exists. The table tracker's lock is always taken inside the close lock.
				synchronized (tracker.closeLock) {
					tracker.initialized = false;
					InvalidationTracker.ObservedTableTracker observer = tracker.observedTableTracker;
					synchronized (observer) {
						Arrays.fill(observer.triggerStates, false);
						observer.needsSync = true;
					}
					Closeable closeable = tracker.cleanupStatement;
					if (closeable != null) {
						closeable.close();
					}
				}
				break;
			}
			case 6: {
				SingleDateAndTimePicker picker = (SingleDateAndTimePicker) target;
				int ignored = SingleDateAndTimePicker.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(picker, "this$0");
				// Acts only when a minimum date is set and the selected day is earlier than it. Time
				// of day is ignored.
				if (picker.minDate != null && DateUtils.startOfDay(picker.getDate()).before(DateUtils.startOfDay(picker.minDate))) {
					// Every wheel scrolls to the index matching the minimum date, so the whole
					// picker moves up to it.
					for (WheelPicker listener : (ArrayList<WheelPicker>) picker.pickers) {
						Date minDate = picker.minDate;
						Intrinsics.checkNotNull(minDate);
						listener.scrollTo(listener.findIndexOfDate(minDate));
					}
				}
				break;
			}
			case 7: {
				ELockFragment elockFragment = (ELockFragment) target;
				int ignored = ELockFragment.initialValue;
				Intrinsics.checkNotNullParameter(elockFragment, "this$0");
				// Restores the lock view to full scale on both axes and full opacity. The binding
				// must be non-null, or the check throws.
				ViewBinding vb = elockFragment.binding;
				Intrinsics.checkNotNull(vb);
				((FragmentElockBinding) vb).lockView.setScaleX(1.0f);
				vb = elockFragment.binding;
				Intrinsics.checkNotNull(vb);
				((FragmentElockBinding) vb).lockView.setScaleY(1.0f);
				vb = elockFragment.binding;
				Intrinsics.checkNotNull(vb);
				((FragmentElockBinding) vb).lockView.setAlpha(1.0f);
				break;
			}
			default: {
				TitleScrollBar scrollBar = (TitleScrollBar) target;
				Intrinsics.checkNotNullParameter(scrollBar, "this$0");
				// 17 is View.FOCUS_LEFT, so the title view scrolls to its start.
				scrollBar.titleScrollView.fullScroll(17);
				break;
			}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * k selects the case in run, and obj must be of the type that case casts to.
	 */
	public RunnableTask(Object obj, int k) {
		kind = k;
		target = obj;
	}

	// Rethrows checked exceptions (such as from Closeable.close) without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so any Throwable leaves as if unchecked. The
		// RuntimeException return type only lets callers write "throw sneakyThrow(...)".
		throw (T) thrown;
	}
	
}
