/*
 * Screen that loads every saved blood gem once, when it is created, and lists them through
 * BloodGemArrayAdapter, showing a message when none are saved. The shared DatabaseAccess is opened
 * just for that read and closed right after, so the list does not follow later changes until the
 * screen is created again. A tapped row starts MainActivity with that gem and a page number as
 * extras. Back and the toolbar's up arrow leave the same way as in AboutActivity.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.BloodGem;
import com.syritra.stoic_knight.bloodbornecharacterplanner.R;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.BloodGemArrayAdapter;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.DatabaseAccess;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.LocaleHelper;

import java.util.ArrayList;

/**
 * Lists saved blood gems from the database. Tapping one opens it in the Blood Gems tab for
 * editing.
 */
public class BloodGemActivity extends AppCompatActivity {
    private ListView bloodGems;
    /**
     * An EditText used only to show the empty-list message; this code makes it visible only when
     * no gems were loaded.
     */
    private EditText empty;

    @Override
    protected void attachBaseContext(Context base) {
        // Applies LocaleHelper's context before onCreate, so the toolbar title and the empty
        // message are read through it.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_gem);

        Toolbar toolbar = findViewById(R.id.blood_gem_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getBaseContext().getResources().getString(R.string.blood_gem_list));
        }

        bloodGems = findViewById(R.id.blood_gems);
        empty = findViewById(R.id.empty);

        //List from database
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(BloodGemActivity.this);
        // open() must come before getBloodGems, which queries the database field it sets. close()
        // follows at once because the list is already in memory.
        databaseAccess.open();
        final ArrayList<BloodGem> bloodGemList = databaseAccess.getBloodGems();
        databaseAccess.close();

        // The adapter and the click listener share bloodGemList, so a row's position is its index
        // in that list.
        BloodGemArrayAdapter adapter = new BloodGemArrayAdapter(BloodGemActivity.this, R.layout.blood_gem_list_view, bloodGemList);
        bloodGems.setAdapter(adapter);

        //If there is no blood gems saved
        if (bloodGemList.size() == 0) {
            empty.setText(getBaseContext().getResources().getString(R.string.there_are_no_blood_gems_saved));
            empty.setVisibility(View.VISIBLE);
        }

        //Click list item -> Open the gem in the Blood Gems tab (page 5), which reads "BloodGem"
        bloodGems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent main = new Intent(BloodGemActivity.this, MainActivity.class);
                // The whole BloodGem object goes into the extra, so BloodGem has to be
                // Serializable or Parcelable for this putExtra call to compile.
                main.putExtra("BloodGem", bloodGemList.get(position));
                main.putExtra("viewPage", 5);
                // No flags are set here, unlike onBackPressed.
                startActivity(main);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // As in CharacterActivity, back goes to the existing MainActivity.
        Intent main = new Intent(BloodGemActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(main);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
