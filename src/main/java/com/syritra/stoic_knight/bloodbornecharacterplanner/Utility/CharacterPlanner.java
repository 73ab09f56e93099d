package com.syritra.stoic_knight.bloodbornecharacterplanner.Utility;

import android.app.Application;
import android.content.Context;

/**
 * The application. Screens and fragments reach the preferences and the database through its
 * context.
 */
public class CharacterPlanner extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getAppContext() {
        return context;
    }
}
