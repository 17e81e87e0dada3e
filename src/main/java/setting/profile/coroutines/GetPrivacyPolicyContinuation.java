package setting.profile.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the privacy policy address (answer in privacyPolicy), in a form Java can launch in a
 * coroutine scope: it runs GetPrivacyPolicyContinuationKt.getPrivacyPolicy. The trailing
 * Continuation of the constructor is unused (callers pass null).
 */
public final class GetPrivacyPolicyContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ProfileViewModel viewModel;

    public GetPrivacyPolicyContinuation(ProfileViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return GetPrivacyPolicyContinuationKt.getPrivacyPolicy(viewModel, continuation);
    }
}
