/*
 * Builds each list_item3 row from a PetProfilesModel. Text, selection background and picture are
 * reset on every call, so a reused row always matches its new pet. The picture loads
 * asynchronously behind a spinner placeholder.
 */
package com.evbelix.api.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.evbelix.api.R;
import com.evbelix.api.models.PetProfilesModel;

import java.util.ArrayList;

/**
 * One list_item3 row per pet of the user: picture, name and breed. The row whose
 * getLinearLayout() is true gets the selected (purple) background; PetProfilesActivity flips
 * that flag on a tap and sets the adapter again to redraw.
 */
public class PetProfilesAdapter extends ArrayAdapter<PetProfilesModel> {
    public PetProfilesAdapter(Activity context, ArrayList<PetProfilesModel> arrayList){
        // Resource 0 is passed because getView inflates list_item3 itself. ArrayAdapter keeps the
        // given list, so the next redraw reads whatever flags the activity has changed.
        super(context,0,arrayList);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View listItemView = convertView;
        // A new row is inflated only when no old row is offered for reuse.
        if (listItemView == null){
            listItemView = LayoutInflater.from(getContext()).inflate(R.layout.list_item3,parent,false);
        }

        PetProfilesModel petProfilesModel = getItem(position);
        ShapeableImageView petImage = listItemView.findViewById(R.id.book_image3);
        TextView petNameTextView = listItemView.findViewById(R.id.book_name3);
        TextView petBreedTextView = listItemView.findViewById(R.id.book_message3);
        LinearLayout selectedLayout = listItemView.findViewById(R.id.linearLayout6d);

        petNameTextView.setText(petProfilesModel.getPetName());
        // The breed goes into the last-message slot of the shared list_item3 layout.
        petBreedTextView.setText(petProfilesModel.getPetBreed());

        // The flag is a Boolean and may be null; null counts as not selected. A recycled row is
        // always given one of the two backgrounds, so an old highlight does not stay behind.
        if (Boolean.TRUE.equals(petProfilesModel.getLinearLayout())){
            selectedLayout.setBackgroundResource(R.drawable.new_register_sex_and_type_mor_background);
        } else {
            selectedLayout.setBackgroundResource(R.drawable.new_register_sex_and_type_white_background);
        }

        // Each row gets its own spinner, because a Drawable holds its own animation state.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(getContext());
        // CircularProgressDrawable takes both the stroke width and the centre radius in pixels,
        // not dp.
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        // Without start() the spinner would not animate; Glide replaces it once the image is
        // ready.
        circularProgressDrawable.start();

        // getPetImagePath() already holds the full address of the pet's first image.
        Glide.with(getContext())
                // Image url
                .load(petProfilesModel.getPetImagePath())
                .placeholder(circularProgressDrawable)
                // Into method takes a target or even an imageview
                .into(petImage);

        return listItemView;
    }
}
