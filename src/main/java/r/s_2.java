/*
 * Packs one of six deferred actions into a Runnable: the integer kind picks a switch branch, and
 * the two Object slots carry that branch's operands, cast back to the types it expects. The
 * branches release a Surface with its SurfaceTexture, forward a request to a handler, turn a
 * camera state result into PreviewView stream states, report a violation, run a SQL string, and
 * run a Callable whose outcome goes to a callback. Any kind other than 0 to 4 falls to the last
 * branch, so a mismatched kind and operand pair fails with ClassCastException only when run.
 */
package r;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.view.PreviewView;

import c0.e_2$a;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import m9.j_2$a;

/**
 * Runnable shared by several callers; the kind passed to the constructor selects which body runs.
 */
public final class s_2 implements Runnable {
   /**
    * Branch selector fixed at construction; 0 to 4 pick their own cases, and every other value
    * runs the Callable branch.
    */
   public final int d;
   /**
    * Operands whose type is known only to the branch that reads them; the constructor takes them
    * before the kind but stores them after it.
    */
   public final Object e;
   public final Object f;

   public s_2(final Object first, final Object second, final int kind) {
      this.d = kind;
      this.e = first;
      this.f = second;
   }

   @Override
   public final void run() {
      switch (this.d) {
         case 0: {
            Surface surface = (Surface) this.e;
            SurfaceTexture surfaceTexture = (SurfaceTexture) this.f;
            // Both objects are released in the same run, so neither may be used once this runnable
            // has executed.
            surface.release();
            surfaceTexture.release();
            break;
         }
         case 1: {
            y.i_2 source = (y.i_2) this.e;
            x.l0_2.o_2 request = (x.l0_2.o_2) this.f;
            // The handler is read from the source when the runnable executes, not when it is
            // built; a null handler or request stops here with NullPointerException before a is
            // called.
            x.l0_2.m_2 handler = source.c();
            Objects.requireNonNull(handler);
            Objects.requireNonNull(request);
            handler.a(request);
            break;
         }
         case 2: {
            z.b1_2.a_2 observerAdapter = (z.b1_2.a_2) this.e;
            z.b1_2.b_2 result = (z.b1_2.b_2) this.f;
            PreviewView.StreamState idle = PreviewView.StreamState.IDLE;
            // The adapter's flag is read at run time; when it is false the result is dropped and
            // the observer sees no change.
            if (observerAdapter.a.get()) {
               if (result.a()) {
                  z.g1_2.a_2 observer = observerAdapter.b;
                  if (!result.a()) {
                     throw new IllegalStateException("Result contains an error. Does not contain a value.");
                  }

                  Object value = result.a;
                  androidx.camera.view.a_2 streamObserver = (androidx.camera.view.a_2) observer;
                  Objects.requireNonNull(streamObserver);
                  z.y_2.a_2 state = (z.y_2.a_2) value;
                  // Closing-type states report IDLE and, if a streaming flow is marked active in
                  // f, cancel its future without interrupting it and clear e.
                  if (state == z.y_2.a_2.CLOSING || state == z.y_2.a_2.CLOSED || state == z.y_2.a_2.RELEASING || state == z.y_2.a_2.RELEASED) {
                     streamObserver.a(idle);
                     if (streamObserver.f) {
                        streamObserver.f = false;
                        Future flowFuture = streamObserver.e;
                        if (flowFuture != null) {
                           flowFuture.cancel(false);
                           streamObserver.e = null;
                        }
                     }
                  } else if (state == z.y_2.a_2.OPENING || state == z.y_2.a_2.OPEN || state == z.y_2.a_2.PENDING_OPEN) {
                     // f keeps a second flow from starting while one is active; it becomes true
                     // only after the new future has been stored in e.
                     if (!streamObserver.f) {
                        z.x_2 cameraInfo = streamObserver.a;
                        streamObserver.a(idle);
                        ArrayList callbacks = new ArrayList();
                        // Builds the flow: a first future set up with the observer, camera info
                        // and a fresh callbacks list, then the j0.b_2 step, all on the same
                        // executor.
                        c0.d_2 chain = c0.d_2.a(p0.b_2.a(new j0.c_2(streamObserver, cameraInfo, callbacks))).d(new j0.b_2(streamObserver), x.d_2.m());
                        t0_2 onStreaming = new t0_2(streamObserver, 4);
                        Executor executor = x.d_2.m();
                        // The final future is stored in e before its completion callback is
                        // attached, so a later close can cancel it; onStreaming, kind 4 of t0_2,
                        // reports STREAMING when the chain succeeds.
                        c0.e_2.a(streamObserver.e = (c0.d_2) c0.e_2.k(chain, new e_2$a(onStreaming), executor),
                                new j0.d_2(streamObserver, callbacks, cameraInfo), x.d_2.m());
                        streamObserver.f = true;
                     }
                  }
               } else {
                  // An error result must carry a non-null b; the pending flow future is cancelled
                  // and cleared, then the preview falls back to IDLE.
                  Objects.requireNonNull(result.b);
                  androidx.camera.view.a_2 streamObserver = (androidx.camera.view.a_2) observerAdapter.b;
                  Future flowFuture = streamObserver.e;
                  if (flowFuture != null) {
                     flowFuture.cancel(false);
                     streamObserver.e = null;
                  }

                  streamObserver.a(idle);
               }
            }
            break;
         }
         case 3: {
            f2.b_2.c_2 policy = (f2.b_2.c_2) this.e;
            f2.l_2 violation = (f2.l_2) this.f;
            policy.b.a(violation);
            break;
         }
         case 4: {
            q2.o_2 database = (q2.o_2) this.e;
            String sql = (String) this.f;
            // A plain query has no bind arguments.
            database.d.a(sql, new ArrayList());
            break;
         }
         // Any other kind: the Callable's value goes to the callback owner's o, while an Exception
         // thrown by call goes to the callback's a instead.
         default: {
            Callable callable = (Callable) this.e;
            m9.j_2.b_2 callback = (m9.j_2.b_2) this.f;

            try {
               Object value = callable.call();
               ((j_2$a) callback).this$0.o(value);
            } catch (Exception exception) {
               ((j_2$a) callback).a(exception);
            }
         }
      }

   }
}
