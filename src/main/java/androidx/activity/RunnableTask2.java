/*
 * Another tag-dispatched Runnable: the integer given at construction picks one of seven actions on
 * the stored target, which each case casts to its own type. The actions cover dialog back
 * handling, running a camera task, a scheduled camera reopen, and held-surface bookkeeping. The
 * rest register a multi-instance invalidation client, pad a map below a header, and scroll a title
 * bar to its end. Remote failures are handled inside their own cases.
 */
package androidx.activity;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.binding.FindNearbyBinding;

import com.welratec.dvir.base.BaseApplication;

import impl.CameraTask;
import impl.SurfaceHandle;

import internal.CameraController;
import internal.CaptureSessionProcessor;
import internal.EnumOrdinals;

import kotlin.jvm.internal.Intrinsics;

import mapmodel.RuntimeRemoteException;

import maps.MapController;

import app.nearby.FindNearByFragment;

import room.InvalidationService;
import room.InvalidationTracker;
import room.MultiInstanceInvalidationClient;

import util.Checks;

import widget.TitleScrollBar;

public final class RunnableTask2 implements Runnable {
    public final Object target;
    public final int kind;

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ComponentDialog.handleBackPressed((ComponentDialog) obj);
                return;
            case 1:
                ((CameraTask) obj).execute();
                return;
            case 2: {
                CameraController.StateCallback.ScheduledReopen reopen = (CameraController.StateCallback.ScheduledReopen) obj;
                // A reopen that was cancelled before it ran does nothing.
                if (!reopen.cancelled) {
                    // The controller must still be in state 6 when the reopen fires, or checkState
                    // fails.
                    Checks.checkState(reopen.this$1.this$0.state == 6, null);
                    boolean shouldActiveResume = reopen.this$1.shouldActiveResume();
                    CameraController controller = reopen.this$1.this$0;
                    // shouldActiveResume decides between the forced and the normal open. Both are
                    // passed true.
                    if (shouldActiveResume) {
                        controller.tryForceOpenCameraDevice(true);
                    } else {
                        controller.tryOpenCameraDevice(true);
                    }
                }
                return;
            }
            case 3: {
                SurfaceHandle surface = (SurfaceHandle) obj;
                // Drops this surface from the processor's shared set of held surfaces.
                CaptureSessionProcessor.heldSurfaces.remove(surface);
                return;
            }
            case 4: {
                MultiInstanceInvalidationClient client = (MultiInstanceInvalidationClient) obj;
                Intrinsics.checkNotNullParameter(client, "this$0");
                try {
                    InvalidationService service = client.service;
                    if (service != null) {
                        // Registers the client's callback under its name and stores the id the
                        // service returns. With no service, nothing is registered.
                        client.clientId = service.registerCallback(client.callback, client.name);
                        InvalidationTracker tracker = client.invalidationTracker;
                        InvalidationTracker.Observer observer = client.observer;
                        // observer is a late-initialized property, so reading it before assignment
                        // throws.
                        if (observer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("observer");
                            throw null;
                        }
                        tracker.addObserver(observer);
                    }
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                }
                return;
            }
            case 5: {
                FindNearByFragment fragment = (FindNearByFragment) obj;
                int ignored = FindNearByFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                // The header's current height becomes the map's top padding.
                int height = ((FindNearbyBinding) viewBinding).headerLayout.getHeight();
                int ordinal = EnumOrdinals.ordinal(BaseApplication.mapProvider);
                // Provider ordinal 0 pads through the map controller and 1 pads the map view. Any
                // other ordinal gets no padding.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        View view = fragment.mapView;
                        if (view != null) {
                            view.setPadding(0, height, 0, 0);
                        }
                    }
                } else {
                    MapController map = fragment.map;
                    if (map != null) {
                        try {
                            map.delegate.setPadding(height, 0);
                        } catch (RemoteException e) {
                            // A remote failure while padding is rethrown unchecked as
                            // RuntimeRemoteException.
                            throw new RuntimeRemoteException(e);
                        }
                    }
                }
                return;
            }
            default: {
                TitleScrollBar scrollBar = (TitleScrollBar) obj;
                Intrinsics.checkNotNullParameter(scrollBar, "this$0");
                // 66 is View.FOCUS_RIGHT, so the title view scrolls to its end.
                scrollBar.titleScrollView.fullScroll(66);
                return;
            }
        }
    }

    /**
     * k selects the case, and obj must match the type that case casts to.
     */
    public RunnableTask2(Object obj, int k) {
        this.kind = k;
        this.target = obj;
    }
}
