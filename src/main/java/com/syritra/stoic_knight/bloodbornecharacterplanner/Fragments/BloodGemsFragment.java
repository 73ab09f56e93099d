/*
 * Lets the user build or edit a blood gem with three effect slots, save it to the database, and
 * refresh any weapon slots that hold it. Each slot's working effect is stored as Gson JSON in
 * shared preferences under "bloodGemEffect1" to "bloodGemEffect3". The pickers, value fields,
 * description and both save buttons all read and write those keys rather than fields of the
 * fragment. The gem being edited travels in the fragment arguments under "BloodGem": onCreateView
 * copies its effects into the three keys, and a first save replaces the arguments so that later
 * edits update the same row. Effect names, descriptions and button labels follow the language
 * stored in preferences, with Spanish and Italian variants and a default.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.MainActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.BloodGem;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.BloodGemEffect;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Character;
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
import java.util.HashSet;

/**
 * The host context must implement BloodGemCallBack, because onCreateView casts it and throws if
 * the cast fails.
 */
public class BloodGemsFragment extends Fragment {

    /**
     * The banner is hidden when the remove-ads flag is set, and hideAd can also hide it later; it
     * is only assigned in onCreateView.
     */
    AdView mAdView;

    private Button buttonSaveNew;
    private Button buttonSaveEdits;
    private Button buttonEffect1;
    private Button buttonEffect2;
    private Button buttonEffect3;

    private EditText bloodGemName;
    private EditText value1;
    private EditText value2;
    private EditText value3;

    private TextView max1;
    private TextView min1;
    private TextView max2;
    private TextView min2;
    private TextView max3;
    private TextView min3;
    private TextView name;
    private TextView plusMinus1;
    private TextView plusMinus2;
    private TextView plusMinus3;
    private TextView percentage1;
    private TextView percentage2;
    private TextView percentage3;
    private TextView bloodGemDescription;

    /**
     * Holds the host context cast to the callback interface and is set by setBloodGemCallback
     * during onCreateView.
     */
    private BloodGemCallBack listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View viewBloodGem = inflater.inflate(R.layout.fragment_blood_gem, container, false);

        mAdView = viewBloodGem.findViewById(R.id.adView);

        SharedPreferences prefs = MainActivity.getSharedPreference(CharacterPlanner.getAppContext());
        // The remove-ads flag defaults to false, so ads load unless the flag has been stored as
        // true; it is checked once each time the view is created.
        boolean removeAds = prefs.getBoolean(UtilPrefs.Companion.getREMOVE_ADS(), false);

        if(removeAds){
            mAdView.setVisibility(View.GONE);
        }
        else{
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        // The cast runs before any view is bound, so a host that does not implement the callback
        // fails here and no view is returned.
        setBloodGemCallback();

        bloodGemName = viewBloodGem.findViewById(R.id.bloodGemName);

        value1 = viewBloodGem.findViewById(R.id.value1);
        value2 = viewBloodGem.findViewById(R.id.value2);
        value3 = viewBloodGem.findViewById(R.id.value3);

        buttonEffect1 = viewBloodGem.findViewById(R.id.buttonEffect1);
        buttonEffect2 = viewBloodGem.findViewById(R.id.buttonEffect2);
        buttonEffect3 = viewBloodGem.findViewById(R.id.buttonEffect3);

        min1 = viewBloodGem.findViewById(R.id.min1);
        min2 = viewBloodGem.findViewById(R.id.min2);
        min3 = viewBloodGem.findViewById(R.id.min3);

        max1 = viewBloodGem.findViewById(R.id.max1);
        max2 = viewBloodGem.findViewById(R.id.max2);
        max3 = viewBloodGem.findViewById(R.id.max3);

        name = viewBloodGem.findViewById(R.id.name);
        bloodGemDescription = viewBloodGem.findViewById(R.id.bloodGemDescription);

        plusMinus1 = viewBloodGem.findViewById(R.id.valuePlusMinus1);
        plusMinus2 = viewBloodGem.findViewById(R.id.valuePlusMinus2);
        plusMinus3 = viewBloodGem.findViewById(R.id.valuePlusMinus3);

        percentage1 = viewBloodGem.findViewById(R.id.valuePercentage1);
        percentage2 = viewBloodGem.findViewById(R.id.valuePercentage2);
        percentage3 = viewBloodGem.findViewById(R.id.valuePercentage3);

        buttonSaveNew = viewBloodGem.findViewById(R.id.buttonSaveNew);
        buttonSaveEdits = viewBloodGem.findViewById(R.id.buttonSaveEdits);

        // One shared access object serves this method and every listener below, and each query is
        // bracketed by its own open and close.
        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getActivity());

        // Get the language identifier from Shared Preferences
        String locale = prefs.getString(UtilPrefs.Companion.getLANGUAGE(), "default-lang");


        ArrayList<String> effects;

        // The effect names are loaded once in the chosen language and shared by all three pickers.
        // "es" and "it" pass different arguments to the non-English query; any other value,
        // including the "default-lang" fallback, uses the default names.
        databaseAccess.open();

        switch (locale) {
            case "es":
                effects = databaseAccess.getNonEnglishBloodGemEffectNames(1);
                break;
            case "it":
                effects = databaseAccess.getNonEnglishBloodGemEffectNames(2);
                break;
            default:
                effects = databaseAccess.getBloodGemEffectNames();
                break;
        }
        databaseAccess.close();

        // There is one dialog per slot, so each dialog's listener knows which slot's views and
        // preference key to update.
        final SpinnerDialog spinnerDialog = new SpinnerDialog(getActivity(), effects,
                getContext().getResources().getString(R.string.select_effects), R.style.DialogAnimations_SmileWindow,
                getContext().getResources().getString(R.string.close));// With 	Animation

        final SpinnerDialog spinnerDialog2 = new SpinnerDialog(getActivity(), effects,
                getContext().getResources().getString(R.string.select_effects), R.style.DialogAnimations_SmileWindow,
                getContext().getResources().getString(R.string.close));// With 	Animation

        final SpinnerDialog spinnerDialog3 = new SpinnerDialog(getActivity(), effects,
                getContext().getResources().getString(R.string.select_effects), R.style.DialogAnimations_SmileWindow,
                getContext().getResources().getString(R.string.close));// With 	Animation

        // Handles a choice for slot 1; slots 2 and 3 repeat the same steps. Nothing happens unless
        // StatsFragment has a current character, so choices made before one exists are dropped
        // without any message.
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                Character character = StatsFragment.getCharacter();

                if(character!=null) {
                    // The three leading spaces pad the button label, and setBloodGemEffects uses
                    // the same padding when it restores labels.
                    buttonEffect1.setText("   " + item);

                    // Get the database and run any queries
                    databaseAccess.open();
                    // The full effect is looked up by the text shown in the list, so that text,
                    // even when translated, must be something createBloodGemEffect can resolve.
                    final BloodGemEffect bloodGemEffect = databaseAccess.createBloodGemEffect(item);
                    databaseAccess.close();

                    // A fresh choice starts at its maximum. For an effect ranging from 5.0 to
                    // 20.0, the fields show min 5.0, max 20.0 and value 20.0.
                    min1.setText(Double.toString(bloodGemEffect.getMin()));
                    max1.setText(Double.toString(bloodGemEffect.getMax()));
                    value1.setText(Double.toString(bloodGemEffect.getMax()));
                    plusMinus1.setText(bloodGemEffect.getSign());

                    if (bloodGemEffect.isPercent()) {
                        percentage1.setVisibility(View.VISIBLE);
                    } else {
                        percentage1.setVisibility(View.INVISIBLE);
                    }

                    // The value is set before saving so the stored JSON carries the maximum shown
                    // in the field; setBloodGemEffects later restores the field from getValue.
                    bloodGemEffect.setValue(bloodGemEffect.getMax());

                    // The effect is saved before the description is rebuilt, because the
                    // description reads all three slots back from preferences.
                    saveBloodGemEffect(bloodGemEffect, "bloodGemEffect1");

                    bloodGemDescription.setText(getBloodGemEffectsDescription().toString());
                }
            }
        });

        // Same steps as slot 1, writing to slot 2's views and key; here the value is set before
        // the sign is shown, which does not change the result.
        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                Character character = StatsFragment.getCharacter();

                if(character!=null) {

                    buttonEffect2.setText("   " + item);

                    // Get the database and run any queries
                    databaseAccess.open();
                    // Creates a new effect from the database, so it replaces whatever slot 2 held
                    // before.
                    final BloodGemEffect bloodGemEffect = databaseAccess.createBloodGemEffect(item);
                    databaseAccess.close();

                    min2.setText(Double.toString(bloodGemEffect.getMin()));
                    max2.setText(Double.toString(bloodGemEffect.getMax()));
                    value2.setText(Double.toString(bloodGemEffect.getMax()));
                    bloodGemEffect.setValue(bloodGemEffect.getMax());

                    plusMinus2.setText(bloodGemEffect.getSign());

                    if (bloodGemEffect.isPercent()) {
                        percentage2.setVisibility(View.VISIBLE);
                    } else {
                        percentage2.setVisibility(View.INVISIBLE);
                    }

                    // Overwrites slot 2's stored JSON, and the save-edits button picks up the new
                    // effect from there.
                    saveBloodGemEffect(bloodGemEffect, "bloodGemEffect2");

                    bloodGemDescription.setText(getBloodGemEffectsDescription().toString());
                }
            }
        });

        // Same steps as slot 1, writing to slot 3's views and key.
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                Character character = StatsFragment.getCharacter();

                if(character!=null) {

                    buttonEffect3.setText("   " + item);


                    // Get the database and run any queries
                    databaseAccess.open();
                    final BloodGemEffect bloodGemEffect = databaseAccess.createBloodGemEffect(item);
                    databaseAccess.close();

                    min3.setText(Double.toString(bloodGemEffect.getMin()));
                    max3.setText(Double.toString(bloodGemEffect.getMax()));
                    value3.setText(Double.toString(bloodGemEffect.getMax()));
                    // Stores the maximum as the value, matching the text just put into value3.
                    bloodGemEffect.setValue(bloodGemEffect.getMax());
                    plusMinus3.setText(bloodGemEffect.getSign());
                    if (bloodGemEffect.isPercent()) {
                        percentage3.setVisibility(View.VISIBLE);
                    } else {
                        percentage3.setVisibility(View.INVISIBLE);
                    }

                    saveBloodGemEffect(bloodGemEffect, "bloodGemEffect3");

                    bloodGemDescription.setText(getBloodGemEffectsDescription().toString());
                }

            }
        });


        // Each effect button opens only its own slot's dialog.
        buttonEffect1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                spinnerDialog.showSpinerDialog();
            }
        });

        buttonEffect2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                spinnerDialog2.showSpinerDialog();
            }
        });

        buttonEffect3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                spinnerDialog3.showSpinerDialog();
            }
        });

        // Commits field 1 when it loses focus; gaining focus does nothing. If no effect is stored
        // for slot 1, the typed text is neither clamped nor saved.
        value1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                BloodGemEffect bloodGemEffect = getBloodGemEffect("bloodGemEffect1");

                if(!hasFocus){
                    if(bloodGemEffect!=null) {
                        double val = 0.0;
                        // Empty or unparseable text leaves val at 0.0, which is then raised to the
                        // minimum whenever the minimum is above zero.
                        try {
                            val = Double.valueOf(value1.getText().toString());
                        } catch (NumberFormatException e) {
                        }

                        // Clamps into the effect's range and rewrites the field only when it
                        // changed. With range 5.0 to 20.0, "25" becomes 20.0, "abc" becomes 5.0
                        // and "12" stays 12.0.
                        if (val < bloodGemEffect.getMin()) {
                            val = bloodGemEffect.getMin();
                            value1.setText(Double.toString(val));
                        } else if (val > bloodGemEffect.getMax()) {
                            val = bloodGemEffect.getMax();
                            value1.setText(Double.toString(val));
                        }

                        // The clamped value goes into the stored copy of the effect, and only its
                        // value changes.
                        bloodGemEffect.setValue(val);

                        saveBloodGemEffect(bloodGemEffect, "bloodGemEffect1");

                        // The description is rebuilt after the save so it shows the new value.
                        bloodGemDescription.setText(getBloodGemEffectsDescription().toString());

                        plusMinus1.setText(bloodGemEffect.getSign());

                        if (bloodGemEffect.isPercent()) {
                            percentage1.setVisibility(View.VISIBLE);
                        } else {
                            percentage1.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        });

        // Same focus handling as field 1, applied to slot 2's field and key.
        value2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                BloodGemEffect bloodGemEffect = getBloodGemEffect("bloodGemEffect2");

                if(!hasFocus){
                    if(bloodGemEffect!=null) {
                        double val = 0.0;
                        try {

                            val = Double.valueOf(value2.getText().toString());
                        } catch (NumberFormatException e) {
                        }

                        // Same clamp as slot 1, using slot 2's stored range.
                        if (val < bloodGemEffect.getMin()) {
                            val = bloodGemEffect.getMin();
                            value2.setText(Double.toString(val));
                        } else if (val > bloodGemEffect.getMax()) {
                            val = bloodGemEffect.getMax();
                            value2.setText(Double.toString(val));
                        }
                        bloodGemEffect.setValue(val);

                        saveBloodGemEffect(bloodGemEffect, "bloodGemEffect2");

                        bloodGemDescription.setText(getBloodGemEffectsDescription().toString());

                        plusMinus2.setText(bloodGemEffect.getSign());

                        if (bloodGemEffect.isPercent()) {
                            percentage2.setVisibility(View.VISIBLE);
                        } else {
                            percentage2.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        });

        // Same focus handling as field 1, applied to slot 3's field and key.
        value3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                BloodGemEffect bloodGemEffect = getBloodGemEffect("bloodGemEffect3");

                if(!hasFocus){
                    if(bloodGemEffect!=null) {
                        double val = 0.0;
                        try {
                            val = Double.valueOf(value3.getText().toString());
                        } catch (NumberFormatException e) {
                        }

                        // Same clamp as slot 1, using slot 3's stored range.
                        if (val < bloodGemEffect.getMin()) {
                            val = bloodGemEffect.getMin();
                            value3.setText(Double.toString(val));
                        } else if (val > bloodGemEffect.getMax()) {
                            val = bloodGemEffect.getMax();
                            value3.setText(Double.toString(val));
                        }
                        bloodGemEffect.setValue(val);

                        saveBloodGemEffect(bloodGemEffect, "bloodGemEffect3");

                        bloodGemDescription.setText(getBloodGemEffectsDescription().toString());

                        plusMinus3.setText(bloodGemEffect.getSign());

                        if (bloodGemEffect.isPercent()) {
                            percentage3.setVisibility(View.VISIBLE);
                        } else {
                            percentage3.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        });

        // Save the blood gem if it is new
        buttonSaveNew.setOnClickListener(new View.OnClickListener()
        {
            // Inserts the gem as a new database row; name uniqueness is checked against every
            // saved gem name.
            @Override
            public void onClick(View v)
            {

                databaseAccess.open();
                // A set of the saved names gives a quick, exact, case-sensitive membership test
                // for the typed name.
                HashSet<String> uniqueGemNames = new HashSet<>();
                uniqueGemNames.addAll(databaseAccess.getBloodGemNames());

                databaseAccess.close();

                // An empty name and a taken name both show the duplicate-name message, and nothing
                // is saved in either case.
                if(bloodGemName.getText().toString().isEmpty()||uniqueGemNames.contains(bloodGemName.getText().toString())){
                    Toast.makeText(getContext(), getResources().getString(R.string.name_duplicate), Toast.LENGTH_SHORT).show();
                }
                else{
                    BloodGemEffect bloodGemEffect1 = getBloodGemEffect("bloodGemEffect1");
                    BloodGemEffect bloodGemEffect2 = getBloodGemEffect("bloodGemEffect2");
                    BloodGemEffect bloodGemEffect3 = getBloodGemEffect("bloodGemEffect3");

                    // Unset slots are filled with default effects, so every saved gem has exactly
                    // three entries, in slot order.
                    if(bloodGemEffect1 == null){
                        bloodGemEffect1 = new BloodGemEffect();
                    }

                    if(bloodGemEffect2 == null){
                        bloodGemEffect2 = new BloodGemEffect();
                    }

                    if(bloodGemEffect3 == null){
                        bloodGemEffect3 = new BloodGemEffect();
                    }

                    BloodGem newGem = new BloodGem();
                    ArrayList<BloodGemEffect> bloodGemEffects = new ArrayList<>();
                    bloodGemEffects.add(bloodGemEffect1);
                    bloodGemEffects.add(bloodGemEffect2);
                    bloodGemEffects.add(bloodGemEffect3);
                    newGem.setBloodGemEffects(bloodGemEffects);
                    newGem.setName(bloodGemName.getText().toString());

                    // Get the database and run any queries
                    databaseAccess.open();
                    // The insert returns the new row's ID, which is kept on the gem. Later updates
                    // and the ID match in updateEquippedBloodGems depend on it.
                    newGem.setBloodGemID(databaseAccess.insertBloodGem(newGem));
                    databaseAccess.close();

                    // Putting the saved gem, with its ID, in the arguments makes a following Save
                    // Edits update this row instead of inserting another.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("BloodGem", newGem);
                    setArguments(bundle);

                    // Edits become available as soon as a row exists for the gem.
                    buttonSaveEdits.setVisibility(View.VISIBLE);

                    Toast.makeText(getContext(), getResources().getString(R.string.successfully_saved), Toast.LENGTH_SHORT).show();

                }

            }
        });

        // Starts from an empty gem when the fragment was opened without arguments.
        BloodGem bloodGem = new BloodGem();

        Bundle bundle = getArguments();

        if(bundle!=null) {

            // Copies the passed gem's three effects into the preference slots, which the rest of
            // the fragment reads from.
            bloodGem = bundle.getParcelable("BloodGem");

            try {
                // If the gem or its effect list is null, the NullPointerException is caught and
                // the slot is reset to a default effect rather than keeping a stale one.
                saveBloodGemEffect(bloodGem.getBloodGemEffects().get(0), "bloodGemEffect1");
            } catch (NullPointerException e) {
                saveBloodGemEffect(new BloodGemEffect(), "bloodGemEffect1");
            }

            try {
                saveBloodGemEffect(bloodGem.getBloodGemEffects().get(1), "bloodGemEffect2");
            } catch (NullPointerException e) {
                saveBloodGemEffect(new BloodGemEffect(), "bloodGemEffect2");
            }

            try {
                saveBloodGemEffect(bloodGem.getBloodGemEffects().get(2), "bloodGemEffect3");
            } catch (NullPointerException e) {
                saveBloodGemEffect(new BloodGemEffect(), "bloodGemEffect3");
            }
            // Fills the views right away from the slots just written.
            setBloodGemEffects();
        }

        // Save Edits is shown only for a gem with a name. A null parcel, or a gem without a name,
        // hides it until Save New succeeds.
        if(bloodGem!=null&&bloodGem.getName()!=null){
            buttonSaveEdits.setVisibility(View.VISIBLE);
        }
        else{
            buttonSaveEdits.setVisibility(View.INVISIBLE);
        }

        // Save the blood gem if it is not new
        buttonSaveEdits.setOnClickListener(new View.OnClickListener()
        {
            // Updates the gem held in the arguments in place, keeping its ID so the database
            // update and weapon refresh target the same gem.
            @Override
            public void onClick(View v)
            {
                // Only emptiness is checked here, so renaming to another gem's name is not
                // rejected on this path.
                if(bloodGemName.getText().toString().isEmpty()){
                    Toast.makeText(getContext(), getResources().getString(R.string.name_empty), Toast.LENGTH_SHORT).show();
                }
                else{
                    BloodGemEffect bloodGemEffect1 = getBloodGemEffect("bloodGemEffect1");
                    BloodGemEffect bloodGemEffect2 = getBloodGemEffect("bloodGemEffect2");
                    BloodGemEffect bloodGemEffect3 = getBloodGemEffect("bloodGemEffect3");

                    Bundle bundle = getArguments();
                    // Reads the gem from the arguments; this relies on them holding a gem, which
                    // the button's visibility rules are meant to ensure.
                    BloodGem bloodGem = bundle.getParcelable("BloodGem");
                    ArrayList<BloodGemEffect> bloodGemEffects = new ArrayList<>();

                    if(bloodGemEffect1 == null){
                        bloodGemEffect1 = new BloodGemEffect();
                    }

                    if(bloodGemEffect2 == null){
                        bloodGemEffect2 = new BloodGemEffect();
                    }

                    if(bloodGemEffect3 == null){
                        bloodGemEffect3 = new BloodGemEffect();
                    }

                    bloodGemEffects.add(bloodGemEffect1);
                    bloodGemEffects.add(bloodGemEffect2);
                    bloodGemEffects.add(bloodGemEffect3);

                    // Replaces the gem's effects with the current slot contents, in slot order.
                    bloodGem.setBloodGemEffects(bloodGemEffects);

                    bloodGem.setName(bloodGemName.getText().toString());

                    // Get the database and run any queries
                    databaseAccess.open();
                    // Writes the edited gem, matched by the ID it already carries.
                    databaseAccess.updateBloodGem(bloodGem);
                    databaseAccess.close();

                    // Runs after the database update, so weapon slots holding this gem get the
                    // same edited copy.
                    updateEquippedBloodGems(bloodGem);

                    Toast.makeText(getContext(), getResources().getString(R.string.successfully_saved), Toast.LENGTH_SHORT).show();
                }

            }
        });

        return viewBloodGem ;
    }

    /**
     * Reloads the views from the arguments and stored slots each time the fragment resumes, so
     * slot changes made while it was away show up.
     */
    @Override
    public void onResume()
    {
        setBloodGemEffects();
        super.onResume();
    }

    /**
     * Restores every view from the arguments and the three stored slots. It leaves a slot's views
     * as they are when that slot is empty.
     */
    public void setBloodGemEffects(){

        // The name field is set only when the arguments hold a gem, so typed text survives a
        // resume without one.
        Bundle bundle = getArguments();

        if(bundle!=null) {
            BloodGem bloodGem = bundle.getParcelable("BloodGem");
            if(bloodGem!=null)
                bloodGemName.setText(bloodGem.getName());
        }

        Character character = StatsFragment.getCharacter();

        BloodGemEffect bloodGemEffect1 = getBloodGemEffect("bloodGemEffect1");
        BloodGemEffect bloodGemEffect2 = getBloodGemEffect("bloodGemEffect2");
        BloodGemEffect bloodGemEffect3 = getBloodGemEffect("bloodGemEffect3");

        // Get the language identifier from Shared Preferences
        SharedPreferences prefs = MainActivity.getSharedPreference(CharacterPlanner.getAppContext());
        String locale = prefs.getString(UtilPrefs.Companion.getLANGUAGE(), "default-lang");

        // Labels use the stored effect's name in the chosen language. Any language other than "es"
        // or "it" falls to the default names.
        switch (locale) {
            case "es":
                if(bloodGemEffect1!=null){
                    buttonEffect1.setText("   " + bloodGemEffect1.getSpanishName());
                }
                if(bloodGemEffect2!=null){
                    buttonEffect2.setText("   " + bloodGemEffect2.getSpanishName());
                }
                if(bloodGemEffect3!=null){
                    buttonEffect3.setText("   " + bloodGemEffect3.getSpanishName());
                }
                break;
            case "it":
                if(bloodGemEffect1!=null){
                    buttonEffect1.setText("   " + bloodGemEffect1.getItalianName());
                }
                if(bloodGemEffect2!=null){
                    buttonEffect2.setText("   " + bloodGemEffect2.getItalianName());
                }
                if(bloodGemEffect3!=null){
                    buttonEffect3.setText("   " + bloodGemEffect3.getItalianName());
                }
                break;
            default:
                if(bloodGemEffect1!=null){
                    buttonEffect1.setText("   " + bloodGemEffect1.getName());
                }
                if(bloodGemEffect2!=null){
                    buttonEffect2.setText("   " + bloodGemEffect2.getName());
                }
                if(bloodGemEffect3!=null){
                    buttonEffect3.setText("   " + bloodGemEffect3.getName());
                }
                break;
        }

        if(bloodGemEffect1!=null){
            min1.setText(Double.toString(bloodGemEffect1.getMin()));
            max1.setText(Double.toString(bloodGemEffect1.getMax()));
            // Shows the stored value, not the maximum, so edited values survive a resume.
            value1.setText(Double.toString(bloodGemEffect1.getValue()));

            plusMinus1.setText(bloodGemEffect1.getSign());

            if(bloodGemEffect1.isPercent()){
                percentage1.setVisibility(View.VISIBLE);
            }
            else{
                percentage1.setVisibility(View.INVISIBLE);
            }
        }

        if(bloodGemEffect2!=null){
            min2.setText(Double.toString(bloodGemEffect2.getMin()));
            max2.setText(Double.toString(bloodGemEffect2.getMax()));
            value2.setText(Double.toString(bloodGemEffect2.getValue()));

            plusMinus2.setText(bloodGemEffect2.getSign());

            if(bloodGemEffect2.isPercent()){
                percentage2.setVisibility(View.VISIBLE);
            }
            else{
                percentage2.setVisibility(View.INVISIBLE);
            }
        }

        if(bloodGemEffect3!=null){
            min3.setText(Double.toString(bloodGemEffect3.getMin()));
            max3.setText(Double.toString(bloodGemEffect3.getMax()));
            value3.setText(Double.toString(bloodGemEffect3.getValue()));

            plusMinus3.setText(bloodGemEffect3.getSign());

            if(bloodGemEffect3.isPercent()){
                percentage3.setVisibility(View.VISIBLE);
            }
            else{
                percentage3.setVisibility(View.INVISIBLE);
            }
        }


        // The character label is hidden when the name is null or the literal text "null"; with no
        // character, the label is left unchanged.
        if(character!=null){
            if(character.getName()==null||character.getName().equals("null"))
            {
                name.setVisibility(View.GONE);
            }
            else{
                name.setVisibility(View.VISIBLE);
                name.setText(character.getName());
            }
        }

        // Rebuilt last, after all three slots have been read.
        bloodGemDescription.setText(getBloodGemEffectsDescription().toString());
    }

    /**
     * Builds the description for the three stored slots, one line per effect. Empty slots, and
     * effects for which getEffectString returns nothing, add no line.
     */
    public StringBuilder getBloodGemEffectsDescription() {

        BloodGemEffect bloodGemEffect1 = getBloodGemEffect("bloodGemEffect1");
        BloodGemEffect bloodGemEffect2 = getBloodGemEffect("bloodGemEffect2");
        BloodGemEffect bloodGemEffect3 = getBloodGemEffect("bloodGemEffect3");

        StringBuilder descrip1 = new StringBuilder();
        StringBuilder descrip2 = new StringBuilder();
        StringBuilder descrip3 = new StringBuilder();
        StringBuilder descrip = new StringBuilder();

        if (bloodGemEffect1 != null) {
            descrip1 = getEffectString(bloodGemEffect1);
        }

        if (bloodGemEffect2 != null) {
            descrip2 = getEffectString(bloodGemEffect2);
        }

        if (bloodGemEffect3 != null) {
            descrip3 = getEffectString(bloodGemEffect3);
        }

        // Each non-empty line ends with a newline. If only slots 1 and 3 have text, the result is
        // "line1\nline3\n".
        if(!descrip1.toString().isEmpty()){
            descrip.append(descrip1 + "\n");
        }
        if(!descrip2.toString().isEmpty()){
            descrip.append(descrip2 + "\n");
        }
        if(!descrip3.toString().isEmpty()){
            descrip.append(descrip3 + "\n");
        }

        return descrip;
    }

    /**
     * Builds a multi-gem summary: each gem's name on a tabbed line, a bulleted line for each
     * effect, then a blank line. An empty list returns an empty builder.
     */
    public static StringBuilder getBloodGemEffectsDescription(ArrayList<BloodGem> bloodGems) {

        StringBuilder descrip = new StringBuilder();
        // The bound i <= size - 1 is the same as i < size. For an empty list it is -1, so the loop
        // body never runs.
        for(int i = 0; i<= bloodGems.size() - 1; i++)
        {
            BloodGem bloodGem = bloodGems.get(i);

            // Each gem must carry a list of at least three effects; null entries in it are allowed
            // and skipped.
            BloodGemEffect bloodGemEffect1 = bloodGem.getBloodGemEffects().get(0);
            BloodGemEffect bloodGemEffect2 = bloodGem.getBloodGemEffects().get(1);
            BloodGemEffect bloodGemEffect3 = bloodGem.getBloodGemEffects().get(2);

            StringBuilder descrip1 = new StringBuilder();
            StringBuilder descrip2 = new StringBuilder();
            StringBuilder descrip3 = new StringBuilder();

            if (bloodGemEffect1 != null) {
                descrip1 = getEffectString(bloodGemEffect1);
            }

            if (bloodGemEffect2 != null) {
                descrip2 = getEffectString(bloodGemEffect2);
            }

            if (bloodGemEffect3 != null) {
                descrip3 = getEffectString(bloodGemEffect3);
            }

            // For a gem "G" with one visible effect "   E: x + 5.0", this gives "\tG\n\t\t•   E: x
            // + 5.0\n\n".
            descrip.append("\t" + bloodGem.getName());
            descrip.append("\n");

            if(!descrip1.toString().isEmpty()){
                descrip.append("\t\t\u2022" + descrip1 + "\n");
            }
            if(!descrip2.toString().isEmpty()){
                descrip.append("\t\t\u2022" + descrip2 + "\n");
            }
            if(!descrip3.toString().isEmpty()){
                descrip.append("\t\t\u2022" + descrip3 + "\n");
            }

            descrip.append("\n");
        }


        return descrip;
    }

    /**
     * Formats one effect as its name, its effect text, its sign and its value in the chosen
     * language, adding "%" for percentage effects.
     */
    public static StringBuilder getEffectString(BloodGemEffect bloodGemEffect ){

        StringBuilder effectString = new StringBuilder();

        // Get the language identifier from Shared Preferences
        SharedPreferences prefs = MainActivity.getSharedPreference(CharacterPlanner.getAppContext());
        String locale = prefs.getString(UtilPrefs.Companion.getLANGUAGE(), "default-lang");

        // An effect with ID 38 gets an empty string, which both description builders treat as no
        // line.
        if(bloodGemEffect.getBloodGemEffectID()==38){
            return effectString;
        }

        switch (locale) {
            case "es":
                // With name "N", effect text "T", sign "+", value 12.5 and percent set, this
                // yields "   N: T + 12.5%".
                effectString.append("   " + bloodGemEffect.getSpanishName() + ": " + bloodGemEffect.getSpanishEffect() + " " + bloodGemEffect.getSign() + " " + Double.toString(bloodGemEffect.getValue()));
                if (bloodGemEffect.isPercent()) {
                    effectString.append("%");
                }
                break;
            case "it":
                effectString.append("   " + bloodGemEffect.getItalianName() + ": " + bloodGemEffect.getItalianEffect() + " " + bloodGemEffect.getSign() + " " + Double.toString(bloodGemEffect.getValue()));
                if (bloodGemEffect.isPercent()) {
                    effectString.append("%");
                }
                break;
            default:
                // Default-language form; Double.toString always shows a decimal, so a value of 10
                // prints as "10.0".
                effectString.append("   " + bloodGemEffect.getName() + ": " + bloodGemEffect.getEffect() + " " + bloodGemEffect.getSign() + " " + Double.toString(bloodGemEffect.getValue()));
                if (bloodGemEffect.isPercent()) {
                    effectString.append("%");
                }
                break;
        }

        return effectString;
    }

    /**
     * Reads one slot's effect from preferences by key and gives back a new object on every call,
     * so changes must be saved to persist.
     */
    public static BloodGemEffect getBloodGemEffect(String reference){

        SharedPreferences sharedPrefs = MainActivity.getSharedPreference(CharacterPlanner.getAppContext());
        Gson gson = new Gson();
        String json = sharedPrefs.getString(reference, "");
        // An absent key yields the empty-string default, which Gson parses to null; every caller
        // null-checks the result.
        return gson.fromJson(json, BloodGemEffect.class);
    }

    /**
     * Stores the effect as JSON under the given key, replacing any earlier value for that slot.
     */
    public static void saveBloodGemEffect(BloodGemEffect bloodGemEffect, String reference){
        Gson gson = new Gson();
        String json = gson.toJson(bloodGemEffect);
        SharedPreferences.Editor prefsEditor = MainActivity.getSharedPreference(CharacterPlanner.getAppContext()).edit();
        prefsEditor.putString(reference, json);
        // commit writes synchronously, so an immediate getBloodGemEffect sees the new JSON; its
        // success result is ignored.
        prefsEditor.commit();
    }

    /**
     * Rewrites each of the eight weapon gem slots that currently holds a gem with the same ID as
     * the edited one.
     */
    private void updateEquippedBloodGems(BloodGem bloodGem){
        BloodGem bloodGemRH1B1 = WeaponsFragment.getBloodGem("RH1B1");
        BloodGem bloodGemRH1B2 = WeaponsFragment.getBloodGem("RH1B2");
        BloodGem bloodGemRH1B3 = WeaponsFragment.getBloodGem("RH1B3");
        BloodGem bloodGemRH2B1 = WeaponsFragment.getBloodGem("RH2B1");
        BloodGem bloodGemRH2B2 = WeaponsFragment.getBloodGem("RH2B2");
        BloodGem bloodGemRH2B3 = WeaponsFragment.getBloodGem("RH2B3");
        BloodGem bloodGemLH1B1 = WeaponsFragment.getBloodGem("LH1B1");
        BloodGem bloodGemLH2B1 = WeaponsFragment.getBloodGem("LH2B1");

        // Slots are matched by ID, not by name, so a slot is refreshed even when the gem was
        // renamed; empty slots are skipped.
        if(bloodGemRH1B1 != null && bloodGemRH1B1.getBloodGemID()== bloodGem.getBloodGemID()){
            WeaponsFragment.saveBloodGem(bloodGem, "RH1B1");
        }
        if(bloodGemRH1B2 != null && bloodGemRH1B2.getBloodGemID()== bloodGem.getBloodGemID()){
            WeaponsFragment.saveBloodGem(bloodGem, "RH1B2");
        }
        if(bloodGemRH1B3 != null && bloodGemRH1B3.getBloodGemID()== bloodGem.getBloodGemID()){
            WeaponsFragment.saveBloodGem(bloodGem, "RH1B3");
        }
        if(bloodGemRH2B1 != null && bloodGemRH2B1.getBloodGemID()== bloodGem.getBloodGemID()){
            WeaponsFragment.saveBloodGem(bloodGem, "RH2B1");
        }
        if(bloodGemRH2B2 != null && bloodGemRH2B2.getBloodGemID()== bloodGem.getBloodGemID()){
            WeaponsFragment.saveBloodGem(bloodGem, "RH2B2");
        }
        if(bloodGemRH2B3 != null && bloodGemRH2B3.getBloodGemID()== bloodGem.getBloodGemID()){
            WeaponsFragment.saveBloodGem(bloodGem, "RH2B3");
        }
        if(bloodGemLH1B1 != null && bloodGemLH1B1.getBloodGemID()== bloodGem.getBloodGemID()){
            WeaponsFragment.saveBloodGem(bloodGem, "LH1B1");
        }
        if(bloodGemLH2B1 != null && bloodGemLH2B1.getBloodGemID()== bloodGem.getBloodGemID()){
            WeaponsFragment.saveBloodGem(bloodGem, "LH2B1");
        }
    }

    /**
     * Casts the context to BloodGemCallBack, and rethrows a failed cast with the context's
     * description in the message.
     */
    public void setBloodGemCallback(){

        try{
            listener = (BloodGemCallBack) getContext();
        }
        catch(ClassCastException e){
            throw new ClassCastException(getContext().toString() + " must implement RuneCallback");
        }
    }

    /**
     * Hides the banner; it relies on onCreateView having already assigned mAdView.
     */
    public void hideAd() {
        mAdView.setVisibility(View.GONE);
    }

    /**
     * Implemented by the host context; it passes a slot reference and a list of gems toward the
     * weapons screen.
     */
    public interface BloodGemCallBack {
        void sendBloodGemToWeapons(String reference, ArrayList<BloodGem> bloodGems);
    }
}
