/*
 * Holds one rune: an integer ID, English, Italian and Spanish names and an effect text, with no
 * logic beyond accessors and a debug string.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Models;

public class Rune {

    private int runeID;
    private String name;
    private String italianName;
    private String spanishName;
    private String effect;

    public Rune() {

    }

    /**
     * Sets the ID, English name and effect in one call. The Italian and Spanish names stay null
     * until their setters run.
     */
    public Rune(int runeID, String name, String effect) {
        this.runeID = runeID;
        this.name = name;
        this.effect = effect;

    }

    public String getItalianName() {
        return italianName;
    }

    public void setItalianName(String italianName) {
        this.italianName = italianName;
    }

    public String getSpanishName() {
        return spanishName;
    }

    public void setSpanishName(String spanishName) {
        this.spanishName = spanishName;
    }

    /**
     * The getter is spelled getruneID with a lower-case r, while the setter is setRuneID, so
     * callers must use these exact names.
     */
    public int getruneID() {
        return runeID;
    }

    public void setRuneID(int runeID) {
        this.runeID = runeID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    /**
     * Prints only the ID, English name and effect, not the localized names.
     */
    @Override
    public String toString() {
        return "Rune{" +
                "runeID=" + runeID +
                ", name='" + name + '\'' +
                ", effect='" + effect + '\'' +
                '}';
    }


}
