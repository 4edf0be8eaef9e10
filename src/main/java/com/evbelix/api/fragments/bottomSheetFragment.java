/*
 * Shows the details of the card currently on screen in a bottom sheet, with a pet tab and a sitter
 * tab. Each tab reads its texts and hashtag arrays from PreferenceManager under
 * KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_* keys and rebuilds the hashtag pills in the flexbox. Tab
 * switches, going back, blocking and sending a message are also passed to the cardsFragment found
 * in R.id.frameLayout, so that fragment must be the one hosted there. A report dialog sends the
 * chosen reason through FetchData.saveReport. Sending a direct message spends one stored credit
 * before it opens ChatActivity2.
 */
package com.evbelix.api.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.android.flexbox.FlexboxLayout;
import com.evbelix.api.R;
import com.evbelix.api.activities.ChatActivity2;
import com.evbelix.api.activities.MainActivity;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

/**
 * A simple {@link Fragment} subclass.
 */
public class bottomSheetFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Context context;

    /**
     * Copied from the arguments in onCreate; they stay null when the fragment was built without
     * newInstance.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Bound in onCreateView; setPetInfo and setSitterInfo overwrite the petOrSitter* views with
     * whichever tab is active.
     */
    TextView sitterInfo, petInfo, petOrSitterName, petOrSitterAge, petOrSitterBreedOrGender, petOrSitterLocation,
            petOrSitterAbout, reportTextView;
    private TextView mailiniz, sifreniz, bilgiKutusu;
    /**
     * oppositePetGuid is reloaded on each tab switch and used as the report target; reportMessage
     * holds the last reason tapped in the report dialog and keeps that value when the dialog is
     * opened again.
     */
    String oppositePetGuid, reportMessage;
    Button frgmnt1SendMessage;
    private Button buttonUyeOlGirisYap;
    ImageView goBackToCards;
    View view;
    /**
     * Container of the hashtag pills; it is bound to the same view id that setPetInfo and
     * setSitterInfo look up again as selim.
     */
    private FlexboxLayout flexboxLayout;
    private FrameLayout close;
    /**
     * Replaced with a fresh Dialog on each showReportPopUp call, so the report* fields always
     * point into the dialog that is open.
     */
    private Dialog loginDialog;
    private FrameLayout report1, report2, report3, report4, report5, report6, sendReport;
    Spinner reportBlockSpinner;
    private Helper helper;

    private Handler handler;
    /**
     * Period in milliseconds between toggles of check while the fragment is resumed.
     */
    private int delay = 1000; //milliseconds

    Boolean check = true;

    private PreferenceManager preferenceManager;
    private ApiService apiService;

    public bottomSheetFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment bottomSheetFragment.
     */
    public static bottomSheetFragment newInstance(String param1, String param2) {
        // A bundle passed through setArguments is restored by the framework when the fragment is
        // recreated, so the parameters come back in onCreate.
        bottomSheetFragment fragment = new bottomSheetFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments built with the empty constructor have no arguments, and then both parameters
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_bottom_sheet, container, false);
        // Uses the parent's context, so this assumes the fragment is always inflated into a
        // container and never with a null parent.
        context = container.getContext();
        preferenceManager = new PreferenceManager(requireActivity().getApplicationContext());
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        helper = new Helper();

        flexboxLayout = view.findViewById(R.id.selim);

        reportBlockSpinner = view.findViewById(R.id.reportBlockSpinner_bottomSheetFragment);
        handler = new Handler();

        petInfo = view.findViewById(R.id.petInfo);
        sitterInfo = view.findViewById(R.id.sitterInfo);
        reportTextView = view.findViewById(R.id.reportTextView);
        frgmnt1SendMessage = view.findViewById(R.id.frgmnt1SendMessage);
        goBackToCards = view.findViewById(R.id.goBackToCards);
        petOrSitterName = view.findViewById(R.id.petOrSitterName);
        petOrSitterAge = view.findViewById(R.id.petOrSitterAge);
        petOrSitterBreedOrGender = view.findViewById(R.id.petOrSitterBreedOrGender);
        petOrSitterLocation = view.findViewById(R.id.petOrSitterLocation);
        petOrSitterAbout = view.findViewById(R.id.petOrSitterAbout);

        // This dialog is only a placeholder, because showReportPopUp builds a new one before
        // anything is shown.
        loginDialog = new Dialog(context, R.style.LoginDialog);
        loginDialog.setContentView(R.layout.report_pop_up_layout);

        // Adapter that holds a hint as its last item. getCount reports one fewer, so with three
        // items the dropdown lists only Report and Block while index 2 can still be selected to
        // show the hint.
        ArrayAdapter<String> adapterc = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                // With three items getCount returns 2, so this branch runs when the closed spinner
                // draws the hint at position 2. It blanks the text and sets Help text as the hint
                // instead.
                if (position == getCount()) {
                    ((TextView) v.findViewById(android.R.id.text1)).setTextSize(20);
                    ((TextView) v.findViewById(android.R.id.text1)).setText("");
                    ((TextView) v.findViewById(android.R.id.text1)).setHint(getItem(getCount()));
                }

                return v;
            }

            @Override
            public int getCount() {
                return super.getCount() - 1; // you dont display last item. It is used as hint.
            }

        };

        // Same layout for the open dropdown rows, so the list and the closed spinner look alike.
        adapterc.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        adapterc.add("Report");
        adapterc.add("Block");
        // Must stay the last item added, because getCount hides exactly one entry from the end.
        adapterc.add("Help text"); // This is the text that will be displayed as hint.

        reportBlockSpinner.setAdapter(adapterc);
        // getCount returns 2 here, which selects the hidden hint entry, so the spinner starts
        // showing Help text and not Report.
        reportBlockSpinner.setSelection(adapterc.getCount());

        reportBlockSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // An item was selected. You can retrieve the selected item using
                        // parent.getItemAtPosition(pos)

                        String selectedValue = parent.getItemAtPosition(position).toString();

                        System.out.println("tomas " + selectedValue);

                        System.out.println("tomas   basildi");

                        // Matches on the displayed string, so renaming an item in the adds above
                        // also needs a change here.
                        if (selectedValue.equals("Report")) {

                            showReportPopUp();
                        }

                        if (selectedValue.equals("Block")) {

                            ((cardsFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.frameLayout)).goBackToCards2();
                        }

                        // Returns to the hint after every pick. Picking Report or Block again is
                        // then a change of position and fires this listener again. When the hint
                        // itself is selected, neither branch runs.
                        reportBlockSpinner.setSelection(adapterc.getCount());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Another interface callback
                    }
                });

        // Leaves the sheet through cardsFragment, which owns the card stack.
        goBackToCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((cardsFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.frameLayout)).goBackToCards();

            }
        });

        sitterInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setSitterInfo();
            }
        });

        petInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setPetInfo();
            }
        });

        reportTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text label opens the same Report or Block dropdown as the spinner.
                reportBlockSpinner.performClick();
            }
        });

        frgmnt1SendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // saveTheArrayFromActivity runs after directMessage whether or not a chat was
                // opened.
                directMessage();
                ((cardsFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.frameLayout)).saveTheArrayFromActivity();
            }
        });

        // Opens on the pet tab, which also tells cardsFragment to switch to pet info.
        setPetInfo();

        return view;
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size, blurred with RenderScript's intrinsic
     * Gaussian filter. A null image gives null. The input is copied into one allocation, the blur
     * writes into a second allocation backed by the output bitmap, and copyTo brings the pixels
     * back. ScriptIntrinsicBlur accepts radii above 0 up to 25 only.
     */
    public Bitmap blur(Bitmap image, float radius) {
        if (null == image) return null;

        Bitmap outputBitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        final RenderScript renderScript = RenderScript.create(getActivity());
        Allocation tmpIn = Allocation.createFromBitmap(renderScript, image);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);

        //Intrinsic Gausian blur filter
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        theIntrinsic.setRadius(radius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        return outputBitmap;
    }

    @Override
    public void onResume() {
        super.onResume();

        //start handler as fragment becomes visible
        handler.postDelayed(runnable, delay);
    }

    // Flips check every delay milliseconds while the fragment is resumed
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            check = !check;
            handler.postDelayed(this, delay);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        System.out.println("tomas onPause");
        // Without this the self re-posting runnable would keep toggling check after the fragment
        // leaves the screen.
        handler.removeCallbacks(runnable); //stop handler when fragment not visible
    }


    @Override
    public void onStop() {
        super.onStop();
        System.out.println("tomas onStop");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        System.out.println("tomas onDestroyView");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("tomas onDestroy");

    }

    @Override
    public void onDetach() {
        super.onDetach();
        System.out.println("tomas onDetach");

    }


    /**
     * Converts dp to pixels with the screen density, truncating toward zero: 30 dp at density 2.0
     * gives 60 px, and 23 dp at 1.5 gives 34 px.
     */
    private int dpTopx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) ((float) dp * density);
    }

    /**
     * Switches to the pet tab and repaints it. The pills are cleared first so entries from the
     * other tab do not pile up. Only the sitter tab stays clickable, so tapping the active tab
     * does nothing.
     */
    void setPetInfo() {

        FlexboxLayout selim = view.findViewById(R.id.selim);

        flexboxLayout.removeAllViews();
        selim.removeAllViews();

        sitterInfo.setClickable(true);
        petInfo.setClickable(false);

        ((cardsFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.frameLayout)).setPetInfo();

        sitterInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.bir));
        petInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        sitterInfo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.none));
        petInfo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.turquoise_button_background2));

        String[] petHashtagsTitleArray = preferenceManager.getStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_HASHTAGS_TITLE_ARRAY");
        String[] petHashtagsIconsArray = preferenceManager.getStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_HASHTAGS_ICONS_ARRAY");

        // Pills are drawn only when both arrays exist. The icon array is indexed by the title
        // array's positions, so it must be at least as long as the title array.
        if (petHashtagsTitleArray != null && petHashtagsIconsArray != null)
            for (int i = 0; i < petHashtagsTitleArray.length; i++)
                drawHashtagButtons(petHashtagsTitleArray[i], petHashtagsIconsArray[i], true);

        petOrSitterName.setText(preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_NAME"));
        petOrSitterBreedOrGender.setText(preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_BREED"));
        petOrSitterAbout.setText(preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_ABOUT"));
        oppositePetGuid = preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_USER_OPPOSITE_PET_GUID");
        // Fixed value, not read from preferences like the other fields.
        petOrSitterAge.setText("33");
    }

    /**
     * Mirror of setPetInfo for the sitter tab. It reads the SITTER_* keys, makes only the pet tab
     * clickable and uses the background3 highlight. oppositePetGuid is read from the same key on
     * both tabs.
     */
    public void setSitterInfo() {

        ((cardsFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.frameLayout)).setSitterInfo();

        FlexboxLayout selim = view.findViewById(R.id.selim);

        flexboxLayout.removeAllViews();
        selim.removeAllViews();

        sitterInfo.setClickable(false);
        petInfo.setClickable(true);

        petInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.bir));
        sitterInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        petInfo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.none));
        sitterInfo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.turquoise_button_background3));

        petOrSitterName.setText(preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_NAME"));
        petOrSitterBreedOrGender.setText(preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_GENDER"));
        petOrSitterAbout.setText(preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_ABOUT"));
        oppositePetGuid = preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_USER_OPPOSITE_PET_GUID");
        petOrSitterAge.setText("2");

        String[] sitterHashtagsTitleArray = preferenceManager.getStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_HASHTAGS_TITLE_ARRAY");
        String[] sitterHashtagsIconsArray = preferenceManager.getStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_HASHTAGS_ICONS_ARRAY");

        // Same length rule as on the pet tab: the icon array must cover every title index.
        if (sitterHashtagsTitleArray != null && sitterHashtagsIconsArray != null)
            for (int i = 0; i < sitterHashtagsTitleArray.length; i++) {
                drawHashtagButtons(sitterHashtagsTitleArray[i], sitterHashtagsIconsArray[i], true);
            }
    }

    /**
     * Same conversion as dpTopx, but it reads the density through the application context from
     * requireActivity, so it throws when the fragment is not attached.
     */
    private int dpToPx(int dp) {
        float density = requireActivity().getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) ((float) dp * density);
    }

    /**
     * Builds one hashtag pill: a horizontal LinearLayout 30 dp high with an icon and a label,
     * appended to flexboxLayout, which lays the pills out. The background depends on
     * isHashtagsIconActive; both shown callers pass true.
     */
    void drawHashtagButtons(String hashtagsTitle, String hashtagsIconStatus, Boolean isHashtagsIconActive) {

        LinearLayout linearLayout = new LinearLayout(requireActivity().getApplicationContext());
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(30));
        linearLayoutParams.setMargins(dpToPx(3), dpToPx(7), dpToPx(3), dpToPx(7));
        linearLayout.setPadding(dpToPx(7), dpToPx(4), dpToPx(7), dpToPx(4));
        if (isHashtagsIconActive) {
            linearLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test));
        } else {
            linearLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test2));
        }
        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Creating a TextView object to set the content
        TextView textView = new TextView(requireActivity().getApplicationContext());

        // Width 0 with weight 1 lets the label take the row's remaining width after the icon.
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewParams.weight = 1;
        textView.setLayoutParams(textViewParams);
        textView.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.century_gothic_bold));
        textView.setText(hashtagsTitle);
        textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));

        // Image Creation
        ImageView imageView = new ImageView(requireActivity().getApplicationContext());

        LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(dpToPx(23), dpToPx(23));
        imageViewLayoutParams.setMargins(dpToPx(0), dpToPx(0), dpToPx(3), dpToPx(0));
        imageView.setLayoutParams(imageViewLayoutParams);

        // Fallback icon, kept when the lookup below fails.
        Drawable errorImage = getResources().getDrawable(R.drawable.hashtag_icon_sniffer);

        try {
            // hashtagsIconStatus is turned into a drawable id through MainActivity's shared
            // instance. Any exception, including one from a missing instance or a bad id, is only
            // printed and the fallback icon stays.
            errorImage = ContextCompat.getDrawable(requireActivity(), MainActivity.getInstance().getDrawable2(hashtagsIconStatus));
        } catch (Exception e) {
            System.out.println(" " + e);
        }

        imageView.setBackground(errorImage);

        // Adding the created Views to the linear layout
        linearLayout.addView(imageView);
        // Icon before text gives the left-to-right order inside the pill.
        linearLayout.addView(textView);
        flexboxLayout.addView(linearLayout);
    }

    /**
     * Builds and shows the report dialog. Each of the six options stores its reason text in
     * reportMessage and highlights itself. Send posts the report and cancels the dialog.
     */
    void showReportPopUp() {

        loginDialog = new Dialog(context, R.style.LoginDialog);
        loginDialog.setContentView(R.layout.report_pop_up_layout);
        // A transparent window background lets the layout's own shapes show without the default
        // dialog frame.
        loginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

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

                FetchData fetchData = new FetchData(context);

                // oppositePetGuid is passed as both of the first two arguments. If no option was
                // tapped in any dialog so far, reportMessage is null and string concatenation
                // writes the word null into the body.
                fetchData.saveReport(oppositePetGuid, oppositePetGuid, "reportmessage", "Rapor eden user:\n" +
                        "userguid: " + preferenceManager.getString("userGuide") + "\n" +
                        "fullname: " + preferenceManager.getString("currentUserFullName") + "\n" +
                        "reportMessage: " + reportMessage);

                // Closes the dialog right after saveReport is called.
                loginDialog.cancel();

            }
        });

        loginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
            }
        });

        // Back presses are set not to cancel the dialog, while touching outside the window does
        // cancel it.
        loginDialog.setCancelable(false);
        loginDialog.setCanceledOnTouchOutside(true);
        loginDialog.show();

    }

    /**
     * Keeps exactly one option highlighted: all six are reset to the unselected background, then
     * the tapped one gets the selected background.
     */
    private void selectFrameLayout(FrameLayout frameLayout) {


        report1.setBackgroundResource(R.drawable.ic_group_149);
        report2.setBackgroundResource(R.drawable.ic_group_149);
        report3.setBackgroundResource(R.drawable.ic_group_149);
        report4.setBackgroundResource(R.drawable.ic_group_149);
        report5.setBackgroundResource(R.drawable.ic_group_149);
        report6.setBackgroundResource(R.drawable.ic_group_149);

        frameLayout.setBackgroundResource(R.drawable.ic_group_150);
    }

    /**
     * Opens a chat only when three checks pass in order: the isPlatinum flag, a remaining message
     * count above zero, and a non-empty opposite user id. A failed check shows its own toast and
     * spends nothing.
     */
    private void directMessage() {

        if (preferenceManager.getBoolean("isPlatinum")) {
            if (preferenceManager.getInt("KEY_CURRENT_PET_DIRECT_MESSAGE_COUNT") > 0) {
                // The same key is read twice; a null value is caught before length() is called on
                // it.
                if (preferenceManager.getString("KEY_CARDS_TO_CHAT_ACTIVITY2_USER_OPPOSITE_USER_ID") != null
                        && (preferenceManager.getString("KEY_CARDS_TO_CHAT_ACTIVITY2_USER_OPPOSITE_USER_ID").length() > 0)) {

                    // Spends one credit before the chat opens: a count of 3 becomes 2. With a
                    // count of 0 the check above sends the user to the expired toast instead.
                    preferenceManager.putInt("KEY_CURRENT_PET_DIRECT_MESSAGE_COUNT", preferenceManager.getInt("KEY_CURRENT_PET_DIRECT_MESSAGE_COUNT") - 1);

                    Intent intent = new Intent(getContext(), ChatActivity2.class);
                    // Tells ChatActivity2 that the chat was opened from this sheet.
                    intent.putExtra("cameFrom", "bottomSheetFragment");
                    startActivity(intent);
                } else
                    Toast.makeText(context, "Please try again later.",
                            Toast.LENGTH_SHORT).show();

            } else
                Toast.makeText(context, "Your Direct Message right has expired.",
                        Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(context, "You can send Direct Message only when you upgrade your package to Unicorn.",
                    Toast.LENGTH_SHORT).show();


    }
}
