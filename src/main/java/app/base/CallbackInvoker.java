package app.base;

public final class CallbackInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VehicleMapFragment<e3.a_2> host;
    public CallbackInvoker(VehicleMapFragment<e3.a_2> vehicleMapFragment) {
        super(0);
        host = vehicleMapFragment;
    }

    /**
     * Runs host.onReady if it is set. When it is null, invoking this does nothing.
     */
    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0 function0 = host.onReady;
        if (function0 != null) {
            function0.invoke();
        }
        return sg.j_2.a;
    }
}
