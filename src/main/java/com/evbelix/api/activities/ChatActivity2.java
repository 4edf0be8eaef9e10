/*
 * Runs a one-to-one chat screen backed by Firestore. Each message is written twice, under
 * messages/{sender}/{receiver} and messages/{receiver}/{sender}, and two snapshot listeners on the
 * current user's copy feed one time-sorted list that the RecyclerView adapter shows. Each send
 * also posts the text to a Retrofit endpoint and pushes an FCM notification. A successful endpoint
 * reply sets the match guid and sendDirectMessageIsCalled, and these two values control the
 * profile preview and back navigation. The partner's and pets' identifiers come from
 * PreferenceManager keys that must be written before this screen starts.
 */
package com.evbelix.api.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.adapters.ChatAdapter;
import com.evbelix.api.firebase.FCMSend;
import com.evbelix.api.models.ChatMessage;
import com.evbelix.api.models.SendDirectMessageModel;
import com.evbelix.api.models.UserInfoModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.responses.SendDirectMessageResponse;
import com.evbelix.api.responses.UserInfoResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds shared chat state in fields. init() fills these fields during onCreate, and most later
 * steps read them, so init must run before any listener or click handler.
 */
public class ChatActivity2 extends BaseActivity {

    /**
     * Gates preview(). It is set true in onCreate and onResume and cleared once userInfo() is
     * started, so each resume allows only one info request.
     */
    boolean basilabilir;
    RecyclerView chatRecycleView;
    private List<ChatMessage> chatMessages;
    private ChatAdapter chatAdapter;
    private EditText inputMessage;
    private ImageView imageBack,layoutSend,imageProfile;
    /**
     * matchGuide is assigned only in sendDirectMessage's success branch. receiverUid is read from
     * the same preference key as oppositeUserID.
     */
    private String senderUid,receiverUid,receiverFcm,currentLanguage,matchGuide,userGuidNew,tokenNew;
    String oppositePetGuide,ownPetGuide,oppositeUserID;
    /**
     * Becomes true after the first successful sendDirectMessage reply and is never reset here. It
     * unlocks preview() and changes what onBackPressed does.
     */
    boolean sendDirectMessageIsCalled=false;
    ProgressBar progressBar;

    private PreferenceManager preferenceManager;
    private ApiService apiService;
    private Helper helper;

    private View textAvailability;
    /**
     * Updated from the receiver document's isOnline field by listenAvailabilityOfReceiver and
     * drives the textAvailability view.
     */
    private Boolean isReceiverAvailable = false;
    /**
     * Despite its name, this is read from the current user's own document (the isChatUpdate field)
     * in listenAvailabilityOfReceiver. sendMessage reads it to decide whether to flag the
     * receiver's document.
     */
    private Boolean isReceiverChatAvailable = false;
    /**
     * Stays null until conversionOnCompleteListener finds a matching message document. While it is
     * null, every eventListener callback calls checkForConversion again.
     */
    private String conversionId = null;
    private FirebaseFirestore database;
    private DocumentReference documentReference;
    /**
     * Kept so that onDestroy can detach the two message listeners, which were registered without
     * an activity scope.
     */
    private ListenerRegistration sentMessagesRegistration, receivedMessagesRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat2);
        // Forces light mode for the app's default night mode, not only for this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        basilabilir=true;
        // Order matters here. init binds the views and sets database, senderUid and receiverUid,
        // which setListeners and listenMessages then use.
        init();
        setListeners();
        listenMessages();
        final FirebaseFirestore database = FirebaseFirestore.getInstance();
        try {
            documentReference = database.collection("users").document(preferenceManager.getString("currentUserUid"));
        }catch (Exception e){

        }
        // Writes the string "false", not a boolean. The listener on this document compares the
        // value's toString() with "true", and sendMessage writes "true" to the receiver's copy of
        // this field.
        documentReference.update("isChatUpdate", "false");

        // Gets the default locale's language name in that locale itself, for example "Türkçe".
        // userInfo matches hashtag titles against these exact names, and any other value falls to
        // the default title.
        currentLanguage = Locale.getDefault().getDisplayLanguage();
        if(currentLanguage.equals("")) currentLanguage = "English";
        // Must come after setContentView, because the helper takes the first child of
        // android.R.id.content and registers a global layout listener on it.
        new CommentKeyBoardFix(this);

    }

    private void init() {
        preferenceManager = new PreferenceManager(getApplicationContext());
        apiService=RetrofitClient.getRetrofitInstance().create(ApiService.class);
        helper=new Helper();
        TextView textName=findViewById(R.id.hghghg);
        TextView textPet=findViewById(R.id.pethghghg);

        chatRecycleView=findViewById(R.id.chatRecycleView);
        progressBar=findViewById(R.id.progressBar);
        inputMessage=findViewById(R.id.inputMessage);
        textAvailability=findViewById(R.id.textAvailability);
        imageBack=findViewById(R.id.imageBack);
        layoutSend=findViewById(R.id.layoutSend);
        imageProfile=findViewById(R.id.imageProfile);


        // These keys are read once here, so later changes to them do not affect an open chat.
        String ownerImage = preferenceManager.getString("KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_PET_IMAGE");
        String ownerName = preferenceManager.getString("KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_PET_NAME");
        String tempPetName = preferenceManager.getString("KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_SITTER_NAME");
        oppositePetGuide = preferenceManager.getString("KEY_CARDS_TO_CHAT_ACTIVITY2_USER_OPPOSITE_PET_GUID");
        ownPetGuide = preferenceManager.getString("KEY_CARDS_TO_CHAT_ACTIVITY2_USER_OWN_PET_GUID");
        userGuidNew = preferenceManager.getString("KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_USER_GUID_NEW");
        tokenNew = preferenceManager.getString("KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_USER_TOKEN_NEW");
        oppositeUserID = preferenceManager.getString("KEY_CARDS_TO_CHAT_ACTIVITY2_USER_OPPOSITE_USER_ID");

        receiverUid= preferenceManager.getString("KEY_CARDS_TO_CHAT_ACTIVITY2_USER_OPPOSITE_USER_ID");
        receiverFcm= preferenceManager.getString("KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_FCM");

        // Firestore paths and message queries use senderUid and receiverUid as document and
        // collection names, so both must be non-null for listenMessages and sendMessage to work.
        senderUid= preferenceManager.getString("currentUserUid");
        Glide.with(this).load(ownerImage).into(imageProfile);
        textName.setText(ownerName);
        textPet.setText(tempPetName);
        chatMessages=new ArrayList<>();
                // The adapter keeps this list instance. eventListener mutates chatMessages in
                // place and then calls the notify methods, so the list must not be replaced with a
                // new one.
                chatAdapter=new ChatAdapter(
                chatMessages,
                getBitmapFromEncodedString(""),
                senderUid
        );
        chatRecycleView .setAdapter(chatAdapter);
        database=FirebaseFirestore.getInstance();

    }

    private void sendMessage()  {


        // Trims the text and collapses every whitespace run into one space, so "  hi   there "
        // becomes "hi there". This cleaned string is used only for the emptiness check below.
        String message = inputMessage.getText().toString().trim().replaceAll("\\s+", " ");
        if (message != null) {
            boolean addPost = false;
            // After trimming, the first character is never a space, so addPost is true exactly
            // when the cleaned message is non-empty.
            for (int i = 0; i < message.length(); i++) {
                if (message.charAt(i) != ' ') {
                    addPost = true;
                    break;
                }
            }
            if (addPost == true) {


                try{ if(inputMessage.getText()!=null){
                    if(inputMessage.getText().length()!=0){
                        HashMap<String,Object> message1=new HashMap<>();
                        message1.put("fromId",senderUid);
                        message1.put("toId",receiverUid);
                        // The stored text is only trimmed, so inner whitespace runs are kept. For
                        // example, "a   b" is saved as "a   b", not "a b".
                        message1.put("text",inputMessage.getText().toString().trim());
                        message1.put("timestamp",new Date());
                        database.collection("messages")
                                .document(senderUid)
                                .collection(receiverUid)
                                .add(message1);
                        database.collection("messages")
                                .document(receiverUid)
                                .collection(senderUid)
                                .add(message1);

                        HashMap<String,Object> popularMessage=new HashMap<>();
                        popularMessage.put("fromId",senderUid);
                        popularMessage.put("toId",receiverUid);
                        popularMessage.put("text",inputMessage.getText().toString().trim());
                        popularMessage.put("timestamp",new Date());

                        // Calls the endpoint on every send. Each successful reply overwrites
                        // matchGuide and sets sendDirectMessageIsCalled.
                        sendDirectMessage(ownPetGuide,oppositePetGuide,inputMessage.getText().toString().trim());

                        try {
                            String notification = inputMessage.getText().toString().trim();
                            // Caps the notification body at 50 characters plus "...". For example,
                            // an 80-character message becomes a 53-character preview.
                            if (notification.length() > 50) {
                                notification = notification.substring(0, 50) + "...";
                            }
                            // The notification title is the current user's full name and current
                            // pet name joined as "Name | Pet:". The body is the possibly shortened
                            // text.
                            FCMSend.pushNotification(Helper.getKey(this,"FCM_KEY"),
                                    ChatActivity2.this,
                                    receiverFcm,
                                    preferenceManager.getString("currentUserFullName") + " | "+
                                            preferenceManager.getString("currentPetName") + ":",
                                    notification);
                        } catch (Exception e) {
                            // showToast only prints to standard output, so a push failure is not
                            // visible on screen.
                            showToast("Error " + e.getMessage());
                        }
                        // Clears the input only after the three reads above, because each of them
                        // takes the text from the field again.
                        inputMessage.setText(null);
                    }
                }}catch (Exception e){

                }
                // Runs even if the block above threw. When the current user's own isChatUpdate is
                // not "true", it marks the receiver's document with "true".
                if(isReceiverChatAvailable==false){
                    PreferenceManager preferenceManager = new PreferenceManager(getApplicationContext());
                    final FirebaseFirestore database = FirebaseFirestore.getInstance();
                    try {
                        // Reassigns the shared documentReference field to the receiver's document,
                        // replacing the current user's reference set in onCreate.
                        documentReference = database.collection("users").document(receiverUid);
                    }catch (Exception e){

                    }
                    documentReference.update("isChatUpdate", "true");
                }
            }
        }
    }

    /**
     * Logs to standard output instead of showing a Toast.
     */
    private void showToast(String message)
    {
        System.out.println("showToast " + message);
    }

    /**
     * Decodes Base64 text into bytes and then into a Bitmap. BitmapFactory returns null when the
     * bytes are not an image, and null input also gives null.
     */
    private Bitmap getBitmapFromEncodedString(String encodedImage){
        if(encodedImage!=null) {
            byte[] bytes = Base64.decode(encodedImage, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }else{
            return null;
        }
    }

    private void setListeners(){
        imageBack.setOnClickListener(v -> onBackPressed());
        layoutSend.setOnClickListener(v-> sendMessage());
        imageProfile.setOnClickListener(v-> preview());

    }
    /**
     * Registers the availability listeners again on every resume. They are scoped to this
     * activity, so Firestore detaches them when the activity stops.
     */
    @Override
    protected void onResume() {
        super.onResume();
        listenAvailabilityOfReceiver();
        // Re-enables the profile preview after returning, for example from PreviewActivity2 or
        // after a failed info request.
        basilabilir= true;
    }

    @Override
    protected void onDestroy() {
        if (sentMessagesRegistration != null) sentMessagesRegistration.remove();
        if (receivedMessagesRegistration != null) receivedMessagesRegistration.remove();
        super.onDestroy();
    }

    /**
     * After a successful direct message, this opens MainActivity with cameFrom set instead of
     * popping the screen. No finish() is called here, so this activity stays on the back stack.
     */
    @Override
    public void onBackPressed() {
        if(sendDirectMessageIsCalled){
            preferenceManager.putString("cameFrom", "ChatActivity");
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            preferenceManager.putString("KEY_CARDS_TO_CHAT_ACTIVITY2_ON_BACK_PRESSED","ChatActivity2");
        }else{
            super.onBackPressed();
            // Clears the flag so the next screen does not see a stale ChatActivity2 marker from an
            // earlier chat.
            preferenceManager.putString("KEY_CARDS_TO_CHAT_ACTIVITY2_ON_BACK_PRESSED","");
        }

    }

    /**
     * Opens the preview only when three conditions hold: the partner guid differs from
     * KEY_INSTRUCTIONS_SNIFFER_TEAM_USER_GUID, basilabilir is true, and a direct message has
     * already succeeded. Otherwise it shows a toast or does nothing.
     */
    private void preview(){
        if(!userGuidNew.equals(preferenceManager.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_USER_GUID"))){
            if(basilabilir) {
                if(sendDirectMessageIsCalled) {
                    userInfo();
                    basilabilir=false;
                }else {
                    Toast.makeText(ChatActivity2.this, "Send a message first.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }



    /**
     * Fetches the partner's profile, writes every field the preview needs into PreferenceManager
     * under preview* keys, and then starts PreviewActivity2, which receives only three extras.
     */
    void userInfo() {

        UserInfoResponse response = new UserInfoResponse(userGuidNew, tokenNew);

        Log.i("dev userInfo sent body ", userGuidNew);
        Log.i("dev userInfo isCalled ", "");
        apiService.userInfo(response).enqueue(new Callback<UserInfoModel>() {
            @Override
            public void onResponse(Call<UserInfoModel> call, Response<UserInfoModel> responseServer) {

                // Only logs the response. The JSON check picks between pretty-printing the body
                // and printing it raw.
                if (helper.isJSONValid(responseServer.toString())) {
                    Log.i("dev userInfo received response", new GsonBuilder().setPrettyPrinting().create().toJson(responseServer.body()));
                } else {
                    Log.i("dev userInfo received response", responseServer.body() + "");
                }
                if (responseServer.isSuccessful()) {
                    // Picks the pet on the other side of the match. For example, if the active pet
                    // is "A", ownPetGuide is "A" and oppositePetGuide is "B", it looks for "B". If
                    // the active pet matches neither, the guid stays empty and the pet preview
                    // keys are likely left as they were.
                    String currentPetGuide = "";
                    if (preferenceManager.getString("currentActivePetGuide").equals(ownPetGuide)) {
                        currentPetGuide = oppositePetGuide;
                    } else if (preferenceManager.getString("currentActivePetGuide").equals(oppositePetGuide)) {
                        currentPetGuide = ownPetGuide;
                    }
                    // Scans every pet in the response. Each pet whose guid matches rewrites all of
                    // the previewPet* keys.
                    for (int count = 0; count < responseServer.body().getPets_info().size(); count++) {

                        if (responseServer.body().getPets_info().get(count).getUser_pet_guid().equals(currentPetGuide)) {

                            // Builds a JSON-like array string only for logging. For tags g1 and g2
                            // it gives [{"hastag_guid":"g1"},{"hastag_guid":"g2"}].
                            String cameHashtagGuides = "";
                            for (int j = 0; j < responseServer.body().getPets_info().get(count).getHastags().size(); j++) {

                                if (responseServer.body().getPets_info().get(count).getHastags().get(j).getHastag_info() != null)
                                    cameHashtagGuides = cameHashtagGuides + "{" + '"' + "hastag_guid" + '"' + ":" + '"' + responseServer.body().getPets_info().get(count).getHastags().get(j).getHastag_info().getHastag_guid() + '"' + "}";

                                if (j != responseServer.body().getPets_info().get(count).getHastags().size() - 1)
                                    cameHashtagGuides = cameHashtagGuides + ",";

                            }

                            cameHashtagGuides = "[" + cameHashtagGuides + "]";
                            System.out.println("dev cameHashtagGuides" + cameHashtagGuides);

                            // Each array is sized to the full tag count. Tags with null info are
                            // skipped below, so their slots stay null in the stored arrays.
                            String[] petHashtagCurrentLanguage = new String[responseServer.body().getPets_info().get(count).getHastags().size()];
                            String[] petHashtagIcons = new String[responseServer.body().getPets_info().get(count).getHastags().size()];
                            String[] petHashtagGuids = new String[responseServer.body().getPets_info().get(count).getHastags().size()];

                            String[] userHashtagCurrentLanguage = new String[responseServer.body().getHastags().size()];
                            String[] userHashtagIcons = new String[responseServer.body().getHastags().size()];
                            String[] userHashtagGuids = new String[responseServer.body().getHastags().size()];


                            for (int i = 0; i < responseServer.body().getPets_info().get(count).getHastags().size(); i++) {
                                if (responseServer.body().getPets_info().get(count).getHastags().get(i).getHastag_info() == null) continue;
                                // Chooses the title by the locale's display-language name from
                                // onCreate. Any language other than these three uses getTitle().
                                switch (currentLanguage) {
                                    case "Türkçe" :
                                        petHashtagCurrentLanguage[i] = responseServer.body().getPets_info().get(count).getHastags().get(i).getHastag_info().getTurkish_title();
                                        break;
                                    case "русский" :
                                        petHashtagCurrentLanguage[i] = responseServer.body().getPets_info().get(count).getHastags().get(i).getHastag_info().getRussian_title();
                                        break;
                                    case "українська" :
                                        petHashtagCurrentLanguage[i] = responseServer.body().getPets_info().get(count).getHastags().get(i).getHastag_info().getUkrainian_title();
                                        break;
                                    default:
                                        petHashtagCurrentLanguage[i] = responseServer.body().getPets_info().get(count).getHastags().get(i).getHastag_info().getTitle();
                                        break;
                                }

                                petHashtagIcons[i] = responseServer.body().getPets_info().get(count).getHastags().get(i).getHastag_info().getIcon();
                                petHashtagGuids[i] = responseServer.body().getPets_info().get(count).getHastags().get(i).getHastag_info().getHastag_guid();
                            }
                            for (int i = 0; i < responseServer.body().getHastags().size(); i++) {

                                switch (currentLanguage) {
                                    case "Türkçe" :
                                        userHashtagCurrentLanguage[i] = responseServer.body().getHastags().get(i).getHastag_info().getTurkish_title();
                                        break;
                                    case "русский" :
                                        userHashtagCurrentLanguage[i] = responseServer.body().getHastags().get(i).getHastag_info().getRussian_title();
                                        break;
                                    case "українська" :
                                        userHashtagCurrentLanguage[i] = responseServer.body().getHastags().get(i).getHastag_info().getUkrainian_title();
                                        break;
                                    default:
                                        userHashtagCurrentLanguage[i] = responseServer.body().getHastags().get(i).getHastag_info().getTitle();
                                        break;
                                }

                                userHashtagIcons[i] = responseServer.body().getHastags().get(i).getHastag_info().getIcon();
                                userHashtagGuids[i] = responseServer.body().getHastags().get(i).getHastag_info().getHastag_guid();
                            }

                            preferenceManager.putString("previewPetName", responseServer.body().getPets_info().get(count).getName());

                            // Translates the pet type to a localized string, for example "Dog" to
                            // R.string.dog. Unknown types are kept as they are.
                            preferenceManager.putString("previewPetType", translate("Type", responseServer.body().getPets_info().get(count).getType()));
                            preferenceManager.putString("previewPetBreed", responseServer.body().getPets_info().get(count).getBreed_info().getBreed_name());
                            preferenceManager.putString("previewPetGender", responseServer.body().getPets_info().get(count).getGender());
                            preferenceManager.putString("previewPetAbout", responseServer.body().getPets_info().get(count).getAbout());
                            // Stores a month or year age string computed by getPetAge. A null
                            // birthday stores an empty string.
                            preferenceManager.putString("previewPetAge",getPetAge(responseServer.body().getPets_info().get(count).getBirthday()));
                            preferenceManager.putStringArray("previewPetHashtagTitles", petHashtagCurrentLanguage);
                            preferenceManager.putStringArray("previewPetHashtagIcons", petHashtagIcons);
                            preferenceManager.putStringArray("previewSitterHashtagTitles", userHashtagCurrentLanguage);
                            preferenceManager.putStringArray("previewSitterHashtagIcons", userHashtagIcons);

                            boolean first_pet=true,second_pet=true,third_pet=true;
                            // Clears the three slots first so that images from an earlier preview
                            // do not remain when this pet has fewer images.
                            preferenceManager.putString("previewPetFirstImage",null);
                            preferenceManager.putString("previewPetSecondImage",null);
                            preferenceManager.putString("previewPetThirdImage",null);

                            // An image flagged "1" becomes the profile image. The first three
                            // others fill the first, second and third slots in order, and any more
                            // are dropped. For flags [0,1,0,0,0], index 1 is the profile image,
                            // indexes 0, 2 and 3 fill the slots, and index 4 is ignored.
                            for(int i=0;i<responseServer.body().getPets_info().get(count).getPet_images().size();i++) {

                                if(responseServer.body().getPets_info().get(count).getPet_images().get(i).getIs_profile().equals("1")) {
                                    preferenceManager.putString("previewPetProfileImage", "https://media-bucket.example/app/public/images/pets/" + responseServer.body().getPets_info().get(count).getPet_images().get(i).getImage_name());
                                }else if(first_pet){
                                    preferenceManager.putString("previewPetFirstImage","https://media-bucket.example/app/public/images/pets/" + responseServer.body().getPets_info().get(count).getPet_images().get(i).getImage_name());
                                    preferenceManager.putString("previewPetFirstImageIsProfile",responseServer.body().getPets_info().get(count).getPet_images().get(i).getIs_profile());
                                    first_pet=false;
                                }else if(second_pet){
                                    preferenceManager.putString("previewPetSecondImage","https://media-bucket.example/app/public/images/pets/" + responseServer.body().getPets_info().get(count).getPet_images().get(i).getImage_name());
                                    preferenceManager.putString("previewPetSecondImageIsProfile",responseServer.body().getPets_info().get(count).getPet_images().get(i).getIs_profile());
                                    second_pet=false;
                                }else if(third_pet){
                                    preferenceManager.putString("previewPetThirdImage","https://media-bucket.example/app/public/images/pets/" + responseServer.body().getPets_info().get(count).getPet_images().get(i).getImage_name());
                                    preferenceManager.putString("previewPetThirdImageIsProfile",responseServer.body().getPets_info().get(count).getPet_images().get(i).getIs_profile());
                                    third_pet=false;
                                }

                            }

                            // Counts every image, including the profile image and any dropped
                            // ones, so it can be higher than the number of filled slots.
                            preferenceManager.putInt("previewPetImageCount",responseServer.body().getPets_info().get(count).getPet_images().size());
                        }


                    }


                    // Passes latitude first. getDistance parses its first argument as the other
                    // party's latitude, whatever its parameter is named.
                    String distance = getDistance(responseServer.body().getLast_latitude(),responseServer.body().getLast_longitude());
                    preferenceManager.putString("previewDistance", distance);
                    preferenceManager.putString("previewSitterName", responseServer.body().getFullname());
                    preferenceManager.putString("previewSitterGender", translate("Gender", responseServer.body().getGender()));
                    preferenceManager.putString("previewSitterAbout", responseServer.body().getAbout());
                    preferenceManager.putString("previewSitterAge", getSitterAge(responseServer.body().getBirthday()));
                    // Like the pet count, this includes the profile image and any images beyond
                    // the three slots.
                    preferenceManager.putInt("previewSitterImageCount", responseServer.body().getUser_images().size());

                    boolean first_user=true,second_user=true,third_user=true;
                    // Resets the sitter slots before filling them with the same profile-first,
                    // then three-in-order rule used for pet images.
                    preferenceManager.putString("previewSitterFirstImage",null);
                    preferenceManager.putString("previewSitterSecondImage",null);
                    preferenceManager.putString("previewSitterThirdImage",null);
                    for(int i=0;i<responseServer.body().getUser_images().size();i++) {

                        if(responseServer.body().getUser_images().get(i).getIs_profile().equals("1")) {
                            preferenceManager.putString("previewSitterProfileImage", "https://media-bucket.example/app/public/images/users/" + responseServer.body().getUser_images().get(i).getImage_name());
                        }else if(first_user){
                            preferenceManager.putString("previewSitterFirstImage","https://media-bucket.example/app/public/images/users/" + responseServer.body().getUser_images().get(i).getImage_name());
                            preferenceManager.putString("previewSitterFirstImageIsProfile",responseServer.body().getUser_images().get(i).getIs_profile());
                            first_user=false;
                        }else if(second_user){
                            preferenceManager.putString("previewSitterSecondImage","https://media-bucket.example/app/public/images/users/" + responseServer.body().getUser_images().get(i).getImage_name());
                            preferenceManager.putString("previewSitterSecondImageIsProfile",responseServer.body().getUser_images().get(i).getIs_profile());
                            second_user=false;
                        }else if(third_user){
                            preferenceManager.putString("previewSitterThirdImage","https://media-bucket.example/app/public/images/users/" + responseServer.body().getUser_images().get(i).getImage_name());
                            preferenceManager.putString("previewSitterThirdImageIsProfile",responseServer.body().getUser_images().get(i).getIs_profile());
                            third_user=false;
                        }

                    }



                    // matchGuide was set in the same success branch that set
                    // sendDirectMessageIsCalled, which preview() requires before this request
                    // runs.
                    Intent intent = new Intent(ChatActivity2.this, PreviewActivity2.class);
                    intent.putExtra("user_match_guid", matchGuide);
                    intent.putExtra("senderUid", senderUid);
                    intent.putExtra("receiverUid", receiverUid);
                    startActivity(intent);



                } else {
                    // On a server error, basilabilir stays false, so profile taps are ignored
                    // until the next onResume. A remote log is saved only when
                    // KEY_INSTRUCTIONS_SAVE_LOG is 1.
                    Log.i("dev ChatActivity/userInfo: Server returned an error:", "\nSentBody: " + userGuidNew + "\nreceived response: " + responseServer);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + userGuidNew + "\nresponse: " + responseServer, "ChatActivity/userInfo//onResponse");
                    }

                }
            }

            @Override
            public void onFailure(Call<UserInfoModel> call, Throwable t) {
                Log.i("dev ChatActivity/userInfo/onFailure: ", "Error: " + t);
                // IOException failures, typically network problems, are only logged locally. Other
                // throwables are also sent to the remote log when it is enabled.
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "ChatActivity/userInfo/onFailure");

                    }
                }
            }
        });
    }

    /**
     * Returns the number of whole years from a yyyy-MM-dd birthday to today followed by " y.o".
     * For example, a birthday one day short of 34 years ago gives "33 y.o". Any other date format
     * makes LocalDate.parse throw.
     */
    public String getSitterAge(String birthday) {

        if (birthday != null) {
            String dateBeforeString = "";
            LocalDate now = LocalDate.now();
            // LocalDate.toString already gives yyyy-MM-dd, so parsing it again yields today's
            // date.
            dateBeforeString = now + "";
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

            LocalDate dateBefore = LocalDate.parse(birthday, formatter);
            LocalDate dateAfter = LocalDate.parse(dateBeforeString, formatter);

            long noOfYearsBetween = dateBefore.until(dateAfter, ChronoUnit.YEARS);

            String sitterAge;


            sitterAge = noOfYearsBetween + " y.o";


            return sitterAge;
        } else {
            return "";
        }
    }

    /**
     * Ages under 12 months are shown in months, with 0 or 1 both shown as "1 mo." and 5 shown as
     * "5 mos.". From 12 months on, whole years are used, for example "2 y.o".
     */
    public String getPetAge(String birthday) {

        if (birthday != null) {
            String dateBeforeString = "";
            LocalDate now = LocalDate.now();
            dateBeforeString = now + "";
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

            LocalDate dateBefore = LocalDate.parse(birthday, formatter);
            LocalDate dateAfter = LocalDate.parse(dateBeforeString, formatter);

            long noOfYearsBetween = dateBefore.until(dateAfter, ChronoUnit.YEARS);

            long noOfMonthsBetween = dateBefore.until(dateAfter, ChronoUnit.MONTHS);


            String petAge;

            if (noOfMonthsBetween < 12) {

                if (noOfMonthsBetween == 1 || noOfMonthsBetween == 0)
                    petAge = "1 mo.";
                else
                    petAge = noOfMonthsBetween + " mos.";

            } else {
                if (noOfYearsBetween == 1) {
                    petAge = noOfYearsBetween + " y.o";
                } else {
                    petAge = noOfYearsBetween + " y.o";
                }

            }

            return petAge;
        } else {
            return "";
        }
    }

    /**
     * Returns an empty string when no latest latitude is stored. Otherwise it measures from the
     * stored position, or from the filter position when filterDefault is false and filterDistance
     * is set, to the given point.
     */
    private String getDistance(String longitude,String latitude) {
        if (preferenceManager.getString("KEY_LATEST_LATITUDE")!=null) {
            float[] result = new float[1];
            double otherButtonLatitude = Double.parseDouble(longitude);
            double otherButtonLongitude = Double.parseDouble(latitude);
            double currentLatitude = Double.parseDouble(preferenceManager.getString("KEY_LATEST_LATITUDE"));
            double currentLongitude = Double.parseDouble(preferenceManager.getString("KEY_LATEST_LONGITUDE"));
            if(preferenceManager.getBoolean("filterDefault")!=null) {
                if (!preferenceManager.getBoolean("filterDefault")&&preferenceManager.getString("filterDistance")!=null) {// false = "no default" olduğunda aşağıdaki değerler ile hesaplama yapılıyor
                    currentLatitude = Double.parseDouble(preferenceManager.getString("filterLatitude"));
                    currentLongitude = Double.parseDouble(preferenceManager.getString("filterLongitude"));
                }
            }
            // Location.distanceBetween writes the distance in meters into result[0].
            Location.distanceBetween(otherButtonLatitude, otherButtonLongitude, currentLatitude, currentLongitude, result);
            float dist=result[0];
            if (preferenceManager.getBoolean("DISTANCE_IN_MILE")) {

                // Converts meters to miles and floors the result. For example, 2500 m gives 1.55,
                // which becomes "1 mile", and 1000 m gives 0.62, which becomes "Less than 1 mile".
                int miles = (int)Math.floor(dist*0.000621371192);
                if (miles == 0) {
                    return "Less than 1 mile";
                } else {
                    return miles + " mile";
                }
            } else {

                // Floors to whole kilometers. For example, 2500 m gives "2 km" and 999 m gives
                // "Less than 1 km".
                int distance = (int)Math.floor(result[0]/1000);

                if (distance == 0) {
                    return "Less than 1 km";
                } else {
                    return distance + " km";
                }
            }
        }else{
            return "";
        }
    }

    /**
     * Maps English server values to localized string resources. A null name gives an empty string,
     * and any unmatched type or name is returned unchanged. For example, ("Type","Hamster")
     * returns "Hamster".
     */
    private String translate(String type, String name) {
        if(name == null) return "";
        switch(type) {
            case "Gender" :
                switch(name) {
                    case "Male" :
                        return getString(R.string.male);
                    case "Female" :
                        return getString(R.string.female);
                    case "Other" :
                        return getString(R.string.other);
                    case "Prefer not to say" :
                        return getString(R.string.prefer_not_to_say);
                }
                // unknown genders are matched against the pet type names below
            case "Type" :
                switch(name) {
                    case "Cat" :
                        return getString(R.string.cat);
                    case "Dog" :
                        return getString(R.string.dog);
                    case "Bird" :
                        return getString(R.string.bird);
                    case "Exotic" :
                        return getString(R.string.exotic);
                    default:
                        return name;
                }
            default:
                return name;
        }
    }

    /**
     * Watches two documents. The receiver's isOnline field drives the availability badge, and the
     * current user's own isChatUpdate field feeds isReceiverChatAvailable.
     */
    private void listenAvailabilityOfReceiver(){
        database.collection("users").document(
                receiverUid
        ).addSnapshotListener(ChatActivity2.this,(value, error) -> {
            if (error != null) {
                return;
            }
            if (value != null) {
                if (value.get("isOnline") != null) {
                    // Compares by toString(), so both a numeric 1 and the string "1" count as
                    // online. If the field is missing, the previous value is kept.
                    isReceiverAvailable =Objects.requireNonNull(value.get("isOnline")).toString().equals("1");
                }
            }
            // Runs even when the snapshot is null, so the badge then reflects the last known
            // state.
            if (isReceiverAvailable) {
                textAvailability.setVisibility(View.VISIBLE);
            } else {
                textAvailability.setVisibility(View.GONE);
            }
        });
        database.collection("users").document(
                senderUid
        ).addSnapshotListener(ChatActivity2.this,(value, error) -> {
            if (error != null) {
                return;
            }
            if (value != null) {
                if (value.get("isChatUpdate") != null) {
                    isReceiverChatAvailable =Objects.requireNonNull(value.get("isChatUpdate")).toString().equals("true");

                }
            }
        });
    }

    /**
     * Both queries read the current user's copy under messages/{sender}/{receiver}, one per
     * direction, and share eventListener. Each listener's first snapshot delivers all existing
     * matching messages as ADDED.
     */
    private void listenMessages(){
        sentMessagesRegistration = database.collection("messages")
                .document(senderUid)
                .collection(receiverUid)
                .whereEqualTo("fromId",senderUid)
                .whereEqualTo("toId",receiverUid)
                .addSnapshotListener(eventListener);
        receivedMessagesRegistration = database.collection("messages")
                .document(senderUid)
                .collection(receiverUid)
                .whereEqualTo("fromId",receiverUid)
                .whereEqualTo("toId",senderUid)
                .addSnapshotListener(eventListener);

    }
    /**
     * Appends only newly added documents, sorts the whole list by timestamp in ascending order,
     * and notifies the adapter. Modified or removed documents are ignored.
     */
    private final EventListener<QuerySnapshot> eventListener = (value, error) -> {
        if(error!=null){
            return;
        }
        if(value!=null){
            // The size before this batch is taken so the insert notification covers only the new
            // rows. For example, with 10 existing messages and 2 new ones, it calls
            // notifyItemRangeInserted(10, 2) and scrolls to position 11.
            int count=chatMessages.size();
            for (DocumentChange documentChange :value.getDocumentChanges()){
                if(documentChange.getType()== DocumentChange.Type.ADDED){
                    ChatMessage chatMessage=new ChatMessage();
                    chatMessage.senderId=documentChange.getDocument().getString("fromId");
                    chatMessage.receiverId=documentChange.getDocument().getString("toId");
                    chatMessage.message=documentChange.getDocument().getString("text");
                    chatMessage.dateTime=getReadableDateTime(documentChange.getDocument().getDate("timestamp"));
                    chatMessage.dateObject=documentChange.getDocument().getDate("timestamp");
                    chatMessages.add(chatMessage);

                }
            }
            Collections.sort(chatMessages,(obj1,obj2)->obj1.dateObject.compareTo(obj2.dateObject));
            // The first batch into an empty list gets a full refresh and no scroll.
            if(count==0){
                chatAdapter.notifyDataSetChanged();
            }else{
                chatAdapter.notifyItemRangeInserted(count,chatMessages.size()-count);
                chatRecycleView.smoothScrollToPosition(chatMessages.size()-1);

            }
            chatRecycleView.setVisibility(View.VISIBLE);
        }
        // Hides the spinner after every callback, including one with a null snapshot.
        progressBar.setVisibility(View.GONE);
        // Searches again on every callback until some message document is found and its id is
        // stored.
        if(conversionId == null){
            checkForConversion();
        }
    };
    /**
     * Stores the id of the first returned document. Empty or failed results leave conversionId
     * null.
     */
    private final OnCompleteListener<QuerySnapshot> conversionOnCompleteListener = task ->{
        if(task.isSuccessful() && task.getResult() !=  null && task.getResult().getDocuments().size() > 0){
            DocumentSnapshot documentSnapshot = task.getResult().getDocuments().get(0);
            conversionId = documentSnapshot.getId();
        }
    };
    /**
     * Skips the search while no messages are loaded. Otherwise it queries both directions, and
     * whichever reply arrives with a document sets conversionId.
     */
    private void checkForConversion() {
        if (chatMessages.size() != 0) {
            checkForConversionRemotely(
                    senderUid,
                    receiverUid
            );
            checkForConversionRemotely(
                    receiverUid,
                    senderUid
            );
        }
    }
    /**
     * The path always uses the senderUid and receiverUid fields. The parameters only choose which
     * fromId and toId values to filter on.
     */
    private  void checkForConversionRemotely(String senderId , String receiverId){
        database.collection("messages")
                .document(senderUid)
                .collection(receiverUid)
                .whereEqualTo("fromId", senderId)
                .whereEqualTo("toId", receiverId)
                .get()
                .addOnCompleteListener(conversionOnCompleteListener);
    }
    /**
     * Formats with a full month name, a two-digit day, a four-digit year and 12-hour time with an
     * AM/PM marker, using the default locale's month names.
     */
    private String getReadableDateTime( Date date){
        return new SimpleDateFormat("MMMM dd, yyyy - hh:mm a", Locale.getDefault()).format(date);
    }
    /**
     * Resizes the activity's root content view to the window's visible frame whenever that frame's
     * height changes, for example when the soft keyboard opens or closes.
     */
    public class CommentKeyBoardFix {
        private View mChildOfContent;
        private int usableHeightPrevious;
        private FrameLayout.LayoutParams frameLayoutParams;
        private Rect contentAreaOfWindowBounds = new Rect();

        public CommentKeyBoardFix(Activity activity) {
            FrameLayout content = activity.findViewById(android.R.id.content);
            // The first child of android.R.id.content is the view tree inflated by setContentView,
            // so this must be built after that call.
            this.mChildOfContent = content.getChildAt(0);
            this.mChildOfContent.getViewTreeObserver()
                    .addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);

            // The child sits inside a FrameLayout, so its layout params can be cast to
            // FrameLayout.LayoutParams.
            frameLayoutParams = (FrameLayout.LayoutParams)mChildOfContent.getLayoutParams();
        }


        private void possiblyResizeChildOfContent() {
            int usableHeightNow = computeUsableHeight();
            // usableHeightPrevious starts at 0, so the first layout pass always applies a height.
            // Later passes act only when the visible height actually changes.
            if (usableHeightNow != usableHeightPrevious) {
                int differenceBetweenHeights = usableHeightNow / 4;
                boolean isKeyboardShowing = differenceBetweenHeights < 0;

                if (isKeyboardShowing) {
                    frameLayoutParams.height = usableHeightNow + 0;
                } else {
                    frameLayoutParams.height = usableHeightNow;
                }

                // Positions the child at the visible frame's bounds and then requests a layout so
                // that the new height takes effect.
                mChildOfContent.layout(contentAreaOfWindowBounds.left,
                        contentAreaOfWindowBounds.top,
                        contentAreaOfWindowBounds.right, contentAreaOfWindowBounds.bottom);
                mChildOfContent.requestLayout();
                usableHeightPrevious = usableHeightNow;
            }
        }

        private int computeUsableHeight() {
            // Fills the rect with the visible window area, which excludes space covered by system
            // windows such as the soft keyboard.
            mChildOfContent.getWindowVisibleDisplayFrame(contentAreaOfWindowBounds);
            return (contentAreaOfWindowBounds.height());
        }
    }

    /**
     * Posts both pet guids and the text to the endpoint. A successful reply stores the match guid
     * and sets sendDirectMessageIsCalled, which unlocks preview() and the alternative back
     * navigation.
     */
    void sendDirectMessage(String ownPetGuide, String oppositePetGuide, String message) {

        SendDirectMessageResponse response = new SendDirectMessageResponse(ownPetGuide, oppositePetGuide, message);

        Log.i("dev sendDirectMessage sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(response));
        Log.i("dev sendDirectMessage isCalled ", "");
        apiService.sendDirectMessage(response).enqueue(new Callback<SendDirectMessageModel>() {
            @Override
            public void onResponse(Call<SendDirectMessageModel> call, Response<SendDirectMessageModel> responseServer) {

                if (helper.isJSONValid(responseServer.toString())) {
                    Log.i("dev sendDirectMessage received response", new GsonBuilder().setPrettyPrinting().create().toJson(responseServer.body()));
                } else {
                    Log.i("dev sendDirectMessage received response", responseServer.body() + "");
                }
                if (responseServer.isSuccessful()) {
                    matchGuide = responseServer.body().getUser_match_guid();
                    sendDirectMessageIsCalled = true;
                    Toast.makeText(ChatActivity2.this, "Direct Message has been sent.", Toast.LENGTH_SHORT).show();

                } else {
                    Log.i("dev PreviewActivity2/sendDirectMessage: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(response) + "\nreceived response: " + responseServer);
                    // A remote log is saved only when KEY_INSTRUCTIONS_SAVE_LOG is 1. Either way,
                    // the flag and matchGuide keep their earlier values.
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(response) + "\nresponse: " + responseServer, "PreviewActivity2/sendDirectMessage/onResponse");
                    }

                }
            }

            @Override
            public void onFailure(Call<SendDirectMessageModel> call, Throwable t) {
                Log.i("dev PreviewActivity/sendDirectMessage/onFailure: ", "Error: " + t);
                // Network IOExceptions are skipped for remote logging. Other failures are sent
                // when logging is enabled.
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "PreviewActivity/sendDirectMessage/onFailure");

                    }
                }
            }
        });

    }

}
