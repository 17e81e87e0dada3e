package setting;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the vehicles with an e-lock (answer in vehicleListResult), in a form Java can launch in a
 * coroutine scope: it runs GetVehicleListCoroutineKt.getVehicleListCoroutine. The trailing
 * Continuation of the constructor is unused (callers pass null).
 */
public final class GetVehicleListCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ELockViewModel viewModel;

    public GetVehicleListCoroutine(ELockViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return GetVehicleListCoroutineKt.getVehicleListCoroutine(viewModel, continuation);
    }
}
