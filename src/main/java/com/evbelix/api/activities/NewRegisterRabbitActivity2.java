/*
 * Runs the final pet-registration step while an animated rabbit plays: it reads the pet details
 * collected earlier from preferences, sends them to the server, and may then send a welcome
 * message and mirror it into Firestore. onCreate picks one of two save paths from the stored
 * addNewPet flag, and each network callback either advances the progress bar or opens a retry
 * dialog. Callbacks and the polling loop share state through allFunctionsDone: callbacks set it
 * when the work is finished, and the loop started in onResume opens MainActivity once it sees the
 * flag. Errors enable back navigation to the pet image screen through canPressBack.
 */
package com.evbelix.api.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.models.SavePetModel;
import com.evbelix.api.models.SavePetWithControlModel;
import com.evbelix.api.models.SendWelcomeMessageModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.responses.SavePetResponse;
import com.evbelix.api.responses.SendWelcomeMessageResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewRegisterRabbitActivity2 extends AppCompatActivity {
    private PreferenceManager preferenceManager;
    private ApiService apiService;
    private Helper helper;

    /**
     * Progress steps used below are 0 on retry, 35 after a controlled save that still needs a
     * welcome message, 70 once the server work is done, and 100 just before leaving.
     */
    private ProgressBar determinateBar;
    /**
     * Main-thread handler that drives the polling runnable. onResume posts the runnable and
     * onPause removes it.
     */
    Handler handler = new Handler();
    Runnable runnable;
    /**
     * Polling interval in milliseconds for the runnable posted in onResume.
     */
    int delay = 1000;
    /**
     * Counts polling ticks. It is never reset, so the three-tick wait applies only to the first
     * resume.
     */
    int counter = 0;
    /**
     * Set by the network callbacks once every required call has succeeded. The polling runnable
     * reads it to decide when to open MainActivity.
     */
    boolean allFunctionsDone = false;
    boolean countryGuidCalled = false;
    boolean isFinished = false;
    /**
     * Stays false while saving, so back shows a wait toast. goToPetImageActivity sets it to true,
     * and the retry button sets it back to false.
     */
    boolean canPressBack = false;
    /**
     * True while no error dialog is showing. It keeps repeated error calls from stacking dialogs.
     */
    boolean checkPopUp = true;
    LottieAnimationView rabbitLottieAnimationView;
    ImageView backImageView;
    double lat, lng;
    String country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_register_rabbite_activity2);
        // Forces light mode through AppCompatDelegate, which applies to the whole app process and
        // not only to this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        preferenceManager = new PreferenceManager(getApplicationContext());
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        helper = new Helper();

        determinateBar = findViewById(R.id.determinateBar);

        backImageView = findViewById(R.id.rabbitLottieAnimation_NewRegisterRabbitActivity2);
        rabbitLottieAnimationView = findViewById(R.id.rabbitLottieAnimation_NewRegisterRabbitActivity2);
        // Loops the rabbit animation across its full range until a callback or
        // goToPetImageActivity cancels it.
        rabbitLottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        rabbitLottieAnimationView.setMinAndMaxProgress(0.0f, 1.0f);
        rabbitLottieAnimationView.setSpeed(1.0f);
        rabbitLottieAnimationView.playAnimation();

        backImageView.setOnClickListener(v -> onBackPressed());

        // getBoolean can return null, so the null check comes first. A null or false value takes
        // the controlled-save path, and true takes the plain save path.
        if (preferenceManager.getBoolean("addNewPet") != null && preferenceManager.getBoolean("addNewPet")) {
            savePet2(preferenceManager.getString("userGuide"));
        } else {
            savePet(preferenceManager.getString("userGuide"));
        }

    }

    /**
     * Builds the pet payload from registration preferences and posts it to savePetWithControl. On
     * status 1 or 2 it either finishes, or hands off to sendWelcomeMessage when the sniffer-team
     * instruction is on. Every failure ends in goToPetImageActivity.
     */
    void savePet(String userGuid) {
        String about = preferenceManager.getString("NEW_KEY_REGISTER_PET_ABOUT");
        String petProfileImage = preferenceManager.getString("NEW_KEY_REGISTER_PET_PROFILE_IMAGE");
        String image1 = preferenceManager.getString("NEW_KEY_REGISTER_PET_FIRST_IMAGE");
        String image2 = preferenceManager.getString("NEW_KEY_REGISTER_PET_SECOND_IMAGE");
        String image3 = preferenceManager.getString("NEW_KEY_REGISTER_PET_THIRD_IMAGE");
        // Without a profile image, the first available image becomes the profile image
        if (petProfileImage == null) {
            if (image1 != null) {
                petProfileImage = image1;
                image1 = null;
            } else if (image2 != null) {
                petProfileImage = image2;
                image2 = null;
            } else if (image3 != null) {
                petProfileImage = image3;
                image3 = null;
            }
        }
        // The stored month is shifted up by one. For example, day 5, month 0 and year 2020 produce
        // "5-1-2020". The fields are not zero-padded.
        String birthDay = "" + (preferenceManager.getInt("NEW_KEY_REGISTER_PET_BIRTHDAY_DAY")
                + "-" + (preferenceManager.getInt("NEW_KEY_REGISTER_PET_BIRTHDAY_MONTH") + 1) + "-" + preferenceManager.getInt("NEW_KEY_REGISTER_PET_BIRTHDAY_YEAR"));
        String gender = preferenceManager.getString("NEW_KEY_REGISTER_PET_GENDER");
        String type = preferenceManager.getString("NEW_KEY_REGISTER_PET_TYPE");
        String breedGuid = preferenceManager.getString("NEW_KEY_REGISTER_PET_BREED_GUID");
        String SelectedHashtagGuid = preferenceManager.getString("NEW_KEY_REGISTER_SELECTED_HASHTAG_GUIDES");
        // An empty or missing hashtag selection is replaced by a fixed one-entry JSON list, so the
        // request always carries at least one hashtag.
        if (SelectedHashtagGuid == null || SelectedHashtagGuid.length() == 0) {
            SelectedHashtagGuid = "[{\"hastag_guid\":\"4c97c8ff-4faa-4d4f-a5ee-682bd47fe1d3\"}]";
        }
        String petName = Helper.capitalizeWord(preferenceManager.getString("NEW_KEY_REGISTER_PET_NAME"));

        // Sends a fixed JSON list of three purpose entries with every pet. The images are passed
        // after the profile-image promotion above, so a promoted image is not sent twice.
        SavePetResponse model = new SavePetResponse(userGuid, "[{\"purpose_guid\":\"14fc95e8-5f92-4dcb-ad51-bdaaf6d31e20\"},{\"purpose_guid\":\"54a1fb6c-5df4-4fda-a79a-400c091d626c\"},{\"purpose_guid\":\"83de1fa8-3f85-4779-9ce1-3ae86a2c3e9b\"}]", birthDay, gender, type, breedGuid, about, petName, SelectedHashtagGuid, petProfileImage, image1, image2, image3);
        String bodyJsonStr = new GsonBuilder().setPrettyPrinting().create().toJson(model);
        Log.i("sam updatePet sent body ", bodyJsonStr);
        Log.i("sam savePet isCalled ", "");
        // Remote logging runs only when the instruction value is exactly 1. The identifier joins
        // the stored email and phone number.
        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
            FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "step16: NewRegisterRabbitActivity2/savePetWithControl:\nSentBody: " + bodyJsonStr, "userGuid: " + userGuid);
        // enqueue runs the request off the main thread. Retrofit delivers these callbacks on the
        // Android main thread, which is why they can touch views directly.
        apiService.savePetWithControl(model).enqueue(new Callback<SavePetWithControlModel>() {
            @Override
            public void onResponse(@NonNull Call<SavePetWithControlModel> call, @NonNull Response<SavePetWithControlModel> response) {
                // Only picks how to log the response. The pretty-printed body is logged when the
                // check passes, and the raw body otherwise.
                if (helper.isJSONValid(response.toString())) {
                    String receivedJsonStr = new GsonBuilder().setPrettyPrinting().create().toJson(response.body());
                    Log.i("sam savePetWithControl received response", receivedJsonStr);
                } else {
                    Log.i("sam savePetWithControl received response", "" + response.body());
                }
                if (response.isSuccessful()) {
                    int petStatus = response.body().getStatus();
                    // Only statuses 1 and 2 move the flow forward. Any other status in a
                    // successful response means the pet was not saved, and the retry dialog opens.
                    if (petStatus == 1 || petStatus == 2) {
                        String petUserGuid = response.body().getUser_pet_guid();
                        // With the sniffer-team instruction at 1, the welcome message is still
                        // needed. Otherwise the save alone completes the flow at 70 percent.
                        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SNIFFER_TEAM_MATCH") == 1) {
                            determinateBar.setProgress(35);
                            // The flag persists in preferences after a welcome message succeeds.
                            // On a retry after a later failure, the message is not sent again and
                            // the flow completes straight away.
                            if (preferenceManager.getBoolean("KEY_RABBIT_ACTIVITY2_SWIPE_ACTION_SUCCEED") != null && preferenceManager.getBoolean("KEY_RABBIT_ACTIVITY2_SWIPE_ACTION_SUCCEED")) {
                                allFunctionsDone = true;
                            } else {
                                sendWelcomeMessage(preferenceManager.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_PET_GUID"), petUserGuid, preferenceManager.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_MESSAGE"));
                            }
                        } else {
                            determinateBar.setProgress(70);
                            allFunctionsDone = true;
                        }
                    } else {
                        // Reaching here means HTTP succeeded but the status was not 1 or 2. The
                        // step-17 log below is still written in this case.
                        goToPetImageActivity(getString(R.string.something_went_wrong_please_try_again_toast));
                    }
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                        FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "step17: successful registration", "userGuid: " + userGuid);
                } else {
                    Log.i("sam petInfo2Fragment/savePet: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(model) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(model) + "\nresponse: " + response, "petInfo2Fragment/savePet/onResponse");
                    //Show an error message
                    goToPetImageActivity(getString(R.string.something_went_wrong_please_try_again_toast));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SavePetWithControlModel> call, @NonNull Throwable t) {
                Log.i("sam petInfo2Fragment/savePet/onFailure: ", "Error: " + t);
                // A network I/O failure shows the connection message. Other errors are
                // remote-logged first.
                if (t instanceof IOException) {
                    goToPetImageActivity(getString(R.string.please_check_your_internet_connection_and_try_again));
                } else {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "petInfo2Fragment/savePet/onFailure");
                }
                // Runs for every failure, including I/O. After an I/O failure the dialog is
                // already open and checkPopUp is false, so this call only re-cancels the animation
                // and no second dialog appears.
                goToPetImageActivity(getString(R.string.something_went_wrong_please_try_again_toast));
            }
        });
    }

    /**
     * Save path used when adding a pet. It builds the same payload as savePet but posts to
     * savePet. It does not check a status, and any successful HTTP response leads to the welcome
     * message.
     */
    void savePet2(String userGuid) {
        String about = preferenceManager.getString("NEW_KEY_REGISTER_PET_ABOUT");
        String petProfileImage = preferenceManager.getString("NEW_KEY_REGISTER_PET_PROFILE_IMAGE");
        String image1 = preferenceManager.getString("NEW_KEY_REGISTER_PET_FIRST_IMAGE");
        String image2 = preferenceManager.getString("NEW_KEY_REGISTER_PET_SECOND_IMAGE");
        String image3 = preferenceManager.getString("NEW_KEY_REGISTER_PET_THIRD_IMAGE");
        // Without a profile image, the first available image becomes the profile image
        if (petProfileImage == null) {
            if (image1 != null) {
                petProfileImage = image1;
                image1 = null;
            } else if (image2 != null) {
                petProfileImage = image2;
                image2 = null;
            } else if (image3 != null) {
                petProfileImage = image3;
                image3 = null;
            }
        }
        String birthDay = "" + (preferenceManager.getInt("NEW_KEY_REGISTER_PET_BIRTHDAY_DAY")
                + "-" + (preferenceManager.getInt("NEW_KEY_REGISTER_PET_BIRTHDAY_MONTH") + 1) + "-" + preferenceManager.getInt("NEW_KEY_REGISTER_PET_BIRTHDAY_YEAR"));
        String gender = preferenceManager.getString("NEW_KEY_REGISTER_PET_GENDER");
        String type = preferenceManager.getString("NEW_KEY_REGISTER_PET_TYPE");
        String breedGuid = preferenceManager.getString("NEW_KEY_REGISTER_PET_BREED_GUID");
        String SelectedHashtagGuid = preferenceManager.getString("NEW_KEY_REGISTER_SELECTED_HASHTAG_GUIDES");
        if (SelectedHashtagGuid == null || SelectedHashtagGuid.length() == 0) {
            SelectedHashtagGuid = "[{\"hastag_guid\":\"4c97c8ff-4faa-4d4f-a5ee-682bd47fe1d3\"}]";
        }
        String petName = Helper.capitalizeWord(preferenceManager.getString("NEW_KEY_REGISTER_PET_NAME"));

        SavePetResponse model = new SavePetResponse(userGuid, "[{\"purpose_guid\":\"14fc95e8-5f92-4dcb-ad51-bdaaf6d31e20\"},{\"purpose_guid\":\"54a1fb6c-5df4-4fda-a79a-400c091d626c\"},{\"purpose_guid\":\"83de1fa8-3f85-4779-9ce1-3ae86a2c3e9b\"}]", birthDay, gender, type, breedGuid, about, petName, SelectedHashtagGuid, petProfileImage, image1, image2, image3);
        String bodyJsonStr = new GsonBuilder().setPrettyPrinting().create().toJson(model);
        Log.i("sam updatePet sent body ", bodyJsonStr);
        Log.i("sam savePet isCalled ", "");
        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
            FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "step16: NewRegisterRabbitActivity2/savePetWithControl:\nSentBody: " + bodyJsonStr, "userGuid: " + userGuid);
        // This endpoint returns SavePetModel, and the new pet's guid is read from its active-pet
        // field instead of a user-pet field.
        apiService.savePet(model).enqueue(new Callback<SavePetModel>() {
            @Override
            public void onResponse(@NonNull Call<SavePetModel> call, @NonNull Response<SavePetModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    String receivedJsonStr = new GsonBuilder().setPrettyPrinting().create().toJson(response.body());
                    Log.i("sam savePetWithControl received response", receivedJsonStr);
                } else {
                    Log.i("sam savePetWithControl received response", "" + response.body());
                }
                if (response.isSuccessful()) {
                    // Sets progress to 70 before the welcome message, while savePet uses 35 here.
                    // sendWelcomeMessage then sets 70 again.
                    String petUserGuid = response.body().getActive_pet_guid();
                    determinateBar.setProgress(70);
                    // Always sends the welcome message, unlike savePet. The sniffer-team
                    // instruction and the stored success flag are not consulted.
                    sendWelcomeMessage(preferenceManager.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_PET_GUID"), petUserGuid, preferenceManager.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_MESSAGE"));
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                        FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "step17: successful registration", "userGuid: " + userGuid);
                } else {
                    Log.i("sam petInfo2Fragment/savePet: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(model) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(model) + "\nresponse: " + response, "petInfo2Fragment/savePet/onResponse");
                    //Show an error message
                    goToPetImageActivity(getString(R.string.something_went_wrong_please_try_again_toast));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SavePetModel> call, @NonNull Throwable t) {
                Log.i("sam petInfo2Fragment/savePet/onFailure: ", "Error: " + t);
                if (t instanceof IOException) {
                    goToPetImageActivity(getString(R.string.please_check_your_internet_connection_and_try_again));
                } else {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "petInfo2Fragment/savePet/onFailure");
                }
                goToPetImageActivity(getString(R.string.something_went_wrong_please_try_again_toast));
            }
        });
    }

    /**
     * Posts the sniffer team's welcome message from the team pet to the new pet. On success it
     * records the stored success flag, optionally mirrors the message into Firestore, and marks
     * the flow done. Any failure clears the flag and opens the retry dialog.
     */
    void sendWelcomeMessage(String receiverPetGuid, String senderPetGuid, String message) {
        SendWelcomeMessageResponse model = new SendWelcomeMessageResponse(receiverPetGuid, senderPetGuid, message);
        String bodyJsonStr = new GsonBuilder().setPrettyPrinting().create().toJson(model);
        Log.i("sam sendWelcomeMessage sent body ", bodyJsonStr);
        Log.i("sam sendWelcomeMessage isCalled ", "");
        apiService.sendWelcomeMessage(model).enqueue(new Callback<SendWelcomeMessageModel>() {
            @Override
            public void onResponse(@NonNull Call<SendWelcomeMessageModel> call, @NonNull retrofit2.Response<SendWelcomeMessageModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    String receivedJsonStr = new GsonBuilder().setPrettyPrinting().create().toJson(response.body());
                    Log.i("sam sendWelcomeMessage received response", receivedJsonStr);
                } else {
                    Log.i("sam sendWelcomeMessage received response", "" + response.body());
                }
                // On a successful HTTP response the progress reaches 70 and the flag is stored, so
                // a later savePet retry skips this call.
                if (response.isSuccessful()) {
                    determinateBar.setProgress(70);
                    preferenceManager.putBoolean("KEY_RABBIT_ACTIVITY2_SWIPE_ACTION_SUCCEED", true);
                    // The Firestore copy is written only during first registration, when addNewPet
                    // is null or false. Adding a pet skips it.
                    if (preferenceManager.getBoolean("addNewPet") == null || !preferenceManager.getBoolean("addNewPet")) {
                        try {
                            String yourUserUid = preferenceManager.getString("currentUserUid");
                            String otherUserUid = preferenceManager.getString("NEW_KEY_REGISTER_SITTER_ID");
                            FirebaseFirestore firestoreDb = FirebaseFirestore.getInstance();
                            String newMessage = preferenceManager.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_MESSAGE");
                            Map<String, Object> messageFirebase = new HashMap<>();
                            // The team UID is the sender and the current user is the receiver. The
                            // Date becomes a Firestore timestamp when stored.
                            messageFirebase.put("fromId", preferenceManager.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_UID"));
                            messageFirebase.put("toId", yourUserUid);
                            messageFirebase.put("text", newMessage);
                            messageFirebase.put("timestamp", new Date());
                            // Store the welcome message on both sides of the conversation
                            firestoreDb.collection("messages").document(yourUserUid).collection(preferenceManager.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_UID")).add(messageFirebase);
                            // The mirror copy swaps the document and subcollection keys, so each
                            // side reads the conversation under its own UID. Both add calls return
                            // tasks that are not awaited.
                            firestoreDb.collection("messages").document(preferenceManager.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_UID")).collection(yourUserUid).add(messageFirebase);
                        } catch (Exception e) {
                            System.out.println("sam firebase222 " + e);
                        }
                    }
                    // Setting this lets the polling runnable open MainActivity on its next tick
                    // past the first three.
                    allFunctionsDone = true;
                } else {
                    Log.i("sam PreviewActivity2/sendWelcomeMessage: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(model) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(model) + "\nresponse: " + response, "PreviewActivity2/sendWelcomeMessage/onResponse");
                    // Clears the flag so that a savePet retry sends the welcome message again
                    // instead of skipping it.
                    preferenceManager.putBoolean("KEY_RABBIT_ACTIVITY2_SWIPE_ACTION_SUCCEED", false);
                    //Show an error message
                    goToPetImageActivity(getString(R.string.something_went_wrong_please_try_again_toast));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SendWelcomeMessageModel> call, @NonNull Throwable t) {
                Log.i("sam PreviewActivity/sendWelcomeMessage/onFailure: ", "Error: " + t);
                // I/O failures are not remote-logged. Both failure kinds clear the flag and show
                // the generic retry message.
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "PreviewActivity/sendWelcomeMessage/onFailure");
                }
                preferenceManager.putBoolean("KEY_RABBIT_ACTIVITY2_SWIPE_ACTION_SUCCEED", false);
                goToPetImageActivity(getString(R.string.something_went_wrong_please_try_again_toast));
            }
        });
    }

    @Override
    protected void onResume() {
        // Assigns the field and posts the runnable in one step, so onPause can remove the same
        // instance. The first tick runs one delay after resume.
        handler.postDelayed(runnable = new Runnable() {
            public void run() {
                counter++;
                // With a 1000 ms delay, ticks at about 1, 2 and 3 seconds give counts of 1, 2 and
                // 3. The screen therefore shows for at least about three seconds before
                // navigating, even if the work finished sooner.
                if (counter > 2) {
                    if (allFunctionsDone) {
                        determinateBar.setProgress(100);
                        rabbitLottieAnimationView.cancelAnimation();
                        Intent intent = new Intent(NewRegisterRabbitActivity2.this, MainActivity.class);
                        // Stores where the user came from, to be read after MainActivity starts.
                        preferenceManager.putString("cameFrom", "LaunchScreenActivity");
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    }
                }
                // Reschedules itself every tick, whether or not it navigated, until onPause
                // removes the callback.
                handler.postDelayed(runnable, delay);
            }
        }, delay);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops the polling loop while the activity is not in the foreground. onResume starts a
        // new one.
        handler.removeCallbacks(runnable);
        super.onPause();
    }

    /**
     * Shared error handler. It enables back navigation, stops the animation, and shows a retry
     * dialog unless one is already open, in which case only the first two steps run.
     */
    void goToPetImageActivity(String message) {
        canPressBack = true;
        rabbitLottieAnimationView.cancelAnimation();
        if (checkPopUp) {
            new AlertDialog.Builder(this)
                    .setMessage(message)
                    .setPositiveButton(R.string.try_again, (dialogInterface, i) -> {
                        checkPopUp = true;
                        canPressBack = false;
                        // Progress starts again from 0. allFunctionsDone is not reset, but it
                        // stays false on every error path.
                        determinateBar.setProgress(0);
                        rabbitLottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                        rabbitLottieAnimationView.setMinAndMaxProgress(0.0f, 1.0f);
                        rabbitLottieAnimationView.setSpeed(1.0f);
                        rabbitLottieAnimationView.playAnimation();
                        if (preferenceManager.getBoolean("addNewPet") != null && preferenceManager.getBoolean("addNewPet")) {
                            savePet2(preferenceManager.getString("userGuide"));
                        } else {
                            savePet(preferenceManager.getString("userGuide"));
                        }
                    })
                    .setNegativeButton(R.string.cancel, (dialogInterface, i) -> checkPopUp = true).show();
            // Set after show() so that any later error call, until the dialog is answered, skips
            // creating another dialog.
            checkPopUp = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is allowed only after an error. It opens the pet image screen instead of
        // finishing this activity, and until then a wait toast is shown.
        if (canPressBack) {
            startActivity(new Intent(this, NewRegisterPetImageActivity.class));
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        } else Toast.makeText(this, R.string.please_wait_until_save_your_info, Toast.LENGTH_SHORT).show();
    }
}
