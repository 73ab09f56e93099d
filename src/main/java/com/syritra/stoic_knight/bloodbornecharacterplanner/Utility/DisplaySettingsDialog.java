/*
 * Presents a language picker with English, Spanish and Italian radio buttons. It preselects the
 * button for the code stored in shared preferences, and OK restarts the app through
 * MainActivity.restartInLanguage with the chosen code. Cancel only closes the dialog.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Utility;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.MainActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.R;

public class DisplaySettingsDialog extends Dialog implements android.view.View.OnClickListener {

    public Button ok;
    public Button cancel;
    public RadioButton english;
    public RadioButton spanish;
    public RadioButton italian;
    public AppCompatActivity activity;

    public DisplaySettingsDialog (AppCompatActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.display_settings_dialog);

        ok = findViewById(R.id.okButton);
        cancel = findViewById(R.id.cancelButton);

        // OK is routed to this dialog's own onClick, while Cancel gets its own listener below.
        ok.setOnClickListener(this);

        english = findViewById(R.id.english);
        spanish = findViewById(R.id.spanish);
        italian = findViewById(R.id.italian);

        SharedPreferences sharedPreferences = MainActivity.getSharedPreference(getContext());
        // When no language is stored, "default-lang" matches no case, so no button starts checked.
        String language = sharedPreferences.getString(UtilPrefs.Companion.getLANGUAGE(), "default-lang");

        switch (language) {
            case "en": english.setChecked(true); break;
            case "es": spanish.setChecked(true); break;
            case "it": italian.setChecked(true); break;
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onClick (View v) {

        // The dialog is dismissed before the restart is requested.
        dismiss();

        MainActivity mainActivity = MainActivity.getInstance();

        // Each checked button triggers its own restart. If none is checked, OK only closes the
        // dialog.
        if (spanish.isChecked()) mainActivity.restartInLanguage("es");
        if (english.isChecked()) mainActivity.restartInLanguage("en");
        if (italian.isChecked()) mainActivity.restartInLanguage("it");
    }
}
