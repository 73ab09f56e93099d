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
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.HunterTool;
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
 * Fragment class to display a list of hunter tools. To determine the list to display
 * we determine the language currently set by the user and display the hunter tools in
 * that language from database
 *
 */
public class HunterToolsFragment extends Fragment {
    /**
     * The host activity must implement ArmorCallback; the cast in onCreateView throws
     * ClassCastException otherwise. It is used only to reset the character when the saved state
     * cannot be displayed.
     */
    ArmorFragment.ArmorCallback listener;
    private Button buttonHunterTools;
    private TextView description, name, hunterToolBulletUse, arcaneReq, arcaneRate;
    private HunterTool hunterTool;
    AdView mAdView;

    //Overriding onCreateView method which returns a view that will be the UI for the Hunter Tools Fragment class
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //Inflate the view associated with this fragment
        View view = inflater.inflate(R.layout.fragment_hunter_tools, container, false);

        mAdView = view.findViewById(R.id.adView);
        // The REMOVE_ADS flag is read on every view creation, so buying ad removal only affects
        // views created afterwards unless hideAd is called.
        SharedPreferences prefs = MainActivity.getSharedPreference(CharacterPlanner.getAppContext());
        boolean removeAds = prefs.getBoolean(UtilPrefs.Companion.getREMOVE_ADS(), false);
        if(removeAds) {
            //If the user has purchased item from store remove ad on top of the activity
            mAdView.setVisibility(View.GONE);
        }else {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        //Use the host context as the listener
        listener = (ArmorFragment.ArmorCallback) getContext();

        //Assign hunter tools button
        buttonHunterTools = view.findViewById(R.id.buttonHunterTools);

        //Assign hunter tools fields
        hunterToolBulletUse = view.findViewById(R.id.hunterToolBulletUse);
        arcaneReq = view.findViewById(R.id.arcaneReq);
        arcaneRate = view.findViewById(R.id.arcaneRate);
        description = view.findViewById(R.id.description);
        name = view.findViewById(R.id.name);

        //Create an instance of DatabaseAccess class to allow access to the Hunter Tools database
        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getActivity());
        databaseAccess.open();//Open the database connection
        //Get the current language the app is set to, from the shared preferences
        String language = prefs.getString(UtilPrefs.Companion.getLANGUAGE(), "default-lang");

        //A list of strings that will hold the hunter tools
        ArrayList<String> hunterTools = null;
        //Get the constant values from the database and fill in the hunter tools base on the language
        switch (language){
            // Language index 1 is Spanish and 2 is Italian. Any other stored value, including the
            // "default-lang" fallback, gets the English list. The same indexes must be used for
            // the descriptions in setHunterToolStats.
            case "es": hunterTools = databaseAccess.getNonEnglishHunterTools(1); // get spanish list of hunter tools
                break;
            case "it": hunterTools = databaseAccess.getNonEnglishHunterTools(2); // get italian list of hunter tools
                break;
            default: hunterTools = databaseAccess.getHunterTools(); // get the default english list of hunter tools
                break;
        }

        // The list is loaded once per view creation, so a language change shows up only after the
        // view is rebuilt.
        databaseAccess.close();//Close the database connection

        //Create a new instance of the Spinner dialog which will hold the items returned from
        //querying the database
        final SpinnerDialog hunterToolSpinnerDialog = new SpinnerDialog(getActivity(),
                hunterTools, getContext().getResources().getString(R.string.select_hunter_tools), R.style.DialogAnimations_SmileWindow,
                getContext().getResources().getString(R.string.close));

        //Bind a custom listener to the items contained in the spinner dialog and define
        //a call back method which will retrieve the item associated with the tool that the user wanted
        hunterToolSpinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                //If the user has created a new character
                if(StatsFragment.getCharacter() != null){
                    // The connection was closed after loading the list, so it is reopened for each
                    // pick. Picks are ignored entirely while no character exists: nothing is saved
                    // or shown.
                    databaseAccess.open(); //Open the database connection
                    hunterTool = databaseAccess.createHunterTools(item); //Get item associated with the tool by using its name
                    databaseAccess.close();//Close the database connection
                    // The three-space prefix matches the text setHunterTool writes, so the button
                    // looks the same after a resume.
                    buttonHunterTools.setText("   " + item);//Set the text of the hunter tool button equal to the name of the selected tool
                    // Save before showing stats, so the tool restored in onResume is the one last
                    // picked.
                    saveHunterTool(hunterTool); //Save the hunter tool object selected to shared preferences
                    setHunterToolStats(hunterTool);//Set text fields for hunter tool displayed to the user
                }
            }
        }
        );

        buttonHunterTools.setOnClickListener(new View.OnClickListener() {
            //Build the spinner dialog and display the list of items that are in the spinner dialog
            @Override
            public void onClick(View view) {
                hunterToolSpinnerDialog.showSpinerDialog();
            }
        });
        return view;
    }


    @Override
    public void onResume(){
        setHunterTool();
        super.onResume();
    }

    /**
     * Method used to display the tool currently associated with the
     * character.
     */
    public void setHunterTool(){
        //Get the current character the user created
        com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Character character = StatsFragment.getCharacter();
        //Get the hunter tool the user has selected to associate with the character
        HunterTool hunterTool = getHunterTool();
        // A NullPointerException here means either nothing has been saved (getHunterTool returned
        // null) or no character exists. Either case resets the character through the host. A saved
        // tool with a null name is skipped without a reset.
        try {
            //Make sure there is a hunter tool selected
            if(hunterTool.getName() != null){
                String language = MainActivity.getSharedPreference(CharacterPlanner.getAppContext()).getString(UtilPrefs.Companion.getLANGUAGE(), "default-lang");
                switch (language){
                    case "es":
                        buttonHunterTools.setText("   " + hunterTool.getSpanishName());
                        break;
                    case "it":
                        buttonHunterTools.setText("   " + hunterTool.getItalianName());
                        break;
                    default:
                        buttonHunterTools.setText("   " + hunterTool.getName());
                }
                //Make sure there is a current character created
                if(character.getName() != null && !character.getName().equals("null")) {
                    name.setVisibility(View.VISIBLE);
                    name.setText(character.getName());
                }else{
                    name.setVisibility(View.GONE);
                }
                //Set text fields for hunter tools with the information form the tool
                setHunterToolStats(hunterTool);
            }
        }catch(NullPointerException e){
            listener.resetCharacter();
        }
    }

    /**
     * Method used to retrieve the hunter tool saved to shared preferences
     * @return hunter tool object which the user selected
     */
    public static HunterTool getHunterTool(){
        //Get the hunter tool associated to the current game plan
        Gson gson = new Gson();
        // With the "" default, Gson returns null when nothing is saved, so callers must handle a
        // null tool.
        String json = MainActivity.getSharedPreference(CharacterPlanner.getAppContext()).getString(UtilPrefs.Companion.getHUNTER_TOOL(), "");
        return gson.fromJson(json, HunterTool.class);
    }

    /**
     * Method used to save the hunter tool the user selected to shared preferences
     * @param hunterTool the hunter tool selected by the user and to be saved
     */
    public static void saveHunterTool(HunterTool hunterTool){

        //Save hunter tool to shared preferences
        Gson gson = new Gson();
        // A null tool is written as the JSON text "null", which reads back as null.
        String json = gson.toJson(hunterTool);
        SharedPreferences.Editor prefsEditor = MainActivity.getSharedPreference(CharacterPlanner.getAppContext()).edit();
        prefsEditor.putString(UtilPrefs.Companion.getHUNTER_TOOL(), json);
        // commit writes synchronously on the calling thread, here the UI thread.
        prefsEditor.commit();
    }

    /**
     * Method used to set the text fields of the hunter tool. This method
     * will bind every description or attribute of the hunter tool to its corresponding
     * text field
     * @param hunterTool the hunter tool object selected by the user
     */
    private void setHunterToolStats(HunterTool hunterTool){
        //Set the number of bullets required for one use
        hunterToolBulletUse.setText(Integer.toString(hunterTool.getBulletUse()));
        //Set the arcane rate
        arcaneRate.setText(hunterTool.getArcaneRate());
        //Set the arcane requirement
        arcaneReq.setText(Integer.toString(hunterTool.getArcaneReq()));

        SharedPreferences prefs = MainActivity.getSharedPreference(CharacterPlanner.getAppContext());
        //Create an instance of DatabaseAccess class to allow access to the Hunter Tools database
        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getActivity());
        databaseAccess.open();//Open the database connection
        //Get the current language the app is set to, from the shared preferences
        String language = prefs.getString(UtilPrefs.Companion.getLANGUAGE(), "default-lang");
        //Set the description
        switch (language){
            // Spanish and Italian descriptions come from the database by tool ID and language
            // index. The English one is already stored on the saved object.
            case "es":
                String descriptionSpanish = databaseAccess.getNonEnglishHunterToolDescription(hunterTool.getHunterToolID(), 1);
                databaseAccess.close();
                description.setText(descriptionSpanish);
                break;
            case "it":
                String descriptionItalian = databaseAccess.getNonEnglishHunterToolDescription(hunterTool.getHunterToolID(), 2);
                databaseAccess.close();
                description.setText(descriptionItalian);
                break;
            default:
                description.setText(hunterTool.getDescription());
        }
        databaseAccess.close();
    }

    /**
     * Method used to hide the ad
     */
    public void hideAd(){
        // Only valid after onCreateView has assigned mAdView.
        mAdView.setVisibility(View.GONE);
    }
}
