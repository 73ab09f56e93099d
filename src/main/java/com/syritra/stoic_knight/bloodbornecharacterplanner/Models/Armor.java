/*
 * Holds one armor piece's record: an integer ID, an English name, a type string, Italian and
 * Spanish names, and integer values for physical defense, defense against blunt and thrust, blood,
 * arcane, fire and bolt defense, slow and rapid poison resistance, frenzy resistance and
 * beasthood. The class has no logic of its own. Callers create it with the no-argument
 * constructor, fill it through the setters and read it back through the getters. No value is
 * checked or bounded, so each getter returns exactly what was last stored.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Models;

public class Armor {

    private int armorID;
    private String name;
    private String armorType;
    private int phyDef;
    private int vsBlunt;
    private int vsThrust;
    private int bloodDef;
    private int arcaneDef;
    private int fireDef;
    private int boltDef;
    private int slowPoisionRes;
    private int rapidPoisonRes;
    private int frenzyRes;
    private int beasthood;
    private String italianName;
    private String spanishName;

    /**
     * Leaves every int at 0 and every String at null until the setters run, so a partly filled
     * Armor reads as zero stats instead of failing.
     */
    public Armor() {

    }


    /**
     * The Italian and Spanish names are stored next to the English name with no fallback between
     * them, so each of these getters returns null if its setter was never called.
     */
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

    public int getArmorID() {
        return armorID;
    }

    public void setArmorID(int armorID) {
        this.armorID = armorID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArmorType() {
        return armorType;
    }

    public void setArmorType(String armorType) {
        this.armorType = armorType;
    }

    public int getPhyDef() {
        return phyDef;
    }

    public void setPhyDef(int phyDef) {
        this.phyDef = phyDef;
    }

    public int getVsBlunt() {
        return vsBlunt;
    }

    public void setVsBlunt(int vsBlunt) {
        this.vsBlunt = vsBlunt;
    }

    public int getVsThrust() {
        return vsThrust;
    }

    public void setVsThrust(int vsThrust) {
        this.vsThrust = vsThrust;
    }

    public int getBloodDef() {
        return bloodDef;
    }

    public void setBloodDef(int bloodDef) {
        this.bloodDef = bloodDef;
    }

    public int getArcaneDef() {
        return arcaneDef;
    }

    public void setArcaneDef(int arcaneDef) {
        this.arcaneDef = arcaneDef;
    }

    public int getFireDef() {
        return fireDef;
    }

    public void setFireDef(int fireDef) {
        this.fireDef = fireDef;
    }

    public int getBoltDef() {
        return boltDef;
    }

    public void setBoltDef(int boltDef) {
        this.boltDef = boltDef;
    }

    public int getSlowPoisionRes() {
        return slowPoisionRes;
    }

    public void setSlowPoisionRes(int slowPoisionRes) {
        this.slowPoisionRes = slowPoisionRes;
    }

    public int getRapidPoisonRes() {
            return rapidPoisonRes;
        }

    public void setRapidPoisonRes(int rapidPoisonRes) {
        this.rapidPoisonRes = rapidPoisonRes;
    }

    public int getFrenzyRes() {
        return frenzyRes;
    }

    public void setFrenzyRes(int frenzyRes) {
        this.frenzyRes = frenzyRes;
    }

    public int getBeasthood() {
        return beasthood;
    }

    public void setBeasthood(int beasthood) {
        this.beasthood = beasthood;
    }

    /**
     * Builds a debug string of the ID, the English name and type in single quotes, and the eleven
     * stat values. The Italian and Spanish names are not included, so the output alone cannot tell
     * localized entries apart. A null name prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "Armor{" +
                "armorID=" + armorID +
                ", name='" + name + '\'' +
                ", armorType='" + armorType + '\'' +
                ", phyDef=" + phyDef +
                ", vsBlunt=" + vsBlunt +
                ", vsThrust=" + vsThrust +
                ", bloodDef=" + bloodDef +
                ", arcaneDef=" + arcaneDef +
                ", fireDef=" + fireDef +
                ", boltDef=" + boltDef +
                ", slowPoisionRes=" + slowPoisionRes +
                ", rapidPoisonRes=" + rapidPoisonRes +
                ", frenzyRes=" + frenzyRes +
                ", beasthood=" + beasthood +
                '}';
    }


}
