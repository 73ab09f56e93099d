/*
 * Runs the planner's main screen: a toolbar with a navigation drawer above a ViewPager of tab
 * pages, which are stats, weapons, armor, hunter tool, runes and blood gems by the casts at
 * positions 0 to 5. The pages report changes through the callback interfaces this activity
 * implements, and each handler finds the target page by its "android:switcher:<pager
 * id>:<position>" tag and forwards the data. The current build lives in static state kept by the
 * fragment classes (saveCharacter, saveWeapon, getArmor and the like), so reset, clipboard import
 * and export read or write that state and then refresh whichever pages are present. Clipboard
 * transfer uses a 22-field comma-separated string, AES-encrypted with a key hashed from a fixed
 * password and Base64-encoded. onCreate also starts the billing client and mobile ads, and the
 * drawer opens other screens, the store page and the in-app purchase dialog.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Activities;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.ArmorFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.BloodGemsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.HunterToolsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.IAP_DialogFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.RunesFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.StatsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.WeaponsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Armor;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.BloodGem;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.BloodGemEffect;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Character;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.HunterTool;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Rune;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Weapon;
import com.syritra.stoic_knight.bloodbornecharacterplanner.R;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.CharacterPlanner;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.DatabaseAccess;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.DisplaySettingsDialog;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.LocaleHelper;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.NumericUpDown;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.SimpleFragmentPageAdapter;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.UtilPrefs;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

//Main activity of the app
public class MainActivity extends AppCompatActivity implements WeaponsFragment.WeaponCallback, NavigationView.OnNavigationItemSelectedListener, PurchasesUpdatedListener, NumericUpDown.NumCallback, ArmorFragment.ArmorCallback, RunesFragment.RuneCallback, BloodGemsFragment.BloodGemCallBack, IAP_DialogFragment.IAPCallback {
    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * The "Prefs" preferences file returned by getSharedPreference for the application context; it
     * stores the chosen language and must be non-null before the billing setup queries purchase
     * history.
     */
    private SharedPreferences prefs;

    /**
     * Application id handed to MobileAds.initialize in onCreate.
     */
    private final String ADMOB_ID= "ca-app-pub-0000000000000000~0000000000";
    private DrawerLayout drawer;

    private NavigationView navigationView;
    private ActionBarDrawerToggle toggle;
    /**
     * Fragment tag that showDialog uses both to find an earlier purchase dialog and to show the
     * new one, so at most one stays attached under this tag.
     */
    private final String IAP_DIALOG_FRAGMENT= "iapDialogFragment";
    //Password used to encrypt and decrypt characters shared through the clipboard
    private static final String CLIPBOARD_PASSWORD= "CLIPBOARD_PASSWORD_PLACEHOLDER";
    /**
     * Static handle to the most recently created activity, set at the start of onCreate and read
     * through getInstance; after recreate it points to the new instance.
     */
    static MainActivity instance;

    /**
     * Wraps the base context through LocaleHelper before the activity uses any resources, so
     * strings load in the saved language; restartInLanguage depends on recreate passing through
     * here again.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance= this;
        setContentView(R.layout.activity_main);

        // Taken from the application context, so it is the same file other screens reach through
        // getSharedPreference.
        prefs= MainActivity.getSharedPreference(CharacterPlanner.getAppContext());
        //Init inAppBilling Client
        setupBillingClient();

        // Ads are initialised before any page is created, since the pages show ads that
        // hideActiveAds can later hide.
        MobileAds.initialize(this, ADMOB_ID);
        toolbar= findViewById(R.id.app_bar);
        drawer= findViewById(R.id.drawerLayout);
        tabLayout= findViewById(R.id.tab_layout);
        viewPager= findViewById(R.id.view_pager);
        // The toggle links the drawer to the toolbar's navigation icon; syncState sets the icon to
        // match whether the drawer is currently open or closed.
        toggle= new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Empty title, so the toolbar shows no text once it becomes the support action bar below.
        toolbar.setTitle("");
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView= findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);





        // Extras come from whatever screen started this one; the adapter receives them too, and
        // "viewPage" picks the starting tab, reading 0 when the key is absent from a non-null
        // bundle.
        Bundle b= getIntent().getExtras();
        viewPager.setAdapter(new SimpleFragmentPageAdapter(getSupportFragmentManager(), this, b));
        if (b!= null){
            int page= b.getInt("viewPage");
            // Every page is made once, as WeaponReportDialog looks up the Weapons page, then only the neighbours are kept
            viewPager.setOffscreenPageLimit(5);
            viewPager.setCurrentItem(page);
            viewPager.post(() -> viewPager.setOffscreenPageLimit(1));
        }
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        setSupportActionBar(toolbar);
        // With no character in the shared state, for example on the first launch, defaults are
        // built; pages that are not found yet or have no view are skipped by characterReset, so
        // here it mainly fills the shared state the pages read.
        if (StatsFragment.getCharacter()== null) characterReset();

    }
    //Function to change the language of the app
    public void restartInLanguage(String lang){
        prefs.edit().putString(UtilPrefs.Companion.getLANGUAGE(), lang).commit();
        LocaleHelper.setLocale(this, lang);
        recreate();
    }
    //Helper Function to get an instance of the Main Activity
    public static MainActivity getInstance(){
        return instance;
    }

    /**
     * Each item id is tested by its own if, and since the ids differ only one branch acts; every
     * path ends by closing the drawer and returning true, which marks the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id= menuItem.getItemId();
        Intent i;
        if (id== R.id.characters){
            i= new Intent(this, CharacterActivity.class);
            startActivity(i);
        }
        if (id== R.id.bloodGems){
            i= new Intent(this, BloodGemActivity.class);
            startActivity(i);
        }
        if (id== R.id.weaponReport){
            i= new Intent(this, WeaponReportActivity.class);
            startActivity(i);
        }
        // Import replaces the character, weapons, armor, hunter tool and runes with those in the
        // clipboard text; blood gems and gem effects are not part of the format and keep their
        // current values.
        if (id== R.id.importCharacters){
            //Try to import character from clipboard
            DatabaseAccess databaseAccess= DatabaseAccess.getInstance(this);
            final AlertDialog alertDialog= new AlertDialog.Builder(this).create();
            alertDialog.setTitle(getResources().getString(R.string.import_character));
            alertDialog.setMessage(getResources().getString(R.string.do_you_want_to_import));
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try{
                        ClipboardManager cm= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // A null clip means nothing has been copied; the else branch shows the
                        // empty clipboard message.
                        if (cm.getPrimaryClip()!= null){
                            // getText can be null for a non-text item; the toString calls then
                            // throw, and the catch reports an invalid character.
                            CharSequence clipBoardContent = cm.getPrimaryClip().getItemAt(0).getText();
                            // A successful trial decryption is the only validity test, and the
                            // text is then decrypted a second time for use.
                            if (isEncrypted(clipBoardContent.toString())){
                                String decryptedString= decrypt(clipBoardContent.toString(), CLIPBOARD_PASSWORD);
                                // The limit of 22 keeps everything after the 21st comma in
                                // content[21], so a name containing commas survives; for example
                                // "...,3,Lady, Maria" gives content[21] = "Lady, Maria". Fewer
                                // than 22 fields throws an index error, which the catch turns into
                                // the invalid character message.
                                String [] content= decryptedString.split(",", 22);
                                // Index map, matching the export order: 0 origin, 1 to 8 level and
                                // attributes, 9 to 12 weapon ids, 13 to 16 armor ids, 17 hunter
                                // tool id, 18 to 20 rune ids, 21 name.
                                Character character= new Character();
                                character.setName(content[21]);
                                character.setOrigin(content[0]);
                                character.setLevel(Integer.parseInt(content[1]));
                                character.setInsight(Integer.parseInt(content[2]));
                                character.setVitality(Integer.parseInt(content[3]));
                                character.setEndurance(Integer.parseInt(content[4]));
                                character.setStrength(Integer.parseInt(content[5]));
                                character.setSkill(Integer.parseInt(content[6]));
                                character.setBloodtinge(Integer.parseInt(content[7]));
                                character.setArcane(Integer.parseInt(content[8]));
                                // Set to a fixed value instead of a field from the clipboard.
                                character.setSpanishOrigin("Sample");
                                // The character is stored before any equipment lookup, so a later
                                // failure leaves the imported character in place with the old
                                // equipment.
                                StatsFragment.saveCharacter(character);
                                // The database stays open only while ids are turned into objects;
                                // the close below and the one in the catch cover both paths.
                                databaseAccess.open();
                                WeaponsFragment.saveWeapon(databaseAccess.createWeapon(Integer.parseInt(content[9])),"RH1Weapon");
                                WeaponsFragment.saveWeapon(databaseAccess.createWeapon(Integer.parseInt(content[10])),"RH2Weapon");
                                WeaponsFragment.saveWeapon(databaseAccess.createWeapon(Integer.parseInt(content[11])),"LH1Weapon");
                                WeaponsFragment.saveWeapon(databaseAccess.createWeapon(Integer.parseInt(content[12])),"LH2Weapon");
                                ArmorFragment.saveArmor(databaseAccess.createArmor(Integer.parseInt(content[13])),"Head");
                                ArmorFragment.saveArmor(databaseAccess.createArmor(Integer.parseInt(content[14])),"Chest");
                                ArmorFragment.saveArmor(databaseAccess.createArmor(Integer.parseInt(content[15])),"Hands");
                                ArmorFragment.saveArmor(databaseAccess.createArmor(Integer.parseInt(content[16])),"Legs");
                                HunterToolsFragment.saveHunterTool(databaseAccess.createHunterTools(Integer.parseInt(content[17])));
                                RunesFragment.saveRune(databaseAccess.createRune(Integer.parseInt(content[18])), "Rune1");
                                RunesFragment.saveRune(databaseAccess.createRune(Integer.parseInt(content[19])), "Rune2");
                                RunesFragment.saveRune(databaseAccess.createRune(Integer.parseInt(content[20])), "Rune3");
                                databaseAccess.close();
                                //Get needed fragments
                                StatsFragment statsFragment = (StatsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 0);
                                WeaponsFragment weaponsFragment = (WeaponsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 1);
                                ArmorFragment armorFragment = (ArmorFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 2);
                                HunterToolsFragment hunterToolsFragment = (HunterToolsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 3);
                                RunesFragment runesFragment= (RunesFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 4);
                                // Only pages currently held by the fragment manager are refreshed;
                                // the static state saved above is already updated either way.
                                if (statsFragment!= null){
                                    // Armor totals are recalculated from the four stored armor
                                    // pieces and handed to the stats page before it receives the
                                    // character.
                                    statsFragment.setArmor(ArmorFragment.calcArmorTotals());
                                    statsFragment.setCharacter(character);
                                }
                                if (weaponsFragment!= null){
                                    weaponsFragment.setWeapons();
                                }
                                if (armorFragment!= null){
                                    armorFragment.setArmor();
                                }
                                if (hunterToolsFragment!= null){
                                    hunterToolsFragment.setHunterTool();
                                }
                                if (runesFragment!= null){
                                    runesFragment.setRunes();
                                }
                            }else{
                                Toast.makeText(getApplicationContext(), MainActivity.this.getResources().getString(R.string.not_valid_character), Toast.LENGTH_SHORT).show();
                            }

                        }else{

                            Toast.makeText(getApplicationContext(), MainActivity.this.getResources().getString(R.string.clipboard_empty), Toast.LENGTH_SHORT).show();
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        databaseAccess.close();
                        Toast.makeText(getApplicationContext(), MainActivity.this.getResources().getString(R.string.not_valid_character), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.show();


        }
        // Export writes the current build to the clipboard in the same 22-field format that import
        // reads.
        if (id== R.id.exportCharacters){
            final AlertDialog alertDialog= new AlertDialog.Builder(this).create();
            alertDialog.setTitle(getResources().getString(R.string.export_character));
            alertDialog.setMessage(getResources().getString(R.string.copy_character_clipboard));
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //Put Current Character Info in a comma separated string and save it to clipboard
                    StringBuilder sb= new StringBuilder();
                    Character character = StatsFragment.getCharacter();
                    Weapon RH1Weapon= WeaponsFragment.getWeapon("RH1Weapon");
                    Weapon RH2Weapon= WeaponsFragment.getWeapon("RH2Weapon");
                    Weapon LH1Weapon= WeaponsFragment.getWeapon("LH1Weapon");
                    Weapon LH2Weapon= WeaponsFragment.getWeapon("LH2Weapon");
                    HunterTool hunterTool= HunterToolsFragment.getHunterTool();
                    Armor headArmor= ArmorFragment.getArmor("Head");
                    Armor chestArmor= ArmorFragment.getArmor("Chest");
                    Armor handsArmor= ArmorFragment.getArmor("Hands");
                    Armor legsArmor= ArmorFragment.getArmor("Legs");
                    Rune rune1= RunesFragment.getRune("Rune1");
                    Rune rune2= RunesFragment.getRune("Rune2");
                    Rune rune3= RunesFragment.getRune("Rune3");
                    // The field order must match the indexes used by import: origin, level,
                    // insight, vitality, endurance, strength, skill, bloodtinge, arcane, four
                    // weapon ids, four armor ids, the hunter tool id, three rune ids, then the
                    // name last, so the split limit there keeps commas in the name.
                    String save= sb.append(character.getOrigin() + ",")
                            .append(character.getLevel() + ",")
                            .append(character.getInsight() + ",")
                            .append(character.getVitality() + ",")
                            .append(character.getEndurance() + ",")
                            .append(character.getStrength() + ",")
                            .append(character.getSkill() + ",")
                            .append(character.getBloodtinge() + ",")
                            .append(character.getArcane() + ",")
                            .append(RH1Weapon.getWeaponID() + ",")
                            .append(RH2Weapon.getWeaponID() + ",")
                            .append(LH1Weapon.getWeaponID() + ",")
                            .append(LH2Weapon.getWeaponID() + ",")
                            .append(headArmor.getArmorID() + ",")
                            .append(chestArmor.getArmorID() + ",")
                            .append(handsArmor.getArmorID() + ",")
                            .append(legsArmor.getArmorID() + ",")
                            .append(hunterTool.getHunterToolID() + ",")
                            .append(rune1.getruneID() + ",")
                            .append(rune2.getruneID() + ",")
                            .append(rune3.getruneID() + ",")
                            .append(character.getName()).toString();
                    //Connect to clipboard

                    try{
                       // Encryption and clipboard access are inside the try; a failure is only
                       // logged, no message is shown, and the dialog still closes.
                       String encrypted= encrypt(save, CLIPBOARD_PASSWORD);
                        ClipboardManager cm= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // "Copied Text" is the label the clipboard stores with the clip; the
                        // content is the Base64 ciphertext.
                        ClipData clip= ClipData.newPlainText("Copied Text", encrypted);
                        cm.setPrimaryClip(clip);
                        Toast.makeText(getApplicationContext(), MainActivity.this.getResources().getString(R.string.copy_complete), Toast.LENGTH_SHORT).show();

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                }
            });
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.show();

        }

        if (id== R.id.about){
            i = new Intent(this, AboutActivity.class);
            startActivity(i);
        }

        if(id == R.id.language){
            // The dialog handles language choice, which ends in restartInLanguage.
            new DisplaySettingsDialog(this).show();
        }

        // The market scheme opens the store app; when no installed app can handle it,
        // ActivityNotFoundException triggers the web store page instead. Both addresses get this
        // app's package id appended by rateIntentForUrl.
        if(id == R.id.rate){
            try {
                startActivity(rateIntentForUrl("market://details"));
            } catch (ActivityNotFoundException e) {
                startActivity(rateIntentForUrl("https://play.google.com/store/apps/details"));
            }
        }

        if(id == R.id.support){
            // Opens the in-app purchase dialog, whose IAPCallback comes back to this activity
            // through hideActiveAds and resetCharacter.
            showDialog();
        }
        if(id == R.id.privacyPolicy){
            try {
                // Built with rateIntentForUrl, so the package name is added as an id query
                // parameter.
                startActivity(rateIntentForUrl("https://privacy.example/policy"));
            } catch (ActivityNotFoundException e) {
                startActivity(rateIntentForUrl("https://privacy.example/policy"));
            }

        }
        // Closes the drawer after every item, including those that only open a dialog.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // With the drawer open, back only closes it; otherwise the normal back behaviour runs.
        if (drawer.isDrawerOpen(GravityCompat.START)){
            drawer.closeDrawer(GravityCompat.START);
        }else{
            super.onBackPressed();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The drawer toggle gets the first chance at the click, which consumes the navigation icon
        // press that opens or closes the drawer.
        if(toggle.onOptionsItemSelected(item)){
            return true;
        }

        // Reset asks for confirmation first; only the positive button calls characterReset.
        if (id == R.id.reset) {
            //Ask before resetting the character
            final AlertDialog alertDialog= new AlertDialog.Builder(this).create();
            alertDialog.setTitle(getResources().getString(R.string.character_reset));
            alertDialog.setMessage(getResources().getString(R.string.are_you_sure_reset_character));
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    characterReset();
                    dialog.dismiss();
                }
            });
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.show();
        }
        if(id== R.id.save){
            Intent i= new Intent(this, SaveActivity.class);
            startActivity(i);
        }
        // Reached for reset and save too, so the superclass sees every item that the toggle did
        // not consume.
        return super.onOptionsItemSelected(item);
    }

    //Helper function to reset the character to default values
    private void characterReset(){
        DatabaseAccess databaseAccess= DatabaseAccess.getInstance(this);
        //Get needed fragments
        StatsFragment statsFragment = (StatsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 0);
        WeaponsFragment weaponsFragment = (WeaponsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 1);
        ArmorFragment armorFragment= (ArmorFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 2);
        HunterToolsFragment hunterToolsFragment = (HunterToolsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 3);
        RunesFragment runesFragment= (RunesFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 4);
        BloodGemsFragment bloodGemsFragment= (BloodGemsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 5);
        // All lookups run between open and close, and the shared state is only written after the
        // database is closed.
        databaseAccess.open();
        //Create the default equipment
        Character character = databaseAccess.createCharacter("Milquetoast");
        Weapon RH1Weapon= databaseAccess.createWeapon("Bare Fists");
        Weapon RH2Weapon= databaseAccess.createWeapon("Bare Fists");
        Weapon LH1Weapon= databaseAccess.createWeapon("Bare Fists");
        Weapon LH2Weapon= databaseAccess.createWeapon("Bare Fists");
        Armor headArmor= databaseAccess.createArmor("Beak Mask");
        Armor chestArmor= databaseAccess.createArmor("Ashen Hunter Garb");
        Armor handsArmor= databaseAccess.createArmor("Ashen Hunter Gloves");
        Armor legsArmor= databaseAccess.createArmor("Arianna's Shoes");
        Rune rune1= databaseAccess.createRune("Anti Clockwise Metamorphosis(1)");
        Rune rune2= databaseAccess.createRune("Anti Clockwise Metamorphosis(2)");
        Rune rune3= databaseAccess.createRune("Anti Clockwise Metamorphosis(3)");
        HunterTool hunterTool= databaseAccess.createHunterTools("  A Call Beyond ");
        // The same effect id fills all three gem effect slots.
        BloodGemEffect bloodGemEffect1= databaseAccess.createBloodGemEffect(38);
        BloodGemEffect bloodGemEffect2= databaseAccess.createBloodGemEffect(38);
        BloodGemEffect bloodGemEffect3= databaseAccess.createBloodGemEffect(38);
        databaseAccess.close();

        //Save to current memory
        StatsFragment.saveCharacter(character);
        WeaponsFragment.saveWeapon(RH1Weapon,"RH1Weapon");
        WeaponsFragment.saveWeapon(RH2Weapon,"RH2Weapon");
        WeaponsFragment.saveWeapon(LH1Weapon,"LH1Weapon");
        WeaponsFragment.saveWeapon(LH2Weapon,"LH2Weapon");
        ArmorFragment.saveArmor(headArmor,"Head");
        ArmorFragment.saveArmor(chestArmor,"Chest");
        ArmorFragment.saveArmor(handsArmor,"Hands");
        ArmorFragment.saveArmor(legsArmor,"Legs");
        RunesFragment.saveRune(rune1, "Rune1");
        RunesFragment.saveRune(rune2, "Rune2");
        RunesFragment.saveRune(rune3, "Rune3");
        BloodGemsFragment.saveBloodGemEffect(bloodGemEffect1, "bloodGemEffect1");
        BloodGemsFragment.saveBloodGemEffect(bloodGemEffect2, "bloodGemEffect2");
        BloodGemsFragment.saveBloodGemEffect(bloodGemEffect3, "bloodGemEffect3");
        // Each key names a gem socket on a weapon slot; saving null empties it, so gems from the
        // previous build do not carry over.
        WeaponsFragment.saveBloodGem(null, "RH1B1");
        WeaponsFragment.saveBloodGem(null, "RH1B2");
        WeaponsFragment.saveBloodGem(null, "RH1B3");
        WeaponsFragment.saveBloodGem(null, "RH2B1");
        WeaponsFragment.saveBloodGem(null, "RH2B2");
        WeaponsFragment.saveBloodGem(null, "RH2B3");
        WeaponsFragment.saveBloodGem(null, "LH1B1");
        WeaponsFragment.saveBloodGem(null, "LH2B1");
        HunterToolsFragment.saveHunterTool(hunterTool);

        // Each refresh runs only when the page is found and has a view, so calling this before the
        // pager has built its pages, as onCreate may, only updates the shared state.
        if (statsFragment!=null && statsFragment.getView()!=null){
            statsFragment.setArmor(ArmorFragment.calcArmorTotals());
            statsFragment.setCharacter(character);
        }
        if (weaponsFragment!= null && weaponsFragment.getView()!= null){
            weaponsFragment.setWeapons();
        }
        if (armorFragment!= null && armorFragment.getView()!= null){
            armorFragment.setArmor();
        }
        if (hunterToolsFragment!= null && hunterToolsFragment.getView()!= null){
            hunterToolsFragment.setHunterTool();
        }
        if (runesFragment!= null && runesFragment.getView()!= null){
            runesFragment.setRunes();
        }
        if (bloodGemsFragment!= null && bloodGemsFragment.getView()!= null){
            bloodGemsFragment.setBloodGemEffects();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater= getMenuInflater();
        // Adds the toolbar items handled in onOptionsItemSelected, including reset and save.
        menuInflater.inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    /**
     * Passes the character to the stats page at position 0 so it can update the level it shows.
     */
    @Override
    public void sendLevel(Character character) {
        StatsFragment statsFragment = (StatsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 0);
        statsFragment.setLevel(character);
    }


    /**
     * When the weapon's stat requirements are not met by the character, the slot's total is set to
     * 0 instead of the calculated attack.
     */
    @Override
    public void sendTotal(int position, Weapon weapon, Character character) {
        WeaponsFragment weaponsFragment= (WeaponsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 1);
        StatsFragment statsFragment = (StatsFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 0);
        if (statsFragment!= null && statsFragment.getView()!= null){
            if (WeaponsFragment.checkReqs(character, weapon)){
                statsFragment.setTotal(position, WeaponsFragment.calcTotalAttack(weapon, character, position));
            }else{
                statsFragment.setTotal(position, 0);
            }

        }
    }

    /**
     * Requirements met: the failure text for that slot is cleared before its fields are filled.
     * Not met: only the failure text is set, and the other fields keep what they showed.
     */
    @Override
    public void sendWeaponToWeapons(int position, Weapon weapon, Character character) {
        WeaponsFragment weaponsFragment = (WeaponsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 1);
        if (weaponsFragment != null && weaponsFragment.getView()!= null){
            if (WeaponsFragment.checkReqs(character, weapon)){
                weaponsFragment.unsetFailText(position);
                weaponsFragment.setWeaponFields(position, weapon, character);
            }else{
                weaponsFragment.setFailText(position, weapon);
            }
        }
    }

    /**
     * Vitality goes straight to the stats page, which calculates and shows HP from it.
     */
    @Override
    public void sendHP(int vitality){
        StatsFragment statsFragment= (StatsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 0);
        statsFragment.setHP(vitality);
    }

    /**
     * Armor totals are recalculated from the stored armor and applied before the new endurance, so
     * the stats page gets both in one update.
     */
    @Override
    public void sendStamina(int endurance){
        ArrayList<Long> calculations = ArmorFragment.calcArmorTotals();
        StatsFragment statsFragment= (StatsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 0);
        if (statsFragment!= null && statsFragment.getView()!= null){
            statsFragment.setArmor(calculations);
            statsFragment.setStamina(endurance);
        }


    }

    /**
     * Arcane goes to the stats page, which shows discovery from it.
     */
    @Override
    public void sendDiscovery(int arcane){
        StatsFragment statsFragment = (StatsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 0);

        statsFragment.setDiscovery(arcane);
    }
    /**
     * Static so any class with a context can open the same private "Prefs" file the activity uses.
     */
    public static SharedPreferences getSharedPreference(Context context){
        return context.getSharedPreferences("Prefs", MODE_PRIVATE);
    }

    /**
     * A null modifiedCharacter falls back to the stored character, so a caller can pass a changed
     * character and get totals for it without saving it first.
     */
    @Override
    public void sendWeaponToStats(Character modifiedCharacter, int position, Weapon weapon) {
        WeaponsFragment weaponsFragment = (WeaponsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 1);
        StatsFragment statsFragment = (StatsFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 0);

        Character character;
        if (modifiedCharacter== null){
            character= StatsFragment.getCharacter();
        }else{
            character= modifiedCharacter;
        }
        if (statsFragment!= null && statsFragment.getView()!= null){
            if (WeaponsFragment.checkReqs(character, weapon)){
                statsFragment.setWeapon(character, position, weapon);
            }else{
                // A weapon whose requirements the character misses shows a total of 0 in that
                // slot.
                statsFragment.setTotal(position, 0);
            }
        }

    }
    @Override
    public void sendArmorToStats(){
        // Totals come from the armor in the shared state, not from the armor page, so they are
        // correct even when that page has no view.
        ArrayList<Long> calculations = ArmorFragment.calcArmorTotals();
        StatsFragment statsFragment = (StatsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 0);
        if (statsFragment!= null && statsFragment.getView()!= null){
            statsFragment.setArmor(calculations);
        }
    }
    @Override
    public void resetCharacter() {
        characterReset();
    }

    @Override
    public void sendRunesToStats() {
        StatsFragment statsFragment = (StatsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 0);
        // The description is built from the stored runes before checking whether the stats page
        // can show it.
        StringBuilder runeDescription = RunesFragment.getRuneDescription();
        if (statsFragment!= null && statsFragment.getView()!= null){
            statsFragment.setRuneDescription(runeDescription);
        }

    }

    @Override
    public void sendBloodGemToWeapons(String key, ArrayList<BloodGem> bloodGems) {
        WeaponsFragment weaponsFragment = (WeaponsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 1);
        StringBuilder bloodGemDescription= BloodGemsFragment.getBloodGemEffectsDescription(bloodGems);
        if (weaponsFragment!= null && weaponsFragment.getView()!= null){
            weaponsFragment.setBloodGemDescription(bloodGemDescription, key);
        }
    }

    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
    }



    //Text counts as a valid character when it can be decrypted
    private boolean isEncrypted(String encryptedText){
        try{
            decrypt(encryptedText, CLIPBOARD_PASSWORD);
            return true;
        }catch (Exception e){
            return false;
        }
    }



    /**
     * Base64 text is decoded, decrypted with the key from generateKey, and turned back into a
     * string with the default charset, which is UTF-8 on Android. A wrong key or corrupted text
     * usually throws a padding error from doFinal, and malformed Base64 throws while decoding.
     */
    private String decrypt(String encryptedText, String password) throws Exception{
        SecretKeySpec key= generateKey(password);
        // The transformation string must be the same one used in encrypt, so both sides get the
        // same provider default mode and padding.
        Cipher c= Cipher.getInstance("AES");
        c.init(Cipher.DECRYPT_MODE, key);
        byte[] decodedValue= Base64.decode(encryptedText, Base64.DEFAULT);
        byte[] decryptedValue= c.doFinal(decodedValue);
        return new String(decryptedValue);


    }
    /**
     * The reverse of decrypt: the string's default-charset bytes are encrypted and wrapped in
     * Base64 so the result can be placed on the clipboard as plain text.
     */
    private String encrypt(String value, String password) throws Exception{
        SecretKeySpec key= generateKey(password);
        Cipher c= Cipher.getInstance("AES");
        c.init(Cipher.ENCRYPT_MODE, key);
        byte[] encryptedByteValue= c.doFinal(value.getBytes());
        return Base64.encodeToString(encryptedByteValue, Base64.DEFAULT);

    }
    //Derives the AES key from the SHA-256 hash of the password
    private SecretKeySpec generateKey(String password) throws Exception{
        MessageDigest digest= MessageDigest.getInstance("SHA-256");
        byte[] bytes= password.getBytes("UTF-8");
        digest.update(bytes, 0, bytes.length);
        byte[] key= digest.digest();
        return new SecretKeySpec(key, "AES");
    }

    /**
     * Appends this app's package name as the id query parameter, so the store base address becomes
     * base + "?id=" + package name.
     */
    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // NO_HISTORY keeps the opened page out of the history once the user leaves it, and
        // MULTIPLE_TASK lets each launch start a new task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        // From Lollipop on, NEW_DOCUMENT opens the page as its own entry in recent tasks; older
        // versions use CLEAR_WHEN_TASK_RESET so it is cleared when the task is reset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        intent.addFlags(flags);
        return intent;
    }

    /**
     * Uses the framework fragment manager, not the support one that holds the pager pages. Any
     * earlier dialog with the same tag is removed in the same transaction, and adding it to the
     * back stack lets back undo the transaction and dismiss the dialog.
     */
    private void showDialog(){
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(IAP_DIALOG_FRAGMENT);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        IAP_DialogFragment dialogFragment = new IAP_DialogFragment();
        dialogFragment.show(ft, IAP_DIALOG_FRAGMENT);
    }

    /**
     * The client is built with this activity as its purchases-updated listener and connects
     * asynchronously. Only after a successful setup, and once prefs is set, does it query the
     * in-app purchase history.
     */
    private void setupBillingClient(){
        final BillingClient billingClient= BillingClient.newBuilder(this).setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int billingResponseCode) {
                if (billingResponseCode== BillingClient.BillingResponse.OK){
                    if (prefs!= null){
                        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, new PurchaseHistoryResponseListener() {
                            @Override
                            public void onPurchaseHistoryResponse(int responseCode, List<Purchase> purchasesList) {
                                if (responseCode == BillingClient.BillingResponse.OK){
                                    purchasesList.size();
                                }
                            }
                        });
                    }

                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void hideActiveAds() {
        StatsFragment statsFragment = (StatsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 0);
        WeaponsFragment weaponsFragment = (WeaponsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 1);
        ArmorFragment armorFragment= (ArmorFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 2);
        HunterToolsFragment hunterToolsFragment = (HunterToolsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 3);
        RunesFragment runesFragment= (RunesFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 4);
        BloodGemsFragment bloodGemsFragment= (BloodGemsFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 5);
        if (statsFragment!= null && statsFragment.getView()!= null){
            statsFragment.hideAd();
        }
        if (weaponsFragment!= null && weaponsFragment.getView()!= null){
            weaponsFragment.hideAd();
        }
        if (armorFragment!= null && armorFragment.getView()!= null){
            armorFragment.hideAd();
        }
        if (hunterToolsFragment!= null && hunterToolsFragment.getView()!= null){
            hunterToolsFragment.hideAd();
        }
        if (runesFragment!= null && runesFragment.getView()!= null){
            runesFragment.hideAd();
        }
        if (bloodGemsFragment!= null && bloodGemsFragment.getView()!= null){
            bloodGemsFragment.hideAd();
        }

    }

}
