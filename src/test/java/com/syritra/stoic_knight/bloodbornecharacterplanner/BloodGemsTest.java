/*
 * Drives the gem editor on page 5 and the saved gems screen as a user would, then checks the
 * results on screen and in the database through savedGems. The helpers build on AppTest: gem
 * limits view look-ups to page 5, type enters a value and then moves focus away, and saveGem fills
 * the editor and taps Save New, so other tests can set up named gems. Saved state carries from one
 * MainActivity start to the next through the database, as the last test shows when a fresh start
 * sees a deletion.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.BloodGemActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.MainActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.BloodGem;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.DatabaseAccess;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Jobs 7 (the Blood Gems tab) and 8 (the saved gems screen). */
public class BloodGemsTest extends AppTest {

    @Test
    public void editorClampsValuesAndSavesNewAndEditedGems() {
        MainActivity activity = start();
        tab(activity, 5);
        // Picking an effect sets its value to the maximum: Tempering spans 0.3 to 28.1, and the
        // value field starts at 28.1.
        choose(gem(activity, R.id.buttonEffect1), "Tempering");
        assertEquals("0.3", text(gem(activity, R.id.min1)));
        assertEquals("28.1", text(gem(activity, R.id.max1)));
        assertEquals("28.1", text(gem(activity, R.id.value1)));
        // Input outside the range is clamped to the nearer bound, so 99 becomes the maximum 28.1
        // and 0 becomes the minimum 0.3.
        type(activity, R.id.value1, "99");
        assertEquals("28.1", text(gem(activity, R.id.value1)));
        type(activity, R.id.value1, "0");
        assertEquals("0.3", text(gem(activity, R.id.value1)));
        choose(gem(activity, R.id.buttonEffect2), "Odd Tempering");
        type(activity, R.id.value2, "10.5");
        assertEquals("10.5", text(gem(activity, R.id.value2)));
        // The description has one padded line per chosen effect. Tempering's value shows as a
        // percent and Odd Tempering's as a flat number, and the empty third slot adds no line.
        assertEquals("   Tempering: Physical Attack + 0.3%\n   Odd Tempering: Physical Attack + 10.5\n",
                text(gem(activity, R.id.bloodGemDescription)));

        ((EditText) gem(activity, R.id.bloodGemName)).setText("Keen");
        // Once a new gem is saved, Save Edits appears, and the next tap on it updates this gem
        // instead of adding a second one.
        tap(gem(activity, R.id.buttonSaveNew));
        assertEquals("Successfully saved", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, gem(activity, R.id.buttonSaveEdits).getVisibility());
        // The unused third slot is stored as No Effect with the value 0.0.
        assertEquals("Keen: Tempering 0.3, Odd Tempering 10.5, No Effect 0.0", savedGems());

        // Changing both the value and the name and then saving edits rewrites the single stored
        // gem, which now reads Keener with 5.0.
        type(activity, R.id.value1, "5");
        ((EditText) gem(activity, R.id.bloodGemName)).setText("Keener");
        tap(gem(activity, R.id.buttonSaveEdits));
        assertEquals("Keener: Tempering 5.0, Odd Tempering 10.5, No Effect 0.0", savedGems());
    }

    @Test
    public void refusesAnEmptyOrTakenName() {
        MainActivity activity = start();
        saveGem(activity, "Keen", "Tempering");
        EditText name = gem(activity, R.id.bloodGemName);
        // Save New refuses both a name that is already saved and an empty name, with the same
        // toast.
        for (String taken : new String[]{"Keen", ""}) {
            name.setText(taken);
            tap(gem(activity, R.id.buttonSaveNew));
            assertEquals("The name is empty or already in use", ShadowToast.getTextOfLatestToast());
        }
        // The loop leaves the name empty, so Save Edits refuses with its own message.
        tap(gem(activity, R.id.buttonSaveEdits));
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
        // Neither refusal changed the stored gem, which is still at Tempering's maximum from
        // saveGem.
        assertEquals("Keen: Tempering 28.1, No Effect 0.0, No Effect 0.0", savedGems());
    }

    @Test
    public void savedGemsAreListedOpenedAndDeleted() {
        MainActivity activity = start();
        saveGem(activity, "Keen", "Tempering");
        saveGem(activity, "Hot", "Fire");
        tab(activity, 1);
        // Keen fills three weapon gem slots and Hot fills one, so the later check can show that
        // deleting Keen clears only Keen's slots.
        for (int slot : new int[]{R.id.RH1BloodGemsButton1, R.id.RH2BloodGemsButton3, R.id.LH1BloodGemsButton}) {
            choose(view(activity, 1, slot), "Keen");
        }
        choose(view(activity, 1, R.id.LH2BloodGemsButton), "Hot");

        drawer(activity, R.id.bloodGems);
        BloodGemActivity list = open(activity, BloodGemActivity.class);
        ListView gems = list.findViewById(R.id.blood_gems);
        assertEquals(2, gems.getAdapter().getCount());
        View row = gems.getAdapter().getView(0, null, gems);
        assertEquals("Blood Gem Name: Keen", text(row.findViewById(R.id.bloodGemName)));
        // The row text keeps its leading padding, because text(View) does not trim.
        assertEquals("   Tempering: Physical Attack + 28.1%", text(row.findViewById(R.id.effect1)));

        // Tapping a row starts MainActivity with the viewPage extra set to 5. Building an activity
        // from that intent shows that the Blood Gems tab is selected and the gem is loaded for
        // editing.
        gems.performItemClick(row, 0, 0);
        Intent edit = next(list, MainActivity.class);
        assertEquals(5, edit.getIntExtra("viewPage", 0));
        MainActivity editor = Robolectric.buildActivity(MainActivity.class, edit).setup().get();
        assertEquals(5, ((TabLayout) editor.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        assertEquals("Keen", text(gem(editor, R.id.bloodGemName)));
        assertEquals("   Tempering", text(gem(editor, R.id.buttonEffect1)));
        assertEquals(View.VISIBLE, gem(editor, R.id.buttonSaveEdits).getVisibility());

        // Deleting asks for confirmation. After the positive answer the screen starts
        // BloodGemActivity again; open checks and builds it, and the new list has one row.
        tap(row.findViewById(R.id.delete));
        answer(AlertDialog.BUTTON_POSITIVE);
        BloodGemActivity after = open(list, BloodGemActivity.class);
        assertEquals(1, ((ListView) after.findViewById(R.id.blood_gems)).getAdapter().getCount());
        assertEquals("Hot: Fire 28.1, No Effect 0.0, No Effect 0.0", savedGems());

        // A fresh start shows the slots that held Keen as empty, while LH2 still names Hot.
        MainActivity back = start();
        tab(back, 1);
        for (int slot : new int[]{R.id.RH1BloodGemsButton1, R.id.RH2BloodGemsButton3, R.id.LH1BloodGemsButton}) {
            assertEquals("", text(view(back, 1, slot)));
        }
        assertEquals("   Hot", text(view(back, 1, R.id.LH2BloodGemsButton)));
    }

    /** The saved gems as "name: effect value, ..." lines, read back from the database. */
    private static String savedGems() {
        DatabaseAccess database = openDatabase();
        ArrayList<BloodGem> gems = database.getBloodGems();
        database.close();
        StringBuilder text = new StringBuilder();
        for (BloodGem gem : gems) {
            // A separator goes before every gem except the first and before every effect except
            // the first. Values are appended as doubles, so 5 reads as 5.0.
            text.append(text.length() == 0 ? "" : "\n").append(gem.getName()).append(":");
            for (int i = 0; i < gem.getBloodGemEffects().size(); i++) {
                text.append(i == 0 ? " " : ", ").append(gem.getBloodGemEffects().get(i).getName())
                        .append(" ").append(gem.getBloodGemEffects().get(i).getValue());
            }
        }
        return text.toString();
    }

    private static <T extends View> T gem(MainActivity activity, int id) {
        return view(activity, 5, id);
    }

    /** Types into a value field, then moves focus on as a user leaves it. */
    private static void type(MainActivity activity, int id, String text) {
        EditText field = gem(activity, id);
        // Focus is taken first so that moving it to the name field afterwards is a real focus
        // change for this field, as when a user leaves it; idle then runs whatever the app posted.
        field.requestFocus();
        field.setText(text);
        gem(activity, R.id.bloodGemName).requestFocus();
        idle();
    }

    /** Saves a new gem from the Blood Gems tab, each effect at its maximum; a null effect leaves its slot as it is. */
    static void saveGem(MainActivity activity, String name, String... effects) {
        tab(activity, 5);
        // Effects map by position onto the three effect buttons, so at most three may be passed.
        int[] buttons = {R.id.buttonEffect1, R.id.buttonEffect2, R.id.buttonEffect3};
        for (int i = 0; i < effects.length; i++) {
            if (effects[i] != null) {
                choose(gem(activity, buttons[i]), effects[i]);
            }
        }
        ((EditText) gem(activity, R.id.bloodGemName)).setText(name);
        tap(gem(activity, R.id.buttonSaveNew));
    }
}
