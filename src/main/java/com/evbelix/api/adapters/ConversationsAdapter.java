package com.evbelix.api.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.evbelix.api.R;
import com.evbelix.api.models.MatchesModel;

import java.util.ArrayList;

/**
 * ArrayAdapter over MatchesModel rows. The resource id passed up is 0 because getView inflates
 * list_item itself.
 */
public class ConversationsAdapter extends ArrayAdapter<MatchesModel> {
    public ConversationsAdapter(Activity context, ArrayList<MatchesModel> arrayList){
        super(context,0,arrayList);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses the row the list hands back for recycling, so list_item is inflated only when no
        // old row is offered.
        View listItemView = convertView;
        if (listItemView == null){
            listItemView = LayoutInflater.from(getContext()).inflate(R.layout.list_item,parent,false);
        }

        MatchesModel matchesModel = getItem(position);
        TextView oppsiteUserPetNameTextView = listItemView.findViewById(R.id.oppositeUserName_conversations);
        TextView recentMessageTextView = listItemView.findViewById(R.id.recentMessage_conversations);
        TextView recentMessageDate = listItemView.findViewById(R.id.recentMessageDate_conversations);
        TextView balloon_new_message = listItemView.findViewById(R.id.recentMessage_Balon);
        ImageView starImage = listItemView.findViewById(R.id.starImage2);
        TextView directMEssageInSuperLike = listItemView.findViewById(R.id.directMessageTextView);
        listItemView.findViewById(R.id.chatOptions);
        Spinner chatSpinner = listItemView.findViewById(R.id.spinner_chat);
        ShapeableImageView oppositeUserProfileImage = listItemView.findViewById(R.id.oppositeUserImage_conversations);

        oppsiteUserPetNameTextView.setText(matchesModel.getUserOppsitePetName());
        recentMessageTextView.setText(matchesModel.getLastMessage());
        recentMessageDate.setText(matchesModel.getLastMessageDate());

        // The unread balloon is shown only when getBalloon() is true. The count becomes text by
        // string concatenation, so 3 is shown as "3".
        if (matchesModel.getBalloon()){
            balloon_new_message.setVisibility(View.VISIBLE);
            balloon_new_message.setText(matchesModel.getCounter() + "");
        }
        // A direct message takes precedence over a super like. When getDirect_message() is 1, the
        // star and the test7 stroke are not applied, even if getSuper_like() is also 1.
        if (matchesModel.getDirect_message() == 1){
            directMEssageInSuperLike.setVisibility(View.VISIBLE);


            oppositeUserProfileImage.setStrokeColor(ColorStateList.valueOf(getContext().getColor(R.color.test6)));
            oppositeUserProfileImage.setStrokeWidth(5);

        } else {
            if (matchesModel.getSuper_like() == 1) {

                starImage.setVisibility(View.VISIBLE);


                oppositeUserProfileImage.setStrokeColor(ColorStateList.valueOf(getContext().getColor(R.color.test7)));
                oppositeUserProfileImage.setStrokeWidth(5);

            }
        }

        // The pet image file name from the model is appended to a fixed base path for pet images.
        Glide.with(getContext())
                // Image url
                .load("https://images.example/app/public/images/pets/" + matchesModel.getPetImage())


                // Into method takes a target or even an imageview
                .into(oppositeUserProfileImage);

        return listItemView;
    }




}
