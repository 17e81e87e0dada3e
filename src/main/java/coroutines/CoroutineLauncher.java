package coroutines;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** The app's shared helpers; callers reach them through its one instance. */
public final class CoroutineLauncher {
    public static final CoroutineLauncher instance = new CoroutineLauncher();

    public static CoroutineLauncher getInstance() {
        return instance;
    }

    /** Switches the given context's resources, and the process default, to the language. */
    public void setLocale(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * kotlinx.coroutines launch with Kotlin's default-argument mask: bit 1 = default context,
     * bit 2 = default start.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope,
            kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        kotlin.coroutines.CoroutineContext ctx = ((mask & 1) != 0 || context == null)
                ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
        return kotlinx.coroutines.BuildersKt.launch(scope, ctx, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /**
     * The currency unit as shown: server units may come HTML-encoded (for example "&#8377;"), so
     * they are decoded; null gives "".
     */
    public static String formatCurrencyUnit(String currencyUnit) {
        if (currencyUnit == null || currencyUnit.isEmpty()) {
            return "";
        }
        return android.text.Html.fromHtml(currencyUnit, android.text.Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /** An amount with two decimals in the default locale (12.5 gives "12.50"). */
    public static String formatAmount(double amount) {
        return String.format(java.util.Locale.getDefault(), "%.2f", amount);
    }

    /** Hides the soft keyboard that the view's window shows and takes the focus off the view. */
    public static void hideKeyboard(android.view.View view, Context context) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    /** kotlinx.coroutines' NULL surrogate: a flow stores null as this value. */
    public static final Object NULL = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    /** Shows the driver's photo imageId as the server at baseUrl serves it. */
    public static void loadImage(android.widget.ImageView view, String imageId, String baseUrl) {
        image.UserPhotoKt.loadUserPhoto(view, imageId, baseUrl);
    }

    /** The NavController of the navigation host the fragment is shown in. */
    public static androidx.navigation.NavController findNavController(androidx.fragment.app.Fragment fragment) {
        return androidx.navigation.fragment.NavHostFragment.Companion.findNavController(fragment);
    }
}
