/*
 * Function0 that runs the host VehicleMapFragment's onReady callback when one is set and returns
 * sg.j_2.a. The field is read at call time, so a callback assigned after construction still runs.
 */
package app.base;

import androidx.viewbinding.ViewBinding;

public final class CallbackInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VehicleMapFragment<ViewBinding> host;
    public CallbackInvoker(VehicleMapFragment<ViewBinding> vehicleMapFragment) {
        super(0);
        host = vehicleMapFragment;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0 function0 = host.onReady;
        if (function0 != null) {
            function0.invoke();
        }
        return sg.j_2.a;
    }
}
