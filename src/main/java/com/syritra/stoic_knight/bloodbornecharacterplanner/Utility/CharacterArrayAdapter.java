/*
 * Shows each saved character as a list row with its name, a localized level label and a delete
 * icon. Tapping the icon opens a yes/no dialog. Confirming deletes the character through
 * DatabaseAccess and then starts CharacterActivity. Rows are read from the list passed to the
 * constructor, which is also handed to the base adapter.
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

import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.CharacterActivity;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Models.Character;
import com.syritra.stoic_knight.bloodbornecharacterplanner.R;

import java.util.ArrayList;

public class CharacterArrayAdapter extends ArrayAdapter<Character> {

    private Context context;
    private int resource;
    /**
     * getItem reads this list directly instead of going through the base class.
     */
    private ArrayList<Character> objects;

    public CharacterArrayAdapter (Context context, int resource, ArrayList<Character> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.objects = objects;
    }

    @Override
    public Character getItem (int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return objects.get(position);
    }

    @NonNull
    @Override
    public View getView (final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        String name = getItem(position).getName();
        int level = getItem(position).getLevel();

        LayoutInflater inflater = LayoutInflater.from(context);
        // A fresh row is inflated on every call, so the incoming convertView is never reused.
        convertView = inflater.inflate(resource, parent, false);
        TextView txtName = convertView.findViewById(R.id.characterName);
        TextView txtLevel = convertView.findViewById(R.id.characterLevel);

        txtName.setText(name);
        // For example, level 50 is shown as the character_level string followed by ": 50".
        txtLevel.setText(context.getResources().getString(R.string.character_level) + ": " + Integer.toString(level));

        ImageView delete = convertView.findViewById(R.id.delete);
        // The handler captures the final position, so the title, the message and the delete all
        // refer to the tapped row.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                alertDialog.setTitle(context.getResources().getString(R.string.delete_character) + " " + getItem(position).getName());
                alertDialog.setMessage(context.getResources().getString(R.string.are_you_sure_delete_character) + " " + getItem(position).getName() + "?");

                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getContext());
                            // Each confirmation opens and closes its own DatabaseAccess session
                            // around the single delete.
                            databaseAccess.open();
                            databaseAccess.deleteCharacter(getItem(position));
                            databaseAccess.close();

                            // The dialog is dismissed only after the database work finishes.
                            dialog.dismiss();

                            // Starts CharacterActivity rather than removing the row from this
                            // adapter's list.
                            getContext().startActivity(new Intent(getContext(), CharacterActivity.class));
                        }
                });

                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getResources().getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // "No" only dismisses the dialog; the character is kept.
                            dialog.dismiss();
                        }
                });

                alertDialog.show();
            }
        });

        return convertView;
    }
}
