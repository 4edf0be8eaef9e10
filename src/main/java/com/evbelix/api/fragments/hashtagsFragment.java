/*
 * Lets the user pick up to six hashtags from a stored user or pet list, shown as chips in a
 * wrapping layout, and saves the picks back to preferences. onCreateView reads the "cameFrom"
 * preference and the earlier picks, then calls getHashtags. getHashtags loads titles, guides and
 * icons for the matching set and language, draws one chip per title through drawHashtagButtons and
 * wires click toggles. The three selected lists stay index-aligned, and done writes them back as
 * arrays and as formatted strings before asking the host activity to show the screen this fragment
 * was opened from.
 */
package com.evbelix.api.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.android.flexbox.FlexboxLayout;
import com.evbelix.api.R;
import com.evbelix.api.activities.PetEditActivity;
import com.evbelix.api.activities.SitterEditActivity;
import com.evbelix.api.activities.oldDesign.ClickToEnterUserInfoActivityTemporary;
import com.evbelix.api.activities.oldDesign.RegisterMainActivity;
import com.evbelix.api.models.HashtagButtonsModel;
import com.evbelix.api.utilities.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class hashtagsFragment extends Fragment {

//    When called from userInfoFragment it sets getView = "user"
//    When called from petInfofragment it sets  getView = "pet"

    private FlexboxLayout flexboxLayout;
    /**
     * Built in onCreateView; every read and write of picks, fetched hashtags and "cameFrom" goes
     * through it.
     */
    private PreferenceManager preferenceManager;
    /**
     * Key of the screen that opened this fragment; it chooses the hashtag set, the icon lookup in
     * drawHashtagButtons and where done navigates.
     */
    private String cameFrom;
    /**
     * One entry per drawn chip, appended in the same order as titles, so index i of this list and
     * of titles, guides and icons describe the same hashtag.
     */
    private List<HashtagButtonsModel> buttons;
    /**
     * Shows how many hashtags are picked, as "n/6".
     */
    TextView hashtagsCount;

    /**
     * Language name from the default locale, written in that language, matched in getHashtags
     * against "Türkçe", "русский" and "українська".
     */
    private String currentLanguage;

    /**
     * Parallel arrays filled by getHashtags; titles follow the current language while guides and
     * icons are the same for all languages.
     */
    private String[] titles = null;
    private String[] guides = null;
    private String[] icons = null;

    /**
     * Scratch flag for the match test in getHashtags, reset to false after each title so the next
     * title starts unmatched.
     */
    private Boolean check = false ;
    /**
     * Live picks, changed on each chip tap and copied into arrays by done; an entry at one index
     * in all three lists is one hashtag.
     */
    private List<String> selectedHashtagGuide;
    private List<String> selectedHashtagTitle;
    private List<String> selectedHashtagIcon;
    /**
     * Titles saved by an earlier done call, read once when the view is created; used to highlight
     * chips and set the opening count.
     */
    private String[] selectedHashtagTitles;

    public hashtagsFragment() {
        // Required empty public constructor
    }

    /**
     * Adds nothing to the base class behaviour.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the view, restores earlier picks and draws the chips; buttons and the selected lists
     * are recreated on each call, so chips and picks never pile up across view recreation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_hashtags, container, false);

        // Uses the application context, so the manager does not hold on to the activity.
        preferenceManager = new PreferenceManager(requireActivity().getApplicationContext());

        flexboxLayout = view.findViewById(R.id.flexboxLayout_hashtagsFragment);
        hashtagsCount = view.findViewById(R.id.hashtagsCount);

        Button done = view.findViewById(R.id.done_hashtagsFragment);

        buttons = new ArrayList<>();

        selectedHashtagGuide = new ArrayList<>();
        selectedHashtagTitle = new ArrayList<>();
        selectedHashtagIcon = new ArrayList<>();

//        String-s which holds the string that this fragment is called from getString("cameFrom")
        cameFrom = preferenceManager.getString("cameFrom");

//        Get current system language
        currentLanguage = Locale.getDefault().getDisplayLanguage();
        // An empty language name falls back to "English", which reaches the default branch in
        // getHashtags.
        if (currentLanguage.equals("")) {
            currentLanguage = "English";
        }

        // Earlier picks are kept as three separate arrays; each index j in them is one hashtag.
        selectedHashtagTitles = preferenceManager.getStringArray("selectedHashtagTitlesArray");
        String[] selectedHashtagGuides = preferenceManager.getStringArray("selectedHashtagGuidesArray");
        String[] selectedHashtagIcons = preferenceManager.getStringArray("selectedHashtagIconsArray");


        // Picks are restored only when both the title and icon arrays exist; otherwise the lists
        // start empty and the count stays untouched.
        if (selectedHashtagTitles != null) {
            if (selectedHashtagIcons != null) {
                for (int j = 0; j < selectedHashtagTitles.length; j++){

                    selectedHashtagTitle.add(selectedHashtagTitles[j]);
                    selectedHashtagGuide.add(selectedHashtagGuides[j]);
                    selectedHashtagIcon.add(selectedHashtagIcons[j]);

                }
            }
        }

        // Keys that match no case draw no chips, and the done button still works with an empty
        // list.
        if (cameFrom != null) {
            switch (cameFrom) {
                case "userInfoFragment":
                case "sitterEditFragment":
                case "clickToEnterUserInfoTemporaryFragment":

                    // Three user screens share the "user" set; they differ only in icon lookup and
                    // in where done returns.
                    getHashtags("user");

                    break;
                case "petEditFragment":
                case "petInfo1Fragment":

                    getHashtags("pet");

                    break;
            }
        }

        //      Button functionality
        done.setOnClickListener(view12 -> done());

        if (selectedHashtagTitles != null) {
            // Set from the saved array, so the count shown when the screen opens matches the chips
            // drawn as selected.
            hashtagsCount.setText(selectedHashtagTitles.length + "/6");
        }

        return view;
    }

//      Get Hashtag data from Preferences
    public void getHashtags(String getView) {

//        Load the user or pet hashtags depending on getView
        if (getView.equals("user")) {

//            Check if User language is one of three default languages
//            If User language is other than default three lang uses English
            switch (currentLanguage){
                // Only these three names pick translated titles; any other language uses the
                // default key.
                case "Türkçe":

                    titles = preferenceManager.getStringArray("userFetchedHashtagTurkishTitles");

                    break;
                case "русский":

                    titles = preferenceManager.getStringArray("userFetchedHashtagRussianTitles");

                    break;
                case "українська":

                    titles = preferenceManager.getStringArray("userFetchedHashtagUkrainianTitles");

                    break;
                default:

                    titles = preferenceManager.getStringArray("userFetchedHashtagTitles");

                    break;
            }

            // Guides and icons are read once for all languages, so title i in any language pairs
            // with guide i and icon i.
            guides = preferenceManager.getStringArray("userFetchedHashtagGuides");
            icons = preferenceManager.getStringArray("userFetchedHashtagIcons");

        } else if (getView.equals("pet")) {
//            Same language check as for "user"
            switch (currentLanguage){
                case "Türkçe":

                    titles = preferenceManager.getStringArray("petFetchedHashtagTurkishTitles");

                    break;
                case "русский":

                    titles = preferenceManager.getStringArray("petFetchedHashtagRussianTitles");

                    break;
                case "українська":

                    titles = preferenceManager.getStringArray("petFetchedHashtagUkrainianTitles");

                    break;
                default:

                    titles = preferenceManager.getStringArray("petFetchedHashtagTitles");

                    break;
            }

            guides = preferenceManager.getStringArray("petFetchedHashtagGuides");
            icons = preferenceManager.getStringArray("petFetchedHashtagIcons");

        }

//        Check if user clicked on any hashtag once
        if (selectedHashtagTitles == null) {
            // Without saved picks, every chip is drawn unpicked.
            for (int i = 0; i < titles.length; i++) {

                drawHashtagButtons(titles[i], icons[i], false);

            }
        } else {

            // Each title is checked against the saved titles; because saved titles are stored in
            // the language used at save time, a language change leaves those chips unhighlighted.
            for (int j = 0; j < titles.length; j++) {
                for (String s : selectedHashtagTitles) {
                    if (titles[j].equals(s)) {
                        check = true;
                        break;
                    }
                }
                if (check) {
                    drawHashtagButtons(titles[j], icons[j], true);
                    check = false;
                } else {
                    drawHashtagButtons(titles[j], icons[j], false);
                }
            }

        }

        // Listeners are added after all chips exist, using index i to reach the same position in
        // buttons, titles, guides and icons.
        for (int i = 0; i < buttons.size(); i++) {
            int finalI = i;
            buttons.get(i).getHashButton().setOnClickListener(view -> {
                try {
//              Make it possible to Push button and remove the pushed button only when user has 6 or less Sub Hobby Chosen
                    if (selectedHashtagTitle.size() != 6 || buttons.get(finalI).getHasBoolean()) {
                        buttons.get(finalI).setHasBoolean(!buttons.get(finalI).getHasBoolean());
                    }
                    if (buttons.get(finalI).getHasBoolean()) {

                        // Second guard so the lists cannot grow past six even if the flag turned
                        // on.
                        if (selectedHashtagTitle.size() < 6) {

                            selectedHashtagTitle.add(titles[finalI]);
                            selectedHashtagIcon.add(icons[finalI]);
                            selectedHashtagGuide.add(guides[finalI]);

                            buttons.get(finalI).getHashButton().setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test));

                        }

                    } else {

                        // List remove deletes only the first equal entry, so a title held twice
                        // loses one copy per tap.
                        selectedHashtagTitle.remove(titles[finalI]);
                        selectedHashtagGuide.remove(guides[finalI]);
                        selectedHashtagIcon.remove(icons[finalI]);

                        buttons.get(finalI).getHashButton().setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test2));

                    }

                    //                Push each pushed hashtags String into a List so it can be sent once "done" Pressed

                } catch (Exception e) {
                    // Any error here is printed, and the count below is still refreshed.
                    System.out.println("dev error " + e);
                }
//                Hashtags Count Text
                hashtagsCount.setText(selectedHashtagTitle.size() + "/6");

            });
        }
    }

    /**
     * Builds one chip: a horizontal layout 40 dp high, with the icon first and a text that takes
     * the leftover width. The chip is added both to buttons and to the flexbox, which keeps
     * buttons in title order for the click wiring.
     */
    void drawHashtagButtons(String HashtagText, String IconName, Boolean hasBoolean) {

        LinearLayout hashButton = new LinearLayout(requireActivity().getApplicationContext());

        // A density of 2.0 gives a height of 80 px with 10 px side margins and 20 px top and
        // bottom margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(40));
        layoutParams.setMargins(dpToPx(5), dpToPx(10), dpToPx(5), dpToPx(10));

        hashButton.setPadding(dpToPx(10), dpToPx(7), dpToPx(10), dpToPx(7));

        // The hashtags_test background marks a picked chip and hashtags_test2 an unpicked one; the
        // click listener swaps the same two drawables.
        if (hasBoolean) {
            hashButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test));
        } else {
            hashButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test2));
        }

        hashButton.setLayoutParams(layoutParams);

        hashButton.setGravity(Gravity.CENTER);
        hashButton.setOrientation(LinearLayout.HORIZONTAL);

        TextView hashText = new TextView(requireActivity().getApplicationContext());

        // Zero width plus weight 1 lets the text fill whatever the icon leaves inside the chip.
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLayoutParams.weight = 1f;

        hashText.setLayoutParams(textLayoutParams);
        hashText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.century_gothic_bold));
        hashText.setText(HashtagText);
        hashText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));

        ImageView iconImage = new ImageView(requireActivity().getApplicationContext());
        LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(dpToPx(26), dpToPx(26));
        imageLayoutParams.setMargins(dpToPx(0), dpToPx(0), dpToPx(5), dpToPx(0));

        iconImage.setLayoutParams(imageLayoutParams);

        // Default icon, kept when the host activity cannot resolve IconName or when cameFrom is
        // "clickToEnterUserInfoTemporaryFragment", which no branch below handles.
        Drawable draw = getResources().getDrawable(R.drawable.hashtag_icon_sniffer);

        // The icon name is turned into a drawable id by the getDrawable2 method of the activity
        // that matches cameFrom; any exception is printed and the default icon stays.
        try {
            if (cameFrom.equals("userInfoFragment") || cameFrom.equals("petInfo1Fragment")) {

                draw = ContextCompat.getDrawable(requireActivity(), RegisterMainActivity.getInstance().getDrawable2(IconName));

            } else if (cameFrom.equals("petEditFragment")) {

                draw = ContextCompat.getDrawable(requireActivity(), PetEditActivity.getInstance().getDrawable2(IconName));

            } else if (cameFrom.equals("sitterEditFragment")) {

                draw = ContextCompat.getDrawable(requireActivity(), SitterEditActivity.getInstance().getDrawable2(IconName));

            }
        } catch (Exception e) {

            System.out.println(" " + e);

        }

        iconImage.setBackground(draw);

        hashButton.addView(iconImage);
        hashButton.addView(hashText);

        HashtagButtonsModel hashtag = new HashtagButtonsModel(hashButton, hasBoolean);

        buttons.add(hashtag);

        flexboxLayout.addView(hashButton);

    }

    /**
     * Converts dp to pixels and drops the fraction; at density 2.625, 5 dp gives 13.125, so 13 px.
     */
    private int dpToPx(int dp) {
        return (int) (dp * requireActivity().getApplicationContext().getResources().getDisplayMetrics().density);
    }

    /**
     * Copies the picks into arrays, builds a display string and a JSON-like string, saves all of
     * it and routes back by the cameFrom value read in onCreateView.
     */
    public void done() {

        // The three arrays are filled separately but are only aligned because every tap adds or
        // removes all three lists together.
        String[] hashtag_guides = new String[selectedHashtagGuide.size()];

        for (int i = 0; i < selectedHashtagGuide.size(); i++) {

            hashtag_guides[i] = selectedHashtagGuide.get(i);

        }

        String[] hashtag_titles = new String[selectedHashtagTitle.size()];

        for (int i = 0; i < selectedHashtagTitle.size(); i++) {

            hashtag_titles[i] = selectedHashtagTitle.get(i);

        }

        String[] hashtag_icons = new String[selectedHashtagIcon.size()];

        for (int i = 0; i < selectedHashtagIcon.size(); i++) {

            hashtag_icons[i] = selectedHashtagIcon.get(i);

        }

        // Titles joined as "#a, #b." with a period after the last; no picks give an empty string.
        StringBuilder hashtagTitles = new StringBuilder();

        for (int i = 0; i < hashtag_titles.length; i++) {

            if (i == hashtag_titles.length - 1) {
                hashtagTitles.append("#").append(hashtag_titles[i]).append(".");
            } else {
                hashtagTitles.append("#").append(hashtag_titles[i]).append(", ");
            }

        }

        // Produces [{"hastag_guid":"g1"},{"hastag_guid":"g2"}], with commas only between items; no
        // picks give "[]".
        StringBuilder hashtagGuides = new StringBuilder();
        hashtagGuides.append("[");

        for (int i = 0; i < hashtag_guides.length; i++) {
            hashtagGuides.append("{\"hastag_guid\":\"").append(hashtag_guides[i]).append("\"}");

            if (i == hashtag_guides.length - 1) {
            } else {
                hashtagGuides.append(",");
            }
        }

        hashtagGuides.append("]");

        // Saved arrays are what onCreateView reads next time to restore picks and highlight chips.
        preferenceManager.putStringArray("selectedHashtagGuidesArray", hashtag_guides);
        preferenceManager.putStringArray("selectedHashtagTitlesArray", hashtag_titles);
        preferenceManager.putStringArray("selectedHashtagIconsArray", hashtag_icons);

        preferenceManager.putString("selectedHashtagGuides", hashtagGuides.toString());
        preferenceManager.putString("selectedHashtagTitles", hashtagTitles.toString());

        // Overwrites the stored key, while the cameFrom field still holds the old value that picks
        // the return screen below.
        preferenceManager.putString("cameFrom", "Hashtags");

        // Each branch casts the host to the activity class tied to that key; a key with no branch
        // saves the picks but navigates nowhere.
        if (cameFrom.equals("userInfoFragment")) {

            ((RegisterMainActivity) requireActivity()).userInformationFragment();

        } else if (cameFrom.equals("petInfo1Fragment")) {

            ((RegisterMainActivity) requireActivity()).petInformation1Fragment();

        } else if (cameFrom.equals("petEditFragment")) {

            ((PetEditActivity) requireActivity()).petEditFragment();

        } else if (cameFrom.equals("sitterEditFragment")) {

            ((SitterEditActivity) requireActivity()).sitterEditFragment();

        } else if (cameFrom.equals("clickToEnterUserInfoTemporaryFragment")) {

            ((ClickToEnterUserInfoActivityTemporary) requireActivity()).userInformationFragment();

        }

    }

}
