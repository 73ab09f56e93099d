/*
 * Holds one blood gem effect: a long ID, English, Spanish and Italian names and effect texts, a
 * sign string, a percent flag, and min, max and current values as doubles. It is Parcelable so it
 * can travel inside a BloodGem's typed list. Its no-argument constructor produces a placeholder
 * effect rather than empty fields. The Parcel writer and the Parcel constructor share one fixed
 * field order, which must be changed in both places together.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Models;

import android.os.Parcel;
import android.os.Parcelable;

public class BloodGemEffect implements Parcelable{
    private long bloodGemEffectID;
    private String name;
    private String effect;
    private String spanishName;
    private String spanishEffect;
    private String italianName;
    private String italianEffect;
    private boolean isPercent;
    private String sign;
    private double max;
    private double min;
    private double value;

    public long getBloodGemEffectID() {
        return bloodGemEffectID;
    }

    public void setBloodGemEffectID(long bloodGemEffectID) {
        this.bloodGemEffectID = bloodGemEffectID;
    }

    /**
     * Builds a placeholder effect with ID 38, zero min, max and value, and "no effect" text in all
     * three languages. sign stays null and isPercent stays false because they are not set here.
     */
    public BloodGemEffect() {
        this.bloodGemEffectID = 38;
        this.min = 0;
        this.max = 0;
        this.value = 0;
        this.name = "No Effect";
        this.effect = "No Effect";
        this.spanishName = "Sin efecto";
        this.spanishEffect = "Sin efecto";
        this.italianName = "Nessun effetto";
        this.italianEffect = "Nessun effetto";
    }

    public double getMax() {
        return max;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public boolean isPercent() {
        return isPercent;
    }

    public void setPercent(boolean percent) {
        isPercent = percent;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public double getMin() {
        return min;
    }

    /**
     * setMin, setMax and setValue store their arguments as given, and nothing keeps value inside
     * min..max or min below max.
     */
    public void setMin(double min) {
        this.min = min;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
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

    public String getSpanishName() {
        return spanishName;
    }

    public void setSpanishName(String spanishName) {
        this.spanishName = spanishName;
    }

    public String getSpanishEffect() {
        return spanishEffect;
    }

    public void setSpanishEffect(String spanishEffect) {
        this.spanishEffect = spanishEffect;
    }

    public String getItalianName() {
        return italianName;
    }

    public void setItalianName(String italianName) {
        this.italianName = italianName;
    }

    public String getItalianEffect() {
        return italianEffect;
    }

    public void setItalianEffect(String italianEffect) {
        this.italianEffect = italianEffect;
    }




    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six text fields, then the sign, max, min, value, the ID and the percent flag. The
     * reading constructor takes them in exactly this order, so a new field must be added at the
     * same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.effect);
        dest.writeString(this.spanishName);
        dest.writeString(this.spanishEffect);
        dest.writeString(this.italianName);
        dest.writeString(this.italianEffect);
        dest.writeString(this.sign);
        dest.writeDouble(this.max);
        dest.writeDouble(this.min);
        dest.writeDouble(this.value);
        dest.writeLong(this.bloodGemEffectID);
        // Stores the flag as a single byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isPercent ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an effect from a Parcel written by writeToParcel. It does not run the no-argument
     * constructor, so no placeholder defaults apply and every field comes from the stream.
     */
    public BloodGemEffect(Parcel in) {
        this.name = in.readString();
        this.effect = in.readString();
        this.spanishName = in.readString();
        this.spanishEffect = in.readString();
        this.italianName = in.readString();
        this.italianEffect = in.readString();
        this.sign = in.readString();
        this.max = in.readDouble();
        this.min = in.readDouble();
        this.value = in.readDouble();
        this.bloodGemEffectID = in.readLong();
        this.isPercent = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR on Parcelable classes. BloodGem passes it to
     * createTypedArrayList to rebuild its effect list.
     */
    public static final Parcelable.Creator<BloodGemEffect> CREATOR = new Parcelable.Creator<BloodGemEffect>() {
        @Override
        public BloodGemEffect createFromParcel(Parcel source) {
            return new BloodGemEffect(source);
        }

        @Override
        public BloodGemEffect[] newArray(int size) {
            return new BloodGemEffect[size];
        }
    };
}
