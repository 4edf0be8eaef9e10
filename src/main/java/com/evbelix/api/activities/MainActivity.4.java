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

/**
 * Main screen. This part loads the user's data at launch and caches it in preferences and in
 * MyApplication.
 */
public class MainActivity extends BaseActivity {
    boolean checkUserHasPet = true;
    private ApiService apiService;
    private int whichFragment = 1;
    /**
     * Creation time of the activity in milliseconds. The timing logs print the time elapsed since
     * then.
     */
    private final Long tim = System.currentTimeMillis();
    private ProgressBar fourthFragmentProgressBar;
    Helper helper;
    String currentLanguage;
    private PreferenceManager preferenceManager;
    private ImageView profileFragmentImage;

    /**
     * Asks the server for the user's data for the given Fuid and Fcm token. It returns at once,
     * and all work happens in the callback. The callback caches the result in preferences and
     * either opens pet registration or updates the main screen. UserInfoResponse takes Fcm first
     * and Fuid second.
     */
    void userInfoLaunchScreen(String Fuid, String Fcm) {
        System.out.println("jordan Hale userInfo cagirilmis ");
        UserInfoResponse sentBody = new UserInfoResponse(Fcm, Fuid);
        Log.i("jordan userInfo sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(sentBody));
        Log.i("jordan userInfo isCalled ", "");
        // Retrofit delivers these callbacks on the Android main thread. The view, Glide and
        // startActivity calls below rely on that.
        apiService.userInfo(sentBody).enqueue(new Callback<UserInfoModel>() {
            @Override
            public void onResponse(Call<UserInfoModel> call, Response<UserInfoModel> response) {
                // Pretty-prints the body only when helper.isJSONValid accepts the text of
                // response.toString(). Otherwise the body's own string form is logged.
                if (helper.isJSONValid(response.toString())) {
                    String received = new GsonBuilder().setPrettyPrinting().create().toJson(response.body());
                    Log.i("jordan userInfo received response", received);
                } else {
                    Log.i("jordan userInfo received response", "" + response.body());
                }
                // Retrofit leaves body() null for every non-2xx response, so server errors end
                // here too and log the user out. This check runs before isSuccessful(), so a
                // missing body always means logOut().
                if (response.body() == null) {
                    logOut();
                } else if (response.isSuccessful()) {
                    // Only "yes" and "no" are written. Any other value leaves the previously
                    // stored isProfileHide unchanged.
                    if (response.body().getHide_profile().equals("yes")) {
                        preferenceManager.putBoolean("isProfileHide", true);
                    } else if (response.body().getHide_profile().equals("no")) {
                        preferenceManager.putBoolean("isProfileHide", false);
                    }

                    // Only 1 and 0 are written. Any other value leaves the stored isPlatinum flag
                    // unchanged.
                    if (response.body().getIsPlatinum() == 1) {
                        preferenceManager.putBoolean("isPlatinum", true);
                    } else if (response.body().getIsPlatinum() == 0) {
                        preferenceManager.putBoolean("isPlatinum", false);
                    }

                    // An empty active pet guid means the user has no pet yet, and this branch
                    // opens the pet registration screen. getActive_pet_guid() must not be null,
                    // since length() is called on it.
                    if (response.body().getActive_pet_guid().length() == 0) { // yeni kaydolan kullanıcı. Henüz bir pet eklememiş.
                        // A missing or empty gender is taken to mean the user's own registration
                        // was never finished.
                        if (response.body().getGender() == null || response.body().getGender().equals("")) { // is register finished ?
                            logOut();
                        } else {
                            preferenceManager.putString("currentUserFullName", response.body().getFullname());
                            preferenceManager.putString("currentUserEmail", response.body().getEmail());
                            preferenceManager.putString("currentUserPhoneNumber", response.body().getPhone_number());
                            preferenceManager.putString("currentUserAbout", response.body().getAbout());
                            preferenceManager.putString("currentUserAge", getSitterAge(response.body().getBirthday()));
                            preferenceManager.putString("currentUserGender", response.body().getGender());
                            preferenceManager.putString("currentUserBirthday", response.body().getBirthday());
                            preferenceManager.putString("currentUserFcmToken", response.body().getFcm());
                            preferenceManager.putString("currentUserUid", response.body().getFuid());

                            // herşeyi tamamlamış USER_HASHTAGS INFORMATION
                            String[] cameHashtagTitles = new String[response.body().getHastags().size()];
                            String[] cameHashtagIcons = new String[response.body().getHastags().size()];
                            String[] cameHashtagGuides = new String[response.body().getHastags().size()];
                            if (response.body().getHastags() != null && response.body().getHastags().size() > 0) {
                                for (int j = 0; j < response.body().getHastags().size(); j++) {
                                    // currentLanguage is compared with language display names. Any
                                    // other value falls back to getTitle(). A switch on a null
                                    // String throws, so currentLanguage must be set before this
                                    // callback runs.
                                    switch (currentLanguage) {
                                        case "Türkçe":
                                            cameHashtagTitles[j] = response.body().getHastags().get(j).getHastag_info().getTurkish_title();
                                            break;
                                        case "русский":
                                            cameHashtagTitles[j] = response.body().getHastags().get(j).getHastag_info().getRussian_title();
                                            break;
                                        case "українська":
                                            cameHashtagTitles[j] = response.body().getHastags().get(j).getHastag_info().getUkrainian_title();
                                            break;
                                        default:
                                            cameHashtagTitles[j] = response.body().getHastags().get(j).getHastag_info().getTitle();
                                            break;
                                    }
                                    cameHashtagIcons[j] = response.body().getHastags().get(j).getHastag_info().getIcon();
                                    cameHashtagGuides[j] = response.body().getHastags().get(j).getHastag_info().getHastag_guid();
                                }
                            }
                            // The three arrays are parallel: index j in each refers to the same
                            // hashtag. All three have the length of the hashtag list, which is
                            // zero for a user without hashtags.
                            preferenceManager.putStringArray("currentUserHashtagTitlesArray", cameHashtagTitles);
                            preferenceManager.putStringArray("currentUserHashtagIconsArray", cameHashtagIcons);
                            preferenceManager.putStringArray("currentUserHashtagGuidesArray", cameHashtagGuides);
                            // Builds the guid list as JSON array text by hand, in list order. For
                            // example, guids "a" and "b" give
                            // [{"hastag_guid":"a"},{"hastag_guid":"b"}], and an empty list gives
                            // [].
                            String cameHashtagGuides2 = "";
                            for (int i = 0; i < response.body().getHastags().size(); i++) {
                                cameHashtagGuides2 += "{\"hastag_guid\":\"" + response.body().getHastags().get(i).getHastag_info().getHastag_guid() + "\"}";
                                if (i != response.body().getHastags().size() - 1) {
                                    cameHashtagGuides2 += ",";
                                }
                            }
                            String superCameHashtagGuides = "[" + cameHashtagGuides2 + "]";
                            preferenceManager.putString("currentUserHashtagGuides", superCameHashtagGuides);

                            // Counts every user image, including the profile image and any image
                            // beyond the three slots.
                            preferenceManager.putInt("currentUserImageCount", response.body().getUser_images().size());
                            // KULLANICININ RESİMLERİ BAŞLANGIÇ
                            preferenceManager.putString("currentUserFirstImage", null);
                            preferenceManager.putString("currentUserSecondImage", null);
                            preferenceManager.putString("currentUserThirdImage", null);
                            // Images whose is_profile is "1" go to currentUserProfileImage, and if
                            // several are marked the last one wins. The others fill the first,
                            // second and third slots in list order. For example, images [A "0", B
                            // "1", C "0"] give First = A, Profile = B, Second = C and Third =
                            // null. A fourth non-profile image gets no slot.
                            boolean firstFreeCount = true;
                            boolean secondFreeCount = true;
                            boolean thirdFreeCount = true;
                            for (int i = 0; i < response.body().getUser_images().size(); i++) {
                                if (response.body().getUser_images().get(i).getIs_profile().equals("1")) {
                                    preferenceManager.putString("currentUserProfileImage", response.body().getUser_images().get(i).getImage_name());
                                } else if (firstFreeCount) {
                                    preferenceManager.putString("currentUserFirstImage", response.body().getUser_images().get(i).getImage_name());
                                    preferenceManager.putString("currentUserFirstImageIsProfile", response.body().getUser_images().get(i).getIs_profile());
                                    firstFreeCount = false;
                                } else if (secondFreeCount) {
                                    preferenceManager.putString("currentUserSecondImage", response.body().getUser_images().get(i).getImage_name());
                                    preferenceManager.putString("currentUserSecondImageIsProfile", response.body().getUser_images().get(i).getIs_profile());
                                    secondFreeCount = false;
                                } else if (thirdFreeCount) {
                                    preferenceManager.putString("currentUserThirdImage", response.body().getUser_images().get(i).getImage_name());
                                    preferenceManager.putString("currentUserThirdImageIsProfile", response.body().getUser_images().get(i).getIs_profile());
                                    thirdFreeCount = false;
                                }
                            }
                        }

                        Intent intent;

                        intent = new Intent(MainActivity.this, NewRegisterPetNameActivity.class);

                        // Prepares the pet registration flow for a new pet. The selected hashtag
                        // arrays and the currentPet keys are cleared so nothing from a previous
                        // pet is shown there.
                        preferenceManager.putBoolean("addNewPet", true);
                        preferenceManager.putString("KEY_CAME_FROM2", "jordanReed");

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

                        // overridePendingTransition must come directly after startActivity for the
                        // custom animation to apply to this transition.
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    } else { // KULLANICI HEM KENDİSİNİ HEM DE PETİNİ TAMAMLAMIŞ - normal açılış

                        checkUserHasPet = true;
                        preferenceManager.putBoolean("KEY_SITTER_HAS_PET", true);
                        preferenceManager.putString("currentActivePetGuide", response.body().getActive_pet_guid());
                        preferenceManager.putString("fromId", response.body().getFuid());
                        preferenceManager.putString("deneme25Senderfcm", response.body().getFcm());
                        System.out.println("jordan Hale userInfo 22222222222 " + (System.currentTimeMillis() - tim) + " ms");

                        // globaldeki olan petProfiles değerlerini burada bildiririz.
                        ArrayList<PetProfilesModel> yaserprofil = new ArrayList<>();
                        // Every pet goes into the list handed to MyApplication, in the order of
                        // pets_info. Only the pet whose guid equals active_pet_guid also fills the
                        // currentPet preferences.
                        for (int i = 0; i < response.body().getPets_info().size(); i++) {
                            if (response.body().getPets_info().get(i).getUser_pet_guid().equals(response.body().getActive_pet_guid())) { // active pet
                                String cameHashtagGuides2 = "";
                                for (int l = 0; l < response.body().getPets_info().get(i).getHastags().size(); l++) {
                                    if (response.body().getPets_info().get(i).getHastags().get(l).getHastag_info() != null) {
                                        cameHashtagGuides2 += "{\"hastag_guid\":\"" + response.body().getPets_info().get(i).getHastags().get(l).getHastag_info().getHastag_guid() + "\"}";
                                    }
                                    if (l != response.body().getPets_info().get(i).getHastags().size() - 1) {
                                        cameHashtagGuides2 += ",";
                                    }
                                }
                                String cameHashtagGuides = "[" + cameHashtagGuides2 + "]";
                                System.out.println("jordan cameHashtagGuides" + cameHashtagGuides);

                                // herşeyi tamamlamış PET_HASHTAGS INFORMATION
                                String[] cameHashtagTitles = new String[response.body().getPets_info().get(i).getHastags().size()];
                                String[] cameHashtagIcons = new String[response.body().getPets_info().get(i).getHastags().size()];
                                String[] cameHashtagGuides4 = new String[response.body().getPets_info().get(i).getHastags().size()];

                                // herşeyi tamamlamış USER_HASHTAGS INFORMATION
                                String[] cameHashtagTitles2 = new String[response.body().getHastags().size()];
                                String[] cameHashtagIcons2 = new String[response.body().getHastags().size()];
                                String[] cameHashtagGuides5 = new String[response.body().getHastags().size()];

                                if (response.body().getPets_info().get(i).getHastags() != null && response.body().getPets_info().get(i).getHastags().size() > 0) {
                                    for (int j = 0; j < response.body().getPets_info().get(i).getHastags().size(); j++) {
                                        switch (currentLanguage) {
                                            case "Türkçe":
                                                cameHashtagTitles[j] = response.body().getPets_info().get(i).getHastags().get(j).getHastag_info().getTurkish_title();
                                                break;
                                            case "русский":
                                                cameHashtagTitles[j] = response.body().getPets_info().get(i).getHastags().get(j).getHastag_info().getRussian_title();
                                                break;
                                            case "українська":
                                                cameHashtagTitles[j] = response.body().getPets_info().get(i).getHastags().get(j).getHastag_info().getUkrainian_title();
                                                break;
                                            default:
                                                cameHashtagTitles[j] = response.body().getPets_info().get(i).getHastags().get(j).getHastag_info().getTitle();
                                                break;
                                        }
                                        cameHashtagIcons[j] = response.body().getPets_info().get(i).getHastags().get(j).getHastag_info().getIcon();
                                        cameHashtagGuides4[j] = response.body().getPets_info().get(i).getHastags().get(j).getHastag_info().getHastag_guid();
                                    }
                                }

                                // The user's hashtags are stored again in this branch with the
                                // same language rules as the pet's. This keeps both sets in the
                                // language of currentLanguage.
                                if (response.body().getHastags() != null && response.body().getHastags().size() > 0) {
                                    for (int j = 0; j < response.body().getHastags().size(); j++) {
                                        switch (currentLanguage) {
                                            case "Türkçe":
                                                cameHashtagTitles2[j] = response.body().getHastags().get(j).getHastag_info().getTurkish_title();
                                                break;
                                            case "русский":
                                                cameHashtagTitles2[j] = response.body().getHastags().get(j).getHastag_info().getRussian_title();
                                                break;
                                            case "українська":
                                                cameHashtagTitles2[j] = response.body().getHastags().get(j).getHastag_info().getUkrainian_title();
                                                break;
                                            default:
                                                cameHashtagTitles2[j] = response.body().getHastags().get(j).getHastag_info().getTitle();
                                                break;
                                        }
                                        cameHashtagIcons2[j] = response.body().getHastags().get(j).getHastag_info().getIcon();
                                        cameHashtagGuides5[j] = response.body().getHastags().get(j).getHastag_info().getHastag_guid();
                                    }
                                }
                                // Same JSON text format as the user's guid list in the no-pet
                                // branch. For example, one guid "a" gives [{"hastag_guid":"a"}].
                                String cameHashtagGuides6 = "";
                                for (int i2 = 0; i2 < response.body().getHastags().size(); i2++) {
                                    cameHashtagGuides6 += "{\"hastag_guid\":\"" + response.body().getHastags().get(i2).getHastag_info().getHastag_guid() + "\"}";
                                    if (i2 != response.body().getHastags().size() - 1) {
                                        cameHashtagGuides6 += ",";
                                    }
                                }
                                String superCameHashtagGuides2 = "[" + cameHashtagGuides6 + "]";


                                preferenceManager.putString("currentPetName", response.body().getPets_info().get(i).getName());
                                preferenceManager.putInt("KEY_CURRENT_PET_DIRECT_MESSAGE_COUNT", response.body().getPets_info().get(i).getDirect_message_count());
                                preferenceManager.putInt("KEY_CURRENT_PET_SUPER_LIKE_COUNT", response.body().getPets_info().get(i).getSuper_like_count());
                                preferenceManager.putString("currentPetAbout", response.body().getPets_info().get(i).getAbout());
                                preferenceManager.putString("currentPetAge", getPetAge(response.body().getPets_info().get(i).getBirthday()));
                                preferenceManager.putString("currentPetGender", response.body().getPets_info().get(i).getGender());
                                preferenceManager.putString("currentPetBirthday", response.body().getPets_info().get(i).getBirthday());
                                preferenceManager.putString("currentUserName", response.body().getPets_info().get(i).getUser_pet_guid());
                                preferenceManager.putString("currentPetType", response.body().getPets_info().get(i).getType());
                                preferenceManager.putString("currentPetBreed", response.body().getPets_info().get(i).getBreed_info().getBreed_name());
                                preferenceManager.putString("currentPetBreeGuid", response.body().getPets_info().get(i).getBreed_guid());
                                preferenceManager.putString("currentPetHashtagGuides", cameHashtagGuides);
                                preferenceManager.putStringArray("currentPetHashtagTitlesArray", cameHashtagTitles);
                                preferenceManager.putStringArray("currentPetHashtagIconsArray", cameHashtagIcons);
                                preferenceManager.putStringArray("currentPetHashtagGuidesArray", cameHashtagGuides4);
                                preferenceManager.putStringArray("currentUserHashtagTitlesArray", cameHashtagTitles2);
                                preferenceManager.putStringArray("currentUserHashtagIconsArray", cameHashtagIcons2);
                                preferenceManager.putStringArray("currentUserHashtagGuidesArray", cameHashtagGuides5);
                                preferenceManager.putString("currentUserHashtagGuides", superCameHashtagGuides2);

                                // PETIN RESIMLERI BAŞLANGIÇ
                                // PRIMARY = PROFILE
                                preferenceManager.putString("currentPetFirstImage", null);
                                preferenceManager.putString("currentPetSecondImage", null);
                                preferenceManager.putString("currentPetThirdImage", null);
                                boolean firstFreeCount = true;
                                boolean secondFreeCount = true;
                                boolean thirdFreeCount = true;
                                for (int k = 0; k < response.body().getPets_info().get(i).getPet_images().size(); k++) {
                                    if (response.body().getPets_info().get(i).getPet_images().get(k).getIs_profile().equals("1")) {
                                        preferenceManager.putString("currentPetProfileImage", response.body().getPets_info().get(i).getPet_images().get(k).getImage_name());

                                        // The profile fragment icon is loaded as an 80 x 80
                                        // center-cropped bitmap.
                                        RequestOptions requestOptions = new RequestOptions().centerCrop().override(80, 80);
                                        // Glide refuses to start a load for a destroyed activity,
                                        // so the load is skipped if the response arrives after the
                                        // screen is gone. The progress bar below is hidden either
                                        // way.
                                        if (!isDestroyed()) {
                                            Glide.with(MainActivity.this)
                                                    .asBitmap()
                                                    .apply(requestOptions)
                                                    .load("https://pet-storage.example/app/public/images/pets/" + response.body()
                                                            .getPets_info().get(i).getPet_images().get(k).getImage_name())
                                                    .into(profileFragmentImage);
                                        }
                                        // Reached only when the active pet has an image marked as
                                        // profile. Otherwise the progress bar keeps its current
                                        // visibility.
                                        fourthFragmentProgressBar.setVisibility(View.GONE);

                                        preferenceManager.putString("KEYTEMPCURRENTPETURLFORSEARCHCIRCLE", response.body().getPets_info().get(i).getPet_images().get(k).getImage_name());
                                    } else if (firstFreeCount) {
                                        preferenceManager.putString("currentPetFirstImage", response.body().getPets_info().get(i).getPet_images().get(k).getImage_name());
                                        preferenceManager.putString("currentPetFirstImageIsProfile", response.body().getPets_info().get(i).getPet_images().get(k).getIs_profile());
                                        firstFreeCount = false;
                                    } else if (secondFreeCount) {
                                        preferenceManager.putString("currentPetSecondImage", response.body().getPets_info().get(i).getPet_images().get(k).getImage_name());
                                        preferenceManager.putString("currentPetSecondImageIsProfile", response.body().getPets_info().get(i).getPet_images().get(k).getIs_profile());
                                        secondFreeCount = false;
                                    } else if (thirdFreeCount) {
                                        preferenceManager.putString("currentPetThirdImage", response.body().getPets_info().get(i).getPet_images().get(k).getImage_name());
                                        preferenceManager.putString("currentPetThirdImageIsProfile", response.body().getPets_info().get(i).getPet_images().get(k).getIs_profile());
                                        thirdFreeCount = false;
                                    }
                                }
                                // Counts every pet image, including the profile image and any
                                // image beyond the three slots.
                                preferenceManager.putInt("currentPetImageCount", response.body().getPets_info().get(i).getPet_images().size());

                                // The list thumbnail uses the first entry of pet_images, which is
                                // not necessarily the profile image. get(0) throws on an empty
                                // list, so every pet must have at least one image here.
                                yaserprofil.add(new PetProfilesModel(response.body().getPets_info().get(i).getUser_pet_guid(),
                                        "https://pet-storage.example/app/public/images/pets/" + response.body().getPets_info().get(i).getPet_images().get(0).getImage_name(),
                                        response.body().getPets_info().get(i).getName(), response.body().getPets_info().get(i).getBreed_info().getBreed_name(),
                                        false));
                                // Stores the position of the active pet within pets_info.
                                preferenceManager.putInt("deneme25SenderName", i);
                            } else { // not active pet
                                yaserprofil.add(new PetProfilesModel(response.body().getPets_info().get(i).getUser_pet_guid(),
                                        "https://pet-storage.example/app/public/images/pets/" + response.body().getPets_info().get(i).getPet_images().get(0).getImage_name(),
                                        response.body().getPets_info().get(i).getName(), response.body().getPets_info().get(i).getBreed_info().getBreed_name(),
                                        false));
                            }
                        }
                        ((MyApplication) getApplication()).setPetProfiles(yaserprofil);

                        // True whenever the server sent a gender, even an empty one.
                        preferenceManager.putBoolean("userInfoGirdiMi", response.body().getGender() != null);

                        // The user fields are written after the pet loop. They are the same set of
                        // keys stored for a user without a pet.
                        preferenceManager.putString("currentUserFullName", response.body().getFullname());
                        preferenceManager.putString("currentUserEmail", response.body().getEmail());
                        preferenceManager.putString("currentUserPhoneNumber", response.body().getPhone_number());
                        preferenceManager.putString("currentUserAbout", response.body().getAbout());
                        preferenceManager.putString("currentUserAge", getSitterAge(response.body().getBirthday()));
                        preferenceManager.putString("currentUserGender", response.body().getGender());
                        preferenceManager.putString("currentUserBirthday", response.body().getBirthday());
                        preferenceManager.putString("currentUserFcmToken", response.body().getFcm());
                        preferenceManager.putString("currentUserUid", response.body().getFuid());
                        preferenceManager.putInt("currentUserImageCount", response.body().getUser_images().size());


                        // KULLANICININ RESİMLERİ BAŞLANGIÇ
                        // PRIMARY = PROFILE
                        preferenceManager.putString("currentUserFirstImage", null);
                        preferenceManager.putString("currentUserSecondImage", null);
                        preferenceManager.putString("currentUserThirdImage", null);
                        boolean firstFreeCount = true;
                        boolean secondFreeCount = true;
                        boolean thirdFreeCount = true;
                        for (int k = 0; k < response.body().getUser_images().size(); k++) {
                            if (response.body().getUser_images().get(k).getIs_profile().equals("1")) {
                                preferenceManager.putString("currentUserProfileImage", response.body().getUser_images().get(k).getImage_name());
                            } else if (firstFreeCount) {
                                preferenceManager.putString("currentUserFirstImage", response.body().getUser_images().get(k).getImage_name());
                                preferenceManager.putString("currentUserFirstImageIsProfile", response.body().getUser_images().get(k).getIs_profile());
                                firstFreeCount = false;
                            } else if (secondFreeCount) {
                                preferenceManager.putString("currentUserSecondImage", response.body().getUser_images().get(k).getImage_name());
                                preferenceManager.putString("currentUserSecondImageIsProfile", response.body().getUser_images().get(k).getIs_profile());
                                secondFreeCount = false;
                            } else if (thirdFreeCount) {
                                preferenceManager.putString("currentUserThirdImage", response.body().getUser_images().get(k).getImage_name());
                                preferenceManager.putString("currentUserThirdImageIsProfile", response.body().getUser_images().get(k).getIs_profile());
                                thirdFreeCount = false;
                            }
                        }

                        System.out.println("jordan Hale userInfo 3333333333333 " + (System.currentTimeMillis() - tim) + " ms");

                        // whichFragment starts at 1. When it is 4, the profile fragment is
                        // refreshed only if it exists, is visible and is resumed. Otherwise it
                        // keeps what it already shows.
                        if (whichFragment == 1) {
                            System.out.println("jordan Hale usersForSwipe  3333333333333 " + (System.currentTimeMillis() - tim) + " ms");
                        }
                        if (whichFragment == 4) {
                            if (profileFragment.getInstance() != null) {
                                if (profileFragment.getInstance().isVisible() && profileFragment.getInstance().isResumed()) {
                                    profileFragment.getInstance().yenile();
                                }
                            }
                        }
                    }
                    // Set after any successful response with a body, in both branches. It is not
                    // set when the request fails.
                    preferenceManager.putBoolean("KEY_USER_INFO_CALLED_FOR_FIRST_TIME", true);
                } else { // UNEXPECTED ERROR
                    Log.i("jordan MainActivity/userInfoLaunchScreen: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(sentBody) + "\nreceived response: " + response);
                    // The request and response go to the remote log only when
                    // KEY_INSTRUCTIONS_SAVE_LOG is 1.
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),"\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(sentBody) + "\nresponse: " + response,"MainActivity/userInfoLaunchScreen/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfoModel> call, Throwable t) {
                Log.i("jordan MainActivity/userInfoLaunchScreen/onFailure: ", "Error: " + t);
                // Retrofit reports network and I/O problems as IOException. Only other failures,
                // such as a body that cannot be converted, are sent to the remote log, and only
                // when KEY_INSTRUCTIONS_SAVE_LOG is 1.
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "MainActivity/userInfoLaunchScreen/onFailure");
                    }
                }
            }
        });
    }
}
