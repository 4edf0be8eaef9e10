package com.evbelix.api.activities;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;
import com.google.gson.GsonBuilder;
import com.evbelix.api.fragments.cardsFragment;
import com.evbelix.api.models.CardModel;
import com.evbelix.api.models.UsersForSwipeModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.responses.UsersForSwipeResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {
    private ArrayList<CardModel> array;
    private PreferenceManager preferenceManager;
    private ApiService apiService;
    private final Long tim = System.currentTimeMillis();
    private int whichFragment = 1;
    boolean checkUserHasPet = true;
    Helper helper;
    String currentLanguage;

    private void logOut() {
        preferenceManager.putString("token", null);
        preferenceManager.putString("userGuide", null);
        preferenceManager.clear();

        Toast.makeText(this, "Something is wrong\nPlease try to login again!", Toast.LENGTH_SHORT).show();

        startActivity(new Intent(MainActivity.this, NewLoginActivity.class));
    }

    //region usersForSwipe
//==================================================================================
    void usersForSwipe(String userGuid, String token) {
        String filterDistance, filterDefaultAgeLower, filterDefaultAgeUpper, filterDefaultGender, filterDefaultPurpose, filterBreedGuid;
        if (checkUserHasPet) {
            if (preferenceManager.getString("KEY_LATEST_LATITUDE") != null
                    && !preferenceManager.getString("KEY_LATEST_LATITUDE").equals("0.0")) {
                if (preferenceManager.getBoolean("isProfileHide")) {
                    yourProfileIsHide();
                } else {
                    preferenceManager.putBoolean("showChangeFiltersButton", false);

                    String x = preferenceManager.getString("KEY_LATEST_LATITUDE");
                    String y = preferenceManager.getString("KEY_LATEST_LONGITUDE");
                    String DistanceX = "500";
                    String jsonFiltersForSwipe = "";

                    //region if user has chosen no filter
                    //==================================================================================
                    if (preferenceManager.getBoolean("filterDefault") == null || preferenceManager.getBoolean("filterDefault") || preferenceManager.getString("filterDistance") == null) {
                        // this part is to check if any filter applied then used them and if not ignore

                        DistanceX = "500";
                    } else {
                        Log.i("jdoe usersForSwipe test", "with filters");
                        //region if user has chosen filters
                        //==================================================================================
                        filterDistance = preferenceManager.getString("filterDistance");
                        if (filterDistance != null && filterDistance.equals("180")) {
                            DistanceX = "500";
                        } else {
                            DistanceX = filterDistance;
                        }

                        x = preferenceManager.getString("filterLatitude");
                        y = preferenceManager.getString("filterLongitude");

                        filterDefaultGender = preferenceManager.getString("filterGender");
                        filterDefaultAgeLower = preferenceManager.getString("filterAgeLower");
                        filterDefaultAgeUpper = preferenceManager.getString("filterAgeUpper");
                        filterBreedGuid = preferenceManager.getString("filterBreedGuid");
                        filterDefaultPurpose = preferenceManager.getString("filterPurposeGuides");

                        jsonFiltersForSwipe = "{ " +
                                "\"distance\": \"" + DistanceX + "\"," +
                                " \"location\": {" +
                                " \"lat\":\"" + x + "\", " +
                                "\"lng\":\"" + y + "" + "\" }," +
                                " \"gender\": \"" + filterDefaultGender + "\"," +
                                " \"age\": { " +
                                "\"lower\":\"" + filterDefaultAgeLower + "\", " +
                                "\"upper\":\"" + filterDefaultAgeUpper + "\" }  " +
                                ",\"breed\": {\"breed_guid\":\"" + filterBreedGuid + "\"} " +
                                ",  \"purposes\":" + filterDefaultPurpose +
                                "}";
                    }
                    //==================================================================================
                    //endregion if user has chosen filters
                    //endregion if user has chosen no filter

                    if (whichFragment == 1) {
                        getSupportFragmentManager();

                    }

                    UsersForSwipeResponse body = new UsersForSwipeResponse(
                            userGuid
                            , token
                            , x
                            , y
                            , DistanceX
                            , jsonFiltersForSwipe
                    );

                    Log.i("jdoe usersForSwipe test sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(body));

                    Log.i("jdoe usersForSwipe isCalled ", "");
                    apiService.usersForSwipe(body).enqueue
                            (new Callback<List<UsersForSwipeModel>>() {
                                @Override
                                public void onResponse(Call<List<UsersForSwipeModel>> call, Response<List<UsersForSwipeModel>> response) {

                                    if (helper.isJSONValid(response.toString())) {
                                        Log.i("jdoe usersForSwipe received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                                    } else {
                                        Log.i("jdoe usersForSwipe received response", "" + response.body());
                                    }
                                    if (response.isSuccessful()) {

                                        if (response.body().size() != 0) {
                                            array = new ArrayList<>();

                                            for (int p = 0; p < 1; p++) {
                                                for (int i = 0; i < response.body().size(); i++) {

                                                    ArrayList<String> hastagTitles = new ArrayList<>();
                                                    ArrayList<String> userHastagTitles = new ArrayList<>();
                                                    ArrayList<String> hastagIcons = new ArrayList<>();
                                                    ArrayList<String> userHastagIcons = new ArrayList<>();

                                                    String userimg1 = "";
                                                    String userimg2 = "";
                                                    String userimg3 = "";
                                                    String userimg4 = "";
                                                    int userimgnum = 0;
                                                    switch (response.body().get(i).getUser_info().getUser_images().size()) {
                                                        case 0:
                                                            break;
                                                        case 1:
                                                            userimg1 = "https://media-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(0).getImage_name();
                                                            userimgnum = 1;
                                                            break;
                                                        case 2:
                                                            userimg1 = "https://media-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(0).getImage_name();
                                                            userimg2 = "https://media-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(1).getImage_name();
                                                            userimgnum = 2;
                                                            break;
                                                        case 3:
                                                            userimg1 = "https://media-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(0).getImage_name();
                                                            userimg2 = "https://media-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(1).getImage_name();
                                                            userimg3 = "https://media-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(2).getImage_name();
                                                            userimgnum = 3;
                                                            break;
                                                        case 4:
                                                            userimg1 = "https://media-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(0).getImage_name();
                                                            userimg2 = "https://media-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(1).getImage_name();
                                                            userimg3 = "https://media-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(2).getImage_name();
                                                            userimg4 = "https://media-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(3).getImage_name();
                                                            userimgnum = 4;
                                                            break;
                                                    }
                                                    String petimg1 = "";
                                                    String petimg2 = "";
                                                    String petimg3 = "";
                                                    String petimg4 = "";
                                                    int petimgnum = 0;
                                                    switch (response.body().get(i).getPet_images().size()) {
                                                        case 0:
                                                            break;
                                                        case 1:
                                                            petimg1 = "https://media-bucket.example/app/public/images/pets/" + response.body().get(i).getPet_images().get(0).getImage_name();
                                                            petimgnum = 1;
                                                            break;
                                                        case 2:
                                                            petimg1 = "https://media-bucket.example/app/public/images/pets/" + response.body().get(i).getPet_images().get(0).getImage_name();
                                                            petimg2 = "https://media-bucket.example/app/public/images/pets/" + response.body().get(i).getPet_images().get(1).getImage_name();
                                                            petimgnum = 2;
                                                            break;
                                                        case 3:
                                                            petimg1 = "https://media-bucket.example/app/public/images/pets/" + response.body().get(i).getPet_images().get(0).getImage_name();
                                                            petimg2 = "https://media-bucket.example/app/public/images/pets/" + response.body().get(i).getPet_images().get(1).getImage_name();
                                                            petimg3 = "https://media-bucket.example/app/public/images/pets/" + response.body().get(i).getPet_images().get(2).getImage_name();
                                                            petimgnum = 3;
                                                            break;
                                                        case 4:
                                                            petimg1 = "https://media-bucket.example/app/public/images/pets/" + response.body().get(i).getPet_images().get(0).getImage_name();
                                                            petimg2 = "https://media-bucket.example/app/public/images/pets/" + response.body().get(i).getPet_images().get(1).getImage_name();
                                                            petimg3 = "https://media-bucket.example/app/public/images/pets/" + response.body().get(i).getPet_images().get(2).getImage_name();
                                                            petimg4 = "https://media-bucket.example/app/public/images/pets/" + response.body().get(i).getPet_images().get(3).getImage_name();
                                                            petimgnum = 4;
                                                            break;
                                                    }

                                                    if (response.body().get(i).getUser_info().getUser_images().size() != 0) {
                                                        userimg1 = "https://media-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(0).getImage_name();
                                                    }
                                                    String distance;

                                                    //region pet hastags
                                                    //==================================================================================
                                                    if (response.body().get(i).getHastags() != null && response.body().get(i).getHastags().size() > 0) {
                                                        for (int j = 0; j < response.body().get(i).getHastags().size(); j++) {
                                                            if (response.body().get(i).getHastags().get(j).getHastag_info() != null) {
                                                                switch (currentLanguage) {
                                                                    case "русский":
                                                                        hastagTitles.add(response.body().get(i).getHastags().get(j).getHastag_info().getRussian_title());
                                                                        break;
                                                                    case "українська":
                                                                        hastagTitles.add(response.body().get(i).getHastags().get(j).getHastag_info().getUkrainian_title());
                                                                        break;
                                                                    case "Türkçe":
                                                                        hastagTitles.add(response.body().get(i).getHastags().get(j).getHastag_info().getTurkish_title());
                                                                        break;
                                                                    default:
                                                                        hastagTitles.add(response.body().get(i).getHastags().get(j).getHastag_info().getTitle());
                                                                }
                                                                hastagIcons.add(response.body().get(i).getHastags().get(j).getHastag_info().getIcon());
                                                            }
                                                        }
                                                    }
                                                    //==================================================================================
                                                    //endregion pet hastags

                                                    //region sitter hastags
                                                    //==================================================================================
                                                    if (response.body().get(i).getUser_info().getHastags() != null && response.body().get(i).getUser_info().getHastags().size() > 0) {
                                                        for (int j = 0; j < response.body().get(i).getUser_info().getHastags().size(); j++) {
                                                            if (response.body().get(i).getUser_info().getHastags().get(j).getHastag_info() != null) {
                                                                switch (currentLanguage) {
                                                                    case "русский":
                                                                        userHastagTitles.add(response.body().get(i).getUser_info().getHastags().get(j).getHastag_info().getRussian_title());
                                                                        break;
                                                                    case "українська":
                                                                        userHastagTitles.add(response.body().get(i).getUser_info().getHastags().get(j).getHastag_info().getUkrainian_title());
                                                                        break;
                                                                    case "Türkçe":
                                                                        userHastagTitles.add(response.body().get(i).getUser_info().getHastags().get(j).getHastag_info().getTurkish_title());
                                                                        break;
                                                                    default:
                                                                        userHastagTitles.add(response.body().get(i).getUser_info().getHastags().get(j).getHastag_info().getTitle());
                                                                }

                                                                userHastagIcons.add(response.body().get(i).getUser_info().getHastags().get(j).getHastag_info().getIcon());
                                                            }
                                                        }
                                                    }
                                                    //==================================================================================
                                                    //endregion sitter hastags

                                                    if (response.body().get(i).getName() != null && !response.body().get(i).getName().equals("")) {
                                                        //region age calc & sitter distance calc
                                                        //==================================================================================
                                                        System.out.println("Jdoe distance error 1111111");
                                                        distance = getDistance(response.body().get(i).getUser_info().getLast_latitude(), response.body().get(i).getUser_info().getLast_longitude());
                                                        String petAge = getPetAge(response.body().get(i).getBirthday());
                                                        String sitterAge = getSitterAge(response.body().get(i).getUser_info().getBirthday());
                                                        //==================================================================================
                                                        //endregion age calc & sitter distance calc

                                                        // region add pet and sitter to array
                                                        //===========================================
                                                        array.add(new CardModel(response.body().get(i).getName(),
                                                                response.body().get(i).getType(),
                                                                petimg1,
                                                                petimg2,
                                                                petimg3,
                                                                petimg4,
                                                                petimgnum,
                                                                response.body().get(i).getBreed_info().getBreed_name(),
                                                                response.body().get(i).getGender(),
                                                                response.body().get(i).getAbout(),
                                                                petAge,
                                                                response.body().get(i).getUser_info().getFullname(),
                                                                response.body().get(i).getUser_info().getGender(),
                                                                response.body().get(i).getUser_info().getAbout(),
                                                                sitterAge,
                                                                response.body().get(i).getUser_pet_guid(),
                                                                userimg1,
                                                                userimg2,
                                                                userimg3,
                                                                userimg4,
                                                                userimgnum,
                                                                hastagTitles,
                                                                hastagIcons,
                                                                userHastagTitles,
                                                                userHastagIcons,
                                                                response.body().get(i).getUser_info().getFcm(),
                                                                response.body().get(i).getUser_info().getFuid(),
                                                                distance,
                                                                response.body().get(i).getUser_info().getUser_guid(),
                                                                response.body().get(i).getUser_info().getToken()
                                                                , 0
                                                        ));
                                                        System.out.println("sitter jdoe " + userimg1);

                                                        //===========================================
                                                        // endregion add pet and sitter to array
                                                    }
                                                }
                                                MyApplication globalVariable = (MyApplication) getApplication();
                                                globalVariable.setCardModels(array);

                                                if (array == null || array.size() == 0) {
                                                    userMatchesAndFetchDataCall();
                                                    preferenceManager.putBoolean("showChangeFiltersButton", true);

                                                    if (cardsFragment.getInstance() != null)
                                                        if (cardsFragment.getInstance().isVisible() && cardsFragment.getInstance().isResumed())
                                                            cardsFragment.getInstance().showChangeFilters(true);
                                                }
                                            }
                                            if (whichFragment == 1) {

                                                System.out.println("jdoe Roe usersForSwipe  3333333333333 " + (System.currentTimeMillis() - tim) + " ms");

                                                if (cardsFragment.getInstance() != null) {
                                                    if (cardsFragment.getInstance().isVisible() && cardsFragment.getInstance().isResumed()) {
                                                        cardsFragment.getInstance().usersForSwipeFromActivity();
                                                    }
                                                }
                                            }
                                        } else {
                                            userMatchesAndFetchDataCall();
                                            preferenceManager.putBoolean("showChangeFiltersButton", true);
                                            if (cardsFragment.getInstance() != null)
                                                if (cardsFragment.getInstance().isVisible() && cardsFragment.getInstance().isResumed())
                                                    cardsFragment.getInstance().showChangeFilters(true);
                                        }
                                    } else {
                                        userMatchesAndFetchDataCall();
                                        Log.i("jdoe MainActivity/usersForSwipe: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) +
                                                "\nreceived response: " + response);

                                        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                                            FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),
                                                    "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) +
                                                            "\nresponse: " + response, "MainActivity/usersForSwipe/onResponse");
                                    }
                                }

                                @Override
                                public void onFailure(Call<List<UsersForSwipeModel>> call, Throwable t) {
                                    Log.i("jdoe MainActivity/usersForSwipe/onFailure: ", "Error: " + t);
                                    if (!(t instanceof IOException)) {
                                        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                                            FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),
                                                    "Error: " + t, "MainActivity/usersForSwipe/onFailure");
                                        }
                                    }
                                }
                            });
                }
            }
        } else {
            fakeCardsSwipe();
        }
    }
    //==================================================================================
    //endregion usersForSwipe
}
