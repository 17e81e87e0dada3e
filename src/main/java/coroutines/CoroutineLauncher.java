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
}
