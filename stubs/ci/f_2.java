// Stand-in under an obfuscated name for kotlinx.coroutines.BuildersKt: q is launch with the default start.
package ci;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class f_2 {
    private f_2() {
    }

    /** launch(scope, context, block); a null context (mask bit 1) means EmptyCoroutineContext. */
    public static Job q(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, int mask) {
        CoroutineContext ctx = (context == null || (mask & 1) != 0) ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /** j is NavHostFragment.findNavController(fragment), returned as the NavController handle j_3. */
    public static j_3 j(androidx.fragment.app.Fragment fragment) {
        return new j_3(androidx.navigation.fragment.NavHostFragment.findNavController(fragment));
    }

    /** NavController under its obfuscated member names: p = popBackStack, q = navigateUp. */
    public static final class j_3 {
        public final androidx.navigation.NavController controller;

        public j_3(androidx.navigation.NavController controller) {
            this.controller = controller;
        }

        public boolean p() {
            return controller.popBackStack();
        }

        public boolean q() {
            return controller.navigateUp();
        }
    }
}
