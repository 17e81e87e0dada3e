package setting.profile.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the driver document types (answer in documentTypes), in a form Java can launch in a coroutine scope: it runs GetDocumentTypeContinuationKt.getDocumentType (GetDocumentTypeContinuation.kt). The
 * trailing Continuation of the constructor is unused (callers pass null).
 */
public final class GetDocumentTypeContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ProfileViewModel viewModel;


    public GetDocumentTypeContinuation(ProfileViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;

    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return GetDocumentTypeContinuationKt.getDocumentType(viewModel, continuation);
    }
}
