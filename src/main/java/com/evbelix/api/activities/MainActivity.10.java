package com.evbelix.api.activities;

import android.util.Log;
import android.view.View;

import com.google.gson.GsonBuilder;
import com.evbelix.api.fragments.chatFragment;
import com.evbelix.api.fragments.likesFragment;
import com.evbelix.api.models.MatchesModel;
import com.evbelix.api.models.UserMatches5WithoutUserInfoModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.responses.UserMatchesResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {

    Helper helper;
    /**
     * Starts true, so the request is gated only on the stored longitude until this is cleared.
     */
    boolean checkUserHasPet = true;
    private PreferenceManager preferenceManager;
    View messages_balloon;

    private ApiService apiService;
    /**
     * Defaults to 1, which matches neither refresh check in the callback, so no fragment is
     * refreshed until it is set to 2 or 3.
     */
    private int whichFragment = 1;

    /**
     * Requests the active pet's matches and sorts them into the app-wide match and chat lists,
     * then refreshes whichever of the likes or chat screens is showing. Nothing is sent unless
     * checkUserHasPet is true and a latest longitude has been stored.
     */
    public void userMatches5WithoutUserInfo(String userActivePetGuide){
        if(checkUserHasPet && preferenceManager.getString("KEY_LATEST_LONGITUDE") != null)
        {
            System.out.println("sam Displayed fetchbreed kartsayfasi with basladiiiiiiiiii");

            System.out.println("alex userActivePetGuide: " + userActivePetGuide);

            ((MyApplication) MainActivity.this.getApplication()).setMatches(null);
            ((MyApplication) MainActivity.this.getApplication()).setChats(null);

            // The app-wide matches and chats were set to null just above, so they stay null until
            // a successful response with at least one match arrives.
            UserMatchesResponse userMatchesResponse = new UserMatchesResponse(userActivePetGuide);
            Log.i("alex userMatches5WithoutUserInfo sent body ", new GsonBuilder().setPrettyPrinting()
                    .create().toJson(userMatchesResponse));

            Log.i("alex userMatches5WithoutUserInfo isCalled ", "");
            apiService.userMatches5WithoutUserInfo(userMatchesResponse)
                    .enqueue(new Callback<UserMatches5WithoutUserInfoModel>() {

                        @Override
                        public void onResponse(Call<UserMatches5WithoutUserInfoModel> call, Response<UserMatches5WithoutUserInfoModel> response) {

                            // This only chooses how the body is logged; it checks the Response's
                            // string form, not the body.
                            boolean json = helper.isJSONValid(response.toString());
                            // These URLs and image_num are declared outside the loop, so they
                            // carry over from one match to the next. With zero images, image_num
                            // becomes 0 but the URL strings keep the last match's values.
                            String image_1_url = "";
                            String image_2_url = "";
                            String image_3_url = "";
                            String image_4_url = "";

                            int image_num = 0;

                            if(json) {
                                Log.i("alex userLikes received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                            }
                            else {
                                Log.i("alex userLikes received response", "" + response.body());
                            }

                            if (response.isSuccessful()) {

                                System.out.println("robin 11111111111111");

                                ArrayList<MatchesModel> matches = new ArrayList<>();
                                ArrayList<MatchesModel> chats = new ArrayList<>();

                                // On a null or empty match list, the app-wide lists stay null and
                                // the balloon is left as it is. The visible fragment is still
                                // refreshed and the first-call flag is still set.
                                if(response.body().getMatches() != null && response.body().getMatches().size() > 0) {

                                    // Used as a flag: it only ever goes from 0 to 1, when any
                                    // match's read field for the active pet's side equals 1.
                                    int unread_messages = 0;

                                    for(int i = 0; i < response.body().getMatches().size(); i++) {

                                        // Matches without pet_info are skipped entirely and reach
                                        // neither list.
                                        if(response.body().getMatches().get(i).getPet_info() != null) {

                                            int is_un = 0;
                                            boolean message_read;
                                            int unread_message_count;
                                            // Each match stores read state and unread counts for
                                            // both pets. The active pet picks the own or the
                                            // opposite side depending on which guid it matches.
                                            if(response.body().getMatches().get(i).getUser_own_pet_guid().equals(userActivePetGuide)) {
                                                unread_message_count = response.body().getMatches().get(i).getOwn_unread_message();
                                                if(response.body().getMatches().get(i).getOwn_message_read() == 1) {
                                                    message_read = true;
                                                    unread_messages = 1;
                                                }
                                                else {
                                                    message_read = false;
                                                }
                                            }
                                            else {
                                                unread_message_count = response.body().getMatches().get(i).getOpposite_unread_message();
                                                if(response.body().getMatches().get(i).getOpposite_message_read() == 1){
                                                    message_read = true;
                                                    unread_messages = 1;
                                                }
                                                else {
                                                    message_read = false;
                                                }
                                            }

                                            // These lists are always passed empty. The constructor
                                            // receives them in the order 1, 3, 2, 4.
                                            ArrayList<String> image_1 = new ArrayList<>();
                                            ArrayList<String> image_2 = new ArrayList<>();
                                            ArrayList<String> image_3 = new ArrayList<>();
                                            ArrayList<String> image_4 = new ArrayList<>();

                                            // Image URLs keep their previous values when the pet has more than four images
                                            switch (response.body().getMatches().get(i).getPet_info().getPet_images().size()) {
                                                case 4:
                                                    image_1_url = "https://storage.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                                    image_2_url = "https://storage.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                                    image_3_url = "https://storage.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(2).getImage_name();
                                                    image_4_url = "https://storage.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(3).getImage_name();
                                                    image_num = 4;
                                                    break;
                                                case 3:
                                                    image_1_url = "https://storage.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                                    image_2_url = "https://storage.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                                    image_3_url = "https://storage.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(2).getImage_name();
                                                    image_num = 3;
                                                    break;
                                                case 2:
                                                    image_1_url = "https://storage.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                                    image_2_url = "https://storage.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                                    image_num = 2;
                                                    break;
                                                case 1:
                                                    image_1_url = "https://storage.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                                    image_num = 1;
                                                    break;
                                                case 0:
                                                    image_num = 0;
                                                    break;
                                            }

                                            // is_first_message 0 places the match in matches, and
                                            // only when it has a matching object. Any other value
                                            // places it in chats.
                                            if (response.body().getMatches().get(i).getIs_first_message() == 0) {

                                                if(response.body().getMatches().get(i).getMatching() != null) {
                                                    // This reads pet image 0, so a match reaching here
                                                    // needs at least one pet image.
                                                    matches.add(new MatchesModel(
                                                            response.body().getMatches().get(i).getPet_info().getName(), response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name(),
                                                            response.body().getMatches().get(i).getUser_match_guid(), response.body().getMatches().get(i).getUser_own_pet_guid(),
                                                            response.body().getMatches().get(i).getUser_opposite_pet_guid(), response.body().getMatches().get(i).getPet_info().getName(),
                                                            response.body().getMatches().get(i).getPet_info().getUser_info().getFullname(), response.body().getMatches().get(i).getPet_info().getUser_info().getFuid(),
                                                            response.body().getMatches().get(i).getPet_info().getUser_info().getFcm(),
                                                            preferenceManager.getString("fromId"), preferenceManager.getString("deneme25Senderfcm"),
                                                            response.body().getMatches().get(i).getOwn_block(),
                                                            response.body().getMatches().get(i).getOpposite_block(), response.body().getMatches().get(i).getLast_message(),
                                                            "", message_read, unread_message_count, image_1_url, image_2_url, image_3_url, image_4_url, image_num,
                                                            response.body().getMatches().get(i).getPet_info().getUser_info().getFullname(), response.body().getMatches().get(i).getUser_opposite_pet_guid(),
                                                            "", "", "",
                                                            "", is_un, image_1, image_3,
                                                            image_2, image_4, "", response.body().getMatches().get(i).getMatching().getSuper_like(),
                                                            response.body().getMatches().get(i).getPet_info().getUser_info().getUser_guid(),
                                                            response.body().getMatches().get(i).getPet_info().getUser_info().getToken(),
                                                            response.body().getMatches().get(i).getPet_info().getUser_info().getId(),
                                                            response.body().getMatches().get(i).getIs_direct_message())
                                                    );
                                                }
                                            } else {
                                                // Only chats get a formatted last-message date;
                                                // entries in matches pass an empty string.
                                                String last_message_date = getLastMessageDate(response.body().getMatches().get(i).getLast_message_date());
                                                chats.add(new MatchesModel(
                                                        response.body().getMatches().get(i).getPet_info().getName(), response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name(),
                                                        response.body().getMatches().get(i).getUser_match_guid(), response.body().getMatches().get(i).getUser_own_pet_guid(),
                                                        response.body().getMatches().get(i).getUser_opposite_pet_guid(), response.body().getMatches().get(i).getPet_info().getName(),
                                                        response.body().getMatches().get(i).getPet_info().getUser_info().getFullname(), response.body().getMatches().get(i).getPet_info().getUser_info().getFuid(),
                                                        response.body().getMatches().get(i).getPet_info().getUser_info().getFcm(),
                                                        preferenceManager.getString("fromId"), preferenceManager.getString("deneme25Senderfcm"),
                                                        response.body().getMatches().get(i).getOwn_block(),
                                                        response.body().getMatches().get(i).getOpposite_block(), response.body().getMatches().get(i).getLast_message(),
                                                        last_message_date, message_read, unread_message_count, image_1_url, image_2_url, image_3_url, image_4_url, image_num,
                                                        response.body().getMatches().get(i).getPet_info().getUser_info().getFullname(), response.body().getMatches().get(i).getUser_opposite_pet_guid(),
                                                        "", "", "",
                                                        "", is_un, image_1, image_3,
                                                        image_2, image_4, "", response.body().getMatches().get(i).getMatching().getSuper_like(),
                                                        response.body().getMatches().get(i).getPet_info().getUser_info().getUser_guid(),
                                                        response.body().getMatches().get(i).getPet_info().getUser_info().getToken(),
                                                        response.body().getMatches().get(i).getPet_info().getUser_info().getId(),
                                                        response.body().getMatches().get(i).getIs_direct_message())
                                                );
                                            }
                                        }
                                    }

                                    // The balloon is only ever shown here, never hidden, so it
                                    // stays visible after later responses with no flagged match.
                                    if (unread_messages != 0) {
                                        messages_balloon.setVisibility(View.VISIBLE);
                                    }

                                    ((MyApplication) MainActivity.this.getApplication()).setMatches(matches);
                                    ((MyApplication) MainActivity.this.getApplication()).setChats(chats);

                                }

                                // whichFragment picks the screen (2 likes, 3 chat). A fragment is
                                // refreshed only when its instance exists and is visible and
                                // resumed, so a paused or detached one is not touched.
                                if (whichFragment == 2 && likesFragment.getInstance() != null && likesFragment.getInstance().isVisible() && likesFragment.getInstance().isResumed()) {
                                    likesFragment.getInstance().updateLikes();
                                }

                                if (whichFragment == 3 && chatFragment.getInstance() != null && chatFragment.getInstance().isVisible() && chatFragment.getInstance().isResumed()) {
                                    chatFragment.getInstance().updateChatAndMatches();
                                }

                                // Set on every successful response, including one with no matches.
                                preferenceManager.putBoolean("KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME", true);


                            } else {
                                // Reached for non-2xx responses. The sent body is logged with the
                                // response to tie the error to the request.
                                Log.i("alex MainActivity/userMatches5WithoutUserInfo: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(userMatchesResponse) + "\nreceived response: " + response);
                                // Remote logging happens only when KEY_INSTRUCTIONS_SAVE_LOG
                                // equals 1.
                                if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                                    FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(userMatchesResponse) + "\nresponse: " + response, "MainActivity/userMatches5WithoutUserInfo/onResponse");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<UserMatches5WithoutUserInfoModel> call, Throwable t) {

                            Log.i("alex MainActivity/userMatches5WithoutUserInfo/onFailure: ", "Error: " + t);

                            // Retrofit reports network problems such as timeouts or no
                            // connectivity as IOException. These are only logged locally. Other
                            // throwables, such as errors converting the body, also go to saveLog
                            // when enabled.
                            if(!(t instanceof IOException)) {
                                if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                                    FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "MainActivity/userMatches5WithoutUserInfo/onFailure");
                                }
                            }
                        }
                    });
        }
    }
}
