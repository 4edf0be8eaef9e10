/*
 * Lets the user pick up to six hashtags from lists cached in preferences, drawing each one as a
 * tappable chip in a flex layout and keeping the picks between visits to the screen. onCreate
 * first restores the earlier picks into three parallel lists (titles, guides, icons). getHashtags
 * then loads the candidate titles for the device language along with their guides and icons, draws
 * one chip per title through drawHashtagButtons, and wires a tap handler to each chip. Each tap
 * adds to or removes from all three lists together. done writes the lists back to preferences as
 * arrays and as a display string and a JSON string, before the screen moves forward or back.
 */
package com.evbelix.api.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.evbelix.api.R;
import com.evbelix.api.models.HashtagButtonsModel;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.utilities.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewRegisterHashtagsActivity extends AppCompatActivity {

    /**
     * One entry per drawn chip, in the same order as titles, so index i in a tap handler refers to
     * titles[i], icons[i] and guides[i].
     */
    private List<HashtagButtonsModel> buttons;

    private PreferenceManager preferenceManager;
    /**
     * titles, guides and icons are filled by getHashtags as parallel arrays indexed alike.
     */
    private String[] titles = null;
    private String[] guides = null;
    private String[] icons = null;
    /**
     * Picks saved by an earlier done; the code treats null as nothing saved yet.
     */
    private String[] selectedHashtagTitles;

    private String currentLanguage;
    /**
     * These three lists hold the current picks and are always changed together, so the same
     * position refers to one hashtag in each.
     */
    private List<String> selectedHashtagGuide;
    private List<String> selectedHashtagTitle;
    private List<String> selectedHashtagIcon;
    /**
     * Scratch flag for the matching loop in getHashtags; it is reset after each match so the next
     * title starts as false.
     */
    private Boolean check = false;

    private FlexboxLayout flexboxLayout;
    TextView hashtagsCount;
    ImageView backImageView;
    Button continueButton;
    Button skipButton;

    /**
     * Read by the continue handler and onBackPressed; it is set only through activeContinueButton.
     */
    boolean continueButtonIsActive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_register_hashtags_activity);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        preferenceManager = new PreferenceManager(getApplicationContext());

        flexboxLayout = findViewById(R.id.flexboxLayout_NewRegisterHashtagsActivity);
        hashtagsCount = findViewById(R.id.hashtagsCount_NewRegisterHashtagsActivity);
        backImageView = findViewById(R.id.backIcon_NewRegisterHashtagsActivity);
        continueButton = findViewById(R.id.continueButton_NewRegisterHashtagsActivity);
        skipButton = findViewById(R.id.skipButton_NewRegisterHashtagsActivity);

        buttons = new ArrayList<>();
        selectedHashtagGuide = new ArrayList<>();
        selectedHashtagTitle = new ArrayList<>();
        selectedHashtagIcon = new ArrayList<>();

        // getDisplayLanguage names the language in its own language, e.g. "українська" for
        // Ukrainian, which is what the switch in getHashtags compares against.
        currentLanguage = Locale.getDefault().getDisplayLanguage();
        if (currentLanguage == null) {
            currentLanguage = "English";
        }

        selectedHashtagTitles = preferenceManager.getStringArray("NEW_KEY_REGISTER_SELECTED_HASHTAG_TITLES_ARRAY");
        String[] selectedHashtagGuides = preferenceManager.getStringArray("NEW_KEY_REGISTER_SELECTED_HASHTAG_GUIDES_ARRAY");
        String[] selectedHashtagIcons = preferenceManager.getStringArray("NEW_KEY_REGISTER_SELECTED_HASHTAG_ICONS_ARRAY");

        // The loop runs over the titles' positions and reads guides and icons at the same index,
        // so the three saved arrays must be the same length.
        if (selectedHashtagTitles != null && selectedHashtagIcons != null) {
            for (int i = 0; i < selectedHashtagTitles.length; i++) {
                selectedHashtagTitle.add(selectedHashtagTitles[i]);
                selectedHashtagGuide.add(selectedHashtagGuides[i]);
                selectedHashtagIcon.add(selectedHashtagIcons[i]);
            }
        }

        // Continue starts enabled even with nothing picked, so the user can move on; a tap that
        // drops the count to zero disables it.
        activeContinueButton(true);

        //Draw hastag buttons
        getHashtags("pet");

        backImageView.setOnClickListener(view -> onBackPressed());

        // When enabled, this saves the picks, logs the step if the save-log flag equals 1, and
        // opens the pet-about step; otherwise it only shows a toast.
        continueButton.setOnClickListener(view -> {
            if (continueButtonIsActive) {
                done();

                if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                    FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "step12: NewRegisterHashtagsActivity/continueButton clicked", "");
                }

                startActivity(new Intent(NewRegisterHashtagsActivity.this, NewRegisterPetAboutActivity.class));

                overridePendingTransition(R.anim.enter, R.anim.exit);
            } else {
                Toast.makeText(NewRegisterHashtagsActivity.this, R.string.register_select_hashtags_toast, Toast.LENGTH_SHORT).show();
            }
        });

        // Skip moves forward without calling done, so taps made since the last save are not
        // written.
        skipButton.setOnClickListener(view -> {
            startActivity(new Intent(NewRegisterHashtagsActivity.this, NewRegisterPetAboutActivity.class));

            overridePendingTransition(R.anim.enter, R.anim.exit);
        });

        // For example, three restored titles show "3/6"; with nothing saved, the counter keeps its
        // layout text.
        if (selectedHashtagTitles != null) {
            hashtagsCount.setText(selectedHashtagTitles.length + "/6");
            activeContinueButton(true);
        }

    }

    /**
     * Chooses the cached title array for Ukrainian, Turkish or Russian, or else the default array,
     * and reads the matching guides and icons. An argument other than "user" or "pet" leaves the
     * arrays as they were. A chip starts selected only when its title exactly equals a saved
     * title, so titles saved in one language do not match titles loaded in another.
     */
    public void getHashtags(String hashAdress) {
        if (hashAdress.equals("user")) {
            switch (currentLanguage) {
                case "українська":
                    titles = preferenceManager.getStringArray("userFetchedHashtagUkrainianTitles");
                    break;
                case "Türkçe":
                    titles = preferenceManager.getStringArray("userFetchedHashtagTurkishTitles");
                    break;
                case "русский":
                    titles = preferenceManager.getStringArray("userFetchedHashtagRussianTitles");
                    break;
                default:
                    titles = preferenceManager.getStringArray("userFetchedHashtagTitles");
                    break;
            }
            guides = preferenceManager.getStringArray("userFetchedHashtagGuides");
            icons = preferenceManager.getStringArray("userFetchedHashtagIcons");

        } else if (hashAdress.equals("pet")) {
            switch (currentLanguage) {
                case "українська":
                    titles = preferenceManager.getStringArray("petFetchedHashtagUkrainianTitles");
                    break;
                case "Türkçe":
                    titles = preferenceManager.getStringArray("petFetchedHashtagTurkishTitles");
                    break;
                case "русский":
                    titles = preferenceManager.getStringArray("petFetchedHashtagRussianTitles");
                    break;
                default:
                    titles = preferenceManager.getStringArray("petFetchedHashtagTitles");
                    break;
            }
            guides = preferenceManager.getStringArray("petFetchedHashtagGuides");
            icons = preferenceManager.getStringArray("petFetchedHashtagIcons");
        }

        // For each title, the inner loop scans the saved titles and sets check on the first equal
        // one.
        if (selectedHashtagTitles != null && titles != null) {
            for (int i = 0; i < titles.length; i++) {

                for (String selectedHashtagTitle : selectedHashtagTitles) {
                    if (titles[i].equals(selectedHashtagTitle)) {
                        check = true;
                        break;
                    }
                }
                if (check) {
                    drawHashtagButtons(titles[i], icons[i], true);
                    check = false;
                } else {
                    drawHashtagButtons(titles[i], icons[i], false);
                }
            }
        } else if (titles != null) {
            for (int i = 0; i < titles.length; i++) {
                drawHashtagButtons(titles[i], icons[i], false);
            }
        }

        for (int i = 0; i < buttons.size(); i++){
            // The lambda needs an effectively final copy of the index.
            int finalI = i;
            buttons.get(i).getHashButton().setOnClickListener(view -> {
                try {
                    // The chip's state flips unless six are already picked and this chip is not
                    // one of them. For example, with 6 picked, tapping an unpicked chip changes
                    // nothing, while tapping a picked chip unpicks it.
                    if (selectedHashtagTitle.size() != 6 || buttons.get(finalI).getHasBoolean()) {
                        buttons.get(finalI).setHasBoolean(!buttons.get(finalI).getHasBoolean());
                    }
                    if (buttons.get(finalI).getHasBoolean()) {
                        if (selectedHashtagTitle.size() < 6) {
                            selectedHashtagTitle.add(titles[finalI]);
                            selectedHashtagIcon.add(icons[finalI]);
                            selectedHashtagGuide.add(guides[finalI]);
                            buttons.get(finalI).getHashButton().setBackground(getDrawable(R.drawable.hashtags_test));
                        }
                    } else {
                        // remove(Object) drops the first equal entry from each list, which keeps
                        // the three lists aligned when the values are unique.
                        selectedHashtagTitle.remove(titles[finalI]);
                        selectedHashtagGuide.remove(guides[finalI]);
                        selectedHashtagIcon.remove(icons[finalI]);
                        buttons.get(finalI).getHashButton().setBackground(getDrawable(R.drawable.hashtags_test2));
                    }
                } catch (Exception e) {
                    // The exception is printed and swallowed, so the continue state and the
                    // counter below are still refreshed.
                    System.out.println("jordan error " + e);
                }

                // Continue is enabled exactly when at least one hashtag is picked.
                if (selectedHashtagTitle.size() > 0) {
                    activeContinueButton(true);
                } else {
                    activeContinueButton(false);
                }

                // Shows the live count, e.g. "4/6".
                hashtagsCount.setText(selectedHashtagTitle.size() + "/6");
            });
        }
    }

    /**
     * Builds one chip: a 40dp-tall horizontal row holding a 26dp icon followed by the label, with
     * a background chosen by isClicked. It then records the chip in buttons and adds it to the
     * flex layout.
     */
    void drawHashtagButtons(String title, String icon, Boolean isClicked) {
        LinearLayout ll = new LinearLayout(getApplicationContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dpToPx(40));
        layoutParams.setMargins(dpToPx(5), dpToPx(10), dpToPx(5), dpToPx(10));
        ll.setPadding(dpToPx(10), dpToPx(7), dpToPx(10), dpToPx(7));
        if (isClicked) {
            ll.setBackground(getDrawable(R.drawable.hashtags_test));
        } else {
            ll.setBackground(getDrawable(R.drawable.hashtags_test2));
        }
        ll.setLayoutParams(layoutParams);
        ll.setGravity(Gravity.CENTER);
        ll.setOrientation(LinearLayout.HORIZONTAL);

        //TextView params
        TextView textView = new TextView(getApplicationContext());
        // A width of 0 with weight 1 lets the label take whatever width is left after the icon.
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        textViewParams.weight = 1.0f;
        textView.setLayoutParams(textViewParams);
        textView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.century_gothic_bold));
        textView.setText(title);
        textView.setTextColor(getColor(R.color.white));

        //ImageView params
        ImageView imageView = new ImageView(getApplicationContext());
        LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(dpToPx(26), dpToPx(26));
        imageViewParams.setMargins(dpToPx(0), dpToPx(0), dpToPx(5), dpToPx(0));
        imageView.setLayoutParams(imageViewParams);
        // This default icon stays when the named icon cannot be resolved.
        Drawable background = getResources().getDrawable(R.drawable.hashtag_icon_sniffer);
        try {
            // getDrawable2 returns 0 for an unknown name; getDrawable rejects id 0 with an
            // exception, which is caught here, so the default icon stays.
            background = getDrawable(getDrawable2(icon));
        } catch (Exception exception) {
            System.out.println(" " + exception);
        }
        imageView.setBackground(background);

        ll.addView(imageView);
        ll.addView(textView);

        HashtagButtonsModel buttonsModel = new HashtagButtonsModel(ll, isClicked);
        // The add order must match the order of titles for the index-based tap handlers.
        buttons.add(buttonsModel);
        flexboxLayout.addView(ll);
    }

    /**
     * Scales dp by screen density and truncates; e.g. 40dp at density 2.75 gives 110px.
     */
    private int dpToPx(int dp) {
        float density = getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * Copies the three lists into arrays and derives two strings. With nothing picked, the titles
     * string is "" and the guides string is "[]".
     */
    public void done() {
        String[] hashtagGuidesArray = new String[selectedHashtagGuide.size()];
        for (int i = 0; i < selectedHashtagGuide.size(); i++) {
            hashtagGuidesArray[i] = selectedHashtagGuide.get(i);
        }

        String[] hashtagTitlesArray = new String[selectedHashtagTitle.size()];
        for (int i = 0; i < selectedHashtagTitle.size(); i++) {
            hashtagTitlesArray[i] = selectedHashtagTitle.get(i);
        }

        String[] hashtagIconsArray = new String[selectedHashtagIcon.size()];
        for (int i = 0; i < selectedHashtagIcon.size(); i++) {
            hashtagIconsArray[i] = selectedHashtagIcon.get(i);
        }

        StringBuilder guidesStringBuilder = new StringBuilder();
        StringBuilder titlesStringBuilder = new StringBuilder();

        String guides;

        // For example, titles Cat and Dog give "#Cat, #Dog."; the last entry ends with a period
        // and the others with a comma and a space.
        for (int i = 0; i < hashtagTitlesArray.length; i++) {
            if (i == hashtagTitlesArray.length - 1) {
                titlesStringBuilder.append("#").append(hashtagTitlesArray[i]).append(".");
            } else {
                titlesStringBuilder.append("#").append(hashtagTitlesArray[i]).append(", ");
            }
        }
        String hashtagTitles = titlesStringBuilder.toString();

        // JSON array of {"hastag_guid": ...} objects
        for (int i = 0; i < hashtagGuidesArray.length; i++) {
            // For example, guides g1 and g2 give [{"hastag_guid":"g1"},{"hastag_guid":"g2"}], with
            // the key spelled as the code writes it.
            guidesStringBuilder.append("{\"hastag_guid\":\"").append(hashtagGuidesArray[i]).append("\"}");
            if (i != hashtagGuidesArray.length - 1) {
                guidesStringBuilder.append(",");
            }
        }
        guides = "[" + guidesStringBuilder + "]";

        // onCreate reads these three arrays back on the next visit to restore the picks.
        preferenceManager.putStringArray("NEW_KEY_REGISTER_SELECTED_HASHTAG_GUIDES_ARRAY", hashtagGuidesArray);
        preferenceManager.putStringArray("NEW_KEY_REGISTER_SELECTED_HASHTAG_TITLES_ARRAY", hashtagTitlesArray);
        preferenceManager.putStringArray("NEW_KEY_REGISTER_SELECTED_HASHTAG_ICONS_ARRAY", hashtagIconsArray);
        preferenceManager.putString("NEW_KEY_REGISTER_SELECTED_HASHTAG_GUIDES", guides);
        preferenceManager.putString("NEW_KEY_REGISTER_SELECTED_HASHTAG_TITLES", hashtagTitles);
    }

    // Resolves a drawable resource id by its name, 0 on failure
    public int getDrawable2(String Image) {
        try {
            Context context = MyApplication.getContext();
            context.getResources().getIdentifier(Image, "drawable", MyApplication.getContext().getPackageName());
            // Looks up a drawable id by name in this app's package; getIdentifier returns 0 when
            // no drawable has that name.
            return context.getResources().getIdentifier(Image, "drawable", getPackageName());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Sets the gate and restyles the button: a gradient with white text when active, and a white
     * background with coloured text when inactive.
     */
    void activeContinueButton(boolean isActive) {
        continueButtonIsActive = isActive;

        if (isActive) {
            continueButton.setBackground(getDrawable(R.drawable.new_register_small_gradient_continue_button_background));
            continueButton.setTextColor(getColor(R.color.white));
        } else {
            continueButton.setBackground(getDrawable(R.drawable.new_register_small_white_continue_button_background));
            continueButton.setTextColor(getColor(R.color.todoSniffer));
        }
    }

    @Override
    public void onBackPressed() {
        // The picks are saved only while continue is enabled. The method then starts the birthday
        // step without calling super, so this method itself does not finish the activity.
        if (continueButtonIsActive) {
            done();
        }

        startActivity(new Intent(NewRegisterHashtagsActivity.this, NewRegisterPetBirthdayActivity.class));

        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
