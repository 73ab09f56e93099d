/*
 * Saves the character held in StatsFragment's static state, together with the gear held by the
 * weapons, armor, runes and hunter tool fragments, either as a new database row or as an update.
 * onCreate reads all of that state once. It then asks the database whether the character's ID is
 * already stored, which decides whether the edit button shows, and hands the captured objects to
 * the click handlers. Both save handlers turn empty gem slots into 0, require a non-empty name,
 * write through DatabaseAccess, put the character back into StatsFragment and return to
 * MainActivity. Cancel, back and the up arrow leave without writing.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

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
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.DatabaseAccess;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.LocaleHelper;

/**
 * Save screen; name is the build-name field, and the three buttons insert, update or leave.
 */
public class SaveActivity extends AppCompatActivity {
    private TextView name;
    private Button saveNew, saveEdits, cancel;

    @Override
    protected void attachBaseContext(Context base) {
        // Passes the base context through LocaleHelper.onAttach before the superclass attaches it,
        // so resources resolve through the context LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);

        Toolbar toolbar = findViewById(R.id.save_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.save_title));
        }

        // One DatabaseAccess instance serves the lookup below and both save handlers; each opens
        // and closes it around its own call.
        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(SaveActivity.this);
        saveNew = findViewById(R.id.saveNew);
        saveEdits = findViewById(R.id.saveEdits);
        cancel = findViewById(R.id.cancel);
        this.name = findViewById(R.id.name);

        //Load Character Name
        final Character SPCharacter = StatsFragment.getCharacter();
        databaseAccess.open();
        Character dbCharacter = databaseAccess.getCharacter(SPCharacter.getCharacterID());
        databaseAccess.close();
        // This local name shadows the field, hence this.name for the view; a null name leaves the
        // field as the layout set it.
        String name = SPCharacter.getName();
        if (name != null) {
            this.name.setText(name);
        }

        //Editing is only offered for a character already in the database
        if (dbCharacter.getCharacterID() != 0) {
            saveEdits.setVisibility(View.VISIBLE);
        } else {
            saveEdits.setVisibility(View.INVISIBLE);
        }

        //Weapons
        final Weapon RH1Weapon = WeaponsFragment.getWeapon("RH1Weapon");
        final Weapon RH2Weapon = WeaponsFragment.getWeapon("RH2Weapon");
        final Weapon LH1Weapon = WeaponsFragment.getWeapon("LH1Weapon");
        final Weapon LH2Weapon = WeaponsFragment.getWeapon("LH2Weapon");

        //Hunter Tool
        final HunterTool hunterTool = HunterToolsFragment.getHunterTool();

        //Armor
        final Armor headArmor = ArmorFragment.getArmor("Head");
        final Armor chestArmor = ArmorFragment.getArmor("Chest");
        final Armor handsArmor = ArmorFragment.getArmor("Hands");
        final Armor legsArmor = ArmorFragment.getArmor("Legs");

        //Runes
        final Rune rune1 = RunesFragment.getRune("Rune1");
        final Rune rune2 = RunesFragment.getRune("Rune2");
        final Rune rune3 = RunesFragment.getRune("Rune3");

        //Blood Gems
        final BloodGem RH1B1 = WeaponsFragment.getBloodGem("RH1B1");
        final BloodGem RH1B2 = WeaponsFragment.getBloodGem("RH1B2");
        final BloodGem RH1B3 = WeaponsFragment.getBloodGem("RH1B3");
        final BloodGem RH2B1 = WeaponsFragment.getBloodGem("RH2B1");
        final BloodGem RH2B2 = WeaponsFragment.getBloodGem("RH2B2");
        final BloodGem RH2B3 = WeaponsFragment.getBloodGem("RH2B3");
        final BloodGem LH1B1 = WeaponsFragment.getBloodGem("LH1B1");
        final BloodGem LH2B1 = WeaponsFragment.getBloodGem("LH2B1");

        // Always inserts a new row, even for a character that is already stored. The ID
        // insertCharacter returns replaces SPCharacter's ID, so later edits target the new row.
        saveNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Blood Gem ids, 0 for an empty slot
                long RH1B1ID;
                long RH1B2ID;
                long RH1B3ID;
                long RH2B1ID;
                long RH2B2ID;
                long RH2B3ID;
                long LH1B1ID;
                long LH2B1ID;

                // For example, with no gem in RH1B1 this gives RH1B1ID 0; with a gem, its own ID
                // is used.
                if (RH1B1 != null) {
                    RH1B1ID = RH1B1.getBloodGemID();
                } else {
                    RH1B1ID = 0;
                }
                if (RH1B2 != null) {
                    RH1B2ID = RH1B2.getBloodGemID();
                } else {
                    RH1B2ID = 0;
                }
                if (RH1B3 != null) {
                    RH1B3ID = RH1B3.getBloodGemID();
                } else {
                    RH1B3ID = 0;
                }
                if (RH2B1 != null) {
                    RH2B1ID = RH2B1.getBloodGemID();
                } else {
                    RH2B1ID = 0;
                }
                if (RH2B2 != null) {
                    RH2B2ID = RH2B2.getBloodGemID();
                } else {
                    RH2B2ID = 0;
                }
                if (RH2B3 != null) {
                    RH2B3ID = RH2B3.getBloodGemID();
                } else {
                    RH2B3ID = 0;
                }
                if (LH1B1 != null) {
                    LH1B1ID = LH1B1.getBloodGemID();
                } else {
                    LH1B1ID = 0;
                }
                if (LH2B1 != null) {
                    LH2B1ID = LH2B1.getBloodGemID();
                } else {
                    LH2B1ID = 0;
                }

                //Check for character name
                if (SaveActivity.this.name.getText().toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_name_build), Toast.LENGTH_SHORT).show();
                } else {
                    //Set Character Name
                    SPCharacter.setName(SaveActivity.this.name.getText().toString());

                    //Open Database, Save Character
                    databaseAccess.open();
                    // The arguments must follow insertCharacter's parameter order. That order is
                    // the four weapons (RH1, RH2, LH1, LH2), the hunter tool, head, chest, hands
                    // and legs armor, the three runes, then the eight gem IDs in slot order.
                    SPCharacter.setCharacterID(databaseAccess.insertCharacter(SPCharacter, RH1Weapon.getWeaponID(), RH2Weapon.getWeaponID(),
                            LH1Weapon.getWeaponID(), LH2Weapon.getWeaponID(), hunterTool.getHunterToolID(), headArmor.getArmorID(),
                            chestArmor.getArmorID(), handsArmor.getArmorID(), legsArmor.getArmorID(), rune1.getruneID(),
                            rune2.getruneID(), rune3.getruneID(), RH1B1ID, RH1B2ID, RH1B3ID,
                            RH2B1ID, RH2B2ID, RH2B3ID, LH1B1ID, LH2B1ID));
                    //Close Database
                    databaseAccess.close();

                    //Set Character name/ID
                    StatsFragment.saveCharacter(SPCharacter);

                    //Return to Main Activity
                    Intent main = new Intent(SaveActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(main);
                }
            }
        });

        // Same gem mapping and name check as Save New, but SPCharacter goes to updateCharacter
        // with its existing ID instead of being inserted, and its ID is not reassigned. This
        // button is only visible when the lookup found the character.
        saveEdits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long RH1B1ID;
                long RH1B2ID;
                long RH1B3ID;
                long RH2B1ID;
                long RH2B2ID;
                long RH2B3ID;
                long LH1B1ID;
                long LH2B1ID;

                if (RH1B1 != null) {
                    RH1B1ID = RH1B1.getBloodGemID();
                } else {
                    RH1B1ID = 0;
                }
                if (RH1B2 != null) {
                    RH1B2ID = RH1B2.getBloodGemID();
                } else {
                    RH1B2ID = 0;
                }
                if (RH1B3 != null) {
                    RH1B3ID = RH1B3.getBloodGemID();
                } else {
                    RH1B3ID = 0;
                }
                if (RH2B1 != null) {
                    RH2B1ID = RH2B1.getBloodGemID();
                } else {
                    RH2B1ID = 0;
                }
                if (RH2B2 != null) {
                    RH2B2ID = RH2B2.getBloodGemID();
                } else {
                    RH2B2ID = 0;
                }
                if (RH2B3 != null) {
                    RH2B3ID = RH2B3.getBloodGemID();
                } else {
                    RH2B3ID = 0;
                }
                if (LH1B1 != null) {
                    LH1B1ID = LH1B1.getBloodGemID();
                } else {
                    LH1B1ID = 0;
                }
                if (LH2B1 != null) {
                    LH2B1ID = LH2B1.getBloodGemID();
                } else {
                    LH2B1ID = 0;
                }

                if (SaveActivity.this.name.getText().toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_name_build), Toast.LENGTH_SHORT).show();
                } else {
                    SPCharacter.setName(SaveActivity.this.name.getText().toString());
                    databaseAccess.open();
                    // The arguments must match updateCharacter's parameter order, which is the
                    // same as for insertCharacter.
                    databaseAccess.updateCharacter(SPCharacter, RH1Weapon.getWeaponID(), RH2Weapon.getWeaponID(),
                            LH1Weapon.getWeaponID(), LH2Weapon.getWeaponID(), hunterTool.getHunterToolID(), headArmor.getArmorID(),
                            chestArmor.getArmorID(), handsArmor.getArmorID(), legsArmor.getArmorID(), rune1.getruneID(),
                            rune2.getruneID(), rune3.getruneID(), RH1B1ID, RH1B2ID, RH1B3ID,
                            RH2B1ID, RH2B2ID, RH2B3ID, LH1B1ID, LH2B1ID);
                    databaseAccess.close();

                    //Set Character name/ID
                    StatsFragment.saveCharacter(SPCharacter);

                    //Return to Main Activity
                    Intent main = new Intent(SaveActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(main);
                }
            }
        });

        // Leaves without writing; a name typed here is lost, since only a save copies it onto
        // SPCharacter.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent main = new Intent(SaveActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(main);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen without saving; the item still goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Intent main = new Intent(SaveActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(main);
    }

}
