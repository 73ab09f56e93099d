/*
 * Holds one hunter tool: an integer ID, English, Italian and Spanish names, a description, an
 * integer bullet use, an integer arcane requirement, and an arcane rate kept as a String rather
 * than a number. It is a plain data holder filled through setters after the empty constructor,
 * with no validation.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Models;

public class HunterTool {

    private int hunterToolID;
    private String name;
    private String italianName;
    private String spanishName;

    private String Description;
    private int bulletUse;
    private int arcaneReq;
    private String arcaneRate;

    /**
     * Leaves the ints at 0 and every String, including Description, at null until the setters run.
     */
    public HunterTool() {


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

    public int getHunterToolID() {
        return hunterToolID;
    }

    public void setHunterToolID(int hunterToolID) {
        this.hunterToolID = hunterToolID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getBulletUse() {
        return bulletUse;
    }

    public void setBulletUse(int bulletUse) {
        this.bulletUse = bulletUse;
    }

    public int getArcaneReq() {
        return arcaneReq;
    }

    public void setArcaneReq(int arcaneReq) {
        this.arcaneReq = arcaneReq;
    }

    public String getArcaneRate() {
        return arcaneRate;
    }

    public void setArcaneRate(String arcaneRate) {
        this.arcaneRate = arcaneRate;
    }

    /**
     * Lists the ID, English name, description, bullet use, arcane requirement and arcane rate. The
     * two integers are printed inside single quotes as well, and the Italian and Spanish names are
     * left out.
     */
    @Override
    public String toString() {
        return "HunterTool{" +
                "hunterToolID=" + hunterToolID +
                ", name='" + name + '\'' +
                ", Description='" + Description + '\'' +
                ", bulletUse='" + bulletUse + '\'' +
                ", arcaneReq='" + arcaneReq + '\'' +
                ", arcaneRate='" + arcaneRate + '\'' +
                '}';
    }


}
