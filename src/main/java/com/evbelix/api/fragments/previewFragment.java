/*
 * Shows a preview card for a pet and for the person tied to it, built entirely from values that
 * earlier screens stored in PreferenceManager. onCreateView reads those values, binds the views,
 * and fills in the texts, hashtag chips and Glide images. It then wires the listeners.
 * previewPetInfo and previewSitterInfo switch the shared state between the two profiles: the
 * checkPet flag, the image index and the visible progress dots. The OnTouchEvent listener reads
 * that state on each release to step through up to four images, and showProgress marks which image
 * is current. A full card and a small card hold mirrored copies of the same content, and the info
 * buttons swap which one is visible.
 */
package com.evbelix.api.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Property;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.evbelix.api.R;
import com.evbelix.api.activities.PetEditActivity;
import com.evbelix.api.activities.SitterEditActivity;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class previewFragment extends Fragment {

    /**
     * Root view inflated in onCreateView and returned to the framework; every findViewById below
     * searches it.
     */
    View view;

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * The full card and the small card. Every click listener below makes one of them VISIBLE and
     * the other INVISIBLE.
     */
    private View cardLayout, smallCardLayout;
    private ConstraintLayout parentLayout;
    /**
     * Each handler runs one of the self-rescheduling runnables further down. onPause removes the
     * pending callbacks of this one.
     */
    private Handler handler;
    private Handler handler2;
    /**
     * Context of the container the fragment is inflated into, set in onCreateView; every Glide
     * load uses it.
     */
    Context context;

    ImageView cardImage, predislike_cardsFragment, prelike_cardsFragment, presuperLike_cardsFragment, smallImageView, previewGoBackToCards, dot1, dot2, dot3, dot4, smallDot1, smallDot2, smallDot3, smallDot4, info, smallInfo;
    TextView petNameTextView, smallPetNameTextView2, sitterNameTextView, smallSitterNameTextView, sitterGenderAndAgeTextView, smallSitterGenderAndAgeTextView, petTypeAndBreedAndAgeTextView, smallPetTypeAndBreedAndAgeTextView, distanceTextView, previewPetInfo, previewSitterInfo, previewPetOrSitterAbout;
    /**
     * Looked up with the same id as cardLayout, so both fields refer to the same card view.
     */
    View cardView;

    String petName;
    String petType;
    String petProfileImage;
    String petFirstImage;
    String petSecondImage;
    String petThirdImage;
    /**
     * Number of pet images. It is the upper bound for index2 and decides how many of dots two to
     * four are shown.
     */
    int petImageCount = 0;
    String petBreed;
    String petGender;
    String petAbout;
    String petAge;

    String sitterName;
    String sitterGender;
    String sitterAbout;
    String sitterAge;
    String sitterProfileImage;
    String sitterFirstImage;
    String sitterSecondImage;
    String sitterThirdImage;
    /**
     * Number of the person's images. It bounds index3 and sets the dot count while that profile is
     * shown.
     */
    int sitterImageCount = 0;

    /**
     * Titles and icons are paired by position. Each loop walks the titles array and reads the icon
     * at the same index, so an icons array shorter than its titles array throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] petHashtagTitles, petHashtagIcons, sitterHashtagTitles, sitterHashtagIcons;

    /**
     * True while the pet profile is on screen. The touch listener uses it to choose between index2
     * with the pet images and index3 with the person's images.
     */
    boolean checkPet = true;
    /**
     * One-based position in the pet images: 1 is the profile image, and 2 to 4 are the first to
     * third extra images.
     */
    private int index2 = 1;
    /**
     * One-based position in the person's images, with the same meaning of 1 to 4 as index2.
     */
    private int index3 = 1;

    /**
     * Touch-down coordinates, recorded by the card's touch listener.
     */
    float xDown = 0, yDown = 0;
    boolean chekBottomSheet = false;
    boolean firstTime2 = true;
    /**
     * Card's Y position, taken in onCreateView before the first layout pass.
     */
    float y = 0;

    private PreferenceManager preferenceManager;
    private ApiService apiService;

    private FlexboxLayout flexboxLayout;

    Bitmap image;

    /**
     * Read once in onCreateView. drawHashtagButtons uses it to decide which edit screen resolves
     * hashtag icon names into drawables.
     */
    private String cameFrom;

    public previewFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the two strings into the arguments bundle rather than into fields, so they survive when
     * the framework recreates the fragment with the empty constructor.
     */
    public static previewFragment newInstance(String param1, String param2) {
        previewFragment fragment = new previewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was created directly with the constructor instead
        // of through newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        view = inflater.inflate(R.layout.fragment_preview, container, false);
        // Relies on a non-null container; a fragment created without a parent view would throw
        // NullPointerException here.
        context = container.getContext();
        preferenceManager = new PreferenceManager(requireActivity().getApplicationContext());
        cameFrom = preferenceManager.getString("cameFrom");
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);


        // The no-argument Handler binds to the looper of the current thread, which here is the
        // main thread, so posted runnables may touch views.
        handler = new Handler();
        handler2 = new Handler();

        flexboxLayout = view.findViewById(R.id.dsfdsfsd);

        // All profile data comes from stored preferences rather than from arguments, so the screen
        // that opens this fragment must have written these keys first.
        petName = preferenceManager.getString("currentPetName");
        petType = preferenceManager.getString("currentPetType");
        petProfileImage = preferenceManager.getString("currentPetProfileImage");
        petFirstImage = preferenceManager.getString("currentPetFirstImage");
        petSecondImage = preferenceManager.getString("currentPetSecondImage");
        petThirdImage = preferenceManager.getString("currentPetThirdImage");
        petImageCount = preferenceManager.getInt("currentPetImageCount");
        petBreed = preferenceManager.getString("currentPetBreed");
        petGender = preferenceManager.getString("currentPetGender");
        petAbout = preferenceManager.getString("currentPetAbout");
        petAge = preferenceManager.getString("currentPetAge");

        sitterName = preferenceManager.getString("currentUserFullName");
        sitterGender = preferenceManager.getString("currentUserGender");
        sitterAbout = preferenceManager.getString("currentUserAbout");
        sitterAge = preferenceManager.getString("currentUserAge");
        sitterProfileImage = preferenceManager.getString("currentUserProfileImage");
        sitterFirstImage = preferenceManager.getString("currentUserFirstImage");
        sitterSecondImage = preferenceManager.getString("currentUserSecondImage");
        sitterThirdImage = preferenceManager.getString("currentUserThirdImage");
        sitterImageCount = preferenceManager.getInt("currentUserImageCount");

        // The hashtag loops read length on these arrays without a null check, so each stored array
        // must exist.
        petHashtagTitles = preferenceManager.getStringArray("currentPetHashtagTitlesArray");
        petHashtagIcons = preferenceManager.getStringArray("currentPetHashtagIconsArray");
        sitterHashtagTitles = preferenceManager.getStringArray("currentUserHashtagTitlesArray");
        sitterHashtagIcons = preferenceManager.getStringArray("currentUserHashtagIconsArray");

        cardLayout = view.findViewById(R.id.cardLayout_previewActivity);
        smallCardLayout = view.findViewById(R.id.smallCardLayout_previewActivity);
        parentLayout = view.findViewById(R.id.parentLayout_previewActivity);
        cardImage = view.findViewById(R.id.imageView);
        predislike_cardsFragment = view.findViewById(R.id.predislike_cardsFragment);
        prelike_cardsFragment = view.findViewById(R.id.prelike_cardsFragment);
        presuperLike_cardsFragment = view.findViewById(R.id.presuperLike_cardsFragment);
        smallImageView = view.findViewById(R.id.smallImageView);
        previewGoBackToCards = view.findViewById(R.id.previewGoBackToCards);
        dot1 = view.findViewById(R.id.dot1);
        dot2 = view.findViewById(R.id.dot2);
        dot3 = view.findViewById(R.id.dot3);
        dot4 = view.findViewById(R.id.dot4);
        smallDot1 = view.findViewById(R.id.smallDot1);
        smallDot2 = view.findViewById(R.id.smallDot2);
        smallDot3 = view.findViewById(R.id.smallDot3);
        smallDot4 = view.findViewById(R.id.smallDot4);
        info = view.findViewById(R.id.infoItem);
        smallInfo = view.findViewById(R.id.smallInfoItem);
        petNameTextView = view.findViewById(R.id.petNameCard);
        previewPetInfo = view.findViewById(R.id.previewPetInfo);
        previewSitterInfo = view.findViewById(R.id.previewSitterInfo);
        previewPetOrSitterAbout = view.findViewById(R.id.previewPetOrSitterAbout);
        smallPetNameTextView2 = view.findViewById(R.id.smallPetNameCard);
        sitterNameTextView = view.findViewById(R.id.sitterNameCard);
        smallSitterNameTextView = view.findViewById(R.id.smallSitterNameCard);
        sitterGenderAndAgeTextView = view.findViewById(R.id.item_sitterGenderAndAge);
        smallSitterGenderAndAgeTextView = view.findViewById(R.id.smallitem_sitterGenderAndAge);
        petTypeAndBreedAndAgeTextView = view.findViewById(R.id.item_cinsiAndCinsiyetiAndYas);
        smallPetTypeAndBreedAndAgeTextView = view.findViewById(R.id.smallitem_cinsiAndCinsiyetiAndYas);
        distanceTextView = view.findViewById(R.id.item_mesafe);
        cardView = view.findViewById(R.id.cardLayout_previewActivity);


        petNameTextView.setText(petName);
        smallPetNameTextView2.setText(petName);
        sitterNameTextView.setText(sitterName);
        smallSitterNameTextView.setText(sitterName);


        // translate turns a null gender into an empty string, so a missing gender renders as " - "
        // followed by the age. A stored "Female" with age "3" becomes the localized female label,
        // then " - 3".
        sitterGenderAndAgeTextView.setText(translate("Gender", sitterGender) + " - " + sitterAge);
        smallSitterGenderAndAgeTextView.setText(translate("Gender", sitterGender) + " - " + sitterAge);
        // The pet type is localized through translate; breed and age are shown as stored.
        petTypeAndBreedAndAgeTextView.setText(translate("Type", petType) + " - " + petBreed + " - " + petAge);
        smallPetTypeAndBreedAndAgeTextView.setText(translate("Type", petType) + " - " + petBreed + " - " + petAge);
        previewPetOrSitterAbout.setText(petAbout);


        // Each title and icon pair becomes one chip in flexboxLayout. Passing true selects the
        // hashtags_test background.
        for (int i = 0; i < petHashtagTitles.length; i++) {
            drawHashtagButtons(petHashtagTitles[i], petHashtagIcons[i], true);
            System.out.println("tester tester " + petHashtagTitles[i] + " " + petHashtagIcons[i]);
        }




        // The pet profile image fills both the full and the small card, while the two info buttons
        // below show the person's profile image.
        Glide.with(context)
                .load("https://images.example/app/public/images/pets/" + petProfileImage)
                .centerCrop()
                .into(cardImage);

        Glide.with(context)
                .load("https://images.example/app/public/images/pets/" + petProfileImage)
                .centerCrop()
                .into(smallImageView);

        Glide.with(context)
                .load("https://images.example/app/public/images/users/" + sitterProfileImage)
                .centerCrop()
                .into(info);

        Glide.with(context)
                .load("https://images.example/app/public/images/users/" + sitterProfileImage)
                .centerCrop()
                .into(smallInfo);




        y = cardView.getY();

        // Only dots two to four are switched on here, one per image beyond the first. A count of 2
        // shows dot2, and 4 shows dots two to four. Counts of 0, 1 or above 4 match no case and
        // leave the dots as the layout defines them.
        switch (petImageCount) {
            case 2:
                dot2.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                break;
            case 3:
                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);
                break;
            case 4:
                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                dot4.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);
                smallDot4.setVisibility(View.VISIBLE);
                break;
        }

        // Two listener instances, but both change the shared index2 and index3 and load into both
        // image views, so the two cards stay on the same image.
        cardImage.setOnTouchListener(new previewFragment.OnTouchEvent());
        smallImageView.setOnTouchListener(new previewFragment.OnTouchEvent());


        // Switches from the full card to the small card without changing which profile is shown.
        info.setOnClickListener(v -> {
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

        // Returns to the full card and resets everything to the pet profile at its first image.
        previewGoBackToCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardLayout.setVisibility(View.VISIBLE);
                smallCardLayout.setVisibility(View.INVISIBLE);
                previewPetInfo();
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

        // Press feedback: shrink and fade while held, restore on release
        prelike_cardsFragment.setOnTouchListener((view1, motionEvent) -> {

            // Only exact ACTION_DOWN and ACTION_UP codes are handled. Consuming DOWN is what keeps
            // the rest of the gesture coming to this listener; every other action returns false
            // and is left to the view.
            int action = motionEvent.getAction();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("abc  -------------------------");
                    System.out.println("abc   ACTION_DOWN event.getX() " + motionEvent.getX());

                    // Press state: alpha drops from 1 to 0.5 and both scales from 1 to 0.7
                    // together over 100 ms.
                    AnimatorSet animation = new AnimatorSet();

                    animation.playTogether(
                            ObjectAnimator.ofFloat(prelike_cardsFragment, "alpha", 1f, 0.5f),
                            ObjectAnimator.ofFloat(prelike_cardsFragment, "scaleX", 1f, 0.7f),
                            ObjectAnimator.ofFloat(prelike_cardsFragment, "scaleY", 1f, 0.7f)
                    );
                    animation.setDuration(100);
                    animation.setInterpolator(new AccelerateDecelerateInterpolator());
                    animation.start();

                    break;


                case MotionEvent.ACTION_UP:

                    // Release animation. It starts from the fixed pressed values 0.7 and 0.5
                    // rather than reading the view's current scale and alpha.
                    animation = new AnimatorSet();

                    animation.playTogether(
                            ObjectAnimator.ofFloat(prelike_cardsFragment, "scaleX", 0.7f, 1f),
                            ObjectAnimator.ofFloat(prelike_cardsFragment, "scaleY", 0.7f, 1f),
                            ObjectAnimator.ofFloat(prelike_cardsFragment, "alpha", 0.5f, 1f)
                    );
                    animation.setDuration(100);
                    animation.setInterpolator(new AccelerateDecelerateInterpolator());
                    animation.start();

                    System.out.println("abc  getWidth " + prelike_cardsFragment.getWidth());
                    System.out.println("abc  action up: " + motionEvent.getX());

                    break;

                default:
                    return false;
            }

            return true;
        });

        // Same press and release feedback as the like button, applied to the dislike button.
        predislike_cardsFragment.setOnTouchListener((view1, motionEvent) -> {

            int action = motionEvent.getAction();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("abc  -------------------------");
                    System.out.println("abc   ACTION_DOWN event.getX() " + motionEvent.getX());

                    AnimatorSet animation = new AnimatorSet();

                    animation.playTogether(
                            ObjectAnimator.ofFloat(predislike_cardsFragment, "alpha", 1f, 0.5f),
                            ObjectAnimator.ofFloat(predislike_cardsFragment, "scaleX", 1f, 0.7f),
                            ObjectAnimator.ofFloat(predislike_cardsFragment, "scaleY", 1f, 0.7f)
                    );
                    animation.setDuration(100);
                    animation.setInterpolator(new AccelerateDecelerateInterpolator());
                    animation.start();

                    break;


                case MotionEvent.ACTION_UP:

                    animation = new AnimatorSet();

                    animation.playTogether(
                            ObjectAnimator.ofFloat(predislike_cardsFragment, "scaleX", 0.7f, 1f),
                            ObjectAnimator.ofFloat(predislike_cardsFragment, "scaleY", 0.7f, 1f),
                            ObjectAnimator.ofFloat(predislike_cardsFragment, "alpha", 0.5f, 1f)
                    );
                    animation.setDuration(100);
                    animation.setInterpolator(new AccelerateDecelerateInterpolator());
                    animation.start();

                    System.out.println("abc  getWidth " + predislike_cardsFragment.getWidth());
                    System.out.println("abc  action up: " + motionEvent.getX());

                    break;

                default:
                    return false;
            }

            return true;
        });

        // Same press and release feedback again, for the super-like button.
        presuperLike_cardsFragment.setOnTouchListener((view1, motionEvent) -> {

            int action = motionEvent.getAction();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("abc  -------------------------");
                    System.out.println("abc   ACTION_DOWN event.getX() " + motionEvent.getX());

                    AnimatorSet animation = new AnimatorSet();

                    animation.playTogether(
                            ObjectAnimator.ofFloat(presuperLike_cardsFragment, "alpha", 1f, 0.5f),
                            ObjectAnimator.ofFloat(presuperLike_cardsFragment, "scaleX", 1f, 0.7f),
                            ObjectAnimator.ofFloat(presuperLike_cardsFragment, "scaleY", 1f, 0.7f)
                    );
                    animation.setDuration(100);
                    animation.setInterpolator(new AccelerateDecelerateInterpolator());
                    animation.start();

                    break;


                case MotionEvent.ACTION_UP:

                    animation = new AnimatorSet();

                    animation.playTogether(
                            ObjectAnimator.ofFloat(presuperLike_cardsFragment, "scaleX", 0.7f, 1f),
                            ObjectAnimator.ofFloat(presuperLike_cardsFragment, "scaleY", 0.7f, 1f),
                            ObjectAnimator.ofFloat(presuperLike_cardsFragment, "alpha", 0.5f, 1f)
                    );
                    animation.setDuration(100);
                    animation.setInterpolator(new AccelerateDecelerateInterpolator());
                    animation.start();

                    System.out.println("abc  getWidth " + presuperLike_cardsFragment.getWidth());
                    System.out.println("abc  action up: " + motionEvent.getX());

                    break;

                default:
                    return false;
            }

            return true;
        });


        // When the preview was opened from the person's edit screen, it starts on the small card
        // showing that profile. previewSitterInfo replaces the pet texts set above.
        if (preferenceManager.getString("cameFrom") != null) {
            if (preferenceManager.getString("cameFrom").equals("SitterEditActivity")) {
                cardLayout.setVisibility(View.INVISIBLE);
                smallCardLayout.setVisibility(View.VISIBLE);

                previewSitterInfo();
            }
        }



        return view;
    }




    /**
     * Switches every shared piece of state to the pet profile. It sets checkPet, rewinds index2 to
     * the profile image, refills the small card texts and chips, reloads both images, highlights
     * the pet tab and recomputes the dots.
     */
    void previewPetInfo() {
        checkPet = true;
        index2 = 1;

        smallPetNameTextView2.setText(petName);
        smallPetTypeAndBreedAndAgeTextView.setText(petType + " - " + petBreed + " - " + petAge);
        previewPetOrSitterAbout.setText(petAbout);
        // Clears the chips of whichever profile was shown before. Without this, each switch would
        // append another full set.
        flexboxLayout.removeAllViews();

        for (int i = 0; i < petHashtagTitles.length; i++) {
            drawHashtagButtons(petHashtagTitles[i], petHashtagIcons[i], true);
        }

        // index2 has just been reset to 1, so only the first dot is marked.
        showProgress(true, false, false, false);

        Glide.with(context)
                .load("https://images.example/app/public/images/pets/" + petProfileImage)
                .centerCrop()
                .into(cardImage);

        Glide.with(context)
                .load("https://images.example/app/public/images/pets/" + petProfileImage)
                .centerCrop()
                .into(smallImageView);

        // Tab styling: the active tab gets white text and the turquoise background, while the
        // other gets the bir colour and the none drawable.
        previewSitterInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.bir));
        previewPetInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        previewSitterInfo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.none));
        previewPetInfo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.turquoise_button_background2));

        // Dots two to four are hidden first because the previous profile may have had more images.
        // For example, going from a person with 4 images to a pet with 2 hides dots three and
        // four, then shows dot2 again.
        smallDot2.setVisibility(View.INVISIBLE);
        smallDot3.setVisibility(View.INVISIBLE);
        smallDot4.setVisibility(View.INVISIBLE);
        dot2.setVisibility(View.INVISIBLE);
        dot3.setVisibility(View.INVISIBLE);
        dot4.setVisibility(View.INVISIBLE);

        switch (petImageCount) {
            case 2:
                dot2.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                break;
            case 3:
                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);
                break;
            case 4:
                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                dot4.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);
                smallDot4.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Mirror of previewPetInfo for the person's profile. It clears checkPet, so later taps step
     * index3 through the person's images.
     */
    void previewSitterInfo() {
        checkPet = false;
        index3 = 1;

        smallPetNameTextView2.setText(sitterName);
        // Gender and age are shown here exactly as stored, in the form gender, " - ", age.
        smallPetTypeAndBreedAndAgeTextView.setText(sitterGender + " - " + sitterAge);
        previewPetOrSitterAbout.setText(sitterAbout);
        showProgress(true, false, false, false);
        flexboxLayout.removeAllViews();

        for (int i = 0; i < sitterHashtagTitles.length; i++) {
            drawHashtagButtons(sitterHashtagTitles[i], sitterHashtagIcons[i], true);
        }

        // The person's profile image replaces the pet image on both cards. The info buttons
        // already show it from onCreateView.
        Glide.with(context)
                .load("https://images.example/app/public/images/users/" + sitterProfileImage)
                .centerCrop()
                .into(cardImage);

        Glide.with(context)
                .load("https://images.example/app/public/images/users/" + sitterProfileImage)
                .centerCrop()
                .into(smallImageView);

        previewPetInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.bir));
        previewSitterInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        previewPetInfo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.none));
        previewSitterInfo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.turquoise_button_background3));

        smallDot2.setVisibility(View.INVISIBLE);
        smallDot3.setVisibility(View.INVISIBLE);
        smallDot4.setVisibility(View.INVISIBLE);
        dot2.setVisibility(View.INVISIBLE);
        dot3.setVisibility(View.INVISIBLE);
        dot4.setVisibility(View.INVISIBLE);

        // Same dot rule as for the pet: dots two to n are shown for an image count n from 2 to 4.
        switch (sitterImageCount) {
            case 2:
                dot2.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                break;
            case 3:
                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);
                break;
            case 4:
                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.VISIBLE);
                dot4.setVisibility(View.VISIBLE);
                smallDot2.setVisibility(View.VISIBLE);
                smallDot3.setVisibility(View.VISIBLE);
                smallDot4.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Each flag colours one dot position in both cards: true selects red_dot and false selects
     * blue_dot. Callers pass exactly one true, marking the current image; index 3 becomes (false,
     * false, true, false).
     */
    private void showProgress(boolean dot1_, boolean dot2_, boolean dot3_, boolean dot4_) {
        if (dot1_) {
            dot1.setBackgroundResource(R.drawable.red_dot);
            smallDot1.setBackgroundResource(R.drawable.red_dot);
        } else {
            dot1.setBackgroundResource(R.drawable.blue_dot);
            smallDot1.setBackgroundResource(R.drawable.blue_dot);
        }

        if (dot2_) {
            dot2.setBackgroundResource(R.drawable.red_dot);
            smallDot2.setBackgroundResource(R.drawable.red_dot);
        } else {
            dot2.setBackgroundResource(R.drawable.blue_dot);
            smallDot2.setBackgroundResource(R.drawable.blue_dot);
        }

        if (dot3_) {
            dot3.setBackgroundResource(R.drawable.red_dot);
            smallDot3.setBackgroundResource(R.drawable.red_dot);
        } else {
            dot3.setBackgroundResource(R.drawable.blue_dot);
            smallDot3.setBackgroundResource(R.drawable.blue_dot);
        }

        if (dot4_) {
            dot4.setBackgroundResource(R.drawable.red_dot);
            smallDot4.setBackgroundResource(R.drawable.red_dot);
        } else {
            dot4.setBackgroundResource(R.drawable.blue_dot);
            smallDot4.setBackgroundResource(R.drawable.blue_dot);
        }
    }

    // Tapping the left or right half of the card steps through the images
    private class OnTouchEvent implements View.OnTouchListener {


        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            // Only DOWN and UP are acted on, but the method returns true for every action, so the
            // image keeps receiving the whole gesture.
            int action = motionEvent.getAction();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    xDown = motionEvent.getX();
                    yDown = motionEvent.getY();

                    break;

                case MotionEvent.ACTION_UP:
                    // The pivot defaults to the view's centre, so this splits the image into left
                    // and right halves. With a width of 400 the pivot is 200: a release at x 120
                    // steps back, one at x 300 steps forward, and one at exactly 200 changes
                    // nothing.
                    float viewPivotX = view.getPivotX();
                    if (checkPet) {

                        if (motionEvent.getX() < viewPivotX) {
                            // Backward steps stop at 1, so tapping the left half on the profile
                            // image keeps it there.
                            if (index2 > 1) {
                                index2 -= 1;
                            }
                        }
                        if (motionEvent.getX() > viewPivotX) {
                            // Forward steps stop at petImageCount. With a count of 0 or 1 the
                            // index stays at 1, and each tap just reloads the profile image.
                            if (index2 < petImageCount) {
                                index2 += 1;
                            }
                        }

                        // Indexes 1 to 4 map to the profile image, then the first, second and
                        // third image. thumbnail(0.05f) shows a copy at 5 percent size until the
                        // full image arrives, and the matching dot is then marked.
                        switch (index2) {
                            case 1:
                                Glide.with(context)
                                        .load("https://images.example/app/public/images/pets/" + petProfileImage)
                                        .thumbnail(0.05f)
                                        .centerCrop()
                                        .into(cardImage);

                                Glide.with(context)
                                        .load("https://images.example/app/public/images/pets/" + petProfileImage)
                                        .thumbnail(0.05f)
                                        .centerCrop()
                                        .into(smallImageView);

                                showProgress(true, false, false, false);

                                break;
                            case 2:
                                Glide.with(context)
                                        .load("https://images.example/app/public/images/pets/" + petFirstImage)
                                        .thumbnail(0.05f)
                                        .centerCrop()
                                        .into(cardImage);

                                Glide.with(context)
                                        .load("https://images.example/app/public/images/pets/" + petFirstImage)
                                        .thumbnail(0.05f)
                                        .centerCrop()
                                        .into(smallImageView);

                                showProgress(false, true, false, false);

                                break;
                            case 3:
                                Glide.with(context)
                                        .load("https://images.example/app/public/images/pets/" + petSecondImage)
                                        .thumbnail(0.05f)
                                        .centerCrop()
                                        .into(cardImage);

                                Glide.with(context)
                                        .load("https://images.example/app/public/images/pets/" + petSecondImage)
                                        .thumbnail(0.05f)
                                        .centerCrop()
                                        .into(smallImageView);

                                showProgress(false, false, true, false);

                                break;
                            case 4:
                                Glide.with(context)
                                        .load("https://images.example/app/public/images/pets/" + petThirdImage)
                                        .thumbnail(0.05f)
                                        .centerCrop()
                                        .into(cardImage);

                                Glide.with(context)
                                        .load("https://images.example/app/public/images/pets/" + petThirdImage)
                                        .thumbnail(0.05f)
                                        .centerCrop()
                                        .into(smallImageView);

                                showProgress(false, false, false, true);

                                break;
                        }
                    } else {
                        // Same left and right stepping, bounded by sitterImageCount, while the
                        // person's profile is shown.
                        if (motionEvent.getX() < viewPivotX) {
                            if (index3 > 1) {
                                index3 -= 1;
                            }
                        }
                        if (motionEvent.getX() > viewPivotX) {
                            if (index3 < sitterImageCount) {
                                index3 += 1;
                            }
                        }

                        // Same mapping as for the pet, loading from the users image folder instead
                        // of the pets folder.
                        switch (index3) {
                            case 1:
                                Glide.with(context)
                                        .load("https://images.example/app/public/images/users/" + sitterProfileImage)
                                        .thumbnail(0.05f)
                                        .centerCrop()
                                        .into(cardImage);

                                Glide.with(context)
                                        .load("https://images.example/app/public/images/users/" + sitterProfileImage)
                                        .thumbnail(0.05f)
                                        .centerCrop()
                                        .into(smallImageView);

                                showProgress(true, false, false, false);

                                break;
                            case 2:
                                Glide.with(context)
                                        .load("https://images.example/app/public/images/users/" + sitterFirstImage)
                                        .thumbnail(0.05f)
                                        .centerCrop()
                                        .into(cardImage);

                                Glide.with(context)
                                        .load("https://images.example/app/public/images/users/" + sitterFirstImage)
                                        .thumbnail(0.05f)
                                        .centerCrop()
                                        .into(smallImageView);

                                showProgress(false, true, false, false);

                                break;
                            case 3:
                                Glide.with(context)
                                        .load("https://images.example/app/public/images/users/" + sitterSecondImage)
                                        .thumbnail(0.05f)
                                        .centerCrop()
                                        .into(cardImage);

                                Glide.with(context)
                                        .load("https://images.example/app/public/images/users/" + sitterSecondImage)
                                        .thumbnail(0.05f)
                                        .centerCrop()
                                        .into(smallImageView);

                                showProgress(false, false, true, false);

                                break;
                            case 4:
                                Glide.with(context)
                                        .load("https://images.example/app/public/images/users/" + sitterThirdImage)
                                        .thumbnail(0.05f)
                                        .centerCrop()
                                        .into(cardImage);

                                Glide.with(context)
                                        .load("https://images.example/app/public/images/users/" + sitterThirdImage)
                                        .thumbnail(0.05f)
                                        .centerCrop()
                                        .into(smallImageView);

                                showProgress(false, false, false, true);
                                break;
                        }
                    }


                    break;
            }

            return true;
        }
    }



    /**
     * Exposes a view's height as an animatable int property. get reads the laid-out height. set
     * writes LayoutParams.height and reassigns the params, which makes the view request a new
     * layout.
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
            // The view must already have LayoutParams, which means it has been added to a parent;
            // otherwise getLayoutParams returns null.
            object.getLayoutParams().height = value;
            object.setLayoutParams(object.getLayoutParams());
        }
    }

    /**
     * Animates the card's height from its current laid-out value to targetHeight. With a duration
     * of 0 the height jumps to the target at once. Afterwards the pet profile image is loaded into
     * the full card.
     */
    private void animateHeightTo(View cardLayoutView, final int targetHeight, boolean openTheCard) {
        final int currentHeight = cardLayoutView.getHeight();

        final ObjectAnimator anim = ObjectAnimator.ofInt(cardLayoutView, new HeightProperty(), currentHeight, targetHeight);

        anim.setDuration(0);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();

        Glide.with(context)
                .load("https://images.example/app/public/images/pets/" + petProfileImage)
                .centerCrop()
                .into(cardImage);

    }

    /**
     * Scales the bitmap to fit inside a maxImageSize square while keeping its aspect ratio, and
     * can enlarge small images. An 800 by 400 bitmap with a max of 200 gives a ratio of min(0.25,
     * 0.5) = 0.25, which makes it 200 by 100.
     */
    public static Bitmap resizeImage(Bitmap bitmap, float maxImageSize, boolean filter) {
        float ratio = Math.min(
                maxImageSize / bitmap.getWidth(),
                maxImageSize / bitmap.getHeight());
        int width = Math.round(ratio * bitmap.getWidth());
        int height = Math.round(ratio * bitmap.getHeight());

        return Bitmap.createScaledBitmap(bitmap, width,
                height, filter);
    }

    /**
     * Downloads and decodes an image synchronously. Android throws NetworkOnMainThreadException if
     * this runs on the main thread, so it must be called from a background thread. An IOException
     * gives null, and BitmapFactory also returns null for data it cannot decode.
     */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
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
     * Fills exactly newWidth by newHeight, scaling the source until it covers the whole target and
     * centring it, so any overflow on one axis is cropped.
     */
    public Bitmap scaleCenterCrop(Bitmap source, int newHeight, int newWidth) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        // Compute the scaling factors to fit the new height and width, respectively.
        // To cover the final image, the final scaling will be the bigger
        // of these two.
        float xScale = (float) newWidth / sourceWidth;
        float yScale = (float) newHeight / sourceHeight;
        // For example, a 400 by 200 source into 100 by 100 gives xScale 0.25 and yScale 0.5, so
        // scale is 0.5. The scaled size is 200 by 100, left is -50 and top is 0, so 50 pixels are
        // cut from each side.
        float scale = Math.max(xScale, yScale);

        // Now get the size of the source bitmap when scaled
        float scaledWidth = scale * sourceWidth;
        float scaledHeight = scale * sourceHeight;

        // Let's find out the upper left coordinates if the scaled bitmap
        // should be centered in the new size give by the parameters
        float left = (newWidth - scaledWidth) / 2;
        float top = (newHeight - scaledHeight) / 2;

        // The target rectangle for the new, scaled version of the source bitmap
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        // Finally, we create a new bitmap of the specified size and draw our new,
        // scaled bitmap onto it.
        Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, source.getConfig());
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(source, null, targetRect, null);

        return dest;
    }

    @Override
    public void onPause() {
        super.onPause();
        System.out.println("tester onPause");
        // Stops the rescheduling runnable on handler so it does not keep posting itself while the
        // fragment is paused.
        handler.removeCallbacks(runnable);

    }

    /**
     * One-shot flag read by runnable: setting it makes the next tick reload the pet profile image
     * into the full card.
     */
    boolean check = false;

    /**
     * Polls every 100 ms once started. When check is set, it reloads the pet profile image and
     * clears the flag, so each set triggers a single reload.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            if (check) {
                Glide.with(context)
                        .load("https://images.example/app/public/images/pets/" + petProfileImage)
                        .centerCrop()
                        .into(cardImage);
                check = false;
            }


            // Removing pending copies before posting again keeps at most one instance of this
            // runnable queued on the handler.
            handler.removeCallbacks(runnable);
            handler.postDelayed(this, 100);
        }
    };

    /**
     * One-shot flag for runnable2, with the same meaning as check.
     */
    boolean check2 = false;
    /**
     * Same 100 ms polling loop as runnable, but on handler2 and driven by check2.
     */
    Runnable runnable2 = new Runnable() {
        @Override
        public void run() {

            if (check2) {
                Glide.with(context)
                        .load("https://images.example/app/public/images/pets/" + petProfileImage)
                        .centerCrop()
                        .into(cardImage);
                check2 = false;
            }


            handler2.removeCallbacks(runnable2);
            handler2.postDelayed(this, 100);
        }
    };

    /**
     * Builds one chip and appends it to flexboxLayout. The chip is a horizontal row 30 dp tall
     * with 3 dp side margins and 7 dp vertical margins, holding a 23 dp icon followed by the
     * title. passive picks the hashtags_test background; otherwise hashtags_test2 is used.
     */
    void drawHashtagButtons(String title, String icon, Boolean passive) {

        LinearLayout linearLayout = new LinearLayout(requireActivity().getApplicationContext());
        LinearLayout.LayoutParams linearLayout_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(30));
        linearLayout_params.setMargins(dp(3),dp(7),dp(3),dp(7));
        linearLayout.setPadding(dp(7), dp(4), dp(7), dp(4));

        if (passive) {
            linearLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test));
        } else {
            linearLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test2));
        }

        linearLayout.setLayoutParams(linearLayout_params);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView textView = new TextView(requireActivity().getApplicationContext());
        // A width of 0 with weight 1 lets the title take whatever width the row has left after the
        // icon.
        LinearLayout.LayoutParams textView_params = new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT);
        textView_params.weight = 1;
        textView.setLayoutParams(textView_params);
        textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.century_gothic_bold));
        textView.setText(title);
        textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));

        ImageView imageView = new ImageView(requireActivity().getApplicationContext());
        LinearLayout.LayoutParams imageView_params = new LinearLayout.LayoutParams(dp(23),dp(23));
        imageView_params.setMargins(dp(0),dp(0),dp(3),dp(0));
        imageView.setLayoutParams(imageView_params);

        // Default icon. It stays in place unless the lookup below succeeds.
        Drawable drawable = getResources().getDrawable(R.drawable.hashtag_icon_sniffer);

        // The icon name is resolved by the edit screen named in cameFrom. Any exception during
        // that lookup is printed and the default icon is kept, so a failed lookup never stops the
        // chip from being drawn.
        try {
            if (cameFrom != null) {
                if (cameFrom.equals("SitterEditActivity")) {
                    drawable = ContextCompat.getDrawable(requireActivity(), SitterEditActivity.getInstance().getDrawable2(icon));

                } else if (cameFrom.equals("PetEditActivity")) {
                    drawable = ContextCompat.getDrawable(requireActivity(), PetEditActivity.getInstance().getDrawable2(icon));

                }
            }
        } catch (Exception e) {
            System.out.println(" " + e);
        }

        imageView.setBackground(drawable);
        imageView.setBackground(drawable);

        // The icon is added before the text so it sits on the left of the chip.
        linearLayout.addView(imageView);
        linearLayout.addView(textView);

        flexboxLayout.addView(linearLayout);


    }

    /**
     * Converts dp to pixels using the display density and truncates toward zero. At density 2.75,
     * dp(3) is 8.25 and becomes 8, and dp(30) becomes 82.
     */
    private int dp(int input) {
        return (int) (input * requireActivity().getApplicationContext().getResources().getDisplayMetrics().density);
    }

    /**
     * Maps a stored English value to its localized string resource. Null becomes an empty string,
     * and any value that no case matches, such as "Fish" under "Type", is returned unchanged.
     */
    private String translate(String category, String text) {

        if (text == null) {
            return "";
        } else {

            // An unknown category matches neither case and falls straight to returning the text
            // unchanged.
            switch(category) {
                case "Gender":
                    switch (text) {
                        case "Male": return getString(R.string.male);
                        case "Female": return getString(R.string.female);
                        case "Other": return getString(R.string.other);
                        case "Prefer not to say": return getString(R.string.prefer_not_to_say);
                    }
                    // unmatched genders fall through to the type lookup
                case "Type":
                    switch (text) {
                        case "Dog": return getString(R.string.dog);
                        case "Cat": return getString(R.string.cat);
                        case "Bird": return getString(R.string.bird);
                        case "Exotic": return getString(R.string.exotic);
                    }
                    // Ends the Type lookup for values without a match, so they are returned as
                    // given.
                    break;
            }

            return text;
        }
    }
}
