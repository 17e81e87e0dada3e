/*
 * Runs one of eight callbacks on the two values stored at construction, chosen by type. Each
 * branch casts first and second to what it needs, so the pair must match the type. Type 0 notifies
 * capture result listeners, 1 reports failure to every callback of a capture config, 2 forwards
 * session activation, 3 delivers a target to an observer, 4 post-processes a captured image, 5
 * passes a surface to a consumer, 6 reports an exception to a request handler, and any other value
 * notifies table observers.
 */
package app.callback;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Size;
import android.view.Surface;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import q2.m_2$a;
import q2.m_2$b;

import z.e0_2;

public final /* synthetic */ class CaptureTask implements Runnable {
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ int type;

    public /* synthetic */ CaptureTask(Object object, Object object2, int n) {
        this.type = n;
        this.first = object;
        this.second = object2;
    }

    // Runs the task body selected by type on the two captured values.
    @Override
    public final void run() {
        switch (this.type) {
            // Copies the table names. Then, while holding tracker.j_3, which serves as both the
            // lock and the observer map, it calls b with those names on every wrapper whose
            // observer is not an m_2$a.
            default: {
                q2.m_2 client = (q2.m_2)this.first;
                String[] tables = (String[])this.second;
                int classInit = m_2$b.c;
                Intrinsics.checkNotNullParameter(client, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                q2.l_2 tracker = client.b;
                String[] tableNames = Arrays.copyOf(tables, tables.length);
                Objects.requireNonNull(tracker);
                Intrinsics.checkNotNullParameter(tableNames, "tables");
                Object lock = tracker.j_3;
                synchronized (lock) {
                    Iterator<Map.Entry<q2.l_2.c_2, q2.l_2.d_2>> iterator = tracker.j_3.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry)iterator.next();
                        Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                        q2.l_2.c_2 observer = (q2.l_2.c_2)entry.getKey();
                        q2.l_2.d_2 wrapper = (q2.l_2.d_2)entry.getValue();
                        Objects.requireNonNull(observer);
                        boolean isClientObserver = observer instanceof m_2$a;
                        if (isClientObserver) continue;
                        wrapper.b(tableNames);
                    }
                }
                return;
            }
            case 6: {
                y.e_2 request = (y.e_2)this.first;
                x.o0_2 exception = (x.o0_2)this.second;
                y.f_2 handler = (y.f_2)request.b;
                Objects.requireNonNull(handler);
                androidx.activity.z_2.n();
                // androidx.activity.z_2.n() runs first. A handler whose c flag is already set is
                // left alone; otherwise a, b and then c(exception) are called in that order.
                if (handler.c) return;
                {
                    handler.a();
                    handler.b();
                    handler.c(exception);
                    return;
                }
            }
            case 5: {
                i1.a_2 consumer = (i1.a_2)this.first;
                Surface surface = (Surface)this.second;
                consumer.a(new x.h_2(4, surface));
                return;
            }
            case 4: {
                x.b0_2 pipeline = (x.b0_2)this.first;
                x.q0_2 image = (x.q0_2)this.second;
                boolean closed = false;
                Object object = pipeline.h;
                // The closed flag is read while pipeline.h is held, but the processing below runs
                // outside the lock.
                synchronized (object) {
                    closed = pipeline.i;
                }
                if (!closed) {
                    // android.util.Size takes the width first and the height second, so g()
                    // supplies the width and b() the height.
                    Size size = new Size(image.g(), image.b());
                    Objects.requireNonNull(pipeline.g);
                    // pipeline.g must be non-null. Its first key and the integer stored under that
                    // key label the wrapped image. g is then cleared, so it serves exactly one
                    // image.
                    String key = (String)pipeline.g.a().b().iterator().next();
                    int stageId = (Integer)pipeline.g.a().a(key);
                    x.j1_2 wrappedImage = new x.j1_2(image, size, pipeline.g);
                    pipeline.g = null;
                    x.k1_2 bundle = new x.k1_2(Collections.singletonList(stageId), key);
                    bundle.c(wrappedImage);
                    try {
                        pipeline.b.b(bundle);
                    }
                    catch (Exception exception) {
                        // A processing failure is only logged, and the code below still runs.
                        x.w0.c("CaptureProcessorPipeline", (String)new StringBuilder("Post processing image failed! ").append(exception.getMessage()).toString());
                    }
                }
                // Runs whether the pipeline was closed or processing failed: it clears j while
                // holding the lock, then calls e.
                object = pipeline.h;
                synchronized (object) {
                    pipeline.j = false;
                }
                pipeline.e();
                return;
            }
            case 3: {
                x.c_2 target = (x.c_2)this.first;
                z.x0_2.a_2 observer = (z.x0_2.a_2)this.second;
                Objects.requireNonNull(target);
                observer.a(target);
                return;
            }
            case 2: {
                s.g_2.c_2 callback = (s.g_2.c_2)this.first;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession)this.second;
                callback.a.onActive(cameraCaptureSession);
                return;
            }
            case 1: {
                g2_2$a callback = (g2_2$a)this.first;
                e0_2 config = (e0_2)this.second;
                Objects.requireNonNull(callback);
                // Each callback's c receives a new z.k_2; for a CaptureRequestCallback this hands
                // the capture failure message to its completer. Afterwards, the l flag on the
                // callback's outer object is reset to false.
                Iterator<z.i_2> iterator = config.d.iterator();
                while (iterator.hasNext()) {
                    iterator.next().c(new z.k_2());
                }
                callback.val$a.l = false;
                return;
            }
            // Type 0 falls out of the switch into the code below.
            case 0: 
        }
        p_2.b_2 listener = (p_2.b_2)this.first;
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult)this.second;
        Objects.requireNonNull(listener);
        // Listeners whose a returns true for this result are collected and removed after the loop.
        // Removing them while iterating listener.a could break the iteration. The other listeners
        // stay registered for later results.
        HashSet<p_2.c_2> hashSet = new HashSet<p_2.c_2>();
        Iterator<p_2.c_2> iterator = listener.a.iterator();
        while (iterator.hasNext()) {
            p_2.c_2 resultListener = iterator.next();
            if (!resultListener.a(totalCaptureResult)) continue;
            hashSet.add(resultListener);
        }
        if (hashSet.isEmpty()) return;
        listener.a.removeAll(hashSet);
    }
}
