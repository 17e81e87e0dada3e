/*
 * Packs one of six deferred actions into a Runnable, chosen by the kind integer, with two operands
 * cast back in each branch. The branches mark a use case inactive, forward a session configure
 * failure, call j on one or two objects, hand a delegate to a one-shot provider, request a camera
 * preview, or push a list into a home screen adapter. Any unknown kind falls to the last branch.
 */
package r;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;

import com.welratec.dvir.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Runnable shared by several callers; the kind passed to the constructor selects which body runs.
 */
public final class t_2 implements Runnable {
   public final int d;
   public final Object e;
   public final Object f;

   public t_2(final Object first, final Object second, final int kind) {
      this.d = kind;
      this.e = first;
      this.f = second;
   }

   @Override
   public final void run() {
      switch (this.d) {
         case 0: {
            c0_2 camera = (c0_2) this.e;
            String useCaseId = (String) this.f;
            Objects.requireNonNull(camera);
            camera.q("Use case " + useCaseId + " INACTIVE", null);
            // The id is logged, recorded through g, and only then is H called, so H runs with the
            // inactive use case already recorded.
            camera.d.g(useCaseId);
            camera.H();
            break;
         }
         case 1: {
            s.g_2.c_2 callback = (s.g_2.c_2) this.e;
            CameraCaptureSession session = (CameraCaptureSession) this.f;
            callback.a.onConfigureFailed(session);
            break;
         }
         case 2: {
            x.i1_2 primary = (x.i1_2) this.e;
            x.i1_2 secondary = (x.i1_2) this.f;
            primary.j();
            if (secondary != null) {
               secondary.j();
            }

            return;
         }
         case 3: {
            l9.u_2 provider = (l9.u_2) this.e;
            ja.b_2 delegate = (ja.b_2) this.f;
            // The provider accepts one delegate: b must still hold the initial marker, then the
            // pending handler is swapped out and b is set under the provider's lock, and the
            // handler is called outside that lock.
            if (provider.b != l9.t_2.a) {
               throw new IllegalStateException("provide() can be called only once.");
            }

            ja.a_2.a_3 handler;
            synchronized (provider) {
               handler = provider.a;
               provider.a = null;
               provider.b = delegate;
            }
            handler.c(delegate);
            return;
         }
         case 4: {
            jc.c_2 cameraInstance = (jc.c_2) this.e;
            jc.k_2 preview = (jc.k_2) this.f;
            // When the instance's f flag is false the request only logs; otherwise it is posted
            // through a as an n_2 of kind 5.
            if (!cameraInstance.f) {
               Log.d("c", "Camera is closed, not requesting preview");
            } else {
               cameraInstance.a.b(new s.n_2(cameraInstance, preview, 5));
            }
            break;
         }
         default: {
            HomeFragment fragment = (HomeFragment) this.e;
            ArrayList data = (ArrayList) this.f;
            fragment.adapter.setItems(data);
         }
      }

   }
}
