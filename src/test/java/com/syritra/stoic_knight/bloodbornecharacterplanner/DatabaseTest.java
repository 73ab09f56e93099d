/*
 * Checks the bundled database and DatabaseAccess directly: the upgrade of the shipped file,
 * look-ups by localized name, and round trips of saved characters and gems through insert, update,
 * read and delete. Tests get DatabaseAccess from AppTest.openDatabase and close it themselves. The
 * gem helper builds an unsaved one-effect BloodGem for the insert methods. The last test also
 * starts MainActivity to check the level shown for an origin with raised stats.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.MainActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.BloodGem;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.BloodGemEffect;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Character;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Weapon;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.DatabaseAccess;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.DatabaseOpenHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/** Job 19 and Utility.DatabaseAccess: the upgrade of the shipped database, look-ups, saved characters and gems. */
public class DatabaseTest extends AppTest {

    /**
     * These are the eight gem slot keys: three for each right-hand weapon and one for each
     * left-hand weapon. Their order matches the order in which gem IDs are passed to
     * insertCharacter and updateCharacter.
     */
    private static final String[] SLOTS = {"RH1B1", "RH1B2", "RH1B3", "RH2B1", "RH2B2", "RH2B3", "LH1B1", "LH2B1"};

    /** Job 19: the shipped file is at version 1; the first open runs steps 2 to 7. */
    @Test
    public void theShippedDatabaseIsUpgradedFromOneToSeven() throws Exception {
        try (DataInputStream asset = new DataInputStream(RuntimeEnvironment.getApplication().getAssets().open("databases/BloodborneCP.db"))) {
            asset.skipBytes(60); // the SQLite header keeps user_version at offset 60
            // DataInputStream.readInt reads four big-endian bytes, which is how the SQLite header
            // stores this field.
            assertEquals(1, asset.readInt());
        }
        // Getting the database through DatabaseOpenHelper is what runs the upgrade, so the version
        // read next is the version after upgrading.
        SQLiteDatabase db = new DatabaseOpenHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        assertEquals(7, db.getVersion());
        // Two cultures; one row per item and culture (armor 1-124, tools 12, origins 9, runes 67, weapons 42, effects 38).
        String[] tables = {"Cultures", "ArmorLocale", "HunterToolsLocale", "OriginsLocale", "RunesLocale", "WeaponsLocale", "Effects", "EffectsLocale"};
        // Every locale table holds two rows per item, one for each culture; Effects itself holds
        // one row per effect.
        long[] rows = {2, 2 * 126, 2 * 12, 2 * 9, 2 * 67, 2 * 42, 38, 2 * 38};
        for (int i = 0; i < tables.length; i++) {
            // The table name is passed as the assertion message, so a failure names the table
            // whose count is off.
            assertEquals(tables[i], rows[i], DatabaseUtils.queryNumEntries(db, tables[i]));
        }
        assertEquals("None", DatabaseUtils.stringForQuery(db, "SELECT name FROM Armor WHERE armorID = 125", null));
        assertEquals("Hands", DatabaseUtils.stringForQuery(db, "SELECT armorType FROM Armor WHERE armorID = 126", null));
        assertEquals(9, DatabaseUtils.longForQuery(db, "SELECT skillReq FROM Weapons WHERE weaponID = 39", null));
        db.close();
    }

    /** A name in any of the three languages gives the same item, with all three names. */
    @Test
    public void itemsAreFoundByTheirNameInEachLanguage() {
        DatabaseAccess db = openDatabase();
        // Each of the three names must resolve to weapon 35, and the result carries all three
        // names.
        for (String name : new String[]{"Saw Cleaver", "Cuchilla aserrada", "Mannaia"}) {
            Weapon weapon = db.createWeapon(name);
            assertEquals(Arrays.asList(35, "Saw Cleaver", "Cuchilla aserrada", "Mannaia"),
                    Arrays.asList(weapon.getWeaponID(), weapon.getName(), weapon.getSpanishName(), weapon.getItalianName()));
        }
        // Names are passed with the same padding the stored names carry, such as the trailing
        // space here and the padded English tool name returned below.
        assertEquals("Maschera con Becco", db.createArmor("Máscara de pico ").getItalianName());
        assertEquals("Boosts max stamina +15%", db.createRune("Metamorfosi Anti-Oraria (2)").getEffect());
        assertEquals("  A Call Beyond ", db.createHunterTools("Una llamada más allá").getName());
        assertEquals("Abissale Maledetta", db.createBloodGemEffect("Nutrición negativa").getItalianName());
        Character character = db.createCharacter("Mite");
        assertEquals(Arrays.asList("Milquetoast", "Sumiso", 10, 0), Arrays.asList(character.getOrigin(),
                character.getSpanishOrigin(), character.getLevel(), character.getInsight()));
        // The Spanish description goes in with its leading padding and comes back as the English
        // text of the same rune.
        assertEquals("Boosts max stamina +20%", db.getEnglishRuneDescription("   Aumenta energía máx. +20%"));
        // Every picker list has the same items in the three languages; 'None' is a choice in each armor slot.
        assertEquals(db.getRHWeaponNames().size(), db.getRHNonEnglishWeaponNames(2).size());
        assertEquals(db.getLHWeaponNames().size(), db.getLHNonEnglishWeaponNames(1).size());
        assertTrue(db.getLHWeaponNames().contains("Bare Fists") && db.getRHWeaponNames().contains("Bare Fists"));
        assertEquals(db.getHandsArmor().size(), db.getNonEnglishHandArmor(1).size());
        assertTrue(db.getHeadArmor().contains("None") && db.getNonEnglishLegArmor(2).contains("Nessunaa"));
        db.close();
    }

    /** A character saved with every slot filled, updated, read back and deleted; a deleted gem leaves its slot. */
    @Test
    public void aSavedCharacterIsUpdatedReadBackAndDeleted() {
        DatabaseAccess db = openDatabase();
        long[] gems = new long[SLOTS.length];
        for (int i = 0; i < SLOTS.length; i++) {
            // Each gem is named after its slot, so reading the slot map back shows every gem
            // landed in the right slot.
            gems[i] = db.insertBloodGem(gem(db, SLOTS[i], 38, 0));
        }
        Character character = db.createCharacter("Professional");
        character.setName("Hunter");
        // The arguments are weapons RH1, RH2, LH1, LH2, then hunter tool 5, then armor head,
        // chest, hands, legs, then runes 4, 5, 6, then the eight gems.
        long id = db.insertCharacter(character, 35, 39, 8, 1, 5, 2, 92, 37, 62, 4, 5, 6,
                gems[0], gems[1], gems[2], gems[3], gems[4], gems[5], gems[6], gems[7]);
        character.setCharacterID(id);
        character.setName("Hunter II");
        character.setStrength(14);
        character.setLevel(15);
        // The update swaps each pair of weapons, so reading back 39, 35, 1, 8 proves the update
        // wrote them and the insert values are gone.
        db.updateCharacter(character, 39, 35, 1, 8, 5, 2, 92, 37, 62, 4, 5, 6,
                gems[0], gems[1], gems[2], gems[3], gems[4], gems[5], gems[6], gems[7]);

        Character saved = db.getCharacter(id);
        // The name, level and strength come from the update. The origin and skill 15 are unchanged
        // from what createCharacter set.
        assertEquals(Arrays.asList("Hunter II", "Professional", "Professionista", 15, 14, 15),
                Arrays.asList(saved.getName(), saved.getOrigin(), saved.getItalianOrigin(), saved.getLevel(), saved.getStrength(), saved.getSkill()));
        assertEquals(1, db.getCharacters().size());
        HashMap<String, Weapon> weapons = db.getCharacterWeapons(id);
        assertEquals(Arrays.asList(39, 35, 1, 8), Arrays.asList(weapons.get("RH1Weapon").getWeaponID(),
                weapons.get("RH2Weapon").getWeaponID(), weapons.get("LH1Weapon").getWeaponID(), weapons.get("LH2Weapon").getWeaponID()));
        assertEquals(Arrays.asList(2, 92, 37, 62), Arrays.asList(db.getCharacterArmor(id).get("Head").getArmorID(), db.getCharacterArmor(id).get("Chest").getArmorID(),
                db.getCharacterArmor(id).get("Hands").getArmorID(), db.getCharacterArmor(id).get("Legs").getArmorID()));
        assertEquals(5, db.getCharacterHunterTool(id).getHunterToolID());
        assertEquals(Arrays.asList(4, 5, 6), Arrays.asList(db.getCharacterRune(id).get("Rune1").getruneID(),
                db.getCharacterRune(id).get("Rune2").getruneID(), db.getCharacterRune(id).get("Rune3").getruneID()));
        HashMap<String, BloodGem> slots = db.getCharacterBloodGem(id);
        for (String slot : SLOTS) {
            assertEquals(slot, slots.get(slot).getName());
        }

        // Deleting a gem drops its key from the character's slot map, leaving seven entries.
        db.deleteBloodGem(slots.get("RH2B3"));
        assertFalse(db.getCharacterBloodGem(id).containsKey("RH2B3"));
        assertEquals(SLOTS.length - 1, db.getCharacterBloodGem(id).size());
        db.deleteCharacter(saved);
        // Reading a deleted character gives a Character whose ID is 0, not null.
        assertEquals(0, db.getCharacter(id).getCharacterID());
        assertTrue(db.getCharacters().isEmpty() && db.getCharacterBloodGem(id).isEmpty());
        db.close();
    }

    /** A gem saved with three effects, edited, read back with its effects and deleted. */
    @Test
    public void aSavedGemIsEditedReadBackAndDeleted() {
        DatabaseAccess db = openDatabase();
        BloodGem gem = gem(db, "Gem", 3, 50);
        // The second effect is looked up by its Spanish name and the third by ID; only the second
        // gets a value here.
        gem.getBloodGemEffects().add(db.createBloodGemEffect("Nutrición negativa"));
        gem.getBloodGemEffects().add(db.createBloodGemEffect(38));
        gem.getBloodGemEffects().get(1).setValue(10.5);
        gem.setBloodGemID(db.insertBloodGem(gem));
        gem.setName("Fire Gem");
        gem.getBloodGemEffects().get(0).setValue(93.8);
        // The update renames the gem and changes the first effect's value from 50 to 93.8.
        db.updateBloodGem(gem);

        assertEquals(Arrays.asList("Fire Gem"), db.getBloodGemNames());
        // The old name no longer finds anything, so the update replaced the name instead of adding
        // a gem.
        assertNull(db.createBloodGem("Gem"));
        BloodGem saved = db.createBloodGem("Fire Gem");
        assertEquals(gem.getBloodGemID(), saved.getBloodGemID());
        ArrayList<BloodGemEffect> effects = saved.getBloodGemEffects();
        assertEquals(3, effects.size());
        // Effects come back in the order they were added, each with its sign and percent flag from
        // the database: Odd Fire adds a flat value, and Negative Nourishing subtracts a percent.
        assertEquals(Arrays.asList("Odd Fire", 93.8, "+", false), Arrays.asList(effects.get(0).getName(),
                effects.get(0).getValue(), effects.get(0).getSign(), effects.get(0).isPercent()));
        assertEquals(Arrays.asList("Negative Nourishing", 10.5, "-", true), Arrays.asList(effects.get(1).getName(),
                effects.get(1).getValue(), effects.get(1).getSign(), effects.get(1).isPercent()));
        assertEquals(38, effects.get(2).getBloodGemEffectID());

        db.deleteBloodGem(saved);
        assertNull(db.createBloodGem("Fire Gem"));
        assertTrue(db.getBloodGemNames().isEmpty());
        db.close();
    }

    /** getMinStats gives [originID, level, six stats]; the level shown adds each point raised above them. */
    @Test
    public void minStatsGiveTheOriginLevel() {
        DatabaseAccess db = openDatabase();
        // For Waste of Skin, the six stats 10, 9, 10, 9, 7, 9 sum to 54, and 54 − 50 gives level
        // 4.
        assertEquals(Arrays.asList(9, 4, 10, 9, 10, 9, 7, 9), db.getMinStats("Waste of Skin"));
        // The game's rule: an origin's level is the sum of its six stats less 50.
        for (String origin : db.getOrigins()) {
            ArrayList<Integer> stats = db.getMinStats(origin);
            assertEquals(origin, stats.get(2) + stats.get(3) + stats.get(4) + stats.get(5) + stats.get(6) + stats.get(7) - 50, (int) stats.get(1));
        }
        Character character = db.createCharacter("Waste of Skin");
        db.close();

        MainActivity activity = start();
        // Together these two raises add three points to the origin's level 4, so the level field
        // on page 0 shows 7.
        character.setVitality(12);
        character.setArcane(10);
        activity.sendLevel(character);
        assertEquals("7", text(view(activity, 0, R.id.level)));
    }

    /** A gem with one effect and its value. */
    private static BloodGem gem(DatabaseAccess db, String name, long effectID, double value) {
        BloodGemEffect effect = db.createBloodGemEffect(effectID);
        effect.setValue(value);
        BloodGem gem = new BloodGem();
        gem.setName(name);
        // Arrays.asList is wrapped in an ArrayList because callers add more effects to this list,
        // and the fixed-size list from Arrays.asList would refuse.
        gem.setBloodGemEffects(new ArrayList<>(Arrays.asList(effect)));
        return gem;
    }
}
