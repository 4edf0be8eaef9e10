/*
 * Shows a preview of another user's pet profile and sitter profile, read from preference keys, and
 * lets the viewer page through up to four photos, switch between pet and sitter details, and like,
 * dislike, report or block. onCreate loads the data, fills two card layouts and wires every
 * listener. previewPetInfo and previewSitterInfo swap the profile on the shared card views and
 * reset the photo cursor that OnTouchEvent moves. Like, dislike and Block send a swipe through
 * SwipeAction; a successful reply opens MainActivity. Report opens a dialog whose chosen reason is
 * sent through FetchData.
 */
package com.evbelix.api.activities;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Property;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.firebase.FCMSend;
import com.evbelix.api.models.SwipeActionModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.responses.SwipeActionResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Two layouts show the same profile: the big card (cardLayout) and the compact card
 * (smallCardLayout). Only one is visible at a time. Most updates write to both, so switching
 * between them shows the current photo and dot state without reloading anything.
 */
public class PreviewActivity extends BaseActivity {

    /**
     * Action buttons on the card. Like and dislike send a swipe when released, and superlike only
     * animates. previewGoBackToCards returns from the compact card to the big card and resets it
     * to the pet view.
     */
    ImageView predislike_cardsFragment,
            prelike_cardsFragment,
            presuperLike_cardsFragment,
            previewGoBackToCards;



    /**
     * Profile data is read once in onCreate from preference keys prefixed "preview". The image
     * fields map to photo slots 1 to 4 in the order profile, first, second, third. The same order
     * applies to the pet set and the sitter set.
     */
    String petName,
            petType,
            petProfileImage,
            petFirstImage,
            petSecondImage,
            petThirdImage,
            petBreed,
            petGender,
            petAbout,
            petAge,
            sitterName,
            sitterGender,
            sitterAbout,
            sitterAge,
            distance,
            fcm,
            uid,
            user_opposite_pet_guid,
            sitterProfileImage,
            sitterFirstImage,
            sitterSecondImage,
            sitterThirdImage;

    /**
     * These are parallel arrays: title i goes with icon i. Each icons array must be at least as
     * long as its titles array, or the chip-drawing loops throw ArrayIndexOutOfBoundsException.
     */
    String[] petHashtagTitles, petHashtagIcons, sitterHashtagTitles, sitterHashtagIcons;

    /**
     * True while the card shows the pet and false while it shows the sitter. OnTouchEvent reads it
     * to pick which photo set and which cursor to move.
     */
    boolean checkPet = true;
    /**
     * One-based photo cursors: index2 for the pet photos and index3 for the sitter photos. The
     * bounds checks in OnTouchEvent keep each between 1 and its image count. Each is reset to 1
     * whenever its profile is shown again.
     */
    private int index2 = 1, index3 = 1;

    Spinner reportBlockSpinner;

    TextView petTypeAndBreedAndAgeTextView, smallPetTypeAndBreedAndAgeTextView, distanceTextView, smallDistanceTextView, petNameTextView, smallPetNameTextView2, sitterNameTextView, smallSitterNameTextView, sitterGenderAndAgeTextView, smallSitterGenderAndAgeTextView, previewPetInfo, previewSitterInfo, previewPetOrSitterAbout, reportTextView;
    ImageView dot1, dot2, dot3, dot4, smallDot1, smallDot2, smallDot3, smallDot4, info, smallInfo, cardImage, smallImageView;

    /**
     * Number of filled photo slots, read from preferences. It sets how many dots are shown and the
     * upper bound for the matching cursor. Values 2 to 4 reveal extra dots; any other value
     * reveals none beyond dot 1.
     */
    int petImageCount, sitterImageCount;

    Bitmap image;

    View cardView;
    /**
     * Root of the big card. It is hidden while the compact card (smallCardLayout) is shown, and
     * the other way round.
     */
    private View cardLayout;
    private View smallCardLayout;

    private ConstraintLayout parentLayout;

    private Helper helper;
    private PreferenceManager preferenceManager;

    private ApiService apiService;

    private DocumentReference documentReference;

    /**
     * Created in onCreate with no Looper argument, so both are tied to the main thread's Looper.
     * Posted work runs on the UI thread, where Glide loads and view changes are allowed.
     */
    private Handler handler;
    private Handler handler2;

    private FlexboxLayout flexboxLayout;

    float xDown = 0;
    float yDown = 0;

    boolean chekBottomSheet = false, firstTime2 = true;

    /**
     * Views of the report dialog. They are reassigned each time showReportPopUp builds a new
     * dialog. selectFrameLayout touches all six, so it can only run after a dialog has been built.
     */
    private FrameLayout report1, report2, report3, report4, report5, report6, sendReport, close;

    /**
     * Reason picked in the report dialog. As a field it keeps its value between dialogs, and it
     * stays null until a reason button is tapped.
     */
    private String reportMessage;

    private Dialog loginDialog;

    float y = 0;

    boolean check = false;

    /**
     * Polling task. On each run it checks the check flag; if the flag is set, it reloads the pet
     * profile photo center-cropped into cardImage once and clears the flag. Removing pending
     * callbacks before posting again keeps at most one copy queued on handler, so it fires about
     * every 100 ms.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            if (check == true) {

                Glide.with(PreviewActivity.this).load(petProfileImage).centerCrop().into(cardImage);
                check = false;

            }

            handler.removeCallbacks(runnable);
            handler.postDelayed(this, 100);
        }
    };

    /**
     * Same polling pattern as runnable, but driven by check2 and queued on handler2.
     */
    boolean check2 = false;

    Runnable runnable2 = new Runnable() {
        @Override
        public void run() {

            if (check2 == true) {

                Glide.with(PreviewActivity.this).load(petProfileImage).centerCrop().into(cardImage);
                check2 = false;

            }

            handler2.removeCallbacks(runnable2);
            handler2.postDelayed(this, 100);
        }
    };

    /**
     * Builds the screen in its start state: the pet view, with checkPet true and index2 at 1. It
     * reads all preview data, fills both card layouts, sets up the report/block spinner, draws the
     * pet hashtag chips, shows one dot per pet photo and attaches every touch and click listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        // setDefaultNightMode is process-wide, so this forces the light theme on every activity,
        // not just this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        preferenceManager = new PreferenceManager(getApplicationContext());

        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);

        helper = new Helper();

        handler = new Handler();
        handler2 = new Handler();

        flexboxLayout = findViewById(R.id.dsfdsfsd);

        // The preview data comes from PreferenceManager, not from Intent extras. Any screen that
        // opens this activity must write these "preview" keys first, or the fields hold whatever
        // an earlier preview left behind.
        petName = preferenceManager.getString("previewPetName");
        petType = preferenceManager.getString("previewPetType");
        petProfileImage = preferenceManager.getString("previewPetProfileImage");
        petFirstImage = preferenceManager.getString("previewPetFirstImage");
        petSecondImage = preferenceManager.getString("previewPetSecondImage");
        petThirdImage = preferenceManager.getString("previewPetThirdImage");
        // The image count is stored as an int and decides how many of the four pet photo slots can
        // be reached by tapping.
        petImageCount = preferenceManager.getInt("previewPetImageCount");
        petBreed = preferenceManager.getString("previewPetBreed");
        petGender = preferenceManager.getString("previewPetGender");
        petAbout = preferenceManager.getString("previewPetAbout");
        petAge = preferenceManager.getString("previewPetAge");

        sitterName = preferenceManager.getString("previewSitterName");
        sitterGender = preferenceManager.getString("previewSitterGender");
        sitterAbout = preferenceManager.getString("previewSitterAbout");
        sitterAge = preferenceManager.getString("previewSitterAge");

        distance = preferenceManager.getString("previewDistance");

        fcm = preferenceManager.getString("previewFcm");
        uid = preferenceManager.getString("previewUid");
        user_opposite_pet_guid = preferenceManager.getString("previewUserOppositePetGuid");

        sitterProfileImage = preferenceManager.getString("previewSitterProfileImage");
        sitterFirstImage = preferenceManager.getString("previewSitterFirstImage");
        sitterSecondImage = preferenceManager.getString("previewSitterSecondImage");
        sitterThirdImage = preferenceManager.getString("previewSitterThirdImage");
        sitterImageCount = preferenceManager.getInt("previewSitterImageCount");

        // Hashtag titles and icon names are stored as string arrays and paired by index when the
        // chips are drawn.
        petHashtagTitles = preferenceManager.getStringArray("previewPetHashtagTitles");
        petHashtagIcons = preferenceManager.getStringArray("previewPetHashtagIcons");

        sitterHashtagTitles = preferenceManager.getStringArray("previewSitterHashtagTitles");
        sitterHashtagIcons = preferenceManager.getStringArray("previewSitterHashtagIcons");

        cardLayout = findViewById(R.id.cardLayout_previewActivity);
        smallCardLayout = findViewById(R.id.smallCardLayout_previewActivity);

        parentLayout = findViewById(R.id.parentLayout_previewActivity);
        // cardImage and smallImageView are the photo views of the big and compact cards. Both are
        // updated together when paging, so either card shows the current photo.
        cardImage = findViewById(R.id.imageView);
        predislike_cardsFragment = findViewById(R.id.predislike_cardsFragment);
        prelike_cardsFragment = findViewById(R.id.prelike_cardsFragment);
        presuperLike_cardsFragment = findViewById(R.id.presuperLike_cardsFragment);

        smallImageView = findViewById(R.id.smallImageView);

        previewGoBackToCards = findViewById(R.id.previewGoBackToCards);
        reportBlockSpinner = findViewById(R.id.reportBlockSpinner_PreviewActivity);

        dot1 = findViewById(R.id.dot1);
        dot2 = findViewById(R.id.dot2);
        dot3 = findViewById(R.id.dot3);
        dot4 = findViewById(R.id.dot4);

        smallDot1 = findViewById(R.id.smallDot1);
        smallDot2 = findViewById(R.id.smallDot2);
        smallDot3 = findViewById(R.id.smallDot3);
        smallDot4 = findViewById(R.id.smallDot4);

        // info and smallInfo show the sitter photo and act as toggles between the big and compact
        // cards.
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

        // The same view as cardLayout under a second field name. It is used only to read the
        // card's vertical position.
        cardView = findViewById(R.id.cardLayout_previewActivity);

        petNameTextView.setText(petName);
        smallPetNameTextView2.setText(petName);

        sitterNameTextView.setText(sitterName);
        smallSitterNameTextView.setText(sitterName);

        // The sitter line joins gender and age with " - "; for example, gender "Female" and age
        // "28" give "Female - 28".
        sitterGenderAndAgeTextView.setText(sitterGender + " - " + sitterAge);
        smallSitterGenderAndAgeTextView.setText(sitterGender + " - " + sitterAge);

        // The pet line joins type, breed and age; for example, "Dog", "Beagle" and "3" give "Dog -
        // Beagle - 3".
        petTypeAndBreedAndAgeTextView.setText(petType + " - " + petBreed + " - " + petAge);
        smallPetTypeAndBreedAndAgeTextView.setText(petType + " - " + petBreed + " - " + petAge);

        // The about text and the compact card's name and detail lines are shared with the sitter
        // view, so previewPetInfo and previewSitterInfo rewrite them on every switch.
        previewPetOrSitterAbout.setText(petAbout);
        distanceTextView.setText(distance);
        smallDistanceTextView.setText(distance);

        // Adapter that hides its last entry. getCount reports one item fewer, so the dropdown
        // lists only the earlier entries, and the final entry serves as the placeholder shown in
        // the closed spinner.
        final ArrayAdapter<String> adapterc = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                // A position equal to getCount is the hidden last item, reachable only through
                // setSelection. Its text is cleared and the item's label is set as hint text at
                // size 20, so it reads as a placeholder rather than a choice.
                if (position == getCount()) {
                    ((TextView) v.findViewById(android.R.id.text1)).setTextSize(20);
                    ((TextView) v.findViewById(android.R.id.text1)).setText("");
                    ((TextView) v.findViewById(android.R.id.text1)).setHint(getItem(getCount()));
                }
                return v;
            }

            @Override
            public int getCount() {
                return super.getCount() - 1; // you don't display last item. It is used as hint.
            }
        };

        adapterc.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // After these three adds, super.getCount is 3 and getCount returns 2. The dropdown
        // therefore shows "Report" and "Block", and index 2, "Help text", becomes the placeholder.
        adapterc.add("Report");
        adapterc.add("Block");
        adapterc.add("Help text");

        reportBlockSpinner.setAdapter(adapterc);
        // Selecting index 2 shows the hidden placeholder in the closed spinner before the user
        // picks anything.
        reportBlockSpinner.setSelection(adapterc.getCount());

        // Routes a pick from the dropdown by its text and then returns the spinner to the
        // placeholder.
        reportBlockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItemText = parent.getItemAtPosition(position).toString();

                System.out.println("jordan " + selectedItemText);
                System.out.println("jordan " +  "   basildi");
                // "Report" opens the reason dialog. "Block" sends a "left" swipe for the viewed
                // pet, the same request the dislike button sends, but it does not check cameFrom.
                if(selectedItemText.equals("Report")){

                    showReportPopUp();
                }

                if(selectedItemText.equals("Block")){

                    SwipeAction(user_opposite_pet_guid, "left", 0);
                }

                // Going back to the placeholder after every pick means choosing the same entry
                // again still changes the selection and fires this listener. The placeholder text
                // matches neither branch above, so selecting it does nothing.
                reportBlockSpinner.setSelection(adapterc.getCount());
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Draws one chip per pet hashtag into flexboxLayout. Here the layout is still empty; later
        // redraws in previewPetInfo and previewSitterInfo clear it first.
        for (int i = 0; i < petHashtagTitles.length; i++){

            drawHashtagButtons(petHashtagTitles[i], petHashtagIcons[i], true);
            System.out.println("jordan jordan " + petHashtagTitles[i] + " " + petHashtagIcons[i]);

        }

        // Both photo views start on the pet profile photo, matching index2 = 1. The sitter photo
        // goes on the two toggle buttons.
        Glide.with(PreviewActivity.this).load(petProfileImage).into(cardImage);
        Glide.with(PreviewActivity.this).load(petProfileImage).into(smallImageView);
        Glide.with(PreviewActivity.this).load(sitterProfileImage).into(info);
        Glide.with(PreviewActivity.this).load(sitterProfileImage).into(smallInfo);

        // Stores the card's vertical position in field y.
        y = cardView.getY();

        // Dot 1 needs no case. A count of 2 reveals dot 2, 3 reveals dots 2 and 3, and 4 reveals
        // dots 2 to 4, each on both cards.
        switch (petImageCount) {
            case 2: {
                dot2.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);

                break;
            }
            case 3: {

                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);

                break;
            }
            case 4: {

                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                dot4.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);
                smallDot4.setVisibility(View.VISIBLE);

                break;
            }
            default:
                break;
        }

        // The two listeners are separate instances but share the activity's index2, index3 and
        // checkPet fields. Paging on either card moves the same cursor, and both cards always show
        // the same slot.
        cardImage.setOnTouchListener(new OnTouchEvent());
        smallImageView.setOnTouchListener(new OnTouchEvent());

        // Switches to the compact card. Only visibility changes; the profile, cursor and dots stay
        // as they are.
        info.setOnClickListener(v -> {

            cardLayout.setVisibility(View.INVISIBLE);
            smallCardLayout.setVisibility(View.VISIBLE);

        });

        // Switches back to the big card, again without touching the profile or cursor.
        smallInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cardLayout.setVisibility(View.VISIBLE);
                smallCardLayout.setVisibility(View.INVISIBLE);

            }
        });

        // performClick opens the spinner's dropdown, so tapping the report text reaches the same
        // Report/Block menu.
        reportTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportBlockSpinner.performClick();

            }
        });

        // Returns to the big card and restores the pet view, resetting the pet cursor to its first
        // photo.
        previewGoBackToCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cardLayout.setVisibility(View.VISIBLE);
                smallCardLayout.setVisibility(View.INVISIBLE);
                previewPetInfo();

            }
        });

        // Tab buttons above the card: one shows the pet profile and the other the sitter profile.
        previewPetInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               previewPetInfo();

            }
        });

        previewSitterInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                previewSitterInfo();

            }
        });




        // Like button. On press it shrinks to 70% scale and fades to half alpha over 100 ms; on
        // release it plays the reverse and sends a "right" swipe. Returning true for down and up
        // takes the gesture; any other action returns false and plays nothing.
        prelike_cardsFragment.setOnTouchListener((view, motionEvent) -> {

            float deltaX;

            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    deltaX = motionEvent.getX();
                    deltaX = motionEvent.getX();

                    System.out.println("abc  -------------------------");
                    System.out.println("abc   ACTION_DOWN" + " event.getX() " + motionEvent.getX());

                    ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(prelike_cardsFragment, "alpha", 1f, 0.5f);

                    ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(prelike_cardsFragment,
                            "scaleX", 1f, 0.7f);

                    ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(prelike_cardsFragment,
                            "scaleY", 1f, 0.7f);

                    AnimatorSet scaleDown = new AnimatorSet();
                    scaleDown.playTogether(scaleDownX, scaleDownX2, scaleDownY);
                    scaleDown.setDuration(100);
                    scaleDown.setInterpolator(new AccelerateDecelerateInterpolator());

                    scaleDown.start();

                    break;
                case MotionEvent.ACTION_UP: {

                    ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(prelike_cardsFragment, "scaleX", 0.7f, 1f);

                    ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(prelike_cardsFragment,
                            "scaleY", 0.7f, 1f);

                    ObjectAnimator alphaUp = ObjectAnimator.ofFloat(prelike_cardsFragment,
                            "alpha", 0.5f, 1f);

                    AnimatorSet scaleUp = new AnimatorSet();
                    scaleUp.playTogether(scaleUpX, scaleUpY, alphaUp);
                    scaleUp.setDuration(100);
                    scaleUp.setInterpolator(new AccelerateDecelerateInterpolator());

                    scaleUp.start();

                    System.out.println("abc  getWidth " + prelike_cardsFragment.getWidth());

                    System.out.println("abc  " + "action up: " + motionEvent.getX());

                    // Sends the swipe when cameFrom is null or holds any value other than
                    // "chatFragment". When the preview was opened from the chat screen, the button
                    // only animates.
                    if(preferenceManager.getString("cameFrom") != null){
                        if(!preferenceManager.getString("cameFrom").equals("chatFragment")){

                            SwipeAction(user_opposite_pet_guid, "right", 0);
                        }
                    }else {

                        SwipeAction(user_opposite_pet_guid, "right", 0);
                    }

                    break;
                }
                default:
                    return false;
            }

            return true;
        });

        // Dislike button. It uses the same press and release animation as like, and on release
        // sends a "left" swipe under the same cameFrom rule.
        predislike_cardsFragment.setOnTouchListener((view, motionEvent) -> {

            float deltaX;

            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    deltaX = motionEvent.getX();
                    deltaX = motionEvent.getX();

                    System.out.println("abc  -------------------------");
                    System.out.println("abc   ACTION_DOWN" + " event.getX() " + motionEvent.getX());

                    ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(predislike_cardsFragment, "alpha", 1f, 0.5f);

                    ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(predislike_cardsFragment,
                            "scaleX", 1f, 0.7f);

                    ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(predislike_cardsFragment,
                            "scaleY", 1f, 0.7f);

                    AnimatorSet scaleDown = new AnimatorSet();
                    scaleDown.playTogether(scaleDownX, scaleDownX2, scaleDownY);
                    scaleDown.setDuration(100);
                    scaleDown.setInterpolator(new AccelerateDecelerateInterpolator());

                    scaleDown.start();

                    break;
                case MotionEvent.ACTION_UP: {

                    ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(predislike_cardsFragment, "scaleX", 0.7f, 1f);

                    ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(predislike_cardsFragment,
                            "scaleY", 0.7f, 1f);

                    ObjectAnimator alphaUp = ObjectAnimator.ofFloat(predislike_cardsFragment,
                            "alpha", 0.5f, 1f);

                    AnimatorSet scaleUp = new AnimatorSet();
                    scaleUp.playTogether(scaleUpX, scaleUpY, alphaUp);
                    scaleUp.setDuration(100);
                    scaleUp.setInterpolator(new AccelerateDecelerateInterpolator());

                    scaleUp.start();

                    System.out.println("abc  getWidth " + predislike_cardsFragment.getWidth());

                    System.out.println("abc  " + "action up: " + motionEvent.getX());

                    if(preferenceManager.getString("cameFrom") != null){
                        if(!preferenceManager.getString("cameFrom").equals("chatFragment")){

                            SwipeAction(user_opposite_pet_guid, "left", 0);
                        }
                    }else {

                        SwipeAction(user_opposite_pet_guid, "left", 0);
                    }

                    break;
                }
                default:
                    return false;
            }

            return true;
        });

        // Superlike button. It plays the same press and release animation but sends no request.
        presuperLike_cardsFragment.setOnTouchListener((view, motionEvent) -> {

            float deltaX;

            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    deltaX = motionEvent.getX();
                    deltaX = motionEvent.getX();

                    System.out.println("abc  -------------------------");
                    System.out.println("abc   ACTION_DOWN" + " event.getX() " + motionEvent.getX());

                    ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(presuperLike_cardsFragment, "alpha", 1f, 0.5f);

                    ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(presuperLike_cardsFragment,
                            "scaleX", 1f, 0.7f);

                    ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(presuperLike_cardsFragment,
                            "scaleY", 1f, 0.7f);

                    AnimatorSet scaleDown = new AnimatorSet();
                    scaleDown.playTogether(scaleDownX, scaleDownX2, scaleDownY);
                    scaleDown.setDuration(100);
                    scaleDown.setInterpolator(new AccelerateDecelerateInterpolator());

                    scaleDown.start();

                    break;
                case MotionEvent.ACTION_UP: {

                    ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(presuperLike_cardsFragment, "scaleX", 0.7f, 1f);

                    ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(presuperLike_cardsFragment,
                            "scaleY", 0.7f, 1f);

                    ObjectAnimator alphaUp = ObjectAnimator.ofFloat(presuperLike_cardsFragment,
                            "alpha", 0.5f, 1f);

                    AnimatorSet scaleUp = new AnimatorSet();
                    scaleUp.playTogether(scaleUpX, scaleUpY, alphaUp);
                    scaleUp.setDuration(100);
                    scaleUp.setInterpolator(new AccelerateDecelerateInterpolator());

                    scaleUp.start();

                    System.out.println("abc  getWidth " + presuperLike_cardsFragment.getWidth());

                    System.out.println("abc  " + "action up: " + motionEvent.getX());

                    break;
                }
                default:
                    return false;
            }

            return true;
        });

    }

    /**
     * Each flag paints its dot pair red when true and blue when false, on both cards. Callers pass
     * exactly one true to mark the current slot; for example, paging to the second photo calls
     * showProgress(false, true, false, false).
     */
    private void showProgress(boolean position1, boolean position2, boolean position3, boolean position4){

        if(position1){

            dot1.setBackgroundResource(R.drawable.red_dot);
            smallDot1.setBackgroundResource(R.drawable.red_dot);
        }else {
            dot1.setBackgroundResource(R.drawable.blue_dot);
            smallDot1.setBackgroundResource(R.drawable.blue_dot);
        }

        if(position2){

            dot2.setBackgroundResource(R.drawable.red_dot);
            smallDot2.setBackgroundResource(R.drawable.red_dot);
        }else {
            dot2.setBackgroundResource(R.drawable.blue_dot);
            smallDot2.setBackgroundResource(R.drawable.blue_dot);
        }

        if(position3){

            dot3.setBackgroundResource(R.drawable.red_dot);
            smallDot3.setBackgroundResource(R.drawable.red_dot);
        }else {
            dot3.setBackgroundResource(R.drawable.blue_dot);
            smallDot3.setBackgroundResource(R.drawable.blue_dot);
        }

        if(position4){

            dot4.setBackgroundResource(R.drawable.red_dot);
            smallDot4.setBackgroundResource(R.drawable.red_dot);
        }else {
            dot4.setBackgroundResource(R.drawable.blue_dot);
            smallDot4.setBackgroundResource(R.drawable.blue_dot);
        }

    }

    /**
     * Animates the view's layout height from its current height to i through HeightProperty. With
     * a duration of 0 it reaches the target at once. It then reloads the pet profile photo
     * center-cropped into cardImage.
     */
    private void animateHeightTo(View view, int i, boolean z) {
        int height = view.getHeight();
        ObjectAnimator animation = ObjectAnimator.ofInt(view, new HeightProperty(), new int[]{height, i});
        animation.setDuration(0);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();

        Glide.with(PreviewActivity.this).load(petProfileImage).centerCrop().into(cardImage);
    }

    /**
     * Tap-to-page handler for the two photo views. Tapping the right half moves to the next photo
     * and tapping the left half moves to the previous one, within the current profile's count. It
     * then loads that slot into both views and updates the dots.
     */
    private class OnTouchEvent implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {

            switch (motionEvent.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    // The press coordinates are stored in shared fields on every press.
                    xDown = motionEvent.getX();
                    yDown = motionEvent.getY();

                    break;

                case MotionEvent.ACTION_UP:

                    // The pivot X is the view's horizontal center unless a pivot has been set. A
                    // release left of it steps back, a release right of it steps forward, and a
                    // release exactly on it changes nothing.
                    float pivotPointX = view.getPivotX();

                    if(checkPet){

                        // Example: petImageCount 3, index2 3, and a view 400 px wide, so the pivot
                        // is at 200. A release at x = 320 fails index2 < 3 and stays on slot 3. A
                        // release at x = 80 moves to slot 2, loads petFirstImage and marks dot 2.
                        if (motionEvent.getX() < pivotPointX && index2 > 1){

                            index2 = index2 - 1;
                        }

                        if (motionEvent.getX() > pivotPointX && index2 < petImageCount){

                            index2 = index2 + 1;
                        }

                        // Slot 1 is the profile photo and slots 2 to 4 are the first, second and
                        // third extra photos. Each load first shows a 5% thumbnail, crossfades
                        // over 500 ms and center-crops. The big and compact views get the same
                        // image.
                        switch (index2){

                            case 1:{

                                Glide.with(PreviewActivity.this)
                                        .load(petProfileImage)
                                        .thumbnail(0.05f)
                                        .transition(withCrossFade(500))
                                        .centerCrop()
                                        .into(cardImage);

                                Glide.with(PreviewActivity.this)
                                        .load(petProfileImage)
                                        .thumbnail(0.05f)
                                        .transition(withCrossFade(500))
                                        .centerCrop()
                                        .into(smallImageView);

                                showProgress(true, false,false,false);

                                break;

                            }

                            case 2:{

                                Glide.with(PreviewActivity.this)
                                        .load(petFirstImage)
                                        .thumbnail(0.05f)
                                        .transition(withCrossFade(500))
                                        .centerCrop()
                                        .into(cardImage);

                                Glide.with(PreviewActivity.this)
                                        .load(petFirstImage)
                                        .thumbnail(0.05f)
                                        .transition(withCrossFade(500))
                                        .centerCrop()
                                        .into(smallImageView);

                                showProgress(false, true,false,false);

                                break;

                            }

                            case 3:{

                                Glide.with(PreviewActivity.this)
                                        .load(petSecondImage)
                                        .thumbnail(0.05f)
                                        .transition(withCrossFade(500))
                                        .centerCrop()
                                        .into(cardImage);

                                Glide.with(PreviewActivity.this)
                                        .load(petSecondImage)
                                        .thumbnail(0.05f)
                                        .transition(withCrossFade(500))
                                        .centerCrop()
                                        .into(smallImageView);

                                showProgress(false, false,true,false);

                                break;

                            }

                            case 4:{

                                Glide.with(PreviewActivity.this)
                                        .load(petThirdImage)
                                        .thumbnail(0.05f)
                                        .transition(withCrossFade(500))
                                        .centerCrop()
                                        .into(cardImage);

                                Glide.with(PreviewActivity.this)
                                        .load(petThirdImage)
                                        .thumbnail(0.05f)
                                        .transition(withCrossFade(500))
                                        .centerCrop()
                                        .into(smallImageView);

                                showProgress(false, false,false,true);

                                break;

                            }
                        }

                    }else {

                        // Sitter path: it mirrors the pet path, using index3 bounded by
                        // sitterImageCount and the sitter photo set.
                        if (motionEvent.getX() < pivotPointX && index3 > 1){

                            index3 = index3 - 1;
                        }

                        if (motionEvent.getX() > pivotPointX && index3 < sitterImageCount){

                            index3 = index3 + 1;
                        }

                        switch (index3){

                            case 1:{

                                Glide.with(PreviewActivity.this)
                                        .load(sitterProfileImage)
                                        .thumbnail(0.05f)
                                        .transition(withCrossFade(500))
                                        .centerCrop()
                                        .into(cardImage);

                                Glide.with(PreviewActivity.this)
                                        .load(sitterProfileImage)
                                        .thumbnail(0.05f)
                                        .transition(withCrossFade(500))
                                        .centerCrop()
                                        .into(smallImageView);

                                showProgress(true, false,false,false);

                                break;

                            }

                            case 2:{

                                Glide.with(PreviewActivity.this)
                                        .load(sitterFirstImage)
                                        .thumbnail(0.05f)
                                        .transition(withCrossFade(500))
                                        .centerCrop()
                                        .into(cardImage);

                                Glide.with(PreviewActivity.this)
                                        .load(sitterFirstImage)
                                        .thumbnail(0.05f)
                                        .transition(withCrossFade(500))
                                        .centerCrop()
                                        .into(smallImageView);

                                showProgress(false, true,false,false);

                                break;

                            }

                            case 3:{

                                Glide.with(PreviewActivity.this)
                                        .load(sitterSecondImage)
                                        .thumbnail(0.05f)
                                        .transition(withCrossFade(500))
                                        .centerCrop()
                                        .into(cardImage);

                                Glide.with(PreviewActivity.this)
                                        .load(sitterSecondImage)
                                        .thumbnail(0.05f)
                                        .transition(withCrossFade(500))
                                        .centerCrop()
                                        .into(smallImageView);

                                showProgress(false, false,true,false);

                                break;

                            }

                            case 4:{

                                Glide.with(PreviewActivity.this)
                                        .load(sitterThirdImage)
                                        .thumbnail(0.05f)
                                        .transition(withCrossFade(500))
                                        .centerCrop()
                                        .into(cardImage);

                                Glide.with(PreviewActivity.this)
                                        .load(sitterThirdImage)
                                        .thumbnail(0.05f)
                                        .transition(withCrossFade(500))
                                        .centerCrop()
                                        .into(smallImageView);

                                showProgress(false, false,false,true);

                                break;

                            }
                        }

                    }

                    break;

            }

            // Returns true for every action, including move. The view keeps receiving the gesture
            // through release, so ACTION_UP always reaches this handler.
            return true;
        }
    }

    /**
     * Scales the bitmap so its longer side equals maxImageSize and keeps the aspect ratio. For
     * example, 1000x500 with a maximum of 200 gives a ratio of min(0.2, 0.4) = 0.2, so the result
     * is 200x100. Passing filter true asks for bilinear filtering when scaling.
     */
    public static Bitmap resizeImage(Bitmap bitmap, float maxImageSize, boolean filter) {
        float ratio = Math.min(
                (float) maxImageSize / bitmap.getWidth(),
                (float) maxImageSize / bitmap.getHeight());
        int width = Math.round((float) ratio * bitmap.getWidth());
        int height = Math.round((float) ratio * bitmap.getHeight());

        return Bitmap.createScaledBitmap(bitmap, width,
                height, filter);
    }

    /**
     * Downloads and decodes an image over HTTP(S). This is blocking network I/O, so it must run
     * off the main thread, where Android rejects network calls. It returns null on IOException,
     * and BitmapFactory also returns null when the bytes are not a decodable image.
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
     * Produces a newWidth x newHeight bitmap covered fully by the source, scaled up or down and
     * centered, with overflow cropped. Note that height comes before width in the parameters.
     * Example: a 400x200 source into 100x100 gives xScale 0.25 and yScale 0.5, so the scale is 0.5
     * and the scaled size is 200x100.
     */
    public Bitmap scaleCenterCrop(Bitmap source, int newHeight, int newWidth) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        // Compute the scaling factors to fit the new height and width, respectively.
        // To cover the final image, the final scaling will be the bigger
        // of these two.
        float xScale = (float) newWidth / sourceWidth;
        float yScale = (float) newHeight / sourceHeight;
        float scale = Math.max(xScale, yScale);

        // Now get the size of the source bitmap when scaled
        float scaledWidth = scale * sourceWidth;
        float scaledHeight = scale * sourceHeight;

        // Let's find out the upper left coordinates if the scaled bitmap
        // should be centered in the new size give by the parameters
        float left = (newWidth - scaledWidth) / 2;
        // Continuing the example: left = (100 - 200) / 2 = -50 and top = 0. The scaled image
        // starts 50 px off the left edge, so equal strips are cut from both sides.
        float top = (newHeight - scaledHeight) / 2;

        // The target rectangle for the new, scaled version of the source bitmap will now
        // be
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        // Finally, we create a new bitmap of the specified size and draw our
        // new,
        // scaled bitmap onto it.
        Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, source.getConfig());
        Canvas canvas = new Canvas(dest);
        // A null source rectangle draws the whole source stretched into targetRect. Anything
        // outside dest's bounds, such as the -50 to 0 strip in the example, is clipped by the
        // canvas.
        canvas.drawBitmap(source, null, targetRect, null);

        return dest;
    }

    /**
     * Lets ObjectAnimator drive a view's layout height. get reads the measured height and set
     * writes LayoutParams.height.
     */
    static class HeightProperty extends Property<View, Integer> {
        public HeightProperty() {
            super(Integer.class, "height");
        }

        public Integer get(View view) {
            return view.getHeight();
        }

        /**
         * The view must already have LayoutParams, which views attached to a parent do. Passing
         * the changed params back through setLayoutParams requests a new layout, so the size
         * change takes effect.
         */
        public void set(View view, Integer i) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = i;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Removes the queued polling task from handler while the screen is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        System.out.println("jordan onPause");
        handler.removeCallbacks(runnable);
    }

    /**
     * Switches the card to the pet profile. It resets the pet cursor to slot 1, rewrites the
     * compact card's shared text views, redraws the pet chips, loads the profile photo into both
     * views and marks the pet tab as active. The big card's pet name and detail lines are set only
     * in onCreate and are not rewritten here.
     */
    void previewPetInfo(){

        checkPet = true;
        index2 = 1;

        smallPetNameTextView2.setText(petName);
        smallPetTypeAndBreedAndAgeTextView.setText(petType + " - " + petBreed + " - " + petAge);
        previewPetOrSitterAbout.setText(petAbout);

        // Clears the chips first; otherwise every switch between pet and sitter would add another
        // full set.
        flexboxLayout.removeAllViews();
        for (int i = 0; i < petHashtagTitles.length; i++){

            drawHashtagButtons(petHashtagTitles[i], petHashtagIcons[i], true);

        }

        showProgress(true, false, false, false);

        // The photo is loaded without centerCrop or crossfade, unlike the paging loads.
        Glide.with(PreviewActivity.this).load(petProfileImage).into(cardImage);
        Glide.with(PreviewActivity.this).load(petProfileImage).into(smallImageView);

        // Tab styling: the active tab gets white text on the turquoise background, and the
        // inactive tab gets the bir color with the none drawable.
        previewSitterInfo.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.bir));
        previewPetInfo.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.white));

        previewSitterInfo.setBackground(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.none));
        previewPetInfo.setBackground(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.turquoise_button_background2));

        // Hides dots 2 to 4 first, because the sitter view may have shown more dots than the pet
        // has photos. The switch below then reveals the right number. With a count of 1, or any
        // value outside 2 to 4, only dot 1 stays.
        smallDot2.setVisibility(View.INVISIBLE);
        smallDot3.setVisibility(View.INVISIBLE);
        smallDot4.setVisibility(View.INVISIBLE);
        dot2.setVisibility(View.INVISIBLE);
        dot3.setVisibility(View.INVISIBLE);
        dot4.setVisibility(View.INVISIBLE);

        switch (petImageCount) {
            case 2: {
                dot2.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);

                break;
            }
            case 3: {

                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);

                break;
            }
            case 4: {

                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                dot4.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);
                smallDot4.setVisibility(View.VISIBLE);

                break;
            }
            default:
                break;
        }

    }

    /**
     * Switches the card to the sitter profile and mirrors previewPetInfo: it uses index3, the
     * sitter texts, chips and photos, and sitterImageCount for the dots. The compact card's pet
     * text views carry the sitter's name and "gender - age" while this view is active.
     */
    void previewSitterInfo(){

        checkPet = false;
        index3 = 1;

        smallPetNameTextView2.setText(sitterName);
        smallPetTypeAndBreedAndAgeTextView.setText(sitterGender + " - " + sitterAge);
        previewPetOrSitterAbout.setText(sitterAbout);

        showProgress(true, false, false, false);
        flexboxLayout.removeAllViews();
        for (int i = 0; i < sitterHashtagTitles.length; i++){

            drawHashtagButtons(sitterHashtagTitles[i], sitterHashtagIcons[i], true);

        }

        Glide.with(PreviewActivity.this).load(sitterProfileImage).into(cardImage);
        Glide.with(PreviewActivity.this).load(sitterProfileImage).into(smallImageView);

        previewPetInfo.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.bir));
        previewSitterInfo.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.white));

        previewPetInfo.setBackground(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.none));
        previewSitterInfo.setBackground(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.turquoise_button_background3));

        smallDot2.setVisibility(View.INVISIBLE);
        smallDot3.setVisibility(View.INVISIBLE);
        smallDot4.setVisibility(View.INVISIBLE);
        dot2.setVisibility(View.INVISIBLE);
        dot3.setVisibility(View.INVISIBLE);
        dot4.setVisibility(View.INVISIBLE);

        switch (sitterImageCount) {
            case 2: {
                dot2.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);

                break;
            }
            case 3: {

                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);

                break;
            }
            case 4: {

                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                dot4.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);
                smallDot4.setVisibility(View.VISIBLE);

                break;
            }
            default:
                break;
        }

    }

    /**
     * Builds one hashtag chip and appends it to flexboxLayout. The chip is a horizontal, centered
     * LinearLayout 30 dp high with small margins, holding a 23 dp icon followed by the title,
     * which takes the remaining width through weight 1. selected picks between the two chip
     * backgrounds, and every call shown passes true.
     */
    void drawHashtagButtons(String hashtagTitle, String hashtagIcon, Boolean selected) {

        LinearLayout firstLayout = new LinearLayout(getApplicationContext());

        LinearLayout.LayoutParams firstLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, dpToPx(30));

        firstLayoutParams.setMargins(dpToPx(3), dpToPx(7), dpToPx(3), dpToPx(7));

        firstLayout.setPadding(dpToPx(7), dpToPx(4), dpToPx(7), dpToPx(4));

        if(selected){

            firstLayout.setBackground(getDrawable(R.drawable.hashtags_test));
        }else {

            firstLayout.setBackground(getDrawable(R.drawable.hashtags_test2));
        }

        firstLayout.setLayoutParams(firstLayoutParams);
        firstLayout.setGravity(Gravity.CENTER);
        firstLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView tv = new TextView(getApplicationContext());

        LinearLayout.LayoutParams tv_params = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        tv_params.weight = 1.0F;

        tv.setLayoutParams(tv_params);
        // The title uses the bold Century Gothic font resource in white so it stands out on the
        // chip background.
        tv.setTypeface(ResourcesCompat.getFont(MyApplication.getContext(), R.font.century_gothic_bold));
        tv.setText(hashtagTitle);
        tv.setTextColor(getColor(R.color.white));

        ImageView imageView2 = new ImageView(getApplicationContext());

        LinearLayout.LayoutParams imageview1Params2 = new LinearLayout.LayoutParams(
                dpToPx(23),
                dpToPx(23));

        imageview1Params2.setMargins(dpToPx(0), dpToPx(0), dpToPx(3), dpToPx(0));
        imageView2.setLayoutParams(imageview1Params2);

        // The sniffer icon is the fallback used when the named icon cannot be resolved.
        Drawable drawable = getResources().getDrawable(R.drawable.hashtag_icon_sniffer);

        try {

            // When no drawable matches the name, getDrawable2 returns 0, and getDrawable(0) throws
            // Resources.NotFoundException. The catch logs it and keeps the fallback, so a bad icon
            // name never drops the chip.
            drawable = getDrawable(getDrawable2(hashtagIcon));

        }catch (Exception e){

            System.out.println(" " + e);
        }

        // The icon is set as the background, so it stretches to the 23 dp square instead of being
        // scaled inside it.
        imageView2.setBackground(drawable);

        firstLayout.addView(imageView2);

        firstLayout.addView(tv);

        //Adding layout in parent layout

        flexboxLayout.addView(firstLayout);

    }

    /**
     * Looks up a drawable resource id by its name in this app's package. getIdentifier returns 0
     * when nothing matches. For example, "hashtag_icon_sniffer" returns the same id as
     * R.drawable.hashtag_icon_sniffer. Icon names in preferences must therefore be plain resource
     * names without the "R.drawable." prefix.
     */
    public int getDrawable2(String items) {

        try {

            int i = MyApplication.getContext().getResources().getIdentifier(items, "drawable", MyApplication.getContext().getPackageName());

            int i2 = MyApplication.getContext().getResources().getIdentifier(items, "drawable", getPackageName());
            return i2;
        } catch (Exception e) {
            return 0;
        }


    }

    /**
     * Converts dp to pixels with the screen density and truncates toward zero. On a 2.75 density
     * screen, 30 dp becomes 82.5 and then 82 px.
     */
    private int dpToPx(int dp) {
        float density = getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * Sends a swipe of the current user's active pet on the viewed pet. value is "right" for like
     * and "left" for dislike or block, and every caller passes 0 as the last argument. The call is
     * asynchronous, and any navigation happens in the callback.
     */
    void SwipeAction(String user_opposite_pet_guide, String value, int is_app_swipe_web) {

        // The sender's pet comes from the "currentActivePetGuide" preference, so the swipe is made
        // on behalf of whichever pet is currently active.
        String user_own_pet_guide = preferenceManager.getString(
                "currentActivePetGuide");

        SwipeActionResponse swipeActionResponse =
                new SwipeActionResponse(user_own_pet_guide, user_opposite_pet_guide, value, is_app_swipe_web);

        System.out.println("jordan blake going user_own_pet_guid " + user_own_pet_guide);
        System.out.println("jordan blake going user_opposite_pet_guid " + user_opposite_pet_guide);
        System.out.println("jordan blake going type " + value);

        String json1 = new GsonBuilder().setPrettyPrinting().create().toJson(
                swipeActionResponse);

        Log.i("jordan SwipeAction sent body ", json1);

        Log.i("jordan swipeAction isCalled ", "");

        // enqueue returns at once. Retrofit on Android delivers onResponse and onFailure on the
        // main thread, so the callbacks can start activities and touch views directly.
        Call<SwipeActionModel> call = apiService.swipeAction(swipeActionResponse);
        call.enqueue(new Callback<SwipeActionModel>() {

            @Override
            public void onResponse(Call<SwipeActionModel> call, Response<SwipeActionModel> response) {

                // Only chooses how the reply is logged: pretty-printed JSON when the check passes,
                // otherwise the body's string form.
                if (helper.isJSONValid(response.toString())) {

                    String json = new GsonBuilder().setPrettyPrinting().create().toJson
                            (response.body());

                    Log.i("jordan swipeAction received response", json);
                } else {
                    Log.i("jordan swipeAction received response",
                            String.valueOf(response.body()));


                }

                // An HTTP 2xx reply counts as success. When the body's status is true, the viewed
                // user gets a "New Match!" push sent to their FCM token and their users document
                // is marked. Whatever the status, a 2xx reply then opens MainActivity.
                if (response.isSuccessful()) {

                    if(response.body().isStatus()){

                        try {

                            String title = "New Match!";
                            String msg = "Your pet matched with " + preferenceManager.getString(
                                    "currentPetName");

                            // The push and the Firestore write sit in separate try blocks, so a
                            // failure sending the push does not skip marking the document.
                            try{

                                // The server key is read through Helper under the name "FCM_KEY".
                                // The push then goes to the viewed user's token loaded from
                                // "previewFcm".
                                String key = Helper.getKey(PreviewActivity.this, "FCM_KEY");
                                FCMSend.pushNotification(key, PreviewActivity.this, fcm,
                                        title,
                                        msg);

                            }catch (Exception e){

                            }

                            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                            try {
                                documentReference =
                                        firestore.collection("users").document(
                                                uid
                                        );

                                // update changes only this field and needs the document to exist.
                                // The value is the string "true", not a boolean.
                                documentReference.update("isChatUpdate", "true");

                            } catch (Exception ee) {

                            }
                        } catch (Exception e) {
                            System.out.println("jordan: error");

                        }
                    }

                    // Setting cameFrom to "PreviewActivity" before leaving lets MainActivity tell
                    // it was reached from this preview.
                    Intent intent =
                            new Intent(PreviewActivity.this, MainActivity.class);
                    preferenceManager.putString("cameFrom", "PreviewActivity");
                    startActivity(intent);

                } else {

                    // Non-2xx path: it logs the sent body and the reply. It also uploads them
                    // through FetchData.saveLog, but only when the KEY_INSTRUCTIONS_SAVE_LOG
                    // preference equals 1. No navigation happens, so the user stays on the
                    // preview.
                    String json2 = new GsonBuilder().setPrettyPrinting().create().toJson(
                            swipeActionResponse);

                    Log.i(
                            "jordan PreviewActivity2/swipeAction: Server returned an error:",
                            "\nSentBody: " + json2 +
                                    "\nreceived response: " + response
                    );

                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {

                        FetchData.saveLog(preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                "\nSentBody: " + json2
                                        + "\nresponse: " + response,
                                "PreviewActivity2/swipeAction/onResponse");

                    }
                }
            }

            @Override
            public void onFailure(Call<SwipeActionModel> call, Throwable t) {
                Log.i("jordan PreviewActivity/swipeAction/onFailure: ", "Error: " + t);

                // IOException covers connection and timeout problems and is only logged locally.
                // Other throwables, such as errors converting the reply, are also uploaded when
                // remote logging is on.
                if (!(t instanceof IOException)) {

                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {

                        FetchData.saveLog(preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                "Error: " + t,
                                "PreviewActivity/swipeAction/onFailure");
                    }
                }
            }
        });

    }

    /**
     * Resets all six reason buttons to the unselected background and then highlights the given
     * one, so exactly one reason looks selected.
     */
    private void selectFrameLayout(FrameLayout frameLayout){

        report1.setBackgroundResource(R.drawable.ic_group_149);
        report2.setBackgroundResource(R.drawable.ic_group_149);
        report3.setBackgroundResource(R.drawable.ic_group_149);
        report4.setBackgroundResource(R.drawable.ic_group_149);
        report5.setBackgroundResource(R.drawable.ic_group_149);
        report6.setBackgroundResource(R.drawable.ic_group_149);

        frameLayout.setBackgroundResource(R.drawable.ic_group_150);

    }

    /**
     * Builds a fresh report dialog on each call and rebinds the six reason buttons and the send
     * button to it. Each reason button stores its text in reportMessage and highlights itself.
     * Send hands the report to FetchData and closes the dialog. The dialog has a transparent
     * window background and is centered on screen.
     */
    void showReportPopUp() {

        FetchData fetchData = new FetchData(this);

        loginDialog = new Dialog(this, R.style.LoginDialog);
        loginDialog.setContentView(R.layout.report_pop_up_layout);

        loginDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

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
            public void onClick(View v) {

                reportMessage = "Persecution";

                selectFrameLayout(report1);

            }
        });

        report2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                reportMessage = "Fake Profile / Spam";
                selectFrameLayout(report2);

            }
        });

        report3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                reportMessage = "Inapporopriate Photo";
                selectFrameLayout(report3);

            }
        });

        report4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                reportMessage = "Inapporopriate Bio";
                selectFrameLayout(report4);

            }
        });

        report5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                reportMessage = "Violation";
                selectFrameLayout(report5);

            }
        });

        report6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                reportMessage = "Scam-Catfishing";
                selectFrameLayout(report6);

            }
        });

        sendReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both id arguments are the viewed pet's guid, and the message text holds the
                // reporter's guid, full name and chosen reason. Because reportMessage is a field,
                // a reason from an earlier dialog carries over. If none was ever tapped, string
                // concatenation writes "null".
                fetchData.saveReport(user_opposite_pet_guid,
                        user_opposite_pet_guid,
                        "reportmessage",
                        "Rapor eden user:" +
                                "\nuserguid: " + preferenceManager.getString(
                                "userGuide"
                        ) +
                                "\nfullname: " + preferenceManager.getString(
                                "currentUserFullName"
                        ) +
                                "\nreportMessage: " + reportMessage
                );

                // Closes the dialog once the report has been handed to FetchData. reportMessage
                // keeps its value.
                loginDialog.cancel();

            }
        });

        loginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        // Back and taps outside the dialog close it without sending anything.
        loginDialog.setCancelable(true);
        loginDialog.setCanceledOnTouchOutside(true);
        loginDialog.show();

    }

    /**
     * Back first leaves the compact card: it shows the big card and resets it to the pet view.
     * Only when the big card is already showing does back close the activity.
     */
    @Override
    public void onBackPressed(){

        if(smallCardLayout.getVisibility() == View.VISIBLE){

            cardLayout.setVisibility(View.VISIBLE);
            smallCardLayout.setVisibility(View.INVISIBLE);
            previewPetInfo();

        }else {

            super.onBackPressed();
        }

    }

}
