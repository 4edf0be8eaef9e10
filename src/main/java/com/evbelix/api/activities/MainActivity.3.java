package com.evbelix.api.activities;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.fragments.profileFragment;
import com.evbelix.api.models.PetProfilesModel;
import com.evbelix.api.models.UserInfoModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.responses.UserInfoResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {

    private ApiService apiService;
    private PreferenceManager preferenceManager;
    String currentLanguage;
    Helper helper;
    private ImageView profileFragmentImage;
    private ProgressBar fourthFragmentProgressBar;

    /**
     * Starts true and is set true again when the reply shows an active pet.
     */
    boolean checkUserHasPet = true;

    /**
     * Defaults to 1. The reply handling checks only for 1 and 4.
     */
    private int whichFragment = 1;

    /**
     * Captured once when the activity object is created. The timing prints subtract it to show
     * milliseconds elapsed since then.
     */
    private final Long tim = System.currentTimeMillis();

    /**
     * Sends the user-info request and, on success, caches the user's and the active pet's data in
     * preferences. The UserInfoResponse constructor takes userGuid first and fuid second, the
     * reverse of this method's parameter order.
     */
    void userInfo(String fuid, String userGuid) {
        final UserInfoResponse bodyList = new UserInfoResponse(userGuid, fuid);
        Log.i("tom userInfo sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(bodyList));
        Log.i("tom userInfo isCalled ", "");
        // Retrofit on Android delivers these callbacks on the main thread, which is why the Glide
        // load and the view and startActivity calls below can run directly inside onResponse.
        apiService.userInfo(bodyList).enqueue(new Callback<UserInfoModel>() {
            @Override
            public void onResponse(Call<UserInfoModel> call, Response<UserInfoModel> response) {
                // The validity check only decides how the reply is logged. Both branches log, and
                // neither affects the handling below.
                if (helper.isJSONValid(response.toString())) {
                    Log.i("tom userInfo received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("tom userInfo received response", "" + response.body());
                }
                // Retrofit leaves body() null for non-2xx replies, so an HTTP error status ends in
                // logOut here. This check has to come before every body() dereference below.
                if (response.body() == null) {
                    logOut();
                    return;
                }
                if (response.isSuccessful()) {
                    // This flag is reset to false on every successful reply, whether or not the
                    // user has a pet.
                    preferenceManager.putBoolean("KEY_LIKES_COUNT", false);
                    // Only the exact values "yes" and "no" change the stored flag. Any other value
                    // keeps whatever isProfileHide held before.
                    if (response.body().getHide_profile().equals("yes")) {
                        preferenceManager.putBoolean("isProfileHide", true);
                    } else if (response.body().getHide_profile().equals("no")) {
                        preferenceManager.putBoolean("isProfileHide", false);

                    }
                    // Only 1 or 0 changes isPlatinum. Any other number leaves the previous value
                    // in place.
                    if (response.body().getIsPlatinum() == 1) {
                        preferenceManager.putBoolean("isPlatinum", true);
                    } else if (response.body().getIsPlatinum() == 0) {
                        preferenceManager.putBoolean("isPlatinum", false);

                    }
                    // No active pet yet: store the user's data and start adding a new pet
                    if (response.body().getActive_pet_guid().length() == 0) {
                        // These first-time flags are set only on the no-pet path.
                        // KEY_USER_INFO_CALLED_FOR_FIRST_TIME is set again at the end for both
                        // paths.
                        preferenceManager.putBoolean("KEY_USER_INFO_CALLED_FOR_FIRST_TIME", true);
                        preferenceManager.putBoolean("KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME", true);
                        preferenceManager.putBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME", true);
                        // Stored as true exactly when the server returned a non-null gender.
                        preferenceManager.putBoolean("userInfoGirdiMi", response.body().getGender() != null);
                        preferenceManager.putString("currentUserFullName", response.body().getFullname());
                        preferenceManager.putString("currentUserEmail", response.body().getEmail());
                        preferenceManager.putString("currentUserPhoneNumber", response.body().getPhone_number());
                        preferenceManager.putString("currentUserAbout", response.body().getAbout());
                        preferenceManager.putString("currentUserAge", getSitterAge(response.body().getBirthday()));
                        preferenceManager.putString("currentUserGender", response.body().getGender());
                        preferenceManager.putString("currentUserBirthday", response.body().getBirthday());
                        preferenceManager.putString("currentUserFcmToken", response.body().getFcm());
                        preferenceManager.putString("currentUserUid", response.body().getFuid());

                        // Each array has one slot per user hashtag, so index i lines up across
                        // titles, icons and guids.
                        String[] hashtagTitles = new String[response.body().getHastags().size()];
                        String[] hashtagIcons = new String[response.body().getHastags().size()];
                        String[] hashtagGuids = new String[response.body().getHastags().size()];
                        if (response.body().getHastags() != null) {

                            if (response.body().getHastags().size() > 0) {
                                for (int i = 0; i < response.body().getHastags().size(); i++) {
                                    // currentLanguage must be non-null here, because a switch on a
                                    // null String throws NullPointerException. The case labels
                                    // must match the native language names exactly. Any other
                                    // value, including English, falls back to getTitle().
                                    switch (currentLanguage) {
                                        case "русский":
                                            hashtagTitles[i] = response.body().getHastags().get(i).getHastag_info().getRussian_title();
                                            break;
                                        case "українська":
                                            hashtagTitles[i] = response.body().getHastags().get(i).getHastag_info().getUkrainian_title();
                                            break;
                                        case "Türkçe":
                                            hashtagTitles[i] = response.body().getHastags().get(i).getHastag_info().getTurkish_title();
                                            break;
                                        default:
                                            hashtagTitles[i] = response.body().getHastags().get(i).getHastag_info().getTitle();
                                    }
                                    hashtagIcons[i] = response.body().getHastags().get(i).getHastag_info().getIcon();
                                    hashtagGuids[i] = response.body().getHastags().get(i).getHastag_info().getHastag_guid();
                                }
                            }
                        }
                        preferenceManager.putStringArray("currentUserHashtagTitlesArray", hashtagTitles);
                        preferenceManager.putStringArray("currentUserHashtagIconsArray", hashtagIcons);
                        preferenceManager.putStringArray("currentUserHashtagGuidesArray", hashtagGuids);

                        // Builds a JSON array of guid objects by hand. For example, guids "a" and
                        // "b" give [{"hastag_guid":"a"},{"hastag_guid":"b"}], and an empty list
                        // gives "[]".
                        String cameHashtagGuides = "";
                        for (int i = 0; i < response.body().getHastags().size(); i++) {
                            cameHashtagGuides +=
                                    "{" +
                                            "\"hastag_guid\":" + "\"" + response.body().getHastags().get(i).getHastag_info().getHastag_guid() + "\"" +
                                            "}";
                            // A comma goes between entries only, never after the last one.
                            if (i != response.body().getHastags().size() - 1) {
                                cameHashtagGuides += ",";
                            }
                        }
                        cameHashtagGuides = "[" + cameHashtagGuides + "]";
                        preferenceManager.putString("currentUserHashtagGuides", cameHashtagGuides);
                        // The count includes the profile image as well as the slot images.
                        preferenceManager.putInt("currentUserImageCount", response.body().getUser_images().size());
                        // The slots are cleared first so that a user with fewer than three
                        // non-profile images does not keep stale names from a previous reply.
                        preferenceManager.putString("currentUserFirstImage", null);
                        preferenceManager.putString("currentUserSecondImage", null);
                        preferenceManager.putString("currentUserThirdImage", null);
                        // Non-profile images fill the first, second and third slots in order
                        boolean userFirstImage = true;
                        boolean userSecondImage = true;
                        boolean userThirdImage = true;
                        // Images are taken in server order. When more than one is marked "1", the
                        // last one wins as the profile image. Non-profile images beyond the third
                        // are ignored.
                        for (int i = 0; i < response.body().getUser_images().size(); i++) {
                            if (response.body().getUser_images().get(i).getIs_profile().equals("1")) {
                                preferenceManager.putString("currentUserProfileImage", response.body().getUser_images().get(i).getImage_name());
                            } else {
                                if (userFirstImage) {
                                    preferenceManager.putString("currentUserFirstImage", response.body().getUser_images().get(i).getImage_name());
                                    preferenceManager.putString("currentUserFirstImageIsProfile", response.body().getUser_images().get(i).getIs_profile());
                                    userFirstImage = false;
                                } else if (userSecondImage) {
                                    preferenceManager.putString("currentUserSecondImage", response.body().getUser_images().get(i).getImage_name());
                                    preferenceManager.putString("currentUserSecondImageIsProfile", response.body().getUser_images().get(i).getIs_profile());
                                    userSecondImage = false;
                                } else if (userThirdImage) {
                                    preferenceManager.putString("currentUserThirdImage", response.body().getUser_images().get(i).getImage_name());
                                    preferenceManager.putString("currentUserThirdImageIsProfile", response.body().getUser_images().get(i).getIs_profile());
                                    userThirdImage = false;
                                }
                            }
                        }
                        // Before the pet-registration screen opens, this path resets all
                        // selected-hashtag and current-pet keys to null or 0 so that the new pet
                        // starts blank.
                        final Intent intent = new Intent(MainActivity.this, NewRegisterPetNameActivity.class);
                        preferenceManager.putBoolean("addNewPet", true);
                        preferenceManager.putString("KEY_CAME_FROM2", "tomCarter");
                        preferenceManager.putStringArray("selectedHashtagTitlesArray", null);
                        preferenceManager.putStringArray("selectedHashtagGuidesArray", null);
                        preferenceManager.putStringArray("selectedHashtagIconsArray", null);
                        preferenceManager.putString("currentPetName", null);
                        preferenceManager.putInt("KEY_CURRENT_PET_DIRECT_MESSAGE_COUNT", 0);
                        preferenceManager.putInt("KEY_CURRENT_PET_SUPER_LIKE_COUNT", 0);
                        preferenceManager.putString("currentPetAbout", null);
                        preferenceManager.putString("currentPetGender", null);
                        preferenceManager.putString("currentPetBirthday", null);
                        preferenceManager.putString("currentPetHashtagGuides", null);
                        preferenceManager.putString("currentPetType", null);
                        preferenceManager.putString("currentPetBreed", null);
                        preferenceManager.putString("currentPetBreeGuid", null);
                        preferenceManager.putString("currentPetProfileImage", null);
                        preferenceManager.putString("currentPetFirstImage", null);
                        preferenceManager.putString("currentPetSecondImage", null);
                        preferenceManager.putString("currentPetThirdImage", null);
                        startActivity(intent);
                        // Must come straight after startActivity so that the custom animations
                        // apply to this transition.
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    } else {
                        // This branch covers a user with an active pet. It stores the pet's guid
                        // and builds the pet list.
                        checkUserHasPet = true;
                        preferenceManager.putBoolean("KEY_SITTER_HAS_PET", true);
                        preferenceManager.putString("currentActivePetGuide", response.body().getActive_pet_guid());
                        preferenceManager.putString("fromId", response.body().getFuid());
                        preferenceManager.putString("deneme25Senderfcm", response.body().getFcm());
                        // Elapsed time since activity construction, printed for timing only.
                        System.out.println("tom Baker userInfo 22222222222 " + (System.currentTimeMillis() - tim) + " ms");
                        // Gets one entry per pet in pets_info order, active or not. The list
                        // replaces the application's pet profiles after the loop.
                        ArrayList<PetProfilesModel> petArray = new ArrayList<>();
                        for (int j = 0; j < response.body().getPets_info().size(); j++) {
                            // Only the pet whose user_pet_guid equals active_pet_guid fills the
                            // currentPet* keys. All other pets just get a list entry.
                            if (response.body().getPets_info().get(j).getUser_pet_guid().equals(response.body().getActive_pet_guid())) {
                                String cameHashtagGuides = "";
                                for (int i = 0; i < response.body().getPets_info().get(j).getHastags().size(); i++) {
                                    if (response.body().getPets_info().get(j).getHastags().get(i).getHastag_info() != null) {
                                        cameHashtagGuides +=
                                                "{" +
                                                        "\"hastag_guid\":" + "\"" + response.body().getPets_info().get(j).getHastags().get(i).getHastag_info().getHastag_guid() + "\"" +
                                                        "}";
                                    }
                                    if (i != response.body().getPets_info().get(j).getHastags().size() - 1) {
                                        cameHashtagGuides += ",";
                                    }
                                }
                                // For example, two pet hashtag guids "a" and "b" give
                                // [{"hastag_guid":"a"},{"hastag_guid":"b"}].
                                cameHashtagGuides = "[" + cameHashtagGuides + "]";
                                System.out.println("tom cameHashtagGuides" + cameHashtagGuides);
                                String[] hashtagTitles2 = new String[response.body().getPets_info().get(j).getHastags().size()];
                                String[] hashtagIcons2 = new String[response.body().getPets_info().get(j).getHastags().size()];
                                String[] hashtagGuids2 = new String[response.body().getPets_info().get(j).getHastags().size()];
                                // These arrays hold the user's own hashtags, not the pet's. They
                                // are rebuilt here and overwrite the currentUserHashtag* keys
                                // below.
                                String[] hashtagTitles3 = new String[response.body().getHastags().size()];
                                String[] hashtagIcons3 = new String[response.body().getHastags().size()];
                                String[] hashtagGuids3 = new String[response.body().getHastags().size()];
                                if (response.body().getPets_info().get(j).getHastags() != null) {
                                    if (response.body().getPets_info().get(j).getHastags().size() > 0) {
                                        for (int i = 0; i < response.body().getPets_info().get(j).getHastags().size(); i++) {
                                            switch (currentLanguage) {
                                                case "русский":
                                                    hashtagTitles2[i] = response.body().getPets_info().get(j).getHastags().get(i).getHastag_info().getRussian_title();
                                                    break;
                                                case "українська":
                                                    hashtagTitles2[i] = response.body().getPets_info().get(j).getHastags().get(i).getHastag_info().getUkrainian_title();
                                                    break;
                                                case "Türkçe":
                                                    hashtagTitles2[i] = response.body().getPets_info().get(j).getHastags().get(i).getHastag_info().getTurkish_title();
                                                    break;
                                                default:
                                                    hashtagTitles2[i] = response.body().getPets_info().get(j).getHastags().get(i).getHastag_info().getTitle();
                                            }
                                            hashtagIcons2[i] = response.body().getPets_info().get(j).getHastags().get(i).getHastag_info().getIcon();
                                            hashtagGuids2[i] = response.body().getPets_info().get(j).getHastags().get(i).getHastag_info().getHastag_guid();
                                        }
                                    }
                                }

                                if (response.body().getHastags() != null) {
                                    if (response.body().getHastags().size() > 0) {
                                        for (int i = 0; i < response.body().getHastags().size(); i++) {
                                            switch (currentLanguage) {
                                                case "русский":
                                                    hashtagTitles3[i] = response.body().getHastags().get(i).getHastag_info().getRussian_title();
                                                    break;
                                                case "українська":
                                                    hashtagTitles3[i] = response.body().getHastags().get(i).getHastag_info().getUkrainian_title();
                                                    break;
                                                case "Türkçe":
                                                    hashtagTitles3[i] = response.body().getHastags().get(i).getHastag_info().getTurkish_title();
                                                    break;
                                                default:
                                                    hashtagTitles3[i] = response.body().getHastags().get(i).getHastag_info().getTitle();
                                            }
                                            hashtagIcons3[i] = response.body().getHastags().get(i).getHastag_info().getIcon();
                                            hashtagGuids3[i] = response.body().getHastags().get(i).getHastag_info().getHastag_guid();
                                        }
                                    }
                                }
                                String cameHashtagGuides2 = "";
                                for (int i = 0; i < response.body().getHastags().size(); i++) {
                                    cameHashtagGuides2 +=
                                            "{" +
                                                    "\"hastag_guid\":" + "\"" + response.body().getHastags().get(i).getHastag_info().getHastag_guid() + "\"" +
                                                    "}";
                                    if (i != response.body().getHastags().size() - 1) {
                                        cameHashtagGuides2 += ",";
                                    }
                                }
                                cameHashtagGuides2 = "[" + cameHashtagGuides2 + "]";
                                // The active pet's fields go into the currentPet* keys that the
                                // no-pet path clears to null.
                                preferenceManager.putString("currentPetName", (response.body().getPets_info().get(j).getName()));
                                preferenceManager.putInt("KEY_CURRENT_PET_DIRECT_MESSAGE_COUNT", response.body().getPets_info().get(j).getDirect_message_count());
                                preferenceManager.putInt("KEY_CURRENT_PET_SUPER_LIKE_COUNT", response.body().getPets_info().get(j).getSuper_like_count());
                                preferenceManager.putString("currentPetAbout", (response.body().getPets_info().get(j).getAbout()));
                                // Age is derived from the birthday string by getPetAge, and the
                                // raw birthday is also kept under currentPetBirthday.
                                preferenceManager.putString("currentPetAge", getPetAge(response.body().getPets_info().get(j).getBirthday()));
                                preferenceManager.putString("currentPetGender", (response.body().getPets_info().get(j).getGender()));
                                preferenceManager.putString("currentPetBirthday", (response.body().getPets_info().get(j).getBirthday()));
                                // The "currentUserName" key receives the pet's user_pet_guid, not
                                // a name.
                                preferenceManager.putString("currentUserName", (response.body().getPets_info().get(j).getUser_pet_guid()));
                                preferenceManager.putString("currentPetType", (response.body().getPets_info().get(j).getType()));
                                preferenceManager.putString("currentPetBreed", (response.body().getPets_info().get(j).getBreed_info().getBreed_name()));
                                preferenceManager.putString("currentPetBreeGuid", (response.body().getPets_info().get(j).getBreed_guid()));
                                // The pet's hashtag JSON string, built above from the matched
                                // pet's hashtags.
                                preferenceManager.putString("currentPetHashtagGuides", cameHashtagGuides);
                                preferenceManager.putStringArray("currentPetHashtagTitlesArray", hashtagTitles2);
                                preferenceManager.putStringArray("currentPetHashtagIconsArray", hashtagIcons2);
                                preferenceManager.putStringArray("currentPetHashtagGuidesArray", hashtagGuids2);

                                // Overwrites the user hashtag keys with the arrays and JSON built
                                // from response.body().getHastags().
                                preferenceManager.putStringArray("currentUserHashtagTitlesArray", hashtagTitles3);
                                preferenceManager.putStringArray("currentUserHashtagIconsArray", hashtagIcons3);
                                preferenceManager.putStringArray("currentUserHashtagGuidesArray", hashtagGuids3);
                                preferenceManager.putString("currentUserHashtagGuides", cameHashtagGuides2);
                                // Cleared for the same reason as the user slots, so that a pet
                                // with fewer than three extra images leaves later slots null.
                                preferenceManager.putString("currentPetFirstImage", null);
                                preferenceManager.putString("currentPetSecondImage", null);
                                preferenceManager.putString("currentPetThirdImage", null);
                                boolean firstImage = true;
                                boolean secondImage = true;
                                boolean thirdImage = true;
                                for (int i = 0; i < response.body().getPets_info().get(j).getPet_images().size(); i++) {
                                    if (response.body().getPets_info().get(j).getPet_images().get(i).getIs_profile().equals("1")) {
                                        preferenceManager.putString("currentPetProfileImage", response.body().getPets_info().get(j).getPet_images().get(i).getImage_name());
                                        // Requests an 80x80 center-cropped bitmap for the profile
                                        // tab image.
                                        RequestOptions options = new RequestOptions()
                                                .centerCrop()
                                                .override(80, 80);
                                        // The reply can arrive after the activity is destroyed,
                                        // and Glide rejects loads started with a destroyed
                                        // activity.
                                        if (!isDestroyed()) {
                                            Glide.with(MainActivity.this)
                                                    .asBitmap()
                                                    .apply(options)
                                                    .load("https://storage.example/app/public/images/pets/" + response.body().getPets_info().get(j).getPet_images().get(i).getImage_name())
                                                    .into(profileFragmentImage);
                                        }
                                        // The progress bar is hidden only when the active pet has
                                        // an image marked as profile.
                                        fourthFragmentProgressBar.setVisibility(View.GONE);
                                        // Keeps the profile image name for later use under this
                                        // key.
                                        preferenceManager.putString("KEYTEMPCURRENTPETURLFORSEARCHCIRCLE", response.body().getPets_info().get(j).getPet_images().get(i).getImage_name());
                                    } else {
                                        if (firstImage) {
                                            preferenceManager.putString("currentPetFirstImage", response.body().getPets_info().get(j).getPet_images().get(i).getImage_name());
                                            preferenceManager.putString("currentPetFirstImageIsProfile", response.body().getPets_info().get(j).getPet_images().get(i).getIs_profile());
                                            firstImage = false;
                                        } else if (secondImage) {
                                            preferenceManager.putString("currentPetSecondImage", response.body().getPets_info().get(j).getPet_images().get(i).getImage_name());
                                            preferenceManager.putString("currentPetSecondImageIsProfile", response.body().getPets_info().get(j).getPet_images().get(i).getIs_profile());
                                            secondImage = false;
                                        } else if (thirdImage) {
                                            preferenceManager.putString("currentPetThirdImage", response.body().getPets_info().get(j).getPet_images().get(i).getImage_name());
                                            preferenceManager.putString("currentPetThirdImageIsProfile", response.body().getPets_info().get(j).getPet_images().get(i).getIs_profile());
                                            thirdImage = false;
                                        }
                                    }
                                }
                                // The count includes the profile image as well as the three slot
                                // images.
                                preferenceManager.putInt("currentPetImageCount", response.body().getPets_info().get(j).getPet_images().size());

                                // The list thumbnail uses the pet's first image in server order,
                                // which is not necessarily the one marked as profile.
                                petArray.add(new PetProfilesModel(response.body().getPets_info().get(j).getUser_pet_guid(), "https://storage.example/app/public/images/pets/" + (response.body().getPets_info().get(j).getPet_images().get(0).getImage_name()), (response.body().getPets_info().get(j).getName()), (response.body().getPets_info().get(j).getBreed_info().getBreed_name()), false));
                                // Stores the index of the active pet within pets_info.
                                preferenceManager.putInt("deneme25SenderName", j);
//                                End of the process for getting the data of active user pet
                            } else {
                                petArray.add(new PetProfilesModel(response.body().getPets_info().get(j).getUser_pet_guid(), "https://storage.example/app/public/images/pets/" + (response.body().getPets_info().get(j).getPet_images().get(0).getImage_name()), (response.body().getPets_info().get(j).getName()), (response.body().getPets_info().get(j).getBreed_info().getBreed_name()), false));
                            }
                        }
                        ((MyApplication) getApplication()).setPetProfiles(petArray);
                        // The user fields are written on this path too, so both paths leave the
                        // same currentUser* keys filled.
                        preferenceManager.putBoolean("userInfoGirdiMi", response.body().getGender() != null);
                        preferenceManager.putString("currentUserFullName", response.body().getFullname());
                        preferenceManager.putString("currentUserEmail", response.body().getEmail());
                        preferenceManager.putString("currentUserPhoneNumber", response.body().getPhone_number());
                        preferenceManager.putString("currentUserAbout", response.body().getAbout());
                        preferenceManager.putString("currentUserAge", getSitterAge(response.body().getBirthday()));
                        preferenceManager.putString("currentUserGender", response.body().getGender());
                        preferenceManager.putString("currentUserBirthday", response.body().getBirthday());
                        preferenceManager.putString("currentUserFcmToken", response.body().getFcm());
                        preferenceManager.putString("currentUserUid", response.body().getFuid());
                        // This mirrors the no-pet path: clear the three user slots, then fill them
                        // in server order from non-profile images.
                        preferenceManager.putInt("currentUserImageCount", response.body().getUser_images().size());
                        preferenceManager.putString("currentUserFirstImage", null);
                        preferenceManager.putString("currentUserSecondImage", null);
                        preferenceManager.putString("currentUserThirdImage", null);
                        boolean userFirstImage2 = true;
                        boolean userSecondImage2 = true;
                        boolean userThirdImage2 = true;
                        for (int i = 0; i < response.body().getUser_images().size(); i++) {
                            if (response.body().getUser_images().get(i).getIs_profile().equals("1")) {
                                preferenceManager.putString("currentUserProfileImage", response.body().getUser_images().get(i).getImage_name());
                            } else {
                                if (userFirstImage2) {
                                    preferenceManager.putString("currentUserFirstImage", response.body().getUser_images().get(i).getImage_name());
                                    preferenceManager.putString("currentUserFirstImageIsProfile", response.body().getUser_images().get(i).getIs_profile());
                                    userFirstImage2 = false;
                                } else if (userSecondImage2) {
                                    preferenceManager.putString("currentUserSecondImage", response.body().getUser_images().get(i).getImage_name());
                                    preferenceManager.putString("currentUserSecondImageIsProfile", response.body().getUser_images().get(i).getIs_profile());
                                    userSecondImage2 = false;
                                } else if (userThirdImage2) {
                                    preferenceManager.putString("currentUserThirdImage", response.body().getUser_images().get(i).getImage_name());
                                    preferenceManager.putString("currentUserThirdImageIsProfile", response.body().getUser_images().get(i).getIs_profile());
                                    userThirdImage2 = false;
                                }
                            }
                        }
                        // These follow-up requests use the active pet's guid. They are issued only
                        // after that pet's data has been stored.
                        userMatches5WithoutUserInfo(response.body().getActive_pet_guid());
                        userLikes(response.body().getActive_pet_guid());
                        System.out.println("tom Baker userInfo 3333333333333 " + (System.currentTimeMillis() - tim) + " ms");
                        // For fragment 1 this only prints timing. No data is pushed to it here.
                        if (whichFragment == 1) {
                            System.out.println("tom Baker usersForSwipe  3333333333333 " + (System.currentTimeMillis() - tim) + " ms");
                        }
                        // The profile fragment is refreshed only when it exists, is visible and is
                        // resumed. Otherwise it keeps its current content.
                        if (whichFragment == 4) {
                            if (profileFragment.getInstance() != null && profileFragment.getInstance().isVisible() && profileFragment.getInstance().isResumed()) {
                                profileFragment.getInstance().yenile();
                            }
                        }
                    }
                    // Set on every successful reply, on both the pet and no-pet paths.
                    preferenceManager.putBoolean("KEY_USER_INFO_CALLED_FOR_FIRST_TIME", true);

                } else {
                    // The error is logged only when the sent body passes the validity check.
                    if (helper.isJSONValid(bodyList.toString())) {
                        Log.i("tom MainActivity/userInfo: Server returned an error:",
                                "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(bodyList) + "\nreceived response: " + response);
                        // The log is sent through FetchData.saveLog only when
                        // KEY_INSTRUCTIONS_SAVE_LOG equals 1.
                        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                            FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(bodyList) + "\nresponse: " + response, "MainActivity/userInfo/onResponse");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfoModel> call, Throwable t) {
                Log.i("tom MainActivity/userInfo/onFailure: ", "Error: " + t);
                // IOException failures such as network errors and timeouts are only logged
                // locally. Other throwables are also saved remotely when KEY_INSTRUCTIONS_SAVE_LOG
                // is 1.
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "MainActivity/userInfo/onFailure");

                    }
                }
            }
        });
    }

}
