/*
 * Runs a one-to-one chat between the owners of two matched pets. Messages are stored in Firestore
 * as two mirrored copies, one under each user's id. Snapshot listeners on the sender's copy feed a
 * time-sorted list into ChatAdapter. Sending writes both copies, pushes a notification when the
 * receiver is offline, and reports first-message, last-message and read state to the backend
 * through Retrofit calls on ApiService. An options spinner and several dialogs drive report, block
 * or unblock, clear-chat and delete-match actions, and tapping the profile image fetches the other
 * user's details into preferences before PreviewActivity2 opens. The ids, guids and block flags
 * computed in onCreate and init are shared by every later listener and action, so those two must
 * run before anything else.
 */
package com.evbelix.api.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.adapters.ChatAdapter;
import com.evbelix.api.databinding.ActivityChatBinding;
import com.evbelix.api.firebase.FCMSend;
import com.evbelix.api.models.ChatMessage;
import com.evbelix.api.models.User;
import com.evbelix.api.models.UserInfoModel;
import com.evbelix.api.network.ApiClient;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.responses.BlockPetResponse;
import com.evbelix.api.responses.DeleteMatchResponse;
import com.evbelix.api.responses.SetDirectMessageResponse;
import com.evbelix.api.responses.SetFirstMessageResponse;
import com.evbelix.api.responses.SetLastMessageResponse;
import com.evbelix.api.responses.SetMessageIsReadResponse;
import com.evbelix.api.responses.UserInfoResponse;
import com.evbelix.api.utilities.Constants;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the chat state for one match. Most fields are filled from intent extras and preferences in
 * init and stay fixed for the activity's life. The flags below change as Firestore snapshots and
 * server responses arrive.
 */
public class ChatActivity extends BaseActivity{

    private ActivityChatBinding binding;
    /**
     * Backing list of ChatAdapter. eventListener appends to it in place and re-sorts it by
     * dateObject, so the adapter and this list must stay the same instance for the notify calls to
     * match.
     */
    private List<ChatMessage> chatMessages;
    private User receiverUser;
    private ChatAdapter chatAdapter;
    /**
     * senderUid and receiverUid name both the Firestore user documents and the message
     * sub-collections. matchGuide identifies the match in every backend call. userGuidNew and
     * tokenNew are the pair sent to userInfo.
     */
    private String senderUid, receiverUid, senderPetName, senderFcm, receiverFcm, matchGuide,
            userGuidNew,tokenNew;
    /**
     * ownPetGuide and oppositePetGuide are the two sides of the match as given by the intent.
     * Which side the viewer is on comes from comparing each with the currentActivePetGuide
     * preference, and that choice decides which read or block flag every call touches.
     */
    String ownPetGuide, oppositePetGuide, oppositeUserID;
    /**
     * Raw block flags from the intent, where 1 means set. onCreate maps them to youBlockedHim and
     * heBlockedYou according to the viewer's side.
     */
    private int ownBlock, oppositeBlock;
    /**
     * Gate for preview. It is cleared when a profile fetch starts and set again in onCreate and
     * onResume, so repeated taps start at most one userInfo call per visit to this screen.
     */
    boolean basilabilir;
    boolean basildi = false;

    private FrameLayout close;
    private FrameLayout sendReport;
    /**
     * Report option views. They are looked up from the dialog again each time showReportPopUp
     * runs, and selectFrameLayout recolours all six.
     */
    private FrameLayout report1;
    private FrameLayout report2;
    private FrameLayout report3;
    private FrameLayout report4;
    private FrameLayout report5;
    private FrameLayout report6;
    /**
     * Reason chosen in the report dialog. Because it is a field, it keeps the last choice across
     * dialog openings, and it stays null until a reason is picked for the first time.
     */
    private String reportMessage;
    private Dialog loginDialog;

    private PreferenceManager preferenceManager ;
    private FirebaseFirestore database;
    /**
     * True until the first valid send in this activity instance, which triggers setFirstMessage
     * exactly once.
     */
    private Boolean firstMessage = true;
    /**
     * Firestore id found by checkForConversion or addConversion. While it is null, every message
     * snapshot starts another lookup.
     */
    private String conversionId = null;
    /**
     * Mirrors the receiver's isOnline field. When it is true, sendMessage skips the push
     * notification.
     */
    private Boolean isReceiverAvailable = false;
    /**
     * Mirrors the current user's own isChatUpdate field as read by listenAvailabilityOfReceiver.
     * While it is false, each send flags the receiver's document and marks the chat unread on the
     * receiver's side.
     */
    private Boolean isReceiverChatAvailable = false;
    private ApiService apiService;
    private Helper helper;

    /**
     * Display name of the device language, matched in userInfo against the four language names its
     * switches know.
     */
    private String currentLanguage;
    /**
     * 1 when the chat was opened as a direct-message request, and reset to 0 once the request is
     * accepted.
     */
    int directMessage;
    /**
     * youBlockedHim stops sending and offers an unblock instead. heBlockedYou keeps writes and
     * notifications away from the receiver. Both are seeded in onCreate, and youBlockedHim also
     * follows blockUser results.
     */
    boolean youBlockedHim=false;
    boolean heBlockedYou=false;
    /**
     * Shared user-document reference. onCreate points it at the current user, and sendMessage
     * later repoints it at the receiver.
     */
    private DocumentReference documentReference;
    /**
     * Registrations of the two message listeners, attached in listenMessages and removed in
     * onDestroy.
     */
    private ListenerRegistration sentMessagesRegistration, receivedMessagesRegistration;


    /**
     * Builds the screen in a fixed order. init must run before listenMessages and the checks
     * below, because it creates preferenceManager and database and reads the ids, guids and flags
     * they use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        // In AppCompat, setDefaultNightMode applies process-wide, so opening a chat forces light
        // mode for every activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO); // for light mode
        basilabilir = true;
        setContentView(binding.getRoot());
        // The click handlers only read fields when tapped, so they may be attached before init
        // fills those fields.
        setListeners();
        loadReceiverDetails();
        init();
        listenMessages();

        // Tells the backend the viewer has read the chat by clearing the read flag on the viewer's
        // own side. That is own_is_read when the active pet is ownPetGuide and opposite_is_read
        // when it is oppositePetGuide. If the active pet matches neither side, no request is sent.
        if(preferenceManager.getString("currentActivePetGuide").equals(ownPetGuide)){
            setMessageIsRead(matchGuide, "0", null);
        }else if(preferenceManager.getString("currentActivePetGuide").equals(oppositePetGuide)){
            setMessageIsRead(matchGuide, null, "0");
        }
        // The intent's flags are stored per side of the match, so their meaning flips with the
        // viewer. Viewing as the own pet, oppositeBlock == 1 means you blocked the other side and
        // ownBlock == 1 means they blocked you. Viewing as the opposite pet, the two roles swap.
        // blockUser writes exactly the side that maps to youBlockedHim here.
        if(preferenceManager.getString("currentActivePetGuide").equals(ownPetGuide)){
            if(oppositeBlock == 1){
                youBlockedHim = true;
            }
            if(ownBlock == 1){
                heBlockedYou = true;
            }
        }else if(preferenceManager.getString("currentActivePetGuide").equals(oppositePetGuide)){
            if(ownBlock == 1){
                youBlockedHim = true;
            }
            if(oppositeBlock == 1){
                heBlockedYou = true;
            }
        }

        FirebaseFirestore firebaseFirestorefima = FirebaseFirestore.getInstance();
        try{
            // If building the reference throws, documentReference keeps whatever value it held
            // before.
            documentReference = firebaseFirestorefima.collection("users").document(preferenceManager.getString("currentUserUid"));
        }catch (Exception ex){
        }

        // Entering the chat clears the current user's isChatUpdate flag. The snapshot listener on
        // this same document then reports false into isReceiverChatAvailable, so the next send
        // flags the receiver again.
        documentReference.update("isChatUpdate","false");


        // getDisplayLanguage names the language in that language itself, for example Türkçe for a
        // Turkish default locale, which is the form userInfo switches on. An empty name falls back
        // to English.
        currentLanguage = Locale.getDefault().getDisplayLanguage();
        if(currentLanguage.equals("")){
            currentLanguage = "English";
        }

        // For the team account stored under this preference key, the options button and gfgfgfgf
        // are hidden, and preview also refuses to open the profile.
        if(userGuidNew.equals(preferenceManager.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_USER_GUID"))){
            binding.chatOptions.setVisibility(View.GONE);
            binding.gfgfgfgf.setVisibility(View.GONE);
        }
        // The constructor attaches a global layout listener to the content view, and that view
        // keeps the helper alive from then on.
        CommentKeyBoardFix commentKeyBoardFixcommentKeyBoardFix = new CommentKeyBoardFix(this);


        String DEFAULT_MESSAGE= "Welcome to Sniffer. \uD83D\uDC3E\nYour Christmas giveaway draw code is ➡ snf" + oppositeUserID + "\n\n" +
                "❕Follow the rules below for chance to win these Apple iPhone14, Apple Watch SE, AirPods 3.\n" +
                "Enter to win:\n" +
                "1️⃣ Download & signup on Sniffer App\n" +
                "2️⃣ Follow on Instagram @pet_app_one @pet_app_two @pet_app_three @pet_app_four\n" +
                "3️⃣ Like & save Instagram Giveaway post\n" +
                "4️⃣ Tag three friends in the comments below to Instagram Giveaway post\n\n" +
                "End date: 22.01.23\n" +
                "Announce date: 23.01.23.   \n" +
                "Good luck \uD83C\uDF40";


        // A pending direct-message request seen by the receiving side, the opposite pet, swaps yty
        // for the accept/block bar. acceptDirectMessage or deleteMatch then resolves the request.
        if(directMessage == 1 && preferenceManager.getString("currentActivePetGuide").equals(oppositePetGuide)){
            binding.yty.setVisibility(View.GONE);
            binding.acceptOrBlockLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Reads identities from preferences and match details from intent extras, then sets up the
     * header, the message adapter and the options spinner. Int extras default to 0, so a missing
     * block or direct-message flag reads as unset.
     */
    private void init() {

        preferenceManager = new PreferenceManager(getApplicationContext());
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);

        helper = new Helper();
        // fromId and toId are the Firestore user ids of this device's user and of the other party.
        // The two FCM tokens are stored alongside them.
        senderUid = preferenceManager.getString("fromId");
        receiverUid = preferenceManager.getString("toId");
        senderFcm = preferenceManager.getString("deneme25Senderfcm");
        senderPetName = preferenceManager.getString("currentPetName");
        receiverFcm = preferenceManager.getString("deneme25Receiverfcm");
        Intent intent = getIntent();


        String image =  intent.getStringExtra("opposite_pet_image");
        String sitterNameOpposite =  intent.getStringExtra("opposite_sitter_name");
        String petNameOpposite =  intent.getStringExtra("opposite_pet_name");
        ownPetGuide = intent.getStringExtra("user_own_pet_guid");
        oppositePetGuide = intent.getStringExtra("user_opposite_pet_guid");
        matchGuide = intent.getStringExtra("user_match_guid");
        userGuidNew = intent.getStringExtra("oppositeUserGuid_new");
        tokenNew = intent.getStringExtra("oppositeUserToken_new");
        ownBlock = intent.getIntExtra("ownBlock",0);
        oppositeBlock = intent.getIntExtra("oppositeBlock",0);
        directMessage = intent.getIntExtra("directMessage",0);
        oppositeUserID = intent.getStringExtra("userOppsiteUserID");

        // The header image is loaded from the opposite pet's image name passed in the intent.
        Glide.with(ChatActivity.this)
                .load("https://media-bucket.example/app/public/images/pets/" + image)
                .into(binding.imageProfile);

        binding.hghghg.setText(petNameOpposite);
        binding.pethghghg.setText(sitterNameOpposite);
        System.out.println("sam senderUid " + senderUid);
        System.out.println("sam receiverUid " + receiverUid);
        System.out.println("sam senderFcm " + senderFcm);
        System.out.println("sam receiverFcm " + receiverFcm);

        chatMessages = new ArrayList<>();
        chatAdapter = new ChatAdapter(
                chatMessages,
                getBitmapFromEncodedString(""),
                senderUid
        );
        binding.chatRecycleView.setAdapter(chatAdapter);
        database = FirebaseFirestore.getInstance();

        // Spinner adapter whose last entry serves as a hint. getCount reports one item fewer, so
        // of the five entries added below only the four actions at indices 0 to 3 appear in the
        // dropdown. Index 4 is the one selected while idle.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                if (position == getCount()) {
                    ((TextView)v.findViewById(android.R.id.text1)).setTextSize(20);
                    ((TextView)v.findViewById(android.R.id.text1)).setText("");
                    ((TextView)v.findViewById(android.R.id.text1)).setHint(getItem(getCount())); //"Hint to be displayed"
                }
                return v;
            }

            @Override
            public int getCount() {
                return super.getCount()-1; // you dont display last item. It is used as hint.
            }

        };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter.add(getString(R.string.report));
        adapter.add(getString(R.string.block_user));
        adapter.add(getString(R.string.clear_chat));
        adapter.add(getString(R.string.delete_match));
        adapter.add("Help text");
        binding.sfdsd.setAdapter(adapter);

        // to set the hint text
        binding.sfdsd.setSelection(adapter.getCount());
        // onItemSelected fires only when the selection changes. The initial hint selection matches
        // none of the branches, so it does nothing. Every pass ends by moving back to the hint, so
        // the same action can be picked again.
        binding.sfdsd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String clickedItem = adapterView.getItemAtPosition(i).toString();
                System.out.println("alex " + clickedItem);
                System.out.println("alex   basildi");
                if(clickedItem.equals(getString(R.string.report))){
                    showReportPopUp();
                }
                if(clickedItem.equals(getString(R.string.block_user))){
                    // Blocking writes the flag on the other party's side. That is opposite_block
                    // when the viewer is the own pet and own_block when the viewer is the opposite
                    // pet, matching how onCreate reads the flags back.
                    if(preferenceManager.getString("currentActivePetGuide").equals(ownPetGuide)){
                        blockUser(matchGuide,null,"1",true);
                    }else if(preferenceManager.getString("currentActivePetGuide").equals(oppositePetGuide)){
                        blockUser(matchGuide,"1",null,true);
                    }
                }else if(clickedItem.equals(getString(R.string.clear_chat))){
                    clearChat();
                }
                else if(clickedItem.equals(getString(R.string.delete_match))){
                    showReportPopUp2();
                }
                binding.sfdsd.setSelection(adapter.getCount());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }
    /**
     * Validates the input, writes the message to both Firestore copies, notifies an offline
     * receiver, then reports last, first and unread state to the backend. While youBlockedHim is
     * set, nothing is written and the user is offered an unblock instead.
     */
    private void sendMessage(){

        if(youBlockedHim){
            showYouBlockedThisUserPopUp();
        }
        else {
            String input = binding.inputMessage.getText().toString().trim();
            if (input == null){

            }
            else {

                // Runs of whitespace collapse to a single space only in this working copy, which
                // is used for the emptiness check. The stored text is read again from the field
                // and only trimmed, so typing "  hi   there " stores "hi   there".
                input = input.replaceAll("\\s+", " ");
                boolean isValid = false;
                // After trim, any non-empty string starts with a non-space character, so this loop
                // amounts to checking that the input is not empty.
                for (int i = 0; i < input.length(); i++) {
                    if (input.charAt(i) != ' ') {
                        isValid = true;
                        break;
                    }
                }
                if (isValid ){
                    try {
                        if(!(binding.inputMessage.getText() == null || binding.inputMessage.getText().length() == 0)){
                            HashMap<String, Object> message = new HashMap<>();
                            message.put("fromId", senderUid);
                            message.put("toId", receiverUid);
                            message.put("text", binding.inputMessage.getText().toString().trim());
                            message.put("timestamp", new Date());
                            // The sender's copy lives at messages/senderUid/receiverUid, which is
                            // the copy listenMessages watches, so the sender always sees the
                            // message. The mirror under the receiver's id is skipped when
                            // heBlockedYou is set, which keeps the message out of the receiver's
                            // chat.
                            database.collection("messages").document(senderUid).collection(receiverUid).add(message);
                            if(!heBlockedYou) {
                                database.collection("messages").document(receiverUid).collection(senderUid).add(message);
                            }
                            HashMap<String, Object> conversion = new HashMap<>();
                            conversion.put("fromId", senderUid);
                            conversion.put("toId", receiverUid);
                            conversion.put("text", binding.inputMessage.getText().toString().trim());
                            conversion.put("timestamp", new Date());
                            // A push goes out only when the receiver's isOnline was not 1 and the
                            // receiver has not blocked the sender. The body is cut to 50
                            // characters plus "...", so a 120-character message arrives as 53
                            // characters. A failure here is only printed through showToast and
                            // does not stop the send.
                            if(!isReceiverAvailable){
                                if (!heBlockedYou){
                                    try {
                                        String messagetxt = binding.inputMessage.getText().toString().trim();
                                        if(messagetxt.length() > 50 ){
                                            messagetxt = messagetxt.substring(0,50) + "...";
                                        }
                                        FCMSend.pushNotification(
                                                Helper.getKey(this, "FCM_KEY"),
                                                ChatActivity.this,
                                                receiverFcm,
                                                preferenceManager.getString("currentUserFullName") + " | " + senderPetName + ":",
                                                messagetxt
                                        );
                                        Gson gson = new GsonBuilder().setPrettyPrinting().create();
                                        String prittyJsonBody = gson.toJson(messagetxt);
                                        Log.i("alex FCMSend sent body " ,prittyJsonBody);
                                        Log.i("alex FCMSend sent body3 " ,receiverFcm);
                                        Log.i("alex FCMSend sent body4 " ,prittyJsonBody);
                                    }
                                    catch (Exception ex){
                                        showToast("Error " + ex.getMessage());
                                    }

                                }
                            }
                            // Every read of inputMessage happens before the field is cleared on
                            // the next line. Moving setText(null) earlier would pass empty text to
                            // these steps.
                            setLastMessage(binding.inputMessage.getText().toString().trim());

                            binding.inputMessage.setText(null);
                        }

                    } catch (Exception ex) {

                    }
                    // This sits outside the try, so it runs for every valid input even if the
                    // writes above threw.
                    if (firstMessage) {
                        setFirstMessage();
                        firstMessage = false;
                    }
                    // When the current user's own isChatUpdate is not true, this flags the
                    // receiver's document with isChatUpdate "true". It also marks the chat unread
                    // on the receiver's side, mirroring the read call in onCreate.
                    if (!isReceiverChatAvailable) {
                        // This local PreferenceManager shadows the field for the rest of the
                        // block.
                        PreferenceManager preferenceManager = new PreferenceManager(getApplicationContext());
                        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
                        try{
                            documentReference = firebaseFirestore.collection("users")
                                    .document(receiverUid);
                        }catch (Exception ex){
                        }


                        if (!heBlockedYou) {
                            documentReference.update("isChatUpdate", "true");
                        }

                        if(preferenceManager.getString("currentActivePetGuide").equals(ownPetGuide)){
                            setMessageIsRead(matchGuide, null, "1");
                        }else if(preferenceManager.getString("currentActivePetGuide").equals(oppositePetGuide)){
                            setMessageIsRead(matchGuide, "1", null);
                        }
                    }
                }
            }
        }
    }
    /**
     * Tells the backend the match has received its first message. The reply body is only logged.
     * On an error status, or on a failure other than IOException, the request and response go to
     * FetchData.saveLog when KEY_INSTRUCTIONS_SAVE_LOG is 1. The other backend calls below follow
     * this same pattern.
     */
    private void setFirstMessage(){
        SetFirstMessageResponse setFirstMessageResponse = new SetFirstMessageResponse(matchGuide);
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String prittyJsonBody = gson.toJson(setFirstMessageResponse);
        Log.i("alex setFirstMessage sent body " ,prittyJsonBody);

        Log.i("alex setFirstMessage isCalled " , "");
        Call<Boolean> call = apiService.setFirstMessage(setFirstMessageResponse);
        call.enqueue(new Callback<Boolean>(){

            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                String prittyJsonBody = "";
                // isJSONValid only decides whether the body is logged through Gson or through
                // String.valueOf. The outcome of the call itself is judged by isSuccessful below.
                if(helper.isJSONValid(response.toString())) {
                    prittyJsonBody = gson.toJson(response.body());
                    Log.i("alex setFirstMessage received response" ,prittyJsonBody);
                }
                else{
                    prittyJsonBody = String.valueOf(response.body());
                    Log.i("alex setFirstMessage received response" ,""+prittyJsonBody);
                }

                if(!response.isSuccessful()){
                    Log.i("alex ChatActivity/setFirstMessage: Server returned an error:" ,"\n" +
                            "SentBody: " + gson.toJson(setFirstMessageResponse) +
                            "\nreceived response: " + response);
                    if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                        FetchData.saveLog(
                                preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                "\n" + "SentBody: " + gson.toJson(setFirstMessageResponse) +
                                        "\nresponse: " + response,
                                "ChatActivity/setFirstMessage/onResponse");
                    }
                    return;
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("alex ChatActivity/setFirstMessage/onFailure: " ,"Error: " + t);
                // Retrofit reports network problems as IOException. Those are only logged locally,
                // while other failures such as conversion errors are also stored remotely.
                if(!(t instanceof IOException)){
                    if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                        FetchData.saveLog(
                                preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                "Error: " + t,
                                "ChatActivity/setFirstMessage/onFailure");
                    }
                }
            }
        });
    }
    /**
     * Prints to standard output instead of showing a toast, so no message routed here reaches the
     * user.
     */
    private void showToast(String message) {
        System.out.println("showToast " +  message);
    }
    /**
     * Posts a prebuilt message body through ApiClient with the headers from Constants. A
     * successful reply is parsed as JSON, and a failure value of 1 reports the error of the first
     * results entry. A parse error is printed and is still followed by the success message. Every
     * outcome goes through showToast.
     */
    private void sendNotifications(String messageBody) {
        ApiClient.getClient().create(ApiService.class).sendMessage(
                Constants.getRemoteMsgHeaders(), messageBody
        ).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                String prittyJsonBody = "";
                if(helper.isJSONValid(response.toString())) {
                    prittyJsonBody = gson.toJson(response.body());
                    Log.i("alex sendNotifications received response" ,prittyJsonBody);
                }
                else{
                    prittyJsonBody = ""+response.body();
                    Log.i("alex sendNotifications received response" ,prittyJsonBody);
                }
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            JSONObject responseJson = new JSONObject(response.body());
                            JSONArray results = responseJson.getJSONArray("results");
                            if (responseJson.getInt("failure") == 1) {
                                JSONObject error = (JSONObject) results.get(0);
                                showToast("34 " + error.getString("error"));
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    showToast("Notifications sent successfully");
                } else {
                    showToast("Error: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showToast("alex2" + t.getMessage());
            }
        });
    }
    /**
     * Attaches two activity-scoped snapshot listeners. Firestore removes such listeners when the
     * activity stops, which is why onResume attaches them again. This first one maps the
     * receiver's isOnline to isReceiverAvailable, with "1" meaning online, and shows or hides
     * textAvailability. A missing field keeps the previous value.
     */
    private void listenAvailabilityOfReceiver() {
        database.collection("users").document(
                receiverUid
        ).addSnapshotListener(ChatActivity.this, (value, error) -> {
            if (error != null) {
                return;
            }
            if (value != null) {
                if (value.get("isOnline") != null) {
                    int availability = Objects.requireNonNull(
                            value.get("isOnline")
                    ).toString().equals("1") ? 1 : 0;
                    isReceiverAvailable = availability == 1;
                }
            }
            if (isReceiverAvailable) {
                binding.textAvailability.setVisibility(View.VISIBLE);
            } else {
                binding.textAvailability.setVisibility(View.GONE);
            }
        });
        // This second listener watches the current user's own document and copies its isChatUpdate
        // into isReceiverChatAvailable. Only the string "true" counts as true.
        database.collection("users").document(
                senderUid
        ).addSnapshotListener(ChatActivity.this, (value, error) -> {
            if (error != null) {
                return;
            }
            if (value != null) {
                if (value.get("isChatUpdate") != null) {
                    boolean isChatUpdated = Objects.requireNonNull(
                            value.get("isChatUpdate")
                    ).toString().equals("true") ? true : false;
                    isReceiverChatAvailable = isChatUpdated;
                }
            }

        });
    }
    /**
     * Both queries read the sender's copy of the conversation, one for outgoing messages and one
     * for incoming ones, and feed the same eventListener. Together they cover every message in
     * that copy.
     */
    private void listenMessages() {
        sentMessagesRegistration = database.collection("messages").document(senderUid).collection(receiverUid)
                .whereEqualTo("fromId", senderUid)
                .whereEqualTo("toId", receiverUid)
                .addSnapshotListener(eventListener);
        receivedMessagesRegistration = database.collection("messages").document(senderUid).collection(receiverUid)
                .whereEqualTo("fromId", receiverUid)
                .whereEqualTo("toId", senderUid)
                .addSnapshotListener(eventListener);
    }

    /**
     * Decodes a Base64 image string. A null input returns null, and BitmapFactory also returns
     * null for bytes it cannot decode.
     */
    private Bitmap getBitmapFromEncodedString(String encodedImage) {
        if (encodedImage != null) {
            byte[] bytes = Base64.decode(encodedImage, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } else return null;
    }

    /**
     * Takes the serializable user extra. A missing extra leaves receiverUser null.
     */
    private void loadReceiverDetails() {
        receiverUser = (User) getIntent().getSerializableExtra("user");

    }

    /**
     * The block button on the direct-message bar deletes the match rather than calling blockUser.
     */
    private void setListeners() {
        binding.imageBack.setOnClickListener(v -> onBackPressed());
        binding.layoutSend.setOnClickListener(v -> sendMessage());
        binding.imageProfile.setOnClickListener((v->preview()));
        binding.chatOptions.setOnClickListener(v->showSpinner());
        binding.accept.setOnClickListener(v->acceptDirectMessage());
        binding.block.setOnClickListener(v->deleteMatch(matchGuide));
    }

    /**
     * Formats in the device locale as month name, day and year, then 12-hour time with an AM/PM
     * marker.
     */
    private String getReadableDateTime(Date date) {
        return new SimpleDateFormat("MMMM dd, yyyy - hh:mm a", Locale.getDefault()).format(date);
    }

    /**
     * Adds a document to the top-level messages collection and records its id once the write
     * succeeds.
     */
    private void addConversion(HashMap<String, Object> conversion) {
        database.collection("messages").add(conversion)
                .addOnSuccessListener(documentReference -> {
                    conversionId = documentReference.getId();
                });
    }

    private void updateConversion(String message) {
    }
    /**
     * Looks up the conversation id only once messages are loaded, querying both directions.
     * Whichever query returns a document sets conversionId.
     */
    private void checkForConversion(){
        if(chatMessages.size() != 0){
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
     * The query always runs inside the sender's copy. The arguments only choose the fromId/toId
     * direction.
     */
    private void checkForConversionRemotely(String senderId, String receiverId){
        database.collection("messages").document(senderUid).collection(receiverUid)
                .whereEqualTo("fromId", senderId)
                .whereEqualTo("toId", receiverId)
                .get()
                .addOnCompleteListener(conversionOnCompleteListener);
    }

    /**
     * Takes the id of the first matching message document. An empty or failed query leaves
     * conversionId unchanged.
     */
    private final OnCompleteListener<QuerySnapshot> conversionOnCompleteListener = task -> {
        if(task.isSuccessful() && task.getResult() != null && task.getResult().getDocuments().size() > 0){
            DocumentSnapshot documentSnapshot = task.getResult().getDocuments().get(0);
            conversionId = documentSnapshot.getId();
        }
    };
    @Override
    protected void onResume() {
        super.onResume();
        listenAvailabilityOfReceiver();
        // Re-enables the profile preview after returning from PreviewActivity2.
        basilabilir = true;
    }

    /**
     * Only the message listeners need manual removal here, since the availability listeners are
     * bound to the activity.
     */
    @Override
    protected void onDestroy() {
        if (sentMessagesRegistration != null) sentMessagesRegistration.remove();
        if (receivedMessagesRegistration != null) receivedMessagesRegistration.remove();
        super.onDestroy();
    }

    /**
     * Handles snapshots from both message queries. Only ADDED changes become ChatMessage items, so
     * edits and deletions in Firestore never reach the list. count holds the size before the
     * batch: with 10 messages shown and 2 added, items 10 and 11 are reported as inserted and the
     * list scrolls to 11. The first batch, with count 0, refreshes the whole adapter instead.
     */
    private final EventListener<QuerySnapshot> eventListener = (value, error) -> {
        if (error != null){
            return;
        }
        if (value != null){
            int count = chatMessages.size();
            for (DocumentChange documentChange : value.getDocumentChanges()){
                if (documentChange.getType() == DocumentChange.Type.ADDED) {
                    ChatMessage chatMessage = new ChatMessage();
                    chatMessage.senderId = documentChange.getDocument().getString("fromId");
                    chatMessage.receiverId = documentChange.getDocument().getString("toId");
                    chatMessage.message = documentChange.getDocument().getString("text");
                    // timestamp is the client Date written by sendMessage. Both the formatted text
                    // and the Date are kept, and the Date is used for sorting.
                    chatMessage.dateTime = getReadableDateTime(documentChange.getDocument().getDate("timestamp"));
                    chatMessage.dateObject = documentChange.getDocument().getDate("timestamp");
                    chatMessages.add(chatMessage);
                }
            }
            // Each listener's snapshot arrives separately, so sorting merges the outgoing and
            // incoming messages into one timeline.
            Collections.sort(chatMessages, (obj1, obj2) -> obj1.dateObject.compareTo(obj2.dateObject));
            if (count == 0){
                chatAdapter.notifyDataSetChanged();
            }
            else {
                chatAdapter.notifyItemRangeInserted(count, chatMessages.size() - count);
                binding.chatRecycleView.smoothScrollToPosition(chatMessages.size() - 1);
            }
            binding.chatRecycleView.setVisibility(View.VISIBLE);
        }
        // The progress bar is hidden after any callback, including one that carried an error.
        binding.progressBar.setVisibility(View.GONE);
        if(conversionId == null){
            checkForConversion();
        }
    };

    /**
     * Sends the match's newest message text to the backend on every send, following the logging
     * pattern of setFirstMessage.
     */
    private void setLastMessage(String lastmessage){
        System.out.println("kim Displayed fetchbreed kartsayfasi with basladiiiiiiiiii");
        SetLastMessageResponse setLastMessageResponse = new SetLastMessageResponse(matchGuide, lastmessage);
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String prittyJsonBody = gson.toJson(setLastMessageResponse);
        Log.i("alex setLastMessage sent body " ,prittyJsonBody);

        Log.i("alex setLastMessage isCalled " , "");
        Call<Boolean> call = apiService.setLastMessage(setLastMessageResponse);
        call.enqueue(new Callback<Boolean>(){
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                String prittyJsonBody = "";
                if(helper.isJSONValid(response.toString())) {
                    prittyJsonBody = gson.toJson(response.body());
                    Log.i("alex setLastMessage received response" ,prittyJsonBody);
                }
                else{
                    prittyJsonBody = String.valueOf(response.body());
                    Log.i("alex setLastMessage received response" ,""+prittyJsonBody);
                }

                if(!response.isSuccessful()){
                    Log.i("alex ChatActivity/setLastMessage: Server returned an error:" , "\n" +
                            "SentBody: " + gson.toJson(setLastMessageResponse) +
                            "\nreceived response: " + response);
                    if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                        FetchData.saveLog(
                                preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                "\n" + "SentBody: " + gson.toJson(setLastMessageResponse) +
                                        "\nresponse: " + response,
                                "ChatActivity/setLastMessage/onResponse");
                    }
                    return;
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("alex ChatActivity/setLastMessage/onFailure: " ,"Error: " + t);
                if(!(t instanceof IOException)){
                    if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                        FetchData.saveLog(
                                preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                "Error: " + t,
                                "ChatActivity/setLastMessage/onFailure");
                    }
                }
            }
        });
    }
    /**
     * Sets a read flag on one side of the match. Callers pass a value for one side and null for
     * the other. The value is "0" when the viewer opens the chat and "1" on the receiver's side
     * after a send.
     */
    private void setMessageIsRead(String match_guid, String own_is_read, String opposite_is_read){
        System.out.println("kim Displayed fetchbreed kartsayfasi with basladiiiiiiiiii");
        SetMessageIsReadResponse setMessageIsReadResponse= new SetMessageIsReadResponse(match_guid,own_is_read,opposite_is_read);
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String prittyJsonBody = gson.toJson(setMessageIsReadResponse);
        Log.i("alex setMessageIsRead sent body " ,prittyJsonBody);

        Log.i("alex setMessageIsRead isCalled " , "");
        Call<Boolean> call = apiService.setMessageIsRead(setMessageIsReadResponse);
        call.enqueue(new Callback<Boolean>(){

            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                String prittyJsonBody = "";
                if(helper.isJSONValid(response.toString())) {
                    prittyJsonBody = gson.toJson(response.body());
                    Log.i("alex setMessageIsRead received response" ,prittyJsonBody);
                }
                else{
                    prittyJsonBody = String.valueOf(response.body());
                    Log.i("alex setMessageIsRead received response" ,""+prittyJsonBody);
                }

                if(!response.isSuccessful()){
                    Log.i("alex ChatActivity/setMessageIsRead: Server returned an error:" , "\n" +
                            "SentBody: " + gson.toJson(setMessageIsReadResponse) +
                            "\nreceived response: " + response);
                    if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                        FetchData.saveLog(
                                preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                "\n" + "SentBody: " + gson.toJson(setMessageIsReadResponse) +
                                        "\nresponse: " + response,
                                "ChatActivity/setMessageIsRead/onResponse");
                    }
                    return;
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("alex ChatActivity/setMessageIsRead/onFailure: " ,"Error: " + t);
                if(!(t instanceof IOException)){
                    if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                        FetchData.saveLog(
                                preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                "Error: " + t,
                                "ChatActivity/setMessageIsRead/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Leaves by starting MainActivity with cameFrom set. It never calls super, so pressing back
     * does not simply finish this screen.
     */
    @Override
    public void onBackPressed(){
        preferenceManager.putString("cameFrom","ChatActivity");
        startActivity(new Intent(ChatActivity.this, MainActivity.class));

    }




    /**
     * Shows a dialog with six report reasons. Picking one stores its text in reportMessage and
     * highlights it. sendReport submits that reason, the current user's guid and name, and the
     * opposite user and pet through FetchData.saveReport. Sending without picking uses whatever
     * reportMessage already holds.
     */
    void showReportPopUp() {

        FetchData fetchData = new FetchData(this);
        loginDialog = new Dialog(this, R.style.LoginDialog);
        loginDialog.setContentView(R.layout.report_pop_up_layout);
        loginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loginDialog.getWindow().setGravity(Gravity.CENTER);

        report1 = loginDialog.findViewById(R.id.report1);
        report2 = loginDialog.findViewById(R.id.report2);
        report3 = loginDialog.findViewById(R.id.report3);
        report4 = loginDialog.findViewById(R.id.report4);
        report5 = loginDialog.findViewById(R.id.report5);
        report6 = loginDialog.findViewById(R.id.report6);
        sendReport = loginDialog.findViewById(R.id.sendReport);

        report1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportMessage = "Persecution";
                selectFrameLayout(report1);
            }
        });

        report2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportMessage = "Fake Profile / Spam";
                selectFrameLayout(report2);
            }
        });

        report3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportMessage = "Inapporopriate Photo";
                selectFrameLayout(report3);
            }
        });

        report4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportMessage = "Inapporopriate Bio";
                selectFrameLayout(report4);
            }
        });

        report5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportMessage = "Violation";
                selectFrameLayout(report5);
            }
        });

        report6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportMessage = "Scam-Catfishing";
                selectFrameLayout(report6);
            }
        });

        sendReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchData.saveReport(userGuidNew, oppositePetGuide, "reportmessage", "Rapor eden user:\nuserguid: " + preferenceManager.getString("userGuide") + "\nfullname: " + preferenceManager.getString("currentUserFullName") + "\nreportMessage: " + reportMessage);
                Toast.makeText(ChatActivity.this, "", Toast.LENGTH_SHORT).show();
                loginDialog.cancel();
            }
        });

        loginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });
        loginDialog.setCancelable(true);
        loginDialog.setCanceledOnTouchOutside(true);
        loginDialog.show();
    }

    /**
     * Resets all six options to ic_group_149, then marks the given one with ic_group_150, so
     * exactly one shows as chosen.
     */
    private void selectFrameLayout(FrameLayout layout) {
        report1.setBackgroundResource(R.drawable.ic_group_149);
        report2.setBackgroundResource(R.drawable.ic_group_149);
        report3.setBackgroundResource(R.drawable.ic_group_149);
        report4.setBackgroundResource(R.drawable.ic_group_149);
        report5.setBackgroundResource(R.drawable.ic_group_149);
        report6.setBackgroundResource(R.drawable.ic_group_149);
        layout.setBackgroundResource(R.drawable.ic_group_150);
    }

    /**
     * Deletes every message in messages/sendUid/receiverId one document at a time. The deletes are
     * started but not awaited. The adapter is detached as soon as they are issued, which empties
     * the visible chat at once.
     */
    private void deleteFireStoreChat(String sendUid, String receiverId){
        CollectionReference docRef = database.collection("messages").document(sendUid).collection(receiverId);
        docRef.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    for (QueryDocumentSnapshot document : task.getResult()) {
                        docRef.document(document.getId()).delete();
                    }
                    binding.chatRecycleView.setAdapter(null);
                }
            }
        });
    }

    /**
     * Sends block flags for the match, with one side set and the other null. On success it updates
     * youBlockedHim according to isBlocking and shows a toast. On failure the flag stays as it
     * was, and the error is logged as in setFirstMessage.
     */
    void blockUser(String match_guid,String own_block,String opposite_block, boolean isBlocking){
        BlockPetResponse blockPetResponse = new BlockPetResponse(
                match_guid,
                own_block,
                opposite_block
        );
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String prittyJsonBody = gson.toJson(blockPetResponse);
        Log.i("alex blockUser sent body " ,prittyJsonBody);

        Log.i("alex blockUser isCalled " , "");
        Call<Boolean> call = apiService.blockPet(blockPetResponse);
        call.enqueue(new Callback<Boolean>(){
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                String prittyJsonBody = "";
                if(helper.isJSONValid(response.toString())) {
                    prittyJsonBody = gson.toJson(response.body());
                    Log.i("alex blockPet received response" ,prittyJsonBody);
                }
                else{
                    prittyJsonBody = String.valueOf(response.body());
                    Log.i("alex blockPet received response" ,""+prittyJsonBody);
                }

                if(response.isSuccessful()){
                    if(isBlocking){
                        youBlockedHim = true;
                        Toast.makeText(ChatActivity.this, R.string.you_have_blocked_this_user_toast, Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(ChatActivity.this, "You have unblock this user.", Toast.LENGTH_SHORT).show();
                        youBlockedHim = false;
                    }
                }
                else{
                    Log.i("alex ChatActivity/blockUser: Server returned an error:" , "\n" +
                            "SentBody: " + gson.toJson(blockPetResponse) +
                            "\nreceived response: " + response);
                    if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                        FetchData.saveLog(
                                preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                "\n" + "SentBody: " + gson.toJson(blockPetResponse) +
                                        "\nresponse: " + response,
                                "ChatActivity/blockUser/onResponse");
                    }
                    return;
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("alex ChatActivity/blockUser/onFailure: " ,"Error: " + t);
                if(!(t instanceof IOException)){
                    if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                        FetchData.saveLog(
                                preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                "Error: " + t,
                                "ChatActivity/blockUser/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Asks for confirmation before deleteMatch. Choosing No does nothing.
     */
    void showReportPopUp2(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(R.string.sure_to_delete_match)
                .setPositiveButton(R.string.yes, (dialogInterface, i) -> deleteMatch(matchGuide))
                .setNegativeButton(R.string.no, (dialogInterface, i) -> {
                })
                .setIcon(R.drawable.ic_baseline_warning_24)
                .setCancelable(true);
        builder.show();
    }
    /**
     * Shown when sending while youBlockedHim is set. Choosing Yes writes "0" to the same side that
     * blocking set, with isBlocking false.
     */
    void showYouBlockedThisUserPopUp(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage("You have blocked this user.\nDou you want to unblock him?")
                .setPositiveButton(R.string.yes, (dialogInterface, i) ->
                    {
                        if(preferenceManager.getString("currentActivePetGuide").equals(ownPetGuide)){
                            blockUser(matchGuide,null,"0",false);
                        }else if(preferenceManager.getString("currentActivePetGuide").equals(oppositePetGuide)){
                            blockUser(matchGuide,"0",null,false);
                        }
                    }
                )
                .setNegativeButton(R.string.no, (dialogInterface, i) -> {
                })
                .setIcon(R.drawable.ic_baseline_warning_24)
                .setCancelable(true);
        builder.show();
    }


    /**
     * Deletes the match on the backend. Only after that succeeds are both Firestore copies of the
     * conversation removed and MainActivity started. A failed call leaves the chat intact.
     */
    void deleteMatch(String user_match_guid){
        DeleteMatchResponse deleteMatchResponse = new DeleteMatchResponse(user_match_guid);
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String prittyJsonBody = gson.toJson(deleteMatchResponse);
        Log.i("alex deleteMatch sent body " ,prittyJsonBody);

        Log.i("alex deleteMatch isCalled " , "");
        Call<Boolean> call = apiService.deleteMatch(deleteMatchResponse);
        call.enqueue(new Callback<Boolean>(){
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                String prittyJsonBody = "";
                if(helper.isJSONValid(response.toString())) {
                    prittyJsonBody = gson.toJson(response.body());
                    Log.i("alex deleteMatch received response" ,prittyJsonBody);
                }
                else{
                    prittyJsonBody = String.valueOf(response.body());
                    Log.i("alex deleteMatch received response" ,""+prittyJsonBody);
                }

                if(response.isSuccessful()){
                    deleteFireStoreChat(senderUid,receiverUid);
                    deleteFireStoreChat(receiverUid,senderUid);
                    Intent i = new Intent(ChatActivity.this, MainActivity.class);
                    preferenceManager.putString("cameFrom","ChatActivity");
                    startActivity(i);
                }
                else{
                    Log.i("alex ChatActivity/deleteMatch: Server returned an error:" , "\n" +
                            "SentBody: " + gson.toJson(deleteMatchResponse) +
                            "\nreceived response: " + response);
                    if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                        FetchData.saveLog(
                                preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                "\n" + "SentBody: " + gson.toJson(deleteMatchResponse) +
                                        "\nresponse: " + response,
                                "ChatActivity/deleteMatch/onResponse");
                    }
                    return;
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("alex ChatActivity/deleteMatch/onFailure: " ,"Error: " + t);
                if(!(t instanceof IOException)){
                    if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                        FetchData.saveLog(
                                preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                "Error: " + t,
                                "ChatActivity/deleteMatch/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Clears only the current user's copy, messages/senderUid/receiverUid, so the receiver's copy
     * is kept and the chat empties on this side alone. MainActivity starts right after the deletes
     * are issued.
     */
    void clearChat(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(R.string.sure_to_clear_chat)
                .setPositiveButton(R.string.yes, (dialogInterface, i) -> {
                    deleteFireStoreChat(senderUid,receiverUid);
                    Intent intent = new Intent(this, MainActivity.class);
                    preferenceManager.putString("cameFrom","ChatActivity");
                    startActivity(intent);
                })
                .setNegativeButton(R.string.no, (dialogInterface, i) -> {
                })
                .setIcon(R.drawable.ic_baseline_warning_24)
                .setCancelable(true);
        builder.show();
    }
    private void preview(){
        if(!userGuidNew.equals(preferenceManager.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_USER_GUID")) && basilabilir){
            userInfo();
            basilabilir = false;
        }
    }
    /**
     * Accepting sets the match's direct_message value to "0".
     */
    private void acceptDirectMessage(){
        setDirectMessage(matchGuide, "0");
    }

    /**
     * On success, restores yty, hides the accept/block bar, and sets directMessage to 0 locally as
     * well. Errors follow the logging pattern of setFirstMessage.
     */
    void setDirectMessage(String match_guid, String direct_message){
        SetDirectMessageResponse setDirectMessageResponse = new SetDirectMessageResponse(match_guid, direct_message);
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String prittyJsonBody = gson.toJson(setDirectMessageResponse);
        Log.i("alex setDirectMessage sent body " ,prittyJsonBody);

        Log.i("alex setDirectMessage isCalled " , "");
        Call<Boolean> call = apiService.setDirectMessage(setDirectMessageResponse);
        call.enqueue(new Callback<Boolean>(){
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                String prittyJsonBody = "";
                if(helper.isJSONValid(response.toString())) {
                    prittyJsonBody = gson.toJson(response.body());
                    Log.i("alex setDirectMessage received response" ,prittyJsonBody);
                }
                else{
                    prittyJsonBody = String.valueOf(response.body());
                    Log.i("alex setDirectMessage received response" ,""+prittyJsonBody);
                }

                if(response.isSuccessful()){
                    binding.yty.setVisibility(View.VISIBLE);
                    binding.acceptOrBlockLayout.setVisibility(View.GONE);
                    directMessage = 0;
                }
                else{
                    Log.i("alex ChatActivity/setDirectMessage: Server returned an error:" , "\n" +
                            "SentBody: " + gson.toJson(setDirectMessageResponse) +
                            "\nreceived response: " + response);
                    if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                        FetchData.saveLog(
                                preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                "\n" + "SentBody: " + gson.toJson(setDirectMessageResponse) +
                                        "\nresponse: " + response,
                                "ChatActivity/setDirectMessage/onResponse");
                    }
                    return;
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("alex ChatActivity/setDirectMessage/onFailure: " ,"Error: " + t);
                if(!(t instanceof IOException)){
                    if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                        FetchData.saveLog(
                                preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                "Error: " + t,
                                "ChatActivity/setDirectMessage/onFailure");
                    }
                }
            }
        });
    }

    private void blockDirectMessage(){

    }
    /**
     * Keeps the activity's content view sized to the visible window frame, which shrinks when the
     * soft keyboard opens.
     */
    public class CommentKeyBoardFix {

        private View mChildOfContent;
        private int usableHeightPrevious;
        private FrameLayout.LayoutParams frameLayoutParams;
        private Rect contentAreaOfWindowBounds = new Rect();

        /**
         * Uses the first child of android.R.id.content, the root set from binding, and edits its
         * FrameLayout params in place.
         */
        public CommentKeyBoardFix(Activity activity) {
            FrameLayout content = activity.findViewById(android.R.id.content);
            mChildOfContent = content.getChildAt(0);
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
            frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        }

        /**
         * Acts only when the visible height changes. usableHeightPrevious starts at 0, so the
         * first layout pass always applies. With the padding at 0, keyboardHeight is minus a
         * quarter of the height, for example -400 for 1600 px, and both branches set the height to
         * 1600.
         */
        private void possiblyResizeChildOfContent() {
            int usableHeightNow = computeUsableHeight();
            if (usableHeightNow != usableHeightPrevious) {
                int mActivityDefaultBottomPadding = 0;
                int keyboardHeight = mActivityDefaultBottomPadding - usableHeightNow / 4;
                if (keyboardHeight < 0) {
                    frameLayoutParams.height = usableHeightNow + mActivityDefaultBottomPadding;
                } else {
                    frameLayoutParams.height = usableHeightNow;
                }

                // Lays the child out over the visible frame at once, then requests a pass so the
                // new height is measured.
                mChildOfContent.layout(contentAreaOfWindowBounds.left, contentAreaOfWindowBounds.top, contentAreaOfWindowBounds.right, contentAreaOfWindowBounds.bottom);
                mChildOfContent.requestLayout();
                usableHeightPrevious = usableHeightNow;
            }
        }

        /**
         * Fills contentAreaOfWindowBounds with the visible frame, and the resize step reuses those
         * bounds for layout.
         */
        private int computeUsableHeight() {
            mChildOfContent.getWindowVisibleDisplayFrame(contentAreaOfWindowBounds);
            return contentAreaOfWindowBounds.height();
        }
    }


    /**
     * The options button opens the dropdown by clicking the spinner itself.
     */
    private void showSpinner(){
        binding.sfdsd.performClick();
    }


    /**
     * Fetches the other user's profile and finds the other pet of this match in it. Pet and owner
     * details are copied into preview* preferences, then PreviewActivity2 starts with the match
     * and user ids. On an error status nothing is written or started.
     */
    void userInfo(){

        UserInfoResponse userInfoResponse = new UserInfoResponse(userGuidNew, tokenNew);

        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String prittyJsonBody = gson.toJson(userInfoResponse);
        Log.i("alex userInfo sent body " ,prittyJsonBody);

        Log.i("alex userInfo isCalled " , "");
        Call<UserInfoModel> call = apiService.userInfo(userInfoResponse);
        call.enqueue(new Callback<UserInfoModel>(){
            @Override
            public void onResponse(Call<UserInfoModel> call, Response<UserInfoModel> response) {
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                String prittyJsonBody = "";
                if(helper.isJSONValid(response.toString())) {
                    prittyJsonBody = gson.toJson(response.body());
                    Log.i("alex userInfo received response" ,prittyJsonBody);
                }
                else{
                    prittyJsonBody = String.valueOf(response.body());
                    Log.i("alex userInfo received response" ,""+prittyJsonBody);
                }


                if(response.isSuccessful()){

                    // The pet to show is the match side opposite the active pet. If the active pet
                    // is neither side, petGuidCeki stays empty and no pet entry is copied.
                    String petGuidCeki="";

                    if(preferenceManager.getString("currentActivePetGuide").equals(ownPetGuide)){
                        petGuidCeki = oppositePetGuide;
                    }else if(preferenceManager.getString("currentActivePetGuide").equals(oppositePetGuide)){
                        petGuidCeki = ownPetGuide;
                    }

                    for(int i=0; i<response.body().getPets_info().size(); i++){
                        if(response.body().getPets_info().get(i).getUser_pet_guid().equals(petGuidCeki)){

                            // Builds a JSON-like list of the pet's hashtag guids, so guids a and b
                            // give [{"hastag_guid":"a"},{"hastag_guid":"b"}]. The list is only
                            // printed.
                            String cameHashtagGuides = "";

                            for(int x=0;x<response.body().getPets_info().get(i).getHastags().size();x++){


                                if(response.body().getPets_info().get(i).getHastags().get(x).getHastag_info() != null) {
                                    cameHashtagGuides = cameHashtagGuides + "{\"hastag_guid\":\"" + response.body().getPets_info().get(i).getHastags().get(x).getHastag_info().getHastag_guid() + "\"}";
                                }

                                if(x != response.body().getPets_info().get(i).getHastags().size()-1){
                                    cameHashtagGuides = cameHashtagGuides + ",";
                                }
                            }
                            cameHashtagGuides = "[" + cameHashtagGuides + "]";

                            System.out.println("alex cameHashtagGuides" + cameHashtagGuides);

                            // The arrays are sized to the full hashtag lists, so entries whose
                            // hashtag info is null stay null at their index.
                            String [] previewPetHashtagTitles = new String[response.body().getPets_info().get(i).getHastags().size()];
                            String [] previewPetHashtagIcons = new String[response.body().getPets_info().get(i).getHastags().size()];
                            String [] previewPetHashtagGuid = new String[response.body().getPets_info().get(i).getHastags().size()];
                            String [] previewSitterHashtagTitles = new String[response.body().getHastags().size()];
                            String [] previewSitterHashtagIcons = new String[response.body().getHastags().size()];
                            String [] previewSitterHashtagGuid = new String[response.body().getHastags().size()];




                            for( int x=0; x<response.body().getPets_info().get(i).getHastags().size(); x++){
                                if(response.body().getPets_info().get(i).getHastags().get(x).getHastag_info() == null) continue;
                                // The title language follows currentLanguage. Any other display
                                // name falls back to the English title.
                                switch (currentLanguage) {
                                    case "English":
                                        previewPetHashtagTitles[x] = response.body().getPets_info().get(i).getHastags().get(x).getHastag_info().getTitle();
                                        break;
                                    case "русский":
                                        previewPetHashtagTitles[x] = response.body().getPets_info().get(i).getHastags().get(x).getHastag_info().getRussian_title();
                                        break;
                                    case "Türkçe":
                                        previewPetHashtagTitles[x] = response.body().getPets_info().get(i).getHastags().get(x).getHastag_info().getTurkish_title();
                                        break;
                                    case "українська":
                                        previewPetHashtagTitles[x] = response.body().getPets_info().get(i).getHastags().get(x).getHastag_info().getUkrainian_title();
                                        break;
                                    default:
                                        previewPetHashtagTitles[x] =response.body().getPets_info().get(i).getHastags().get(x).getHastag_info().getTitle();
                                        break;
                                }
                                previewPetHashtagIcons[x] = response.body().getPets_info().get(i).getHastags().get(x).getHastag_info().getIcon();
                                previewPetHashtagGuid[x] = response.body().getPets_info().get(i).getHastags().get(x).getHastag_info().getHastag_guid();

                            }

                            for( int x=0; x<response.body().getHastags().size(); x++){
                                switch (currentLanguage) {
                                    case "English":
                                        previewSitterHashtagTitles[x] = response.body().getHastags().get(x).getHastag_info().getTitle();
                                        break;
                                    case "русский":
                                        previewSitterHashtagTitles[x] = response.body().getHastags().get(x).getHastag_info().getRussian_title();
                                        break;
                                    case "Türkçe":
                                        previewSitterHashtagTitles[x] = response.body().getHastags().get(x).getHastag_info().getTurkish_title();
                                        break;
                                    case "українська":
                                        previewSitterHashtagTitles[x] = response.body().getHastags().get(x).getHastag_info().getUkrainian_title();
                                        break;
                                    default:
                                        previewSitterHashtagTitles[x] =response.body().getHastags().get(x).getHastag_info().getTitle();
                                        break;
                                }
                                previewSitterHashtagIcons[x] = response.body().getHastags().get(x).getHastag_info().getIcon();
                                previewSitterHashtagGuid[x] = response.body().getHastags().get(x).getHastag_info().getHastag_guid();
                            }

                            preferenceManager.putString("previewPetName", response.body().getPets_info().get(i).getName());
                            preferenceManager.putString("previewPetType", translate("Type",response.body().getPets_info().get(i).getType()));
                            preferenceManager.putString("previewPetBreed", response.body().getPets_info().get(i).getBreed_info().getBreed_name());
                            preferenceManager.putString("previewPetGender", response.body().getPets_info().get(i).getGender());
                            preferenceManager.putString("previewPetAbout", response.body().getPets_info().get(i).getAbout());
                            preferenceManager.putString("previewPetAge", getPetAge(response.body().getPets_info().get(i).getBirthday()));
                            preferenceManager.putStringArray("previewPetHashtagTitles", previewPetHashtagTitles);
                            preferenceManager.putStringArray("previewPetHashtagIcons", previewPetHashtagIcons);
                            preferenceManager.putStringArray("previewSitterHashtagTitles", previewSitterHashtagTitles);
                            preferenceManager.putStringArray("previewSitterHashtagIcons", previewSitterHashtagIcons);
                            // The three image slots are cleared first, so images from an earlier
                            // preview cannot linger.
                            preferenceManager.putString("previewPetFirstImage", null);
                            preferenceManager.putString("previewPetSecondImage", null);
                            preferenceManager.putString("previewPetThirdImage", null);
                            boolean petImageOne = true;
                            boolean petImageTwo = true;
                            boolean petImageThree = true;

                            // The image with is_profile "1" becomes the profile image. The first
                            // three others fill the first, second and third slots in order, and
                            // any further images are skipped. For A (not profile), B (profile) and
                            // C (not profile), the result is profile B, first A, second C and
                            // third empty.
                            for( int x=0; x<response.body().getPets_info().get(i).getPet_images().size(); x++){
                                if (response.body().getPets_info().get(i).getPet_images().get(x).getIs_profile().equals("1")){
                                    preferenceManager.putString("previewPetProfileImage", "https://media-bucket.example/app/public/images/pets/" + response.body().getPets_info().get(i).getPet_images().get(x).getImage_name());
                                } else if (petImageOne) {
                                    preferenceManager.putString("previewPetFirstImage", "https://media-bucket.example/app/public/images/pets/" + response.body().getPets_info().get(i).getPet_images().get(x).getImage_name());
                                    preferenceManager.putString("previewPetFirstImageIsProfile", response.body().getPets_info().get(i).getPet_images().get(x).getIs_profile());
                                    petImageOne = false;
                                } else if (petImageTwo) {
                                    preferenceManager.putString("previewPetSecondImage", "https://media-bucket.example/app/public/images/pets/" + response.body().getPets_info().get(i).getPet_images().get(x).getImage_name());
                                    preferenceManager.putString("previewPetSecondImageIsProfile", response.body().getPets_info().get(i).getPet_images().get(x).getIs_profile());
                                    petImageTwo = false;
                                } else if (petImageThree) {
                                    preferenceManager.putString("previewPetThirdImage", "https://media-bucket.example/app/public/images/pets/" + response.body().getPets_info().get(i).getPet_images().get(x).getImage_name());
                                    preferenceManager.putString("previewPetThirdImageIsProfile", response.body().getPets_info().get(i).getPet_images().get(x).getIs_profile());
                                    petImageThree = false;
                                }
                            }
                            // This count includes the profile image.
                            preferenceManager.putInt("previewPetImageCount", response.body().getPets_info().get(i).getPet_images().size());

                        }

                    }
                    // Distance to the other user's last known position, formatted by getDistance.
                    String distance = getDistance(response.body().getLast_latitude(), response.body().getLast_longitude());


                    preferenceManager.putString("previewDistance", distance);

                    preferenceManager.putString("previewSitterName", response.body().getFullname());
                    preferenceManager.putString("previewSitterGender", translate("Gender",response.body().getGender()));
                    preferenceManager.putString("previewSitterAbout", response.body().getAbout());
                    preferenceManager.putString("previewSitterAge", getSitterAge(response.body().getBirthday()));

                    preferenceManager.putInt("previewSitterImageCount", response.body().getUser_images().size());


                    // Owner images follow the same slot rules as pet images, stored under the
                    // users path.
                    preferenceManager.putString("previewSitterFirstImage", null);
                    preferenceManager.putString("previewSitterSecondImage", null);
                    preferenceManager.putString("previewSitterThirdImage", null);
                    boolean userImageOne = true;
                    boolean userImageTwo = true;
                    boolean userImageThree = true;
                    for( int x=0; x<response.body().getUser_images().size(); x++){
                        if (response.body().getUser_images().get(x).getIs_profile().equals("1")){
                            preferenceManager.putString("previewSitterProfileImage", "https://media-bucket.example/app/public/images/users/" + response.body().getUser_images().get(x).getImage_name());
                        } else if (userImageOne) {
                            preferenceManager.putString("previewSitterFirstImage", "https://media-bucket.example/app/public/images/users/" + response.body().getUser_images().get(x).getImage_name());
                            preferenceManager.putString("previewSitterFirstImageIsProfile", response.body().getUser_images().get(x).getIs_profile());
                            userImageOne = false;
                        } else if (userImageTwo) {
                            preferenceManager.putString("previewSitterSecondImage", "https://media-bucket.example/app/public/images/users/" + response.body().getUser_images().get(x).getImage_name());
                            preferenceManager.putString("previewSitterSecondImageIsProfile", response.body().getUser_images().get(x).getIs_profile());
                            userImageTwo = false;
                        } else if (userImageThree) {
                            preferenceManager.putString("previewSitterThirdImage", "https://media-bucket.example/app/public/images/users/" + response.body().getUser_images().get(x).getImage_name());
                            preferenceManager.putString("previewSitterThirdImageIsProfile", response.body().getUser_images().get(x).getIs_profile());
                            userImageThree = false;
                        }
                    }

                    // Only the match guid and the two user ids travel in the intent. The profile
                    // details were stored in preferences above.
                    Intent intent = new Intent(ChatActivity.this, PreviewActivity2.class);
                    intent.putExtra("user_match_guid",matchGuide);
                    intent.putExtra("senderUid",senderUid);
                    intent.putExtra("receiverUid",receiverUid);
                    startActivity(intent);

                }
                else{
                    Log.i("alex ChatActivity/userInfo: Server returned an error:" , "\n" +
                            "SentBody: " + gson.toJson(userInfoResponse) +
                            "\nreceived response: " + response);
                    if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                        FetchData.saveLog(
                                preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                "\n" + "SentBody: " + gson.toJson(userInfoResponse) +
                                        "\nresponse: " + response,
                                "ChatActivity/userInfo//onResponse");
                    }
                    return;
                }
            }

            @Override
            public void onFailure(Call<UserInfoModel> call, Throwable t) {
                Log.i("alex ChatActivity/userInfo/onFailure: " ,"Error: " + t);
                if(!(t instanceof IOException)){
                    if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                        FetchData.saveLog(
                                preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                "Error: " + t,
                                "ChatActivity/userInfo/onFailure");
                    }
                }
            }
        });
    }


    /**
     * Returns whole years from a yyyy-MM-dd birthday to today, so 30 years and 5 months gives "30
     * y.o". A null birthday gives an empty string. Today is formatted and re-parsed with the same
     * pattern, which LocalDate's ISO toString matches. A birthday in any other format throws
     * DateTimeParseException.
     */
    public String getSitterAge(String eskiTariih) {
        String theAge = "";
        if (eskiTariih != null) {
            LocalDate yeniTarih = LocalDate.now();
            String yeniTariih = yeniTarih + "";
            DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate startDate = LocalDate.parse(eskiTariih, format);
            LocalDate endDate = LocalDate.parse(yeniTariih, format);
            theAge = startDate.until(endDate, ChronoUnit.YEARS) + " y.o";
        }
        return theAge;
    }
    /**
     * Under 12 whole months, shows months: 0 and 1 both show as "1 mo." and 7 shows as "7 mos.".
     * From 12 months on, shows whole years, so 25 months gives "2 y.o". A null birthday gives an
     * empty string, and parsing works as in getSitterAge.
     */
    public String getPetAge(String eskiTariih) {
        String theAge = "";
        if (eskiTariih != null) {
            LocalDate yeniTarih = LocalDate.now();
            String yeniTariih = yeniTarih + "";
            DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate startDate = LocalDate.parse(eskiTariih, format);
            LocalDate endDate = LocalDate.parse(yeniTariih, format);
            if (startDate.until(endDate, ChronoUnit.MONTHS) < 12) {
                if(startDate.until(endDate, ChronoUnit.MONTHS)==1 || startDate.until(endDate, ChronoUnit.MONTHS)==0){
                    theAge = "1 mo.";
                }else {
                    theAge = startDate.until(endDate, ChronoUnit.MONTHS) + " mos.";
                }
            } else if (startDate.until(endDate, ChronoUnit.YEARS) == 1) {
                theAge = startDate.until(endDate, ChronoUnit.YEARS) + " y.o";
            } else {
                theAge = startDate.until(endDate, ChronoUnit.YEARS) + " y.o";
            }
        }
        return theAge;
    }

    /**
     * Returns an empty string when no latest latitude is stored. Otherwise it measures from the
     * device's latest position, or from the filter location when filterDefault is false and a
     * filterDistance is saved. The result in metres is floored to whole kilometres or, with
     * DISTANCE_IN_MILE, whole miles.
     */
    private String getDistance(String otherPersonLongitude,String otherPersonLatitude){

        if(preferenceManager.getString("KEY_LATEST_LATITUDE") != null){

            float[] results = new float[1];
            // Both coordinates must be numeric strings, or parseDouble throws NullPointerException
            // or NumberFormatException.
            double cameLongitude = Double.parseDouble(otherPersonLongitude);
            double cameLatitude = Double.parseDouble(otherPersonLatitude);
            double latestLatitude;
            double latestLongitude;

            latestLongitude = Double.parseDouble(preferenceManager.getString("KEY_LATEST_LONGITUDE"));
            latestLatitude = Double.parseDouble(preferenceManager.getString("KEY_LATEST_LATITUDE"));

            if(preferenceManager.getBoolean("filterDefault") != null){
                if(preferenceManager.getBoolean("filterDefault") == false){
                    if (preferenceManager.getString("filterDistance") != null) {
                        latestLatitude = Double.parseDouble(preferenceManager.getString("filterLatitude"));
                        latestLongitude = Double.parseDouble(preferenceManager.getString("filterLongitude"));
                    }
                }
            }
            Location.distanceBetween(cameLongitude, cameLatitude, latestLatitude,latestLongitude,results);
            float distance_result_in_meter = results[0];

            if(preferenceManager.getBoolean("DISTANCE_IN_MILE")){
                // 2500 m is about 1.55 miles, floored to "1 mile". Below about 1609 m the floor is
                // 0, and the text becomes "Less than 1 mile".
                int result = (int) Math.floor(distance_result_in_meter * 0.000621371192); //mil cevirme icin kullanilacak

                if(result == 0){
                    return "Less than 1 mile";
                }
                else{
                    return result + " mile";
                }

            }
            else{
                // Whole kilometres: 800 m floors to 0 and reads "Less than 1 km", while 2999 m
                // reads "2 km".
                int result = (int) Math.floor(results[0] / 1000);


                if(result == 0){
                    return "Less than 1 km";
                }
                else{
                    return result + " km";
                }
            }
        }
        return "";

    }
    /**
     * Maps backend values to localized strings for a category. A null value gives an empty string,
     * and an unknown value is returned unchanged.
     */
    private String translate(String category, String text) {

        if (text == null) {
            return "";
        }


        switch (category) {
            case "Gender":
                // an unmatched gender falls through to the type lookup
                switch (text) {
                    case "Female":
                        return getString(R.string.female);
                    case "Male":
                        return getString(R.string.male);
                    case "Other":
                        return getString(R.string.other);
                    case "Prefer not to say":
                        return getString(R.string.prefer_not_to_say);
                }

            // A type outside the four known values is shown as received.
            case "Type":
                switch (text) {

                    case "Dog":
                        return getString(R.string.dog);
                    case "Cat":
                        return getString(R.string.cat);
                    case "Bird":
                        return getString(R.string.bird);
                    case "Exotic":
                        return getString(R.string.exotic);
                    default:
                        return text;
                }

            default:
                return text;
        }
    }
}
