package com.evbelix.api.activities;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import com.google.gson.GsonBuilder;
import com.evbelix.api.fragments.chatFragment;
import com.evbelix.api.fragments.likesFragment;
import com.evbelix.api.models.CardModel;
import com.evbelix.api.models.MatchesModel;
import com.evbelix.api.models.UserMatchesModel;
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

/**
 * The main screen. Besides hosting the likes and chat fragments, it loads the user's matches,
 * chats and likes and keeps the likes badge and the messages balloon in step with that data.
 */
public class MainActivity extends BaseActivity {


    private PreferenceManager preferenceManager;
    Helper helper;

    TextView likes_count;
    /**
     * This starts at 1. Only the values 2 (likes) and 3 (chat) make userMatchesLaunchScreen
     * refresh an open fragment.
     */
    private int whichFragment=1;
    private ApiService apiService;
    View messages_balloon;

    String currentLanguage;


    /**
     * Requests the matches, chats and likes for the given active pet guid and hands them to
     * MyApplication. Matches and chats are set to null before the request goes out. They are set
     * again only by a successful response whose matches list is non-null, so after a failure, a
     * server error or a missing matches list they remain null.
     */
    public void userMatchesLaunchScreen(String userActivePetGuide) {
        System.out.println("sam Displayed fetchbreed kartsayfasi with basladiiiiiiiiii");
        System.out.println("alex userActivePetGuide: " + userActivePetGuide);

        ((MyApplication) getApplication()).setMatches(null);
        ((MyApplication) getApplication()).setChats(null);

        UserMatchesResponse userMatchesResponse = new UserMatchesResponse(
                userActivePetGuide);
        // The request body is printed before sending so that it can be matched against the
        // response lines logged below.
        Log.i("alex userMatches sent body ", new GsonBuilder()
                .setPrettyPrinting().create().toJson(userMatchesResponse));
        Log.i("alex userMatches isCalled ", "");

        apiService.userMatches(userMatchesResponse).enqueue(
                new Callback<UserMatchesModel>() {
                    // Retrofit calls this for every HTTP response, including error statuses.
                    // isSuccessful separates 2xx codes from the rest. On Android, Retrofit
                    // delivers the callback on the main thread by default, which is what lets this
                    // method touch likes_count and messages_balloon directly.
                    @Override
                    public void onResponse(
                            Call<UserMatchesModel> call,
                            Response<UserMatchesModel> response) {
                        // This check only chooses how the body is printed to the log; it has no
                        // effect on the data that is stored.
                        if (helper.isJSONValid(response.toString())) {
                            Log.i("alex userMatches received response",
                                    new GsonBuilder().setPrettyPrinting()
                                            .create()
                                            .toJson(response.body()));
                        } else {
                            Log.i("alex userMatches received response", "" + response.body());
                        }

                        if (response.isSuccessful()) {
                            System.out.println("chris 11111111111111");

                            // New lists are built for every response, so entries from an earlier
                            // call never mix into the ones stored below.
                            ArrayList<MatchesModel> matches = new ArrayList<>();
                            ArrayList<MatchesModel> chats = new ArrayList<>();
                            // picture and count values carry over between entries and into the likes section
                            String picture = "";
                            String secondPicture = "";
                            String thirdPicture = "";
                            String fourthPicture = "";
                            int imageCount = 0;
                            String userPicture = "";
                            String userSecondPicture = "";
                            String userThirdPicture = "";
                            String userFourthPicture = "";
                            int userImageCount = 0;

                            boolean any_read = false;

                            if (response.body().getMatches() != null)
                            {
                                for (int i = 0; i < response.body().getMatches()
                                        .size(); i++) {

                                    // Entries without pet_info are skipped, since every field
                                    // below reads from it; such an entry ends up in neither
                                    // matches nor chats and does not affect any_read.
                                    if(response.body().getMatches()
                                            .get(i).getPet_info()!=null)
                                    {
                                    boolean is_read;
                                    int unreadMessage;

                                    // The server can list a pair with the active pet on either
                                    // side. When the active pet is the "own" side, the own unread
                                    // count and read flag apply; otherwise the opposite side's
                                    // values do. Both branches assign is_read and unreadMessage,
                                    // so both are always set before the model is built.
                                    if (response.body().getMatches()
                                            .get(i).getUser_own_pet_guid().equals(userActivePetGuide))
                                    {
                                        unreadMessage = response.body().getMatches()
                                                .get(i).getOwn_unread_message();

                                        // Only a read flag of exactly 1 counts as read; 0 or any
                                        // other value is treated as unread.
                                        if(response.body().getMatches()
                                                .get(i).getOwn_message_read()==1)
                                        {
                                            // Once set, any_read stays true for the rest of the
                                            // loop, so a single read entry among all matches and
                                            // chats is enough to show the balloon.
                                            any_read=true;
                                            is_read=true;
                                        }
                                        else
                                        {
                                            is_read=false;
                                        }
                                    }
                                    else{
                                        unreadMessage = response.body().getMatches()
                                                .get(i).getOpposite_unread_message();

                                        if(response.body().getMatches()
                                                .get(i).getOpposite_message_read()==1)
                                        {
                                            any_read=true;
                                            is_read=true;
                                        }
                                        else
                                        {
                                            is_read=false;
                                        }
                                    }

                                    // These lists are new for every entry, so each model owns its
                                    // own hashtag lists. The picture strings and counts, in
                                    // contrast, are shared across iterations.
                                    ArrayList<String> hashtagTitles = new ArrayList<>();
                                    ArrayList<String> userHashtagTitles = new ArrayList<>();

                                    ArrayList<String> hashtagIcons = new ArrayList<>();
                                    ArrayList<String> userHashtagIcons = new ArrayList<>();


                                    // The same zero-to-four rule applies to the owner's images.
                                    // Case 0 resets only userImageCount and leaves the four user
                                    // URLs as the previous entry set them. Five or more images
                                    // leave the count and the URLs unchanged.
                                    switch (response.body().getMatches().get(i).
                                            getPet_info().getUser_info().getUser_images().size()) {
                                        case 0:
                                            userImageCount = 0;
                                            break;
                                        case 1:
                                            userImageCount = 1;
                                            // User image URLs are the users path plus the image
                                            // name; for example, a name of "a.jpg" gives
                                            // ".../images/users/a.jpg". Pet images use the pets
                                            // path instead.
                                            userPicture = "https://images.petapp.example/app/public/images/users/" +
                                                    response.body().getMatches().get(i).
                                                            getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                            break;
                                        case 2:
                                            userImageCount = 2;
                                            userPicture = "https://images.petapp.example/app/public/images/users/" +
                                                    response.body().getMatches().get(i).
                                                            getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                            userSecondPicture = "https://images.petapp.example/app/public/images/users/" +
                                                    response.body().getMatches().get(i).
                                                            getPet_info().getUser_info().getUser_images().get(1).getImage_name();
                                            break;
                                        case 3:
                                            userImageCount = 3;
                                            userPicture = "https://images.petapp.example/app/public/images/users/" +
                                                    response.body().getMatches().get(i).
                                                            getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                            userSecondPicture = "https://images.petapp.example/app/public/images/users/" +
                                                    response.body().getMatches().get(i).
                                                            getPet_info().getUser_info().getUser_images().get(1).getImage_name();
                                            userThirdPicture = "https://images.petapp.example/app/public/images/users/" +
                                                    response.body().getMatches().get(i).
                                                            getPet_info().getUser_info().getUser_images().get(2).getImage_name();
                                            break;
                                        case 4:
                                            userImageCount = 4;
                                            userPicture = "https://images.petapp.example/app/public/images/users/" +
                                                    response.body().getMatches().get(i).
                                                            getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                            userSecondPicture = "https://images.petapp.example/app/public/images/users/" +
                                                    response.body().getMatches().get(i).
                                                            getPet_info().getUser_info().getUser_images().get(1).getImage_name();
                                            userThirdPicture = "https://images.petapp.example/app/public/images/users/" +
                                                    response.body().getMatches().get(i).
                                                            getPet_info().getUser_info().getUser_images().get(2).getImage_name();
                                            userFourthPicture = "https://images.petapp.example/app/public/images/users/" +
                                                    response.body().getMatches().get(i).
                                                            getPet_info().getUser_info().getUser_images().get(3).getImage_name();
                                            break;
                                    }

                                    // Only lists of zero to four pet images are handled. Five or
                                    // more match no case, so imageCount and all four URLs keep
                                    // whatever the previous entry left. For example, if the
                                    // previous entry had 3 images and this one has 1, imageCount
                                    // becomes 1 and picture is replaced, while secondPicture and
                                    // thirdPicture still hold the previous entry's URLs. Readers
                                    // of the model must go by imageCount, not by which URL fields
                                    // are non-empty.
                                    switch (response.body().getMatches().get(i).
                                            getPet_info().getPet_images().size()) {
                                        case 0:
                                            imageCount = 0;
                                            break;
                                        case 1:
                                            imageCount = 1;
                                            picture = "https://images.petapp.example/app/public/images/pets/" + response.body().
                                                    getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                            break;
                                        case 2:
                                            imageCount = 2;
                                            picture = "https://images.petapp.example/app/public/images/pets/" + response.body().
                                                    getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                            secondPicture = "https://images.petapp.example/app/public/images/pets/" + response.body().
                                                    getMatches().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                            break;
                                        case 3:
                                            imageCount = 3;
                                            picture = "https://images.petapp.example/app/public/images/pets/" + response.body().
                                                    getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                            secondPicture = "https://images.petapp.example/app/public/images/pets/" + response.body().
                                                    getMatches().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                            thirdPicture = "https://images.petapp.example/app/public/images/pets/" + response.body()
                                                    .getMatches().get(i).getPet_info().getPet_images().get(2).getImage_name();
                                            break;
                                        case 4:
                                            imageCount = 4;
                                            picture = "https://images.petapp.example/app/public/images/pets/" + response.body().
                                                    getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                            secondPicture = "https://images.petapp.example/app/public/images/pets/" + response.body().
                                                    getMatches().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                            thirdPicture = "https://images.petapp.example/app/public/images/pets/" + response.body()
                                                    .getMatches().get(i).getPet_info().getPet_images().get(2).getImage_name();
                                            fourthPicture = "https://images.petapp.example/app/public/images/pets/" + response.body()
                                                    .getMatches().get(i).getPet_info().getPet_images().get(3).getImage_name();
                                            break;
                                    }

                                    // Exactly one title and one icon are added per hashtag, so
                                    // hashtagTitles and hashtagIcons stay parallel: index h in
                                    // both refers to the same hashtag.
                                    if (response.body().getMatches().get(i).
                                            getPet_info().getHastags() != null && response.body().getMatches().get(i).
                                            getPet_info().getHastags().size() > 0) {
                                        for (int h = 0; h < response.body().getMatches().get(i).
                                                getPet_info().getHastags().size(); h++) {

                                            // A switch on a String compares with equals, so
                                            // currentLanguage must be non-null and match a label
                                            // exactly, script and capitals included. Default is
                                            // written first, but it runs only when none of the
                                            // three labels match, and then it falls back to
                                            // getTitle.
                                            switch (currentLanguage) {
                                                default: {
                                                    hashtagTitles.add(response.body().getMatches().get(i)
                                                            .getPet_info().getHastags().get(h).getHastag_info().getTitle());
                                                    break;
                                                }
                                                case "Türkçe": {
                                                    hashtagTitles.add(response.body().getMatches().get(i)
                                                            .getPet_info().getHastags().get(h).getHastag_info().getTurkish_title());
                                                    break;
                                                }
                                                case "русский":
                                                    hashtagTitles.add(response.body().getMatches().get(i)
                                                            .getPet_info().getHastags().get(h).getHastag_info().getRussian_title());
                                                    break;
                                                case "українська":
                                                    hashtagTitles.add(response.body().getMatches().get(i)
                                                            .getPet_info().getHastags().get(h).getHastag_info().getUkrainian_title());
                                                    break;
                                            }
                                            hashtagIcons.add(response.body().getMatches().get(i)
                                                    .getPet_info().getHastags().get(h).getHastag_info().getIcon());
                                        }
                                    }

                                    if (response.body().getMatches().get(i)
                                            .getPet_info().getUser_info().getHastags() != null && response.body().getMatches().get(i)
                                            .getPet_info().getUser_info().getHastags().size() > 0) {

                                        for (int h = 0; h < response.body().getMatches().get(i)
                                                .getPet_info().getUser_info().getHastags().size(); h++) {

                                            // User hashtags without hastag_info are skipped whole,
                                            // adding neither a title nor an icon, so the two user
                                            // lists stay the same length.
                                            if (response.body().getMatches().get(i)
                                                    .getPet_info().getUser_info().getHastags().get(h).getHastag_info() != null) {
                                                switch (currentLanguage) {
                                                    default: {
                                                        userHashtagTitles.add(response.body().getMatches().get(i)
                                                                .getPet_info().getUser_info().getHastags().get(h).getHastag_info().getTitle());
                                                        break;
                                                    }
                                                    case "Türkçe": {
                                                        userHashtagTitles.add(response.body().getMatches().get(i)
                                                                .getPet_info().getUser_info().getHastags().get(h).getHastag_info().getTurkish_title());
                                                        break;
                                                    }
                                                    case "русский":
                                                        userHashtagTitles.add(response.body().getMatches().get(i)
                                                                .getPet_info().getUser_info().getHastags().get(h).getHastag_info().getRussian_title());
                                                        break;
                                                    case "українська":
                                                        userHashtagTitles.add(response.body().getMatches().get(i)
                                                                .getPet_info().getUser_info().getHastags().get(h).getHastag_info().getUkrainian_title());
                                                        break;
                                                }
                                                userHashtagIcons.add(response.body().getMatches().get(i)
                                                        .getPet_info().getUser_info().getHastags().get(h).getHastag_info().getIcon());
                                            }
                                        }
                                    }

                                        System.out.println("Alex distance error 222222");
                                        // Distance and both ages are computed for every entry with
                                        // pet_info, before the split into matches and chats, so
                                        // both lists get them in the same form.
                                        String distance=getDistance(response.body().getMatches().get(i)
                                                .getPet_info().getUser_info().getLast_latitude(),
                                        response.body().getMatches().get(i)
                                                .getPet_info().getUser_info().getLast_longitude());

                                        String birthday=getPetAge(response.body().getMatches().get(i)
                                                .getPet_info().getBirthday());

                                        String userBirthday=getSitterAge(response.body().getMatches().get(i)
                                                .getPet_info().getUser_info().getBirthday());


                                    // An is_first_message value of 0 puts the entry among the
                                    // matches; any other value puts it among the chats.
                                    if(response.body().getMatches().get(i).getIs_first_message()==0)
                                    {
                                        // Match entries with a null matching object are left out,
                                        // because super_like is read from it.
                                        if (response.body().getMatches().get(i).getMatching()!=null)
                                        matches.add(new MatchesModel(response.body().getMatches().get(i).getPet_info().getName()
                                                , response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name()
                                                , response.body().getMatches().get(i).getUser_match_guid()
                                                , response.body().getMatches().get(i).getUser_own_pet_guid()
                                                , response.body().getMatches().get(i).getUser_opposite_pet_guid()
                                                , response.body().getMatches().get(i).getPet_info().getName()
                                                , response.body().getMatches().get(i).getPet_info().getUser_info().getFullname()
                                                , response.body().getMatches().get(i).getPet_info().getUser_info().getFuid()
                                                , response.body().getMatches().get(i).getPet_info().getUser_info().getFcm()
                                                , preferenceManager.getString("fromId")
                                                , preferenceManager.getString("deneme25Senderfcm")
                                                , response.body().getMatches().get(i).getLast_message()
                                                , response.body().getMatches().get(i).getLast_message_date()
                                                , is_read
                                                , unreadMessage
                                                , response.body().getMatches().get(i).getPet_info().getType()
                                                , picture
                                                , secondPicture
                                                , thirdPicture
                                                , fourthPicture
                                                , imageCount
                                                , response.body().getMatches().get(i).getPet_info().getBreed_info().getBreed_name()
                                                , response.body().getMatches().get(i).getPet_info().getGender()
                                                , response.body().getMatches().get(i).getPet_info().getAbout()
                                                , birthday   // pet age
                                                , response.body().getMatches().get(i).getPet_info().getUser_info().getFullname()
                                                , response.body().getMatches().get(i).getPet_info().getUser_info().getGender()
                                                , response.body().getMatches().get(i).getPet_info().getUser_info().getAbout()
                                                , userBirthday // user age
                                                , response.body().getMatches().get(i).getUser_opposite_pet_guid()
                                                , userPicture
                                                , userSecondPicture
                                                , userThirdPicture
                                                , userFourthPicture
                                                , userImageCount
                                                , hashtagTitles
                                                , hashtagIcons
                                                , userHashtagTitles
                                                , userHashtagIcons
                                                , ""
                                                , distance
                                                , response.body().getMatches().get(i).getMatching()
                                                .getSuper_like()
                                                , response.body().getMatches().get(i).getPet_info().getUser_info().getId()
                                                , response.body().getMatches().get(i).getIs_direct_message()
                                        ));
                                    }
                                    else
                                    {
                                        // Only chats get the date run through getLastMessageDate;
                                        // match entries carry last_message_date exactly as the
                                        // server sent it.
                                        String formattedLastMessageDate
                                                =getLastMessageDate(response.body().getMatches().get(i).getLast_message_date());
                                        // The raw name at index 0 of pet_images is passed here,
                                        // alongside the full URLs in picture and friends. Every
                                        // stored match and chat entry therefore needs at least one
                                        // pet image, even when imageCount is 0.
                                        chats.add(new MatchesModel(response.body().getMatches().get(i).getPet_info().getName()
                                                , response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name()
                                                , response.body().getMatches().get(i).getUser_match_guid()
                                                , response.body().getMatches().get(i).getUser_own_pet_guid()
                                                , response.body().getMatches().get(i).getUser_opposite_pet_guid()
                                                , response.body().getMatches().get(i).getPet_info().getName()
                                                , response.body().getMatches().get(i).getPet_info().getUser_info().getFullname()
                                                , response.body().getMatches().get(i).getPet_info().getUser_info().getFuid()
                                                , response.body().getMatches().get(i).getPet_info().getUser_info().getFcm()
                                                , preferenceManager.getString("fromId")
                                                , preferenceManager.getString("deneme25Senderfcm")
                                                , response.body().getMatches().get(i).getLast_message()
                                                , formattedLastMessageDate
                                                , is_read
                                                , unreadMessage
                                                , response.body().getMatches().get(i).getPet_info().getType()
                                                , picture
                                                , secondPicture
                                                , thirdPicture
                                                , fourthPicture
                                                , imageCount
                                                , response.body().getMatches().get(i).getPet_info().getBreed_info().getBreed_name()
                                                , response.body().getMatches().get(i).getPet_info().getGender()
                                                , response.body().getMatches().get(i).getPet_info().getAbout()
                                                , birthday // pet age
                                                , response.body().getMatches().get(i).getPet_info().getUser_info().getFullname()
                                                , response.body().getMatches().get(i).getPet_info().getUser_info().getGender()
                                                , response.body().getMatches().get(i).getPet_info().getUser_info().getAbout()
                                                , userBirthday // user age
                                                , response.body().getMatches().get(i).getUser_opposite_pet_guid()
                                                , userPicture
                                                , userSecondPicture
                                                , userThirdPicture
                                                , userFourthPicture
                                                , userImageCount
                                                , hashtagTitles
                                                , hashtagIcons
                                                , userHashtagTitles
                                                , userHashtagIcons
                                                , ""
                                                , distance
                                                , response.body().getMatches().get(i).getMatching()
                                                .getSuper_like()
                                                , response.body().getMatches().get(i).getPet_info().getUser_info().getId()
                                                , response.body().getMatches().get(i).getIs_direct_message()
                                        ));
                                    }
                                }
                                }
                                // The balloon is only ever made visible here, never hidden. It is
                                // also evaluated only when the matches list is non-null, so a
                                // response without matches leaves it as it was.
                                if(any_read)
                                {
                                    messages_balloon.setVisibility(View.VISIBLE);
                                }
                                ((MyApplication) getApplication()).setMatches(matches);
                                ((MyApplication) getApplication()).setChats(chats);
                            }

                            // On every successful response a likes list is stored, even if it is
                            // empty. When getLikes is null, the stored list is empty and the badge
                            // is left untouched.
                            ArrayList<CardModel> likes = new ArrayList<>();
                            if(response.body().getLikes()!=null) {

                                for (int i = 0; i < response.body().getLikes().size(); i++) {

                                    ArrayList<String> hashtagTitles = new ArrayList<>();
                                    ArrayList<String> hashtagIcons = new ArrayList<>();
                                    ArrayList<String> userHashtagTitles = new ArrayList<>();
                                    ArrayList<String> userHashtagIcons = new ArrayList<>();

                                    // Likes without pet_info produce no card and are not counted
                                    // in the badge below.
                                    if(response.body().getLikes().get(i)
                                        .getPet_info()!=null)
                                    {
                                        // If user_images is null, the whole switch is skipped, so
                                        // this card reuses the user picture URLs and
                                        // userImageCount from the previous like or from the last
                                        // match entry.
                                        if(response.body().getLikes().get(i)
                                                .getPet_info().getUser_info().getUser_images()!=null)
                                        {
                                            switch (response.body().getLikes().get(i).getPet_info().getUser_info()
                                                    .getUser_images().size()) {
                                                case 0:
                                                    userImageCount = 0;
                                                    break;
                                                case 1:

                                                    userImageCount = 1;
                                                    userPicture = "https://images.petapp.example/app/public/images/users/" +
                                                            response.body().getLikes().get(i).getPet_info().getUser_info()
                                                                    .getUser_images().get(0).getImage_name();
                                                    break;
                                                case 2:

                                                    userImageCount = 2;
                                                    userPicture = "https://images.petapp.example/app/public/images/users/" +
                                                            response.body().getLikes().get(i).getPet_info().getUser_info()
                                                                    .getUser_images().get(0).getImage_name();
                                                    userSecondPicture = "https://images.petapp.example/app/public/images/users/" +
                                                            response.body().getLikes().get(i).getPet_info().getUser_info()
                                                                    .getUser_images().get(1).getImage_name();
                                                    break;
                                                case 3:

                                                    userImageCount = 3;
                                                    userPicture = "https://images.petapp.example/app/public/images/users/" +
                                                            response.body().getLikes().get(i).getPet_info().getUser_info()
                                                                    .getUser_images().get(0).getImage_name();
                                                    userSecondPicture = "https://images.petapp.example/app/public/images/users/" +
                                                            response.body().getLikes().get(i).getPet_info().getUser_info()
                                                                    .getUser_images().get(1).getImage_name();
                                                    userThirdPicture = "https://images.petapp.example/app/public/images/users/" +
                                                            response.body().getLikes().get(i).getPet_info().getUser_info()
                                                                    .getUser_images().get(2).getImage_name();
                                                    break;
                                                case 4:

                                                    userImageCount = 4;
                                                    userPicture = "https://images.petapp.example/app/public/images/users/" +
                                                            response.body().getLikes().get(i).getPet_info().getUser_info()
                                                                    .getUser_images().get(0).getImage_name();
                                                    userSecondPicture = "https://images.petapp.example/app/public/images/users/" +
                                                            response.body().getLikes().get(i).getPet_info().getUser_info()
                                                                    .getUser_images().get(1).getImage_name();
                                                    userThirdPicture = "https://images.petapp.example/app/public/images/users/" +
                                                            response.body().getLikes().get(i).getPet_info().getUser_info()
                                                                    .getUser_images().get(2).getImage_name();
                                                    userFourthPicture = "https://images.petapp.example/app/public/images/users/" +
                                                            response.body().getLikes().get(i).getPet_info().getUser_info()
                                                                    .getUser_images().get(3).getImage_name();
                                                    break;
                                            }
                                        }

                                        switch (response.body().getLikes().get(i).getPet_info()
                                                .getPet_images().size()) {
                                            case 0:
                                                imageCount = 0;
                                                break;
                                            case 1:

                                                imageCount = 1;
                                                picture = "https://images.petapp.example/app/public/images/pets/" + response.body().getLikes().get(i)
                                                        .getPet_info().getPet_images().get(0).getImage_name();
                                                break;
                                            case 2:

                                                imageCount = 2;
                                                picture = "https://images.petapp.example/app/public/images/pets/" + response.body().getLikes().get(i)
                                                        .getPet_info().getPet_images().get(0).getImage_name();
                                                secondPicture = "https://images.petapp.example/app/public/images/pets/" + response.body().getLikes().get(i)
                                                        .getPet_info().getPet_images().get(1).getImage_name();
                                                break;
                                            case 3:

                                                imageCount = 3;
                                                picture = "https://images.petapp.example/app/public/images/pets/" + response.body().getLikes().get(i)
                                                        .getPet_info().getPet_images().get(0).getImage_name();
                                                secondPicture = "https://images.petapp.example/app/public/images/pets/" + response.body().getLikes().get(i)
                                                        .getPet_info().getPet_images().get(1).getImage_name();
                                                thirdPicture = "https://images.petapp.example/app/public/images/pets/" + response.body().getLikes().get(i)
                                                        .getPet_info().getPet_images().get(2).getImage_name();
                                                break;
                                            case 4:

                                                imageCount = 4;
                                                picture = "https://images.petapp.example/app/public/images/pets/" + response.body().getLikes().get(i)
                                                        .getPet_info().getPet_images().get(0).getImage_name();
                                                secondPicture = "https://images.petapp.example/app/public/images/pets/" + response.body().getLikes().get(i)
                                                        .getPet_info().getPet_images().get(1).getImage_name();
                                                thirdPicture = "https://images.petapp.example/app/public/images/pets/" + response.body().getLikes().get(i)
                                                        .getPet_info().getPet_images().get(2).getImage_name();
                                                fourthPicture = "https://images.petapp.example/app/public/images/pets/" + response.body().getLikes().get(i)
                                                        .getPet_info().getPet_images().get(3).getImage_name();
                                                break;

                                        }

                                        if (response.body().getLikes().get(i)
                                                .getPet_info().getHastags() != null && response.body().getLikes().get(i)
                                                .getPet_info().getHastags().size() > 0) {
                                            for (int h = 0; h < response.body().getLikes().get(i)
                                                    .getPet_info().getHastags().size(); h++) {

                                                switch (currentLanguage) {
                                                    default: {
                                                        hashtagTitles.add(response.body().getLikes().get(i)
                                                                .getPet_info().getHastags().get(h).getHastag_info().getTitle());
                                                        break;
                                                    }
                                                    case "Türkçe": {
                                                        hashtagTitles.add(response.body().getLikes().get(i)
                                                                .getPet_info().getHastags().get(h).getHastag_info().getTurkish_title());
                                                        break;
                                                    }
                                                    case "русский":
                                                        hashtagTitles.add(response.body().getLikes().get(i)
                                                                .getPet_info().getHastags().get(h).getHastag_info().getRussian_title());
                                                        break;
                                                    case "українська":
                                                        hashtagTitles.add(response.body().getLikes().get(i)
                                                                .getPet_info().getHastags().get(h).getHastag_info().getUkrainian_title());
                                                        break;
                                                }
                                                hashtagIcons.add(response.body().getLikes().get(i)
                                                        .getPet_info().getHastags().get(h).getHastag_info().getIcon());
                                            }
                                        }

                                        if (response.body().getLikes().get(i)
                                                .getPet_info().getUser_info().getHastags() != null && response.body().getLikes().get(i)
                                                .getPet_info().getUser_info().getHastags().size() > 0) {

                                            for (int h = 0; h < response.body().getLikes().get(i)
                                                    .getPet_info().getUser_info().getHastags().size(); h++) {

                                                switch (currentLanguage) {
                                                    default: {
                                                        userHashtagTitles.add(response.body().getLikes().get(i)
                                                                .getPet_info().getUser_info().getHastags().get(h).getHastag_info().getTitle());
                                                        break;
                                                    }
                                                    case "Türkçe": {
                                                        userHashtagTitles.add(response.body().getLikes().get(i)
                                                                .getPet_info().getUser_info().getHastags().get(h).getHastag_info().getTurkish_title());
                                                        break;
                                                    }
                                                    case "русский":
                                                        userHashtagTitles.add(response.body().getLikes().get(i)
                                                                .getPet_info().getUser_info().getHastags().get(h).getHastag_info().getRussian_title());
                                                        break;
                                                    case "українська":
                                                        userHashtagTitles.add(response.body().getLikes().get(i)
                                                                .getPet_info().getUser_info().getHastags().get(h).getHastag_info().getUkrainian_title());
                                                        break;
                                                }
                                                userHashtagIcons.add(response.body().getLikes().get(i)
                                                        .getPet_info().getUser_info().getHastags().get(h).getHastag_info().getIcon());
                                            }
                                        }

                                        System.out.println("Alex distance error 33333");
                                        String distance = getDistance(response.body().getLikes().get(i)
                                                .getPet_info().getUser_info().getLast_latitude(),
                                                response.body().getLikes().get(i)
                                                        .getPet_info().getUser_info().getLast_longitude());

                                        String birthday = getPetAge(response.body().getLikes().get(i)
                                                .getPet_info().getBirthday());

                                        String userBirthday = getSitterAge(response.body().getLikes().get(i)
                                                .getPet_info().getUser_info().getBirthday());

                                        likes.add(new CardModel(response.body().getLikes().get(i).getPet_info().getName(),
                                                response.body().getLikes().get(i).getPet_info().getType(),
                                                picture, secondPicture, thirdPicture, fourthPicture, imageCount,
                                                response.body().getLikes().get(i).getPet_info().getBreed_info().getBreed_name(), response.body().getLikes().get(i).getPet_info().getGender(),
                                                response.body().getLikes().get(i).getPet_info().getAbout(), birthday, // Pet age
                                                response.body().getLikes().get(i).getPet_info().getUser_info().getFullname(),
                                                response.body().getLikes().get(i).getPet_info().getUser_info().getGender(),
                                                response.body().getLikes().get(i).getPet_info().getUser_info().getAbout(), userBirthday,  //User Age
                                                response.body().getLikes().get(i).getPet_info().getUser_pet_guid(), userPicture,
                                                userSecondPicture, userThirdPicture, userFourthPicture, userImageCount,
                                                hashtagTitles, hashtagIcons, userHashtagTitles, userHashtagIcons,
                                                response.body().getLikes().get(i).getPet_info().getUser_info().getFcm(),
                                                response.body().getLikes().get(i).getPet_info().getUser_info().getFuid(),
                                                distance, response.body().getLikes().get(i).getPet_info().getUser_info().getUser_guid(),
                                                response.body().getLikes().get(i).getPet_info().getUser_info().getToken(),
                                                response.body().getLikes().get(i).getSuper_like()
                                        ));
                                    }
                                }
                                // The badge shows the number of cards built, not the raw size of
                                // the server list; for example, 3 cards give the text "3". With no
                                // cards the badge is removed from the layout.
                                if(likes.size()>0)
                                {
                                    likes_count.setVisibility(View.VISIBLE);
                                    likes_count.setText(""+likes.size());
                                }
                                else
                                    likes_count.setVisibility(View.GONE);

                            }
                            ((MyApplication) getApplication()).setLikes(likes);

                            // This refresh runs after setMatches, setChats and setLikes, so the
                            // fragment reads the lists from this response. Calling it earlier
                            // would show the previous data. It only refreshes a fragment that is
                            // both visible and resumed. Any exception from the refresh is
                            // swallowed, so a failing fragment update does not stop the rest of
                            // this callback.
                            if(whichFragment==2)
                            {
                                try {
                                    if (likesFragment.getInstance() != null) {
                                        if (likesFragment.getInstance().isVisible() == true && likesFragment.getInstance().isResumed() == true) {
                                            likesFragment.getInstance().updateLikes();
                                        }
                                    }
                                }
                                catch (Exception e)
                                {

                                }
                            }

                            // This follows the same order and visibility rule as the likes
                            // refresh, applied to the chat screen, which shows both matches and
                            // chats.
                            if(whichFragment==3)
                            {
                                try {
                                    if (chatFragment.getInstance() != null) {
                                        if (chatFragment.getInstance().isVisible() == true && chatFragment.getInstance().isResumed() == true) {
                                            chatFragment.getInstance().updateChatAndMatches();
                                        }
                                    }
                                }
                                catch (Exception e)
                                {

                                }
                            }

                            // The flag is set only after a successful response has been processed
                            // and stored; server errors and network failures leave it unchanged.
                            preferenceManager.putBoolean("KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME", true);
                        } else {
                            // For a non-2xx status, nothing is stored. The matches and chats stay
                            // null from the reset above, and the likes, the badge and the balloon
                            // are not touched.
                            Log.i("alex MainActivity/userMatches: Server returned an error:",
                                    "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(userMatchesResponse)
                                            + "\nreceived response: " + response);
                            // The failure is saved only when this stored setting equals 1; any
                            // other value, the default included, keeps it in the local log alone.
                            if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                                FetchData.saveLog(preferenceManager.getString("userGuide"),preferenceManager.getString("currentUserFullName"),
                                        "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(userMatchesResponse)
                                                + "\nresponse: " + response,"MainActivity/userMatches/onResponse");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UserMatchesModel> call, Throwable t) {
                        Log.i("alex MainActivity/userMatches/onFailure: ", "Error: " + t);

                        // network errors are not saved to the log
                        if (!(t instanceof IOException)) {
                            // The same save-log setting applies to non-network failures, such as a
                            // body that cannot be converted.
                            if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                                FetchData.saveLog(preferenceManager.getString("userGuide"),preferenceManager.getString("currentUserFullName"),
                                        "Error: " + t,"MainActivity/userMatches/onFailure");
                            }
                        }
                    }
                });
    }


}
