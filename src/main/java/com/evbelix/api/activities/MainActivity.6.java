package com.evbelix.api.activities;

import android.util.Log;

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
    boolean checkUserHasPet = true;
    private ArrayList<CardModel> array;
    private Boolean usersForSwipeIsCalled;
    private PreferenceManager preferenceManager;
    private ApiService apiService;
    Helper helper;
    private int whichFragment = 1;
    private final Long tim = System.currentTimeMillis();
    String currentLanguage;

    void usersForSwipeLaunchScreen(String user_guide, String user_token) {
        if (checkUserHasPet) {

            String filterPurposes;
            if (preferenceManager.getString("KEY_LATEST_LATITUDE") == null || preferenceManager.getString("KEY_LATEST_LATITUDE").equals("0.0")) {
                return;
            }
            if (preferenceManager.getBoolean("isProfileHide")) {
                yourProfileIsHide();
                userMatchesAndFetchDataCall();
                return;
            } else {
                preferenceManager.putBoolean("showChangeFiltersButton", false);
            }
            String lat = preferenceManager.getString("KEY_LATEST_LATITUDE");
            String lng = preferenceManager.getString("KEY_LATEST_LONGITUDE");

            String dis = "500";
            String filters = "";
            if (preferenceManager.getBoolean("filterDefault") != null && !preferenceManager.getBoolean("filterDefault") && preferenceManager.getString("filterDistance") != null) {
                Log.i("robin usersForSwipe test", "with filters");
                filterPurposes = preferenceManager.getString("filterPurposeGuides");
                dis = preferenceManager.getString("filterDistance");
                if (dis != null && dis.equals("180")) {
                    dis = "500";
                }
                lat = preferenceManager.getString("filterLatitude");
                lng = preferenceManager.getString("filterLongitude");
                filters = "{ \"distance\": \"" + dis + "\", " +
                        "\"location\": { \"lat\":\"" + lat + "\", \"lng\":\"" + lng + "\" }, " +
                        "\"gender\": \"" + preferenceManager.getString("filterGender") + "\", " +
                        "\"age\": { \"lower\":\"" + preferenceManager.getString("filterAgeLower") + "\", \"upper\":\"" + preferenceManager.getString("filterAgeUpper") + "\" }  " +
                        ",\"breed\": {\"breed_guid\":\"" + preferenceManager.getString("filterBreedGuid") + "\"} " +
                        ",  \"purposes\":" + filterPurposes + "}";
            }

            if (whichFragment == 1) {
                getSupportFragmentManager();
            }
            UsersForSwipeResponse body = new UsersForSwipeResponse(user_guide, user_token, lat, lng, dis, filters);
            Log.i("robin usersForSwipe test sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(body));
            Log.i("robin usersForSwipe isCalled ", "");
            Call<List<UsersForSwipeModel>> call = apiService.usersForSwipe(body);
            call.enqueue(new Callback<List<UsersForSwipeModel>>() {
                @Override
                public void onResponse(Call<List<UsersForSwipeModel>> call, Response<List<UsersForSwipeModel>> response) {
                    usersForSwipeIsCalled = true;
                    System.out.println("robin Miller usersForSwipe 222222222222 " + (System.currentTimeMillis() - tim) + " ms");
                    boolean json = helper.isJSONValid(response.toString());
                    if (json) {
                        Log.i("robin usersForSwipe received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                    } else {
                        Log.i("robin usersForSwipe received response", "" + response.body());
                    }

                    if (response.isSuccessful()) {
                        if (response.body().size() != 0) {
                            array = new ArrayList<>();
                            if (preferenceManager.getBoolean("SAVE_USER_FUNCTION_SUCCEEDED") != null && preferenceManager.getBoolean("SAVE_USER_FUNCTION_SUCCEEDED")) {
                                preferenceManager.putBoolean("SAVE_USER_FUNCTION_SUCCEEDED", false);
                                fakeCardsSwipe2();
                            } else {
                                for (int j = 0; j < 1; j++) {
                                    for (int i = 0; i < response.body().size(); i++) {
                                        ArrayList<String> hastags_titles = new ArrayList<>();
                                        ArrayList<String> user_hashTag_titles = new ArrayList<>();
                                        ArrayList<String> hastags_icons = new ArrayList<>();
                                        ArrayList<String> user_hashTag_icons = new ArrayList<>();

                                        String user_image_url = "";
                                        String user_image_url_2 = "";
                                        String user_image_url_3 = "";
                                        String user_image_url_4 = "";
                                        int number_user_image = 0;
                                        int user_image_size = response.body().get(i).getUser_info().getUser_images().size();
                                        switch (user_image_size) {
                                            default:
                                                user_image_url = "";
                                                user_image_url_2 = "";
                                                user_image_url_3 = "";
                                                user_image_url_4 = "";
                                                number_user_image = 0;
                                                break;
                                            case 0:
                                                user_image_url = "";
                                                user_image_url_2 = "";
                                                user_image_url_3 = "";
                                                user_image_url_4 = "";
                                                number_user_image = 0;
                                                break;
                                            case 1:
                                                user_image_url = "https://images-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(0).getImage_name();
                                                user_image_url_2 = "";
                                                user_image_url_3 = "";
                                                user_image_url_4 = "";
                                                number_user_image = 1;
                                                break;
                                            case 2:
                                                user_image_url = "https://images-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(0).getImage_name();
                                                user_image_url_2 = "https://images-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(1).getImage_name();
                                                user_image_url_3 = "";
                                                user_image_url_4 = "";
                                                number_user_image = 2;
                                                break;
                                            case 3:
                                                user_image_url = "https://images-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(0).getImage_name();
                                                user_image_url_2 = "https://images-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(1).getImage_name();
                                                user_image_url_3 = "https://images-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(2).getImage_name();
                                                user_image_url_4 = "";
                                                number_user_image = 3;
                                                break;
                                            case 4:
                                                user_image_url = "https://images-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(0).getImage_name();
                                                user_image_url_2 = "https://images-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(1).getImage_name();
                                                user_image_url_3 = "https://images-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(2).getImage_name();
                                                user_image_url_4 = "https://images-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(3).getImage_name();
                                                number_user_image = 4;
                                                break;
                                        }

                                        String pet_image_url = "";
                                        String pet_image_url_2 = "";
                                        String pet_image_url_3 = "";
                                        String pet_image_url_4 = "";
                                        int number_pet_image;
                                        int pet_image_size = response.body().get(i).getPet_images().size();
                                        switch (pet_image_size) {
                                            default:
                                                pet_image_url = "";
                                                pet_image_url_2 = "";
                                                pet_image_url_3 = "";
                                                pet_image_url_4 = "";
                                                number_pet_image = 0;
                                                break;
                                            case 0:
                                                pet_image_url = "";
                                                pet_image_url_2 = "";
                                                pet_image_url_3 = "";
                                                pet_image_url_4 = "";
                                                number_pet_image = 0;
                                                break;
                                            case 1:
                                                pet_image_url = "https://images-bucket.example/app/public/images/pets/" + response.body().get(i).getPet_images().get(0).getImage_name();
                                                pet_image_url_2 = "";
                                                pet_image_url_3 = "";
                                                pet_image_url_4 = "";
                                                number_pet_image = 1;

                                                break;
                                            case 2:
                                                pet_image_url = "https://images-bucket.example/app/public/images/pets/" + response.body().get(i).getPet_images().get(0).getImage_name();
                                                pet_image_url_2 = "https://images-bucket.example/app/public/images/pets/" + response.body().get(i).getPet_images().get(1).getImage_name();
                                                pet_image_url_3 = "";
                                                pet_image_url_4 = "";
                                                number_pet_image = 2;
                                                break;
                                            case 3:
                                                pet_image_url = "https://images-bucket.example/app/public/images/pets/" + response.body().get(i).getPet_images().get(0).getImage_name();
                                                pet_image_url_2 = "https://images-bucket.example/app/public/images/pets/" + response.body().get(i).getPet_images().get(1).getImage_name();
                                                pet_image_url_3 = "https://images-bucket.example/app/public/images/pets/" + response.body().get(i).getPet_images().get(2).getImage_name();
                                                pet_image_url_4 = "";
                                                number_pet_image = 3;
                                                break;
                                            case 4:
                                                pet_image_url = "https://images-bucket.example/app/public/images/pets/" + response.body().get(i).getPet_images().get(0).getImage_name();
                                                pet_image_url_2 = "https://images-bucket.example/app/public/images/pets/" + response.body().get(i).getPet_images().get(1).getImage_name();
                                                pet_image_url_3 = "https://images-bucket.example/app/public/images/pets/" + response.body().get(i).getPet_images().get(2).getImage_name();
                                                pet_image_url_4 = "https://images-bucket.example/app/public/images/pets/" + response.body().get(i).getPet_images().get(3).getImage_name();
                                                number_pet_image = 4;
                                                break;
                                        }

                                        if (response.body().get(i).getUser_info().getUser_images().size() != 0) {
                                            user_image_url = "https://images-bucket.example/app/public/images/users/" + response.body().get(i).getUser_info().getUser_images().get(0).getImage_name();
                                        }

                                        if (response.body().get(i).getHastags() != null && response.body().get(i).getHastags().size() > 0) {
                                            for (int y = 0; y < response.body().get(i).getHastags().size(); y++) {

                                                if (response.body().get(i).getHastags().get(y).getHastag_info() != null) {
                                                    switch (currentLanguage) {
                                                        case "Türkçe":
                                                            hastags_titles.add(response.body().get(i).getHastags().get(y).getHastag_info().getTurkish_title());
                                                            break;
                                                        case "русский":
                                                            hastags_titles.add(response.body().get(i).getHastags().get(y).getHastag_info().getRussian_title());
                                                            break;
                                                        case "українська":
                                                            hastags_titles.add(response.body().get(i).getHastags().get(y).getHastag_info().getUkrainian_title());
                                                            break;
                                                        default:
                                                            hastags_titles.add(response.body().get(i).getHastags().get(y).getHastag_info().getTitle());
                                                            break;
                                                    }
                                                    hastags_icons.add(response.body().get(i).getHastags().get(y).getHastag_info().getIcon());
                                                }

                                            }
                                        }
                                        if (response.body().get(i).getUser_info().getHastags() != null && response.body().get(i).getUser_info().getHastags().size() > 0) {
                                            for (int v = 0; v < response.body().get(i).getUser_info().getHastags().size(); v++) {

                                                if (response.body().get(i).getUser_info().getHastags().get(v).getHastag_info() != null) {
                                                    switch (currentLanguage) {
                                                        case "Türkçe":
                                                            user_hashTag_titles.add(response.body().get(i).getUser_info().getHastags().get(v).getHastag_info().getTurkish_title());
                                                            break;
                                                        case "русский":
                                                            user_hashTag_titles.add(response.body().get(i).getUser_info().getHastags().get(v).getHastag_info().getRussian_title());
                                                            break;
                                                        case "українська":
                                                            user_hashTag_titles.add(response.body().get(i).getUser_info().getHastags().get(v).getHastag_info().getUkrainian_title());
                                                            break;
                                                        default:
                                                            user_hashTag_titles.add(response.body().get(i).getUser_info().getHastags().get(v).getHastag_info().getTitle());
                                                            break;
                                                    }
                                                    user_hashTag_icons.add(response.body().get(i).getUser_info().getHastags().get(v).getHastag_info().getIcon());
                                                }

                                            }
                                        }

                                        System.out.println("Robin distance error 1111111");
                                        if (response.body().get(i).getName() != null && !response.body().get(i).getName().equals("")) {
                                            String distance = getDistance(response.body().get(i).getUser_info().getLast_latitude(), response.body().get(i).getUser_info().getLast_longitude());

                                            String petAge = getPetAge(response.body().get(i).getBirthday());
                                            String sitterAge = getSitterAge(response.body().get(i).getUser_info().getBirthday());
                                            array.add(new CardModel(response.body().get(i).getName(),
                                                    response.body().get(i).getType(),
                                                    pet_image_url,
                                                    pet_image_url_2,
                                                    pet_image_url_3,
                                                    pet_image_url_4,
                                                    number_pet_image,
                                                    response.body().get(i).getBreed_info().getBreed_name(),
                                                    response.body().get(i).getGender(),
                                                    response.body().get(i).getAbout(),
                                                    petAge,

                                                    response.body().get(i).getUser_info().getFullname(),
                                                    response.body().get(i).getUser_info().getGender(),
                                                    response.body().get(i).getUser_info().getAbout(),
                                                    sitterAge,
                                                    response.body().get(i).getUser_pet_guid(),
                                                    user_image_url,
                                                    user_image_url_2,
                                                    user_image_url_3,
                                                    user_image_url_4,
                                                    number_user_image,
                                                    hastags_titles,
                                                    hastags_icons,

                                                    user_hashTag_titles,
                                                    user_hashTag_icons,
                                                    response.body().get(i).getUser_info().getFcm(),
                                                    response.body().get(i).getUser_info().getFuid(),
                                                    distance,
                                                    response.body().get(i).getUser_info().getUser_guid(),
                                                    response.body().get(i).getUser_info().getToken(), 0));
                                            System.out.println("sitter robin " + user_image_url);
                                        }
                                    }
                                }

                            }

                            MyApplication myApplication = ((MyApplication) getApplication());
                            myApplication.setCardModels(array);

                            if (array == null || array.size() == 0) {
                                userMatchesAndFetchDataCall();
                                preferenceManager.putBoolean("showChangeFiltersButton", true);
                                if (cardsFragment.getInstance() != null && cardsFragment.getInstance().isVisible() && cardsFragment.getInstance().isResumed()) {
                                    cardsFragment.getInstance().showChangeFilters(true);
                                }
                            }
                            if (whichFragment == 1) {
                                System.out.println("robin Miller usersForSwipe  3333333333333 " + (System.currentTimeMillis() - tim) + " ms");


                                if (cardsFragment.getInstance() != null && cardsFragment.getInstance().isVisible() && cardsFragment.getInstance().isResumed()) {
                                    cardsFragment.getInstance().usersForSwipeFromActivity();
                                }

                            }
                        } else {

                            userMatchesAndFetchDataCall();
                            preferenceManager.putBoolean("showChangeFiltersButton", true);
                            if (cardsFragment.getInstance() != null && cardsFragment.getInstance().isVisible() && cardsFragment.getInstance().isResumed()) {
                                cardsFragment.getInstance().showChangeFilters(true);
                            }

                        }

                    } else {
                        userMatchesAndFetchDataCall();
                        Log.i("robin MainActivity/usersForSwipeLaunchScreen: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) + "\nreceived response: " + response);

                        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                            FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) + "\nresponse: " + response, "MainActivity/usersForSwipeLaunchScreen/onResponse");
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<UsersForSwipeModel>> call, Throwable t) {
                    Log.i("robin MainActivity/usersForSwipeLaunchScreen/onFailure: ", "Error: " + t);
                    if (!(t instanceof IOException)) {
                        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                            FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "MainActivity/usersForSwipeLaunchScreen/onFailure");
                        }
                    }
                }
            });
        } else {
            fakeCardsSwipe();
        }
    }


}
