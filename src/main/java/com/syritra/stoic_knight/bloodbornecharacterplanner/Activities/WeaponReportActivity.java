/*
 * Shows a list of weapons and reorders it by which of four scaling checkboxes (strength, skill,
 * bloodtinge, arcane) are ticked. onCreate sets up the toolbar, finds the checkboxes and the list
 * view, wires every box to the same filterByScale method and calls it once. filterByScale picks
 * one branch per combination of ticked boxes and sorts the shared weaponsList in place by a score
 * built from those boxes. It then reverses the list so the highest score is first and hands it to
 * a new WeaponArrayAdapter. With no box ticked it instead reloads the weapons from the database
 * and orders them by name, which is the only place the list is filled.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Weapon;
import com.syritra.stoic_knight.bloodbornecharacterplanner.R;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.DatabaseAccess;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.LocaleHelper;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.WeaponArrayAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.apache.commons.lang3.builder.CompareToBuilder;

/**
 * Activity for Weapon Report in Reports feature
 */
public class WeaponReportActivity extends AppCompatActivity {
    /**
     * Shared list that every branch of filterByScale sorts in place; it stays null until the
     * no-box branch loads it from the database, so each sorting branch works on the list that
     * branch last loaded.
     */
    private ArrayList<Weapon> weaponsList;
    /**
     * Checkbox states are read fresh on every filterByScale call rather than being stored, so the
     * order shown always matches the boxes currently ticked.
     */
    private CheckBox strength, skill, bloodtinge, arcane;
    private ListView weapons;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The incoming context is passed through LocaleHelper.onAttach before the activity
        // attaches it, so resource lookups made later, such as the toolbar title, go through the
        // context it returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    /**
     * Initialises Weapon Report's layout
     * @param savedInstanceState - Persistent data used for screen rotation purposes
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapon_report);
        Toolbar myToolbar = findViewById(R.id.weapon_report_toolbar);
        setSupportActionBar(myToolbar);
        // getSupportActionBar can return null, so the up arrow and title are only set when the
        // toolbar was installed as the action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Enabling home-as-up makes the arrow send android.R.id.home, which
            // onOptionsItemSelected handles by closing the activity.
            getSupportActionBar().setTitle(getBaseContext().getResources().getString(R.string.weapon_list));
        }

        strength = findViewById(R.id.strength);
        skill = findViewById(R.id.skill);
        bloodtinge = findViewById(R.id.bloodtinge);
        arcane = findViewById(R.id.arcane);
        weapons = findViewById(R.id.weaponsList);

        // All four boxes share the same action: filterByScale reads every box, so the result
        // depends only on the combination ticked after the click, not on which box was clicked.
        strength.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterByScale();
            }
        });

        skill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterByScale();
            }
        });

        bloodtinge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterByScale();
            }
        });

        arcane.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterByScale();
            }
        });

        // Initial pass that fills the list on first display; when no box is ticked this takes the
        // final branch, which loads the weapons from the database.
        filterByScale();
    }

    /**
     * Chooses one branch from the ticked boxes, sorts weaponsList ascending by that branch's
     * score, reverses it and rebuilds the adapter. In every score, strength and skill each add
     * rate times physical attack, bloodtinge adds its rate times blood attack, and arcane adds its
     * rate times the sum of arcane, fire and bolt attack.
     */
    private void filterByScale()
    {
        // Branches run from four boxes down to one, so a wider combination is tested before any of
        // its subsets; moving a pair check above a triple check would let the pair catch the
        // triple's case. The four triples, six pairs and four singles are all listed, so every
        // combination reaches exactly one branch.
        if(strength.isChecked() && skill.isChecked() && bloodtinge.isChecked() && arcane.isChecked())
        {
            Collections.sort(weaponsList, new Comparator<Weapon>() {
                @Override
                public int compare(final Weapon obj1, final Weapon obj2) {
                    // Score with all four boxes ticked. Example: arcaneRate 1, arcaneAtk 50,
                    // fireAtk 0, boltAtk 0, no blood attack, phyAtk 100, strengthRate 2, skillRate
                    // 1 gives 50 + 0 + 0 + 0 + 100*(1+2) = 350.
                    return new CompareToBuilder()
                            .append(((obj1.getArcaneRate()*obj1.getArcaneAtk()) + (obj1.getArcaneRate()*obj1.getFireAtk()) + (obj1.getArcaneRate()*obj1.getBoltAtk()) + (obj1.getBloodtingeRate()*obj1.getBloodAtk()) + (obj1.getPhyAtk()*(obj1.getSkillRate()+obj1.getStrengthRate()))),
                                    ((obj2.getArcaneRate()*obj2.getArcaneAtk()) + (obj2.getArcaneRate()*obj2.getFireAtk()) + (obj2.getArcaneRate()*obj2.getBoltAtk()) + (obj2.getBloodAtk()*obj2.getBloodtingeRate()) + (obj2.getPhyAtk()*(obj2.getStrengthRate() + obj2.getSkillRate())))).toComparison();
                }
            });

            // Collections.sort orders ascending, so the reverse puts the highest score at the top.
            // Because the sort is stable, weapons with equal scores also end up in the reverse of
            // their previous order.
            Collections.reverse(weaponsList);

            // A fresh adapter over the same list is set after each sort, so the list view redraws
            // in the new order.
            WeaponArrayAdapter weaponAdapter = new WeaponArrayAdapter(WeaponReportActivity.this,
                    R.layout.weapon_report_list_view, weaponsList);

            weapons.setAdapter(weaponAdapter);
        }
        else if(strength.isChecked() && skill.isChecked() && bloodtinge.isChecked())
        {
            // Strength, skill and bloodtinge: physical attack times the sum of the two rates, plus
            // bloodtinge rate times blood attack; arcane damage is left out.
            Collections.sort(weaponsList, new Comparator<Weapon>() {
                @Override
                public int compare(final Weapon obj1, final Weapon obj2) {
                    return new CompareToBuilder()
                            .append(((obj1.getSkillRate()+obj1.getStrengthRate())*obj1.getPhyAtk()) + (obj1.getBloodtingeRate()*obj1.getBloodAtk()),
                                    ((obj2.getSkillRate()+obj2.getStrengthRate())*obj2.getPhyAtk()) + (obj2.getBloodtingeRate()*obj2.getBloodAtk())).toComparison();
                }
            });

            Collections.reverse(weaponsList);

            WeaponArrayAdapter weaponAdapter = new WeaponArrayAdapter(WeaponReportActivity.this,
                    R.layout.weapon_report_list_view, weaponsList);

            weapons.setAdapter(weaponAdapter);
        }
        else if(strength.isChecked() && skill.isChecked() && arcane.isChecked())
        {
            // Strength, skill and arcane: the arcane rate applies to arcane, fire and bolt attack
            // together, plus physical attack times strength and skill rates combined.
            Collections.sort(weaponsList, new Comparator<Weapon>() {
                @Override
                public int compare(final Weapon obj1, final Weapon obj2) {
                    return new CompareToBuilder()
                            .append(((obj1.getArcaneRate()*obj1.getArcaneAtk()) + (obj1.getArcaneRate()*obj1.getFireAtk()) + (obj1.getArcaneRate()*obj1.getBoltAtk()) + (obj1.getPhyAtk()*(obj1.getSkillRate()+obj1.getStrengthRate()))),
                                    ((obj2.getArcaneRate()*obj2.getArcaneAtk()) + (obj2.getArcaneRate()*obj2.getFireAtk()) + (obj2.getArcaneRate()*obj2.getBoltAtk()) + (obj2.getPhyAtk()*(obj2.getStrengthRate() + obj2.getSkillRate())))).toComparison();
                }
            });

            Collections.reverse(weaponsList);

            WeaponArrayAdapter weaponAdapter = new WeaponArrayAdapter(WeaponReportActivity.this,
                    R.layout.weapon_report_list_view, weaponsList);

            weapons.setAdapter(weaponAdapter);
        }
        else if(skill.isChecked() && bloodtinge.isChecked() && arcane.isChecked())
        {
            // Skill, bloodtinge and arcane: only the skill rate multiplies physical attack here,
            // so strength scaling has no effect on the order.
            Collections.sort(weaponsList, new Comparator<Weapon>() {
                @Override
                public int compare(final Weapon obj1, final Weapon obj2) {
                    return new CompareToBuilder()
                            .append(((obj1.getArcaneRate()*obj1.getArcaneAtk()) + (obj1.getArcaneRate()*obj1.getFireAtk()) + (obj1.getArcaneRate()*obj1.getBoltAtk()) + (obj1.getSkillRate()*obj1.getPhyAtk()) + (obj1.getBloodtingeRate()*obj1.getBloodAtk())),
                                    ((obj2.getArcaneRate()*obj2.getArcaneAtk()) + (obj2.getArcaneRate()*obj2.getFireAtk()) + (obj2.getArcaneRate()*obj2.getBoltAtk()) + (obj2.getSkillRate()*obj2.getPhyAtk()) + (obj2.getBloodtingeRate()*obj2.getBloodAtk()))).toComparison();
                }
            });

            Collections.reverse(weaponsList);

            WeaponArrayAdapter weaponAdapter = new WeaponArrayAdapter(WeaponReportActivity.this,
                    R.layout.weapon_report_list_view, weaponsList);

            weapons.setAdapter(weaponAdapter);
        }
        else if(strength.isChecked() && bloodtinge.isChecked() && arcane.isChecked())
        {
            // Strength, bloodtinge and arcane: as the previous branch, but physical attack is
            // scaled by the strength rate instead of skill.
            Collections.sort(weaponsList, new Comparator<Weapon>() {
                @Override
                public int compare(final Weapon obj1, final Weapon obj2) {
                    return new CompareToBuilder()
                            .append(((obj1.getArcaneRate()*obj1.getArcaneAtk()) + (obj1.getArcaneRate()*obj1.getFireAtk()) + (obj1.getArcaneRate()*obj1.getBoltAtk()) + (obj1.getPhyAtk()*obj1.getStrengthRate()) + (obj1.getBloodtingeRate()*obj1.getBloodAtk())),
                                    ((obj2.getArcaneRate()*obj2.getArcaneAtk()) + (obj2.getArcaneRate()*obj2.getFireAtk()) + (obj2.getArcaneRate()*obj2.getBoltAtk()) + (obj2.getStrengthRate()*obj2.getPhyAtk()) + (obj2.getBloodtingeRate()*obj2.getBloodAtk()))).toComparison();
                }
            });

            Collections.reverse(weaponsList);

            WeaponArrayAdapter weaponAdapter = new WeaponArrayAdapter(WeaponReportActivity.this,
                    R.layout.weapon_report_list_view, weaponsList);

            weapons.setAdapter(weaponAdapter);
        }
        else if(strength.isChecked() && skill.isChecked())
        {
            // Strength and skill only: (skillRate + strengthRate) * phyAtk, for example (1 + 2) *
            // 100 = 300.
            Collections.sort(weaponsList, new Comparator<Weapon>() {
                @Override
                public int compare(final Weapon obj1, final Weapon obj2) {
                    return new CompareToBuilder()
                            .append((obj1.getSkillRate()+obj1.getStrengthRate())*obj1.getPhyAtk(),
                                    (obj2.getSkillRate()+obj2.getStrengthRate())*obj2.getPhyAtk()).toComparison();
                }
            });

            Collections.reverse(weaponsList);

            WeaponArrayAdapter weaponAdapter = new WeaponArrayAdapter(WeaponReportActivity.this,
                    R.layout.weapon_report_list_view, weaponsList);

            weapons.setAdapter(weaponAdapter);
        }
        else if(strength.isChecked() && bloodtinge.isChecked())
        {
            // Strength and bloodtinge: strength-scaled physical attack plus bloodtinge-scaled
            // blood attack.
            Collections.sort(weaponsList, new Comparator<Weapon>() {
                @Override
                public int compare(final Weapon obj1, final Weapon obj2) {
                    return new CompareToBuilder()
                            .append((obj1.getBloodtingeRate()*obj1.getBloodAtk()) + (obj1.getStrengthRate()*obj1.getPhyAtk()),
                                    (obj2.getBloodtingeRate()*obj2.getBloodAtk()) + (obj2.getStrengthRate()*obj2.getPhyAtk())).toComparison();
                }
            });

            Collections.reverse(weaponsList);

            WeaponArrayAdapter weaponAdapter = new WeaponArrayAdapter(WeaponReportActivity.this,
                    R.layout.weapon_report_list_view, weaponsList);

            weapons.setAdapter(weaponAdapter);
        }
        else if(strength.isChecked() && arcane.isChecked())
        {
            // Strength and arcane: arcane rate times the three elemental attacks, plus strength
            // rate times physical attack.
            Collections.sort(weaponsList, new Comparator<Weapon>() {
                @Override
                public int compare(final Weapon obj1, final Weapon obj2) {
                    return new CompareToBuilder()
                            .append((obj1.getArcaneRate()*obj1.getArcaneAtk()) + (obj1.getArcaneRate()*obj1.getFireAtk()) + (obj1.getArcaneRate()*obj1.getBoltAtk()) + (obj1.getStrengthRate()*obj1.getPhyAtk()),
                                    (obj2.getArcaneRate()*obj2.getArcaneAtk()) + (obj2.getArcaneRate()*obj2.getFireAtk()) + (obj2.getArcaneRate()*obj2.getBoltAtk()) + (obj2.getStrengthRate()*obj2.getPhyAtk())).toComparison();
                }
            });

            Collections.reverse(weaponsList);

            WeaponArrayAdapter weaponAdapter = new WeaponArrayAdapter(WeaponReportActivity.this,
                    R.layout.weapon_report_list_view, weaponsList);

            weapons.setAdapter(weaponAdapter);
        }
        else if(skill.isChecked() && bloodtinge.isChecked())
        {
            // Skill and bloodtinge: skill-scaled physical attack plus bloodtinge-scaled blood
            // attack.
            Collections.sort(weaponsList, new Comparator<Weapon>() {
                @Override
                public int compare(final Weapon obj1, final Weapon obj2) {
                    return new CompareToBuilder()
                            .append((obj1.getBloodtingeRate()*obj1.getBloodAtk()) + (obj1.getSkillRate()*obj1.getPhyAtk()),
                                    (obj2.getBloodtingeRate()*obj2.getBloodAtk()) + (obj2.getSkillRate()*obj2.getPhyAtk())).toComparison();
                }
            });
            Collections.reverse(weaponsList);

            WeaponArrayAdapter weaponAdapter = new WeaponArrayAdapter(WeaponReportActivity.this,
                    R.layout.weapon_report_list_view, weaponsList);

            weapons.setAdapter(weaponAdapter);
        }
        else if(skill.isChecked() && arcane.isChecked())
        {
            // Skill and arcane: arcane rate times the three elemental attacks, plus skill rate
            // times physical attack.
            Collections.sort(weaponsList, new Comparator<Weapon>() {
                @Override
                public int compare(final Weapon obj1, final Weapon obj2) {
                    return new CompareToBuilder()
                            .append((obj1.getArcaneRate()*obj1.getArcaneAtk()) + (obj1.getArcaneRate()*obj1.getFireAtk()) + (obj1.getArcaneRate()*obj1.getBoltAtk()) + (obj1.getSkillRate()*obj1.getPhyAtk()),
                                    (obj2.getArcaneRate()*obj2.getArcaneAtk()) + (obj2.getArcaneRate()*obj2.getFireAtk()) + (obj2.getArcaneRate()*obj2.getBoltAtk()) + (obj2.getSkillRate()*obj2.getPhyAtk())).toComparison();
                }
            });
            Collections.reverse(weaponsList);

            WeaponArrayAdapter weaponAdapter = new WeaponArrayAdapter(WeaponReportActivity.this,
                    R.layout.weapon_report_list_view, weaponsList);

            weapons.setAdapter(weaponAdapter);
        }
        else if(bloodtinge.isChecked() && arcane.isChecked())
        {
            // Bloodtinge and arcane: no physical term at all, so weapons with only physical damage
            // score zero and fall to the bottom once the list is reversed.
            Collections.sort(weaponsList, new Comparator<Weapon>() {
                @Override
                public int compare(final Weapon obj1, final Weapon obj2) {
                    return new CompareToBuilder()
                            .append(((obj1.getArcaneRate()*obj1.getArcaneAtk()) + (obj1.getArcaneRate()*obj1.getFireAtk()) + (obj1.getArcaneRate()*obj1.getBoltAtk()) + (obj1.getBloodtingeRate()*obj1.getBloodAtk())),
                                    ((obj2.getArcaneRate()*obj2.getArcaneAtk()) + (obj2.getArcaneRate()*obj2.getFireAtk()) + (obj2.getArcaneRate()*obj2.getBoltAtk()) + (obj2.getBloodtingeRate()*obj2.getBloodAtk()))).toComparison();
                }
            });
            Collections.reverse(weaponsList);

            WeaponArrayAdapter weaponAdapter = new WeaponArrayAdapter(WeaponReportActivity.this,
                    R.layout.weapon_report_list_view, weaponsList);
            weapons.setAdapter(weaponAdapter);
        }
        else if(strength.isChecked())
        {
            // Strength alone: strengthRate * phyAtk, for example 2 * 100 = 200.
            Collections.sort(weaponsList, new Comparator<Weapon>() {
                @Override
                public int compare(final Weapon obj1, final Weapon obj2) {
                    return new CompareToBuilder()
                            .append(obj1.getStrengthRate()*obj1.getPhyAtk(), obj2.getStrengthRate()*obj2.getPhyAtk()).toComparison();
                }
            });
            Collections.reverse(weaponsList);

            WeaponArrayAdapter weaponAdapter = new WeaponArrayAdapter(WeaponReportActivity.this,
                    R.layout.weapon_report_list_view, weaponsList);
            weapons.setAdapter(weaponAdapter);
        }
        else if(skill.isChecked())
        {
            // Skill alone: skillRate * phyAtk.
            Collections.sort(weaponsList, new Comparator<Weapon>() {
                @Override
                public int compare(final Weapon obj1, final Weapon obj2) {
                    return new CompareToBuilder()
                            .append(obj1.getSkillRate()*obj1.getPhyAtk(),
                                    obj2.getSkillRate()*obj2.getPhyAtk()).toComparison();
                }
            });
            Collections.reverse(weaponsList);

            WeaponArrayAdapter weaponAdapter = new WeaponArrayAdapter(WeaponReportActivity.this,
                    R.layout.weapon_report_list_view, weaponsList);
            weapons.setAdapter(weaponAdapter);
        }
        else if(bloodtinge.isChecked())
        {
            // Bloodtinge alone: bloodtingeRate * bloodAtk, so weapons without blood attack score
            // zero.
            Collections.sort(weaponsList, new Comparator<Weapon>() {
                @Override
                public int compare(final Weapon obj1, final Weapon obj2) {
                    return new CompareToBuilder()
                            .append(obj1.getBloodtingeRate()*obj1.getBloodAtk(), obj2.getBloodtingeRate()*obj2.getBloodAtk()).toComparison();
                }
            });
            Collections.reverse(weaponsList);

            WeaponArrayAdapter weaponAdapter = new WeaponArrayAdapter(WeaponReportActivity.this,
                    R.layout.weapon_report_list_view, weaponsList);
            weapons.setAdapter(weaponAdapter);
        }
        else if(arcane.isChecked())
        {
            // Arcane alone: arcaneRate * (arcaneAtk + fireAtk + boltAtk), written as three
            // separate products.
            Collections.sort(weaponsList, new Comparator<Weapon>() {
                @Override
                public int compare(final Weapon obj1, final Weapon obj2) {
                    return new CompareToBuilder()
                            .append((obj1.getArcaneRate()*obj1.getArcaneAtk()) + (obj1.getArcaneRate()*obj1.getFireAtk()) + (obj1.getArcaneRate()*obj1.getBoltAtk()),
                                    (obj2.getArcaneRate()*obj2.getArcaneAtk()) + (obj2.getArcaneRate()*obj2.getFireAtk()) + (obj2.getArcaneRate()*obj2.getBoltAtk())).toComparison();
                }
            });
            Collections.reverse(weaponsList);

            WeaponArrayAdapter weaponAdapter = new WeaponArrayAdapter(WeaponReportActivity.this,
                    R.layout.weapon_report_list_view, weaponsList);
            weapons.setAdapter(weaponAdapter);
        }
        else {
            //Get all weapons from db
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(WeaponReportActivity.this);
            // The database is opened and closed around a single read, so no connection is held
            // while the screen is shown.
            databaseAccess.open();
            // Replaces the shared list with a newly loaded one, so clearing every box throws away
            // any order left by earlier sorts.
            weaponsList = databaseAccess.getWeapons();
            databaseAccess.close();

            // With no scale ticked the order is alphabetical by name, ascending and not reversed,
            // unlike the score branches.
            Collections.sort(weaponsList, new Comparator<Weapon>() {
                @Override
                public int compare(final Weapon obj1, final Weapon obj2) {
                    return new CompareToBuilder()
                            .append(obj1.getName(), obj2.getName()).toComparison();
                }
            });

            // create the adapter from our collection of weapons
            WeaponArrayAdapter weaponAdapter = new WeaponArrayAdapter(WeaponReportActivity.this,
                    R.layout.weapon_report_list_view, weaponsList);

            // Setting this adapter on the view shows the loaded list; the score branches later
            // re-sort this same list object.
            weapons.setAdapter(weaponAdapter);
        }
    }

    /**
     * Initialises back button functionality
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled; any other item goes straight to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Closing the activity returns to whichever screen started it, with no result
                // passed back.
                this.finish();
        }
        // Reached for every item, including home after finish, so the superclass result is
        // returned even when the item was handled here.
        return super.onOptionsItemSelected(item);
    }
}
