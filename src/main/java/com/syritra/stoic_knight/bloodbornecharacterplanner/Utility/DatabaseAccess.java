/*
 * Reads item data (weapons, armor, hunter tools, runes, blood gem effects and origins) with its
 * Spanish and Italian translations. It also saves, reads and deletes characters, their equipment
 * and gem slots, and saved blood gems with their effects. One lazily created instance holds the
 * helper, and open() puts a writable database into the field that every query method uses. Public
 * methods build SQL and hand it to private helpers that bind each argument as a string. Builders
 * then turn cursor rows into model objects and add translated names with one lookup per id and
 * culture. Equipment is kept as twelve id columns on Characters, and gems as slot-named rows in
 * CharacterToBloodgems.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Utility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Armor;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.BloodGem;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.BloodGemEffect;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Character;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.HunterTool;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Rune;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Weapon;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Single shared access point to the database. Callers open() before and close() after each use.
 * Names passed in may be English, Spanish or Italian and are matched exactly as stored. Every
 * item table T has its translations in TLocale, keyed by the same id column and a cultureID
 * (1 Spanish, 2 Italian).
 */
public class DatabaseAccess {
    /**
     * Built once, from the application context, in the private constructor; open() asks it for the
     * database each time.
     */
    private SQLiteOpenHelper openHelper;
    /**
     * Null until the first open(). Every caller shares this field through the single instance, so
     * a close() by any caller closes it for all of them.
     */
    private SQLiteDatabase database;
    /**
     * Created by the first getInstance call and then returned to every later caller.
     */
    private static DatabaseAccess instance;

    /**
     * Equipment columns of the Characters table, in insertCharacter's argument order.
     */
    private static final String[] EQUIPMENT = {"RH1WeaponID", "RH2WeaponID", "LH1WeaponID", "LH2WeaponID",
            "hunterToolID", "headID", "chestID", "handsID", "legsID", "rune1ID", "rune2ID", "rune3ID"};
    /**
     * Blood gem slots as stored in CharacterToBloodgems, in insertCharacter's argument order.
     */
    private static final String[] SLOTS = {"RH1B1", "RH1B2", "RH1B3", "RH2B1", "RH2B2", "RH2B3", "LH1B1", "LH2B1"};
    /**
     * The LEFT JOIN keeps a character whose originID matches no origin, and its origin is then
     * null. The alias makes the English origin name readable as column "origin" by character().
     */
    private static final String CHARACTER_QUERY = "SELECT c.*, o.name AS origin FROM Characters c " +
            "LEFT JOIN Origins o ON o.originID = c.originID";

    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            // The application context is stored, so the instance, which lives as long as the
            // process, holds no activity.
            instance = new DatabaseAccess(context.getApplicationContext());
        }
        return instance;
    }

    public void open() {
        this.database = openHelper.getWritableDatabase();
    }

    public void close() {
        // Guards a close() made before any open().
        if (database != null) {
            this.database.close();
        }
    }

    // ---- Name lists ----

    public ArrayList<String> getOrigins() {
        return list("SELECT name FROM Origins ORDER BY originID");
    }

    public ArrayList<String> getNonEnglishOrigins(int culture) {
        // Ordered by originID like getOrigins, so the i-th names match only while every origin has
        // a row in this culture.
        return list("SELECT name FROM OriginsLocale WHERE cultureID = ? ORDER BY originID", culture);
    }

    public ArrayList<String> getRHWeaponNames() {
        // A weapon whose hand is 'Both' shows up in both the right-hand and the left-hand lists.
        return list("SELECT name FROM Weapons WHERE hand IN (?, 'Both') ORDER BY weaponID", "Right");
    }

    public ArrayList<String> getLHWeaponNames() {
        return list("SELECT name FROM Weapons WHERE hand IN (?, 'Both') ORDER BY weaponID", "Left");
    }

    public ArrayList<String> getRHNonEnglishWeaponNames(int culture) {
        // The hand filter runs on the joined English row, so the translated list keeps the same
        // weapons and the same id order as getRHWeaponNames.
        return nonEnglishWeaponNames("Right", culture);
    }

    public ArrayList<String> getLHNonEnglishWeaponNames(int culture) {
        return nonEnglishWeaponNames("Left", culture);
    }

    public ArrayList<String> getHeadArmor() {
        // armorNames also adds armor typed 'None', so every slot list has that entry.
        return armorNames("Helmet");
    }

    public ArrayList<String> getChestArmor() {
        return armorNames("Chest");
    }

    public ArrayList<String> getHandsArmor() {
        return armorNames("Hands");
    }

    public ArrayList<String> getLegsArmor() {
        return armorNames("Legs");
    }

    public ArrayList<String> getNonEnglishHeadArmor(int culture) {
        return nonEnglishArmorNames("Helmet", culture);
    }

    public ArrayList<String> getNonEnglishChestArmor(int culture) {
        return nonEnglishArmorNames("Chest", culture);
    }

    public ArrayList<String> getNonEnglishHandArmor(int culture) {
        return nonEnglishArmorNames("Hands", culture);
    }

    public ArrayList<String> getNonEnglishLegArmor(int culture) {
        return nonEnglishArmorNames("Legs", culture);
    }

    public ArrayList<String> getHunterTools() {
        return list("SELECT name FROM HunterTools ORDER BY hunterToolID");
    }

    public ArrayList<String> getNonEnglishHunterTools(int culture) {
        return list("SELECT name FROM HunterToolsLocale WHERE cultureID = ? ORDER BY hunterToolID", culture);
    }

    public ArrayList<String> getRunes() {
        return list("SELECT name FROM Runes ORDER BY runeID");
    }

    public ArrayList<String> getNonEnglishRunes(int culture) {
        return list("SELECT name FROM RunesLocale WHERE cultureID = ? ORDER BY runeID", culture);
    }

    public ArrayList<String> getBloodGemEffectNames() {
        return list("SELECT name FROM Effects ORDER BY effectID");
    }

    public ArrayList<String> getNonEnglishBloodGemEffectNames(int culture) {
        return list("SELECT name FROM EffectsLocale WHERE cultureID = ? ORDER BY effectID", culture);
    }

    /**
     * Names of the saved blood gems.
     */
    public ArrayList<String> getBloodGemNames() {
        // A name shared by several saved gems is listed once for each of them.
        return list("SELECT name FROM Bloodgems ORDER BY bloodgemID");
    }

    // ---- Items by id or by name in any language (null when there is no such item) ----

    public Weapon createWeapon(int weaponID) {
        Cursor cursor = row("Weapons", "weaponID", weaponID);
        // moveToFirst fails when no row has this id. For example, id 0 from findID for an unknown
        // name gives null, unless a weapon is stored with id 0.
        Weapon weapon = cursor.moveToFirst() ? weapon(cursor) : null;
        cursor.close();
        return weapon;
    }

    public Weapon createWeapon(String name) {
        // Any language works, because findID checks the English name and then the translated
        // names. An unknown name becomes id 0.
        return createWeapon(findID("Weapons", "weaponID", name));
    }

    /**
     * Every weapon, ordered by id, with its three names.
     */
    public ArrayList<Weapon> getWeapons() {
        ArrayList<Weapon> weapons = new ArrayList<>();
        // Each row goes through weapon(), which runs two more queries per weapon for its Spanish
        // and Italian names.
        Cursor cursor = database.rawQuery("SELECT * FROM Weapons ORDER BY weaponID", null);
        while (cursor.moveToNext()) {
            weapons.add(weapon(cursor));
        }
        cursor.close();
        return weapons;
    }

    public Armor createArmor(int armorID) {
        Cursor cursor = row("Armor", "armorID", armorID);
        Armor armor = null;
        if (cursor.moveToFirst()) {
            armor = new Armor();
            armor.setArmorID(intOf(cursor, "armorID"));
            armor.setName(textOf(cursor, "name"));
            armor.setArmorType(textOf(cursor, "armorType"));
            armor.setPhyDef(intOf(cursor, "physDef"));
            armor.setVsBlunt(intOf(cursor, "vsBlunt"));
            armor.setVsThrust(intOf(cursor, "vsThrust"));
            armor.setBloodDef(intOf(cursor, "bloodDef"));
            armor.setArcaneDef(intOf(cursor, "arcaneDef"));
            armor.setFireDef(intOf(cursor, "fireDef"));
            armor.setBoltDef(intOf(cursor, "boltDef"));
            armor.setSlowPoisionRes(intOf(cursor, "slowPoisonRes"));
            armor.setRapidPoisonRes(intOf(cursor, "rapidPoisonRes"));
            armor.setFrenzyRes(intOf(cursor, "frenzyRes"));
            armor.setBeasthood(intOf(cursor, "beasthood"));
            // Cultures 1 and 2 are read from ArmorLocale; a missing translation row leaves that
            // name null.
            armor.setSpanishName(localeText("name", "Armor", "armorID", armorID, 1));
            armor.setItalianName(localeText("name", "Armor", "armorID", armorID, 2));
        }
        cursor.close();
        return armor;
    }

    public Armor createArmor(String name) {
        return createArmor(findID("Armor", "armorID", name));
    }

    public HunterTool createHunterTools(int hunterToolID) {
        Cursor cursor = row("HunterTools", "hunterToolID", hunterToolID);
        HunterTool hunterTool = null;
        if (cursor.moveToFirst()) {
            hunterTool = new HunterTool();
            // The id comes from the argument, which equals the row's id because the row was
            // matched on it.
            hunterTool.setHunterToolID(hunterToolID);
            hunterTool.setName(textOf(cursor, "name"));
            hunterTool.setDescription(textOf(cursor, "description"));
            hunterTool.setBulletUse(intOf(cursor, "bulletUse"));
            hunterTool.setArcaneReq(intOf(cursor, "arcaneReq"));
            hunterTool.setArcaneRate(textOf(cursor, "arcaneRate"));
            hunterTool.setSpanishName(localeText("name", "HunterTools", "hunterToolID", hunterToolID, 1));
            hunterTool.setItalianName(localeText("name", "HunterTools", "hunterToolID", hunterToolID, 2));
        }
        cursor.close();
        return hunterTool;
    }

    public HunterTool createHunterTools(String name) {
        return createHunterTools(findID("HunterTools", "hunterToolID", name));
    }

    public Rune createRune(int runeID) {
        Cursor cursor = row("Runes", "runeID", runeID);
        Rune rune = null;
        if (cursor.moveToFirst()) {
            rune = new Rune(runeID, textOf(cursor, "name"), textOf(cursor, "effect"));
            rune.setSpanishName(localeText("name", "Runes", "runeID", runeID, 1));
            rune.setItalianName(localeText("name", "Runes", "runeID", runeID, 2));
        }
        cursor.close();
        return rune;
    }

    public Rune createRune(String name) {
        return createRune(findID("Runes", "runeID", name));
    }

    /**
     * The effect with its texts in the three languages. The table has no sign or percent flag:
     * the 'Negative' effects are '-', the others '+', and the 'Odd' effects are flat amounts.
     */
    public BloodGemEffect createBloodGemEffect(long effectID) {
        Cursor cursor = row("Effects", "effectID", effectID);
        BloodGemEffect bloodGemEffect = null;
        if (cursor.moveToFirst()) {
            bloodGemEffect = new BloodGemEffect();
            bloodGemEffect.setBloodGemEffectID(effectID);
            bloodGemEffect.setName(textOf(cursor, "name"));
            bloodGemEffect.setEffect(textOf(cursor, "effect"));
            // min and max are read as doubles, unlike the integer item stats.
            bloodGemEffect.setMin(cursor.getDouble(cursor.getColumnIndexOrThrow("min")));
            bloodGemEffect.setMax(cursor.getDouble(cursor.getColumnIndexOrThrow("max")));
            // The prefix tests run on the English name and are case-sensitive. For example, a name
            // starting with "Odd" gets sign "+" and percent false.
            bloodGemEffect.setSign(bloodGemEffect.getName().startsWith("Negative") ? "-" : "+");
            bloodGemEffect.setPercent(!bloodGemEffect.getName().startsWith("Odd"));
            bloodGemEffect.setSpanishName(localeText("name", "Effects", "effectID", effectID, 1));
            bloodGemEffect.setSpanishEffect(localeText("effect", "Effects", "effectID", effectID, 1));
            bloodGemEffect.setItalianName(localeText("name", "Effects", "effectID", effectID, 2));
            bloodGemEffect.setItalianEffect(localeText("effect", "Effects", "effectID", effectID, 2));
        }
        cursor.close();
        return bloodGemEffect;
    }

    public BloodGemEffect createBloodGemEffect(String name) {
        // The name may be in any of the three languages, because the lookup goes through findID.
        return createBloodGemEffect(findID("Effects", "effectID", name));
    }

    // ---- Translated texts ----

    public String getNonEnglishRuneDescription(int runeID, int culture) {
        // In RunesLocale the translated effect text is in the column named Effects, which
        // getEnglishRuneDescription also reads.
        return localeText("Effects", "Runes", "runeID", runeID, culture);
    }

    public String getNonEnglishHunterToolDescription(int hunterToolID, int culture) {
        return localeText("description", "HunterTools", "hunterToolID", hunterToolID, culture);
    }

    /**
     * The English effect of the rune whose Spanish or Italian effect is this line, both compared
     * trimmed. A line that matches none is returned unchanged.
     */
    public String getEnglishRuneDescription(String line) {
        // Both sides are trimmed. If several locale rows match, text() takes whichever row SQLite
        // returns first, since no order is given.
        String effect = text("SELECT r.effect FROM Runes r JOIN RunesLocale l ON l.runeID = r.runeID " +
                "WHERE TRIM(l.Effects) = ?", line.trim());
        return effect == null ? line : effect;
    }

    // ---- Origins ----

    /**
     * A new character at the origin's starting level and stats, insight 0. The origin name may be
     * in any language; the character carries it in all three.
     */
    public Character createCharacter(String originName) {
        // The Origins row is shaped like a saved-character row, with id 0, a null name and insight
        // 0, so character() can map it. An unknown origin name gives originID 0, no row, and a
        // null result.
        Cursor cursor = database.rawQuery("SELECT 0 AS characterID, NULL AS name, name AS origin, level, " +
                "0 AS insight, vitality, endurance, strength, skill, bloodtinge, arcane FROM Origins WHERE originID = ?",
                args(findID("Origins", "originID", originName)));
        Character character = cursor.moveToFirst() ? character(cursor) : null;
        cursor.close();
        return character;
    }

    /**
     * Fills the Spanish and Italian origin names from the English one.
     */
    public Character getNonEnglishOrigin(Character character) {
        // findID accepts a translated origin too. A null origin is bound as the text "null", which
        // normally matches nothing, so both translations then come back null.
        int originID = findID("Origins", "originID", character.getOrigin());
        character.setSpanishOrigin(localeText("name", "Origins", "originID", originID, 1));
        character.setItalianOrigin(localeText("name", "Origins", "originID", originID, 2));
        return character;
    }

    /**
     * [originID, level, vitality, endurance, strength, skill, bloodtinge, arcane] of the English
     * origin name.
     */
    public ArrayList<Integer> getMinStats(String origin) {
        ArrayList<Integer> stats = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT originID, level, vitality, endurance, strength, skill, " +
                "bloodtinge, arcane FROM Origins WHERE name = ?", args(origin));
        if (cursor.moveToFirst()) {
            // Columns are read in SELECT order, so get(0) is originID and get(1) is level.
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                stats.add(cursor.getInt(i));
            }
        }
        cursor.close();
        return stats;
    }

    // ---- Saved blood gems ----

    /**
     * Saves the gem and its effects; returns the new gem id.
     */
    public long insertBloodGem(BloodGem bloodGem) {
        ContentValues values = new ContentValues();
        values.put("name", bloodGem.getName());
        // insert returns the new row id, or -1 on error, and that id keys the effect rows saved
        // next.
        long bloodGemID = database.insert("Bloodgems", null, values);
        saveBloodGemEffects(bloodGemID, bloodGem.getBloodGemEffects());
        return bloodGemID;
    }

    public void updateBloodGem(BloodGem bloodGem) {
        ContentValues values = new ContentValues();
        values.put("name", bloodGem.getName());
        // The name row is updated first, then saveBloodGemEffects deletes and rewrites all of the
        // gem's effect rows.
        database.update("Bloodgems", values, "bloodgemID = ?", args(bloodGem.getBloodGemID()));
        saveBloodGemEffects(bloodGem.getBloodGemID(), bloodGem.getBloodGemEffects());
    }

    /**
     * Removes the gem, its effects and every weapon slot that holds it.
     */
    public void deleteBloodGem(BloodGem bloodGem) {
        // One bound id array serves all three deletes, so the gem is removed from its table, its
        // effect rows and every character slot.
        String[] id = args(bloodGem.getBloodGemID());
        database.delete("Bloodgems", "bloodgemID = ?", id);
        database.delete("BloodgemToEffects", "bloodgemID = ?", id);
        database.delete("CharacterToBloodgems", "bloodgemID = ?", id);
    }

    public BloodGem createBloodGem(String name) {
        // When several gems share the name, ORDER BY makes the lowest id win. The id comes back as
        // text and is parsed to a long.
        String id = text("SELECT bloodgemID FROM Bloodgems WHERE name = ? ORDER BY bloodgemID", name);
        return id == null ? null : bloodGem(Long.parseLong(id));
    }

    /**
     * Every saved gem with its effects.
     */
    public ArrayList<BloodGem> getBloodGems() {
        ArrayList<BloodGem> bloodGems = new ArrayList<>();
        // One query gets the ids, and bloodGem() then runs a name query and an effects query for
        // each of them.
        for (String id : list("SELECT bloodgemID FROM Bloodgems ORDER BY bloodgemID")) {
            bloodGems.add(bloodGem(Long.parseLong(id)));
        }
        return bloodGems;
    }

    // ---- Saved characters ----

    /**
     * Saves the character with its equipment; a gem id of 0 is an empty slot. Returns the new id.
     */
    public long insertCharacter(Character character, int RH1WeaponID, int RH2WeaponID, int LH1WeaponID,
                                int LH2WeaponID, int hunterToolID, int headID, int chestID, int handsID, int legsID,
                                int rune1ID, int rune2ID, int rune3ID, long RH1B1, long RH1B2, long RH1B3,
                                long RH2B1, long RH2B2, long RH2B3, long LH1B1, long LH2B1) {
        // characterValues turns the origin name into an originID. The gem slots are saved after
        // the insert because they need the new character id.
        long characterID = database.insert("Characters", null, characterValues(character, RH1WeaponID,
                RH2WeaponID, LH1WeaponID, LH2WeaponID, hunterToolID, headID, chestID, handsID, legsID,
                rune1ID, rune2ID, rune3ID));
        saveCharacterBloodGems(characterID, RH1B1, RH1B2, RH1B3, RH2B1, RH2B2, RH2B3, LH1B1, LH2B1);
        return characterID;
    }

    /**
     * Rewrites the row of character.getCharacterID() and its gem slots; arguments as insertCharacter.
     */
    public void updateCharacter(Character character, int RH1WeaponID, int RH2WeaponID, int LH1WeaponID,
                                int LH2WeaponID, int hunterToolID, int headID, int chestID, int handsID, int legsID,
                                int rune1ID, int rune2ID, int rune3ID, long RH1B1, long RH1B2, long RH1B3,
                                long RH2B1, long RH2B2, long RH2B3, long LH1B1, long LH2B1) {
        // An id that matches no row updates nothing, while its slot rows are still replaced under
        // that id.
        database.update("Characters", characterValues(character, RH1WeaponID, RH2WeaponID, LH1WeaponID,
                LH2WeaponID, hunterToolID, headID, chestID, handsID, legsID, rune1ID, rune2ID, rune3ID),
                "characterID = ?", args(character.getCharacterID()));
        saveCharacterBloodGems(character.getCharacterID(), RH1B1, RH1B2, RH1B3, RH2B1, RH2B2, RH2B3, LH1B1, LH2B1);
    }

    /**
     * The saved character, or a Character with id 0 when there is none.
     */
    public Character getCharacter(long characterID) {
        Cursor cursor = database.rawQuery(CHARACTER_QUERY + " WHERE c.characterID = ?", args(characterID));
        // The fallback has id 0, null name and origin, and zero stats.
        Character character = cursor.moveToFirst() ? character(cursor) : new Character();
        cursor.close();
        return character;
    }

    public ArrayList<Character> getCharacters() {
        ArrayList<Character> characters = new ArrayList<>();
        Cursor cursor = database.rawQuery(CHARACTER_QUERY + " ORDER BY c.characterID", null);
        while (cursor.moveToNext()) {
            characters.add(character(cursor));
        }
        cursor.close();
        return characters;
    }

    public void deleteCharacter(Character character) {
        // Only the character and its slot links are removed; the saved gems themselves remain.
        String[] id = args(character.getCharacterID());
        database.delete("Characters", "characterID = ?", id);
        database.delete("CharacterToBloodgems", "characterID = ?", id);
    }

    /**
     * Keys RH1Weapon, RH2Weapon, LH1Weapon, LH2Weapon.
     */
    public HashMap<String, Weapon> getCharacterWeapons(long characterID) {
        // equipment() gives zeros for an unknown character, so every key is still present, and
        // createWeapon(0) normally maps it to null.
        int[] ids = equipment(characterID);
        String[] keys = {"RH1Weapon", "RH2Weapon", "LH1Weapon", "LH2Weapon"};
        HashMap<String, Weapon> weapons = new HashMap<>();
        for (int i = 0; i < keys.length; i++) {
            weapons.put(keys[i], createWeapon(ids[i]));
        }
        return weapons;
    }

    /**
     * Keys Head, Chest, Hands, Legs.
     */
    public HashMap<String, Armor> getCharacterArmor(long characterID) {
        int[] ids = equipment(characterID);
        String[] keys = {"Head", "Chest", "Hands", "Legs"};
        HashMap<String, Armor> armor = new HashMap<>();
        for (int i = 0; i < keys.length; i++) {
            // Indices 5 to 8 are headID, chestID, handsID and legsID in EQUIPMENT order.
            armor.put(keys[i], createArmor(ids[5 + i]));
        }
        return armor;
    }

    public HunterTool getCharacterHunterTool(long characterID) {
        // Index 4 is hunterToolID in EQUIPMENT.
        return createHunterTools(equipment(characterID)[4]);
    }

    /**
     * Keys Rune1, Rune2, Rune3.
     */
    public HashMap<String, Rune> getCharacterRune(long characterID) {
        int[] ids = equipment(characterID);
        HashMap<String, Rune> runes = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            // Indices 9 to 11 are rune1ID to rune3ID, stored under the keys Rune1 to Rune3.
            runes.put("Rune" + (i + 1), createRune(ids[9 + i]));
        }
        return runes;
    }

    /**
     * Keys RH1B1 to LH2B1; an empty slot has no entry.
     */
    public HashMap<String, BloodGem> getCharacterBloodGem(long characterID) {
        HashMap<String, BloodGem> bloodGems = new HashMap<>();
        Cursor cursor = database.rawQuery("SELECT slot, bloodgemID FROM CharacterToBloodgems WHERE characterID = ?",
                args(characterID));
        while (cursor.moveToNext()) {
            // The stored slot text becomes the key. A gem id with no row in Bloodgems makes
            // bloodGem return null, which is stored as the value.
            bloodGems.put(cursor.getString(0), bloodGem(cursor.getLong(1)));
        }
        cursor.close();
        return bloodGems;
    }

    // ---- Helpers ----

    private static String[] args(Object... values) {
        // Every value goes through String.valueOf. The number 5 becomes "5", and a null becomes
        // the text "null", which is then matched literally.
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }

    private static int intOf(Cursor cursor, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the row has no such column.
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    private static String textOf(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * The first column of every row.
     */
    private ArrayList<String> list(String sql, Object... values) {
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = database.rawQuery(sql, args(values));
        while (cursor.moveToNext()) {
            // Integer id columns come back as text, such as "12", which getBloodGems parses back
            // to a long.
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    /**
     * The first column of the first row, or null.
     */
    private String text(String sql, Object... values) {
        Cursor cursor = database.rawQuery(sql, args(values));
        // Reads only the first row; the rest are ignored.
        String text = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return text;
    }

    private Cursor row(String table, String idColumn, long id) {
        // The table and column names are joined into the SQL text, so they must be plain
        // identifiers; only the id is bound as a parameter.
        return database.rawQuery("SELECT * FROM " + table + " WHERE " + idColumn + " = ?", args(id));
    }

    /**
     * A column of the table's locale row for the id and culture.
     */
    private String localeText(String column, String table, String idColumn, long id, int culture) {
        // Appends "Locale" to the table name, so "Armor" reads ArmorLocale. The result is null
        // when that id has no row for the culture.
        return text("SELECT " + column + " FROM " + table + "Locale WHERE " + idColumn + " = ? AND cultureID = ?",
                id, culture);
    }

    /**
     * The id of the item with this exact name, English first, then Spanish or Italian; 0 if none.
     */
    private int findID(String table, String idColumn, String name) {
        // The UNION tags English matches with 0 and translated ones with 1. ORDER BY 2, 1 puts
        // English first, then the lowest id. For example, a name found as weapon 7 in Weapons and
        // as weapon 3 in WeaponsLocale returns 7.
        String id = text("SELECT " + idColumn + ", 0 FROM " + table + " WHERE name = ? UNION ALL SELECT "
                + idColumn + ", 1 FROM " + table + "Locale WHERE name = ? ORDER BY 2, 1", name, name);
        return id == null ? 0 : Integer.parseInt(id);
    }

    private ArrayList<String> nonEnglishWeaponNames(String hand, int culture) {
        // Ordered by the shared weaponID, so the translated names follow the same order as the
        // English list for that hand.
        return list("SELECT l.name FROM WeaponsLocale l JOIN Weapons w ON w.weaponID = l.weaponID " +
                "WHERE l.cultureID = ? AND w.hand IN (?, 'Both') ORDER BY l.weaponID", culture, hand);
    }

    /**
     * English names of one slot's armor, plus armor 'None'.
     */
    private ArrayList<String> armorNames(String armorType) {
        // The bound type is compared alongside the literal 'None', so the no-armor row joins each
        // slot's list.
        return list("SELECT name FROM Armor WHERE armorType IN (?, 'None') ORDER BY armorID", armorType);
    }

    private ArrayList<String> nonEnglishArmorNames(String armorType, int culture) {
        return list("SELECT l.name FROM ArmorLocale l JOIN Armor a ON a.armorID = l.armorID " +
                "WHERE l.cultureID = ? AND a.armorType IN (?, 'None') ORDER BY l.armorID", culture, armorType);
    }

    private Weapon weapon(Cursor c) {
        // Arguments follow the Weapon constructor's order: the attacks, then each stat's
        // requirement with its rate read as a double, then durability, bulletUse and rally.
        Weapon weapon = new Weapon(intOf(c, "weaponID"), textOf(c, "name"), intOf(c, "phyAtk"),
                intOf(c, "bloodAtk"), intOf(c, "arcaneAtk"), intOf(c, "fireAtk"), intOf(c, "boltAtk"),
                intOf(c, "slowPoison"), intOf(c, "rapidPoison"), intOf(c, "vsKin"), intOf(c, "vsBeast"),
                intOf(c, "strengthReq"), c.getDouble(c.getColumnIndexOrThrow("strengthRate")),
                intOf(c, "skillReq"), c.getDouble(c.getColumnIndexOrThrow("skillRate")),
                intOf(c, "bloodtingeReq"), c.getDouble(c.getColumnIndexOrThrow("bloodtingeRate")),
                intOf(c, "arcaneReq"), c.getDouble(c.getColumnIndexOrThrow("arcaneRate")),
                intOf(c, "durability"), intOf(c, "bulletUse"), intOf(c, "rally"));
        weapon.setSpanishName(localeText("name", "Weapons", "weaponID", weapon.getWeaponID(), 1));
        weapon.setItalianName(localeText("name", "Weapons", "weaponID", weapon.getWeaponID(), 2));
        return weapon;
    }

    /**
     * A Character from a row with characterID, name, origin (English), level, insight and the six
     * stats, with its translated origin names.
     */
    private Character character(Cursor cursor) {
        Character character = new Character();
        // Read as a long to match the model's id type; createCharacter's rows give 0 here.
        character.setCharacterID(cursor.getLong(cursor.getColumnIndexOrThrow("characterID")));
        character.setName(textOf(cursor, "name"));
        character.setOrigin(textOf(cursor, "origin"));
        character.setLevel(intOf(cursor, "level"));
        character.setInsight(intOf(cursor, "insight"));
        character.setVitality(intOf(cursor, "vitality"));
        character.setEndurance(intOf(cursor, "endurance"));
        character.setStrength(intOf(cursor, "strength"));
        character.setSkill(intOf(cursor, "skill"));
        character.setBloodtinge(intOf(cursor, "bloodtinge"));
        character.setArcane(intOf(cursor, "arcane"));
        // Adds two locale lookups per character, keyed by the English origin name read above.
        return getNonEnglishOrigin(character);
    }

    private ContentValues characterValues(Character character, int... equipment) {
        ContentValues values = new ContentValues();
        values.put("name", character.getName());
        // The origin name in any language becomes its originID, and an unknown name is stored as
        // 0.
        values.put("originID", findID("Origins", "originID", character.getOrigin()));
        values.put("level", character.getLevel());
        values.put("insight", character.getInsight());
        values.put("vitality", character.getVitality());
        values.put("endurance", character.getEndurance());
        values.put("strength", character.getStrength());
        values.put("skill", character.getSkill());
        values.put("bloodtinge", character.getBloodtinge());
        values.put("arcane", character.getArcane());
        // Values are matched to EQUIPMENT by position, so the varargs need at least twelve
        // entries; both callers pass exactly twelve.
        for (int i = 0; i < EQUIPMENT.length; i++) {
            values.put(EQUIPMENT[i], equipment[i]);
        }
        return values;
    }

    /**
     * The twelve equipment ids of a saved character, in EQUIPMENT order (zeros when there is none).
     */
    private int[] equipment(long characterID) {
        int[] ids = new int[EQUIPMENT.length];
        // TextUtils.join lists the columns in EQUIPMENT order, so cursor index i holds
        // EQUIPMENT[i].
        Cursor cursor = database.rawQuery("SELECT " + TextUtils.join(", ", EQUIPMENT) +
                " FROM Characters WHERE characterID = ?", args(characterID));
        if (cursor.moveToFirst()) {
            for (int i = 0; i < ids.length; i++) {
                ids[i] = cursor.getInt(i);
            }
        }
        cursor.close();
        return ids;
    }

    /**
     * Replaces the character's gem slots; an id of 0 leaves the slot empty.
     */
    private void saveCharacterBloodGems(long characterID, long... bloodGemIDs) {
        // Old slots are deleted first and only non-zero ids are written back. For example, eight
        // zeros leave the character with no slot rows.
        database.delete("CharacterToBloodgems", "characterID = ?", args(characterID));
        for (int i = 0; i < SLOTS.length; i++) {
            // bloodGemIDs[i] pairs with SLOTS[i], so callers must pass the eight ids in SLOTS
            // order.
            if (bloodGemIDs[i] != 0) {
                ContentValues values = new ContentValues();
                values.put("characterID", characterID);
                values.put("bloodgemID", bloodGemIDs[i]);
                values.put("slot", SLOTS[i]);
                database.insert("CharacterToBloodgems", null, values);
            }
        }
    }

    /**
     * Replaces the gem's effect rows, kept in slot order.
     */
    private void saveBloodGemEffects(long bloodGemID, ArrayList<BloodGemEffect> bloodGemEffects) {
        // All old effect rows are deleted first, so an empty list leaves the gem with no effects.
        database.delete("BloodgemToEffects", "bloodgemID = ?", args(bloodGemID));
        for (BloodGemEffect bloodGemEffect : bloodGemEffects) {
            ContentValues values = new ContentValues();
            values.put("bloodgemID", bloodGemID);
            values.put("effectID", bloodGemEffect.getBloodGemEffectID());
            values.put("value", bloodGemEffect.getValue());
            database.insert("BloodgemToEffects", null, values);
        }
    }

    /**
     * The saved gem with its effects and their values, or null.
     */
    private BloodGem bloodGem(long bloodGemID) {
        // A missing gem gives null before any effects are read.
        String name = text("SELECT name FROM Bloodgems WHERE bloodgemID = ?", bloodGemID);
        if (name == null) {
            return null;
        }
        BloodGem bloodGem = new BloodGem();
        bloodGem.setBloodGemID(bloodGemID);
        bloodGem.setName(name);
        ArrayList<BloodGemEffect> bloodGemEffects = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT effectID, value FROM BloodgemToEffects WHERE bloodgemID = ? " +
                "ORDER BY bloodgemToEffectsID", args(bloodGemID));
        while (cursor.moveToNext()) {
            // Each effect is built with its locale texts, and the value stored for this gem is
            // then set on it.
            BloodGemEffect bloodGemEffect = createBloodGemEffect(cursor.getLong(0));
            bloodGemEffect.setValue(cursor.getDouble(1));
            bloodGemEffects.add(bloodGemEffect);
        }
        cursor.close();
        bloodGem.setBloodGemEffects(bloodGemEffects);
        return bloodGem;
    }
}
