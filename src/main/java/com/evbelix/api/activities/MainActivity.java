package com.evbelix.api.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.icu.text.SimpleDateFormat;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.cardSwipeLibrary.FlingCardListener;
import com.evbelix.api.firebase.FCMSend;
import com.evbelix.api.fragments.bottomSheetFragment;
import com.evbelix.api.fragments.cardsFragment;
import com.evbelix.api.fragments.chatFragment;
import com.evbelix.api.fragments.likesFragment;
import com.evbelix.api.fragments.newBottomSheetFragment;
import com.evbelix.api.fragments.profileFragment;
import com.evbelix.api.models.CardModel;
import com.evbelix.api.models.GetCountryAreaCodesByShortModel;
import com.evbelix.api.models.MatchesModel;
import com.evbelix.api.models.PetProfilesModel;
import com.evbelix.api.models.UserInfoModel;
import com.evbelix.api.models.UserLikesModel;
import com.evbelix.api.models.UserMatches5WithoutUserInfoModel;
import com.evbelix.api.models.UserMatchesModel;
import com.evbelix.api.models.UsersForSwipeModel;
import com.evbelix.api.network.ApiClient;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.other.GpsTracker;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.responses.DeleteAccountResponse;
import com.evbelix.api.responses.GetCountryAreaCodesByShortResponse;
import com.evbelix.api.responses.UpdateLocationResponse;
import com.evbelix.api.responses.UserInfoResponse;
import com.evbelix.api.responses.UserMatchesResponse;
import com.evbelix.api.responses.UsersForSwipeResponse;
import com.evbelix.api.utilities.Constants;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.Localization;
import com.evbelix.api.utilities.PreferenceManager;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.io.IOException;
import java.text.ParseException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Hosts the four bottom-navigation tabs. The stored cameFrom value decides which tab opens first
 * and which data is reloaded on creation.
 */
public class MainActivity extends BaseActivity {

    Helper helper;
    private ProgressBar fourthFragmentProgressBar;
    private FetchData fetchData;
    private ApiService apiService;
    private ArrayList<CardModel> array;

    private PreferenceManager preferenceManager;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    FrameLayout frameLayout2, frameLayout3;
    private ImageView cardsFragmentImage, likesFragmentImage, chatFragmentImage, profileFragmentImage;
    private Button itsSniffedKeepScrollButton;
    private LinearLayout bottomNavigationBar;
    private FrameLayout frameLayout, profileFragmentLayout;
    private ConstraintLayout likesFragmentLayout;
    private LinearLayout cardsFragmentLayout;
    private RelativeLayout chatFragmentLayout;

    View itsSniffed;
    View messages_balloon;
    TextView likes_count;
    private Handler handler;
    private DocumentReference documentReference;
    private FirebaseFirestore database;
    double latitude2 = 0, longitude2 = 0;
    Runnable runnable2;
    private String token1, user_guide1;
    private Boolean isReceiverAvailable = false, usersForSwipeIsCalled = false;
    double alt = 0, lon = 0;
    String Country;
    private GpsTracker gpsTracker;
    boolean check = true, checkUserHasPet = true;
    private String cameFrom, receiverFcm, latitude, longitude;
    /**
     * Period in ms between ticks of runnable.
     */
    private int delay = 500;
    String currentLanguage;
    private boolean checkBottomSheet = false;
    private LinearLayout bottomSheet;
    private LottieAnimationView lottieAnimationViewSniffed;
    long back_pressed;

    /**
     * Set in init, so it always points at the most recently created instance.
     */
    static MainActivity activityA;
    private final static String KEY_LOCATION = "location";
    private final static String KEY_LAST_UPDATED_TIME_STRING = "last-updated-time-string";
    private final static String KEY_REQUESTING_LOCATION_UPDATES = "requesting-location-updates";

    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    /**
     * Half the normal interval: 10000 / 2 = 5000 ms.
     */
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    private Location mCurrentLocation;
    private Boolean mRequestingLocationUpdates;
    private String mLastUpdateTime;
    private FusedLocationProviderClient mFusedLocationClient;
    private SettingsClient mSettingsClient;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private LocationCallback mLocationCallback;
    private static final int REQUEST_CHECK_SETTINGS = 1;
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;

    private int whichFragment = 1;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Captured once, when the activity object is constructed.
     */
    private final Long tim = System.currentTimeMillis();

    Handler handler2 = new Handler();
    int delay2 = 500;
    boolean checkGpsOK = true;

    // Hides frameLayout2, removes the fragment shown in it and re-schedules itself
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            frameLayout2.setVisibility(View.GONE);
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragment = fragmentManager.findFragmentById(R.id.frameLayout2);
            // The isFinishing check keeps a tick from touching fragments while the activity
            // closes. commitAllowingStateLoss is used because a tick can land after
            // onSaveInstanceState, where commit() would throw IllegalStateException.
            if (fragment != null && fragmentTransaction != null && !isFinishing()) {
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
            // Once posted, this re-posts itself every delay (500 ms) and never stops on its own.
            // Only handler.removeCallbacks ends the chain, and each extra post starts another
            // parallel chain.
            handler.postDelayed(this, delay);
        }
    };

    // Removes the fragment shown in frameLayout3 and re-schedules itself
    Runnable runnable3 = new Runnable() {
        @Override
        public void run() {
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragment = fragmentManager.findFragmentById(R.id.frameLayout3);
            if (fragment != null && fragmentTransaction != null && !isFinishing()) {
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
            // Same self-rescheduling pattern as runnable, with a fixed 300 ms period.
            handler.postDelayed(this, 300);
        }
    };

    boolean checkUserMatchesAndFetchDataCall = true;
    boolean checkPermission123 = true;
    boolean checkPermission1234 = true;
    boolean control = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Force light mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        Log.i("jane ", " ");
        Log.i("jane ", " ");
        Log.i("jane ", "**************************************** MainActivity ***************************************************");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        try{
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {

                // The request is asynchronous, so getLocation below runs before the user has
                // answered the dialog.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // init must run first: listeners and the lines below dereference the views and
        // preferenceManager that it assigns.
        init();
        listeners();

        // Hidden with INVISIBLE, not GONE, so it keeps its space in the layout.
        itsSniffed.setVisibility(View.INVISIBLE);

        cameFrom = preferenceManager.getString("cameFrom");

        token1 = preferenceManager.getString("token");
        user_guide1 = preferenceManager.getString("userGuide");

        // These first-time flags are reset to true on every creation of this activity, not once
        // per install.
        preferenceManager.putBoolean("KEY_USER_INFO_CALLED_FOR_FIRST_TIME", true);
        preferenceManager.putBoolean("KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME", true);
        preferenceManager.putBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME", true);


        currentLanguage = Locale.getDefault().getDisplayLanguage();

        if (currentLanguage == null){
            currentLanguage = "English";
        }

        // getBoolean returns a Boolean that may be null. It is checked before unboxing into the
        // primitive so an unset key keeps the default of true instead of throwing.
        if (preferenceManager.getBoolean("KEY_SITTER_HAS_PET") != null){
            checkUserHasPet = preferenceManager.getBoolean("KEY_SITTER_HAS_PET");
        }

        String petProfile = preferenceManager.getString("currentPetProfileImage");
        String url = "https://storage.example/app/public/images/pets/" + petProfile;

        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(this);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();

        // The image is decoded at 80x80 px and centre-cropped, so the tab icon never holds a
        // full-size bitmap.
        RequestOptions myOptions = new RequestOptions()
                .centerCrop()
                .override(80, 80);

        // Glide.with throws on a destroyed activity, so the load is skipped in that state.
        if (!isDestroyed()) {
            Glide.with(this).asBitmap().apply(myOptions)
                    .load(url)
                    .placeholder(circularProgressDrawable).into(profileFragmentImage);
        }

        getLocation();

        // A null cameFrom means no previous screen was recorded. That path loads the shared
        // reference data and user info but skips userInfoLaunchScreen and refresh.
        if (cameFrom != null){

            // The first five names fall through to default, so they and any unlisted value take
            // the full startup path. Cases placed after default are still matched exactly, because
            // a switch picks its case by value, not by position.
            switch (cameFrom){
                case "LaunchScreenActivity":
                case "GoogleLoginActivity":
                case "RegisterMainActivity":
                case "NewOTP_Activity":
                case "PetProfilesActivity":
                default:
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_UPDATE_VERSION_POP_UP_SHOW") == 1){
                        preferenceManager.putInt("KEY_LOCAL_APP_VERSION_CONTROL_INT", preferenceManager.getInt("KEY_LOCAL_APP_VERSION_CONTROL_INT") + 1);
                        // The launch counter only advances while the update pop-up flag is 1. The
                        // pop-up shows on every third such launch (counter 3, 6, 9, …) or on every
                        // launch when the force flag is 1, and only if the running version differs
                        // from the stored last version.
                        if ((preferenceManager.getInt("KEY_LOCAL_APP_VERSION_CONTROL_INT") % 3 == 0 || preferenceManager.getInt("KEY_INSTRUCTIONS_FORCE_UPDATE_VERSION") == 1) && !getCurrentVersion().equals(preferenceManager.getString("KEY_INSTRUCTIONS_LAST_APP_VERSION"))){
                            showUpdateVersionPopUp();
                        }
                    }

                    gpsTracker = new GpsTracker(this);
                    ((MyApplication)this.getApplication()).setCardModels(null);
                    selectFragment(true, false, false, false, 1);

                    alt = 0;
                    mRequestingLocationUpdates = false;
                    mLastUpdateTime = "";
                    updateValuesFromBundle(savedInstanceState);
                    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
                    mSettingsClient = LocationServices.getSettingsClient(this);
                    createLocationCallback();
                    createLocationRequest();
                    buildLocationSettingsRequest();

                    userInfoLaunchScreen(token1, user_guide1);
                    control = true;
                    refresh();

                    break;

                case "FiltersActivity":
                case "SettingsActivityCancel":
                case "PetEditActivityOnBackPressed":
                case "SitterEditActivityCancel":
                    selectFragment(false, false, false, true, 4);
                    break;
                case "PetEditActivity":
                case "SitterEditActivity":
                    userInfo(token1, user_guide1);
                    selectFragment(false, false, false, true, 4);
                    break;
                case "SettingsActivity":
                    selectFragment(true, false, false, false, 1);
                    usersForSwipe(user_guide1, token1);
                    break;
                case "PaymentActivity":
                    ((MyApplication)this.getApplication()).setCardModels(null);
                    selectFragment(true, false, false, false, 1);

                    userInfo(token1, user_guide1);

                    // This path reuses the last stored coordinates instead of waiting for a fresh
                    // fix.
                    latitude = preferenceManager.getString("KEY_LATEST_LATITUDE");
                    longitude = preferenceManager.getString("KEY_LATEST_LONGITUDE");

                    usersForSwipe(user_guide1, token1);
                    break;
                case "cameAfterCheckDefalutPressed":
                case "cameAfterHideOrAppearAccount":
                    ((MyApplication)this.getApplication()).setCardModels(null);
                    selectFragment(true, false, false, false, 1);

                    userInfo(token1, user_guide1);

                    usersForSwipe(user_guide1, token1);

                    break;
                case "ChatActivity":
                    // Matches and likes are reloaded for the stored active pet before the chat tab
                    // is shown.
                    String activePetGuide = preferenceManager.getString("currentActivePetGuide");
                    userMatches5WithoutUserInfo(activePetGuide);
                    userLikes(activePetGuide);
                    selectFragment(false, false, true, false, 3);
                    break;
                case "PreviewActivity":
                    selectFragment(false, true, false, false, 2);
                    break;


            }

        }else {
               ((MyApplication)this.getApplication()).setCardModels(null);
               selectFragment(true, false, false, false, 1);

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
               userInfo(token1, user_guide1);

            alt = 0;
            mRequestingLocationUpdates = false;
            mLastUpdateTime = "";
            updateValuesFromBundle(savedInstanceState);
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            mSettingsClient = LocationServices.getSettingsClient(this);
            createLocationCallback();
            createLocationRequest();
            buildLocationSettingsRequest();

        }



    }

    private void init(){

        activityA = this;
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        fetchData = new FetchData(this);
        helper = new Helper(this);
        preferenceManager = new PreferenceManager(getApplicationContext());
        handler = new Handler();
        database = FirebaseFirestore.getInstance();

        itsSniffed = findViewById(R.id.itsSniffed);
        bottomNavigationBar = findViewById(R.id.bottomNavigationBar);
        frameLayout2 = findViewById(R.id.frameLayout2);
        frameLayout3 = findViewById(R.id.frameLayout3);
        cardsFragmentImage = findViewById(R.id.iwmageView3rqw2);
        likesFragmentImage = findViewById(R.id.iwqmageView3rqqw);
        chatFragmentImage = findViewById(R.id.thirdFrgmtImage);
        profileFragmentImage = findViewById(R.id.fourthFrgmtImage);

        itsSniffedKeepScrollButton = findViewById(R.id.itsSniffedKeepScroll);

        cardsFragmentLayout = findViewById(R.id.birinciLayout);
        likesFragmentLayout = findViewById(R.id.ikinciLayout);
        chatFragmentLayout = findViewById(R.id.ucuncuLayout);
        profileFragmentLayout = findViewById(R.id.dorduncuLayout);
        fourthFragmentProgressBar = findViewById(R.id.fourthFragmentProgressBar);
        frameLayout = findViewById(R.id.frameLayout);
        messages_balloon = findViewById(R.id.messages_balloon);
        likes_count = findViewById(R.id.likes_count);


        lottieAnimationViewSniffed = findViewById(R.id.lottieAnimationViewSniffed);
        // Plays the full range 0..1 at normal speed and repeats 30 times. It starts here even
        // though itsSniffed is hidden right after init.
        lottieAnimationViewSniffed.setRepeatCount(30);
        lottieAnimationViewSniffed.setMinAndMaxProgress(0, 1);
        lottieAnimationViewSniffed.setSpeed(1);
        lottieAnimationViewSniffed.playAnimation();


    }

    private void listeners(){

        cardsFragmentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Returning true on ACTION_DOWN is what makes the view receive the rest of the
                // gesture. The tab switches on touch-down, not on release. Other actions, such as
                // move or cancel, return false.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        // Skips reselecting when this tab is already current. The indexes used
                        // here are 1 cards, 2 likes, 3 chat and 4 profile, matching the last
                        // argument of selectFragment.
                        if (whichFragment != 1) {
                            selectFragment(true, false, false, false, 1);
                        }

                        return true;

                    case MotionEvent.ACTION_UP:
                        return true;
                }
                return false;
            }
        });


        likesFragmentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        if (whichFragment != 2) {
                            selectFragment(false, true, false, false, 2);
                        }

                        return true;

                    case MotionEvent.ACTION_UP:

                        return true;
                }
                return false;
            }
        });


        chatFragmentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        if (whichFragment != 3) {
                            selectFragment(false, false, true, false, 3);
                        }


                        // This event is logged on every touch-down on the chat tab, including taps
                        // on the tab that is already current.
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "jane");
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "doe");
                        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "5550000000000");
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);

                        return true;

                    case MotionEvent.ACTION_UP:

                        return true;
                }
                return false;
            }
        });


        profileFragmentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        if (whichFragment != 4) {
                            selectFragment(false, false, false, true, 4);
                        }


                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "id");
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "name");
                        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                        return true;

                    case MotionEvent.ACTION_UP:

                        return true;
                }
                return false;
            }
        });

    }

    private void selectFragment(boolean first, boolean second, boolean third, boolean fourth, int wichFragment) {
        if (first) {
            this.whichFragment = wichFragment;
            cardsFragmentLayout.setClickable(!first);
            likesFragmentLayout.setClickable(!second);
            chatFragmentLayout.setClickable(!third);
            profileFragmentLayout.setClickable(!fourth);
            cardsFragmentImage.setImageResource(R.drawable.ic_kartlar_dolu);
            goToFragment(new cardsFragment());
        } else
            cardsFragmentImage.setImageResource(R.drawable.ic_kartlar_bos__);

        if (second) {

            if (!preferenceManager.getBoolean("KEY_USER_INFO_CALLED_FOR_FIRST_TIME") || !preferenceManager.getBoolean("KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME") || !preferenceManager.getBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME")) {

                System.out.println("isCalled KEY_USER_INFO_CALLED_FOR_FIRST_TIME: " + preferenceManager.getBoolean("KEY_USER_INFO_CALLED_FOR_FIRST_TIME"));
                System.out.println("isCalled KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME: " + preferenceManager.getBoolean("KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME"));
                System.out.println("isCalled KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME: " + preferenceManager.getBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME"));

                cardsFragmentImage.setImageResource(R.drawable.ic_kartlar_dolu);

                Toast.makeText(MainActivity.this, R.string.please_wait_until_data_is_fetched, Toast.LENGTH_SHORT).show();

            } else {
                this.whichFragment = wichFragment;
                cardsFragmentLayout.setClickable(!first);
                likesFragmentLayout.setClickable(!second);
                chatFragmentLayout.setClickable(!third);
                profileFragmentLayout.setClickable(!fourth);
                likesFragmentImage.setImageResource(R.drawable.ic_buton_likes);
                goToFragment(new likesFragment());
            }
        } else
            likesFragmentImage.setImageResource(R.drawable.ic_group_162);
        if (third) {
            if (!preferenceManager.getBoolean("KEY_USER_INFO_CALLED_FOR_FIRST_TIME") || !preferenceManager.getBoolean("KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME") || !preferenceManager.getBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME")) {

                cardsFragmentImage.setImageResource(R.drawable.ic_kartlar_dolu);
                Toast.makeText(MainActivity.this, R.string.please_wait_until_data_is_fetched, Toast.LENGTH_SHORT).show();

            } else {
                this.whichFragment = wichFragment;
                cardsFragmentLayout.setClickable(!first);
                likesFragmentLayout.setClickable(!second);
                chatFragmentLayout.setClickable(!third);
                profileFragmentLayout.setClickable(!fourth);
                chatFragmentImage.setImageResource(R.drawable.ic_mesaj);
                goToFragment(new chatFragment());
            }
        } else
            chatFragmentImage.setImageResource(R.drawable.ic_mesaj_bos_);

        if (fourth) {

            if (!preferenceManager.getBoolean("KEY_USER_INFO_CALLED_FOR_FIRST_TIME") || !preferenceManager.getBoolean("KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME") || !preferenceManager.getBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME")) {

                cardsFragmentImage.setImageResource(R.drawable.ic_kartlar_dolu);
                Toast.makeText(MainActivity.this, R.string.please_wait_until_data_is_fetched, Toast.LENGTH_SHORT).show();

            } else {
                this.whichFragment = wichFragment;
                cardsFragmentLayout.setClickable(!first);
                likesFragmentLayout.setClickable(!second);
                chatFragmentLayout.setClickable(!third);
                profileFragmentLayout.setClickable(!fourth);
                profileFragmentLayout.setBackground(getDrawable(R.drawable.circule));
                goToFragment(new profileFragment());
            }

        } else
            profileFragmentLayout.setBackground(getDrawable(R.drawable.none));
    }

    private void goToFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).addToBackStack(null).commit();
    }

    public void goToSettingsOrFiltersActivity(boolean isChecked) {
        preferenceManager.putString("cameFrom", "MainActivity");
        if (isChecked) {
            Intent intent = new Intent(MainActivity.this, FiltersActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
            startActivity(intent);
        }
    }

    public void refresh() {
        preferenceManager.putString("cameFrom", "LaunchScreenActivity");
        cameFrom = "LaunchScreenActivity";
        ((MyApplication) getApplication()).setCardModels(null);
        usersForSwipeIsCalled = false;
        selectFragment(true, false, false, false, 1);
        userInfo(token1, user_guide1);
        latitude2 = 0.0;
        longitude2 = 0.0;
        alt = 0.0;
        lon = 0.0;

        checkPermission123 = true;
        checkPermission1234 = true;
        control = true;
        onResume();
    }

    public static MainActivity getInstance() {
        return activityA;
    }
    
    public void showInfo2(String numberType) {
        String title = "";
        String message = "";
        receiverFcm = preferenceManager.getString("matchOppositeFcm");

        if(numberType.equals("match")) {
            message = "Your pet matched with " + preferenceManager.getString("currentPetName");
            title = "New Match!";

            itsSniffed.setVisibility(View.VISIBLE);
            ImageView itsSniffedOwnImage = findViewById(R.id.itsSniffedOwnImage);
            ImageView itsSniffedOppositeImage = findViewById(R.id.itsSniffedOppositeImage);
            Button itsSniffedSentMessage = findViewById(R.id.itsSniffedSentMessage);


            String ownerImage = preferenceManager.getString("matchOwnerPetImageTemp");
            String oppositeImage = preferenceManager.getString("matchOppositePetImageTemp");
            if (!isDestroyed()) {
                Glide.with(MainActivity.this).load("https://storage.example/app/public/images/pets/" + ownerImage).into(itsSniffedOwnImage);
                Glide.with(MainActivity.this).load("https://storage.example/app/public/images/pets/" + oppositeImage).into(itsSniffedOppositeImage);
            }

            itsSniffedSentMessage.setOnClickListener(view -> {
                String user_guide = preferenceManager.getString("currentActivePetGuide");
                userMatches5WithoutUserInfo(user_guide);
                userLikes(user_guide);
                selectFragment(false, false, true, false, 3);
                itsSniffed.setVisibility(View.INVISIBLE);
            });

            itsSniffedKeepScrollButton.setOnClickListener(view -> {
                itsSniffed.setVisibility(View.INVISIBLE);
            });

        }else if(numberType.equals("superLike")) {
            message = "Your pet got a super like from " + preferenceManager.getString("currentPetName");
            title = "Super Like!";
        }
            try {
                FCMSend.pushNotification(Helper.getKey(MainActivity.this, "FCM_KEY"), MainActivity.this, receiverFcm,
                        title, message);
            } catch (Exception e) {
                System.out.println("tester " + e.getMessage());
            }


    }

    public void userForSwipeCall(){
        usersForSwipe(user_guide1,token1);
    }

    public void userForSwipeCall2(){
        ((MyApplication) getApplication()).setCardModels(null);
        selectFragment(true, false, false, false, 1);
        userInfo(token1, user_guide1);
        latitude = preferenceManager.getString("KEY_LATEST_LATITUDE");
        longitude = preferenceManager.getString("KEY_LATEST_LONGITUDE");
        usersForSwipe(user_guide1,token1);
    }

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
                            return;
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


    /**
     * This fills the deck with five fixed cards, blocks left swipes and publishes the list to the
     * application. It also refreshes the cards fragment when that fragment is showing and resumed.
     * If the profile is hidden, it only calls yourProfileIsHide.
     */
    public void fakeCardsSwipe() {

        // When the profile is hidden, nothing below runs. The array field keeps whatever list it
        // held before, nothing is handed to the application, and the swipe flag is left untouched.
        if (preferenceManager.getBoolean("isProfileHide")) {
            yourProfileIsHide();
        } else {


            ArrayList<String> tags1 = new ArrayList<>();
            ArrayList<String> values1 = new ArrayList<>();
            ArrayList<String> tagsImg1 = new ArrayList<>();
            ArrayList<String> valuesImg1 = new ArrayList<>();


            // A fresh list replaces the field on every call rather than being cleared. Anything
            // still holding the previous list keeps the old five cards.
            array = new ArrayList<>();

            // Each tag is added right before its icon name, so tags1 and tagsImg1 stay the same
            // length and index i of one pairs with index i of the other. Adding or removing on
            // only one side shifts every later pairing.
            tags1.add("Smart");
            tagsImg1.add("hashtag_icon_smart");
            tags1.add("Cheerful");
            tagsImg1.add("hashtag_icon_cheerful");
            tags1.add("Crazy cute");
            tagsImg1.add("hashtag_icon_crazycute");
            tags1.add("Joyful");
            tagsImg1.add("hashtag_icon_joyful");

            // Values and their icon names follow the same index pairing as the tags. For example,
            // index 2 pairs "Ambition" with hashtag_icon_ambition.
            values1.add("Social awareness");
            valuesImg1.add("hashtag_icon_aye");
            values1.add("Family-oriented");
            valuesImg1.add("hashtag_icon_heart");
            values1.add("Ambition");
            valuesImg1.add("hashtag_icon_ambition");

            // The constructor takes its arguments by position, and most of them are Strings.
            // Swapping two neighbouring strings still compiles but puts the text into the wrong
            // field. The per-card lists go in as tags, tag icons, values, value icons, in that
            // order.
            array.add(new CardModel("Matrixverse", "Dog",
                    "https://storage.example/app/public/images/pets/e3f9a81a-1699-4264-911c-c154e6b87988.png",
                    "", "", "", 1, "Akbash", "Boy", "Hello from outside", "2 y.o", "Anna", "Female", "I don't want to be writes my info. You must guess What you think about me", "37 y.o", "", "https://storage.example/app/public/images/users/2fe96427-db9e-45e8-9370-4ac3e8244cc8.png", "", "", "", 1, tags1, tagsImg1, values1, valuesImg1, "", "", "1 km", "", "", 0));


            // Each card gets its own four lists, so no list object is shared between two cards
            // built in this method.
            ArrayList<String> tags2 = new ArrayList<>();
            ArrayList<String> values2 = new ArrayList<>();
            ArrayList<String> tagsImg2 = new ArrayList<>();
            ArrayList<String> valuesImg2 = new ArrayList<>();

            tags2.add("Sniffer");
            tagsImg2.add("hashtag_icon_sniffer");
            tags2.add("Trained");
            tagsImg2.add("hashtag_icon_trainable");
            tags2.add("Clumsy");
            tagsImg2.add("hashtag_icon_clumsy");
            tags2.add("Calm");
            tagsImg2.add("hashtag_icon_calm");
            tags2.add("Cat-friendly");
            tagsImg2.add("hashtag_icon_catfriendly");
            tags2.add("Cheerful");
            tagsImg2.add("hashtag_icon_cheerful");

            values2.add("Open-minded");
            valuesImg2.add("hashtag_icon_mind");
            values2.add("Creative");
            valuesImg2.add("hashtag_icon_creative");
            values2.add("Positive");
            valuesImg2.add("hashtag_icon_sun");


            array.add(new CardModel("Pikachu", "Cat",
                    "https://storage.example/app/public/images/pets/69b60fe5-46e6-4b23-8b67-fd25cfe37bff.png",
                    "", "", "", 1, "American Curl", "Girl", "Meaw meaw meaw meaw", "9 mo.", "Clara", "Female", "Visual arts and fashion", "25 y.o", "", "https://storage.example/app/public/images/users/251d234e-4da9-4e6f-8ace-a311b315f0da.png", "", "", "", 1, tags2, tagsImg2, values2, valuesImg2, "", "", "2 km", "", "", 0));


            ArrayList<String> tags3 = new ArrayList<>();
            ArrayList<String> values3 = new ArrayList<>();
            ArrayList<String> tagsImg3 = new ArrayList<>();
            ArrayList<String> valuesImg3 = new ArrayList<>();

            tags3.add("Calm");
            tagsImg3.add("hashtag_icon_calm");
            tags3.add("Cat-friendly");
            tagsImg3.add("hashtag_icon_catfriendly");
            tags3.add("Cheerful");
            tagsImg3.add("hashtag_icon_cheerful");
            tags3.add("Joyful");
            tagsImg3.add("hashtag_icon_joyful");
            tags3.add("Trained");
            tagsImg3.add("hashtag_icon_trainable");

            values3.add("Creative");
            valuesImg3.add("hashtag_icon_creative");
            values3.add("Social awareness");
            valuesImg3.add("hashtag_icon_aye");
            values3.add("Family-oriented");
            valuesImg3.add("hashtag_icon_heart");

            array.add(new CardModel("Hera", "Dog",
                    "https://storage.example/app/public/images/pets/dfc6c7fb-c2ce-4749-89c4-bfe21cbdf654.png",
                    "", "", "", 1, "Alentejo Mastiff", "Boy", "Hello guys what you doin ?", "7 mo.", "Nina", "Female", "I like traveling, swimming and climbing.", "25 y.o", "", "https://storage.example/app/public/images/users/b86f38be-6bd4-4e77-bf30-cccac9ed34e6.png", "", "", "", 1, tags3, tagsImg3, values3, valuesImg3, "", "", "1 km", "", "", 0));

            ArrayList<String> tags4 = new ArrayList<>();
            ArrayList<String> values4 = new ArrayList<>();
            ArrayList<String> tagsImg4 = new ArrayList<>();
            ArrayList<String> valuesImg4 = new ArrayList<>();

            tags4.add("Trained");
            tagsImg4.add("hashtag_icon_trainable");
            tags4.add("Clumsy");
            tagsImg4.add("hashtag_icon_clumsy");
            tags4.add("Spoiled");
            tagsImg4.add("hashtag_icon_spoiled");
            tags4.add("Calm");
            tagsImg4.add("hashtag_icon_calm");
            tags4.add("Cat-friendly");
            tagsImg4.add("hashtag_icon_catfriendly");
            tags4.add("Cheerful");
            tagsImg4.add("hashtag_icon_cheerful");
            tags4.add("Crazy cute");
            tagsImg4.add("hashtag_icon_crazycute");
            tags4.add("Joyful");
            tagsImg4.add("hashtag_icon_joyful");

            values4.add("Open-minded");
            valuesImg4.add("hashtag_icon_mind");
            values4.add("Creative");
            valuesImg4.add("hashtag_icon_creative");
            values4.add("Positive");
            valuesImg4.add("hashtag_icon_sun");
            values4.add("Social awareness");
            valuesImg4.add("hashtag_icon_aye");
            values4.add("Family-oriented");
            valuesImg4.add("hashtag_icon_heart");
            // The last two cards carry the most entries: eight tags and five values each. The
            // first card has four tags and three values.
            array.add(new CardModel("Bob", "Dog",
                    "https://storage.example/app/public/images/pets/8bf7a61b-4df7-47d2-9fc5-5a5eb70f944b.jpeg",
                    "", "", "", 1, "American Bulldog", "Girl", "woof", "10 mo.", "Lena", "Female", "hey whatsupp", "24 y.o", "", "https://storage.example/app/public/images/users/0770323a-f3f0-4a67-9063-561071db6635.jpeg", "", "", "", 1, tags4, tagsImg4, values4, valuesImg4, "", "", "6 km", "", "", 0));


            ArrayList<String> tags5 = new ArrayList<>();
            ArrayList<String> values5 = new ArrayList<>();
            ArrayList<String> tagsImg5 = new ArrayList<>();
            ArrayList<String> valuesImg5 = new ArrayList<>();

            tags5.add("Trained");
            tagsImg5.add("hashtag_icon_trainable");
            tags5.add("Clumsy");
            tagsImg5.add("hashtag_icon_clumsy");
            tags5.add("Spoiled");
            tagsImg5.add("hashtag_icon_spoiled");
            tags5.add("Calm");
            tagsImg5.add("hashtag_icon_calm");
            tags5.add("Cat-friendly");
            tagsImg5.add("hashtag_icon_catfriendly");
            tags5.add("Cheerful");
            tagsImg5.add("hashtag_icon_cheerful");
            tags5.add("Crazy cute");
            tagsImg5.add("hashtag_icon_crazycute");
            tags5.add("Joyful");
            tagsImg5.add("hashtag_icon_joyful");

            values5.add("Open-minded");
            valuesImg5.add("hashtag_icon_mind");
            values5.add("Creative");
            valuesImg5.add("hashtag_icon_creative");
            values5.add("Positive");
            valuesImg5.add("hashtag_icon_sun");
            values5.add("Social awareness");
            valuesImg5.add("hashtag_icon_aye");
            values5.add("Family-oriented");
            valuesImg5.add("hashtag_icon_heart");
            // This is the second card named "Hera", after the dog at index 2. Anything that looks
            // cards up by name alone will not tell the two apart.
            array.add(new CardModel("Hera", "Cat",
                    "https://storage.example/app/public/images/pets/37c55cb9-e473-47f0-b17d-382a76928c30.jpeg",
                    "", "", "", 1, "American Curl", "Boy", "Meaw meaw meaw meaw", "1 mo.", "Tom Stone", "Male", "hey whatsupp", "37 y.o", "", "https://storage.example/app/public/images/users/142d19f0-8efa-466f-b912-f11965bab70c.jpeg", "", "", "", 1, tags5, tagsImg5, values5, valuesImg5, "", "", "1 km", "", "", 0));


            // The left-swipe flag is set before the list is handed over and the fragment
            // refreshed, so a refresh triggered below already sees it. Only this method sets it.
            FlingCardListener.setCanSwipeLeft(false);


            ((MyApplication) getApplication()).setCardModels(this.array);


            // The fragment is refreshed only when all four conditions hold. The null check comes
            // before isVisible and isResumed, so short-circuiting keeps those calls off a null
            // instance. If any condition fails, the new list is still stored on the application,
            // but usersForSwipeFromActivity is not called from here.
            if (whichFragment == 1 && cardsFragment.getInstance() != null && cardsFragment.getInstance().isVisible() && cardsFragment.getInstance().isResumed()) {
                cardsFragment.getInstance().usersForSwipeFromActivity();
            }

        }
    }

    /**
     * This builds the same five cards as fakeCardsSwipe, in the same order, but only reassigns the
     * array field. It does not check the hidden-profile preference, set the swipe flag, publish to
     * the application or refresh the fragment.
     */
    public void fakeCardsSwipe2() {


        ArrayList<String> tags1 = new ArrayList<>();
        ArrayList<String> values1 = new ArrayList<>();
        ArrayList<String> tagsImg1 = new ArrayList<>();
        ArrayList<String> valuesImg1 = new ArrayList<>();

        array = new ArrayList<>();


        tags1.add("Smart");
        tagsImg1.add("hashtag_icon_smart");
        tags1.add("Cheerful");
        tagsImg1.add("hashtag_icon_cheerful");
        tags1.add("Crazy cute");
        tagsImg1.add("hashtag_icon_crazycute");
        tags1.add("Joyful");
        tagsImg1.add("hashtag_icon_joyful");

        values1.add("Social awareness");
        valuesImg1.add("hashtag_icon_aye");
        values1.add("Family-oriented");
        valuesImg1.add("hashtag_icon_heart");
        values1.add("Ambition");
        valuesImg1.add("hashtag_icon_ambition");

        array.add(new CardModel("Matrixverse", "Dog",
                "https://storage.example/app/public/images/pets/e3f9a81a-1699-4264-911c-c154e6b87988.png",
                "", "", "", 1, "Akbash", "Boy", "Hello from outside", "2 y.o", "Anna", "Female", "I don't want to be writes my info. You must guess What you think about me", "37 y.o", "", "https://storage.example/app/public/images/users/2fe96427-db9e-45e8-9370-4ac3e8244cc8.png", "", "", "", 1, tags1, tagsImg1, values1, valuesImg1, "", "", "1 km", "", "", 0));


        ArrayList<String> tags2 = new ArrayList<>();
        ArrayList<String> values2 = new ArrayList<>();
        ArrayList<String> tagsImg2 = new ArrayList<>();
        ArrayList<String> valuesImg2 = new ArrayList<>();

        tags2.add("Sniffer");
        tagsImg2.add("hashtag_icon_sniffer");
        tags2.add("Trained");
        tagsImg2.add("hashtag_icon_trainable");
        tags2.add("Clumsy");
        tagsImg2.add("hashtag_icon_clumsy");
        tags2.add("Calm");
        tagsImg2.add("hashtag_icon_calm");
        tags2.add("Cat-friendly");
        tagsImg2.add("hashtag_icon_catfriendly");
        tags2.add("Cheerful");
        tagsImg2.add("hashtag_icon_cheerful");

        values2.add("Open-minded");
        valuesImg2.add("hashtag_icon_mind");
        values2.add("Creative");
        valuesImg2.add("hashtag_icon_creative");
        values2.add("Positive");
        valuesImg2.add("hashtag_icon_sun");

        array.add(new CardModel("Pikachu", "Cat",
                "https://storage.example/app/public/images/pets/69b60fe5-46e6-4b23-8b67-fd25cfe37bff.png",
                "", "", "", 1, "American Curl", "Girl", "Meaw meaw meaw meaw", "9 mo.", "Clara", "Female", "Visual arts and fashion", "25 y.o", "", "https://storage.example/app/public/images/users/251d234e-4da9-4e6f-8ace-a311b315f0da.png", "", "", "", 1, tags2, tagsImg2, values2, valuesImg2, "", "", "2 km", "", "", 0));


        ArrayList<String> tags3 = new ArrayList<>();
        ArrayList<String> values3 = new ArrayList<>();
        ArrayList<String> tagsImg3 = new ArrayList<>();
        ArrayList<String> valuesImg3 = new ArrayList<>();

        tags3.add("Calm");
        tagsImg3.add("hashtag_icon_calm");
        tags3.add("Cat-friendly");
        tagsImg3.add("hashtag_icon_catfriendly");
        tags3.add("Cheerful");
        tagsImg3.add("hashtag_icon_cheerful");
        tags3.add("Joyful");
        tagsImg3.add("hashtag_icon_joyful");
        tags3.add("Trained");
        tagsImg3.add("hashtag_icon_trainable");

        values3.add("Creative");
        valuesImg3.add("hashtag_icon_creative");
        values3.add("Social awareness");
        valuesImg3.add("hashtag_icon_aye");
        values3.add("Family-oriented");
        valuesImg3.add("hashtag_icon_heart");

        array.add(new CardModel("Hera", "Dog",
                "https://storage.example/app/public/images/pets/dfc6c7fb-c2ce-4749-89c4-bfe21cbdf654.png",
                "", "", "", 1, "Alentejo Mastiff", "Boy", "Hello guys what you doin ?", "7 mo.", "Nina", "Female", "I like traveling, swimming and climbing.", "25 y.o", "", "https://storage.example/app/public/images/users/b86f38be-6bd4-4e77-bf30-cccac9ed34e6.png", "", "", "", 1, tags3, tagsImg3, values3, valuesImg3, "", "", "1 km", "", "", 0));

        ArrayList<String> tags4 = new ArrayList<>();
        ArrayList<String> values4 = new ArrayList<>();
        ArrayList<String> tagsImg4 = new ArrayList<>();
        ArrayList<String> valuesImg4 = new ArrayList<>();

        tags4.add("Trained");
        tagsImg4.add("hashtag_icon_trainable");
        tags4.add("Clumsy");
        tagsImg4.add("hashtag_icon_clumsy");
        tags4.add("Spoiled");
        tagsImg4.add("hashtag_icon_spoiled");
        tags4.add("Calm");
        tagsImg4.add("hashtag_icon_calm");
        tags4.add("Cat-friendly");
        tagsImg4.add("hashtag_icon_catfriendly");
        tags4.add("Cheerful");
        tagsImg4.add("hashtag_icon_cheerful");
        tags4.add("Crazy cute");
        tagsImg4.add("hashtag_icon_crazycute");
        // The list order is the order of the add calls: Matrixverse, Pikachu, Hera the dog, Bob,
        // then Hera the cat.
        tags4.add("Joyful");
        tagsImg4.add("hashtag_icon_joyful");

        values4.add("Open-minded");
        valuesImg4.add("hashtag_icon_mind");
        values4.add("Creative");
        valuesImg4.add("hashtag_icon_creative");
        values4.add("Positive");
        valuesImg4.add("hashtag_icon_sun");
        values4.add("Social awareness");
        valuesImg4.add("hashtag_icon_aye");
        values4.add("Family-oriented");
        valuesImg4.add("hashtag_icon_heart");
        array.add(new CardModel("Bob", "Dog",
                "https://storage.example/app/public/images/pets/8bf7a61b-4df7-47d2-9fc5-5a5eb70f944b.jpeg",
                "", "", "", 1, "American Bulldog", "Girl", "woof", "10 mo.", "Lena", "Female", "hey whatsupp", "24 y.o", "", "https://storage.example/app/public/images/users/0770323a-f3f0-4a67-9063-561071db6635.jpeg", "", "", "", 1, tags4, tagsImg4, values4, valuesImg4, "", "", "6 km", "", "", 0));


        ArrayList<String> tags5 = new ArrayList<>();
        ArrayList<String> values5 = new ArrayList<>();
        ArrayList<String> tagsImg5 = new ArrayList<>();
        ArrayList<String> valuesImg5 = new ArrayList<>();

        tags5.add("Trained");
        tagsImg5.add("hashtag_icon_trainable");
        tags5.add("Clumsy");
        tagsImg5.add("hashtag_icon_clumsy");
        tags5.add("Spoiled");
        tagsImg5.add("hashtag_icon_spoiled");
        tags5.add("Calm");
        tagsImg5.add("hashtag_icon_calm");
        tags5.add("Cat-friendly");
        tagsImg5.add("hashtag_icon_catfriendly");
        tags5.add("Cheerful");
        tagsImg5.add("hashtag_icon_cheerful");
        tags5.add("Crazy cute");
        tagsImg5.add("hashtag_icon_crazycute");
        tags5.add("Joyful");
        tagsImg5.add("hashtag_icon_joyful");

        values5.add("Open-minded");
        valuesImg5.add("hashtag_icon_mind");
        values5.add("Creative");
        valuesImg5.add("hashtag_icon_creative");
        values5.add("Positive");
        valuesImg5.add("hashtag_icon_sun");
        values5.add("Social awareness");
        valuesImg5.add("hashtag_icon_aye");
        values5.add("Family-oriented");
        valuesImg5.add("hashtag_icon_heart");
        array.add(new CardModel("Hera", "Cat",
                "https://storage.example/app/public/images/pets/37c55cb9-e473-47f0-b17d-382a76928c30.jpeg",
                "", "", "", 1, "American Curl", "Boy", "Meaw meaw meaw meaw", "1 mo.", "Tom Stone", "Male", "hey whatsupp", "37 y.o", "", "https://storage.example/app/public/images/users/142d19f0-8efa-466f-b912-f11965bab70c.jpeg", "", "", "", 1, tags5, tagsImg5, values5, valuesImg5, "", "", "1 km", "", "", 0));

    }

    /**
     * Fetches the matches, chats and likes for the given active pet guid and stores them in
     * MyApplication. It also sets the likes badge and the messages balloon, and refreshes the
     * likes or chat fragment if it is the one open. Nothing happens unless a latest longitude has
     * been stored. preferenceManager, apiService, helper and both views must already be set.
     */
    public void userMatches(String userActivePetGuide) {

        // Without a stored longitude the call returns at once and leaves every stored list
        // untouched, including the previous matches and chats.
        if (preferenceManager.getString("KEY_LATEST_LONGITUDE") != null) {

            System.out.println("max Displayed fetchbreed kartsayfasi with basladiiiiiiiiii");

            System.out.println("sam userActivePetGuide: " + userActivePetGuide);

            ((MyApplication) getApplication()).setMatches(null);
            ((MyApplication) getApplication()).setChats(null);

            // Matches and chats were set to null just above, before the request goes out. Until a
            // successful response arrives they read as null. After a failure or a non-2xx code
            // they stay null, while likes keep whatever list was stored before.
            UserMatchesResponse userMatchesBody = new UserMatchesResponse(userActivePetGuide);

            // The pretty-printed JSON is built for logging only; Retrofit serializes
            // userMatchesBody on its own for the request.
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            String reg_pet = gson.toJson(userMatchesBody);

            Log.i("sam userMatches sent body ", reg_pet);
            Log.i("sam userMatches isCalled ", "");

            // Retrofit on Android delivers these callbacks on the main thread, which is why
            // onResponse can touch the views directly.
            apiService.userMatches(userMatchesBody).enqueue(new Callback<UserMatchesModel>() {

                @Override
                public void onResponse(Call<UserMatchesModel> call, Response<UserMatchesModel> response) {

                    // This is the Response's summary string (protocol, code, message and URL), not
                    // the body. The body is never logged here.
                    String result = response.toString();

                    // the body holds other users' tokens, so only the status is logged
                    if (helper.isJSONValid(result)) {

                        Log.i("sam userMatches received response", "valid JSON, code " + response.code());

                    }
                    else {

                        Log.i("sam userMatches received response", "code " + response.code());
                    }

                    if (response.isSuccessful()) {

                        System.out.println("kim 11111111111111");

                        // New matches are entries where no first message has been sent yet.
                        ArrayList<MatchesModel> matchesList = new ArrayList<>();
                        // Chats are entries where a first message exists; getIs_first_message()
                        // other than 0 puts an entry here.
                        ArrayList<MatchesModel> chatMatchesList = new ArrayList<>();

                        // image urls and counts carry over to the next entry when it has more than four images
                        String imageName1 = "";
                        String imageName2 = "";
                        String imageName3 = "";
                        String imageName4 = "";

                        String userImageName1 = "";
                        String userImageName2 = "";
                        String userImageName3 = "";
                        String userImageName4 = "";

                        // imageNamesSizes and userImageNamesSizes say how many of the four URL
                        // slots belong to the current entry. Slots past that count can still hold
                        // URLs from an earlier entry, so anything reading the slots must stop at
                        // the count. For example, a pet with three images followed by a pet with
                        // one leaves imageName1 from the second pet, imageName2 and imageName3
                        // from the first, and imageNamesSizes at 1.
                        int imageNamesSizes = 0;
                        int userImageNamesSizes = 0;
                        // Becomes 1 as soon as any kept match has a read flag of exactly 1 on the
                        // active pet's side, and is never reset inside the loop. It only decides
                        // whether the messages balloon is shown.
                        int message_read_control = 0;

                        if (response.body().getMatches() != null) {

                            for (int k = 0; k < response.body().getMatches().size(); k++) {

                                // Entries without pet_info are skipped entirely. They add nothing
                                // to either list and cannot set the read flag.
                                if (response.body().getMatches().get(k).getPet_info() !=null) {

                                    boolean user_message_read = false;
                                    int unreadMessageCount = 0;

                                    // read flags and unread counts depend on which side of the match is the active pet
                                    if (response.body().getMatches().get(k).getUser_own_pet_guid().equals(userActivePetGuide)) {

                                        // The active pet can be on either side of a match. When it
                                        // is the own pet, the own counters apply; otherwise the
                                        // opposite counters do. equals is called on the match's
                                        // own-pet guid, so that value must be non-null. A null
                                        // userActivePetGuide simply makes every entry take the
                                        // opposite branch.
                                        unreadMessageCount = response.body().getMatches().get(k).getOwn_unread_message();

                                        // Only the value 1 counts as read; 0 or any other number
                                        // leaves the entry unread.
                                        if (response.body().getMatches().get(k).getOwn_message_read() != 1) {

                                            user_message_read = false;

                                        }else {

                                            user_message_read = true;
                                            message_read_control = 1;
                                        }

                                    }
                                    else {

                                        unreadMessageCount = response.body().getMatches().get(k).getOpposite_unread_message();

                                        if (response.body().getMatches().get(k).getOpposite_message_read() != 1) {

                                            user_message_read = false;

                                        }else {

                                            user_message_read = true;
                                            message_read_control = 1;
                                        }
                                    }

                                    // Fresh lists per entry, so one match's hashtags never leak
                                    // into the next model.
                                    ArrayList<String> pet_hashtag_list = new ArrayList<>();
                                    ArrayList<String> user_hashtag_list = new ArrayList<>();

                                    ArrayList<String> pet_hashtag_iconimages_list = new ArrayList<>();
                                    ArrayList<String> user_hashtag_iconimages_list = new ArrayList<>();

                                    // Only sizes 0 to 4 are handled; there is no default branch.
                                    switch (response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().size()) {

                                        case 0:

                                            userImageNamesSizes = 0;

                                            break;

                                        case 1:

                                            userImageNamesSizes = 1;
                                            // User images are built from the users image folder,
                                            // while pet images use the pets folder. The stored
                                            // value is the folder prefix plus the file name from
                                            // the response.
                                            userImageName1 = "https://media.example/app/public/images/users/" + response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().get(0).getImage_name();

                                            break;

                                        case 2:

                                            userImageNamesSizes = 2;
                                            userImageName1 = "https://media.example/app/public/images/users/" + response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                            userImageName2 = "https://media.example/app/public/images/users/" + response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().get(1).getImage_name();

                                            break;

                                        case 3:

                                            userImageNamesSizes = 3;
                                            userImageName1 = "https://media.example/app/public/images/users/" + response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                            userImageName2 = "https://media.example/app/public/images/users/" + response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().get(1).getImage_name();
                                            userImageName3 = "https://media.example/app/public/images/users/" + response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().get(2).getImage_name();

                                            break;

                                        case 4:

                                            userImageNamesSizes = 4;
                                            userImageName1 = "https://media.example/app/public/images/users/" + response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                            userImageName2 = "https://media.example/app/public/images/users/" + response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().get(1).getImage_name();
                                            userImageName3 = "https://media.example/app/public/images/users/" + response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().get(2).getImage_name();
                                            userImageName4 = "https://media.example/app/public/images/users/" + response.body().getMatches().get(k).getPet_info().getUser_info().getUser_images().get(3).getImage_name();

                                            break;
                                    }

                                    // Same slot scheme as the user images, using the pet's images.
                                    switch (response.body().getMatches().get(k).getPet_info().getPet_images().size()) {

                                        case 0:

                                            imageNamesSizes = 0;

                                            break;

                                        case 1:

                                            imageNamesSizes = 1;
                                            imageName1 = "https://media.example/app/public/images/pets/" + response.body().getMatches().get(k).getPet_info().getPet_images().get(0).getImage_name();

                                            break;

                                        case 2:

                                            imageNamesSizes = 2;
                                            imageName1 = "https://media.example/app/public/images/pets/" + response.body().getMatches().get(k).getPet_info().getPet_images().get(0).getImage_name();
                                            imageName2 = "https://media.example/app/public/images/pets/" + response.body().getMatches().get(k).getPet_info().getPet_images().get(1).getImage_name();

                                            break;

                                        case 3:

                                            imageNamesSizes = 3;
                                            imageName1 = "https://media.example/app/public/images/pets/" + response.body().getMatches().get(k).getPet_info().getPet_images().get(0).getImage_name();
                                            imageName2 = "https://media.example/app/public/images/pets/" + response.body().getMatches().get(k).getPet_info().getPet_images().get(1).getImage_name();
                                            imageName3 = "https://media.example/app/public/images/pets/" + response.body().getMatches().get(k).getPet_info().getPet_images().get(2).getImage_name();

                                            break;

                                        case 4:

                                            imageNamesSizes = 4;
                                            imageName1 = "https://media.example/app/public/images/pets/" + response.body().getMatches().get(k).getPet_info().getPet_images().get(0).getImage_name();
                                            imageName2 = "https://media.example/app/public/images/pets/" + response.body().getMatches().get(k).getPet_info().getPet_images().get(1).getImage_name();
                                            imageName3 = "https://media.example/app/public/images/pets/" + response.body().getMatches().get(k).getPet_info().getPet_images().get(2).getImage_name();
                                            imageName4 = "https://media.example/app/public/images/pets/" + response.body().getMatches().get(k).getPet_info().getPet_images().get(3).getImage_name();

                                            break;
                                    }

                                    // A null or empty hashtag array leaves both lists empty; they
                                    // are still passed to the model as non-null lists.
                                    if (response.body().getMatches().get(k).getPet_info().getHastags() != null && response.body().getMatches().get(k).getPet_info().getHastags().size() > 0) {

                                        for (int j = 0; j < response.body().getMatches().get(k).getPet_info().getHastags().size(); j++) {

                                            // Hashtags without hastag_info are skipped before both
                                            // the title and the icon are added. This keeps the
                                            // title list and the icon list the same length, so
                                            // index i in one matches index i in the other.
                                            if (response.body().getMatches().get(k).getPet_info().getHastags().get(j).getHastag_info() != null) {

                                                // The language is matched against native-script
                                                // names with exact String equality. Any other value,
                                                // including a different spelling or case, falls
                                                // through to the default title. currentLanguage must
                                                // be non-null whenever a hashtag is present, because
                                                // a switch on a null String throws
                                                // NullPointerException.
                                                switch (currentLanguage) {

                                                    case "русский":

                                                        pet_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getHastags().get(j).getHastag_info().getRussian_title());

                                                        break;

                                                    case "Türkçe":

                                                        pet_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getHastags().get(j).getHastag_info().getTurkish_title());

                                                        break;

                                                    case "українська":

                                                        pet_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getHastags().get(j).getHastag_info().getUkrainian_title());

                                                        break;

                                                    default:

                                                        pet_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getHastags().get(j).getHastag_info().getTitle());

                                                        break;
                                                }

                                                // Added once per kept hashtag, right after its
                                                // title, so icons stay parallel to titles.
                                                pet_hashtag_iconimages_list.add(response.body().getMatches().get(k).getPet_info().getHastags().get(j).getHastag_info().getIcon());
                                            }
                                        }
                                    }

                                    if (response.body().getMatches().get(k).getPet_info().getUser_info().getHastags() != null && response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().size() > 0) {

                                        for (int o = 0; o < response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().size(); o++) {

                                            if (response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(o).getHastag_info() != null) {

                                                switch (currentLanguage) {

                                                    case "русский":

                                                        user_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(o).getHastag_info().getRussian_title());

                                                        break;

                                                    case "Türkçe":

                                                        user_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(o).getHastag_info().getTurkish_title());

                                                        break;

                                                    case "українська":

                                                        user_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(o).getHastag_info().getUkrainian_title());

                                                        break;

                                                    default:

                                                        user_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(o).getHastag_info().getTitle());

                                                        break;
                                                }

                                                user_hashtag_iconimages_list.add(response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(o).getHastag_info().getIcon());
                                            }
                                        }
                                    }

                                    if (response.body().getMatches().get(k).getPet_info().getUser_info().getHastags() != null && response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().size() > 0) {

                                        for (int l = 0; l < response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().size(); l++) {

                                            if (response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(l).getHastag_info() != null) {

                                                switch (currentLanguage) {

                                                    case "русский":

                                                        user_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(l).getHastag_info().getRussian_title());

                                                        break;

                                                    case "Türkçe":

                                                        user_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(l).getHastag_info().getTurkish_title());

                                                        break;

                                                    case "українська":

                                                        user_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(l).getHastag_info().getUkrainian_title());

                                                        break;

                                                    default:

                                                        user_hashtag_list.add(response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(l).getHastag_info().getTitle());

                                                        break;
                                                }


                                                user_hashtag_iconimages_list.add(response.body().getMatches().get(k).getPet_info().getUser_info().getHastags().get(l).getHastag_info().getIcon());
                                            }
                                        }
                                    }

                                    System.out.println("Sam distance error 222222");

                                    // The distance uses the other user's last latitude and
                                    // longitude.
                                    String distance = getDistance(response.body().getMatches().get(k).getPet_info().getUser_info().getLast_latitude(), response.body().getMatches().get(k).getPet_info().getUser_info().getLast_longitude());

                                    // Pet age is taken from the pet's birthday, and sitter age
                                    // from the owner's birthday.
                                    String pet_age = getPetAge(response.body().getMatches().get(k).getPet_info().getBirthday());
                                    String sitter_age = getSitterAge(response.body().getMatches().get(k).getPet_info().getUser_info().getBirthday());

                                    // without a first message the entry is a new match, otherwise it is a chat
                                    if (response.body().getMatches().get(k).getIs_first_message() == 0) {

                                        // A new match without a matching record is dropped and
                                        // appears in neither list.
                                        if (response.body().getMatches().get(k).getMatching() != null) {
                                            // MatchesModel takes its values by position, so this
                                            // order must follow the constructor exactly. Some
                                            // values are passed more than once: the pet name, the
                                            // owner's full name and user_opposite_pet_guid. The
                                            // second argument is the bare first image name, not a
                                            // built URL. New matches pass an empty string where
                                            // chats pass the last message date.
                                            matchesList.add(new MatchesModel(
                                                    response.body().getMatches().get(k).getPet_info().getName(),
                                                    response.body().getMatches().get(k).getPet_info().getPet_images().get(0).getImage_name(),
                                                    response.body().getMatches().get(k).getUser_match_guid(),
                                                    response.body().getMatches().get(k).getUser_own_pet_guid(),
                                                    response.body().getMatches().get(k).getUser_opposite_pet_guid(),
                                                    response.body().getMatches().get(k).getPet_info().getName(),
                                                    response.body().getMatches().get(k).getPet_info().getUser_info().getFullname(),
                                                    response.body().getMatches().get(k).getPet_info().getUser_info().getFuid(),
                                                    response.body().getMatches().get(k).getPet_info().getUser_info().getFcm(),
                                                    preferenceManager.getString("fromId"),
                                                    preferenceManager.getString("deneme25Senderfcm"),
                                                    response.body().getMatches().get(k).getLast_message(),
                                                    "",
                                                    user_message_read,
                                                    unreadMessageCount,
                                                    response.body().getMatches().get(k).getPet_info().getType(),
                                                    imageName1,
                                                    imageName2,
                                                    imageName3,
                                                    imageName4,
                                                    imageNamesSizes,
                                                    response.body().getMatches().get(k).getPet_info().getBreed_info().getBreed_name(),
                                                    response.body().getMatches().get(k).getPet_info().getGender(),
                                                    response.body().getMatches().get(k).getPet_info().getAbout(),
                                                    pet_age,
                                                    response.body().getMatches().get(k).getPet_info().getUser_info().getFullname(),
                                                    response.body().getMatches().get(k).getPet_info().getUser_info().getGender(),
                                                    response.body().getMatches().get(k).getPet_info().getUser_info().getAbout(),
                                                    sitter_age,
                                                    response.body().getMatches().get(k).getUser_opposite_pet_guid(),
                                                    userImageName1,
                                                    userImageName2,
                                                    userImageName3,
                                                    userImageName4,
                                                    userImageNamesSizes,
                                                    pet_hashtag_list,
                                                    pet_hashtag_iconimages_list,
                                                    user_hashtag_list,
                                                    user_hashtag_iconimages_list,
                                                    "",
                                                    distance,
                                                    response.body().getMatches().get(k).getMatching().getSuper_like(),
                                                    response.body().getMatches().get(k).getPet_info().getUser_info().getId(),
                                                    response.body().getMatches().get(k).getIs_direct_message()
                                            ));
                                        }
                                    } else {

                                        // Only chats carry a formatted last message date; new
                                        // matches leave that slot empty.
                                        String last_message_date = getLastMessageDate(response.body().getMatches().get(k).getLast_message_date());

                                        // Same argument order as the new-match model above, except
                                        // that the date slot is filled here.
                                        chatMatchesList.add(new MatchesModel(
                                                response.body().getMatches().get(k).getPet_info().getName(),
                                                response.body().getMatches().get(k).getPet_info().getPet_images().get(0).getImage_name(),
                                                response.body().getMatches().get(k).getUser_match_guid(),
                                                response.body().getMatches().get(k).getUser_own_pet_guid(),
                                                response.body().getMatches().get(k).getUser_opposite_pet_guid(),
                                                response.body().getMatches().get(k).getPet_info().getName(),
                                                response.body().getMatches().get(k).getPet_info().getUser_info().getFullname(),
                                                response.body().getMatches().get(k).getPet_info().getUser_info().getFuid(),
                                                response.body().getMatches().get(k).getPet_info().getUser_info().getFcm(),
                                                preferenceManager.getString("fromId"),
                                                preferenceManager.getString("deneme25Senderfcm"),
                                                response.body().getMatches().get(k).getLast_message(),
                                                last_message_date,
                                                user_message_read,
                                                unreadMessageCount,
                                                response.body().getMatches().get(k).getPet_info().getType(),
                                                imageName1,
                                                imageName2,
                                                imageName3,
                                                imageName4,
                                                imageNamesSizes,
                                                response.body().getMatches().get(k).getPet_info().getBreed_info().getBreed_name(),
                                                response.body().getMatches().get(k).getPet_info().getGender(),
                                                response.body().getMatches().get(k).getPet_info().getAbout(),
                                                pet_age,
                                                response.body().getMatches().get(k).getPet_info().getUser_info().getFullname(),
                                                response.body().getMatches().get(k).getPet_info().getUser_info().getGender(),
                                                response.body().getMatches().get(k).getPet_info().getUser_info().getAbout(),
                                                sitter_age,
                                                response.body().getMatches().get(k).getUser_opposite_pet_guid(),
                                                userImageName1,
                                                userImageName2,
                                                userImageName3,
                                                userImageName4,
                                                userImageNamesSizes,
                                                pet_hashtag_list,
                                                pet_hashtag_iconimages_list,
                                                user_hashtag_list,
                                                user_hashtag_iconimages_list,
                                                "",
                                                distance,
                                                response.body().getMatches().get(k).getMatching().getSuper_like(),
                                                response.body().getMatches().get(k).getPet_info().getUser_info().getId(),
                                                response.body().getMatches().get(k).getIs_direct_message()
                                        ));
                                    }
                                }
                            }

                            // The balloon is only ever made visible by this method, never hidden.
                            // The matches and chats lists are stored only when the response had a
                            // matches array; otherwise they stay null from the reset at the top.
                            if (message_read_control != 0) {

                                messages_balloon.setVisibility(View.VISIBLE);
                            }

                            ((MyApplication) getApplication()).setMatches(matchesList);
                            ((MyApplication) getApplication()).setChats(chatMatchesList);
                        }
                        else {

                            // With no matches array, the counters and URL slots are blanked so the
                            // likes loop starts from empty values instead of defaults.
                            imageNamesSizes = 0;
                            userImageNamesSizes = 0;

                            imageName1 = "";
                            imageName2 = "";
                            imageName3 = "";
                            imageName4 = "";

                            userImageName1 = "";
                            userImageName2 = "";
                            userImageName3 = "";
                            userImageName4 = "";
                        }

                        // Likes are rebuilt from scratch on every successful response and always
                        // stored, even when the list is empty.
                        ArrayList<CardModel> cardModels = new ArrayList<>();

                        if (response.body().getLikes() != null) {

                            for (int l = 0; l < response.body().getLikes().size(); l++) {

                                // Likes without pet_info are skipped and are not counted in the
                                // badge.
                                if (response.body().getLikes().get(l).getPet_info() != null) {

                                    ArrayList<String> pet_hashtag_list = new ArrayList<>();
                                    ArrayList<String> pet_hashtag_iconimages_list = new ArrayList<>();
                                    ArrayList<String> user_hashtag_list = new ArrayList<>();
                                    ArrayList<String> user_hashtag_iconimages_list = new ArrayList<>();

                                    // When a liker's user_images is null, the user image slots and
                                    // userImageNamesSizes are left as they were. They can then
                                    // still hold values from a previous like or from the matches
                                    // loop.
                                    if (response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images() != null) {

                                        switch (response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().size()) {

                                            case 0:

                                                userImageNamesSizes = 0;

                                                break;

                                            case 1:

                                                userImageNamesSizes = 1;
                                                userImageName1 = "https://media.example/app/public/images/users/" + response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().get(0).getImage_name();

                                                break;

                                            case 2:

                                                userImageNamesSizes = 2;
                                                userImageName1 = "https://media.example/app/public/images/users/" + response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                                userImageName2 = "https://media.example/app/public/images/users/" + response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().get(1).getImage_name();

                                                break;

                                            case 3:

                                                userImageNamesSizes = 3;
                                                userImageName1 = "https://media.example/app/public/images/users/" + response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                                userImageName2 = "https://media.example/app/public/images/users/" + response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().get(1).getImage_name();
                                                userImageName3 = "https://media.example/app/public/images/users/" + response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().get(2).getImage_name();

                                                break;

                                            case 4:

                                                userImageNamesSizes = 4;
                                                userImageName1 = "https://media.example/app/public/images/users/" + response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                                userImageName2 = "https://media.example/app/public/images/users/" + response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().get(1).getImage_name();
                                                userImageName3 = "https://media.example/app/public/images/users/" + response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().get(2).getImage_name();
                                                userImageName4 = "https://media.example/app/public/images/users/" + response.body().getLikes().get(l).getPet_info().getUser_info().getUser_images().get(3).getImage_name();

                                                break;
                                        }
                                    }

                                    // Pet images are not null-checked here, so getPet_images()
                                    // must return a list for every like that has pet_info.
                                    switch (response.body().getLikes().get(l).getPet_info().getPet_images().size()) {

                                        case 0:

                                            imageNamesSizes = 0;

                                            break;

                                        case 1:

                                            imageNamesSizes = 1;
                                            imageName1 = "https://media.example/app/public/images/pets/" + response.body().getLikes().get(l).getPet_info().getPet_images().get(0).getImage_name();

                                            break;

                                        case 2:

                                            imageNamesSizes = 2;
                                            imageName1 = "https://media.example/app/public/images/pets/" + response.body().getLikes().get(l).getPet_info().getPet_images().get(0).getImage_name();
                                            imageName2 = "https://media.example/app/public/images/pets/" + response.body().getLikes().get(l).getPet_info().getPet_images().get(1).getImage_name();

                                            break;

                                        case 3:

                                            imageNamesSizes = 3;
                                            imageName1 = "https://media.example/app/public/images/pets/" + response.body().getLikes().get(l).getPet_info().getPet_images().get(0).getImage_name();
                                            imageName2 = "https://media.example/app/public/images/pets/" + response.body().getLikes().get(l).getPet_info().getPet_images().get(1).getImage_name();
                                            imageName3 = "https://media.example/app/public/images/pets/" + response.body().getLikes().get(l).getPet_info().getPet_images().get(2).getImage_name();

                                            break;

                                        case 4:

                                            imageNamesSizes = 4;
                                            imageName1 = "https://media.example/app/public/images/pets/" + response.body().getLikes().get(l).getPet_info().getPet_images().get(0).getImage_name();
                                            imageName2 = "https://media.example/app/public/images/pets/" + response.body().getLikes().get(l).getPet_info().getPet_images().get(1).getImage_name();
                                            imageName3 = "https://media.example/app/public/images/pets/" + response.body().getLikes().get(l).getPet_info().getPet_images().get(2).getImage_name();
                                            imageName4 = "https://media.example/app/public/images/pets/" + response.body().getLikes().get(l).getPet_info().getPet_images().get(3).getImage_name();

                                            break;
                                    }

                                    // Titles are picked by language the same way as for matches,
                                    // and each icon is added right after its title.
                                    if (response.body().getLikes().get(l).getPet_info().getHastags() != null && response.body().getLikes().get(l).getPet_info().getHastags().size() > 0) {

                                        for (int j = 0; j < response.body().getLikes().get(l).getPet_info().getHastags().size(); j++) {

                                            switch (currentLanguage) {

                                                case "русский":

                                                    pet_hashtag_list.add(response.body().getLikes().get(l).getPet_info().getHastags().get(j).getHastag_info().getRussian_title());

                                                    break;

                                                case "Türkçe":

                                                    pet_hashtag_list.add(response.body().getLikes().get(l).getPet_info().getHastags().get(j).getHastag_info().getTurkish_title());

                                                    break;

                                                case "українська":

                                                    pet_hashtag_list.add(response.body().getLikes().get(l).getPet_info().getHastags().get(j).getHastag_info().getUkrainian_title());

                                                    break;

                                                default:

                                                    pet_hashtag_list.add(response.body().getLikes().get(l).getPet_info().getHastags().get(j).getHastag_info().getTitle());

                                                    break;
                                            }

                                            pet_hashtag_iconimages_list.add(response.body().getLikes().get(l).getPet_info().getHastags().get(j).getHastag_info().getIcon());
                                        }
                                    }

                                    if (response.body().getLikes().get(l).getPet_info().getUser_info().getHastags() != null && response.body().getLikes().get(l).getPet_info().getUser_info().getHastags().size() > 0) {

                                        for (int k = 0; k < response.body().getLikes().get(l).getPet_info().getUser_info().getHastags().size(); k++) {

                                            switch (currentLanguage) {

                                                case "русский":

                                                    user_hashtag_list.add(response.body().getLikes().get(l).getPet_info().getUser_info().getHastags().get(k).getHastag_info().getRussian_title());

                                                    break;

                                                case "Türkçe":

                                                    user_hashtag_list.add(response.body().getLikes().get(l).getPet_info().getUser_info().getHastags().get(k).getHastag_info().getTurkish_title());

                                                    break;

                                                case "українська":

                                                    user_hashtag_list.add(response.body().getLikes().get(l).getPet_info().getUser_info().getHastags().get(k).getHastag_info().getUkrainian_title());

                                                    break;

                                                default:

                                                    user_hashtag_list.add(response.body().getLikes().get(l).getPet_info().getUser_info().getHastags().get(k).getHastag_info().getTitle());

                                                    break;
                                            }

                                            user_hashtag_iconimages_list.add(response.body().getLikes().get(l).getPet_info().getUser_info().getHastags().get(k).getHastag_info().getIcon());
                                        }
                                    }

                                    System.out.println("Sam distance error 33333");

                                    String distance = getDistance(response.body().getLikes().get(l).getPet_info().getUser_info().getLast_latitude(), response.body().getLikes().get(l).getPet_info().getUser_info().getLast_longitude());

                                    String pet_age = getPetAge(response.body().getLikes().get(l).getPet_info().getBirthday());
                                    String sitter_age = getSitterAge(response.body().getLikes().get(l).getPet_info().getUser_info().getBirthday());

                                    // CardModel is positional as well. The fcm, fuid, user_guid
                                    // and token all come from the liking user's user_info, and the
                                    // last argument is the like's own super_like value.
                                    cardModels.add(
                                            new CardModel(
                                                    response.body().getLikes().get(l).getPet_info().getName(),
                                                    response.body().getLikes().get(l).getPet_info().getType(),
                                                    imageName1,
                                                    imageName2,
                                                    imageName3,
                                                    imageName4,
                                                    imageNamesSizes,
                                                    response.body().getLikes().get(l).getPet_info().getBreed_info().getBreed_name(),
                                                    response.body().getLikes().get(l).getPet_info().getGender(),
                                                    response.body().getLikes().get(l).getPet_info().getAbout(),
                                                    pet_age,
                                                    response.body().getLikes().get(l).getPet_info().getUser_info().getFullname(),
                                                    response.body().getLikes().get(l).getPet_info().getUser_info().getGender(),
                                                    response.body().getLikes().get(l).getPet_info().getUser_info().getAbout(),
                                                    sitter_age,
                                                    response.body().getLikes().get(l).getPet_info().getUser_pet_guid(),
                                                    userImageName1,
                                                    userImageName2,
                                                    userImageName3,
                                                    userImageName4,
                                                    userImageNamesSizes,
                                                    pet_hashtag_list,
                                                    pet_hashtag_iconimages_list,
                                                    user_hashtag_list,
                                                    user_hashtag_iconimages_list,
                                                    response.body().getLikes().get(l).getPet_info().getUser_info().getFcm(),
                                                    response.body().getLikes().get(l).getPet_info().getUser_info().getFuid(),
                                                    distance,
                                                    response.body().getLikes().get(l).getPet_info().getUser_info().getUser_guid(),
                                                    response.body().getLikes().get(l).getPet_info().getUser_info().getToken(),
                                                    response.body().getLikes().get(l).getSuper_like()
                                            )
                                    );
                                }
                            }

                            // The badge counts the cards actually built, not the raw likes list.
                            // Five likes where one has no pet_info show "4".
                            if (cardModels.size() > 0) {

                                likes_count.setVisibility(View.VISIBLE);
                                // Appending "" turns the count into a String.
                                // TextView.setText(int) would treat the number as a resource id.
                                likes_count.setText(cardModels.size() + "");
                            }else {

                                // GONE also frees the badge's layout space, unlike INVISIBLE.
                                likes_count.setVisibility(View.GONE);
                            }
                        }

                        ((MyApplication) getApplication()).setLikes(cardModels);

                        // refresh the open fragment so it shows the new data
                        if (whichFragment == 2) {

                            // The open fragment is pushed new data only when whichFragment says
                            // the likes tab is shown and its instance exists, is visible and is
                            // resumed. Otherwise nothing is pushed to it. The lists are stored in
                            // MyApplication before this refresh runs, so a fragment that reads
                            // them from there sees this response's data.
                            com.evbelix.api.fragments.likesFragment fragment = likesFragment.getInstance();

                            if (fragment != null && fragment.isVisible() && fragment.isResumed()) {

                                com.evbelix.api.fragments.likesFragment.getInstance().updateLikes();
                            }
                        }

                        // Same rule for the chat tab, which receives both the matches and the
                        // chats.
                        if (whichFragment == 3) {

                            chatFragment fragment1 = chatFragment.getInstance();

                            if (fragment1 != null && fragment1.isVisible() && fragment1.isResumed()) {

                                chatFragment.getInstance().updateChatAndMatches();
                            }
                        }

                        // Set only after a 2xx response, whether or not any matches or likes came
                        // back. A failure or an error code leaves it unchanged.
                        preferenceManager.putBoolean("KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME", true);
                    }
                    else {

                        // A non-2xx response stores nothing. Matches and chats stay null, likes
                        // keep their old value, and the first-call flag is not set.
                        System.out.println("sam: Bu numara kayiltli degil");
                    }
                }

                // A network failure is ignored, so matches and chats remain null after the reset
                // at the top.
                @Override
                public void onFailure(Call<UserMatchesModel> call, Throwable t) {

                }
            });
        }
    }


    /**
     * Fetches the pets that liked the active pet and turns each like into a CardModel for the
     * likes screen. The whole request is skipped while checkUserHasPet is false or no longitude is
     * saved, and the likes list and badge then keep their old state.
     */
    public void userLikes (final String userActivePetGuide) {
        if (checkUserHasPet && preferenceManager.getString("KEY_LATEST_LONGITUDE") != null){

            System.out.println("tom Displayed fetchbreed kartsayfasi with basladiiiiiiiiii"  );
            System.out.println("sam userActivePetGuide: " + userActivePetGuide);

            ((MyApplication) getApplication()).setMatches(null);
            ((MyApplication) getApplication()).setChats(null);
            UserMatchesResponse userMatchesResponse = new UserMatchesResponse(
                    userActivePetGuide
            );

            Log.i("sam userLikes sent body ", new GsonBuilder()
                    .setPrettyPrinting()
                    .create()
                    .toJson(userMatchesResponse));

            Log.i("sam userLikes isCalled ", "");
            // Retrofit on Android delivers these callbacks on the main thread by default, which
            // lets onResponse touch likes_count and the fragments directly.
            apiService.userLikes(userMatchesResponse).enqueue(new Callback<UserLikesModel>() {
                @Override
                public void onResponse(Call<UserLikesModel> call, Response<UserLikesModel> response) {

                    // Chooses between pretty-printed JSON and plain text for the local log only.
                    // It has no effect on what is parsed.
                    if(helper.isJSONValid(response.toString())){
                        Log.i("sam userLikes received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                    }else{
                        Log.i("sam userLikes received response", ""+ response.body());
                    }

                    // A successful response is expected to carry a body. response.body() is
                    // dereferenced without a null check below.
                    if (response.isSuccessful()) {
                        System.out.println("lee 11111111111111");

                        ArrayList<String> petHashtagsTitle = new ArrayList<>();
                        ArrayList<String> petHashtagIcons = new ArrayList<>();
                        ArrayList<String> userHashtagsTitle = new ArrayList<>();
                        ArrayList<String> userHashtagIcons = new ArrayList<>();
                        ArrayList<CardModel> likesCards = new ArrayList<>();


                        // When the server sends no likes list, the badge below is left untouched,
                        // but an empty list is still stored in MyApplication.
                        if (response.body().getLikes() != null) {

                        // These image slots and counts live outside the loop and are overwritten
                        // per card, not cleared. Only the first pet_images_count and
                        // user_images_count slots describe the current card. With three images
                        // after a four-image card, the fourth slot still holds the earlier URL.
                        String pet_Image1 = "";
                        String pet_Image2 = "";
                        String pet_Image3 = "";
                        String pet_Image4 = "";
                        String user_Image1 = "";
                        String user_Image2 = "";
                        String user_Image3 = "";
                        String user_Image4 = "";
                        int pet_images_count = 0;
                        int user_images_count = 0;


                        for (int i = 0; i < response.body().getLikes().size() ; i++) {
                            // Likes without pet_info produce no card and so are not counted in the
                            // badge either.
                            if (response.body().getLikes().get(i).getPet_info() != null) {


                                // Fresh lists per card, because each CardModel keeps the list
                                // objects it is given. Reusing one list would make every card
                                // share, and keep growing, the same hashtags.
                                petHashtagsTitle = new ArrayList<>();
                                petHashtagIcons = new ArrayList<>();
                                userHashtagsTitle = new ArrayList<>();
                                userHashtagIcons = new ArrayList<>();

                                if(response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images() != null){

                                    // Only sizes 0 to 4 match a case. A longer list leaves the
                                    // count and URLs as they were before this card.
                                    switch (response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().size()) {
                                        case 0:
                                            user_images_count = 0;
                                            break;

                                        case 1:
                                            user_images_count = 1;
                                            user_Image1 = "https://images.example/app/public/images/users/" + response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().get(0).getImage_name();

                                            break;

                                        case 2:
                                            user_images_count = 2;
                                            user_Image1 = "https://images.example/app/public/images/users/" + response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                            user_Image2 = "https://images.example/app/public/images/users/" + response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().get(1).getImage_name();

                                            break;
                                        case 3:
                                            user_images_count = 3;
                                            user_Image1 = "https://images.example/app/public/images/users/" + response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                            user_Image2 = "https://images.example/app/public/images/users/" + response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().get(1).getImage_name();
                                            user_Image3 = "https://images.example/app/public/images/users/" + response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().get(2).getImage_name();

                                            break;
                                        case 4:
                                            user_images_count = 4;
                                            user_Image1 = "https://images.example/app/public/images/users/" + response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().get(0).getImage_name();
                                            user_Image2 = "https://images.example/app/public/images/users/" + response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().get(1).getImage_name();
                                            user_Image3 = "https://images.example/app/public/images/users/" + response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().get(2).getImage_name();
                                            user_Image4 = "https://images.example/app/public/images/users/" + response.body().getLikes().get(i).getPet_info().getUser_info().getUser_images().get(3).getImage_name();

                                            break;
                                    }
                                }



                                // Unlike the user images above, the pet image list is read without
                                // a null check, so a like with pet_info must always carry a list
                                // here.
                                switch (response.body().getLikes().get(i).getPet_info().getPet_images().size()) {
                                    case 0:
                                        pet_images_count = 0;
                                        break;
                                    case 1:
                                        pet_images_count = 1;
                                        pet_Image1 = "https://images.example/app/public/images/pets/" + response.body().getLikes().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                        break;

                                    case 2:
                                        pet_images_count = 2;
                                        pet_Image1 = "https://images.example/app/public/images/pets/" + response.body().getLikes().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                        pet_Image2 = "https://images.example/app/public/images/pets/" + response.body().getLikes().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                        break;
                                    case 3:
                                        pet_images_count = 3;
                                        pet_Image1 = "https://images.example/app/public/images/pets/" + response.body().getLikes().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                        pet_Image2 = "https://images.example/app/public/images/pets/" + response.body().getLikes().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                        pet_Image3 = "https://images.example/app/public/images/pets/" + response.body().getLikes().get(i).getPet_info().getPet_images().get(2).getImage_name();
                                        break;
                                    case 4:
                                        pet_images_count = 4;
                                        pet_Image1 = "https://images.example/app/public/images/pets/" + response.body().getLikes().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                        pet_Image2 = "https://images.example/app/public/images/pets/" + response.body().getLikes().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                        pet_Image3 = "https://images.example/app/public/images/pets/" + response.body().getLikes().get(i).getPet_info().getPet_images().get(2).getImage_name();
                                        pet_Image4 = "https://images.example/app/public/images/pets/" + response.body().getLikes().get(i).getPet_info().getPet_images().get(3).getImage_name();

                                        break;
                                }

                                // Hashtag titles are taken in the app's current language
                                if (response.body().getLikes().get(i).getPet_info().getHastags() != null && response.body().getLikes().get(i).getPet_info().getHastags().size() > 0) {

                                    for (int j = 0; j < response.body().getLikes().get(i).getPet_info().getHastags().size(); j++) {

                                        // A switch on a null String throws NullPointerException,
                                        // so currentLanguage must be set before any like with
                                        // hashtags arrives. Unknown languages fall back to the
                                        // default title.
                                        switch (currentLanguage) {
                                            case "English":
                                                petHashtagsTitle.add(response.body().getLikes().get(i).getPet_info().getHastags().get(j).getHastag_info().getTitle());
                                                break;

                                            case "русский":
                                                petHashtagsTitle.add(response.body().getLikes().get(i).getPet_info().getHastags().get(j).getHastag_info().getRussian_title());
                                                break;
                                            case "українська":
                                                petHashtagsTitle.add(response.body().getLikes().get(i).getPet_info().getHastags().get(j).getHastag_info().getUkrainian_title());
                                                break;
                                            case "Türkçe":
                                                petHashtagsTitle.add(response.body().getLikes().get(i).getPet_info().getHastags().get(j).getHastag_info().getTurkish_title());
                                                break;
                                            default:
                                                petHashtagsTitle.add(response.body().getLikes().get(i).getPet_info().getHastags().get(j).getHastag_info().getTitle());
                                                break;
                                        }
                                        // One icon is added per hashtag, right after its title, so
                                        // titles and icons stay the same length and index-aligned.
                                        // Keep the two adds together.
                                        petHashtagIcons.add(response.body().getLikes().get(i).getPet_info().getHastags().get(j).getHastag_info().getIcon());

                                    }

                                }

                                if (response.body().getLikes().get(i).getPet_info().getUser_info().getHastags() != null && response.body().getLikes().get(i).getPet_info().getUser_info().getHastags().size() > 0) {

                                    for (int j = 0; j < response.body().getLikes().get(i).getPet_info().getUser_info().getHastags().size(); j++) {

                                        switch (currentLanguage) {
                                            case "English":
                                                userHashtagsTitle.add(response.body().getLikes().get(i).getPet_info().getUser_info().getHastags().get(j).getHastag_info().getTitle());
                                                break;

                                            case "русский":
                                                userHashtagsTitle.add(response.body().getLikes().get(i).getPet_info().getUser_info().getHastags().get(j).getHastag_info().getRussian_title());
                                                break;
                                            case "українська":
                                                userHashtagsTitle.add(response.body().getLikes().get(i).getPet_info().getUser_info().getHastags().get(j).getHastag_info().getUkrainian_title());
                                                break;
                                            case "Türkçe":
                                                userHashtagsTitle.add(response.body().getLikes().get(i).getPet_info().getUser_info().getHastags().get(j).getHastag_info().getTurkish_title());
                                                break;
                                            default:
                                                userHashtagsTitle.add(response.body().getLikes().get(i).getPet_info().getUser_info().getHastags().get(j).getHastag_info().getTitle());
                                                break;
                                        }

                                        // Same pairing as for the pet hashtags: userHashtagsTitle
                                        // and userHashtagIcons must line up by index.
                                        userHashtagIcons.add(response.body().getLikes().get(i).getPet_info().getUser_info().getHastags().get(j).getHastag_info().getIcon());

                                    }

                                }

                                System.out.println("Sam distance error 33333");
                                // Distance is worked out from the liking user's last saved
                                // latitude and longitude, once per card.
                                String distance = getDistance(response.body().getLikes().get(i).getPet_info().getUser_info().getLast_latitude(), response.body().getLikes().get(i).getPet_info().getUser_info().getLast_longitude());

                                String  pet_birthday = getPetAge(response.body().getLikes().get(i).getPet_info().getBirthday());
                                String  user_birthday = getSitterAge(response.body().getLikes().get(i).getPet_info().getUser_info().getBirthday());

                                likesCards.add(new CardModel(
                                        response.body().getLikes().get(i).getPet_info().getName(),
                                        response.body().getLikes().get(i).getPet_info().getType(),
                                        pet_Image1,
                                        pet_Image2,
                                        pet_Image3,
                                        pet_Image4,
                                        pet_images_count,
                                        response.body().getLikes().get(i).getPet_info().getBreed_info().getBreed_name(),
                                        response.body().getLikes().get(i).getPet_info().getGender(),
                                        response.body().getLikes().get(i).getPet_info().getAbout(),
                                        pet_birthday,
                                        response.body().getLikes().get(i).getPet_info().getUser_info().getFullname(),
                                        response.body().getLikes().get(i).getPet_info().getUser_info().getGender(),
                                        response.body().getLikes().get(i).getPet_info().getUser_info().getAbout(),
                                        user_birthday,
                                        response.body().getLikes().get(i).getPet_info().getUser_pet_guid(),
                                        user_Image1,
                                        user_Image2,
                                        user_Image3,
                                        user_Image4,
                                        user_images_count,
                                        petHashtagsTitle,
                                        petHashtagIcons,
                                        userHashtagsTitle,
                                        userHashtagIcons,
                                        response.body().getLikes().get(i).getPet_info().getUser_info().getFcm(),
                                        response.body().getLikes().get(i).getPet_info().getUser_info().getFuid(),
                                        distance,
                                        response.body().getLikes().get(i).getPet_info().getUser_info().getUser_guid(),
                                        response.body().getLikes().get(i).getPet_info().getUser_info().getToken(),
                                        response.body().getLikes().get(i).getSuper_like()
                                ));


                            }




                        }

                            // The badge shows the number of cards built, not the raw number of
                            // likes. Likes skipped for missing pet_info are excluded.
                            if (likesCards.size() > 0) {
                                likes_count.setVisibility(View.VISIBLE);
                                likes_count.setText(likesCards.size()+ "");
                            }else{
                                likes_count.setVisibility(View.GONE);
                            }
                        }


                        ((MyApplication) getApplication()).setLikes(likesCards);

                        // The shared list is stored first, so the refresh below reads the new
                        // likes. whichFragment 2 pairs with the likes screen, and it is only
                        // refreshed when visible and resumed.
                        if (whichFragment == 2 && likesFragment.getInstance() != null && likesFragment.getInstance().isVisible() && likesFragment.getInstance().isResumed() ){
                            likesFragment.getInstance().updateLikes();
                        }

                        // Matches and chats were set to null when this request started, so the
                        // chat screen is refreshed here on tab 3 as well.
                        if (whichFragment == 3 && chatFragment.getInstance() != null && chatFragment.getInstance().isVisible() && chatFragment.getInstance().isResumed() ){
                            chatFragment.getInstance().updateChatAndMatches();
                        }


                        // Set on any successful response, even when the likes list was empty or
                        // missing.
                        preferenceManager.putBoolean("KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME", true);

                    } else {

                        Log.i("sam MainActivity/userLikes: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(userMatchesResponse) + "\nreceived response: " + response);
                        // Failed responses are only sent to the remote log when the saved setting
                        // equals 1. Otherwise they appear only in the local log.
                        if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                            FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(userMatchesResponse) + "\nresponse: " + response,"MainActivity/userLikes/onResponse" );
                        }
                    }
                }

                @Override
                public void onFailure(Call<UserLikesModel> call, Throwable t) {

                    Log.i("sam MainActivity/userLikes/onFailure: ", "Error: " + t);
                    // Retrofit reports network problems as IOException. Those are only logged
                    // locally. Other failures, such as response conversion errors, also go to the
                    // remote log when enabled.
                    if (!(t instanceof IOException)) {
                        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                            FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t,"MainActivity/userLikes/onFailure" );
                        }
                    }

                }
            });
        }


    }

    /**
     * Requests the active pet's matches and sorts them into the app-wide match and chat lists,
     * then refreshes whichever of the likes or chat screens is showing. Nothing is sent unless
     * checkUserHasPet is true and a latest longitude has been stored.
     */
    public void userMatches5WithoutUserInfo(String userActivePetGuide){
        if(checkUserHasPet && preferenceManager.getString("KEY_LATEST_LONGITUDE") != null)
        {
            System.out.println("sam Displayed fetchbreed kartsayfasi with basladiiiiiiiiii");

            System.out.println("alex userActivePetGuide: " + userActivePetGuide);

            ((MyApplication) MainActivity.this.getApplication()).setMatches(null);
            ((MyApplication) MainActivity.this.getApplication()).setChats(null);

            // The app-wide matches and chats were set to null just above, so they stay null until
            // a successful response with at least one match arrives.
            UserMatchesResponse userMatchesResponse = new UserMatchesResponse(userActivePetGuide);
            Log.i("alex userMatches5WithoutUserInfo sent body ", new GsonBuilder().setPrettyPrinting()
                    .create().toJson(userMatchesResponse));

            Log.i("alex userMatches5WithoutUserInfo isCalled ", "");
            apiService.userMatches5WithoutUserInfo(userMatchesResponse)
                    .enqueue(new Callback<UserMatches5WithoutUserInfoModel>() {

                        @Override
                        public void onResponse(Call<UserMatches5WithoutUserInfoModel> call, Response<UserMatches5WithoutUserInfoModel> response) {

                            // This only chooses how the body is logged; it checks the Response's
                            // string form, not the body.
                            boolean json = helper.isJSONValid(response.toString());
                            // These URLs and image_num are declared outside the loop, so they
                            // carry over from one match to the next. With zero images, image_num
                            // becomes 0 but the URL strings keep the last match's values.
                            String image_1_url = "";
                            String image_2_url = "";
                            String image_3_url = "";
                            String image_4_url = "";

                            int image_num = 0;

                            if(json) {
                                Log.i("alex userLikes received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                            }
                            else {
                                Log.i("alex userLikes received response", "" + response.body());
                            }

                            if (response.isSuccessful()) {

                                System.out.println("robin 11111111111111");

                                ArrayList<MatchesModel> matches = new ArrayList<>();
                                ArrayList<MatchesModel> chats = new ArrayList<>();

                                // On a null or empty match list, the app-wide lists stay null and
                                // the balloon is left as it is. The visible fragment is still
                                // refreshed and the first-call flag is still set.
                                if(response.body().getMatches() != null && response.body().getMatches().size() > 0) {

                                    // Used as a flag: it only ever goes from 0 to 1, when any
                                    // match's read field for the active pet's side equals 1.
                                    int unread_messages = 0;

                                    for(int i = 0; i < response.body().getMatches().size(); i++) {

                                        // Matches without pet_info are skipped entirely and reach
                                        // neither list.
                                        if(response.body().getMatches().get(i).getPet_info() != null) {

                                            int is_un = 0;
                                            boolean message_read;
                                            int unread_message_count;
                                            // Each match stores read state and unread counts for
                                            // both pets. The active pet picks the own or the
                                            // opposite side depending on which guid it matches.
                                            if(response.body().getMatches().get(i).getUser_own_pet_guid().equals(userActivePetGuide)) {
                                                unread_message_count = response.body().getMatches().get(i).getOwn_unread_message();
                                                if(response.body().getMatches().get(i).getOwn_message_read() == 1) {
                                                    message_read = true;
                                                    unread_messages = 1;
                                                }
                                                else {
                                                    message_read = false;
                                                }
                                            }
                                            else {
                                                unread_message_count = response.body().getMatches().get(i).getOpposite_unread_message();
                                                if(response.body().getMatches().get(i).getOpposite_message_read() == 1){
                                                    message_read = true;
                                                    unread_messages = 1;
                                                }
                                                else {
                                                    message_read = false;
                                                }
                                            }

                                            // These lists are always passed empty. The constructor
                                            // receives them in the order 1, 3, 2, 4.
                                            ArrayList<String> image_1 = new ArrayList<>();
                                            ArrayList<String> image_2 = new ArrayList<>();
                                            ArrayList<String> image_3 = new ArrayList<>();
                                            ArrayList<String> image_4 = new ArrayList<>();

                                            // Image URLs keep their previous values when the pet has more than four images
                                            switch (response.body().getMatches().get(i).getPet_info().getPet_images().size()) {
                                                case 4:
                                                    image_1_url = "https://storage.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                                    image_2_url = "https://storage.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                                    image_3_url = "https://storage.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(2).getImage_name();
                                                    image_4_url = "https://storage.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(3).getImage_name();
                                                    image_num = 4;
                                                    break;
                                                case 3:
                                                    image_1_url = "https://storage.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                                    image_2_url = "https://storage.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                                    image_3_url = "https://storage.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(2).getImage_name();
                                                    image_num = 3;
                                                    break;
                                                case 2:
                                                    image_1_url = "https://storage.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                                    image_2_url = "https://storage.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                                    image_num = 2;
                                                    break;
                                                case 1:
                                                    image_1_url = "https://storage.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                                    image_num = 1;
                                                    break;
                                                case 0:
                                                    image_num = 0;
                                                    break;
                                            }

                                            // is_first_message 0 places the match in matches, and
                                            // only when it has a matching object. Any other value
                                            // places it in chats.
                                            if (response.body().getMatches().get(i).getIs_first_message() == 0) {

                                                if(response.body().getMatches().get(i).getMatching() != null) {
                                                    // This reads pet image 0, so a match reaching here
                                                    // needs at least one pet image.
                                                    matches.add(new MatchesModel(
                                                            response.body().getMatches().get(i).getPet_info().getName(), response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name(),
                                                            response.body().getMatches().get(i).getUser_match_guid(), response.body().getMatches().get(i).getUser_own_pet_guid(),
                                                            response.body().getMatches().get(i).getUser_opposite_pet_guid(), response.body().getMatches().get(i).getPet_info().getName(),
                                                            response.body().getMatches().get(i).getPet_info().getUser_info().getFullname(), response.body().getMatches().get(i).getPet_info().getUser_info().getFuid(),
                                                            response.body().getMatches().get(i).getPet_info().getUser_info().getFcm(),
                                                            preferenceManager.getString("fromId"), preferenceManager.getString("deneme25Senderfcm"),
                                                            response.body().getMatches().get(i).getOwn_block(),
                                                            response.body().getMatches().get(i).getOpposite_block(), response.body().getMatches().get(i).getLast_message(),
                                                            "", message_read, unread_message_count, image_1_url, image_2_url, image_3_url, image_4_url, image_num,
                                                            response.body().getMatches().get(i).getPet_info().getUser_info().getFullname(), response.body().getMatches().get(i).getUser_opposite_pet_guid(),
                                                            "", "", "",
                                                            "", is_un, image_1, image_3,
                                                            image_2, image_4, "", response.body().getMatches().get(i).getMatching().getSuper_like(),
                                                            response.body().getMatches().get(i).getPet_info().getUser_info().getUser_guid(),
                                                            response.body().getMatches().get(i).getPet_info().getUser_info().getToken(),
                                                            response.body().getMatches().get(i).getPet_info().getUser_info().getId(),
                                                            response.body().getMatches().get(i).getIs_direct_message())
                                                    );
                                                }
                                            } else {
                                                // Only chats get a formatted last-message date;
                                                // entries in matches pass an empty string.
                                                String last_message_date = getLastMessageDate(response.body().getMatches().get(i).getLast_message_date());
                                                chats.add(new MatchesModel(
                                                        response.body().getMatches().get(i).getPet_info().getName(), response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name(),
                                                        response.body().getMatches().get(i).getUser_match_guid(), response.body().getMatches().get(i).getUser_own_pet_guid(),
                                                        response.body().getMatches().get(i).getUser_opposite_pet_guid(), response.body().getMatches().get(i).getPet_info().getName(),
                                                        response.body().getMatches().get(i).getPet_info().getUser_info().getFullname(), response.body().getMatches().get(i).getPet_info().getUser_info().getFuid(),
                                                        response.body().getMatches().get(i).getPet_info().getUser_info().getFcm(),
                                                        preferenceManager.getString("fromId"), preferenceManager.getString("deneme25Senderfcm"),
                                                        response.body().getMatches().get(i).getOwn_block(),
                                                        response.body().getMatches().get(i).getOpposite_block(), response.body().getMatches().get(i).getLast_message(),
                                                        last_message_date, message_read, unread_message_count, image_1_url, image_2_url, image_3_url, image_4_url, image_num,
                                                        response.body().getMatches().get(i).getPet_info().getUser_info().getFullname(), response.body().getMatches().get(i).getUser_opposite_pet_guid(),
                                                        "", "", "",
                                                        "", is_un, image_1, image_3,
                                                        image_2, image_4, "", response.body().getMatches().get(i).getMatching().getSuper_like(),
                                                        response.body().getMatches().get(i).getPet_info().getUser_info().getUser_guid(),
                                                        response.body().getMatches().get(i).getPet_info().getUser_info().getToken(),
                                                        response.body().getMatches().get(i).getPet_info().getUser_info().getId(),
                                                        response.body().getMatches().get(i).getIs_direct_message())
                                                );
                                            }
                                        }
                                    }

                                    // The balloon is only ever shown here, never hidden, so it
                                    // stays visible after later responses with no flagged match.
                                    if (unread_messages != 0) {
                                        messages_balloon.setVisibility(View.VISIBLE);
                                    }

                                    ((MyApplication) MainActivity.this.getApplication()).setMatches(matches);
                                    ((MyApplication) MainActivity.this.getApplication()).setChats(chats);

                                }

                                // whichFragment picks the screen (2 likes, 3 chat). A fragment is
                                // refreshed only when its instance exists and is visible and
                                // resumed, so a paused or detached one is not touched.
                                if (whichFragment == 2 && likesFragment.getInstance() != null && likesFragment.getInstance().isVisible() && likesFragment.getInstance().isResumed()) {
                                    likesFragment.getInstance().updateLikes();
                                }

                                if (whichFragment == 3 && chatFragment.getInstance() != null && chatFragment.getInstance().isVisible() && chatFragment.getInstance().isResumed()) {
                                    chatFragment.getInstance().updateChatAndMatches();
                                }

                                // Set on every successful response, including one with no matches.
                                preferenceManager.putBoolean("KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME", true);


                            } else {
                                // Reached for non-2xx responses. The sent body is logged with the
                                // response to tie the error to the request.
                                Log.i("alex MainActivity/userMatches5WithoutUserInfo: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(userMatchesResponse) + "\nreceived response: " + response);
                                // Remote logging happens only when KEY_INSTRUCTIONS_SAVE_LOG
                                // equals 1.
                                if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                                    FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(userMatchesResponse) + "\nresponse: " + response, "MainActivity/userMatches5WithoutUserInfo/onResponse");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<UserMatches5WithoutUserInfoModel> call, Throwable t) {

                            Log.i("alex MainActivity/userMatches5WithoutUserInfo/onFailure: ", "Error: " + t);

                            // Retrofit reports network problems such as timeouts or no
                            // connectivity as IOException. These are only logged locally. Other
                            // throwables, such as errors converting the body, also go to saveLog
                            // when enabled.
                            if(!(t instanceof IOException)) {
                                if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                                    FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "MainActivity/userMatches5WithoutUserInfo/onFailure");
                                }
                            }
                        }
                    });
        }
    }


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

    /**
     * Reloads matches and chats for the given active pet and stores them on MyApplication. Entries
     * are split into matches with no first message yet and chats.
     */
    public void userMatches5WithoutUserInfoLaunchScreen(final String userActivePetGuide) {
        // The whole refresh is skipped when checkUserHasPet is false, and the shared lists are not
        // cleared in that case.
        if (checkUserHasPet) {
            // The shared matches and chats are reset to null before the request. They stay null if
            // the call fails, if the server returns an error, or if the body has no matches.
            System.out.println("lee Displayed fetchbreed kartsayfasi with basladiiiiiiiiii");
            System.out.println("sam userActivePetGuide: " + userActivePetGuide);
            ((MyApplication) this.getApplication()).setMatches(null);
            ((MyApplication) this.getApplication()).setChats(null);


            final UserMatchesResponse userMatchesResponse = new UserMatchesResponse(userActivePetGuide);
            Log.i("sam userMatches5WithoutUserInfo sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(userMatchesResponse));
            Call<UserMatches5WithoutUserInfoModel> call;
            Log.i("sam userMatches5WithoutUserInfo isCalled ", "");
            call = apiService.userMatches5WithoutUserInfo(userMatchesResponse);
            call.enqueue(new Callback<UserMatches5WithoutUserInfoModel>() {
                @Override
                public void onResponse(Call<UserMatches5WithoutUserInfoModel> call, Response<UserMatches5WithoutUserInfoModel> response) {
                    // This only chooses pretty-printed JSON or plain text for the log; it has no
                    // effect on how the response is processed.
                    if (helper.isJSONValid(response.toString()))
                        Log.i("sam userMatches received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                    else
                        Log.i("sam userMatches received response", "" + response.body());

                    if (response.isSuccessful()) {
                        System.out.println("kim 11111111111111");
                        // Once any match with a read flag of 1 is seen, this stays true for the
                        // rest of the loop. It means "at least one", not "all", and it can only
                        // turn the balloon on.
                        boolean all_message_read = false;
                        // These four URLs and images_count are declared outside the loop, so each
                        // match starts with the values left by the previous one until the switch
                        // overwrites them. A match with two images keeps image3 and image4 from an
                        // earlier match, and a match with five or more images keeps all five
                        // values unchanged.
                        String image1 = "", image2 = "", image3 = "", image4 = "";
                        int images_count = 0;
                        boolean own_message_read = false;
                        int own_unread_message = 0;

                        if (response.body().getMatches() != null) {
                            final ArrayList<MatchesModel> arrayListMatchModels = new ArrayList<>();
                            final ArrayList<MatchesModel> arrayListForChatModels = new ArrayList<>();

                            MatchesModel matchesModel;
                            for (int i = 0; i < response.body().getMatches().size(); i++) {
                                // Matches without pet_info are skipped entirely and do not change
                                // the read flags, the counters or the image values.
                                if (response.body().getMatches().get(i).getPet_info() != null) {

                                    // When the active pet is stored as this match's own pet, the
                                    // own_ counters apply. Otherwise the active pet is on the
                                    // opposite side, so the opposite_ counters are read instead.
                                    if (response.body().getMatches().get(i).getUser_own_pet_guid().equals(userActivePetGuide)) {
                                        own_unread_message = response.body().getMatches().get(i).getOwn_unread_message();
                                        if (response.body().getMatches().get(i).getOwn_message_read() == 1) {
                                            own_message_read = true;
                                            all_message_read = true;
                                        } else
                                            own_message_read = false;
                                    } else {
                                        own_unread_message = response.body().getMatches().get(i).getOpposite_unread_message();
                                        if (response.body().getMatches().get(i).getOpposite_message_read() == 1) {
                                            own_message_read = true;
                                            all_message_read = true;
                                        } else
                                            own_message_read = false;
                                    }
                                    // A fresh set of empty lists is made for every match, so no
                                    // two models share the same list instances.
                                    ArrayList<String> hairColor = new ArrayList<>();
                                    ArrayList<String> communityIdList = new ArrayList<>();
                                    ArrayList<String> typesOfActivity = new ArrayList<>();
                                    ArrayList<String> typesOfFurSupport = new ArrayList<>();

                                    // image URLs and count are only updated for 0 to 4 images
                                    switch (response.body().getMatches().get(i).getPet_info().getPet_images().size()) {
                                        case 0:
                                            images_count = 0;
                                            break;
                                        case 1:
                                            images_count = 1;
                                            image1 = "https://files.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                            break;
                                        case 2:
                                            images_count = 2;
                                            image1 = "https://files.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                            image2 = "https://files.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                            break;
                                        case 3:
                                            images_count = 3;
                                            image1 = "https://files.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                            image2 = "https://files.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                            image3 = "https://files.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(2).getImage_name();
                                            break;
                                        case 4:
                                            images_count = 4;
                                            image1 = "https://files.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name();
                                            image2 = "https://files.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(1).getImage_name();
                                            image3 = "https://files.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(2).getImage_name();
                                            image4 = "https://files.example/app/public/images/pets/" + response.body().getMatches().get(i).getPet_info().getPet_images().get(3).getImage_name();
                                            break;
                                    }


                                    // Matches with is_first_message 0 go to the matches list, and
                                    // only when getMatching() is present. Any other value goes to
                                    // the chats list, with the last message date converted first.
                                    if (response.body().getMatches().get(i).getIs_first_message() == 0) {
                                        if (response.body().getMatches().get(i).getMatching() != null) {
                                            matchesModel = new MatchesModel(response.body().getMatches().get(i).getPet_info().getName(),
                                                    response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name(),
                                                    response.body().getMatches().get(i).getUser_match_guid(),
                                                    response.body().getMatches().get(i).getUser_own_pet_guid(),
                                                    response.body().getMatches().get(i).getUser_opposite_pet_guid(),
                                                    response.body().getMatches().get(i).getPet_info().getName(),
                                                    response.body().getMatches().get(i).getPet_info().getUser_info().getFullname(),
                                                    response.body().getMatches().get(i).getPet_info().getUser_info().getFuid(),
                                                    response.body().getMatches().get(i).getPet_info().getUser_info().getFcm(),
                                                    preferenceManager.getString("fromId"),
                                                    preferenceManager.getString("deneme25Senderfcm"),
                                                    response.body().getMatches().get(i).getOwn_block(),
                                                    response.body().getMatches().get(i).getOpposite_block(),
                                                    response.body().getMatches().get(i).getLast_message(),
                                                    "",
                                                    own_message_read,
                                                    own_unread_message,
                                                    image1,
                                                    image2,
                                                    image3,
                                                    image4,
                                                    images_count,
                                                    response.body().getMatches().get(i).getPet_info().getUser_info().getFullname(),
                                                    response.body().getMatches().get(i).getUser_opposite_pet_guid(),
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    0,
                                                    hairColor,
                                                    typesOfActivity,
                                                    communityIdList,
                                                    typesOfFurSupport,
                                                    "",
                                                    response.body().getMatches().get(i).getMatching().getSuper_like(),
                                                    response.body().getMatches().get(i).getPet_info().getUser_info().getUser_guid(),
                                                    response.body().getMatches().get(i).getPet_info().getUser_info().getToken(),
                                                    response.body().getMatches().get(i).getPet_info().getUser_info().getId(),
                                                    response.body().getMatches().get(i).getIs_direct_message()
                                            );
                                            // An entry whose getMatching() is null is dropped and
                                            // appears in neither list.
                                            arrayListMatchModels.add(matchesModel);
                                        } // end if from getMatching()
                                    } else {
                                        // Only chat entries get a converted date; match entries
                                        // pass an empty string in the same position.
                                        String convertedDate = getLastMessageDate(response.body().getMatches().get(i).getLast_message_date());
                                        matchesModel = new MatchesModel(
                                                response.body().getMatches().get(i).getPet_info().getName(),
                                                response.body().getMatches().get(i).getPet_info().getPet_images().get(0).getImage_name(),
                                                response.body().getMatches().get(i).getUser_match_guid(),
                                                response.body().getMatches().get(i).getUser_own_pet_guid(),
                                                response.body().getMatches().get(i).getUser_opposite_pet_guid(),
                                                response.body().getMatches().get(i).getPet_info().getName(),
                                                response.body().getMatches().get(i).getPet_info().getUser_info().getFullname(),
                                                response.body().getMatches().get(i).getPet_info().getUser_info().getFuid(),
                                                response.body().getMatches().get(i).getPet_info().getUser_info().getFcm(),
                                                preferenceManager.getString("fromId"),
                                                preferenceManager.getString("deneme25Senderfcm"),
                                                response.body().getMatches().get(i).getOwn_block(),
                                                response.body().getMatches().get(i).getOpposite_block(),
                                                response.body().getMatches().get(i).getLast_message(),
                                                convertedDate,
                                                own_message_read,
                                                own_unread_message,
                                                image1,
                                                image2,
                                                image3,
                                                image4,
                                                images_count,
                                                response.body().getMatches().get(i).getPet_info().getUser_info().getFullname(),
                                                response.body().getMatches().get(i).getUser_opposite_pet_guid(),
                                                "",
                                                "",
                                                "",
                                                "",
                                                0,
                                                hairColor,
                                                typesOfActivity,
                                                communityIdList,
                                                typesOfFurSupport,
                                                "",
                                                response.body().getMatches().get(i).getMatching().getSuper_like(),
                                                response.body().getMatches().get(i).getPet_info().getUser_info().getUser_guid(),
                                                response.body().getMatches().get(i).getPet_info().getUser_info().getToken(),
                                                response.body().getMatches().get(i).getPet_info().getUser_info().getId(),
                                                response.body().getMatches().get(i).getIs_direct_message()
                                        );
                                        arrayListForChatModels.add(matchesModel);
                                    }
                                } // end if from getPet_info()
                            }
                            // The balloon is only ever shown here, never hidden, so once visible
                            // it stays visible after a later load with no read messages.
                            if (all_message_read) {
                                messages_balloon.setVisibility(View.VISIBLE);
                            }

                            ((MyApplication) getApplication()).setMatches(arrayListMatchModels);
                            ((MyApplication) getApplication()).setChats(arrayListForChatModels);
                        } // end if of null
                        // Fragments are refreshed only after a successful response, including one
                        // with no matches, and whichFragment decides which one. Any exception from
                        // a fragment that is changing state is swallowed so the callback never
                        // crashes.
                        if (whichFragment == 2){
                            try {
                                if (likesFragment.getInstance() != null && likesFragment.getInstance().isVisible() && likesFragment.getInstance().isResumed()){
                                    likesFragment.getInstance().updateLikes();
                                }
                            }catch (Exception e){

                            }
                        }
                        if (whichFragment == 3 ){
                            try {
                                if (chatFragment.getInstance() != null && chatFragment.getInstance().isVisible() && chatFragment.getInstance().isResumed()) {
                                    chatFragment.getInstance().updateChatAndMatches();
                                }
                            }catch (Exception e){

                            }
                        }

                    // This is set only on a successful response. Server errors and failures leave
                    // the flag unchanged.
                    preferenceManager.putBoolean("KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME",true);
                    } else {
                        Log.i("sam MainActivity/userMatches5WithoutUserInfoLaunchScreen: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(userMatchesResponse) + "\nreceived response: " + response);
                        // Remote logging happens only when the flag is exactly 1; any other value,
                        // including a missing one, keeps it local.
                        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                            FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(userMatchesResponse) + "\nresponse: " + response, "MainActivity/userMatches5WithoutUserInfoLaunchScreen/onResponse");
                        }
                    }
                }

                @Override
                public void onFailure(Call<UserMatches5WithoutUserInfoModel> call, Throwable t) {
                    Log.i("sam MainActivity/userMatches5WithoutUserInfoLaunchScreen/onFailure: ", "Error: " + t);
                    // IOException covers network-level failures such as no connection or a
                    // timeout, and those are only logged locally. Other throwables go to the
                    // remote log when KEY_INSTRUCTIONS_SAVE_LOG is 1.
                    if (!(t instanceof IOException)) {
                        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                            FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "MainActivity/userMatches5WithoutUserInfoLaunchScreen/onFailure");
                        }
                    }
                }
            });
        }
    }
    /**
     * Asks the server to delete the account for userGuide. On success it wipes local preferences
     * and opens NewLoginActivity, but this activity is not finished here.
     */
    void deleteAccount(String userGuide){
        final DeleteAccountResponse deleteAccountResponse = new DeleteAccountResponse(userGuide);
        Log.i("sam userInfo sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(deleteAccountResponse));
        Call<Boolean> call;
        Log.i("sam deleteAccount isCalled ", "");
        call = apiService.deleteAccount(deleteAccountResponse);

        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (helper.isJSONValid(response.toString()))
                    Log.i("sam userInfo received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                else
                    Log.i("sam userInfo received response", "" + response.body());

                if (response.isSuccessful()) {
                    Intent intent = new Intent(MainActivity.this, NewLoginActivity.class);
                    // Preferences are cleared first and cameFrom is written afterwards, so it is
                    // the only key that survives into NewLoginActivity. Swapping these two lines
                    // would erase it.
                    preferenceManager.clear();
                    preferenceManager.putString("cameFrom", "MainActivity");
                    Toast.makeText(MainActivity.this, "Please complete sign Up steps!", Toast.LENGTH_LONG).show();
                    startActivity(intent);
                } else {
                    Log.i("sam MainActivity/deleteAccount: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(deleteAccountResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(deleteAccountResponse) + "\nresponse: " + response, "MainActivity/deleteAccount/onResponse");
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("sam MainActivity/deleteAccount/onFailure: ", "Error: " + t);
                // As in the matches call, network-level IOExceptions are kept out of the remote
                // log.
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "MainActivity/deleteAccount/onFailure");
                }
            }
        });
    }

    /**
     * Turns on the progress indicator in the cards fragment currently shown in frameLayout.
     */
    void saveArrayInFragment1(){
        // This assumes the fragment in frameLayout is a cardsFragment. Any other type fails the
        // cast, and an empty container yields null.
        cardsFragment cardsFragment = (cardsFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        cardsFragment.showProgressBird(true);
    }

    @Override
    public void onBackPressed() {
        // An open bottom sheet is closed first, so Back never exits the app while the sheet is
        // showing.
        if (newBottomSheetFragment.getInstance() != null && newBottomSheetFragment.getInstance().isVisible() && newBottomSheetFragment.getInstance().isResumed()) {

            showNewBottomSheet(
                    false,
                    150,
                    0
            );
        } else if (back_pressed + 2000 > System.currentTimeMillis()) {
            // This is a second press within 2000 ms of the stored time. For example, a press at
            // 10000 ms stores that value, and a press before 12000 ms exits.
            super.onBackPressed();
            // finishAffinity also closes the activities below this one in the same task, not just
            // this screen.
            finishAffinity();
        } else {
            Toast.makeText(getBaseContext(), R.string.press_again_to_exit, Toast.LENGTH_SHORT).show();
            // back_pressed starts at 0, so the first press always lands here. Each toast restarts
            // the 2-second window.
            back_pressed = System.currentTimeMillis();
        }
    }

    // Refreshes matches and likes when the current user's document flags a chat update.
    private void listenAvailabilityOfReceiver() {
        try {
            database.collection("users").document(
                    preferenceManager.getString("currentUserUid")
            ).addSnapshotListener(MainActivity.this, (value, error) -> {
                // On an error this snapshot is skipped, but the listener stays registered. Because
                // it is registered with the activity, Firestore detaches it when the activity
                // stops.
                if (error != null) {
                    return;
                }
                if (value != null) {
                    if (value.get("isChatUpdate") != null) {
                        // The flag is compared through toString(), so both a boolean true and the
                        // string "true" count as set. If the field is missing, the previous value
                        // of isReceiverAvailable is kept.
                        isReceiverAvailable = Objects.requireNonNull(value.get("isChatUpdate")).toString().equals("true");
                    }
                }

                if (isReceiverAvailable) {

                    String currentActivePetGuide = preferenceManager.getString("currentActivePetGuide");
                    userMatches5WithoutUserInfo(currentActivePetGuide);
                    userLikes(currentActivePetGuide);


                    // The chat fragment is refreshed only when whichFragment is 3 and its instance
                    // is both visible and resumed. It is never touched while hidden or between
                    // lifecycle states.
                    if (whichFragment == 3 && chatFragment.getInstance() != null) {
                        if (chatFragment.getInstance().isVisible() && chatFragment.getInstance().isResumed()
                        ) {
                            chatFragment.getInstance().updateChatAndMatches();
                        }
                    }

                    FirebaseFirestore db = FirebaseFirestore.getInstance();
                    try {
                        documentReference = db.collection("users").document(
                                preferenceManager.getString("currentUserUid")
                        );
                    } catch (Exception e) {
                    }

                    // This write fires the snapshot listener again. That snapshot reads "false",
                    // so isReceiverAvailable turns off and the refresh does not repeat.
                    documentReference.update("isChatUpdate", "false");

                }
            });
        } catch (Exception e) {
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The listener uses the stored uid as the document id, so it is attached only after a uid
        // is saved.
        if (preferenceManager.getString("currentUserUid") != null) {
            listenAvailabilityOfReceiver();

        }


        // Location polling runs only for the listed entry screens. Any other cameFrom value, or
        // null, skips it.
        if (cameFrom != null) {
            if (cameFrom.equals("LaunchScreenActivity") || cameFrom.equals("PetProfilesActivity")
                    || cameFrom.equals("NewOTP_Activity") || cameFrom.equals("GoogleLoginActivity")
                    || cameFrom.equals("RegisterMainActivity")
            ) {

                // Polls for a location until a latitude is available.
                handler2.postDelayed(runnable2 = new Runnable() {
                    public void run() {
                        // The runnable re-posts itself before doing any work, so a poll runs every
                        // delay2 (500 ms). Once latitude2 is nonzero, removeCallbacks cancels the
                        // repeat that was just posted. The loop then stops, and the getLocation2
                        // call already made in this run still completes.
                        handler2.postDelayed(runnable2, delay2);
                        getLocation2();
                        // A latitude2 of exactly 0 counts as "no fix yet". A reading on the
                        // equator therefore keeps the poll running until onPause removes it.
                        if (latitude2 != 0) {
                            handler2.removeCallbacks(runnable2);
                        }
                    }
                }, delay2);

            }
        }
    }

    private void sendNotifications(String messageBody) {
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        Call<String> call = apiService.sendMessage(
                Constants.getRemoteMsgHeaders(),
                messageBody
        );

        // Retrofit delivers these callbacks on the Android main thread, so showing toasts directly
        // from them is allowed.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("robin sendNotifications received response", "" + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("robin sendNotifications received response", "" + String.valueOf(response.body()));
                }

                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            JSONObject responseJson = new JSONObject(response.body());
                            JSONArray results = responseJson.getJSONArray("results");
                            // Only a "failure" count of exactly 1 shows the first result's error
                            // and returns early. Any other count falls through to the success
                            // toast.
                            if (responseJson.getInt("failure") == 1) {
                                JSONObject error = (JSONObject) results.get(0);
                                showToast(error.getString("error"));
                                return;
                            }

                        }
                    } catch (JSONException ae) {
                        ae.printStackTrace();
                    }
                    showToast("Notifications sent successfully");


                } else {
                    showToast("Error: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showToast(t.getMessage());
            }
        });
    }

    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Hiding is immediate and ignores duration. Showing waits duration ms, for example 300 ms from
     * showNewBottomSheet.
     */
    public void hideBottomNavigationBar(boolean hide, int duration) {
        if (hide) {
            bottomNavigationBar.setVisibility(View.INVISIBLE);
        } else {
            new Handler().postDelayed(() -> bottomNavigationBar.setVisibility(View.VISIBLE), duration);
        }
    }

    /**
     * Showing cancels any pending runnable posted by an earlier close, so that callback cannot
     * fire over the newly opened sheet. Hiding posts runnable to run after the slide-out duration.
     */
    public void showBottomSheet(boolean show, int duration, long toY) {
        if (show) {
            goToLeftFrgmnt(new bottomSheetFragment());
            frameLayout2.setVisibility(View.VISIBLE);
            handler.removeCallbacks(runnable);
            frameLayout2.animate().translationY(toY).setDuration(duration);
        } else {
            frameLayout2.animate().translationY(toY).setDuration(duration);
            handler.postDelayed(runnable, duration);
        }
    }


    /**
     * Same cancel-on-show and post-on-hide pattern as showBottomSheet, using runnable3. The bar
     * comes back after 300 ms, once the cards fragment transition has started.
     */
    public void showNewBottomSheet(boolean show, int duration, long toX) {
        if (show) {
            hideBottomNavigationBar(true, 0);
            goToDownFragment(new newBottomSheetFragment());
            handler.removeCallbacks(runnable3);
        } else {
            hideBottomNavigationBar(false, 300);
            goToUpFragment(new cardsFragment());
            handler.postDelayed(runnable3, duration);
        }
    }

    /**
     * checkBottomSheet true means the sheet is currently raised. Each call flips it, so
     * consecutive calls alternate between up and down.
     */
    public void showInfo() {
        if (checkBottomSheet) {
            bottomSheet.animate().translationY(0).setDuration(300);
            frameLayout.animate().translationY(0).setDuration(300);

        } else {
            // Both views move by the same -900 px over 300 ms, so they stay aligned while the
            // sheet is raised.
            bottomSheet.animate().translationY(-900).setDuration(300);
            frameLayout.animate().translationY(-900).setDuration(300);
        }
        checkBottomSheet = !checkBottomSheet;

    }

    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();

        // Sets the desired interval for active location updates. This interval is
        // inexact. You may not receive updates at all if no location sources are available, or
        // you may receive them slower than requested. You may also receive updates faster than
        // requested if other applications are requesting location at a faster interval.
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);

        // High accuracy favours GPS and needs ACCESS_FINE_LOCATION, which is the only permission
        // checkPermissions tests.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }


    /**
     * Uses a {@link com.google.android.gms.location.LocationSettingsRequest.Builder} to build
     * a {@link com.google.android.gms.location.LocationSettingsRequest} that is used for checking
     * if a device has the needed location settings.
     */
    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check for the integer request code originally supplied to startResolutionForResult().
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    // On RESULT_OK nothing is restarted here. The flag stays as it was and no
                    // location request is reissued from this path.
                    case Activity.RESULT_OK:
                        System.out.println("111111111111111111111 User agreed to make required location settings changes.");
                        break;
                    // Clearing the flag lets startUpdatesButtonHandler begin a fresh request
                    // later.
                    case Activity.RESULT_CANCELED:
                        System.out.println("2222222222222222222222222 User chose not to make required location settings changes.");
                        mRequestingLocationUpdates = false;
                        updateUI();
                        break;
                }
                break;
        }
    }

    /**
     * Handles the Start Updates button and requests start of location updates. Does nothing if
     * updates have already been requested.
     */

    public void startUpdatesButtonHandler(View view) {
        if (!mRequestingLocationUpdates) {
            mRequestingLocationUpdates = true;
            startLocationUpdates();
        }
    }

    /**
     * Handles the Stop Updates button, and requests removal of location updates.
     */

    public void stopUpdatesButtonHandler(View view) {
        stopLocationUpdates();
    }

    /**
     * Requests location updates from the FusedLocationApi.
     */
    private void startLocationUpdates() {
        // Begin by checking if the device has the necessary location settings.
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        System.out.println("33333333333333333 All location settings are satisfied.");

                        //    noinspection MissingPermission
                        mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                                mLocationCallback, Looper.myLooper());

                        updateUI();
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // This cast assumes every failure from checkLocationSettings is an
                        // ApiException.
                        int statusCode = ((ApiException) e).getStatusCode();
                        switch (statusCode) {
                            // The resolution dialog's answer comes back through onActivityResult
                            // with REQUEST_CHECK_SETTINGS. There, a cancel turns the request flag
                            // off again.
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                System.out.println("444444444444444444444 Location settings are not satisfied. Attempting to upgrade location settings ");
                                // Location settings are not satisfied. But could be fixed by showing the user
                                // a dialog.
                                try {
                                    // Show the dialog by calling startResolutionForResult(), and check the
                                    // result in onActivityResult().
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    rae.startResolutionForResult(MainActivity.this, REQUEST_CHECK_SETTINGS);
                                } catch (IntentSender.SendIntentException sie) {
                                    System.out.println("555555555555555555555 PendingIntent unable to execute request.");
                                }
                                break;
                            // This status cannot be resolved from within the app. Resetting the
                            // flag lets the start handler try again later.
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                String errorMessage = "6666666666666666666 Location settings are inadequate, and cannot be " +
                                        "fixed here. Fix in Settings.";


                                System.out.println(errorMessage);
                                Toast.makeText(MainActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                                mRequestingLocationUpdates = false;
                        }

                        // Runs for every failure status, including codes not listed above.
                        updateUI();
                    }
                });
    }


    /**
     * Updates all UI fields.
     */
    private void updateUI() {
        updateLocationUI();
    }

    /**
     * Stores the current location and reports it to the server.
     */
    private void updateLocationUI() {
        // With no location yet, nothing is stored in preferences and nothing is sent.
        if (mCurrentLocation != null) {
            alt = mCurrentLocation.getLatitude();
            lon = mCurrentLocation.getLongitude();

            latitude = mCurrentLocation.getLatitude() + "";
            longitude = mCurrentLocation.getLongitude() + "";

            // Country receives a two-letter country code, or "" when geocoding finds nothing or
            // throws.
            Country = getAddress(alt, lon);
            preferenceManager.putString("KEY_LATEST_LONGITUDE", longitude);
            preferenceManager.putString("KEY_LATEST_LATITUDE", latitude);

            // Entry-flow screens report location only through UpdateLocationResponseLaunchScreen.
            // Every other entry always sends UpdateLocationResponse. In both branches,
            // usersForSwipeIsCalled gates only the second call.
            if (cameFrom != null && (cameFrom.equals("LaunchScreenActivity") || cameFrom.equals("PetProfilesActivity")
                    || cameFrom.equals("GoogleLoginActivity") || cameFrom.equals("NewOTP_Activity")
                    || cameFrom.equals("RegisterMainActivity"))
            ) {
                if (!usersForSwipeIsCalled)
                    UpdateLocationResponseLaunchScreen(user_guide1, latitude, longitude);

            } else {
                fetchData.UpdateLocationResponse(user_guide1, latitude, longitude);
                if (!usersForSwipeIsCalled)
                    usersForSwipe(user_guide1, token1);
            }
        }
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    private void stopLocationUpdates() {
        // Removal is skipped unless updates were requested, so calling this repeatedly from
        // onPause is harmless.
        if (!mRequestingLocationUpdates) {
            System.out.println("7777777777777777777777 stopLocationUpdates: updates never requested, no-op.");
            return;
        }

        mFusedLocationClient.removeLocationUpdates(mLocationCallback)
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // The flag is cleared only when removal completes. Until then,
                        // startUpdatesButtonHandler still sees true and ignores a new start
                        // request.
                        mRequestingLocationUpdates = false;
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the poll posted in onResume. Without this, getLocation2 would keep running every
        // 500 ms while the activity is paused.
        handler2.removeCallbacks(runnable2);
        // stop location updates

        if (cameFrom != null) {
            if (cameFrom.equals("LaunchScreenActivity") || cameFrom.equals("PetProfilesActivity")
                    || cameFrom.equals("NewOTP_Activity") || cameFrom.equals("GoogleLoginActivity")
                    || cameFrom.equals("RegisterMainActivity")
            ) {
                stopLocationUpdates();
                // Only the stored "cameFrom" preference is cleared here. The cameFrom field keeps
                // its value, so a later onResume of this same instance still matches the
                // entry-flow check and restarts polling.
                preferenceManager.putString("cameFrom", null);


            }
        }
    }

    private void showSnackbar(final int mainTextStringId, final int actionStringId,
                              View.OnClickListener listener) {
        Snackbar.make(
                findViewById(android.R.id.content),
                getString(mainTextStringId),
                Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(actionStringId),
                        listener)
                .show();
    }

    /**
     * Return the current state of the permissions needed.
     */
    private boolean checkPermissions() {
        // Only fine location is checked. A coarse-only grant returns false.
        int permissionState = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissions() {
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION);

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            System.out.println("8888888888888 Displaying permission rationale to provide additional context.");

            showSnackbar(12, android.R.string.ok,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request permission
                            checkGpsOK = false;
                            // checkGpsOK is set to false only when the user accepts the rationale.
                            // The direct request in the else branch leaves it unchanged.
                            ActivityCompat.requestPermissions(MainActivity.this,
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                    REQUEST_PERMISSIONS_REQUEST_CODE);

                        }
                    });
        } else {
            System.out.println("99999999999999999 Requesting permission");
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the request
            // previously and checked "Never ask again".
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        System.out.println("aaaaaaaaaaaaaa onRequestPermissionResult");
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // An interrupted request returns an empty array. That case neither starts updates nor
            // shows the settings snackbar.
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                System.out.println("bbbbbbbbbbbbbbbbbb User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted.
                if (mRequestingLocationUpdates) {
                    System.out.println("cccccccccccccccccccc Permission granted, updates requested, starting location updates");
                    startLocationUpdates();
                }
            } else {
                // Permission denied: offer a shortcut to the app settings screen.
                showSnackbar(1, 1,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                intent.setAction(
                                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The settings page opens for the package named in this string.
                                Uri uri = Uri.fromParts("package",
                                        "com.evbelix.api", null);
                                intent.setData(uri);
                                // NEW_TASK opens the system settings screen in its own task,
                                // separate from this activity's back stack.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
            }
        }
    }


    /**
     * Each replace is added to the back stack, so Back pops sheets one transaction at a time.
     */
    private void goToLeftFrgmnt(Fragment fragment) {
        getFragmentManager().beginTransaction();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout2, fragment)

                .addToBackStack(null)

                .commit();
    }


    private void goToUpNewBottomSheetFragment(Fragment fragment) {
        getFragmentManager().beginTransaction();
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.exit1, R.anim.enter1)
                .replace(R.id.frameLayout3, fragment)
                .addToBackStack(null)

                .commit();
    }

    private void goToDownNewBottomSheetFragment(Fragment fragment) {
        getFragmentManager().beginTransaction();
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.exite2, R.anim.enter2)
                .replace(R.id.frameLayout3, fragment)
                .addToBackStack(null)

                .commit();
    }

    /**
     * The enter and exit animations here are the reverse of goToUpFragment, so opening and closing
     * slide in opposite directions.
     */
    private void goToDownFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.exit1, R.anim.enter1)
                .replace(R.id.frameLayout, fragment)
                .addToBackStack(null)

                .commit();
    }

    private void goToUpFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.exite2, R.anim.enter2)
                .replace(R.id.frameLayout, fragment)
                .addToBackStack(null)

                .commit();
    }


    /**
     * Returns 0 when no drawable has that name, because getIdentifier returns 0 for unknown names,
     * and also on any exception. Callers must treat 0 as "no resource".
     */
    public  int getDrawable2(String name) {
        try {
            Context cclass = MyApplication.getContext();
            cclass.getResources().getIdentifier(name, "drawable", MyApplication.getContext().getPackageName());
            return cclass.getResources().getIdentifier(name, "drawable", getPackageName());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns only the country code of the first geocoder match, not a full address. Returns ""
     * when there is no match or when the lookup throws. Geocoder can throw IOException when its
     * backend is unreachable, and that case shows the toast.
     */
    public String getAddress(double lat, double lng) {
        String fullAddress = "";
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> list = geocoder.getFromLocation(lat, lng, 1);

            if (!list.isEmpty() && list.size() > 0) {
                TimeZone tz = TimeZone.getDefault();
                Date now = new Date();
                TimeZone tz_ = TimeZone.getDefault();
                fullAddress = list.get(0).getCountryCode();
                return fullAddress;
            }
        } catch (Exception e) {
            Toast.makeText(this, "No Location Name Found", Toast.LENGTH_LONG).show();
        }
        return "";
    }


    /**
     * Sends the short country name to the server. The first match decides the stored country guid
     * and the distance unit, and a successful response then triggers the reference-data fetches.
     */
    public void getCountryAreaCodesByShort(String shortCountryName) {

        GetCountryAreaCodesByShortResponse getCountryAreaCodesByShortResponse = new GetCountryAreaCodesByShortResponse(shortCountryName);
        Log.i("robin getCountryAreaCodesByShort sent body ", "" + new GsonBuilder().setPrettyPrinting().create().toJson(getCountryAreaCodesByShortResponse));

        Log.i("robin getCountryAreaCodesByShort isCalled ", "");
        Call<List<GetCountryAreaCodesByShortModel>> call = apiService.getCountryAreaCodesByShort(getCountryAreaCodesByShortResponse);
        call.enqueue(new Callback<List<GetCountryAreaCodesByShortModel>>() {
            @Override
            public void onResponse(Call<List<GetCountryAreaCodesByShortModel>> call, Response<List<GetCountryAreaCodesByShortModel>> response) {

                if (helper.isJSONValid(response.toString())) {
                    Log.i("robin getCountryAreaCodesByShort received response", "" + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("robin getCountryAreaCodesByShort received response", "" + String.valueOf(response.body()));
                }

                if (response.isSuccessful()) {


                    if (response.body() != null) {

                        // Only the first element of the response is used; any extra entries are
                        // ignored.
                        if (response.body().size() > 0) {
                            preferenceManager.putString("KEY_COUNTRY_GUID", response.body().get(0).getCountry_guid());
                            //These sortnames use mile as distance measurements
                            if (response.body().get(0).getSortname().equals("uk") || response.body().get(0).getSortname().equals("us")) {
                                preferenceManager.putBoolean("DISTANCE_IN_MILE", true);
                            } else {
                                preferenceManager.putBoolean("DISTANCE_IN_MILE", false);
                            }


                            if (response.body().get(0).getSortname().equals("uk") || response.body().get(0).getSortname().equals("us") || response.body().get(0).getSortname().equals("tr")) {
                            } else
                                if (response.body().get(0).getSortname().equals("ua")) {
                                } else {
                                }

                        } else
                            preferenceManager.putString("KEY_COUNTRY_GUID", "6CB5CEBC-A8AE-467D-8A85-14415E829D2C");

                        // Reference data is loaded only after a successful response with a
                        // non-null body, including the empty-list case. Error responses and
                        // failures skip every fetch below.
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

                    }

                } else {
                    Log.i("robin MainActivity/getCountryAreaCodesByShort: Server returned an error:", "" + "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(getCountryAreaCodesByShortResponse) + "\nreceived response: " + response);
                    // Remote logging happens only when the stored instruction flag is exactly 1.
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),
                                "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(getCountryAreaCodesByShortResponse) + "\nresponse: " + response,
                                "MainActivity/getCountryAreaCodesByShort/onResponse");
                    }
                }

            }

            @Override
            public void onFailure(Call<List<GetCountryAreaCodesByShortModel>> call, Throwable t) {
                Log.i("robin MainActivity/getCountryAreaCodesByShort/onFailure: ", "Error: " + t);
                // Retrofit reports network problems as IOException, and these are only logged
                // locally. Any other throwable is also sent to saveLog, but only when
                // KEY_INSTRUCTIONS_SAVE_LOG is 1.
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),
                                "Error: " + t,
                                "MainActivity/getCountryAreaCodesByShort/onFailure");
                    }
                }
            }
        });
    }

    private void createLocationCallback() {
    }

    private void updateValuesFromBundle(Bundle savedInstanceState) {
    }

    /**
     * When no provider is available, latitude2 and longitude2 keep their previous values, which
     * start at 0. Unlike getLocation2, this shows the settings alert on every call.
     */
    public void getLocation() {
        gpsTracker = new GpsTracker(MainActivity.this);
        if (gpsTracker.canGetLocation()) {
            latitude2 = gpsTracker.getLatitude();
            longitude2 = gpsTracker.getLongitude();
        } else {
            gpsTracker.showSettingsAlert();
        }
    }

    /**
     * Runs the permission branch only once per activity: after checkPermission123 is cleared, a
     * still-denied permission falls through to GpsTracker. Every path that gets no fix still calls
     * userMatchesAndFetchDataCall, so the data load does not wait for a location.
     */
    public void getLocation2() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION")
                != PackageManager.PERMISSION_GRANTED && checkPermission123) {
            checkPermission123 = false;
            showAppInfoAlert();
            userMatchesAndFetchDataCall();
        } else {
            GpsTracker tracker = new GpsTracker(MainActivity.this);
            if (tracker.canGetLocation()) {
                latitude2 = tracker.getLatitude();
                longitude2 = tracker.getLongitude();
                updateLocationUI2();
            } else {
                userMatchesAndFetchDataCall();
                // The settings alert is shown at most once per activity, but
                // userMatchesAndFetchDataCall runs on every call that gets no fix.
                if (checkPermission1234) {
                    tracker.showSettingsAlert();
                    checkPermission1234 = false;
                }
            }
        }
    }

    public void showAppInfoAlert() {
        // The control flag limits this dialog to one showing per activity instance.
        if (control) {
            // setup the alert builder
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.gps_setting);

            builder.setMessage(R.string.permission_is_denied_do_you_want_to_go_to_info_menu);

            // add a button
            builder.setPositiveButton("App Info", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //open App Info
                    Intent intent = new Intent(
                            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // The "package:" URI points the details screen at this app, where the location
                    // permission can be granted by hand.
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                }
            });
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            //finally, show the alert
            builder.show();
            control = false;
            // builder.show() does not block, so the data load starts while the dialog is still
            // open, whichever button is pressed.
            userMatchesAndFetchDataCall();

        }
    }

    public void showUserHasNoPetAlert(String message) {
        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("You don't have a pet!");


        builder.setMessage(message);

        // add a button
        builder.setPositiveButton("Add pet", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent1 = new Intent(MainActivity.this, NewRegisterPetNameActivity.class);
                preferenceManager.putBoolean("addNewPet", true);
                preferenceManager.putString("KEY_CAME_FROM2", "jordanBlake");
                String[] S = null;
                preferenceManager.putStringArray("selectedHashtagTitlesArray", S);
                preferenceManager.putStringArray("selectedHashtagGuidesArray", S);
                preferenceManager.putStringArray("selectedHashtagIconsArray", S);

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
                startActivity(intent1);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        //finally, show the alert
        builder.show();
    }

    public void showUpdateVersionPopUp() {
        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("New version available");

        builder.setMessage("Please update application for better usage.");
        // add a button
        builder.setPositiveButton("Update now", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String appName = getPackageName();//your application package name
                try {
                    // The market: scheme opens the store app. When no activity handles it, the
                    // store's web page opens instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                }

            }
        });
        // A value of 1 forces the update: there is no skip button, and back or an outside tap
        // cannot dismiss the dialog. Any other value allows skipping.
        if (preferenceManager.getInt("KEY_INSTRUCTIONS_FORCE_UPDATE_VERSION") == 1) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton(R.string.skip, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.setCancelable(true);
        }
        //finally, show the alert
        builder.show();
    }

    /**
     * Performs the same preference reset as the "Add pet" button in showUserHasNoPetAlert, so the
     * registration flow starts without the previous pet's name, counts, hashtags or images. Keep
     * the two in step.
     */
    public void gotoAddPet() {
        Intent intent = new Intent(MainActivity.this, NewRegisterPetNameActivity.class);
        preferenceManager.putBoolean("addNewPet", true);
        preferenceManager.putString("KEY_CAME_FROM2", "jordanBlake");
        String[] S = null;
        preferenceManager.putStringArray("selectedHashtagTitlesArray", S);
        preferenceManager.putStringArray("selectedHashtagGuidesArray", S);
        preferenceManager.putStringArray("selectedHashtagIconsArray", S);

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
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * Saves the latest coordinates to preferences before any request, because getDistance reads
     * them back from there. usersForSwipeIsCalled is a Boolean and must be set before this runs,
     * since it is unboxed here.
     */
    private void updateLocationUI2() {
        alt = latitude2;
        lon = longitude2;
        // String concatenation uses Double.toString. For example, 41.0082 becomes "41.0082", but
        // 0.0001 becomes "1.0E-4".
        latitude = "" + latitude2;
        longitude = "" + longitude2;
        Country = getAddress(alt, lon);

        preferenceManager.putString("KEY_LATEST_LONGITUDE", longitude);
        preferenceManager.putString("KEY_LATEST_LATITUDE", latitude);


        // The listed launch-type screens send the update through
        // UpdateLocationResponseLaunchScreen, which loads swipe users only after a successful
        // reply. All other screens send the update and load swipe users at the same time.
        if (cameFrom != null && (cameFrom.equals("LaunchScreenActivity") || cameFrom.equals("PetProfilesActivity") || cameFrom.equals("GoogleLoginActivity") || cameFrom.equals("NewOTP_Activity") || cameFrom.equals("RegisterMainActivity"))) {
            if (!usersForSwipeIsCalled) {
                UpdateLocationResponseLaunchScreen(user_guide1, latitude, longitude);
            }
        } else {
            fetchData.UpdateLocationResponse(user_guide1, latitude, longitude);

            if (!usersForSwipeIsCalled)
                usersForSwipe(user_guide1, token1);
        }
    }


    public void UpdateLocationResponseLaunchScreen(String userGuide, String lat, String longi) {
        String filterLatitude = lat;
        String filterLongitude = longi;
        // a custom filter location replaces the device location
        if (preferenceManager.getBoolean("filterDefault") != null && preferenceManager.getBoolean("filterDefault") != true) {
            if (preferenceManager.getString("filterDistance") != null) {
                filterLatitude = preferenceManager.getString("filterLatitude");
                filterLongitude = preferenceManager.getString("filterLongitude");
            }
        }
        UpdateLocationResponse body = new UpdateLocationResponse(
                userGuide,
                filterLatitude,
                filterLongitude,
                preferenceManager.getString("KEY_NEW_FCM_TOKEN"),
                Helper.getOperatingSystemVersion(),
                Helper.getVersionName(),
                Helper.getDeviceBrand(),
                Helper.getDeviceModel()
        );
        Log.i("jordan UpdateLocationResponse sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(body));
        Log.i("jordan updateLocationAndFcmToken isCalled ", "");
        apiService.updateLocationAndFcmToken(body).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // This only chooses how to log the reply. Whether it succeeded is decided by
                // isSuccessful below.
                if (helper.isJSONValid(response.toString())) {
                    Log.i("jordan UpdateLocationResponse received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("jordan UpdateLocationResponse received response", "" + response.body());

                }
                if (response.isSuccessful()) {
                    // Swipe users load only on a 2xx reply. Error replies and failures chain
                    // nothing further.
                    usersForSwipeLaunchScreen(user_guide1, token1);
                } else {
                    Log.i("jordan MainActivity/updateLocationAndFcmToken: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) + "\nresponse: " + response, "MainActivity/updateLocationAndFcmToken/onResponse");
                    }
                }
            }
            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("jordan MainActivity/updateLocationAndFcmToken/onFailure: ", "Error: " + t);
                // IOExceptions, such as network failures, are only logged on the device. Other
                // throwables are sent to the server log when KEY_INSTRUCTIONS_SAVE_LOG is 1.
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "MainActivity/updateLocationAndFcmToken/onFailure");
                    }
                }
            }
        });
    }


    void progressBar2StatusForFrgmnt1(Boolean status) {
    }

    void yourProfileIsHide() {

    }

    /**
     * Does something only when cameFrom is one of the five listed screens, and then only once. The
     * flag is cleared after the calls start, so repeated location callbacks do not reload matches,
     * likes or area codes. For any other cameFrom the flag stays true.
     */
    public void userMatchesAndFetchDataCall() {
        if (checkUserMatchesAndFetchDataCall) {
            if (cameFrom != null) {
                // This list of screen names must match the one in updateLocationUI2. Otherwise a
                // screen could get the location update but never the initial data load.
                if (cameFrom.equals("LaunchScreenActivity") || cameFrom.equals("PetProfilesActivity") || cameFrom.equals("GoogleLoginActivity") || cameFrom.equals("NewOTP_Activity") || cameFrom.equals("RegisterMainActivity")) {
                    userMatches5WithoutUserInfoLaunchScreen(preferenceManager.getString("currentActivePetGuide"));
                    userLikes(preferenceManager.getString("currentActivePetGuide"));
                    getCountryAreaCodesByShort(Country);
                    checkUserMatchesAndFetchDataCall = false;
                }
            }
        }
    }


    /**
     * Returns the versionName of this app's own package. Flags 0 requests no extra package data.
     */
    private String getCurrentVersion() {
        PackageManager pm = this.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }
        String currentVersion = packageInfo.versionName;
        return currentVersion;
    }


    /**
     * Returns "" until a latest latitude has been stored. The stored values and the pet
     * coordinates must be numeric strings, or parseDouble throws. Both units are floored to whole
     * numbers. For example, 2500 m gives 2.5 km, shown as "2 km", and 1.553 miles, shown as "1
     * mile". Anything under 1000 m gives "Less than 1 km".
     */
    private String getDistance(String currentPetLatitude, String currentPetLongitude) {
        if (preferenceManager.getString("KEY_LATEST_LATITUDE") != null) {
            float[] results = new float[1];
            double latA = Double.parseDouble(currentPetLatitude);
            double lonA = Double.parseDouble(currentPetLongitude);

            double latB = Double.parseDouble(preferenceManager.getString("KEY_LATEST_LATITUDE"));
            double lonB = Double.parseDouble(preferenceManager.getString("KEY_LATEST_LONGITUDE"));
            // a custom filter location replaces the device location
            if (preferenceManager.getBoolean("filterDefault") != null && preferenceManager.getBoolean("filterDefault") != true) {
                if (preferenceManager.getString("filterDistance") != null) {
                    latB = Double.parseDouble(preferenceManager.getString("filterLatitude"));
                    lonB = Double.parseDouble(preferenceManager.getString("filterLongitude"));
                }
            }
            Location.distanceBetween(latA, lonA, latB, lonB, results);

            float distance = results[0] / 1000;
            // 0.000621371192 converts metres to miles. For example, 1609.344 m gives 1.0.
            double y = results[0] * 0.000621371192;

            if (preferenceManager.getBoolean("DISTANCE_IN_MILE")) {
                int count = (int) Math.floor(y);
                if (count == 0) {
                    return Localization.translate("Distance", "Less than 1 mile", currentLanguage);
                } else {
                    return count + " " + Localization.translate("Distance", "mile", currentLanguage);

                }
            } else {
                int count = (int) Math.floor(distance);
                if (count == 0) {
                    return Localization.translate("Distance", "Less than 1 km", currentLanguage);
                } else {
                    return count + " " + "km";

                }
            }
        } else return "";
    }


    /**
     * Expects yyyy-MM-dd, and any parse failure returns "". Under 12 months, both 0 and 1 give "1
     * mo.". For example, 5 months gives "5 mos." and 14 months gives "1 y.o".
     */
    public String getPetAge(String dateOfBirth) {
        if (dateOfBirth != null) {
            try {
                // LocalDate.toString is ISO yyyy-MM-dd, so it parses back with the same pattern.
                String curDate = LocalDate.now() + "";

                DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                LocalDate getBDay = LocalDate.parse(dateOfBirth, dtf);
                LocalDate getCurDay = LocalDate.parse(curDate, dtf);
                Long monthsBetween = ChronoUnit.MONTHS.between(getBDay, getCurDay);
                Long yearsBetween = ChronoUnit.YEARS.between(getBDay, getCurDay);

                if (monthsBetween < 12) {
                    if (monthsBetween == 1 || monthsBetween == 0) return 1 + " mo.";
                    else return monthsBetween + " mos.";
                } else {
                    if (yearsBetween == 1) return yearsBetween + " y.o";
                    else return yearsBetween + " y.o";
                }

            } catch (Exception e) {
                return "";
            }
        } else return "";
    }

    /**
     * Counts whole years only, so 29 years 11 months gives "29 y.o". There is no try here, so a
     * date that is not yyyy-MM-dd throws to the caller.
     */
    public String getSitterAge(String dateOfBirth) {
        if (dateOfBirth != null) {
            String curDate = LocalDate.now() + "";

            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate getBDay = LocalDate.parse(dateOfBirth, dtf);
            LocalDate getCurDay = LocalDate.parse(curDate, dtf);
            Long yearsBetween = ChronoUnit.YEARS.between(getBDay, getCurDay);
            return yearsBetween + " y.o";
        } else return "";
    }

    /**
     * Parses messageTime in the device's default zone, then shifts it by KEY_COUNTRY_TIME_ZONE
     * hours. The result is "dd/MM" when the day of month differs from today's, and "HH:mm" when it
     * matches. An unparseable messageTime returns "".
     */
    public String getLastMessageDate(String messageTime) {
        String timeToDisplay = null;
        try {
            double counteryTimeZone = 0;
            if (preferenceManager.getString("KEY_COUNTRY_TIME_ZONE") != null)
                counteryTimeZone = Double.parseDouble(preferenceManager.getString("KEY_COUNTRY_TIME_ZONE"));

            Instant timestamp = Instant.now();
            System.out.println("jordanhale " + timestamp);

            SimpleDateFormat dateFormatGmt = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date convertedDate = dateFormatGmt.parse(messageTime);
            long time = convertedDate.getTime();

            // shift by the country's time zone offset in hours
            long msUnixTime = (long) (time + counteryTimeZone * 3600000);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new java.util.Date(msUnixTime));
            if (calendar.get(Calendar.DATE) != LocalDate.now().getDayOfMonth()) {
                // Calendar months are zero-based, hence the +1.
                int month = calendar.get(Calendar.MONTH) + 1;
                int date5 = calendar.get(Calendar.DATE);
                String currentMonth1 = month < 10 ? "0" + month : month + "";
                String currentDate1 = date5 < 10 ? "0" + date5 : date5 + "";
                timeToDisplay = currentDate1 + "/" + currentMonth1;
                return timeToDisplay;
            } else {
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                String currentHour1 = hour < 10 ? "0" + hour : hour + "";
                String currentMinute1 = minute < 10 ? "0" + minute : minute + "";
                timeToDisplay = currentHour1 + ":" + currentMinute1;
                return timeToDisplay;
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
