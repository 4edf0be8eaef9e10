package com.evbelix.api.activities;

import android.util.Log;
import android.view.View;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evbelix.api.fragments.chatFragment;
import com.evbelix.api.fragments.likesFragment;
import com.evbelix.api.models.CardModel;
import com.evbelix.api.models.MatchesModel;
import com.evbelix.api.models.UserMatchesModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.responses.UserMatchesResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Host activity for the tabs. It loads the active pet's matches, chats and likes into the
 * application object and refreshes the tab that is currently open.
 */
public class MainActivity extends BaseActivity {

    Helper helper;
    /**
     * Shown once any match has its read flag set for the active pet's side.
     */
    View messages_balloon;
    private ApiService apiService;
    /**
     * 2 means the likes tab is open and 3 the chat tab; those are the values userMatches acts on.
     * It starts at 1.
     */
    private int whichFragment = 1;

    /**
     * Badge showing how many like cards were built.
     */
    TextView likes_count;
    /**
     * Compared against native-script language names when picking hashtag titles.
     */
    String currentLanguage;

    private PreferenceManager preferenceManager;

    /**
     * Fetches the matches, chats and likes for the given active pet guid and stores them in
     * MyApplication. It also sets the likes badge and the messages balloon, and refreshes the
     * likes or chat fragment if it is the one open. Nothing happens unless a latest longitude has
     * been stored. preferenceManager, apiService, helper and both views must already be set.
     */
    public void userMatches(String userActivePetGuide) {

        // Without a stored longitude the call returns at once and leaves every stored list
        // untouched, including the previous matches and chats.
        if (preferenceManager.getString("KEY_LATEST_LONGITUDE") != null) {

            System.out.println("max Displayed fetchbreed kartsayfasi with basladiiiiiiiiii");

            System.out.println("sam userActivePetGuide: " + userActivePetGuide);

            ((MyApplication) getApplication()).setMatches(null);
            ((MyApplication) getApplication()).setChats(null);

            // Matches and chats were set to null just above, before the request goes out. Until a
            // successful response arrives they read as null. After a failure or a non-2xx code
            // they stay null, while likes keep whatever list was stored before.
            UserMatchesResponse userMatchesBody = new UserMatchesResponse(userActivePetGuide);

            // The pretty-printed JSON is built for logging only; Retrofit serializes
            // userMatchesBody on its own for the request.
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            String reg_pet = gson.toJson(userMatchesBody);

            Log.i("sam userMatches sent body ", reg_pet);
            Log.i("sam userMatches isCalled ", "");

            // Retrofit on Android delivers these callbacks on the main thread, which is why
            // onResponse can touch the views directly.
            apiService.userMatches(userMatchesBody).enqueue(new Callback<UserMatchesModel>() {

                @Override
                public void onResponse(Call<UserMatchesModel> call, Response<UserMatchesModel> response) {

                    // This is the Response's summary string (protocol, code, message and URL), not
                    // the body. The body is never logged here.
                    String result = response.toString();

                    // the body holds other users' tokens, so only the status is logged
                    if (helper.isJSONValid(result)) {

                        Log.i("sam userMatches received response", "valid JSON, code " + response.code());

                    }
                    else {

                        Log.i("sam userMatches received response", "code " + response.code());
                    }

                    if (response.isSuccessful()) {

                        System.out.println("kim 11111111111111");

                        // New matches are entries where no first message has been sent yet.
                        ArrayList<MatchesModel> matchesList = new ArrayList<>();
                        // Chats are entries where a first message exists; getIs_first_message()
                        // other than 0 puts an entry here.
                        ArrayList<MatchesModel> chatMatchesList = new ArrayList<>();

                        // image urls and counts carry over to the next entry when it has more than four images
                        String imageName1 = "";
                        String imageName2 = "";
                        String imageName3 = "";
                        String imageName4 = "";

                        String userImageName1 = "";
                        String userImageName2 = "";
                        String userImageName3 = "";
                        String userImageName4 = "";

                        // imageNamesSizes and userImageNamesSizes say how many of the four URL
                        // slots belong to the current entry. Slots past that count can still hold
                        // URLs from an earlier entry, so anything reading the slots must stop at
                        // the count. For example, a pet with three images followed by a pet with
                        // one leaves imageName1 from the second pet, imageName2 and imageName3
                        // from the first, and imageNamesSizes at 1.
                        int imageNamesSizes = 0;
                        int userImageNamesSizes = 0;
                        // Becomes 1 as soon as any kept match has a read flag of exactly 1 on the
                        // active pet's side, and is never reset inside the loop. It only decides
                        // whether the messages balloon is shown.
                        int message_read_control = 0;

                        if (response.body().getMatches() != null) {

                            for (int k = 0; k < response.body().getMatches().size(); k++) {

                                // Entries without pet_info are skipped entirely. They add nothing
                                // to either list and cannot set the read flag.
                                if (response.body().getMatches().get(k).getPet_info() !=null) {

                                    boolean user_message_read = false;
                                    int unreadMessageCount = 0;

                                    // read flags and unread counts depend on which side of the match is the active pet
                                    if (response.body().getMatches().get(k).getUser_own_pet_guid().equals(userActivePetGuide)) {

                                        // The active pet can be on either side of a match. When it
                                        // is the own pet, the own counters apply; otherwise the
                                        // opposite counters do. equals is called on the match's
                                        // own-pet guid, so that value must be non-null. A null
                                        // userActivePetGuide simply makes every entry take the
                                        // opposite branch.
                                        unreadMessageCount = response.body().getMatches().get(k).getOwn_unread_message();

                                        // Only the value 1 counts as read; 0 or any other number
                                        // leaves the entry unread.
                                        if (response.body().getMatches().get(k).getOwn_message_read() != 1) {

                                            user_message_read = false;

                                        }else {

                                            user_message_read = true;
                                            message_read_control = 1;
                                        }

                                    }
                                    else {

                                        unreadMessageCount = response.body().getMatches().get(k).getOpposite_unread_message();

                                        if (response.body().getMatches().get(k).getOpposite_message_read() != 1) {

                                            user_message_read = false;

                                        }else {

                                            user_message_read = true;
                                            message_read_control = 1;
                                        }
                                    }

                                    // Fresh lists per entry, so one match's hashtags never leak
                                    // into the next model.
                                    ArrayList<String> pet_hashtag_list = new ArrayList<>();
                                    ArrayList<String> user_hashtag_list = new ArrayList<>();

                                    ArrayList<String> pet_hashtag_iconimages_list = new ArrayList<>();
                                    ArrayList<String> user_hashtag_iconimages_list = new ArrayList<>();

                                    // Only sizes 0 to 4 are handled; there is no default branch.
                                    switch (response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().size()) {

                                        case 0:

                                            userImageNamesSizes = 0;

                                            break;

                                        case 1:

                                            userImageNamesSizes = 1;
                                            // User images are built from the users image folder,
                                            // while pet images use the pets folder. The stored
                                            // value is the folder prefix plus the file name from
                                            // the response.
                                            userImageName1 = "https://media.example/app/public/images/users/" + response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().get(0).getImage_name();

                                            break;

                                        case 2:

                                            userImageNamesSizes = 2;
                                            userImageName1 = "https://media.example/app/public/images/users/" + response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                            userImageName2 = "https://media.example/app/public/images/users/" + response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().get(1).getImage_name();

                                            break;

                                        case 3:

                                            userImageNamesSizes = 3;
                                            userImageName1 = "https://media.example/app/public/images/users/" + response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                            userImageName2 = "https://media.example/app/public/images/users/" + response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().get(1).getImage_name();
                                            userImageName3 = "https://media.example/app/public/images/users/" + response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().get(2).getImage_name();

                                            break;

                                        case 4:

                                            userImageNamesSizes = 4;
                                            userImageName1 = "https://media.example/app/public/images/users/" + response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                            userImageName2 = "https://media.example/app/public/images/users/" + response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().get(1).getImage_name();
                                            userImageName3 = "https://media.example/app/public/images/users/" + response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().get(2).getImage_name();
                                            userImageName4 = "https://media.example/app/public/images/users/" + response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().get(3).getImage_name();

                                            break;
                                    }

                                    // Same slot scheme as the user images, using the pet's images.
                                    switch (response.body().getMatches().get(k).getPet_info().getPet_images().size()) {

                                        case 0:

                                            imageNamesSizes = 0;

                                            break;

                                        case 1:

                                            imageNamesSizes = 1;
                                            imageName1 = "https://media.example/app/public/images/pets/" + response.body().getMatches().get(k).getPet_info().getPet_images().get(0).getImage_name();

                                            break;

                                        case 2:

                                            imageNamesSizes = 2;
                                            imageName1 = "https://media.example/app/public/images/pets/" + response.body().getMatches().get(k).getPet_info().getPet_images().get(0).getImage_name();
                                            imageName2 = "https://media.example/app/public/images/pets/" + response.body().getMatches().get(k).getPet_info().getPet_images().get(1).getImage_name();

                                            break;

                                        case 3:

                                            imageNamesSizes = 3;
                                            imageName1 = "https://media.example/app/public/images/pets/" + response.body().getMatches().get(k).getPet_info().getPet_images().get(0).getImage_name();
                                            imageName2 = "https://media.example/app/public/images/pets/" + response.body().getMatches().get(k).getPet_info().getPet_images().get(1).getImage_name();
                                            imageName3 = "https://media.example/app/public/images/pets/" + response.body().getMatches().get(k).getPet_info().getPet_images().get(2).getImage_name();

                                            break;

                                        case 4:

                                            imageNamesSizes = 4;
                                            imageName1 = "https://media.example/app/public/images/pets/" + response.body().getMatches().get(k).getPet_info().getPet_images().get(0).getImage_name();
                                            imageName2 = "https://media.example/app/public/images/pets/" + response.body().getMatches().get(k).getPet_info().getPet_images().get(1).getImage_name();
                                            imageName3 = "https://media.example/app/public/images/pets/" + response.body().getMatches().get(k).getPet_info().getPet_images().get(2).getImage_name();
                                            imageName4 = "https://media.example/app/public/images/pets/" + response.body().getMatches().get(k).getPet_info().getPet_images().get(3).getImage_name();

                                            break;
                                    }

                                    // A null or empty hashtag array leaves both lists empty; they
                                    // are still passed to the model as non-null lists.
                                    if (response.body().getMatches().get(k).getPet_info().getHastags() != null && response.body().getMatches().get(k).getPet_info().getHastags().size() > 0) {

                                        for (int j = 0; j < response.body().getMatches().get(k).getPet_info().getHastags().size(); j++) {

                                            // Hashtags without hastag_info are skipped before both
                                            // the title and the icon are added. This keeps the
                                            // title list and the icon list the same length, so
                                            // index i in one matches index i in the other.
                                            if (response.body().getMatches().get(k).getPet_info().getHastags().get(j).getHastag_info() != null) {

                                                // The language is matched against native-script
                                                // names with exact String equality. Any other value,
                                                // including a different spelling or case, falls
                                                // through to the default title. currentLanguage must
                                                // be non-null whenever a hashtag is present, because
                                                // a switch on a null String throws
                                                // NullPointerException.
                                                switch (currentLanguage) {

                                                    case "русский":

                                                        pet_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getHastags().get(j).getHastag_info().getRussian_title());

                                                        break;

                                                    case "Türkçe":

                                                        pet_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getHastags().get(j).getHastag_info().getTurkish_title());

                                                        break;

                                                    case "українська":

                                                        pet_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getHastags().get(j).getHastag_info().getUkrainian_title());

                                                        break;

                                                    default:

                                                        pet_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getHastags().get(j).getHastag_info().getTitle());

                                                        break;
                                                }

                                                // Added once per kept hashtag, right after its
                                                // title, so icons stay parallel to titles.
                                                pet_hashtag_iconimages_list.add(response.body().getMatches().get(k).getPet_info().getHastags().get(j).getHastag_info().getIcon());
                                            }
                                        }
                                    }

                                    if (response.body().getMatches().get(k).getPet_info().getUser_info().getHastags() != null && response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().size() > 0) {

                                        for (int o = 0; o < response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().size(); o++) {

                                            if (response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(o).getHastag_info() != null) {

                                                switch (currentLanguage) {

                                                    case "русский":

                                                        user_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(o).getHastag_info().getRussian_title());

                                                        break;

                                                    case "Türkçe":

                                                        user_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(o).getHastag_info().getTurkish_title());

                                                        break;

                                                    case "українська":

                                                        user_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(o).getHastag_info().getUkrainian_title());

                                                        break;

                                                    default:

                                                        user_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(o).getHastag_info().getTitle());

                                                        break;
                                                }

                                                user_hashtag_iconimages_list.add(response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(o).getHastag_info().getIcon());
                                            }
                                        }
                                    }

                                    if (response.body().getMatches().get(k).getPet_info().getUser_info().getHastags() != null && response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().size() > 0) {

                                        for (int l = 0; l < response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().size(); l++) {

                                            if (response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(l).getHastag_info() != null) {

                                                switch (currentLanguage) {

                                                    case "русский":

                                                        user_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(l).getHastag_info().getRussian_title());

                                                        break;

                                                    case "Türkçe":

                                                        user_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(l).getHastag_info().getTurkish_title());

                                                        break;

                                                    case "українська":

                                                        user_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(l).getHastag_info().getUkrainian_title());

                                                        break;

                                                    default:

                                                        user_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(l).getHastag_info().getTitle());

                                                        break;
                                                }


                                                user_hashtag_iconimages_list.add(response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(l).getHastag_info().getIcon());
                                            }
                                        }
                                    }

                                    System.out.println("Sam distance error 222222");

                                    // The distance uses the other user's last latitude and
                                    // longitude.
                                    String distance = getDistance(response.body().getMatches().get(k).getPet_info().getUser_info().getLast_latitude(), response.body().getMatches().get(k).getPet_info().getUser_info().getLast_longitude());

                                    // Pet age is taken from the pet's birthday, and sitter age
                                    // from the owner's birthday.
                                    String pet_age = getPetAge(response.body().getMatches().get(k).getPet_info().getBirthday());
                                    String sitter_age = getSitterAge(response.body().getMatches().get(k).getPet_info().getUser_info().getBirthday());

                                    // without a first message the entry is a new match, otherwise it is a chat
                                    if (response.body().getMatches().get(k).getIs_first_message() == 0) {

                                        // A new match without a matching record is dropped and
                                        // appears in neither list.
                                        if (response.body().getMatches().get(k).getMatching() != null) {
                                            // MatchesModel takes its values by position, so this
                                            // order must follow the constructor exactly. Some
                                            // values are passed more than once: the pet name, the
                                            // owner's full name and user_opposite_pet_guid. The
                                            // second argument is the bare first image name, not a
                                            // built URL. New matches pass an empty string where
                                            // chats pass the last message date.
                                            matchesList.add(new MatchesModel(
                                                    response.body().getMatches().get(k).getPet_info().getName(),
                                                    response.body().getMatches().get(k).getPet_info().getPet_images().get(0).getImage_name(),
                                                    response.body().getMatches().get(k).getUser_match_guid(),
                                                    response.body().getMatches().get(k).getUser_own_pet_guid(),
                                                    response.body().getMatches().get(k).getUser_opposite_pet_guid(),
                                                    response.body().getMatches().get(k).getPet_info().getName(),
                                                    response.body().getMatches().get(k).getPet_info().getUser_info().getFullname(),
                                                    response.body().getMatches().get(k).getPet_info().getUser_info().getFuid(),
                                                    response.body().getMatches().get(k).getPet_info().getUser_info().getFcm(),
                                                    preferenceManager.getString("fromId"),
                                                    preferenceManager.getString("deneme25Senderfcm"),
                                                    response.body().getMatches().get(k).getLast_message(),
                                                    "",
                                                    user_message_read,
                                                    unreadMessageCount,
                                                    response.body().getMatches().get(k).getPet_info().getType(),
                                                    imageName1,
                                                    imageName2,
                                                    imageName3,
                                                    imageName4,
                                                    imageNamesSizes,
                                                    response.body().getMatches().get(k).getPet_info().getBreed_info().getBreed_name(),
                                                    response.body().getMatches().get(k).getPet_info().getGender(),
                                                    response.body().getMatches().get(k).getPet_info().getAbout(),
                                                    pet_age,
                                                    response.body().getMatches().get(k).getPet_info().getUser_info().getFullname(),
                                                    response.body().getMatches().get(k).getPet_info().getUser_info().getGender(),
                                                    response.body().getMatches().get(k).getPet_info().getUser_info().getAbout(),
                                                    sitter_age,
                                                    response.body().getMatches().get(k).getUser_opposite_pet_guid(),
                                                    userImageName1,
                                                    userImageName2,
                                                    userImageName3,
                                                    userImageName4,
                                                    userImageNamesSizes,
                                                    pet_hashtag_list,
                                                    pet_hashtag_iconimages_list,
                                                    user_hashtag_list,
                                                    user_hashtag_iconimages_list,
                                                    "",
                                                    distance,
                                                    response.body().getMatches().get(k).getMatching().getSuper_like(),
                                                    response.body().getMatches().get(k).getPet_info().getUser_info().getId(),
                                                    response.body().getMatches().get(k).getIs_direct_message()
                                            ));
                                        }
                                    } else {

                                        // Only chats carry a formatted last message date; new
                                        // matches leave that slot empty.
                                        String last_message_date = getLastMessageDate(response.body().getMatches().get(k).getLast_message_date());

                                        // Same argument order as the new-match model above, except
                                        // that the date slot is filled here.
                                        chatMatchesList.add(new MatchesModel(
                                                response.body().getMatches().get(k).getPet_info().getName(),
                                                response.body().getMatches().get(k).getPet_info().getPet_images().get(0).getImage_name(),
                                                response.body().getMatches().get(k).getUser_match_guid(),
                                                response.body().getMatches().get(k).getUser_own_pet_guid(),
                                                response.body().getMatches().get(k).getUser_opposite_pet_guid(),
                                                response.body().getMatches().get(k).getPet_info().getName(),
                                                response.body().getMatches().get(k).getPet_info().getUser_info().getFullname(),
                                                response.body().getMatches().get(k).getPet_info().getUser_info().getFuid(),
                                                response.body().getMatches().get(k).getPet_info().getUser_info().getFcm(),
                                                preferenceManager.getString("fromId"),
                                                preferenceManager.getString("deneme25Senderfcm"),
                                                response.body().getMatches().get(k).getLast_message(),
                                                last_message_date,
                                                user_message_read,
                                                unreadMessageCount,
                                                response.body().getMatches().get(k).getPet_info().getType(),
                                                imageName1,
                                                imageName2,
                                                imageName3,
                                                imageName4,
                                                imageNamesSizes,
                                                response.body().getMatches().get(k).getPet_info().getBreed_info().getBreed_name(),
                                                response.body().getMatches().get(k).getPet_info().getGender(),
                                                response.body().getMatches().get(k).getPet_info().getAbout(),
                                                pet_age,
                                                response.body().getMatches().get(k).getPet_info().getUser_info().getFullname(),
                                                response.body().getMatches().get(k).getPet_info().getUser_info().getGender(),
                                                response.body().getMatches().get(k).getPet_info().getUser_info().getAbout(),
                                                sitter_age,
                                                response.body().getMatches().get(k).getUser_opposite_pet_guid(),
                                                userImageName1,
                                                userImageName2,
                                                userImageName3,
                                                userImageName4,
                                                userImageNamesSizes,
                                                pet_hashtag_list,
                                                pet_hashtag_iconimages_list,
                                                user_hashtag_list,
                                                user_hashtag_iconimages_list,
                                                "",
                                                distance,
                                                response.body().getMatches().get(k).getMatching().getSuper_like(),
                                                response.body().getMatches().get(k).getPet_info().getUser_info().getId(),
                                                response.body().getMatches().get(k).getIs_direct_message()
                                        ));
                                    }
                                }
                            }

                            // The balloon is only ever made visible by this method, never hidden.
                            // The matches and chats lists are stored only when the response had a
                            // matches array; otherwise they stay null from the reset at the top.
                            if (message_read_control != 0) {

                                messages_balloon.setVisibility(View.VISIBLE);
                            }

                            ((MyApplication) getApplication()).setMatches(matchesList);
                            ((MyApplication) getApplication()).setChats(chatMatchesList);
                        }
                        else {

                            // With no matches array, the counters and URL slots are blanked so the
                            // likes loop starts from empty values instead of defaults.
                            imageNamesSizes = 0;
                            userImageNamesSizes = 0;

                            imageName1 = "";
                            imageName2 = "";
                            imageName3 = "";
                            imageName4 = "";

                            userImageName1 = "";
                            userImageName2 = "";
                            userImageName3 = "";
                            userImageName4 = "";
                        }

                        // Likes are rebuilt from scratch on every successful response and always
                        // stored, even when the list is empty.
                        ArrayList<CardModel> cardModels = new ArrayList<>();

                        if (response.body().getLikes() != null) {

                            for (int l = 0; l < response.body().getLikes().size(); l++) {

                                // Likes without pet_info are skipped and are not counted in the
                                // badge.
                                if (response.body().getLikes().get(l).getPet_info() != null) {

                                    ArrayList<String> pet_hashtag_list = new ArrayList<>();
                                    ArrayList<String> pet_hashtag_iconimages_list = new ArrayList<>();
                                    ArrayList<String> user_hashtag_list = new ArrayList<>();
                                    ArrayList<String> user_hashtag_iconimages_list = new ArrayList<>();

                                    // When a liker's user_images is null, the user image slots and
                                    // userImageNamesSizes are left as they were. They can then
                                    // still hold values from a previous like or from the matches
                                    // loop.
                                    if (response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images() != null) {

                                        switch (response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().size()) {

                                            case 0:

                                                userImageNamesSizes = 0;

                                                break;

                                            case 1:

                                                userImageNamesSizes = 1;
                                                userImageName1 = "https://media.example/app/public/images/users/" + response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().get(0).getImage_name();

                                                break;

                                            case 2:

                                                userImageNamesSizes = 2;
                                                userImageName1 = "https://media.example/app/public/images/users/" + response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                                userImageName2 = "https://media.example/app/public/images/users/" + response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().get(1).getImage_name();

                                                break;

                                            case 3:

                                                userImageNamesSizes = 3;
                                                userImageName1 = "https://media.example/app/public/images/users/" + response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                                userImageName2 = "https://media.example/app/public/images/users/" + response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().get(1).getImage_name();
                                                userImageName3 = "https://media.example/app/public/images/users/" + response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().get(2).getImage_name();

                                                break;

                                            case 4:

                                                userImageNamesSizes = 4;
                                                userImageName1 = "https://media.example/app/public/images/users/" + response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                                userImageName2 = "https://media.example/app/public/images/users/" + response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().get(1).getImage_name();
                                                userImageName3 = "https://media.example/app/public/images/users/" + response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().get(2).getImage_name();
                                                userImageName4 = "https://media.example/app/public/images/users/" + response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().get(3).getImage_name();

                                                break;
                                        }
                                    }

                                    // Pet images are not null-checked here, so getPet_images()
                                    // must return a list for every like that has pet_info.
                                    switch (response.body().getLikes().get(l).getPet_info().getPet_images().size()) {

                                        case 0:

                                            imageNamesSizes = 0;

                                            break;

                                        case 1:

                                            imageNamesSizes = 1;
                                            imageName1 = "https://media.example/app/public/images/pets/" + response.body().getLikes().get(l).getPet_info().getPet_images().get(0).getImage_name();

                                            break;

                                        case 2:

                                            imageNamesSizes = 2;
                                            imageName1 = "https://media.example/app/public/images/pets/" + response.body().getLikes().get(l).getPet_info().getPet_images().get(0).getImage_name();
                                            imageName2 = "https://media.example/app/public/images/pets/" + response.body().getLikes().get(l).getPet_info().getPet_images().get(1).getImage_name();

                                            break;

                                        case 3:

                                            imageNamesSizes = 3;
                                            imageName1 = "https://media.example/app/public/images/pets/" + response.body().getLikes().get(l).getPet_info().getPet_images().get(0).getImage_name();
                                            imageName2 = "https://media.example/app/public/images/pets/" + response.body().getLikes().get(l).getPet_info().getPet_images().get(1).getImage_name();
                                            imageName3 = "https://media.example/app/public/images/pets/" + response.body().getLikes().get(l).getPet_info().getPet_images().get(2).getImage_name();

                                            break;

                                        case 4:

                                            imageNamesSizes = 4;
                                            imageName1 = "https://media.example/app/public/images/pets/" + response.body().getLikes().get(l).getPet_info().getPet_images().get(0).getImage_name();
                                            imageName2 = "https://media.example/app/public/images/pets/" + response.body().getLikes().get(l).getPet_info().getPet_images().get(1).getImage_name();
                                            imageName3 = "https://media.example/app/public/images/pets/" + response.body().getLikes().get(l).getPet_info().getPet_images().get(2).getImage_name();
                                            imageName4 = "https://media.example/app/public/images/pets/" + response.body().getLikes().get(l).getPet_info().getPet_images().get(3).getImage_name();

                                            break;
                                    }

                                    // Titles are picked by language the same way as for matches,
                                    // and each icon is added right after its title.
                                    if (response.body().getLikes().get(l).getPet_info().getHastags() != null && response.body().getLikes().get(l).getPet_info().getHastags().size() > 0) {

                                        for (int j = 0; j < response.body().getLikes().get(l).getPet_info().getHastags().size(); j++) {

                                            switch (currentLanguage) {

                                                case "русский":

                                                    pet_hashtag_list.add(response.body().getLikes().get(l).getPet_info().getHastags().get(j).getHastag_info().getRussian_title());

                                                    break;

                                                case "Türkçe":

                                                    pet_hashtag_list.add(response.body().getLikes().get(l).getPet_info().getHastags().get(j).getHastag_info().getTurkish_title());

                                                    break;

                                                case "українська":

                                                    pet_hashtag_list.add(response.body().getLikes().get(l).getPet_info().getHastags().get(j).getHastag_info().getUkrainian_title());

                                                    break;

                                                default:

                                                    pet_hashtag_list.add(response.body().getLikes().get(l).getPet_info().getHastags().get(j).getHastag_info().getTitle());

                                                    break;
                                            }

                                            pet_hashtag_iconimages_list.add(response.body().getLikes().get(l).getPet_info().getHastags().get(j).getHastag_info().getIcon());
                                        }
                                    }

                                    if (response.body().getLikes().get(l).getPet_info().getUser_info().getHastags() != null && response.body().getLikes().get(l).getPet_info().getUser_info().getHastags().size() > 0) {

                                        for (int k = 0; k < response.body().getLikes().get(l).getPet_info().getUser_info().getHastags().size(); k++) {

                                            switch (currentLanguage) {

                                                case "русский":

                                                    user_hashtag_list.add(response.body().getLikes().get(l).getPet_info().getUser_info().getHastags().get(k).getHastag_info().getRussian_title());

                                                    break;

                                                case "Türkçe":

                                                    user_hashtag_list.add(response.body().getLikes().get(l).getPet_info().getUser_info().getHastags().get(k).getHastag_info().getTurkish_title());

                                                    break;

                                                case "українська":

                                                    user_hashtag_list.add(response.body().getLikes().get(l).getPet_info().getUser_info().getHastags().get(k).getHastag_info().getUkrainian_title());

                                                    break;

                                                default:

                                                    user_hashtag_list.add(response.body().getLikes().get(l).getPet_info().getUser_info().getHastags().get(k).getHastag_info().getTitle());

                                                    break;
                                            }

                                            user_hashtag_iconimages_list.add(response.body().getLikes().get(l).getPet_info().getUser_info().getHastags().get(k).getHastag_info().getIcon());
                                        }
                                    }

                                    System.out.println("Sam distance error 33333");

                                    String distance = getDistance(response.body().getLikes().get(l).getPet_info().getUser_info().getLast_latitude(), response.body().getLikes().get(l).getPet_info().getUser_info().getLast_longitude());

                                    String pet_age = getPetAge(response.body().getLikes().get(l).getPet_info().getBirthday());
                                    String sitter_age = getSitterAge(response.body().getLikes().get(l).getPet_info().getUser_info().getBirthday());

                                    // CardModel is positional as well. The fcm, fuid, user_guid
                                    // and token all come from the liking user's user_info, and the
                                    // last argument is the like's own super_like value.
                                    cardModels.add(
                                            new CardModel(
                                                    response.body().getLikes().get(l).getPet_info().getName(),
                                                    response.body().getLikes().get(l).getPet_info().getType(),
                                                    imageName1,
                                                    imageName2,
                                                    imageName3,
                                                    imageName4,
                                                    imageNamesSizes,
                                                    response.body().getLikes().get(l).getPet_info().getBreed_info().getBreed_name(),
                                                    response.body().getLikes().get(l).getPet_info().getGender(),
                                                    response.body().getLikes().get(l).getPet_info().getAbout(),
                                                    pet_age,
                                                    response.body().getLikes().get(l).getPet_info().getUser_info().getFullname(),
                                                    response.body().getLikes().get(l).getPet_info().getUser_info().getGender(),
                                                    response.body().getLikes().get(l).getPet_info().getUser_info().getAbout(),
                                                    sitter_age,
                                                    response.body().getLikes().get(l).getPet_info().getUser_pet_guid(),
                                                    userImageName1,
                                                    userImageName2,
                                                    userImageName3,
                                                    userImageName4,
                                                    userImageNamesSizes,
                                                    pet_hashtag_list,
                                                    pet_hashtag_iconimages_list,
                                                    user_hashtag_list,
                                                    user_hashtag_iconimages_list,
                                                    response.body().getLikes().get(l).getPet_info().getUser_info().getFcm(),
                                                    response.body().getLikes().get(l).getPet_info().getUser_info().getFuid(),
                                                    distance,
                                                    response.body().getLikes().get(l).getPet_info().getUser_info().getUser_guid(),
                                                    response.body().getLikes().get(l).getPet_info().getUser_info().getToken(),
                                                    response.body().getLikes().get(l).getSuper_like()
                                            )
                                    );
                                }
                            }

                            // The badge counts the cards actually built, not the raw likes list.
                            // Five likes where one has no pet_info show "4".
                            if (cardModels.size() > 0) {

                                likes_count.setVisibility(View.VISIBLE);
                                // Appending "" turns the count into a String.
                                // TextView.setText(int) would treat the number as a resource id.
                                likes_count.setText(cardModels.size() + "");
                            }else {

                                // GONE also frees the badge's layout space, unlike INVISIBLE.
                                likes_count.setVisibility(View.GONE);
                            }
                        }

                        ((MyApplication) getApplication()).setLikes(cardModels);

                        // refresh the open fragment so it shows the new data
                        if (whichFragment == 2) {

                            // The open fragment is pushed new data only when whichFragment says
                            // the likes tab is shown and its instance exists, is visible and is
                            // resumed. Otherwise nothing is pushed to it. The lists are stored in
                            // MyApplication before this refresh runs, so a fragment that reads
                            // them from there sees this response's data.
                            com.evbelix.api.fragments.likesFragment fragment = likesFragment.getInstance();

                            if (fragment != null && fragment.isVisible() && fragment.isResumed()) {

                                com.evbelix.api.fragments.likesFragment.getInstance().updateLikes();
                            }
                        }

                        // Same rule for the chat tab, which receives both the matches and the
                        // chats.
                        if (whichFragment == 3) {

                            chatFragment fragment1 = chatFragment.getInstance();

                            if (fragment1 != null && fragment1.isVisible() && fragment1.isResumed()) {

                                chatFragment.getInstance().updateChatAndMatches();
                            }
                        }

                        // Set only after a 2xx response, whether or not any matches or likes came
                        // back. A failure or an error code leaves it unchanged.
                        preferenceManager.putBoolean("KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME", true);
                    }
                    else {

                        // A non-2xx response stores nothing. Matches and chats stay null, likes
                        // keep their old value, and the first-call flag is not set.
                        System.out.println("sam: Bu numara kayiltli degil");
                    }
                }

                // A network failure is ignored, so matches and chats remain null after the reset
                // at the top.
                @Override
                public void onFailure(Call<UserMatchesModel> call, Throwable t) {

                }
            });
        }
    }
}
