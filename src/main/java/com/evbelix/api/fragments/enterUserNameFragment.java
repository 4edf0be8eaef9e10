/*
 * Hosts the registration step where the user types a name and then, depending on the stored
 * cameFrom value, either stores the name and moves on or sends a save-user request. When the view
 * is created it reads the network country code, asks the server for that country's rows, stores a
 * country GUID and the mile setting, and starts the FetchData loads. nameCheck and locationCheck
 * are shared flags that checkAll turns into the continue button's state, and the text watcher, the
 * network callbacks and the failure handler all call it. showInfo2 can later replace the country
 * with one taken from coordinates and redo the lookup, and the lat and lng it stores go into the
 * next save request.
 */
package com.evbelix.api.fragments;

import android.content.Context;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.activities.oldDesign.RegisterMainActivity;
import com.evbelix.api.models.GetCountryAreaCodesByShortModel;
import com.evbelix.api.models.SaveUserModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.responses.GetCountryAreaCodesByShortResponse;
import com.evbelix.api.responses.SaveUserResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class enterUserNameFragment extends Fragment {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Created in onCreateView and used after each country lookup to start the shared data loads.
     */
    FetchData fetchData;
    /**
     * Set in onCreateView, so getInstance reaches only the fragment whose view was created last.
     */
    static enterUserNameFragment activityA;
    private ProgressBar progressBar;
    private String mParam1;
    private String mParam2;
    private String cameFrom;
    private String phoneNumber;
    private String phoneCode;
    private String googleToken;
    Context context;
    private EditText enterNameEditText;
    private Button continueButton;
    private Helper helper;
    View view;
    private PreferenceManager preferenceManager;
    private ApiService apiService;
    private Boolean  isKeyboardShowing= false;
    /**
     * Country code sent with every save and with the lookup; it comes from the network at view
     * creation and from the geocoder after showInfo2.
     */
    String Country;
    /**
     * Coordinates sent with the save request; they stay 0 until showInfo2 sets them.
     */
    double lat = 0;
    double lng = 0;
    /**
     * The two flags checkAll combines: nameCheck follows whether the field has text, and
     * locationCheck is set to true in onCreateView and in showInfo2.
     */
    boolean nameCheck = false;
    boolean locationCheck = true;

    /**
     * Putting both strings in the arguments bundle lets them survive the system recreating the
     * fragment, and onCreate copies them back into mParam1 and mParam2.
     */
    public static enterUserNameFragment newInstance(String param1, String param2) {
        enterUserNameFragment fragment = new enterUserNameFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the plain constructor instead of
        // newInstance, and the params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_enter_user_name, container, false);

        context = container.getContext();
        // A later view creation replaces this reference, and nothing clears it when the view goes
        // away.
        activityA = this;
        Log.i("tester ", " ");
        Log.i("tester ", " ");
        Log.i("tester ", "**************************************** EnterUsernameActivity " + "***************************************************");
        preferenceManager = new PreferenceManager(getActivity().getApplicationContext());
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        helper = new Helper();
        fetchData = new FetchData(getActivity());


        enterNameEditText = view.findViewById(R.id.editTextAdiniGir);
        continueButton = view.findViewById(R.id.devamEtAdiniGir);
        progressBar = view.findViewById(R.id.progressBarw);
        // The button starts non-clickable and the spinner hidden, and checkAll enables the button
        // once both flags allow it.
        progressBar.setVisibility(View.INVISIBLE);
        continueButton.setClickable(false);

        // Read only here, so the value that saveUser stores after a successful save is seen only
        // when the view is created again.
        cameFrom = preferenceManager.getString("cameFrom");

        String getRegisterUserName = preferenceManager.getString("registerUserName");
        if (getRegisterUserName != null){

            // The text watcher is attached further down, so this setText does not fire it, and
            // nameCheck has to be set by hand before checkAll.
            enterNameEditText.setText(getRegisterUserName);
            nameCheck=true;
            checkAll();
        }

        ConstraintLayout  constraintLayout = view.findViewById(R.id.jlkaw); // root view
        // Worked example: screen height 2000 and r.bottom 1200 give keypadHeight 800, which is
        // above 2000 * 0.15 = 300, so the keyboard counts as open; with a layout 1900 high, diff
        // is 800 - (2000 - 1900) = 700 and the button moves to -650 pixels.
        constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

            Rect r = new Rect();
            constraintLayout.getWindowVisibleDisplayFrame(r);
            int screenHeight = constraintLayout.getRootView().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - r.bottom;

            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad
                // height.
                // keyboard is opened
                //Move the button so the keyboard does not cover it
                int diff = keypadHeight - (constraintLayout.getRootView().getHeight() - constraintLayout.getHeight());
                // diff removes the part of the root view outside the layout from the keyboard
                // height, the +50 leaves the button 50 pixels lower than that, and the 10 ms
                // duration makes the move look instant.
                continueButton.animate().translationY(-diff + 50).setDuration(10).start();
                if (!isKeyboardShowing){
                    isKeyboardShowing =true;
                }
            }
            else {
                // keyboard is closed
                //Move the button back when the keyboard is closed.
                continueButton.animate().translationY(0).setDuration(10).start();
                if (isKeyboardShowing){
                    isKeyboardShowing =false;
                }
            }
        });

        constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {


        });

        enterNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Any character counts, so a name made only of spaces still sets nameCheck and can
                // enable the button.
                if (s.length() >=1){

                    nameCheck = true;
                    checkAll();
                }
                else{

                    nameCheck =false;
                    checkAll();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        continueButton.setOnClickListener(view -> {

            // The button is disabled and restyled before any work, so a second tap cannot start
            // another request while one runs; saveUserFailed gives it back through checkAll.
            continueButton.setClickable(false);
            continueButton.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.primary_white_button_sniffer));
            continueButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.todoSniffer));
            progressBar.setVisibility(View.VISIBLE);

            // Only the two known cameFrom values send a request. A user saved here before goes on
            // to the next step with the name he typed. For null or any other value the button
            // stays disabled and the spinner stays visible.
            if(cameFrom!=null) {
                if (cameFrom.equals("EnterUsernameActivity")) {
                    // This path makes no request: the capitalized name is stored and the host is
                    // told to show the next fragment, which needs the host to be a
                    // RegisterMainActivity or the cast throws.
                    preferenceManager.putString("registerUserName", Helper.capitalizeWord(enterNameEditText.getText().toString()));
                    ((RegisterMainActivity)getActivity()).userInformationFragment();
                }

                if (cameFrom.equals("OTP_Activity")) {

                     phoneNumber = preferenceManager.getString("registerUserPhoneNumber");
                     phoneCode = preferenceManager.getString("registerUserPhoneCode");
                     googleToken = preferenceManager.getString("registerUserGoogleToken");
                    String fcmToken = preferenceManager.getString("registerUserFcmToken");
                    // A phone login sends the stored phone number and code, an empty phone_model
                    // and email, the stored Google token in the token slot, and the current lat
                    // and lng.
                    saveUser("phone_login",phoneNumber,  "",  googleToken,  fcmToken,  Helper.capitalizeWord(enterNameEditText.getText().toString()),  "",  lat,  lng, phoneCode);

                }

                if (cameFrom.equals("GoogleSignUpActivity")) {

                    String userEmail = preferenceManager.getString("registerUserGoogleAccountEmail");
                    String fcmToken = preferenceManager.getString("registerUserFcmToken");
                    System.out.println("aleppo " + fcmToken);
                    googleToken = preferenceManager.getString("registerUserGoogleToken");
                    // A Google login sends an empty phone number and code, the account email, and
                    // the stored Google token in both the phone_model and the token slots.
                    saveUser("google_login",  "",  googleToken,  googleToken,  fcmToken,  Helper.capitalizeWord(enterNameEditText.getText().toString()),  userEmail,  lat,  lng, "");

                }
            }

        });


        // The coordinates are reset on every view creation, so a save sends 0 and 0 until
        // showInfo2 supplies a location.
        lat=0;
        lng=0;
        locationCheck=true;
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getNetworkCountryIso gives a lowercase two-letter code, or an empty string when no
        // network country is known, and that value goes straight into the lookup.
        Country = manager.getNetworkCountryIso();
        getCountryAreaCodesByShort(Country);



        return view;
    }




    /**
     * Sends one save-user request built from the arguments plus the current Country, with lat and
     * lng turned into text by concatenation, so 0 becomes "0.0". A successful reply with a body
     * stores the session values and moves on. A non-2xx reply or a transport failure hands control
     * back through saveUserFailed.
     */
    public void saveUser(String login_type,String phone_number, String phone_model,String token,String fcm_token, String fullname,String email,double lat,double lng,String phone_code){


        SaveUserResponse saveUserResponse = new SaveUserResponse(Country, login_type, phone_number, phone_model, "real",  token,  fcm_token,  email,  fullname, lat+"", lng+"", phone_code);
        // What is logged, here and in the remote log, leaves out the Google token and the push token.
        SaveUserResponse loggedSaveUserResponse = new SaveUserResponse(Country, login_type, phone_number, null, "real", null, null, email, fullname, lat+"", lng+"", phone_code);
        String saveUserJSon = new GsonBuilder().setPrettyPrinting().create().toJson(loggedSaveUserResponse);

        Log.i("tester saveUser sent body ", saveUserJSon);
        Log.i("tester saveUser isCalled ", "");

        Call<SaveUserModel> call = apiService.saveUser(saveUserResponse);
        call.enqueue(new Callback<SaveUserModel>() {


            @Override
            public void onResponse(Call<SaveUserModel> call, Response<SaveUserModel> response) {

                String responseData;
                // The body is pretty-printed as JSON when helper accepts the response's string
                // form; otherwise its plain string form is logged. Either way this only changes
                // the log line.
                if (helper.isJSONValid(response.toString())) {
                    responseData = new GsonBuilder().setPrettyPrinting().create().toJson(response.body());
                    Log.i("tester saveUser received response", responseData);
                } else {
                    responseData = String.valueOf(response.body());
                    Log.i("tester saveUser received response", responseData);
                }

                if (response.isSuccessful()) {

                    if (response.body() != null) {

                        // A successful body must carry a user object, and the guid, token and full
                        // name are all taken from it.
                        String UserGuid = response.body().getUser().getUser_guid();
                        String Token = response.body().getUser().getToken();
                        String returnFullname= response.body().getUser().getFullname();

                        progressBar.setVisibility(View.INVISIBLE);

                        // The server's full name overwrites the typed one under registerUserName,
                        // and setting cameFrom to EnterUsernameActivity means that the next time
                        // this screen is built, a tap stores the name and moves on without a
                        // second save.
                        preferenceManager.putString("token", Token);
                        preferenceManager.putString("userGuide", UserGuid);
                        preferenceManager.putString("cameFrom","EnterUsernameActivity");
                        preferenceManager.putString("registerUserName",returnFullname);

                        System.out.println("tester: token received");

                        System.out.println("tester: userGuide "+UserGuid);

                        //userInformation Fragment, unless the user has left this screen
                        if (getActivity() != null) {
                            ((RegisterMainActivity)getActivity()).userInformationFragment();
                        }


                    }

                } else {

                    // A non-2xx reply gets the generic message, and the sent body and response go
                    // to the remote log only when the stored KEY_INSTRUCTIONS_SAVE_LOG value is 1.
                    saveUserFailed(R.string.something_went_wrong_please_try_again_toast);
                    String sentBody;

                        sentBody = new GsonBuilder().setPrettyPrinting().create().toJson(loggedSaveUserResponse);
                        Log.i("tester enterUserNameFragment/saveUser: Server returned an error:", "\nSentBody: " + sentBody  + "\nreceived response: " + response);

                        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                            FetchData.saveLog(preferenceManager.getString("userGuide"),
                                    preferenceManager.getString("currentUserFullName"),
                                    "\nSentBody: " + sentBody  +
                                            "\nresponse: " + response,
                                    "enterUserNameFragment/saveUser/onResponse");
                        }
                }
            }

            @Override
            public void onFailure(Call<SaveUserModel> call, Throwable t) {

                    Log.i("tester enterUserNameFragment/saveUser/onFailure: ", "Error: " + t);
                    // An IOException counts as a connection problem: it gets the
                    // internet-connection message and is never remote-logged. Any other throwable
                    // gets the generic message and is remote-logged when the flag is 1.
                    saveUserFailed(t instanceof IOException ? R.string.please_check_your_internet_connection_and_try_again : R.string.something_went_wrong_please_try_again_toast);
                    if(!(t instanceof IOException)) {
                        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                            FetchData.saveLog(preferenceManager.getString("userGuide"),
                                    preferenceManager.getString("currentUserFullName"),
                                    "Error: " + t, "enterUserNameFragment/saveUser/onFailure");
                        }
                    }
                }
        });
    }

    /**
     * Asks the server for the rows that match a country code, then sets the stored country GUID
     * and the mile flag from them. A successful reply with an empty list, or any non-2xx reply,
     * stores a fixed fallback GUID. In both of those cases, and when rows are found, the same
     * FetchData loads start and checkAll runs again. A successful reply with a null body, or a
     * transport failure, stores nothing and starts no loads.
     */
    public void getCountryAreaCodesByShort(String sortname){

        GetCountryAreaCodesByShortResponse getCountryAreaCodesByShortResponse = new GetCountryAreaCodesByShortResponse(sortname);

        String getCountryAreaCodesByShortJSon = new GsonBuilder().setPrettyPrinting().create().toJson(getCountryAreaCodesByShortResponse);

        Log.i("tester getCountryAreaCodesByShort sent body ", getCountryAreaCodesByShortJSon);
        Log.i("tester getCountryAreaCodesByShort isCalled ", "");

        Call<List<GetCountryAreaCodesByShortModel>> call = apiService.getCountryAreaCodesByShort(getCountryAreaCodesByShortResponse);
        call.enqueue(new Callback<List<GetCountryAreaCodesByShortModel>>() {


            @Override
            public void onResponse(Call<List<GetCountryAreaCodesByShortModel>> call, Response<List<GetCountryAreaCodesByShortModel>> response) {

                String responseData;
                if (helper.isJSONValid(response.toString())) {
                    responseData = new GsonBuilder().setPrettyPrinting().create().toJson(response.body());
                    Log.i("tester getCountryAreaCodesByShort received response", responseData);
                } else {
                    responseData = String.valueOf(response.body());
                    Log.i("tester getCountryAreaCodesByShort received response", responseData);
                }

                if (response.isSuccessful()) {

                    if (response.body() != null) {


                        if(response.body().size()>0){

                            // Only the first row is used, whatever the length of the list.
                            preferenceManager.putString("KEY_COUNTRY_GUID",response.body().get(0).getCountry_guid());



                            // Only the exact lowercase codes uk and us turn miles on; for example,
                            // a first row of tr stores false, and so would an uppercase US.
                            if(response.body().get(0).getSortname().equals("uk") || response.body().get(0).getSortname().equals("us")){

                                preferenceManager.putBoolean("DISTANCE_IN_MILE",true);

                            }else{

                                preferenceManager.putBoolean("DISTANCE_IN_MILE",false);
                            }

                            if(response.body().get(0).getSortname().equals("uk") || response.body().get(0).getSortname().equals("us") || response.body().get(0).getSortname().equals("tr")|| response.body().get(0).getSortname().equals("pl") || response.body().get(0).getSortname().equals("es") || response.body().get(0).getSortname().equals("ua")){

                            }

                        }
                        else{

                            // Fallback GUID for an empty list; the error branch below stores the
                            // same constant, so the two must stay in step.
                            preferenceManager.putString("KEY_COUNTRY_GUID","6CB5CEBC-A8AE-467D-8A85-14415E829D2C");



                        }

                        // Each reply that reaches here starts these loads again, including the
                        // reply to a lookup started by showInfo2.
                        fetchData.fetchHashtags("user");
                        fetchData.fetchHashtags("pet");

                        fetchData.fetchPurposes();
                        fetchData.fetchVisionSettings();
                        fetchData.fetchKeysFromAWS();
                        fetchData.fetchInstructions();
                        fetchData.fetchBreeds("Cat");
                        fetchData.fetchBreeds("Dog");
                        fetchData.fetchBreeds("Bird");
                        fetchData.fetchBreeds("Exotic");
                        // Re-applies the button state; once the activity is gone, checkAll returns
                        // without touching the views.
                        checkAll();


                    }

                } else {

                    // A server error still leaves a country GUID and starts the same loads as a
                    // successful reply, so setup goes on after a failed lookup.
                    preferenceManager.putString("KEY_COUNTRY_GUID","6CB5CEBC-A8AE-467D-8A85-14415E829D2C");

                    fetchData.fetchHashtags("user");
                    fetchData.fetchHashtags("pet");

                    fetchData.fetchPurposes();
                    fetchData.fetchVisionSettings();
                    fetchData.fetchKeysFromAWS();
                    fetchData.fetchInstructions();
                    fetchData.fetchBreeds("Cat");
                    fetchData.fetchBreeds("Dog");
                    fetchData.fetchBreeds("Bird");
                    fetchData.fetchBreeds("Exotic");
                    checkAll();

                    String sentBody;
                        sentBody = new GsonBuilder().setPrettyPrinting().create().toJson(getCountryAreaCodesByShortResponse);
                        Log.i("tester enterUserNameFragment/getCountryAreaCodesByShort: Server returned an error:", "\nSentBody: " + sentBody  + "\nreceived response: " + response);

                        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                            FetchData.saveLog(preferenceManager.getString("userGuide"),
                                    preferenceManager.getString("currentUserFullName"),
                                    "\nSentBody: " + sentBody +
                                            "\nresponse: " + response,
                                    "enterUserNameFragment/getCountryAreaCodesByShort/onResponse");
                        }
                    }

                }


            @Override
            public void onFailure(Call<List<GetCountryAreaCodesByShortModel>> call, Throwable t) {

                    // Unlike the error branch, a transport failure leaves KEY_COUNTRY_GUID as it
                    // was and starts none of the FetchData loads; only non-IO errors reach the
                    // remote log, and only when the flag is 1.
                    Log.i("tester enterUserNameFragment/getCountryAreaCodesByShort/onFailure: ", "Error: " + t);
                    if(!(t instanceof IOException)) {
                        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                            FetchData.saveLog(preferenceManager.getString("userGuide"),
                                    preferenceManager.getString("currentUserFullName"),
                                    "Error: " + t, "enterUserNameFragment/getCountryAreaCodesByShort/onFailure");
                        }
                    }
                }
        });
    }

    /**
     * Reverse-geocodes the point and returns the country code of the single best match. It returns
     * an empty string when there is no match or when the lookup throws, and in the second case it
     * also shows a toast. Geocoder.getFromLocation blocks, so the calling thread waits for it.
     */
    public String getAddress(double lat, double lng) {
        String state ="";
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            List<Address> list = geocoder.getFromLocation(lat, lng, 1);
            if (!list.isEmpty() && list.size() > 0) {
                Address address = list.get(0);

                state = address.getCountryCode();

            }
        } catch (Exception e) {
            Toast.makeText(context, "No Location Name Found", Toast.LENGTH_LONG).show();
        }
        return state;
    }

    /**
     * Public entry point for a found location: it keeps the coordinates for the next save, marks
     * the location as present and reruns the country lookup with the geocoded code. When geocoding
     * fails, Country becomes an empty string and that is what gets looked up.
     */
    public void showInfo2(double lat,double lng){
        this.lat=lat;
        this.lng=lng;
        locationCheck = true;
        Country = getAddress(lat, lng);
        getCountryAreaCodesByShort(Country);
    }
    /**
     * Returns the fragment whose view was created last, or null if no view has been created yet.
     */
    public static enterUserNameFragment getInstance(){
        return activityA;
    }

    /**
     * A save that failed hides the spinner, gives the button back and tells the user why.
     */
    private void saveUserFailed(int message){
        // A save reply can arrive after the user has left, and then nothing on the screen is
        // changed.
        if (getActivity() == null) {
            return;
        }
        progressBar.setVisibility(View.INVISIBLE);
        // checkAll decides from the current flags whether the button comes back enabled; with text
        // still in the field, it does.
        checkAll();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Clickability, text color and background are always set together, so the button's look
     * matches whether it can be tapped. Nothing changes once the user has left this screen.
     */
    private void checkAll(){

        if (getActivity() == null) {
            return;
        }
        // Both flags must hold; in this code locationCheck is only ever set to true, so the name
        // flag decides.
        if(nameCheck && locationCheck){

            continueButton.setClickable(true);
            continueButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            continueButton.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.primary_blue_button_sniffer));
        }
        else{

            continueButton.setClickable(false);
            continueButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.todoSniffer));
            continueButton.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.primary_white_button_sniffer));
        }

    }

}
