package com.evbelix.api.activities;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;
import com.evbelix.api.R;
import com.evbelix.api.firebase.FCMSend;
import com.evbelix.api.fragments.cardsFragment;
import com.evbelix.api.fragments.chatFragment;
import com.evbelix.api.fragments.likesFragment;
import com.evbelix.api.fragments.profileFragment;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

public class MainActivity extends BaseActivity {

    static MainActivity activityA;
    private FrameLayout profileFragmentLayout;
    private RelativeLayout chatFragmentLayout;
    private ConstraintLayout likesFragmentLayout;
    private LinearLayout cardsFragmentLayout;
    private ImageView chatFragmentImage, likesFragmentImage, cardsFragmentImage;
    private int whichFragment = 1;
    View itsSniffed;
    private Button itsSniffedKeepScrollButton;
    private PreferenceManager preferenceManager;
    private String user_guide1, token1, latitude, longitude, receiverFcm;
    double latitude2 = 0.0;
    double longitude2 = 0.0;
    double alt = 0.0;
    double lon = 0.0;
    boolean checkPermission123 = true;
    boolean checkPermission1234 = true;
    boolean control = true;

    private void selectFragment(boolean first, boolean second, boolean third, boolean fourth, int wichFragment) {
        if (first) {
            this.whichFragment = wichFragment;
            cardsFragmentLayout.setClickable(!first);
            likesFragmentLayout.setClickable(!second);
            chatFragmentLayout.setClickable(!third);
            profileFragmentLayout.setClickable(!fourth);
            cardsFragmentImage.setImageResource(R.drawable.ic_kartlar_dolu);
            goToFragment(new cardsFragment());
        } else
            cardsFragmentImage.setImageResource(R.drawable.ic_kartlar_bos__);

        if (second) {

            if (!preferenceManager.getBoolean("KEY_USER_INFO_CALLED_FOR_FIRST_TIME") || !preferenceManager.getBoolean("KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME") || !preferenceManager.getBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME")) {

                System.out.println("isCalled KEY_USER_INFO_CALLED_FOR_FIRST_TIME: " + preferenceManager.getBoolean("KEY_USER_INFO_CALLED_FOR_FIRST_TIME"));
                System.out.println("isCalled KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME: " + preferenceManager.getBoolean("KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME"));
                System.out.println("isCalled KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME: " + preferenceManager.getBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME"));

                cardsFragmentImage.setImageResource(R.drawable.ic_kartlar_dolu);

                Toast.makeText(MainActivity.this, R.string.please_wait_until_data_is_fetched, Toast.LENGTH_SHORT).show();

            } else {
                this.whichFragment = wichFragment;
                cardsFragmentLayout.setClickable(!first);
                likesFragmentLayout.setClickable(!second);
                chatFragmentLayout.setClickable(!third);
                profileFragmentLayout.setClickable(!fourth);
                likesFragmentImage.setImageResource(R.drawable.ic_buton_likes);
                goToFragment(new likesFragment());
            }
        } else
            likesFragmentImage.setImageResource(R.drawable.ic_group_162);
        if (third) {
            if (!preferenceManager.getBoolean("KEY_USER_INFO_CALLED_FOR_FIRST_TIME") || !preferenceManager.getBoolean("KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME") || !preferenceManager.getBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME")) {

                cardsFragmentImage.setImageResource(R.drawable.ic_kartlar_dolu);
                Toast.makeText(MainActivity.this, R.string.please_wait_until_data_is_fetched, Toast.LENGTH_SHORT).show();

            } else {
                this.whichFragment = wichFragment;
                cardsFragmentLayout.setClickable(!first);
                likesFragmentLayout.setClickable(!second);
                chatFragmentLayout.setClickable(!third);
                profileFragmentLayout.setClickable(!fourth);
                chatFragmentImage.setImageResource(R.drawable.ic_mesaj);
                goToFragment(new chatFragment());
            }
        } else
            chatFragmentImage.setImageResource(R.drawable.ic_mesaj_bos_);

        if (fourth) {

            if (!preferenceManager.getBoolean("KEY_USER_INFO_CALLED_FOR_FIRST_TIME") || !preferenceManager.getBoolean("KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME") || !preferenceManager.getBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME")) {

                cardsFragmentImage.setImageResource(R.drawable.ic_kartlar_dolu);
                Toast.makeText(MainActivity.this, R.string.please_wait_until_data_is_fetched, Toast.LENGTH_SHORT).show();

            } else {
                this.whichFragment = wichFragment;
                cardsFragmentLayout.setClickable(!first);
                likesFragmentLayout.setClickable(!second);
                chatFragmentLayout.setClickable(!third);
                profileFragmentLayout.setClickable(!fourth);
                profileFragmentLayout.setBackground(getDrawable(R.drawable.circule));
                goToFragment(new profileFragment());
            }

        } else
            profileFragmentLayout.setBackground(getDrawable(R.drawable.none));
    }

    private void goToFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).addToBackStack(null).commit();
    }

    public void goToSettingsOrFiltersActivity(boolean isChecked) {
        preferenceManager.putString("cameFrom", "MainActivity");
        if (isChecked) {
            Intent intent = new Intent(MainActivity.this, FiltersActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
            startActivity(intent);
        }
    }

    public void refresh() {
        preferenceManager.putString("cameFrom", "LaunchScreenActivity");
        ((MyApplication) getApplication()).setCardModels(null);
        selectFragment(true, false, false, false, 1);
        userInfo(token1, user_guide1);
        latitude2 = 0.0;
        longitude2 = 0.0;
        alt = 0.0;
        lon = 0.0;

        checkPermission123 = true;
        checkPermission1234 = true;
        control = true;
        onResume();
    }

    public static MainActivity getInstance() {
        return activityA;
    }
    
    public void showInfo2(String numberType) {
        String title = "";
        String message = "";
        receiverFcm = preferenceManager.getString("matchOppositeFcm");

        if(numberType.equals("match")) {
            message = "Your pet matched with " + preferenceManager.getString("currentPetName");
            title = "New Match!";

            itsSniffed.setVisibility(View.VISIBLE);
            ImageView itsSniffedOwnImage = findViewById(R.id.itsSniffedOwnImage);
            ImageView itsSniffedOppositeImage = findViewById(R.id.itsSniffedOppositeImage);
            Button itsSniffedSentMessage = findViewById(R.id.itsSniffedSentMessage);


            String ownerImage = preferenceManager.getString("matchOwnerPetImageTemp");
            String oppositeImage = preferenceManager.getString("matchOppositePetImageTemp");
            if (!isDestroyed()) {
                Glide.with(MainActivity.this).load("https://storage.example/app/public/images/pets/" + ownerImage).into(itsSniffedOwnImage);
                Glide.with(MainActivity.this).load("https://storage.example/app/public/images/pets/" + oppositeImage).into(itsSniffedOppositeImage);
            }

            itsSniffedSentMessage.setOnClickListener(view -> {
                String user_guide = preferenceManager.getString("currentActivePetGuide");
                userMatches5WithoutUserInfo(user_guide);
                userLikes(user_guide);
                selectFragment(false, false, true, false, 3);
                itsSniffed.setVisibility(View.INVISIBLE);
            });

            itsSniffedKeepScrollButton.setOnClickListener(view -> {
                itsSniffed.setVisibility(View.INVISIBLE);
            });

        }else if(numberType.equals("superLike")) {
            message = "Your pet got a super like from " + preferenceManager.getString("currentPetName");
            title = "Super Like!";
        }
            try {
                FCMSend.pushNotification(Helper.getKey(MainActivity.this, "FCM_KEY"), MainActivity.this, receiverFcm,
                        title, message);
            } catch (Exception e) {
                System.out.println("tester " + e.getMessage());
            }


    }

    public void userForSwipeCall(){
        usersForSwipe(user_guide1,token1);
    }

    public void userForSwipeCall2(){
        ((MyApplication) getApplication()).setCardModels(null);
        selectFragment(true, false, false, false, 1);
        userInfo(token1, user_guide1);
        latitude = preferenceManager.getString("KEY_LATEST_LATITUDE");
        longitude = preferenceManager.getString("KEY_LATEST_LONGITUDE");
        usersForSwipe(user_guide1,token1);
    }
}
