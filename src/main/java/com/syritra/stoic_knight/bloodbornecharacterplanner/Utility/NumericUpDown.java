/*
 * Builds a compound stepper view from the numeric_up_down layout, with a minus button, an editable
 * number and a plus button, held within a minimum and maximum (1 and 99 unless changed). The
 * hosting context must implement NumCallback. When the number field loses focus, the value is
 * clamped, written to the StatsFragment character stat chosen by id, and saved. Then the level,
 * HP, stamina, discovery or weapon totals are pushed to the host, depending on which stat changed.
 * The plus and minus buttons move focus in and out, so that the same save path runs.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.RunesFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.StatsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.WeaponsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Character;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Weapon;
import com.syritra.stoic_knight.bloodbornecharacterplanner.R;

public class NumericUpDown extends RelativeLayout {

    EditText valueTextView;
    TextView valueLabel;
    View minusButton;
    View plusButton;
    /**
     * Cast from the context in setNumCallback; every change notification goes through it.
     */
    NumCallback listener;
    View rootView;
    RunesFragment.RuneCallback runeListener;
    /**
     * Selects the character stat this stepper edits; see the switch in the focus handler.
     */
    private int id;
    private int minValue = 1;
    private int maxValue = 99;

    // Constructor
    public NumericUpDown (Context context) {
        super(context);
        init(context);
    }

    public NumericUpDown (Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public String getLabel () {
        return (valueLabel.getText().toString());
    }

    public void setLabel (String label) {
        valueLabel.setText(label);
    }

    public int getID () {
        return id;
    }

    public void setID (int id) {
        this.id = id;
    }

    public int getMinValue () {
        return minValue;
    }

    public void setMinValue (int min) {
        this.minValue = min;
    }

    public int getMaxValue () {
        return maxValue;
    }

    public void setMaxValue (int max) {
        this.maxValue = max;
    }

    public int getValue() {
        String value = valueTextView.getText().toString();
        // An empty field reads as 0, while text that is not a number throws NumberFormatException.
        if (value.isEmpty()) return 0;
        return Integer.valueOf(value);
    }

    // Clamps the value into [minValue, maxValue]
    public void setValue (int value) {
        // With the defaults, setValue(0) shows "1", setValue(120) shows "99" and setValue(40)
        // shows "40".
        if (value < minValue)
            this.valueTextView.setText(String.valueOf(minValue));
        else if (value > maxValue)
            this.valueTextView.setText(String.valueOf(maxValue));
        else
            this.valueTextView.setText(String.valueOf(value));
    }

    private void incrementValue () {
        int value;
        try {
            // Unparsable text is treated as minValue, so a press of plus on an empty field gives
            // minValue + 1.
            value = Integer.valueOf(this.valueTextView.getText().toString());
        } catch (NumberFormatException e) {
            value = minValue;
        }
        // At the maximum nothing happens; for example, "99" stays 99 with the default limits.
        if (value < maxValue) {
            // Focusing and then clearing focus makes the number field's focus-loss handler run,
            // which saves the new value as typed input would.
            this.requestFocus();
            this.valueTextView.setText(String.valueOf(value + 1));
            this.clearFocus();
        }
    }

    private void decrementValue () {
        int value;
        try {
            value = Integer.valueOf(this.valueTextView.getText().toString());
        } catch (NumberFormatException e) {
            value = minValue;
        }
        // At the minimum nothing happens; for example, "1" stays 1 with the default limits.
        if (value > minValue) {
            this.requestFocus();
            this.valueTextView.setText(String.valueOf(value - 1));
            this.clearFocus();
        }
    }

    private void init (Context context) {
        // Inflates the layout straight into this view, so the child lookups below search this
        // view.
        this.rootView = inflate(context, R.layout.numeric_up_down, this);

        // Throws ClassCastException at construction if the context does not implement NumCallback.
        setNumCallback();
        runeListener = (RunesFragment.RuneCallback) getContext();

        this.valueTextView = rootView.findViewById(R.id.valueTextView);
        // Must follow the lookup above it. It normalizes the inflated text through getValue, so an
        // empty field becomes "0".
        this.valueTextView.setText(Integer.toString(getValue()));
        this.valueLabel = rootView.findViewById(R.id.valueLabel);
        this.minusButton = rootView.findViewById(R.id.minusButton);
        this.plusButton = rootView.findViewById(R.id.plusButton);

        this.minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                decrementValue();
            }
        });

        this.plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                incrementValue();
            }
        });

        this.valueTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange (View v, boolean hasFocus) {
                if (!hasFocus) {
                    // On focus loss a typed value is clamped into [minValue, maxValue], as in setValue.
                    setValue(getValue());

                    // Ids outside 0–6 change no stat, but the character is still saved and, unless
                    // the id is 0, its level is still sent.
                    int id = getID();
                    Character character = StatsFragment.getCharacter();

                    switch (id) {
                        case 0: character.setInsight(getValue()); break;
                        case 1: character.setVitality(getValue()); break;
                        case 2: character.setEndurance(getValue()); break;
                        case 3: character.setStrength(getValue()); break;
                        case 4: character.setSkill(getValue()); break;
                        case 5: character.setBloodtinge(getValue()); break;
                        case 6: character.setArcane(getValue()); break;
                    }

                    // Insight (id 0) does not affect level, so only the other stats resend it.
                    if (id != 0) listener.sendLevel(character);
                    StatsFragment.saveCharacter(character);

                    // Strength, skill, bloodtinge and arcane (ids 3–6) trigger a recomputation of
                    // all four weapons.
                    if (id == 3 || id == 4 || id == 5 || id == 6) setWeaponTotals();

                    if (id == 1) listener.sendHP(character.getVitality());
                    if (id == 2) listener.sendStamina(character.getEndurance());
                    if (id == 6) listener.sendDiscovery(character.getArcane());
                }
            }
        });

    }

    /**
     * Pushes a total and a weapon update for each of four weapon keys, numbered 1–4 in the order
     * RH1, RH2, LH1, LH2, all using the current StatsFragment character.
     */
    public void setWeaponTotals () {
        Character character = StatsFragment.getCharacter();
        Weapon weapon1 = WeaponsFragment.getWeapon("RH1Weapon");
        Weapon weapon2 = WeaponsFragment.getWeapon("RH2Weapon");
        Weapon weapon3 = WeaponsFragment.getWeapon("LH1Weapon");
        Weapon weapon4 = WeaponsFragment.getWeapon("LH2Weapon");
        listener.sendTotal(1, weapon1, character);
        listener.sendWeaponToWeapons(1, weapon1, character);
        listener.sendTotal(2, weapon2, character);
        listener.sendWeaponToWeapons(2, weapon2, character);
        listener.sendTotal(3, weapon3, character);
        listener.sendWeaponToWeapons(3, weapon3, character);
        listener.sendTotal(4, weapon4, character);
        listener.sendWeaponToWeapons(4, weapon4, character);
    }

    public interface NumCallback {
        void sendLevel (Character character);
        void sendTotal (int weaponNum, Weapon weapon, Character character);
        void sendWeaponToWeapons (int weaponNum, Weapon weapon, Character character);
        void sendHP (int vitality);
        void sendStamina (int endurance);
        void sendDiscovery (int arcane);
    }

    /**
     * The ClassCastException is rethrown with a message that names the context.
     */
    public void setNumCallback () {
        try {
            listener = (NumCallback) getContext();
        } catch (ClassCastException e) {
            throw new ClassCastException(getContext().toString() + " must implement NumCallback");
        }
    }
}
