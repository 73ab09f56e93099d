/*
 * Exercises saving, listing, loading, deleting, exporting, importing and resetting builds through
 * MainActivity's menu and drawer, using Robolectric shadows to click menu items, read toasts and
 * inspect started activities. Builds are compared through shown, a snapshot of eight displayed
 * values taken from five pages, so two builds count as equal when those values match. Both
 * customise and shown call tab(activity, 3) before they touch pages 2 to 4 and tab(activity, 0)
 * afterwards, so Stats reads that follow start from page 0. Saved records are read straight from
 * the database with DatabaseAccess, which is opened and closed for each query.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.CharacterActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.MainActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.SaveActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Character;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.DatabaseAccess;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 9, 10, 12 and 13: save, saved characters, export/import, reset. */
public class SaveLoadTest extends AppTest {

    /** Job 9: a new character is stored with its equipment; a second is saved, then edited in place. */
    @Test
    public void savesNewCharactersAndEditsTheLoadedOne() {
        MainActivity activity = start();
        customise(activity);
        SaveActivity save = openSave(activity);
        // When no character has been saved or loaded, the save-edits button is hidden and only
        // save-new is offered.
        assertEquals(View.INVISIBLE, save.findViewById(R.id.saveEdits).getVisibility());
        saveAs(save, "Alpha", R.id.saveNew);
        // After this save the activity holds Beta as its current character, so the next save
        // screen prefills Beta's name and shows save-edits.
        saveAs(openSave(activity), "Beta", R.id.saveNew);

        // Changing the weapon before saving edits checks that an edit in place also stores the new
        // equipment.
        choose(view(activity, 1, R.id.RH1), "Hunter Axe");
        save = openSave(activity);
        assertEquals("Beta", text(save.findViewById(R.id.name)));
        assertEquals(View.VISIBLE, save.findViewById(R.id.saveEdits).getVisibility());
        // Saving edits under a new name replaces Beta instead of adding a third record, as the
        // count of two below shows.
        saveAs(save, "Gamma", R.id.saveEdits);

        List<Character> saved = saved();
        assertEquals(2, saved.size());
        assertEquals("Alpha", saved.get(0).getName());
        assertEquals("Gamma", saved.get(1).getName());
        // Level 12 comes from the two vitality points that customise adds to the default level 10.
        assertEquals(12, saved.get(1).getLevel());
        // Alpha keeps the Saw Cleaver set by customise, while the edited record holds the axe
        // picked after Beta was saved.
        assertEquals("Saw Cleaver", weapon(saved.get(0)));
        assertEquals("Hunter Axe", weapon(saved.get(1)));
    }

    @Test
    public void refusesAnEmptyName() {
        MainActivity activity = start();
        SaveActivity save = openSave(activity);
        // Tapping save-new with the name left empty must raise the toast and store nothing.
        tap(save.findViewById(R.id.saveNew));
        assertEquals("Enter a name for the build", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved().size());

        saveAs(openSave(activity), "Alpha", R.id.saveNew);
        // Clearing the recorded toasts means the next check can only pass on a toast raised by
        // save-edits, not by the earlier tap.
        ShadowToast.reset();
        save = openSave(activity);
        ((EditText) save.findViewById(R.id.name)).setText("");
        tap(save.findViewById(R.id.saveEdits));
        assertEquals("Enter a name for the build", ShadowToast.getTextOfLatestToast());
        // No activity is started, so a refused edit keeps the save screen open and leaves the
        // stored name unchanged.
        assertNull(shadowOf(save).getNextStartedActivity());
        assertEquals("Alpha", saved().get(0).getName());
    }

    /** Job 10: two saved characters listed with the rate prompt; one loaded into every tab, one deleted. */
    @Test
    public void listsLoadsAndDeletesSavedCharacters() {
        MainActivity activity = start();
        // Snapshot of the default build, taken before anything is saved, to compare later with
        // what loading Plain restores.
        List<String> plain = shown(activity);
        saveAs(openSave(activity), "Plain", R.id.saveNew);
        customise(activity);
        saveAs(openSave(activity), "Custom", R.id.saveNew);

        // Opening the saved characters list also raises a rate prompt, which the negative answer
        // dismisses before the list is used.
        drawer(activity, R.id.characters);
        CharacterActivity list = open(activity, CharacterActivity.class);
        assertEquals("If you enjoy this planner, please take a moment to rate it. Thank you for your support!",
                text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
        answer(AlertDialog.BUTTON_NEGATIVE);

        ListView characters = list.findViewById(R.id.characters);
        assertEquals(2, characters.getAdapter().getCount());
        // Rows follow the order the two builds were saved in this test, so Plain is row 0 and
        // Custom is row 1.
        View custom = characters.getAdapter().getView(1, null, characters);
        assertEquals("Custom", text(custom.findViewById(R.id.characterName)));
        assertEquals("Level: 12", text(custom.findViewById(R.id.characterLevel)));

        // Clicking row 0 loads Plain into a new MainActivity, and each value in its snapshot must
        // match the one taken before the save.
        characters.performItemClick(null, 0, 0);
        MainActivity loaded = open(list, MainActivity.class);
        assertEquals(plain, shown(loaded));

        // The delete tap goes to the row view built above. Confirming removes Custom, and a
        // CharacterActivity is expected to start next.
        tap(custom.findViewById(R.id.delete));
        answer(AlertDialog.BUTTON_POSITIVE);
        next(list, CharacterActivity.class);
        assertEquals(1, saved().size());
        assertEquals("Plain", saved().get(0).getName());
    }

    /** Job 12: the build goes to the clipboard encrypted and comes back into every tab after a reset. */
    @Test
    public void exportsAndImportsTheBuild() {
        MainActivity activity = start();
        customise(activity);
        List<String> custom = shown(activity);
        drawer(activity, R.id.exportCharacters);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Character copied to the clipboard", ShadowToast.getTextOfLatestToast());
        // The clipboard text must not contain the origin name in plain form; this is how the test
        // checks that the export is encrypted.
        assertFalse(clipboard(activity).getPrimaryClip().getItemAt(0).getText().toString().contains("Milquetoast"));

        // A reset between export and import ensures that the import, not leftover state, brings
        // the build back.
        shadowOf(activity).clickMenuItem(R.id.reset);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertNotEquals(custom, shown(activity));
        drawer(activity, R.id.importCharacters);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(custom, shown(activity));
    }

    @Test
    public void importRefusesAnEmptyOrInvalidClipboard() {
        MainActivity activity = start();
        List<String> fresh = shown(activity);
        drawer(activity, R.id.importCharacters);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("The clipboard is empty", ShadowToast.getTextOfLatestToast());

        // Comma-separated text that is not an export is refused with its own toast, and the shown
        // build stays the fresh one.
        clipboard(activity).setPrimaryClip(ClipData.newPlainText("text", "Milquetoast,10,0,11"));
        drawer(activity, R.id.importCharacters);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("The clipboard does not hold a valid character", ShadowToast.getTextOfLatestToast());
        assertEquals(fresh, shown(activity));
    }

    /** Job 13: "no" keeps the build, "yes" brings back the default one with its own HP, stamina and defenses. */
    @Test
    public void resetConfirmsThenRestoresTheDefaultBuild() {
        MainActivity activity = start();
        List<String> fresh = shown(activity);
        customise(activity);
        List<String> custom = shown(activity);
        // The level comes first in the snapshot and confirms that customise took effect before
        // reset is tried.
        assertEquals("12", custom.get(0));

        shadowOf(activity).clickMenuItem(R.id.reset);
        // The negative answer must leave every shown value alone; the positive answer after it
        // must restore exactly the fresh snapshot.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(custom, shown(activity));
        shadowOf(activity).clickMenuItem(R.id.reset);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(fresh, shown(activity));
    }

    /** Vitality +2 (level 12), Saw Cleaver, Black Hood, Beast Roar, HP +15% and fire reduction runes. */
    private static void customise(MainActivity activity) {
        // Each stat row holds its own plus button, so the taps are looked up inside the vitality
        // row.
        View vitality = view(activity, 0, R.id.vitality);
        tap(vitality.findViewById(R.id.plusButton));
        tap(vitality.findViewById(R.id.plusButton));
        choose(view(activity, 1, R.id.RH1), "Saw Cleaver");
        tab(activity, 3);
        choose(view(activity, 2, R.id.buttonHead), "Black Hood");
        choose(view(activity, 3, R.id.buttonHunterTools), "Beast Roar");
        choose(view(activity, 4, R.id.buttonEffect1), "Clockwise Metamorphosis(3)");
        choose(view(activity, 4, R.id.buttonEffect2), "Fading Lake(3)");
        tab(activity, 0);
    }

    /** What every tab shows: level, HP, stamina, fire defense, first right hand, head, hunter tool, first rune. Stats are read before leaving the page. */
    private static List<String> shown(MainActivity activity) {
        List<String> shown = new ArrayList<>();
        // trim drops surrounding whitespace, so snapshots compare only the words shown.
        for (int id : new int[]{R.id.level, R.id.hp, R.id.stamina, R.id.fireDef}) {
            shown.add(text(view(activity, 0, id)).trim());
        }
        shown.add(text(view(activity, 1, R.id.RH1)).trim());
        tab(activity, 3);
        shown.add(text(view(activity, 2, R.id.buttonHead)).trim());
        shown.add(text(view(activity, 3, R.id.buttonHunterTools)).trim());
        shown.add(text(view(activity, 4, R.id.buttonEffect1)).trim());
        tab(activity, 0);
        return shown;
    }

    private static SaveActivity openSave(MainActivity activity) {
        // The save menu item starts SaveActivity, which open then returns for the caller to fill
        // in.
        shadowOf(activity).clickMenuItem(R.id.save);
        return open(activity, SaveActivity.class);
    }

    /** Types the name, taps the button and checks that the screen goes back to the main one. */
    private static void saveAs(SaveActivity save, String name, int button) {
        ((EditText) save.findViewById(R.id.name)).setText(name);
        tap(save.findViewById(button));
        // next expects MainActivity to start after the tap, so a refused save fails here.
        next(save, MainActivity.class);
    }

    private static ClipboardManager clipboard(Activity activity) {
        return (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static List<Character> saved() {
        // Each query opens and closes its own database handle, so no handle stays open while
        // activities are driven.
        DatabaseAccess database = openDatabase();
        List<Character> characters = database.getCharacters();
        database.close();
        return characters;
    }

    private static String weapon(Character character) {
        DatabaseAccess database = openDatabase();
        // Weapons come back keyed by slot name; RH1Weapon is the first right-hand slot, set by
        // customise and by the first test.
        String name = database.getCharacterWeapons(character.getCharacterID()).get("RH1Weapon").getName();
        database.close();
        return name;
    }
}
