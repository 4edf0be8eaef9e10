/*
 * Shows, in a grid, the cards of users who liked the current user, taken from the likes list held
 * by the application object. Creating the view may ask the hosting MainActivity to reload matches
 * and likes, throttled by a timestamp stored in preferences. The static instance lets other code
 * reach the last created fragment and call updateLikes or makeProgressInvisibil when fresh data
 * arrives. The stored isPlatinum flag decides which adapter variant fills the grid, whether the
 * upgrade button shows, and whether tapping a card opens a preview or only shows a toast.
 */
package com.evbelix.api.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.evbelix.api.R;
import com.evbelix.api.activities.MainActivity;
import com.evbelix.api.activities.PreviewActivity;
import com.evbelix.api.adapters.CustomAdapter4;
import com.evbelix.api.models.CardModel;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.utilities.PreferenceManager;

import java.util.ArrayList;

public class likesFragment extends Fragment  {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    View view;
    CustomAdapter4 customAdapter4, customAdapter5;
    ProgressBar progressBar;
    /**
     * Holds the list returned by the application's getLikes; it stays null until the application
     * has likes, and it is what the grid adapters and the click handler index into.
     */
    private ArrayList<CardModel> cardModels;
    Button button;
    /**
     * Read from the isPlatinum preference only in onCreateView; updateLikes and the click handler
     * reuse this value without reading it again.
     */
    boolean almis;
    private PreferenceManager preferenceManager;
    TextView textView32, textView38;
    private ImageView icon1_likesFragment;
    private TextView text_likesFragment;
    /**
     * Set on every onCreateView, so it points at the most recently created fragment view, not
     * necessarily one still on screen.
     */
    static likesFragment instance;

    GridView simpleGrid;
    /**
     * Taken from the container in onCreateView and used later for the upgrade toast and for
     * FetchData.
     */
    private Context context;

    public likesFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment likesFragment.
     */
    public static likesFragment newInstance(String param1, String param2) {
        likesFragment fragment = new likesFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_likes, container, false);
        Log.i("tracer ", " ");
        Log.i("tracer ", " ");
        Log.i("tracer ", "**************************************** likesFragment ***************************************************");



        // A new PreferenceManager is built on the application context each time the view is
        // created.
        preferenceManager = new PreferenceManager(requireActivity().getApplicationContext());
        instance = this;

        context = container.getContext();

        almis = preferenceManager.getBoolean("isPlatinum");
        // Seconds since the epoch, cast to int so it can be compared with the int stored under the
        // throttle key.
        int currentTime_int = (int) (System.currentTimeMillis() / 1000L);
        int TEMP_TIME_FOR_LIKE_FRAGMENT = preferenceManager.getInt("KEY_TEMP_TIME_FOR_LIKE_FRAGMENT");
        // If the application has no likes yet, cardModels keeps its previous value, which is null
        // on the first creation.
        if (((MyApplication) requireActivity().getApplication()).getLikes() != null){
            cardModels = ((MyApplication) requireActivity().getApplication()).getLikes();
        }
        // Refresh matches and likes at most once per second
        if (currentTime_int > TEMP_TIME_FOR_LIKE_FRAGMENT + 1){
            String currentActivePetGuide = preferenceManager.getString("currentActivePetGuide");

            // The timestamp is stored before the two requests, so a view recreated right after
            // does not send them again.
            preferenceManager.putInt("KEY_TEMP_TIME_FOR_LIKE_FRAGMENT",currentTime_int);
            ((MainActivity) requireActivity()).userMatches5WithoutUserInfo(currentActivePetGuide);
            ((MainActivity) requireActivity()).userLikes(currentActivePetGuide);

        }
        button = view.findViewById(R.id.buttsdon8);

        simpleGrid = view.findViewById(R.id.simpleGridView);
        textView32 = view.findViewById(R.id.textView32);
        textView38 = view.findViewById(R.id.textView38);
        text_likesFragment = view.findViewById(R.id.text_likesFragment);
        icon1_likesFragment = view.findViewById(R.id.icon3_likesFragment);
        progressBar = view.findViewById(R.id.progressBar_likesFragment);

        if (cardModels != null) {
        // Counts of 0 or 1 use the singular label and anything larger the plural, e.g. 3 gives "3
        // Sniffs".
        if (cardModels.size() == 1 || cardModels.size() == 0){
            textView32.setText(cardModels.size() + " Sniff");
        }else{
            textView32.setText(cardModels.size() + " Sniffs");
        }
            // Only hides the empty-state text and icon here; the freshly inflated layout decides
            // what shows when the list is empty.
            if (cardModels.size() > 0){
                text_likesFragment.setVisibility(View.GONE);
                icon1_likesFragment.setVisibility(View.GONE);
            }


            // Both variants wrap the same list and differ only in the boolean flag; the false one
            // is used for platinum users and the true one otherwise. When cardModels is null
            // neither field is assigned on this pass.
            customAdapter4 = new CustomAdapter4(getContext(), cardModels, false);
            customAdapter5 = new CustomAdapter4(getContext(), cardModels, true);


    }
        // Platinum users get the false-flag adapter and lose the upgrade button and textView38;
        // other users keep both views and get the true-flag adapter.
        if (almis){
            simpleGrid.setAdapter(customAdapter4);
            button.setVisibility(View.GONE);
            textView38.setVisibility(View.GONE);


        }else{
            simpleGrid.setAdapter(customAdapter5);

        }


        view.findViewById(R.id.item_swipe_dfleft_indicator);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public  void onClick(View view) {

               // The upgrade button hands off entirely to FetchData with the stored context;
               // nothing else in this fragment reacts to the tap.
               new FetchData(context).getPaymentLinksAndGotoPlatinumActivity();

            }
        });

        simpleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

               // The tapped position indexes cardModels directly, which is the same list given to
               // the grid's adapter, so the two must stay in step.
               if (almis) {
                       // Every field of the tapped card is written under a preview key before
                       // PreviewActivity is started; pet type and sitter gender go through
                       // translate first, so a null value is stored as an empty string.
                       preferenceManager.putString("previewPetName",cardModels.get( position).getPetName());
                       preferenceManager.putString("previewPetType",translate("Type",cardModels.get(position).getPetType()));
                       preferenceManager.putString("previewPetProfileImage",cardModels.get( position).getPetProfileImage());
                       preferenceManager.putString("previewPetFirstImage",cardModels.get( position).getPetFirstImage());
                       preferenceManager.putString("previewPetSecondImage",cardModels.get( position).getPetSecondImage());
                       preferenceManager.putString("previewPetThirdImage",cardModels.get( position).getPetThirdImage());
                       preferenceManager.putInt("previewPetImageCount",cardModels.get( position).getPetImageCount());
                       preferenceManager.putString("previewPetBreed",cardModels.get( position).getPetBreed());
                       preferenceManager.putString("previewPetGender",cardModels.get( position).getPetGender());
                       preferenceManager.putString("previewPetAbout",cardModels.get( position).getPetAbout());
                       preferenceManager.putString("previewPetAge",cardModels.get( position).getPetAge());
                       preferenceManager.putString("previewSitterName",cardModels.get( position).getSitterName());
                       preferenceManager.putString("previewSitterGender",translate("Gender",cardModels.get( position).getSitterGender()));
                       preferenceManager.putString("previewSitterAbout",cardModels.get( position).getSitterAbout());
                       preferenceManager.putString("previewSitterAge",cardModels.get( position).getSitterAge());
                       preferenceManager.putString("previewDistance",cardModels.get( position).getDistance());
                       preferenceManager.putString("previewFcm",cardModels.get( position).getSitterFcm());
                       preferenceManager.putString("previewUid",cardModels.get( position).getSitterUID());
                       preferenceManager.putString("previewUserOppositePetGuid",cardModels.get( position).getUser_opposite_pet_guid());
                       preferenceManager.putString("previewSitterProfileImage",cardModels.get( position).getSitterProfileImage());
                       preferenceManager.putString("previewSitterFirstImage",cardModels.get( position).getSitterFirstImage());
                       preferenceManager.putString("previewSitterSecondImage",cardModels.get( position).getSitterSecondImage());
                       preferenceManager.putString("previewSitterThirdImage",cardModels.get( position).getSitterThirdImage());
                       preferenceManager.putInt("previewSitterImageCount",cardModels.get( position).getSitterImageCount());


                       // Each of the four hashtag lists is copied element by element into an array
                       // of the same size, because putStringArray takes arrays; an empty list
                       // yields an empty array.
                       String[] cardModelPetHashtagTitles =  new String[ cardModels.get( position).getPetHashtagTitles().size()];
                       for (int j = 0; j < cardModels.get( position).getPetHashtagTitles().size(); j++) {
                           cardModelPetHashtagTitles[j] = cardModels.get( position).getPetHashtagTitles().get(j);
                       }
                       String[] cardModelPetHashtagIcons =  new String[ cardModels.get( position).getPetHashtagIcons().size()];
                       for (int j = 0; j < cardModels.get( position).getPetHashtagIcons().size(); j++) {
                           cardModelPetHashtagIcons[j] = cardModels.get( position).getPetHashtagIcons().get(j);
                       }
                       String[] cardModelSitterHashtagTitles =  new String[ cardModels.get( position).getSitterHashtagTitles().size()];
                       for (int j = 0; j < cardModels.get( position).getSitterHashtagTitles().size(); j++) {
                           cardModelSitterHashtagTitles[j] = cardModels.get( position).getSitterHashtagTitles().get(j);
                       }
                       String[] cardModelSitterHashtagIcons =  new String[ cardModels.get( position).getSitterHashtagIcons().size()];
                       for (int j = 0; j < cardModels.get( position).getSitterHashtagIcons().size(); j++) {
                           cardModelSitterHashtagIcons[j] = cardModels.get( position).getSitterHashtagIcons().get(j);
                       }

                       preferenceManager.putStringArray("previewPetHashtagTitles",cardModelPetHashtagTitles);
                       preferenceManager.putStringArray("previewPetHashtagIcons",cardModelPetHashtagIcons);
                       preferenceManager.putStringArray("previewSitterHashtagTitles",cardModelSitterHashtagTitles);
                       preferenceManager.putStringArray("previewSitterHashtagIcons",cardModelSitterHashtagIcons);

                       // The tapped index is stored as well, alongside the copied card fields.
                       preferenceManager.putInt("positionTemporary",position);

                       Intent intent = new Intent(getContext(), PreviewActivity.class);

                       startActivity(intent);


               }else{
                   // Without platinum, tapping a card only shows this toast and writes nothing to
                   // preferences.
                   Toast.makeText(context, "Upgrade your package to Unicorn to see who liked you.", Toast.LENGTH_SHORT).show();
               }
            }
        });
        return view;
    }

    /**
     * Rebuilds both adapters from the application's current likes and refreshes the count text and
     * the empty-state views. While neither this fragment nor the application holds likes, this only
     * hides the progress bar.
     */
    public void updateLikes(){
        progressBar.setVisibility(View.GONE);
        if (((MyApplication) requireActivity().getApplication()).getLikes() != null){
            cardModels = ((MyApplication) requireActivity().getApplication()).getLikes();
        }
        if (cardModels != null) {
        // The new adapters live only in locals, so the customAdapter4 and customAdapter5 fields
        // still hold the ones from onCreateView.
        CustomAdapter4 platinumAdapter = new CustomAdapter4(getContext(), cardModels, false);
        CustomAdapter4 basicAdapter = new CustomAdapter4(getContext(), cardModels, true);

        if (almis){
                simpleGrid.setAdapter(platinumAdapter);
            }else{
                simpleGrid.setAdapter(basicAdapter);
            }
        // Same count label rule as in onCreateView, e.g. 0 gives "0 Sniff".
        if (cardModels.size() == 1 || cardModels.size() == 0){
            textView32.setText(cardModels.size() + " Sniff");
        }else{
            textView32.setText(cardModels.size() + " Sniffs");
        }
        // Unlike onCreateView, this also shows the empty-state views again when the refreshed list
        // is empty.
        if (cardModels.size() > 0){
            text_likesFragment.setVisibility(View.GONE);
            icon1_likesFragment.setVisibility(View.GONE);
        }
            else {
            text_likesFragment.setVisibility(View.VISIBLE);
                icon1_likesFragment.setVisibility(View.VISIBLE);
        }
        }

    }
    /**
     * Hides only the progress bar and leaves the grid, the count text and the empty-state views as
     * they are.
     */
    public void makeProgressInvisibil(){
        progressBar.setVisibility(View.GONE);

    }

    /**
     * Returns null until some likesFragment has created its view; the returned fragment's views
     * may belong to a screen that is no longer shown.
     */
    public static likesFragment getInstance(){
        return instance;
    }
    /**
     * Maps a stored English value to a localized string; a null value gives an empty string, and a
     * value matching no case is returned unchanged.
     */
    private String translate(String fieldType, String dbValue) {
        if (dbValue == null) return "";

        switch (fieldType) {
            case "Gender":
                switch (dbValue) {
                    case "Male": return getString(R.string.male);
                    case "Female": return getString(R.string.female);
                    case "Prefer not to say": return getString(R.string.prefer_not_to_say);
                    case "Other": return getString(R.string.other);
                }
                // Unmatched gender values are also checked against the type names
            case "Type":
                // For "Type", and for any gender value not matched above, a pet type name is
                // translated, so translate("Gender", "Dog") returns the dog string.
                switch (dbValue) {
                    case "Dog": return getString(R.string.dog);
                    case "Cat": return getString(R.string.cat);
                    case "Bird": return getString(R.string.bird);
                    case "Exotic": return getString(R.string.exotic);
                }
                break;
        }

        return dbValue;
    }
}
