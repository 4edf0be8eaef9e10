package com.evbelix.api.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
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
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.evbelix.api.R;
import com.evbelix.api.models.CardModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.other.GpsTracker;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;
import java.util.ArrayList;
import java.util.Locale;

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
        bottomNavigationBar = (LinearLayout) findViewById(R.id.bottomNavigationBar);
        frameLayout2 = (FrameLayout)findViewById(R.id.frameLayout2);
        frameLayout3 = (FrameLayout)findViewById(R.id.frameLayout3);
        cardsFragmentImage = (ImageView) findViewById(R.id.iwmageView3rqw2);
        likesFragmentImage = (ImageView) findViewById(R.id.iwqmageView3rqqw);
        chatFragmentImage = (ImageView)findViewById(R.id.thirdFrgmtImage);
        profileFragmentImage = (ImageView)findViewById(R.id.fourthFrgmtImage);

        itsSniffedKeepScrollButton = (Button) findViewById(R.id.itsSniffedKeepScroll);

        cardsFragmentLayout = (LinearLayout) findViewById(R.id.birinciLayout);
        likesFragmentLayout = (ConstraintLayout) findViewById(R.id.ikinciLayout);
        chatFragmentLayout = (RelativeLayout) findViewById(R.id.ucuncuLayout);
        profileFragmentLayout = (FrameLayout) findViewById(R.id.dorduncuLayout);
        fourthFragmentProgressBar = (ProgressBar) findViewById(R.id.fourthFragmentProgressBar);
        frameLayout = (FrameLayout)findViewById(R.id.frameLayout);
        messages_balloon = findViewById(R.id.messages_balloon);
        likes_count = (TextView) findViewById(R.id.likes_count);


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

}
