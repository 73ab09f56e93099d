/*
 * Stores and displays attack values for four weapon slots: two right-hand slots (RH1, RH2) with up
 * to three blood gems each, and two left-hand slots (LH1, LH2) with one gem each. Picked weapons
 * and gems are stored as Gson JSON in the app's shared preferences under keys such as "RH1Weapon"
 * and "RH1B2", and every redraw reads them back from there. Each slot's gem effects are folded
 * into a map of scalars, kept in a static field per slot. The static calc methods combine that map
 * with the character's stats and a stat bonus table to get the bonus shown beside each base
 * attack. Picking or clearing a weapon or gem saves it, rebuilds that slot's map, and reports the
 * weapon to the host through WeaponCallback, while onResume redraws all slots through setWeapons.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.MainActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.BloodGem;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.BloodGemEffect;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Character;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Weapon;
import com.syritra.stoic_knight.bloodbornecharacterplanner.R;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.CharacterPlanner;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.DatabaseAccess;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.UtilPrefs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The hosting context must implement WeaponCallback, ArmorFragment.ArmorCallback and
 * BloodGemsFragment.BloodGemCallBack, because onCreateView casts getContext() to all three, and a
 * failed cast throws ClassCastException before any view is bound.
 */
public class WeaponsFragment extends Fragment {
    private TextView name;
    /**
     * Value views are numbered by slot: suffix 1 is RH1, 2 is RH2, 3 is LH1 and 4 is LH2. This is
     * the same numbering as the int hand argument used by every method below.
     */
    private TextView bolt1, bolt2, bolt3, bolt4;
    private TextView arcane1, arcane2, arcane3, arcane4;
    private TextView phys1, phys2, phys3, phys4;
    private TextView blood1, blood2, blood3, blood4;
    private TextView fire1, fire2, fire3, fire4;
    private TextView total1, total2, total3, total4;
    /**
     * Each Fail view takes the place of its slot's value rows, showing the missing-stats text when
     * the character falls short of a weapon requirement. setFailText and unsetFailText toggle the
     * two states.
     */
    private TextView RH1Fail, RH2Fail, LH1Fail, LH2Fail;
    /**
     * RH1, RH2, LH1 and LH2 open the weapon pickers and show the picked name. The BloodGem buttons
     * open gem pickers, three per right-hand slot and one per left-hand slot. The Create buttons
     * switch the pager page.
     */
    private Button RH1, RH2, LH1, LH2, RH1CreateBloodGem, RH2CreateBloodGem, LH1CreateBloodGem, LH2CreateBloodGem,
            RH1BloodGem1, RH1BloodGem2, RH1BloodGem3, LH1BloodGem, RH2BloodGem1, RH2BloodGem2, RH2BloodGem3, LH2BloodGem;
    /**
     * Gem description text per slot; within this class only setBloodGemDescription writes it.
     */
    private TextView RH1BloodGems, RH2BloodGems, LH1BloodGems, LH2BloodGems;
    private Button RH1ClearBloodGem, RH2ClearBloodGem, LH1ClearBloodGem, LH2ClearBloodGem;
    /**
     * Assigned only by the four weapon pickers, from StatsFragment.getCharacter(). The gem pickers
     * and the clear methods pass this field to sendWeaponToStats, so it holds the character seen
     * at the last weapon pick, or null until the first pick in this fragment instance.
     */
    private Character character;
    ArmorFragment.ArmorCallback armorListener;
    BloodGemsFragment.BloodGemCallBack bloodGemListener;
    private TextView phys1Label, phys2Label, phys3Label, phys4Label;
    private TextView bolt1Label, bolt2Label, bolt3Label, bolt4Label;
    private TextView fire1Label, fire2Label, fire3Label, fire4Label;
    private TextView arcane1Label, arcane2Label, arcane3Label, arcane4Label;
    private TextView blood1Label, blood2Label, blood3Label, blood4Label;
    private TextView total1Label, total2Label, total3Label, total4Label;
    /**
     * Per-slot gem scalar maps, static so the static calc methods can read them, and shared by
     * every instance of this fragment. After a slot's gems change, that slot's map must be rebuilt
     * with getBloodGemPercents, or the calc methods keep using the previous gems.
     */
    private static HashMap<String, BigDecimal> RH1BloodGemMap, RH2BloodGemMap, LH1BloodGemMap, LH2BloodGemMap;
    /**
     * Index is the stat value 0 to 99 and the entry is that stat's bonus fraction; the list is
     * built once when the class loads. A stat outside 0 to 99 makes get() throw
     * IndexOutOfBoundsException, and the calc methods call get() outside their try blocks.
     */
    private static ArrayList<BigDecimal> statBonusArray = calcStatBonus();
    /**
     * Eight significant digits, applied where a BigDecimal is created with it; add, multiply and
     * divide calls without a MathContext still keep every digit.
     */
    private static final MathContext mc = new MathContext(8);
    /**
     * Zero sentinel shared by all gem maps. Each key starts as this exact object, and the code
     * tests keys with == or != against it. A key therefore counts as set only when a gem effect
     * has stored a different object there, even if that value is numerically zero.
     */
    private static final BigDecimal INITIAL_VALUE = new BigDecimal(0, mc);
    /**
     * Implemented by the host. It receives the character, the slot number 1 to 4 and the slot's
     * weapon after a weapon or gem in that slot changes or a slot's gems are cleared.
     */
    public interface WeaponCallback{
        void sendWeaponToStats(Character character, int hand, Weapon weapon);
    }
    /**
     * Assigned in setWeaponCallback during onCreateView. Pickers and clear methods call it without
     * a null check, so they depend on that assignment having run.
     */
    WeaponCallback listener;
    AdView mAdView;
    public WeaponsFragment() {
        // Required empty public constructor
    }
    /**
     * Inflates the layout, binds every view, loads the picker lists from the database, and wires
     * all pickers and buttons. Gem maps and callbacks are set before any listener exists, so the
     * first click finds them ready. The DatabaseAccess instance is opened and closed around each
     * query, including inside the picker callbacks, rather than held open.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_weapons, container, false);

        //AD
        mAdView = view.findViewById(R.id.adView);
        // Ad visibility is decided once per view creation from the stored remove-ads flag, which
        // defaults to false. hideAd can hide the banner later while the view exists.
        SharedPreferences sharedPreference = MainActivity.getSharedPreference(CharacterPlanner.getAppContext());
        boolean removeAds = sharedPreference.getBoolean(UtilPrefs.Companion.getREMOVE_ADS(), false);
        if (removeAds) {
            mAdView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        // Maps are rebuilt here because the static fields may be null on first use or may hold
        // gems from an earlier instance. Hands 1 to 4 map to RH1, RH2, LH1 and LH2.
        RH1BloodGemMap = getBloodGemPercents(1);
        RH2BloodGemMap = getBloodGemPercents(2);
        LH1BloodGemMap = getBloodGemPercents(3);
        LH2BloodGemMap = getBloodGemPercents(4);

        // Must run before any picker can fire, since every weapon and gem callback calls listener.
        setWeaponCallback();
        // These are plain casts: a host lacking either interface throws ClassCastException here,
        // without the explanatory message that setWeaponCallback adds.
        armorListener = (ArmorFragment.ArmorCallback)getContext();
        bloodGemListener = (BloodGemsFragment.BloodGemCallBack)getContext();
        //views
        RH1 = view.findViewById(R.id.RH1);
        RH2 = view.findViewById(R.id.RH2);
        LH1 = view.findViewById(R.id.LH1);
        LH2 = view.findViewById(R.id.LH2);
        bolt1 = view.findViewById(R.id.bolt1);
        bolt2 = view.findViewById(R.id.bolt2);
        bolt3 = view.findViewById(R.id.bolt3);
        bolt4 = view.findViewById(R.id.bolt4);
        arcane1 = view.findViewById(R.id.arcane1);
        arcane2 = view.findViewById(R.id.arcane2);
        arcane3 = view.findViewById(R.id.arcane3);
        arcane4 = view.findViewById(R.id.arcane4);
        phys1 = view.findViewById(R.id.physical1);
        phys2 = view.findViewById(R.id.physical2);
        phys3 = view.findViewById(R.id.physical3);
        phys4 = view.findViewById(R.id.physical4);
        blood1 = view.findViewById(R.id.blood1);
        blood2 = view.findViewById(R.id.blood2);
        blood3 = view.findViewById(R.id.blood3);
        blood4 = view.findViewById(R.id.blood4);
        fire1 = view.findViewById(R.id.fire1);
        fire2 = view.findViewById(R.id.fire2);
        fire3 = view.findViewById(R.id.fire3);
        fire4 = view.findViewById(R.id.fire4);
        total1 = view.findViewById(R.id.total1);
        total2 = view.findViewById(R.id.total2);
        total3 = view.findViewById(R.id.total3);
        total4 = view.findViewById(R.id.total4);
        RH1Fail = view.findViewById(R.id.RH1Fail);
        RH2Fail = view.findViewById(R.id.RH2Fail);
        LH1Fail = view.findViewById(R.id.LH1Fail);
        LH2Fail = view.findViewById(R.id.LH2Fail);
        name = view.findViewById(R.id.name);
        RH1CreateBloodGem = view.findViewById(R.id.RH1createBloodGemsButton);
        RH2CreateBloodGem = view.findViewById(R.id.RH2createBloodGemsButton);
        LH1CreateBloodGem = view.findViewById(R.id.LH1createBloodGemsButton);
        LH2CreateBloodGem = view.findViewById(R.id.LH2createBloodGemsButton);
        RH1BloodGem1 = view.findViewById(R.id.RH1BloodGemsButton1);
        RH1BloodGem2 = view.findViewById(R.id.RH1BloodGemsButton2);
        RH1BloodGem3 = view.findViewById(R.id.RH1BloodGemsButton3);
        RH2BloodGem1 = view.findViewById(R.id.RH2BloodGemsButton1);
        RH2BloodGem2 = view.findViewById(R.id.RH2BloodGemsButton2);
        RH2BloodGem3 = view.findViewById(R.id.RH2BloodGemsButton3);
        LH1BloodGem = view.findViewById(R.id.LH1BloodGemsButton);
        LH2BloodGem = view.findViewById(R.id.LH2BloodGemsButton);
        RH1BloodGems = view.findViewById(R.id.RH1BloodGems);
        RH2BloodGems = view.findViewById(R.id.RH2BloodGems);
        LH1BloodGems = view.findViewById(R.id.LH1BloodGems);
        LH2BloodGems = view.findViewById(R.id.LH2BloodGems);
        RH1ClearBloodGem = view.findViewById(R.id.RH1ClearBloodGemsButton);
        RH2ClearBloodGem = view.findViewById(R.id.RH2ClearBloodGemsButton);
        LH1ClearBloodGem = view.findViewById(R.id.LH1ClearBloodGemsButton);
        LH2ClearBloodGem = view.findViewById(R.id.LH2ClearBloodGemsButton);
        phys1Label = view.findViewById(R.id.physicalLabel1);
        phys2Label = view.findViewById(R.id.physicalLabel2);
        phys3Label = view.findViewById(R.id.physicalLabel3);
        phys4Label = view.findViewById(R.id.physicalLabel4);
        fire1Label = view.findViewById(R.id.fireLabel1);
        fire2Label = view.findViewById(R.id.fireLabel2);
        fire3Label = view.findViewById(R.id.fireLabel3);
        fire4Label = view.findViewById(R.id.fireLabel4);
        bolt1Label = view.findViewById(R.id.boltLabel1);
        bolt2Label = view.findViewById(R.id.boltLabel2);
        bolt3Label = view.findViewById(R.id.boltLabel3);
        bolt4Label = view.findViewById(R.id.boltLabel4);
        arcane1Label = view.findViewById(R.id.arcaneLabel1);
        arcane2Label = view.findViewById(R.id.arcaneLabel2);
        arcane3Label = view.findViewById(R.id.arcaneLabel3);
        arcane4Label = view.findViewById(R.id.arcaneLabel4);
        blood1Label = view.findViewById(R.id.bloodLabel1);
        blood2Label = view.findViewById(R.id.bloodLabel2);
        blood3Label = view.findViewById(R.id.bloodLabel3);
        blood4Label = view.findViewById(R.id.bloodLabel4);
        total1Label = view.findViewById(R.id.totalLabel1);
        total2Label = view.findViewById(R.id.totalLabel2);
        total3Label = view.findViewById(R.id.totalLabel3);
        total4Label = view.findViewById(R.id.totalLabel4);

        //database access
        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getActivity());
        // Opened only for the name queries and closed right after. The same instance is reopened
        // inside each picker callback when a weapon or gem is built.
        databaseAccess.open();
        //Generate list for spinners
        ArrayList<String> rhWeaponNames;
        ArrayList<String> lhWeaponNames;
        // The stored language picks which name lists fill the weapon pickers. Any value other than
        // "es" or "it", including the "default-lang" fallback, goes to the default branch.
        String language = sharedPreference.getString(UtilPrefs.Companion.getLANGUAGE(), "default-lang");
        switch (language) {
            case "es":
                rhWeaponNames = databaseAccess.getRHNonEnglishWeaponNames(1); // spanish
                lhWeaponNames = databaseAccess.getLHNonEnglishWeaponNames(1); // spanish
                break;
            case "it":
                rhWeaponNames = databaseAccess.getRHNonEnglishWeaponNames(2); // italian
                lhWeaponNames = databaseAccess.getLHNonEnglishWeaponNames(2); // italian
                break;
            default:
                rhWeaponNames = databaseAccess.getRHWeaponNames(); // english
                lhWeaponNames = databaseAccess.getLHWeaponNames(); // english
        }
        databaseAccess.close();

        // Looked up in the activity rather than in this fragment's view, so the pager must already
        // be in the activity layout when this view is created. The listener below captures this
        // reference.
        final ViewPager viewPager= getActivity().findViewById(R.id.view_pager);
        //on click listeners for create blood gem buttons
        View.OnClickListener createBloodGemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the activity's pager to page index 6; one listener instance serves all
                // four create buttons.
                viewPager.setCurrentItem(6);
            }
        };

        RH1CreateBloodGem.setOnClickListener(createBloodGemClickListener);
        RH2CreateBloodGem.setOnClickListener(createBloodGemClickListener);
        LH1CreateBloodGem.setOnClickListener(createBloodGemClickListener);
        LH2CreateBloodGem.setOnClickListener(createBloodGemClickListener);

        //onclick listeners for clear blood gem buttons
        RH1ClearBloodGem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each clear button empties only its own slot's gem keys, then redraws every slot;
                // see clearRH1BloodGems and the three methods after it.
                clearRH1BloodGems();
            }
        });

        RH2ClearBloodGem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearRH2BloodGems();
            }
        });

        LH1ClearBloodGem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearLH1BloodGems();
            }
        });

        LH2ClearBloodGem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearLH2BloodGems();
            }
        });

        //Generate Blood Gem List
        databaseAccess.open();
        // Gem names are fetched without the language switch used for weapons, and one list feeds
        // all eight gem pickers.
        ArrayList<String> bloodGemNames = databaseAccess.getBloodGemNames();
        databaseAccess.close();

        //spinner dialog creation
        SpinnerDialog rh1SpinnerDialog = new SpinnerDialog(getActivity(),rhWeaponNames, getContext().getResources().getString(R.string.select_weapons),R.style.DialogAnimations_SmileWindow, getContext().getResources().getString(R.string.close));// With 	Animation
        SpinnerDialog rh1BloodGem1SpinnerDialog = new SpinnerDialog(getActivity(),bloodGemNames, getContext().getResources().getString(R.string.select_blood_gem),R.style.DialogAnimations_SmileWindow, getContext().getResources().getString(R.string.close));
        SpinnerDialog rh1BloodGem2SpinnerDialog = new SpinnerDialog(getActivity(),bloodGemNames, getContext().getResources().getString(R.string.select_blood_gem),R.style.DialogAnimations_SmileWindow, getContext().getResources().getString(R.string.close));
        SpinnerDialog rh1BloodGem3SpinnerDialog = new SpinnerDialog(getActivity(),bloodGemNames, getContext().getResources().getString(R.string.select_blood_gem),R.style.DialogAnimations_SmileWindow, getContext().getResources().getString(R.string.close));
        SpinnerDialog rh2SpinnerDialog= new SpinnerDialog(getActivity(),rhWeaponNames, getContext().getResources().getString(R.string.select_weapons),R.style.DialogAnimations_SmileWindow, getContext().getResources().getString(R.string.close));// With 	Animation
        SpinnerDialog rh2BloodGem1SpinnerDialog = new SpinnerDialog(getActivity(),bloodGemNames, getContext().getResources().getString(R.string.select_blood_gem),R.style.DialogAnimations_SmileWindow, getContext().getResources().getString(R.string.close));
        SpinnerDialog rh2BloodGem2SpinnerDialog = new SpinnerDialog(getActivity(),bloodGemNames, getContext().getResources().getString(R.string.select_blood_gem),R.style.DialogAnimations_SmileWindow, getContext().getResources().getString(R.string.close));
        SpinnerDialog rh2BloodGem3SpinnerDialog = new SpinnerDialog(getActivity(),bloodGemNames, getContext().getResources().getString(R.string.select_blood_gem),R.style.DialogAnimations_SmileWindow, getContext().getResources().getString(R.string.close));
        SpinnerDialog lh1SpinnerDialog= new SpinnerDialog(getActivity(),lhWeaponNames, getContext().getResources().getString(R.string.select_weapons),R.style.DialogAnimations_SmileWindow, getContext().getResources().getString(R.string.close));// With 	Animation
        SpinnerDialog lh1BloodGemSpinnerDialog = new SpinnerDialog(getActivity(),bloodGemNames, getContext().getResources().getString(R.string.select_blood_gem),R.style.DialogAnimations_SmileWindow, getContext().getResources().getString(R.string.close));
        SpinnerDialog lh2SpinnerDialog= new SpinnerDialog(getActivity(),lhWeaponNames, getContext().getResources().getString(R.string.select_weapons),R.style.DialogAnimations_SmileWindow, getContext().getResources().getString(R.string.close));// With 	Animation
        SpinnerDialog lh2BloodGemSpinnerDialog = new SpinnerDialog(getActivity(),bloodGemNames, getContext().getResources().getString(R.string.select_blood_gem),R.style.DialogAnimations_SmileWindow, getContext().getResources().getString(R.string.close));

        //spinner dialog listener creation
        OnSpinerItemClick rh1SpinnerListener = new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
               // Re-reads the character on every pick. If it is null the pick is dropped entirely,
               // leaving the button text, the stored weapon and the value rows unchanged.
               character = StatsFragment.getCharacter();
                String weaponName = item;
                if(character != null) {
                    // Three leading spaces pad the label; setWeapons uses the same padding when it
                    // redraws this button.
                    RH1.setText("   " + weaponName);
                    databaseAccess.open();
                    // createWeapon receives the picked string itself, so with the Spanish or
                    // Italian lists it receives the localized name.
                    Weapon weapon = databaseAccess.createWeapon(weaponName);
                    databaseAccess.close();
                    // Saved before the requirement check, so a weapon the character cannot wield
                    // is still stored, and setWeapons later redraws it with its missing-stats
                    // text.
                    saveWeapon(weapon, "RH1Weapon");
                    // Failing requirements swaps the value rows for the missing-stats text, and
                    // passing restores and fills them. Example: strength 10 against a requirement
                    // of 12 fails, so setFailText(1, weapon) runs and no bonus is computed.
                    if(!checkReqs(character, weapon))
                        setFailText(1, weapon);
                    else {
                        unsetFailText(1);
                        setWeaponFields(1, weapon, character);
                    }
                    // Reported in both branches, so the host receives the weapon even when the
                    // character cannot meet its requirements.
                    listener.sendWeaponToStats(character, 1, weapon);
                }
            }
        };

        OnSpinerItemClick rh2SpinnerListener = new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Same flow as the RH1 picker, for slot 2 and key "RH2Weapon".
                character = StatsFragment.getCharacter();
                String weaponName = item;
                if(character != null) {
                    RH2.setText("   " + weaponName);
                    databaseAccess.open();
                    Weapon weapon = databaseAccess.createWeapon(weaponName);
                    databaseAccess.close();
                    saveWeapon(weapon, "RH2Weapon");
                    if(!checkReqs(character, weapon))
                        setFailText(2, weapon);
                    else {
                        unsetFailText(2);
                        setWeaponFields(2, weapon, character);
                    }
                    listener.sendWeaponToStats(character, 2, weapon);
                }
            }
        };

        OnSpinerItemClick lh1SpinnerListener = new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Same flow for the first left-hand slot, hand 3 and key "LH1Weapon".
                character = StatsFragment.getCharacter();
                String weaponName = item;
                if(character != null) {
                    LH1.setText("   " + weaponName);
                    databaseAccess.open();
                    Weapon weapon = databaseAccess.createWeapon(weaponName);
                    databaseAccess.close();
                    saveWeapon(weapon, "LH1Weapon");
                    if(!checkReqs(character, weapon))
                        setFailText(3, weapon);
                    else
                    {
                        unsetFailText(3);
                        setWeaponFields(3, weapon, character);
                    }
                    listener.sendWeaponToStats(character, 3, weapon);
                }
            }
        };

        OnSpinerItemClick lh2SpinnerListener = new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Same flow for the second left-hand slot, hand 4 and key "LH2Weapon".
                character = StatsFragment.getCharacter();
                String weaponName = item;
                if(character != null) {
                    LH2.setText("   " + weaponName);
                    databaseAccess.open();
                    Weapon weapon = databaseAccess.createWeapon(weaponName);
                    databaseAccess.close();
                    saveWeapon(weapon, "LH2Weapon");
                    if(!checkReqs(character, weapon))
                        setFailText(4, weapon);
                    else
                    {
                        unsetFailText(4);
                        setWeaponFields(4, weapon, character);
                    }
                    listener.sendWeaponToStats(character, 4, weapon);
                }
            }
        };

        OnSpinerItemClick rh1BloodGem1SpinnerListener = new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                String bloodGemName = item;
                RH1BloodGem1.setText("   " + bloodGemName);
                databaseAccess.open();
                // The gem is built from the database by its picked name. It is saved under "RH1B1"
                // before the other slots are read, so the list below holds the new gem plus
                // whatever "RH1B2" and "RH1B3" hold.
                BloodGem bloodGem = databaseAccess.createBloodGem(bloodGemName);
                databaseAccess.close();
                saveBloodGem(bloodGem, "RH1B1");
                // The list keeps slot order 1, 2, 3 and leaves out empty slots; for example, gems
                // in slots 1 and 3 only give a two-element list.
                ArrayList<BloodGem> bloodGems = new ArrayList<>();
                bloodGems.add(bloodGem);
                BloodGem bloodGem2 = getBloodGem("RH1B2");
                BloodGem bloodGem3 = getBloodGem("RH1B3");
                if(bloodGem2 != null)
                    bloodGems.add(bloodGem2);
                if(bloodGem3 != null)
                    bloodGems.add(bloodGem3);
                // Rebuilt before the callback, since the calc methods read this static map and
                // would otherwise still use the previous gems when values are redrawn.
                RH1BloodGemMap = getBloodGemPercents(1);
                // The host receives the full current gem set for RH1, not just the changed gem.
                bloodGemListener.sendBloodGemToWeapons("RH1", bloodGems);
                Weapon weapon = getWeapon("RH1Weapon");
                // Uses the character field, which only the weapon pickers assign, and the weapon
                // read back from preferences, which is null when no RH1 weapon was ever saved.
                listener.sendWeaponToStats(character, 1, weapon);

            }
        };

        OnSpinerItemClick rh1BloodGem2SpinnerListener = new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                String bloodGemName = item;
                RH1BloodGem2.setText("   " + bloodGemName);
                databaseAccess.open();
                BloodGem bloodGem = databaseAccess.createBloodGem(bloodGemName);
                databaseAccess.close();
                // Stored under "RH1B2". The new gem is placed between the slot 1 and slot 3 gems,
                // so the list order still follows the slots.
                saveBloodGem(bloodGem, "RH1B2");
                ArrayList<BloodGem> bloodGems = new ArrayList<>();
                BloodGem bloodGem1 = getBloodGem("RH1B1");
                BloodGem bloodGem3 = getBloodGem("RH1B3");
                if(bloodGem1 != null)
                    bloodGems.add(bloodGem1);
                bloodGems.add(bloodGem);
                if(bloodGem3 != null)
                    bloodGems.add(bloodGem3);
                RH1BloodGemMap = getBloodGemPercents(1);
                bloodGemListener.sendBloodGemToWeapons("RH1", bloodGems);
                Weapon weapon = getWeapon("RH1Weapon");
                listener.sendWeaponToStats(character, 1, weapon);
            }
        };

        OnSpinerItemClick rh1BloodGem3SpinnerListener = new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                String bloodGemName = item;
                RH1BloodGem3.setText("   " + bloodGemName);
                databaseAccess.open();
                BloodGem bloodGem = databaseAccess.createBloodGem(bloodGemName);
                databaseAccess.close();
                // Stored under "RH1B3" and appended after any slot 1 and slot 2 gems.
                saveBloodGem(bloodGem, "RH1B3");
                ArrayList<BloodGem> bloodGems = new ArrayList<>();
                BloodGem bloodGem2 = getBloodGem("RH1B2");
                BloodGem bloodGem1 = getBloodGem("RH1B1");
                if(bloodGem1 != null)
                    bloodGems.add(bloodGem1);
                if(bloodGem2 != null)
                    bloodGems.add(bloodGem2);
                bloodGems.add(bloodGem);
                RH1BloodGemMap = getBloodGemPercents(1);
                bloodGemListener.sendBloodGemToWeapons("RH1", bloodGems);
                Weapon weapon = getWeapon("RH1Weapon");
                listener.sendWeaponToStats(character, 1, weapon);
            }
        };

        OnSpinerItemClick rh2BloodGem1SpinnerListener = new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                String bloodGemName = item;
                RH2BloodGem1.setText("   " + bloodGemName);
                databaseAccess.open();
                BloodGem bloodGem = databaseAccess.createBloodGem(bloodGemName);
                databaseAccess.close();
                // Slot-2 counterpart of the RH1 gem pickers, using keys "RH2B1" to "RH2B3",
                // RH2BloodGemMap and hand 2.
                saveBloodGem(bloodGem, "RH2B1");
                ArrayList<BloodGem> bloodGems = new ArrayList<>();
                bloodGems.add(bloodGem);
                BloodGem bloodGem2 = getBloodGem("RH2B2");
                BloodGem bloodGem3 = getBloodGem("RH2B3");
                if(bloodGem2 != null)
                    bloodGems.add(bloodGem2);
                if(bloodGem3 != null)
                    bloodGems.add(bloodGem3);
                RH2BloodGemMap = getBloodGemPercents(2);
                bloodGemListener.sendBloodGemToWeapons("RH2", bloodGems);
                Weapon weapon = getWeapon("RH2Weapon");
                listener.sendWeaponToStats(character, 2, weapon);
            }
        };

        OnSpinerItemClick rh2BloodGem2SpinnerListener = new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                String bloodGemName = item;
                RH2BloodGem2.setText("   " + bloodGemName);
                databaseAccess.open();
                BloodGem bloodGem = databaseAccess.createBloodGem(bloodGemName);
                databaseAccess.close();
                // Stored under "RH2B2" and placed between the slot 1 and slot 3 gems in the list.
                saveBloodGem(bloodGem, "RH2B2");
                ArrayList<BloodGem> bloodGems = new ArrayList<>();
                BloodGem bloodGem1 = getBloodGem("RH2B1");
                BloodGem bloodGem3 = getBloodGem("RH2B3");
                if(bloodGem1 != null)
                    bloodGems.add(bloodGem1);
                bloodGems.add(bloodGem);
                if(bloodGem3 != null)
                    bloodGems.add(bloodGem3);
                RH2BloodGemMap = getBloodGemPercents(2);
                bloodGemListener.sendBloodGemToWeapons("RH2", bloodGems);
                Weapon weapon = getWeapon("RH2Weapon");
                listener.sendWeaponToStats(character, 2, weapon);
            }
        };

        OnSpinerItemClick rh2BloodGem3SpinnerListener = new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                String bloodGemName = item;
                RH2BloodGem3.setText("   " + bloodGemName);
                databaseAccess.open();
                BloodGem bloodGem = databaseAccess.createBloodGem(bloodGemName);
                databaseAccess.close();
                // Stored under "RH2B3" and appended last.
                saveBloodGem(bloodGem, "RH2B3");
                ArrayList<BloodGem> bloodGems = new ArrayList<>();
                BloodGem bloodGem2 = getBloodGem("RH2B2");
                BloodGem bloodGem1 = getBloodGem("RH2B1");
                if(bloodGem1 != null)
                    bloodGems.add(bloodGem1);
                if(bloodGem2 != null)
                    bloodGems.add(bloodGem2);
                bloodGems.add(bloodGem);
                RH2BloodGemMap = getBloodGemPercents(2);
                bloodGemListener.sendBloodGemToWeapons("RH2", bloodGems);
                Weapon weapon = getWeapon("RH2Weapon");
                listener.sendWeaponToStats(character, 2, weapon);
            }
        };

        OnSpinerItemClick lh1BloodGemSpinnerListener = new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                String bloodGemName = item;
                LH1BloodGem.setText("   " + bloodGemName);
                databaseAccess.open();
                BloodGem bloodGem = databaseAccess.createBloodGem(bloodGemName);
                databaseAccess.close();
                // Left-hand slots hold a single gem under "LH1B1", so picking replaces the
                // previous gem and the list sent is just the new gem.
                saveBloodGem(bloodGem, "LH1B1");
                ArrayList<BloodGem> bloodGems = new ArrayList<>();
                bloodGems.add(bloodGem);
                LH1BloodGemMap = getBloodGemPercents(3);
                bloodGemListener.sendBloodGemToWeapons("LH1", bloodGems);
                Weapon weapon = getWeapon("LH1Weapon");
                listener.sendWeaponToStats(character, 3, weapon);
            }
        };

        OnSpinerItemClick lh2BloodGemSpinnerListener = new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                String bloodGemName = item;
                LH2BloodGem.setText("   " + bloodGemName);
                databaseAccess.open();
                BloodGem bloodGem = databaseAccess.createBloodGem(bloodGemName);
                databaseAccess.close();
                // Same single-gem handling for the second left-hand slot, key "LH2B1" and hand 4.
                saveBloodGem(bloodGem, "LH2B1");
                ArrayList<BloodGem> bloodGems = new ArrayList<>();
                bloodGems.add(bloodGem);
                LH2BloodGemMap = getBloodGemPercents(4);
                bloodGemListener.sendBloodGemToWeapons("LH2", bloodGems);
                Weapon weapon = getWeapon("LH2Weapon");
                listener.sendWeaponToStats(character, 4, weapon);
            }
        };

        //add listener to spinner
        rh1SpinnerDialog.bindOnSpinerListener(rh1SpinnerListener);
        rh2SpinnerDialog.bindOnSpinerListener(rh2SpinnerListener);
        lh1SpinnerDialog.bindOnSpinerListener(lh1SpinnerListener);
        lh2SpinnerDialog.bindOnSpinerListener(lh2SpinnerListener);
        rh1BloodGem1SpinnerDialog.bindOnSpinerListener(rh1BloodGem1SpinnerListener);
        rh1BloodGem2SpinnerDialog.bindOnSpinerListener(rh1BloodGem2SpinnerListener);
        rh1BloodGem3SpinnerDialog.bindOnSpinerListener(rh1BloodGem3SpinnerListener);
        rh2BloodGem1SpinnerDialog.bindOnSpinerListener(rh2BloodGem1SpinnerListener);
        rh2BloodGem2SpinnerDialog.bindOnSpinerListener(rh2BloodGem2SpinnerListener);
        rh2BloodGem3SpinnerDialog.bindOnSpinerListener(rh2BloodGem3SpinnerListener);
        lh1BloodGemSpinnerDialog.bindOnSpinerListener(lh1BloodGemSpinnerListener);
        lh2BloodGemSpinnerDialog.bindOnSpinerListener(lh2BloodGemSpinnerListener);

        //spinner button listener
        RH1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the RH1 weapon list; the pick arrives in rh1SpinnerListener.
                rh1SpinnerDialog.showSpinerDialog();
            }
        });

        //spinner button listener
        RH2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rh2SpinnerDialog.showSpinerDialog();
            }
        });

        //spinner button listener
        LH1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lh1SpinnerDialog.showSpinerDialog();
            }
        });

        //spinner button listener
        LH2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lh2SpinnerDialog.showSpinerDialog();
            }
        });

        //spinner button listener
        RH1BloodGem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each gem button opens its own dialog, whose listener stores into the matching
                // key; for example, RH1BloodGem2 leads to "RH1B2".
                rh1BloodGem1SpinnerDialog.showSpinerDialog();
            }
        });

        RH1BloodGem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rh1BloodGem2SpinnerDialog.showSpinerDialog();
            }
        });

        RH1BloodGem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rh1BloodGem3SpinnerDialog.showSpinerDialog();
            }
        });

        RH2BloodGem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rh2BloodGem1SpinnerDialog.showSpinerDialog();
            }
        });

        RH2BloodGem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rh2BloodGem2SpinnerDialog.showSpinerDialog();
            }
        });

        RH2BloodGem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rh2BloodGem3SpinnerDialog.showSpinerDialog();
            }
        });

        LH1BloodGem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lh1BloodGemSpinnerDialog.showSpinerDialog();
            }
        });

        LH2BloodGem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lh2BloodGemSpinnerDialog.showSpinerDialog();
            }
        });

        // Values are not filled here; onResume fills them through setWeapons.
        return view;
    }

    private void clearRH1BloodGems() {
        // Saving null stores Gson's "null" JSON, which getBloodGem reads back as null, so all
        // three RH1 gem slots become empty.
        saveBloodGem(null, "RH1B1");
        saveBloodGem(null, "RH1B2");
        saveBloodGem(null, "RH1B3");
        // The map is rebuilt before setWeapons redraws, so the RH1 bonuses are computed without
        // the cleared gems.
        RH1BloodGemMap = getBloodGemPercents(1);
        // setWeapons redraws all four slots, not just RH1, and re-sends every slot's gem list to
        // bloodGemListener, including the now empty RH1 list.
        setWeapons();
        Weapon weapon = getWeapon("RH1Weapon");
        // Reported with the character field, so the host gets whatever character the last weapon
        // pick saw.
        listener.sendWeaponToStats(character, 1, weapon);
    }

    private void clearRH2BloodGems() {
        // Same as clearRH1BloodGems, for the RH2 keys and hand 2.
        saveBloodGem(null, "RH2B1");
        saveBloodGem(null, "RH2B2");
        saveBloodGem(null, "RH2B3");
        RH2BloodGemMap = getBloodGemPercents(2);
        setWeapons();
        Weapon weapon = getWeapon("RH2Weapon");
        listener.sendWeaponToStats(character, 2, weapon);
    }

    private void clearLH1BloodGems() {
        // Left-hand slots have one gem key, so only "LH1B1" is cleared.
        saveBloodGem(null, "LH1B1");
        LH1BloodGemMap = getBloodGemPercents(3);
        setWeapons();
        Weapon weapon = getWeapon("LH1Weapon");
        listener.sendWeaponToStats(character, 3, weapon);
    }

    private void clearLH2BloodGems() {
        // Same single-key clear for the second left-hand slot and hand 4.
        saveBloodGem(null, "LH2B1");
        LH2BloodGemMap = getBloodGemPercents(4);
        setWeapons();
        Weapon weapon = getWeapon("LH2Weapon");
        listener.sendWeaponToStats(character, 4, weapon);
    }
    @Override
    public void onResume() {
        // Rebuilds all four maps from the stored gems, so the bonuses drawn by setWeapons match
        // what is stored now. The redraw runs before super.onResume().
        RH1BloodGemMap = getBloodGemPercents(1);
        RH2BloodGemMap = getBloodGemPercents(2);
        LH1BloodGemMap = getBloodGemPercents(3);
        LH2BloodGemMap = getBloodGemPercents(4);
        setWeapons();
        super.onResume();
    }

    /**
     * Reads all weapons and gems from preferences, then redraws names, gem buttons and value rows
     * for every slot. Each slot's gem list is sent to bloodGemListener on the way. Uses a local
     * character from StatsFragment and leaves the character field untouched.
     */
    public void setWeapons() {
        Character character = StatsFragment.getCharacter();
        Weapon rh1Weapon = getWeapon("RH1Weapon");
        Weapon rh2Weapon = getWeapon("RH2Weapon");
        Weapon lh1Weapon = getWeapon("LH1Weapon");
        Weapon lh2Weapon = getWeapon("LH2Weapon");
        BloodGem rh1BloodGem1 = getBloodGem("RH1B1");
        BloodGem rh1BloodGem2 = getBloodGem("RH1B2");
        BloodGem rh1BloodGem3 = getBloodGem("RH1B3");
        BloodGem rh2BloodGem1 = getBloodGem("RH2B1");
        BloodGem rh2BloodGem2 = getBloodGem("RH2B2");
        BloodGem rh2BloodGem3 = getBloodGem("RH2B3");
        BloodGem lh1BloodGem = getBloodGem("LH1B1");
        BloodGem lh2BloodGem = getBloodGem("LH2B1");
        // The whole refresh is skipped when the first right-hand weapon has no name; another empty
        // weapon slot is shown blank and skipped. A missing first right-hand weapon or character
        // raises a NullPointerException in this block. The catch then resets the character
        // through armorListener instead of crashing.
        try {
            if (rh1Weapon.getName() != null) {
                // A character name stored as the literal string "null" is treated like a missing
                // name and hides the name view.
                if (character.getName() == null || character.getName().equals("null")) {
                    name.setVisibility(View.GONE);
                } else {
                    name.setVisibility(View.VISIBLE);
                    name.setText(character.getName());
                }

                // Labels follow the stored language. The stored weapon object supplies the
                // English, Spanish and Italian names, so no database query is needed here.
                SharedPreferences sharedPreference = MainActivity.getSharedPreference(CharacterPlanner.getAppContext());
                String language = sharedPreference.getString(UtilPrefs.Companion.getLANGUAGE(), "default-lang");
                switch (language) {
                    case "es":
                        RH1.setText("   " + rh1Weapon.getSpanishName());
                        // An empty slot gets an empty label. The LH2 label is padded with two
                        // spaces instead of three.
                        RH2.setText(rh2Weapon == null ? "" : "   " + rh2Weapon.getSpanishName());
                        LH1.setText(lh1Weapon == null ? "" : "   " + lh1Weapon.getSpanishName());
                        LH2.setText(lh2Weapon == null ? "" : "  " + lh2Weapon.getSpanishName());
                        break;
                    case "it":
                        RH1.setText("   " + rh1Weapon.getItalianName());
                        RH2.setText(rh2Weapon == null ? "" : "   " + rh2Weapon.getItalianName());
                        LH1.setText(lh1Weapon == null ? "" : "   " + lh1Weapon.getItalianName());
                        LH2.setText(lh2Weapon == null ? "" : "  " + lh2Weapon.getItalianName());
                        break;
                    default:
                        RH1.setText("   " + rh1Weapon.getName());
                        RH2.setText(rh2Weapon == null ? "" : "   " + rh2Weapon.getName());
                        LH1.setText(lh1Weapon == null ? "" : "   " + lh1Weapon.getName());
                        LH2.setText(lh2Weapon == null ? "" : "  " + lh2Weapon.getName());
                }

                // Button texts and lists are built together: a filled slot is added and named, an
                // empty slot is blanked. Each list is sent even when empty, so the host also sees
                // cleared slots.
                ArrayList<BloodGem> rh1BloodGems = new ArrayList<BloodGem>();
                if (rh1BloodGem1 != null) {
                    rh1BloodGems.add(rh1BloodGem1);
                    RH1BloodGem1.setText("   " + rh1BloodGem1.getName());
                } else
                    RH1BloodGem1.setText("");
                if (rh1BloodGem2 != null) {
                    rh1BloodGems.add(rh1BloodGem2);
                    RH1BloodGem2.setText("   " + rh1BloodGem2.getName());
                } else
                    RH1BloodGem2.setText("");
                if (rh1BloodGem3 != null) {
                    rh1BloodGems.add(rh1BloodGem3);
                    RH1BloodGem3.setText("   " + rh1BloodGem3.getName());
                } else
                    RH1BloodGem3.setText("");
                bloodGemListener.sendBloodGemToWeapons("RH1", rh1BloodGems);
                ArrayList<BloodGem> rh2BloodGems = new ArrayList<BloodGem>();
                if (rh2BloodGem1 != null) {
                    rh2BloodGems.add(rh2BloodGem1);
                    RH2BloodGem1.setText("   " + rh2BloodGem1.getName());
                } else
                    RH2BloodGem1.setText("");
                if (rh2BloodGem2 != null) {
                    rh2BloodGems.add(rh2BloodGem2);
                    RH2BloodGem2.setText("   " + rh2BloodGem2.getName());
                } else
                    RH2BloodGem2.setText("");
                if (rh2BloodGem3 != null) {
                    rh2BloodGems.add(rh2BloodGem3);
                    RH2BloodGem3.setText("   " + rh2BloodGem3.getName());
                } else
                    RH2BloodGem3.setText("");
                bloodGemListener.sendBloodGemToWeapons("RH2", rh2BloodGems);
                ArrayList<BloodGem> lh1BloodGems = new ArrayList<BloodGem>();
                if (lh1BloodGem != null) {
                    lh1BloodGems.add(lh1BloodGem);
                    LH1BloodGem.setText("   " + lh1BloodGem.getName());
                } else
                    LH1BloodGem.setText("");
                bloodGemListener.sendBloodGemToWeapons("LH1", lh1BloodGems);
                ArrayList<BloodGem> lh2BloodGems = new ArrayList<BloodGem>();
                if (lh2BloodGem != null) {
                    lh2BloodGems.add(lh2BloodGem);
                    LH2BloodGem.setText("   " + lh2BloodGem.getName());
                } else
                    LH2BloodGem.setText("");
                bloodGemListener.sendBloodGemToWeapons("LH2", lh2BloodGems);
                // RH1 is checked unconditionally because this block only runs when it exists. The
                // other slots are checked only when a weapon is stored; an empty slot keeps
                // whatever its value rows showed before.
                if (!checkReqs(character, rh1Weapon))
                    setFailText(1, rh1Weapon);
                else {
                    unsetFailText(1);
                    setWeaponFields(1, rh1Weapon, character);
                }
                if (rh2Weapon != null && !checkReqs(character, rh2Weapon))
                    setFailText(2, rh2Weapon);
                else if (rh2Weapon != null) {
                    unsetFailText(2);
                    setWeaponFields(2, rh2Weapon, character);
                }
                if (lh1Weapon != null && !checkReqs(character, lh1Weapon))
                    setFailText(3, lh1Weapon);
                else if (lh1Weapon != null) {
                    unsetFailText(3);
                    setWeaponFields(3, lh1Weapon, character);
                }
                if (lh2Weapon != null && !checkReqs(character, lh2Weapon))
                    setFailText(4, lh2Weapon);
                else if (lh2Weapon != null) {
                    unsetFailText(4);
                    setWeaponFields(4, lh2Weapon, character);
                }
            }
        }catch(NullPointerException e) {
            armorListener.resetCharacter();
        }
    }

    /**
     * Returns null when the key was never written, because Gson parses an empty string to null,
     * and also when it was cleared, because the stored "null" parses to null. Each call reads and
     * parses anew.
     */
    public static Weapon getWeapon(String key)
    {
        SharedPreferences prefs = MainActivity.getSharedPreference(CharacterPlanner.getAppContext());
        Gson gson = new Gson();
        String json = prefs.getString(key, "");
        return gson.fromJson(json, Weapon.class);
    }

    /**
     * commit() writes synchronously and its result is not checked, so a following getWeapon sees
     * the new value. Passing null stores the JSON "null".
     */
    public static void saveWeapon(Weapon weapon, String key)
    {
        SharedPreferences preferences = MainActivity.getSharedPreference(CharacterPlanner.getAppContext());
        Gson gson = new Gson();
        String json = gson.toJson(weapon);
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putString(key, json);
        prefsEditor.commit();
    }

    /**
     * Same pattern as getWeapon, for gems; a null result means the slot is empty.
     */
    public static BloodGem getBloodGem(String key)
    {
        SharedPreferences prefs = MainActivity.getSharedPreference(CharacterPlanner.getAppContext());
        Gson gson = new Gson();
        String json = prefs.getString(key, "");
        return gson.fromJson(json, BloodGem.class);
    }

    /**
     * Same as saveWeapon; callers clear a gem slot by passing null.
     */
    public static void saveBloodGem(BloodGem bloodGem, String key)
    {
        SharedPreferences preferences = MainActivity.getSharedPreference(CharacterPlanner.getAppContext());
        Gson gson = new Gson();
        String json = gson.toJson(bloodGem);
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putString(key, json);
        prefsEditor.commit();
    }

    /**
     * A weapon passes only when each of the four stats is at least its requirement, and equal
     * values pass. Example: strength 14 against a requirement of 14 passes, and 13 fails. A null
     * character or weapon throws NullPointerException; setWeapons catches it there.
     */
    public static boolean checkReqs(Character character, Weapon weapon){
        int characterStrength = character.getStrength();
        int characterSkill = character.getSkill();
        int characterBloodtinge = character.getBloodtinge();
        int characterArcane = character.getArcane();

        //Strength Check
        if(characterStrength < weapon.getStrengthReq()) {
            return false;
        }
        //Skill Check
        if(characterSkill < weapon.getSkillReq()){
            return false;
        }
        //Bloodtinge Check
        if(characterBloodtinge < weapon.getBloodtingeReq()){
            return false;
        }
        //Arcane Check
        if(characterArcane < weapon.getArcaneReq()){
            return false;
        }
        return true;
    }

    /**
     * Fills the slot's Fail view with getFailText and shows it. The value views and labels are
     * hidden with INVISIBLE, so the layout keeps their space. Hand numbers outside 1 to 4 change
     * nothing.
     */
    public void setFailText(int hand,Weapon weapon){
        StringBuilder failString = getFailText(weapon);
        switch(hand){
            //RH1
            case 1:
                RH1Fail.setText(failString.toString());
                RH1Fail.setVisibility(View.VISIBLE);
                phys1.setVisibility(View.INVISIBLE);
                phys1Label.setVisibility(View.INVISIBLE);
                blood1.setVisibility(View.INVISIBLE);
                blood1Label.setVisibility(View.INVISIBLE);
                arcane1.setVisibility(View.INVISIBLE);
                arcane1Label.setVisibility(View.INVISIBLE);
                bolt1.setVisibility(View.INVISIBLE);
                bolt1Label.setVisibility(View.INVISIBLE);
                fire1.setVisibility(View.INVISIBLE);
                fire1Label.setVisibility(View.INVISIBLE);
                total1.setVisibility(View.INVISIBLE);
                total1Label.setVisibility(View.INVISIBLE);
                break;
            //RH2
            case 2:
                RH2Fail.setText(failString.toString());
                RH2Fail.setVisibility(View.VISIBLE);
                phys2.setVisibility(View.INVISIBLE);
                phys2Label.setVisibility(View.INVISIBLE);
                blood2.setVisibility(View.INVISIBLE);
                blood2Label.setVisibility(View.INVISIBLE);
                arcane2.setVisibility(View.INVISIBLE);
                arcane2Label.setVisibility(View.INVISIBLE);
                bolt2.setVisibility(View.INVISIBLE);
                bolt2Label.setVisibility(View.INVISIBLE);
                fire2.setVisibility(View.INVISIBLE);
                fire2Label.setVisibility(View.INVISIBLE);
                total2.setVisibility(View.INVISIBLE);
                total2Label.setVisibility(View.INVISIBLE);
                break;
            //LH1
            case 3:
                LH1Fail.setText(failString.toString());
                LH1Fail.setVisibility(View.VISIBLE);
                phys3.setVisibility(View.INVISIBLE);
                phys3Label.setVisibility(View.INVISIBLE);
                blood3.setVisibility(View.INVISIBLE);
                blood3Label.setVisibility(View.INVISIBLE);
                arcane3.setVisibility(View.INVISIBLE);
                arcane3Label.setVisibility(View.INVISIBLE);
                bolt3.setVisibility(View.INVISIBLE);
                bolt3Label.setVisibility(View.INVISIBLE);
                fire3.setVisibility(View.INVISIBLE);
                fire3Label.setVisibility(View.INVISIBLE);
                total3.setVisibility(View.INVISIBLE);
                total3Label.setVisibility(View.INVISIBLE);
                break;
            //LH2
            case 4:
                LH2Fail.setText(failString.toString());
                LH2Fail.setVisibility(View.VISIBLE);
                phys4.setVisibility(View.INVISIBLE);
                phys4Label.setVisibility(View.INVISIBLE);
                blood4.setVisibility(View.INVISIBLE);
                blood4Label.setVisibility(View.INVISIBLE);
                arcane4.setVisibility(View.INVISIBLE);
                arcane4Label.setVisibility(View.INVISIBLE);
                bolt4.setVisibility(View.INVISIBLE);
                bolt4Label.setVisibility(View.INVISIBLE);
                fire4.setVisibility(View.INVISIBLE);
                fire4Label.setVisibility(View.INVISIBLE);
                total4.setVisibility(View.INVISIBLE);
                total4Label.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Reverse of setFailText: hides the Fail text and shows the value rows again. Their text is
     * left as it was, and callers run setWeaponFields next to refill it.
     */
    public void unsetFailText(int hand){
        switch(hand){
            //RH1
            case 1:
                RH1Fail.setVisibility(View.INVISIBLE);
                phys1.setVisibility(View.VISIBLE);
                phys1Label.setVisibility(View.VISIBLE);
                blood1.setVisibility(View.VISIBLE);
                blood1Label.setVisibility(View.VISIBLE);
                arcane1.setVisibility(View.VISIBLE);
                arcane1Label.setVisibility(View.VISIBLE);
                bolt1.setVisibility(View.VISIBLE);
                bolt1Label.setVisibility(View.VISIBLE);
                fire1.setVisibility(View.VISIBLE);
                fire1Label.setVisibility(View.VISIBLE);
                total1.setVisibility(View.VISIBLE);
                total1Label.setVisibility(View.VISIBLE);
                break;
            //RH2
            case 2:
                RH2Fail.setVisibility(View.INVISIBLE);
                phys2.setVisibility(View.VISIBLE);
                phys2Label.setVisibility(View.VISIBLE);
                blood2.setVisibility(View.VISIBLE);
                blood2Label.setVisibility(View.VISIBLE);
                arcane2.setVisibility(View.VISIBLE);
                arcane2Label.setVisibility(View.VISIBLE);
                bolt2.setVisibility(View.VISIBLE);
                bolt2Label.setVisibility(View.VISIBLE);
                fire2.setVisibility(View.VISIBLE);
                fire2Label.setVisibility(View.VISIBLE);
                total2.setVisibility(View.VISIBLE);
                total2Label.setVisibility(View.VISIBLE);
                break;
            //LH1
            case 3:
                LH1Fail.setVisibility(View.INVISIBLE);
                phys3.setVisibility(View.VISIBLE);
                phys3Label.setVisibility(View.VISIBLE);
                blood3.setVisibility(View.VISIBLE);
                blood3Label.setVisibility(View.VISIBLE);
                arcane3.setVisibility(View.VISIBLE);
                arcane3Label.setVisibility(View.VISIBLE);
                bolt3.setVisibility(View.VISIBLE);
                bolt3Label.setVisibility(View.VISIBLE);
                fire3.setVisibility(View.VISIBLE);
                fire3Label.setVisibility(View.VISIBLE);
                total3.setVisibility(View.VISIBLE);
                total3Label.setVisibility(View.VISIBLE);
                break;
            //LH2
            case 4:
                LH2Fail.setVisibility(View.INVISIBLE);
                phys4.setVisibility(View.VISIBLE);
                phys4Label.setVisibility(View.VISIBLE);
                blood4.setVisibility(View.VISIBLE);
                blood4Label.setVisibility(View.VISIBLE);
                arcane4.setVisibility(View.VISIBLE);
                arcane4Label.setVisibility(View.VISIBLE);
                bolt4.setVisibility(View.VISIBLE);
                bolt4Label.setVisibility(View.VISIBLE);
                fire4.setVisibility(View.VISIBLE);
                fire4Label.setVisibility(View.VISIBLE);
                total4.setVisibility(View.VISIBLE);
                total4Label.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Lists all four requirements of the weapon, not only the unmet ones, using string resources
     * for the words. getResources() needs the fragment attached to a context. Example:
     * requirements 12, 10, 0 and 0 read as the missing-stats text, then "12 <strength>, 10
     * <skill>, 0 <bloodtinge>, and 0 <arcane>.", where the joining ", and " is literal text.
     */
    public StringBuilder getFailText(Weapon weapon){
        StringBuilder failString = new StringBuilder();
        failString.append(getResources().getString(R.string.missing_stats) + " ");
        failString.append(weapon.getStrengthReq() + " " + getResources().getString(R.string.strength)+ ", ");
        failString.append(weapon.getSkillReq() + " " + getResources().getString(R.string.skill) + ", ");
        failString.append(weapon.getBloodtingeReq() + " " + getResources().getString(R.string.bloodtinge) + ", and ");
        failString.append(weapon.getArcaneReq() + " " + getResources().getString(R.string.arcane) + ".");
        return failString;
    }

    /**
     * Returns only the physical bonus on top of the base, truncated toward zero by intValue.
     * Formula: (phyAtk + phyAtk × (strBonus × (strRate + Heavy) + skillBonus × (skillRate +
     * Sharp))) × multiplier + Odd Tempering − phyAtk. Example with no gems: phyAtk 100, strength
     * rate 0.5, strength 25 (bonus 0.5), skill rate 0 gives 100 × 1.25 − 100 = 25.
     */
    private static int calcPhysicalScale(Weapon weapon, Character character, int hand) {
        BigDecimal phyAtk = new BigDecimal(weapon.getPhyAtk());
        BigDecimal strengthScalar = new BigDecimal(weapon.getStrengthRate());
        BigDecimal strengthBonus = statBonusArray.get(character.getStrength());
        BigDecimal skillScalar = new BigDecimal(weapon.getSkillRate());
        BigDecimal skillBonus = statBonusArray.get(character.getSkill());
        BigDecimal result = INITIAL_VALUE;
        HashMap<String, BigDecimal> hashMap = null;
        switch(hand){
            case 1:
                hashMap = RH1BloodGemMap;
                break;
            case 2:
                hashMap = RH2BloodGemMap;
                break;
            case 3:
                hashMap = LH1BloodGemMap;
                break;
            default:
                hashMap = LH2BloodGemMap;
                break;
        }
        // The static map can be null if no instance has run onCreateView or onResume yet. The map
        // is then built from preferences for this call only and not stored in the field.
        if(hashMap == null)
            hashMap = getBloodGemPercents(hand);
        // The multiplier starts at 1, so with no percentage gems the computed value passes through
        // unchanged.
        BigDecimal percentScalar = new BigDecimal(1,mc);
        BigDecimal bloodGemFlatAdditive = INITIAL_VALUE;
        BigDecimal temperingScalar = null;
        BigDecimal nourishingScalar = null;
        BigDecimal negativeNourishingScalar = null;
        BigDecimal additiveScalar = null;
        try {
            temperingScalar = hashMap.get("Tempering");
            // Reference test against the zero sentinel: a set Tempering value replaces the
            // starting 1 outright. With no gem the sentinel would give 0, so it is skipped.
            if(temperingScalar != INITIAL_VALUE)
                percentScalar = temperingScalar;
            nourishingScalar = hashMap.get("Nourishing");
            if(nourishingScalar != INITIAL_VALUE)
                percentScalar = percentScalar.multiply(nourishingScalar);
            negativeNourishingScalar = hashMap.get("Negative Nourishing");
            if(negativeNourishingScalar != INITIAL_VALUE)
                percentScalar = percentScalar.multiply(new BigDecimal(100, mc).subtract(((negativeNourishingScalar.multiply(new BigDecimal(100, mc))).subtract(new BigDecimal(100, mc)))).divide(new BigDecimal(100, mc)));
            // Flat and rate additions are read without checks; with no gem they are the zero
            // sentinel and add nothing.
            bloodGemFlatAdditive = hashMap.get("Odd Tempering");
            additiveScalar = hashMap.get("Heavy");
            BigDecimal sharpnessScalar = hashMap.get("Sharp");

            // A conversion weapon with an Arcane, Fire or Bolt gem gets 0 physical bonus, because
            // the other calc methods count its physical base under that element instead.
            if (isConversionWeapon(weapon))
                if (hashMap.get("Arcane") != INITIAL_VALUE || hashMap.get("Fire") != INITIAL_VALUE || hashMap.get("Bolt") != INITIAL_VALUE)
                    return 0;
            // Subtracting phyAtk at the end leaves only the bonus; callers add the base back
            // separately.
            result = phyAtk.add(phyAtk.multiply(strengthBonus.multiply(strengthScalar.add(additiveScalar)).add(skillBonus.multiply(skillScalar.add(sharpnessScalar))))).multiply(percentScalar).add(bloodGemFlatAdditive).subtract(phyAtk);
        }
        catch(NullPointerException e){
            // Any NullPointerException inside the block gives a bonus of 0 instead of propagating.
            return 0;
        }
        return result.intValue();
    }

    /**
     * Blood counterpart of calcPhysicalScale, on the bloodtinge stat, with Warm added to the rate
     * and Odd Bloodtinge as the flat bonus. A Bloodtinge gem sets the starting multiplier and
     * Tempering multiplies it, so Tempering also raises blood; there is no conversion case.
     * Example: bloodAtk 50, rate 1.0, bloodtinge 50 (bonus 0.85), Bloodtinge gem 10 (factor 1.1)
     * gives (50 + 42.5) × 1.1 − 50 = 51.75, shown as 51.
     */
    private static int calcBloodScale(Weapon weapon, Character character, int hand){
        BigDecimal bloodAtk = new BigDecimal(weapon.getBloodAtk());
        BigDecimal bloodtingeScalar = new BigDecimal(weapon.getBloodtingeRate());
        BigDecimal bloodtingeBonus = statBonusArray.get(character.getBloodtinge());
        BigDecimal result = INITIAL_VALUE;
        HashMap<String, BigDecimal> hashMap = null;
        switch(hand){
            case 1:
                hashMap = RH1BloodGemMap;
                break;
            case 2:
                hashMap = RH2BloodGemMap;
                break;
            case 3:
                hashMap = LH1BloodGemMap;
                break;
            default:
                hashMap = LH2BloodGemMap;
                break;
        }
        if(hashMap == null)
            hashMap = getBloodGemPercents(hand);
        BigDecimal percentScalar = new BigDecimal(1, mc);
        BigDecimal bloodGemFlatAdditive = INITIAL_VALUE;
        BigDecimal bloodGemPercentScalarOverride = null;
        BigDecimal temperingScalar = null;
        BigDecimal nourishingScalar = null;
        BigDecimal negativeNourishingScalar = null;
        BigDecimal additiveScalar = null;
        try {
            bloodGemPercentScalarOverride = hashMap.get("Bloodtinge");
            if(bloodGemPercentScalarOverride != INITIAL_VALUE)
                percentScalar = bloodGemPercentScalarOverride;
            temperingScalar = hashMap.get("Tempering");
            if(temperingScalar != INITIAL_VALUE)
                percentScalar = percentScalar.multiply(temperingScalar);
            nourishingScalar = hashMap.get("Nourishing");
            if(nourishingScalar != INITIAL_VALUE)
                percentScalar = percentScalar.multiply(nourishingScalar);
            negativeNourishingScalar = hashMap.get("Negative Nourishing");
            if(negativeNourishingScalar != INITIAL_VALUE)
                percentScalar = percentScalar.multiply(new BigDecimal(100, mc).subtract(((negativeNourishingScalar.multiply(new BigDecimal(100, mc))).subtract(new BigDecimal(100, mc)))).divide(new BigDecimal(100, mc)));
            bloodGemFlatAdditive = hashMap.get("Odd Bloodtinge");
            additiveScalar = hashMap.get("Warm");

            result = bloodAtk.add((bloodAtk.multiply(bloodtingeBonus.multiply(bloodtingeScalar.add(additiveScalar))))).multiply(percentScalar).add(bloodGemFlatAdditive).subtract(bloodAtk);
        }
        catch(NullPointerException e){
            return 0;
        }
        return result.intValue();
    }

    /**
     * Arcane bonus on the arcane stat and rate, with Cold added to the rate and Odd Arcane as the
     * flat bonus; an Arcane gem sets the starting multiplier. A weapon with its own arcane base
     * uses arcaneAtk. A conversion weapon converts its phyAtk only when an Arcane gem is present,
     * and otherwise the result stays 0. Example: conversion, phyAtk 100, rate 0.4, arcane 25
     * (bonus 0.5), Arcane gem 20 gives (100 + 20) × 1.2 − 100 = 44.
     */
    private static int calcArcaneScale(Weapon weapon, Character character, int hand){
        BigDecimal arcaneAtk = new BigDecimal(weapon.getArcaneAtk());
        BigDecimal phyAtk = new BigDecimal(weapon.getPhyAtk());
        BigDecimal arcaneScalar = new BigDecimal(weapon.getArcaneRate());
        BigDecimal arcaneBonus = statBonusArray.get(character.getArcane());
        BigDecimal result = INITIAL_VALUE;
        HashMap<String, BigDecimal> hashMap = null;
        switch(hand){
            case 1:
                hashMap = RH1BloodGemMap;
                break;
            case 2:
                hashMap = RH2BloodGemMap;
                break;
            case 3:
                hashMap = LH1BloodGemMap;
                break;
            default:
                hashMap = LH2BloodGemMap;
                break;
        }
        if(hashMap == null)
            hashMap = getBloodGemPercents(hand);
        BigDecimal percentScalar = new BigDecimal(1, mc);
        BigDecimal bloodGemFlatAdditive = INITIAL_VALUE;
        BigDecimal bloodGemPercentScalarOverride = null;
        BigDecimal nourishingScalar = null;
        BigDecimal negativeNourishingScalar = null;
        BigDecimal additiveScalar = null;
        try {
            bloodGemPercentScalarOverride = hashMap.get("Arcane");
            if(bloodGemPercentScalarOverride != INITIAL_VALUE)
                percentScalar = bloodGemPercentScalarOverride;
            nourishingScalar = hashMap.get("Nourishing");
            if(nourishingScalar != INITIAL_VALUE)
                percentScalar = percentScalar.multiply(nourishingScalar);
            negativeNourishingScalar = hashMap.get("Negative Nourishing");
            if(negativeNourishingScalar != INITIAL_VALUE)
                percentScalar = percentScalar.multiply(new BigDecimal(100, mc).subtract(((negativeNourishingScalar.multiply(new BigDecimal(100, mc))).subtract(new BigDecimal(100, mc)))).divide(new BigDecimal(100, mc)));
            bloodGemFlatAdditive = hashMap.get("Odd Arcane");
            additiveScalar = hashMap.get("Cold");

            if(!isConversionWeapon(weapon)) {
                result = arcaneAtk.add((arcaneAtk.multiply(arcaneBonus.multiply(arcaneScalar.add(additiveScalar))))).multiply(percentScalar).add(bloodGemFlatAdditive).subtract(arcaneAtk);
            }
            else if(isConversionWeapon(weapon)){
                // Arcane has the highest conversion priority: it converts whenever its gem is set,
                // regardless of Fire or Bolt gems.
                if(hashMap.get("Arcane") != INITIAL_VALUE){
                    result = phyAtk.add((phyAtk.multiply((arcaneBonus.multiply(arcaneScalar.add(additiveScalar)))))).multiply(percentScalar).add(bloodGemFlatAdditive).subtract(phyAtk);
                }
            }
        }
        catch(NullPointerException e){
            return 0;
        }
        return result.intValue();
    }

    /**
     * Fire also scales with the arcane stat and arcane rate, with Cold on the rate and Odd Fire as
     * the flat bonus. On a conversion weapon a Fire gem converts phyAtk only when no Arcane gem is
     * set; with both gems set, Arcane takes over and this returns 0.
     */
    private static int calcFireScale(Weapon weapon, Character character, int hand){
        BigDecimal fireAtk = new BigDecimal(weapon.getFireAtk());
        BigDecimal phyAtk = new BigDecimal(weapon.getPhyAtk());
        BigDecimal arcaneScalar = new BigDecimal(weapon.getArcaneRate());
        BigDecimal arcaneBonus = statBonusArray.get(character.getArcane());
        BigDecimal result = INITIAL_VALUE;
        HashMap<String, BigDecimal> hashMap = null;
        switch(hand){
            case 1:
                hashMap = RH1BloodGemMap;
                break;
            case 2:
                hashMap = RH2BloodGemMap;
                break;
            case 3:
                hashMap = LH1BloodGemMap;
                break;
            default:
                hashMap = LH2BloodGemMap;
                break;
        }
        if(hashMap == null)
            hashMap = getBloodGemPercents(hand);
        BigDecimal percentScalar = new BigDecimal(1, mc);
        BigDecimal bloodGemFlatAdditive = INITIAL_VALUE;
        BigDecimal bloodGemPercentScalarOverride = null;
        BigDecimal nourishingScalar = null;
        BigDecimal negativeNourishingScalar = null;
        BigDecimal additiveScalar = null;
        try {
            bloodGemPercentScalarOverride = hashMap.get("Fire");
            if(bloodGemPercentScalarOverride != INITIAL_VALUE)
                percentScalar = bloodGemPercentScalarOverride;
            nourishingScalar = hashMap.get("Nourishing");
            if(nourishingScalar != INITIAL_VALUE)
                percentScalar = percentScalar.multiply(nourishingScalar);
            negativeNourishingScalar = hashMap.get("Negative Nourishing");
            if(negativeNourishingScalar != INITIAL_VALUE)
                percentScalar = percentScalar.multiply(new BigDecimal(100, mc).subtract(((negativeNourishingScalar.multiply(new BigDecimal(100, mc))).subtract(new BigDecimal(100, mc)))).divide(new BigDecimal(100, mc)));
            bloodGemFlatAdditive = hashMap.get("Odd Fire");
            additiveScalar = hashMap.get("Cold");

            if(!isConversionWeapon(weapon)) {
                result = fireAtk.add((fireAtk.multiply(arcaneBonus.multiply(arcaneScalar.add(additiveScalar))))).multiply(percentScalar).add(bloodGemFlatAdditive).subtract(fireAtk);
            }
            else if(isConversionWeapon(weapon)){
                if(hashMap.get("Fire") != INITIAL_VALUE) {
                    if(hashMap.get("Arcane") != INITIAL_VALUE) {
                        return 0;
                    }
                    else{
                        // Converted fire uses the same shape as converted arcane, with phyAtk as
                        // the base and the Fire multiplier applied.
                        result = phyAtk.add((phyAtk.multiply((arcaneBonus.multiply(arcaneScalar.add(additiveScalar)))))).multiply(percentScalar).add(bloodGemFlatAdditive).subtract(phyAtk);
                    }
                }
            }
        }
        catch(NullPointerException e){
            return 0;
        }
        return result.intValue();
    }

    /**
     * Bolt uses the same scheme, on the arcane stat and rate with Cold and Odd Bolt. Conversion
     * has the lowest priority: it applies only with a Bolt gem and neither an Arcane nor a Fire
     * gem set, so the order is Arcane, then Fire, then Bolt.
     */
    private static int calcBoltScale(Weapon weapon, Character character, int hand) {
        BigDecimal boltAtk = new BigDecimal(weapon.getBoltAtk());
        BigDecimal arcaneScalar = new BigDecimal(weapon.getArcaneRate());
        BigDecimal arcaneBonus = statBonusArray.get(character.getArcane());
        BigDecimal phyAtk = new BigDecimal(weapon.getPhyAtk());
        BigDecimal result = INITIAL_VALUE;
        HashMap<String, BigDecimal> hashMap = null;
        switch(hand){
            case 1:
                hashMap = RH1BloodGemMap;
                break;
            case 2:
                hashMap = RH2BloodGemMap;
                break;
            case 3:
                hashMap = LH1BloodGemMap;
                break;
            default:
                hashMap = LH2BloodGemMap;
                break;
        }
        if(hashMap == null)
            hashMap = getBloodGemPercents(hand);
        BigDecimal percentScalar = new BigDecimal(1, mc);
        BigDecimal bloodGemFlatAdditive = INITIAL_VALUE;
        BigDecimal bloodGemPercentScalarOverride = null;
        BigDecimal nourishingScalar = null;
        BigDecimal negativeNourishingScalar = null;
        BigDecimal additiveScalar = null;
        try {
            bloodGemPercentScalarOverride = hashMap.get("Bolt");
            if(bloodGemPercentScalarOverride != INITIAL_VALUE)
                percentScalar = bloodGemPercentScalarOverride;
            nourishingScalar = hashMap.get("Nourishing");
            if(nourishingScalar != INITIAL_VALUE)
                percentScalar = percentScalar.multiply(nourishingScalar);
            negativeNourishingScalar = hashMap.get("Negative Nourishing");
            if(negativeNourishingScalar != INITIAL_VALUE)
                percentScalar = percentScalar.multiply(new BigDecimal(100, mc).subtract(((negativeNourishingScalar.multiply(new BigDecimal(100, mc))).subtract(new BigDecimal(100, mc)))).divide(new BigDecimal(100, mc)));
            bloodGemFlatAdditive = hashMap.get("Odd Bolt");
            additiveScalar = hashMap.get("Cold");

            if(!isConversionWeapon(weapon)) {
                result = boltAtk.add((boltAtk.multiply(arcaneBonus.multiply(arcaneScalar.add(additiveScalar))))).multiply(percentScalar).add(bloodGemFlatAdditive).subtract(boltAtk);
            }
            else if(isConversionWeapon(weapon)) {
                if(hashMap.get("Bolt") != INITIAL_VALUE) {
                    if(hashMap.get("Arcane") != INITIAL_VALUE) {
                        return 0;
                    }
                    if(hashMap.get("Fire") != INITIAL_VALUE) {
                        return 0;
                    }
                    result = phyAtk.add((phyAtk.multiply((arcaneBonus.multiply(arcaneScalar.add(additiveScalar)))))).multiply(percentScalar).add(bloodGemFlatAdditive).subtract(phyAtk);
                }
            }
        }
        catch(NullPointerException e){
            return 0;
        }
        return result.intValue();
    }

    /**
     * Sums all base attacks plus the bonus of each type that applies to the weapon and the slot's
     * gems; unlike the private overload, it decides itself which bonuses count. Returns 0 on a
     * NullPointerException, for example when weapon is null, since weapon is first read inside the
     * try.
     */
    public static int calcTotalAttack(Weapon weapon, Character character, int hand){
        HashMap<String, BigDecimal> hashMap = null;
        switch(hand){
            case 1:
                hashMap = RH1BloodGemMap;
                break;
            case 2:
                hashMap = RH2BloodGemMap;
                break;
            case 3:
                hashMap = LH1BloodGemMap;
                break;
            default:
                hashMap = LH2BloodGemMap;
                break;
        }
        if(hashMap == null)
            hashMap = getBloodGemPercents(hand);
        int phyAtk,bloodAtk, arcaneAtk, boltAtk, fireAtk;
        int totalAtk;
        try {
            phyAtk = weapon.getPhyAtk();
            bloodAtk = weapon.getBloodAtk();
            arcaneAtk = weapon.getArcaneAtk();
            boltAtk = weapon.getBoltAtk();
            fireAtk = weapon.getFireAtk();

            totalAtk = phyAtk + bloodAtk + arcaneAtk + boltAtk + fireAtk;
            // && binds tighter than ||, so physical counts either for a non-conversion weapon with
            // physical base, or for any weapon when no Arcane, Bolt or Fire gem is set. A
            // conversion weapon with such a gem skips it, where calcPhysicalScale would give 0
            // anyway.
            if(phyAtk > 0 && !isConversionWeapon(weapon) || hashMap.get("Arcane") == INITIAL_VALUE && hashMap.get("Bolt") == INITIAL_VALUE && hashMap.get("Fire") == INITIAL_VALUE) {
                totalAtk += calcPhysicalScale(weapon, character, hand);
            }
            if(bloodAtk > 0) {
                totalAtk += calcBloodScale(weapon, character, hand);
            }
            // Counts for an arcane base or any Arcane gem. A non-conversion weapon without arcane
            // base then computes with arcaneAtk 0, so its bonus reduces to the Odd Arcane flat
            // value.
            if(arcaneAtk > 0 || hashMap.get("Arcane") != INITIAL_VALUE) {
                totalAtk += calcArcaneScale(weapon, character, hand);
            }
            // Counts for a fire base, or for a conversion weapon with a Fire gem and no Arcane
            // gem, which is the same priority calcFireScale applies.
            if(fireAtk > 0 || isConversionWeapon(weapon) && hashMap.get("Fire") != INITIAL_VALUE && hashMap.get("Arcane") == INITIAL_VALUE) {
                totalAtk += calcFireScale(weapon, character, hand);
            }
            // Counts for a bolt base, or for a conversion weapon whose only elemental gem among
            // Arcane, Fire and Bolt is Bolt.
            if(boltAtk > 0 || isConversionWeapon(weapon) && hashMap.get("Bolt") != INITIAL_VALUE && hashMap.get("Arcane") == INITIAL_VALUE && hashMap.get("Fire") == INITIAL_VALUE) {
                totalAtk += calcBoltScale(weapon, character, hand);
            }
        }
        catch(NullPointerException e){
            return 0;
        }
        return totalAtk;
    }

    /**
     * Builds 100 entries for stat values 0 to 99. The bonus rises by 0.005 per point up to 10, by
     * 0.03 up to 25, by 0.014 up to 50 and by 0.003 up to 98, and is fixed at 1 for 99. Worked
     * values: 10 gives 0.05, 25 gives 0.5, 50 gives 0.85 and 98 gives 0.994.
     */
    private static ArrayList<BigDecimal> calcStatBonus() {
        BigDecimal value = new BigDecimal(0);
        // These are built from double literals, so each step holds the exact binary value of the
        // double rather than the decimal literal, and the sums carry tiny differences from the
        // rounded numbers above.
        BigDecimal step1To10 = new BigDecimal(.005);
        BigDecimal step11To25 = new BigDecimal(.03);
        BigDecimal step26To50 = new BigDecimal(.014);
        BigDecimal step51To98 = new BigDecimal(.003);
        ArrayList<BigDecimal> arrayList = new ArrayList<>();
        for (int i = 0; i <= 99; i++) {
            // Index 0 is added here and matches none of the branches below, so each i adds exactly
            // one entry and the list index equals the stat value.
            if (i == 0) {
                value = new BigDecimal(0);
                arrayList.add(value);
            }
            if (i >= 1 && i <= 10) {
                value = value.add(step1To10);
                arrayList.add(value);
            } else if (i > 10 && i <= 25) {
                value = value.add(step11To25);
                arrayList.add(value);
            } else if (i > 25 && i <= 50) {
                value = value.add(step26To50);
                arrayList.add(value);
            } else if (i > 50 && i < 99) {
                value = value.add(step51To98);
                arrayList.add(value);
            } else if (i == 99) {
                // 99 is set to 1 outright instead of stepped; one more 0.003 step from 0.994 would
                // give only 0.997.
                value = new BigDecimal(1);
                arrayList.add(value);
            }
        }
        return arrayList;
    }

    //display stats on weapon
    public void setWeaponFields(int hand, Weapon weapon, Character character) {
        // An empty slot is skipped; a weapon whose requirements fail keeps the missing-stats text of setFailText.
        if(weapon == null || !checkReqs(character, weapon))
            return;
        // All five bonuses are computed up front, even for types the weapon lacks. Each row then
        // reads "base + bonus", for example "100 + 25".
        StringBuilder phys = new StringBuilder();
        StringBuilder blood = new StringBuilder();
        StringBuilder arcane = new StringBuilder();
        StringBuilder bolt = new StringBuilder();
        StringBuilder fire = new StringBuilder();
        int physicalScale = calcPhysicalScale(weapon, character, hand);
        int bloodScale = calcBloodScale(weapon, character, hand);
        int arcaneScale = calcArcaneScale(weapon, character, hand);
        int boltScale = calcBoltScale(weapon, character, hand);
        int fireScale = calcFireScale(weapon, character, hand);
        int phyAtk = weapon.getPhyAtk();
        int bloodAtk = weapon.getBloodAtk();
        int arcaneAtk = weapon.getArcaneAtk();
        int boltAtk = weapon.getBoltAtk();
        int fireAtk = weapon.getFireAtk();
        // Recomputed from preferences here, while the calc methods read the static map; the two
        // agree as long as the static map was rebuilt after the last gem change.
        HashMap<String ,BigDecimal> hashMap = getBloodGemPercents(hand);
        // With a conversion weapon and any elemental gem, the physical row reads "0 + 0", because
        // its base is shown in the converting element's row instead.
        if(isConversionWeapon(weapon) && (hashMap.get("Arcane") != INITIAL_VALUE || hashMap.get("Fire") != INITIAL_VALUE || hashMap.get("Bolt") != INITIAL_VALUE)) {
            phys.append("0 + 0");
        }
        else {
            phys.append(phyAtk);
            phys.append(" + ");
            phys.append(physicalScale);
        }
        blood.append(bloodAtk);
        blood.append(" + ");
        blood.append(bloodScale);
        //arcane
        if (isConversionWeapon(weapon) && arcaneAtk <= 0 && hashMap.get("Arcane") != INITIAL_VALUE) {
            // On a conversion weapon with an Arcane gem, phyAtk is shown as the arcane base,
            // matching the base that calcArcaneScale converts.
            arcane.append(phyAtk);
            arcane.append(" + ");
            arcane.append(arcaneScale);
        }
        else {
            arcane.append(arcaneAtk);
            arcane.append(" + ");
            arcane.append(arcaneScale);
        }
        //fire
        if (isConversionWeapon(weapon) && fireAtk <= 0 && hashMap.get("Fire") != INITIAL_VALUE && hashMap.get("Arcane") == INITIAL_VALUE) {
            // The fire row shows phyAtk as base only when fire is the converting element, that is,
            // a Fire gem set and no Arcane gem.
            fire.append(phyAtk);
            fire.append(" + ");
            fire.append(fireScale);
        }
        else {
            fire.append(fireAtk);
            fire.append(" + ");
            fire.append(fireScale);
        }
        //bolt
        if (isConversionWeapon(weapon) && boltAtk <= 0 && hashMap.get("Bolt") != INITIAL_VALUE && hashMap.get("Arcane") == INITIAL_VALUE && hashMap.get("Fire") == INITIAL_VALUE) {
            // The bolt row shows phyAtk as base only when Bolt is the only elemental gem set on a
            // conversion weapon.
            bolt.append(phyAtk);
            bolt.append(" + ");
            bolt.append(boltScale);
        }
        else {
            bolt.append(boltAtk);
            bolt.append(" + ");
            bolt.append(boltScale);
        }
        switch(hand) {
            case 1:
                // Only the Fail text is hidden here; the value rows' visibility is not changed, so
                // they show only if unsetFailText ran earlier.
                RH1Fail.setVisibility(View.INVISIBLE);
                phys1.setText(phys.toString());
                blood1.setText(blood.toString());
                arcane1.setText(arcane.toString());
                fire1.setText(fire.toString());
                bolt1.setText(bolt.toString());
                // The private overload adds the precomputed parts, base plus bonus for each type.
                // Example: physical "100 + 25" with all other rows "0 + 0" gives 125.
                total1.setText(Integer.toString(calcTotalAttack(physicalScale, bloodScale, arcaneScale, boltScale, fireScale, phyAtk, bloodAtk, arcaneAtk, boltAtk, fireAtk)));
                break;
            case 2:
                RH2Fail.setVisibility(View.INVISIBLE);
                phys2.setText(phys.toString());
                blood2.setText(blood.toString());
                arcane2.setText(arcane.toString());
                fire2.setText(fire.toString());
                bolt2.setText(bolt.toString());
                total2.setText(Integer.toString(calcTotalAttack(physicalScale, bloodScale, arcaneScale, boltScale, fireScale, phyAtk, bloodAtk, arcaneAtk, boltAtk, fireAtk)));
                break;
            case 3:
                LH1Fail.setVisibility(View.INVISIBLE);
                phys3.setText(phys.toString());
                blood3.setText(blood.toString());
                arcane3.setText(arcane.toString());
                fire3.setText(fire.toString());
                bolt3.setText(bolt.toString());
                total3.setText(Integer.toString(calcTotalAttack(physicalScale, bloodScale, arcaneScale, boltScale, fireScale, phyAtk, bloodAtk, arcaneAtk, boltAtk, fireAtk)));
                break;
            case 4:
                LH2Fail.setVisibility(View.INVISIBLE);
                phys4.setText(phys.toString());
                blood4.setText(blood.toString());
                arcane4.setText(arcane.toString());
                fire4.setText(fire.toString());
                bolt4.setText(bolt.toString());
                total4.setText(Integer.toString(calcTotalAttack(physicalScale, bloodScale, arcaneScale, boltScale, fireScale, phyAtk, bloodAtk, arcaneAtk, boltAtk, fireAtk)));
                break;
        }
    }

    /**
     * Host entry point: sets the slot's gem description, then redraws that slot with the stored
     * weapon and the current character from StatsFragment. Hand strings other than "RH1", "RH2",
     * "LH1" and "LH2" are ignored. For an empty slot setWeaponFields returns at once, but the
     * description is still set.
     */
    public void setBloodGemDescription(StringBuilder description, String hand){
        switch(hand) {
            case "RH1":
                RH1BloodGems.setText(description.toString());
                setWeaponFields(1, getWeapon("RH1Weapon"), StatsFragment.getCharacter());
                break;
            case "RH2":
                RH2BloodGems.setText(description.toString());
                setWeaponFields(2, getWeapon("RH2Weapon"), StatsFragment.getCharacter());
                break;
            case "LH1":
                LH1BloodGems.setText(description.toString());
                setWeaponFields(3, getWeapon("LH1Weapon"), StatsFragment.getCharacter());
                break;
            case "LH2":
                LH2BloodGems.setText(description.toString());
                setWeaponFields(4, getWeapon("LH2Weapon"), StatsFragment.getCharacter());
                break;
        }
    }

    /**
     * Folds every effect of the given gems into one map. Odd keys sum raw values; Heavy, Sharp,
     * Warm and Cold sum value/100, which the calc methods add to a scaling rate. The other keys
     * hold 1 + value/100, multiplied across effects. Example: Fire effects of 10 and 20 give 1.1 ×
     * 1.2 = 1.32, and Heavy 15 gives 0.15.
     */
    private static HashMap<String, BigDecimal> calculateBloodGemPercents(ArrayList<BloodGem> bloodGems){
        BigDecimal one = new BigDecimal(1, mc);
        BigDecimal oneHundred = new BigDecimal(100, mc);
        HashMap<String, BigDecimal> additionMap = new HashMap<>();
        // Every key starts as the INITIAL_VALUE object itself; the reference checks here and in
        // the calc methods depend on that identity.
        additionMap.put("Odd Bloodtinge", INITIAL_VALUE);
        additionMap.put("Odd Arcane", INITIAL_VALUE);
        additionMap.put("Odd Fire", INITIAL_VALUE);
        additionMap.put("Odd Bolt", INITIAL_VALUE);
        additionMap.put("Odd Tempering", INITIAL_VALUE);
        //**********Multiplicative*Bonus****************
        additionMap.put("Bloodtinge", INITIAL_VALUE);
        additionMap.put("Arcane",  INITIAL_VALUE);
        additionMap.put("Fire", INITIAL_VALUE);
        additionMap.put("Bolt", INITIAL_VALUE);
        additionMap.put("Tempering",  INITIAL_VALUE);
        additionMap.put("Nourishing",  INITIAL_VALUE);
        additionMap.put("Negative Nourishing", INITIAL_VALUE);
        //************Flat*Bonus*************
        additionMap.put("Heavy", INITIAL_VALUE);
        additionMap.put("Sharp", INITIAL_VALUE);
        additionMap.put("Warm", INITIAL_VALUE);
        additionMap.put("Cold", INITIAL_VALUE);

        for (int i = 0; i < bloodGems.size(); i++) {
            for(int j = 0; j < bloodGems.get(i).getBloodGemEffects().size(); j++){
                BloodGemEffect bgfx = bloodGems.get(i).getBloodGemEffects().get(j);
                // Effect ID 38 ("No Effect", an empty slot) is skipped; the gem's other effects
                // still count.
                if(bgfx.getBloodGemEffectID() == 38)
                    continue;
                // Effect names not listed in the switch are ignored. Dividing by 100 always
                // terminates, so the divide calls without a MathContext cannot throw here.
                switch(bgfx.getName()){
                    case "Odd Bloodtinge":
                        // add() returns a new object, so even a zero-valued effect marks its key
                        // as set for the reference checks.
                        additionMap.put("Odd Bloodtinge", (new BigDecimal(bgfx.getValue(), mc)).add(additionMap.get("Odd Bloodtinge")));
                        break;
                    case "Odd Arcane":
                        additionMap.put("Odd Arcane", (new BigDecimal(bgfx.getValue(), mc)).add(additionMap.get("Odd Arcane")));
                        break;
                    case "Odd Fire":
                        additionMap.put("Odd Fire", (new BigDecimal(bgfx.getValue(), mc)).add(additionMap.get("Odd Fire")));
                        break;
                    case "Odd Bolt":
                        additionMap.put("Odd Bolt", (new BigDecimal(bgfx.getValue(), mc)).add(additionMap.get("Odd Bolt")));
                        break;
                    case "Odd Tempering":
                        additionMap.put("Odd Tempering", (new BigDecimal(bgfx.getValue(), mc)).add(additionMap.get("Odd Tempering")));
                        break;
                    case "Heavy":
                        additionMap.put("Heavy", (new BigDecimal(bgfx.getValue(), mc)).divide(oneHundred).add(additionMap.get("Heavy")));
                        break;
                    case "Sharp":
                        additionMap.put("Sharp", (new BigDecimal(bgfx.getValue(), mc)).divide(oneHundred).add(additionMap.get("Sharp")));
                        break;
                    case "Warm":
                        additionMap.put("Warm", (new BigDecimal(bgfx.getValue(), mc)).divide(oneHundred).add(additionMap.get("Warm")));
                        break;
                    case "Cold":
                        additionMap.put("Cold", (new BigDecimal(bgfx.getValue(), mc)).divide(oneHundred).add(additionMap.get("Cold")));
                        break;
                    case "Bloodtinge":
                        BigDecimal bloodtinge = (new BigDecimal(bgfx.getValue(), mc)).divide(oneHundred).add(one);
                        // The first effect of a kind replaces the sentinel, since multiplying the
                        // sentinel would give 0; later effects of the same kind multiply in.
                        if(additionMap.get("Bloodtinge") == INITIAL_VALUE)
                            additionMap.put("Bloodtinge", bloodtinge);
                        else
                            additionMap.put("Bloodtinge", additionMap.get("Bloodtinge").multiply(bloodtinge));
                        break;
                    case "Arcane":
                        BigDecimal arcane = (new BigDecimal(bgfx.getValue(), mc)).divide(oneHundred).add(one);
                        if(additionMap.get("Arcane") == INITIAL_VALUE)
                            additionMap.put("Arcane", arcane);
                        else
                            additionMap.put("Arcane",  additionMap.get("Arcane").multiply(arcane));
                        break;
                    case "Fire":
                        BigDecimal fire = (new BigDecimal(bgfx.getValue(), mc)).divide(oneHundred).add(one);
                        if(additionMap.get("Fire") == INITIAL_VALUE)
                            additionMap.put("Fire", fire);
                        else
                            additionMap.put("Fire", additionMap.get("Fire").multiply(fire));
                        break;
                    case "Bolt":
                        BigDecimal bolt = (new BigDecimal(bgfx.getValue(), mc)).divide(oneHundred).add(one);
                        if(additionMap.get("Bolt") == INITIAL_VALUE)
                            additionMap.put("Bolt", bolt);
                        else
                            additionMap.put("Bolt", additionMap.get("Bolt").multiply(bolt));
                        break;
                    case "Tempering":
                        BigDecimal tempering = (new BigDecimal(bgfx.getValue(), mc)).divide(oneHundred).add(one);
                        if(additionMap.get("Tempering") == INITIAL_VALUE)
                            additionMap.put("Tempering", tempering);
                        else
                            additionMap.put("Tempering", additionMap.get("Tempering").multiply(tempering));
                        break;
                    case "Nourishing":
                        BigDecimal nourishing = (new BigDecimal(bgfx.getValue(), mc)).divide(oneHundred).add(one);
                        if(additionMap.get("Nourishing") == INITIAL_VALUE)
                            additionMap.put("Nourishing", nourishing);
                        else
                            additionMap.put("Nourishing", additionMap.get("Nourishing").multiply(nourishing));
                        break;
                    case "Negative Nourishing":
                        BigDecimal negNourishing = (new BigDecimal(bgfx.getValue(), mc)).divide(oneHundred).add(one);
                        if(additionMap.get("Negative Nourishing") == INITIAL_VALUE)
                            additionMap.put("Negative Nourishing", negNourishing);
                        else
                            additionMap.put("Negative Nourishing", additionMap.get("Negative Nourishing").multiply(negNourishing));
                        break;
                }
            }
        }
        return additionMap;
    }

    /**
     * Reads the slot's gems from preferences: three keys for hands 1 and 2, one key for hands 3
     * and 4. With no gems, or any other hand number, it returns the default map with every key at
     * the sentinel, the same defaults calculateBloodGemPercents starts from.
     */
    private static HashMap<String, BigDecimal> getBloodGemPercents(int hand){
        HashMap<String, BigDecimal> additionMap = new HashMap<>();
        additionMap.put("Odd Bloodtinge", INITIAL_VALUE);
        additionMap.put("Odd Arcane", INITIAL_VALUE);
        additionMap.put("Odd Fire", INITIAL_VALUE);
        additionMap.put("Odd Bolt", INITIAL_VALUE);
        additionMap.put("Odd Tempering", INITIAL_VALUE);
        //**********Multiplicative*Bonus****************
        additionMap.put("Bloodtinge", INITIAL_VALUE);
        additionMap.put("Arcane",  INITIAL_VALUE);
        additionMap.put("Fire", INITIAL_VALUE);
        additionMap.put("Bolt", INITIAL_VALUE);
        additionMap.put("Tempering",  INITIAL_VALUE);
        additionMap.put("Nourishing",  INITIAL_VALUE);
        additionMap.put("Negative Nourishing", INITIAL_VALUE);
        //************Flat*Bonus*************
        additionMap.put("Heavy", INITIAL_VALUE);
        additionMap.put("Sharp", INITIAL_VALUE);
        additionMap.put("Warm", INITIAL_VALUE);
        additionMap.put("Cold", INITIAL_VALUE);
        BloodGem bloodGem;
        BloodGem bloodGem2;
        BloodGem bloodGem3;
        switch(hand) {
            case 1:
                bloodGem = getBloodGem("RH1B1");
                bloodGem2 = getBloodGem("RH1B2");
                bloodGem3 = getBloodGem("RH1B3");
                ArrayList<BloodGem> bloodGems = new ArrayList<>();
                if (bloodGem != null)
                    bloodGems.add(bloodGem);
                if (bloodGem2 != null)
                    bloodGems.add(bloodGem2);
                if (bloodGem3 != null)
                    bloodGems.add(bloodGem3);
                // Only a non-empty list replaces the defaults.
                if (bloodGems.size() > 0)
                    additionMap = calculateBloodGemPercents(bloodGems);
                break;
            case 2:
                bloodGem = getBloodGem("RH2B1");
                bloodGem2 = getBloodGem("RH2B2");
                bloodGem3 = getBloodGem("RH2B3");
                ArrayList<BloodGem> bloodGems2 = new ArrayList<>();
                if (bloodGem != null)
                    bloodGems2.add(bloodGem);
                if (bloodGem2 != null)
                    bloodGems2.add(bloodGem2);
                if (bloodGem3 != null)
                    bloodGems2.add(bloodGem3);
                if (bloodGems2.size() > 0)
                    additionMap = calculateBloodGemPercents(bloodGems2);
                break;
            case 3:
                bloodGem = getBloodGem("LH1B1");
                ArrayList<BloodGem> bloodGems3 = new ArrayList<>();
                if (bloodGem != null)
                    bloodGems3.add(bloodGem);
                if (bloodGems3.size() > 0)
                    additionMap = calculateBloodGemPercents(bloodGems3);
                break;
            case 4:
                bloodGem = getBloodGem("LH2B1");
                ArrayList<BloodGem> bloodGems4 = new ArrayList<>();
                if (bloodGem != null)
                    bloodGems4.add(bloodGem);
                if (bloodGems4.size() > 0)
                    additionMap = calculateBloodGemPercents(bloodGems4);
                break;
        }
        return additionMap;
    }

    /**
     * True only for a weapon whose sole positive base is physical. Example: phyAtk 100 with every
     * other base 0 is a conversion weapon; adding fireAtk 20 makes it one no longer, and a weapon
     * with phyAtk 0 never is one.
     */
    private static boolean isConversionWeapon(Weapon weapon) {
        boolean hasPhys = false;
        if (weapon.getPhyAtk() > 0)
            hasPhys = true;
        else
            return false;
        if (weapon.getArcaneAtk() > 0)
            return false;
        if (weapon.getFireAtk() > 0)
            return false;
        if (weapon.getBoltAtk() > 0)
            return false;
        if (weapon.getBloodAtk() > 0)
            return false;
        return hasPhys;
    }

    /**
     * Casts the host context to WeaponCallback and rethrows a failed cast with a message naming
     * the context. It must run before any picker or clear button fires, which onCreateView
     * ensures.
     */
    public void setWeaponCallback() {
        try {
            listener = (WeaponCallback) getContext();
        } catch (ClassCastException e) {
            throw new ClassCastException(getContext().toString() + " must implement WeaponCallback");
        }
    }

    /**
     * mAdView is assigned in onCreateView, so this needs the view to exist before it is called.
     */
    public void hideAd() {
        mAdView.setVisibility(View.GONE);
    }

    // sums base attack and scaling of every damage type
    private int calcTotalAttack(int physicalScale, int bloodScale, int arcaneScale, int boltScale, int fireScale, int phyAtk, int bloodAtk, int arcaneAtk, int boltAtk, int fireAtk) {
        // For a conversion weapon with an Arcane gem, phyAtk is counted once here even though the
        // physical row reads "0 + 0" and the arcane row shows phyAtk. Example: 100 + 0 + 0 + 44 =
        // 144.
        return phyAtk + physicalScale + (bloodAtk + bloodScale) + (arcaneAtk + arcaneScale) + (boltAtk + boltScale) + (fireAtk + fireScale);
    }

}
