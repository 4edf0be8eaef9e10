/*
 * Fills or reuses one list_item3 row per conversation, setting the name, last message, unread
 * background and picture on every call so that a reused row carries nothing over from its earlier
 * conversation.
 */
package com.evbelix.api.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.evbelix.api.R;
import com.evbelix.api.models.MatchesModel;

import java.util.ArrayList;

/**
 * Compact conversation rows (list_item3) over MatchesModel items: the matched pet's picture, its
 * name and the last message. A conversation with unread messages (getBalloon() true) gets the
 * highlighted background. ConversationsAdapter is the full row with date, balloon count and
 * super-like marks.
 */
public class CustomAdapter6 extends ArrayAdapter<MatchesModel> {
    public CustomAdapter6(Activity context, ArrayList<MatchesModel> arrayList){
        // Resource 0 is passed because getView inflates list_item3 itself. ArrayAdapter holds the
        // given list, so later changes to it need notifyDataSetChanged.
        super(context,0,arrayList);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View listItemView = convertView;
        // convertView is a row that has scrolled off; a layout is inflated only when no such row
        // is offered.
        if (listItemView == null){
            listItemView = LayoutInflater.from(getContext()).inflate(R.layout.list_item3,parent,false);
        }

        MatchesModel matchesModel = getItem(position);
        // Glide tracks its target view, so when a row is reused, the new load into this view
        // replaces any earlier one.
        ShapeableImageView oppositePetImage = listItemView.findViewById(R.id.book_image3);
        TextView oppositePetNameTextView = listItemView.findViewById(R.id.book_name3);
        TextView lastMessageTextView = listItemView.findViewById(R.id.book_message3);
        LinearLayout unreadLayout = listItemView.findViewById(R.id.linearLayout6d);

        oppositePetNameTextView.setText(matchesModel.getUserOppsitePetName());
        lastMessageTextView.setText(matchesModel.getLastMessage());

        // Both branches set a background, so a reused row never keeps the previous row's
        // highlight.
        if (matchesModel.getBalloon()){
            unreadLayout.setBackgroundResource(R.drawable.new_register_sex_and_type_mor_background);
        } else {
            unreadLayout.setBackgroundResource(R.drawable.new_register_sex_and_type_white_background);
        }

        // Same fixed base path for pet images as ConversationsAdapter.
        Glide.with(getContext())
                // Image url
                .load("https://images.example/app/public/images/pets/" + matchesModel.getPetImage())
                // Into method takes a target or even an imageview
                .into(oppositePetImage);

        return listItemView;
    }
}
