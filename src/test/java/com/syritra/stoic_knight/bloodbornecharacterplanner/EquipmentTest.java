/*
 * Drives the Armor, Hunter Tools and Runes pages of a freshly started MainActivity and checks both
 * what each page shows and what it changes on the Stats page (page 0). Each test calls start() for
 * its own activity, picks items by label with choose, then switches pages with tab and reads the
 * displayed text. Pages are reached by index: 2 for armor, 3 for hunter tools and 4 for runes. The
 * test computes armor totals itself as the pieces' sum x 0.92, so a change to that factor in the
 * app must be made in total as well.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.MainActivity;

import org.junit.Test;

/** Jobs 4, 5 and 6: the Armor, Hunter Tools and Runes tabs, and what they change on the Stats tab. */
public class EquipmentTest extends AppTest {

    /** Picks the item through the page's button and checks that the button shows it. */
    private static void choose(View page, int button, String item) {
        // Delegates to the single-view choose, then re-reads the button's label, so a pick that
        // did not take fails here rather than later as a wrong total.
        choose(page.findViewById(button), item);
        assertEquals(item, text(page, button));
    }

    /** An armor total as the Stats tab shows it: the four pieces' sum x 0.92, rounded. */
    private static String total(int sum) {
        // Math.round on a double returns a long, so the string has no decimal point; for example
        // 77 + 179 + 64 + 109 = 429, and 429 x 0.92 = 394.68 rounds to 395.
        return String.valueOf(Math.round(sum * 0.92));
    }

    @Test
    public void armorPiecesShowTheirDefensesAndTheirTotalsOnStats() {
        MainActivity activity = start();
        View armor = tab(activity, 2);
        choose(armor, R.id.buttonHead, "Cainhurst Helm");
        choose(armor, R.id.buttonChest, "Cainhurst Armor");
        choose(armor, R.id.buttonHands, "Cainhurst Gauntlets");
        choose(armor, R.id.buttonLegs, "Cainhurst Leggings");
        // Row ids end in the piece: 1 head, 2 chest, 3 hands, 4 legs. Each value checked here is
        // one of the addends used for the matching Stats total below.
        assertEquals("77", text(armor, R.id.physDef1));
        assertEquals("174", text(armor, R.id.vsThrust2));
        assertEquals("66", text(armor, R.id.bloodDef3));
        assertEquals("31", text(armor, R.id.frenzyRes4));

        View stats = tab(activity, 0);
        // Each sum lists head, chest, hands and legs, in that order.
        assertEquals(total(77 + 179 + 64 + 109), text(stats, R.id.physical));
        assertEquals(total(74 + 174 + 62 + 105), text(stats, R.id.vsThrust));
        assertEquals(total(79 + 185 + 66 + 112), text(stats, R.id.bloodDef));
        assertEquals(total(67 + 157 + 56 + 95), text(stats, R.id.boltDef));
        assertEquals(total(22 + 50 + 18 + 31), text(stats, R.id.frenzyRes));
        // Poison resistances add the endurance 10 base: slow 30, rapid 40
        assertEquals(String.valueOf(Math.round((24 + 56 + 20 + 34) * 0.92) + 30), text(stats, R.id.slowPoisonRes));
        // Rapid poison reuses the frenzy addends: 22 + 50 + 18 + 31 = 121, and 121 x 0.92 = 111.32
        // rounds to 111, plus the base 40 gives 151.
        assertEquals(String.valueOf(Math.round((22 + 50 + 18 + 31) * 0.92) + 40), text(stats, R.id.rapidPoisonRes));
    }

    @Test
    public void aHunterToolShowsItsBulletUseArcaneAndDescription() {
        View tools = tab(start(), 3);
        // The first tool has a bullet cost and an arcane requirement, and the second has neither.
        // The same four fields are checked in both states, and with no requirement the rate shows
        // a dash.
        choose(tools, R.id.buttonHunterTools, "Tiny Tonitrus");
        assertEquals("3", text(tools, R.id.hunterToolBulletUse));
        assertEquals("15", text(tools, R.id.arcaneReq));
        assertEquals("A", text(tools, R.id.arcaneRate));
        assertEquals("Strike the ground to send out blue sparks.", text(tools, R.id.description));

        // Picking a second tool on the same page checks that every field is replaced, not left
        // over from the first pick.
        choose(tools, R.id.buttonHunterTools, "Messenger's Gift");
        assertEquals("0", text(tools, R.id.hunterToolBulletUse));
        assertEquals("0", text(tools, R.id.arcaneReq));
        assertEquals("-", text(tools, R.id.arcaneRate));
        assertEquals("Black mist that turns the user into a messenger.", text(tools, R.id.description));
    }

    @Test
    public void runesAreDescribedAndChangeTheStats() {
        MainActivity activity = start();
        View runes = tab(activity, 4);
        choose(runes, R.id.buttonEffect1, "Clockwise Metamorphosis(2)");
        choose(runes, R.id.buttonEffect2, "Great Lake(1)");
        choose(runes, R.id.buttonEffect3, "Great Deep Sea(1)");
        // The description has one line per effect, in the order of the three slots, and each line
        // after the first starts after a newline and three spaces.
        assertEquals("Boosts max HP +10%\n   All damage reduction +3%\n   Add all types of RES +100",
                text(runes, R.id.bloodGemDescription));

        View stats = tab(activity, 0);
        // Milquetoast: vitality 11 -> 594 HP, endurance 10 -> 91 stamina, arcane 8 -> 100 discovery
        assertEquals(String.valueOf((int) (594 * 1.10)), text(stats, R.id.hp));
        // None of the chosen effects raises stamina, so with the first three rune slots replaced
        // stamina stays at the unboosted 91.
        assertEquals("91", text(stats, R.id.stamina));
        assertEquals("100", text(stats, R.id.discovery));
        // Default armor physical 72 + 157 + 56 + 75 = 360 -> 331; +3% of what is left to 1000, rounded up:
        // 1000 - 669 * 0.97 = 351.07
        assertEquals("352", text(stats, R.id.physical));
        // Frenzy 22 + 34 + 12 + 41 = 109 -> 100, plus 100
        assertEquals("200", text(stats, R.id.frenzyRes));
    }

    @Test
    public void aRuneEffectEquippedTwiceCountsOnce() {
        MainActivity activity = start();
        View runes = tab(activity, 4);
        // Eye(3) sits in two slots, but the description must list it once and add its +100 once.
        choose(runes, R.id.buttonEffect1, "Eye(3)");
        choose(runes, R.id.buttonEffect2, "Eye(3)");
        choose(runes, R.id.buttonEffect3, "Lake(1)");
        assertEquals("Increased Discovery +100\n   Physical damage reduction +3%", text(runes, R.id.bloodGemDescription));

        View stats = tab(activity, 0);
        // Origin discovery 100 plus a single +100; counting Eye(3) twice would give 300.
        assertEquals("200", text(stats, R.id.discovery));
        // Lake(1)'s physical +3% gives the same 352 as Great Lake(1) in the previous test, because
        // both apply +3% to physical over the default armor.
        assertEquals("352", text(stats, R.id.physical));
    }
}
