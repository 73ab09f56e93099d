/*
 * Lists saved characters read from the database through DatabaseAccess. When a row is tapped, it
 * copies that character's stats and equipment into the static state held by the stats, weapons,
 * armor, runes and hunter tool fragments, then starts MainActivity. The list is read once in
 * onCreate and shared by the adapter and the click handler. Each group of database reads is
 * wrapped in open() and close() on the shared DatabaseAccess instance. A rating prompt appears
 * when more than one character is stored, and rateApp opens this package's store listing.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.ArmorFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.HunterToolsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.RunesFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.StatsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.WeaponsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Armor;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.BloodGem;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Character;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.HunterTool;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Rune;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Weapon;
import com.syritra.stoic_knight.bloodbornecharacterplanner.R;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.CharacterArrayAdapter;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.CharacterPlanner;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.DatabaseAccess;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.LocaleHelper;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.UtilPrefs;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Screen that lists stored characters; the fields are the list view and the text field used to
 * show the empty-list message.
 */
public class CharacterActivity extends AppCompatActivity {
    private ListView characters;
    private EditText empty;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_character);

        Toolbar toolbar = findViewById(R.id.character_toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is null when no action bar is set, so the up button and title are
        // only configured when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getBaseContext().getResources().getString(R.string.character_list));
        }

        characters = findViewById(R.id.characters);
        empty = findViewById(R.id.empty);

        //List from database
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(CharacterActivity.this);
        // open() and close() wrap the query; the same instance is opened again inside the click
        // handler.
        databaseAccess.open();
        // The adapter and the click handler must both index this same list in the same order.
        final ArrayList<Character> characterList = databaseAccess.getCharacters();
        databaseAccess.close();

        CharacterArrayAdapter adapter = new CharacterArrayAdapter(CharacterActivity.this, R.layout.characters_list_view, characterList);
        characters.setAdapter(adapter);

        //If there is no characters saved
        if (characterList.size() == 0) {
            empty.setText(getBaseContext().getResources().getString(R.string.there_are_no_characters_saved));
            empty.setVisibility(View.VISIBLE);
        }

        //Display app rating dialog
        if (characterList.size() > 1) {
            AlertDialog alertDialog = new AlertDialog.Builder(CharacterActivity.this).create();
            // RATED defaults to false, so the dialog keeps appearing until a button stores true
            // under that key.
            Boolean rated = PreferenceManager.getDefaultSharedPreferences(CharacterPlanner.getAppContext()).getBoolean(UtilPrefs.Companion.getRATED(), false);
            if (!rated) {
                alertDialog.setTitle(getBaseContext().getResources().getString(R.string.rate_this_app));
                alertDialog.setMessage(getBaseContext().getResources().getString(R.string.rating_plea));

                //Rate App
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getBaseContext().getResources().getString(R.string.rate_now), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sets RATED before leaving for the store, so the prompt does not come
                        // back on return; commit() writes synchronously.
                        dialog.dismiss();
                        PreferenceManager.getDefaultSharedPreferences(CharacterPlanner.getAppContext()).edit().putBoolean(UtilPrefs.Companion.getRATED(), true).commit();
                        rateApp();
                    }
                });

                //Do not rate
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getBaseContext().getResources().getString(R.string.no_thanks), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining stores the same flag as rating, so either button ends the
                        // prompt. Closing the dialog without a button leaves the flag false, and
                        // the dialog returns on the next onCreate.
                        PreferenceManager.getDefaultSharedPreferences(CharacterPlanner.getAppContext()).edit().putBoolean(UtilPrefs.Companion.getRATED(), true).commit();
                        dialog.dismiss();
                    }
                });

                alertDialog.show();
            }
        }
        //Click list item -> Set all fragments to match chosen character
        characters.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the tapped row's index in characterList, the list the adapter was
                // built from.
                Character character = characterList.get(position);

                //Set Stats
                StatsFragment.saveCharacter(character);

                //Get equipment from database
                databaseAccess.open();
                HashMap<String, Weapon> characterWeapons = databaseAccess.getCharacterWeapons(character.getCharacterID());
                HashMap<String, Armor> characterArmor = databaseAccess.getCharacterArmor(character.getCharacterID());
                HunterTool characterHunterTool = databaseAccess.getCharacterHunterTool(character.getCharacterID());
                HashMap<String, Rune> characterRune = databaseAccess.getCharacterRune(character.getCharacterID());
                HashMap<String, BloodGem> characterBloodGem = databaseAccess.getCharacterBloodGem(character.getCharacterID());
                databaseAccess.close();

                //Weapons
                Weapon RH1WeaponClick = characterWeapons.get("RH1Weapon");
                Weapon RH2WeaponClick = characterWeapons.get("RH2Weapon");
                Weapon LH1WeaponClick = characterWeapons.get("LH1Weapon");
                Weapon LH2WeaponClick = characterWeapons.get("LH2Weapon");

                WeaponsFragment.saveWeapon(RH1WeaponClick, "RH1Weapon");
                WeaponsFragment.saveWeapon(RH2WeaponClick, "RH2Weapon");
                WeaponsFragment.saveWeapon(LH1WeaponClick, "LH1Weapon");
                WeaponsFragment.saveWeapon(LH2WeaponClick, "LH2Weapon");

                //Armor
                Armor HeadArmorClick = characterArmor.get("Head");
                Armor ChestArmorClick = characterArmor.get("Chest");
                Armor HandsArmorClick = characterArmor.get("Hands");
                Armor LegsArmorClick = characterArmor.get("Legs");

                ArmorFragment.saveArmor(HeadArmorClick, "Head");
                ArmorFragment.saveArmor(ChestArmorClick, "Chest");
                ArmorFragment.saveArmor(HandsArmorClick, "Hands");
                ArmorFragment.saveArmor(LegsArmorClick, "Legs");

                //Runes
                Rune Rune01 = characterRune.get("Rune1");
                Rune Rune02 = characterRune.get("Rune2");
                Rune Rune03 = characterRune.get("Rune3");

                RunesFragment.saveRune(Rune01, "Rune1");
                RunesFragment.saveRune(Rune02, "Rune2");
                RunesFragment.saveRune(Rune03, "Rune3");

                //Blood Gems
                BloodGem RH1B1BloodGem = characterBloodGem.get("RH1B1");
                BloodGem RH1B2BloodGem = characterBloodGem.get("RH1B2");
                BloodGem RH1B3BloodGem = characterBloodGem.get("RH1B3");
                BloodGem RH2B1BloodGem = characterBloodGem.get("RH2B1");
                BloodGem RH2B2BloodGem = characterBloodGem.get("RH2B2");
                BloodGem RH2B3BloodGem = characterBloodGem.get("RH2B3");
                BloodGem LH1B1BloodGem = characterBloodGem.get("LH1B1");
                BloodGem LH2B1BloodGem = characterBloodGem.get("LH2B1");

                WeaponsFragment.saveBloodGem(RH1B1BloodGem, "RH1B1");
                WeaponsFragment.saveBloodGem(RH1B2BloodGem, "RH1B2");
                WeaponsFragment.saveBloodGem(RH1B3BloodGem, "RH1B3");

                WeaponsFragment.saveBloodGem(RH2B1BloodGem, "RH2B1");
                WeaponsFragment.saveBloodGem(RH2B2BloodGem, "RH2B2");
                WeaponsFragment.saveBloodGem(RH2B3BloodGem, "RH2B3");

                WeaponsFragment.saveBloodGem(LH1B1BloodGem, "LH1B1");
                WeaponsFragment.saveBloodGem(LH2B1BloodGem, "LH2B1");

                //Hunter Tool
                HunterToolsFragment.saveHunterTool(characterHunterTool);

                //Return
                Intent main = new Intent(CharacterActivity.this, MainActivity.class);
                startActivity(main);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back starts MainActivity instead of finishing. If MainActivity is already in the task,
        // CLEAR_TOP removes the activities above it, this one included.
        Intent main = new Intent(CharacterActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(main);
    }

    /**
     * Tries the store app through a market URI first. If no app handles it, startActivity throws
     * ActivityNotFoundException, and the same listing is opened as a web page instead.
     */
    public void rateApp() {
        try {
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }
    }

    private Intent rateIntentForUrl(String url) {
        // Appends an id query parameter holding this app's package name to the given base, so the
        // store form and the web form both point at this package's listing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // NO_HISTORY keeps the store screen out of the back stack; MULTIPLE_TASK with NEW_DOCUMENT
        // opens it as its own task rather than on top of this one.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        intent.addFlags(flags);
        return intent;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow finishes this activity; the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
