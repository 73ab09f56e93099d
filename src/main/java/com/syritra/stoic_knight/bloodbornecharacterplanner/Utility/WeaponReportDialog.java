/*
 * A dialog that shows the four equipped weapon names and their damage values, and assigns one
 * weapon to a slot. The caller first fills the name and damage fields through the setters and then
 * calls show(). On creation those fields are copied into the layout's text views. Pressing one of
 * the four slot buttons saves the dialog's weapon under that slot through WeaponsFragment. It then
 * shows a toast that says either that the weapon was selected, in the stored language, or why the
 * character fails its requirements. After that the dialog closes.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Utility;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.MainActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.StatsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.WeaponsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Character;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Weapon;
import com.syritra.stoic_knight.bloodbornecharacterplanner.R;

public class WeaponReportDialog extends Dialog implements View.OnClickListener {

    /**
     * The weapon that any slot button will save; it is set once in the constructor.
     */
    private Weapon weapon;

    /**
     * Display names of the weapons in the four slots, shown as given; these are read only in
     * onCreate.
     */
    private String r1;

    private String r2;

    private String l1;

    private String l2;

    /**
     * Damage values as ready-made text, shown as given beside each slot name.
     */
    private String r1Damage;

    private String r2Damage;

    private String l1Damage;

    private String l2Damage;

    /**
     * Slot buttons; each has this dialog as its click listener, and onClick tells them apart by
     * view id.
     */
    private Button RH1;
    private Button RH2;
    private Button LH1;
    private Button LH2;
    private TextView RH1Weapon;
    private TextView RH2Weapon;
    private TextView LH1Weapon;
    private TextView LH2Weapon;
    private TextView RH1Value;
    private TextView RH2Value;
    private TextView LH1Value;
    private TextView LH2Value;

    public String getR1() {
        return r1;
    }

    public void setR1(String r1) {
        this.r1 = r1;
    }

    public String getR2() {
        return r2;
    }

    public void setR2(String r2) {
        this.r2 = r2;
    }

    public String getL1() {
        return l1;
    }

    public void setL1(String l1) {
        this.l1 = l1;
    }

    public String getL2() {
        return l2;
    }

    public void setL2(String l2) {
        this.l2 = l2;
    }

    public String getR1Damage() {
        return r1Damage;
    }

    public void setR1Damage(String r1Damage) {
        this.r1Damage = r1Damage;
    }

    public String getR2Damage() {
        return r2Damage;
    }

    public void setR2Damage(String r2Damage) {
        this.r2Damage = r2Damage;
    }

    public String getL1Damage() {
        return l1Damage;
    }

    public void setL1Damage(String l1Damage) {
        this.l1Damage = l1Damage;
    }

    public String getL2Damage() {
        return l2Damage;
    }

    public void setL2Damage(String l2Damage) {
        this.l2Damage = l2Damage;
    }

    public WeaponReportDialog(@NonNull Context context, Weapon weapon) {
        super(context);
        this.weapon = weapon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.weapon_report_dialog);

        RH1 = findViewById(R.id.RH1);
        RH2 = findViewById(R.id.RH2);
        LH1 = findViewById(R.id.LH1);
        LH2 = findViewById(R.id.LH2);

        RH1Weapon = findViewById(R.id.RH1Weapon);
        RH2Weapon = findViewById(R.id.RH2Weapon);
        LH1Weapon = findViewById(R.id.LH1Weapon);
        LH2Weapon = findViewById(R.id.LH2Weapon);

        RH1Value = findViewById(R.id.RH1Value);
        RH2Value = findViewById(R.id.RH2Value);
        LH1Value = findViewById(R.id.LH1Value);
        LH2Value = findViewById(R.id.LH2Value);


        // Fields still unset at this point show as empty text, so the setters have to be called
        // before show().
        RH1Weapon.setText(getR1());
        RH2Weapon.setText(getR2());
        LH1Weapon.setText(getL1());
        LH2Weapon.setText(getL2());

        RH1Value.setText(getR1Damage());
        RH2Value.setText(getR2Damage());
        LH1Value.setText(getL1Damage());
        LH2Value.setText(getL2Damage());

        RH1.setOnClickListener(this);
        RH2.setOnClickListener(this);
        LH1.setOnClickListener(this);
        LH2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The character is read from StatsFragment here so the requirement check below uses the
        // current stats.
        Character mCharacter = StatsFragment.getCharacter();

        MainActivity mainActivity = MainActivity.getInstance();
        SharedPreferences sharedPreferences = MainActivity.getSharedPreference(CharacterPlanner.getAppContext());
        String language = sharedPreferences.getString(UtilPrefs.Companion.getLANGUAGE(), "default-lang");

        // Looks up the fragment at page 1 of the view pager through the tag format that
        // FragmentPagerAdapter gives its pages; it is needed only for the failure text.
        WeaponsFragment weaponsFragment = (WeaponsFragment) mainActivity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");

        // The weapon is saved to the pressed slot whether or not the character meets its
        // requirements; an unmatched id saves nothing.
        switch (v.getId()){
            case R.id.RH1:
                WeaponsFragment.saveWeapon(weapon, "RH1Weapon");
                break;
            case R.id.RH2:
                WeaponsFragment.saveWeapon(weapon, "RH2Weapon");
                break;
            case R.id.LH1:
                WeaponsFragment.saveWeapon(weapon, "LH1Weapon");
                break;
            case R.id.LH2:
                WeaponsFragment.saveWeapon(weapon,"LH2Weapon");
                break;
        }
        // The check decides only which toast is shown: a short confirmation in the stored
        // language, or the longer failure text.
        if(WeaponsFragment.checkReqs(mCharacter,weapon)) {
            switch (language) {
                case "es":
                    Toast.makeText(getContext(), "Seleccionado " + weapon.getSpanishName().trim(), Toast.LENGTH_SHORT).show();
                    break;
                case "it":
                    Toast.makeText(getContext(), "Selezionato " + weapon.getItalianName().trim(), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(getContext(), weapon.getName().trim() + " selected", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        else //Weapons that don't meet the requirements show the fail text
            Toast.makeText(getContext(), weaponsFragment.getFailText(weapon), Toast.LENGTH_LONG).show();
        // The dialog closes after any button press, whichever toast was shown.
        dismiss();

    }
}
