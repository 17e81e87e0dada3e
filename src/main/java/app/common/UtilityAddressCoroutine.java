/*
 * Turns a coordinate into address text through Geocoder, either as a coroutine body or by a direct
 * blocking call. create makes a fresh instance with the same context and coordinate bound to a
 * completion, and invoke runs it. invokeSuspend asks Geocoder for one match and joins its address
 * lines, each ending in a newline. When there is no match or the lookup throws, the result is the
 * empty string. The static helper skips the coroutine steps by calling invokeSuspend on an
 * instance with a null completion.
 */
package app.common;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import a.b_2;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Locale;

import app.eventloop.c0_2;

@yg.e_2(
        c = "com.welratec.dvir.extra.Utility$getAddress$2",
        f = "Utility.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UtilityAddressCoroutine extends yg.i_2 implements Function2<Object, Object, Object> {

    public final Context context;
    public final double latitude;
    public final double longitude;

    public UtilityAddressCoroutine(Context context, double latitude, double longitude,
                                   wg.d_2<? super UtilityAddressCoroutine> completion) {
        super(2, (wg.d_2) completion);
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final wg.d_2<sg.j_2> create(Object value, wg.d_2<?> completion) {
        return (wg.d_2<sg.j_2>) (wg.d_2) new UtilityAddressCoroutine(this.context, this.latitude, this.longitude, (wg.d_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UtilityAddressCoroutine) (Object) this.create(scope, (wg.d_2) completion)).invokeSuspend(sg.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object returnedAddress;
        b_2.X(result);
        String currentAddress = "";
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            // Only the first of at most one result is used; a null or empty list gives the empty
            // string.
            List<Address> addresses = geocoder.getFromLocation(this.latitude, this.longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                StringBuilder builder = new StringBuilder("");
                int maxLineIndex = address.getMaxAddressLineIndex();
                if (maxLineIndex >= 0) {
                    int line = 0;

                    // Covers indices 0 through maxLineIndex inclusive, so maxLineIndex 2 yields
                    // three lines and three newlines. A negative index leaves the text empty.
                    while (true) {
                        builder.append(address.getAddressLine(line));
                        builder.append("\n");
                        if (line == maxLineIndex) {
                            break;
                        }

                        ++line;
                    }
                }

                String text = builder.toString();
                c0_2.e(text, "strReturnedAddress.toString()");
                returnedAddress = text;
            } else {
                returnedAddress = currentAddress;
            }
        } catch (Throwable e) {
            returnedAddress = currentAddress;
        }
        return returnedAddress;
    }

    /**
     * The lookup for Kotlin callers (Utility.getAddress): the address text of the coordinate, ""
     * when none. It blocks, so callers run it on the IO dispatcher.
     */
    public static String UtilityAddressCoroutine(Context context, double latitude, double longitude) {
        // Passes sg.j_2.a as the resume value, the same one that invoke passes.
        return (String) new UtilityAddressCoroutine(context, latitude, longitude, null).invokeSuspend(sg.j_2.a);
    }
}
