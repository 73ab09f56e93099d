/*
 * Shows the four armor slots (head, chest, hands, legs). Each slot has a button that opens a
 * selection dialog of armor names, loaded from the database in the language saved in shared
 * preferences. Picking a name builds an Armor from the database, stores it as JSON in shared
 * preferences under the slot key, fills that slot's eleven stat text views and notifies the host
 * through ArmorCallback. On each resume the stored pieces are read back and shown again, and
 * calcArmorTotals sums the stored pieces per stat and scales by 0.92. Shared preferences are the
 * state that selection, redisplay and totals all share.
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

import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.MainActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Armor;
import com.syritra.stoic_knight.bloodbornecharacterplanner.R;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.CharacterPlanner;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.DatabaseAccess;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.UtilPrefs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;

/**
 * The hosting context must implement ArmorCallback, otherwise setArmorCallback throws while the
 * view is being created.
 */
public class ArmorFragment extends Fragment
{
    //---------------------------------------------------------------------------------------------
    //variables
    //---------------------------------------------------------------------------------------------

    private Button buttonHead;
    /**
     * Each slot button shows the chosen piece's name, padded with three leading spaces both on
     * selection and on redisplay, and opens that slot's dialog when tapped.
     */
    private Button buttonChest;
    private Button buttonHands;
    private Button buttonLegs;
    /**
     * The numeric suffix picks the column: 1 is Head, 2 is Chest, 3 is Hands and 4 is Legs,
     * matching the cases in setArmorStats.
     */
    private TextView physDef1, vsBlunt1, vsThrust1, bloodDef1, arcaneDef1, fireDef1, boltDef1, slowPoisonRes1, rapidPoisonRes1, frenzyRes1, beasthood1;
    private TextView physDef2, vsBlunt2, vsThrust2, bloodDef2, arcaneDef2, fireDef2, boltDef2, slowPoisonRes2, rapidPoisonRes2, frenzyRes2, beasthood2;
    private TextView physDef3, vsBlunt3, vsThrust3, bloodDef3, arcaneDef3, fireDef3, boltDef3, slowPoisonRes3, rapidPoisonRes3, frenzyRes3, beasthood3;
    private TextView physDef4, vsBlunt4, vsThrust4, bloodDef4, arcaneDef4, fireDef4, boltDef4, slowPoisonRes4, rapidPoisonRes4, frenzyRes4, beasthood4;
    /**
     * Shows the character's name, and is hidden when that name is null or the literal text "null".
     */
    private TextView name;

    /**
     * The banner is either hidden or given an ad request in onCreateView, and hideAd can hide it
     * later.
     */
    AdView mAdView;

    /**
     * Set from getContext() in setArmorCallback. It is called after every accepted selection and
     * whenever setArmor hits a null.
     */
    ArmorCallback listener;

    //---------------------------------------------------------------------------------------------
    // Creates View & populates element based on data from user input
    //---------------------------------------------------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_armor, container, false);

        mAdView = view.findViewById(R.id.adView);

        SharedPreferences sharedpref = MainActivity.getSharedPreference(CharacterPlanner.getAppContext());
        // The remove-ads flag defaults to false, so an ad is requested unless the flag has been
        // saved as true.
        if (sharedpref.getBoolean(UtilPrefs.Companion.getREMOVE_ADS(), false)) {
            mAdView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        // Bound before any dialog listener exists, so every selection handler below can rely on
        // listener being set.
        setArmorCallback();

        name = view.findViewById(R.id.name);

        physDef1 = view.findViewById(R.id.physDef1);
        vsBlunt1 = view.findViewById(R.id.vsBlunt1);
        vsThrust1 = view.findViewById(R.id.vsThrust1);
        bloodDef1 = view.findViewById(R.id.bloodDef1);
        arcaneDef1 = view.findViewById(R.id.arcaneDef1);
        fireDef1 = view.findViewById(R.id.fireDef1);
        boltDef1 = view.findViewById(R.id.boltDef1);
        slowPoisonRes1 = view.findViewById(R.id.slowPoisonRes1);
        rapidPoisonRes1 = view.findViewById(R.id.rapidPoisonRes1);
        frenzyRes1 = view.findViewById(R.id.frenzyRes1);
        beasthood1 = view.findViewById(R.id.beasthood1);

        physDef2 = view.findViewById(R.id.physDef2);
        vsBlunt2 = view.findViewById(R.id.vsBlunt2);
        vsThrust2 = view.findViewById(R.id.vsThrust2);
        bloodDef2 = view.findViewById(R.id.bloodDef2);
        arcaneDef2 = view.findViewById(R.id.arcaneDef2);
        fireDef2 = view.findViewById(R.id.fireDef2);
        boltDef2 = view.findViewById(R.id.boltDef2);
        slowPoisonRes2 = view.findViewById(R.id.slowPoisonRes2);
        rapidPoisonRes2 = view.findViewById(R.id.rapidPoisonRes2);
        frenzyRes2 = view.findViewById(R.id.frenzyRes2);
        beasthood2 = view.findViewById(R.id.beasthood2);

        physDef3 = view.findViewById(R.id.physDef3);
        vsBlunt3 = view.findViewById(R.id.vsBlunt3);
        vsThrust3 = view.findViewById(R.id.vsThrust3);
        bloodDef3 = view.findViewById(R.id.bloodDef3);
        arcaneDef3 = view.findViewById(R.id.arcaneDef3);
        fireDef3 = view.findViewById(R.id.fireDef3);
        boltDef3 = view.findViewById(R.id.boltDef3);
        slowPoisonRes3 = view.findViewById(R.id.slowPoisonRes3);
        rapidPoisonRes3 = view.findViewById(R.id.rapidPoisonRes3);
        frenzyRes3 = view.findViewById(R.id.frenzyRes3);
        beasthood3 = view.findViewById(R.id.beasthood3);

        physDef4 = view.findViewById(R.id.physDef4);
        vsBlunt4 = view.findViewById(R.id.vsBlunt4);
        vsThrust4 = view.findViewById(R.id.vsThrust4);
        bloodDef4 = view.findViewById(R.id.bloodDef4);
        arcaneDef4 = view.findViewById(R.id.arcaneDef4);
        fireDef4 = view.findViewById(R.id.fireDef4);
        boltDef4 = view.findViewById(R.id.boltDef4);
        slowPoisonRes4 = view.findViewById(R.id.slowPoisonRes4);
        rapidPoisonRes4 = view.findViewById(R.id.rapidPoisonRes4);
        frenzyRes4 = view.findViewById(R.id.frenzyRes4);
        beasthood4 = view.findViewById(R.id.beasthood4);

        buttonHead = view.findViewById(R.id.buttonHead);
        buttonChest = view.findViewById(R.id.buttonChest);
        buttonHands = view.findViewById(R.id.buttonHands);
        buttonLegs = view.findViewById(R.id.buttonLegs);

        // Declared final so the anonymous listeners can capture it. It is opened once to load the
        // four name lists and closed again, and each selection reopens and closes it around its
        // single lookup.
        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getActivity());
        databaseAccess.open();

        ArrayList<String> headList;
        ArrayList<String> chestList;
        ArrayList<String> handsList;
        ArrayList<String> legsList;

        //get language from shared preferences
        String lang = sharedpref.getString(UtilPrefs.Companion.getLANGUAGE(), "default-lang");
        // "es" maps to argument 1 and "it" to argument 2 of the non-English queries. Any other
        // value, including the "default-lang" fallback when nothing is saved, loads the English
        // lists.
        switch (lang) {
            case "es":
                headList = databaseAccess.getNonEnglishHeadArmor(1);
                chestList = databaseAccess.getNonEnglishChestArmor(1);
                handsList = databaseAccess.getNonEnglishHandArmor(1);
                legsList = databaseAccess.getNonEnglishLegArmor(1);

                break;

            case "it":
                headList = databaseAccess.getNonEnglishHeadArmor(2);
                chestList = databaseAccess.getNonEnglishChestArmor(2);
                handsList = databaseAccess.getNonEnglishHandArmor(2);
                legsList = databaseAccess.getNonEnglishLegArmor(2);

                break;

            default:
                headList = databaseAccess.getHeadArmor();
                chestList = databaseAccess.getChestArmor();
                handsList = databaseAccess.getHandsArmor();
                legsList = databaseAccess.getLegsArmor();
        }
        // Closed here, so the selection handlers must open it again before querying.
        databaseAccess.close();

        // Each dialog gets its slot's name list, a slot-specific title, a shared animation style
        // and a close label.
        final SpinnerDialog headSpinnerDialog = new SpinnerDialog(getActivity(),headList, getContext().getResources().getString(R.string.select_heads), R.style.DialogAnimations_SmileWindow, getContext().getResources().getString(R.string.close));
        final SpinnerDialog chestSpinnerDialog = new SpinnerDialog(getActivity(),chestList, getContext().getResources().getString(R.string.select_chest), R.style.DialogAnimations_SmileWindow, getContext().getResources().getString(R.string.close));
        final SpinnerDialog handsSpinnerDialog = new SpinnerDialog(getActivity(),handsList, getContext().getResources().getString(R.string.select_gloves), R.style.DialogAnimations_SmileWindow, getContext().getResources().getString(R.string.close));
        final SpinnerDialog legsSpinnerDialog = new SpinnerDialog(getActivity(),legsList, getContext().getResources().getString(R.string.select_legs), R.style.DialogAnimations_SmileWindow, getContext().getResources().getString(R.string.close));

        //---------------------------------------------------------------------------------------------
        //spinners OnSpinerItemClick listeners
        //---------------------------------------------------------------------------------------------

        headSpinnerDialog.bindOnSpinerListener(new OnSpinerItemClick()
        {
            //handle head armor selection
            @Override
            public void onClick(String item, int position)
            {
                //prevent crash if character does not yet exist
                if (StatsFragment.getCharacter() != null) {
                    // The connection was closed after the lists loaded, so it is reopened just for
                    // createArmor and closed right after.
                    databaseAccess.open();
                    Armor armor = databaseAccess.createArmor(item);
                    databaseAccess.close();
                    // When no character exists, the whole branch is skipped and the tap changes
                    // nothing: no button text, no saved slot and no callback.
                    buttonHead.setText("   " + item);
                    //save armor to shared preferences
                    saveArmor(armor, "Head");
                    setArmorStats(armor, "Head");

                    //send armor to StatsFragment
                    listener.sendArmorToStats();

                }
            }
        });

        //handle chest armor selection
        chestSpinnerDialog.bindOnSpinerListener(new OnSpinerItemClick()
        {
            @Override
            public void onClick(String item, int position)
            {
                //prevent crash if character does not yet exist
                if (StatsFragment.getCharacter() != null) {
                    // Same sequence as the head handler: look up by the displayed name, label the
                    // button, save under "Chest", fill column 2, then notify the host.
                    databaseAccess.open();
                    Armor armor = databaseAccess.createArmor(item);
                    databaseAccess.close();
                    buttonChest.setText("   " + item);
                    //save armor to shared preferences
                    saveArmor(armor, "Chest");
                    setArmorStats(armor, "Chest");

                    //send armor to StatsFragment
                    listener.sendArmorToStats();
                }
            }
        });
        //handle hands armor selection
        handsSpinnerDialog.bindOnSpinerListener(new OnSpinerItemClick()
        {
            @Override
            public void onClick(String item, int position)
            {
                //prevent crash if character does not yet exist
                if (StatsFragment.getCharacter() != null) {
                    // Same sequence for the "Hands" key and column 3 of the stat views.
                    databaseAccess.open();
                    Armor armor = databaseAccess.createArmor(item);
                    databaseAccess.close();
                    buttonHands.setText("   " + item);
                    //save armor to shared preferences
                    saveArmor(armor, "Hands");
                    setArmorStats(armor, "Hands");

                    //send armor to StatsFragment
                    listener.sendArmorToStats();

                }
            }
        });
        //handle legs armor selection
        legsSpinnerDialog.bindOnSpinerListener(new OnSpinerItemClick()
        {
            @Override
            public void onClick(String item, int position)
            {
                //prevent crash if character does not yet exist
                if (StatsFragment.getCharacter() != null) {
                    // Same sequence for the "Legs" key and column 4. The Legs slot is the one
                    // calcArmorTotals checks before summing.
                    databaseAccess.open();
                    Armor armor = databaseAccess.createArmor(item);
                    databaseAccess.close();
                    buttonLegs.setText("   " + item);
                    saveArmor(armor, "Legs");
                    setArmorStats(armor, "Legs");

                    //send armor to StatsFragment
                    listener.sendArmorToStats();
                }
            }
        });

        //---------------------------------------------------------------------------------------------
        //call spinner Dialogs
        //---------------------------------------------------------------------------------------------

        buttonHead.setOnClickListener(new View.OnClickListener() {
            // Only opens the dialog; all saving and display happens in the bound OnSpinerItemClick
            // listener.
            @Override
            public void onClick(View v) {
                headSpinnerDialog.showSpinerDialog();
            }
        });

        buttonChest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chestSpinnerDialog.showSpinerDialog();
            }
        });

        buttonHands.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handsSpinnerDialog.showSpinerDialog();
            }
        });

        buttonLegs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                legsSpinnerDialog.showSpinerDialog();
            }
        });

        return view;
    }

    /**
     * Reloading on every resume shows whatever was last stored in shared preferences, including
     * pieces saved while this fragment was not visible.
     */
    @Override
    public void onResume() {
        setArmor();
        super.onResume();
    }

    //---------------------------------------------------------------------------------------------
    //set all data needed to display in activity
    //---------------------------------------------------------------------------------------------
    public void setArmor()
    {
        // May be null when no character has been created. Using it below then throws, and the
        // catch block handles that.
        com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Character character = StatsFragment.getCharacter();
        //get all armor from shared preferences
        Armor headArmor = getArmor("Head");
        Armor chestArmor = getArmor("Chest");
        Armor handsArmor = getArmor("Hands");
        Armor legsArmor = getArmor("Legs");

        try
        {
            // If nothing was ever saved under "Head", getArmor returns null and this call throws.
            // Control then goes to the catch block and the host is asked to reset, rather than the
            // views being filled.
            if (headArmor.getName() != null) {

                // A missing name hides the label instead of showing the text "null".
                if (character.getName() == null || character.getName().equals("null")) {
                    name.setVisibility(View.GONE);
                } else {
                    name.setVisibility(View.VISIBLE);
                    name.setText(character.getName());
                }

                //get language from shared preferences
                SharedPreferences sharedPref = MainActivity.getSharedPreference(CharacterPlanner.getAppContext());
                // Same language rule as in onCreateView: "es" uses the Spanish names, "it" the
                // Italian names, and anything else the default names.
                String lang = sharedPref.getString(UtilPrefs.Companion.getLANGUAGE(), "default-lang");
                switch (lang) {
                    case "es":
                        buttonHead.setText("   " + headArmor.getSpanishName());
                        buttonChest.setText("   " + chestArmor.getSpanishName());
                        buttonHands.setText("   " + handsArmor.getSpanishName());
                        buttonLegs.setText("   " + legsArmor.getSpanishName());
                        break;

                    case "it":
                        buttonHead.setText("   " + headArmor.getItalianName());
                        buttonChest.setText("   " + chestArmor.getItalianName());
                        buttonHands.setText("   " + handsArmor.getItalianName());
                        buttonLegs.setText("   " + legsArmor.getItalianName());
                        break;

                    default:
                        buttonHead.setText("   " + headArmor.getName());
                        buttonChest.setText("   " + chestArmor.getName());
                        buttonHands.setText("   " + handsArmor.getName());
                        buttonLegs.setText("   " + legsArmor.getName());
                }

                //set textviews based on data from armor objects
                saveArmor(headArmor, "Head");
                setArmorStats(headArmor, "Head");
                saveArmor(chestArmor, "Chest");
                setArmorStats(chestArmor, "Chest");
                saveArmor(handsArmor, "Hands");
                setArmorStats(handsArmor, "Hands");
                saveArmor(legsArmor, "Legs");
                setArmorStats(legsArmor, "Legs");
            }
        }
        catch(NullPointerException e)
        {
            // Any null on this path ends here, whether from a missing character, a missing slot or
            // an unset view, and the host's resetCharacter is called instead of crashing.
            listener.resetCharacter();
        }
    }

    //---------------------------------------------------------------------------------------------
    // Method that converts armor data from a string in shared preferences to its own armor object
    //---------------------------------------------------------------------------------------------
    public static Armor getArmor(String slot)
    {
        // The default is an empty string, and Gson returns null for empty input. For example, if
        // "Chest" was never saved, getString gives "" and this method returns null instead of
        // throwing.
        return new Gson().fromJson(MainActivity.getSharedPreference(CharacterPlanner.getAppContext()).getString(slot, ""), Armor.class);
    }

    //---------------------------------------------------------------------------------------------
    //method that converts armor object into a string and stores in shared preferences
    //---------------------------------------------------------------------------------------------
    public static void saveArmor(Armor armor, String slot)
    {
        // Stores the whole Armor object as JSON under the slot key, which is the same key getArmor
        // reads.
        String json = new Gson().toJson(armor);
        SharedPreferences.Editor editor = MainActivity.getSharedPreference(CharacterPlanner.getAppContext()).edit();
        editor.putString(slot, json);
        // commit writes synchronously, so a getArmor right after this call sees the new value. Its
        // boolean result is ignored.
        editor.commit();
    }

    //---------------------------------------------------------------------------------------------
    //set armor stat textviews
    //---------------------------------------------------------------------------------------------
    private void setArmorStats(Armor armor, String slot)
    {
        // The slot must be exactly "Head", "Chest", "Hands" or "Legs". Any other string updates no
        // views, and a null armor throws on its first getter.
        switch(slot)
        {
            case "Head":
                physDef1.setText(Integer.toString(armor.getPhyDef()));
                vsBlunt1.setText(Integer.toString(armor.getVsBlunt()));
                vsThrust1.setText(Integer.toString(armor.getVsThrust()));
                bloodDef1.setText(Integer.toString(armor.getBloodDef()));
                arcaneDef1.setText(Integer.toString(armor.getArcaneDef()));
                fireDef1.setText(Integer.toString(armor.getFireDef()));
                boltDef1.setText(Integer.toString(armor.getBoltDef()));
                slowPoisonRes1.setText(Integer.toString(armor.getSlowPoisionRes()));
                rapidPoisonRes1.setText(Integer.toString(armor.getRapidPoisonRes()));
                frenzyRes1.setText(Integer.toString(armor.getFrenzyRes()));
                beasthood1.setText(Integer.toString(armor.getBeasthood()));
                break;

            case "Chest":
                physDef2.setText(Integer.toString(armor.getPhyDef()));
                vsBlunt2.setText(Integer.toString(armor.getVsBlunt()));
                vsThrust2.setText(Integer.toString(armor.getVsThrust()));
                bloodDef2.setText(Integer.toString(armor.getBloodDef()));
                arcaneDef2.setText(Integer.toString(armor.getArcaneDef()));
                fireDef2.setText(Integer.toString(armor.getFireDef()));
                boltDef2.setText(Integer.toString(armor.getBoltDef()));
                slowPoisonRes2.setText(Integer.toString(armor.getSlowPoisionRes()));
                rapidPoisonRes2.setText(Integer.toString(armor.getRapidPoisonRes()));
                frenzyRes2.setText(Integer.toString(armor.getFrenzyRes()));
                beasthood2.setText(Integer.toString(armor.getBeasthood()));
                break;

            case "Hands":
                physDef3.setText(Integer.toString(armor.getPhyDef()));
                vsBlunt3.setText(Integer.toString(armor.getVsBlunt()));
                vsThrust3.setText(Integer.toString(armor.getVsThrust()));
                bloodDef3.setText(Integer.toString(armor.getBloodDef()));
                arcaneDef3.setText(Integer.toString(armor.getArcaneDef()));
                fireDef3.setText(Integer.toString(armor.getFireDef()));
                boltDef3.setText(Integer.toString(armor.getBoltDef()));
                slowPoisonRes3.setText(Integer.toString(armor.getSlowPoisionRes()));
                rapidPoisonRes3.setText(Integer.toString(armor.getRapidPoisonRes()));
                frenzyRes3.setText(Integer.toString(armor.getFrenzyRes()));
                beasthood3.setText(Integer.toString(armor.getBeasthood()));
                break;

            case "Legs":
                physDef4.setText(Integer.toString(armor.getPhyDef()));
                vsBlunt4.setText(Integer.toString(armor.getVsBlunt()));
                vsThrust4.setText(Integer.toString(armor.getVsThrust()));
                bloodDef4.setText(Integer.toString(armor.getBloodDef()));
                arcaneDef4.setText(Integer.toString(armor.getArcaneDef()));
                fireDef4.setText(Integer.toString(armor.getFireDef()));
                boltDef4.setText(Integer.toString(armor.getBoltDef()));
                slowPoisonRes4.setText(Integer.toString(armor.getSlowPoisionRes()));
                rapidPoisonRes4.setText(Integer.toString(armor.getRapidPoisonRes()));
                frenzyRes4.setText(Integer.toString(armor.getFrenzyRes()));
                beasthood4.setText(Integer.toString(armor.getBeasthood()));
                break;
        }
    }

    //------------------------------------------------------------------------------------------
    // Calculate armor totals (.92 factor)
    //------------------------------------------------------------------------------------------
    public static ArrayList<Long> calcArmorTotals()
    {
        // Holds eleven entries in a fixed order: physical, blunt, thrust, blood, arcane, fire,
        // bolt, slow poison, rapid poison, frenzy, beasthood. Callers read the totals by position.
        ArrayList<Long> totals = new ArrayList<>();


        Armor headArmor = getArmor("Head");
        Armor chestArmor = getArmor("Chest");
        Armor handsArmor = getArmor("Hands");
        Armor legsArmor = getArmor("Legs");

        // Only the Legs slot is checked, so head, chest and hands must already be stored whenever
        // legs is. When Legs is missing the method returns null, not an empty list.
        if (legsArmor != null)
        {
            // The int sum is widened to double by the multiplication, and Math.round(double)
            // returns a long. For example, 30+40+20+25 = 115, and 115 × 0.92 = 105.8, which rounds
            // to 106.
            totals.add(Math.round((headArmor.getPhyDef()+chestArmor.getPhyDef()+handsArmor.getPhyDef()+legsArmor.getPhyDef())*.92));
            totals.add(Math.round((headArmor.getVsBlunt()+chestArmor.getVsBlunt()+handsArmor.getVsBlunt()+legsArmor.getVsBlunt())*.92));
            totals.add(Math.round((headArmor.getVsThrust()+chestArmor.getVsThrust()+handsArmor.getVsThrust()+legsArmor.getVsThrust())*.92));
            totals.add(Math.round((headArmor.getBloodDef()+chestArmor.getBloodDef()+handsArmor.getBloodDef()+legsArmor.getBloodDef())*.92));
            totals.add(Math.round((headArmor.getArcaneDef()+chestArmor.getArcaneDef()+handsArmor.getArcaneDef()+legsArmor.getArcaneDef())*.92));
            totals.add(Math.round((headArmor.getFireDef()+chestArmor.getFireDef()+handsArmor.getFireDef()+legsArmor.getFireDef())*.92));
            totals.add(Math.round((headArmor.getBoltDef()+chestArmor.getBoltDef()+handsArmor.getBoltDef()+legsArmor.getBoltDef())*.92));
            totals.add(Math.round((headArmor.getSlowPoisionRes()+chestArmor.getSlowPoisionRes()+handsArmor.getSlowPoisionRes()+legsArmor.getSlowPoisionRes())*.92));
            totals.add(Math.round((headArmor.getRapidPoisonRes()+chestArmor.getRapidPoisonRes()+handsArmor.getRapidPoisonRes()+legsArmor.getRapidPoisonRes())*.92));
            totals.add(Math.round((headArmor.getFrenzyRes()+chestArmor.getFrenzyRes()+handsArmor.getFrenzyRes()+legsArmor.getFrenzyRes())*.92));
            totals.add(Math.round((headArmor.getBeasthood()+chestArmor.getBeasthood()+handsArmor.getBeasthood()+legsArmor.getBeasthood())*.92));

            return totals;
        }
        return null;
    }

    // Ensures that the activity it is attached to implements the interface.
    public void setArmorCallback(){
        try {
            // Casting a context that does not implement ArmorCallback throws here. The rethrow
            // names the context in its message, so a misconfigured host fails when the view is
            // created rather than on the first selection.
            listener = (ArmorCallback) getContext();
        } catch (ClassCastException e){
            throw new ClassCastException(getContext().toString() + " must implement ArmorCallback");
        }
    }

    /**
     * sendArmorToStats runs after every accepted armor selection. resetCharacter runs when
     * setArmor meets missing data.
     */
    public interface ArmorCallback {
        void sendArmorToStats();
        void resetCharacter();
    }

    /**
     * mAdView is only assigned in onCreateView, so this must be called after the view has been
     * created.
     */
    public void hideAd() {
        mAdView.setVisibility(View.GONE);
    }
}
