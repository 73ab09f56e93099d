/*
 * Shows a list of weapons, one inflated row each, with the name in the language chosen in shared
 * preferences, the five attack values and a letter grade for each of the four scaling rates.
 * Tapping a row builds a WeaponReportDialog for that weapon. The dialog is filled with the names
 * of the four weapons currently saved in the RH1, RH2, LH1 and LH2 slots and their total attack
 * for the current character. The equipped weapons, the character, the requirement check and the
 * attack totals all come from static WeaponsFragment and StatsFragment calls.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.MainActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.StatsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.WeaponsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Character;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Weapon;
import com.syritra.stoic_knight.bloodbornecharacterplanner.R;

import java.util.ArrayList;

public class WeaponArrayAdapter extends ArrayAdapter<Weapon> {

    private Context context;
    /**
     * Layout resource id, inflated anew for every row in getView.
     */
    private int resource;
    /**
     * The same list handed to the ArrayAdapter superclass; getItem reads from it directly.
     */
    private ArrayList<Weapon> weapons;

    public WeaponArrayAdapter(Context context, int resource, ArrayList<Weapon> weaponsList) {
        super(context, resource, weaponsList);
        this.context = context;
        this.resource = resource;
        this.weapons = weaponsList;

    }

    /**
     * Reads straight from the backing list, so a position outside it throws
     * IndexOutOfBoundsException.
     */
    @Override
    public Weapon getItem(int position) {
        return weapons.get(position);
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        String name;
        // The language is read once per row and also captured by the click listener below, so a
        // row built before the preference changes keeps the old language in its dialog.
        SharedPreferences sharedPreferences = MainActivity.getSharedPreference(CharacterPlanner.getAppContext());
        String language = sharedPreferences.getString(UtilPrefs.Companion.getLANGUAGE(), "default-lang");
        // "es" and "it" pick the Spanish and Italian names; any other value, including the
        // "default-lang" fallback when nothing is stored, uses getName().
        switch (language) {
            case "es":
                name = getItem(position).getSpanishName();
                break;
            case "it":
                name = getItem(position).getItalianName();
                break;
            default:
                name = getItem(position).getName();
                break;
        }

        final int physAtkVal = getItem(position).getPhyAtk();
        final int bloodAtkVal = getItem(position).getBloodAtk();
        final int arcaneAtkVal = getItem(position).getArcaneAtk();
        final int fireAtkVal = getItem(position).getFireAtk();
        final int boltAtkVal = getItem(position).getBoltAtk();
        final double strVal = getItem(position).getStrengthRate();
        final double skillVal = getItem(position).getSkillRate();
        final double bloodtingeVal = getItem(position).getBloodtingeRate();
        final double arcaneVal = getItem(position).getArcaneRate();

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // A fresh row is inflated from the constructor's layout on every call, and the passed-in
        // convertView is replaced.
        convertView = layoutInflater.inflate(resource, parent, false);

        TextView weaponName = convertView.findViewById(R.id.name);

        TextView physAtk = convertView.findViewById(R.id.physAtkValue);
        TextView bloodAtk = convertView.findViewById(R.id.bloodAtkValue);
        TextView arcaneAtk = convertView.findViewById(R.id.arcaneAtkValue);
        TextView fireAtk = convertView.findViewById(R.id.fireAtkValue);
        TextView boltAtk = convertView.findViewById(R.id.boltAtkValue);

        TextView strScale = convertView.findViewById(R.id.strengthValue);
        TextView skillScale = convertView.findViewById(R.id.skillValue);
        TextView bloodtingeScale = convertView.findViewById(R.id.bloodtingeValue);
        TextView arcaneScale = convertView.findViewById(R.id.arcaneScaleValue);

        weaponName.setText(name); //Name string

        physAtk.setText(Integer.toString(physAtkVal)); //setText(int) would be read as a resource id, so pass Integer.toString(int)
        bloodAtk.setText(Integer.toString(bloodAtkVal));
        arcaneAtk.setText(Integer.toString(arcaneAtkVal));
        fireAtk.setText(Integer.toString(fireAtkVal));
        boltAtk.setText(Integer.toString(boltAtkVal));

        // Each rate becomes a letter through scaleLetter, for example 0.5 shows "C".
        strScale.setText(scaleLetter(strVal));
        skillScale.setText(scaleLetter(skillVal));
        bloodtingeScale.setText(scaleLetter(bloodtingeVal));
        arcaneScale.setText(scaleLetter(arcaneVal));

        // The listener captures position, which is why it is final, and resolves the tapped weapon
        // only when clicked.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeaponReportDialog report = new WeaponReportDialog(getContext(),getItem(position));

                // The dialog takes 90% of the screen width; on a 1080 px wide display this is
                // (int)(1080 * 0.9) = 972 px.
                int width = (int)(getContext().getResources().getDisplayMetrics().widthPixels * 0.9);

                Weapon RH1Weapon;
                Weapon RH2Weapon;
                Weapon LH1Weapon;
                Weapon LH2Weapon;

                // Reads the current character and the four weapons saved per slot at click time,
                // not when the row was built.
                Character mCharacter = StatsFragment.getCharacter();

                RH1Weapon = WeaponsFragment.getWeapon("RH1Weapon");
                RH2Weapon = WeaponsFragment.getWeapon("RH2Weapon");
                LH1Weapon = WeaponsFragment.getWeapon("LH1Weapon");
                LH2Weapon = WeaponsFragment.getWeapon("LH2Weapon");

                // A slot whose weapon fails the character's requirements keeps 0 as its displayed
                // damage.
                int rh1 = 0;
                int rh2 = 0;
                int lh1 = 0;
                int lh2 = 0;

                // The last argument numbers the slot: 1 for RH1, 2 for RH2, 3 for LH1 and 4 for
                // LH2.
                if(WeaponsFragment.checkReqs(mCharacter,RH1Weapon))
                    rh1 = WeaponsFragment.calcTotalAttack(RH1Weapon, mCharacter,1);
                if(WeaponsFragment.checkReqs(mCharacter,RH2Weapon))
                    rh2 = WeaponsFragment.calcTotalAttack(RH2Weapon, mCharacter,2);
                if(WeaponsFragment.checkReqs(mCharacter,LH1Weapon))
                    lh1 = WeaponsFragment.calcTotalAttack(LH1Weapon, mCharacter,3);
                if(WeaponsFragment.checkReqs(mCharacter,LH2Weapon))
                    lh2 = WeaponsFragment.calcTotalAttack(LH2Weapon, mCharacter,4);

                // The slot names use the same language rule as the row title.
                switch (language){
                    case "es" :
                        report.setR1(RH1Weapon.getSpanishName());
                        report.setR2(RH2Weapon.getSpanishName());
                        report.setL1(LH1Weapon.getSpanishName());
                        report.setL2(LH2Weapon.getSpanishName());
                        break;
                    case "it":
                        report.setR1(RH1Weapon.getItalianName());
                        report.setR2(RH2Weapon.getItalianName());
                        report.setL1(LH1Weapon.getItalianName());
                        report.setL2(LH2Weapon.getItalianName());
                        break;
                    default:
                        report.setR1(RH1Weapon.getName());
                        report.setR2(RH2Weapon.getName());
                        report.setL1(LH1Weapon.getName());
                        report.setL2(LH2Weapon.getName());
                        break;
                }
                // The dialog takes damage as text, so each total is converted with
                // Integer.toString.
                report.setR1Damage(Integer.toString(rh1));
                report.setR2Damage(Integer.toString(rh2));
                report.setL1Damage(Integer.toString(lh1));
                report.setL2Damage(Integer.toString(lh2));
                // All setters must run before show(), because the dialog's onCreate copies these
                // fields into its views when it is first shown.
                report.show();
                // The window's layout is set after show() so the width applies to the window that
                // show() has just set up.
                report.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        return convertView;
    }

    /**
     * Maps a scaling rate to a letter grade, using upper-inclusive bands: up to 0.23 gives E, up
     * to 0.44 gives D, up to 0.6 gives C, up to 0.80 gives B and up to 1.0 gives A. A value above
     * 1 gives S, for example 0.23 gives "E" and 1.05 gives "S".
     */
    private String scaleLetter(double scaleRate) {
        // Zero, negative rates and NaN match no band and keep "-".
        String scaleLetter = "-";
        if (scaleRate > 0 && scaleRate <= 0.23) {
            scaleLetter = "E";
        } else if (scaleRate > 0.23 && scaleRate <= 0.44) {
            scaleLetter = "D";
        } else if (scaleRate > 0.44 && scaleRate <= 0.6) {
            scaleLetter = "C";
        } else if (scaleRate > 0.6 && scaleRate <= 0.80) {
            scaleLetter = "B";
        } else if (scaleRate > 0.80 && scaleRate <= 1.0) {
            scaleLetter = "A";
        } else if (scaleRate > 1) {
            scaleLetter = "S";
        }

        return scaleLetter;
    }
}
