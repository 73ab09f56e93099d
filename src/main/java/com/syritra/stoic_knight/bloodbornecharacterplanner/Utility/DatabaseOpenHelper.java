/*
 * Opens the app's prepackaged SQLite database through SQLiteAssetHelper and, when the version
 * stored in it is below DATABASE_VERSION, brings it forward in onUpgrade. onUpgrade is a chain of
 * separate if (oldVersion < n) steps for n = 2 to 7, tested top to bottom, so a database at
 * version 1 runs all six steps in order and one at version 5 runs only steps 6 and 7. The steps
 * build per-culture name tables keyed by an item ID and a cultureID from Cultures, add bloodgem
 * and effect tables, and change rows in Armor and Weapons, which no step creates.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Utility;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Class to provide a database open helper.
 */
public class DatabaseOpenHelper extends SQLiteAssetHelper {
    /**
     * Version handed to the helper by the constructor. The last step in onUpgrade tests oldVersion
     * < 7, so this value equals the number of the newest step. Adding a step means appending an if
     * (oldVersion < 8) block after step 7 and raising this value to 8. If the value is raised with
     * no new block, onUpgrade is called and every condition is false. If a block is added without
     * raising the value, devices already stored at 7 never reach it.
     */
    private static final int DATABASE_VERSION = 7;
    /**
     * File name of the database on the device. SQLiteAssetHelper also uses this name to locate the
     * prepackaged copy among the app's assets, so the asset has to be stored under the same name
     * for the helper to find it.
     */
    private static final String DATABASE_NAME = "BloodborneCP.db";
    /**
     * Table pairing each cultureID with a languageCode and a DisplayName. Every locale row written
     * in onUpgrade carries one of these IDs in its cultureID column. Rows added in step 2 use 1,
     * whose languageCode is 'es', and rows added in step 3 use 2, whose languageCode is 'it'. Step
     * 2 drops and recreates this table holding only row 1, so whatever Cultures held before that
     * step is replaced.
     */
    private final String CULTURES_TABLE = "Cultures";
    /**
     * Armor names per culture, one row per armorID and cultureID, each with its own armorLocaleID.
     * Step 2 fills armorID 1 to 124 for cultureID 1, step 3 fills the same IDs for cultureID 2,
     * step 6 adds armorID 125 and step 7 adds 126, each in both cultures. The armorType column
     * repeats the slot of the piece, and the rows from steps 2, 3 and 7 keep that slot word in
     * English for both cultures.
     */
    private final String ARMOR_LOCALE_TABLE = "ArmorLocale";
    /**
     * Hunter tool names with a one-line description per culture. hunterToolIDs 1 to 12 get
     * cultureID 1 rows in step 2 with locale IDs 1 to 12, and cultureID 2 rows in step 3 with
     * locale IDs 13 to 24. A tool's culture 2 locale ID is therefore its hunterToolID plus 12, for
     * example tool 5 gets 17.
     */
    private final String HUNTER_TOOLS_LOCALE_TABLE = "HunterToolsLocale";
    /**
     * Origin names per culture. There are nine originIDs, each with a cultureID 1 row from step 2
     * (originLocaleID 1 to 9) and a cultureID 2 row from step 3 (10 to 18). The table has a name
     * column only and no description.
     */
    private final String ORIGINS_LOCALE_TABLE = "OriginsLocale";
    /**
     * Rune names and effect text per culture, 67 runeIDs in each culture. The bonus number sits
     * inside the Effects text, for example 'Aumenta energía máx. +10%'. It has no numeric column
     * of its own, so nothing here can sort or compute on it. Locale IDs are 1 to 67 for cultureID
     * 1 and 68 to 134 for cultureID 2, that is runeID plus 67.
     */
    private final String RUNES_LOCALE_TABLE = "RunesLocale";
    /**
     * Weapon names per culture for weaponIDs 1 to 42. The cultureID 1 rows use weaponLocaleID 1 to
     * 42. The cultureID 2 rows added in step 3 use 85 to 126, that is weaponID plus 84, so no row
     * written here uses locale IDs 43 to 84. Only the name is stored, with no type or description
     * column.
     */
    private final String WEAPONS_LOCALE_TABLE = "WeaponsLocale";

    /**
     * Constructor.
     * @param context The context to use.
     */
    public DatabaseOpenHelper(Context context){
        // Passes DATABASE_NAME and DATABASE_VERSION to SQLiteAssetHelper together with a null
        // cursor factory, which selects the default cursor. The helper compares DATABASE_VERSION
        // with the version stored in the database file. When the stored version is lower, it calls
        // onUpgrade with the stored value as oldVersion and DATABASE_VERSION as newVersion. The
        // context is passed through unchanged and is what gives the helper access to the assets
        // and the database directory.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs queries to update the database as necessary when the version changes.
     * @param db The existing database.
     * @param oldVersion The old database version
     * @param newVersion The new database version
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
        //database upgrade v2
        if(oldVersion < 2){
            //drop the cultures table
            db.execSQL("DROP TABLE IF EXISTS " + CULTURES_TABLE);
            //create the cultures table
            db.execSQL("CREATE TABLE "+CULTURES_TABLE+" (cultureID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, languageCode TEXT, DisplayName TEXT);");
            //insert values into the table
            db.execSQL("INSERT INTO "+CULTURES_TABLE+" (cultureID, languageCode, DisplayName) VALUES (1, 'es', 'Español');");

            //drop the armor locale table
            db.execSQL("DROP TABLE IF EXISTS "+ARMOR_LOCALE_TABLE);
            //create the armor locale table
            db.execSQL("CREATE TABLE "+ARMOR_LOCALE_TABLE+" (\n" +
                    "\t`armorID`\tINTEGER NOT NULL,\n" +
                    "\t`cultureID`\tINTEGER NOT NULL,\n" +
                    "\t`name`\tTEXT,\n" +
                    "\t`armorType`\tTEXT,\n" +
                    "\t`armorLocaleID`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT\n" +
                    ");");
            //insert values into the table
            try{
                // One INSERT per armor piece for cultureID 1, each ending in a semicolon and a
                // newline so the split below can separate them. armorID and armorLocaleID both run
                // from 1 to 124, grouped by slot: Helmet 1–35, Hands 36–60, Legs 61–90 and Chest
                // 91–124. The column list spells ArmorType while the table defines armorType,
                // which SQLite accepts because column names ignore case. A doubled quote such as
                // Yahar''gul is the SQL escape for one apostrophe. Trailing spaces inside names
                // are stored exactly as written.
                String insertQuery = "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (1, 1, 'Máscara de pico ', 'Helmet', 1);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (2, 1, 'Sombrero de iglesia negra', 'Helmet', 2);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (3, 1, 'Capucha negra ', 'Helmet', 3);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (4, 1, 'Yelmo de hierro con capucha  negra', 'Helmet', 4);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (5, 1, 'Gorra con los ojos vendados ', 'Helmet', 5);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (6, 1, 'Máscara de ceniza de hueso ', 'Helmet', 6);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (7, 1, 'Testimonio de bradors ', 'Helmet', 7);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (8, 1, 'Máscara de carnicero ', 'Helmet', 8);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (9, 1, 'Casco de Cainhurst ', 'Helmet', 9);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (10, 1, 'Corona de ilusiones ', 'Helmet', 10);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (11, 1, 'Sombrero de muñeca ', 'Helmet', 11);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (12, 1, 'Cabeza dilatada', 'Helmet', 12);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (13, 1, 'Sombrero de Gascoigne ', 'Helmet', 13);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (14, 1, 'Gorra de cazador de Gehrman ', 'Helmet', 14);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (15, 1, 'Ardeo de oro ', 'Helmet', 15);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (16, 1, 'Máscara de tumba ', 'Helmet', 16);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (17, 1, 'Gorra de lobo gris ', 'Helmet', 17);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (18, 1, 'Capucha con gradas ', 'Helmet', 18);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (19, 1, 'Sombrero de cazador de Henryk ', 'Helmet', 19);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (20, 1, 'Sombrero de cazador ', 'Helmet', 20);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (21, 1, 'Casco de hierro de Yahar''gul', 'Helmet', 21);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (22, 1, 'Peluca de caballero ', 'Helmet', 22);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (23, 1, 'Capucha de loca', 'Helmet', 23);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (24, 1, 'Capucha de cazadora de Maria', 'Helmet', 24);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (25, 1, 'Yelmo de Hierro de maestro ', 'Helmet', 25);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (26, 1, 'Jaula de Mensis ', 'Helmet', 26);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (27, 1, 'Gorra de cazador viejo ', 'Helmet', 27);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (28, 1, 'Sombrero de copa de cazador viejo ', 'Helmet', 28);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (29, 1, 'Yelmo de Hierro tuerto ', 'Helmet', 29);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (30, 1, 'Sombrero arrugado de Yharnam ', 'Helmet', 30);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (31, 1, 'Capucha de explorador de tumbas', 'Helmet', 31);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (32, 1, 'Sombrero de copa ', 'Helmet', 32);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (33, 1, 'Sombrero de iglesia blanca  ', 'Helmet', 33);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (34, 1, 'Sombrero de cazador de Yamamura ', 'Helmet', 34);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (35, 1, 'Sombrero de cazador de Yharnam ', 'Helmet', 35);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (36, 1, 'Guantes de cazador de ceniza ', 'Hands', 36);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (37, 1, 'Bandas del brazo ensangrentado ', 'Hands', 37);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (38, 1, 'Guanteletes de ceniza de hueso ', 'Hands', 38);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (39, 1, 'Guantes de carnicero ', 'Hands', 39);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (40, 1, 'Guanteletes de Cainhurst ', 'Hands', 40);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (41, 1, 'Guantes de cazador carbonizados ', 'Hands', 41);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (42, 1, 'Guantes de coro ', 'Hands', 42);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (43, 1, 'Muñequeras de plumas de cuervo ', 'Hands', 43);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (44, 1, 'Guantes de muñeca ', 'Hands', 44);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (45, 1, 'Guanteletes de verdugo ', 'Hands', 45);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (46, 1, 'Guantes de Gascoigne ', 'Hands', 46);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (47, 1, 'Muñequeras de tumba', 'Hands', 47);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (48, 1, 'Guantes estropeados ', 'Hands', 48);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (49, 1, 'Guantes de cazador de Henryk ', 'Hands', 49);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (50, 1, 'Guantes de cazador ', 'Hands', 50);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (51, 1, 'Guantes de caballero ', 'Hands', 51);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (52, 1, 'Muñequeras de hombre locos', 'Hands', 52);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (53, 1, 'Guantes de cazadora de Maria', 'Hands', 53);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (54, 1, 'Bandas de brazo de cazador viejas', 'Hands', 54);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (55, 1, 'Guantes de cazador viejos', 'Hands', 55);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (56, 1, 'Vendaje sucio ', 'Hands', 56);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (57, 1, 'Guantes largos de quirurgicos ', 'Hands', 57);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (58, 1, 'Guantes de explorador de tumbas', 'Hands', 58);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (59, 1, 'Guantes negros de Yahar''gul ', 'Hands', 59);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (60, 1, 'Guantes de cazador de Yharnam', 'Hands', 60);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (61, 1, 'Los zapatos de Arianna ', 'Legs', 61);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (62, 1, 'Pantalones de cazador de ceniza', 'Legs', 62);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (63, 1, 'vestido de pantalón de iglesia negra', 'Legs', 63);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (64, 1, 'Pantalones ensangrentados ', 'Legs', 64);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (65, 1, 'Mallas de ceniza de hueso ', 'Legs', 65);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (66, 1, 'Pantalones de carnicero ', 'Legs', 66);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (67, 1, 'Mallas de Cainhurst ', 'Legs', 67);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (68, 1, 'Pantalones de cazador carbonizados ', 'Legs', 68);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (69, 1, 'Pantalones de coro ', 'Legs', 69);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (70, 1, 'Pantalones de policía ', 'Legs', 70);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (71, 1, 'Pantalones de plumas de cuervo', 'Legs', 71);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (72, 1, 'Pantalones de cazador viejo decorativo', 'Legs', 72);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (73, 1, 'Falda de muñeca ', 'Legs', 73);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (74, 1, 'Pantalones de verdugo ', 'Legs', 74);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (75, 1, 'Pantalones exóticos', 'Legs', 75);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (76, 1, 'Pantalones de Gascoigne ', 'Legs', 76);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (77, 1, 'Pantalones de cazador de Gehrman ', 'Legs', 77);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (78, 1, 'Falda escocesa de tumba ', 'Legs', 78);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (79, 1, 'Pantalones desgarrados ', 'Legs', 79);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (80, 1, 'Pantalones de cazador de Henryk ', 'Legs', 80);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (81, 1, 'Pantalones de cazador ', 'Legs', 81);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (82, 1, 'Pantalones / vestido de caballero ', 'Legs', 82);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (83, 1, 'Leotardos de hombre loco ', 'Legs', 83);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (84, 1, 'Pantalones de cazadora de Maria', 'Legs', 84);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (85, 1, 'Pantalones de estudiante ', 'Legs', 85);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (86, 1, 'Pantalones de explorador de tumbas', 'Legs', 86);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (87, 1, 'Vino hakama ', 'Legs', 87);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (88, 1, 'Pantalones / vestido de iglesia  blanca', 'Legs', 88);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (89, 1, ' Pantalones negros de Yahar''gul ', 'Legs', 89);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (90, 1, 'Pantalones de cazador de Yharnam ', 'Legs', 90);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (91, 1, 'Ropa de cazador de ceniza', 'Chest', 91);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (92, 1, 'Atuendo de piel de bestia', 'Chest', 92);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (93, 1, 'Atuendo de iglesia negra ', 'Chest', 93);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (94, 1, 'Atuendo de carnicero ', 'Chest', 94);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (95, 1, 'Armadura de ceniza de hueso ', 'Chest', 95);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (96, 1, 'Armadura de Cainhurst ', 'Chest', 96);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (97, 1, 'Atuendo de cazador carbonizado ', 'Chest', 97);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (98, 1, 'Atuendo de coro ', 'Chest', 98);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (99, 1, 'Traje de agente ', 'Chest', 99);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (100, 1, 'Atuendo de plumas de cuervo', 'Chest', 100);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (101, 1, 'Atuendo de cazador viejo decorativo ', 'Chest', 101);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (102, 1, 'Ropas de muñeca ', 'Chest', 102);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (103, 1, 'Atuendo de verdugo ', 'Chest', 103);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (104, 1, 'Atuendo exótico', 'Chest', 104);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (105, 1, 'Atuendo de Gascoigne ', 'Chest', 105);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (106, 1, 'Atuendo de cazador de Gehrman ', 'Chest', 106);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (107, 1, 'Toga de guardaespaldas ', 'Chest', 107);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (108, 1, 'Atuendo atormentado ', 'Chest', 108);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (109, 1, 'Traje de cazador  de Henryk ', 'Chest', 109);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (110, 1, 'Atuendo de cazador ', 'Chest', 110);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (111, 1, 'Atuendo de cazador ', 'Chest', 111);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (112, 1, 'Khaki Haori', 'Chest', 112);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (113, 1, 'Atuendo de caballero ', 'Chest', 113);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (114, 1, 'Traje de hombre loco ', 'Chest', 114);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (115, 1, 'Atuendo de cazadora de Maria', 'Chest', 115);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (116, 1, 'Vestido noble ', 'Chest', 116);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (117, 1, 'Traje de cazador viejo ', 'Chest', 117);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (118, 1, 'Uniforme de estudiante ', 'Chest', 118);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (119, 1, 'Variante de uniforme de estudiante ', 'Chest', 119);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (120, 1, 'Ropa sudorosa ', 'Chest', 120);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (121, 1, 'Ropa de explorador de tumbas', 'Chest', 121);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (122, 1, 'Atuendo de la iglesia blanca ', 'Chest', 122);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (123, 1, 'Atuendo negro de Yahar''gul ', 'Chest', 123);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (124, 1, 'Atuendo de cazador de Yharnam', 'Chest', 124);\n";
                // execSQL runs one statement per call, so the batch is cut at each semicolon.
                // Every INSERT ends with ';\n', so this gives 125 pieces. The first 124 are the
                // INSERTs, and all but the first begin with the newline left over from the
                // previous line, which SQLite skips as whitespace. The last piece holds only the
                // final newline. No armor name contains a semicolon, so no row is cut in two.
                String[] stringArray = insertQuery.split(";");
                // Runs the pieces in string order. The first piece that throws leaves the loop,
                // and the empty catch below discards the exception. Every later armor row is then
                // left out, while rows already inserted stay in the table. Step 2 goes on with the
                // hunter tools table either way.
                for (String q : stringArray){
                    // The table was dropped and recreated just above, so on this path the explicit
                    // armorLocaleIDs 1 to 124 go into an empty table and cannot clash. Setting
                    // explicit values on an AUTOINCREMENT key is allowed. SQLite records the
                    // largest value inserted, here 124, as the table's sequence.
                    db.execSQL(q);
                }
            }catch(Exception e){}

            //drop the Hunter Tools table
            db.execSQL("DROP TABLE IF EXISTS "+HUNTER_TOOLS_LOCALE_TABLE);
            //Create the hunter tools locale table
            db.execSQL("CREATE TABLE "+HUNTER_TOOLS_LOCALE_TABLE+" (\n" +
                    "\t`hunterToolID`\tINTEGER NOT NULL,\n" +
                    "\t`cultureID`\tINTEGER NOT NULL,\n" +
                    "\t`name`\tTEXT,\n" +
                    "\t`description`\tTEXT,\n" +
                    "\t`hunterToolsLocaleID`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT\n" +
                    ");");

            // Guards only the hunter tool inserts. The DROP and CREATE above run outside any try,
            // so an error from them leaves onUpgrade entirely and stops every later step. A
            // failure inside this block ends only this batch, and the origins table is built next.
            try {
                // Twelve INSERTs for cultureID 1, with hunterToolID and hunterToolsLocaleID both
                // running from 1 to 12, each carrying a name and a description. Every statement
                // sits on its own line and ends with ';\n'. The split below cuts at line breaks,
                // so a description containing a line break would cut its row in two, while a
                // semicolon inside a description would do no harm.
                String insertQuery = "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (1, 1, 'Cerveza maldita ', 'Lanza una maldición de maldiciones a los enemigos.', 1);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (2, 1, 'Rugido de bestia ', 'La fuerza del rugido repele enemigos y objetos cercanos.', 2);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (3, 1, 'Ojo blacksky ', 'Dispara un proyectil arcano en forma de meteorito.', 3);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (4, 1, 'Concha de fantasma vacía ', 'Concha vacía que aplica poder arcano a un arma.', 4);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (5, 1, 'Guantes de verdugo ', 'Invocar espíritus irascibles.', 5);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (6, 1, 'Hueso de cazador antiguo', 'El arte de la aceleración agiliza rodar y pasos rápidos.', 6);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (7, 1, 'Tonitrus pequeño', 'Golpéala contra el suelo para emitir chispas azules.', 7);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (8, 1, 'Campana coral', 'Vigoriza a todos los que cooperan y los cura.', 8);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (9, 1, 'Augur de Ebrietas ', 'Invocar parcialmenta a los Ebrietas.', 9);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (10, 1, 'Silbato de madaras ', 'Invoca una serpiente gigante y muy hambrienta.', 10);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (11, 1, 'Regalo del mensajero ', 'Niebla negra que convierte al usuario en mensajero.', 11);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (12, 1, 'Una llamada más allá', 'Crear pequeña explosión de estrellas.', 12);\n";
                // Unlike the other batches, this one is cut at newlines, so each piece keeps its
                // own trailing semicolon. execSQL accepts that semicolon as the end of one
                // statement. The string ends with '\n', and String.split drops trailing empty
                // strings, so exactly twelve pieces come out and none of them is blank.
                String[] stringArray = insertQuery.split("\n");
                for (String q : stringArray){
                    // Each call inserts one tool, so the number of calls equals the number of
                    // rows, twelve. There is no extra whitespace-only call at the end as there is
                    // in the armor batch. A row that throws ends the loop, and the rows before it
                    // remain.
                    db.execSQL(q);
                }
            }catch(Exception e){}

            //drop the origins locale table
            db.execSQL("DROP TABLE IF EXISTS "+ORIGINS_LOCALE_TABLE);

            //create the origins locale table
            db.execSQL("CREATE TABLE "+ORIGINS_LOCALE_TABLE+" (\n" +
                    "\t`originID`\tINTEGER NOT NULL,\n" +
                    "\t`cultureID`\tINTEGER NOT NULL,\n" +
                    "\t`name`\tTEXT,\n" +
                    "\t`originLocaleID`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT\n" +
                    ");");

            // Guards the nine origin inserts only. The origins table was recreated just above,
            // empty and with originLocaleID as its AUTOINCREMENT key, so the explicit IDs below go
            // into a table with no existing rows.
            try {
                // Nine INSERTs for cultureID 1, with originID and originLocaleID both running from
                // 1 to 9. The last statement ends in ';' with nothing after it, unlike the armor
                // batch, and that changes what the split below returns.
                String insertQuery = "INSERT INTO "+ORIGINS_LOCALE_TABLE+" (originID, cultureID, name, originLocaleID) VALUES (1, 1, 'Sumiso', 1);\n" +
                        "INSERT INTO "+ORIGINS_LOCALE_TABLE+" (originID, cultureID, name, originLocaleID) VALUES (2, 1, 'Sobreviviente solitario', 2);\n" +
                        "INSERT INTO "+ORIGINS_LOCALE_TABLE+" (originID, cultureID, name, originLocaleID) VALUES (3, 1, 'Infancia problemática', 3);\n" +
                        "INSERT INTO "+ORIGINS_LOCALE_TABLE+" (originID, cultureID, name, originLocaleID) VALUES (4, 1, 'Pasado violento', 4);\n" +
                        "INSERT INTO "+ORIGINS_LOCALE_TABLE+" (originID, cultureID, name, originLocaleID) VALUES (5, 1, 'Profesional', 5);\n" +
                        "INSERT INTO "+ORIGINS_LOCALE_TABLE+" (originID, cultureID, name, originLocaleID) VALUES (6, 1, 'Veterano militar', 6);\n" +
                        "INSERT INTO "+ORIGINS_LOCALE_TABLE+" (originID, cultureID, name, originLocaleID) VALUES (7, 1, 'Noble retoño', 7);\n" +
                        "INSERT INTO "+ORIGINS_LOCALE_TABLE+" (originID, cultureID, name, originLocaleID) VALUES (8, 1, 'Destino cruel', 8);\n" +
                        "INSERT INTO "+ORIGINS_LOCALE_TABLE+" (originID, cultureID, name, originLocaleID) VALUES (9, 1, 'Despreciable', 9);";
                // Cutting a string that ends in '9);' at semicolons leaves an empty string after
                // the last semicolon, and String.split drops it, so exactly nine statements
                // remain. The eight statements after the first begin with a newline, which SQLite
                // skips.
                String[] stringArray = insertQuery.split(";");
                for (String q : stringArray){
                    // Each call adds one origin. A failure ends the loop and skips the origins
                    // after it, and control then moves on to the runes table.
                    db.execSQL(q);
                }
            }catch(Exception e){}

            //drop the runes locale table
            db.execSQL("DROP TABLE IF EXISTS "+RUNES_LOCALE_TABLE);
            //create the runes locale table
            db.execSQL("CREATE TABLE "+RUNES_LOCALE_TABLE+" (runeID INTEGER NOT NULL, cultureID INTEGER NOT NULL, name TEXT, Effects TEXT, runeLocaleID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT);");
            // Guards the rune inserts only. The CREATE just above names its columns without the
            // backquotes used for the other locale tables. SQLite accepts backquoted names and
            // treats both forms the same, so the quoting style does not change the resulting
            // columns.
            try {
                // 67 INSERTs for cultureID 1, with runeID equal to runeLocaleID. Most runes come
                // in three tiers marked (1) to (3) in the name, while Comunión and Oedon sin forma
                // have five tiers each. That gives 19 × 3 + 2 × 5 = 67 rows. Each tier is its own
                // runeID, so runeIDs 22 to 26 are Comunión (1) to (5), with bonuses +1 to +5
                // written in the Effects text.
                String insertQuery = "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (1, 1, 'Metamorfosis antihoraria(1)', 'Aumenta energía máx. +10%', 1);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (2, 1, 'Metamorfosis antihoraria(2)', 'Aumenta energía máx. +15%', 2);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (3, 1, 'Metamorfosis antihoraria(3)', 'Aumenta energía máx. +20%', 3);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (4, 1, 'Lago arcano(1) ', 'Reducción de daño arcano +5%', 4);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (5, 1, 'Lago arcano(2) ', 'Reducción de daño arcano +7%', 5);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (6, 1, 'Lago arcano(3) ', 'Reducción de daño arcano +10%', 6);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (7, 1, 'Bestia(1)', 'Aumenta temporal para transformar +20', 7);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (8, 1, 'Bestia(2)', 'Aumenta temporal para transformar +50', 8);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (9, 1, 'Bestia(3)', 'Aumenta temporal para transformar +100', 9);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (10, 1, 'Éxtasis de sangre(1)', 'Los ATQ V restauran PS +200', 10);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (11, 1, 'Éxtasis de sangre(2)', 'Los ATQ V restauran PS +250', 11);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (12, 1, 'Éxtasis de sangre(3)', 'Los ATQ V restauran PS +300', 12);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (13, 1, 'Marca de garra(1)', 'Aumenta ATQ visceral +10%', 13);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (14, 1, 'Marca de garra(2)', 'Aumenta ATQ visceral +20%', 14);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (15, 1, 'Marca de garra(3)', 'Aumenta ATQ visceral +30%', 15);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (16, 1, 'Claro mar profundo(1)', 'Anade resistencia para  veneno lenta +100', 16);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (17, 1, 'Claro mar profundo(2)', 'Anade resistencia para  veneno lenta +200', 17);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (18, 1, 'Claro mar profundo(3)', 'Anade resistencia para  veneno lenta +300', 18);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (19, 1, 'Metamorfosis horaria(1)', 'Aumenta los PS máximos +5%', 19);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (20, 1, 'Metamorfosis horaria(2)', 'Aumenta los PS máximos +10%', 20);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (21, 1, 'Metamorfosis horaria(3)', 'Aumenta los PS máximos +15%', 21);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (22, 1, 'Comunión(1)', 'Frascos máximo sostenidos +1', 22);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (23, 1, 'Comunión(2)', 'Frascos máximo sostenidos +2', 23);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (24, 1, 'Comunión(3)', 'Frascos máximo sostenidos +3', 24);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (25, 1, 'Comunión(4)', 'Frascos máximo sostenidos +4', 25);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (26, 1, 'Comunión(5)', 'Frascos máximo sostenidos +5', 26);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (27, 1, 'Mar profundo(1)', 'Anade resistencia para  frenesí +100', 27);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (28, 1, 'Mar profundo(2)', 'Anade resistencia para  frenesí +200', 28);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (29, 1, 'Mar profundo(3)', 'Anade resistencia para  frenesí +300', 29);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (30, 1, 'Lago disipador(1)', 'Reducción de daño de perno +5%', 30);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (31, 1, 'Lago disipador(2)', 'Reducción de daño de perno +7%', 31);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (32, 1, 'Lago disipador(3)', 'Reducción de daño de perno +10%', 32);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (33, 1, 'Ojo(1)', 'Mayor descubrimiento +50', 33);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (34, 1, 'Ojo(2)', 'Mayor descubrimiento +70', 34);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (35, 1, 'Ojo(3)', 'Mayor descubrimiento +100', 35);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (36, 1, 'Lago que se desvanece(1)', 'Reducción de daño de fuego +5%', 36);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (37, 1, 'Lago que se desvanece(2)', 'Reducción de daño de fuego +7%', 37);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (38, 1, 'Lago que se desvanece(3)', 'Reducción de daño de fuego +10%', 38);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (39, 1, 'Oedon sin forma(1)', 'Balas mercurio máxima sostenidos +1', 39);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (40, 1, 'Oedon sin forma(2)', 'Balas mercurio máxima sostenidos +2', 40);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (41, 1, 'Oedon sin forma(3)', 'Balas mercurio máxima sostenidos +3', 41);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (42, 1, 'Oedon sin forma(4)', 'Balas mercurio máxima sostenidos +4', 42);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (43, 1, 'Oedon sin forma(5)', 'Balas mercurio máxima sostenidos +5', 43);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (44, 1, 'Gran mar profundo(1)', 'Todo tipo de resistencias +100', 44);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (45, 1, 'Gran mar profundo(2)', 'Todo tipo de resistencias +200', 45);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (46, 1, 'Gran mar profundo(3)', 'Todo tipo de resistencias +300', 46);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (47, 1, 'Gran lago(1)', 'Reducción de todos daños +3%', 47);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (48, 1, 'Gran lago(2)', 'Reducción de todos daños +4%', 48);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (49, 1, 'Gran lago(3)', 'Reducción de todos daños +5%', 49);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (50, 1, 'Heredero(1)', 'Más ecos de sangre de ATQ visceral +30%', 50);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (51, 1, 'Heredero(2)', 'Más ecos de sangre de ATQ visceral +40%', 51);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (52, 1, 'Heredero(3)', 'Más ecos de sangre de ATQ visceral +50%', 52);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (53, 1, 'Lago(1)', 'Reducción de daños físicos +3%', 53);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (54, 1, 'Lago(2)', 'Reducción de daños físicos +5%', 54);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (55, 1, 'Lago(3)', 'Reducción de daños físicos +7%', 55);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (56, 1, 'Luna(1)', 'Más ecos de enemigos caídos +10%', 56);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (57, 1, 'Luna(2)', 'Más ecos de enemigos caídos +20%', 57);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (58, 1, 'Luna(3)', 'Más ecos de enemigos caídos +30%', 58);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (59, 1, 'Retorcimiento de Oedon(1)', 'ATQ visceral dan balas mercurio +1', 59);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (60, 1, 'Retorcimiento de Oedon(2)', 'ATQ visceral dan balas mercurio +2', 60);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (61, 1, 'Retorcimiento de Oedon(3)', 'ATQ visceral dan balas mercurio +3', 61);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (62, 1, 'Orientación(1)', 'Aumenta potencial de rally +10%', 62);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (63, 1, 'Orientación(2)', 'Aumenta potencial de rally +20%', 63);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (64, 1, 'Orientación(3)', 'Aumenta potencial de rally +30%', 64);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (65, 1, 'Mar profundo increíble(1)', 'Anade resistencia para veneno rapido +100', 65);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (66, 1, 'Mar profundo increíble(2)', 'Anade resistencia para veneno rapido +200', 66);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (67, 1, 'Mar profundo increíble(3)', 'Anade resistencia para veneno rapido +300', 67);";
                // The string ends with '67);', so the split gives exactly 67 statements once the
                // trailing empty string is dropped. No rune name or effect text contains a
                // semicolon. Percent signs and parentheses inside the quoted text are plain
                // characters to SQLite.
                String[] stringArray = insertQuery.split(";");
                for (String q : stringArray){
                    // Each call inserts one rune tier. The table was recreated above, so on this
                    // path runeLocaleIDs 1 to 67 cannot clash with older rows.
                    db.execSQL(q);
                }
            }catch(Exception e){}

            //drop the weapons locale table
            db.execSQL("DROP TABLE IF EXISTS "+WEAPONS_LOCALE_TABLE);
            //create a weaponsLocale table
            db.execSQL("CREATE TABLE "+WEAPONS_LOCALE_TABLE+" (\n" +
                    "\t`weaponID`\tINTEGER NOT NULL,\n" +
                    "\t`cultureID`\tINTEGER NOT NULL,\n" +
                    "\t`name`\tTEXT,\n" +
                    "\t`weaponLocaleID`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT\n" +
                    ");");
            // Guards the weapon inserts, the last batch of step 2. The weapons locale table was
            // created just above, empty and with weaponLocaleID as its AUTOINCREMENT key.
            try{
                // 42 INSERTs for cultureID 1, with weaponID and weaponLocaleID both running from 1
                // to 42. Only a name is stored per row. Several names keep a trailing space, such
                // as 'Cañón ', and are stored exactly as written, so a comparison on the name has
                // to include that space.
                String insertQuery = "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (1, 1, 'Cañón ', 1);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (2, 1, 'Cañon de iglesia ', 2);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (3, 1, 'Evelyn ', 3);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (4, 1, 'Puño de Gratia ', 4);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (5, 1, 'Plegaria de llamas', 5);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (6, 1, 'Pistola gatling ', 6);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (7, 1, 'Trabuco de cazador ', 7);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (8, 1, 'Pistola de cazador ', 8);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (9, 1, 'Antorcha del cazador ', 9);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (10, 1, 'Escudo del lago ', 10);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (11, 1, 'Rifle de Ludwig ', 11);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (12, 1, 'Rifle de perforación ', 12);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (13, 1, 'Pistola de repetición', 13);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (14, 1, 'Rosmarinus', 14);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (15, 1, 'Escudo de Madera ', 15);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (16, 1, 'Brazo de Amygdla', 16);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (17, 1, 'Garra de bestia ', 17);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (18, 1, 'Said del cazador de bestias', 18);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (19, 1, 'Cortador de bestias ', 19);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (20, 1, 'Espada de la piedad', 20);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (21, 1, 'Carnicera', 21);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (22, 1, 'Martillo explosivo', 22);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (23, 1, 'Hoja de entierro ', 23);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (24, 1, 'Chikage ', 24);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (25, 1, 'Espada funeraria', 25);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (26, 1, 'Espada Sagrada de Luz de Luna', 26);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (27, 1, 'Hacha de cazador ', 27);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (28, 1, 'Martillo de iglesia', 28);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (29, 1, 'Parásito de Kos ', 29);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (30, 1, 'Rueda de Logarius ', 30);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (31, 1, 'Espada Sagrada de Ludwig ', 31);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (32, 1, 'Rakuyo ', 32);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (33, 1, 'Reiterpallasch ', 33);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (34, 1, 'Rifle lanza', 34);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (35, 1, 'Cuchilla aserrada', 35);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (36, 1, 'Lanza aserrada', 36);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (37, 1, 'Arco de Simon ', 37);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (38, 1, 'Clavadora', 38);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (39, 1, 'Bastón roscada ', 39);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (40, 1, 'Tonitrus ', 40);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (41, 1, 'Sierra remolino', 41);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (42, 1, 'Puños desnudos', 42);";
                // The string ends with '42);', so splitting at semicolons returns exactly 42
                // statements with no blank piece.
                String[] stringArray = insertQuery.split(";");
                for (String q : stringArray){
                    // Last insert of step 2. After this step, Cultures holds only cultureID 1 and
                    // every locale table holds only cultureID 1 rows, which is the state that step
                    // 3 builds on.
                    db.execSQL(q);
                }
            }catch(Exception e){}
        }
        //database upgrade v3: add the Italian culture and its translations
        if(oldVersion < 3){
            // Adds cultureID 2 with languageCode 'it'. This INSERT is not inside a try, and
            // cultureID is the primary key of Cultures. If a row with ID 2 already exists, the
            // constraint error propagates out of onUpgrade, and the rest of step 3 and all later
            // steps do not run. After step 2 the table holds only row 1, so a database coming from
            // version 1 takes this insert without a clash.
            String insertQuery = "INSERT INTO "+CULTURES_TABLE+" (cultureID, languageCode, DisplayName) VALUES (2, 'it', 'Italiano');";
            // Runs on its own before the translations, so cultureID 2 exists before any row that
            // uses it. None of the tables created in onUpgrade declares a foreign key, so SQLite
            // does not check that a locale row's cultureID appears in Cultures. Only the order of
            // these statements keeps the two consistent.
            db.execSQL(insertQuery);

            // One try covers all five Italian batches. A statement that throws ends the whole
            // loop. A failure in an armor row therefore also skips the hunter tool, origin, rune
            // and weapon rows that come after it in the string, and onUpgrade moves on to step 4.
            try{
                // Italian rows for all five locale tables in one string, in this order: armor
                // (armorLocaleID 125–248), hunter tools (13–24), origins (10–18), runes (68–134)
                // and weapons (85–126). Each locale ID is set explicitly. For armor the locale ID
                // is armorID + 124, so armorID 1 gets 125 and armorID 124 gets 248. As in step 2,
                // the armorType stays as the English slot word.
                insertQuery = "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (1, 2, 'Maschera con Becco', 'Helmet', 125);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (2, 2, 'Cappello della Chiesa Nero', 'Helmet', 126);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (3, 2, 'Cappuccio Nero', 'Helmet', 127);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (4, 2, 'Elmi di Ferro con Cappuccio Nero', 'Helmet', 128);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (5, 2, 'Cappello con Benda', 'Helmet', 129);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (6, 2, 'Maschera di Polvere d''Osso', 'Helmet', 130);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (7, 2, 'Testimonianza di Brador', 'Helmet', 131);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (8, 2, 'Maschera del Macellaio', 'Helmet', 132);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (9, 2, 'Elmo di Cainhurst', 'Helmet', 133);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (10, 2, 'Corona delle Illusioni', 'Helmet', 134);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (11, 2, 'Cappello da Automa', 'Helmet', 135);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (12, 2, 'Testa Gigante', 'Helmet', 136);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (13, 2, 'Cappello di Gascoigne', 'Helmet', 137);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (14, 2, 'Cappello da Cacciatore di Gehrman', 'Helmet', 138);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (15, 2, 'Ardeo d''Oro', 'Helmet', 139);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (16, 2, 'Maschera del Custode della Tomba', 'Helmet', 140);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (17, 2, 'Cappello del Lupo Grigio', 'Helmet', 141);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (18, 2, 'Cappuccio Stravolto', 'Helmet', 142);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (19, 2, 'Cappello da Cacciatore di Henryk', 'Helmet', 143);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (20, 2, 'Cappello del Cacciatore', 'Helmet', 144);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (21, 2, 'Elmo di Ferro di Yahar''gul', 'Helmet', 145);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (22, 2, 'Parrucca da Cavaliere', 'Helmet', 146);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (23, 2, 'Maschera del Folle', 'Helmet', 147);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (24, 2, 'Cappello da Caccia di Maria', 'Helmet', 148);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (25, 2, 'Elmo di Ferro del Maestro', 'Helmet', 149);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (26, 2, 'Gabbia di Mensis', 'Helmet', 150);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (27, 2, 'Vecchio Cappello da Cacciatore', 'Helmet', 151);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (28, 2, 'Vecchio Cilindro da Cacciatore', 'Helmet', 152);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (29, 2, 'Elmo di Ferro con un Occhio Solo', 'Helmet', 153);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (30, 2, 'Cappello di Yharnam Spiegazzato', 'Helmet', 154);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (31, 2, 'Cappuccio da Esploratore di Tombe', 'Helmet', 155);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (32, 2, 'Cilindro', 'Helmet', 156);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (33, 2, 'Cappiccio della Chiesa Bianco', 'Helmet', 157);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (34, 2, 'Cappello da Caccia di Yamamura', 'Helmet', 158);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (35, 2, 'Cappello del Cacciatore di Yharnam', 'Helmet', 159);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (36, 2, 'Guanti da Cacciatore Cinereo', 'Hands', 160);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (37, 2, 'Bende Sporche di Sangue', 'Hands', 161);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (38, 2, 'Guanti di Polvere d''Osso', 'Hands', 162);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (39, 2, 'Guanti del Macellaio', 'Hands', 163);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (40, 2, 'Guanti di Cainhurst', 'Hands', 164);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (41, 2, 'Guanti Anneriti del Cacciatore', 'Hands', 165);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (42, 2, 'Guanti del Coro', 'Hands', 166);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (43, 2, 'Guanti di Penne di Corvo', 'Hands', 167);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (44, 2, 'Guanti da Automa', 'Hands', 168);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (45, 2, 'Guanti del Carnefice', 'Hands', 169);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (46, 2, 'Guanti di Gascoigne', 'Hands', 170);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (47, 2, 'Guanti del Custode di Tombe', 'Hands', 171);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (48, 2, 'Guanti Stravolti', 'Hands', 172);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (49, 2, 'Guanti da Caccia di Henryk', 'Hands', 173);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (50, 2, 'Guanti da Cacciatore', 'Hands', 174);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (51, 2, 'Guanti del Cavaliere', 'Hands', 175);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (52, 2, 'Manicotti del Folle', 'Hands', 176);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (53, 2, 'Guanti da Caccia di Maria', 'Hands', 177);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (54, 2, 'Bracciali da Vecchio Cacciatore', 'Hands', 178);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (55, 2, 'Guanti da Vecchio Cacciatore', 'Hands', 179);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (56, 2, 'Bende Insanguinate', 'Hands', 180);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (57, 2, 'Guanti da Chirurgo Lunghi', 'Hands', 181);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (58, 2, 'Guanti da Esploratore di Tombe', 'Hands', 182);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (59, 2, 'Guanti neri di Yahar''gul', 'Hands', 183);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (60, 2, 'Guanti da Cacciatore di Yharnam', 'Hands', 184);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (61, 2, 'Scarpe di Arianna', 'Legs', 185);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (62, 2, 'Pantaloni da Cacciatore Cinereo', 'Legs', 186);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (63, 2, 'Parte inferiore abito della Chiesa Nero', 'Legs', 187);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (64, 2, 'Pantaloni Insanguinati', 'Legs', 188);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (65, 2, 'Pantaloni di Polvere d''Osso', 'Legs', 189);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (66, 2, 'Pantaloni del Macellaio', 'Legs', 190);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (67, 2, 'Pantaloni di Cainhurst', 'Legs', 191);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (68, 2, 'Pantaloni Anneriti del Cacciatore', 'Legs', 192);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (69, 2, 'Pantaloni del Coro', 'Legs', 193);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (70, 2, 'Pantaloni da Agente', 'Legs', 194);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (71, 2, 'Pantaloni di Penne di Corvo', 'Legs', 195);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (72, 2, 'Vecchi Pantaloni da Cerimonia del Cacciatore', 'Legs', 196);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (73, 2, 'Gonna da Automa', 'Legs', 197);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (74, 2, 'Pantaloni del Carnefice', 'Legs', 198);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (75, 2, 'Pantaloni dello Straniero', 'Legs', 199);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (76, 2, 'Pantaloni di Gascoigne', 'Legs', 200);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (77, 2, 'Pantaloni da Cacciatore di Gehrman', 'Legs', 201);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (78, 2, 'Veste da Guardiano della Tomba', 'Legs', 202);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (79, 2, 'Pantaloni Stravolti', 'Legs', 203);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (80, 2, 'Pantaloni da Cacciatore di Henryk', 'Legs', 204);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (81, 2, 'Pantaloni da Cacciatore', 'Legs', 205);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (82, 2, 'Parte inferiore abito da Cavaliere', 'Legs', 206);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (83, 2, 'Pantaloni del Folle', 'Legs', 207);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (84, 2, 'Pantaloni da Caccia di Maria', 'Legs', 208);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (85, 2, 'Pantaloni da Allievo', 'Legs', 209);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (86, 2, 'Pantaloni da Esploratore di Tombe', 'Legs', 210);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (87, 2, 'Hakama Viola', 'Legs', 211);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (88, 2, 'Parte inferiore Abito della Chiesa Bianco', 'Legs', 212);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (89, 2, 'Pantaloni neri di Yahar''gul', 'Legs', 213);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (90, 2, 'Pantaloni da Cacciatore di Yharnam', 'Legs', 214);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (91, 2, 'Abito da Cacciatore Cinereo', 'Chest', 215);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (92, 2, 'Abito in Pelle di Bestia', 'Chest', 216);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (93, 2, 'Parte superiore Abito della Chiesa Nero', 'Chest', 217);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (94, 2, 'Abito del Macellaio', 'Chest', 218);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (95, 2, 'Abito di Polvere d''Osso', 'Chest', 219);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (96, 2, 'Armatura di Cainhurst', 'Chest', 220);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (97, 2, 'Abito Annerito del Cacciatore', 'Chest', 221);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (98, 2, 'Abito del Coro', 'Chest', 222);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (99, 2, 'Divisa da Agente', 'Chest', 223);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (100, 2, 'Abito di Penne di Corvo', 'Chest', 224);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (101, 2, 'Vecchio Abito da Cerimonia del Cacciatore', 'Chest', 225);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (102, 2, 'Abito da Automa', 'Chest', 226);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (103, 2, 'Abito del Carnefice', 'Chest', 227);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (104, 2, 'Abito dello Straniero', 'Chest', 228);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (105, 2, 'Abito di Gascoigne', 'Chest', 229);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (106, 2, 'Abito da Cacciatore di Gehrman', 'Chest', 230);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (107, 2, 'Tonaca da Guardiano della Tomba', 'Chest', 231);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (108, 2, 'Abiti Stravolti', 'Chest', 232);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (109, 2, 'Abito da Cacciatore di Henryk', 'Chest', 233);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (110, 2, 'Abito da Cacciatore', 'Chest', 234);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (111, 2, 'Abito da Cacciatore (variante)', 'Chest', 235);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (112, 2, 'Haori Cachi', 'Chest', 236);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (113, 2, 'Parte superiore Abito da Cavaliere', 'Chest', 237);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (114, 2, 'Abito del Folle', 'Chest', 238);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (115, 2, 'Abito da Caccia di Maria', 'Chest', 239);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (116, 2, 'Vestito da Nobile', 'Chest', 240);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (117, 2, 'Abito da Vecchio Cacciatore', 'Chest', 241);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (118, 2, 'Uniforme da Allievo', 'Chest', 242);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (119, 2, 'Uniforme da Allievo (Variante)', 'Chest', 243);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (120, 2, 'Abiti Sudati', 'Chest', 244);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (121, 2, 'Abito da Esploratore di Tombe', 'Chest', 245);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (122, 2, 'Parte superiore Abito della Chiesa Bianco', 'Chest', 246);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (123, 2, 'Abito nero di Yahar''gul', 'Chest', 247);\n" +
                        "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (124, 2, 'Abito da Cacciatore di Yharnam', 'Chest', 248);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (1, 2, 'Miscuglio Maledetto', 'Lancia un Miscuglio di anime maledette al nemico.', 13);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (2, 2, 'Ruggito della Belva', 'Forte Ruggito che respinge i nemici intorno.', 14);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (3, 2, 'Occhio di Cielonero', 'Spara un proiettile Arcano.', 15);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (4, 2, 'Guscio di Spettro Vuoto', 'Incanta l''Arma con Energia Arcana per un breve periodo di tempo.', 16);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (5, 2, 'Guanti del Carnefice', 'Evoca spiriti furiosi che inseguono il bersaglio.', 17);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (6, 2, 'Osso di Vecchio Cacciatore', 'L''arte della Rapidità: velocizza rotolate e schivate.', 18);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (7, 2, 'Piccolo Tonitrus', 'Evoca dei fulmini blu in linea retta di fronte all''utilizzatore.', 19);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (8, 2, 'Campana del Coro', 'Cura/Rimuove vari status nell''area d''effetto (anche alleati).', 20);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (9, 2, 'Augure di Ebrietas', 'Spara tentacoli dal braccio. Respinge un avversario colpito.', 21);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (10, 2, 'Fischietto di Madara', 'Evoca un enorme e affamato serpente dal terreno.', 22);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (11, 2, 'Dono del Messaggero', 'Ti trasforma in un messaggero.', 23);\n" +
                        "INSERT INTO "+HUNTER_TOOLS_LOCALE_TABLE+" (hunterToolID, cultureID, name, description, hunterToolsLocaleID) VALUES (12, 2, 'Una Chiamata dall''Aldilà', 'Evoca una sfera che spara proiettili arcani dall''alto tutto intorno.', 24);\n" +
                        "INSERT INTO "+ORIGINS_LOCALE_TABLE+" (originID, cultureID, name, originLocaleID) VALUES (1, 2, 'Mite', 10);\n" +
                        "INSERT INTO "+ORIGINS_LOCALE_TABLE+" (originID, cultureID, name, originLocaleID) VALUES (2, 2, 'Unico Superstite', 11);\n" +
                        "INSERT INTO "+ORIGINS_LOCALE_TABLE+" (originID, cultureID, name, originLocaleID) VALUES (3, 2, 'Infanzia Problematica', 12);\n" +
                        "INSERT INTO "+ORIGINS_LOCALE_TABLE+" (originID, cultureID, name, originLocaleID) VALUES (4, 2, 'Passato Violento', 13);\n" +
                        "INSERT INTO "+ORIGINS_LOCALE_TABLE+" (originID, cultureID, name, originLocaleID) VALUES (5, 2, 'Professionista', 14);\n" +
                        "INSERT INTO "+ORIGINS_LOCALE_TABLE+" (originID, cultureID, name, originLocaleID) VALUES (6, 2, 'Esperienza Militare', 15);\n" +
                        "INSERT INTO "+ORIGINS_LOCALE_TABLE+" (originID, cultureID, name, originLocaleID) VALUES (7, 2, 'Nobili Origini', 16);\n" +
                        "INSERT INTO "+ORIGINS_LOCALE_TABLE+" (originID, cultureID, name, originLocaleID) VALUES (8, 2, 'Destino Crudele', 17);\n" +
                        "INSERT INTO "+ORIGINS_LOCALE_TABLE+" (originID, cultureID, name, originLocaleID) VALUES (9, 2, 'Spreco d''ossigeno', 18);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (1, 2, 'Metamorfosi Anti-Oraria (1)', 'Aumenta la Stamina Massima +10%', 68);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (2, 2, 'Metamorfosi Anti-Oraria (2)', 'Aumenta la Stamina Massima +15%', 69);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (3, 2, 'Metamorfosi Anti-Oraria (3)', 'Aumenta la Stamina Massima +20%', 70);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (4, 2, 'Lago Arcano (1)', 'Riduzione Danno Arcano +5%', 71);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (5, 2, 'Lago Arcano (2)', 'Riduzione Danno Arcano +7%', 72);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (6, 2, 'Lago Arcano (3)', 'Riduzione Danno Arcano +10%', 73);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (7, 2, 'Belva (1)', 'Potenziamento Trasformazione +20', 74);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (8, 2, 'Belva (2)', 'Potenziamento Trasformazione +50', 75);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (9, 2, 'Belva (3)', 'Potenziamento Trasformazione +100', 76);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (10, 2, 'Fascino Sanguigno (1)', 'Attacco Cruento restituisce HP +200', 77);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (11, 2, 'Fascino Sanguigno (2)', 'Attacco Cruento restituisce HP +250', 78);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (12, 2, 'Fascino Sanguigno (3)', 'Attacco Cruento restituisce HP +300', 79);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (13, 2, 'Artiglio (1)', 'Potenza Attacco Cruento +10%', 80);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (14, 2, 'Artiglio (2)', 'Potenza Attacco Cruento +20%', 81);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (15, 2, 'Artiglio (3)', 'Potenza Attacco Cruento +30%', 82);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (16, 2, 'Mare Profondo Limpido (1)', 'Aggiunge resistenza Veleno Lento +100', 83);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (17, 2, 'Mare Profondo Limpido (2)', 'Aggiunge resistenza Veleno Lento +200', 84);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (18, 2, 'Mare Profondo Limpido (3)', 'Aggiunge resistenza Veleno Lento +300', 85);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (19, 2, 'Metamorfosi Oraria (1)', 'Aumenta HP Massimi +5%', 86);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (20, 2, 'Metamorfosi Oraria (2)', 'Aumenta HP Massimi +10%', 87);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (21, 2, 'Metamorfosi Oraria (3)', 'Aumenta HP Massimi +15%', 88);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (22, 2, 'Comunione (1)', 'Capienza Fiale di Sangue +1', 89);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (23, 2, 'Comunione (2)', 'Capienza Fiale di Sangue +2', 90);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (24, 2, 'Comunione (3)', 'Capienza Fiale di Sangue +3', 91);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (25, 2, 'Comunione (4)', 'Capienza Fiale di Sangue +4', 92);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (26, 2, 'Comunione (5)', 'Capienza Fiale di Sangue +5', 93);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (27, 2, 'Mare Profondo (1)', 'Aggiunge Resistenza Follia +100', 94);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (28, 2, 'Mare Profondo (2)', 'Aggiunge Resistenza Follia +200', 95);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (29, 2, 'Mare Profondo (3)', 'Aggiunge Resistenza Follia +300', 96);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (30, 2, 'Lago Dissipante (1)', 'Riduzione danno Fulmine +5%', 97);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (31, 2, 'Lago Dissipante (2)', 'Riduzione danno Fulmine +7%', 98);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (32, 2, 'Lago Dissipante (3)', 'Riduzione danno Fulmine +10%', 99);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (33, 2, 'Occhio (1)', 'Aumenta Scoperta +50', 100);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (34, 2, 'Occhio (2)', 'Aumenta Scoperta +70', 101);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (35, 2, 'Occhio (3)', 'Aumenta Scoperta +100', 102);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (36, 2, 'Lago Dissolvente (1)', 'Riduzione danno Fuoco +5%', 103);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (37, 2, 'Lago Dissolvente (2)', 'Riduzione danno Fuoco +7%', 104);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (38, 2, 'Lago Dissolvente (3)', 'Riduzione danno Fuoco +10%', 105);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (39, 2, 'Oedon Informe (1)', 'Capienza Proiettili di Mercurio +1', 106);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (40, 2, 'Oedon Informe (2)', 'Capienza Proiettili di Mercurio +2', 107);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (41, 2, 'Oedon Informe (3)', 'Capienza Proiettili di Mercurio +3', 108);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (42, 2, 'Oedon Informe (4)', 'Capienza Proiettili di Mercurio +4', 109);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (43, 2, 'Oedon Informe (5)', 'Capienza Proiettili di Mercurio +5', 110);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (44, 2, 'Grande Mare Profondo (1)', 'Aggiunge a tutte le Resistenze +100', 111);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (45, 2, 'Grande Mare Profondo (2)', 'Aggiunge a tutte le Resistenze +200', 112);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (46, 2, 'Grande Mare Profondo (3)', 'Aggiunge a tutte le Resistenze +300', 113);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (47, 2, 'Grande Lago (1)', 'Riduzione tutti tipi di Danno +3%', 114);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (48, 2, 'Grande Lago (2)', 'Riduzione tutti tipi di Danno +4%', 115);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (49, 2, 'Grande Lago (3)', 'Riduzione tutti tipi di Danno +5%', 116);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (50, 2, 'Erede (1)', 'Attacco Cruento fornisce più Echi di Sangue +30%', 117);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (51, 2, 'Erede (2)', 'Attacco Cruento fornisce più Echi di Sangue +40%', 118);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (52, 2, 'Erede (3)', 'Attacco Cruento fornisce più Echi di Sangue +50%', 119);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (53, 2, 'Lago (1)', 'Riduzione danno Fisico +5%', 120);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (54, 2, 'Lago (2)', 'Riduzione danno Fisico +7%', 121);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (55, 2, 'Lago (3)', 'Riduzione danno Fisico +10%', 122);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (56, 2, 'Luna (1)', 'Più Echi di Sangue dai nemici +10%', 123);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (57, 2, 'Luna (2)', 'Più Echi di Sangue dai nemici +20%', 124);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (58, 2, 'Luna (3)', 'Più Echi di Sangue dai nemici +30%', 125);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (59, 2, 'Contorsione di Oedon (1)', 'Attacco Cruento garantisce Proiettile di Mercurio +1', 126);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (60, 2, 'Contorsione di Oedon (2)', 'Attacco Cruento garantisce Proiettile di Mercurio +2', 127);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (61, 2, 'Contorsione di Oedon (3)', 'Attacco Cruento garantisce Proiettile di Mercurio +3', 128);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (62, 2, 'Guida (1)', 'Recupero Vita arancione quando colpito +10%', 129);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (63, 2, 'Guida (2)', 'Recupero Vita arancione quando colpito +20%', 130);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (64, 2, 'Guida (3)', 'Recupero Vita arancione quando colpito +30%', 131);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (65, 2, 'Mare Profondo Stordente (1)', 'Aggiunge Resistenza a Veleno Rapido +100', 132);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (66, 2, 'Mare Profondo Stordente (2)', 'Aggiunge Resistenza a Veleno Rapido +200', 133);\n" +
                        "INSERT INTO "+RUNES_LOCALE_TABLE+" (runeID, cultureID, name, Effects, runeLocaleID) VALUES (67, 2, 'Mare Profondo Stordente (3)', 'Aggiunge Resistenza a Veleno Rapido +300', 134);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (1, 2, 'Cannone', 85);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (2, 2, 'Cannone della Chiesa', 86);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (3, 2, 'Evelyn', 87);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (4, 2, 'Pugno di Gratia', 88);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (5, 2, 'Lanciafiamme', 89);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (6, 2, 'Mitragliatrice', 90);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (7, 2, 'Archibugio da Cacciatore', 91);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (8, 2, 'Pistola da Cacciatore', 92);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (9, 2, 'Torcia del Cacciatore', 93);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (10, 2, 'Scudo del Lago', 94);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (11, 2, 'Fucile di Ludwig', 95);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (12, 2, 'Fucile Perforante', 96);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (13, 2, 'Pistola a Ripetizione', 97);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (14, 2, 'Rosmarinus', 98);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (15, 2, 'Scudo di Legno', 99);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (16, 2, 'Braccio di Amygdala', 100);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (17, 2, 'Artiglio della Bestia', 101);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (18, 2, 'Saif del Cacciatore', 102);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (19, 2, 'Affetta Belve', 103);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (20, 2, 'Lame della Pietà', 104);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (21, 2, 'Flebotomo', 105);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (22, 2, 'Martello Esplosivo', 106);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (23, 2, 'Lama della Sepoltura', 107);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (24, 2, 'Chikage', 108);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (25, 2, 'Picca della Chiesa', 109);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (26, 2, 'Spada della Luna Sacra', 110);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (27, 2, 'Ascia da Cacciatore', 111);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (28, 2, 'Kirkhammer', 112);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (29, 2, 'Parassita di Kos', 113);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (30, 2, 'Ruota di Logarius', 114);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (31, 2, 'Lama Sacra di Ludwig', 115);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (32, 2, 'Rakuyo', 116);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (33, 2, 'Reiterpallasch', 117);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (34, 2, 'Fucile-Lancia', 118);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (35, 2, 'Mannaia', 119);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (36, 2, 'Sega-Lancia', 120);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (37, 2, 'Arco Affilato di Simon', 121);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (38, 2, 'Perforatore', 122);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (39, 2, 'Bastone Filettato', 123);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (40, 2, 'Tonitrus', 124);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (41, 2, 'Sega A Girandola', 125);\n" +
                        "INSERT INTO "+WEAPONS_LOCALE_TABLE+" (weaponID, cultureID, name, weaponLocaleID) VALUES (42, 2, 'Mani Nude', 126);\n";
                // Cuts the 254 Italian statements (124 armor, 12 hunter tools, 9 origins, 67 runes
                // and 42 weapons) at semicolons. Apostrophes are written as '', and colons and
                // slashes appear in the text, but no value contains a semicolon, so no row is cut
                // apart. The piece after the last semicolon holds only the closing newline.
                String[] stringArray = insertQuery.split(";");
                for (String q : stringArray){
                    // One loop serves all five tables, because each piece names its own table. The
                    // explicit locale IDs are all above the cultureID 1 IDs in the same table, so
                    // on a database that went through step 2 none of them clashes. A clash would
                    // throw and end the loop, leaving every later row out.
                    db.execSQL(q);
                }
            }catch(Exception e){}
        }
        // Step 4 creates five tables: Bloodgems, Effects, EffectsLocale, BloodgemToEffects and
        // CharacterToBloodgems. It uses plain CREATE TABLE without IF NOT EXISTS and outside any
        // try, so if one of them already exists the exception leaves onUpgrade. Only Effects and
        // EffectsLocale receive rows here. These tables are named by literals rather than by the
        // fields above.
        if(oldVersion < 4){
            //create the bloodgem tables
            String insertQuery = "CREATE TABLE Bloodgems (\n" +
                    "                    bloodgemID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                    "                    name VARCHAR (100)\n" +
                    "            );";
            // Bloodgems holds only an ID and a name. SQLite gives VARCHAR (100) TEXT affinity and
            // does not enforce the length of 100, so longer names are stored in full.
            db.execSQL(insertQuery);
            // Each Effects row holds a name, a min and a max value, and an effect text. DECIMAL
            // (6, 2) gets NUMERIC affinity in SQLite, so 93.8 is stored as a real and 1 as an
            // integer. The precision in parentheses is not enforced.
            insertQuery = "CREATE TABLE Effects (\n" +
                    "                    effectID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                    "                    name VARCHAR (200),\n" +
                    "                    min DECIMAL (6, 2),\n" +
                    "                    max DECIMAL (6, 2),\n" +
                    "                    effect VARCHAR (200)\n" +
                    "            );";
            // Runs outside the try below, so a failure while creating Effects propagates out of
            // onUpgrade, whereas failures while inserting its rows do not.
            db.execSQL(insertQuery);
            // Guards only the 38 effect inserts. The CREATE statements before and after this block
            // stay unguarded.
            try {
                // 38 effects. The first statement starts at column zero and the rest start after
                // twelve spaces, which SQLite skips. min and max bound each effect, for example
                // 'Odd Bloodtinge' runs from 1 to 93.8 and 'Negative Dense' from 2 to 187.5.
                // Effect 38, 'No Effect', runs from 0 to 0. The double quotes inside 'To
                // counterhits ("open" enemies)' are plain characters within a single-quoted SQL
                // string. The last statement has no closing semicolon.
                insertQuery = "INSERT INTO Effects (effectID, name, min, max, effect) VALUES (1, 'Odd Bloodtinge', 1, 93.8, 'Blood Attack');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (2, 'Odd Arcane', 1, 93.8, 'Arcane Attack');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (3, 'Odd Fire', 1, 93.8, 'Fire Attack');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (4, 'Odd Bolt', 1, 93.8, 'Bolt Attack');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (5, 'Odd Tempering', 0.6, 56.3, 'Physical Attack');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (6, 'Adept(Thrust)', 0.4, 33.8, 'Thrust Attack');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (7, 'Adept(Blunt)', 0.4, 33.8, 'Blunt attack');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (8, 'Bloodtinge', 0.4, 33.8, 'Blood Attack');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (9, 'Arcane', 0.3, 28.1, 'Arcane Attack');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (10, 'Fire', 0.3, 28.1, 'Fire Attack');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (11, 'Bolt', 0.3, 28.1, 'Bolt Attack');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (12, 'Tempering', 0.3, 28.1, 'Physical Attack');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (13, 'Nourishing', 0.3, 24.4, 'All Attack ');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (14, 'Negative Nourishing', 0.3, 24.4, 'All Attack ');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (15, 'Heavy', 0.3, 65, 'Strength scaling');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (16, 'Sharp', 0.3, 65, 'Skill scaling ');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (17, 'Warm', 0.3, 65, 'Bloodtinge scaling');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (18, 'Beasthunter', 0.4, 33.8, 'Vs. Beasts');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (19, 'Negative Beasthunter', 0.4, 33.8, 'Vs. Beasts');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (20, 'Cold', 0.3, 65, 'Arcane Scaling');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (21, 'Kinhunter', 0.4, 33.8, 'Vs Kin. ');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (22, 'Negative Kinhunter', 0.4, 33.8, 'Vs Kin. ');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (23, 'Murky', 0.2, 18.7, 'Slow Poison build-up');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (24, 'Dirty', 0.2, 18.7, 'Rapid Poison build-up');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (25, 'Finestrike', 0.4, 37.5, 'To counterhits (\"open\" enemies)');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (26, 'Radiant', 0.1, 9.4, 'Stamina Costs');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (27, 'Negative Radiant', 0.1, 9.4, 'Stamina Costs');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (28, 'Striking', 0.4, 37.5, 'Charge Attack Damage ');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (29, 'Pulsing', 0.5, 5.6, 'HP per second');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (30, 'Negative Pulsing', 0.5, 26.3, 'HP per second');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (31, 'Lethal', 0.2, 18.8, 'Regain per hit');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (32, 'Dense', 0.4, 37.5, 'Durability');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (33, 'Negative Dense', 2, 187.5, 'Durability');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (34, 'Fool (physical)', 0.4, 35.6, 'Physical attack at full HP');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (35, 'Fool (all)', 0.3, 30, 'All damage at full HP');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (36, 'Poorman (physical)', 0.4, 37.5, 'Physical attack at <30 HP');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (37, 'Poorman (All)', 0.3, 31.9, 'ALL damage at <30 HP');\n" +
                        "            INSERT INTO Effects (effectID, name, min, max, effect) VALUES (38, 'No Effect', 0, 0, 'No Effect')\n";
                // Effect 38 has no semicolon after it, so the split yields 38 pieces. The last
                // piece is the complete 'No Effect' statement followed by a newline, and no
                // whitespace-only piece is produced.
                String[] stringArray = insertQuery.split(";");
                for (String q : stringArray){
                    // An effect row that throws stops this loop, so later effect IDs, with 'No
                    // Effect' last, would be missing. The EffectsLocale table and its rows below
                    // are still created, because they are outside this try.
                    db.execSQL(q);
                }
            }catch(Exception e){}
            // Locale table for effects. effectID matches an Effects row and cultureID a Cultures
            // row, with a translated name and effect text. INT gives the same INTEGER affinity as
            // INTEGER, but only the exact form INTEGER PRIMARY KEY makes a column the rowid.
            // effectsLocaleID is written that way, while effectID and cultureID are ordinary
            // columns.
            insertQuery = "CREATE TABLE EffectsLocale (\n" +
                    "                    effectsLocaleID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                    "                    effectID INT NOT NULL,\n" +
                    "                    cultureID INT NOT NULL,\n" +
                    "                    name VARCHAR (200),\n" +
                    "                    effect VARCHAR (200)\n" +
                    "            );";
            // Created after the Effects rows and before its own rows, and not inside a try, so an
            // existing EffectsLocale table stops onUpgrade here.
            db.execSQL(insertQuery);
            try {
                // 76 rows. IDs 1 to 37 are Spanish (cultureID 1) for effects 1 to 37. IDs 38 to 75
                // are Italian (cultureID 2) for effects 1 to 38, with effectsLocaleID = effectID +
                // 37, so effect 1 gets 38. ID 76 adds the Spanish row for effect 38. Each of the
                // 38 effects therefore ends with exactly one row per culture.
                insertQuery = "INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (1, 1, 1, 'Extraño sangre', 'Ataque de sangre');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (2, 2, 1, 'Extraño arcano', 'Ataque de arcano');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (3, 3, 1, 'Extraño fuego', 'Ataque de fuego');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (4, 4, 1, 'Extraño rayos', 'Ataque de rayos');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (5, 5, 1, 'Extraño físico', 'Ataque de físico');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (6, 6, 1, 'Adepto (Perforantes)', 'Ataque de perforantes');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (7, 7, 1, 'Adepto (Contundente)', 'Ataque de contundente');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (8, 8, 1, 'Matiz de sangre', 'Ataque de sangre');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (9, 9, 1, 'Arcano', 'Ataque de arcano');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (10, 10, 1, 'Fuego', 'Ataque de fuego');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (11, 11, 1, 'Rayos', 'Ataque de rayos');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (12, 12, 1, 'Templado', 'Ataque de físico');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (13, 13, 1, 'Nutriendo', 'Todos los ataques');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (14, 14, 1, 'Nutrición negativa', 'Todos los ataques');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (15, 15, 1, 'Pesado', 'Escala de fuerza');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (16, 16, 1, 'Agudo', 'Escalado de habilidad');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (17, 17, 1, 'Calentar', 'Escalado de sagre');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (18, 18, 1, 'Cazador de bestias', 'Vs. ganado');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (19, 19, 1, 'Cazador de bestias negativo', 'Vs. ganado');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (20, 20, 1, 'Frío', 'Escala arcana');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (21, 21, 1, 'Cazador de parentesco', 'Vs. parentesco');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (22, 22, 1, 'Cazador de parentesco negativo', 'Vs. parentesco');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (23, 23, 1, 'Turbio', 'Acumulación de lenta de veneno');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (24, 24, 1, 'Sucio', 'Acumulación de rápida de veneno');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (25, 25, 1, 'Finestrike', 'Para contrarrestar (\"abrir\" enemigos)');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (26, 26, 1, 'Radiante', 'Costos de energía');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (27, 27, 1, 'Radiante negativo', 'Costos de energía');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (28, 28, 1, 'Sorprendentes', 'Daño de ataque de carga');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (29, 29, 1, 'Pulsante', 'SP por segundo');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (30, 30, 1, 'Pulsos negativos', 'SP por segundo');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (31, 31, 1, 'Letal', 'Recuperar por golpe');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (32, 32, 1, 'Denso', 'Durabilidad');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (33, 33, 1, 'Denso negativo', 'Durabilidad');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (34, 34, 1, 'Tonto (Físico)', 'Ataque físico al máximo SP');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (35, 35, 1, 'Tonto (Todos)', 'Todos los ataques al máximo SP');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (36, 36, 1, 'Hombre pobre (Físico)', 'Ataque de físico con SP <30%');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (37, 37, 1, 'Hombre pobre (Todos)', 'Todos los ataques con SP <30%');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (38, 1, 2, 'Tinta del Sangue Strana', 'Attacco Sangue');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (39, 2, 2, 'Arcana Strana', 'Attacco Arcano');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (40, 3, 2, 'Fuoco Strana', 'Attacco Fuoco');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (41, 4, 2, 'Fulmine Strana', 'Attacco Fulmine');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (42, 5, 2, 'Sangue della Tempra Strana', 'Attacco Fisico');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (43, 6, 2, 'Capace (Affondo)', 'Attacco Affondo');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (44, 7, 2, 'Capace (Impatto)', 'Attacco Impatto');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (45, 8, 2, 'Tinta del Sangue', 'Attacco Sangue');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (46, 9, 2, 'Arcano', 'Attacco Arcano');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (47, 10, 2, 'Fuoco', 'Attacco Fuoco');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (48, 11, 2, 'Fulmine', 'Attacco Fulmine');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (49, 12, 2, 'Tempra', 'Attacco Fisico');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (50, 13, 2, 'Abissale', 'Tutti gli Attacchi');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (51, 14, 2, 'Abissale Maledetta', 'Tutti gli Attacchi');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (52, 15, 2, 'Pesante', 'Scaling Forza');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (53, 16, 2, 'Affilata', 'Scaling Abilità');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (54, 17, 2, 'Calda', 'Scaling Tinta del Sangue');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (55, 18, 2, 'Cacciatore di Belve', 'Contro Belve');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (56, 19, 2, 'Cacciatore di Belve Maledetta', 'Contro Belve + Malus');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (57, 20, 2, 'Fredda', 'Scaling Arcano');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (58, 21, 2, 'Cacciatore di Grandi Esseri', 'Contro Grandi Esseri');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (59, 22, 2, 'Cacciatore di Grandi Esseri Maledetta', 'Contro Grandi Esseri + Malus');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (60, 23, 2, 'Torbida', 'Veleno Lento');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (61, 24, 2, 'Sporca', 'Veleno Rapido');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (62, 25, 2, 'Bel Colpo', 'Nemico senza Guardia');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (63, 26, 2, 'Radiante', 'Recupero Stamina');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (64, 27, 2, 'Radiante Maledetta', 'Recupero Stamina + Malus');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (65, 28, 2, 'Straordinaria', 'Attacco Caricato');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (66, 29, 2, 'Pulsante', 'Recupero HP');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (67, 30, 2, 'Pulsante Maledetta', 'Recupero HP + Malus');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (68, 31, 2, 'Letale', 'Recupero Vita per Colpo+');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (69, 32, 2, 'Densa', 'Durabilità Aumentata');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (70, 33, 2, 'Densa Maledetta', 'Durabilità aumentata + Malus');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (71, 34, 2, 'Folle (Fisica)', 'Attacco Fisico con HP Max');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (72, 35, 2, 'Folle (Tutti)', 'Tutti gli Attacchi con HP Max');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (73, 36, 2, 'Povero (Fisica)', 'Attacco Fisico con HP<30%');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (74, 37, 2, 'Povero (Tutti)', 'Tutti gli Attacchi con HP<30%');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (75, 38, 2, 'Nessun effetto', 'Nessun effetto');\n" +
                        "            INSERT INTO EffectsLocale (effectsLocaleID, effectID, cultureID, name, effect) VALUES (76, 38, 1, 'Sin efecto', 'Sin efecto');\n";
                // The string ends with ';\n', so the split gives the 76 statements plus a final
                // piece holding only the newline. No translated text contains a semicolon, so none
                // of the rows is cut apart.
                String[] stringArray = insertQuery.split(";");
                for (String q : stringArray){
                    db.execSQL(q);
                }
            }catch(Exception e){}
            // Link table between Bloodgems and Effects, with a value per link. DECIMAL (6, 2)
            // again gives NUMERIC affinity. This step adds no rows to it.
            insertQuery = "CREATE TABLE BloodgemToEffects (\n" +
                    "                    bloodgemToEffectsID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                    "                    bloodgemID INT NOT NULL,\n" +
                    "                    effectID INT NOT NULL,\n" +
                    "                    value DECIMAL (6, 2)\n" +
                    "            );";
            db.execSQL(insertQuery);
            // Links a characterID to a bloodgemID in a slot stored as text. VARCHAR(10) gives TEXT
            // affinity, and SQLite does not enforce the ten-character length. The 'slot' line and
            // the closing ');' are joined with no newline between them, which is still valid SQL
            // because only spaces separate them.
            insertQuery = "CREATE TABLE CharacterToBloodgems (\n" +
                    "                    characterToBloodgemID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                    "                    characterID INT NOT NULL,\n" +
                    "                    bloodgemID INT NOT NULL,\n" +
                    "                    slot VARCHAR(10)" +
                    "            );";
            // Last statement of step 4. None of the five CREATEs is guarded, so a database that
            // already has any of these tables stops onUpgrade at that CREATE, and steps 5 to 7 do
            // not run.
            db.execSQL(insertQuery);
        }

        // Step 5 changes one value in the Weapons table, which no step here creates. The UPDATE is
        // outside any try, so a missing table or a missing skillReq column throws out of
        // onUpgrade. A Weapons table without weaponID 39 is simply left unchanged, because an
        // UPDATE that matches no rows is not an error.
        if(oldVersion < 5){
            //fix the skill requirement of weapon 39
            String insertQuery = "UPDATE Weapons\n" +
                    "SET skillReq = 9\n" +
                    "WHERE weaponID = 39";
            // weaponID 39 is the row whose locale names above are 'Bastón roscada' and 'Bastone
            // Filettato'. Its skillReq becomes 9 whatever it held before, so running the statement
            // again gives the same result.
            db.execSQL(insertQuery);
        }

        // Step 6 adds armorID 125 with the name 'None' and every defence and resistance column set
        // to 0, plus its two locale rows. The Armor insert lists fourteen columns by name, so each
        // of them must exist in the Armor table. If one is missing, the insert throws and the
        // catch below ends the step.
        if(oldVersion < 6){
            //add in the 'no armor' value
            try{
                // Three statements: the Armor row, then the Spanish name with armorLocaleID 249
                // and the Italian name with 250. These IDs follow the last Italian armor ID, 248,
                // from step 3. The Armor row stores 'None' as both name and armorType. Its locale
                // rows store a translated word in ArmorType, while rows 1 to 124 keep the English
                // slot word for both cultures.
                String insertQuery = "INSERT INTO Armor (armorID, name, armorType, physDef, vsBlunt, vsThrust, bloodDef, arcaneDef, fireDef, boltDef, slowPoisonRes, rapidPoisonRes, frenzyRes, beasthood) VALUES (125, 'None', 'None', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);\n" +
                "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (125, 1, 'Ninguna', 'Ninguna', 249);\n" +
                "INSERT INTO "+ARMOR_LOCALE_TABLE+" (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (125, 2, 'Nessunaa', 'Nessuna', 250);\n";
                // Splitting at semicolons yields the three statements and a last piece holding
                // only a newline. If a locale insert fails after the Armor row succeeded, armorID
                // 125 keeps only the locale rows already written, and the catch below ends the
                // step without reporting anything.
                String[] stringArray = insertQuery.split(";");
                for (String q : stringArray){
                    db.execSQL(q);
                }
            }catch(Exception e){}
        }

        // Newest step, matching DATABASE_VERSION 7, so it runs for every stored version from 1 to
        // 6, always after whichever earlier steps apply. It adds armorID 126 with armorType
        // 'Hands', the slot word used by armorIDs 36 to 60, and gives it one locale row in each of
        // the two cultures.
        if(oldVersion < 7){
            //Add the constables gloves
            try{
                // armorID 126 and armorLocaleIDs 251 and 252 follow directly from 125, 249 and 250
                // in the version 6 step. The English name value starts with a space and is stored
                // with it. `Armorlocale` reaches the same table as ARMOR_LOCALE_TABLE,
                // because SQLite table names ignore case. As in the step before, the Armor row is
                // listed first, so a failure there also skips both locale rows.
                String insertQuery = "INSERT INTO Armor (armorID, name, armorType, physDef, vsBlunt, vsThrust, bloodDef, arcaneDef, fireDef, boltDef, slowPoisonRes, rapidPoisonRes, frenzyRes, beasthood) VALUES (126, ' Constable Gloves', 'Hands', 60, 60, 50, 50, 50, 60, 60, 23, 17, 12, 31);\n" +
                "INSERT INTO Armorlocale (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (126, 1, 'Guantes de alguacil', 'Hands', 251);\n" +
                "INSERT INTO Armorlocale (armorID, cultureID, name, ArmorType, armorLocaleID) VALUES (126, 2, 'Guanti da Conestabile', 'Hands', 252);\n";
                // The three statements end in ';\n', so the split yields them plus a final piece
                // holding only a newline, the same shape as in step 6. None of the values contains
                // a semicolon, so each row stays whole.
                String[] stringArray = insertQuery.split(";");
                for (String q : stringArray){
                    db.execSQL(q);
                }
            }catch(Exception e){}
        }
    }
}
