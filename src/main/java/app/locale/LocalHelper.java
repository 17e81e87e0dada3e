/*
 * Returns a new context whose resources use the given language; the context passed in keeps its
 * own configuration.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Applies the user's language: a context whose resources use that locale. */
public final class LocalHelper {
    private LocalHelper() {
    }

    public static Context setLocale(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        // This also sets the JVM-wide default locale, so later formatting without an explicit
        // locale uses it.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
