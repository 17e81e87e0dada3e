package feedback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the feedback form of a checkpoint into formResult, in a form Java can launch in a coroutine scope: it runs FeedbackFormFetchCoroutineKt.FeedbackFormFetchCoroutineARGS (FeedbackFormFetchCoroutine.kt). The
 * trailing Continuation of the constructor is unused (callers pass null).
 */
public final class FeedbackFormFetchCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final FeedbackViewModel viewModel;
    private final int checkPointId;
    private final int jobId;
    private final int actualPointId;

    public FeedbackFormFetchCoroutine(FeedbackViewModel viewModel, int checkPointId, int jobId, int actualPointId, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.checkPointId = checkPointId;
        this.jobId = jobId;
        this.actualPointId = actualPointId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return FeedbackFormFetchCoroutineKt.FeedbackFormFetchCoroutineARGS(viewModel, checkPointId, jobId, actualPointId, continuation);
    }
}
