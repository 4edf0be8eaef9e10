/*
 * Downloads reference data, settings and payment links from the app's backend through Retrofit and
 * caches the results in PreferenceManager so that other screens can read them later without
 * another request. Each request is enqueued asynchronously, and its callback writes preferences
 * only on a successful response. Errors are written to the Android log and, when the cached
 * KEY_INSTRUCTIONS_SAVE_LOG instruction equals 1, are also reported to the server through the
 * static saveLog. One chain of calls opens PlatinumActivity: location permission and GPS, then
 * reverse geocoding to a country code, then a country GUID lookup, then a payment links request.
 * The other methods are independent requests, and several of them only send data and ignore the
 * reply.
 */
package com.evbelix.api.network;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.activities.PlatinumActivity;
import com.evbelix.api.models.BreedsModel;
import com.evbelix.api.models.GetCountryAreaCodesByShortModel;
import com.evbelix.api.models.GetPaymentLinksModel;
import com.evbelix.api.models.GoogleVisionSettingsModel;
import com.evbelix.api.models.InstructionsModel;
import com.evbelix.api.models.KeysModel;
import com.evbelix.api.models.PurposesModel;
import com.evbelix.api.models.SendWelcomeMessageModel;
import com.evbelix.api.models.UserHashtagesModel;
import com.evbelix.api.models.UserInfoModel;
import com.evbelix.api.other.GpsTracker;
import com.evbelix.api.responses.BreedsResponse;
import com.evbelix.api.responses.DeleteUserAtUaAnimalsResponse;
import com.evbelix.api.responses.GetCountryAreaCodesByShortResponse;
import com.evbelix.api.responses.GetPaymentLinksResponse;
import com.evbelix.api.responses.HastagsResponse;
import com.evbelix.api.responses.PurposesResponse;
import com.evbelix.api.responses.SaveLogResponse;
import com.evbelix.api.responses.SaveReportResponse;
import com.evbelix.api.responses.SendWelcomeMessageResponse;
import com.evbelix.api.responses.UpdateLocationResponse;
import com.evbelix.api.responses.UserInfoResponse;
import com.evbelix.api.utilities.Constants;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance is tied to a single Context. That Context is used for preferences, dialogs, toasts,
 * the geocoder and activity starts, so it has to be one that can show UI when the location or
 * payment methods run. The instance also holds one-shot flags, so a dialog shown once by an
 * instance is not shown again by that same instance.
 */
public class FetchData {

    /**
     * Used for starting activities and settings screens, for building AlertDialog and Toast, for
     * checking the location permission and for the Geocoder. An activity context is needed because
     * this class shows dialogs.
     */
    Context context;
    /**
     * Shared store for everything this class caches. Each callback writes its results here under
     * fixed string keys. The callbacks also read the save-log flag and the user identity here
     * before calling saveLog.
     */
    private final PreferenceManager preferenceManager;
    /**
     * Used only to decide which form of the response to log. Whether the check passes or fails has
     * no effect on what gets stored.
     */
    private Helper helper = new Helper();
    /**
     * Both flags start true and each is cleared after its first use. checkPermission123 allows the
     * app-info dialog to be shown once when the permission is missing. checkPermission1234 allows
     * the GPS settings alert to be shown once when location cannot be read.
     */
    boolean checkPermission123 = true, checkPermission1234 = true;
    /**
     * Static, so it is created once when the class loads and every FetchData instance shares it,
     * as do the static methods saveLog, deleteUserAtUaAnimals and sendWelcomeMessage, which have
     * no instance of their own.
     */
    static ApiService apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
    /**
     * Replaced with a new tracker on each getLocation2 call that gets past the permission check.
     * Only the coordinates from that one call are used.
     */
    private GpsTracker gpsTracker;

    /**
     * Builds the PreferenceManager from the same context that is kept for UI work, so every cached
     * value goes into that context's preference store.
     */
    public FetchData(Context context) {
        preferenceManager = new PreferenceManager(context);
        this.context = context;
    }

    /**
     * Caches breed names and GUIDs for one pet type. petTypeGuid is sent as the request value, and
     * it also selects the preference key prefix: "Cat", "Dog", "Bird" or "Exotic" give cat, dog,
     * bird or exotic keys. Any other value still sends the request, but nothing is stored.
     */
    public void fetchBreeds (String petTypeGuid) {
        System.out.println("sam Displayed fetchbreed kartsayfasi with basladiiiiiiiiii");
        BreedsResponse breedsResponse = new BreedsResponse(petTypeGuid);
        Log.i("alex fetchBreeds sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(breedsResponse));
        Log.i("alex breeds isCalled ", petTypeGuid);
        apiService.breeds(breedsResponse).enqueue(new Callback<BreedsModel>() {
            @Override
            public void onResponse(Call<BreedsModel> call, Response<BreedsModel> response) {
                // Only the logging depends on this check. Both branches are followed by the same
                // success handling below.
                if (helper.isJSONValid(response.body()+"")) {
                    Log.i("alex breeds received response1", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                }else {
                    Log.i("alex breeds received response2", response.body()+"");
                }
                // On success, four parallel arrays are built from the breed list. Titles and guids
                // have one entry per breed at the same index, so the title and GUID for position i
                // always describe the same breed.
                if (response.isSuccessful()) {
                    String[] titles = new String[response.body().getBreeds().size()];
                    String[] guids = new String[response.body().getBreeds().size()];

                    // register lists leave out the first entry
                    String[] titlesRegister = new String[Math.max(0, response.body().getBreeds().size()-1)];
                    String[] guidsRegister = new String[Math.max(0, response.body().getBreeds().size()-1)];
                    for (int i=0; i<response.body().getBreeds().size(); i++) {
                        titles[i] = response.body().getBreeds().get(i).getBreed_name();
                        guids[i] = response.body().getBreeds().get(i).getBreed_guid();
                    }
                    // Each entry is shifted down one place. Breed index 1 goes to register index
                    // 0, index 2 to index 1, and so on, so every register array is one shorter
                    // than the full array.
                    for (int i=1; i<response.body().getBreeds().size(); i++) {
                        titlesRegister[i-1] = response.body().getBreeds().get(i).getBreed_name();
                        guidsRegister[i-1] = response.body().getBreeds().get(i).getBreed_guid();
                    }
                    // equals is called on petTypeGuid, which is captured from the method argument.
                    // The comparison is case-sensitive, so "cat" matches no branch and nothing is
                    // stored.
                    if (petTypeGuid.equals("Cat")) {
                        preferenceManager.putStringArray("catBreedTitles", titles);
                        preferenceManager.putStringArray("catBreedGuides", guids);
                        
                        preferenceManager.putStringArray("catBreedTitlesRegister", titlesRegister);
                        preferenceManager.putStringArray("catBreedGuidesRegister", guidsRegister);
                    } else if (petTypeGuid.equals("Dog")) {
                        preferenceManager.putStringArray("dogBreedTitles", titles);
                        preferenceManager.putStringArray("dogBreedGuides", guids);

                        preferenceManager.putStringArray("dogBreedTitlesRegister", titlesRegister);
                        preferenceManager.putStringArray("dogBreedGuidesRegister", guidsRegister);
                    } else if (petTypeGuid.equals("Bird")) {
                        preferenceManager.putStringArray("birdBreedTitles", titles);
                        preferenceManager.putStringArray("birdBreedGuides", guids);

                        preferenceManager.putStringArray("birdBreedTitlesRegister", titlesRegister);
                        preferenceManager.putStringArray("birdBreedGuidesRegister", guidsRegister);
                    } else if (petTypeGuid.equals("Exotic")) {
                        preferenceManager.putStringArray("exoticBreedTitles", titles);
                        preferenceManager.putStringArray("exoticBreedGuides", guids);

                        preferenceManager.putStringArray("exoticBreedTitlesRegister", titlesRegister);
                        preferenceManager.putStringArray("exoticBreedGuidesRegister", guidsRegister);
                    }

                } else {
                    Log.i("alex FetchData/breeds: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(breedsResponse) + "\nreceived response: " + response);
                    // A failed breed request only reaches the server log when the instruction flag
                    // cached by fetchInstructions equals 1. The sent body and the response are
                    // included so that the server can see what was requested.
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(breedsResponse) + "\nresponse: " + response, "FetchData/breeds/onResponse");
                    }
                }
            }
            @Override
            public void onFailure(Call<BreedsModel> call, Throwable t) {
                Log.i("alex FetchData/breeds/onFailure: ", "Error: " + t);
                // Retrofit reports network and I/O failures as IOException. Those failures are
                // only written to the Android log. Other throwables, such as errors while
                // converting the response, are also sent to saveLog when the flag is on.
                if (! (t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "FetchData/breeds/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Caches the list of purposes as three parallel arrays of titles, GUIDs and icons, all with
     * the same length and order as the server list.
     */
    public void fetchPurposes () {
        // The same fixed GUID appears as the fallback country GUID in the payment methods and as
        // the second value of the hashtag request.
        PurposesResponse purposesResponse = new PurposesResponse("6CB5CEBC-A8AE-467D-8A85-14415E829D2C");
        Log.i("alex fetchPurposes sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(purposesResponse));
        Log.i("alex purposes isCalled ", "");
        apiService.purposes(purposesResponse).enqueue(new Callback<List<PurposesModel>>() {
            @Override
            public void onResponse(Call<List<PurposesModel>> call, Response<List<PurposesModel>> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("alex purposes received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                }else {
                    Log.i("alex purposes received response", response.body()+"");
                }
                if (response.isSuccessful()) {
                    String[] purposeTitles = new String[response.body().size()];
                    String[] purposeGuides = new String[response.body().size()];
                    String[] purposeIcons = new String[response.body().size()];

                    // getDisplayLanguage() with no argument returns the language name written in
                    // that language itself, so a Turkish default locale gives "Türkçe". Only the
                    // three names in the switch pick a translated title; every other language,
                    // English included, falls back to getTitle().
                    String selectedLanguage = Locale.getDefault().getDisplayLanguage();
                    for (int i=0; i<response.body().size(); i++) {
                        // Only the title depends on the language. The GUID and the icon are stored
                        // the same way for every locale, so a change of device language needs a
                        // new fetch before the cached titles follow it.
                        switch (selectedLanguage) {
                            case "українська":
                                purposeTitles[i] = response.body().get(i).getUkrainian_title();
                                break;
                            case "русский":
                                purposeTitles[i] = response.body().get(i).getRussian_title();
                                break;
                            case "Türkçe":
                                purposeTitles[i] = response.body().get(i).getTurkish_title();
                                break;
                            default:
                                purposeTitles[i] = response.body().get(i).getTitle();
                        }
                        purposeGuides[i] = response.body().get(i).getPurpose_guid();
                        purposeIcons[i] = response.body().get(i).getIcon();
                    }
                    // The stored titles are in the language that was active at fetch time. Entries
                    // at the same index in the three arrays describe the same purpose.
                    preferenceManager.putStringArray("purposeTitles", purposeTitles);
                    preferenceManager.putStringArray("purposeGuides", purposeGuides);
                    preferenceManager.putStringArray("purposeIcons", purposeIcons);

                    for (int i=0; i<purposeTitles.length; i++) {
                        System.out.println("alex alex " + purposeTitles[i]);
                    }

                } else {
                    Log.i("alex FetchData/purposes: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(purposesResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(purposesResponse) + "\nresponse: " + response, "FetchData/purposes/onResponse");
                    }
                }
            }
            @Override
            public void onFailure(Call<List<PurposesModel>> call, Throwable t) {
                Log.i("alex FetchData/purposes/onFailure: ", "Error: " + t);
                if (! (t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "FetchData/purposes/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Caches hashtags for one owner type. "user" and "pet" select separate key sets, and any other
     * value sends the request but stores no arrays.
     */
    public void fetchHashtags (String hashtagType) {
        // hashtagType is sent together with the same fixed GUID used in fetchPurposes.
        HastagsResponse hastagsResponse = new HastagsResponse(hashtagType, "6CB5CEBC-A8AE-467D-8A85-14415E829D2C");
        Log.i("alex fetchHashtags sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(hastagsResponse));
        Log.i("alex hastags isCalled ", hashtagType);
        apiService.hastags(hastagsResponse).enqueue(new Callback<UserHashtagesModel>() {
            @Override
            public void onResponse(Call<UserHashtagesModel> call, Response<UserHashtagesModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("alex hastags received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                }else {
                    Log.i("alex hastags received response", response.body()+"");
                }
                // Unlike fetchPurposes, every language variant is stored, in four title arrays
                // plus GUIDs and icons, all indexed alike. Readers of these keys can then choose
                // the language when they display the values instead of at fetch time.
                if (response.isSuccessful()) {
                    String[] hashtagTitles = new String[response.body().getHastags().size()];
                    String[] hashtagTurkishTitles = new String[response.body().getHastags().size()];
                    String[] hashtagRussianTitles = new String[response.body().getHastags().size()];
                    String[] hashtagUkrainainTitles = new String[response.body().getHastags().size()];
                    String[] hashtagGuids = new String[response.body().getHastags().size()];
                    String[] hashtagIcons = new String[response.body().getHastags().size()];
                    for  (int i=0; i<response.body().getHastags().size(); i++) {
                        hashtagTitles[i] = response.body().getHastags().get(i).getTitle();
                        hashtagTurkishTitles[i] = response.body().getHastags().get(i).getTurkish_title();
                        hashtagRussianTitles[i] = response.body().getHastags().get(i).getRussian_title();
                        hashtagUkrainainTitles[i] = response.body().getHastags().get(i).getUkrainian_title();
                        hashtagGuids[i] = response.body().getHastags().get(i).getHastag_guid();
                        hashtagIcons[i] = response.body().getHastags().get(i).getIcon();
                    }
                    // This comparison is case-sensitive. It only chooses which key prefix is
                    // written.
                    if (hashtagType.equals("user")) {
                        preferenceManager.putStringArray("userFetchedHashtagTitles", hashtagTitles);
                        preferenceManager.putStringArray("userFetchedHashtagTurkishTitles", hashtagTurkishTitles);
                        preferenceManager.putStringArray("userFetchedHashtagRussianTitles", hashtagRussianTitles);
                        preferenceManager.putStringArray("userFetchedHashtagUkrainianTitles", hashtagUkrainainTitles);
                        preferenceManager.putStringArray("userFetchedHashtagGuides", hashtagGuids);
                        preferenceManager.putStringArray("userFetchedHashtagIcons", hashtagIcons);
                    } else if (hashtagType.equals("pet")) {
                        preferenceManager.putStringArray("petFetchedHashtagTitles", hashtagTitles);
                        preferenceManager.putStringArray("petFetchedHashtagTurkishTitles", hashtagTurkishTitles);
                        preferenceManager.putStringArray("petFetchedHashtagRussianTitles", hashtagRussianTitles);
                        preferenceManager.putStringArray("petFetchedHashtagUkrainianTitles", hashtagUkrainainTitles);
                        preferenceManager.putStringArray("petFetchedHashtagGuides", hashtagGuids);
                        preferenceManager.putStringArray("petFetchedHashtagIcons", hashtagIcons);
                    }
                    System.out.println("alex fetchdata done breed");
                    // This flag is set after any successful hashtag response, including one whose
                    // type matched neither branch. It is set here and not in fetchBreeds or
                    // fetchPurposes, so it says nothing about whether those requests succeeded.
                    preferenceManager.putBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME", true);
                } else {
                    Log.i("alex FetchData/hastags: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(hastagsResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(hastagsResponse) + "\nresponse: " + response, "FetchData/hastags/onResponse");
                    }
                }
            }
            @Override
            public void onFailure(Call<UserHashtagesModel> call, Throwable t) {
                Log.i("alex FetchData/hastags/onFailure: ", "Error: " + t);
                if (! (t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "FetchData/hastags/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Written only by the fetchUserInfo callback when a response succeeds. It keeps the most
     * recent successful body for this instance.
     */
    UserInfoModel userInfoModel;
    /**
     * Enqueues the user info request built from userGuid and apiKey. A failed HTTP status is only
     * printed to stdout and is never passed to saveLog, unlike the other methods in this class.
     * Network failures follow the usual IOException rule in onFailure.
     */
    public UserInfoModel fetchUserInfo(String apiKey, String userGuid) {
        System.out.println("alex Doe userInfo cagirilmis ");
        UserInfoResponse userInfoResponse = new UserInfoResponse(userGuid, apiKey);
        Log.i("alex userInfo isCalled ", "");
        apiService.userInfo(userInfoResponse).enqueue(new Callback<UserInfoModel>() {
            @Override
            public void onResponse(Call<UserInfoModel> call, Response<UserInfoModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("alex userInfo received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                }else {
                    Log.i("alex userInfo received response", response.body()+"");
                }
                if (response.isSuccessful()) {
                    // The callback runs after the request finishes, so the field is filled
                    // asynchronously. Nothing else in this class reads it except the return
                    // statement of fetchUserInfo.
                    userInfoModel = response.body();
                    // This flag is set only after a successful HTTP status. A failed status or a
                    // network failure leaves it unchanged.
                    preferenceManager.putBoolean("KEY_USER_INFO_CALLED_FOR_FIRST_TIME", true);
                } else {
                    System.out.println("alex: yanlis dondu");
                }
            }
            @Override
            public void onFailure(Call<UserInfoModel> call, Throwable t) {
                Log.i("alex FetchData/userInfo/onFailure: ", "Error: " + t);
                if (! (t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "FetchData/userInfo/onFailure");
                    }
                }
            }
        });
        return userInfoModel;
    }

    /**
     * Fetches service keys and stores the first key set in preferences under the Constants key
     * names. A success with a null or empty key list stores nothing, and that case is neither
     * logged nor reported.
     */
    public void fetchKeysFromAWS() {
        Log.i("alex getKeys isCalled ", "");
        apiService.getKeys().enqueue(new Callback<KeysModel>() {
            @Override
            public void onResponse(Call<KeysModel> call, Response<KeysModel> response) {
                // the body holds keys, so only the status code is logged
                Log.i("alex getKeys received response", "code: " + response.code());
                // A success without a body is treated the same as an error status. The log and the
                // report carry the response summary but no body, in line with the rule above about
                // not logging keys.
                if (!response.isSuccessful() || response.body() == null) {
                    Log.i("alex FetchData/getKeys: Server returned an error:", "\nSentBody: " + " " + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + "\nresponse: " + response, "FetchData/getKeys/onResponse");
                    }
                } else if (response.body().getKeys() != null && !response.body().getKeys().isEmpty()) {
                    // Helper.getKey reads them from here.
                    KeysModel.Key key = response.body().getKeys().get(0);
                    // The three keys are written one after another. If one getter returns null,
                    // whatever the PreferenceManager stores for null replaces any earlier value.
                    preferenceManager.putString(Constants.KEY_VISION_AWS_KEY, key.getVision_key());
                    preferenceManager.putString(Constants.KEY_FCM_AWS_KEY, key.getFcm_key());
                    preferenceManager.putString(Constants.KEY_MAP_AWS_KEY, key.getMap_key());
                }
            }
            @Override
            public void onFailure(Call<KeysModel> call, Throwable t) {
                Log.i("alex FetchData/getKeys/onFailure: ", "Error: " + t);
                if (! (t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "FetchData/getKeys/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Caches server-driven switches: the Google Vision toggle, the save-log flag, pop-up and
     * update settings, and the sniffer team match data. The save-log flag stored here gates every
     * saveLog call in the instance methods. Until this succeeds, those calls use whatever getInt
     * returns for a key that was never set.
     */
    public void fetchInstructions() {
        Log.i("alex getKeys isCalled ", "");
        apiService.getInstructions().enqueue(new Callback<InstructionsModel>() {
            @Override
            public void onResponse(Call<InstructionsModel> call, Response<InstructionsModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("alex getInstructions received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                }else {
                    Log.i("alex getInstructions received response", response.body()+"");
                }
                // Only the first instruction entry is read. Every value below comes from get(0) of
                // the same list, so the integers and strings stored together always come from one
                // instruction record.
                if (response.isSuccessful() && response.body() != null) {
                    // Six integer switches are stored first. Other code compares
                    // KEY_INSTRUCTIONS_SAVE_LOG with 1, so the server has to send exactly 1 to
                    // turn on remote error logging.
                    preferenceManager.putInt("KEY_INSTRUCTIONS_GOOGLE_VISION", response.body().getInstructions().get(0).getGoogle_vision());
                    preferenceManager.putInt("KEY_INSTRUCTIONS_SAVE_LOG", response.body().getInstructions().get(0).getSave_log());
                    preferenceManager.putInt("KEY_INSTRUCTIONS_POP_UP_SHOW", response.body().getInstructions().get(0).getPop_up_show());
                    preferenceManager.putInt("KEY_INSTRUCTIONS_UPDATE_VERSION_POP_UP_SHOW", response.body().getInstructions().get(0).getUpdate_version_pop_up());
                    preferenceManager.putInt("KEY_INSTRUCTIONS_FORCE_UPDATE_VERSION", response.body().getInstructions().get(0).getForce_update_version());
                    preferenceManager.putInt("KEY_INSTRUCTIONS_SNIFFER_TEAM_MATCH", response.body().getInstructions().get(0).getSniffer_team_match());

                    // The string settings come from the same first entry: pop-up text, the latest
                    // app version, and the sniffer team GUIDs, UID and message.
                    preferenceManager.putString("KEY_INSTRUCTIONS_POP_UP_MESSAGE", response.body().getInstructions().get(0).getPop_up_message());
                    preferenceManager.putString("KEY_INSTRUCTIONS_LAST_APP_VERSION", response.body().getInstructions().get(0).getLast_app_version());
                    preferenceManager.putString("KEY_INSTRUCTIONS_SNIFFER_TEAM_PET_GUID", response.body().getInstructions().get(0).getSniffer_team_pet_guid());
                    preferenceManager.putString("KEY_INSTRUCTIONS_SNIFFER_TEAM_USER_GUID", response.body().getInstructions().get(0).getSniffer_team_user_guid());
                    preferenceManager.putString("KEY_INSTRUCTIONS_SNIFFER_TEAM_UID", response.body().getInstructions().get(0).getSniffer_team_uid());
                    preferenceManager.putString("KEY_INSTRUCTIONS_SNIFFER_TEAM_MESSAGE", response.body().getInstructions().get(0).getSniffer_team_message());
                } else {
                    Log.i("alex FetchData/getInstructions: Server returned an error:", "\nSentBody: " + " " + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + " " + "\nresponse: " + response, "FetchData/getInstructions/onResponse");
                    }
                }
            }
            @Override
            public void onFailure(Call<InstructionsModel> call, Throwable t) {
                Log.i("alex FetchData/getInstructions/onFailure: ", "Error: " + t);
                if (! (t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "FetchData/getInstructions/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Entry point for the platinum screen. It only starts the location chain. PlatinumActivity
     * opens later, from a network callback, and only if every step succeeds: permission and GPS, a
     * non-zero latitude, then the country lookup and the payment links request.
     */
    public void getPaymentLinksAndGotoPlatinumActivity() {
        getLocation2();
    }

    /**
     * Second half of the chain. It fetches prices and links for a country, caches them, and then
     * opens PlatinumActivity. A null countryGuid is replaced by the fixed fallback GUID before the
     * request is built.
     */
    public void getPaymentLinksAndGotoPlatinumActivity2(String countryGuid) {
        // Only null is replaced here. An empty string is sent as it is.
        if (countryGuid == null)
            countryGuid = "6CB5CEBC-A8AE-467D-8A85-14415E829D2C";
        GetPaymentLinksResponse getPaymentLinksResponse = new GetPaymentLinksResponse(countryGuid);
        Log.i("alex getPaymentLinks sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(getPaymentLinksResponse));
        Log.i("alex getPaymentLinks isCalled ", "");
        apiService.getPaymentLinks(getPaymentLinksResponse).enqueue(new Callback<GetPaymentLinksModel>() {
            @Override
            public void onResponse(Call<GetPaymentLinksModel> call, Response<GetPaymentLinksModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("alex getPaymentLinks received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                }else {
                    Log.i("alex getPaymentLinks received response", response.body()+"");
                }
                // The preferences are written before the activity starts, so PlatinumActivity can
                // read the new KEY_PAYMENT_* values as soon as it opens. Each of the three plans
                // stores a link, a price and a saved ratio, and the 6 and 12 month plans also
                // store an extra value.
                if (response.isSuccessful() && response.body() != null) {
                    preferenceManager.putString("KEY_PAYMENT_1_MONTH_LINK", response.body().get_1_month_link());
                    preferenceManager.putString("KEY_PAYMENT_1_MONTH_PRICE", response.body().get_1_month_price());
                    preferenceManager.putString("KEY_PAYMENT_1_MONTH_SAVED_RATIO", response.body().get_1_month_saved_ratio());
                    
                    preferenceManager.putString("KEY_PAYMENT_6_MONTH_LINK", response.body().get_6_month_link());
                    preferenceManager.putString("KEY_PAYMENT_6_MONTH_PRICE", response.body().get_6_month_price());
                    preferenceManager.putString("KEY_PAYMENT_6_MONTH_SAVED_RATIO", response.body().get_6_month_saved_ratio());
                    preferenceManager.putString("KEY_PAYMENT_6_MONTH_AYLIK", response.body().get_6_month_aylik());

                    preferenceManager.putString("KEY_PAYMENT_12_MONTH_LINK", response.body().get_12_month_link());
                    preferenceManager.putString("KEY_PAYMENT_12_MONTH_PRICE", response.body().get_12_month_price());
                    preferenceManager.putString("KEY_PAYMENT_12_MONTH_SAVED_RATIO", response.body().get_12_month_saved_ratio());
                    preferenceManager.putString("KEY_PAYMENT_12_MONTH_AYLIK", response.body().get_12_month_aylik());

                    // This marks that payment links have been cached at least once.
                    // getPaymentLinks sets the same flag, so either path counts.
                    preferenceManager.putBoolean("KEY_FETCH_DATA_PAYMENT_LINKS_CALLED_FOR_FIRST_TIME", true);
                    // The activity is started only on a successful response with a body. An error
                    // status or a network failure leaves the user on the current screen, with only
                    // the log and report handling below.
                    Intent plt = new Intent(context, PlatinumActivity.class);
                    context.startActivity(plt);
                } else {
                    Log.i("alex FetchData/getPaymentLinks: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(getPaymentLinksResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(getPaymentLinksResponse) + "\nresponse: " + response, "FetchData/getPaymentLinks/onResponse");
                    }
                }
            }
            @Override
            public void onFailure(Call<GetPaymentLinksModel> call, Throwable t) {
                Log.i("alex FetchData/getPaymentLinks/onFailure: ", "Error: " + t);
                if (! (t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "FetchData/getPaymentLinks/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Reads the device position and continues the payment chain with its country. With no
     * permission on the first call, it shows the app-info dialog and stops. On a later call of the
     * same instance the flag is false, so the else branch runs and the tracker is created even
     * without the permission.
     */
    public void getLocation2() {
        // The && order means checkPermission123 is only consulted when the permission is missing.
        // When the permission is granted, execution always goes to the else branch.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkPermission123) {
            checkPermission123 = false;
            showAppInfoAlert();
        } else {
            // A new tracker is created on each pass, and canGetLocation decides between reading
            // coordinates and offering the GPS settings alert.
            gpsTracker = new GpsTracker(context);
            if(gpsTracker.canGetLocation()){
                double latitude = gpsTracker.getLatitude();
                double longitude = gpsTracker.getLongitude();
                // A latitude of exactly 0 is treated as no fix. In that case nothing more happens,
                // so neither the country lookup nor PlatinumActivity follows.
                if (latitude != 0) {
                    // getAddress returns "" when geocoding fails or finds nothing, and "" is then
                    // sent to the country lookup as it is.
                    String countryCode = getAddress(latitude, longitude);
                    getCountryAreaCodesByShort(countryCode);
                }
            } else {
                // The settings alert is shown at most once per instance. Later calls without a
                // location do nothing visible.
                if (checkPermission1234) {
                    gpsTracker.showSettingsAlert();
                    checkPermission1234 = false;
                }
            }
        }
    }

    /**
     * One-shot guard for showAppInfoAlert. It is cleared after the first dialog, so this instance
     * shows the dialog at most once.
     */
    boolean control = true;
    /**
     * Offers to open this app's system settings page so that the user can grant location access.
     * Nothing here requests the permission directly or continues the payment chain afterwards; the
     * user has to trigger getPaymentLinksAndGotoPlatinumActivity again.
     */
    public void showAppInfoAlert() {
        if (control) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle(R.string.gps_setting);
            alertDialog.setMessage(R.string.permission_is_denied_do_you_want_to_go_to_info_menu);
            // The positive button label is a literal and is not translated, unlike the title, the
            // message and the cancel button, which come from string resources.
            alertDialog.setPositiveButton("App Info", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // ACTION_APPLICATION_DETAILS_SETTINGS with a "package:" URI opens the details
                    // page of the package named by context.getPackageName(), which is this app.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                }
            });
            alertDialog.setNegativeButton(R.string.cancel,  new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            alertDialog.show();
            // Set only after show(), so the guard takes effect only after a dialog has actually
            // been displayed.
            control = false;
        }
    }

    /**
     * Reverse-geocodes one coordinate pair and returns the country code of the first match, with
     * "" as the result whenever nothing is found. Any exception, including one from the geocoder,
     * is caught. The user then sees a toast and the method still returns "".
     */
    public String getAddress(double lattitude, double longitude) {
        String country = "";

        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            // Asks for at most one address. The geocoder is a blocking Android call and runs on
            // the calling thread.
            List<Address> list = geocoder.getFromLocation(lattitude, longitude, 1);
            if (!list.isEmpty() && list.size() > 0) {

                TimeZone tz = TimeZone.getDefault();
                Date now = new Date();

                // getCountryCode() is taken from the first address as returned, so its letter case
                // is whatever the geocoder gives. The server lookup receives it unchanged.
                country = list.get(0).getCountryCode();

            }
        } catch (Exception e) {
            // This toast is the only feedback on a geocoder failure. The caller cannot tell it
            // apart from a location that has no country, because both return "".
            Toast.makeText(context, "No Location Name Found", Toast.LENGTH_LONG).show();
        }
        // "" is returned when the list is empty, and also when an exception was caught before the
        // assignment.
        return country;
    }

    /**
     * Looks up the country record for a short country code, caches its GUID and distance unit, and
     * then requests payment links for that GUID. A successful but empty list falls back to the
     * fixed GUID. A null body stops the chain without any log.
     */
    public void getCountryAreaCodesByShort(String sortName) {
        GetCountryAreaCodesByShortResponse getCountryAreaCodesByShortResponse = new GetCountryAreaCodesByShortResponse(sortName);
        Log.i("alex getCountryAreaCodesByShort sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(getCountryAreaCodesByShortResponse));
        Log.i("alex getCountryAreaCodesByShort isCalled ", "");
        apiService.getCountryAreaCodesByShort(getCountryAreaCodesByShortResponse).enqueue(new Callback<List<GetCountryAreaCodesByShortModel>>() {
            @Override
            public void onResponse(Call<List<GetCountryAreaCodesByShortModel>> call, Response<List<GetCountryAreaCodesByShortModel>> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("alex getCountryAreaCodesByShort received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                }else {
                    Log.i("alex getCountryAreaCodesByShort received response", response.body()+"");
                }
                // Only a successful response with a body continues the chain, and it always
                // reaches getPaymentLinksAndGotoPlatinumActivity2 by one of the two branches
                // below.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().size() > 0) {
                            // Only the first country in the list is used, both for the cached GUID
                            // and for the payment request.
                            preferenceManager.putString("KEY_COUNTRY_GUID", response.body().get(0).getCountry_guid());
                            // Exact lowercase "uk" or "us" switches distances to miles, and every
                            // other sortname sets kilometres. For example "tr" stores false and
                            // "us" stores true. The flag is rewritten on each lookup, so it
                            // follows the most recent country.
                            if (response.body().get(0).getSortname().equals("uk") || response.body().get(0).getSortname().equals("us")) {
                                preferenceManager.putBoolean("DISTANCE_IN_MILE", true);
                            } else {
                                preferenceManager.putBoolean("DISTANCE_IN_MILE", false);
                            }
                            if (response.body().get(0).getSortname().equals("uk") || response.body().get(0).getSortname().equals("us") || response.body().get(0).getSortname().equals("tr")) {
                                
                            } else if (response.body().get(0).getSortname().equals("ua")) {
                                
                            }
                            // This passes the same GUID that was just cached, so the stored
                            // KEY_COUNTRY_GUID and the payment request stay consistent.
                            getPaymentLinksAndGotoPlatinumActivity2(response.body().get(0).getCountry_guid());
                        } else {
                            // An empty result stores the fallback GUID and uses it for the payment
                            // request, so PlatinumActivity can still open with default pricing.
                            preferenceManager.putString("KEY_COUNTRY_GUID", "6CB5CEBC-A8AE-467D-8A85-14415E829D2C");

                            getPaymentLinksAndGotoPlatinumActivity2("6CB5CEBC-A8AE-467D-8A85-14415E829D2C");
                        }
                    }
                } else {
                    Log.i("alex MainActivity/getCountryAreaCodesByShort: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(getCountryAreaCodesByShortResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(getCountryAreaCodesByShortResponse) + "\nresponse: " + response, "MainActivity/getCountryAreaCodesByShort/onResponse");
                    }
                }
            }
            @Override
            public void onFailure(Call<List<GetCountryAreaCodesByShortModel>> call, Throwable t) {
                Log.i("alex MainActivity/getCountryAreaCodesByShort/onFailure: ", "Error: " + t);
                if (! (t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "MainActivity/getCountryAreaCodesByShort/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Refreshes the cached payment links for the stored country without navigating anywhere. It
     * writes the same KEY_PAYMENT_* keys and the same first-time flag as
     * getPaymentLinksAndGotoPlatinumActivity2.
     */
    public void getPaymentLinks() {
        // KEY_COUNTRY_GUID is written by getCountryAreaCodesByShort. Before any lookup, or if
        // getString returns null, the fixed fallback GUID is used instead.
        String countryGuid = preferenceManager.getString("KEY_COUNTRY_GUID");
        if (countryGuid == null)
            countryGuid = "6CB5CEBC-A8AE-467D-8A85-14415E829D2C";
        GetPaymentLinksResponse getPaymentLinksResponse = new GetPaymentLinksResponse(countryGuid);
        Log.i("alex getPaymentLinks sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(getPaymentLinksResponse));
        Log.i("alex getPaymentLinks isCalled ", "");
        apiService.getPaymentLinks(getPaymentLinksResponse).enqueue(new Callback<GetPaymentLinksModel>() {
            @Override
            public void onResponse(Call<GetPaymentLinksModel> call, Response<GetPaymentLinksModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("alex getPaymentLinks received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                }else {
                    Log.i("alex getPaymentLinks received response", response.body()+"");
                }
                if (response.isSuccessful() && response.body() != null) {
                    preferenceManager.putString("KEY_PAYMENT_1_MONTH_LINK", response.body().get_1_month_link());
                    preferenceManager.putString("KEY_PAYMENT_1_MONTH_PRICE", response.body().get_1_month_price());
                    preferenceManager.putString("KEY_PAYMENT_1_MONTH_SAVED_RATIO", response.body().get_1_month_saved_ratio());

                    preferenceManager.putString("KEY_PAYMENT_6_MONTH_LINK", response.body().get_6_month_link());
                    preferenceManager.putString("KEY_PAYMENT_6_MONTH_PRICE", response.body().get_6_month_price());
                    preferenceManager.putString("KEY_PAYMENT_6_MONTH_SAVED_RATIO", response.body().get_6_month_saved_ratio());
                    preferenceManager.putString("KEY_PAYMENT_6_MONTH_AYLIK", response.body().get_6_month_aylik());

                    preferenceManager.putString("KEY_PAYMENT_12_MONTH_LINK", response.body().get_12_month_link());
                    preferenceManager.putString("KEY_PAYMENT_12_MONTH_PRICE", response.body().get_12_month_price());
                    preferenceManager.putString("KEY_PAYMENT_12_MONTH_SAVED_RATIO", response.body().get_12_month_saved_ratio());
                    preferenceManager.putString("KEY_PAYMENT_12_MONTH_AYLIK", response.body().get_12_month_aylik());

                    // The values stored here replace those from the platinum path, so whichever
                    // response arrives last decides the cached prices.
                    preferenceManager.putBoolean("KEY_FETCH_DATA_PAYMENT_LINKS_CALLED_FOR_FIRST_TIME", true);
                } else {
                    Log.i("alex FetchData/getPaymentLinks: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(getPaymentLinksResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(getPaymentLinksResponse) + "\nresponse: " + response, "FetchData/getPaymentLinks/onResponse");
                    }
                }
            }
            @Override
            public void onFailure(Call<GetPaymentLinksModel> call, Throwable t) {
                Log.i("alex FetchData/getPaymentLinks/onFailure: ", "Error: " + t);
                if (! (t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "FetchData/getPaymentLinks/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Sends one error report to the server, built from the user GUID, the user's full name, the
     * message and a location tag in the form "Class/method/callback". It is static and uses the
     * shared apiService, so it works without an instance. Callers decide whether to call it by
     * checking the save-log flag; this method does not check it.
     */
    public static void saveLog(String userGuid, String currentUserFullName, String errorMessage, String location) {
        SaveLogResponse saveLogResponse = new SaveLogResponse(userGuid, currentUserFullName, errorMessage, location, "10.01.42");
        Log.i("alex saveLog sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(saveLogResponse));
        Log.i("alex saveLog isCalled ", "");
        // The result of the report is only written to the Android log. A failure here never calls
        // saveLog again, so a failing report cannot start a chain of further reports.
        apiService.saveLog(saveLogResponse).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.isSuccessful()) {

                } else {
                    Log.i("alex FetchData/saveLog: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(saveLogResponse) + "\nreceived response: " + response);
                }
            }
            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("alex FetchData/saveLog/onFailure: ", "Error: " + t);
            }
        });
    }

    /**
     * Static fire-and-forget request that sends the user and pet GUIDs. The only outcome is an
     * Android log entry on an error status or a failure, and no preference or UI state changes.
     */
    public static void deleteUserAtUaAnimals(String userGuid, String petGuid) {
        DeleteUserAtUaAnimalsResponse deleteUserAtUaAnimalsResponse = new DeleteUserAtUaAnimalsResponse(userGuid, petGuid);
        Log.i("alex deleteUserAtUaAnimals sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(deleteUserAtUaAnimalsResponse));
        Log.i("alex deleteUserAtUaAnimals isCalled ", "");
        apiService.deleteUserAtUaAnimals(deleteUserAtUaAnimalsResponse).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    
                } else {
                    Log.i("alex FetchData/deleteUserAtUaAnimals: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(deleteUserAtUaAnimalsResponse) + "\nreceived response: " + response);
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.i("alex FetchData/deleteUserAtUaAnimals/onFailure: ", "Error: " + t);
            }
        });
    }

    /**
     * Static request that sends the pet GUID, chat GUID and user UID. Neither callback reads the
     * response or changes any state, so callers get no sign of success or failure.
     */
    public static void sendWelcomeMessage(String petGuid, String chatGuid, String userUid) {
        SendWelcomeMessageResponse sendWelcomeMessageResponse = new SendWelcomeMessageResponse(petGuid, chatGuid, userUid);
        Log.i("alex sendWelcomeMessage sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(sendWelcomeMessageResponse));
        Log.i("alex sendWelcomeMessage isCalled ", "");
        apiService.sendWelcomeMessage(sendWelcomeMessageResponse).enqueue(new Callback<SendWelcomeMessageModel>() {
            @Override
            public void onResponse(Call<SendWelcomeMessageModel> call, Response<SendWelcomeMessageModel> response) {
                if (response.isSuccessful()) {
                    
                } else {
                    
                }
            }
            @Override
            public void onFailure(Call<SendWelcomeMessageModel> call, Throwable t) {
                
            }
        });
    }

    /**
     * Submits a user report with the given contact, type, details and country. The user sees a
     * toast only on success. Failures follow the same log and saveLog pattern as the fetch
     * methods.
     */
    public void saveReport(String contact, String type, String details, String country) {
        SaveReportResponse saveReportResponse = new SaveReportResponse(contact, type, details, country);
        Log.i("alex saveReport sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(saveReportResponse));
        Log.i("alex saveReport isCalled ", "");
        apiService.saveReport(saveReportResponse).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("alex saveReport received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                }else {
                    Log.i("alex saveReport received response", response.body()+"");
                }
                if (response.isSuccessful()) {
                    // The toast runs in the Retrofit callback and uses the stored context. It
                    // therefore needs the context that was passed to the constructor to still be
                    // able to show toasts when the response arrives.
                    Toast.makeText(context, "Your report has been successfully send to us.", Toast.LENGTH_SHORT).show();
                } else {
                    Log.i("alex FetchData/saveReport: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(saveReportResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(saveReportResponse) + "\nresponse: " + response, "FetchData/saveReport/onResponse");
                    }
                }
            }
            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("alex FetchData/saveReport/onFailure: ", "Error: " + t);
                if (! (t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "FetchData/saveReport/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Caches Google Vision thresholds for five categories (adult, medical, racy, spoof and
     * violence), each with five likelihood levels, giving 25 integer preferences in total.
     */
    public void fetchVisionSettings() {
        Log.i("alex googleVisionSettings isCalled ", "");
        apiService.googleVisionSettings().enqueue(new Callback<List<GoogleVisionSettingsModel>>() {
            @Override
            public void onResponse(Call<List<GoogleVisionSettingsModel>> call, Response<List<GoogleVisionSettingsModel>> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("alex googleVisionSettings received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                }else {
                    Log.i("alex googleVisionSettings received response", response.body()+"");
                }
                if (response.isSuccessful() && response.body() != null) {
                    // All 25 counters start at 0, so a category missing from the response is
                    // stored as 0 for every level instead of keeping its earlier cached value.
                    int adultVeryUnlikely = 0, adultUnlikely = 0, adultPossible = 0, adultLikely = 0, adultVeryLikely = 0;
                    int medicalVeryUnlikely = 0, medicalUnlikely = 0, medicalPossible = 0, medicalLikely = 0, medicalVeryLikely = 0;
                    int racyVeryUnlikely = 0, racyUnlikely = 0, racyPossible = 0, racyLikely = 0, racyVeryLikely = 0;
                    int spoofVeryUnlikely = 0, spoofUnlikely = 0, spoofPossible = 0, spoofLikely = 0, spoofVeryLikely = 0;
                    int violenceVeryUnlikely = 0, violenceUnlikely = 0, violencePossible = 0, violenceLikely = 0, violenceVeryLikely = 0;
                    // Each row carries one category key and its five level values. If a key
                    // appears twice, the later row overwrites the earlier one. Keys outside the
                    // five cases are skipped by the switch.
                    for (int i=0; i<response.body().size(); i++) {
                        // The match is exact and case-sensitive. For example, a row with the key
                        // "Adult" matches no case, so the adult values stay at 0.
                        switch (response.body().get(i).getKey()) {
                            case "adult":
                                adultVeryUnlikely = response.body().get(i).getVery_unlikely();
                                adultUnlikely = response.body().get(i).getUnlikely();
                                adultPossible = response.body().get(i).getPossible();
                                adultLikely = response.body().get(i).getLikely();
                                adultVeryLikely = response.body().get(i).getVery_likely();
                                break;
                            case "medical":
                                medicalVeryUnlikely = response.body().get(i).getVery_unlikely();
                                medicalUnlikely = response.body().get(i).getUnlikely();
                                medicalPossible = response.body().get(i).getPossible();
                                medicalLikely = response.body().get(i).getLikely();
                                medicalVeryLikely = response.body().get(i).getVery_likely();
                                break;
                            case "racy":
                                racyVeryUnlikely = response.body().get(i).getVery_unlikely();
                                racyUnlikely = response.body().get(i).getUnlikely();
                                racyPossible = response.body().get(i).getPossible();
                                racyLikely = response.body().get(i).getLikely();
                                racyVeryLikely = response.body().get(i).getVery_likely();
                                break;
                            case "spoof":
                                spoofVeryUnlikely = response.body().get(i).getVery_unlikely();
                                spoofUnlikely = response.body().get(i).getUnlikely();
                                spoofPossible = response.body().get(i).getPossible();
                                spoofLikely = response.body().get(i).getLikely();
                                spoofVeryLikely = response.body().get(i).getVery_likely();
                                break;
                            case "violence":
                                violenceVeryUnlikely = response.body().get(i).getVery_unlikely();
                                violenceUnlikely = response.body().get(i).getUnlikely();
                                violencePossible = response.body().get(i).getPossible();
                                violenceLikely = response.body().get(i).getLikely();
                                violenceVeryLikely = response.body().get(i).getVery_likely();
                                break;
                        }
                    }

                    // All 25 values are written after the loop, even for categories that were
                    // absent. Each key is the category name followed by the level name, as in
                    // "racyPossible".
                    preferenceManager.putInt("adultVeryUnlikely", adultVeryUnlikely);
                    preferenceManager.putInt("adultUnlikely", adultUnlikely);
                    preferenceManager.putInt("adultPossible", adultPossible);
                    preferenceManager.putInt("adultLikely", adultLikely);
                    preferenceManager.putInt("adultVeryLikely", adultVeryLikely);

                    preferenceManager.putInt("medicalVeryUnlikely", medicalVeryUnlikely);
                    preferenceManager.putInt("medicalUnlikely", medicalUnlikely);
                    preferenceManager.putInt("medicalPossible", medicalPossible);
                    preferenceManager.putInt("medicalLikely", medicalLikely);
                    preferenceManager.putInt("medicalVeryLikely", medicalVeryLikely);

                    preferenceManager.putInt("racyVeryUnlikely", racyVeryUnlikely);
                    preferenceManager.putInt("racyUnlikely", racyUnlikely);
                    preferenceManager.putInt("racyPossible", racyPossible);
                    preferenceManager.putInt("racyLikely", racyLikely);
                    preferenceManager.putInt("racyVeryLikely", racyVeryLikely);

                    preferenceManager.putInt("spoofVeryUnlikely", spoofVeryUnlikely);
                    preferenceManager.putInt("spoofUnlikely", spoofUnlikely);
                    preferenceManager.putInt("spoofPossible", spoofPossible);
                    preferenceManager.putInt("spoofLikely", spoofLikely);
                    preferenceManager.putInt("spoofVeryLikely", spoofVeryLikely);

                    preferenceManager.putInt("violenceVeryUnlikely", violenceVeryUnlikely);
                    preferenceManager.putInt("violenceUnlikely", violenceUnlikely);
                    preferenceManager.putInt("violencePossible", violencePossible);
                    preferenceManager.putInt("violenceLikely", violenceLikely);
                    preferenceManager.putInt("violenceVeryLikely", violenceVeryLikely);

                } else {
                    Log.i("alex FetchData/googleVisionSettings: Server returned an error:", "\nSentBody: " + " " + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + " " + "\nresponse: " + response, "FetchData/googleVisionSettings/onResponse");
                    }
                }
            }
            @Override
            public void onFailure(Call<List<GoogleVisionSettingsModel>> call, Throwable t) {
                Log.i("alex FetchData/googleVisionSettings/onFailure: ", "Error: " + t);
                if (! (t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "FetchData/googleVisionSettings/onFailure");
                    }
                }
            }
        });
    }
    
    /**
     * Sends the user's position, current FCM token, OS version, app version, device brand and
     * device model to the server. When a custom filter is active, the coordinates passed in are
     * replaced by the filter coordinates saved in preferences. A successful reply changes no local
     * state.
     */
    public void UpdateLocationResponse(String userGuid, String latitude, String longitude) {
        // The coordinates are replaced only when filterDefault is set and false and filterDistance
        // is not null. For example, with filterDefault false and a saved distance, filterLatitude
        // and filterLongitude are sent. If filterDefault is true or unset, the arguments are sent
        // unchanged.
        if (preferenceManager.getBoolean("filterDefault") != null) {
            if (!preferenceManager.getBoolean("filterDefault")) {
                if (preferenceManager.getString("filterDistance") != null) {
                    latitude = preferenceManager.getString("filterLatitude");
                    longitude = preferenceManager.getString("filterLongitude");
                }
            }
        }
        // The FCM token is read from preferences at call time, so a token saved after this call is
        // only sent on the next call.
        UpdateLocationResponse updateLocationResponse = new UpdateLocationResponse(userGuid, latitude, longitude, preferenceManager.getString("KEY_NEW_FCM_TOKEN"), Helper.getOperatingSystemVersion(), Helper.getVersionName(), Helper.getDeviceBrand(), Helper.getDeviceModel());
        Log.i("alex UpdateLocationResponse sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(updateLocationResponse));
        Log.i("alex updateLocationAndFcmToken isCalled ", "");
        // The reply is a Boolean, but no value of it is acted on. Only error statuses and failures
        // lead to logging, and to saveLog when the flag is on.
        apiService.updateLocationAndFcmToken(updateLocationResponse).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("alex updateLocationAndFcmToken received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                }else {
                    Log.i("alex updateLocationAndFcmToken received response", response.body()+"");
                }
                if (response.isSuccessful()) {
                    if (response.body() != null) {

                    }
                } else {
                    Log.i("alex FetchData/updateLocationAndFcmToken: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(updateLocationResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(updateLocationResponse) + "\nresponse: " + response, "FetchData/updateLocationAndFcmToken/onResponse");
                    }
                }
            }
            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("alex FetchData/updateLocationAndFcmToken/onFailure: ", "Error: " + t);
                if (! (t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "FetchData/updateLocationAndFcmToken/onFailure");
                    }
                }
            }
        });
    }
}
