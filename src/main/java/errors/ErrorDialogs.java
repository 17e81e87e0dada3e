package errors;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.dvir.vipdriver.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.base.Result;

/**
 * Shows a failed request to the user, and formats the date-time values the requests send.
 */
public final class ErrorDialogs {
    /** Format of the date_time values sent to the server. */
    private static final String SERVER_DATE_TIME = "dd-MM-yyyy HH:mm:ss";

    private ErrorDialogs() {
    }

    /**
     * Shows the failure's message in a dialog with an OK button. Network failures (no connection,
     * unknown host, timeout) show the no-internet message instead. Nothing is shown when the
     * context is a finishing activity.
     */
    public static void showError(Result.Failure<?> failure, Context context) {
        if (failure == null || context == null) return;
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        Exception exception = failure.exception;
        boolean network = exception instanceof ConnectException
                || exception instanceof UnknownHostException
                || exception instanceof SocketTimeoutException;
        String title = context.getString(network ? R.string.network_connection : R.string.error);
        String message = network ? context.getString(R.string.no_internet_available) : failure.message;
        try {
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton(context.getString(R.string.ok), (dialog, which) -> dialog.dismiss())
                    .show();
        } catch (RuntimeException e) {
            // A context without an appcompat theme or window cannot host the dialog.
            e.printStackTrace();
        }
    }

    /** Same as showError. */
    public static void showFailure(Result.Failure<?> failure, Context context) {
        showError(failure, context);
    }

    /** Same as showError. */
    public static void handleFailure(Result.Failure<?> failure, Context context) {
        showError(failure, context);
    }

    /** Shows the result when it is a failure; any other result is ignored. */
    public static void handleError(Result<?> result, Context context) {
        if (result instanceof Result.Failure) {
            showError((Result.Failure<?>) result, context);
        }
    }

    /** The time in milliseconds as the server's date_time text. */
    public static String formatTimestamp(long timeInMillis) {
        return new SimpleDateFormat(SERVER_DATE_TIME, Locale.ENGLISH).format(new Date(timeInMillis));
    }

    /** Same as formatTimestamp. */
    public static String formatDate(long timeInMillis) {
        return formatTimestamp(timeInMillis);
    }

    /** Writes the low 16 bits of value at data[pos], low byte first. */
    public static void writeShort(int value, byte[] data, int pos) {
        data[pos] = (byte) (value & 0xff);
        data[pos + 1] = (byte) ((value >> 8) & 0xff);
    }

    /** kotlinx.coroutines' "no segment" sentinel of the concurrent linked list. */
    public static final Object NO_SEGMENT = new app.eventloop.Symbol("NO_SEGMENT");

    /**
     * Ties a toolbar to a NavController: the title follows the destination's label, destinations
     * other than the top-level ones get the back arrow, and the navigation click goes up.
     */
    public static void setupToolbar(androidx.appcompat.widget.Toolbar toolbar,
            androidx.navigation.NavController controller,
            androidx.navigation.ui.AppBarConfiguration configuration) {
        controller.addOnDestinationChangedListener((navController, destination, arguments) -> {
            CharSequence label = destination.getLabel();
            if (label != null) {
                toolbar.setTitle(label);
            }
            if (configuration.isTopLevelDestination(destination)) {
                toolbar.setNavigationIcon(null);
            } else {
                toolbar.setNavigationIcon(com.dvir.vipdriver.R.drawable.ic_back);
            }
        });
        toolbar.setNavigationOnClickListener(view -> controller.navigateUp());
    }

    /** value in unit as a kotlin.time.Duration's raw long (DurationKt.toDuration). */
    public static long toDuration(int value, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }
}
