/*
 * Drives the Weapons tab through the AppTest helpers and checks each shown attack figure against
 * hand-worked scaling numbers. Each test starts the activity and saves the blood gems it needs
 * with BloodGemsTest.saveGem before opening tab 1. It then equips weapons and gems by choosing
 * items from the buttons' pickers, and reads views by id on page 1. Values on page 0 (r1, r2, l2)
 * are checked to follow the weapon totals. Shown bonuses drop their fractions, so 89.9 appears as
 * 68 + 21.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner;

import static com.syritra.stoic_knight.bloodbornecharacterplanner.BloodGemsTest.saveGem;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.MainActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.WeaponsFragment;

import org.junit.Test;

/**
 * Job 3: the Weapons tab. The default build (Milquetoast) has strength 12, skill 10, bloodtinge 9 and
 * arcane 8, whose stat bonuses are 0.11, 0.05, 0.045 and 0.04; scaling = base x (bonus x rate, summed).
 */
public class WeaponsTest extends AppTest {

    @Test
    public void weaponsShowTheirAttackAndTakeGems() {
        MainActivity activity = start();
        // The gem is saved before the Weapons tab opens, so that it can be offered in the gem
        // pickers there.
        saveGem(activity, "Keen", "Tempering");
        tab(activity, 1);
        // Saw Cleaver: 90 x (0.11 x 0.5 + 0.05 x 0.5) = 7.2
        equip(activity, R.id.RH1, "Saw Cleaver");
        assertEquals("90 + 7", shown(activity, R.id.physical1));
        assertEquals("97", shown(activity, R.id.total1));
        // Hunter's Torch: physical 68 x 0.11 x 0.3 = 2.2, fire 45 x 0.04 x 0.3 = 0.5
        equip(activity, R.id.LH1, "Hunter's Torch");
        assertEquals("68 + 2", shown(activity, R.id.physical3));
        assertEquals("45 + 0", shown(activity, R.id.fire3));
        // The total adds both lines: 68 + 2 + 45 + 0 = 115.
        assertEquals("115", shown(activity, R.id.total3));

        // Tempering +28.1% of the scaled physical attack: 97.2 x 1.281 = 124.5; 70.2 x 1.281 = 90.0
        equip(activity, R.id.RH1BloodGemsButton1, "Keen");
        equip(activity, R.id.LH1BloodGemsButton, "Keen");
        assertEquals("90 + 34", shown(activity, R.id.physical1));
        assertEquals("124", shown(activity, R.id.total1));
        assertEquals("124", text(view(activity, 0, R.id.r1)));
        assertEquals("68 + 21", shown(activity, R.id.physical3));
        // 134 is the sum of the shown parts, 68 + 21 + 45 + 0; the unrounded 89.9 + 45.5 would
        // make 135.
        assertEquals("134", shown(activity, R.id.total3));

        // Clearing only the right-hand slot empties that gem's label and brings RH1 back to its
        // ungemmed 97, while the left-hand gem keeps total3 at 134.
        tap(view(activity, 1, R.id.RH1ClearBloodGemsButton));
        assertEquals("", shown(activity, R.id.RH1BloodGemsButton1));
        assertEquals("90 + 7", shown(activity, R.id.physical1));
        assertEquals("97", text(view(activity, 0, R.id.r1)));
        assertEquals("134", shown(activity, R.id.total3));
    }

    @Test
    public void aWeaponBeyondTheStatsShowsWhatItNeeds() {
        MainActivity activity = start();
        saveGem(activity, "Keen", "Tempering");
        tab(activity, 1);
        equip(activity, R.id.RH2, "Kirkhammer");
        equip(activity, R.id.LH2, "Cannon");
        equip(activity, R.id.RH2BloodGemsButton1, "Keen");
        // Kirkhammer asks for more strength than the build's 12; the message lists all four stats,
        // even those already met.
        assertEquals("Requirements not met: 16 Strength, 10 Skill, 0 Bloodtinge, and 0 Arcane.", shown(activity, R.id.RH2Fail));
        assertEquals(View.VISIBLE, view(activity, 1, R.id.RH2Fail).getVisibility());
        assertEquals(View.INVISIBLE, view(activity, 1, R.id.total2).getVisibility());
        assertEquals("Requirements not met: 30 Strength, 0 Skill, 0 Bloodtinge, and 0 Arcane.", shown(activity, R.id.LH2Fail));
        assertEquals(View.VISIBLE, view(activity, 1, R.id.LH2Fail).getVisibility());
        // A weapon whose requirements fail counts as 0 on page 0, even with a gem equipped.
        assertEquals("0", text(view(activity, 0, R.id.r2)));
        assertEquals("0", text(view(activity, 0, R.id.l2)));
    }

    @Test
    public void gemEffectsCountFromAnySlotAndConvertOnlyPurePhysicalWeapons() {
        MainActivity activity = start();
        saveGem(activity, "Hot", "Fire");
        saveGem(activity, "Mystic", "Arcane");
        // Tempering is this gem's second effect, which still counts: the result is the same 90 +
        // 34 as with Keen.
        saveGem(activity, "Late", "No Effect", "Tempering");
        tab(activity, 1);
        equip(activity, R.id.RH1, "Saw Cleaver");
        equip(activity, R.id.RH1BloodGemsButton1, "Late");
        assertEquals("90 + 34", shown(activity, R.id.physical1));

        // Fire +28.1% on a purely physical weapon turns its 90 into fire: 90 x 1.281 = 115.3
        equip(activity, R.id.RH2, "Saw Cleaver");
        // The gem sits in the second slot while the first is empty.
        equip(activity, R.id.RH2BloodGemsButton2, "Hot");
        assertEquals("0 + 0", shown(activity, R.id.physical2));
        assertEquals("90 + 25", shown(activity, R.id.fire2));
        assertEquals("115", shown(activity, R.id.total2));
        assertEquals("115", text(view(activity, 0, R.id.r2)));

        // The Torch already has fire, so an Arcane gem converts nothing and finds no arcane attack to raise
        equip(activity, R.id.LH1, "Hunter's Torch");
        equip(activity, R.id.LH1BloodGemsButton, "Mystic");
        assertEquals("68 + 2", shown(activity, R.id.physical3));
        assertEquals("0 + 0", shown(activity, R.id.arcane3));
        assertEquals("45 + 0", shown(activity, R.id.fire3));
        assertEquals("115", shown(activity, R.id.total3));
    }

    @Test
    public void anEmptySlotIsSkippedWhenThePageComesBack() {
        MainActivity activity = start();
        tab(activity, 1);
        equip(activity, R.id.RH1, "Saw Cleaver");
        // Records no weapon under LH2's key, so the restored page has to pass over that slot.
        WeaponsFragment.saveWeapon(null, "LH2Weapon");
        // Switching to tab 4 and back makes the Weapons page come back.
        tab(activity, 4);
        tab(activity, 1);
        // The restored label keeps three leading spaces before the name.
        assertEquals("   Saw Cleaver", shown(activity, R.id.RH1));
        assertEquals("97", shown(activity, R.id.total1));
        assertEquals("", shown(activity, R.id.LH2));
    }

    /**
     * Reads from page index 1, the same index that tab() opens for weapons.
     */
    private static String shown(MainActivity activity, int id) {
        return text(view(activity, 1, id));
    }

    private static void equip(MainActivity activity, int button, String item) {
        choose(view(activity, 1, button), item);
    }
}
