package com.syritra.stoic_knight.bloodbornecharacterplanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.MainActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.WeaponsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.DatabaseAccess;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Starts the app as its launcher does and drives it as a user: pages, pickers, menus. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Robolectric gives each test a new application; drop what the last one left in static fields. */
    @Before
    public void clearStatics() throws Exception {
        setStatic(DatabaseAccess.class, "instance", null);
        for (String map : new String[]{"RH1BloodGemMap", "RH2BloodGemMap", "LH1BloodGemMap", "LH2BloodGemMap"}) {
            setStatic(WeaponsFragment.class, map, null);
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(MainActivity activity, int position) {
        return (T) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
    }

    /** Turns to a page as a tap on its tab ends (the pager's slide never runs here); returns the page's view. */
    protected static View tab(MainActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(position, false);
        idle();
        return page(activity, position).getView();
    }

    /** A view of one page, shown or not (several pages share ids). */
    protected static <T extends View> T view(MainActivity activity, int page, int id) {
        return ((Fragment) page(activity, page)).getView().findViewById(id);
    }

    /** A text view's text, padding spaces kept. */
    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text of the view with this id in root (a page or a row), without its padding spaces. */
    protected static String text(View root, int id) {
        return text(root.findViewById(id)).trim();
    }

    /** Taps a picker button and picks the item with this text. */
    protected static void choose(View button, String item) {
        tap(button);
        pick(item);
    }

    /** The intent the activity started last, checked to open this screen. */
    protected static Intent next(Activity activity, Class<? extends Activity> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen the activity started last, checked to be this one. */
    protected static <T extends Activity> T open(Activity activity, Class<T> screen) {
        return Robolectric.buildActivity(screen, next(activity, screen)).setup().get();
    }

    /** Taps a button of the open alert dialog. */
    protected static void answer(int button) {
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
    }

    /** The app's database, opened; the caller closes it. */
    protected static DatabaseAccess openDatabase() {
        DatabaseAccess database = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        database.open();
        return database;
    }

    /** Taps a drawer entry. */
    protected static void drawer(MainActivity activity, int id) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(navigation.getMenu().findItem(id));
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and lets the app react. */
    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Types into the open picker's search box. */
    protected static void search(String text) {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText(text);
        idle();
    }

    /** Taps the item with this text in the open picker. */
    protected static void pick(String text) {
        ListView list = pickerList();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("No item " + text);
    }

    protected static ListView pickerList() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return find(dialog.getWindow().getDecorView(), ListView.class);
    }

    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
