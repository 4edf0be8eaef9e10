/*
 * Runs the card-swiping screen. It reads the card list kept on the Application object, binds it to
 * a SwipeFlingAdapterView through the inner MyAppAdapter, and sends each left, right or up card
 * exit to the server through Retrofit. Button taps and finger flings both end in the fling
 * listener set up in usersForSwipeFromActivity, which drops the head of cardModels, steps index
 * down through guidesAtArray and writes the list back with saveTheArrayFromActivity. The
 * likes-limit, add-pet and share overlays freeze card input with stopCardInteraction and release
 * it with stopCardInteraction2. Data for MainActivity and other screens is passed through
 * PreferenceManager keys, and init stores this instance in a static field that getInstance
 * returns.
 */
package com.evbelix.api.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.activities.MainActivity;
import com.evbelix.api.adapters.ViewPagerAdapter4;
import com.evbelix.api.cardSwipeLibrary.FlingCardListener;
import com.evbelix.api.cardSwipeLibrary.SwipeFlingAdapterView;
import com.evbelix.api.models.CardModel;
import com.evbelix.api.models.SwipeActionModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.responses.SwipeActionResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment keeps all of its state in fields shared by the lifecycle methods, the touch
 * listeners, the fling listener and the Retrofit callback. Most of these fields are assigned in
 * init or onCreateView, so the other methods assume onCreateView has already run.
 */
@SuppressWarnings("ALL")
public class cardsFragment extends Fragment {
    private final static String TAG = " jonas, cardsFragment";
    private LinearLayout linear_layout_2;
    private TextView tv_hour;
    private TextView tv_minute;
    private TextView tv_second;
    private TextView hideTextView;
    private LinearLayout linear_layout_1;
    private TextView tv_days;
    private ImageView like;
    private ImageView dislike;
    private ImageView superLike;
    private ImageView boost;
    private ImageView rewinds;
    private Button changeButton;
    private LottieAnimationView lottieAnimationViewBird;
    private MyAppAdapter myAppAdapter;
    private ViewHolder viewHolder;
    /**
     * Index 0 is the card on top of the stack. removeFirstObjectInAdapter removes index 0 on each
     * exit, and setPetInfo, setSitterInfo, cardClick and the info click all read index 0. The list
     * is read from MyApplication and written back to it with saveTheArrayFromActivity;
     * clearCardArrayAndAdapter stores null.
     */
    private ArrayList<CardModel> cardModels;
    /**
     * Built in onCreateView as a center crop sized to 80 by 80. Used only for the small sitter
     * thumbnail on the card and in the goBackToCards methods.
     */
    RequestOptions myOptions;
    private SwipeFlingAdapterView swipeCardsLayout;
    /**
     * 1-based number of the pet photo now shown on the top card, kept between 1 and the card's pet
     * image count by cardClick. Every card exit and every setPetInfo call sets it back to 1.
     */
    private int petImagesIndex = 1;
    /**
     * Same as petImagesIndex but for the sitter photos; setSitterInfo and every card exit set it
     * back to 1.
     */
    private int sitterImagesIndex = 1;
    private View view;
    ProgressBar refreshProgressBar;
    private TextView refreshTextView;
    private PreferenceManager preferenceManager;
    private LinearLayout linearLayout3;
    private ConstraintLayout refreshConstraintLayout;
    /**
     * Used by onScroll so that the indicator background is swapped only once per drag. false means
     * a colored background is in place; true means the neutral gradient is in place.
     */
    public boolean firstTime = true;
    /**
     * true while the details bottom sheet opened by the card's info area is up. cardClick checks
     * it to skip the edge wobble, and every goBackToCards method clears it.
     */
    public boolean chekBottomSheet = false;
    private LottieAnimationView lottieAnimationViewHide;
    private View lastCard;
    /**
     * Chooses which face the top card shows and which branch cardClick takes: true for the sitter
     * photos, false for the pet photos. setPetInfo sets false and setSitterInfo sets true.
     */
    public boolean sitterTrue_PetFalse;
    /**
     * firstClick2, firstClick3 and firstClick4 are set to true on each card exit and on each like
     * or dislike button press, and cardClick sets the matching one to false when photo 2, 3 or 4
     * is shown.
     */
    public boolean firstClick2 = true;
    public boolean firstClick3 = true;
    public boolean firstClick4 = true;
    View refreshView;
    float x_like = 0, y_like = 0;
    private ApiService apiService;
    /**
     * Position in guidesAtArray of the top card's guid. It starts at cardModels.size() - 1 and
     * drops by one on every exit; the exit callbacks check index > -1 before reading the array.
     */
    private int index;
    private String userOwnPetGuide;
    private Context context;
    /**
     * Opposite-pet guids in reverse card order, so that guidesAtArray[index] is the guid of the
     * card now on top as index counts down. With cards A, B, C the array is [C, B, A] and index
     * starts at 2, giving A; after one exit index is 1, giving B.
     */
    private String[] guidesAtArray;
    private Helper helper;
    CardModel lastCardModel;
    /**
     * Card that was on top when a like, dislike or super-like button was pressed. The SwipeAction
     * callback reads its FCM value and UID after the server answers, when index 0 already holds
     * the next card.
     */
    private CardModel lastSwipedCard;
    private View shareForUkraine; private View likesFinishedView;
    /**
     * Read from KEY_SITTER_HAS_PET. When false, card exits send nothing to the server and only
     * change which swipe directions FlingCardListener allows, based on how many cards remain.
     */
    boolean checkUserHasPet;
    private TextView clickToEnterUserInfo;
    private View tabToAddNewPet;
    private ConstraintLayout parentLayout;
    /**
     * false while an overlay holds the screen. The button touch listeners and cardClick check this
     * flag, so it is what makes them ignore taps while an overlay is shown.
     */
    boolean cardAndInfoClickable = true;
    public int position2 = 0;
    /**
     * Lets animateHeightTo move the card stack up only on its first call.
     */
    boolean firstTime2 = true;
    /**
     * Passed to MainActivity.goToSettingsOrFiltersActivity by the change button. showProgressBird
     * sets it to true and showProfileIsHide sets it to false, so the same button leads to filters
     * or to settings.
     */
    boolean changeSettingsOrFilters = true;  private ImageView filterImageView;
    /**
     * Display name of the default locale's language, replaced by "English" when that name is
     * empty.
     */
    String currentLanguage;
    /**
     * Firestore document of the last card's user that a right swipe marked for a chat update.
     */
    private DocumentReference documentReference;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The order matters: init must run first because it assigns preferenceManager and every view
     * field that the steps below read.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_cards, container, false);
        // The context is taken from the parent container rather than from the activity.
        context = container.getContext();
        init();
        // KEY_LIKES_COUNT is set back to false on every view creation, so
        // usersForSwipeFromActivity in this same call unblocks right swipes. The flag turns true
        // again only when a later SwipeAction response reports the like limit.
        preferenceManager.putBoolean("KEY_LIKES_COUNT", false);
        // The Application object holds the card list across fragment recreations, so cards that
        // were already loaded are shown again without a new request.
        cardModels = ((MyApplication) requireActivity().getApplication()).getCardModels();
        userOwnPetGuide = preferenceManager.getString("currentActivePetGuide");
        currentLanguage = Locale.getDefault().getDisplayLanguage();
        // getDisplayLanguage gives an empty string when the locale has no language, and the
        // fallback keeps currentLanguage a readable name.
        if (currentLanguage != null && currentLanguage.equals("")) {
            currentLanguage = "English";
        }
        // A missing or empty "test" preference enables the one-time share prompt.
        // usersForSwipeFromActivity writes "test" after handling the prompt, so later view
        // creations skip it.
        if(preferenceManager.getString("test")== null || preferenceManager.getString("test").equals("")){
            shareWidowCheck = true;
        }
        // Shared request options for the 80 by 80 sitter thumbnail.
        myOptions = new RequestOptions()
                .centerCrop()
                .override(80, 80);
        // A user without a pet who is down to exactly one card gets the add-pet overlay at once,
        // which also freezes card input.
        checkUserHasPet = preferenceManager.getBoolean("KEY_SITTER_HAS_PET");
        if (!checkUserHasPet) {
            if (cardModels != null && cardModels.size() == 1) {
                showAddNewPetLayout(true);
            }
        }
        // After the filters screen the old cards no longer match, so the list is cleared. With
        // cardModels now null, the check below skips usersForSwipeFromActivity and the screen
        // waits for new cards.
        String cameFrom = preferenceManager.getString("cameFrom");
        if (cameFrom != null && cameFrom.equals("SettingsActivityWithFilters")) {
            clearCardArrayAndAdapter();
        }
        // With a hidden profile the private-account message is shown and cards are not loaded at
        // all.
        if (preferenceManager.getBoolean("isProfileHide")) {
            showProfileIsHide(true);
        } else {
            // The bird animation loops forever over the first 30 percent of its progress while
            // cards are awaited.
            lottieAnimationViewBird.setRepeatCount(LottieDrawable.INFINITE);
            lottieAnimationViewBird.setMinAndMaxProgress(0.0f, 0.3f);
            lottieAnimationViewBird.setSpeed(1);
            lottieAnimationViewBird.playAnimation();
            // Only a non-null list is bound here; a null list leaves the loader state as it is.
            if (cardModels != null) {
                usersForSwipeFromActivity();
            }
            // The stored flag decides whether the change-filters button and message are visible.
            showChangeFilters = preferenceManager.getBoolean("showChangeFiltersButton");
            showChangeFilters(showChangeFilters);
        }
        // Listeners are attached after all views exist and after the state above is set, since the
        // handlers read that state.
        onClickListeners();
        // Coming back from ChatActivity2 likes the top card. The key is cleared first so the swipe
        // happens only once.
        if (preferenceManager.getString("KEY_CARDS_TO_CHAT_ACTIVITY2_ON_BACK_PRESSED") != null && preferenceManager.getString("KEY_CARDS_TO_CHAT_ACTIVITY2_ON_BACK_PRESSED").equals("ChatActivity2")) {
            preferenceManager.putString("KEY_CARDS_TO_CHAT_ACTIVITY2_ON_BACK_PRESSED", "");
            // The 350 ms delay gives the card stack time to settle. blockXX makes onRightCardExit
            // skip the server call for this swipe, and any exception from the delayed swipe is
            // ignored.
            new Handler().postDelayed(() -> {
                try {
                    blockXX = true;
                    swipeCardsLayout.getTopCardListener().selectRight();
                } catch (Exception e) {
                }
            }, 350);
        }
        return view;
    }

    /**
     * Value read from showChangeFiltersButton in onCreateView and passed to showChangeFilters.
     */
    boolean showChangeFilters;

    /**
     * Finds the views and creates the helpers every other method uses. It must run before any of
     * them.
     */
    private void init() {
        // The static reference is replaced each time a view is created, so getInstance returns the
        // instance that was created last.
        activityA = this;
        preferenceManager = new PreferenceManager(requireActivity().getApplicationContext());
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        helper = new Helper();
        parentLayout = view.findViewById(R.id.parentLayout_cardsFragment);
        likesFinishedView = view.findViewById(R.id.likesFinishedLayout);
        shareForUkraine = view.findViewById(R.id.shareForUkraineLayout);
        tabToAddNewPet = view.findViewById(R.id.tabToAddNewPet);
        lottieAnimationViewBird = view.findViewById(R.id.lottieAnimationViewBird);
        lottieAnimationViewHide = view.findViewById(R.id.lottieAnimationViewHide);
        hideTextView = view.findViewById(R.id.hideTextView);
        changeButton = view.findViewById(R.id.changeFilter_cardsFragment);
        linearLayout3 = view.findViewById(R.id.reactButtonsLayout_cardsFragment);
        swipeCardsLayout = view.findViewById(R.id.swipeCardsLayout_cardsFragment);
        // Records the card stack's vertical position when the view is inflated; animateHeightTo
        // moves the stack relative to this value.
        y = swipeCardsLayout.getY();
        like = view.findViewById(R.id.like_cardsFragment);
        dislike = view.findViewById(R.id.dislike_cardsFragment);
        superLike = view.findViewById(R.id.superLike_cardsFragment);
        boost = view.findViewById(R.id.boost_cardsFragment);
        rewinds = view.findViewById(R.id.imageView3rf);
        tv_days = view.findViewById(R.id.counterDown);
        refreshConstraintLayout = view.findViewById(R.id.refreshConstraintLayout);
        refreshTextView = view.findViewById(R.id.refreshTextView);
        refreshProgressBar = view.findViewById(R.id.refreshProgressBar);
        refreshView = view.findViewById(R.id.refreshView);
        filterImageView = view.findViewById(R.id.filterImageView_cardsFragment);
    }

    /**
     * Each button uses a touch listener instead of a click listener. ACTION_DOWN shrinks the
     * button to 70 percent size and half alpha in 100 ms, and ACTION_UP grows it back. The swipe
     * happens on ACTION_UP only if the finger is still near the button. Returning true keeps the
     * following events of the gesture coming to the listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void onClickListeners() {
        superLike.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    x_like = event.getX();
                    y_like = event.getX();
                    System.out.println("abc  -------------------------");
                    System.out.println("abc  getWidth " + superLike.getWidth());
                    System.out.println("abc   ACTION_DOWN event.getX() " + event.getX());
                    AnimatorSet scaleDown = new AnimatorSet();
                    scaleDown.playTogether(
                            ObjectAnimator.ofFloat(superLike, "alpha", 1f, 0.5f),
                            ObjectAnimator.ofFloat(superLike, "scaleX", 1f, 0.7f),
                            ObjectAnimator.ofFloat(superLike, "scaleY", 1f, 0.7f));
                    scaleDown.setDuration(100);
                    scaleDown.setInterpolator(new AccelerateDecelerateInterpolator());
                    scaleDown.start();
                    return true;

                case MotionEvent.ACTION_UP:

                    float scalePivotX = superLike.getPivotX();
                    float scalePivotY = superLike.getPivotY();
                    int height = superLike.getHeight() / 2;
                    int width = superLike.getWidth() / 2;
                    // The release counts only inside the button's half-size around its pivot plus
                    // 50 px on each side. For a 100 px wide button with its pivot at 50, width is
                    // 50 and x must lie between -50 and 150. The empty branches after it stop the
                    // super like, in order, for a pet-less user with exactly 4 cards, while an
                    // overlay is shown, while input is frozen, or when there are no cards; only
                    // the likes-limit case gives feedback.
                    if (event.getX() < scalePivotX - width - 50.0f || event.getX() > scalePivotX + width + 50.0f || event.getY() < scalePivotY - height - 50.0f || event.getY() > scalePivotY + height + 50.0f) {
                    } else if (!checkUserHasPet && cardModels != null && cardModels.size() == 4) {
                    } else if (showLikesFinishedLayoutBoolean) {
                        showYouFinishedYourLikesLayout(true);
                    } else if (showAddNewPetLayoutBoolean) {
                    } else if (!cardAndInfoClickable) {
                    } else if (cardModels == null || cardModels.isEmpty()) {
                    } else {
                        if (cardModels != null && cardModels.size() != 0) {
                            // The top card is saved before the swipe because SwipeAction's
                            // callback needs its data after the card has left.
                            lastSwipedCard = cardModels.get(0);
                        }
                        saveTheArrayFromActivity();
                        // A super like needs isPlatinum and a remaining count above zero. The
                        // count comes from the last SwipeAction response. selectUp ends in
                        // onUpCardExit, which sends a right swipe flagged as a super like.
                        if(preferenceManager.getBoolean("isPlatinum")) {
                            if (preferenceManager.getInt("KEY_CURRENT_PET_SUPER_LIKE_COUNT") > 0) {
                                swipeCardsLayout.getTopCardListener().selectUp();
                            } else {
                                Toast.makeText(context, "Your SuperLike right has expired.", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(context, "You can use Super Like only when you upgrade your package to Unicorn.", Toast.LENGTH_SHORT).show();
                        }
                    }
                    AnimatorSet scaleUp = new AnimatorSet();
                    scaleUp.playTogether(
                            ObjectAnimator.ofFloat(superLike, "scaleX", 0.7f, 1.0f),
                            ObjectAnimator.ofFloat(superLike, "scaleY", 0.7f, 1.0f),
                            ObjectAnimator.ofFloat(superLike, "alpha", 0.5f, 1f));
                    scaleUp.setDuration(100);
                    scaleUp.setInterpolator(new AccelerateDecelerateInterpolator());
                    scaleUp.start();
                    System.out.println("abc  getWidth " + superLike.getWidth());
                    System.out.println("abc  action up: " + event.getX());
                    return true;
            }
            return false;
        });
        // Same press-and-release handling as the super-like button, but a valid release likes the
        // top card through selectRight, which ends in onRightCardExit and a "right" swipe request.
        like.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    x_like = event.getX();
                    y_like = event.getX();
                    System.out.println("abc  -------------------------");
                    System.out.println("abc  getWidth " + like.getWidth());
                    System.out.println("abc   ACTION_DOWN event.getX() " + event.getX());
                    AnimatorSet scaleDown = new AnimatorSet();
                    scaleDown.playTogether(
                            ObjectAnimator.ofFloat(like, "alpha", 1f, 0.5f),
                            ObjectAnimator.ofFloat(like, "scaleX", 1f, 0.7f),
                            ObjectAnimator.ofFloat(like, "scaleY", 1f, 0.7f));
                    scaleDown.setDuration(100);
                    scaleDown.setInterpolator(new AccelerateDecelerateInterpolator());
                    scaleDown.start();
                    return true;

                case MotionEvent.ACTION_UP:
                    float scalePivotX = like.getPivotX();
                    float scalePivotY = like.getPivotY();
                    int height = like.getHeight() / 2;
                    int width = like.getWidth() / 2;
                    // Same bounds and guard chain as the super-like button. While the likes limit
                    // is reached, a valid release only shows the limit overlay again.
                    if (event.getX() < scalePivotX - width - 50.0f || event.getX() > scalePivotX + width + 50.0f || event.getY() < scalePivotY - height - 50.0f || event.getY() > scalePivotY + height + 50.0f) {
                    } else if (!checkUserHasPet && cardModels != null && cardModels.size() == 4) {
                    } else if (showLikesFinishedLayoutBoolean) {
                        showYouFinishedYourLikesLayout(true);
                    } else if (showAddNewPetLayoutBoolean) {
                    } else if (!cardAndInfoClickable) {
                    } else if (cardModels == null || cardModels.isEmpty()) {
                    } else {
                        // The photo flags are reset before the card leaves so the next card starts
                        // with fresh values.
                        firstClick2 = true;
                        firstClick3 = true;
                        firstClick4 = true;
                        System.out.println("jonas berg " + cardModels.size());
                        if (cardModels != null && cardModels.size() != 0) {
                            lastSwipedCard = cardModels.get(0);
                        }
                        saveTheArrayFromActivity();
                        System.out.println("jonas fragment11111111111111 onRightCardExit" + cardModels.size());
                        swipeCardsLayout.getTopCardListener().selectRight();
                    }
                    AnimatorSet scaleUp = new AnimatorSet();
                    scaleUp.playTogether(
                            ObjectAnimator.ofFloat(like, "scaleX", 0.7f, 1.0f),
                            ObjectAnimator.ofFloat(like, "scaleY", 0.7f, 1.0f),
                            ObjectAnimator.ofFloat(like, "alpha", 0.5f, 1f));
                    scaleUp.setDuration(100);
                    scaleUp.setInterpolator(new AccelerateDecelerateInterpolator());
                    scaleUp.start();
                    System.out.println("abc  getWidth " + like.getWidth());
                    System.out.println("abc  action up: " + event.getX());
                    return true;
            }
            return false;
        });
        // Dislike is the only action still allowed after the like limit: its guard chain has no
        // likes-limit branch, and pressing it hides the limit overlay at once.
        dislike.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    likesFinishedView.setClickable(false);
                    likesFinishedView.setVisibility(View.GONE);
                    x_like = event.getX();
                    y_like = event.getX();
                    System.out.println("abc  -------------------------");
                    System.out.println("abc  getWidth " + dislike.getWidth());
                    System.out.println("abc   ACTION_DOWN event.getX() " + event.getX());
                    AnimatorSet scaleDown = new AnimatorSet();
                    scaleDown.playTogether(
                            ObjectAnimator.ofFloat(dislike, "alpha", 1f, 0.5f),
                            ObjectAnimator.ofFloat(dislike, "scaleX", 1f, 0.7f),
                            ObjectAnimator.ofFloat(dislike, "scaleY", 1f, 0.7f));
                    scaleDown.setDuration(100);
                    scaleDown.setInterpolator(new AccelerateDecelerateInterpolator());
                    scaleDown.start();
                    return true;

                case MotionEvent.ACTION_UP:
                    float scalePivotX = dislike.getPivotX();
                    float scalePivotY = dislike.getPivotY();
                    int height = dislike.getHeight() / 2;
                    int width = dislike.getWidth() / 2;
                    // The no-pet block here checks for exactly 5 cards, while the like and
                    // super-like buttons check for 4.
                    if (event.getX() < scalePivotX - width - 50.0f ||
                            event.getX() > scalePivotX + width + 50.0f ||
                            event.getY() < scalePivotY - height - 50.0f ||
                            event.getY() > scalePivotY + height + 50.0f) {
                    } else if (!checkUserHasPet && cardModels != null && cardModels.size() == 5) {

                    } else if (showAddNewPetLayoutBoolean) {
                    } else if (!cardAndInfoClickable) {
                    } else if (cardModels == null || cardModels.isEmpty()) {

                    } else {
                        firstClick2 = true;
                        firstClick3 = true;
                        firstClick4 = true;
                        if (cardModels != null && cardModels.size() != 0) {
                            lastSwipedCard = cardModels.get(0);
                        }
                        saveTheArrayFromActivity();
                        System.out.println("jonas fragment11111111111111 onLeftCardExit" + cardModels.size());
                        for (int i = 0; i < cardModels.size(); i++) {
                            System.out.println("jonas" + cardModels.get(i).getPetName());
                        }
                        // selectLeft ends in onLeftCardExit, which sends a "left" swipe when the
                        // user has a pet.
                        swipeCardsLayout.getTopCardListener().selectLeft();
                    }

                    AnimatorSet scaleUp = new AnimatorSet();
                    scaleUp.playTogether(
                            ObjectAnimator.ofFloat(dislike, "scaleX", 0.7f, 1.0f),
                            ObjectAnimator.ofFloat(dislike, "scaleY", 0.7f, 1.0f),
                            ObjectAnimator.ofFloat(dislike, "alpha", 0.5f, 1f));
                    scaleUp.setDuration(100);
                    scaleUp.setInterpolator(new AccelerateDecelerateInterpolator());
                    scaleUp.start();
                    System.out.println("abc  getWidth " + like.getWidth());
                    System.out.println("abc  action up: " + event.getX());
                    return true;
            }
            return false;
        });
        // The rewind button only plays the press animation on down and up.
        rewinds.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    x_like = event.getX();
                    y_like = event.getX();
                    System.out.println("abc  -------------------------");
                    System.out.println("abc  getWidth " + rewinds.getWidth());
                    System.out.println("abc   ACTION_DOWN event.getX() " + event.getX());
                    AnimatorSet scaleDown = new AnimatorSet();
                    scaleDown.playTogether(
                            ObjectAnimator.ofFloat(rewinds, "alpha", 1f, 0.5f),
                            ObjectAnimator.ofFloat(rewinds, "scaleX", 1f, 0.7f),
                            ObjectAnimator.ofFloat(rewinds, "scaleY", 1f, 0.7f));
                    scaleDown.setDuration(100);
                    scaleDown.setInterpolator(new AccelerateDecelerateInterpolator());
                    scaleDown.start();
                    return true;

                case MotionEvent.ACTION_UP:
                    AnimatorSet scaleUp = new AnimatorSet();
                    scaleUp.playTogether(
                            ObjectAnimator.ofFloat(rewinds, "scaleX", 0.7f, 1.0f),
                            ObjectAnimator.ofFloat(rewinds, "scaleY", 0.7f, 1.0f),
                            ObjectAnimator.ofFloat(rewinds, "alpha", 0.5f, 1f));
                    scaleUp.setDuration(100);
                    scaleUp.setInterpolator(new AccelerateDecelerateInterpolator());
                    scaleUp.start();
                    System.out.println("abc  getWidth " + like.getWidth());
                    System.out.println("abc  action up: " + event.getX());
                    return true;
            }
            return false;
        });
        // Releasing the boost button anywhere empties the card list and the adapter through
        // clearCardArrayAndAdapter, without the bounds check the other buttons use.
        boost.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    x_like = event.getX();
                    y_like = event.getX();
                    System.out.println("abc  -------------------------");
                    System.out.println("abc  getWidth " + boost.getWidth());
                    System.out.println("abc   ACTION_DOWN event.getX() " + event.getX());
                    AnimatorSet scaleDown = new AnimatorSet();
                    scaleDown.playTogether(
                            ObjectAnimator.ofFloat(boost, "alpha", 1f, 0.5f),
                            ObjectAnimator.ofFloat(boost, "scaleX", 1f, 0.7f),
                            ObjectAnimator.ofFloat(boost, "scaleY", 1f, 0.7f));
                    scaleDown.setDuration(100);
                    scaleDown.setInterpolator(new AccelerateDecelerateInterpolator());
                    scaleDown.start();
                    return true;

                case MotionEvent.ACTION_UP:
                    clearCardArrayAndAdapter();
                    AnimatorSet scaleUp = new AnimatorSet();
                    scaleUp.playTogether(
                            ObjectAnimator.ofFloat(boost, "scaleX", 0.7f, 1.0f),
                            ObjectAnimator.ofFloat(boost, "scaleY", 0.7f, 1.0f),
                            ObjectAnimator.ofFloat(boost, "alpha", 0.5f, 1f));
                    scaleUp.setDuration(100);
                    scaleUp.setInterpolator(new AccelerateDecelerateInterpolator());
                    scaleUp.start();
                    System.out.println("abc  getWidth " + like.getWidth());
                    System.out.println("abc  action up: " + event.getX());
                    return true;
            }
            return false;
        });
        // The target screen depends on changeSettingsOrFilters: showProfileIsHide sets it to false
        // and showProgressBird sets it to true.
        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) requireActivity()).goToSettingsOrFiltersActivity(changeSettingsOrFilters);
            }
        });
        // The spinner replaces the refresh text until MainActivity delivers new cards;
        // showProgressBird(false) later hides the whole refresh area.
        refreshConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshProgressBar.setVisibility(View.VISIBLE);
                refreshTextView.setVisibility(View.INVISIBLE);
                refreshView.setVisibility(View.INVISIBLE);
                ((MainActivity) requireActivity()).refresh();
            }
        });
        // The filter icon passes true, unlike the change button, which passes the current value of
        // changeSettingsOrFilters.
        filterImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) requireActivity()).goToSettingsOrFiltersActivity(true);
            }
        });
        }
    /**
     * Only an empty, non-null list shows the loader; a null list leaves the screen as it is. The
     * countdown that onStop removed starts again while the likes-finished overlay is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!preferenceManager.getBoolean("isProfileHide")) {
            if (cardModels != null && cardModels.size() == 0) {
                showProgressBird(true);
            }
        }
        if (likesFinishedView.getVisibility() == View.VISIBLE) {
            handler.removeCallbacks(runnable);
            countDownStart();
        }
    }

    /**
     * Freezes every way of acting on the top card. setCanMove is a static setting on
     * FlingCardListener, so it covers every card, not only the current one.
     */
    private void stopCardInteraction() {
        FlingCardListener.setCanMove(false);
        like.setClickable(false);
        dislike.setClickable(false);
        superLike.setClickable(false);
        boost.setClickable(false);
        rewinds.setClickable(false);
        cardAndInfoClickable = false;
    }

    /**
     * Undoes stopCardInteraction. It does not change the left or right swipe permissions, so a
     * right-swipe block set for the like limit stays in place.
     */
    private void stopCardInteraction2() {
        FlingCardListener.setCanMove(true);
        like.setClickable(true);
        dislike.setClickable(true);
        superLike.setClickable(true);
        boost.setClickable(true);
        rewinds.setClickable(true);
        cardAndInfoClickable = true;
    }

    /**
     * null is also written to the Application so a recreated fragment does not show the old cards.
     * An adapter with a null list reports a count of 0, which empties the stack.
     */
    public void clearCardArrayAndAdapter() {
        cardModels = null;
        ((MyApplication) requireActivity().getApplication()).setCardModels(cardModels);
        myAppAdapter = new MyAppAdapter(null, context);
        swipeCardsLayout.setAdapter(myAppAdapter);
        myAppAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the card stack from the Application's list. It first binds an empty adapter so no
     * old card stays on screen, then rereads the list. Only a non-empty list gets a new adapter,
     * guid array, index and fling listener. The match request and the one-time share prompt at the
     * end run whether or not there are cards.
     */
    public void usersForSwipeFromActivity() {
        cardModels = null;
        myAppAdapter = new MyAppAdapter(null, context);
        swipeCardsLayout.setAdapter(myAppAdapter);
        myAppAdapter.notifyDataSetChanged();
        cardModels = ((MyApplication) requireActivity().getApplication()).getCardModels();
        if (cardModels != null && cardModels.size() > 0) {
            showProgressBird(false);
            userOwnPetGuide = preferenceManager.getString("currentActivePetGuide");
            // The adapter gets the same list object that cardModels refers to, so removing index 0
            // in removeFirstObjectInAdapter also removes the card from the adapter.
            myAppAdapter = new MyAppAdapter(cardModels, context);
            swipeCardsLayout.setAdapter(myAppAdapter);
            myAppAdapter.notifyDataSetChanged();
            System.out.println("jonas berg cardModels.size() " + cardModels.size());
            // Fills the array back to front, matching the countdown of index below.
            guidesAtArray = new String[cardModels.size()];
            for (int i = 0; i < cardModels.size(); i++) {
                guidesAtArray[i] = cardModels.get(cardModels.size() - i - 1).getUser_opposite_pet_guid();
            }
            // index points at the last array slot, which holds the guid of the first card.
            index = cardModels.size() - 1;
            myAppAdapter = new MyAppAdapter(cardModels, context);
            swipeCardsLayout.setAdapter(myAppAdapter);
            myAppAdapter.notifyDataSetChanged();
            // The library calls these methods when a card is dragged or swiped away. Finger flings
            // and the programmatic select calls both come through here.
            swipeCardsLayout.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
                                                  // Set when a drag goes past 2 to the right. If the
                                                  // card then snaps back to 0 while the like limit is
                                                  // in force, onScroll shows the limit overlay.
                                                  boolean likeAtmayaCalisiyor = false;                                                  @Override
                                                  public void removeFirstObjectInAdapter() {
                                                      if (cardModels != null && cardModels.size() != 0) {
                                                          cardModels.remove(0);
                                                      }
                                                      myAppAdapter.notifyDataSetChanged();
                                                  }

                                                  @Override
                                                  public void onLeftCardExit(Object dataObject) {
                                                      if (!checkUserHasPet) {
                                                          switch (cardModels.size()) {
                                                              case 4:
                                                                  FlingCardListener.setCanSwipeLeft(true);
                                                                  FlingCardListener.setCanSwipeRight(false);
                                                                  break;
                                                              case 3:
                                                                  FlingCardListener.setCanSwipeRight(true);
                                                                  FlingCardListener.setCanSwipeLeft(true);
                                                                  break;
                                                              case 1:
                                                                  showAddNewPetLayout(true);
                                                                  break;
                                                          }
                                                      } else {
                                                          if (index > -1) {
                                                              // A left swipe is sent whether or not blockSwipe is
                                                              // set; blockSwipe, set by goBackToCards2, is only
                                                              // cleared here.
                                                              if (blockSwipe) {
                                                                  SwipeAction(userOwnPetGuide, guidesAtArray[index], "left", false,0);
                                                                  blockSwipe = false;
                                                              } else {
                                                                  SwipeAction(userOwnPetGuide, guidesAtArray[index], "left", false,0);
                                                              }
                                                          }
                                                          // index is decremented even after it has passed 0,
                                                          // and the index > -1 check above keeps the array
                                                          // read in range.
                                                          index--;
                                                          petImagesIndex = 1;
                                                          sitterImagesIndex = 1;
                                                          firstClick2 = true;
                                                          firstClick3 = true;
                                                          firstClick4 = true;
                                                          // The shortened list is written back so the
                                                          // Application matches what is on screen.
                                                          saveTheArrayFromActivity();
                                                          System.out.println("jonas fragment11111111111111 onLeftCardExit" + cardModels.size());
                                                          for (int i = 0; i < cardModels.size(); i++) {
                                                              System.out.println("jonas" + cardModels.get(i).getPetName());
                                                          }
                                                      }
                                                  }

                                                  @Override
                                                  public void onRightCardExit(Object dataObject) {
                                                      if (!checkUserHasPet) {
                                                          switch (cardModels.size()) {
                                                              case 4:
                                                                  FlingCardListener.setCanSwipeLeft(true);
                                                                  FlingCardListener.setCanSwipeRight(false);
                                                                  break;
                                                              case 3:
                                                                  FlingCardListener.setCanSwipeRight(true);
                                                                  FlingCardListener.setCanSwipeLeft(true);
                                                                  break;
                                                              case 1:
                                                                  showAddNewPetLayout(true);
                                                                  break;
                                                          }
                                                      } else {
                                                          if (index > -1) {
                                                              if (blockXX) {
                                                                  blockXX = false;
                                                                  if (cardModels.size() == 0) {
                                                                      showProgressBird(true);
                                                                      ((MainActivity) requireActivity()).userForSwipeCall();
                                                                  }
                                                              } else {
                                                                  SwipeAction(userOwnPetGuide, guidesAtArray[index], "right", false,0);
                                                              }
                                                          }
                                                          index--;
                                                          petImagesIndex = 1;
                                                          sitterImagesIndex = 1;
                                                          firstClick2 = true;
                                                          firstClick3 = true;
                                                          firstClick4 = true;
                                                          saveTheArrayFromActivity();
                                                          System.out.println("jonas fragment11111111111111 onRightCardExit" + cardModels.size());
                                                      }
                                                  }

                                                  @Override
                                                  public void onUpCardExit(Object dataObject) {
                                                      if (!checkUserHasPet) {
                                                          switch (cardModels.size()) {
                                                              case 4:
                                                                  FlingCardListener.setCanSwipeLeft(true);
                                                                  FlingCardListener.setCanSwipeRight(false);
                                                                  break;
                                                              case 3:
                                                                  FlingCardListener.setCanSwipeRight(true);
                                                                  FlingCardListener.setCanSwipeLeft(true);
                                                                  break;
                                                              case 1:
                                                                  showAddNewPetLayout(true);
                                                                  break;
                                                          }
                                                      } else {
                                                          if (index > -1) {
                                                              SwipeAction(userOwnPetGuide, guidesAtArray[index], "right", true,1);
                                                          }
                                                          index--;
                                                          petImagesIndex = 1;
                                                          sitterImagesIndex = 1;
                                                          firstClick2 = true;
                                                          firstClick3 = true;
                                                          firstClick4 = true;
                                                          saveTheArrayFromActivity();
                                                      }
                                                  }

                                                  @Override
                                                  public void onAdapterAboutToEmpty(int itemsInAdapter) {

                                                  }

                                                  // v follows the drag: above 0.30 the indicator gets
                                                  // the yesilkart background and alpha v, below -0.30
                                                  // the kirmizikart background and alpha -v. For
                                                  // example, v = 0.5 gives the yesilkart background at
                                                  // alpha 0.5, and v = -0.5 gives kirmizikart at alpha
                                                  // 0.5. Between those limits the neutral gradient
                                                  // comes back at alpha 1. firstTime makes each
                                                  // background change happen only once per crossing.
                                                  @Override
                                                  public void onScroll(float v) {
                                                      System.out.println("onScroll v: " + v);
                                                      View view = swipeCardsLayout.getSelectedView();
                                                      if (view == null) return;
                                                      if (v > 0.30) {
                                                          if (firstTime) {
                                                              view.findViewById(R.id.item_swipe_right_indicator).setBackgroundResource(R.drawable.yesilkart);
                                                              firstTime = false;
                                                          }
                                                          view.findViewById(R.id.item_swipe_right_indicator).setAlpha(v);
                                                          if (v > 2){
                                                              likeAtmayaCalisiyor = true;
                                                          }
                                                      } else if (v < -0.30) {
                                                          if (firstTime) {
                                                              view.findViewById(R.id.item_swipe_right_indicator).setBackgroundResource(R.drawable.kirmizikart);
                                                              firstTime = false;
                                                          }
                                                          view.findViewById(R.id.item_swipe_right_indicator).setAlpha(-v);
                                                      } else {
                                                          if (!firstTime) {
                                                              view.findViewById(R.id.item_swipe_right_indicator).setBackgroundResource(R.drawable.transparent_gradient_top_bottom);
                                                              view.findViewById(R.id.item_swipe_right_indicator).setAlpha(1);
                                                              firstTime = true;
                                                          }
                                                          // v must be exactly 0, which is the value when the
                                                          // card is back in place, so the overlay appears only
                                                          // after a rejected drag ends.
                                                          if (showLikesFinishedLayoutBoolean && v == 0){
                                                              if (likeAtmayaCalisiyor){
                                                                  showYouFinishedYourLikesLayout(true);
                                                                  likeAtmayaCalisiyor = false;
                                                              }
                                                          }
                                                      }
                                                  }

                                                  @Override
                                                  public void changeImage(int y) {
                                                  }
                                              }
            );
            swipeCardsLayout.setOnItemClickListener((itemPosition, dataObject) -> {

            });
            // The like limit is checked again on every rebind: a stored KEY_LIKES_COUNT blocks
            // right swipes and shows the overlay, otherwise right swipes are allowed and the
            // overlay is hidden.
            checkUserHasPet = preferenceManager.getBoolean("KEY_SITTER_HAS_PET");
            if (checkUserHasPet) {
                if (preferenceManager.getBoolean("KEY_LIKES_COUNT")) {
                    FlingCardListener.setCanSwipeRight(false);
                    showLikesFinishedLayoutBoolean = true;
                    showYouFinishedYourLikesLayout(true);
                } else {
                    FlingCardListener.setCanSwipeRight(true);
                    showLikesFinishedLayoutBoolean = false;
                    showYouFinishedYourLikesLayout(false);
                }
            }
        }
        ((MainActivity) requireActivity()).userMatchesAndFetchDataCall();
        // The share prompt is handled once per install of the "test" preference. It is shown only
        // when KEY_INSTRUCTIONS_POP_UP_SHOW is 1, and either way "test" is written so later calls
        // skip it.
        boolean bankom = shareWidowCheck;
        if(bankom) {
            if(preferenceManager.getInt("KEY_INSTRUCTIONS_POP_UP_SHOW") == 1){
                TextView tv = view.findViewById(R.id.gradiantText);
                float width1 = tv.getPaint().measureText("By signing-up to the application, you have fed one animal in Ukraine.");
                // The gradient spans a fraction of the measured text width and CLAMP holds the end
                // color past it. If the first sentence measures 400 px, the color change takes the
                // first 100 px; for the second text the span is the width divided by 1.3.
                Shader textShader1 = new LinearGradient(0, 0, width1 / 4.0f, tv.getTextSize(),
                        new int[]{
                                Color.parseColor("#731FBB"),
                                Color.parseColor("#2AC5DE"),
                        }, null, Shader.TileMode.CLAMP);
                tv.getPaint().setShader(textShader1);

                TextView tv2 = view.findViewById(R.id.thanksForSupport);
                float width2 = tv2.getPaint().measureText("Thank you for support!");
                Shader textShader2 = new LinearGradient(0, 0, (float) (width2 / 1.3), tv2.getTextSize(),
                        new int[]{
                                Color.parseColor("#731FBB"),
                                Color.parseColor("#2AC5DE"),
                        }, null, Shader.TileMode.CLAMP);
                tv2.getPaint().setShader(textShader2);
                shareForUkraine(true);
            }else{
                shareForUkraine(false);
            }
            preferenceManager.putString("test","test");

        }
    }

    /**
     * Stores the current list reference on the Application so MainActivity and recreated fragments
     * see the same cards.
     */
    public void saveTheArrayFromActivity() {
        ((MyApplication) requireActivity().getApplication()).setCardModels(cardModels);
    }

    /**
     * true shows the likes-finished overlay, starts its countdown and stops card interaction.
     * false hides it, restores interaction and removes the countdown runnable. The cancel button
     * only hides the overlay; the block on right swipes and showLikesFinishedLayoutBoolean stay as
     * they were.
     */
    public void showYouFinishedYourLikesLayout(boolean bool) {
        if (bool) {
            likesFinishedView.setVisibility(View.VISIBLE);
            FrameLayout cancel_layout = view.findViewById(R.id.cancel_layout);
            LottieAnimationView lottieAnimationViewSandWatch = view.findViewById(R.id.lottieAnimationViewSandWatch);
            lottieAnimationViewSandWatch.setRepeatCount(LottieDrawable.INFINITE);
            lottieAnimationViewSandWatch.setMinAndMaxProgress(0.0f, 1.0f);
            lottieAnimationViewSandWatch.setSpeed(0.7f);
            lottieAnimationViewSandWatch.playAnimation();
            cancel_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    likesFinishedView.setClickable(false);
                    likesFinishedView.setVisibility(View.GONE);
                    stopCardInteraction2();
                }
            });
            // The countdown parses EVENT_DATE_TIME on every tick, so it must be set before
            // countDownStart.
            EVENT_DATE_TIME = preferenceManager.getString("KEY_LIKE_START_TIME");
            // Any earlier runnable is removed first so only one countdown ticks.
            handler.removeCallbacks(runnable);
            countDownStart();
            // Two parallel arrays of 8 drawables each are passed together to ViewPagerAdapter4,
            // one per page.
            int[] Images4 = {R.drawable.yaser_unicorn_ic_group_165,R.drawable.yaser_unicorn_ic_group_166,R.drawable.yaser_unicorn_ic_group_167,R.drawable.yaser_unicorn_ic_group_168,R.drawable.yaser_unicorn_ic_group_169,R.drawable.yaser_unicorn_ic_group_170,R.drawable.yaser_unicorn_ic_group_171,R.drawable.ic_group_187};
            int[] texts4 = {R.drawable.ic_group_189,R.drawable.yaser_unicorn_ic_group_174,R.drawable.ic_group_175,R.drawable.ic_vector__4_,R.drawable.ic_group_181,R.drawable.ic_group_178,R.drawable.ic_group_179,R.drawable.ic_group_180};
            CircleIndicator circleIndicatorMain = view.findViewById(R.id.indicator);
            ViewPager viewPagerMain = view.findViewById(R.id.viewPagerMaina);
            viewPagerMain.setAdapter(new ViewPagerAdapter4(getActivity().getApplication(), Images4,texts4));
            circleIndicatorMain.setViewPager(viewPagerMain);

            // Input is frozen only after the overlay is set up, and the cancel button unfreezes
            // it.
            stopCardInteraction();
        } else {
            likesFinishedView.setClickable(false);
            likesFinishedView.setVisibility(View.GONE);
            stopCardInteraction2();
            handler.removeCallbacks(runnable);
        }

    }

    /**
     * true shows the add-pet overlay, sets showAddNewPetLayoutBoolean, which the button guards and
     * the info click check, and freezes card input. Both the image and the text hide the overlay,
     * restore input and open the add-pet screen through MainActivity. false hides the overlay and
     * restores input.
     */
    public void showAddNewPetLayout(boolean bool) {
        if (bool) {
            showAddNewPetLayoutBoolean = true;
            tabToAddNewPet.setVisibility(View.VISIBLE);
            ImageView imageView = view.findViewById(R.id.addPetImage);
            TextView tabHere = view.findViewById(R.id.tabHere);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tabToAddNewPet.setClickable(false);
                    tabToAddNewPet.setVisibility(View.GONE);
                    stopCardInteraction2();
                    MainActivity.getInstance().gotoAddPet();
                }
            });
            tabHere.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tabToAddNewPet.setClickable(false);
                    tabToAddNewPet.setVisibility(View.GONE);
                    stopCardInteraction2();
                    MainActivity.getInstance().gotoAddPet();
                }
            });
            stopCardInteraction();
        } else {
            tabToAddNewPet.setClickable(false);
            tabToAddNewPet.setVisibility(View.GONE);
            stopCardInteraction2();
        }
    }

    /**
     * true freezes card input and shows the share overlay: its image opens the share chooser and
     * its cancel button hides the overlay and restores input. false only hides it and restores
     * input.
     */
    public void shareForUkraine(boolean bool) {
        if (bool) {
            stopCardInteraction();
            shareForUkraine.setVisibility(View.VISIBLE);
            ImageView shareForUkraine2 = view.findViewById(R.id.shareForUkraine2);
            FrameLayout cancel_layout = view.findViewById(R.id.cancel_layout_share);
            shareForUkraine2.setOnClickListener(v -> {
                shareWindow();
            });
            cancel_layout.setOnClickListener(v -> {
                stopCardInteraction2();
                shareForUkraine.setVisibility(View.GONE);
            });
        } else {
            shareForUkraine.setVisibility(View.GONE);
            stopCardInteraction2();
        }
    }

    /**
     * Sends a plain-text share through the system chooser. Any exception from starting the chooser
     * is ignored.
     */
    void shareWindow() {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sniffer");
            String shareMessage = "\nBy registering to the application, you have fed one animal in Ukraine.\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.evbelix.api" + "\n\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {

        }

    }

    /**
     * Both values of i lead to getPaymentLinksAndGotoPlatinumActivity on a FetchData built with
     * this context.
     */
    public void goToPlatinum(int i) {
        FetchData fetchData = new FetchData(context);
        if (i == 0) {
            fetchData.getPaymentLinksAndGotoPlatinumActivity();
        } else {
            fetchData.getPaymentLinksAndGotoPlatinumActivity();
        }
    }

    /**
     * true shows the change button and the message and sets the bird animation to repeat once more
     * after the current play. false makes both invisible while keeping their space in the layout.
     */
    public void showChangeFilters(boolean bool) {
        if (bool) {
            hideTextView.setVisibility(View.VISIBLE);
            changeButton.setVisibility(View.VISIBLE);
            lottieAnimationViewBird.setRepeatCount(1);
        } else {
            changeButton.setVisibility(View.INVISIBLE);
            hideTextView.setVisibility(View.INVISIBLE);
            System.out.println("test cards 33333333333333");
        }
    }

    /**
     * true switches to the waiting state: the bird, the refresh area and the message are shown,
     * the reaction buttons are hidden, and the change button reads "change filters" with
     * changeSettingsOrFilters set to true. false brings back the reaction buttons and removes the
     * waiting views.
     */
    public void showProgressBird(Boolean bool) {
        if (bool) {
            System.out.println("test cards 222222222222222");
            changeSettingsOrFilters = true;
            lottieAnimationViewBird.setVisibility(View.VISIBLE);
            hideTextView.setText(R.string.your_next_sniffs_are_on_the_way);
            linearLayout3.setVisibility(View.INVISIBLE);
            refreshConstraintLayout.setVisibility(View.VISIBLE);
            refreshProgressBar.setVisibility(View.GONE);
            refreshTextView.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.VISIBLE);
            changeButton.setText(R.string.change_filters);
        } else {
            linearLayout3.setVisibility(View.VISIBLE);
            refreshConstraintLayout.setVisibility(View.GONE);
            lottieAnimationViewBird.setVisibility(View.GONE);
            System.out.println("test cards 11111111111111");
            changeButton.setVisibility(View.GONE);
            hideTextView.setVisibility(View.GONE);
            System.out.println("control 1111111122222222");
        }
    }

    /**
     * true shows the private-account state: the hide animation, the message and a change button
     * that leads to settings, since changeSettingsOrFilters becomes false. false hides all of it
     * and brings back the reaction buttons.
     */
    public void showProfileIsHide(Boolean bool) {
        if (bool) {
            lottieAnimationViewHide.setVisibility(View.VISIBLE);
            hideTextView.setVisibility(View.VISIBLE);
            hideTextView.setText(R.string.to_see_other_make_sure_your_account_not_private);
            lottieAnimationViewBird.setVisibility(View.INVISIBLE);
            linearLayout3.setVisibility(View.INVISIBLE);
            refreshProgressBar.setVisibility(View.GONE);
            refreshTextView.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.VISIBLE);
            changeButton.setText(R.string.change_settings);
            changeSettingsOrFilters = false;
            showChangeFilters(true);
            lottieAnimationViewHide.setMinAndMaxProgress(0.0f, 1.0f);
            lottieAnimationViewHide.setSpeed(1);
            lottieAnimationViewHide.playAnimation();
        } else {
            showChangeFilters(false);
            linearLayout3.setVisibility(View.VISIBLE);
            refreshConstraintLayout.setVisibility(View.GONE);
            lottieAnimationViewHide.setVisibility(View.GONE);
            hideTextView.setVisibility(View.GONE);
            changeButton.setVisibility(View.GONE);
            System.out.println("test cards 555555555555");
        }
    }

    /**
     * Posts one swipe to the server and acts on the reply, with Retrofit delivering the callbacks
     * on the main thread. On any response, an empty card list shows the loader and asks
     * MainActivity for more cards. On success, a true status means a match, otherwise a super like
     * still opens its screen. A right swipe flags the other user's Firestore document. The stored
     * super-like count is refreshed, and a right swipe with a like count of 51 or more turns on
     * the like limit.
     */
    void SwipeAction(String user_own_pet_guid, String user_opposite_pet_guid, String type, boolean superLike,int fading_rate) {
        SwipeActionResponse swipeActionResponse = new SwipeActionResponse(user_own_pet_guid, user_opposite_pet_guid, type,fading_rate);
        System.out.println("jonas berg going user_own_pet_guid " + user_own_pet_guid);
        System.out.println("jonas berg going user_opposite_pet_guid " + user_opposite_pet_guid);
        System.out.println("jonas berg going type " + type);
        Log.i("jonas SwipeAction sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(swipeActionResponse));
        Log.i("jonas swipeAction isCalled ", "");
        apiService.swipeAction(swipeActionResponse).enqueue(new Callback<SwipeActionModel>() {
            @Override
            public void onResponse(@NotNull Call<SwipeActionModel> call, @NotNull Response<SwipeActionModel> response) {
                // The log uses pretty JSON or plain text depending on how Helper judges the
                // response text.
                if (helper.isJSONValid(response.toString())) {
                    Log.i("jonas swipeAction received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("jonas swipeAction received response", "" + String.valueOf(response.body()));
                }
                if (cardModels != null && cardModels.size() == 0) {
                    showProgressBird(true);
                    ((MainActivity) requireActivity()).userForSwipeCall();
                }
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        try {
                            // A match stores both first pet images and the other user's FCM value
                            // before MainActivity shows the match. Any exception, such as get(0)
                            // on an empty image list, is printed, and the match screen is then
                            // skipped.
                            preferenceManager.putString("matchOwnerPetImageTemp", response.body().getUser().getPet_images().get(0).getImage_name());
                            preferenceManager.putString("matchOppositePetImageTemp", response.body().getUser_opposite().getPet_images().get(0).getImage_name());
                            preferenceManager.putString("matchOppositeFcm", lastSwipedCard.getSitterFcm());
                            ((MainActivity) requireActivity()).showInfo2("match");
                        } catch (Exception e) {
                            System.out.println("jonas: error"+ e);
                        }
                    } else if (superLike) {
                        preferenceManager.putString("matchOppositeFcm", lastSwipedCard.getSitterFcm());
                        ((MainActivity) requireActivity()).showInfo2("superLike");
                    }
                    //fire store isChatUpdate
                    if(type.equals("right")) {
                        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                        try {
                            documentReference = firestore.collection("users").document(lastSwipedCard.getSitterUID());
                            documentReference.update("isChatUpdate", "true");
                        } catch (Exception e) {
                        }
                    }
                    preferenceManager.putInt("KEY_CURRENT_PET_SUPER_LIKE_COUNT", response.body().getSuperLikeCount());
                    // The limit starts at a count of 51: a response with likeCount 50 changes
                    // nothing, and 51 stores the flag and start time, shows the overlay and blocks
                    // right swipes. Left swipes never trigger it.
                    if (response.body().getLikeCount() >= 51 && type.equals("right")) {
                        preferenceManager.putBoolean("KEY_LIKES_COUNT", true);
                        preferenceManager.putString("KEY_LIKE_START_TIME", response.body().getLikeStartTime());
                        showLikesFinishedLayoutBoolean = true;
                        showYouFinishedYourLikesLayout(true);
                        FlingCardListener.setCanSwipeRight(false);
                    }
                } else {
                    Log.i("jonas cardsFragment/swipeAction: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(swipeActionResponse) + "\nreceived response: " + response);
                    // A server error is always written to Logcat and is saved remotely only when
                    // KEY_INSTRUCTIONS_SAVE_LOG is 1.
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(swipeActionResponse) + "\nresponse: " + response, "cardsFragment/swipeAction/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<SwipeActionModel> call, @NotNull Throwable t) {
                Log.i("jonas cardsFragment/swipeAction/onFailure: ", "Error: " + t);
                // IOException failures, such as network errors, are only written to Logcat; any
                // other failure is also saved remotely when KEY_INSTRUCTIONS_SAVE_LOG is 1.
                if(! (t instanceof IOException)){
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "cardsFragment/swipeAction/onFailure");
                    }
                }

            }
        });
    }

    /**
     * Turns the top card to its pet face: photo number 1, the profile image, the first dot red,
     * the name and a type - breed - age line. Dots are shown for the photo count: 1 leaves only
     * dot1, 2 hides dot3 and dot4, 3 hides dot4, and any other count keeps all four. The pet data
     * is also written under the bottom-sheet keys. Without a selected card, a log entry is saved
     * and placeholder texts and null hashtag arrays are stored instead.
     */
    public void setPetInfo() {
        View view = swipeCardsLayout.getSelectedView();
        if (view != null) {
            petImagesIndex = 1;
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();
            if (cardModels != null && cardModels.size() != 0) {
                Glide.with(context).load(cardModels.get(0).getPetProfileImage()).placeholder(circularProgressDrawable).thumbnail(0.05f).into((ImageView) view.findViewById(R.id.imageView));
            }
            showProgress(view, true, false, false, false);
            sitterTrue_PetFalse = false;
            TextView petName = view.findViewById(R.id.petNameCard);
            TextView petGenderBreedAge = view.findViewById(R.id.item_cinsiAndCinsiyetiAndYas);
            if (cardModels != null && cardModels.size() != 0) {
                petName.setText(cardModels.get(0).getPetName());
                String petGenderBreedAgeString = translate("Type", cardModels.get(0).getPetType()) + " - " + cardModels.get(0).getPetBreed() + " - " + cardModels.get(0).getPetAge();
                petGenderBreedAge.setText(petGenderBreedAgeString);
            }
            view.findViewById(R.id.dot4).setVisibility(View.VISIBLE);
            view.findViewById(R.id.dot3).setVisibility(View.VISIBLE);
            view.findViewById(R.id.dot2).setVisibility(View.VISIBLE);
            if (cardModels != null && cardModels.size() != 0) {
                switch (cardModels.get(0).getPetImageCount()) {
                    case 1:
                        view.findViewById(R.id.dot4).setVisibility(View.INVISIBLE);
                        view.findViewById(R.id.dot3).setVisibility(View.INVISIBLE);
                        view.findViewById(R.id.dot2).setVisibility(View.INVISIBLE);
                        view.findViewById(R.id.dot4).setVisibility(View.INVISIBLE);
                        view.findViewById(R.id.dot3).setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        view.findViewById(R.id.dot4).setVisibility(View.INVISIBLE);
                        view.findViewById(R.id.dot3).setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        view.findViewById(R.id.dot4).setVisibility(View.INVISIBLE);
                        break;
                }
            }
            if (cardModels != null && cardModels.size() != 0) {
                // Both arrays are sized by the title count, so the icon list must have at least as
                // many entries as the title list or get(i) throws.
                String[] hashtagsTitle = new String[cardModels.get(0).getPetHashtagTitles().size()];
                String[] hashtagsIcons = new String[cardModels.get(0).getPetHashtagTitles().size()];
                for (int i = 0; i < cardModels.get(0).getPetHashtagTitles().size(); i++) {
                    hashtagsTitle[i] = cardModels.get(0).getPetHashtagTitles().get(i);
                    hashtagsIcons[i] = cardModels.get(0).getPetHashtagIcons().get(i);
                }
                preferenceManager.putStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_HASHTAGS_TITLE_ARRAY", hashtagsTitle);
                preferenceManager.putStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_HASHTAGS_ICONS_ARRAY", hashtagsIcons);
                preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_NAME", cardModels.get(0).getPetName());
                preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_BREED", cardModels.get(0).getPetBreed());
                preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_ABOUT", cardModels.get(0).getPetAbout());
                preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_PROFILE_IMAGE", cardModels.get(0).getPetProfileImage());
                preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_FIRST_IMAGE", cardModels.get(0).getPetFirstImage());
                preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_SECOND_IMAGE", cardModels.get(0).getPetSecondImage());
                preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_THIRD_IMAGE", cardModels.get(0).getPetThirdImage());
                preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_USER_OPPOSITE_PET_GUID", cardModels.get(0).getUser_opposite_pet_guid());
            }
        } else {
            FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "MainActivity/setPetInfo", "");
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_NAME", "Pet name");
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_BREED", "Pet breed");
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_ABOUT", "Pet about");
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_USER_OPPOSITE_PET_GUID", "");
            preferenceManager.putStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_HASHTAGS_TITLE_ARRAY", null);
            preferenceManager.putStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_HASHTAGS_ICONS_ARRAY", null);
        }
    }

    /**
     * Writes the top card's pet and sitter data under the bottom-sheet keys without changing any
     * view. Without a selected card it stores placeholders for both and returns early; with an
     * empty list it writes nothing.
     */
    public void setPetAndSitterInfo() {
        View view = swipeCardsLayout.getSelectedView();
        if (view != null) {
        } else {
            FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "MainActivity/setPetInfo", "");
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_NAME", "Pet name");
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_BREED", "Pet breed");
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_ABOUT", "Pet about");
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_USER_OPPOSITE_PET_GUID", "");
            preferenceManager.putStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_HASHTAGS_TITLE_ARRAY", null);
            preferenceManager.putStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_HASHTAGS_ICONS_ARRAY", null);
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_NAME", "Sitter name");
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_GENDER", "Sitter gender");
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_ABOUT", "Sitter about");
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_USER_OPPOSITE_PET_GUID", "");
            preferenceManager.putStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_HASHTAGS_TITLE_ARRAY", null);
            preferenceManager.putStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_HASHTAGS_ICONS_ARRAY", null);
            return;
        }
        if (cardModels != null && cardModels.size() != 0) {
            String[] hashtagsTitle = new String[cardModels.get(0).getPetHashtagTitles().size()];
            String[] hashtagsIcons = new String[cardModels.get(0).getPetHashtagTitles().size()];
            for (int i = 0; i < cardModels.get(0).getPetHashtagTitles().size(); i++) {
                hashtagsTitle[i] = cardModels.get(0).getPetHashtagTitles().get(i);
                hashtagsIcons[i] = cardModels.get(0).getPetHashtagIcons().get(i);
            }
            preferenceManager.putStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_HASHTAGS_TITLE_ARRAY", hashtagsTitle);
            preferenceManager.putStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_HASHTAGS_ICONS_ARRAY", hashtagsIcons);
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_NAME", cardModels.get(0).getPetName());
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_BREED", cardModels.get(0).getPetBreed());
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_ABOUT", cardModels.get(0).getPetAbout());
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_PROFILE_IMAGE", cardModels.get(0).getPetProfileImage());
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_FIRST_IMAGE", cardModels.get(0).getPetFirstImage());
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_SECOND_IMAGE", cardModels.get(0).getPetSecondImage());
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_THIRD_IMAGE", cardModels.get(0).getPetThirdImage());
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_USER_OPPOSITE_PET_GUID", cardModels.get(0).getUser_opposite_pet_guid());

            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_NAME", cardModels.get(0).getSitterName());
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_GENDER", cardModels.get(0).getSitterGender());
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_ABOUT", cardModels.get(0).getSitterAbout());
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_PROFILE_IMAGE", cardModels.get(0).getSitterProfileImage());
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_FIRST_IMAGE", cardModels.get(0).getSitterFirstImage());
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_SECOND_IMAGE", cardModels.get(0).getSitterSecondImage());
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_THIRD_IMAGE", cardModels.get(0).getSitterThirdImage());
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_USER_OPPOSITE_PET_GUID", cardModels.get(0).getUser_opposite_pet_guid());

            String[] hashtagsTitle2 = new String[cardModels.get(0).getSitterHashtagTitles().size()];
            String[] hashtagsIcons2 = new String[cardModels.get(0).getSitterHashtagTitles().size()];
            for (int i = 0; i < cardModels.get(0).getSitterHashtagTitles().size(); i++) {
                hashtagsTitle2[i] = cardModels.get(0).getSitterHashtagTitles().get(i);
                hashtagsIcons2[i] = cardModels.get(0).getSitterHashtagIcons().get(i);
            }
            preferenceManager.putStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_HASHTAGS_TITLE_ARRAY", hashtagsTitle2);
            preferenceManager.putStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_HASHTAGS_ICONS_ARRAY", hashtagsIcons2);
        }
    }

    /**
     * Mirror of setPetInfo for the sitter face: sitter photo number 1, the sitter profile image, a
     * gender - age line, dots for the sitter photo count, and the sitter keys. sitterTrue_PetFalse
     * becomes true, so cardClick then moves through the sitter photos.
     */
    public void setSitterInfo() {
        View view = swipeCardsLayout.getSelectedView();
        if (view != null) {
            sitterImagesIndex = 1;
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();
            if (cardModels != null && cardModels.size() != 0) {
                Glide.with(context).load(cardModels.get(0).getSitterProfileImage()).placeholder(circularProgressDrawable).thumbnail(0.05f).into((ImageView) view.findViewById(R.id.imageView));
            }
            // Resets the image's scale to 1 over 100 ms.
            view.findViewById(R.id.imageView).animate().scaleX(1f).scaleY(1f).setDuration(100);
            showProgress(view, true, false, false, false);
            sitterTrue_PetFalse = true;
            TextView sitterName = view.findViewById(R.id.petNameCard);
            TextView sitterGenderAge = view.findViewById(R.id.item_cinsiAndCinsiyetiAndYas);
            if (cardModels != null && cardModels.size() != 0) {
                sitterName.setText(cardModels.get(0).getSitterName());
                String sitterGenderAgeString = translate("Gender", cardModels.get(0).getSitterGender()) + " - " + cardModels.get(0).getSitterAge();
                sitterGenderAge.setText(sitterGenderAgeString);
            }
            view.findViewById(R.id.dot4).setVisibility(View.VISIBLE);
            view.findViewById(R.id.dot3).setVisibility(View.VISIBLE);
            view.findViewById(R.id.dot2).setVisibility(View.VISIBLE);
            if (cardModels != null && cardModels.size() != 0) {
                switch (cardModels.get(0).getSitterImageCount()) {
                    case 1:
                        view.findViewById(R.id.dot4).setVisibility(View.INVISIBLE);
                        view.findViewById(R.id.dot3).setVisibility(View.INVISIBLE);
                        view.findViewById(R.id.dot2).setVisibility(View.INVISIBLE);
                        view.findViewById(R.id.dot4).setVisibility(View.INVISIBLE);
                        view.findViewById(R.id.dot3).setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        view.findViewById(R.id.dot4).setVisibility(View.INVISIBLE);
                        view.findViewById(R.id.dot3).setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        view.findViewById(R.id.dot4).setVisibility(View.INVISIBLE);
                        break;
                }
            }
            if (cardModels != null && cardModels.size() != 0) {
                preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_NAME", cardModels.get(0).getSitterName());
                preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_GENDER", cardModels.get(0).getSitterGender());
                preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_ABOUT", cardModels.get(0).getSitterAbout());
                preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_PROFILE_IMAGE", cardModels.get(0).getSitterProfileImage());
                preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_FIRST_IMAGE", cardModels.get(0).getSitterFirstImage());
                preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_SECOND_IMAGE", cardModels.get(0).getSitterSecondImage());
                preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_THIRD_IMAGE", cardModels.get(0).getSitterThirdImage());
                preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_USER_OPPOSITE_PET_GUID", cardModels.get(0).getUser_opposite_pet_guid());
                String[] hashtagsTitle2 = new String[cardModels.get(0).getSitterHashtagTitles().size()];
                String[] hashtagsIcons2 = new String[cardModels.get(0).getSitterHashtagTitles().size()];
                for (int i = 0; i < cardModels.get(0).getSitterHashtagTitles().size(); i++) {
                    hashtagsTitle2[i] = cardModels.get(0).getSitterHashtagTitles().get(i);
                    hashtagsIcons2[i] = cardModels.get(0).getSitterHashtagIcons().get(i);
                }
                preferenceManager.putStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_HASHTAGS_TITLE_ARRAY", hashtagsTitle2);
                preferenceManager.putStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_HASHTAGS_ICONS_ARRAY", hashtagsIcons2);
            }
        } else {
            FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "MainActivity/setSitterInfo", "");
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_NAME", "Sitter name");
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_GENDER", "Sitter gender");
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_ABOUT", "Sitter about");
            preferenceManager.putString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_USER_OPPOSITE_PET_GUID", "");
            preferenceManager.putStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_HASHTAGS_TITLE_ARRAY", null);
            preferenceManager.putStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_HASHTAGS_ICONS_ARRAY", null);
        }
    }

    /**
     * Closes the details sheet and puts the top card back as it was: the pet face is reloaded, the
     * hidden card overlays come back, dragging is allowed again, the zoomed views return to scale
     * 1 and no offset over 350 ms, and MainActivity hides the sheet. It needs a selected card
     * view, since the steps after setPetInfo read from it.
     */
    public void goBackToCards() {
        chekBottomSheet = false;
        setPetInfo();
        View selectedView = swipeCardsLayout.getSelectedView();
        selectedView.findViewById(R.id.infoItem).setVisibility(View.VISIBLE);
        selectedView.findViewById(R.id.sitterNameCard).setVisibility(View.VISIBLE);
        selectedView.findViewById(R.id.linearLayout4).setVisibility(View.VISIBLE);
        if (cardModels != null && cardModels.size() != 0) {
            Glide.with(context).asBitmap().apply(myOptions).load(cardModels.get(0).getSitterProfileImage()).thumbnail(0.05f).into((ImageView) selectedView.findViewById(R.id.infoItem));
        }
        selectedView.findViewById(R.id.dorduncuLayoutfgd).setBackgroundResource(R.drawable.gardiant_mor_blue);
        FlingCardListener.setCanMove(true);
        selectedView.findViewById(R.id.imageView).animate().scaleX(1f).scaleY(1f).translationY(0f).setDuration(350);
        selectedView.findViewById(R.id.contraintlayout).animate().scaleX(1f).scaleY(1f).translationY(0f).setDuration(350);
        selectedView.findViewById(R.id.item_swipe_right_indicator).animate().scaleX(1f).scaleY(1f).translationY(0f).setDuration(350);
        linearLayout3.setVisibility(View.VISIBLE);
        refreshConstraintLayout.setVisibility(View.GONE);
        ((MainActivity) requireActivity()).showNewBottomSheet(false, 150, 0);
        selectedView.findViewById(R.id.dorduncuLayoutfgd).setVisibility(View.VISIBLE);
    }

    /**
     * Same as goBackToCards, then after the 350 ms animation it sets blockSwipe and dislikes the
     * card.
     */
    public void goBackToCards2() {
        chekBottomSheet = false;
        setPetInfo();
        View selectedView = swipeCardsLayout.getSelectedView();
        selectedView.findViewById(R.id.infoItem).setVisibility(View.VISIBLE);
        selectedView.findViewById(R.id.sitterNameCard).setVisibility(View.VISIBLE);
        selectedView.findViewById(R.id.linearLayout4).setVisibility(View.VISIBLE);
        if (cardModels != null && cardModels.size() != 0) {
            Glide.with(context).asBitmap().apply(myOptions).load(cardModels.get(0).getSitterProfileImage()).thumbnail(0.05f).into((ImageView) selectedView.findViewById(R.id.infoItem));
        }
        selectedView.findViewById(R.id.dorduncuLayoutfgd).setBackgroundResource(R.drawable.gardiant_mor_blue);
        FlingCardListener.setCanMove(true);
        selectedView.findViewById(R.id.imageView).animate().scaleX(1f).scaleY(1f).translationY(0f).setDuration(350);
        selectedView.findViewById(R.id.contraintlayout).animate().scaleX(1f).scaleY(1f).translationY(0f).setDuration(350);
        selectedView.findViewById(R.id.item_swipe_right_indicator).animate().scaleX(1f).scaleY(1f).translationY(0f).setDuration(350);
        linearLayout3.setVisibility(View.VISIBLE);
        refreshConstraintLayout.setVisibility(View.GONE);
        ((MainActivity) requireActivity()).showNewBottomSheet(false, 150, 0);
        selectedView.findViewById(R.id.dorduncuLayoutfgd).setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> {
            blockSwipe = true;
            swipeCardsLayout.getTopCardListener().selectLeft();
        }, 350);
    }

    /**
     * Same as goBackToCards, then after the 350 ms animation it likes the card with blockXX set,
     * so onRightCardExit sends no swipe request for it.
     */
    public void goBackToCards3() {
        chekBottomSheet = false;
        setPetInfo();
        View selectedView = swipeCardsLayout.getSelectedView();
        selectedView.findViewById(R.id.infoItem).setVisibility(View.VISIBLE);
        selectedView.findViewById(R.id.sitterNameCard).setVisibility(View.VISIBLE);
        selectedView.findViewById(R.id.linearLayout4).setVisibility(View.VISIBLE);
        if (cardModels != null && cardModels.size() != 0) {
            Glide.with(context).asBitmap().apply(myOptions).load(cardModels.get(0).getSitterProfileImage()).thumbnail(0.05f).into((ImageView) selectedView.findViewById(R.id.infoItem));
        }
        selectedView.findViewById(R.id.dorduncuLayoutfgd).setBackgroundResource(R.drawable.gardiant_mor_blue);
        FlingCardListener.setCanMove(true);
        selectedView.findViewById(R.id.imageView).animate().scaleX(1f).scaleY(1f).translationY(0f).setDuration(350);
        selectedView.findViewById(R.id.contraintlayout).animate().scaleX(1f).scaleY(1f).translationY(0f).setDuration(350);
        selectedView.findViewById(R.id.item_swipe_right_indicator).animate().scaleX(1f).scaleY(1f).translationY(0f).setDuration(350);
        linearLayout3.setVisibility(View.VISIBLE);
        refreshConstraintLayout.setVisibility(View.GONE);
        ((MainActivity) requireActivity()).showNewBottomSheet(false, 150, 0);
        selectedView.findViewById(R.id.dorduncuLayoutfgd).setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> {
            blockXX = true;
            swipeCardsLayout.getTopCardListener().selectRight();
        }, 350);
    }

    /**
     * first is true for the next photo and false for the previous one. It does nothing without
     * cards, a selected view, or while input is frozen. On the pet face, trying to go past either
     * end plays a 1.5 degree rotationY wobble unless the details sheet is open; the sitter face
     * just stays on the end photo. Photo 1 is the profile image, 2 the first image, 3 the second,
     * 4 the third. With 3 pet photos and index 3, next stays at 3 and wobbles, while previous goes
     * to 2 and loads the first image.
     */
    public void cardClick(boolean first) {
        if (cardModels != null && cardModels.size() != 0) {
            if (swipeCardsLayout.getSelectedView() != null) {
                if (cardAndInfoClickable) {
                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();
                    // The view is kept in lastCard so every image load below targets the card that
                    // was tapped.
                    lastCard = swipeCardsLayout.getSelectedView();
                    if (!sitterTrue_PetFalse) {
                        int previousPetImagesIndex = petImagesIndex;
                        if (first) {
                            if (petImagesIndex < cardModels.get(0).getPetImageCount()) {
                                petImagesIndex++;
                            } else {
                                if (!chekBottomSheet) {
                                    AnimatorSet scaleDown = new AnimatorSet();
                                    scaleDown.playTogether(ObjectAnimator.ofFloat(swipeCardsLayout, "rotationY", 0f, 1.5f, 1.5f, 0f));
                                    scaleDown.setDuration(100);
                                    scaleDown.setInterpolator(new AccelerateDecelerateInterpolator());
                                    scaleDown.start();
                                }
                            }
                        } else {
                            if (petImagesIndex > 1) {
                                petImagesIndex--;
                            } else {
                                if (!chekBottomSheet) {
                                    AnimatorSet scaleDown = new AnimatorSet();
                                    scaleDown.playTogether(ObjectAnimator.ofFloat(swipeCardsLayout, "rotationY", 0f, -1.5f, -1.5f, 0f));
                                    scaleDown.setDuration(100);
                                    scaleDown.setInterpolator(new AccelerateDecelerateInterpolator());
                                    scaleDown.start();
                                }
                            }
                        }

                        switch (petImagesIndex) {
                            case 1:
                                // the profile image is reloaded only when stepping back onto it
                                if (previousPetImagesIndex != 1) {
                                    Glide.with(context).load(cardModels.get(0).getPetProfileImage()).placeholder(circularProgressDrawable).thumbnail(0.05f).into((ImageView) lastCard.findViewById(R.id.imageView));
                                    lastCard.findViewById(R.id.imageView).animate().scaleX(1f).scaleY(1f).setDuration(100);
                                    showProgress(lastCard, true, false, false, false);
                                }
                                break;
                            case 2:
                                if (firstClick2) {
                                    firstClick2 = false;
                                }
                                Glide.with(context).load(cardModels.get(0).getPetFirstImage()).placeholder(circularProgressDrawable).thumbnail(0.05f).into((ImageView) lastCard.findViewById(R.id.imageView));
                                lastCard.findViewById(R.id.imageView).animate().scaleX(1f).scaleY(1f).setDuration(100);
                                showProgress(lastCard, false, true, false, false);
                                break;
                            case 3:
                                if (firstClick3) {
                                    firstClick3 = false;
                                }
                                Glide.with(context).load(cardModels.get(0).getPetSecondImage()).placeholder(circularProgressDrawable).thumbnail(0.05f).into((ImageView) lastCard.findViewById(R.id.imageView));
                                lastCard.findViewById(R.id.imageView).animate().scaleX(1f).scaleY(1f).setDuration(100);
                                showProgress(lastCard, false, false, true, false);
                                break;
                            case 4:
                                if (firstClick4) {
                                    firstClick4 = false;
                                }
                                Glide.with(context).load(cardModels.get(0).getPetThirdImage()).placeholder(circularProgressDrawable).thumbnail(0.05f).into((ImageView) lastCard.findViewById(R.id.imageView));
                                lastCard.findViewById(R.id.imageView).animate().scaleX(1f).scaleY(1f).setDuration(100);
                                showProgress(lastCard, false, false, false, true);
                                break;
                        }

                    } else {
                        int previousSitterImagesIndex = sitterImagesIndex;
                        if (first) {
                            if (sitterImagesIndex < cardModels.get(0).getSitterImageCount()) {
                                sitterImagesIndex++;
                            }
                        } else {
                            if (sitterImagesIndex > 1) {
                                sitterImagesIndex--;
                            }
                        }
                        // Sitter photos fall back to this drawable when loading fails; pet photos
                        // here have no error image.
                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.im);
                        switch (sitterImagesIndex) {
                            case 1:
                                if (previousSitterImagesIndex != 1) {
                                    Glide.with(context).load(cardModels.get(0).getSitterProfileImage()).placeholder(circularProgressDrawable).thumbnail(0.05f).error(drawable).into((ImageView) lastCard.findViewById(R.id.imageView));
                                    lastCard.findViewById(R.id.imageView).animate().scaleX(1f).scaleY(1f).setDuration(100);
                                    showProgress(lastCard, true, false, false, false);
                                }
                                break;
                            case 2:
                                if (firstClick2) {
                                    firstClick2 = false;
                                }
                                Glide.with(context).load(cardModels.get(0).getSitterFirstImage()).placeholder(circularProgressDrawable).thumbnail(0.05f).error(drawable).into((ImageView) lastCard.findViewById(R.id.imageView));
                                lastCard.findViewById(R.id.imageView).animate().scaleX(1f).scaleY(1f).setDuration(100);
                                showProgress(lastCard, false, true, false, false);
                                break;
                            case 3:
                                if (firstClick3) {
                                    firstClick3 = false;
                                }
                                Glide.with(context).load(cardModels.get(0).getSitterSecondImage()).placeholder(circularProgressDrawable).thumbnail(0.05f).error(drawable).into((ImageView) lastCard.findViewById(R.id.imageView));
                                lastCard.findViewById(R.id.imageView).animate().scaleX(1f).scaleY(1f).setDuration(100);
                                showProgress(lastCard, false, false, true, false);
                                break;
                            case 4:
                                if (firstClick4) {
                                    firstClick4 = false;
                                }
                                Glide.with(context).load(cardModels.get(0).getSitterThirdImage()).placeholder(circularProgressDrawable).thumbnail(0.05f).error(drawable).into((ImageView) lastCard.findViewById(R.id.imageView));
                                lastCard.findViewById(R.id.imageView).animate().scaleX(1f).scaleY(1f).setDuration(100);
                                showProgress(lastCard, false, false, false, true);
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks which photo is shown: each true argument makes its dot red and each false one blue.
     * Visibility is left to the callers.
     */
    private void showProgress(View v, boolean dot1, boolean dot2, boolean dot3, boolean dot4) {
        if (dot1) {
            v.findViewById(R.id.dot1).setBackgroundResource(R.drawable.red_dot);
        } else {
            v.findViewById(R.id.dot1).setBackgroundResource(R.drawable.blue_dot);
        }
        if (dot2) {
            v.findViewById(R.id.dot2).setBackgroundResource(R.drawable.red_dot);
        } else {
            v.findViewById(R.id.dot2).setBackgroundResource(R.drawable.blue_dot);
        }
        if (dot3) {
            v.findViewById(R.id.dot3).setBackgroundResource(R.drawable.red_dot);
        } else {
            v.findViewById(R.id.dot3).setBackgroundResource(R.drawable.blue_dot);
        }
        if (dot4) {
            v.findViewById(R.id.dot4).setBackgroundResource(R.drawable.red_dot);
        } else {
            v.findViewById(R.id.dot4).setBackgroundResource(R.drawable.blue_dot);
        }
    }

    /**
     * Set in init and returned by getInstance; it is null until a view has been created.
     */
    static cardsFragment activityA;

    public static cardsFragment getInstance() {
        return activityA;
    }

    /**
     * Builds the card views for SwipeFlingAdapterView from the list it was given. getItem and
     * getItemId return the position, not the CardModel.
     */
    public class MyAppAdapter extends BaseAdapter {
        public List<CardModel> cardModels;
        public Context context;
        public TextView petName, sitterName, petGenderBreedAge, sitterGenderAge, distance;
        public ImageView imageView1;
        public ImageView dot2;
        public ImageView dot3;
        public ImageView dot4;
        public ImageView info;
        public FrameLayout dorduncuLayoutfgd;

        private MyAppAdapter(List<CardModel> cardModels, Context context) {
            this.cardModels = cardModels;
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, which is how clearCardArrayAndAdapter empties the
            // stack.
            if (cardModels != null) {
                return cardModels.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("WrongViewCast")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.card_layout, parent, false);
                // configure view holder
                position2 = position;
                petName = rowView.findViewById(R.id.petNameCard);
                sitterName = rowView.findViewById(R.id.sitterNameCard);
                imageView1 = rowView.findViewById(R.id.imageView);
                petGenderBreedAge = rowView.findViewById(R.id.item_cinsiAndCinsiyetiAndYas);
                sitterGenderAge = rowView.findViewById(R.id.item_sitterGenderAndAge);
                dorduncuLayoutfgd = rowView.findViewById(R.id.dorduncuLayoutfgd);
                distance = rowView.findViewById(R.id.distance);
                dot2 = rowView.findViewById(R.id.dot2);
                dot3 = rowView.findViewById(R.id.dot3);
                dot4 = rowView.findViewById(R.id.dot4);
                System.out.println("jonas berg 44444444444");
                info = rowView.findViewById(R.id.infoItem);
                // Opens the details sheet unless the add-pet overlay is shown. Dragging is frozen,
                // the card's overlays are hidden, and the top card's chat data is stored under
                // KEY_CARDS_TO_CHAT_ACTIVITY2_* keys. MainActivity then shows the sheet at an
                // offset of round(-rootHeight + 500): a 2000 px root gives -1500.
                // setPetAndSitterInfo fills the sheet's keys.
                dorduncuLayoutfgd.setOnClickListener(v -> {
                    if (!showAddNewPetLayoutBoolean) {
                        chekBottomSheet = true;
                        float height = parentLayout.getRootView().getHeight();
                        System.out.println("jonas jonas" + height);
                        int keyBoardHeight = rewinds.getHeight();
                        System.out.println("keyboard " + keyBoardHeight);
                        FlingCardListener.setCanMove(false);
                        View selectedView = swipeCardsLayout.getSelectedView();
                        selectedView.findViewById(R.id.infoItem).setVisibility(View.INVISIBLE);
                        selectedView.findViewById(R.id.sitterNameCard).setVisibility(View.INVISIBLE);
                        selectedView.findViewById(R.id.linearLayout4).setVisibility(View.INVISIBLE);
                        selectedView.findViewById(R.id.dorduncuLayoutfgd).setVisibility(View.INVISIBLE);
                        preferenceManager.putString("KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_PET_IMAGE", cardModels.get(0).getPetProfileImage());
                        preferenceManager.putString("KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_PET_NAME", cardModels.get(0).getPetName());
                        preferenceManager.putString("KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_SITTER_NAME", cardModels.get(0).getSitterName());
                        preferenceManager.putString("KEY_CARDS_TO_CHAT_ACTIVITY2_USER_OPPOSITE_PET_GUID", cardModels.get(0).getUser_opposite_pet_guid());
                        // The user's own active pet guid is copied so the chat screen has both
                        // sides of the pair.
                        preferenceManager.putString("KEY_CARDS_TO_CHAT_ACTIVITY2_USER_OWN_PET_GUID", preferenceManager.getString("currentActivePetGuide"));
                        preferenceManager.putString("KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_USER_GUID_NEW", cardModels.get(0).getUserGuid());
                        preferenceManager.putString("KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_USER_TOKEN_NEW", cardModels.get(0).getToken());
                        preferenceManager.putString("KEY_CARDS_TO_CHAT_ACTIVITY2_USER_OPPOSITE_USER_ID", cardModels.get(0).getSitterUID());
                        preferenceManager.putString("KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_FCM", cardModels.get(0).getSitterFcm());

                        saveTheArrayFromActivity();
                        ((MainActivity) requireActivity()).showNewBottomSheet(true, 150, Math.round(-height + 500));
                        setPetAndSitterInfo();
                        linearLayout3.setVisibility(View.INVISIBLE);
                    }
                });
                rowView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) rowView.getTag();
            }
            sitterName.setText(cardModels.get(position).getSitterName());
            petName.setText(cardModels.get(position).getPetName());
            distance.setText(cardModels.get(position).getDistance());
            // Small sitter thumbnail, cropped to 80 by 80 through myOptions.
            Glide.with(context).asBitmap().apply(myOptions).load(cardModels.get(position).getSitterProfileImage()).thumbnail(0.05f).into(info);
            String petGenderBreedAgeString = translate("Type", cardModels.get(position).getPetType()) + " - " + cardModels.get(position).getPetBreed() + " - " + cardModels.get(position).getPetAge();
            petGenderBreedAge.setText(petGenderBreedAgeString);
            String  sitterGenderAgeSting = translate("Gender", cardModels.get(position).getSitterGender()) + " - " + cardModels.get(position).getSitterAge();
            sitterGenderAge.setText(sitterGenderAgeSting);
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.im);
            // Pet profile photo with a spinning placeholder and a fallback drawable on error.
            Glide.with(context).load(cardModels.get(position).getPetProfileImage()).placeholder(circularProgressDrawable).thumbnail(0.05f).error(drawable).into(imageView1);
            System.out.println("jonas berg cardModels.get(position).getPetImageCount() " + cardModels.get(position).getPetImageCount());
            // Dots are only switched on here: 4 photos show dots 2 to 4, 3 show dots 2 and 3, and
            // 2 show dot 2. Other counts leave the layout's own visibility.
            switch (cardModels.get(position).getPetImageCount()) {
                case 4:
                    dot2.setVisibility(View.VISIBLE);
                    dot3.setVisibility(View.VISIBLE);
                    dot4.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    dot2.setVisibility(View.VISIBLE);
                    dot3.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    dot2.setVisibility(View.VISIBLE);
                    break;
            }
            return rowView;
        }
    }


    public static class ViewHolder {

    }



    /**
     * Animatable height for ObjectAnimator. set writes the height into the layout params and
     * passes them back with setLayoutParams so the new height is laid out; get returns the current
     * height.
     */
    static class HeightProperty extends Property<View, Integer> {

        public HeightProperty() {
            super(Integer.class, "height");
        }

        @Override
        public void set(@NotNull View object, @NotNull Integer value) {
            object.getLayoutParams().height = value;
            object.setLayoutParams(object.getLayoutParams());
        }

        @Override
        public Integer get(@NotNull View object) {
            return object.getHeight();
        }
    }

    /**
     * Animates the view from its current height to endheight over 500 ms, slowing down at the end.
     * The first call also moves the card stack to 42 px above the position recorded in init.
     */
    private void animateHeightTo (View v,int endheight){
        int startHeight = v.getHeight();
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(v, new HeightProperty(), startHeight, endheight);
        objectAnimator.setDuration(500);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
        if (firstTime2){
            swipeCardsLayout.setY(y - 42);
            firstTime2 = false;
        }
    }
    /**
     * Set by goBackToCards2 and cleared in onLeftCardExit.
     */
    boolean blockSwipe = false;
    /**
     * Set before programmatic right swipes whose exit should send no request; onRightCardExit
     * checks and clears it.
     */
    boolean blockXX = false;


/**
 * Hour offset read from KEY_COUNTRY_TIME_ZONE on each countdown tick, or 0 when it is missing or
 * not a number.
 */
double timeZone;
    private String EVENT_DATE_TIME;
    /**
     * Pattern used to parse EVENT_DATE_TIME; a start time in any other format makes each tick fail
     * to parse and print a stack trace.
     */
    private String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private Handler handler = new Handler();
    private Runnable runnable;
    float y = 0;
    /**
     * Set while the like limit is in force; the like and super-like buttons and onScroll then show
     * the limit overlay instead of liking.
     */
    boolean showLikesFinishedLayoutBoolean = false;
    /**
     * Set by showAddNewPetLayout(true); while true, the like, super-like and dislike buttons and
     * the info click do nothing.
     */
    boolean  showAddNewPetLayoutBoolean = false;
    /**
     * Set in onCreateView when the "test" preference is missing or empty; allows the one-time
     * share prompt.
     */
    boolean shareWidowCheck = false;
    /**
     * Each tick first posts itself again 1000 ms later, so a failed parse does not stop the
     * countdown. The end time is the like start time plus 60 000 ms plus timeZone hours. For a
     * start time T and timeZone 3 that is T + 10 860 000 ms. A remaining diff of 3 725 000 ms
     * shows "01:02:05": 1 hour, 62 % 60 = 2 minutes, 3725 % 60 = 5 seconds. Once the current time
     * passes the end, MainActivity reloads cards, the overlay is hidden and the tick already
     * posted is removed.
     */
    private void countDownStart() {
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    handler.postDelayed(this, 1000);
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
                    Date event_date = dateFormat.parse(EVENT_DATE_TIME);

                    try {
                        if(preferenceManager.getString("KEY_COUNTRY_TIME_ZONE") != null){
                            timeZone = Double.parseDouble(preferenceManager.getString("KEY_COUNTRY_TIME_ZONE"));
                        }else {
                            timeZone = 0;
                        }
                    }catch (Exception e){
                        timeZone = 0;
                    }
                    // Fractional offsets work because the sum is computed as a double before the
                    // cast to long: timeZone 5.5 adds 19 800 000 ms.
                    Date future_date = new Date((long) (event_date.getTime() + 60000 + timeZone*60*60*1000));

                    Date current_date = new Date();
                    // The time equal to the end still counts as remaining; only a later time ends
                    // the wait.
                    if (!current_date.after(future_date)) {
                        long diff = future_date.getTime() - current_date.getTime();
                        long Days = diff / (24 * 60 * 60 * 1000);
                        // Hours are taken mod 24, so a wait of 25 hours shows as 01.
                        long Hours = diff / (60 * 60 * 1000) % 24;
                        long Minutes = diff / (60 * 1000) % 60;
                        long Seconds = diff / 1000 % 60;
                        tv_days.setText(String.format("%02d", Hours) + ":" + String.format("%02d", Minutes) + ":" + String.format("%02d", Seconds));
                    } else {
                        ((MainActivity) requireActivity()).userForSwipeCall2();
                        showYouFinishedYourLikesLayout(false);
                        // Runs after this tick already posted the next one, so removing the
                        // callbacks cancels that pending tick.
                        handler.removeCallbacks(runnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        handler.postDelayed(runnable, 0);
    }

    /**
     * Maps a stored value to a localized string resource. A null value gives "", and an unknown
     * value or type comes back unchanged: ("Type", "Hamster") returns "Hamster".
     */
    private String translate(String translationType, String toBeTranslated) {
        if (toBeTranslated == null) {
            return "";
        }
        switch (translationType) {
            case "Gender":
                switch (toBeTranslated) {
                    case "Male":
                        return this.getString(R.string.male);
                    case "Female":
                        return this.getString(R.string.female);
                    case "Other":
                        return this.getString(R.string.other);
                    case "Prefer not to say":
                        return this.getString(R.string.prefer_not_to_say);
                    default:
                        break;

                }
                // unknown genders fall through to the type lookup
            case "Type":
                switch (toBeTranslated) {
                    case "Cat":
                        return this.getString(R.string.cat);
                    case "Dog":
                        return this.getString(R.string.dog);
                    case "Bird":
                        return this.getString(R.string.bird);
                    case "Exotic":
                        return this.getString(R.string.exotic);
                    default:
                        return toBeTranslated;
                }
            default:
                return toBeTranslated;
        }
    }

    /**
     * Stops the countdown while the fragment is not visible; onResume starts it again if the limit
     * overlay is still shown.
     */
    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(runnable);
    }

}
