/*
 * Drives the Stats page of a fresh MainActivity: picking an origin, raising and lowering stats
 * with the plus and minus buttons or by typing, and reading the level, HP, stamina, discovery,
 * defense and attack figures derived from them. open stores the page's view in the stats field
 * that every helper reads, so each test must call open first. type imitates a user's edit by
 * focusing the field, setting the text and clearing focus, and press sends a down and up touch.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.MainActivity;

import org.junit.Test;

/** Job 2: the Stats tab. Origin Milquetoast: level 10, vitality 11, endurance 10, strength 12, skill 10, bloodtinge 9, arcane 8. */
public class StatsTest extends AppTest {

    /**
     * Set by open; until then it is null, and every helper would fail.
     */
    private View stats;

    private String text(int id) {
        return text(stats, id);
    }

    /** A finger's press and release, as the origin button only answers picks that follow a touch. */
    private static void press(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events use the same down and event time, and the point (1, 1) in the view's own
        // coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    private void button(int stat, int button) {
        tap(stats.findViewById(stat).findViewById(button));
    }

    /** Types into a stat's field and moves the focus away. */
    private void type(int stat, String value) {
        EditText field = stats.findViewById(stat).findViewById(R.id.valueTextView);
        // Focus is requested before the text changes and cleared after, so any handler tied to
        // losing focus sees the new value.
        field.requestFocus();
        field.setText(value);
        field.clearFocus();
        idle();
    }

    /** Stamina under the default runes, Anti Clockwise Metamorphosis 1 to 3: +10%, +15%, +20% multiplied. */
    private static String runes(int stamina) {
        // The three boosts multiply to 1.518; for stamina 110 that gives 166.98, which the cast
        // truncates to 166.
        return String.valueOf((int) (stamina * (1.10 * 1.15 * 1.20)));
    }

    private MainActivity open() {
        MainActivity activity = start();
        // The Stats page is page 0, and the helpers work on its root view.
        stats = page(activity, 0).getView();
        return activity;
    }

    @Test
    public void originPickAndStatChangesDriveTheDerivedFigures() {
        open();
        press(stats.findViewById(R.id.origin));
        // Nine origins are listed before filtering; the search text "wa" leaves one, so the pick
        // below cannot land on another entry.
        assertEquals(9, pickerList().getAdapter().getCount());
        search("wa");
        assertEquals(1, pickerList().getAdapter().getCount());
        pick("Waste of Skin");
        // Waste of Skin: level 4, vitality 10, endurance 9, strength 10, skill 9, bloodtinge 7, arcane 9
        assertEquals("Waste of Skin", text(R.id.origin));
        assertEquals("4", text(R.id.level));
        assertEquals("572", text(R.id.hp));
        assertEquals("103", text(R.id.discovery));

        button(R.id.vitality, R.id.plusButton);
        button(R.id.arcane, R.id.plusButton);
        button(R.id.skill, R.id.plusButton);
        button(R.id.bloodtinge, R.id.plusButton);
        // Plus followed by minus brings bloodtinge back to the origin's 7, so it adds nothing to
        // the level below.
        button(R.id.bloodtinge, R.id.minusButton);
        type(R.id.endurance, "20");
        type(R.id.strength, "25");
        // 4 + 1 + 1 + 1 + 11 + 15 raised points
        assertEquals("33", text(R.id.level));
        assertEquals("594", text(R.id.hp));
        assertEquals(runes(110), text(R.id.stamina));
        assertEquals("106", text(R.id.discovery));
        assertEquals("80", text(R.id.physicalDef));
        // Bare Fists 30 + 30 * (strength 25 bonus 0.5 * 0.15 + skill 10 bonus 0.05 * 0.15) = 32.475
        for (int slot : new int[]{R.id.r1, R.id.r2, R.id.l1, R.id.l2}) {
            assertEquals("32", text(slot));
        }

        // Insight counts for nothing in the level
        button(R.id.insight, R.id.plusButton);
        // Insight itself still rises to 1.
        assertEquals("1", text(stats.findViewById(R.id.insight).findViewById(R.id.valueTextView)));
        assertEquals("33", text(R.id.level));
    }

    @Test
    public void aNewCharacterHasNoInsightAndStatsStayBetweenTheOriginFloorAnd99() {
        open();
        EditText insight = stats.findViewById(R.id.insight).findViewById(R.id.valueTextView);
        assertEquals("0", text(insight));
        // Minus at 0 leaves insight at 0.
        button(R.id.insight, R.id.minusButton);
        assertEquals("0", text(insight));

        // Values under the origin's are refused: minus leaves vitality at 11, and typing 3 for
        // strength gives back 12, so the level stays 10.
        button(R.id.vitality, R.id.minusButton);
        type(R.id.strength, "3");
        EditText vitality = stats.findViewById(R.id.vitality).findViewById(R.id.valueTextView);
        EditText strength = stats.findViewById(R.id.strength).findViewById(R.id.valueTextView);
        assertEquals("11", text(vitality));
        assertEquals("12", text(strength));
        assertEquals("10", text(R.id.level));

        // Typing past the cap stores 99, which raises vitality by 88 points, so the level is 10 +
        // 88 = 98 and HP reaches 1900.
        type(R.id.vitality, "150");
        assertEquals("99", text(vitality));
        assertEquals("98", text(R.id.level));
        assertEquals("1900", text(R.id.hp));
    }

    @Test
    public void hpAndStaminaRiseWithEveryPoint() {
        open();
        // Between consecutive points HP rises by 7 and then by 6, and stamina by 2 and then by 3,
        // so a flat gain per point would fail.
        int[] vitality = {96, 97, 98};
        int[] hp = {1881, 1888, 1894};
        int[] endurance = {32, 33, 34};
        int[] stamina = {139, 141, 144};
        for (int i = 0; i < 3; i++) {
            // Both stats are typed on each pass, and the figures are compared only after the
            // endurance entry.
            type(R.id.vitality, String.valueOf(vitality[i]));
            type(R.id.endurance, String.valueOf(endurance[i]));
            assertEquals(String.valueOf(hp[i]), text(R.id.hp));
            assertEquals(runes(stamina[i]), text(R.id.stamina));
        }
    }
}
