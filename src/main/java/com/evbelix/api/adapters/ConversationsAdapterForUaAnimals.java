/*
 * Fills one admin list row per user-and-pet record: it shows the user's and pet's details, an
 * image browser for each with a position counter, and buttons that act on the record. getView
 * binds the views, loads images with Glide and attaches click listeners that capture the row's
 * record and two position holders. Those holders start at 0 on every bind, so each rebind resets
 * browsing to the first image. Image, notification and message clicks hand the record's data to
 * the AdminActivity2 instance. The hide, show and match buttons call FetchData and then show a
 * toast.
 */
package com.evbelix.api.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.evbelix.api.R;
import com.evbelix.api.activities.AdminActivity2;
import com.evbelix.api.models.AllUsersForUaAnimalsModel;
import com.evbelix.api.models.SnifferMatchesFuidsAndGuids;
import com.evbelix.api.network.FetchData;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from the list given to the constructor; the layout id passed to super is 0 because
 * getView inflates its own layout.
 */
public class ConversationsAdapterForUaAnimals extends ArrayAdapter<AllUsersForUaAnimalsModel> {
    public ConversationsAdapterForUaAnimals(Activity context, ArrayList<AllUsersForUaAnimalsModel> arrayList){
        super(context,0,arrayList);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // One-element arrays let the anonymous listeners below change the current image index,
        // since captured locals must be effectively final; each row gets its own pair, created
        // fresh on every bind.
        int[] currentUserPosition = {0};
        int[] currentPetPosition = {0};
        View listItemView = convertView;
        // A recycled row view is reused as is; the setOnClickListener calls further down replace
        // its old listeners, so no handler from a previous record stays attached.
        if (listItemView == null){
            listItemView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_for_ua_animals2,parent,false);
        }

        // Every view set below reads from this one record, and all listeners capture it, so clicks
        // act on the record bound most recently.
        AllUsersForUaAnimalsModel uaAnimalsModel = getItem(position);

        // One spinner drawable per bind serves as the placeholder for every Glide load in this
        // row, including the loads the arrow handlers trigger later.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(getContext());
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();

        TextView userName = listItemView.findViewById(R.id.userName_conversations);
        ImageView userImage = listItemView.findViewById(R.id.userImage_conversations);
        ImageView userLeftArrow = listItemView.findViewById(R.id.userLeftArrow);
        ImageView userRightArrow = listItemView.findViewById(R.id.userRightArrow);
        TextView petName = listItemView.findViewById(R.id.petName_conversations);
        ImageView petImage = listItemView.findViewById(R.id.petImage_conversations);
        ImageView petLeftArrow = listItemView.findViewById(R.id.petLeftArrow);
        ImageView petRightArrow = listItemView.findViewById(R.id.petRightArrow);
        ImageView notificationImageView = listItemView.findViewById(R.id.notificationImageView_conversations);
        ImageView messageImageView = listItemView.findViewById(R.id.messageImageView_conversations);
        TextView userGenderAndBirthday = listItemView.findViewById(R.id.userGenderAndBirthday_conversations);
        TextView petGenderAndBirthday = listItemView.findViewById(R.id.petGenderAndBirthday_conversations);
        TextView emailOrPhone = listItemView.findViewById(R.id.emailOrPhone_conversations);
        TextView operatingSystem = listItemView.findViewById(R.id.operatingSystem_conversations);
        TextView country = listItemView.findViewById(R.id.country_conversations);
        TextView petImageCounter = listItemView.findViewById(R.id.petImageCounter_conversations);
        TextView userImageCounter = listItemView.findViewById(R.id.userImageCounter_conversations);
        TextView counter = listItemView.findViewById(R.id.counter_conversations);
        TextView userID = listItemView.findViewById(R.id.userID_conversations);
        Button hideFromUAButton = listItemView.findViewById(R.id.hideFromUAButton_AdminActivityForUaAnimals);
        Button showFromUAButton = listItemView.findViewById(R.id.showFromUAButton_AdminActivityForUaAnimals);
        Button matchWithSnifferButton = listItemView.findViewById(R.id.matchWithSnifferButton_AdminActivityForUaAnimals);

        // The counter shows the 1-based row position, so position 0 reads "1".
        counter.setText((position + 1) + "");
        userID.setText(String.valueOf(uaAnimalsModel.getUserID()));
        country.setText(String.valueOf(uaAnimalsModel.getCountryName()));

        // Only the first user image is loaded here, and the counter starts at "1/size", for
        // example "1/4" for four images.
        if (uaAnimalsModel.getUserImageList() !=  null && uaAnimalsModel.getUserImageList().size() > 0) {

            Glide.with(getContext())
                    // Image url
                    .load("https://images.example/app/public/images/users/" + uaAnimalsModel.getUserImageList().get(0))

                    .placeholder(circularProgressDrawable)
                    .thumbnail(0.05f)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    // Into method takes a target or even an imageview
                    .into(userImage);
            userImageCounter.setText("1/" + uaAnimalsModel.getUserImageList().size());

        } else {
            // With a null or empty user image list, a fixed default image is shown as "1/1";
            // neither user arrow loads anything then, because the right arrow needs index < size -
            // 1 and the left arrow needs index > 0.
            Glide.with(getContext())
                    // Image url
                    .load("https://images.example/app/public/images/users/18d92334-8a63-47d8-9ff3-890366b1fcef.png")

                    .placeholder(circularProgressDrawable)
                    .thumbnail(0.05f)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    // Into method takes a target or even an imageview
                    .into(userImage);
            userImageCounter.setText("1/1");
        }



        // Pet image file names from the record are appended to this base path; the second string
        // is the fixed image used when the pet has none.
        String petProfileImage = "https://images.example/app/public/images/pets/";
        String petImageDefaultPlaceholder = "https://images.example/app/public/images/pets/14f9034a-c768-4193-b164-d7a3f98952fa.png";


        if (uaAnimalsModel.getPetImageList() != null && uaAnimalsModel.getPetImageList().size() > 0) {
            Glide.with(getContext())
                    // Image url
                    .load(petProfileImage + uaAnimalsModel.getPetImageList().get(0))
                    .placeholder(circularProgressDrawable)
                    .thumbnail(0.05f)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    // Into method takes a target or even an imageview
                    .into(petImage);

            // Like the user counter, this starts at the first image, for example "1/3".
            petImageCounter.setText("1/" +  uaAnimalsModel.getPetImageList().size());


        } else {
            Glide.with(getContext())
                    // Image url
                    .load(petImageDefaultPlaceholder)
                    .placeholder(circularProgressDrawable)
                    .thumbnail(0.05f)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    // Into method takes a target or even an imageview
                    .into(petImage);
            petImageCounter.setText("1/1");
        }



        userName.setText(uaAnimalsModel.getFullname());
        petName.setText(uaAnimalsModel.getPetName());
        userGenderAndBirthday.setText(uaAnimalsModel.getSitterGender() + " - " + uaAnimalsModel.getSitterBirthdate());
        // Joins pet gender, type and birthday with " - "; a null field would show as the text
        // "null".
        petGenderAndBirthday.setText(uaAnimalsModel.getPetGender() + " - " + uaAnimalsModel.getPetType() + " - " + uaAnimalsModel.getPetBirthDay());
        operatingSystem.setText(uaAnimalsModel.getOperatingSystem());

        // Email wins when present; only a null email falls back to the phone number, so an empty
        // email string is still shown.
        if (uaAnimalsModel.getEmail() != null) {
            emailOrPhone.setText(uaAnimalsModel.getEmail());

        }else {
            emailOrPhone.setText(uaAnimalsModel.getPhone_number());
        }


        // Steps back through the user images; the index can only be above 0 after the right arrow
        // moved it, which in turn required a non-null list.
        userLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Press feedback: shrink to 90% at 0.7 alpha for 100 ms, then restore in the end
                // action, so the button springs back once the first animation finishes.
                userLeftArrow.animate().alpha(0.7f).scaleX(0.9f)
                        .scaleY(0.9f).setDuration(100)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                userLeftArrow.animate().alpha(1.0f).scaleX(1f)
                                        .scaleY(1f).setDuration(100);
                            }
                        });
                // Stops at the first image, so the index never goes below 0 and get never receives
                // -1.
                if (currentUserPosition[0] > 0){
                    currentUserPosition[0]--;
                    Glide.with(getContext())
                            // Image url
                            .load("https://images.example/app/public/images/users/" + uaAnimalsModel.getUserImageList().get(currentUserPosition[0]))
                            .placeholder(circularProgressDrawable)
                            .thumbnail(0.05f)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            // Into method takes a target or even an imageview
                            .into(userImage);
                    // Converts the 0-based index back to the 1-based text, for example index 1 of
                    // 4 gives "2/4".
                    userImageCounter.setText((currentUserPosition[0] + 1)+ "/" +  uaAnimalsModel.getUserImageList().size());
                }

            }
        });

        userRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userRightArrow.animate().alpha(0.7f).scaleX(0.9f)
                        .scaleY(0.9f).setDuration(100)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                userRightArrow.animate().alpha(1.0f).scaleX(1f)
                                        .scaleY(1f).setDuration(100);
                            }
                        });

                // Advances only while a next image exists: with three images, index 0 goes to 1
                // ("2/3") and then 2 ("3/3"), and at 2 the test 2 < 2 fails, so further clicks do
                // nothing.
                if (uaAnimalsModel.getUserImageList() != null && currentUserPosition[0] < uaAnimalsModel.getUserImageList().size() -1){
                    currentUserPosition[0]++;
                    Glide.with(getContext())
                            // Image url
                            .load("https://images.example/app/public/images/users/" + uaAnimalsModel.getUserImageList().get(currentUserPosition[0]))
                            .placeholder(circularProgressDrawable)
                            .thumbnail(0.05f)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            // Into method takes a target or even an imageview
                            .into(userImage);
                    userImageCounter.setText((currentUserPosition[0] + 1)+ "/" +  uaAnimalsModel.getUserImageList().size());
                }

            }
        });

        // Mirrors the user left arrow for the pet images, using the pet position holder and the
        // pet base path.
        petLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                petLeftArrow.animate().alpha(0.7f).scaleX(0.9f)
                        .scaleY(0.9f).setDuration(100)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                petLeftArrow.animate().alpha(1.0f).scaleX(1f)
                                        .scaleY(1f).setDuration(100);
                            }
                        });
                // Same lower bound as the user arrow, so the pet index stays at or above 0.
                if (currentPetPosition[0] > 0){
                    currentPetPosition[0]--;
                    Glide.with(getContext())
                            // Image url
                            .load("https://images.example/app/public/images/pets/" + uaAnimalsModel.getPetImageList().get(currentPetPosition[0]))
                            .placeholder(circularProgressDrawable)
                            .thumbnail(0.05f)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            // Into method takes a target or even an imageview
                            .into(petImage);
                    petImageCounter.setText((currentPetPosition[0] + 1)+ "/" +  uaAnimalsModel.getPetImageList().size());

                }

            }
        });

        // Mirrors the user right arrow for the pet images.
        petRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                petRightArrow.animate().alpha(0.7f).scaleX(0.9f)
                        .scaleY(0.9f).setDuration(100)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                petRightArrow.animate().alpha(1.0f).scaleX(1f)
                                        .scaleY(1f).setDuration(100);
                            }
                        });

                // A null pet list or an index already at size - 1 blocks the step, so the loaded
                // index is always within the list.
                if (uaAnimalsModel.getPetImageList() != null && currentPetPosition[0] < uaAnimalsModel.getPetImageList().size() -1){
                    currentPetPosition[0]++;
                    Glide.with(getContext())
                            // Image url
                            .load("https://images.example/app/public/images/pets/" + uaAnimalsModel.getPetImageList().get(currentPetPosition[0]))
                            .placeholder(circularProgressDrawable)
                            .thumbnail(0.05f)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            // Into method takes a target or even an imageview
                            .into(petImage);

                    petImageCounter.setText((currentPetPosition[0] + 1)+ "/" +  uaAnimalsModel.getPetImageList().size());

                }

            }
        });

        // Hide and show both call the same FetchData method with the user guid and differ only in
        // this token, "1" here and "0" in the show button.
        hideFromUAButton.setOnClickListener(new View.OnClickListener() {
            String _token_ = "1";
            @Override
            public void onClick(View v) {
                hideFromUAButton.animate().alpha(0.7f).scaleX(0.9f)
                        .scaleY(0.9f).setDuration(100)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                hideFromUAButton.animate().alpha(1.0f).scaleX(1f)
                                        .scaleY(1f).setDuration(100);
                            }
                        });
                // The request goes out and the toast is shown right after it, with no check of the
                // outcome.
                FetchData.deleteUserAtUaAnimals(uaAnimalsModel.getUser_guid(), _token_);



                Toast.makeText(getContext(), uaAnimalsModel.getFullname() +" has been hid.", Toast.LENGTH_SHORT).show();
            }
        });

        // Same request as the hide button, with the token "0".
        showFromUAButton.setOnClickListener(new View.OnClickListener() {
            String _token_ = "0";
            @Override
            public void onClick(View v) {
                showFromUAButton.animate().alpha(0.7f).scaleX(0.9f)
                        .scaleY(0.9f).setDuration(100)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                showFromUAButton.animate().alpha(1.0f).scaleX(1f)
                                        .scaleY(1f).setDuration(100);
                            }
                        });
                FetchData.deleteUserAtUaAnimals(uaAnimalsModel.getUser_guid(), _token_);



                Toast.makeText(getContext(), uaAnimalsModel.getFullname() +" has been showed.", Toast.LENGTH_SHORT).show();
            }
        });
        // The pet guid and greeting are fixed for every row, so each click sends the same text
        // from the same sender guid to this row's pet guid.
        matchWithSnifferButton.setOnClickListener(new View.OnClickListener() {
            String snifferPetGuid = "0680ef81-7c3c-4884-a17f-df5e541a23ce";
            String message = "Welcome to Sniffer.";
            @Override
            public void onClick(View v) {
                matchWithSnifferButton.animate().alpha(0.7f).scaleX(0.9f)
                        .scaleY(0.9f).setDuration(100)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                matchWithSnifferButton.animate().alpha(1.0f).scaleX(1f)
                                        .scaleY(1f).setDuration(100);
                            }
                        });


                // Sender first, then the row's pet guid, then the text; the toast below follows at
                // once, without waiting for a result.
                FetchData.sendWelcomeMessage(snifferPetGuid, uaAnimalsModel.getPetGuid(), message);



                Toast.makeText(getContext(), uaAnimalsModel.getFullname() +"Match with sniffer.", Toast.LENGTH_SHORT).show();
            }
        });

        // The last argument tells AdminActivity2 which view to open: 1 for a user image click, 0
        // for a pet image click below.
        userImage.setOnClickListener(v -> {
            AdminActivity2.getInstance().userInfo(uaAnimalsModel.getUser_guid(),uaAnimalsModel.getToken(), uaAnimalsModel.getPetGuid(), 1);
        });

        // Unlike the user image, a pet with no images ignores the click, even though a default
        // image is shown.
        petImage.setOnClickListener(v -> {
            if (uaAnimalsModel.getPetImageList() != null && uaAnimalsModel.getPetImageList().size() > 0) {
                AdminActivity2.getInstance().userInfo(uaAnimalsModel.getUser_guid(), uaAnimalsModel.getToken(), uaAnimalsModel.getPetGuid(), 0);
            }
        });

        notificationImageView.setOnClickListener(v -> {
            // Rejects both a null token and the literal string "null", which can appear when a
            // missing value was stored as text.
            if (uaAnimalsModel.getFcm() != null && !uaAnimalsModel.getFcm().equals("null")) {
                // Wraps the single token in a list, the form setAllUsersFcm takes, so the
                // notification layout targets only this user.
                List<String> fcmList = new ArrayList<>();
                fcmList.add(uaAnimalsModel.getFcm());
                // The list is set before the layout is shown, so the layout opens with this user
                // as its target.
                AdminActivity2.getInstance().setAllUsersFcm(fcmList);
                AdminActivity2.getInstance().notificationLayoutShow();
            } else {
                Toast.makeText(getContext(), "This user does not have a fcm.", Toast.LENGTH_SHORT).show();
            }

        });
        messageImageView.setOnClickListener(v -> {
            // Same null and "null" text checks as the notification token, applied to the fuid.
            if (uaAnimalsModel.getFuid() != null && !uaAnimalsModel.getFuid().equals("null")) {
                List<SnifferMatchesFuidsAndGuids> fuidList = new ArrayList<>();
                // Pairs the fuid with the record's match guid; the one-item list makes the
                // messages layout target this row alone.
                SnifferMatchesFuidsAndGuids snifferMatchesFuidAndGuid = new SnifferMatchesFuidsAndGuids(uaAnimalsModel.getFuid(), uaAnimalsModel.getMatchGuid());
                fuidList.add(snifferMatchesFuidAndGuid);
                // As with notifications, the target list is set before the messages layout is
                // shown.
                AdminActivity2.getInstance().setAllUsersFuid(fuidList);
                AdminActivity2.getInstance().messagesLayoutShow();
            }else {
                Toast.makeText(getContext(), "This user does not have a fuid.", Toast.LENGTH_SHORT).show();
            }

        });



        // Returns the same view, inflated or recycled, now bound to the current record with fresh
        // listeners.
        return listItemView;
    }
}
