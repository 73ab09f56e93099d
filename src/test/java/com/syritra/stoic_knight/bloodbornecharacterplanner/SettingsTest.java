/*
 * Covers the drawer's language, about, rate, privacy policy and support entries, and the ad
 * banners on all six pages. A language is picked in DisplaySettingsDialog, and tapping its OK
 * restarts MainActivity, so chooseLanguage returns MainActivity.getInstance() and later reads must
 * go through that new instance. The support test calls IAP_DialogFragment's onPurchasesUpdated
 * directly with one purchase, then checks the REMOVE_ADS preference and the banners. The ad test
 * writes that preference itself and then starts a second activity.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.AboutActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.MainActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.IAP_DialogFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.WeaponsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.DisplaySettingsDialog;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.UtilPrefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 14-18: language, about, rate and privacy policy, support, ads. */
public class SettingsTest extends AppTest {

    /** Job 14: Spanish, then Italian; after each restart lists, buttons and descriptions come from that language. */
    @Test
    public void languageRestartsTheAppInSpanishThenItalian() {
        MainActivity english = start();
        String stamina = text(tab(english, 0), R.id.stamina);

        MainActivity spanish = chooseLanguage(english, R.id.spanish);
        // assertNotSame proves that the language change produced a new activity instance instead
        // of relabelling the old one.
        assertNotSame(english, spanish);
        assertEquals("Sumiso", text(tab(spanish, 0), R.id.origin));
        // Stamina is a number, so it must stay identical across languages.
        assertEquals(stamina, text(tab(spanish, 0), R.id.stamina));
        assertEquals("Puños desnudos", text(tab(spanish, 1), R.id.RH1));
        tap(tab(spanish, 1).findViewById(R.id.RH1));
        // The search narrows the picker before the pick, which is made by the Spanish label.
        search("aserr");
        pick("Cuchilla aserrada");
        // The slot button shows Spanish, but the stored weapon keeps its English name.
        assertEquals("Saw Cleaver", WeaponsFragment.getWeapon("RH1Weapon").getName());
        assertEquals("Máscara de pico", text(tab(spanish, 2), R.id.buttonHead));
        assertEquals("Una llamada más allá", text(tab(spanish, 3), R.id.buttonHunterTools));
        assertEquals("Crear pequeña explosión de estrellas.", text(tab(spanish, 3), R.id.description));
        assertTrue(text(tab(spanish, 4), R.id.bloodGemDescription).startsWith("Aumenta energía máx. +10%"));

        drawer(spanish, R.id.language);
        // Reopening the dialog shows the current language already checked.
        assertTrue(((DisplaySettingsDialog) ShadowDialog.getLatestDialog()).spanish.isChecked());
        MainActivity italian = chooseLanguage(spanish, R.id.italian);
        assertEquals("Mite", text(tab(italian, 0), R.id.origin));
        // The right-hand slot that was set in Spanish is read again after the second restart.
        assertEquals("Mannaia", text(tab(italian, 1), R.id.RH1));
        tap(tab(italian, 1).findViewById(R.id.LH1));
        // containsAll ignores other entries and their order, so only these two labels are
        // required.
        assertTrue(pickerItems().containsAll(Arrays.asList("Cannone", "Mani Nude")));
        assertEquals("Metamorfosi Anti-Oraria (1)", text(tab(italian, 4), R.id.buttonEffect1));
        // Page 5 is the Blood Gems page, which has a buttonEffect1 of its own.
        assertEquals("Nessun effetto", text(tab(italian, 5), R.id.buttonEffect1));
    }

    /** Job 15: drawer "about" opens the about screen with its text. */
    @Test
    public void aboutShowsItsText() {
        MainActivity activity = start();
        drawer(activity, R.id.about);
        AboutActivity about = open(activity, AboutActivity.class);
        // The expected text comes from the string resource, so editing R.string.about_text needs
        // no change to the test.
        assertEquals(about.getString(R.string.about_text), text(about.findViewById(R.id.about_text)));
    }

    /** Job 16: drawer "rate" and "privacyPolicy" open the store and the web page. */
    @Test
    public void rateAndPrivacyPolicyOpenTheirPages() {
        MainActivity activity = start();
        drawer(activity, R.id.rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The store link embeds the running package name; the privacy link is checked only for an
        // https scheme.
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
        drawer(activity, R.id.privacyPolicy);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https", privacy.getData().getScheme());
    }

    /** Job 17: unpaid, the support dialog shows the billing error; a paid purchase removes every ad and thanks. */
    @Test
    public void supportShowsTheBillingErrorAndAPurchaseRemovesTheAds() {
        MainActivity activity = start();
        drawer(activity, R.id.support);
        // The dialog is found by tag through the platform getFragmentManager, not a support
        // fragment manager.
        IAP_DialogFragment dialog = (IAP_DialogFragment) activity.getFragmentManager().findFragmentByTag("iapDialogFragment");
        View view = dialog.getView();
        // With no purchase made, the dialog opens in its error state with the billing-unavailable
        // text.
        assertEquals(activity.getString(R.string.iap_dialog_title_error), text(view.findViewById(R.id.title)));
        assertEquals(activity.getString(R.string.iap_dialog_billing_unavaiable), text(view.findViewById(R.id.product_text)));

        // The purchase callback is called directly with response OK and a single purchase, and the
        // same dialog view is read again after idle.
        dialog.onPurchasesUpdated(BillingClient.BillingResponse.OK, new ArrayList<>(Arrays.asList(new Purchase("token"))));
        idle();
        assertEquals(activity.getString(R.string.thank_you_dialog_title), text(view.findViewById(R.id.title)));
        assertEquals(activity.getString(R.string.thank_you_dialog_text), text(view.findViewById(R.id.product_text)));
        assertEquals(View.VISIBLE, view.findViewById(R.id.ok_button).getVisibility());
        // The purchase must both store REMOVE_ADS in MainActivity's shared preferences and hide
        // the banner on every page of the activity that is already running.
        assertTrue(MainActivity.getSharedPreference(activity).getBoolean(UtilPrefs.Companion.getREMOVE_ADS(), false));
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE), adVisibility(activity));
    }

    /** Job 18: every tab shows its banner; once ads were removed, a new start shows none. */
    @Test
    public void everyTabShowsItsBannerUnlessAdsWereRemoved() {
        MainActivity activity = start();
        // Six entries, one per page, in page order.
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE), adVisibility(activity));

        // commit writes synchronously, so the activity started next already sees the flag.
        MainActivity.getSharedPreference(activity).edit().putBoolean(UtilPrefs.Companion.getREMOVE_ADS(), true).commit();
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE), adVisibility(start()));
    }

    /** Drawer "language", checks a language and taps OK; returns the restarted activity. */
    private static MainActivity chooseLanguage(MainActivity activity, int language) {
        drawer(activity, R.id.language);
        // The latest dialog is cast to DisplaySettingsDialog; language buttons are found by id,
        // and OK through its ok field.
        DisplaySettingsDialog dialog = (DisplaySettingsDialog) ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(language));
        tap(dialog.ok);
        // After OK this must be the restarted activity, which the Spanish test checks with
        // assertNotSame.
        return MainActivity.getInstance();
    }

    private static List<String> pickerItems() {
        List<String> items = new ArrayList<>();
        // The adapter is fetched again on each pass, so every read comes from the current picker
        // list.
        for (int i = 0; i < pickerList().getAdapter().getCount(); i++) {
            items.add((String) pickerList().getAdapter().getItem(i));
        }
        return items;
    }

    private static List<Integer> adVisibility(MainActivity activity) {
        List<Integer> visibility = new ArrayList<>();
        // Pages 0 to 5 match the six tabs.
        for (int page = 0; page < 6; page++) {
            visibility.add(tab(activity, page).findViewById(R.id.adView).getVisibility());
        }
        return visibility;
    }
}
