/*
 * Opens the weapon report from MainActivity's drawer and checks three things: sorting by the
 * checked scaling boxes, the comparison dialog each row opens, and equipping from that dialog into
 * a chosen slot. open finds a row by its displayed name and returns the latest dialog. choose taps
 * a slot in that dialog, which then toasts either the selection or the stats the weapon lacks. The
 * first test keeps an ActivityController so it can pause and resume MainActivity between two
 * equips; after that the dialog must show the equipped weapons and the Stats page values for their
 * slots.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.MainActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.WeaponReportActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.WeaponsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.BloodGem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 11: the weapon report. */
public class WeaponReportTest extends AppTest {

    /** All 42 weapons in name order, re-sorted by the checked scalings; two equipped from the comparison dialog. */
    @Test
    public void sortsByCheckedScalingsAndEquipsIntoAChosenSlot() {
        // Built through a controller, not start(), so that pause and resume can be driven below.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ListView list = openReport(main.get());
        assertEquals(42, list.getAdapter().getCount());
        assertEquals("Amygdalan Arm", name(list, 0));

        // The scaling boxes belong to the report's layout and are reached through the list's root
        // view.
        tap(list.getRootView().findViewById(R.id.skill));
        // skill rate x physical attack: 0.55 x 98
        assertEquals("Church Pick", name(list, 0));
        tap(list.getRootView().findViewById(R.id.bloodtinge));
        // plus bloodtinge rate x blood attack: 0.4 x 85 + 0.6 x 85
        assertEquals("Chikage", name(list, 0));
        View chikage = list.getAdapter().getView(0, null, list);
        assertEquals("E D C -", text(chikage, R.id.strengthValue) + " " + text(chikage, R.id.skillValue) + " "
                + text(chikage, R.id.bloodtingeValue) + " " + text(chikage, R.id.arcaneScaleValue));

        open(list, "Saw Cleaver");
        choose(R.id.RH2);
        assertEquals("Saw Cleaver selected", ShadowToast.getTextOfLatestToast());
        // After MainActivity is paused and resumed, the dialog opened next must show the Saw
        // Cleaver in RH2.
        main.pause().resume();
        idle();

        Dialog dialog = open(list, "Hunter Axe");
        assertEquals("Bare Fists", text(dialog.findViewById(R.id.RH1Weapon)).trim());
        assertEquals("Saw Cleaver", text(dialog.findViewById(R.id.RH2Weapon)).trim());
        // The damage values in the dialog must equal the r1 and r2 figures on the Stats page.
        assertEquals(stat(main.get(), R.id.r1), text(dialog.findViewById(R.id.RH1Value)).trim());
        assertEquals(stat(main.get(), R.id.r2), text(dialog.findViewById(R.id.RH2Value)).trim());
        choose(R.id.LH1);
        assertEquals("Hunter Axe selected", ShadowToast.getTextOfLatestToast());
        // Equipping into LH1 leaves the earlier RH2 choice in place.
        assertEquals("Hunter Axe", WeaponsFragment.getWeapon("LH1Weapon").getName());
        assertEquals("Saw Cleaver", WeaponsFragment.getWeapon("RH2Weapon").getName());
    }

    /** Chikage needs 18 bloodtinge (Milquetoast has 9): the missing stats toast, and 0 damage in its slot. */
    @Test
    public void aWeaponWhoseRequirementsFailShowsTheMissingStats() {
        ListView list = openReport(start());
        open(list, "Chikage");
        choose(R.id.RH1);
        // The message lists all four stats, including those at 0. The weapon is still placed in
        // RH1 with 0 damage, as the next dialog shows.
        assertEquals("Requirements not met: 6 Strength, 14 Skill, 18 Bloodtinge, and 0 Arcane.", ShadowToast.getTextOfLatestToast());

        Dialog dialog = open(list, "Saw Cleaver");
        assertEquals("Chikage", text(dialog.findViewById(R.id.RH1Weapon)).trim());
        assertEquals("0", text(dialog.findViewById(R.id.RH1Value)).trim());
    }

    /** Opened from a saved gem's tap, MainActivity starts on the gem editor (page 5); the report still finds the Weapons page. */
    @Test
    public void aFailingWeaponShowsTheMissingStatsWhenTheAppOpenedOnAGem() {
        // The intent carries an empty BloodGem and page 5, the extras the doc comment says make
        // MainActivity open on the gem editor.
        Intent gem = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("BloodGem", new BloodGem()).putExtra("viewPage", 5);
        ListView list = openReport(Robolectric.buildActivity(MainActivity.class, gem).setup().get());
        open(list, "Kirkhammer");
        choose(R.id.RH2);
        // The requirements toast shows that the report reached the Weapons page even though the
        // activity opened on page 5.
        assertEquals("Requirements not met: 16 Strength, 10 Skill, 0 Bloodtinge, and 0 Arcane.", ShadowToast.getTextOfLatestToast());
    }

    private static ListView openReport(MainActivity activity) {
        drawer(activity, R.id.weaponReport);
        return open(activity, WeaponReportActivity.class).findViewById(R.id.weaponsList);
    }

    /** Taps the weapon's row, which opens the comparison dialog. */
    private static Dialog open(ListView list, String weapon) {
        // Rows are matched by their name view and not by position, because the order changes with
        // the checked scalings.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (weapon.equals(name(list, i))) {
                // getView with a null convert view builds a fresh row, and tapping that row opens
                // the comparison dialog.
                tap(list.getAdapter().getView(i, null, list));
                return ShadowDialog.getLatestDialog();
            }
        }
        // Throwing AssertionError turns an unknown name into a test failure instead of a null
        // dialog.
        throw new AssertionError("No weapon " + weapon);
    }

    private static void choose(int slot) {
        tap(ShadowDialog.getLatestDialog().findViewById(slot));
    }

    private static String name(ListView list, int position) {
        return text(list.getAdapter().getView(position, null, list), R.id.name);
    }

    private static String stat(MainActivity activity, int id) {
        // Reads from page 0, so the result is what the Stats page shows for that slot.
        return text(view(activity, 0, id)).trim();
    }
}
