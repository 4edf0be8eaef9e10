package com.evbelix.api.activities;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import com.google.gson.GsonBuilder;
import com.evbelix.api.fragments.chatFragment;
import com.evbelix.api.fragments.likesFragment;
import com.evbelix.api.models.CardModel;
import com.evbelix.api.models.UserLikesModel;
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

public class MainActivity extends BaseActivity{

    private ApiService apiService;
    private PreferenceManager preferenceManager;

    /**
     * While false, userLikes does nothing at all.
     */
    boolean checkUserHasPet = true;

    /**
     * Holds the currently shown tab. Only the values 2 and 3 trigger a screen refresh after likes
     * load.
     */
    private int whichFragment = 1;
    String currentLanguage;

    TextView likes_count;

    Helper helper;


    /**
     * Fetches the pets that liked the active pet and turns each like into a CardModel for the
     * likes screen. The whole request is skipped while checkUserHasPet is false or no longitude is
     * saved, and the likes list and badge then keep their old state.
     */
    public void userLikes (final String userActivePetGuide) {
        if (checkUserHasPet && preferenceManager.getString("KEY_LATEST_LONGITUDE") != null){

            System.out.println("tom Displayed fetchbreed kartsayfasi with basladiiiiiiiiii"  );
            System.out.println("sam userActivePetGuide: " + userActivePetGuide);

            ((MyApplication) getApplication()).setMatches(null);
            ((MyApplication) getApplication()).setChats(null);
            UserMatchesResponse userMatchesResponse = new UserMatchesResponse(
                    userActivePetGuide
            );

            Log.i("sam userLikes sent body ", new GsonBuilder()
                    .setPrettyPrinting()
                    .create()
                    .toJson(userMatchesResponse));

            Log.i("sam userLikes isCalled ", "");
            // Retrofit on Android delivers these callbacks on the main thread by default, which
            // lets onResponse touch likes_count and the fragments directly.
            apiService.userLikes(userMatchesResponse).enqueue(new Callback<UserLikesModel>() {
                @Override
                public void onResponse(Call<UserLikesModel> call, Response<UserLikesModel> response) {

                    // Chooses between pretty-printed JSON and plain text for the local log only.
                    // It has no effect on what is parsed.
                    if(helper.isJSONValid(response.toString())){
                        Log.i("sam userLikes received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                    }else{
                        Log.i("sam userLikes received response", ""+ response.body());
                    }

                    // A successful response is expected to carry a body. response.body() is
                    // dereferenced without a null check below.
                    if (response.isSuccessful()) {
                        System.out.println("lee 11111111111111");

                        ArrayList<String> petHashtagsTitle = new ArrayList<>();
                        ArrayList<String> petHashtagIcons = new ArrayList<>();
                        ArrayList<String> userHashtagsTitle = new ArrayList<>();
                        ArrayList<String> userHashtagIcons = new ArrayList<>();
                        ArrayList<CardModel> likesCards = new ArrayList<>();


                        // When the server sends no likes list, the badge below is left untouched,
                        // but an empty list is still stored in MyApplication.
                        if (response.body().getLikes() != null) {

                        // These image slots and counts live outside the loop and are overwritten
                        // per card, not cleared. Only the first pet_images_count and
                        // user_images_count slots describe the current card. With three images
                        // after a four-image card, the fourth slot still holds the earlier URL.
                        String pet_Image1 = "";
                        String pet_Image2 = "";
                        String pet_Image3 = "";
                        String pet_Image4 = "";
                        String user_Image1 = "";
                        String user_Image2 = "";
                        String user_Image3 = "";
                        String user_Image4 = "";
                        int pet_images_count = 0;
                        int user_images_count = 0;


                        for (int i = 0; i < response.body().getLikes().size() ; i++) {
                            // Likes without pet_info produce no card and so are not counted in the
                            // badge either.
                            if (response.body().getLikes().get(i).getPet_info() != null) {


                                // Fresh lists per card, because each CardModel keeps the list
                                // objects it is given. Reusing one list would make every card
                                // share, and keep growing, the same hashtags.
                                petHashtagsTitle = new ArrayList<>();
                                petHashtagIcons = new ArrayList<>();
                                userHashtagsTitle = new ArrayList<>();
                                userHashtagIcons = new ArrayList<>();

                                if(response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images() != null){

                                    // Only sizes 0 to 4 match a case. A longer list leaves the
                                    // count and URLs as they were before this card.
                                    switch (response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().size()) {
                                        case 0:
                                            user_images_count = 0;
                                            break;

                                        case 1:
                                            user_images_count = 1;
                                            user_Image1 = "https://images.example/app/public/images/users/" + response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().get(0).getImage_name();

                                            break;

                                        case 2:
                                            user_images_count = 2;
                                            user_Image1 = "https://images.example/app/public/images/users/" + response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                            user_Image2 = "https://images.example/app/public/images/users/" + response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().get(1).getImage_name();

                                            break;
                                        case 3:
                                            user_images_count = 3;
                                            user_Image1 = "https://images.example/app/public/images/users/" + response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                            user_Image2 = "https://images.example/app/public/images/users/" + response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().get(1).getImage_name();
                                            user_Image3 = "https://images.example/app/public/images/users/" + response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().get(2).getImage_name();

                                            break;
                                        case 4:
                                            user_images_count = 4;
                                            user_Image1 = "https://images.example/app/public/images/users/" + response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                            user_Image2 = "https://images.example/app/public/images/users/" + response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().get(1).getImage_name();
                                            user_Image3 = "https://images.example/app/public/images/users/" + response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().get(2).getImage_name();
                                            user_Image4 = "https://images.example/app/public/images/users/" + response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().get(3).getImage_name();

                                            break;
                                    }
                                }



                                // Unlike the user images above, the pet image list is read without
                                // a null check, so a like with pet_info must always carry a list
                                // here.
                                switch (response.body().getLikes().get(i).getPet_info().getPet_images().size()) {
                                    case 0:
                                        pet_images_count = 0;
                                        break;
                                    case 1:
                                        pet_images_count = 1;
                                        pet_Image1 = "https://images.example/app/public/images/pets/" + response.body().getLikes().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                        break;

                                    case 2:
                                        pet_images_count = 2;
                                        pet_Image1 = "https://images.example/app/public/images/pets/" + response.body().getLikes().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                        pet_Image2 = "https://images.example/app/public/images/pets/" + response.body().getLikes().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                        break;
                                    case 3:
                                        pet_images_count = 3;
                                        pet_Image1 = "https://images.example/app/public/images/pets/" + response.body().getLikes().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                        pet_Image2 = "https://images.example/app/public/images/pets/" + response.body().getLikes().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                        pet_Image3 = "https://images.example/app/public/images/pets/" + response.body().getLikes().get(i).getPet_info().getPet_images().get(2).getImage_name();
                                        break;
                                    case 4:
                                        pet_images_count = 4;
                                        pet_Image1 = "https://images.example/app/public/images/pets/" + response.body().getLikes().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                        pet_Image2 = "https://images.example/app/public/images/pets/" + response.body().getLikes().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                        pet_Image3 = "https://images.example/app/public/images/pets/" + response.body().getLikes().get(i).getPet_info().getPet_images().get(2).getImage_name();
                                        pet_Image4 = "https://images.example/app/public/images/pets/" + response.body().getLikes().get(i).getPet_info().getPet_images().get(3).getImage_name();

                                        break;
                                }

                                // Hashtag titles are taken in the app's current language
                                if (response.body().getLikes().get(i).getPet_info().getHastags() != null && response.body().getLikes().get(i).getPet_info().getHastags().size() > 0) {

                                    for (int j = 0; j < response.body().getLikes().get(i).getPet_info().getHastags().size(); j++) {

                                        // A switch on a null String throws NullPointerException,
                                        // so currentLanguage must be set before any like with
                                        // hashtags arrives. Unknown languages fall back to the
                                        // default title.
                                        switch (currentLanguage) {
                                            case "English":
                                                petHashtagsTitle.add(response.body().getLikes().get(i).getPet_info().getHastags().get(j).getHastag_info().getTitle());
                                                break;

                                            case "русский":
                                                petHashtagsTitle.add(response.body().getLikes().get(i).getPet_info().getHastags().get(j).getHastag_info().getRussian_title());
                                                break;
                                            case "українська":
                                                petHashtagsTitle.add(response.body().getLikes().get(i).getPet_info().getHastags().get(j).getHastag_info().getUkrainian_title());
                                                break;
                                            case "Türkçe":
                                                petHashtagsTitle.add(response.body().getLikes().get(i).getPet_info().getHastags().get(j).getHastag_info().getTurkish_title());
                                                break;
                                            default:
                                                petHashtagsTitle.add(response.body().getLikes().get(i).getPet_info().getHastags().get(j).getHastag_info().getTitle());
                                                break;
                                        }
                                        // One icon is added per hashtag, right after its title, so
                                        // titles and icons stay the same length and index-aligned.
                                        // Keep the two adds together.
                                        petHashtagIcons.add(response.body().getLikes().get(i).getPet_info().getHastags().get(j).getHastag_info().getIcon());

                                    }

                                }

                                if (response.body().getLikes().get(i).getPet_info().getUser_info().getHastags() != null && response.body().getLikes().get(i).getPet_info().getUser_info().getHastags().size() > 0) {

                                    for (int j = 0; j < response.body().getLikes().get(i).getPet_info().getUser_info().getHastags().size(); j++) {

                                        switch (currentLanguage) {
                                            case "English":
                                                userHashtagsTitle.add(response.body().getLikes().get(i).getPet_info().getUser_info().getHastags().get(j).getHastag_info().getTitle());
                                                break;

                                            case "русский":
                                                userHashtagsTitle.add(response.body().getLikes().get(i).getPet_info().getUser_info().getHastags().get(j).getHastag_info().getRussian_title());
                                                break;
                                            case "українська":
                                                userHashtagsTitle.add(response.body().getLikes().get(i).getPet_info().getUser_info().getHastags().get(j).getHastag_info().getUkrainian_title());
                                                break;
                                            case "Türkçe":
                                                userHashtagsTitle.add(response.body().getLikes().get(i).getPet_info().getUser_info().getHastags().get(j).getHastag_info().getTurkish_title());
                                                break;
                                            default:
                                                userHashtagsTitle.add(response.body().getLikes().get(i).getPet_info().getUser_info().getHastags().get(j).getHastag_info().getTitle());
                                                break;
                                        }

                                        // Same pairing as for the pet hashtags: userHashtagsTitle
                                        // and userHashtagIcons must line up by index.
                                        userHashtagIcons.add(response.body().getLikes().get(i).getPet_info().getUser_info().getHastags().get(j).getHastag_info().getIcon());

                                    }

                                }

                                System.out.println("Sam distance error 33333");
                                // Distance is worked out from the liking user's last saved
                                // latitude and longitude, once per card.
                                String distance = getDistance(response.body().getLikes().get(i).getPet_info().getUser_info().getLast_latitude(), response.body().getLikes().get(i).getPet_info().getUser_info().getLast_longitude());

                                String  pet_birthday = getPetAge(response.body().getLikes().get(i).getPet_info().getBirthday());
                                String  user_birthday = getSitterAge(response.body().getLikes().get(i).getPet_info().getUser_info().getBirthday());

                                likesCards.add(new CardModel(
                                        response.body().getLikes().get(i).getPet_info().getName(),
                                        response.body().getLikes().get(i).getPet_info().getType(),
                                        pet_Image1,
                                        pet_Image2,
                                        pet_Image3,
                                        pet_Image4,
                                        pet_images_count,
                                        response.body().getLikes().get(i).getPet_info().getBreed_info().getBreed_name(),
                                        response.body().getLikes().get(i).getPet_info().getGender(),
                                        response.body().getLikes().get(i).getPet_info().getAbout(),
                                        pet_birthday,
                                        response.body().getLikes().get(i).getPet_info().getUser_info().getFullname(),
                                        response.body().getLikes().get(i).getPet_info().getUser_info().getGender(),
                                        response.body().getLikes().get(i).getPet_info().getUser_info().getAbout(),
                                        user_birthday,
                                        response.body().getLikes().get(i).getPet_info().getUser_pet_guid(),
                                        user_Image1,
                                        user_Image2,
                                        user_Image3,
                                        user_Image4,
                                        user_images_count,
                                        petHashtagsTitle,
                                        petHashtagIcons,
                                        userHashtagsTitle,
                                        userHashtagIcons,
                                        response.body().getLikes().get(i).getPet_info().getUser_info().getFcm(),
                                        response.body().getLikes().get(i).getPet_info().getUser_info().getFuid(),
                                        distance,
                                        response.body().getLikes().get(i).getPet_info().getUser_info().getUser_guid(),
                                        response.body().getLikes().get(i).getPet_info().getUser_info().getToken(),
                                        response.body().getLikes().get(i).getSuper_like()
                                ));


                            }




                        }

                            // The badge shows the number of cards built, not the raw number of
                            // likes. Likes skipped for missing pet_info are excluded.
                            if (likesCards.size() > 0) {
                                likes_count.setVisibility(View.VISIBLE);
                                likes_count.setText(likesCards.size()+ "");
                            }else{
                                likes_count.setVisibility(View.GONE);
                            }
                        }


                        ((MyApplication) getApplication()).setLikes(likesCards);

                        // The shared list is stored first, so the refresh below reads the new
                        // likes. whichFragment 2 pairs with the likes screen, and it is only
                        // refreshed when visible and resumed.
                        if (whichFragment == 2 && likesFragment.getInstance() != null && likesFragment.getInstance().isVisible() && likesFragment.getInstance().isResumed() ){
                            likesFragment.getInstance().updateLikes();
                        }

                        // Matches and chats were set to null when this request started, so the
                        // chat screen is refreshed here on tab 3 as well.
                        if (whichFragment == 3 && chatFragment.getInstance() != null && chatFragment.getInstance().isVisible() && chatFragment.getInstance().isResumed() ){
                            chatFragment.getInstance().updateChatAndMatches();
                        }


                        // Set on any successful response, even when the likes list was empty or
                        // missing.
                        preferenceManager.putBoolean("KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME", true);

                    } else {

                        Log.i("sam MainActivity/userLikes: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(userMatchesResponse) + "\nreceived response: " + response);
                        // Failed responses are only sent to the remote log when the saved setting
                        // equals 1. Otherwise they appear only in the local log.
                        if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                            FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(userMatchesResponse) + "\nresponse: " + response,"MainActivity/userLikes/onResponse" );
                        }
                    }
                }

                @Override
                public void onFailure(Call<UserLikesModel> call, Throwable t) {

                    Log.i("sam MainActivity/userLikes/onFailure: ", "Error: " + t);
                    // Retrofit reports network problems as IOException. Those are only logged
                    // locally. Other failures, such as response conversion errors, also go to the
                    // remote log when enabled.
                    if (!(t instanceof IOException)) {
                        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                            FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t,"MainActivity/userLikes/onFailure" );
                        }
                    }

                }
            });
        }


    }

}
