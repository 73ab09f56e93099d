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
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Rune;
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

public class RunesFragment extends Fragment {
    /**
     * Used only to reset the character when the saved runes cannot be displayed. Its cast in
     * onCreateView throws a plain ClassCastException if the host lacks ArmorCallback.
     */
    ArmorFragment.ArmorCallback armorListener;
    private Button buttonRune_1, buttonRune_2, buttonRune_3;
    private TextView runeDescription, name;
    RuneCallback listener;
    AdView mAdView;

    //Overriding onCreateView method which returns a view that will be the UI for the Runes Fragment class
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //Inflate the view associated with this fragment
        View view = inflater.inflate(R.layout.fragment_runes, container, false);
        mAdView = view.findViewById(R.id.adView);
        SharedPreferences prefs = MainActivity.getSharedPreference(CharacterPlanner.getAppContext());
        boolean removeAds = prefs.getBoolean(UtilPrefs.Companion.getREMOVE_ADS(), false);
        if(removeAds) {
            //If the user has purchased item from store remove ad on top of the activity
            mAdView.setVisibility(View.GONE);
        }else {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        // Must run before any rune pick, because the pick handlers call listener. A host without
        // RuneCallback fails here with a message naming it.
        setRuneCallback();
        //Set the listener to the current context
        this.armorListener = (ArmorFragment.ArmorCallback) getContext();

        //Assign rune description text field
        runeDescription = view.findViewById(R.id.bloodGemDescription);

        //Assign the rune buttons
        buttonRune_1 = view.findViewById(R.id.buttonEffect1);
        buttonRune_2 = view.findViewById(R.id.buttonEffect2);
        buttonRune_3 = view.findViewById(R.id.buttonEffect3);
        name = view.findViewById(R.id.name);

        //Create an instance of DatabaseAccess class to allow access to the Runes database
        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getActivity());
        databaseAccess.open();//Open the database connection

        //Get the current language the app is set to, from the shared preferences
        String language = prefs.getString(UtilPrefs.Companion.getLANGUAGE(), "default-lang");

        //A list of strings that will hold the runes
        ArrayList<String> runes = null;
        //Get the constant values from the database and fill in the runes base on the language
        switch (language){
            // Language index 1 is Spanish and 2 is Italian, as in getRuneDescription. Any other
            // value, including "default-lang", falls back to English.
            case "es": runes = databaseAccess.getNonEnglishRunes(1); // get spanish list of runes
                break;
            case "it": runes = databaseAccess.getNonEnglishRunes(2); // get italian list of runes
                break;
            default: runes = databaseAccess.getRunes(); // get the default english list of runes
                break;
        }

        // The rune list is loaded once per view creation, so a language change shows only after
        // the view is rebuilt.
        databaseAccess.close();//Close the database connection

        //Create a new instance of the Spinner dialog which will hold the items returned from
        //querying the database
        final SpinnerDialog rune1SpinnerDialog = new SpinnerDialog(getActivity(),
                runes, getContext().getResources().getString(R.string.select_runes), R.style.DialogAnimations_SmileWindow,
                getContext().getResources().getString(R.string.close));
        final SpinnerDialog rune2SpinnerDialog = new SpinnerDialog(getActivity(),
                runes, getContext().getResources().getString(R.string.select_runes), R.style.DialogAnimations_SmileWindow,
                getContext().getResources().getString(R.string.close));
        final SpinnerDialog rune3SpinnerDialog = new SpinnerDialog(getActivity(),
                runes, getContext().getResources().getString(R.string.select_runes), R.style.DialogAnimations_SmileWindow,
                getContext().getResources().getString(R.string.close));

        //Bind a custom listener to the items contained in the spinner dialog and define
        //a call back method which will retrieve the item associated with the rune that the user wanted
        //bind the spinner dialog to the listener of button_1
        rune1SpinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                //If the user has created a new character
                if(StatsFragment.getCharacter() != null){
                    // Reopened because the connection was closed after loading the list. Picks are
                    // ignored while no character exists.
                    databaseAccess.open();//Open the database connection

                    Rune rune = databaseAccess.createRune(item); //Get item associated with the rune by using its name

                    databaseAccess.close();//Close the database connection
                    // The three-space prefix matches the text setRunes writes on resume.
                    buttonRune_1.setText("   " + item);  //Set the text of the rune button equal to the name of the selected rune
                    // Save before building the description, because getRuneDescription reads all
                    // three slots back from shared preferences. Only then is the host told to
                    // refresh the stats.
                    saveRune(rune, "Rune1"); //Save the rune object selected to shared preferences
                    runeDescription.setText(getRuneDescription().toString());//Set text of description
                    listener.sendRunesToStats();
                }
            }
        }
        );

        //bind the spinner dialog to the listener of button_2
        rune2SpinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                //If the user has created a new character
                if(StatsFragment.getCharacter() != null){
                    databaseAccess.open();//Open the database connection

                    Rune rune = databaseAccess.createRune(item); //Get item associated with the rune by using its name

                    databaseAccess.close();//Close the database connection
                    buttonRune_2.setText("   " + item);//Set the text of the rune button equal to the name of the selected rune
                    saveRune(rune, "Rune2"); //Save the rune object selected to shared preferences
                    runeDescription.setText(getRuneDescription().toString());//Set text of description
                    listener.sendRunesToStats();
                }
            }
        }
        );

        //bind the spinner dialog to the listener of button_3
        rune3SpinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                //If the user has created a new character
                if(StatsFragment.getCharacter() != null){
                    databaseAccess.open();//Open the database connection

                    Rune rune = databaseAccess.createRune(item); //Get item associated with the rune by using its name

                    databaseAccess.close();//Close the database connection
                    buttonRune_3.setText("   " + item);//Set the text of the rune button equal to the name of the selected rune
                    saveRune(rune, "Rune3"); //Save the rune object selected to shared preferences
                    runeDescription.setText(getRuneDescription().toString());//Set text of description
                    listener.sendRunesToStats();
                }
            }
        }
        );

        buttonRune_1.setOnClickListener(new View.OnClickListener() {
            //Build the spinner dialog and display the list of items that are in the spinner dialog
            @Override
            public void onClick(View view) {
                rune1SpinnerDialog.showSpinerDialog();
            }
        });

        buttonRune_2.setOnClickListener(new View.OnClickListener() {
            //Build the spinner dialog and display the list of items that are in the spinner dialog
            @Override
            public void onClick(View view) {
                rune2SpinnerDialog.showSpinerDialog();
            }
        });

        buttonRune_3.setOnClickListener(new View.OnClickListener() {
            //Build the spinner dialog and display the list of items that are in the spinner dialog
            @Override
            public void onClick(View view) {
                rune3SpinnerDialog.showSpinerDialog();
            }
        });
        return view;
    }

    @Override
    public void onResume(){
        setRunes();
        super.onResume();
    }

    public void setRunes(){
        com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Character character = StatsFragment.getCharacter();
        // The slot keys "Rune1" to "Rune3" must match those used by the pick handlers and
        // getRuneDescription.
        Rune rune1 = getRune("Rune1");
        Rune rune2 = getRune("Rune2");
        Rune rune3 = getRune("Rune3");
        // Only rune1's name is checked. If any of the three slots is null, or there is no
        // character, the resulting NullPointerException resets the character through the host.
        try{
            if(rune1.getName() != null){
                String language = MainActivity.getSharedPreference(CharacterPlanner.getAppContext()).getString(UtilPrefs.Companion.getLANGUAGE(), "default-lang");
                switch (language){
                    case "es":
                        buttonRune_1.setText("   " + rune1.getSpanishName());
                        buttonRune_2.setText("   " + rune2.getSpanishName());
                        buttonRune_3.setText("   " + rune3.getSpanishName());
                        break;
                    case "it":
                        buttonRune_1.setText("   " + rune1.getItalianName());
                        buttonRune_2.setText("   " + rune2.getItalianName());
                        buttonRune_3.setText("   " + rune3.getItalianName());
                        break;
                    default:
                        buttonRune_1.setText("   " + rune1.getName());
                        buttonRune_2.setText("   " + rune2.getName());
                        buttonRune_3.setText("   " + rune3.getName());
                }
                if(character.getName() != null && !character.getName().equals("null")) {
                    name.setVisibility(View.VISIBLE);
                    name.setText(character.getName());
                }else{
                    name.setVisibility(View.GONE);
                }
                // Writes back the three runes just read, under the same keys.
                saveRune(rune1, "Rune1"); //Save the rune object selected to shared preferences
                saveRune(rune2, "Rune2"); //Save the rune object selected to shared preferences
                saveRune(rune3, "Rune3"); //Save the rune object selected to shared preferences
                runeDescription.setText(getRuneDescription().toString());//Set text of description
            }
        }catch (NullPointerException e){
            armorListener.resetCharacter();
        }
    }

    /**
     * Method used to retrieve the rune saved to shared preferences
     * @param runeRef the shared preferences key of the rune
     * @return rune object which the user selected
     */
    public static Rune getRune(String runeRef){
        // With the "" default, Gson returns null for a slot never saved.
        Gson gson = new Gson();
        String json = MainActivity.getSharedPreference(CharacterPlanner.getAppContext()).getString(runeRef, "");
        return gson.fromJson(json, Rune.class);
    }

    /**
     * Method used to save the rune the user selected to shared preferences
     * @param rune the rune selected by the user and to be saved
     * @param runeRef the shared preferences key of the rune
     */
    public static void saveRune(Rune rune, String runeRef){
        //Save rune to shared preferences
        Gson gson = new Gson();
        String json = gson.toJson(rune);
        SharedPreferences.Editor prefsEditor = MainActivity.getSharedPreference(CharacterPlanner.getAppContext()).edit();
        prefsEditor.putString(runeRef, json);
        // commit writes synchronously on the calling thread, so the next getRune sees the new
        // value.
        prefsEditor.commit();
    }

    /**
     * Static and based on the application context, so it can be called without this fragment being
     * shown. It returns an empty builder until all three slots "Rune1" to "Rune3" hold a saved
     * rune.
     */
    public static StringBuilder getRuneDescription(){
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(CharacterPlanner.getAppContext());
        Rune rune1 = getRune("Rune1");
        Rune rune2 = getRune("Rune2");
        Rune rune3 = getRune("Rune3");
        //Nothing to describe until all three runes are saved
        if(rune1 == null || rune2 == null || rune3 == null) {
            return new StringBuilder();
        }
        String description1 = null;
        String description2 = null;
        String description3 = null;

        //Get the current language the app is set to, from the shared preferences
        String language = MainActivity.getSharedPreference(CharacterPlanner.getAppContext()).getString(UtilPrefs.Companion.getLANGUAGE(), "default-lang");
        // Spanish and Italian descriptions are fetched by rune ID and language index. English uses
        // the effect text stored on each saved rune.
        switch (language){
            case "es":
                databaseAccess.open(); //Open the database connection
                description1 = databaseAccess.getNonEnglishRuneDescription(rune1.getruneID(), 1);
                description2 = databaseAccess.getNonEnglishRuneDescription(rune2.getruneID(), 1);
                description3 = databaseAccess.getNonEnglishRuneDescription(rune3.getruneID(), 1);
                databaseAccess.close();//Close the database connection
                break;
            case "it":
                databaseAccess.open(); //Open the database connection
                description1 = databaseAccess.getNonEnglishRuneDescription(rune1.getruneID(), 2);
                description2 = databaseAccess.getNonEnglishRuneDescription(rune2.getruneID(), 2);
                description3 = databaseAccess.getNonEnglishRuneDescription(rune3.getruneID(), 2);
                databaseAccess.close();//Close the database connection
                break;
            default:
                description1 = rune1.getEffect();
                description2 = rune2.getEffect();
                description3 = rune3.getEffect();
        }
        StringBuilder s = new StringBuilder();
        if(rune1 != null && rune2 != null && rune3 != null) {
            s.append("   " + description1 + "\n");
            // Duplicates are detected by the English effect text even when localized descriptions
            // are shown. For example, effects A, A, B give two lines (A then B), and A, B, A also
            // give two. Each line starts with three spaces and ends with a newline.
            if(!rune2.getEffect().equals(rune1.getEffect())){
                s.append("   " + description2 + "\n");
            }
            if(!(rune3.getEffect().equals(rune2.getEffect()) || rune3.getEffect().equals(rune1.getEffect()))){
                s.append("   " + description3 + "\n");
            }
        }
        return s;
    }

    public void setRuneCallback(){
        //Set the listener to the current context
        try {
            listener = (RuneCallback) getContext();
        }catch(ClassCastException e){
            // Rethrown with the host's name so the missing interface is easy to identify.
            throw new ClassCastException(getContext().toString() + " must implement RuneCallback");
        }
    }

    /**
     * Method used to hide the ad
     */
    public void hideAd(){
        mAdView.setVisibility(View.GONE);
    }

    /**
     * The host implements this and is notified after each new rune is saved.
     */
    public interface RuneCallback {
        void sendRunesToStats();
    }
}
