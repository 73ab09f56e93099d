/*
 * Holds one weapon's data: an integer ID, English, Italian and Spanish names, and integer attack
 * values for physical, blood, arcane, fire and bolt damage, slow and rapid poison, and bonuses
 * against kin and beasts. For strength, skill, bloodtinge and arcane it stores an integer
 * requirement paired with a double rate, plus durability, bullet use and rally. Objects are built
 * either empty and filled through setters, or in one step through the full constructor, and are
 * then read through getters. No field is checked or derived from another, so every value is
 * exactly what the caller stored.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Models;

public class Weapon {

    private int weaponID;
    private String name;
    private String italianName;
    private String spanishName;
    private int phyAtk;
    private int bloodAtk;
    private int arcaneAtk;
    private int fireAtk;
    private int boltAtk;
    private int slowPoison;
    private int rapidPoison;
    private int vsKin;
    private int vsBeast;
    /**
     * Keeps the requirement and the rate as separate fields for each attribute, the requirement as
     * an int and the rate as a double. Nothing here combines them into a damage figure.
     */
    private int strengthReq;
    private double strengthRate;
    private int skillReq;
    private double skillRate;
    private int bloodtingeReq;
    private double bloodtingeRate;
    private int arcaneReq;
    private double arcaneRate;
    /**
     * Stores durability, bulletUse and rally as plain ints with no range check, so a negative
     * value is accepted as is.
     */
    private int durability;
    private int bulletUse;
    private int rally;

    /**
     * Leaves the ints and doubles at zero and the names at null, so callers using this constructor
     * must set every field they later read.
     */
    public Weapon() {

    }

    /**
     * Takes 22 values in field declaration order. The Italian and Spanish names are not
     * parameters, so they stay null until setItalianName and setSpanishName are called. Many
     * neighbouring parameters share a type, so swapping two int arguments such as vsKin and
     * vsBeast compiles without error and stores the wrong values. Argument order must therefore
     * match this list exactly.
     */
    public Weapon(int weaponID, String name, int phyAtk, int bloodAtk, int arcaneAtk, int fireAtk, int boltAtk,
                  int slowPoison, int rapidPoison, int vsKin, int vsBeast, int strengthReq, double strengthRate,
                  int skillReq, double skillRate, int bloodtingeReq, double bloodtingeRate, int arcaneReq,
                  double arcaneRate, int durability, int bulletUse, int rally) {
        this.weaponID = weaponID;
        this.name = name;
        this.phyAtk = phyAtk;
        this.bloodAtk = bloodAtk;
        this.arcaneAtk = arcaneAtk;
        this.fireAtk = fireAtk;
        this.boltAtk = boltAtk;
        this.slowPoison = slowPoison;
        this.rapidPoison = rapidPoison;
        this.vsKin = vsKin;
        this.vsBeast = vsBeast;
        this.strengthReq = strengthReq;
        this.strengthRate = strengthRate;
        this.skillReq = skillReq;
        this.skillRate = skillRate;
        this.bloodtingeReq = bloodtingeReq;
        this.bloodtingeRate = bloodtingeRate;
        this.arcaneReq = arcaneReq;
        this.arcaneRate = arcaneRate;
        this.durability = durability;
        this.bulletUse = bulletUse;
        this.rally = rally;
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

    public int getWeaponID() {
        return weaponID;
    }

    public void setWeaponID(int weaponID) {
        this.weaponID = weaponID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPhyAtk() {
        return phyAtk;
    }

    public void setPhyAtk(int phyAtk) {
        this.phyAtk = phyAtk;
    }

    public int getBloodAtk() {
        return bloodAtk;
    }

    public void setBloodAtk(int bloodAtk) {
        this.bloodAtk = bloodAtk;
    }

    public int getArcaneAtk() {
        return arcaneAtk;
    }

    public void setArcaneAtk(int arcaneAtk) {
        this.arcaneAtk = arcaneAtk;
    }

    public int getFireAtk() {
        return fireAtk;
    }

    public void setFireAtk(int fireAtk) {
        this.fireAtk = fireAtk;
    }

    public int getBoltAtk() {
        return boltAtk;
    }

    public void setBoltAtk(int boltAtk) {
        this.boltAtk = boltAtk;
    }

    public int getSlowPoison() {
        return slowPoison;
    }

    public void setSlowPoison(int slowPoison) {
        this.slowPoison = slowPoison;
    }

    public int getRapidPoison() {
        return rapidPoison;
    }

    public void setRapidPoison(int rapidPoison) {
        this.rapidPoison = rapidPoison;
    }

    public int getVsKin() {
        return vsKin;
    }

    public void setVsKin(int vsKin) {
        this.vsKin = vsKin;
    }

    public int getVsBeast() {
        return vsBeast;
    }

    public void setVsBeast(int vsBeast) {
        this.vsBeast = vsBeast;
    }

    public int getStrengthReq() {
        return strengthReq;
    }

    public void setStrengthReq(int strengthReq) {
        this.strengthReq = strengthReq;
    }

    public double getStrengthRate() {
        return strengthRate;
    }

    public void setStrengthRate(double strengthRate) {
        this.strengthRate = strengthRate;
    }

    public int getSkillReq() {
        return skillReq;
    }

    public void setSkillReq(int skillReq) {
        this.skillReq = skillReq;
    }

    public double getSkillRate() {
        return skillRate;
    }

    public void setSkillRate(double skillRate) {
        this.skillRate = skillRate;
    }

    public int getBloodtingeReq() {
        return bloodtingeReq;
    }

    public void setBloodtingeReq(int bloodtingeReq) {
        this.bloodtingeReq = bloodtingeReq;
    }

    public double getBloodtingeRate() {
        return bloodtingeRate;
    }

    public void setBloodtingeRate(double bloodtingeRate) {
        this.bloodtingeRate = bloodtingeRate;
    }

    public int getArcaneReq() {
        return arcaneReq;
    }

    public void setArcaneReq(int arcaneReq) {
        this.arcaneReq = arcaneReq;
    }

    /**
     * Returns arcaneRate as a double, whereas HunterTool keeps its arcaneRate as a String.
     */
    public double getArcaneRate() {
        return arcaneRate;
    }

    public void setArcaneRate(double arcaneRate) {
        this.arcaneRate = arcaneRate;
    }

    public int getDurability() {
        return durability;
    }

    public void setDurability(int durability) {
        this.durability = durability;
    }

    public int getBulletUse() {
        return bulletUse;
    }

    public void setBulletUse(int bulletUse) {
        this.bulletUse = bulletUse;
    }

    public int getRally() {
        return rally;
    }

    public void setRally(int rally) {
        this.rally = rally;
    }


}
