package com.evbelix.api.activities;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.fragments.cardsFragment;
import com.evbelix.api.fragments.chatFragment;
import com.evbelix.api.fragments.likesFragment;
import com.evbelix.api.fragments.newBottomSheetFragment;
import com.evbelix.api.models.MatchesModel;
import com.evbelix.api.models.UserMatches5WithoutUserInfoModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.responses.DeleteAccountResponse;
import com.evbelix.api.responses.UserMatchesResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {
    View messages_balloon;
    Helper helper;
    /**
     * Gates the matches refresh; when false the method does nothing.
     */
    boolean checkUserHasPet = true;
    /**
     * Time of the last Back press in epoch milliseconds, 0 until the first press.
     */
    long back_pressed;
    private PreferenceManager preferenceManager;
    /**
     * Starts at 1. Values 2 and 3 select which fragment is refreshed after matches load; any other
     * value refreshes none.
     */
    private int whichFragment = 1;
    private ApiService apiService;

    /**
     * Reloads matches and chats for the given active pet and stores them on MyApplication. Entries
     * are split into matches with no first message yet and chats.
     */
    public void userMatches5WithoutUserInfoLaunchScreen(final String userActivePetGuide) {
        // The whole refresh is skipped when checkUserHasPet is false, and the shared lists are not
        // cleared in that case.
        if (checkUserHasPet) {
            // The shared matches and chats are reset to null before the request. They stay null if
            // the call fails, if the server returns an error, or if the body has no matches.
            System.out.println("lee Displayed fetchbreed kartsayfasi with basladiiiiiiiiii");
            System.out.println("sam userActivePetGuide: " + userActivePetGuide);
            ((MyApplication) this.getApplication()).setMatches(null);
            ((MyApplication) this.getApplication()).setChats(null);


            final UserMatchesResponse userMatchesResponse = new UserMatchesResponse(userActivePetGuide);
            Log.i("sam userMatches5WithoutUserInfo sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(userMatchesResponse));
            Call<UserMatches5WithoutUserInfoModel> call;
            Log.i("sam userMatches5WithoutUserInfo isCalled ", "");
            call = apiService.userMatches5WithoutUserInfo(userMatchesResponse);
            call.enqueue(new Callback<UserMatches5WithoutUserInfoModel>() {
                @Override
                public void onResponse(Call<UserMatches5WithoutUserInfoModel> call, Response<UserMatches5WithoutUserInfoModel> response) {
                    // This only chooses pretty-printed JSON or plain text for the log; it has no
                    // effect on how the response is processed.
                    if (helper.isJSONValid(response.toString()))
                        Log.i("sam userMatches received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                    else
                        Log.i("sam userMatches received response", "" + response.body());

                    if (response.isSuccessful()) {
                        System.out.println("kim 11111111111111");
                        // Once any match with a read flag of 1 is seen, this stays true for the
                        // rest of the loop. It means "at least one", not "all", and it can only
                        // turn the balloon on.
                        boolean all_message_read = false;
                        // These four URLs and images_count are declared outside the loop, so each
                        // match starts with the values left by the previous one until the switch
                        // overwrites them. A match with two images keeps image3 and image4 from an
                        // earlier match, and a match with five or more images keeps all five
                        // values unchanged.
                        String image1 = "", image2 = "", image3 = "", image4 = "";
                        int images_count = 0;
                        boolean own_message_read = false;
                        int own_unread_message = 0;

                        if (response.body().getMatches() != null) {
                            final ArrayList<MatchesModel> arrayListMatchModels = new ArrayList<>();
                            final ArrayList<MatchesModel> arrayListForChatModels = new ArrayList<>();

                            MatchesModel matchesModel;
                            for (int i = 0; i < response.body().getMatches().size(); i++) {
                                // Matches without pet_info are skipped entirely and do not change
                                // the read flags, the counters or the image values.
                                if (response.body().getMatches().get(i).getPet_info() != null) {

                                    // When the active pet is stored as this match's own pet, the
                                    // own_ counters apply. Otherwise the active pet is on the
                                    // opposite side, so the opposite_ counters are read instead.
                                    if (response.body().getMatches().get(i).getUser_own_pet_guid().equals(userActivePetGuide)) {
                                        own_unread_message = response.body().getMatches().get(i).getOwn_unread_message();
                                        if (response.body().getMatches().get(i).getOwn_message_read() == 1) {
                                            own_message_read = true;
                                            all_message_read = true;
                                        } else
                                            own_message_read = false;
                                    } else {
                                        own_unread_message = response.body().getMatches().get(i).getOpposite_unread_message();
                                        if (response.body().getMatches().get(i).getOpposite_message_read() == 1) {
                                            own_message_read = true;
                                            all_message_read = true;
                                        } else
                                            own_message_read = false;
                                    }
                                    // A fresh set of empty lists is made for every match, so no
                                    // two models share the same list instances.
                                    ArrayList<String> hairColor = new ArrayList<>();
                                    ArrayList<String> communityIdList = new ArrayList<>();
                                    ArrayList<String> typesOfActivity = new ArrayList<>();
                                    ArrayList<String> typesOfFurSupport = new ArrayList<>();

                                    // image URLs and count are only updated for 0 to 4 images
                                    switch (response.body().getMatches().get(i).getPet_info().getPet_images().size()) {
                                        case 0:
                                            images_count = 0;
                                            break;
                                        case 1:
                                            images_count = 1;
                                            image1 = "https://files.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                            break;
                                        case 2:
                                            images_count = 2;
                                            image1 = "https://files.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                            image2 = "https://files.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                            break;
                                        case 3:
                                            images_count = 3;
                                            image1 = "https://files.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                            image2 = "https://files.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                            image3 = "https://files.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(2).getImage_name();
                                            break;
                                        case 4:
                                            images_count = 4;
                                            image1 = "https://files.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                            image2 = "https://files.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                            image3 = "https://files.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(2).getImage_name();
                                            image4 = "https://files.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(3).getImage_name();
                                            break;
                                    }


                                    // Matches with is_first_message 0 go to the matches list, and
                                    // only when getMatching() is present. Any other value goes to
                                    // the chats list, with the last message date converted first.
                                    if (response.body().getMatches().get(i).getIs_first_message() == 0) {
                                        if (response.body().getMatches().get(i).getMatching() != null) {
                                            matchesModel = new MatchesModel(response.body().getMatches().get(i).getPet_info().getName(),
                                                    response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name(),
                                                    response.body().getMatches().get(i).getUser_match_guid(),
                                                    response.body().getMatches().get(i).getUser_own_pet_guid(),
                                                    response.body().getMatches().get(i).getUser_opposite_pet_guid(),
                                                    response.body().getMatches().get(i).getPet_info().getName(),
                                                    response.body().getMatches().get(i).getPet_info().getUser_info().getFullname(),
                                                    response.body().getMatches().get(i).getPet_info().getUser_info().getFuid(),
                                                    response.body().getMatches().get(i).getPet_info().getUser_info().getFcm(),
                                                    preferenceManager.getString("fromId"),
                                                    preferenceManager.getString("deneme25Senderfcm"),
                                                    response.body().getMatches().get(i).getOwn_block(),
                                                    response.body().getMatches().get(i).getOpposite_block(),
                                                    response.body().getMatches().get(i).getLast_message(),
                                                    "",
                                                    own_message_read,
                                                    own_unread_message,
                                                    image1,
                                                    image2,
                                                    image3,
                                                    image4,
                                                    images_count,
                                                    response.body().getMatches().get(i).getPet_info().getUser_info().getFullname(),
                                                    response.body().getMatches().get(i).getUser_opposite_pet_guid(),
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    0,
                                                    hairColor,
                                                    typesOfActivity,
                                                    communityIdList,
                                                    typesOfFurSupport,
                                                    "",
                                                    response.body().getMatches().get(i).getMatching().getSuper_like(),
                                                    response.body().getMatches().get(i).getPet_info().getUser_info().getUser_guid(),
                                                    response.body().getMatches().get(i).getPet_info().getUser_info().getToken(),
                                                    response.body().getMatches().get(i).getPet_info().getUser_info().getId(),
                                                    response.body().getMatches().get(i).getIs_direct_message()
                                            );
                                            // An entry whose getMatching() is null is dropped and
                                            // appears in neither list.
                                            arrayListMatchModels.add(matchesModel);
                                        } // end if from getMatching()
                                    } else {
                                        // Only chat entries get a converted date; match entries
                                        // pass an empty string in the same position.
                                        String convertedDate = getLastMessageDate(response.body().getMatches().get(i).getLast_message_date());
                                        matchesModel = new MatchesModel(
                                                response.body().getMatches().get(i).getPet_info().getName(),
                                                response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name(),
                                                response.body().getMatches().get(i).getUser_match_guid(),
                                                response.body().getMatches().get(i).getUser_own_pet_guid(),
                                                response.body().getMatches().get(i).getUser_opposite_pet_guid(),
                                                response.body().getMatches().get(i).getPet_info().getName(),
                                                response.body().getMatches().get(i).getPet_info().getUser_info().getFullname(),
                                                response.body().getMatches().get(i).getPet_info().getUser_info().getFuid(),
                                                response.body().getMatches().get(i).getPet_info().getUser_info().getFcm(),
                                                preferenceManager.getString("fromId"),
                                                preferenceManager.getString("deneme25Senderfcm"),
                                                response.body().getMatches().get(i).getOwn_block(),
                                                response.body().getMatches().get(i).getOpposite_block(),
                                                response.body().getMatches().get(i).getLast_message(),
                                                convertedDate,
                                                own_message_read,
                                                own_unread_message,
                                                image1,
                                                image2,
                                                image3,
                                                image4,
                                                images_count,
                                                response.body().getMatches().get(i).getPet_info().getUser_info().getFullname(),
                                                response.body().getMatches().get(i).getUser_opposite_pet_guid(),
                                                "",
                                                "",
                                                "",
                                                "",
                                                0,
                                                hairColor,
                                                typesOfActivity,
                                                communityIdList,
                                                typesOfFurSupport,
                                                "",
                                                response.body().getMatches().get(i).getMatching().getSuper_like(),
                                                response.body().getMatches().get(i).getPet_info().getUser_info().getUser_guid(),
                                                response.body().getMatches().get(i).getPet_info().getUser_info().getToken(),
                                                response.body().getMatches().get(i).getPet_info().getUser_info().getId(),
                                                response.body().getMatches().get(i).getIs_direct_message()
                                        );
                                        arrayListForChatModels.add(matchesModel);
                                    }
                                } // end if from getPet_info()
                            }
                            // The balloon is only ever shown here, never hidden, so once visible
                            // it stays visible after a later load with no read messages.
                            if (all_message_read) {
                                messages_balloon.setVisibility(View.VISIBLE);
                            }

                            ((MyApplication) getApplication()).setMatches(arrayListMatchModels);
                            ((MyApplication) getApplication()).setChats(arrayListForChatModels);
                        } // end if of null
                        // Fragments are refreshed only after a successful response, including one
                        // with no matches, and whichFragment decides which one. Any exception from
                        // a fragment that is changing state is swallowed so the callback never
                        // crashes.
                        if (whichFragment == 2){
                            try {
                                if (likesFragment.getInstance() != null && likesFragment.getInstance().isVisible() && likesFragment.getInstance().isResumed()){
                                    likesFragment.getInstance().updateLikes();
                                }
                            }catch (Exception e){

                            }
                        }
                        if (whichFragment == 3 ){
                            try {
                                if (chatFragment.getInstance() != null && chatFragment.getInstance().isVisible() && chatFragment.getInstance().isResumed()) {
                                    chatFragment.getInstance().updateChatAndMatches();
                                }
                            }catch (Exception e){

                            }
                        }

                    // This is set only on a successful response. Server errors and failures leave
                    // the flag unchanged.
                    preferenceManager.putBoolean("KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME",true);
                    } else {
                        Log.i("sam MainActivity/userMatches5WithoutUserInfoLaunchScreen: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(userMatchesResponse) + "\nreceived response: " + response);
                        // Remote logging happens only when the flag is exactly 1; any other value,
                        // including a missing one, keeps it local.
                        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                            FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(userMatchesResponse) + "\nresponse: " + response, "MainActivity/userMatches5WithoutUserInfoLaunchScreen/onResponse");
                        }
                    }
                }

                @Override
                public void onFailure(Call<UserMatches5WithoutUserInfoModel> call, Throwable t) {
                    Log.i("sam MainActivity/userMatches5WithoutUserInfoLaunchScreen/onFailure: ", "Error: " + t);
                    // IOException covers network-level failures such as no connection or a
                    // timeout, and those are only logged locally. Other throwables go to the
                    // remote log when KEY_INSTRUCTIONS_SAVE_LOG is 1.
                    if (!(t instanceof IOException)) {
                        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                            FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "MainActivity/userMatches5WithoutUserInfoLaunchScreen/onFailure");
                        }
                    }
                }
            });
        }
    }
    /**
     * Asks the server to delete the account for userGuide. On success it wipes local preferences
     * and opens NewLoginActivity, but this activity is not finished here.
     */
    void deleteAccount(String userGuide){
        final DeleteAccountResponse deleteAccountResponse = new DeleteAccountResponse(userGuide);
        Log.i("sam userInfo sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(deleteAccountResponse));
        Call<Boolean> call;
        Log.i("sam deleteAccount isCalled ", "");
        call = apiService.deleteAccount(deleteAccountResponse);

        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (helper.isJSONValid(response.toString()))
                    Log.i("sam userInfo received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                else
                    Log.i("sam userInfo received response", "" + response.body());

                if (response.isSuccessful()) {
                    Intent intent = new Intent(MainActivity.this, NewLoginActivity.class);
                    // Preferences are cleared first and cameFrom is written afterwards, so it is
                    // the only key that survives into NewLoginActivity. Swapping these two lines
                    // would erase it.
                    preferenceManager.clear();
                    preferenceManager.putString("cameFrom", "MainActivity");
                    Toast.makeText(MainActivity.this, "Please complete sign Up steps!", Toast.LENGTH_LONG).show();
                    startActivity(intent);
                } else {
                    Log.i("sam MainActivity/deleteAccount: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(deleteAccountResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(deleteAccountResponse) + "\nresponse: " + response, "MainActivity/deleteAccount/onResponse");
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("sam MainActivity/deleteAccount/onFailure: ", "Error: " + t);
                // As in the matches call, network-level IOExceptions are kept out of the remote
                // log.
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "MainActivity/deleteAccount/onFailure");
                }
            }
        });
    }

    /**
     * Turns on the progress indicator in the cards fragment currently shown in frameLayout.
     */
    void saveArrayInFragment1(){
        // This assumes the fragment in frameLayout is a cardsFragment. Any other type fails the
        // cast, and an empty container yields null.
        cardsFragment cardsFragment = (cardsFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        cardsFragment.showProgressBird(true);
    }

    @Override
    public void onBackPressed() {
        // An open bottom sheet is closed first, so Back never exits the app while the sheet is
        // showing.
        if (newBottomSheetFragment.getInstance() != null && newBottomSheetFragment.getInstance().isVisible() && newBottomSheetFragment.getInstance().isResumed()) {

            showNewBottomSheet(
                    false,
                    150,
                    0
            );
        } else if (back_pressed + 2000 > System.currentTimeMillis()) {
            // This is a second press within 2000 ms of the stored time. For example, a press at
            // 10000 ms stores that value, and a press before 12000 ms exits.
            super.onBackPressed();
            // finishAffinity also closes the activities below this one in the same task, not just
            // this screen.
            finishAffinity();
        } else {
            Toast.makeText(getBaseContext(), R.string.press_again_to_exit, Toast.LENGTH_SHORT).show();
            // back_pressed starts at 0, so the first press always lands here. Each toast restarts
            // the 2-second window.
            back_pressed = System.currentTimeMillis();
        }
    }
}
