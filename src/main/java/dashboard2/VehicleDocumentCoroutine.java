package dashboard2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads a vehicle's documents into documentAttachmentsResult, in a form Java can launch in a coroutine scope: it runs VehicleDocumentCoroutineKt.vehicleDocumentCoroutine (VehicleDocumentCoroutine.kt). The
 * trailing Continuation of the constructor is unused (callers pass null).
 */
public final class VehicleDocumentCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final DashboardViewModel viewModel;
    private final int vehicleId;

    public VehicleDocumentCoroutine(DashboardViewModel viewModel, int vehicleId, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.vehicleId = vehicleId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return VehicleDocumentCoroutineKt.vehicleDocumentCoroutine(viewModel, vehicleId, continuation);
    }
}
