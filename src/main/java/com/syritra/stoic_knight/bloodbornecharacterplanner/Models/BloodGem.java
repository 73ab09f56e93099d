/*
 * Describes one blood gem as a long ID, a name and a list of BloodGemEffect entries, and lets
 * Android pass it between components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in the same order (name, then ID, then effect list) because a Parcel is
 * read back strictly in sequence.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BloodGem implements Parcelable{
    private long bloodGemID;
    private String name;
    private ArrayList<BloodGemEffect> bloodGemEffects;

    public long getBloodGemID() {
        return bloodGemID;
    }

    public void setBloodGemID(long bloodGemID) {
        this.bloodGemID = bloodGemID;
    }

    public BloodGem() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<BloodGemEffect> getBloodGemEffects() {
        return bloodGemEffects;
    }

    public void setBloodGemEffects(ArrayList<BloodGemEffect> bloodGemEffects) {
        this.bloodGemEffects = bloodGemEffects;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeLong(this.bloodGemID);
        // Writes the list through each element's own writeToParcel, so BloodGemEffect must stay
        // Parcelable. A null list is written as a marker and is rebuilt as null by
        // createTypedArrayList.
        dest.writeTypedList(this.bloodGemEffects);

    }

    public BloodGem(Parcel in) {
        this.name = in.readString();
        this.bloodGemID = in.readLong();
        this.bloodGemEffects = in.createTypedArrayList(BloodGemEffect.CREATOR);
    }

    public static final Parcelable.Creator<BloodGem> CREATOR = new Parcelable.Creator<BloodGem>() {
        @Override
        public BloodGem createFromParcel(Parcel source) {
            return new BloodGem(source);
        }

        @Override
        public BloodGem[] newArray(int size) {
            return new BloodGem[size];
        }
    };
}
