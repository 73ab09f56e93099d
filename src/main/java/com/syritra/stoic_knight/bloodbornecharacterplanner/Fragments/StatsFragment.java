/*
 * Shows a character's derived numbers on a stats screen. It reads the character stored as JSON in
 * shared preferences, fills the stat controls using the origin minimums from the database, and
 * looks up HP, stamina, discovery, poison resistances and physical defense in tables built once
 * for each fragment instance. The host context is cast to three callback interfaces, and the host
 * drives updates through the public setters: setArmor writes the armor values and then asks for
 * runes, and setRuneDescription layers rune bonuses onto the shown numbers and keeps HP, stamina
 * and discovery factors in runeMap for the next setHP, setStamina and setDiscovery calls. Picking
 * an origin in the spinner dialog builds a new character, saves it and renders it through
 * setCharacter. NullPointerExceptions during rendering are caught and end in resetCharacter on the
 * armor callback, sometimes after an error dialog.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.MainActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Character;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Weapon;
import com.syritra.stoic_knight.bloodbornecharacterplanner.R;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.CharacterPlanner;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.DatabaseAccess;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.NumericUpDown;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.UtilPrefs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Every view field is assigned only in onCreateView, so each public setter assumes that method has
 * already run on this instance.
 */
public class StatsFragment extends Fragment {

    private Button origin;
    /**
     * Stat steppers. Each gets a label and an id from 0 (insight) to 6 (arcane) in onCreateView,
     * and setStats sets their floors.
     */
    private NumericUpDown arcane,bloodtinge,skill,strength,endurance,vitality,insight;
    /**
     * Output views. setRuneDescription parses the text of the resistance and damage-reduction
     * views back into integers and rewrites it, so those views must hold plain digits when runes
     * are applied.
     */
    private TextView name,level,hp,physicalDefense,physicalDamageReduction,stamina,discovery,slowPoison,
                     rapidPoison,frenzy, beasthood,vsBlunt,vsThrust,r1,r2,l1,l2,bloodDef,arcaneDef,
                     fireDef, boltDef, runeDescription;
    private ConstraintLayout statsConstraintLayout;
    /**
     * Vitality-to-HP table with keys 7 through 99 in ascending order; setHP raises lower vitality
     * to 7 before the lookup.
     */
    private LinkedHashMap<Integer, Integer>  hpValues = fillHP();
    /**
     * Endurance-to-stamina table with keys 10 through 40; setStamina reads it only for endurance
     * 11 to 39 and uses constants equal to its end values outside that range.
     */
    private LinkedHashMap<Integer, Integer>  staminaValues = fillStamina();
    /**
     * Arcane-to-discovery table with keys 8 through 50; setDiscovery reads it only for arcane 9 to
     * 49.
     */
    private LinkedHashMap<Integer, Integer>  discoveryValues = fillDiscovery();
    /**
     * The two poison tables are keyed by endurance from 10 to 99, and setArmor adds them to the
     * armor's resistance values.
     */
    private LinkedHashMap<Integer, Integer>  slowPoisonValues = fillSlowPoison();
    private LinkedHashMap<Integer, Integer>  rapidPoisonValues = fillRapidPoison();
    /**
     * Cumulative physical defense values with 543 entries, where index level - 1 holds the value
     * for that level.
     */
    private ArrayList<Integer> physicalDefenceValues = fillPhysicalDefense();
    /**
     * Set by the origin handler. Most other methods read a fresh copy through getCharacter instead
     * of using this field.
     */
    private Character character;
    /**
     * Rune effects that can't be written straight onto a view. For a key, 0.0 means no rune is
     * active. HP and Stamina hold compounded multipliers, and Discovery holds a flat bonus.
     */
    private LinkedHashMap<String, Double> runeMap;
    /**
     * Used for the ad setting and for the language choice read in onCreateView, setOrigin and
     * setRuneDescription.
     */
    private SharedPreferences mPrefs;
    /**
     * Kept as a field so hideAd can hide the banner after the view is built.
     */
    AdView mAdView;

    //Inititializing the interface so I can use the activity to pass data between the fragments
    NumericUpDown.NumCallback numListener;
    /**
     * All three callbacks point to the same host object and are assigned in onCreateView.
     */
    RunesFragment.RuneCallback runeListener;
    ArmorFragment.ArmorCallback armorListener;

    /**
     * Starts false in onCreateView and turns true on the first touch of the origin button. Nothing
     * in this class sets it back to false, so after one touch every later selection is applied.
     */
    private Boolean userInteracting;



    /**
     * Must run before any setter. It binds all views, sets up runeMap and the callbacks, and wires
     * the origin button to a searchable dialog whose choice replaces the stored character.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_stats, container, false);

        //Gets reference to ad
        mAdView = view.findViewById(R.id.adView);

        //Initializing the shared preferences
        mPrefs =  MainActivity.getSharedPreference(CharacterPlanner.getAppContext());


        /* If they're premium don't load the ad */
        if (mPrefs.getBoolean(UtilPrefs.Companion.getREMOVE_ADS(), false)) {

            // With the remove-ads flag set, no ad request is made at all.
            mAdView.setVisibility(View.GONE);
        }
        else { //Else just load the damn thing
            // Only users without the remove-ads flag get an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        /* A bit of logic so the origin selector only fires origin method if it was interacted with */
        userInteracting = false;

        /* Initializing the map */
        runeMap = new LinkedHashMap<>();
        // All twelve keys start at 0.0, so the comparisons against 0 in setHP, setStamina and
        // setDiscovery never unbox a missing value.
        runeMap.put("Stamina",  0.0);
        runeMap.put("Arcane", 0.0);
        runeMap.put("Slow", 0.0);
        runeMap.put("HP", 0.0);
        runeMap.put("Frenzy", 0.0);
        runeMap.put("Bolt", 0.0);
        runeMap.put("Discovery", 0.0);
        runeMap.put("Fire", 0.0);
        runeMap.put("AllRes", 0.0);
        runeMap.put("AllRed", 0.0);
        runeMap.put("Phys", 0.0);
        runeMap.put("Rapid", 0.0);

        /* Initializing the callbacks */
        numListener = (NumericUpDown.NumCallback) getContext();
        // getContext() is the host here. It must implement NumCallback, ArmorCallback and
        // RuneCallback, or these casts throw ClassCastException while the view is created.
        armorListener = (ArmorFragment.ArmorCallback) getContext();
        runeListener = (RunesFragment.RuneCallback) getContext();

        /* Getting references to the views */
        insight = view.findViewById(R.id.insight);
        vitality = view.findViewById(R.id.vitality);
        endurance = view.findViewById(R.id.endurance);
        strength = view.findViewById(R.id.strength);
        skill = view.findViewById(R.id.skill);
        bloodtinge = view.findViewById(R.id.bloodtinge);
        arcane = view.findViewById(R.id.arcane);
        level = view.findViewById(R.id.level);
        r1 = view.findViewById(R.id.r1);
        r2 = view.findViewById(R.id.r2);
        l1 = view.findViewById(R.id.l1);
        l2 = view.findViewById(R.id.l2);
        hp = view.findViewById(R.id.hp);
        name = view.findViewById(R.id.name);
        stamina = view.findViewById(R.id.stamina);
        discovery = view.findViewById(R.id.discovery);
        physicalDefense = view.findViewById(R.id.physicalDef);
        slowPoison = view.findViewById(R.id.slowPoisonRes);
        rapidPoison = view.findViewById(R.id.rapidPoisonRes);
        frenzy = view.findViewById(R.id.frenzyRes);
        beasthood = view.findViewById(R.id.beasthood);
        physicalDamageReduction = view.findViewById(R.id.physical);
        vsBlunt = view.findViewById(R.id.vsBlunt);
        vsThrust = view.findViewById(R.id.vsThrust);
        bloodDef = view.findViewById(R.id.bloodDef);
        arcaneDef = view.findViewById(R.id.arcaneDef);
        fireDef = view.findViewById(R.id.fireDef);
        boltDef = view.findViewById(R.id.boltDef);
        statsConstraintLayout = view.findViewById(R.id.statsConstraintLayout);
        runeDescription = view.findViewById(R.id.bloodGemDescription);

        /* Setting the labels */
        insight.setLabel(getResources().getString(R.string.insight));
        vitality.setLabel(getResources().getString(R.string.vitality));
        endurance.setLabel(getResources().getString(R.string.endurance));
        strength.setLabel(getResources().getString(R.string.strength));
        skill.setLabel(getResources().getString(R.string.skill));
        bloodtinge.setLabel(getResources().getString(R.string.bloodtinge));
        arcane.setLabel(getResources().getString(R.string.arcane));

        /* Setting the IDS */
        insight.setID(0);
        // Ids follow the same order as the labels, from insight at 0 to arcane at 6.
        vitality.setID(1);
        endurance.setID(2);
        strength.setID(3);
        skill.setID(4);
        bloodtinge.setID(5);
        arcane.setID(6);

        /* running the command that creates the spinner for origins in the character planner */
        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getActivity());
        // The origin list is read once per view creation, so a language change only shows new
        // names after the view is built again.
        databaseAccess.open();
        ArrayList<String> list;

        // A missing or unknown language falls through to the default branch and loads the English
        // origin list.
        String language = mPrefs.getString(UtilPrefs.Companion.getLANGUAGE(), "default-lang");

        switch (language) {
            case "es":
                list = databaseAccess.getNonEnglishOrigins(1);
                break;
            case "it":
                list = databaseAccess.getNonEnglishOrigins(2);
                break;
            default:
                list = databaseAccess.getOrigins();
        }

        // The same handle is captured by the dialog callback below, which opens and closes it
        // again around each createCharacter call.
        databaseAccess.close();
        origin = view.findViewById(R.id.origin);
        origin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the click listener below still
                // opens the dialog.
                userInteracting= true;
                return false;
            }
        });

        // The list is fixed when the dialog is built. The title and close-button text come from
        // string resources.
        final SpinnerDialog spinnerDialog = new SpinnerDialog(getActivity(),list,getContext().getResources().getString(R.string.select_origin),
                R.style.DialogAnimations_SmileWindow,getContext().getResources().getString(R.string.close));

        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                // Read before the flag check so that the current name and id can be carried over
                // to the replacement character.
                character = getCharacter(); //Checking if there's a character already
                String name = "";
                long id = 0;

                if (userInteracting) { //Checks that they are interacting with the menu before running the origin selector

                    // The three leading spaces match the padding that setOrigin adds to the same
                    // button.
                    origin.setText("   " + item);

                    if (character != null) {
                        name = character.getName();
                        id = character.getCharacterID();
                    }

                    // The stored character is replaced by one built from the chosen origin name.
                    // Only the old name and id are copied onto the new one; with no previous
                    // character the name stays the empty literal and the id stays 0.
                    databaseAccess.open();
                    character = databaseAccess.createCharacter(item);
                    databaseAccess.close();
                    character.setName(name);

                    // An id of 0 means there was no earlier character, so the id produced by
                    // createCharacter is kept.
                    if (id != 0) {
                        character.setCharacterID(id);
                    }

                    // Saved first and then rendered, so the stored JSON and the screen show the
                    // same character after a selection.
                    saveCharacter(character);
                    setCharacter(character);
                }
            }

        });

        origin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog opens whatever the touch flag says; the flag only decides whether a
                // selection is applied.
                spinnerDialog.showSpinerDialog();
            }
        });

        return view;
    }

    /**
     * Re-renders from the stored character each time the fragment resumes: the armor callback is
     * asked first, then setCharacter runs. Any NullPointerException from either step, such as
     * setCharacter receiving a null character when none is saved, is turned into an error dialog.
     */
    @Override
    public void onResume() {

        Character character = getCharacter();
        try {
            armorListener.sendArmorToStats();
            setCharacter(character);
        } catch (NullPointerException e) {
            // The single negative button only dismisses. The reset happens in the dismiss listener
            // below, so closing the dialog in any way resets the character.
            AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
            alertDialog.setTitle(getContext().getResources().getString(R.string.error));
            alertDialog.setMessage(getContext().getResources().getString(R.string.null_error));
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    armorListener.resetCharacter();
                }
            });
        }

        // super.onResume() runs last, after the rendering above has finished or failed.
        super.onResume();
    }

    /* This fills the values of the HP table by matching level to the value */
    private LinkedHashMap<Integer, Integer> fillHP() {

        // One entry per vitality point from 7 to 99, with values rising from 511 to 1900; for
        // example, vitality 40 maps to 1325.
        LinkedHashMap<Integer,Integer> hpLibrary = new LinkedHashMap<>();

        hpLibrary.put(7,511);
        hpLibrary.put(8,530);
        hpLibrary.put(9,552);
        hpLibrary.put(10,572);
        hpLibrary.put(11,594);
        hpLibrary.put(12,616);
        hpLibrary.put(13,638);
        hpLibrary.put(14,658);
        hpLibrary.put(15,682);
        hpLibrary.put(16,698);
        hpLibrary.put(17,718);
        hpLibrary.put(18,742);
        hpLibrary.put(19,766);
        hpLibrary.put(20,792);
        hpLibrary.put(21,821);
        hpLibrary.put(22,849);
        hpLibrary.put(23,878);
        hpLibrary.put(24,908);
        hpLibrary.put(25,938);
        hpLibrary.put(26,970);
        hpLibrary.put(27,1001);
        hpLibrary.put(28,1034);
        hpLibrary.put(29,1066);
        hpLibrary.put(30,1100);
        hpLibrary.put(31,1123);
        hpLibrary.put(32,1147);
        hpLibrary.put(33,1170);
        hpLibrary.put(34,1193);
        hpLibrary.put(35,1216);
        hpLibrary.put(36,1239);
        hpLibrary.put(37,1261);
        hpLibrary.put(38,1283);
        hpLibrary.put(39,1304);
        hpLibrary.put(40,1325);
        hpLibrary.put(41,1346);
        hpLibrary.put(42,1366);
        hpLibrary.put(43,1386);
        hpLibrary.put(44,1405);
        hpLibrary.put(45,1424);
        hpLibrary.put(46,1442);
        hpLibrary.put(47,1458);
        hpLibrary.put(48,1474);
        hpLibrary.put(49,1489);
        hpLibrary.put(50,1500);
        hpLibrary.put(51,1508);
        hpLibrary.put(52,1517);
        hpLibrary.put(53,1526);
        hpLibrary.put(54,1535);
        hpLibrary.put(55,1544);
        hpLibrary.put(56,1553);
        hpLibrary.put(57,1562);
        hpLibrary.put(58,1571);
        hpLibrary.put(59,1580);
        hpLibrary.put(60,1588);
        hpLibrary.put(61,1597);
        hpLibrary.put(62,1606);
        hpLibrary.put(63,1615);
        hpLibrary.put(64,1623);
        hpLibrary.put(65,1632);
        hpLibrary.put(66,1641);
        hpLibrary.put(67,1649);
        hpLibrary.put(68,1658);
        hpLibrary.put(69,1666);
        hpLibrary.put(70,1675);
        hpLibrary.put(71,1683);
        hpLibrary.put(72,1692);
        hpLibrary.put(73,1700);
        hpLibrary.put(74,1709);
        hpLibrary.put(75,1717);
        hpLibrary.put(76,1725);
        hpLibrary.put(77,1734);
        hpLibrary.put(78,1742);
        hpLibrary.put(79,1750);
        hpLibrary.put(80,1758);
        hpLibrary.put(81,1767);
        hpLibrary.put(82,1775);
        hpLibrary.put(83,1783);
        hpLibrary.put(84,1791);
        hpLibrary.put(85,1799);
        hpLibrary.put(86,1807);
        hpLibrary.put(87,1814);
        hpLibrary.put(88,1822);
        hpLibrary.put(89,1830);
        hpLibrary.put(90,1837);
        hpLibrary.put(91,1845);
        hpLibrary.put(92,1852);
        hpLibrary.put(93,1860);
        hpLibrary.put(94,1867);
        hpLibrary.put(95,1874);
        hpLibrary.put(96,1881);
        hpLibrary.put(97,1888);
        hpLibrary.put(98,1894);
        hpLibrary.put(99,1900);


        return hpLibrary;

    }

    /* This fills the values of the stamina table by matching endurance to the value */
    private LinkedHashMap<Integer, Integer> fillStamina() {

        // One entry per endurance point from 10 to 40, rising from 91 to 160; for example,
        // endurance 20 maps to 110.
        LinkedHashMap<Integer,Integer> staminaLibrary = new LinkedHashMap<>();

        staminaLibrary.put(10,91);
        staminaLibrary.put(11,93);
        staminaLibrary.put(12,95);
        staminaLibrary.put(13,97);
        staminaLibrary.put(14,98);
        staminaLibrary.put(15,100);
        staminaLibrary.put(16,102);
        staminaLibrary.put(17,104);
        staminaLibrary.put(18,106);
        staminaLibrary.put(19,108);
        staminaLibrary.put(20,110);
        staminaLibrary.put(21,112);
        staminaLibrary.put(22,115);
        staminaLibrary.put(23,117);
        staminaLibrary.put(24,119);
        staminaLibrary.put(25,121);
        staminaLibrary.put(26,124);
        staminaLibrary.put(27,126);
        staminaLibrary.put(28,129);
        staminaLibrary.put(29,131);
        staminaLibrary.put(30,133);
        staminaLibrary.put(31,136);
        staminaLibrary.put(32,139);
        staminaLibrary.put(33,141);
        staminaLibrary.put(34,144);
        staminaLibrary.put(35,146);
        staminaLibrary.put(36,149);
        staminaLibrary.put(37,152);
        staminaLibrary.put(38,154);
        staminaLibrary.put(39,157);
        staminaLibrary.put(40,160);


        return staminaLibrary;

    }

    /* This fills the values of the discovery table by matching arcane to the value */
    private LinkedHashMap<Integer, Integer> fillDiscovery() {

        // One entry per arcane point from 8 to 50, rising from 100 to 209; for example, arcane 20
        // maps to 138.
        LinkedHashMap<Integer,Integer> discoveryLibrary = new LinkedHashMap<>();

        discoveryLibrary.put(8,100);
        discoveryLibrary.put(9,103);
        discoveryLibrary.put(10,106);
        discoveryLibrary.put(11,109);
        discoveryLibrary.put(12,112);
        discoveryLibrary.put(13,115);
        discoveryLibrary.put(14,119);
        discoveryLibrary.put(15,122);
        discoveryLibrary.put(16,125);
        discoveryLibrary.put(17,128);
        discoveryLibrary.put(18,131);
        discoveryLibrary.put(19,135);
        discoveryLibrary.put(20,138);
        discoveryLibrary.put(21,141);
        discoveryLibrary.put(22,144);
        discoveryLibrary.put(23,147);
        discoveryLibrary.put(24,150);
        discoveryLibrary.put(25,154);
        discoveryLibrary.put(26,157);
        discoveryLibrary.put(27,160);
        discoveryLibrary.put(28,163);
        discoveryLibrary.put(29,166);
        discoveryLibrary.put(30,170);
        discoveryLibrary.put(31,172);
        discoveryLibrary.put(32,174);
        discoveryLibrary.put(33,176);
        discoveryLibrary.put(34,178);
        discoveryLibrary.put(35,180);
        discoveryLibrary.put(36,182);
        discoveryLibrary.put(37,184);
        discoveryLibrary.put(38,186);
        discoveryLibrary.put(39,188);
        discoveryLibrary.put(40,190);
        discoveryLibrary.put(41,192);
        discoveryLibrary.put(42,194);
        discoveryLibrary.put(43,195);
        discoveryLibrary.put(44,197);
        discoveryLibrary.put(45,200);
        discoveryLibrary.put(46,202);
        discoveryLibrary.put(47,204);
        discoveryLibrary.put(48,206);
        discoveryLibrary.put(49,208);
        discoveryLibrary.put(50,209);

        return discoveryLibrary;

    }

    /* This fills the values of the slow poison table by matching endurance to the value */
    private LinkedHashMap<Integer, Integer> fillSlowPoison() {

        // Builds keys 10 to 99 by adding a step to a running total. The branch ranges never
        // overlap, so each key gets at most one step.
        LinkedHashMap<Integer,Integer> slowPoisonLibrary = new LinkedHashMap<>();

        slowPoisonLibrary.put(10,30);

        // Running total. It only ever grows, so the table never decreases.
        Integer value = 30;


        for(int i=11; i <=99; i++) {



            // Endurance 11 to 15 adds 6 each (36, 42, 48, 54, 60). From 16 to 30 the steps +2, +3,
            // +3 repeat, for example 62, 65, 68 at 16 to 18, reaching 100 at 30.
            if (i>9 && i<=15){value = value + 6; slowPoisonLibrary.put(i,value);}
            if (i==16) {value = value + 2; slowPoisonLibrary.put(i,value);}
            if(i >16 && i<=18) {value = value + 3; slowPoisonLibrary.put(i,value);}
            if (i==19) {value = value + 2; slowPoisonLibrary.put(i,value);}
            if(i > 19 && i<=21) {value = value + 3; slowPoisonLibrary.put(i,value);}
            if (i==22) {value = value + 2; slowPoisonLibrary.put(i,value);}
            if(i > 22 && i<=24) {value = value + 3; slowPoisonLibrary.put(i,value);}
            if (i==25) {value = value + 2; slowPoisonLibrary.put(i,value);}
            if(i > 25 && i<=27) {value = value + 3; slowPoisonLibrary.put(i,value);}
            if (i==28) {value = value + 2; slowPoisonLibrary.put(i,value);}
            if(i > 28 && i<=30) {value = value + 3; slowPoisonLibrary.put(i,value);}
            // From 31 on, the listed ranges add 1 each, and the values between them (31, 34, 38,
            // 41, 45, and so on) add nothing. The running total therefore reaches 150 at 99.
            if(i > 31 && i<=33) {value = value + 1; slowPoisonLibrary.put(i,value);}
            if(i > 34 && i<=37) {value = value + 1; slowPoisonLibrary.put(i,value);}
            if(i > 38 && i<=40) {value = value + 1; slowPoisonLibrary.put(i,value);}
            if(i > 41 && i<=44) {value = value + 1; slowPoisonLibrary.put(i,value);}
            if(i > 45 && i<=48) {value = value + 1; slowPoisonLibrary.put(i,value);}
            if(i > 49 && i<=51) {value = value + 1; slowPoisonLibrary.put(i,value);}
            if(i > 52 && i<=55) {value = value + 1; slowPoisonLibrary.put(i,value);}
            if(i > 56 && i<=59) {value = value + 1; slowPoisonLibrary.put(i,value);}
            if(i > 60 && i<=63) {value = value + 1; slowPoisonLibrary.put(i,value);}
            if(i > 64 && i<=66) {value = value + 1; slowPoisonLibrary.put(i,value);}
            if (i==68) {value = value + 1; slowPoisonLibrary.put(i,value);}
            if(i > 69 && i<=73) {value = value + 1; slowPoisonLibrary.put(i,value);}
            if(i > 74 && i<=77) {value = value + 1; slowPoisonLibrary.put(i,value);}
            if(i > 78 && i<=80) {value = value + 1; slowPoisonLibrary.put(i,value);}
            if(i > 81 && i<=84) {value = value + 1; slowPoisonLibrary.put(i,value);}
            if(i > 85 && i<=88) {value = value + 1; slowPoisonLibrary.put(i,value);}
            if(i > 89 && i<=91) {value = value + 1; slowPoisonLibrary.put(i,value);}
            if(i > 92 && i<=95) {value = value + 1; slowPoisonLibrary.put(i,value);}
            if(i > 96 && i<=99) {value = value + 1; slowPoisonLibrary.put(i,value);}
            // Always stores the current total, so keys with no matching branch still get an entry
            // equal to the previous key's value, for example 31 maps to 100 like 30. The puts
            // inside the branches write the same value again.
            slowPoisonLibrary.put(i,value);


        }

        return slowPoisonLibrary;

    }


    /* This fills the values of the rapid poison table by matching endurance to the value */
    private LinkedHashMap<Integer, Integer> fillRapidPoison() {

        // Same structure and branch ranges as the slow poison table. Only the start value and the
        // first step differ.
        LinkedHashMap<Integer,Integer> rapidPoisonLibrary = new LinkedHashMap<>();

        rapidPoisonLibrary.put(10,40);

        // Starts at 40 for endurance 10.
        Integer value = 40;


        for(int i=11; i <=99; i++) {



            // Endurance 11 to 15 adds 4 each (44, 48, 52, 56, 60). Both poison tables hold 60 at
            // 15 and take identical steps afterwards, so they match from 15 through 99, ending at
            // 150.
            if (i>9 && i<=15){value = value + 4; rapidPoisonLibrary.put(i,value);}
            if (i==16) {value = value + 2; rapidPoisonLibrary.put(i,value);}
            if(i >16 && i<=18) {value = value + 3; rapidPoisonLibrary.put(i,value);}
            if (i==19) {value = value + 2; rapidPoisonLibrary.put(i,value);}
            if(i > 19 && i<=21) {value = value + 3; rapidPoisonLibrary.put(i,value);}
            if (i==22) {value = value + 2; rapidPoisonLibrary.put(i,value);}
            if(i > 22 && i<=24) {value = value + 3; rapidPoisonLibrary.put(i,value);}
            if (i==25) {value = value + 2; rapidPoisonLibrary.put(i,value);}
            if(i > 25 && i<=27) {value = value + 3; rapidPoisonLibrary.put(i,value);}
            if (i==28) {value = value + 2; rapidPoisonLibrary.put(i,value);}
            if(i > 28 && i<=30) {value = value + 3; rapidPoisonLibrary.put(i,value);}
            if(i > 31 && i<=33) {value = value + 1; rapidPoisonLibrary.put(i,value);}
            if(i > 34 && i<=37) {value = value + 1; rapidPoisonLibrary.put(i,value);}
            if(i > 38 && i<=40) {value = value + 1; rapidPoisonLibrary.put(i,value);}
            if(i > 41 && i<=44) {value = value + 1; rapidPoisonLibrary.put(i,value);}
            if(i > 45 && i<=48) {value = value + 1; rapidPoisonLibrary.put(i,value);}
            if(i > 49 && i<=51) {value = value + 1; rapidPoisonLibrary.put(i,value);}
            if(i > 52 && i<=55) {value = value + 1; rapidPoisonLibrary.put(i,value);}
            if(i > 56 && i<=59) {value = value + 1; rapidPoisonLibrary.put(i,value);}
            if(i > 60 && i<=63) {value = value + 1; rapidPoisonLibrary.put(i,value);}
            if(i > 64 && i<=66) {value = value + 1; rapidPoisonLibrary.put(i,value);}
            if (i==68) {value = value + 1; rapidPoisonLibrary.put(i,value);}
            if(i > 69 && i<=73) {value = value + 1; rapidPoisonLibrary.put(i,value);}
            if(i > 74 && i<=77) {value = value + 1; rapidPoisonLibrary.put(i,value);}
            if(i > 78 && i<=80) {value = value + 1; rapidPoisonLibrary.put(i,value);}
            if(i > 81 && i<=84) {value = value + 1; rapidPoisonLibrary.put(i,value);}
            if(i > 85 && i<=88) {value = value + 1; rapidPoisonLibrary.put(i,value);}
            if(i > 89 && i<=91) {value = value + 1; rapidPoisonLibrary.put(i,value);}
            if(i > 92 && i<=95) {value = value + 1; rapidPoisonLibrary.put(i,value);}
            if(i > 96 && i<=99) {value = value + 1; rapidPoisonLibrary.put(i,value);}
            // As in the slow poison table, keys without a branch repeat the previous value.
            rapidPoisonLibrary.put(i,value);


        }

        return rapidPoisonLibrary;

    }

    /* This fills the values of the physical defense table, indexed by level - 1 */
    private static ArrayList<Integer> fillPhysicalDefense() {

        // Running total that is added to the list once per level, so index i - 1 holds the total
        // after level i.
        Integer value = 0;

        ArrayList<Integer> physicalDefenseArrayList = new ArrayList<>();

        // Produces exactly 543 entries, one per level from 1 to 543.
        for(int i = 1; i <= 543; i++) {

            // Levels 1 to 10 give 1 to 10. Levels 11 to 21 add 3 each, reaching 43, and level 22
            // adds 4 for 47. The later branches mix steps of 3, 2 and 1, giving 86 at 35, 209 at
            // 96 and 228 at 113. From 114 to 143 each level adds 1, except 118, 131, 137 and 141,
            // which fall to the next branch and stay flat, giving 254 at 143.
            if(i < 11) {value = value + 1; physicalDefenseArrayList.add(value);}
            else if(i > 10 && i < 22) {value = value + 3; physicalDefenseArrayList.add(value);}
            else if(i == 22) {value = value + 4; physicalDefenseArrayList.add(value);}
            else if(i > 22 && i < 36) {value = value + 3; physicalDefenseArrayList.add(value);}
            else if(i == 36) {value = value + 2; physicalDefenseArrayList.add(value);}
            else if(i > 36 && i < 46) {value = value + 3; physicalDefenseArrayList.add(value);}
            else if(i == 46) {value = value + 2; physicalDefenseArrayList.add(value);}
            else if(i > 46 && i < 52) {value = value + 3; physicalDefenseArrayList.add(value);}
            else if(i == 52) {value = value + 2; physicalDefenseArrayList.add(value);}
            else if(i > 52 && i < 56) {value = value + 3; physicalDefenseArrayList.add(value);}
            else if(i == 56) {value = value + 2; physicalDefenseArrayList.add(value);}
            else if(i > 56 && i < 59) {value = value + 3; physicalDefenseArrayList.add(value);}
            else if(i == 59) {value = value + 2; physicalDefenseArrayList.add(value);}
            else if(i == 60) {value = value + 3; physicalDefenseArrayList.add(value);}
            else if(i == 61) {value = value + 2; physicalDefenseArrayList.add(value);}
            else if(i > 61 && i < 64) {value = value + 3; physicalDefenseArrayList.add(value);}
            else if(i > 63 && i < 66) {value = value + 2; physicalDefenseArrayList.add(value);}
            else if(i == 66) {value = value + 3; physicalDefenseArrayList.add(value);}
            else if(i > 66 && i < 69) {value = value + 2; physicalDefenseArrayList.add(value);}
            else if(i == 69) {value = value + 3; physicalDefenseArrayList.add(value);}
            else if(i == 70) {value = value + 2; physicalDefenseArrayList.add(value);}
            else if(i > 70 && i < 76) {value = value + 1; physicalDefenseArrayList.add(value);}
            else if(i == 76) {value = value + 2; physicalDefenseArrayList.add(value);}
            else if(i > 76 && i < 82) {value = value + 1; physicalDefenseArrayList.add(value);}
            else if(i == 82) {value = value + 2; physicalDefenseArrayList.add(value);}
            else if(i > 82 && i < 88) {value = value + 1; physicalDefenseArrayList.add(value);}
            else if(i == 88) {value = value + 2; physicalDefenseArrayList.add(value);}
            else if(i > 88 && i < 97) {value = value + 1; physicalDefenseArrayList.add(value);}
            else if(i == 97) {value = value + 2; physicalDefenseArrayList.add(value);}
            else if(i > 97 && i < 113) {value = value + 1; physicalDefenseArrayList.add(value);}
            else if(i == 113) {value = value + 2; physicalDefenseArrayList.add(value);}
            else if(i > 113 && i < 144 && i != 118 && i != 131 && i != 137 && i != 141) {value = value + 1; physicalDefenseArrayList.add(value);}
            // Past this point the value only grows on the listed levels
            else if(i != 145 && i != 154 && i != 163 && i != 172 && i != 181  && i != 190 && i != 199 && i != 208 && i != 217 && i != 226 &&
                     i != 235 && i != 244 && i != 253 && i != 262 && i != 271  && i != 280 && i != 289 && i != 298 && i != 307 && i != 316 &&
                     i != 325 && i != 334 && i != 343 && i != 352 && i != 361  && i != 370 && i != 379 && i != 388 && i != 397 && i != 406 &&
                     i != 415 && i != 424 && i != 433 && i != 442 && i != 451  && i != 460 && i != 469 && i != 478 && i != 487 && i != 496 &&
                     i != 505 && i != 514) {
                // Reached by levels from 144 on that are not listed above, and by 118, 131, 137
                // and 141. Here only 532 adds 2 and 541 adds 1; every other level repeats the
                // total. The listed levels, every ninth level from 145 to 514, take the final else
                // and add 1. The total is therefore 296 after 514, 298 at 532, and 299 from 541 to
                // 543.
                if(i == 532) {value = value + 2; physicalDefenseArrayList.add(value);}
                else if(i== 541) {value = value + 1; physicalDefenseArrayList.add(value);}
                else {physicalDefenseArrayList.add(value);}
            }
            else {value = value + 1; physicalDefenseArrayList.add(value);}
        }

        // setPhysicalDefense reads at most index 540 (level 541). That entry is 299, the same
        // constant it shows above 541.
        return physicalDefenseArrayList;

    }


    /* These are the methods that retrieve and store the characters*/
    public static Character getCharacter() {
        // Each call parses the stored JSON into a new object, so changes to the result only last
        // once passed to saveCharacter. When nothing is stored, Gson gives null here, which the
        // origin handler checks for.
        Gson gson = new Gson();
        String json = MainActivity.getSharedPreference(CharacterPlanner.getAppContext()).getString(UtilPrefs.Companion.getCHARACTER(), "");
        return gson.fromJson(json, Character.class);
    }

    public static void saveCharacter(Character character) {

        Gson gson = new Gson();
        // Only one character is kept: every save overwrites the single CHARACTER entry.
        String json = gson.toJson(character);
        SharedPreferences mPrefs = MainActivity.getSharedPreference(CharacterPlanner.getAppContext());
        SharedPreferences.Editor prefsEditor = mPrefs.edit();

        prefsEditor.putString(UtilPrefs.Companion.getCHARACTER(), json);
        // commit() writes on the calling thread before returning.
        prefsEditor.commit();

    }

    /* These are the methods that set the different parts of the character*/


    /* This sets the armor reductions */
    public void setArmor(ArrayList<Long> numberArray) {

        // The list must hold eleven values in this order: physical, vs blunt, vs thrust, blood,
        // arcane, fire, bolt, slow poison, rapid poison, frenzy, beasthood. A null list leaves
        // every view unchanged and requests no runes.
        Character character = getCharacter();

        if(numberArray != null) {
            int tableEndurance = character.getEndurance();

            // Endurance below 10 is looked up as 10, the lowest table key; for example, endurance
            // 8 uses slow poison 30 and rapid poison 40.
            if(tableEndurance < 10) {
                tableEndurance = 10;
            }
            // The seven damage-reduction values are shown exactly as the armor gives them.
            Long numericPhysical = numberArray.get(0);
            Long numericVsBlunt = numberArray.get(1);
            Long numericVsThrust = numberArray.get(2);
            Long numericBlood = numberArray.get(3);
            Long numericArcane = numberArray.get(4);
            Long numericFire = numberArray.get(5);
            Long numericBolt = numberArray.get(6);
            // Poison resistance is the armor value plus the endurance table; for example, armor
            // slow poison 50 at endurance 12 shows 50 + 42 = 92.
            Long numericSlowPoison = numberArray.get(7) + slowPoisonValues.get(tableEndurance);
            Long numericRapidPoison = numberArray.get(8) + rapidPoisonValues.get(tableEndurance);
            Long numericFrenzy = numberArray.get(9);
            Long numericBeasthood = numberArray.get(10);


            physicalDamageReduction.setText(numericPhysical.toString());
            vsBlunt.setText(numericVsBlunt.toString());
            vsThrust.setText(numericVsThrust.toString());
            bloodDef.setText(numericBlood.toString());
            arcaneDef.setText(numericArcane.toString());
            fireDef.setText(numericFire.toString());
            boltDef.setText(numericBolt.toString());
            slowPoison.setText(numericSlowPoison.toString());
            rapidPoison.setText(numericRapidPoison.toString());
            frenzy.setText(numericFrenzy.toString());
            beasthood.setText(numericBeasthood.toString());

            // Runes are requested only after the base values are written, because the rune cases
            // in setRuneDescription add onto whatever these views currently show.
            runeListener.sendRunesToStats();

        }

    }


    /* This sets the character's various components */
    public void setCharacter(Character character) {

        // A missing name, or the literal text "null", hides the name view instead of showing it.
        if (character.getName() == null || character.getName().equals("null")) {
            name.setVisibility(View.GONE);
        } else {
            name.setVisibility(View.VISIBLE);
            name.setText(character.getName());
        }

        // Weapons are read by slot key. The slot numbers 1 to 4 sent below match R1, R2, L1 and L2
        // in setTotal.
        Weapon rh1 = WeaponsFragment.getWeapon("RH1Weapon");
        Weapon rh2 = WeaponsFragment.getWeapon("RH2Weapon");
        Weapon lh1 = WeaponsFragment.getWeapon("LH1Weapon");
        Weapon lh2 = WeaponsFragment.getWeapon("LH2Weapon");

        // sending the characters value to all the tabs so they only have to grab what they need

        setOrigin(character);
        // The origin text is set first, then the stat controls, then the derived values. Physical
        // defense uses the level stored on the character; setLevel is not called here.
        setStats(character);
        setHP(character.getVitality());
        setStamina(character.getEndurance());
        setDiscovery(character.getArcane());
        setPhysicalDefense(character.getLevel());

        // A weapon whose name is null is skipped. A null weapon or listener throws, which skips
        // any remaining slots and lands in the catch below.
        try {

            if (rh1.getName() != null) {
                numListener.sendWeaponToWeapons(1, rh1, character);
                numListener.sendTotal(1, rh1, character);
            }

            if (rh2.getName() != null) {
                numListener.sendWeaponToWeapons(2, rh2, character);
                numListener.sendTotal(2, rh2, character);
            }

            if (lh1.getName() != null) {
                numListener.sendWeaponToWeapons(3, lh1, character);
                numListener.sendTotal(3, lh1, character);
            }

            if (lh2.getName() != null) {
                numListener.sendWeaponToWeapons(4, lh2, character);
                numListener.sendTotal(4, lh2, character);
            }
        }
        catch(NullPointerException e) {

            // Same error dialog as in onResume: dismissing it in any way resets the character
            // through the armor callback.
            AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
            alertDialog.setTitle(getContext().getResources().getString(R.string.error));
            alertDialog.setMessage(getContext().getResources().getString(R.string.null_error));
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    armorListener.resetCharacter();
                }
            });

        }
    }



    /**
     * Shows discovery for an arcane value plus the flat rune bonus from the last
     * setRuneDescription call. Arcane 8 or less uses the base 100, 50 or more uses 209, and values
     * in between use the table; for example, arcane 20 with a +50 rune shows 138 + 50 = 188.
     */
    public void setDiscovery(Integer arcane) {

        int discovery = 0;

        // The cast to int drops nothing here, since the stored bonus is always a sum of 50, 70 and
        // 100.
        if (runeMap.get("Discovery") != 0) { discovery = (int) (discovery + runeMap.get("Discovery")); }

        // Covers every value below the table's range, not only 8, by using the value at key 8.
        if (arcane<= 8) {
            discovery = discovery + 100;
            this.discovery.setText(Integer.toString(discovery));
        }
        else if(arcane < 50) {
            this.discovery.setText(Integer.toString(discoveryValues.get(arcane) + discovery));
        }
        else {
            discovery = discovery + 209;
            this.discovery.setText(Integer.toString(discovery));
        }
    }

    /**
     * Multiplies the table HP by the rune factor and truncates to int; for example, vitality 20
     * with one +5% rune gives 792 * 1.05 = 831.6, shown as 831.
     */
    public void setHP(Integer vitality) {

        double modifier = 1.0;

        // 0.0 marks no HP rune, so the factor stays 1.0 and the table value is shown unchanged.
        if (runeMap.get("HP") !=  0) { modifier = runeMap.get("HP");}

        // Clamped to 7, the lowest table key.
        if (vitality < 7) vitality = 7;

        this.hp.setText(Integer.toString((int) (hpValues.get(vitality) * modifier)));
    }


    /* Calculates the level of the character. The level of the character will be the sum total of their
     * stats */
    public void setLevel(Character character) {


        //Initializing database access and initialize it
        String origin = character.getOrigin(); //Getting the origin of the current character

        // Needs the origin's minimum stats from the database, so this does a database round trip
        // on every call.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getActivity());
        databaseAccess.open();
        ArrayList<Integer> arrayList = databaseAccess.getMinStats(origin); //Grabbing the base stats of the origin chosen
        databaseAccess.close();

        //Retrieve minimum stats from the database access and set our values to the table returned
        int baseInsight = arrayList.get(1);
        int baseVitality = arrayList.get(2);
        int baseEndurance = arrayList.get(3);
        int baseStrength = arrayList.get(4);
        int baseSkill = arrayList.get(5);
        int baseBloodtinge = arrayList.get(6);
        // The level is the value at index 1 plus the points added above each of the six origin
        // minimums; for example, 10 at index 1 with vitality 3 and skill 2 above their minimums
        // gives 15.
        int baseArcane = arrayList.get(7);

        //Calculating the level of the character by comparing the origin's minimums to the current character's numeric stats
        int level = baseInsight + (character.getVitality() - baseVitality) +
                (character.getEndurance() - baseEndurance) + (character.getStrength() - baseStrength) +
                (character.getSkill() - baseSkill) + (character.getBloodtinge() - baseBloodtinge) +
                (character.getArcane() - baseArcane);

        //Setting the character level in the stats area as well as the character level
        this.level.setText(Integer.toString(level));
        // Only this Character object is updated; nothing here saves it.
        character.setLevel(level);

        //Moving the character level to the method that set physical defense
        setPhysicalDefense(level);
    }

    /* Sets the origin for the character */
    private void setOrigin(Character character) {

        // The same language key as onCreateView picks which translated name is shown.
        String language = mPrefs.getString(UtilPrefs.Companion.getLANGUAGE(), "default-lang");

        // The placeholder "Sample" in the Spanish name means the translated names haven't been
        // loaded yet. The loaded copy is used only for display here; the caller's object is not
        // replaced and nothing is saved.
        if (character.getSpanishOrigin().equals("Sample")) { //The translated origin names still have to be loaded

            final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getActivity());
            databaseAccess.open();
            character = databaseAccess.getNonEnglishOrigin(character);
            databaseAccess.close();

        }

        switch (language) {
            case "es":
                // Three leading spaces pad the button text, matching the spinner handler.
                this.origin.setText("   " + character.getSpanishOrigin());
                break;
            case "it":
                this.origin.setText("   " + character.getItalianOrigin());
                break;
            default:
                this.origin.setText("   " + character.getOrigin());


        }
    }

    /* Sets the physical defense statistic based on the level that is passed in */
    private void setPhysicalDefense(int level) {

        // Level 10 or less shows 10, the table value at level 10. Levels 11 to 541 read index
        // level - 1, so level 22 shows 47. Higher levels show 299, the table value at 541.
        if(level <= 10) this.physicalDefense.setText(Integer.toString(10));
        else if (level <= 541) {
            this.physicalDefense.setText(Integer.toString(physicalDefenceValues.get(level - 1)));
        }
        else {
            this.physicalDefense.setText(Integer.toString(299));
        }
    }

    // This sets the rune description, takes a string of the rune descriptions separated by newlines.
    // It is then split and looped through in a switch statement
    public void setRuneDescription(StringBuilder runeStringBuilder) {

        // The input holds one rune description per line. The view shows the text as given, while
        // the matching below needs English strings.
        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getActivity());

        this.runeDescription.setText(runeStringBuilder);

        // Splitting on newline gives one entry per rune. A blank or unknown line matches no case
        // and has no effect.
        String[] runeArray = runeStringBuilder.toString().split("\n");

        String language = mPrefs.getString(UtilPrefs.Companion.getLANGUAGE(), "default-lang");

        // Spanish and Italian lines are mapped to their English text one by one, opening and
        // closing the database for each line, so the switch only needs the English cases.
        if (language.equals("es")|| language.equals("it")) {
            for (int i = 0; i < runeArray.length; i++) {
                databaseAccess.open();
                runeArray[i] = databaseAccess.getEnglishRuneDescription(runeArray[i]);
                databaseAccess.close();
            }
        }

        // Only these three keys are cleared, because they build up across the lines below. The
        // other cases change view text directly and add to what it already shows, so base values
        // must be written first, as setArmor does before requesting runes.
        runeMap.put("Stamina", 0.0);
        runeMap.put("HP", 0.0);
        runeMap.put("Discovery", 0.0);

        for (int i=0;i<runeArray.length;i++) {

            try {
                /* Using a switch statement to set all of the values */
                switch (runeArray[i].trim()) {

                    case "Boosts max stamina +10%":
                        // Stamina factors multiply: a +10% rune and a +20% rune store 1.10 * 1.20
                        // = 1.32. The result is only shown on the next setStamina call.
                        if (this.runeMap.get("Stamina") == 0) {
                            runeMap.put("Stamina", 1.10);
                        } else {
                            runeMap.put("Stamina", (runeMap.get("Stamina") * 1.10));
                        }
                        break;

                    case "Boosts max stamina +15%":
                        if (this.runeMap.get("Stamina") == 0) {
                            runeMap.put("Stamina", 1.15);
                        } else {
                            runeMap.put("Stamina", (runeMap.get("Stamina") * 1.15));
                        }
                        break;

                    case "Boosts max stamina +20%":
                        if (this.runeMap.get("Stamina") == 0) {
                            runeMap.put("Stamina", 1.20);
                        } else {
                            runeMap.put("Stamina", (runeMap.get("Stamina") * 1.20));
                        }
                        break;

                    case "Arcane damage reduction +5%":
                        int arcaneAdjustment5 = Integer.parseInt(this.arcaneDef.getText().toString());
                        // Each damage-reduction rune moves the value that percentage of the way
                        // toward 1000, with the subtracted part truncated; for example, 200
                        // becomes 200 + 50 - 10 = 240 for +5%.
                        this.arcaneDef.setText(Integer.toString(arcaneAdjustment5 + 50 - (int) (arcaneAdjustment5 * .05)));
                        break;

                    case "Arcane damage reduction +7%":
                        int arcaneAdjustment7 = Integer.parseInt(this.arcaneDef.getText().toString());
                        this.arcaneDef.setText(Integer.toString(arcaneAdjustment7 + 70 - (int) (arcaneAdjustment7 * .07)));
                        break;

                    case "Arcane damage reduction +10%":
                        int arcaneAdjustment10 = Integer.parseInt(this.arcaneDef.getText().toString());
                        this.arcaneDef.setText(Integer.toString(arcaneAdjustment10 + 100 - (int) (arcaneAdjustment10 * .10)));
                        break;

                    // Flat resistance runes add directly to the shown total, which already
                    // includes the armor value and the endurance table.
                    case "Add slow poison RES +100":
                        int addSlowPoison100 = Integer.parseInt(this.slowPoison.getText().toString());
                        this.slowPoison.setText(Integer.toString(addSlowPoison100+ 100));
                        break;

                    case "Add slow poison RES +200":
                        int addSlowPoison200 = Integer.parseInt(this.slowPoison.getText().toString());
                        this.slowPoison.setText(Integer.toString(addSlowPoison200 + 200));
                        break;

                    case "Add slow poison RES +300":
                        int addSlowPoison300 = Integer.parseInt(this.slowPoison.getText().toString());
                        this.slowPoison.setText(Integer.toString(addSlowPoison300 + 300));
                        break;

                    // HP factors compound like stamina: two +10% runes store about 1.21. The
                    // effect only appears on the next setHP call.
                    case "Boosts max HP +5%":
                        // *******************  Sets the value for the map **********************
                        if (this.runeMap.get("HP") == 0) {
                            runeMap.put("HP", 1.05);
                        } else {
                            runeMap.put("HP", (runeMap.get("HP") * 1.05));
                        }
                        break;

                    case "Boosts max HP +10%":
                        // *******************  Sets the value for the map **********************
                        if (this.runeMap.get("HP") == 0) {
                            runeMap.put("HP", 1.10);
                        } else {
                            runeMap.put("HP", (runeMap.get("HP") * 1.10));
                        }
                        break;

                    case "Boosts max HP +15%":
                        // ******************* Sets the value for the map ***************************
                        if (this.runeMap.get("HP") == 0) {
                            runeMap.put("HP", 1.15);
                        } else {
                            runeMap.put("HP", (runeMap.get("HP") * 1.15));
                        }
                        break;

                    case "Add frenzy RES +100":
                        int addFrenzy100 = Integer.parseInt(this.frenzy.getText().toString());
                        this.frenzy.setText(Integer.toString(addFrenzy100 + 100));
                        break;

                    case "Add frenzy RES +200":
                        int addFrenzy200 = Integer.parseInt(this.frenzy.getText().toString());
                        this.frenzy.setText(Integer.toString(addFrenzy200 + 200));
                        break;

                    case "Add frenzy RES +300":
                        int addFrenzy300 = Integer.parseInt(this.frenzy.getText().toString());
                        this.frenzy.setText(Integer.toString(addFrenzy300+ 300));
                        break;

                    case "Bolt damage reduction +5%":
                        int boltAdjustment5 = Integer.parseInt(this.boltDef.getText().toString());
                        this.boltDef.setText(Integer.toString(boltAdjustment5 + 50 - (int) (boltAdjustment5 * .05)));
                        break;

                    case "Bolt damage reduction +7%":
                        int boltAdjustment7 = Integer.parseInt(this.boltDef.getText().toString());
                        this.boltDef.setText(Integer.toString(boltAdjustment7 + 70 - (int) (boltAdjustment7 * .07)));
                        break;

                    case "Bolt damage reduction +10%":
                        int boltAdjustment10 = Integer.parseInt(this.boltDef.getText().toString());
                        this.boltDef.setText(Integer.toString(boltAdjustment10 + 100 - (int) (boltAdjustment10 * .1)));
                        break;

                    // Discovery bonuses add up: a +50 and a +100 rune store 150.0, which
                    // setDiscovery adds after its table lookup.
                    case "Increased Discovery +50":
                        if (this.runeMap.get("Discovery") == 0) {
                            runeMap.put("Discovery", 50.0);
                        } else {
                            runeMap.put("Discovery", (runeMap.get("Discovery") + 50));
                        }
                        break;

                    case "Increased Discovery +70":
                        if (this.runeMap.get("Discovery") == 0) {
                            runeMap.put("Discovery", 70.0);
                        } else {
                            runeMap.put("Discovery", (runeMap.get("Discovery") + 70));
                        }
                        break;

                    case "Increased Discovery +100":
                        if (this.runeMap.get("Discovery") == 0) {
                            runeMap.put("Discovery", 100.0);
                        } else {
                            runeMap.put("Discovery", (runeMap.get("Discovery") + 100));
                        }
                        break;

                    case "Fire Damage Reduction +5%":
                        int fireAdjustment5 = Integer.parseInt(this.fireDef.getText().toString());
                        this.fireDef.setText(Integer.toString(fireAdjustment5 + 50 - (int) (fireAdjustment5 * .05)));
                        break;

                    case "Fire Damage Reduction +7%":
                        int fireAdjustment7 = Integer.parseInt(this.fireDef.getText().toString());
                        this.fireDef.setText(Integer.toString(fireAdjustment7 + 70 - (int) (fireAdjustment7 * .07)));
                        break;

                    case "Fire Damage Reduction +10%":
                        int fireAdjustment10 = Integer.parseInt(this.fireDef.getText().toString());
                        this.fireDef.setText(Integer.toString(fireAdjustment10 + 100 - (int) (fireAdjustment10 * .1)));
                        break;

                    // The all-resistance runes change frenzy, slow poison and rapid poison
                    // together; beasthood is left as it is.
                    case "Add all types of RES +100":
                        int addFrenzy100a = Integer.parseInt(this.frenzy.getText().toString());
                        this.frenzy.setText(Integer.toString(addFrenzy100a+ 100));
                        int addSlowPoison100a = Integer.parseInt(this.slowPoison.getText().toString());
                        this.slowPoison.setText(Integer.toString(addSlowPoison100a + 100));
                        int addRapidPoison100 = Integer.parseInt(this.rapidPoison.getText().toString());
                        this.rapidPoison.setText(Integer.toString(addRapidPoison100 + 100));
                        break;

                    case "Add all types of RES +200":
                        int addFrenzy200a = Integer.parseInt(this.frenzy.getText().toString());
                        this.frenzy.setText(Integer.toString(addFrenzy200a + 200));
                        int addSlowPoison200a = Integer.parseInt(this.slowPoison.getText().toString());
                        this.slowPoison.setText(Integer.toString(addSlowPoison200a + 200));
                        int addRapidPoison200 = Integer.parseInt(this.rapidPoison.getText().toString());
                        this.rapidPoison.setText(Integer.toString(addRapidPoison200+ 200));
                        break;

                    case "Add all types of RES +300":
                        int addFrenzy300a = Integer.parseInt(this.frenzy.getText().toString());
                        this.frenzy.setText(Integer.toString(addFrenzy300a + 300));
                        int addSlowPoison300a = Integer.parseInt(this.slowPoison.getText().toString());
                        this.slowPoison.setText(Integer.toString(addSlowPoison300a + 300));
                        int addRapidPoison300 = Integer.parseInt(this.rapidPoison.getText().toString());
                        this.rapidPoison.setText(Integer.toString(addRapidPoison300+ 300));
                        break;

                    // Applies the same step toward 1000 to all seven damage-reduction views; for
                    // example, physical 300 with +3% becomes 300 + 30 - 9 = 321.
                    case "All damage reduction +3%":
                        int physicalRed3 = Integer.parseInt(this.physicalDamageReduction.getText().toString());
                        int vsBlunt3 = Integer.parseInt(this.vsBlunt.getText().toString());
                        int vsThrust3 = Integer.parseInt(this.vsThrust.getText().toString());
                        int bloodDef3 = Integer.parseInt(this.bloodDef.getText().toString());
                        int arcaneDef3 = Integer.parseInt(this.arcaneDef.getText().toString());
                        int fireDef3 = Integer.parseInt(this.fireDef.getText().toString());
                        int boltDef3 = Integer.parseInt(this.boltDef.getText().toString());
                        // Each view is parsed before any is rewritten, so the order of the writes
                        // below doesn't affect the results.
                        this.physicalDamageReduction.setText(Integer.toString(physicalRed3 + 30 - (int) (physicalRed3 * .03)));
                        this.vsBlunt.setText(Integer.toString(vsBlunt3 + 30 - (int) (vsBlunt3 * .03)));
                        this.vsThrust.setText(Integer.toString(vsThrust3 + 30 - (int) (vsThrust3 * .03)));
                        this.bloodDef.setText(Integer.toString(bloodDef3 + 30 - (int) (bloodDef3 * .03)));
                        this.arcaneDef.setText(Integer.toString(arcaneDef3 + 30 - (int) (arcaneDef3 * .03)));
                        this.fireDef.setText(Integer.toString(fireDef3 + 30 - (int) (fireDef3 * .03)));
                        this.boltDef.setText(Integer.toString(boltDef3 +30 - (int) (boltDef3 * .03)));
                        break;

                    case "All damage reduction +4%":
                        int physicalRed4 = Integer.parseInt(this.physicalDamageReduction.getText().toString());
                        int vsBlunt4 = Integer.parseInt(this.vsBlunt.getText().toString());
                        int vsThrust4 = Integer.parseInt(this.vsThrust.getText().toString());
                        int bloodDef4 = Integer.parseInt(this.bloodDef.getText().toString());
                        int arcaneDef4 = Integer.parseInt(this.arcaneDef.getText().toString());
                        int fireDef4 = Integer.parseInt(this.fireDef.getText().toString());
                        int boltDef4 = Integer.parseInt(this.boltDef.getText().toString());
                        this.physicalDamageReduction.setText(Integer.toString(physicalRed4 + 40 - (int) (physicalRed4 * .04)));
                        this.vsBlunt.setText(Integer.toString(vsBlunt4 + 40 - (int) (vsBlunt4 * .04)));
                        this.vsThrust.setText(Integer.toString(vsThrust4 + 40 - (int) (vsThrust4 * .04)));
                        this.bloodDef.setText(Integer.toString(bloodDef4 + 40 - (int) (bloodDef4 * .04)));
                        this.arcaneDef.setText(Integer.toString(arcaneDef4 + 40 - (int) (arcaneDef4 * .04)));
                        this.fireDef.setText(Integer.toString(fireDef4+ 40 - (int) (fireDef4 * .04)));
                        this.boltDef.setText(Integer.toString(boltDef4 + 40 - (int) (boltDef4 * .04)));
                        break;

                    case "All damage reduction +5%":
                        int physicalRed5 = Integer.parseInt(this.physicalDamageReduction.getText().toString());
                        int vsBlunt5 = Integer.parseInt(this.vsBlunt.getText().toString());
                        int vsThrust5 = Integer.parseInt(this.vsThrust.getText().toString());
                        int bloodDef5 = Integer.parseInt(this.bloodDef.getText().toString());
                        int arcaneDef5 = Integer.parseInt(this.arcaneDef.getText().toString());
                        int fireDef5 = Integer.parseInt(this.fireDef.getText().toString());
                        int boltDef5 = Integer.parseInt(this.boltDef.getText().toString());
                        this.physicalDamageReduction.setText(Integer.toString(physicalRed5 + 50 - (int) (physicalRed5 * .05)));
                        this.vsBlunt.setText(Integer.toString(vsBlunt5 + 50 - (int) (vsBlunt5 * .05)));
                        this.vsThrust.setText(Integer.toString(vsThrust5 + 50 - (int) (vsThrust5 * .05)));
                        this.bloodDef.setText(Integer.toString(bloodDef5 + 50 - (int) (bloodDef5 * .05)));
                        this.arcaneDef.setText(Integer.toString(arcaneDef5 + 50 - (int) (arcaneDef5 * .05)));
                        this.fireDef.setText(Integer.toString(fireDef5+ 50 - (int) (fireDef5 * .05)));
                        this.boltDef.setText(Integer.toString(boltDef5 + 50 - (int) (boltDef5 * .05)));
                        break;

                    // The physical-only runes use the same formula on the physical view alone.
                    case "Physical damage reduction +3%":
                        int physicalAdjustment3 = Integer.parseInt(this.physicalDamageReduction.getText().toString());
                        this.physicalDamageReduction.setText(Integer.toString(physicalAdjustment3 + 30 - (int) (physicalAdjustment3 * .03)));
                        break;

                    case "Physical damage reduction +5%":
                        int physicalAdjustment5 = Integer.parseInt(this.physicalDamageReduction.getText().toString());
                        this.physicalDamageReduction.setText(Integer.toString(physicalAdjustment5 + 50 - (int) (physicalAdjustment5 * .05)));
                        break;

                    case "Physical damage reduction +7%":
                        int physicalAdjustment7 = Integer.parseInt(this.physicalDamageReduction.getText().toString());
                        this.physicalDamageReduction.setText(Integer.toString(physicalAdjustment7 + 70 - (int) (physicalAdjustment7 * .07)));
                        break;

                    // Rapid-poison-only runes add to that one view, like the slow poison cases.
                    case "Add rapid poison RES +100":
                        int addRapidPoison100a = Integer.parseInt(this.rapidPoison.getText().toString());
                        this.rapidPoison.setText(Integer.toString(addRapidPoison100a + 100));
                        break;

                    case "Add rapid poison RES +200":
                        int addRapidPoison200a = Integer.parseInt(this.rapidPoison.getText().toString());
                        this.rapidPoison.setText(Integer.toString(addRapidPoison200a + 200));
                        break;

                    case "Add rapid poison RES +300":
                        int addRapidPoison300a = Integer.parseInt(this.rapidPoison.getText().toString());
                        this.rapidPoison.setText(Integer.toString(addRapidPoison300a + 300));
                        break;


                }

            }
            catch(NullPointerException e) {

                // A NullPointerException on one line resets the character and moves on to the next
                // line.
                armorListener.resetCharacter();

            }

        }

    }

    /**
     * For each stat control, sets the floor from the origin minimums and then the current value.
     * The insight value and the level text are filled first, before any minimum is read.
     */
    private void setStats(Character character) {

        //Initializing the database pool and initializing to open db
        String origin = character.getOrigin();

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getActivity());
        databaseAccess.open();
        // Looked up again on every render, because the floors depend on the character's current
        // origin.
        ArrayList<Integer> arrayList = databaseAccess.getMinStats(origin);
        databaseAccess.close();

        try {

            this.insight.setMinValue(0);
            this.insight.setValue(character.getInsight());
            this.level.setText(Integer.toString(character.getLevel()));
            // Each stat's floor is the origin's starting value from getMinStats, indices 2 to 7.
            // Insight starts at 0 for every origin.
            this.vitality.setMinValue(arrayList.get(2));
            this.vitality.setValue(character.getVitality());
            this.endurance.setMinValue(arrayList.get(3));
            this.endurance.setValue(character.getEndurance());
            this.strength.setMinValue(arrayList.get(4));
            this.strength.setValue(character.getStrength());
            this.skill.setMinValue(arrayList.get(5));
            this.skill.setValue(character.getSkill());
            this.bloodtinge.setMinValue(arrayList.get(6));
            this.bloodtinge.setValue(character.getBloodtinge());
            this.arcane.setMinValue(arrayList.get(7));
            this.arcane.setValue(character.getArcane());

        } catch (NullPointerException e) {
            // A null minimum list or character field ends here and resets the character. Controls
            // already set before the failure keep their new values.
            armorListener.resetCharacter();
        }
    }

    /**
     * Works like setHP. Endurance 10 or less uses 91, endurance 40 or more uses 160, and values in
     * between use the table, each multiplied by the rune factor and truncated; for example,
     * endurance 20 with one +15% rune gives 110 * 1.15, shown as 126.
     */
    public void setStamina(Integer endurance) {

        double modifier = 1.0;

        // 0.0 means no stamina rune is active, so the factor stays 1.0.
        if (runeMap.get("Stamina") != 0) {
            modifier = runeMap.get("Stamina");
        }

        // Covers every endurance below the table's range with the value at key 10.
        if (endurance <= 10) {
            this.stamina.setText(Integer.toString((int) (91 * modifier)));
        }

        else if(endurance < 40)  {
            this.stamina.setText(Integer.toString((int) (staminaValues.get(endurance) * modifier)));
        }
        else {
            this.stamina.setText(Integer.toString((int) (160 * modifier)));
        }
    }

    /* Sets the totals area on the stats screen, telling you the weight of a weapon in each hand
     * plus the weapons you've equiped */
    public void setTotal(int weaponNumber, int total) {

        // Slots 1 to 4 map to R1, R2, L1 and L2; any other number changes nothing.
        switch(weaponNumber) {

            case 1:
                this.r1.setText(Integer.toString(total));
                break;
            case 2:
                this.r2.setText(Integer.toString(total));
                break;
            case 3:
                this.l1.setText(Integer.toString(total));
                break;
            case 4:
                this.l2.setText(Integer.toString(total));
                break;
        }
    }

    /* Sends the equipped weapon and the character on so the total for that hand is recalculated */
    public void setWeapon(Character character, int weaponNumber, Weapon weapon) {
        // Only forwards to the host callback with the arguments reordered; no view changes here.
        numListener.sendTotal(weaponNumber, weapon, character);
    }

    public void hideAd(){
        // mAdView is assigned only in onCreateView, so this must be called after the view exists.
        mAdView.setVisibility(View.GONE);
    }
}
