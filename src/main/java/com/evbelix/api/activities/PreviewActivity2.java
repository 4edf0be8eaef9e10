/*
 * Shows a full-screen preview of another user's pet and its sitter, built from profile data saved
 * in preferences, and lets the viewer flip through up to four photos, switch between the pet and
 * sitter views, like or dislike, report, or block. onCreate reads the data, fills both the large
 * card and the compact card, and wires every listener. Taps on the photo go through OnTouchEvent,
 * which moves index2 or index3 and repaints the dots with showProgress. The tab buttons call
 * previewPetInfo or previewSitterInfo, which flip checkPet and rebuild the hashtag chips with
 * drawHashtagButtons. SwipeAction and deleteMatch send requests through the Retrofit ApiService
 * and, on success, open MainActivity after writing a "cameFrom" marker to preferences; blocking
 * also deletes the Firestore chat in both directions.
 */
package com.evbelix.api.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.models.SwipeActionModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.responses.DeleteMatchResponse;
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
 * Fields are filled in onCreate before any listener can fire. Touch handlers, dialog clicks,
 * Retrofit callbacks and Firestore listeners all run on the main thread, so they share these
 * fields without locking.
 */
public class PreviewActivity2 extends BaseActivity {

    /**
     * Profile strings are read once from preferences in onCreate and stay fixed for the life of
     * this screen; distance is shown exactly as stored, with no formatting.
     */
    String petName, petType, petProfileImage, petFirstImage, petSecondImage, petThirdImage, petBreed, petGender, petAbout, petAge, sitterProfileImage, sitterFirstImage, sitterSecondImage, sitterThirdImage, sitterGender, sitterAbout, sitterAge, sitterName, distance, user_opposite_pet_guid;
    /**
     * Selects which photo set and which index OnTouchEvent steps through: true for the pet
     * (index2, petImageCount), false for the sitter (index3, sitterImageCount). Only
     * previewPetInfo and previewSitterInfo change it.
     */
    boolean checkPet = true;
    TextView previewPetInfo, previewSitterInfo, previewPetOrSitterAbout, petTypeAndBreedAndAgeTextView, petNameTextView, sitterNameTextView, distanceTextView, reportTextView, smallDistanceTextView, smallPetNameTextView2, smallPetTypeAndBreedAndAgeTextView, smallSitterNameTextView, sitterGenderAndAgeTextView, smallSitterGenderAndAgeTextView;
    /**
     * Number of photos in each set. It caps the index in OnTouchEvent and decides how many of dots
     * 2 to 4 are shown; the code handles at most four, because only four image fields and four
     * dots exist.
     */
    int petImageCount, sitterImageCount;
    /**
     * 1-based position of the photo now shown in each set: 1 is the profile image and 2, 3 and 4
     * are the first, second and third extra images. Both start at 1, and switching tabs resets
     * them to 1.
     */
    private int index2 = 1, index3 = 1;
    Spinner reportBlockSpinner;

    float xDown = 0, yDown = 0;
    float y = 0;
    private View cardLayout, smallCardLayout;
    private ConstraintLayout parentLayout;
    View cardView;
    boolean chekBottomSheet = false;
    ImageView smallImageView,cardImage, smallInfo, info, previewGoBackToCards, dot1, dot2, dot3, dot4, smallDot1, smallDot2, smallDot3, smallDot4,predislike_cardsFragment,prelike_cardsFragment,presuperLike_cardsFragment;
    Bitmap image;

    /**
     * Match id from the intent extra "user_match_guid"; it is sent only when the user confirms a
     * block.
     */
    private String matchGuide;
    String[] petHashtagTitles, petHashtagIcons, sitterHashtagTitles, sitterHashtagIcons;

    private FirebaseFirestore database;
    private PreferenceManager preferenceManager;
    private String reportMessage;
    /**
     * Firestore ids from the intent. deleteFireStoreChat uses them as both halves of the path
     * messages/{a}/{b}, in both orders.
     */
    String receiverUid;
    String senderUid;
    private Handler handler;
    private Handler handler2;
    private ApiService apiService;
    private Helper helper;
    /**
     * Holds the report dialog most recently built by showReportPopUp, so the send button can close
     * it.
     */
    private Dialog loginDialog;
    private FrameLayout close;
    /**
     * The six reason tiles and the send button belong to the current report dialog.
     * showReportPopUp binds them again on each call, and selectFrameLayout reads them, so it only
     * works while that dialog exists.
     */
    private FrameLayout sendReport, report1, report2, report3, report4, report5, report6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview2);
        // setDefaultNightMode applies to the whole app process, not just this activity, so it
        // forces light theme on every screen opened after this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        preferenceManager = new PreferenceManager(getApplicationContext());
        // A single ApiService instance serves both SwipeAction and deleteMatch.
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        helper = new Helper();
        database = FirebaseFirestore.getInstance();
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, so an intent without these keys leaves
        // the block flow working with null ids.
        matchGuide = intent.getStringExtra("user_match_guid");
        senderUid = intent.getStringExtra("senderUid");
        receiverUid = intent.getStringExtra("receiverUid");
        handler = new Handler();
        handler2 = new Handler();

        // flexboxLayout must be assigned before the hashtag loop further down, because
        // drawHashtagButtons adds each chip straight into it.
        flexboxLayout = findViewById(R.id.dsfdsfsd);

        // Every value here comes from "preview…" preference keys written before this screen
        // opened. They are read once, so later preference writes do not reach this screen.
        petName = preferenceManager.getString("previewPetName");
        petType = preferenceManager.getString("previewPetType");
        petProfileImage = preferenceManager.getString("previewPetProfileImage");
        petFirstImage = preferenceManager.getString("previewPetFirstImage");
        petSecondImage = preferenceManager.getString("previewPetSecondImage");
        petThirdImage = preferenceManager.getString("previewPetThirdImage");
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
        user_opposite_pet_guid = preferenceManager.getString("previewUserOppositePetGuid");
        sitterProfileImage = preferenceManager.getString("previewSitterProfileImage");
        sitterFirstImage = preferenceManager.getString("previewSitterFirstImage");
        sitterSecondImage = preferenceManager.getString("previewSitterSecondImage");
        sitterThirdImage = preferenceManager.getString("previewSitterThirdImage");
        sitterImageCount = preferenceManager.getInt("previewSitterImageCount");

        // Titles and icons come as parallel arrays: entry i of the titles pairs with entry i of
        // the icons, and the loops below index both with the same i.
        petHashtagTitles = preferenceManager.getStringArray("previewPetHashtagTitles");
        petHashtagIcons = preferenceManager.getStringArray("previewPetHashtagIcons");
        sitterHashtagTitles = preferenceManager.getStringArray("previewSitterHashtagTitles");
        sitterHashtagIcons = preferenceManager.getStringArray("previewSitterHashtagIcons");

        // cardLayout and cardView resolve to the same view id. cardLayout is the one toggled
        // against smallCardLayout to switch between the large and the compact card.
        cardLayout = findViewById(R.id.cardLayout_previewActivity);
        smallCardLayout = findViewById(R.id.smallCardLayout_previewActivity);
        parentLayout = findViewById(R.id.parentLayout_previewActivity);

        cardImage = findViewById(R.id.imageView);
        predislike_cardsFragment = findViewById(R.id.predislike_cardsFragment);
        prelike_cardsFragment = findViewById(R.id.prelike_cardsFragment);
        presuperLike_cardsFragment = findViewById(R.id.presuperLike_cardsFragment);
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

        // The large and the compact card get the same text, so toggling between them shows
        // matching data.
        petNameTextView.setText(petName);
        smallPetNameTextView2.setText(petName);
        sitterNameTextView.setText(sitterName);
        smallSitterNameTextView.setText(sitterName);
        // Pieces are joined with " - ", so gender "Male" and age "30" give "Male - 30". A null
        // piece prints as "null" under Java string concatenation.
        sitterGenderAndAgeTextView.setText(sitterGender + " - " + sitterAge);
        smallSitterGenderAndAgeTextView.setText(sitterGender + " - " + sitterAge);
        petTypeAndBreedAndAgeTextView.setText(petType + " - " + petBreed + " - " + petAge);
        smallPetTypeAndBreedAndAgeTextView.setText(petType + " - " + petBreed + " - " + petAge);
        previewPetOrSitterAbout.setText(petAbout);
        distanceTextView.setText(distance);
        smallDistanceTextView.setText(distance);
        // The adapter hides its last entry and uses it as a placeholder. getCount is shrunk by
        // one, so the list shows the first two entries, while the spinner can still be set to the
        // hidden third entry.
        final ArrayAdapter<String> spinnerArrayAdapterReport = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                View view = super.getView(position, convertView, parent);
                // True only for the hidden last entry, because getCount already excludes it. Its
                // label is then cleared and shown as a larger hint instead of normal text.
                if (position == getCount()) {
                    ((TextView) view.findViewById(android.R.id.text1)).setTextSize(20);
                    ((TextView) view.findViewById(android.R.id.text1)).setText("");
                    ((TextView) view.findViewById(android.R.id.text1)).setHint(getItem(getCount())); //"Hint to be displayed"
                }
                return view;
            }

            @Override
            public int getCount() {
                return (super.getCount() - 1); // you don't display last item. It is used as hint.
            }

        };

        spinnerArrayAdapterReport.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Order matters: the placeholder must be added last, since getCount drops the final entry.
        // With three entries, getCount is 2, so "Report" (0) and "Block" (1) are selectable and
        // "Help text" (2) is the hint.
        spinnerArrayAdapterReport.add("Report");
        spinnerArrayAdapterReport.add("Block");
        spinnerArrayAdapterReport.add("Help text");

        reportBlockSpinner.setAdapter(spinnerArrayAdapterReport);
        // setSelection(getCount()) means setSelection(2), which selects the hidden hint. An
        // initial selection callback with "Help text" matches neither branch below and does
        // nothing.
        reportBlockSpinner.setSelection(spinnerArrayAdapterReport.getCount());
        reportBlockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
                // Choices are recognised by their label text, so renaming an entry above also
                // requires changing the equals checks here.
                String itemSelected = parent.getItemAtPosition(position).toString();
                System.out.println("jordan " + itemSelected);
                System.out.println("jordan   basildi");

                if (itemSelected.equals("Report")) {
                    showReportPopUp();
                }
                if (itemSelected.equals("Block")) {
                    showReportPopUp2();
                }
                // Resetting to the hint afterwards lets the user pick the same entry again; a
                // spinner fires onItemSelected only when the selection changes.
                reportBlockSpinner.setSelection(spinnerArrayAdapterReport.getCount());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        // The icon array must be at least as long as the title array, or indexing it throws
        // ArrayIndexOutOfBoundsException. The true flag selects the first chip background.
        for (int i = 0; i < petHashtagTitles.length; i++) {
            drawHashtagButtons(petHashtagTitles[i], petHashtagIcons[i], true);
            System.out.println("jordan jordan " + petHashtagTitles[i] + " " + petHashtagIcons[i]);
        }

        // The first images load without centerCrop. Taps in OnTouchEvent later reload with
        // centerCrop, so the first tap can change how the photo is framed.
        Glide.with(this).load(petProfileImage).into(cardImage);
        Glide.with(this).load(petProfileImage).into(smallImageView);
        Glide.with(this).load(sitterProfileImage).into(info);
        Glide.with(this).load(sitterProfileImage).into(smallInfo);


        y = cardView.getY();
        // Dot 1 is never touched here. A count of 4 shows dots 2 to 4, 3 shows dots 2 and 3, 2
        // shows dot 2, and any other count, including 0 or 1, leaves every dot as the layout has
        // it.
        switch (petImageCount) {
            case 4: {
                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                dot4.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);
                smallDot4.setVisibility(View.VISIBLE);

                break;
            }
            case 3: {
                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);

                break;
            }
            case 2: {
                dot2.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);

                break;
            }
        }


        // Each image view gets its own OnTouchEvent instance, but both read and write the outer
        // index2, index3 and checkPet. A tap on either card therefore moves the same position and
        // loads the new photo into both views.
        cardImage.setOnTouchListener(new OnTouchEvent());
        smallImageView.setOnTouchListener(new OnTouchEvent());
        // Tapping the sitter thumbnail on the large card hides it and shows the compact card; the
        // compact card's thumbnail does the reverse.
        info.setOnClickListener(view -> {
            cardLayout.setVisibility(View.INVISIBLE);
            smallCardLayout.setVisibility(View.VISIBLE);
        });
        smallInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardLayout.setVisibility(View.VISIBLE);
                smallCardLayout.setVisibility(View.INVISIBLE);
            }
        });
        // Going back also calls previewPetInfo, so the large card always returns in the pet view
        // at photo 1, whatever the compact card was showing.
        previewGoBackToCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardLayout.setVisibility(View.VISIBLE);
                smallCardLayout.setVisibility(View.INVISIBLE);
                previewPetInfo();
            }
        });


        reportTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick on the spinner opens its dropdown, so this text acts as the visible
                // trigger for the report/block menu.
                reportBlockSpinner.performClick();
            }
        });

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

        // Like button: pressing shrinks and dims it, and releasing restores it and sends a right
        // swipe, unless the screen was reached from the chat.
        prelike_cardsFragment.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    event.getX();
                    event.getX();
                    System.out.println("abc  -------------------------");
                    System.out.println("abc   ACTION_DOWN event.getX() " + event.getX());

                    // Press feedback runs three animators together for 100 ms: alpha 1 to 0.5 and
                    // both scales 1 to 0.7.
                    AnimatorSet animSetXY = new AnimatorSet();
                    ObjectAnimator x = ObjectAnimator.ofFloat(prelike_cardsFragment,
                            "alpha", 1f, .5f),
                            y = ObjectAnimator.ofFloat(prelike_cardsFragment,
                                    "scaleX", 1f, .7f),
                            z = ObjectAnimator.ofFloat(prelike_cardsFragment,
                                    "scaleY", 1f, .7f);

                    animSetXY.playTogether(x, y, z);
                    animSetXY.setDuration(100);
                    animSetXY.setInterpolator(new AccelerateDecelerateInterpolator());
                    animSetXY.start();
                    // Returning true on ACTION_DOWN claims the gesture; without it the view would
                    // not receive the matching ACTION_UP that sends the swipe.
                    return true;

                case MotionEvent.ACTION_UP:
                    float buttonPivotX = prelike_cardsFragment.getPivotX();
                    float buttonPivotY = prelike_cardsFragment.getPivotY();


                    int centerX = (int) (prelike_cardsFragment.getWidth() / 2);
                    int centerY = (int) (prelike_cardsFragment.getHeight() / 2);


                    // bounds check with a 50px border around the button; it has no effect
                    if (event.getX() < (buttonPivotX - centerX) - 50 ||
                            event.getX() > (buttonPivotX + centerX) + 50 ||
                            event.getY() < (buttonPivotY - centerY) - 50 ||
                            event.getY() < (buttonPivotX + centerY) + 50) {

                    }


                    // Release animation mirrors the press one, taking scale from 0.7 back to 1 and
                    // alpha from 0.5 back to 1 over 100 ms. It starts from fixed values rather
                    // than the current ones.
                    AnimatorSet animSetXY2 = new AnimatorSet();
                    ObjectAnimator x2 = ObjectAnimator.ofFloat(prelike_cardsFragment,
                            "scaleX", .7f, 1f),
                            y2 = ObjectAnimator.ofFloat(prelike_cardsFragment,
                                    "scaleY", .7f, 1f),
                            z2 = ObjectAnimator.ofFloat(prelike_cardsFragment,
                                    "alpha", .5f, 1f);

                    animSetXY2.playTogether(x2, y2, z2);
                    animSetXY2.setDuration(100);
                    animSetXY2.setInterpolator(new AccelerateDecelerateInterpolator());
                    animSetXY2.start();

                    System.out.println("abc  getWidth " + prelike_cardsFragment.getWidth());
                    System.out.println("abc  action up: " + event.getX());

                    // The swipe is skipped only when "cameFrom" equals "chatFragment"; a null or
                    // any other value sends it. The final argument 0 is passed to SwipeAction as
                    // pass.
                    if (!(preferenceManager.getString("cameFrom") != null && preferenceManager.getString("cameFrom").equals("chatFragment"))) {
                        SwipeAction(user_opposite_pet_guid, "right",0);
                    }

                    return true;

            }
            // Actions other than DOWN and UP, such as MOVE or CANCEL, return false without running
            // any animation.
            return false;
        });

        // Dislike button: same press and release animation as the like button, then a "left" swipe
        // on release.
        predislike_cardsFragment.setOnTouchListener((v, event) -> {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    event.getX();
                    event.getX();
                    System.out.println("abc  -------------------------");
                    System.out.println("abc   ACTION_DOWN event.getX() " + event.getX());

                    AnimatorSet animSetXY = new AnimatorSet();
                    ObjectAnimator x = ObjectAnimator.ofFloat(predislike_cardsFragment,
                            "alpha", 1f, .5f),
                            y = ObjectAnimator.ofFloat(predislike_cardsFragment,
                                    "scaleX", 1f, .7f),
                            z = ObjectAnimator.ofFloat(predislike_cardsFragment,
                                    "scaleY", 1f, .7f);

                    animSetXY.playTogether(x, y, z);
                    animSetXY.setDuration(100);
                    animSetXY.setInterpolator(new AccelerateDecelerateInterpolator());
                    animSetXY.start();
                    return true;


                case MotionEvent.ACTION_UP:

                    float buttonPivotX = predislike_cardsFragment.getPivotX();
                    float buttonPivotY = predislike_cardsFragment.getPivotY();


                    int centerX = (int) (predislike_cardsFragment.getWidth() / 2);
                    int centerY = (int) (predislike_cardsFragment.getHeight() / 2);


                    // bounds check with a 50px border around the button; it has no effect
                    if (event.getX() < (buttonPivotX - centerX) - 50 ||
                            event.getX() > (buttonPivotX + centerX) + 50 ||
                            event.getY() < (buttonPivotY - centerY) - 50 ||
                            event.getY() < (buttonPivotX + centerY) + 50) {

                    }


                    AnimatorSet animSetXY2 = new AnimatorSet();
                    ObjectAnimator x2 = ObjectAnimator.ofFloat(predislike_cardsFragment,
                            "scaleX", .7f, 1f),
                            y2 = ObjectAnimator.ofFloat(predislike_cardsFragment,
                                    "scaleY", .7f, 1f),
                            z2 = ObjectAnimator.ofFloat(predislike_cardsFragment,
                                    "alpha", .5f, 1f);

                    animSetXY2.playTogether(x2, y2, z2);
                    animSetXY2.setDuration(100);
                    animSetXY2.setInterpolator(new AccelerateDecelerateInterpolator());
                    animSetXY2.start();

                    System.out.println("abc  getWidth " + predislike_cardsFragment.getWidth());
                    System.out.println("abc  action up: " + event.getX());

                    // This condition differs from the like button's: here a null "cameFrom" skips
                    // the swipe, so a left swipe is sent only when the value is present and is not
                    // "chatFragment".
                    if (preferenceManager.getString("cameFrom") != null && !preferenceManager.getString("cameFrom").equals("chatFragment")) {
                        SwipeAction(user_opposite_pet_guid, "left",0);
                    }

                    return true;

            }
            return false;
        });

        // Super-like button: it runs the same press and release animation, but its release sends
        // no request.
        presuperLike_cardsFragment.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    event.getX();
                    event.getX();
                    System.out.println("abc  -------------------------");
                    System.out.println("abc   ACTION_DOWN event.getX() " + event.getX());

                    AnimatorSet animSetXY = new AnimatorSet();
                    ObjectAnimator x = ObjectAnimator.ofFloat(presuperLike_cardsFragment,
                            "alpha", 1f, .5f),
                            y = ObjectAnimator.ofFloat(presuperLike_cardsFragment,
                                    "scaleX", 1f, .7f),
                            z = ObjectAnimator.ofFloat(presuperLike_cardsFragment,
                                    "scaleY", 1f, .7f);

                    animSetXY.playTogether(x, y, z);
                    animSetXY.setDuration(100);
                    animSetXY.setInterpolator(new AccelerateDecelerateInterpolator());
                    animSetXY.start();
                    return true;

                case MotionEvent.ACTION_UP:
                    float buttonPivotX = presuperLike_cardsFragment.getPivotX();
                    float buttonPivotY = presuperLike_cardsFragment.getPivotY();


                    int centerX = (int) (presuperLike_cardsFragment.getWidth() / 2);
                    int centerY = (int) (presuperLike_cardsFragment.getHeight() / 2);


                    // bounds check with a 50px border around the button; it has no effect
                    if (event.getX() < (buttonPivotX - centerX) - 50 ||
                            event.getX() > (buttonPivotX + centerX) + 50 ||
                            event.getY() < (buttonPivotY - centerY) - 50 ||
                            event.getY() < (buttonPivotX + centerY) + 50) {

                    }


                    AnimatorSet animSetXY2 = new AnimatorSet();
                    ObjectAnimator x2 = ObjectAnimator.ofFloat(presuperLike_cardsFragment,
                            "scaleX", .7f, 1f),
                            y2 = ObjectAnimator.ofFloat(presuperLike_cardsFragment,
                                    "scaleY", .7f, 1f),
                            z2 = ObjectAnimator.ofFloat(presuperLike_cardsFragment,
                                    "alpha", .5f, 1f);

                    animSetXY2.playTogether(x2, y2, z2);
                    animSetXY2.setDuration(100);
                    animSetXY2.setInterpolator(new AccelerateDecelerateInterpolator());
                    animSetXY2.start();


                    System.out.println("abc  getWidth " + presuperLike_cardsFragment.getWidth());
                    System.out.println("abc  action up: " + event.getX());


                    return true;

            }
            return false;
        });
    }

    boolean firstTime2 = true;

    /**
     * Paints the position indicator on both cards: the dot whose flag is true gets red_dot and
     * every other dot gets blue_dot. Each caller passes exactly one true flag, matching the
     * current index.
     */
    private void showProgress(boolean firstImage, boolean secondImage, boolean thirdImage, boolean fourthImage) {
        if (firstImage)
            dot1.setBackgroundResource(R.drawable.red_dot);
        else
            dot1.setBackgroundResource(R.drawable.blue_dot);

        if (secondImage)
            dot2.setBackgroundResource(R.drawable.red_dot);
        else
            dot2.setBackgroundResource(R.drawable.blue_dot);

        if (thirdImage)
            dot3.setBackgroundResource(R.drawable.red_dot);
        else
            dot3.setBackgroundResource(R.drawable.blue_dot);

        if (fourthImage)
            dot4.setBackgroundResource(R.drawable.red_dot);
        else
            dot4.setBackgroundResource(R.drawable.blue_dot);

        //SMALL CARD

        if (firstImage) {
            smallDot1.setBackgroundResource(R.drawable.red_dot);
        } else {
            smallDot1.setBackgroundResource(R.drawable.blue_dot);
        }

        if (secondImage) {
            smallDot2.setBackgroundResource(R.drawable.red_dot);
        } else {
            smallDot2.setBackgroundResource(R.drawable.blue_dot);
        }

        if (thirdImage) {
            smallDot3.setBackgroundResource(R.drawable.red_dot);
        } else {
            smallDot3.setBackgroundResource(R.drawable.blue_dot);
        }

        if (fourthImage) {
            smallDot4.setBackgroundResource(R.drawable.red_dot);
        } else {
            smallDot4.setBackgroundResource(R.drawable.blue_dot);
        }
    }

    /**
     * Animates the view's layout height from its current height to the target through
     * HeightProperty. With a duration of 0 the new height is applied at once; the profile image is
     * then reloaded center-cropped into the large card.
     */
    private void animateHeightTo(final View view, int height, boolean aa) {
        final int initHeight = view.getHeight();
        ObjectAnimator heightAnim = ObjectAnimator.ofInt(view, new HeightProperty(), initHeight, height);
        heightAnim.setDuration(0);
        heightAnim.setInterpolator(new DecelerateInterpolator());
        heightAnim.start();
        Glide.with(this).load(petProfileImage).centerCrop().into(cardImage);
    }

    /**
     * Property adapter that lets ObjectAnimator drive a view's height by rewriting its
     * LayoutParams.
     */
    static class HeightProperty extends Property<View, Integer> {
        public HeightProperty() {
            super(Integer.class, "height");
        }

        @Override
        public Integer get(View object) {
            return object.getHeight();
        }

        @Override
        public void set(View object, Integer value) {
            // Changing the height field alone does not re-measure the view. Passing the params
            // back through setLayoutParams requests a new layout, so the change shows.
            object.getLayoutParams().height = value;
            object.setLayoutParams(object.getLayoutParams());
        }
    }

    /**
     * Photo-paging touch handler. A release left of the view's pivot steps back one photo and a
     * release right of it steps forward, clamped to 1..count. It then loads the photo for the new
     * index into both cards and updates the dots.
     */
    private class OnTouchEvent implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    xDown = event.getX();
                    yDown = event.getY();
                    // Claiming ACTION_DOWN is needed to get ACTION_UP later. The default branch
                    // also returns true, so moves are consumed and never reach a parent.
                    return true;
                case MotionEvent.ACTION_UP:
                    // a tap left of the pivot goes back one image, right of it goes forward
                    float pivotX = v.getPivotX();
                    // Example with petImageCount 3 and index2 3: a right tap fails index2 < 3 and
                    // stays at 3, reloading petSecondImage; a left tap drops to 2 and loads
                    // petFirstImage. With a count of 0 or 1 the index stays at 1.
                    if (checkPet) {
                        if (event.getX() < pivotX && index2 > 1) {
                            index2--;
                        }
                        if (event.getX() > pivotX && index2 < petImageCount) {
                            index2++;
                        }
                        switch (index2) {
                            case 1:
                                // thumbnail(0.05f) first shows a copy at 5% of full size while the
                                // full image loads, and the 500 ms cross-fade blends it in. Both
                                // image views get the same request, so the cards stay in step.
                                Glide.with(PreviewActivity2.this).load(petProfileImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(cardImage);
                                Glide.with(PreviewActivity2.this).load(petProfileImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(smallImageView);
                                showProgress(true, false, false, false);
                                break;
                            case 2:
                                Glide.with(PreviewActivity2.this).load(petFirstImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(cardImage);
                                Glide.with(PreviewActivity2.this).load(petFirstImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(smallImageView);
                                showProgress(false, true, false, false);
                                break;
                            case 3:
                                Glide.with(PreviewActivity2.this).load(petSecondImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(cardImage);

                                Glide.with(PreviewActivity2.this).load(petSecondImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(smallImageView);
                                showProgress(false, false, true, false);
                                break;
                            case 4:
                                Glide.with(PreviewActivity2.this).load(petThirdImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(cardImage);

                                Glide.with(PreviewActivity2.this).load(petThirdImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(smallImageView);
                                showProgress(false, false, false, true);
                                break;
                        }
                    } else {
                        // Sitter set, same rules as above but bounded by sitterImageCount and
                        // stored in index3, so flipping the sitter photos leaves the pet's
                        // position untouched.
                        if (event.getX() < pivotX && index3 > 1) {
                            index3--;
                        }
                        if (event.getX() > pivotX && index3 < sitterImageCount) {
                            index3++;
                        }
                        switch (index3) {
                            case 1:
                                Glide.with(PreviewActivity2.this).load(sitterProfileImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(cardImage);
                                Glide.with(PreviewActivity2.this).load(sitterProfileImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(smallImageView);
                                showProgress(true, false, false, false);
                                break;
                            case 2:
                                Glide.with(PreviewActivity2.this).load(sitterFirstImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(cardImage);
                                Glide.with(PreviewActivity2.this).load(sitterFirstImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(smallImageView);
                                showProgress(false, true, false, false);
                                break;
                            case 3:
                                Glide.with(PreviewActivity2.this).load(sitterSecondImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(cardImage);
                                Glide.with(PreviewActivity2.this).load(sitterSecondImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(smallImageView);
                                showProgress(false, false, true, false);
                                break;
                            case 4:
                                Glide.with(PreviewActivity2.this).load(sitterThirdImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(cardImage);
                                Glide.with(PreviewActivity2.this).load(sitterThirdImage).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop().into(smallImageView);
                                showProgress(false, false, false, true);
                                break;
                        }
                    }
                    return true;
                default:
                    return true;
            }

        }
    }

    /**
     * Scales the image down or up to fit inside a maxWidth by maxWidth square while keeping its
     * aspect ratio. Example: 1000x500 with maxWidth 200 gives ratio min(0.2, 0.4) = 0.2, so the
     * result is 200x100.
     */
    public static Bitmap resizeImage(Bitmap image, float maxWidth, boolean filter) {
        float ratio = Math.min(maxWidth / image.getWidth(), maxWidth / image.getHeight());
        int width = Math.round(ratio * image.getWidth());
        int height = Math.round(ratio * image.getHeight());
        Bitmap newBitmap = Bitmap.createScaledBitmap(image, width, height, filter);
        return newBitmap;
    }

    /**
     * Opens a blocking HTTP connection, so it must run off the main thread; Android throws
     * NetworkOnMainThreadException there, which is not an IOException and so escapes the catch.
     * The result is null on an IOException or when the stream cannot be decoded.
     */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap photo = BitmapFactory.decodeStream(input);
            return photo;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Gets a bitmap and resizes it to the specified dimensions using the
     * 'Center Crop' strategy. Center crop resizing will scale the bitmap so
     * that filling the target space completely is the primary concern:
     * <p>
     * This scale preserves the aspect ratio, filling the view completely and
     * cropping away anything that falls outside the view's bounds.
     *
     * @param b      the {@link Bitmap} to be scaled.
     * @param height Resulting bitmap's desired height.
     * @param width  Resulting bitmap's desired width.
     * @return The scaled {@link Bitmap}.
     */
    public Bitmap scaleCenterCrop(Bitmap b, int height, int width) {
        // Example: a 400x200 source into 100x100 gives xScale 0.25 and yScale 0.5, so scale is 0.5
        // and the scaled size is 200x100. Then left is -50 and top is 0, so 50 px on each side
        // fall outside the canvas and are cropped.
        int sourceWidth = b.getWidth();
        int sourceHeight = b.getHeight();

        // Compute the scaling factors to fit the new height and width, respectively.
        // To cover the final image, the final scaling will be the bigger
        // of these two.
        float xScale = (float) width / sourceWidth;
        float yScale = (float) height / sourceHeight;
        float scale = Math.max(xScale, yScale);

        // Now get the size of the source bitmap when scaled
        float scaledWidth = scale * sourceWidth;
        float scaledHeight = scale * sourceHeight;

        // Let's find out the upper left coordinates if the scaled bitmap
        // will overflow the target bitmap.
        float left = (width - scaledWidth) / 2;
        float top = (height - scaledHeight) / 2;
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        // The output takes the source bitmap's config, and drawBitmap with a null source rect
        // draws the whole source into targetRect.
        Bitmap dest = Bitmap.createBitmap(width, height, b.getConfig());
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(b, null, targetRect, null);
        return dest;
    }

    Runnable runnable = new Runnable() {
        public void run() {
            if (check) {
                Glide.with(PreviewActivity2.this).load(petProfileImage).centerCrop().into(cardImage);
                check = false;
            }
            handler.removeCallbacks(runnable);
            handler.postDelayed(this, 100);
        }
    };

    boolean check = false;

    /**
     * Removes any pending post of runnable from handler while the activity is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        System.out.println("jordan onPause");
        handler.removeCallbacks(runnable);
    }

    /**
     * Switches the preview to the pet. It resets the position to photo 1, writes the pet's text
     * into the compact card, rebuilds the pet hashtags, reloads the profile image into both views,
     * highlights the pet tab and shows the dots for petImageCount. The large card's name and
     * details are left as set in onCreate.
     */
    void previewPetInfo() {
        checkPet = true;
        index2 = 1;
        smallPetNameTextView2.setText(petName);
        smallPetTypeAndBreedAndAgeTextView.setText(petType + " - " + petBreed + " - " + petAge);
        previewPetOrSitterAbout.setText(petAbout);
        // Chips must be cleared first; drawHashtagButtons only appends, so without this each tab
        // switch would stack a second copy of the chips.
        flexboxLayout.removeAllViews();
        for (int i = 0; i < petHashtagTitles.length; i++) {
            drawHashtagButtons(petHashtagTitles[i], petHashtagIcons[i], true);

        }
        showProgress(true, false, false, false);
        Glide.with(this).load(petProfileImage).into(cardImage);
        Glide.with(this).load(petProfileImage).into(smallImageView);
        // Tab styling swaps between the two buttons: the active one gets white text on a turquoise
        // background, and the other gets R.color.bir text on the none drawable.
        previewSitterInfo.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.bir));
        previewPetInfo.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.white));
        previewSitterInfo.setBackground(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.none));
        previewPetInfo.setBackground(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.turquoise_button_background2));
        // Dots 2 to 4 are hidden first so a shorter set does not inherit extra dots from the other
        // one. The switch then shows as many as petImageCount needs, with the same cases as in
        // onCreate.
        smallDot2.setVisibility(View.INVISIBLE);
        smallDot3.setVisibility(View.INVISIBLE);
        smallDot4.setVisibility(View.INVISIBLE);
        dot2.setVisibility(View.INVISIBLE);
        dot3.setVisibility(View.INVISIBLE);
        dot4.setVisibility(View.INVISIBLE);
        switch (petImageCount) {
            case 4: {
                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                dot4.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);
                smallDot4.setVisibility(View.VISIBLE);

                break;
            }
            case 3: {
                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);

                break;
            }
            case 2: {
                dot2.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);

                break;
            }
        }
    }

    boolean check2 = false;
    Runnable runnable2 = new Runnable() {
        public void run() {
            if (check2) {
                Glide.with(PreviewActivity2.this).load(petProfileImage).centerCrop().into(cardImage);
                check2 = false;
            }
            handler2.removeCallbacks(runnable2);
            handler2.postDelayed(this, 100);
        }
    };

    /**
     * Switches to the sitter. It mirrors previewPetInfo but reuses the compact card's pet labels
     * for the sitter's name and "gender - age", so those fields show sitter data until
     * previewPetInfo runs again.
     */
    void previewSitterInfo() {
        checkPet = false;
        index3 = 1;
        smallPetNameTextView2.setText(sitterName);
        smallPetTypeAndBreedAndAgeTextView.setText(sitterGender + " - " + sitterAge);
        previewPetOrSitterAbout.setText(sitterAbout);
        showProgress(true, false, false, false);
        flexboxLayout.removeAllViews();
        // Sitter chips are drawn with the same true flag as pet chips, so both sets use the
        // hashtags_test background.
        for (int i = 0; i < sitterHashtagTitles.length; i++) {
            drawHashtagButtons(sitterHashtagTitles[i], sitterHashtagIcons[i], true);
        }
        Glide.with(this).load(sitterProfileImage).into(cardImage);
        Glide.with(this).load(sitterProfileImage).into(smallImageView);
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
            case 4: {
                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                dot4.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);
                smallDot4.setVisibility(View.VISIBLE);

                break;
            }
            case 3: {
                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);

                break;
            }
            case 2: {
                dot2.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);

                break;
            }
        }
    }

    /**
     * Builds one hashtag chip, a horizontal LinearLayout holding an icon and a label, and appends
     * it to flexboxLayout. kindOfPet chooses between two background drawables; all callers here
     * pass true.
     */
    void drawHashtagButtons(String title, String iconTitle, Boolean kindOfPet) {
        LinearLayout background = new LinearLayout(getApplicationContext());

        // The chip is 30 dp tall and as wide as its content. The 3 dp side margins and 7 dp top
        // and bottom margins set the gaps between chips in the flex layout.
        LinearLayout.LayoutParams layoutParamsBackground = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dpToPx(30));

        layoutParamsBackground.setMargins(dpToPx(3), dpToPx(7), dpToPx(3), dpToPx(7));
        background.setPadding(dpToPx(7), dpToPx(4), dpToPx(7), dpToPx(4));
        if (kindOfPet)
            background.setBackground(getDrawable(R.drawable.hashtags_test));
        else
            background.setBackground(getDrawable(R.drawable.hashtags_test2));
        background.setLayoutParams(layoutParamsBackground);
        background.setGravity(Gravity.CENTER);
        background.setOrientation(LinearLayout.HORIZONTAL);

        TextView text = new TextView(getApplicationContext());
        // Width 0 with weight 1 lets the label take whatever width remains after the 23 dp icon
        // inside the chip.
        LinearLayout.LayoutParams layoutParamsText = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsText.weight = 1.0f;
        text.setLayoutParams(layoutParamsText);
        text.setTypeface(ResourcesCompat.getFont(MyApplication.getContext(), R.font.century_gothic_bold));
        text.setText(title);
        text.setTextColor(getColor(R.color.white));

        ImageView icon = new ImageView(getApplicationContext());
        LinearLayout.LayoutParams layoutParamsIcon = new LinearLayout.LayoutParams(dpToPx(23), dpToPx(23));

        layoutParamsIcon.setMargins(dpToPx(0), 0, dpToPx(3), 0);
        icon.setLayoutParams(layoutParamsIcon);
        // hashtag_icon_sniffer is the fallback icon. It is replaced only when the named drawable
        // resolves below.
        Drawable myDrawable = getResources().getDrawable(R.drawable.hashtag_icon_sniffer);
        try {
            // getDrawable2 returns 0 for an unknown name, and getDrawable(0) throws
            // Resources.NotFoundException. The catch keeps the fallback, so a bad icon name gives
            // the default icon instead of a crash.
            myDrawable = getDrawable(getDrawable2(iconTitle));
        } catch (Exception e) {
            System.out.println(" " + e);
        }

        icon.setBackground(myDrawable);

        // Adding order sets the layout: the icon is added first, so it appears left of the text.
        background.addView(icon);
        background.addView(text);


        flexboxLayout.addView(background);
    }

    /**
     * Maps a drawable name to its resource id through getIdentifier; 0 means no drawable with that
     * name exists in the app package. Any exception also yields 0.
     */
    public int getDrawable2(String name) {
        try {

            Context context = MyApplication.getContext();
            int resourceId = context.getResources().getIdentifier(name, "drawable", MyApplication.getContext().getPackageName());
            // Second lookup replaces the first; both search the drawable type in the app's
            // package, so the value returned is the one from the activity's package name.
            resourceId = context.getResources().getIdentifier(name, "drawable", getPackageName());
            return resourceId;
        } catch (Exception e) {
            return 0;
        }


    }

    private FlexboxLayout flexboxLayout;

    /**
     * Converts dp to pixels with the display density and truncates toward zero. Example: at
     * density 2.75, dpToPx(30) is 82.5, which becomes 82.
     */
    private int dpToPx(int dp) {
        float density = getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * Sends one swipe for the current active pet against the previewed pet. swipeState is "right"
     * or "left", and pass is forwarded unchanged. The request is asynchronous; the callback runs
     * later on the main thread.
     */
    void SwipeAction(String currentSwipedPetGuide, String swipeState,int pass) {
        String user_own_pet_guid = preferenceManager.getString("currentActivePetGuide");

        // Own pet id comes from the "currentActivePetGuid" preference at call time, so it reflects
        // whichever pet is active when the button is released.
        SwipeActionResponse swipeActionResponse = new SwipeActionResponse(user_own_pet_guid, currentSwipedPetGuide, swipeState,pass);
        System.out.println("jordan kell going user_own_pet_guid " + user_own_pet_guid);
        System.out.println("jordan kell going user_opposite_pet_guid " + currentSwipedPetGuide);
        System.out.println("jordan kell going type " + swipeState);
        Log.i("jordan SwipeAction sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(swipeActionResponse));
        Log.i("jordan swipeAction isCalled ", "");
        apiService.swipeAction(swipeActionResponse).enqueue(new Callback<SwipeActionModel>() {
            @Override
            public void onResponse(Call<SwipeActionModel> call, Response<SwipeActionModel> response) {

                // Chooses the log format: pretty-printed JSON of the body when the response string
                // parses as JSON, otherwise the body's plain string form.
                if (helper.isJSONValid(response.toString()))
                    Log.i("jordan swipeAction received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                else
                    Log.i("jordan swipeAction received response", "" + String.valueOf(response.body()));

                if (response.isSuccessful()) {
                    // An HTTP success alone is not enough: the body's status flag must also be
                    // true before navigating. A false status stays on this screen with nothing
                    // logged.
                    if (response.body().isStatus()) {
                        try {
                            Intent i = new Intent(PreviewActivity2.this, MainActivity.class);
                            // "cameFrom" is written before startActivity so the next screen can
                            // read where it was opened from.
                            preferenceManager.putString("cameFrom", "PreviewActivity2");
                            startActivity(i);
                        } catch (Exception e) {
                            System.out.println("jordan: error");
                        }

                    }
                } else {
                    // Non-2xx responses are always logged locally. They are sent through
                    // FetchData.saveLog only when the "KEY_INSTRUCTIONS_SAVE_LOG" preference
                    // equals 1, together with the user id, name and request body.
                    Log.i("jordan PreviewActivity2/swipeAction: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(swipeActionResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(swipeActionResponse) + "\nresponse: " + response, "PreviewActivity2/swipeAction/onResponse");

                }


            }

            @Override
            public void onFailure(Call<SwipeActionModel> call, Throwable t) {
                Log.i("jordan PreviewActivity2/swipeAction/onFailure: ", "Error: " + t);
                // IOException failures, such as lost connectivity or timeouts, are only logged
                // locally. Other throwables, such as body conversion errors, are also saved
                // remotely when logging is switched on.
                if (!(t instanceof IOException))
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "PreviewActivity2/swipeAction/onFailure");
            }
        });

    }

    /**
     * Builds a new report dialog on each call: six reason tiles set reportMessage and highlight
     * themselves, and the send button submits the report and closes the dialog. The dialog is
     * centred on a transparent window background.
     */
    void showReportPopUp() {
        final FetchData fetchData = new FetchData(PreviewActivity2.this);

        loginDialog = new Dialog(PreviewActivity2.this, R.style.LoginDialog);
        loginDialog.setContentView(R.layout.report_pop_up_layout);
        loginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loginDialog.getWindow().setGravity(Gravity.CENTER);
        // The report fields are rebound to this dialog's views, replacing any from an earlier
        // dialog, so selectFrameLayout always paints the dialog now shown.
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
                // Each tile stores a fixed English label, and that label string goes verbatim into
                // the report text.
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
                // reportMessage is a field and is not reset per dialog. Sending without picking a
                // tile reuses the previous reason, or prints "null" if none was ever chosen. The
                // previewed pet id is passed as both of the first two arguments.
                fetchData.saveReport(user_opposite_pet_guid, user_opposite_pet_guid, "reportmessage", "Rapor eden user:\n" + "userguid: " + preferenceManager.getString("userGuide") + "\n" + "fullname: " + preferenceManager.getString("currentUserFullName") + "\n" + "reportMessage: " + reportMessage);
                loginDialog.cancel();
            }
        });
        loginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        // Back and an outside tap both cancel the dialog without sending anything; only the send
        // button submits.
        loginDialog.setCancelable(true);
        loginDialog.setCanceledOnTouchOutside(true);
        loginDialog.show();
    }

    /**
     * Asks for confirmation before blocking. Only the positive button acts, calling deleteMatch
     * with the match id from the intent; the negative button and cancelling do nothing.
     */
    void showReportPopUp2() {
        new android.app.AlertDialog.Builder(PreviewActivity2.this)

                .setMessage("Are you sure you want to block this user?" + "\n" + "The chat will be delete too")

                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    deleteMatch(matchGuide);
                })

                .setNegativeButton(R.string.no, (dialog, which) -> {

                })


                .setIcon(R.drawable.ic_baseline_warning_24).setCancelable(true)
                .show();
    }

    /**
     * Deletes the match on the server. On an HTTP success it clears the chat in both directions
     * and returns to MainActivity; errors are handled the same way as in SwipeAction's callback.
     */
    void deleteMatch(String matchGuide) {

        DeleteMatchResponse deleteMatchResponse = new DeleteMatchResponse(matchGuide);

        Log.i("jordan deleteMatch sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(deleteMatchResponse));
        Log.i("jordan deleteMatch isCalled ", "");
        apiService.deleteMatch(deleteMatchResponse).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (helper.isJSONValid(response.toString()))
                    Log.i("jordan deleteMatch received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                else
                    Log.i("jordan deleteMatch received response", "" + String.valueOf(response.body()));

                if (response.isSuccessful()) {
                    // Chats are stored under each participant's path, so both
                    // messages/sender/receiver and messages/receiver/sender are cleared to remove
                    // the conversation for both users.
                    deleteFireStoreChat(senderUid, receiverUid);
                    deleteFireStoreChat(receiverUid, senderUid);
                    // Navigation does not wait for the Firestore deletions; they complete in the
                    // background after this screen starts MainActivity with "cameFrom" set to
                    // "ChatActivity".
                    Intent i = new Intent(PreviewActivity2.this, MainActivity.class);
                    preferenceManager.putString("cameFrom", "ChatActivity");
                    startActivity(i);
                } else {
                    Log.i("jordan ChatActivity/deleteMatch: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(deleteMatchResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(deleteMatchResponse) + "\nresponse: " + response, "ChatActivity/deleteMatch/onResponse");

                }


            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("jordan ChatActivity/deleteMatch/onFailure: ", "Error: " + t);
                if (!(t instanceof IOException))
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "ChatActivity/deleteMatch/onFailure");
            }
        });

    }

    /**
     * Reads every message document under messages/{senderId2}/{receiverId2} and deletes each one
     * by id. A failed read deletes nothing, and the result of each delete is not observed.
     */
    private void deleteFireStoreChat(String senderId2, String receiverId2) {
        CollectionReference ref = database.collection("messages").document(senderId2).collection(receiverId2);
        ref.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    for (QueryDocumentSnapshot document : task.getResult()) {
                        String documentId = document.getId();
                        ref.document(documentId).delete();
                    }
                }
            }
        });
    }

    /**
     * Radio-style highlight: all six tiles go back to ic_group_149 before the chosen one gets
     * ic_group_150, so exactly one tile looks selected. It needs the report fields bound by
     * showReportPopUp.
     */
    private void selectFrameLayout(FrameLayout frameLayoutSelected) {
        report1.setBackgroundResource(R.drawable.ic_group_149);
        report2.setBackgroundResource(R.drawable.ic_group_149);
        report3.setBackgroundResource(R.drawable.ic_group_149);
        report4.setBackgroundResource(R.drawable.ic_group_149);
        report5.setBackgroundResource(R.drawable.ic_group_149);
        report6.setBackgroundResource(R.drawable.ic_group_149);
        frameLayoutSelected.setBackgroundResource(R.drawable.ic_group_150);
    }

    @Override
    public void onBackPressed() {
        // While the compact card is showing, back returns to the large card in the pet view
        // instead of closing the activity; only a second back leaves.
        if (smallCardLayout.getVisibility() == View.VISIBLE) {
            cardLayout.setVisibility(View.VISIBLE);
            smallCardLayout.setVisibility(View.INVISIBLE);
            previewPetInfo();
        } else
            super.onBackPressed();
    }

}
