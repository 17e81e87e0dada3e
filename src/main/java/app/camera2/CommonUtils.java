/*
 * Static helpers for several separate jobs: choosing a channel implementation from capacity and
 * overflow settings, packing digit strings into device command payloads, checking a runtime
 * permission together with its app op, building map camera updates, running a coroutine block
 * through to its completion state, and creating shared executors on first use. The static
 * cameraUpdateFactory must be assigned before either map-update method runs, and the executor
 * singletons are filled on first request. The class also serves as a FailureHandler whose handle
 * method rethrows the failure it is given.
 */
package app.camera2;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.RectF;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dvir.vipdriver.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ttlock.bl.sdk.api.Command;
import com.ttlock.bl.sdk.entity.NBAwakeMode;
import com.ttlock.bl.sdk.entity.NBAwakeTime;
import com.ttlock.bl.sdk.entity.NBAwakeTimeType;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import androidx.activity.y_2;
import app.base.ViewClickHandler;
import app.callback.EnumOrdinals;
import app.eventloop.ScopeCoroutine;
import app.eventloop.Segment;
import app.eventloop.Symbol;
import base.Failures;
import base.Strings;
import channels.AbstractChannel;
import channels.ArrayChannel;
import channels.Channel;
import channels.ConflatedChannel;
import channels.RendezvousChannel;
import channels.UnlimitedChannel;
import core.Lazy;
import core.Lazy2;
import core.Result;
import core.SafePublicationLazy;
import core.UnsafeLazy;
import coroutines.CompletedExceptionally;
import coroutines.CompletedWithCancellation;
import errors.ErrorDialogs;
import errors.ThrowableUtils;
import exceptions.ErrorCodeException;
import executors.DirectExecutor;
import executors.HandlerScheduledExecutorService;
import executors.IoExecutor;
import executors.MainThreadExecutor;
import flows.MutableStateFlow;
import flows.StateFlowImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import handlers.FailureException;
import handlers.FailureHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.eventloop.Intrinsics;
import keypad.scan.ScanManager;
import coroutines.CoroutineLauncher;
import mapdelegates.CameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.CameraUpdate;
import androidx.navigation.NavController;
import navigation.ParentViewFunction;
import navigation.ViewNavControllerFunction;
import permissions.AppOpsHelper;
import permissions.AppOpsHelperApi29;
import com.google.android.gms.common.internal.Preconditions;
import sequences.SequenceBuilders;
import sequences.SequenceOps;
import styleables.ReportDetailCheckBoxStyleable;
import wrappers.ObjectWrapper;

public class CommonUtils implements FailureHandler {
    /**
     * Must be assigned before newLatLngBounds or newLatLngZoom is called; both throw while it is
     * null.
     */
    public static CameraUpdateFactoryDelegate cameraUpdateFactory;
    /**
     * Each marker is its own object, so the different markers never refer to the same instance.
     */
    public static final Symbol REMOVED_TASK = new Symbol("REMOVED_TASK");
    public static final Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");
    public static final Symbol NONE = new Symbol("NONE");
    public static final Symbol PENDING = new Symbol("PENDING");
    public static final Symbol NO_DECISION = new Symbol("NO_DECISION");

    /** Bit 1 of mask selects the default capacity, bit 2 the default overflow mode. */
    public static Channel createChannel(int capacity, int onBufferOverflow, int mask) {
        AbstractChannel channel;
        // The mask overrides the passed values: bit 1 forces capacity 0 and bit 2 forces overflow
        // mode 1. For example, createChannel(5, 2, 1) becomes capacity 0 with mode 2 and yields
        // ArrayChannel(1, 2).
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        if ((mask & 2) != 0) {
            onBufferOverflow = 1;
        }
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        // A one-slot buffer that uses overflow mode 2 behaves like the conflated
                        // case, so it gets ConflatedChannel instead of ArrayChannel(1, 2).
                        if (capacity == 1 && onBufferOverflow == 2) {
                            channel = new ConflatedChannel<>(null);
                        } else {
                            channel = new ArrayChannel<>(capacity, onBufferOverflow, null);
                        }
                    } else {
                        channel = new UnlimitedChannel<>(null);
                    }
                } else if (onBufferOverflow == 1) {
                    channel = new RendezvousChannel<>(null);
                } else {
                    channel = new ArrayChannel<>(1, onBufferOverflow, null);
                }
            } else {
                // The conflated setting (capacity -1) accepts only the default overflow mode 1 and
                // throws for any other.
                if (onBufferOverflow != 1) {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                }
                channel = new ConflatedChannel<>(null);
            }
        } else {
            int bufferedCapacity = 1;
            // The buffered setting (capacity -2) uses DEFAULT_CAPACITY under the default mode and
            // a single slot under any other mode.
            if (onBufferOverflow == 1) {
                bufferedCapacity = Channel.Factory.DEFAULT_CAPACITY;
            }
            channel = new ArrayChannel<>(bufferedCapacity, onBufferOverflow, null);
        }
        return channel;
    }

    public static void sendPasscode(int lockId, String passcode, int adminIndex) {
        Command command = y_2.s(lockId, (byte) 0x49);
        byte[] bPasscode = new byte[32];
        // Exactly the first 30 characters are read, each turned into its digit value, so the
        // passcode must hold at least 30 characters or charAt throws.
        for (int i = 0; i < 30; i++) {
            bPasscode[i] = (byte) (passcode.charAt(i) - '0');
        }

        // The admin index fills the last two bytes, high byte first; for example 0x0102 gives 0x01
        // and then 0x02.
        bPasscode[30] = (byte) ((adminIndex >> 8) & 0xff);
        bPasscode[31] = (byte) (adminIndex & 0xff);

        command.setData(bPasscode);
        int state = ScanManager.STATE;
        ScanManager.Holder.INSTANCE.sendCommand(command.buildCommand());
    }

    public static final void requirePositiveParallelism(int i) {
        boolean z10 = false;
        // A value of 0 or any negative value fails and throws with that value in the message.
        if (i >= 1) {
            z10 = true;
        }
        if (z10) {
            return;
        }
        throw new IllegalArgumentException(Strings.concat("Expected positive parallelism level, but got ", i).toString());
    }

    /**
     * Returns 0 if the permission and its app op are granted, -1 if the permission
     * is denied and -2 if the app op is not allowed.
     */
    public static int checkAppOpPermission(Context context, String manifestPermission) {
        int pid = Process.myPid();
        int uid = Process.myUid();

        String packageName = context.getPackageName();
        int permissionResult = context.checkPermission(manifestPermission, pid, uid);
        // The plain permission check comes first; only when it passes is the app op checked.
        if (permissionResult == PackageManager.PERMISSION_DENIED) {
            return -1;
        }

        String opStr = AppOpsHelper.permissionToOp(manifestPermission);
        // A permission that has no app op counts as granted once the plain check has passed.
        if(opStr == null) return 0;
        if(packageName == null){
            // With no package name, the first package registered for this uid is used, and -1 is
            // returned when none exist.
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if(packages == null || packages.length <= 0)
                return -1;
            packageName = packages[0];
        }

        int callingUid = Process.myUid();
        // The direct check is used only when packageName is still the context's own package; a
        // package resolved from the uid may differ, and then the proxy note path is taken.
        boolean isCallerInstrumented = Objects.equals(context.getPackageName(), packageName);
        boolean isUidsSame = (callingUid == uid);
        boolean equalsCallingPackage = isCallerInstrumented && isUidsSame;

        int opMode;
        if (equalsCallingPackage) {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
                final AppOpsManager appOpsManager = AppOpsHelperApi29.getAppOpsManager(context);
                final int callingUid1 = Binder.getCallingUid();
                // The op is checked for the binder caller first, and when that is allowed it is
                // checked again for this uid under the context's op package name.
                opMode = AppOpsHelperApi29.checkOpNoThrow(appOpsManager, opStr, callingUid1, packageName);
                if ((opMode == AppOpsManager.MODE_ALLOWED)) {
                    opMode = AppOpsHelperApi29.checkOpNoThrow(appOpsManager, opStr, uid, AppOpsHelperApi29.getOpPackageName(context));
                }
            } else {
                opMode = AppOpsHelper.noteProxyOpNoThrow(AppOpsHelper.getSystemService(context, AppOpsManager.class), opStr, packageName);
            }
        } else {
            opMode = AppOpsHelper.noteProxyOpNoThrow(AppOpsHelper.getSystemService(context, AppOpsManager.class), opStr, packageName);
        }
        return (opMode == AppOpsManager.MODE_ALLOWED) ? PackageManager.PERMISSION_GRANTED
                : -2;
    }

    public static final NavController findNavController(View view) {
        // Walks a sequence that starts at the view and is advanced by ParentViewFunction, maps
        // each element through ViewNavControllerFunction, and takes the first non-null controller.
        NavController navController = SequenceOps.firstOrNull(SequenceOps.mapNotNull(
                SequenceBuilders.generate(view, ParentViewFunction.INSTANCE), ViewNavControllerFunction.INSTANCE));
        if (navController != null) {
            return navController;
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        try {
            CameraUpdateFactoryDelegate cameraUpdateFactoryDelegate = cameraUpdateFactory;
            Preconditions.checkNotNull(cameraUpdateFactoryDelegate, "CameraUpdateFactory is not initialized");
            // The delegate returns a wrapped object, which CameraUpdate takes as it is; a
            // RemoteException from the delegate becomes the unchecked RuntimeRemoteException.
            ObjectWrapper wrapper = cameraUpdateFactoryDelegate.newLatLngBounds(bounds, padding);
            return new CameraUpdate(wrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        Preconditions.checkNotNull(latLng, "latLng must not be null");

        try {
            CameraUpdateFactoryDelegate cameraUpdateFactoryDelegate = cameraUpdateFactory;
            Preconditions.checkNotNull(cameraUpdateFactoryDelegate, "CameraUpdateFactory is not initialized");
            ObjectWrapper wrapper = cameraUpdateFactoryDelegate.newLatLngZoom(latLng, zoom);
            return new CameraUpdate(wrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public static final Object invokeAndResume(ScopeCoroutine scope, Object receiver, Function2 block) {
        try {
            Object result;
            try {
                Intrinsics.checkFunctionArity(block, 2);
                // The block is called with the receiver first and the scope as its continuation;
                // anything it throws is turned into a CompletedExceptionally result instead of
                // escaping here.
                result = block.invoke(receiver, scope);
            } catch (Throwable error) {
                result = new CompletedExceptionally(error);
            }
            Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A suspended block returns COROUTINE_SUSPENDED unchanged. Otherwise the scope is
            // completed once: while it waits for children the suspended marker is still returned,
            // an exceptional state throws its cause, and any other state is unboxed into the
            // value.
            if (result != outcome) {
                Object state = scope.makeCompletingOnce(result);
                if (state != ReportDetailCheckBoxStyleable.COMPLETING_WAITING_CHILDREN) {
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) state).cause;
                    }
                    outcome = ReportDetailCheckBoxStyleable.unboxState(state);
                }
            }
            return outcome;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String stripLeadingDashes(String value) {
        if (value == null) {
            return null;
        }
        int start;
        // Only one prefix is removed, with the double dash tried first: "--x" and "-x" both give
        // "x", while "---x" gives "-x".
        if (value.startsWith("--")) {
            start = 2;
        } else if (value.startsWith("-")) {
            start = 1;
        } else {
            return value;
        }
        return value.substring(start, value.length());
    }

    public static final Object resultOrWrap(Object value, Function1 function1) {
        Throwable error = Result.exceptionOrNull(value);
        // A successful value is returned as it is, or wrapped together with function1 when one is
        // given; a failed result becomes CompletedExceptionally carrying its exception.
        if (error == null) {
            return function1 != null ? new CompletedWithCancellation(value, function1) : value;
        }
        return new CompletedExceptionally(error);
    }

    public static RectF boundsOf(float[] points) {
        // Starting from inverted infinite bounds lets the first point set all four edges.
        RectF result = new RectF(
                Float.POSITIVE_INFINITY,
                Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY);

        // The array is read as x,y pairs, so a trailing odd element is ignored. For example,
        // (1.04, 2.0, 3.0, 0.55) rounds to (1.0, 2.0) and (3.0, 0.6), which gives left 1.0, top
        // 0.6, right 3.0 and bottom 2.0.
        for (int i = 1; i < points.length; i += 2) {
            float x = points[i - 1];
            float y = points[i];

            // Round the point to one decimal place.
            x = Math.round(x * 10.f) / 10.f;
            y = Math.round(y * 10.f) / 10.f;

            result.left = x < result.left ? x : result.left;
            result.top = y < result.top ? y : result.top;
            result.right = x > result.right ? x : result.right;
            result.bottom = y > result.bottom ? y : result.bottom;
        }
        // With no points the infinite edges stay inverted, and sort swaps them so that left and
        // top become negative infinity and right and bottom become positive infinity.
        result.sort();

        return result;
    }

    public static void checkMainThread() {
        if(Looper.getMainLooper() != Looper.myLooper()){
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new ErrorCodeException(1);
        }
    }


    public static final MutableStateFlow wrapNullable(Object obj) {
        return new StateFlowImpl<>(obj == null ? CoroutineLauncher.NULL :obj);
    }

    public static List<NBAwakeMode> getAwakeModes(byte awakeMode) {
        List<NBAwakeMode> list = new ArrayList<>();
        for (NBAwakeMode mode : NBAwakeMode.values()) {
            // Each mode whose value bit is set in the byte is added, in the order of
            // NBAwakeMode.values().
            if ((awakeMode & mode.getValue()) != 0) {
                list.add(mode);
            }
        }
        return list;
    }

    public static List<NBAwakeTime> parseAwakeTimes(byte[] data) {
        List<NBAwakeTime> awakeTimeList = new ArrayList<>();
        if (data == null || data.length == 0) {
            return awakeTimeList;
        }
        int i = 0;
        // The leading count byte is read past; the loop instead reads entries until the data ends.
        int awakeTimesCount = data[i++];
        while (i < data.length) {
            NBAwakeTime awakeTime = new NBAwakeTime();
            // Each entry takes three bytes: type, hour and minute. Hour 7 with minute 30 gives 450
            // minutes. The data therefore needs 1 + 3n bytes, or a read goes past the end and
            // throws.
            awakeTime.setNbAwakeTimeType(NBAwakeTimeType.getInstance(data[i++]));
            int hour = data[i++];
            int minute = data[i++];
            awakeTime.setMinutes(hour * 60 + minute);
            awakeTimeList.add(awakeTime);
        }
        return awakeTimeList;
    }

    public static void setNumericData(Command command, String number, int flag) {
        byte[] bCyclicDate = number.getBytes();
        byte[] addr = new byte[13];

        // Digits are right-aligned in the first ten bytes.
        int i = bCyclicDate.length - 1;
        int pos = 9;
        for (; i >= 0; i--) {
            addr[pos] = (byte) (bCyclicDate[i] - '0');
            pos--;
        }
        for (; pos >= 0; pos--) {
            addr[pos] = 0;
        }
        // Only the low 24 bits of the flag are stored, high byte first.
        addr[10] = (byte) (flag >> 16);
        addr[11] = (byte) (flag >> 8);
        addr[12] = (byte) flag;
        command.setData(addr);
    }

    public static void appendObjectDescription(@Nullable Object o, StringBuilder sb){
        String shortName;
        if(o == null){
            sb.append("null");
        } else {
            shortName = o.getClass().getSimpleName();
            // An anonymous class has an empty simple name, so the text after the last dot of the
            // full name is used; for example "a.b.Outer$1" gives "Outer$1".
            if(shortName.length() <= 0){
                shortName = o.getClass().getName();
                int lastDot = shortName.lastIndexOf('.');
                if (lastDot > 0) {
                    shortName = shortName.substring(lastDot + 1);
                }
            }
            sb.append(shortName);
            sb.append('{');
            // The identity hash is written in hexadecimal after the brace, so two instances of the
            // same class are told apart even when equals treats them as the same.
            sb.append(Integer.toHexString(System.identityHashCode(o)));
        }
    }

    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With no pending cause an error from close propagates; with a cause, the close
                // error is added as suppressed to that cause and is not thrown.
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    ThrowableUtils.addSuppressed(cause, closeError);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final double computeScale(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight, int scale) {
        double widthScale = (double)targetWidth / (double) sourceWidth;
        double heightScale = (double)targetHeight / (double) sourceHeight;
        double scaleValue;
        // Mode 1 takes the larger ratio, which covers the target, and mode 2 takes the smaller,
        // which fits inside it; for 100x50 into 200x200 the ratios are 2.0 and 4.0, giving 4.0 or
        // 2.0. Any other mode throws. A zero source size gives an infinite or NaN ratio, because
        // double division does not throw.
        switch (scale - 1) {
            case 0:
                scaleValue = Math.max(widthScale, heightScale);
                break;
            case 1:
                scaleValue = Math.min(widthScale, heightScale);
                break;
            default:
                throw new ErrorCodeException(2);
        }

        return scaleValue;
    }

    public static Executor getDirectExecutor() {
        if (DirectExecutor.instance == null) {
            // The instance is created at most once under the class lock; later calls return the
            // same executor without locking.
            synchronized(DirectExecutor.class) {
                if (DirectExecutor.instance == null) {
                    DirectExecutor.instance = new DirectExecutor();
                }
            }
        }

        return DirectExecutor.instance;
    }

    public static float[] rectToPoints(RectF rectF) {
        // The corners are written as left-top, right-top, right-bottom, left-bottom, each as an
        // x,y pair.
        float[] polyPoints = new float[8];
        float x1 = polyPoints[0] = rectF.left;
        float y1 = polyPoints[1] = rectF.top;
        float x2 = polyPoints[2] = rectF.right;
        polyPoints[3] = y1;
        polyPoints[4] = x2;
        float y3 = polyPoints[5] = rectF.bottom;
        polyPoints[6] = x1;
        polyPoints[7] = y3;
        return polyPoints;
    }

    public static final Segment asSegment(Object obj) {
        // The NO_SEGMENT marker is rejected; any other value is cast, so a non-Segment object
        // fails with ClassCastException.
        if (!(obj!= ErrorDialogs.NO_SEGMENT)) {
            throw new IllegalStateException("Does not contain segment".toString());
        }
        return (Segment) obj;


    }

    public static Executor getIoExecutor() {
        if (IoExecutor.instance == null) {
            synchronized(IoExecutor.class) {
                if (IoExecutor.instance == null) {
                    IoExecutor.instance = new IoExecutor();
                }
            }
        }

        return IoExecutor.instance;
    }

     public static boolean hasInputType(final EditText editText) {
        // Input type 0 is InputType.TYPE_NULL, so this is false for a field that takes no text
        // input.
        return editText.getInputType() != 0;
    }

    public static final Lazy newLazy(Function0 initializer) {
        return new Lazy2<>(initializer);
    }

    public static final Lazy newLazyWithMode(Function0 function0) {
        Lazy lazy;
        // The lazy kind is chosen from that ordinal: 0 gives Lazy2, 1 gives SafePublicationLazy, 2
        // gives UnsafeLazy, and any other value throws.
        int modeOrdinal = EnumOrdinals.ordinal(3);
        if (modeOrdinal == 0) {
            lazy = new Lazy2<>(function0);
        } else if (modeOrdinal == 1) {
            lazy = new SafePublicationLazy<>(function0);
        } else {
            if (modeOrdinal != 2) {
                throw new ErrorCodeException(2);
            }
            lazy = new UnsafeLazy<>(function0);
        }
        return lazy;
    }

    public static ScheduledExecutorService getMainScheduler() {
        if (MainThreadExecutor.instance == null) {
            synchronized (MainThreadExecutor.class) {
                if (MainThreadExecutor.instance == null) {
                    // Scheduled tasks run on the main looper through a Handler, created once under
                    // the class lock.
                    MainThreadExecutor.instance = new HandlerScheduledExecutorService(new Handler(Looper.getMainLooper()));
                }
            }
        }

        return MainThreadExecutor.instance;
    }

    public static final Object unwrapResult(Object obj) {
        // A CompletedExceptionally state becomes a failure result built from its cause; any other
        // state is returned as it is.
        return obj instanceof CompletedExceptionally ? Failures.createFailure(((CompletedExceptionally) obj).cause) : obj;
    }

    /**
     * Sets the custom view-scoped {@link NavController} for the provided view.
     *
     * @param view The view associated with this NavController.
     * @param navController NavController
     */
    public static final void setNavController(@NonNull View view, NavController navController) {
        // The controller is stored as a view tag under nav_controller_view_tag on this view.
        view.setTag(R.id.nav_controller_view_tag, navController);
    }

    public static final void setOnClickAction(@NonNull View view, final Function1 action) {
        // Each click is passed to the action through a ViewClickHandler created with mode 0.
        view.setOnClickListener(new ViewClickHandler(action, 0));
    }

    /** A tab or screen title: the text with its first letter in title case. */
    public static String formatTitle(String title) {
        if (title == null || title.isEmpty()) return title;
        return Character.toTitleCase(title.charAt(0)) + title.substring(1);
    }

    /** Shows a failed request to the user (see ErrorDialogs.showError). */
    public static void showError(app.base.Result.Failure<?> failure, Context context) {
        ErrorDialogs.showError(failure, context);
    }

    /** Shows the lock server's loading dialog over the activity. */
    public static void showProgressDialog(android.app.Activity activity) {
        ui.ToastUtils.showLoading(activity);
    }

    /** Rethrows the given failure. */
    @Override
    public Object handle(final FailureException error) {
        try {
            // The failure is thrown again through sneakyThrow, so handle never returns normally.
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates without
        // being declared; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
