package com.syritra.stoic_knight.bloodbornecharacterplanner.Utility;

import android.content.Context;
import android.content.res.Configuration;

import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.MainActivity;

import java.util.Locale;

/**
 * Applies the language saved under UtilPrefs LANGUAGE ("en", "es" or "it") to a context.
 */
public class LocaleHelper {

    /**
     * Called from attachBaseContext, before the application may exist, so the preferences are
     * read through the given context. With no language saved the context keeps the device's.
     */
    public static Context onAttach(Context context) {
        String language = MainActivity.getSharedPreference(context).getString(UtilPrefs.Companion.getLANGUAGE(), null);
        if (language == null) {
            return context;
        }
        return setLocale(context, language);
    }

    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
