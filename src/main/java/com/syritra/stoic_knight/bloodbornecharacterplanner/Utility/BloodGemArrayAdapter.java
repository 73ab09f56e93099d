/*
 * Shows each blood gem as a list row with its name, its first three effects formatted by
 * BloodGemsFragment.getEffectString, and a delete icon. Tapping the icon opens a yes/no dialog.
 * Confirming deletes the gem through DatabaseAccess, then clears any of eight weapon gem slots
 * held by WeaponsFragment that contain the same gem ID, and finally starts BloodGemActivity. Rows
 * are read from the list passed to the constructor, which is also handed to the base adapter.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Utility;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.BloodGemActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.BloodGemsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.WeaponsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.BloodGem;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.BloodGemEffect;
import com.syritra.stoic_knight.bloodbornecharacterplanner.R;

import java.util.ArrayList;

public class BloodGemArrayAdapter extends ArrayAdapter<BloodGem> {

    /**
     * Used both to inflate rows and to look up dialog strings.
     */
    private Context context;
    private int resource;
    /**
     * getItem reads this list directly instead of going through the base class.
     */
    private ArrayList<BloodGem> objects;

    public BloodGemArrayAdapter (Context context, int resource, ArrayList<BloodGem> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.objects = objects;
    }

    @Override
    public BloodGem getItem (int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return objects.get(position);
    }

    @NonNull
    @Override
    public View getView (final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        String name = getItem(position).getName();
        // Every gem must have at least three effects, or drawing the row throws
        // IndexOutOfBoundsException.
        StringBuilder effectText1 = BloodGemsFragment.getEffectString(getItem(position).getBloodGemEffects().get(0));
        StringBuilder effectText2 = BloodGemsFragment.getEffectString(getItem(position).getBloodGemEffects().get(1));
        StringBuilder effectText3 = BloodGemsFragment.getEffectString(getItem(position).getBloodGemEffects().get(2));

        LayoutInflater inflater = LayoutInflater.from(context);
        // A fresh row is inflated on every call, so the incoming convertView is never reused.
        convertView = inflater.inflate(resource, parent, false);
        TextView txtName = convertView.findViewById(R.id.bloodGemName);
        TextView txtEffect1 = convertView.findViewById(R.id.effect1);
        TextView txtEffect2 = convertView.findViewById(R.id.effect2);
        TextView txtEffect3 = convertView.findViewById(R.id.effect3);

        // The "Blood Gem Name: " prefix is a literal string, while the dialog text below comes
        // from string resources.
        txtName.setText("Blood Gem Name: " + name);
        txtEffect1.setText(effectText1.toString());
        txtEffect2.setText(effectText2.toString());
        txtEffect3.setText(effectText3.toString());

        ImageView delete = convertView.findViewById(R.id.delete);
        // The handler captures the final position, so all its calls to getItem refer to the row
        // that was tapped.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on each tap and is never stored.
                AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                alertDialog.setTitle(context.getResources().getString(R.string.delete_blood_gem) + " " + getItem(position).getName());
                alertDialog.setMessage(context.getResources().getString(R.string.are_you_sure_delete_character) + " " + getItem(position).getName() + "?");

                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getContext());
                            // Each confirmation opens and closes its own DatabaseAccess session
                            // around the single delete.
                            databaseAccess.open();
                            databaseAccess.deleteBloodGem(getItem(position));
                            databaseAccess.close();

                            // Runs after the database delete, using the same in-memory gem object,
                            // and matches slots by its ID.
                            updateEquippedBloodGems(getItem(position));

                            dialog.dismiss();

                            // Starts BloodGemActivity rather than removing the row from this
                            // adapter's list.
                            getContext().startActivity(new Intent(getContext(), BloodGemActivity.class));
                        }
                });

                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getResources().getString(R.string.no),
                    new DialogInterface.OnClickListener() {

                        // "No" only dismisses the dialog; nothing is deleted or changed.
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                });

                alertDialog.show();
            }
        });

        return convertView;
    }

    // Unequips the deleted gem from every weapon slot that holds it
    private void updateEquippedBloodGems (BloodGem bloodGem) {

        // These are eight slot keys passed to WeaponsFragment: three each under the RH1 and RH2
        // prefixes, and one each under LH1 and LH2.
        String ID = "RH1B1";
        String ID2 = "RH1B2";
        String ID3 = "RH1B3";
        String ID4 = "RH2B1";
        String ID5 = "RH2B2";
        String ID6 = "RH2B3";
        String ID7 = "LH1B1";
        String ID8 = "LH2B1";

        // All eight slots are read before any of them is cleared.
        BloodGem tempBloodGem = WeaponsFragment.getBloodGem(ID);
        BloodGem tempBloodGem2 = WeaponsFragment.getBloodGem(ID2);
        BloodGem tempBloodGem3 = WeaponsFragment.getBloodGem(ID3);
        BloodGem tempBloodGem4 = WeaponsFragment.getBloodGem(ID4);
        BloodGem tempBloodGem5 = WeaponsFragment.getBloodGem(ID5);
        BloodGem tempBloodGem6 = WeaponsFragment.getBloodGem(ID6);
        BloodGem tempBloodGem7 = WeaponsFragment.getBloodGem(ID7);
        BloodGem tempBloodGem8 = WeaponsFragment.getBloodGem(ID8);

        // Empty (null) slots are skipped, and a matching slot is cleared by saving null under its
        // key. A gem equipped in several slots is cleared from each of them, because every check
        // is independent.
        if (tempBloodGem != null && tempBloodGem.getBloodGemID() == bloodGem.getBloodGemID())
            WeaponsFragment.saveBloodGem(null, ID);
        if (tempBloodGem2 != null && tempBloodGem2.getBloodGemID() == bloodGem.getBloodGemID())
            WeaponsFragment.saveBloodGem(null, ID2);
        if (tempBloodGem3 != null && tempBloodGem3.getBloodGemID() == bloodGem.getBloodGemID())
            WeaponsFragment.saveBloodGem(null, ID3);

        if (tempBloodGem4 != null && tempBloodGem4.getBloodGemID() == bloodGem.getBloodGemID())
            WeaponsFragment.saveBloodGem(null, ID4);
        if (tempBloodGem5 != null && tempBloodGem5.getBloodGemID() == bloodGem.getBloodGemID())
            WeaponsFragment.saveBloodGem(null, ID5);
        if (tempBloodGem6 != null && tempBloodGem6.getBloodGemID() == bloodGem.getBloodGemID())
            WeaponsFragment.saveBloodGem(null, ID6);

        if (tempBloodGem7 != null && tempBloodGem7.getBloodGemID() == bloodGem.getBloodGemID())
            WeaponsFragment.saveBloodGem(null, ID7);

        if (tempBloodGem8 != null && tempBloodGem8.getBloodGemID() == bloodGem.getBloodGemID())
            WeaponsFragment.saveBloodGem(null, ID8);
    }
}
