/*
 * Screen that shows the about layout under a toolbar, with the locale applied to its context
 * before anything loads. The toolbar's up arrow closes it, while back starts MainActivity with
 * flags that clear the activities above it.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syritra.stoic_knight.bloodbornecharacterplanner.R;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.LocaleHelper;

/**
 * Shows the app's about text.
 */
public class AboutActivity extends AppCompatActivity {

    /**
     * Runs before onCreate, so the layout and the title string are resolved through the context
     * that LocaleHelper.onAttach returns.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        Toolbar toolbar = findViewById(R.id.about_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getBaseContext().getResources().getString(R.string.about));
        }
    }

    @Override
    public void onBackPressed() {
        // As in CharacterActivity, back goes to the existing MainActivity.
        Intent main = new Intent(AboutActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing MainActivity in the
        // task, this one included. super.onBackPressed is not called here.
        startActivity(main);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow only finishes this screen, which returns to whatever started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
