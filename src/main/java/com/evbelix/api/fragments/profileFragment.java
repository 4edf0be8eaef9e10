/*
 * Shows the profile screen with two tabs, one for the current pet and one for the sitter (the
 * user), each with a photo, a name and a completion percentage read from PreferenceManager.
 * onCreateView binds views in init, wires clicks in setListeners, computes both percentages in
 * updateProgress and then picks a tab from the stored cameFrom value. The tab methods only show
 * the cached percentages, so updateProgress must run before them. A Handler-driven Runnable
 * auto-scrolls an image pager between onResume and onPause. The instance from the latest
 * onCreateView is kept in a static field and returned by getInstance.
 */
package com.evbelix.api.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.evbelix.api.R;
import com.evbelix.api.activities.FiltersActivity;
import com.evbelix.api.activities.MainActivity;
import com.evbelix.api.activities.PetEditActivity;
import com.evbelix.api.activities.PetProfilesActivity;
import com.evbelix.api.activities.SettingsActivity;
import com.evbelix.api.activities.SitterEditActivity;
import com.evbelix.api.adapters.ViewPagerAdapter;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.utilities.PreferenceManager;

import me.relex.circleindicator.CircleIndicator;

public class profileFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    TextView sitterProfile,petProfile;
    CircularProgressDrawable circularProgressDrawable;
    ViewPager mViewPager;
    ViewPagerAdapter mViewPagerAdapter;
    View view;
    Context context;

    ImageView editIconImageView,profileImage;
    TextView nameTextView;
    View settingsIconView;
    TextView settingsTextView,petProfilesTextView;
    private Handler handler;
    private  PreferenceManager preferenceManager;
    private ProgressBar progressBar;
    private TextView textViewProgress;
    /**
     * Holds the instance whose onCreateView ran last; it is null until the first onCreateView.
     */
    static profileFragment activityA;
    /**
     * Both drawable arrays are passed to ViewPagerAdapter for the banner pager; each holds eight
     * drawables.
     */
    int[] images = {R.drawable.yaser_unicorn_ic_group_165, R.drawable.yaser_unicorn_ic_group_166,
            R.drawable.yaser_unicorn_ic_group_167,R.drawable.yaser_unicorn_ic_group_168,R.drawable.yaser_unicorn_ic_group_169,
            R.drawable.yaser_unicorn_ic_group_170,R.drawable.yaser_unicorn_ic_group_171,R.drawable.ic_group_187};
    int[] images2 = {R.drawable.ic_group_189, R.drawable.yaser_unicorn_ic_group_174,
            R.drawable.ic_group_175,R.drawable.ic_vector__4_,R.drawable.ic_group_181,
            R.drawable.ic_group_178,R.drawable.ic_group_179,R.drawable.ic_group_180};
    String[] texts = {
            "Sniffer Platinum",
    };
    /**
     * True while the pet tab is showing; the edit icon and the profile image use it to choose
     * PetEditActivity over SitterEditActivity.
     */
    boolean CheckPetProfile;
    /**
     * Index of the banner page the runnable last moved to; it is kept across pause and resume, so
     * auto-scroll continues from there.
     */
    int page = 0;
    boolean  petProfileSayfasaindangeldi=false,settingsActivitySelected=false;
    /**
     * Milliseconds between banner advances, used both for the first post in onResume and for each
     * re-post.
     */
    private int delay = 2000;
    /**
     * Cached percentages filled by updateProgress and only displayed by the two tab methods.
     */
    private int petProgress = 0,userProgress=0;
    // Advances the banner pager periodically, wrapping back to the first page
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // The check comes before the increment: page rises by one per tick and returns to 0 on
            // the tick after it reaches the adapter's count.
            if(mViewPagerAdapter.getCount() == page) {
                page = 0;
            } else {
                page++;
            }
            mViewPager.setCurrentItem(page, true);
            // Re-posts itself so the scroll repeats every delay until onPause removes the
            // callback.
            handler.postDelayed(this, delay);
        }
    };



    public profileFragment() {
        // Required empty public constructor
    }
    /**
     * Stores both strings in the argument Bundle so they survive fragment recreation; onCreate
     * reads them back.
     */
    public static profileFragment newInstance(String param1, String param2) {
        profileFragment fragment = new profileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Takes the context from the parent container, so this assumes the fragment is inflated
        // into a non-null container.
        context = container.getContext();

        // Set before anything else in this method, so getInstance returns this instance from here
        // on.
        activityA = this;
        // view must be assigned before init looks up children in it, and init must run before
        // setListeners attaches listeners to those views.
        init();
        setListeners();
        TextView imafdgeView5rf = view.findViewById(R.id.imafdgeView5rf);
        TextView imafdadgeView5rf = view.findViewById(R.id.imafdadgeView5rf);
        // Labels are built from the stored counts; for example, a count of 3 gives "3 Sniff Like".
        imafdgeView5rf.setText(preferenceManager.getInt("KEY_CURRENT_PET_SUPER_LIKE_COUNT")+" Sniff Like");
        imafdadgeView5rf.setText(preferenceManager.getInt("KEY_CURRENT_PET_DIRECT_MESSAGE_COUNT")+" Direct Message");
        // The spinner is created before either tab method runs, because both use it as the Glide
        // placeholder.
        circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();


        CircleIndicator indicator = view.findViewById(R.id.indicator);
        mViewPagerAdapter = new ViewPagerAdapter(getActivity().getApplication(),images,images2);
        mViewPager.setAdapter(mViewPagerAdapter);
        // The handler must exist before onResume posts the runnable; onCreateView runs earlier in
        // the fragment lifecycle.
        handler = new Handler();

        indicator.setViewPager(mViewPager);

        // Percentages are computed before the tab is chosen, since both tab methods only show the
        // cached values.
        updateProgress();

        String cameFrom = preferenceManager.getString("cameFrom");
        // Returning from a cancelled settings or sitter edit reopens the sitter tab; any other
        // value, including null, opens the pet tab.
        if (cameFrom!=null&&(cameFrom.equals("SettingsActivityCancel")||cameFrom.equals("SitterEditActivityCancel"))) {
            sitterProfileMethod();
        } else {
            petProfileMethod();
        }
        return view;
    }

    void init(){
        // Uses the application context, so the PreferenceManager does not hold on to the hosting
        // Activity.
        preferenceManager = new PreferenceManager(requireActivity().getApplicationContext());
        nameTextView = view.findViewById(R.id.nameTextView_profileFragment);
        settingsIconView = view.findViewById(R.id.settingsView_profileFragment);
        editIconImageView = view.findViewById(R.id.editIcon);
        profileImage = view.findViewById(R.id.evcilHayvaniAnaFotoad);
        sitterProfile =view.findViewById(R.id.sitterprofile);
        petProfile =view.findViewById(R.id.petProfile);
        settingsTextView = view.findViewById(R.id.settingsTextView_profileFragment);
        petProfilesTextView = view.findViewById(R.id.petProfilesTextView_profileFragment);
        mViewPager = view.findViewById(R.id.viewPagerMaina);
        progressBar = view.findViewById(R.id.progress_bar);
        textViewProgress = view.findViewById(R.id.text_view_progress);
    }

    void setListeners(){

        settingsIconView.setOnClickListener(view -> {

            // The icon always targets SettingsActivity, but only once the first data fetch has
            // been recorded; otherwise a short toast asks the user to wait.
            if (preferenceManager.getBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME")) {
                startActivity(new Intent(requireContext(), SettingsActivity.class));
            } else {
                Toast.makeText(context,R.string.please_wait_until_data_is_fetched, Toast.LENGTH_SHORT).show();
            }
        });
        petProfilesTextView.setOnClickListener(view -> {

            // Without the stored has-pet flag, MainActivity's alert is shown instead of the pet
            // list.
            if (preferenceManager.getBoolean("KEY_SITTER_HAS_PET")) {
                startActivity(new Intent(requireContext(), PetProfilesActivity.class));
            }
            else {
                MainActivity.getInstance().showUserHasNoPetAlert("You need to create a pet profile first.");
            }

        });
        settingsTextView.setOnClickListener(view -> {

            if (preferenceManager.getBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME")) {
                // The target follows settingsActivitySelected, which petProfileMethod clears while
                // setting the label to Filters, so on that tab the click opens FiltersActivity.
                if(settingsActivitySelected) {
                    startActivity(new Intent(requireContext(), SettingsActivity.class));
                }else{
                    startActivity(new Intent(requireContext(), FiltersActivity.class));
                }
            } else {
                Toast.makeText(context,R.string.please_wait_until_data_is_fetched, Toast.LENGTH_SHORT).show();
            }
        });
        sitterProfile.setOnClickListener(view -> {
            sitterProfileMethod();
        });
        petProfile.setOnClickListener(view -> {
            petProfileMethod();
        });
        editIconImageView.setOnClickListener(view -> {
            // Editing the pet requires the has-pet flag; editing the sitter does not.
            if(CheckPetProfile){


                if(preferenceManager.getBoolean("KEY_SITTER_HAS_PET")) {
                    // The origin is stored in cameFromTemp before the activity starts, so it is
                    // already in preferences when that activity begins.
                    preferenceManager.putString("cameFromTemp", "profileFragmentEdit");
                    startActivity(new Intent(requireContext(), PetEditActivity.class));
                }
                else {
                    MainActivity.getInstance().showUserHasNoPetAlert("You need to create a pet profile first.");
                }

            }
            else{
                preferenceManager.putString("cameFromTemp","profileFragmentEdit");
                startActivity(new Intent(requireContext(), SitterEditActivity.class));
            }
        });
        profileImage.setOnClickListener(view -> {
            // Unlike the edit icon, the image is gated on the has-pet flag for both tabs, and it
            // records profileFragmentPreview as the origin.
            if(preferenceManager.getBoolean("KEY_SITTER_HAS_PET")) {
                preferenceManager.putString("cameFromTemp", "profileFragmentPreview");
                if (CheckPetProfile) {
                    startActivity(new Intent(requireContext(), PetEditActivity.class));
                }
                else {
                    startActivity(new Intent(requireContext(), SitterEditActivity.class));
                }
            }
            else {
                MainActivity.getInstance().showUserHasNoPetAlert("You need to create a pet profile first.");
            }
        });
    }

    void petProfileMethod(){
        settingsTextView.setText(R.string.filters);
        // Clearing this flag keeps the settings text click in step with the Filters label set just
        // above.
        settingsActivitySelected=false;
        CheckPetProfile=true;
        sitterProfile.setTextColor(ContextCompat.getColor(requireContext(), R.color.bir));
        petProfile.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        sitterProfile.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.none));
        petProfile.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.gecici2));

        String petImage = preferenceManager.getString("currentPetProfileImage");
        // Glide loads the stored file name from the pets image folder on the media host and shows
        // the spinner until the image arrives.
        Glide.with(requireContext())
                .load("https://media-storage.example/app/public/images/pets/"+petImage)
                .placeholder(circularProgressDrawable)
                .into(profileImage);

        String petName= preferenceManager.getString("currentPetName");
        nameTextView.setText(petName);

        // Shows the value from the last updateProgress call, not a fresh calculation.
        progressBar.setProgress(petProgress);
        textViewProgress.setText(petProgress+"% Complete");
    }

    void sitterProfileMethod(){
        // Unlike petProfileMethod, this leaves settingsActivitySelected and the settings label as
        // they were.
        CheckPetProfile=false;
        petProfile.setTextColor(ContextCompat.getColor(requireContext(), R.color.bir));
        sitterProfile.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        petProfile.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.none));
        sitterProfile.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.gecici2));

        String userImage= preferenceManager.getString("currentUserProfileImage");
        // thumbnail(0.05f) makes Glide show a copy at 5% of full size while the full image loads.
        Glide.with(requireContext())
                .load("https://media-storage.example/app/public/images/users/"+userImage)
                .placeholder(circularProgressDrawable )
                .thumbnail(0.05f)
                .into(profileImage);

        String userName= preferenceManager.getString("currentUserFullName");
        nameTextView.setText(userName);

        progressBar.setProgress(userProgress);
        textViewProgress.setText(userProgress+"% Complete");
        Color.valueOf(100.0f, -128.0f, 128.0f, 1.0f, ColorSpace.get(ColorSpace.Named.CIE_LAB));
    }


    /**
     * Returns the instance from the latest onCreateView, or null if none has run yet.
     */
    public static profileFragment getInstance() {
        return activityA;
    }
    public void goToPlatinum(int i){
        // Uses the context stored in onCreateView, so this must only be called after the view was
        // created.
        FetchData fetchData= new FetchData(context);
        if(i==0){
            fetchData.getPaymentLinksAndGotoPlatinumActivity();
        }
        else{

            fetchData.getPaymentLinksAndGotoPlatinumActivity();

        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Starts auto-scroll one delay after resuming; onPause removes the callback, so it does
        // not run while paused.
        handler.postDelayed(runnable, delay);
        String cameFrom = preferenceManager.getString("cameFrom");
        // When the stored origin is petProfilesSayfasindanGeldim, the name shows a loading text
        // until a tab method rewrites it.
        if(cameFrom!=null&&cameFrom.equals("petProfilesSayfasindanGeldim")){
            nameTextView.setText("loading...");
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }
    public void yenile(){
        // Recomputes both percentages first so petProfileMethod shows the new pet value; the
        // screen always ends on the pet tab.
        updateProgress();
        petProfileMethod();
    }
    // Computes the profile completion percentages for the pet and the user
    void updateProgress(){
        // Pet score: base 41, plus 7 if an about text is stored, plus 10 per photo, plus 2 per
        // hashtag; for example, an about text, 3 photos and 2 hashtags give 41+7+30+4=82.
        petProgress =41;
        String currentPetAbout=preferenceManager.getString("currentPetAbout");
        if(currentPetAbout!=null){
            petProgress+=7;
        }
        int counttt = preferenceManager.getInt("currentPetImageCount");
        petProgress+=counttt*10;
        String[] hashtags = preferenceManager.getStringArray("currentPetHashtagGuidesArray");
        // A null or empty hashtag array adds nothing.
        if (hashtags!=null&&hashtags.length>0) {
            int uzunluq = hashtags.length;
            petProgress+=uzunluq*2;
        }
        // User score: base 34, plus 7 for an about text, plus 10 per photo, plus 7 for a gender
        // other than Prefer not to say, plus 2 per hashtag; for example, an about text, 2 photos,
        // a stated gender and 3 hashtags give 34+7+20+7+6=74.
        userProgress=34;

        String currentUserAbout=preferenceManager.getString("currentUserAbout");
        if(currentUserAbout!=null){
            userProgress+=7;
        }

        int imageCount = preferenceManager.getInt("currentUserImageCount");
        userProgress+=imageCount*10;

        // A null gender and the literal "Prefer not to say" both leave the score unchanged.
        if(preferenceManager.getString("currentUserGender")!=null&&!preferenceManager.getString("currentUserGender").equals("Prefer not to say")){
            userProgress+=7;
        }
        String[] userHashtags = preferenceManager.getStringArray("currentUserHashtagGuidesArray");
        if (userHashtags!=null&&userHashtags.length>0) {
            int uzunluq = userHashtags.length;
            userProgress+=uzunluq*2;
        }
    }
}
