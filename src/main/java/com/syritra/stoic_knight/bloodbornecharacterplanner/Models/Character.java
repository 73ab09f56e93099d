/*
 * Plain data holder for one character: its database id, its name, its origin name in English with
 * Spanish and Italian forms, its level, its insight and six stats. It has no logic or checks of
 * its own. DatabaseAccess fills it from rows and reads it back when saving, turning the origin
 * name into an origin id at that point.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Models;

public class Character {

    /**
     * 0 marks a character with no saved row. It is the default here, the id that
     * DatabaseAccess.createCharacter gives, and the id of what getCharacter returns for an unknown
     * id.
     */
    private long characterID;
    private String name;
    /**
     * Looked up by exact text when saving. A spelling that matches no origin in any language is
     * saved as originID 0.
     */
    private String origin;
    private String spanishOrigin;
    private String italianOrigin;
    private int level;
    /**
     * Saved and read like the stats; a character from createCharacter starts at 0.
     */
    private int insight;
    private int vitality;
    private int endurance;
    private int strength;
    private int skill;
    private int bloodtinge;
    private int arcane;

    /**
     * Leaves every number at 0 and every name null.
     */
    public Character() {

    }

    public long getCharacterID() {
        return characterID;
    }

    public void setCharacterID(long characterID) {
        this.characterID = characterID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getSpanishOrigin() {
        return spanishOrigin;
    }

    public void setSpanishOrigin(String spanishOrigin) {
        this.spanishOrigin = spanishOrigin;
    }

    public String getItalianOrigin() {
        return italianOrigin;
    }

    public void setItalianOrigin(String italianOrigin) {
        this.italianOrigin = italianOrigin;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getInsight() {
        return insight;
    }

    public void setInsight(int insight) {
        this.insight = insight;
    }

    public int getVitality() {
        return vitality;
    }

    public void setVitality(int vitality) {
        this.vitality = vitality;
    }

    public int getEndurance() {
        return endurance;
    }

    public void setEndurance(int endurance) {
        this.endurance = endurance;
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public int getSkill() {
        return skill;
    }

    public void setSkill(int skill) {
        this.skill = skill;
    }

    public int getBloodtinge() {
        return bloodtinge;
    }

    public void setBloodtinge(int bloodtinge) {
        this.bloodtinge = bloodtinge;
    }

    public int getArcane() {
        return arcane;
    }

    public void setArcane(int arcane) {
        this.arcane = arcane;
    }
}
