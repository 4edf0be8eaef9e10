/*
 * Admin screen that queries users through a filter form, lists them, previews one user's pet and
 * owner card, and sends bulk push notifications and chat messages to the listed users. onCreate
 * wires radio groups, spinners and text fields to instance fields, and getAllUsersWithFilters
 * packs them into one request. The response refills allUsersFcm and
 * snifferMatchesFuidsAndGuidsList, which the notification and message senders then walk one entry
 * per tick on the shared handler. userInfo loads one user, stores the details in
 * PreferenceManager, reads them back into preview fields and shows the card; previewPetInfo,
 * previewSitterInfo, OnTouchEvent and showProgress then switch profiles and images. Spinner lists
 * come from getCountryAreaCodes, getCities and breed arrays stored in preferences, and each
 * spinner adapter hides its last item so it can serve as a hint.
 */
package com.evbelix.api.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.adapters.ConversationsAdapterForUaAnimals;
import com.evbelix.api.models.AllUsersForUaAnimalsModel;
import com.evbelix.api.models.GetAllUsersWithFiltersModel;
import com.evbelix.api.models.GetCitiesModel;
import com.evbelix.api.models.GetCountryAreaCodesModel;
import com.evbelix.api.models.NotificationModel;
import com.evbelix.api.models.SnifferMatchesFuidsAndGuids;
import com.evbelix.api.models.UserInfoModel;
import com.evbelix.api.models.UserMatches5WithoutUserInfoModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.responses.GetAllUsersWithFiltersResponse;
import com.evbelix.api.responses.GetCitiesResponse;
import com.evbelix.api.responses.SetFirstMessageResponse;
import com.evbelix.api.responses.SetLastMessageResponse;
import com.evbelix.api.responses.SetMessageIsReadResponse;
import com.evbelix.api.responses.UserInfoResponse;
import com.evbelix.api.responses.UserMatchesResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdminActivity2 extends AppCompatActivity {
    private ListView list;
    private FrameLayout close;
    private Spinner spinner, spinner2, citySpinner, petBreedSpinner, petTypeSpinner;
    /**
     * Gates shared by listeners and requests. Each spinner flag becomes true only after the user
     * taps the matching TextView, so the onItemSelected call fired when the hint item is first
     * selected does not change any filter. checkButton stays false while a filter request is in
     * flight, which blocks a second request. userMatchesIsCalled starts true and is checked by
     * sendMessagesToAllUsers2.
     */
    private boolean checkSpinner = false, checkPetBreedSpinner = false, checkPetTypeSpinner = false, checkSpinner2 = false,
            checkButton = true, userMatchesIsCalled = true, checkCitySpinner = false;
    /**
     * Filter codes sent as strings in the filter request. 0 always means the filter is off; the
     * radio listeners in onCreate set 1 or 2, and the meaning of each value depends on the button,
     * not on the number itself.
     */
    private int fcm = 0, hasPet = 0, petLike = 0, location = 0, unicorn = 0, deleteAtUAnimals = 0, snifferMatch = 0,
            canLikeAgain = 0, userAbout = 0, petAbout = 0, userHasHashtags = 0, petHasHashtags = 0;
    /**
     * Text filters sent with the query, where an empty string leaves the filter off. lat and lng
     * come from preferences in onCreate and onRestart, lastUpdateDate is built by
     * decreaseDaysToDate, and userFcm holds the token handled by the current notification tick.
     */
    private String userGender = "", userFcm = "", petGender = "", operatingSystem = "", profileType = "", countryGuid = "", cityGuid = "",
            lat = "", lng = "", petBreedForFilter = "", lastUpdateDate = "";
    private EditText passwordEditText, userImagesLessThanEditText, petImagesLessThanEditText, userAgeUpperEditText,
            userAgeLowerEditText, petAgeUpperEditText, petAgeLowerEditText, distanceEditText;
    private TextView sumOfUsersTextView, locationTextView, sendMessagesTextView,
            sendNotificationsTextView, sumOfUsersWillBeReceiveMessageTextView, sumOfUsersWillBeNotifiedTextView;
    private Button getUsersButton;
    private ProgressBar progressBar;
    /**
     * Parallel lists: index n of countryNamesArray belongs to index n of countryGuidsArray, and
     * the city lists follow the same rule, so a spinner position maps straight to a guid.
     * allUsersFcm holds one token per listed user and may contain null or empty entries.
     */
    private List<String> countryNamesArray, countryGuidsArray, cityNamesArray, cityGuidsArray, countOfDaysArray, allUsersFcm;
    /**
     * Filled in parallel by userMatches5WithoutUserInfo: index n of the fuid list and index n of
     * the match guid list describe the same match.
     */
    private List<String> allUsersFuid, allFuidForMatchedUsersWithSnifferTeam, allMatchGuidsForMatchedUsersWithSnifferTeam;
    /**
     * One entry per listed user, pairing that user's fuid with a match guid.
     * sendMessagesToAllUsers2 walks this list, and the replacement comes from
     * getAllUsersWithFilters or setAllUsersFuid.
     */
    private List<SnifferMatchesFuidsAndGuids> snifferMatchesFuidsAndGuidsList;
    private ArrayList<AllUsersForUaAnimalsModel> allUsersForUaAnimalsModels;
    private View filterForAllUsersLayout, notificationsForAllUsersLayout, messagesForAllUsersLayout, previewLayout;
    /**
     * Breed titles and guids for the chosen pet type, read from preferences. The breed spinner
     * indexes both arrays with the same position, so they must be equal in length.
     */
    String[] breedTitlesArray, breedGuidesArray;
    private FrameLayout sendReport;
    private TableLayout stk;
    private PreferenceManager preferenceManager;
    /**
     * handler runs both bulk-send loops on the main thread. A queued callback stays pending until
     * it runs or removeCallbacks drops it.
     */
    private Handler handler = new Handler(), handler2;
    private Runnable runnable, runnable2;
    private ApiService apiService;
    private Helper helper;
    private Dialog loginDialog;
    /**
     * Set in onCreate and returned by getInstance, so the latest created screen is reachable from
     * outside the class.
     */
    static AdminActivity2 instance;
    /**
     * Progress state of the two bulk senders. sum, counter and notificationIndex belong to
     * notifications; sum2, counter2 and i belong to messages. Each send resets its own set before
     * it starts.
     */
    private int sum = 0, sum2 = 0, counter2 = 0, counter = 0, i = 0, notificationIndex = 0;
    private RequestQueue requestQueue;
    /**
     * Counts of FCM replies, split by the failure field of each reply; pushNotification prints
     * them when every reply has arrived.
     */
    private int notificationReceivedCounter = 0, notificationDidNotReceiveCounter = 0;
    // Preview layout
    ImageView predislike_cardsFragment, prelike_cardsFragment,
            presuperLike_cardsFragment, smallInfo, dot1, dot2, dot3, dot4, smallDot1,
            smallDot2, smallDot3, smallDot4, previewGoBackToCards, info;

    ImageView cardImage, smallImageView;
    String receiverUid, senderUid, distance, user_opposite_pet_guid;
    private String matchGuide, reportMessage;
    String petProfileImage, sitterProfileImage, petFirstImage, petSecondImage, petThirdImage, sitterFirstImage,
            sitterSecondImage, sitterThirdImage;
    String[] sitterHashtagTitles, sitterHashtagIcons, petHashtagTitles, petHashtagIcons;
    TextView reportTextView, previewPetOrSitterAbout, petNameTextView, sitterNameTextView, smallPetNameTextView2,
            smallSitterNameTextView, previewSitterInfo, previewPetInfo, sitterGenderAndAgeTextView,
            smallSitterGenderAndAgeTextView, petTypeAndBreedAndAgeTextView, smallPetTypeAndBreedAndAgeTextView,
            distanceTextView, smallDistanceTextView;
    String petName, petType, petAge2, petBreed, petGender2, petAbout2, sitterName, sitterGender, sitterAge, sitterAbout;
    private ConstraintLayout parentLayout;
    private View cardLayout, smallCardLayout;
    View cardView;
    int petImageCount, sitterImageCount;
    Bitmap image;
    Spinner reportBlockSpinner;
    private FrameLayout report1, report2, report3, report4, report5, report6;

    private FlexboxLayout flexboxLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin2);
        // Set before the rest of setup so getInstance returns this screen from the moment it is
        // created.
        instance = this;
        preferenceManager = new PreferenceManager(getApplicationContext());
        // One ApiService is built from the shared Retrofit instance; every request method in the
        // class goes through it.
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        helper = new Helper();

        spinner = findViewById(R.id.spinner_AdminActivityForUaAnimals);
        citySpinner = findViewById(R.id.citySpinner_AdminActivityForUaAnimals);
        petBreedSpinner = findViewById(R.id.petBreedSpinner_AdminActivityForUaAnimals);
        petTypeSpinner = findViewById(R.id.petTypeSpinner_AdminActivityForUaAnimals);
        spinner2 = findViewById(R.id.spinner2_AdminActivityForUaAnimals);
        passwordEditText = findViewById(R.id.passwordEditText_AdminActivityForUaAnimals);
        userImagesLessThanEditText = findViewById(R.id.userImagesLessThanEditText_AdminActivityForUaAnimals);
        petImagesLessThanEditText = findViewById(R.id.petImagesLessThanEditText_AdminActivityForUaAnimals);
        userAgeLowerEditText = findViewById(R.id.userAgeLowerEditText_AdminActivityForUaAnimals);
        userAgeUpperEditText = findViewById(R.id.userAgeUpperEditText_AdminActivityForUaAnimals);
        petAgeLowerEditText = findViewById(R.id.petAgeLowerEditText_AdminActivityForUaAnimals);
        petAgeUpperEditText = findViewById(R.id.petAgeUpperEditText_AdminActivityForUaAnimals);
        distanceEditText = findViewById(R.id.distanceEditText_AdminActivityForUaAnimals);
        sumOfUsersTextView = findViewById(R.id.sumOfUsersTextView_AdminActivityForUaAnimals);
        sumOfUsersWillBeNotifiedTextView = findViewById(R.id.sumOfUsersWillBeNotifiedTextView_AdminActivityForUaAnimals);
        sumOfUsersWillBeReceiveMessageTextView = findViewById(R.id.sumOfUsersWillBeReceiveMessageTextView_AdminActivityForUaAnimals);
        progressBar = findViewById(R.id.progressBar_AdminActivityForUaAnimals);
        getUsersButton = findViewById(R.id.getUsersButton_AdminActivityForUaAnimals);
        list = findViewById(R.id.listView);
        filterForAllUsersLayout = findViewById(R.id.filterForAllUsersLayout);
        notificationsForAllUsersLayout = findViewById(R.id.notificationsForAllUsersLayout);
        messagesForAllUsersLayout = findViewById(R.id.messagesForAllUsersLayout);
        sendMessagesTextView = findViewById(R.id.sendMessagesTextView_AdminActivity);
        previewLayout = findViewById(R.id.previewLayout);
        stk = findViewById(R.id.table_main);
        sendNotificationsTextView = findViewById(R.id.sendNotificationsTextView_AdminActivity);
        locationTextView = findViewById(R.id.locationTextView_AdminActivityForUaAnimals);

        // filter radio groups
        RadioGroup fcmRadioGroup = findViewById(R.id.fcmRadioGroup_AdminActivityForUaAnimals);
        RadioGroup canLikeAgainRadioGroup = findViewById(R.id.likeAgainRadioGroup_AdminActivityForUaAnimals);
        RadioGroup user_aboutRadioGroup = findViewById(R.id.userAboutRadioGroup_AdminActivityForUaAnimals);
        RadioGroup pet_aboutRadioGroup = findViewById(R.id.petAboutRadioGroup_AdminActivityForUaAnimals);
        RadioGroup user_have_hashtagsRadioGroup = findViewById(R.id.userHasHashtagsRadioGroup_AdminActivityForUaAnimals);
        RadioGroup pet_have_hashtagsRadioGroup = findViewById(R.id.petHasHashtagsRadioGroup_AdminActivityForUaAnimals);
        RadioGroup hasPetRadioGroup = findViewById(R.id.petRadioGroup_AdminActivityForUaAnimals);
        RadioGroup petLikeRadioGroup = findViewById(R.id.likeRadioGroup_AdminActivityForUaAnimals);
        RadioGroup userGenderRadioGroup = findViewById(R.id.userGenderRadioGroup_AdminActivityForUaAnimals);
        RadioGroup petGenderRadioGroup = findViewById(R.id.petGenderRadioGroup_AdminActivityForUaAnimals);
        RadioGroup operatingSystemRadioGroup = findViewById(R.id.operationSystemRadioGroup_AdminActivityForUaAnimals);
        RadioGroup profileTypeRadioGroup = findViewById(R.id.profileTypeRadioGroup_AdminActivityForUaAnimals);
        RadioGroup deletedAtApp = findViewById(R.id.uaAnimalsRadioGroup_AdminActivityForUaAnimals);
        RadioGroup locationRadioGroup = findViewById(R.id.locationRadioGroup_AdminActivity);
        RadioGroup unicornRadioGroup = findViewById(R.id.unicornRadioGroup_AdminActivity);
        RadioGroup snifferMatchRadioGroup = findViewById(R.id.snifferMatchRadioGroup_AdminActivityForUaAnimals);


        TextView countryTextView = findViewById(R.id.countryTextView_AdminActivityForUaAnimals);
        TextView cityTextView = findViewById(R.id.cityTextView_AdminActivityForUaAnimals);
        TextView petBreedTextView = findViewById(R.id.petBreedTextView_AdminActivityForUaAnimals);
        TextView petTypeTextView = findViewById(R.id.petTypeTextView_AdminActivityForUaAnimals);
        TextView lastUpdateTextView = findViewById(R.id.lastUpdateTextView_AdminActivityForUaAnimals);
        ImageView filterImageView = findViewById(R.id.filterImageView_AdminActivityForUaAnimals);
        ImageView messageImageView = findViewById(R.id.messageImageView_AdminActivityForUaAnimals);
        ImageView notificationImageView = findViewById(R.id.notificationImageView_AdminActivityForUaAnimals);
        Button applyButton = findViewById(R.id.applyButton_AdminActivityForUaAnimals);
        Button notificationsDoneButton = findViewById(R.id.notificationsDoneButton_AdminActivityForUaAnimals);
        Button messagesDoneButton = findViewById(R.id.messagesDoneButton_AdminActivityForUaAnimals);
        Button sendNotificationsButton = findViewById(R.id.sendNotificationsButton_AdminActivity);
        Button sendMessagesButton = findViewById(R.id.sendMessagesButton_AdminActivity);

        EditText messageEditText = findViewById(R.id.messageEditText_AdminActivity);
        EditText notificationTitleEditText = findViewById(R.id.notificationTitleEditText_AdminActivity);
        EditText notificationBodyEditText = findViewById(R.id.notificationBodyEditText_AdminActivity);

        // The lists are created before the requests at the end of onCreate, because those
        // responses append to them.
        countryNamesArray = new ArrayList<>();
        countryGuidsArray = new ArrayList<>();
        cityNamesArray = new ArrayList<>();
        cityGuidsArray = new ArrayList<>();
        countOfDaysArray = new ArrayList<>();
        allUsersFcm = new ArrayList<>();
        allUsersFuid = new ArrayList<>();
        allFuidForMatchedUsersWithSnifferTeam = new ArrayList<>();
        allMatchGuidsForMatchedUsersWithSnifferTeam = new ArrayList<>();
        snifferMatchesFuidsAndGuidsList = new ArrayList<>();



        // Restores a location chosen earlier. When a city name is stored, its latitude and
        // longitude become the distance filter's centre and the filter panel opens so the admin
        // sees it.
        if (preferenceManager.getString("KEY_FILTER_CITY2_FOR_ADMIN") != null) {
            locationTextView.setText(preferenceManager.getString("KEY_FILTER_CITY2_FOR_ADMIN"));
            lat = preferenceManager.getString("KEY_FILTER_LATITUDE2_FOR_ADMIN");
            lng = preferenceManager.getString("KEY_FILTER_LONGITUDE2_FOR_ADMIN");
            filterForAllUsersLayout.setVisibility(View.VISIBLE);
        }


        // fcm code: 0 for any user, 1 for the does-not-have-token button, 2 for the has-token
        // button.
        fcmRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.fcmNotMatterRadioButton_AdminActivityForUaAnimals:
                    fcm = 0;
                    break;
                case R.id.doesNotHaveFcmRadioButton_AdminActivityForUaAnimals:
                    fcm = 1;
                    break;
                case R.id.hasFcmRadioButton_AdminActivityForUaAnimals:
                    fcm = 2;
                    break;
            }
        });

        // canLikeAgain is either 0 (off) or 1; this group has no third state.
        canLikeAgainRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.canLikeAgainNotMatterRadioButton_AdminActivityForUaAnimals:
                    canLikeAgain = 0;
                    break;
                case R.id.canLikeAgainRadioButton_AdminActivityForUaAnimals:
                    canLikeAgain = 1;
                    break;
            }
        });

        // userAbout is 0 (off) or 1 for the button that asks for users with an about text.
        user_aboutRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.userAboutNotMatterRadioButton_AdminActivityForUaAnimals:
                    userAbout = 0;
                    break;
                case R.id.userAboutRadioButton_AdminActivityForUaAnimals:
                    userAbout = 1;
                    break;
            }
        });

        // petAbout uses the same 0/1 scheme as userAbout, applied to the pet's about text.
        pet_aboutRadioGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            switch (checkedId) {
                case R.id.petAboutNotMatterRadioButton_AdminActivityForUaAnimals:
                    petAbout = 0;
                    break;
                case R.id.petAboutRadioButton_AdminActivityForUaAnimals:
                    petAbout = 1;

                    break;
            }
        });

        // userHasHashtags is 0 (off) or 1 when the user must have hashtags.
        user_have_hashtagsRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.userHasHashtagsNotMatterRadioButton_AdminActivityForUaAnimals:
                    userHasHashtags = 0;
                    break;
                case R.id.userHasHashtagsRadioButton_AdminActivityForUaAnimals:
                    userHasHashtags = 1;

                    break;
            }
        });
        // petHasHashtags is 0 (off) or 1, set by the pet hashtag radio group.
        pet_have_hashtagsRadioGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            switch (checkedId) {
                case R.id.petHasHashtagsNotMatterRadioButton_AdminActivityForUaAnimals:
                    petHasHashtags = 0;
                    break;
                case R.id.petHasHashtagsRadioButton_AdminActivityForUaAnimals:
                    petHasHashtags = 1;
                    break;
            }
        });
        // hasPet code: 0 for any user, 1 for users without a pet, 2 for users with a pet.
        hasPetRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.petNotMatterRadioButton_AdminActivityForUaAnimals:
                    hasPet = 0;
                    break;
                case R.id.doesNotHavePetRadioButton_AdminActivityForUaAnimals:
                    hasPet = 1;
                    break;
                case R.id.hasPetRadioButton_AdminActivityForUaAnimals:
                    hasPet = 2;
                    break;
            }
        });


        // petLike code: 0 for off; the two like buttons map to 1 and 2 in the order their ids
        // appear here.
        petLikeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.likeNotMatterRadioButton_AdminActivityForUaAnimals:
                    petLike = 0;
                    break;
                case R.id.didNotLikeRadioButton_AdminActivityForUaAnimals:
                    petLike = 1;
                    break;
                case R.id.notLikedRadioButton_AdminActivityForUaAnimals:
                    petLike = 2;
                    break;
            }
        });


        // The gender text is sent exactly as set here, so these strings must match what the server
        // stores; an empty string means any gender.
        userGenderRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.userGenderNotMatterRadioButton_AdminActivityForUaAnimals:
                    userGender = "";
                    break;
                case R.id.maleRadioButton_AdminActivityForUaAnimals:
                    userGender = "Male";
                    break;
                case R.id.femaleRadioButton_AdminActivityForUaAnimals:
                    userGender = "Female";
                    break;
                case R.id.otherRadioButton_AdminActivityForUaAnimals:
                    userGender = "Other";
                    break;
                case R.id.preferNotToSayRadioButton_AdminActivityForUaAnimals:
                    userGender = "Prefer not to say";
                    break;
            }
        });

        // Pet gender uses the same rule: the literal text is sent, and an empty string turns the
        // filter off.
        petGenderRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.petGenderNotMatterRadioButton_AdminActivityForUaAnimals:
                    petGender = "";
                    break;
                case R.id.girlRadioButton_AdminActivityForUaAnimals:
                    petGender = "Girl";
                    break;
                case R.id.boyRadioButton_AdminActivityForUaAnimals:
                    petGender = "Boy";
                    break;
                case R.id.petOtherRadioButton_AdminActivityForUaAnimals:
                    petGender = "Other";
                    break;
            }
        });

        // Operating system filter: "iOS" or "Android" is sent verbatim, and an empty string means
        // any system.
        operatingSystemRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.operatingSystemNotMatterRadioButton_AdminActivityForUaAnimals:
                    operatingSystem = "";
                    break;
                case R.id.iosRadioButton_AdminActivityForUaAnimals:
                    operatingSystem = "iOS";
                    break;
                case R.id.androidRadioButton_AdminActivityForUaAnimals:
                    operatingSystem = "Android";
                    break;
            }
        });

        // Profile type filter: "fake" or "real" is sent as given, and an empty string means both.
        profileTypeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.profileTypeNotMatterRadioButton_AdminActivityForUaAnimals:
                    profileType = "";
                    break;
                case R.id.fakeRadioButton_AdminActivityForUaAnimals:
                    profileType = "fake";
                    break;
                case R.id.realRadioButton_AdminActivityForUaAnimals:
                    profileType = "real";
                    break;
            }
        });

        // deleteAtUAnimals is 1 for the deleted button and 2 for the not-deleted button, with 0
        // for off. The numbering does not follow the button order.
        deletedAtApp.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.deleteAtUaRadioButton_AdminActivityForUaAnimals:
                    deleteAtUAnimals = 1;
                    break;
                case R.id.didNotDeletedAtUaRadioButton_AdminActivityForUaAnimals:
                    deleteAtUAnimals = 2;
                    break;
                case R.id.uaAnimalsNotMatterRadioButton_AdminActivityForUaAnimals:
                    deleteAtUAnimals = 0;
                    break;
            }
        });

        // snifferMatch is 2 for the match button and 1 for the no-match button, with 0 for off.
        // Keep these values in step with what the server expects.
        snifferMatchRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.snifferMatchRadioButton_AdminActivityForUaAnimals:
                    snifferMatch = 2;
                    break;
                case R.id.snifferNotMatchRadioButton_AdminActivityForUaAnimals:
                    snifferMatch = 1;
                    break;
                case R.id.snifferMatchNotMatterRadioButton_AdminActivityForUaAnimals:
                    snifferMatch = 0;
                    break;
            }
        });

        // location code: 0 for off, 1 for users who did not allow location, 2 for users who
        // allowed it.
        locationRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.locationNotMatterRadioButton_AdminActivity:
                    location = 0;
                    break;
                case R.id.didNotAllowRadioButton_AdminActivity:
                    location = 1;
                    break;
                case R.id.allowedRadioButton_AdminActivity:
                    location = 2;
                    break;
            }
        });
        // unicorn code: 0 for off, 1 for users without one, 2 for users with one.
        unicornRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.unicornNotMatterRadioButton_AdminActivity:
                    unicorn = 0;
                    break;
                case R.id.hasNotUnicornRadioButton_AdminActivity:
                    unicorn = 1;
                    break;
                case R.id.hasUnicornRadioButton_AdminActivity:
                    unicorn = 2;
                    break;
            }
        });


        // checkButton makes repeated taps harmless while a request is pending. The table, count
        // and list are cleared before the request so old results never show next to the spinner;
        // the response callbacks set checkButton back to true.
        getUsersButton.setOnClickListener(view -> {
            if (checkButton) {
                checkButton = false;
                // The button3 background marks the button as busy; the response handlers restore
                // the ic_rectangle_305 background.
                getUsersButton.setBackground(getDrawable(R.drawable.button3));
                stk.removeAllViews();
                sumOfUsersTextView.setText("");
                progressBar.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
                getAllUsersWithFilters();
            }
        });
        // Opening the filter panel only changes visibility. The filter values already live in
        // fields that the listeners set on every change.
        filterImageView.setOnClickListener(view -> filterForAllUsersLayout.setVisibility(View.VISIBLE));
        // Apply only hides the panel, because every control has already written its value; nothing
        // is sent until getUsersButton is tapped.
        applyButton.setOnClickListener(view -> filterForAllUsersLayout.setVisibility(View.GONE));
        notificationImageView.setOnClickListener(view -> {
            notificationLayoutShow();
        });
        messageImageView.setOnClickListener(view -> {
            messagesLayoutShow();
        });
        notificationsDoneButton.setOnClickListener(view -> notificationsForAllUsersLayout.setVisibility(View.GONE));
        messagesDoneButton.setOnClickListener(view -> messagesForAllUsersLayout.setVisibility(View.GONE));
        // Sends to whatever allUsersFcm holds at tap time, which is the latest query result or a
        // list passed to setAllUsersFcm, using the current title and body text.
        sendNotificationsButton.setOnClickListener(view -> {
            sendNotificationToAllUsers2(allUsersFcm, notificationTitleEditText.getText().toString(), notificationBodyEditText.getText().toString());
        });
        // Sends the typed text to every entry in snifferMatchesFuidsAndGuidsList as it stands at
        // tap time.
        sendMessagesButton.setOnClickListener(view -> {
            Toast.makeText(this, "sendMessagesButton", Toast.LENGTH_SHORT).show();
            sendMessagesToAllUsers2(snifferMatchesFuidsAndGuidsList, messageEditText.getText().toString());

        });

        // The flag is set before the dropdown opens, so only this user-started selection reaches
        // the country listener.
        countryTextView.setOnClickListener(v -> {
            checkSpinner = true;
            spinner.performClick();
        });

        cityTextView.setOnClickListener(v -> {
            checkCitySpinner = true;
            citySpinner.performClick();
        });


        // Writes cameFrom to preferences and opens MapsActivity. onRestart reads the location
        // stored under the filter keys when this screen comes back.
        locationTextView.setOnClickListener(view -> {
            preferenceManager.putString("cameFrom", "AdminActivity2");
            startActivity(new Intent(AdminActivity2.this, MapsActivity.class));
        });

        petBreedTextView.setOnClickListener(v -> {
            checkPetBreedSpinner = true;
            petBreedSpinner.performClick();

        });

        petTypeTextView.setOnClickListener(v -> {
            checkPetTypeSpinner = true;
            petTypeSpinner.performClick();
        });
        lastUpdateTextView.setOnClickListener(v -> {
            checkSpinner2 = true;
            spinner2.performClick();
        });

        // A real country pick shows its name, stores its guid and reloads the city list. Position
        // 0 is "All Countries" with guid "", so picking it calls getCities with an empty guid.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (checkSpinner) {
                    System.out.println("getUsersButton " + countryNamesArray.get(position));
                    System.out.println("getUsersButton " + countryGuidsArray.get(position));
                    System.out.println("getUsersButton ");
                    countryTextView.setText(countryNamesArray.get(position));
                    countryGuid = countryGuidsArray.get(position);
                    getCities(countryGuid);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The size check rejects the hidden hint. With five cities, cityNamesArray holds
                // six names, the adapter reports six items, and the hint sits at position 6.
                // getCities selects 6 again after a later country change while the flag is still
                // true, and 6 < 6 fails, so the city fields stay as they were.
                if (checkCitySpinner && position < cityNamesArray.size()) {
                    cityTextView.setText(cityNamesArray.get(position));
                    cityGuid = cityGuidsArray.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Hint adapter: getCount reports one item fewer than it holds, so the last item ("Help
        // text") never appears in the dropdown. setSelection(getCount()) can still select it, and
        // getView blanks that row's text and shows it as a hint. With six items, getCount returns
        // 5 and position 5 shows "Help text" as the hint.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                // Only the selected-view row at the hidden index matches here. getItem(getCount())
                // still reaches the hint because the underlying list keeps it.
                if (position == getCount()) {
                    ((TextView) v.findViewById(android.R.id.text1)).setTextSize(20);
                    ((TextView) v.findViewById(android.R.id.text1)).setText("");
                    ((TextView) v.findViewById(android.R.id.text1)).setHint(getItem(getCount())); //"Hint to be displayed"
                }
                return v;
            }

            @Override
            public int getCount() {
                return super.getCount() - 1;
            }
        };
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        arrayAdapter.add("All");
        arrayAdapter.add("Cat");
        arrayAdapter.add("Dog");
        arrayAdapter.add("Bird");
        arrayAdapter.add("Exotic");
        arrayAdapter.add("Help text");
        petTypeSpinner.setAdapter(arrayAdapter);
        // getCount is 5 here, so position 5, the hidden "Help text", becomes the initial selection
        // and the spinner shows the hint.
        petTypeSpinner.setSelection(arrayAdapter.getCount()); //display hint;
        petTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each pet type change clears the previous breed filter, arrays and label first,
                // so a breed from another type cannot stay in the query.
                if (checkPetTypeSpinner) {
                    petBreedForFilter = "";
                    breedTitlesArray = null;
                    breedGuidesArray = null;
                    petBreedTextView.setText("");
                    String selectedItem = parent.getItemAtPosition(position).toString();
                    petTypeTextView.setText(selectedItem);
                    // "All" removes the breed filter and detaches the breed spinner's adapter, so
                    // no breed list is left to pick from.
                    if (selectedItem.equals("All")) {
                        checkPetBreedSpinner = false;
                        petBreedForFilter = "";
                        breedTitlesArray = null;
                        breedGuidesArray = null;
                        petBreedSpinner.setAdapter(null);

                    } else {

                        switch (selectedItem) {
                            case "Cat":
                                // Each case lowers checkPetBreedSpinner so the hint selection on
                                // the new breed adapter does not write a breed; the user must tap
                                // the breed label again.
                                checkPetBreedSpinner = false;
                                breedTitlesArray = preferenceManager.getStringArray("catBreedTitles");
                                breedGuidesArray = preferenceManager.getStringArray("catBreedGuides");
                                break;
                            case "Dog":
                                checkPetBreedSpinner = false;
                                breedTitlesArray = preferenceManager.getStringArray("dogBreedTitles");
                                breedGuidesArray = preferenceManager.getStringArray("dogBreedGuides");
                                break;
                            case "Bird":
                                checkPetBreedSpinner = false;
                                breedTitlesArray = preferenceManager.getStringArray("birdBreedTitles");
                                breedGuidesArray = preferenceManager.getStringArray("birdBreedGuides");
                                break;
                            case "Exotic":
                                checkPetBreedSpinner = false;
                                breedTitlesArray = preferenceManager.getStringArray("exoticBreedTitles");
                                breedGuidesArray = preferenceManager.getStringArray("exoticBreedGuides");
                                break;
                        }
                        // Picking a type alone already sets the breed filter to that type's first
                        // breed guid, until the user picks another breed.
                        petBreedForFilter = breedGuidesArray[0];

                        ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(AdminActivity2.this, android.R.layout.simple_spinner_dropdown_item) {
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent) {
                                View v = super.getView(position, convertView, parent);
                                if (position == getCount()) {
                                    ((TextView) v.findViewById(android.R.id.text1)).setTextSize(20);
                                    ((TextView) v.findViewById(android.R.id.text1)).setText("");
                                    ((TextView) v.findViewById(android.R.id.text1)).setHint(getItem(getCount())); //"Hint to be displayed"
                                }
                                return v;
                            }

                            @Override
                            public int getCount() {
                                return super.getCount() - 1;
                            }
                        };
                        arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // Breed titles come first and the hint goes last, so adapter position n
                        // matches breedTitlesArray[n] and breedGuidesArray[n].
                        arrayAdapter2.addAll(breedTitlesArray);
                        arrayAdapter2.add("Help text");
                        petBreedSpinner.setAdapter(arrayAdapter2);
                        petBreedSpinner.setSelection(arrayAdapter2.getCount()); //display hint;
                        // Reads both arrays with the same position, which holds only while titles
                        // and guids are the same length.
                        petBreedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                if (checkPetBreedSpinner) {
                                    petBreedTextView.setText(breedTitlesArray[position]);
                                    petBreedForFilter = breedGuidesArray[position];
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Day offsets offered for the last-update filter. The strings are parsed back to int when
        // one is picked.
        countOfDaysArray.add("0");
        countOfDaysArray.add("1");
        countOfDaysArray.add("2");
        countOfDaysArray.add("3");
        countOfDaysArray.add("4");
        countOfDaysArray.add("5");
        countOfDaysArray.add("6");
        countOfDaysArray.add("7");
        countOfDaysArray.add("8");
        countOfDaysArray.add("9");
        countOfDaysArray.add("10");
        countOfDaysArray.add("20");
        countOfDaysArray.add("30");
        countOfDaysArray.add("60");


        ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                if (position == getCount()) {
                    ((TextView) v.findViewById(android.R.id.text1)).setTextSize(20);
                    ((TextView) v.findViewById(android.R.id.text1)).setText("");
                    ((TextView) v.findViewById(android.R.id.text1)).setHint(getItem(getCount())); //"Hint to be displayed"
                }
                return v;
            }

            @Override
            public int getCount() {
                return super.getCount() - 1;
            }
        };
        arrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        arrayAdapter3.addAll(countOfDaysArray);
        arrayAdapter3.add("Help text");
        spinner2.setAdapter(arrayAdapter3);
        // Fourteen offsets plus the hint make fifteen items; getCount returns 14, so selecting 14
        // shows the hint.
        spinner2.setSelection(arrayAdapter3.getCount()); //display hint;
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: position 7 holds "7", so the label reads "7 days ago" and
                // lastUpdateDate becomes today minus seven days, in the format decreaseDaysToDate
                // gives.
                if (checkSpinner2) {
                    lastUpdateTextView.setText(countOfDaysArray.get(position) + " days ago");
                    int countOfDays = Integer.parseInt(countOfDaysArray.get(position));
                    lastUpdateDate = decreaseDaysToDate(new Date(), -countOfDays);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Two requests start with the screen: the match list used by the message sender and the
        // country list for the country spinner.
        userMatches5WithoutUserInfo();
        getCountryAreaCodes();

        new FetchData(AdminActivity2.this).fetchInstructions();

        // preview layout
        flexboxLayout = findViewById(R.id.dsfdsfsd);
        cardLayout = findViewById(R.id.cardLayout_previewActivity);
        smallCardLayout = findViewById(R.id.smallCardLayout_previewActivity);
        parentLayout = findViewById(R.id.parentLayout_previewActivity);
        cardImage = findViewById(R.id.imageView);
        reportBlockSpinner = findViewById(R.id.reportBlockSpinner_PreviewActivity);
        smallImageView = findViewById(R.id.smallImageView);
        previewGoBackToCards = findViewById(R.id.previewGoBackToCards);
        dot1 = findViewById(R.id.dot1);
        dot2 = findViewById(R.id.dot2);
        dot3 = findViewById(R.id.dot3);
        dot4 = findViewById(R.id.dot4);
        smallDot1 = findViewById(R.id.smallDot1);
        smallDot2 = findViewById(R.id.smallDot2);
        smallDot3 = findViewById(R.id.smallDot3);
        smallDot4 = findViewById(R.id.smallDot4);
        info = findViewById(R.id.infoItem);
        smallInfo = findViewById(R.id.smallInfoItem);
        petNameTextView = findViewById(R.id.petNameCard);
        previewPetInfo = findViewById(R.id.previewPetInfo);
        previewSitterInfo = findViewById(R.id.previewSitterInfo);
        previewPetOrSitterAbout = findViewById(R.id.previewPetOrSitterAbout);
        reportTextView = findViewById(R.id.reportTextView);
        smallPetNameTextView2 = findViewById(R.id.smallPetNameCard);
        sitterNameTextView = findViewById(R.id.sitterNameCard);
        smallSitterNameTextView = findViewById(R.id.smallSitterNameCard);
        sitterGenderAndAgeTextView = findViewById(R.id.item_sitterGenderAndAge);
        smallSitterGenderAndAgeTextView = findViewById(R.id.smallitem_sitterGenderAndAge);
        petTypeAndBreedAndAgeTextView = findViewById(R.id.item_cinsiAndCinsiyetiAndYas);
        smallPetTypeAndBreedAndAgeTextView = findViewById(R.id.smallitem_cinsiAndCinsiyetiAndYas);
        distanceTextView = findViewById(R.id.item_mesafe);
        smallDistanceTextView = findViewById(R.id.smallitem_mesafe);
        cardView = findViewById(R.id.cardLayout_previewActivity);

        // One listener class serves both image views. Both read the shared index2, index3 and
        // checkPet, so the large and small cards stay on the same image.
        cardImage.setOnTouchListener(new OnTouchEvent());
        smallImageView.setOnTouchListener(new OnTouchEvent());

        // The info icon swaps the large card for the small details card; smallInfo below swaps
        // them back.
        info.setOnClickListener(view -> {
            cardLayout.setVisibility(View.INVISIBLE);
            smallCardLayout.setVisibility(View.VISIBLE);
        });
        smallInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardLayout.setVisibility(View.VISIBLE);
                smallCardLayout.setVisibility(View.INVISIBLE);
            }
        });
        // Going back to the cards also resets the preview to the pet profile and its first image
        // through previewPetInfo.
        previewGoBackToCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardLayout.setVisibility(View.VISIBLE);
                smallCardLayout.setVisibility(View.INVISIBLE);
                previewPetInfo();
            }
        });

        // The report label only opens the dropdown of reportBlockSpinner.
        reportTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportBlockSpinner.performClick();
            }
        });

        previewPetInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previewPetInfo();
            }
        });
        previewSitterInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previewSitterInfo();
            }
        });


    }


    /**
     * Returns the screen stored by the last onCreate, or null before any has run.
     */
    public static AdminActivity2 getInstance() {
        return instance;
    }

    /**
     * Loads the country list into the parallel name and guid lists and attaches a hint adapter to
     * the country spinner. It is called once from onCreate, and the lists are not cleared first.
     */
    private void getCountryAreaCodes() {
        Log.i("jordan getCountryAreaCodes isCalled ", "");

        apiService.getCountryAreaCodes().enqueue(new Callback<List<GetCountryAreaCodesModel>>() {
            @Override
            public void onResponse(Call<List<GetCountryAreaCodesModel>> call, Response<List<GetCountryAreaCodesModel>> response) {
                // Logs the body as pretty JSON when the response text passes helper.isJSONValid,
                // and as plain text otherwise. Every request method in this class follows this
                // pattern.
                if (helper.isJSONValid(response.toString())) {
                    Log.i("jordan getCountryAreaCodes received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else
                    Log.i("jordan getCountryAreaCodes received response", "" + String.valueOf(response.body()));

                if (response.isSuccessful()) {
                    if (response.body() != null) {


                        // Position 0 is always "All Countries" with an empty guid, so picking it
                        // turns the country filter off.
                        countryNamesArray.add("All Countries");
                        countryGuidsArray.add("");


                        for (int i = 0; i < response.body().size(); i++) {
                            countryNamesArray.add(response.body().get(i).getName());
                            countryGuidsArray.add(response.body().get(i).getCountry_guid());
                        }

                        // The same hidden-hint adapter as the pet type spinner: "Help text" is
                        // added last and hidden from the dropdown.
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(AdminActivity2.this, android.R.layout.simple_spinner_dropdown_item) {
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent) {
                                View v = super.getView(position, convertView, parent);
                                if (position == getCount()) {
                                    ((TextView) v.findViewById(android.R.id.text1)).setTextSize(20);
                                    ((TextView) v.findViewById(android.R.id.text1)).setText("");
                                    ((TextView) v.findViewById(android.R.id.text1)).setHint(getItem(getCount())); //"Hint to be displayed"
                                }
                                return v;
                            }

                            @Override
                            public int getCount() {
                                return super.getCount() - 1;
                            }
                        };
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        arrayAdapter.addAll(countryNamesArray);
                        arrayAdapter.add("Help text");
                        spinner.setAdapter(arrayAdapter);
                        spinner.setSelection(arrayAdapter.getCount()); //display hint;
                    }
                } else {
                    // A non-success response is always logged locally, but FetchData.saveLog runs
                    // only when the KEY_INSTRUCTIONS_SAVE_LOG preference equals 1.
                    Log.i("jordan AdminActivity2/getCountryAreaCodes: Server returned an error:", "\nSentBody: bos" + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: bos" + "\nresponse: " + response, "AdminActivity2/getCountryAreaCodes/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<List<GetCountryAreaCodesModel>> call, Throwable t) {
                Log.i("jordan AdminActivity2/getCountryAreaCodes/onFailure: ", "Error: " + t);
                // IOExceptions are network failures, so they are only logged locally; other
                // throwables also go to FetchData.saveLog when the preference is 1.
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "AdminActivity2/getCountryAreaCodes/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Sends every filter field in one request, rebuilds the list and the two send lists from the
     * response, and re-enables getUsersButton.
     */
    private void getAllUsersWithFilters() {

        // A chosen city replaces the country: when cityGuid is set, the country guid goes out
        // empty, so only the city limits the query.
        String countryGuidForQuery = countryGuid;
        if (!cityGuid.equals("")) {
            countryGuidForQuery = "";
        }

        // Arguments are positional and must keep the constructor's order. Int codes become strings
        // with + "", so fcm 2 is sent as "2".
        GetAllUsersWithFiltersResponse getAllUsersResponse = new GetAllUsersWithFiltersResponse(
                passwordEditText.getText().toString(), countryGuidForQuery, cityGuid, lat, lng, distanceEditText.getText().toString(),
                operatingSystem, profileType, fcm + "", location + "", unicorn + "", hasPet + "", deleteAtUAnimals + "", snifferMatch + "", lastUpdateDate,
                petBreedForFilter, petLike + "", canLikeAgain + "", userGender, petGender, userAbout + "", petAbout + "",
                userHasHashtags + "", petHasHashtags + "", userImagesLessThanEditText.getText().toString(), petImagesLessThanEditText.getText().toString(),
                userAgeLowerEditText.getText().toString(), userAgeUpperEditText.getText().toString(),
                petAgeLowerEditText.getText().toString(), petAgeUpperEditText.getText().toString()
        );
        Log.i("jordan getAllUsers isCalled ", "");
        Log.i("jordan getAllUsers isCalled ", "");

        apiService.getAllUsersWithFilters(getAllUsersResponse).enqueue(new Callback<GetAllUsersWithFiltersModel>() {
            @Override
            public void onResponse(Call<GetAllUsersWithFiltersModel> call, Response<GetAllUsersWithFiltersModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("jordan getAllUsers received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else
                    Log.i("jordan getAllUsers received response", "" + String.valueOf(response.body()));

                // The send lists are cleared only on a successful response, so a failed query
                // leaves the previous recipients in place.
                if (response.isSuccessful()) {
                    allUsersFcm.clear();
                    allUsersFuid.clear();
                    snifferMatchesFuidsAndGuidsList.clear();
                    if (response.body() != null && response.body().getAll_users() != null) {
                        allUsersForUaAnimalsModels = new ArrayList<>();
                        // Walks the users from last to first, so the list shows the server's order
                        // reversed, and allUsersFcm and the match list follow the same reversed
                        // order.
                        for (int i = response.body().getAll_users().size() - 1; i > -1; i--) {
                            List<String> user_images = new ArrayList<>();
                            List<String> user_pet_images = new ArrayList<>();
                            // Collects the user's image names. When there are none, a fixed
                            // default image name is used, so the list always has at least one
                            // entry.
                            if (response.body().getAll_users().get(i).getUser_images() != null && response.body().getAll_users().get(i).getUser_images().size() > 0) {
                                for (int j = 0; j < response.body().getAll_users().get(i).getUser_images().size(); j++) {
                                    user_images.add(response.body().getAll_users().get(i).getUser_images().get(j).getImage_name());
                                }
                            } else {
                                user_images.add("18d92334-8a63-47d8-9ff3-890366b1fcef.png");

                            }

                            // Pet fields default to empty strings for users without pets; only the
                            // first pet in pets_info is read.
                            String user_pet_guid = "";
                            String name = "";
                            String gender = "";
                            String type = "";
                            String birthday = "";
                            if (response.body().getAll_users().get(i).getPets_info() != null && response.body().getAll_users().get(i).getPets_info().size() > 0) {
                                user_pet_guid = response.body().getAll_users().get(i).getPets_info().get(0).getUser_pet_guid();
                                name = response.body().getAll_users().get(i).getPets_info().get(0).getName();
                                gender = response.body().getAll_users().get(i).getPets_info().get(0).getGender();
                                type = response.body().getAll_users().get(i).getPets_info().get(0).getType();
                                birthday = response.body().getAll_users().get(i).getPets_info().get(0).getBirthday();

                                // The same fallback as the user images: a fixed default name
                                // stands in when the first pet has no images.
                                if (response.body().getAll_users().get(i).getPets_info().get(0).getPet_images() != null && response.body().getAll_users().get(i).getPets_info().get(0).getPet_images().size() > 0) {
                                    for (int j = 0; j < response.body().getAll_users().get(i).getPets_info().get(0).getPet_images().size(); j++) {
                                        user_pet_images.add(response.body().getAll_users().get(i).getPets_info().get(0).getPet_images().get(j).getImage_name());
                                    }
                                } else {
                                    user_pet_images.add("14f9034a-c768-4193-b164-d7a3f98952fa.png");
                                }
                            }

                            // The token is added even when it is null or empty. The notification
                            // sender skips such entries but still counts them in its index.
                            allUsersFcm.add(response.body().getAll_users().get(i).getFcm());
                            // The match guid is taken from the first pet's first opposite match,
                            // or else its first own match, and stays empty when there is neither.
                            // The message sender skips entries with an empty guid.
                            String myMatchGuide = "";
                            if (response.body().getAll_users().get(i).getPets_info() != null && response.body().getAll_users().get(i).getPets_info().size() > 0) {
                                if (response.body().getAll_users().get(i).getPets_info().get(0).getPet_opposite_matches() != null && response.body().getAll_users().get(i).getPets_info().get(0).getPet_opposite_matches().size() > 0) {
                                    myMatchGuide = response.body().getAll_users().get(i).getPets_info().get(0).getPet_opposite_matches().get(0).getUser_match_guid();
                                } else if (response.body().getAll_users().get(i).getPets_info().get(0).getPet_own_matches() != null && response.body().getAll_users().get(i).getPets_info().get(0).getPet_own_matches().size() > 0) {
                                    myMatchGuide = response.body().getAll_users().get(i).getPets_info().get(0).getPet_own_matches().get(0).getUser_match_guid();
                                }
                            }
                            snifferMatchesFuidsAndGuidsList.add(new SnifferMatchesFuidsAndGuids(response.body().getAll_users().get(i).getFuid(), myMatchGuide));

                            AllUsersForUaAnimalsModel allUsersForUaAnimalsModel = new AllUsersForUaAnimalsModel(
                                    response.body().getAll_users().get(i).getId() + "", response.body().getAll_users().get(i).getFcm() + "",
                                    response.body().getAll_users().get(i).getFuid() + "", response.body().getAll_users().get(i).getUser_guid(),
                                    response.body().getAll_users().get(i).getToken(), response.body().getAll_users().get(i).getFullname(),
                                    response.body().getAll_users().get(i).getEmail(), response.body().getAll_users().get(i).getPhone_number(),
                                    response.body().getAll_users().get(i).getGender(), response.body().getAll_users().get(i).getBirthday(),
                                    response.body().getAll_users().get(i).getOperating_system(), response.body().getAll_users().get(i).getCountry_info().get(0).getName(),
                                    user_pet_guid, name, gender, type, birthday, user_images, user_pet_images, myMatchGuide);

                            allUsersForUaAnimalsModels.add(allUsersForUaAnimalsModel);
                        }
                        // A new adapter is built for every response, so the list shows exactly the
                        // latest result.
                        ConversationsAdapterForUaAnimals adapter = new ConversationsAdapterForUaAnimals(AdminActivity2.this, allUsersForUaAnimalsModels);
                        list.setVisibility(View.VISIBLE);
                        list.setAdapter(adapter);
                        sumOfUsersTextView.setText("" + allUsersForUaAnimalsModels.size());

                        // Restores the button's idle state and hides the progress bar so another
                        // query can run.
                        checkButton = true;
                        getUsersButton.setBackground(getDrawable(R.drawable.ic_rectangle_305));
                        progressBar.setVisibility(View.INVISIBLE);

                    } else {
                        // A successful response with no user list still restores the button, but
                        // the previous list and count stay on screen.
                        checkButton = true;
                        getUsersButton.setBackground(getDrawable(R.drawable.ic_rectangle_305));
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                } else {
                    Log.i("jordan AdminActivity2/getAllUsers: Server returned an error:", "\nSentBody: bos" + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: bos" + "\nresponse: " + response, "AdminActivity2/getAllUsers/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<GetAllUsersWithFiltersModel> call, Throwable t) {
                // A failed call re-enables the button so the admin can retry.
                checkButton = true;
                getUsersButton.setBackground(getDrawable(R.drawable.ic_rectangle_305));
                Log.i("jordan AdminActivity2/getAllUsers/onFailure: ", "Error: " + t);
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "AdminActivity2/getAllUsers/onFailure");
                    }
                }
            }
        });
    }
    /**
     * Adds the given number of calendar days (Calendar.DATE) to the date, prints the resulting
     * day, month and year, and returns it; a negative value moves back.
     */
    public Date addHoursToJavaUtilDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);

        System.out.println("current_date DAY_OF_MONTH "+calendar.get(Calendar.DATE));
        System.out.println("current_date MONTH "+(calendar.get(Calendar.MONTH) + 1));
        System.out.println("current_date YEAR "+calendar.get(Calendar.YEAR));

        return calendar.getTime();
    }

    /**
     * Shifts today by days, where a negative value moves back, and formats it as year-month-day.
     * Calendar rolls months and years over. Month and day are not zero-padded, so month 3 and day
     * 5 appear as 3 and 5, not 03 and 05.
     */
    public String decreaseDaysToDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        String calendar2 = ""+calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH) + 1)+"-"+calendar.get(Calendar.DATE);
        return calendar2;
    }


    /**
     * true while the pet profile is shown and false while the owner profile is shown; OnTouchEvent
     * uses it to pick which image index moves.
     */
    boolean checkPet = true;
    /**
     * 1-based position in the pet images: 1 is the profile image, and 2, 3 and 4 are the first,
     * second and third other images.
     */
    private int index2 = 1;

    /**
     * Shows the pet side of the preview: name, type line, about text, hashtag chips, profile
     * image, tab colours and one dot per pet image.
     */
    void previewPetInfo() {

        // Switches the touch handler to pet images and restarts at the profile image, whatever
        // image was shown before.
        checkPet = true;
        index2 = 1;
        smallPetNameTextView2.setText(petName);
        smallPetTypeAndBreedAndAgeTextView.setText(petType + " - " + petBreed + " - " + petAge2);
        previewPetOrSitterAbout.setText(petAbout2);

        // The flexbox is cleared first, because drawHashtagButtons only appends and would
        // otherwise repeat chips from the last view.
        flexboxLayout.removeAllViews();
        // Reads titles and icons with the same index, so the two arrays stored by userInfo must be
        // the same length.
        for (int i = 0; i < petHashtagTitles.length; i++) {
            drawHashtagButtons(petHashtagTitles[i], petHashtagIcons[i], true);
        }

        // Marks the first dot as current, matching the reset index2 of 1.
        showProgress(true, false, false, false);
        Glide.with(this).load(petProfileImage).into(cardImage);
        Glide.with(this).load(petProfileImage).into(smallImageView);
        previewSitterInfo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.bir));
        previewPetInfo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        previewSitterInfo.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.none));
        previewPetInfo.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.turquoise_button_background2));
        // Dots 2 to 4 are hidden first and then shown by count. With petImageCount 3, dots 1 to 3
        // are visible.
        smallDot2.setVisibility(View.INVISIBLE);
        smallDot3.setVisibility(View.INVISIBLE);
        smallDot4.setVisibility(View.INVISIBLE);
        dot2.setVisibility(View.INVISIBLE);
        dot3.setVisibility(View.INVISIBLE);
        dot4.setVisibility(View.INVISIBLE);
        // Any count not listed, such as 1 or more than 4, leaves only dot1 visible; dot1 is never
        // hidden here.
        switch (petImageCount) {
            case 4:
                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                dot4.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);
                smallDot4.setVisibility(View.VISIBLE);
                break;
            case 3:
                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);
                break;
            case 2:
                dot2.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The same 1-based image position as index2, but for the owner's images.
     */
    private int index3 = 1;

    void previewSitterInfo() {

        // Switches the touch handler to owner images and restarts at the owner's profile image.
        checkPet = false;
        index3 = 1;
        smallPetNameTextView2.setText(sitterName);
        smallPetTypeAndBreedAndAgeTextView.setText(sitterGender + " - " + sitterAge);
        previewPetOrSitterAbout.setText(sitterAbout);


        showProgress(true, false, false, false);

        // Clears the chips and draws the owner's hashtags, reading titles and icons with the same
        // index.
        flexboxLayout.removeAllViews();
        for (int i = 0; i < sitterHashtagTitles.length; i++) {
            drawHashtagButtons(sitterHashtagTitles[i], sitterHashtagIcons[i], true);
        }
        Glide.with(this).load(sitterProfileImage).into(cardImage);
        Glide.with(this).load(sitterProfileImage).into(smallImageView);
        previewPetInfo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.bir));
        previewSitterInfo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        previewPetInfo.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.none));
        previewSitterInfo.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.turquoise_button_background3));
        // The dots are reset and shown by sitterImageCount the same way as for the pet.
        smallDot2.setVisibility(View.INVISIBLE);
        smallDot3.setVisibility(View.INVISIBLE);
        smallDot4.setVisibility(View.INVISIBLE);
        dot2.setVisibility(View.INVISIBLE);
        dot3.setVisibility(View.INVISIBLE);
        dot4.setVisibility(View.INVISIBLE);
        switch (sitterImageCount) {
            case 4:
                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                dot4.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);
                smallDot4.setVisibility(View.VISIBLE);
                break;
            case 3:
                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);
                break;
            case 2:
                dot2.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                break;
        }

    }

    // Tapping the left or right half of the image steps through the images of the shown profile
    private class OnTouchEvent implements View.OnTouchListener {
        /**
         * Steps through images on a tap: a release left of the view's pivot moves back, a release
         * right of it moves forward, and the index stays between 1 and the image count.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                // Returning true on ACTION_DOWN, as the method does, is what makes the view
                // deliver the matching ACTION_UP.
                case MotionEvent.ACTION_DOWN:
                    xDown = motionEvent.getX();
                    yDown = motionEvent.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // pivotX is the view's centre unless a pivot was set elsewhere, so it splits
                    // the image into left and right halves.
                    float pivotX = view.getPivotX();

                    if (checkPet) {
                        // Example: with petImageCount 3 and index2 at 1, a release right of centre
                        // moves to 2 and loads petFirstImage; a left release at 1 changes nothing.
                        if (motionEvent.getX() < pivotX && index2 > 1) {
                            index2--;
                        }

                        if (motionEvent.getX() > pivotX && index2 < petImageCount) {
                            index2++;
                        }
                        // Index 1 is the profile image and 2 to 4 are the first to third other
                        // images. Each case loads into both image views and marks the matching
                        // dot.
                        switch (index2) {
                            case 1:
                                Glide.with(AdminActivity2.this).load(petProfileImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(cardImage);
                                Glide.with(AdminActivity2.this).load(petProfileImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(smallImageView);
                                // showProgress colours exactly one dot, the one that matches the
                                // index just loaded.
                                showProgress(true, false, false, false);
                                break;
                            case 2:
                                Glide.with(AdminActivity2.this).load(petFirstImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(cardImage);
                                Glide.with(AdminActivity2.this).load(petFirstImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(smallImageView);
                                showProgress(false, true, false, false);
                                break;
                            case 3:
                                Glide.with(AdminActivity2.this).load(petSecondImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(cardImage);
                                Glide.with(AdminActivity2.this).load(petSecondImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(smallImageView);
                                showProgress(false, false, true, false);
                                break;
                            case 4:
                                Glide.with(AdminActivity2.this).load(petThirdImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(cardImage);
                                Glide.with(AdminActivity2.this).load(petThirdImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(smallImageView);
                                showProgress(false, false, false, true);
                                break;
                        }
                    } else {

                        // The owner side follows the same bounds with index3 and sitterImageCount.
                        if (motionEvent.getX() < pivotX && index3 > 1) {
                            index3--;
                        }

                        if (motionEvent.getX() > pivotX && index3 < sitterImageCount) {
                            index3++;
                        }
                        switch (index3) {
                            case 1:
                                Glide.with(AdminActivity2.this).load(sitterProfileImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(cardImage);
                                Glide.with(AdminActivity2.this).load(sitterProfileImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(smallImageView);
                                showProgress(true, false, false, false);
                                break;
                            case 2:
                                Glide.with(AdminActivity2.this).load(sitterFirstImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(cardImage);
                                Glide.with(AdminActivity2.this).load(sitterFirstImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(smallImageView);
                                showProgress(false, true, false, false);
                                break;
                            case 3:
                                Glide.with(AdminActivity2.this).load(sitterSecondImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(cardImage);
                                Glide.with(AdminActivity2.this).load(sitterSecondImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(smallImageView);
                                showProgress(false, false, true, false);
                                break;
                            case 4:
                                Glide.with(AdminActivity2.this).load(sitterThirdImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(cardImage);
                                Glide.with(AdminActivity2.this).load(sitterThirdImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(smallImageView);
                                showProgress(false, false, false, true);
                                break;
                        }
                    }
            }
            // Every event is consumed, so the image views never pass touches on to their parents.
            return true;
        }
    }

    /**
     * Coordinates recorded by OnTouchEvent on each ACTION_DOWN.
     */
    float xDown = 0, yDown = 0;


    /**
     * Loads one user's full profile, picks the pet whose guid matches the user_opposite_pet_guid
     * parameter, caches all display values in preferences, fills the preview fields from them and
     * opens the preview. whichImage 1 opens the owner side; any other value opens the pet side.
     */
    public void userInfo(String receiverUid2, String fuid2, String user_opposite_pet_guid, int whichImage) {


        // The request carries the two ids passed in.
        UserInfoResponse userInfoResponse = new UserInfoResponse(
                receiverUid2,
                fuid2);
        Log.i("jordan userInfo sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(userInfoResponse));
        Log.i("jordan userInfo isCalled ", "");

        apiService.userInfo(userInfoResponse).enqueue(new Callback<UserInfoModel>() {
            @Override
            public void onResponse(Call<UserInfoModel> call, Response<UserInfoModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("jordan userInfo received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else
                    Log.i("jordan userInfo received response", "" + String.valueOf(response.body()));

                if (response.isSuccessful()) {

                    // A user without pets gets only a toast and no preview.
                    if (response.body().getPets_info() != null && response.body().getPets_info().size() > 0) {


                        // Only the pet whose guid equals the parameter, not the field of the same
                        // name, is written to preferences.
                        for (int i = 0; i < response.body().getPets_info().size(); i++) {
                            if (response.body().getPets_info().get(i).getUser_pet_guid().equals(user_opposite_pet_guid)) {

                                // Builds a JSON-style array of hashtag guid objects, for example
                                // [{"hastag_guid":"a"},{"hastag_guid":"b"}] for two tags; the
                                // result is only printed.
                                String cameHashtagGuides = "";
                                for (int j = 0; j < response.body().getPets_info().get(i).getHastags().size(); j++) {
                                    if (response.body().getPets_info().get(i).getHastags().get(j).getHastag_info() != null) {
                                        cameHashtagGuides = cameHashtagGuides + "{\"hastag_guid\":\"" + response.body().getPets_info().get(i).getHastags().get(j).getHastag_info().getHastag_guid() + "\"}";

                                    }
                                    if (j != response.body().getPets_info().get(i).getHastags().size() - 1) {
                                        cameHashtagGuides = cameHashtagGuides + ",";
                                    }
                                }
                                cameHashtagGuides = "[" + cameHashtagGuides + "]";
                                System.out.println("jordan cameHashtagGuides" + cameHashtagGuides);


                                // The arrays are sized to the hashtag lists, so index k matches
                                // hashtag k for title, icon and guid.
                                String[] petHashtag = new String[response.body().getPets_info().get(i).getHastags().size()];
                                String[] petHashtag2 = new String[response.body().getPets_info().get(i).getHastags().size()];
                                String[] petHashtag3 = new String[response.body().getPets_info().get(i).getHastags().size()];
                                String[] sitterHashtag = new String[response.body().getHastags().size()];
                                String[] sitterHashtag2 = new String[response.body().getHastags().size()];
                                String[] sitterHashtag3 = new String[response.body().getHastags().size()];
                                for (int k = 0; k < response.body().getPets_info().get(i).getHastags().size(); k++) {
                                    // A hashtag without info gets empty strings in all three
                                    // arrays, which keeps the indices aligned.
                                    if (response.body().getPets_info().get(i).getHastags().get(k).getHastag_info() == null) {
                                        petHashtag[k] = petHashtag2[k] = petHashtag3[k] = "";
                                        continue;
                                    }

                                    // getDisplayLanguage names the language in the default locale,
                                    // so a Russian locale yields "русский". Any language not
                                    // listed falls back to the plain title.
                                    String hashtagLang = Locale.getDefault().getDisplayLanguage();
                                    switch (hashtagLang) {
                                        case "русский":// for Russian language
                                            petHashtag[k] = response.body().getPets_info().get(i).getHastags().get(k).getHastag_info().getRussian_title();
                                            break;
                                        case "Türkçe":// for Turkish language
                                            petHashtag[k] = response.body().getPets_info().get(i).getHastags().get(k).getHastag_info().getTurkish_title();
                                            break;
                                        case "українська":// for Ukrainian language
                                            petHashtag[k] = response.body().getPets_info().get(i).getHastags().get(k).getHastag_info().getUkrainian_title();
                                            break;
                                        default:
                                            petHashtag[k] = response.body().getPets_info().get(i).getHastags().get(k).getHastag_info().getTitle();
                                            break;

                                    }
                                    petHashtag2[k] = response.body().getPets_info().get(i).getHastags().get(k).getHastag_info().getIcon();
                                    petHashtag3[k] = response.body().getPets_info().get(i).getHastags().get(k).getHastag_info().getHastag_guid();

                                }

                                // Owner hashtags get the same language choice, read from the
                                // top-level hashtag list.
                                for (int k = 0; k < response.body().getHastags().size(); k++) {

                                    String hashtagLang = Locale.getDefault().getDisplayLanguage();
                                    switch (hashtagLang) {
                                        case "русский":// for Russian language
                                            sitterHashtag[k] = response.body().getHastags().get(k).getHastag_info().getRussian_title();
                                            break;
                                        case "Türkçe":// for Turkish language
                                            sitterHashtag[k] = response.body().getHastags().get(k).getHastag_info().getTurkish_title();
                                            break;
                                        case "українська":// for Ukrainian language
                                            sitterHashtag[k] = response.body().getHastags().get(k).getHastag_info().getUkrainian_title();
                                            break;
                                        default:
                                            sitterHashtag[k] = response.body().getHastags().get(k).getHastag_info().getTitle();
                                            break;

                                    }
                                    sitterHashtag2[k] = response.body().getHastags().get(k).getHastag_info().getIcon();
                                    sitterHashtag3[k] = response.body().getHastags().get(k).getHastag_info().getHastag_guid();

                                }

                                // Pet text goes into preferences, with the type localized by
                                // translate and the age built by getPetAge.
                                preferenceManager.putString("previewPetName", response.body().getPets_info().get(i).getName());
                                preferenceManager.putString("previewPetType", translate("Type", response.body().getPets_info().get(i).getType()));
                                preferenceManager.putString("previewPetBreed", response.body().getPets_info().get(i).getBreed_info().getBreed_name());
                                preferenceManager.putString("previewPetGender", response.body().getPets_info().get(i).getGender());
                                preferenceManager.putString("previewPetAbout", response.body().getPets_info().get(i).getAbout());
                                preferenceManager.putString("previewPetAge", getPetAge(response.body().getPets_info().get(i).getBirthday()));
                                preferenceManager.putStringArray("previewPetHashtagTitles", petHashtag);
                                preferenceManager.putStringArray("previewPetHashtagIcons", petHashtag2);
                                preferenceManager.putStringArray("previewSitterHashtagTitles", sitterHashtag);
                                preferenceManager.putStringArray("previewSitterHashtagIcons", sitterHashtag2);

                                // The three image slots are set to null first so images from the
                                // previous preview cannot remain when this pet has fewer.
                                preferenceManager.putString("previewPetFirstImage", null);
                                preferenceManager.putString("previewPetSecondImage", null);
                                preferenceManager.putString("previewPetThirdImage", null);
                                boolean check = true, check1 = true, check2 = true;
                                for (int j = 0; j < response.body().getPets_info().get(i).getPet_images().size(); j++) {
                                    // An image with is_profile "1" becomes the profile URL. Other
                                    // images fill the first, second and third slots in list order,
                                    // and extra ones are dropped. Example: for [other, profile,
                                    // other, other, other], the slots get items 0, 2 and 3, and
                                    // item 4 is ignored.
                                    if (response.body().getPets_info().get(i).getPet_images().get(j).getIs_profile().equals("1")) {
                                        preferenceManager.putString("previewPetProfileImage", "https://storage.example/app/public/images/pets/" +
                                                response.body().getPets_info().get(i).getPet_images().get(j).getImage_name());
                                    } else {
                                        if (check) {
                                            preferenceManager.putString("previewPetFirstImage", "https://storage.example/app/public/images/pets/" +
                                                    response.body().getPets_info().get(i).getPet_images().get(j).getImage_name());
                                            preferenceManager.putString("previewPetFirstImageIsProfile", response.body().getPets_info().get(i).getPet_images().get(j).getIs_profile());
                                            check = false;
                                        } else if (check1) {
                                            preferenceManager.putString("previewPetSecondImage", "https://storage.example/app/public/images/pets/" +
                                                    response.body().getPets_info().get(i).getPet_images().get(j).getImage_name());
                                            preferenceManager.putString("previewPetSecondImageIsProfile", response.body().getPets_info().get(i).getPet_images().get(j).getIs_profile());
                                            check1 = false;
                                        } else if (check2) {
                                            preferenceManager.putString("previewPetThirdImage", "https://storage.example/app/public/images/pets/" +
                                                    response.body().getPets_info().get(i).getPet_images().get(j).getImage_name());
                                            preferenceManager.putString("previewPetThirdImageIsProfile", response.body().getPets_info().get(i).getPet_images().get(j).getIs_profile());
                                            check2 = false;
                                        }
                                    }
                                }
                                // The count includes the profile image, so a pet with a profile
                                // and two other images reports 3; OnTouchEvent and the dot switch
                                // use this number.
                                preferenceManager.putInt("previewPetImageCount", response.body().getPets_info().get(i).getPet_images().size());
                            }
                        }





                        /* Sitter's info */
                        String distance = getDistance(response.body().getLast_latitude(), response.body().getLast_longitude());
                        // The distance runs from the owner's last known position to the reference
                        // point that getDistance chooses.
                        preferenceManager.putString("previewDistance", distance);
                        preferenceManager.putString("previewSitterName", response.body().getFullname());
                        preferenceManager.putString("previewSitterGender", translate("Gender", response.body().getGender()));
                        preferenceManager.putString("previewSitterAbout", response.body().getAbout());
                        preferenceManager.putString("previewSitterAge", getSitterAge(response.body().getBirthday()));
                        // The owner image count also includes the profile image, and it bounds
                        // index3 in OnTouchEvent.
                        preferenceManager.putInt("previewSitterImageCount", response.body().getUser_images().size());
                        // The owner slots are reset to null for the same reason as the pet slots.
                        preferenceManager.putString("previewSitterFirstImage", null);
                        preferenceManager.putString("previewSitterSecondImage", null);
                        preferenceManager.putString("previewSitterThirdImage", null);
                        boolean check3 = true, check4 = true, check5 = true;
                        // Same slot rule as for the pet: the profile flag "1" picks the profile
                        // URL, and the next three other images fill the slots in order.
                        for (int j = 0; j < response.body().getUser_images().size(); j++) {
                            if (response.body().getUser_images().get(j).getIs_profile().equals("1")) {
                                preferenceManager.putString("previewSitterProfileImage", "https://storage.example/app/public/images/users/" +
                                        response.body().getUser_images().get(j).getImage_name());
                            } else {
                                if (check3) {
                                    preferenceManager.putString("previewSitterFirstImage", "https://storage.example/app/public/images/users/" +
                                            response.body().getUser_images().get(j).getImage_name());
                                    preferenceManager.putString("previewSitterFirstImageIsProfile", response.body().getUser_images().get(j).getIs_profile());
                                    check3 = false;
                                } else if (check4) {
                                    preferenceManager.putString("previewSitterSecondImage", "https://storage.example/app/public/images/users/" +
                                            response.body().getUser_images().get(j).getImage_name());
                                    preferenceManager.putString("previewSitterSecondImageIsProfile", response.body().getUser_images().get(j).getIs_profile());
                                    check4 = false;
                                } else if (check5) {
                                    preferenceManager.putString("previewSitterThirdImage", "https://storage.example/app/public/images/users/" +
                                            response.body().getUser_images().get(j).getImage_name());
                                    preferenceManager.putString("previewSitterThirdImageIsProfile", response.body().getUser_images().get(j).getIs_profile());
                                    check5 = false;
                                }
                            }
                        }

                        // Reads every cached value back into the fields that previewPetInfo,
                        // previewSitterInfo and OnTouchEvent use.
                        petName = preferenceManager.getString("previewPetName");
                        petType = preferenceManager.getString("previewPetType");
                        petProfileImage = preferenceManager.getString("previewPetProfileImage");
                        petFirstImage = preferenceManager.getString("previewPetFirstImage");
                        petSecondImage = preferenceManager.getString("previewPetSecondImage");
                        petThirdImage = preferenceManager.getString("previewPetThirdImage");
                        petImageCount = preferenceManager.getInt("previewPetImageCount");
                        petBreed = preferenceManager.getString("previewPetBreed");
                        petGender2 = preferenceManager.getString("previewPetGender");
                        petAbout2 = preferenceManager.getString("previewPetAbout");
                        petAge2 = preferenceManager.getString("previewPetAge");
                        sitterName = preferenceManager.getString("previewSitterName");
                        sitterGender = preferenceManager.getString("previewSitterGender");
                        sitterAbout = preferenceManager.getString("previewSitterAbout");
                        sitterAge = preferenceManager.getString("previewSitterAge");
                        distance = preferenceManager.getString("previewDistance");
                        AdminActivity2.this.user_opposite_pet_guid = preferenceManager.getString("previewUserOppositePetGuid");
                        sitterProfileImage = preferenceManager.getString("previewSitterProfileImage");
                        sitterFirstImage = preferenceManager.getString("previewSitterFirstImage");
                        sitterSecondImage = preferenceManager.getString("previewSitterSecondImage");
                        sitterThirdImage = preferenceManager.getString("previewSitterThirdImage");
                        sitterImageCount = preferenceManager.getInt("previewSitterImageCount");
                        petHashtagTitles = preferenceManager.getStringArray("previewPetHashtagTitles");
                        petHashtagIcons = preferenceManager.getStringArray("previewPetHashtagIcons");
                        sitterHashtagTitles = preferenceManager.getStringArray("previewSitterHashtagTitles");
                        sitterHashtagIcons = preferenceManager.getStringArray("previewSitterHashtagIcons");
                        // Both the large card and the small details card get the same texts, so
                        // switching between them needs no reload.
                        petNameTextView.setText(petName);
                        smallPetNameTextView2.setText(petName);
                        sitterNameTextView.setText(sitterName);
                        smallSitterNameTextView.setText(sitterName);
                        sitterGenderAndAgeTextView.setText(sitterGender + " - " + sitterAge);
                        smallSitterGenderAndAgeTextView.setText(sitterGender + " - " + sitterAge);
                        petTypeAndBreedAndAgeTextView.setText(petType + " - " + petBreed + " - " + petAge2);
                        smallPetTypeAndBreedAndAgeTextView.setText(petType + " - " + petBreed + " - " + petAge2);
                        previewPetOrSitterAbout.setText(petAbout2);
                        distanceTextView.setText(distance);
                        smallDistanceTextView.setText(distance);

                        // These chips are cleared and drawn again by previewPetInfo or
                        // previewSitterInfo called below.
                        for (int i2 = 0; i2 < petHashtagTitles.length; i2++) {
                            drawHashtagButtons(petHashtagTitles[i2], petHashtagIcons[i2], true);
                            System.out.println("jordan jordan " + petHashtagTitles[i2] + " " + petHashtagIcons[i2]);
                        }

                        Glide.with(AdminActivity2.this).load(petProfileImage).into(cardImage);
                        Glide.with(AdminActivity2.this).load(petProfileImage).into(smallImageView);
                        // The owner photo also goes into the info and smallInfo toggles.
                        Glide.with(AdminActivity2.this).load(sitterProfileImage).into(info);
                        Glide.with(AdminActivity2.this).load(sitterProfileImage).into(smallInfo);
                        y = cardView.getY();

                        // Shows dots for the pet image count; the method called below resets and
                        // sets them again.
                        switch (petImageCount) {
                            case 4:
                                dot2.setVisibility(View.VISIBLE);
                                dot3.setVisibility(View.VISIBLE);
                                dot4.setVisibility(View.VISIBLE);
                                smallDot2.setVisibility(View.VISIBLE);
                                smallDot3.setVisibility(View.VISIBLE);
                                smallDot4.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                dot2.setVisibility(View.VISIBLE);
                                dot3.setVisibility(View.VISIBLE);
                                smallDot2.setVisibility(View.VISIBLE);
                                smallDot3.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                dot2.setVisibility(View.VISIBLE);
                                smallDot2.setVisibility(View.VISIBLE);
                                break;
                        }

                        // whichImage 1 opens the small card on the owner side; any other value
                        // opens the large card on the pet side.
                        if (whichImage == 1) {
                            smallCardLayout.setVisibility(View.VISIBLE);
                            previewSitterInfo();
                        } else {
                            cardLayout.setVisibility(View.VISIBLE);
                            previewPetInfo();
                        }
                        // The preview layout becomes visible last, after every field is filled;
                        // onBackPressed hides it again.
                        previewLayout.setVisibility(View.VISIBLE);

                    } else {
                        Toast.makeText(AdminActivity2.this, "This user has not have a hasPet!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.i("jordan ChatActivity/userInfo: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(userInfoResponse) +
                            "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(userInfoResponse) +
                                "\nresponse: " + response, "ChatActivity/userInfo//onResponse");
                    }

                }
            }

            @Override
            public void onFailure(Call<UserInfoModel> call, Throwable t) {
                Log.i("jordan ChatActivity/userInfo/onFailure: ", "Error: " + t);
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "ChatActivity/userInfo/onFailure");
                    }
                }

            }
        });
    }


    /**
     * Scales the bitmap so its longer side equals maxImageSize, keeping the aspect ratio. Example:
     * 400 by 200 with max 100 gives ratio min(0.25, 0.5) = 0.25 and a 100 by 50 result.
     */
    public static Bitmap resizeImage(Bitmap realImage, float maxImageSize, boolean filter) {
        float ratio = Math.min((float) maxImageSize / realImage.getWidth(), (float) maxImageSize / realImage.getHeight());
        int width = Math.round((float) ratio * realImage.getWidth());
        int height = Math.round((float) ratio * realImage.getHeight());
        Bitmap newBitmap = Bitmap.createScaledBitmap(realImage, width, height, filter);
        return newBitmap;
    }

    /**
     * Opens the URL and decodes the stream on the calling thread, so it blocks while it downloads.
     * It returns null on IOException, and decodeStream also returns null when the data is not an
     * image.
     */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (IOException e) {
            return null;
        }
    }


    /**
     * Returns a bitmap of exactly newWidth by newHeight, filled by the source scaled up or down
     * until it covers the target, with the overflow cut evenly from both sides.
     */
    public Bitmap scaleCenterCrop(Bitmap source, int newHeight, int newWidth) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        // Compute the scaling factors to fit the new height and width, respectively.
        // To cover the final image, the final scaling will be the bigger
        // of these two.
        float xScale = (float) newWidth / sourceWidth;
        float yScale = (float) newHeight / sourceHeight;
        // Example: a 200 by 100 source into 100 by 100 gives xScale 0.5 and yScale 1.0, so scale
        // is 1.0. The scaled size is 200 by 100, left becomes -50 and top 0, so 50 pixels are cut
        // from each side.
        float scale = Math.max(xScale, yScale);

        // Now get the size of the source bitmap when scaled
        float scaledWidth = scale * sourceWidth;
        float scaledHeight = scale * sourceHeight;

        // Let's find out the upper left coordinates if the scaled bitmap
        // should be centered in the new size give by the parameters
        float left = (newWidth - scaledWidth) / 2;
        float top = (newHeight - scaledHeight) / 2;

        // The target rectangle for the new, scaled version of the source

        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        // Finally, we create a new bitmap of the specified size and draw our new,
        // scaled bitmap onto it.
        Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, source.getConfig());
        // Drawing into targetRect places the scaled source; the parts outside the destination
        // bitmap are cut off.
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(source, null, targetRect, null);

        return dest;
    }

    /**
     * Set by userInfo to the vertical position of the card view when a preview opens.
     */
    float y = 0f;

    @Override
    public void onPause() {
        super.onPause();
        System.out.println("jordan onPause");
        // Removes only the pending message tick, so the bulk message loop stops while the screen
        // is paused.
        handler.removeCallbacks(runnable);
    }

    /**
     * Rereads the stored location when the screen comes back from being stopped, for example after
     * MapsActivity, and reopens the filter panel so the new centre is visible.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (preferenceManager.getString("KEY_FILTER_CITY2_FOR_ADMIN") != null) {
            locationTextView.setText(preferenceManager.getString("KEY_FILTER_CITY2_FOR_ADMIN"));
            lat = preferenceManager.getString("KEY_FILTER_LATITUDE2_FOR_ADMIN");
            lng = preferenceManager.getString("KEY_FILTER_LONGITUDE2_FOR_ADMIN");
            filterForAllUsersLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds one hashtag chip as an icon and a title in a horizontal row and appends it to
     * flexboxLayout. The callers in this class clear the flexbox first and always pass true for
     * isOppositeTags.
     */
    void drawHashtagButtons(String title, String iconName, Boolean isOppositeTags) {
        LinearLayout linearLayout = new LinearLayout(getApplicationContext());
        // Chips are 30dp tall with 3dp side and 7dp vertical margins, converted to pixels by
        // dpToPx.
        int height = dpToPx(30);
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.setMargins(dpToPx(3), dpToPx(7), dpToPx(3), dpToPx(7));
        linearLayout.setPadding(dpToPx(7), dpToPx(4), dpToPx(7), dpToPx(4));

        if (isOppositeTags) {
            linearLayout.setBackground(getDrawable(R.drawable.hashtags_test));
        } else {
            linearLayout.setBackground(getDrawable(R.drawable.hashtags_test2));
        }
        linearLayout.setLayoutParams(params);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);


        TextView textView = new TextView(getApplicationContext());
        // Width 0 with weight 1 lets the title take whatever width the row has left after the
        // icon.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.weight = 1.0f;
        textView.setLayoutParams(titleParams);
        textView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.century_gothic_bold));
        textView.setText(title);
        textView.setTextColor(getColor(R.color.white));
        ImageView imageView = new ImageView(getApplicationContext());
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dpToPx(23), dpToPx(23));
        iconParams.setMargins(dpToPx(0), dpToPx(0), dpToPx(3), dpToPx(0));
        imageView.setLayoutParams(iconParams);

        // The default icon stays when the named drawable cannot be found.
        Drawable icon = getResources().getDrawable(R.drawable.hashtag_icon_sniffer);

        try {
            // getDrawable2 returns 0 for an unknown name, getDrawable(0) then throws
            // Resources.NotFoundException, and the catch keeps the default icon.
            icon = getDrawable(getDrawable2(iconName));
        } catch (Exception e) {
            System.out.println(" " + e);
        }


        imageView.setBackground(icon);
        // The icon is added before the text, so it sits on the left of the chip.
        linearLayout.addView(imageView);
        linearLayout.addView(textView);


        flexboxLayout.addView(linearLayout);


    }

    /**
     * Looks up a drawable resource id by name in this package. getIdentifier returns 0 when no
     * drawable has that name, and the catch also returns 0.
     */
    public int getDrawable2(String drawable) {
        try {
            Context context = getApplicationContext();
            context.getResources().getIdentifier(drawable, "drawable", getApplicationContext().getPackageName());
            return context.getResources().getIdentifier(drawable, "drawable", getPackageName());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Multiplies by the screen density and truncates. At density 2.0, 30dp is 60px; at 1.5, 7dp is
     * 10.5 and becomes 10.
     */
    private int dpToPx(int dp) {
        Resources r = getApplicationContext().getResources();
        int px = (int) (dp * r.getDisplayMetrics().density);

        return px;
    }

    /**
     * Validates the inputs, resets the counters, then starts a handler loop that handles one token
     * per second; pushNotification's callbacks update the totals.
     */
    private void sendNotificationToAllUsers2(List<String> allUsersFcm, String title, String message) {

        // An empty or null list only shows the select-users toast, and both title and body must be
        // non-empty before anything is sent.
        if (allUsersFcm != null && allUsersFcm.size() > 0) {

            if (message != null && title != null && !message.equals("") && !title.equals("")) {

                // sum is the full list size, including entries without a token, and
                // pushNotification compares its reply count against it.
                sum = allUsersFcm.size();
                counter = 0;
                notificationReceivedCounter = 0;
                notificationDidNotReceiveCounter = 0;
                notificationIndex = 0;
                // sends one notification per second until every user was handled
                runnable2 = new Runnable() {
                    // Each tick handles allUsersFcm[notificationIndex] and advances the index,
                    // even when the token is missing or the call throws.
                    public void run() {
                        try {
                            // The next tick is queued before any work, so an exception cannot end
                            // the loop early; the removeCallbacks below cancels that queued tick
                            // after the last entry.
                            handler.postDelayed(this, 1000);
                            userFcm = allUsersFcm.get(notificationIndex);
                            // Null or empty tokens are skipped without a request, but they still
                            // advance the index and the progress text.
                            if (userFcm != null && !userFcm.equals("")) {
                                pushNotification(AdminActivity2.this, userFcm, title, message);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        notificationIndex++;
                        sendNotificationsTextView.setText("Notification send to " + notificationIndex + " users.");
                        // Example: with three tokens, ticks run at about 0, 1 and 2 seconds, and
                        // after the third the index is 3 and the loop stops.
                        if (notificationIndex >= allUsersFcm.size()) {
                            handler.removeCallbacks(runnable2);
                        }
                    }
                };

                // A delay of 0 runs the first tick as soon as the main thread is free.
                handler.postDelayed(runnable2, 0);


            } else {
                Toast.makeText(this, "Enter message and title.", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "Select users first.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Posts one FCM notification for a single token through Volley and updates the received and
     * failed counters when the reply arrives.
     */
    private void pushNotification(Context context, String token, String title, String body) {

        if (token != null && !token.equals("")) {

            // Relaxes StrictMode for the calling thread before the request is queued.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            // The queue is created once, on first use, and reused by every later notification.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            JSONObject mainObj = null;
            try {
                // Payload shape: {"to": token, "notification": {"title": title, "body": body}}.
                mainObj = new JSONObject();
                mainObj.put("to", token);
                JSONObject notiObject = new JSONObject();
                notiObject.put("title", title);
                notiObject.put("body", body);
                mainObj.put("notification", notiObject);

                Log.i("jordan pushNotification sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(mainObj));

                // Volley sends the POST to the FCM HTTP send endpoint on its own threads and calls
                // these listeners on the main thread, so they can update views directly.
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://fcm.googleapis.com/fcm/send", mainObj
                        , new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        // The reply is mapped onto NotificationModel. A failure value of 1 counts
                        // as not delivered, and any other value counts as delivered.
                        NotificationModel notificationModel = new Gson().fromJson(String.valueOf(response), NotificationModel.class);

                        if (notificationModel.getFailure() == 1) {
                            if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                                FetchData.saveLog("Admin panel", "Notification", token, "this user did not receive the notification.");
                            }
                            notificationDidNotReceiveCounter++;
                        } else {
                            notificationReceivedCounter++;
                        }
                        // When the number of replies reaches sum, the final totals replace the
                        // per-tick progress text.
                        counter++;
                        if (counter == sum) {
                            sendNotificationsTextView.setTextColor(getColor(R.color.adminTest));
                            sendNotificationsTextView.setText("Users received notification: " + notificationReceivedCounter + "\n" +
                                    "Users did not receive notification: " + notificationDidNotReceiveCounter);
                        }
                        Log.i("jordan pushNotification2 response", new GsonBuilder().setPrettyPrinting().create().toJson(response));
                        System.out.println("jordan pushNotification response " + response.toString());
                        System.out.println("jordan pushNotification response " + response);
                    }
                }, new com.android.volley.Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // An error reply only shows how many replies have arrived so far; it does
                        // not advance counter.
                        sendNotificationsTextView.setText("Error Notifications send to " + counter + " users only");
                        System.out.println("FCM error " + error);
                    }
                }) {

                    // Each request carries a JSON content type and an authorization key read from
                    // Helper.getKey at send time.
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> header = new HashMap<>();
                        header.put("Content-type", "application/json");
                        header.put("Authorization", "key=" + Helper.getKey(AdminActivity2.this, "FCM_KEY"));
                        return header;
                    }
                };

                requestQueue.add(request);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The count shown is the size of allUsersFcm, which includes entries without a token that the
     * sender will skip.
     */
    public void notificationLayoutShow() {
        sumOfUsersWillBeNotifiedTextView.setText("" + allUsersFcm.size());
        notificationsForAllUsersLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the token list the notification button sends to, without touching the listed users.
     */
    public void setAllUsersFcm(List<String> allUsersFcm) {
        this.allUsersFcm = allUsersFcm;
    }

    /**
     * Despite its name, this replaces snifferMatchesFuidsAndGuidsList, the list the message button
     * walks, and leaves allUsersFuid unchanged.
     */
    public void setAllUsersFuid(List<SnifferMatchesFuidsAndGuids> allUsersFuid) {
        this.snifferMatchesFuidsAndGuidsList = allUsersFuid;
    }

    public void messagesLayoutShow() {
        sumOfUsersWillBeReceiveMessageTextView.setText("" + snifferMatchesFuidsAndGuidsList.size());
        messagesForAllUsersLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Requests the matches for a fixed user guid and appends each match's user fuid and match guid
     * to the two parallel lists, then sets userMatchesIsCalled.
     */
    private void userMatches5WithoutUserInfo() {
        UserMatchesResponse userMatchesResponse = new UserMatchesResponse(
                "0680ef81-7c3c-4884-a17f-df5e541a23ce");
        Log.i("jordan userMatches5WithoutUserInfo sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(userMatchesResponse));
        Log.i("jordan userMatches5WithoutUserInfo isCalled ", "");

        apiService.userMatches5WithoutUserInfo(userMatchesResponse).enqueue(new Callback<UserMatches5WithoutUserInfoModel>() {
            @Override
            public void onResponse(Call<UserMatches5WithoutUserInfoModel> call, Response<UserMatches5WithoutUserInfoModel> response) {

                if (helper.isJSONValid(response.toString())) {
                    Log.i("jordan userLikes received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else
                    Log.i("jordan userLikes received response", "" + String.valueOf(response.body()));
                if (response.isSuccessful()) {
                    // The lists are appended to without clearing, so they hold only one copy as
                    // long as this runs once per screen, as onCreate does.
                    if (response.body().getMatches() != null) {

                        for (int i = 0; i < response.body().getMatches().size(); i++) {

                            allFuidForMatchedUsersWithSnifferTeam.add(response.body().getMatches().get(i).getPet_info().getUser_info().getFuid());
                            allMatchGuidsForMatchedUsersWithSnifferTeam.add(response.body().getMatches().get(i).getUser_match_guid());
                        }
                        userMatchesIsCalled = true;

                    }

                } else {
                    Log.i("jordan AdminActivity2/userMatches5WithoutUserInfo: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(userMatchesResponse) +
                            "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(userMatchesResponse) +
                                "\nresponse: " + response, "AdminActivity2/userMatches5WithoutUserInfo/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<UserMatches5WithoutUserInfoModel> call, Throwable t) {
                Log.i("jordan AdminActivity2/userMatches5WithoutUserInfo/onFailure: ", "Error: " + t);
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "MainActivity/userMatches5WithoutUserInfo/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Sends the same chat text to every entry in the list at most once every two seconds: it
     * writes the message to Firestore, then runs the setLastMessage, setFirstMessage and
     * setMessageIsRead request chain for that match.
     */
    private void sendMessagesToAllUsers2(List<SnifferMatchesFuidsAndGuids> allUsersFuid, String gonderilecekMessage) {

        // userMatchesIsCalled starts as true, so this check passes before
        // userMatches5WithoutUserInfo has answered.
        if (userMatchesIsCalled) {

            if (gonderilecekMessage != null && gonderilecekMessage.length() > 0) {

                // An empty list does nothing and shows no toast.
                if (allUsersFuid.size() > 0) {
                    // sum2 is the full list size and is what the final message reports, while
                    // counter2 counts only the entries that were actually handled.
                    sum2 = allUsersFuid.size();
                    counter2 = 0;
                    i = 0;
                    // sends one message every two seconds until every user was handled
                    runnable = new Runnable() {
                        // Each tick handles entry i and then advances i, whether or not that entry
                        // was sent.
                        public void run() {
                            try {
                                // The next tick is queued first, as in the notification loop, so
                                // the final removeCallbacks is what ends the loop.
                                handler.postDelayed(this, 2000);

                                // An entry is sent only when both its fuid and match guid are
                                // non-empty. Example: three entries with an empty match guid in
                                // the second give counter2 2, while the final text still reports
                                // 3.
                                if (allUsersFuid.get(i).getFuid() != null && !allUsersFuid.get(i).getFuid().equals("") &&
                                        allUsersFuid.get(i).getMatchGuid() != null && !allUsersFuid.get(i).getMatchGuid().equals("")) {

                                    try {
                                        String receiverUid = allUsersFuid.get(i).getFuid();

                                        FirebaseFirestore db = FirebaseFirestore.getInstance();

                                        try {
                                            // The sender id comes from preferences, so every
                                            // message appears to come from that one account.
                                            String senderUid = preferenceManager.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_UID");

                                            // A single map is written to both collections, so both
                                            // copies have the same fields and timestamp.
                                            Map<String, Object> conversation = new HashMap<>();
                                            conversation.put("fromId", senderUid);
                                            conversation.put("toId", receiverUid);
                                            conversation.put("text", gonderilecekMessage);
                                            conversation.put("timestamp", new Date());

                                            // store the message in both users' conversation collections
                                            CollectionReference userAllChats = db.collection("messages").document(receiverUid).collection(senderUid);
                                            // Each add creates a new document with a generated id
                                            // under messages/receiver/sender and then
                                            // messages/sender/receiver. The writes are not
                                            // awaited, so the tick goes on before Firestore
                                            // confirms them.
                                            userAllChats.add(conversation);

                                            userAllChats = db.collection("messages").document(senderUid).collection(receiverUid);
                                            userAllChats.add(conversation);

                                            System.out.println("jordan firebase111 " + receiverUid);


                                        } catch (Exception e) {
                                            System.out.println("jordan firebase222 " + e);
                                        }

                                        // counter2 also goes up when the Firestore block above
                                        // threw, because that exception is caught inside and the
                                        // code continues here.
                                        counter2++;
                                        sendMessagesTextView.setText("Messages is delivered to " + counter2 + " users.");
                                        // Starts the server-side request chain for this match
                                        // guid; each later step runs only after the one before it
                                        // succeeds.
                                        setLastMessage(gonderilecekMessage, allUsersFuid.get(i).getMatchGuid());
                                    } catch (Exception e) {
                                        sendMessagesTextView.setText("Error Messages send to " + counter2 + " users only");
                                        System.out.println("jordan firebase222 " + e);
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            i++;
                            // After the last entry, the final text is shown and the queued tick is
                            // removed. With three entries, ticks run at about 0, 2 and 4 seconds.
                            if (i >= allUsersFuid.size()) {
                                sendMessagesTextView.setTextColor(getColor(R.color.adminTest));
                                sendMessagesTextView.setText("Messages are successfully delivered to " + sum2 + " users.");
                                handler.removeCallbacks(runnable);
                            }
                        }
                    };
                    handler.postDelayed(runnable, 0);
                }
            } else {
                Toast.makeText(this, "Please write message first.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(AdminActivity2.this, "Please wait until data is fetched.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the message text as the match's last message and calls setFirstMessage on success, so
     * a failed step ends the chain for that match.
     */
    private void setLastMessage(String chatMessage, String user_match_guid) {


        SetLastMessageResponse setLastMessageResponse = new SetLastMessageResponse(
                user_match_guid, chatMessage
        );
        Log.i("jordan setLastMessage sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(setLastMessageResponse));
        Log.i("jordan setLastMessage isCalled ", "");

        apiService.setLastMessage(setLastMessageResponse).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("jordan setLastMessage received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else
                    Log.i("jordan setLastMessage received response", "" + String.valueOf(response.body()));

                if (response.isSuccessful()) {

                    setFirstMessage(user_match_guid);

                } else {
                    Log.i("jordan ChatActivity/setLastMessage: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(setLastMessageResponse) +
                            "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(setLastMessageResponse) +
                                "\nresponse: " + response, "ChatActivity/setLastMessage/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("jordan ChatActivity/setLastMessage/onFailure: ", "Error: " + t);
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "ChatActivity/setLastMessage/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Marks the match's first message on the server and, on success, marks the message as read
     * with "1" for both read flags.
     */
    private void setFirstMessage(String user_match_guid) {
        SetFirstMessageResponse setLastMessageResponse = new SetFirstMessageResponse(
                user_match_guid
        );
        Log.i("jordan setFirstMessage sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(setLastMessageResponse));
        Log.i("jordan setFirstMessage isCalled ", "");

        apiService.setFirstMessage(setLastMessageResponse).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("jordan setFirstMessage received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else
                    Log.i("jordan setFirstMessage received response", "" + String.valueOf(response.body()));

                if (response.isSuccessful()) {

                    setMessageIsRead(user_match_guid, "1", "1");

                } else {
                    Log.i("jordan ChatActivity/setFirstMessage: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(setLastMessageResponse) +
                            "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(setLastMessageResponse) +
                                "\nresponse: " + response, "ChatActivity/setFirstMessage/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("jordan ChatActivity/setFirstMessage/onFailure: ", "Error: " + t);
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "ChatActivity/setFirstMessage/onFailure");
                    }
                }
            }
        });
    }

    /**
     * The last step of the chain: only error responses lead to extra logging, and a successful
     * reply needs no follow-up.
     */
    private void setMessageIsRead(String user_match_guid, String user_read, String user_pet_read) {
        System.out.println("casey Displayed fetchbreed kartsayfasi with basladiiiiiiiiii");
        SetMessageIsReadResponse setLastMessageResponse = new SetMessageIsReadResponse(
                user_match_guid, user_read, user_pet_read
        );
        Log.i("jordan setMessageIsRead sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(setLastMessageResponse));
        Log.i("jordan setMessageIsRead isCalled ", "");

        apiService.setMessageIsRead(setLastMessageResponse).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("jordan setMessageIsRead received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else
                    Log.i("jordan setMessageIsRead received response", "" + String.valueOf(response.body()));

                if (!response.isSuccessful()) {
                    Log.i("jordan ChatActivity/setMessageIsRead: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(setLastMessageResponse) +
                            "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(setLastMessageResponse) +
                                "\nresponse: " + response, "ChatActivity/setMessageIsRead/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("jordan ChatActivity/setMessageIsRead/onFailure: ", "Error: " + t);
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "ChatActivity/setMessageIsRead/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Loads the cities of one country into the parallel city lists and attaches a fresh hint
     * adapter to the city spinner.
     */
    private void getCities(String country_guid) {
        GetCitiesResponse getCitiesResponse = new GetCitiesResponse(country_guid);
        Log.i("jordan setMessageIsRead sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(getCitiesResponse));
        Log.i("jordan setMessageIsRead isCalled ", "");

        apiService.getCities(getCitiesResponse).enqueue(new Callback<GetCitiesModel>() {
            @Override
            public void onResponse(Call<GetCitiesModel> call, Response<GetCitiesModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("jordan setMessageIsRead received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else
                    Log.i("jordan setMessageIsRead received response", "" + String.valueOf(response.body()));

                if (response.isSuccessful()) {
                    // The lists are cleared before each load, so after a country change only the
                    // new country's cities remain.
                    cityNamesArray.clear();
                    cityGuidsArray.clear();
                    // Position 0 is always "All Cites" with guid "", so picking it turns the city
                    // filter off and the country filter applies again.
                    cityNamesArray.add("All Cites");
                    cityGuidsArray.add("");
                    for (int i = 0; i < response.body().getCities().size(); i++) {
                        cityNamesArray.add(response.body().getCities().get(i).getName_new());
                        cityGuidsArray.add(response.body().getCities().get(i).getCity_guid());
                    }

                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(AdminActivity2.this, android.R.layout.simple_spinner_dropdown_item) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            View v = super.getView(position, convertView, parent);
                            if (position == getCount()) {
                                ((TextView) v.findViewById(android.R.id.text1)).setTextSize(20);
                                ((TextView) v.findViewById(android.R.id.text1)).setText("");
                                ((TextView) v.findViewById(android.R.id.text1)).setHint(getItem(getCount())); //"Hint to be displayed"
                            }
                            return v;
                        }

                        @Override
                        public int getCount() {
                            return super.getCount() - 1;
                        }
                    };
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    arrayAdapter.addAll(cityNamesArray);
                    arrayAdapter.add("Help text");
                    citySpinner.setAdapter(arrayAdapter);
                    // Selecting the hidden index shows the hint, and the size check in the city
                    // listener ignores that selection.
                    citySpinner.setSelection(arrayAdapter.getCount()); //display hint;
                } else {
                    Log.i("jordan ChatActivity/setMessageIsRead: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(getCitiesResponse) +
                            "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(getCitiesResponse) +
                                "\nresponse: " + response, "ChatActivity/setMessageIsRead/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCitiesModel> call, Throwable t) {
                Log.i("jordan ChatActivity/setMessageIsRead/onFailure: ", "Error: " + t);
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "ChatActivity/setMessageIsRead/onFailure");
                    }
                }
            }
        });
    }


    /**
     * Returns whole years between a yyyy-MM-dd birthday and today, as "N y.o", or "" for null.
     * until counts completed years only, so the day before a 30th birthday gives "29 y.o"; text in
     * another format makes LocalDate.parse throw.
     */
    public String getSitterAge(String age2) {
        String age = "";
        if (age2 != null) {
            // LocalDate.toString gives ISO yyyy-MM-dd, so parsing it back with the same pattern
            // returns today's date.
            String date = "" + LocalDate.now();

            DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate startDate = LocalDate.parse(age2, DATE_FORMATTER);
            LocalDate endDate = LocalDate.parse(date, DATE_FORMATTER);

            long years = startDate.until(endDate, ChronoUnit.YEARS);
            age = "" + years + " y.o";
        }
        return age;
    }

    /**
     * Gives a pet's age in months below one year and in whole years from twelve months on, or ""
     * for a null birthday.
     */
    public String getPetAge(String age2) {
        String age = "";
        if (age2 != null) {
            String date = "" + LocalDate.now();

            DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate startDate = LocalDate.parse(age2, DATE_FORMATTER);
            LocalDate endDate = LocalDate.parse(date, DATE_FORMATTER);

            long months = startDate.until(endDate, ChronoUnit.MONTHS);

            // Examples: 0 or 1 month gives "1 mo.", 5 months gives "5 mos.", and 30 months gives 2
            // years, "2 y.o".
            if (months < 12) {
                if (months == 1 || months == 0) {
                    age = "1 mo.";
                } else {
                    age = "" + months + " mos.";
                }
            } else {
                long years = startDate.until(endDate, ChronoUnit.YEARS);
                age = "" + years + " y.o";
            }
        }
        return age;
    }

    /**
     * Distance in whole km or miles from the given point to a reference point: the last stored
     * location, or the filter location when the filter is not on its default. It returns "" when
     * no latest latitude is stored.
     */
    private String getDistance(String lat2, String lng2) {
        if (preferenceManager.getString("KEY_LATEST_LATITUDE") != null) {
            String distanceString = "";
            float[] distance = new float[1];

            double currentLat = Double.parseDouble(lat2);
            double currentLong = Double.parseDouble(lng2);

            double lat = Double.parseDouble(preferenceManager.getString("KEY_LATEST_LATITUDE"));
            double lng = Double.parseDouble(preferenceManager.getString("KEY_LATEST_LONGITUDE"));
            // Both conditions must hold before the stored filter coordinates replace the latest
            // location as the reference point.
            if (preferenceManager.getBoolean("filterDefault") != null && !preferenceManager.getBoolean("filterDefault")) {
                if (preferenceManager.getString("filterDistance") != null) {
                    lat = Double.parseDouble(preferenceManager.getString("filterLatitude"));
                    lng = Double.parseDouble(preferenceManager.getString("filterLongitude"));
                }
            }

            // distanceBetween writes the distance in meters into distance[0].
            Location.distanceBetween(currentLat, currentLong, lat, lng, distance);
            float distancee = distance[0];
            // Miles are floored: 1500 m times 0.000621371192 is about 0.93, which floors to 0 and
            // gives "Less than 1 mile"; 5000 m is about 3.1 and gives "3 mile".
            if (preferenceManager.getBoolean("DISTANCE_IN_MILE")) {
                long miles = (long) Math.floor((distancee * 0.000621371192));
                if (miles == 0) {
                    distanceString = "Less than 1 mile";
                } else {
                    distanceString = miles + " mile";
                }
            } else {
                // Kilometres are floored the same way: 1500 m gives 1 and "1 km", while 800 m
                // gives 0 and "Less than 1 km".
                long miles = (long) Math.floor(distance[0] / 1000);
                if (miles == 0) {
                    distanceString = "Less than 1 km";
                } else {
                    distanceString = miles + " km";
                }
            }

            return distanceString;
        } else {
            return "";
        }
    }

    /**
     * Maps stored English gender and pet type values to localized strings. Unknown values come
     * back unchanged, so translate("Type", "Hamster") returns "Hamster", and null returns "".
     */
    private String translate(String type, String value) {
        if (value == null) return "";
        switch (type) {
            case "Gender":
                switch (value) {
                    case "Male":
                        return getString(R.string.male);
                    case "Female":
                        return getString(R.string.female);
                    case "Other":
                        return getString(R.string.other);
                    case "Prefer not to say":
                        return getString(R.string.prefer_not_to_say);
                    default:
                        break;
                }
                // other values fall through to the pet type names
            case "Type":
                switch (value) {
                    case "Cat":
                        return getString(R.string.cat);
                    case "Dog":
                        return getString(R.string.dog);
                    case "Bird":
                        return getString(R.string.bird);
                    case "Exotic":
                        return getString(R.string.exotic);
                    default:
                        return value;
                }
            default:
                return value;
        }
    }


    boolean chekBottomSheet = false;
    boolean firstTime2 = true;


    /**
     * Back closes the preview first, then the filter panel, and leaves the screen only when
     * neither is open.
     */
    @Override
    public void onBackPressed() {
        if (previewLayout.getVisibility() == View.VISIBLE) {
            cardLayout.setVisibility(View.GONE);
            smallCardLayout.setVisibility(View.GONE);
            previewLayout.setVisibility(View.GONE);
        } else if (filterForAllUsersLayout.getVisibility() == View.VISIBLE) {
            filterForAllUsersLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Colours the large and small dot rows at the same time: red for the current image and blue
     * for the rest. Every call in this class passes exactly one true.
     */
    private void showProgress(boolean first, boolean second, boolean third, boolean fourth) {

        if (first) {
            dot1.setBackgroundResource(R.drawable.red_dot);
            smallDot1.setBackgroundResource(R.drawable.red_dot);
        } else {
            dot1.setBackgroundResource(R.drawable.blue_dot);
            smallDot1.setBackgroundResource(R.drawable.blue_dot);
        }

        if (second) {
            dot2.setBackgroundResource(R.drawable.red_dot);
            smallDot2.setBackgroundResource(R.drawable.red_dot);
        } else {
            dot2.setBackgroundResource(R.drawable.blue_dot);
            smallDot2.setBackgroundResource(R.drawable.blue_dot);
        }

        if (third) {
            dot3.setBackgroundResource(R.drawable.red_dot);
            smallDot3.setBackgroundResource(R.drawable.red_dot);
        } else {
            dot3.setBackgroundResource(R.drawable.blue_dot);
            smallDot3.setBackgroundResource(R.drawable.blue_dot);
        }

        if (fourth) {
            dot4.setBackgroundResource(R.drawable.red_dot);
            smallDot4.setBackgroundResource(R.drawable.red_dot);
        } else {
            dot4.setBackgroundResource(R.drawable.blue_dot);
            smallDot4.setBackgroundResource(R.drawable.blue_dot);
        }
    }
}
