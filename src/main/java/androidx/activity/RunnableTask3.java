/*
 * A tag-dispatched Runnable whose integer picks one action on the stored target. The actions sync
 * stored app locales, show a toolbar overflow menu, complete a future with null, or unregister an
 * invalidation observer. Others advance side-sheet settling, match a dropdown icon to its popup,
 * report a scanner camera error, restart autofocus, or pad a map under a text header. There is no
 * case 0, so tag 0 or any tag above 8 runs the default.
 */
package androidx.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.binding.TextItemBinding;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.journeyapps.barcodescanner.ScanController;

import customview.DragHelper;

import focus.AutoFocusController;

import futures.FutureCompleter;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import app.location.SearchLocationFragment;

import room.InvalidationTracker;
import room.MultiInstanceInvalidationClient;

import textfield.DropdownEndIconDelegate;

public final class RunnableTask3 implements Runnable {
    public final Object target;
    public final int kind;

    @Override
    public final void run() {
        Object view = this.target;
        switch (this.kind) {
            case 1:
                AppCompatDelegate.syncRequestedAndStoredLocales((Context) view);
                return;
            case 2:
                ((Toolbar) view).showOverflowMenu();
                return;
            case 3:
                ((FutureCompleter.Completer) view).set(null);
                return;
            case 4: {
                MultiInstanceInvalidationClient client = (MultiInstanceInvalidationClient) view;
                Intrinsics.checkNotNullParameter(client, "this$0");
                InvalidationTracker tracker = client.invalidationTracker;
                InvalidationTracker.Observer observer = client.observer;
                if (observer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("observer");
                    throw null;
                }
                InvalidationTracker.ObserverWrapper wrapper;
                // The observer is removed under the map's lock. If it was not registered, nothing
                // else happens.
                synchronized (tracker.observerMap) {
                    wrapper = tracker.observerMap.remove(observer);
                }
                if (wrapper != null) {
                    InvalidationTracker.ObservedTableTracker tableTracker = tracker.observedTableTracker;
                    int[] wrappedIds = wrapper.tableIds;
                    // The loop works on a copy of the observer's table ids.
                    int[] tableIds = Arrays.copyOf(wrappedIds, wrappedIds.length);
                    boolean needSync;
                    synchronized (tableTracker) {
                        needSync = false;
                        // Each listed table's observer count drops by one. The post-decrement
                        // compares the old value, so a count going from 1 to 0 flags a sync, while
                        // 2 to 1 does not.
                        for (int i = 0; i < tableIds.length; i++) {
                            int tableId = tableIds[i];
                            // The last observer of this table is gone, so its triggers need syncing.
                            if (tableTracker.tableObservers[tableId]-- == 1L) {
                                tableTracker.needsSync = true;
                                needSync = true;
                            }
                        }
                    }
                    // Triggers are synced outside the table tracker's lock, and only when some
                    // table lost its last observer.
                    if (needSync) {
                        tracker.syncTriggers();
                    }
                }
                return;
            }
            case 5: {
                SideSheetBehavior.StateSettlingTracker settlingTracker = (SideSheetBehavior.StateSettlingTracker) view;
                // Clears the posted flag before deciding whether settling continues.
                settlingTracker.continueSettlingRunnablePosted = false;
                DragHelper dragHelper = settlingTracker.this$0.viewDragHelper;
                // While the drag helper still reports motion, settling continues toward the target
                // state. Once it stops, a behavior still in state 2 is set to the target state.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settlingTracker.continueSettlingToState(settlingTracker.targetState);
                } else {
                    SideSheetBehavior behavior = settlingTracker.this$0;
                    if (behavior.state == 2) {
                        behavior.setStateInternal(settlingTracker.targetState);
                    }
                }
                return;
            }
            case 6: {
                DropdownEndIconDelegate delegate = (DropdownEndIconDelegate) view;
                boolean popupShowing = delegate.autoCompleteTextView.isPopupShowing();
                // The icon's checked state and the dirty flag both follow whether the popup is
                // showing right now.
                delegate.setEndIconChecked(popupShowing);
                delegate.dropdownPopupDirty = popupShowing;
                return;
            }
            case 7:
                ScanController.handleCameraError(((ScanController.CameraListener) view).this$0);
                return;
            case 8: {
                AutoFocusController controller = ((AutoFocusController.FocusCallback) view).this$0;
                // Clears the focusing flag, then schedules the next autofocus.
                controller.focusing = false;
                controller.scheduleAutoFocus();
                return;
            }
            default: {
                SearchLocationFragment activity = (SearchLocationFragment) view;
                String ignoredTag = SearchLocationFragment.TAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewBinding viewBinding = activity.binding;
                Intrinsics.checkNotNull(viewBinding);
                // The padding is 1.2 times the text height, truncated to int. For example, a
                // height of 50 gives 60, and 33 gives 39 (from 39.6).
                activity.setMapPadding((int) (((TextItemBinding) viewBinding).text.getHeight() * 1.2), 0);
                return;
            }
        }

    }

    /**
     * id selects the case, and obj must be of the type that case casts to.
     */
    public RunnableTask3(Object obj, int id) {
        this.kind = id;
        this.target = obj;
    }

}
