/*
 * Shows the detail sheet for one card, with a pet tab and a sitter tab. The card data comes from
 * PreferenceManager under the KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_* keys. onCreateView binds the
 * views, builds the spinner and the click handlers, then draws the pet tab. setPetInfo and
 * setSitterInfo clear and redraw the same widgets: hashtag chips built by drawHashtagButtons, an
 * about text, and up to four Glide images. The spinner leads either to the report dialog
 * (showReportPopUp, which sends through FetchData.saveReport) or to the Block action on the
 * hosting cardsFragment. The message button runs directMessage, which checks and spends a stored
 * allowance before opening ChatActivity2.
 */
package com.evbelix.api.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.evbelix.api.R;
import com.evbelix.api.activities.ChatActivity2;
import com.evbelix.api.activities.MainActivity;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

public class newBottomSheetFragment extends Fragment {
    private TextView mailiniz, sifreniz;
    /**
     * Holds the report dialog; showReportPopUp replaces it with a fresh instance on every call,
     * and the send handler cancels whichever instance is current.
     */
    private Dialog loginDialog;

    private Button buttonUyeOlGirisYap;
    private TextView bilgiKutusu;

    private FlexboxLayout flexboxLayout;

    private FrameLayout sendReport, close;
    /**
     * Assigned only inside showReportPopUp from the dialog layout; selectFrameLayout touches all
     * six, so it relies on them having been bound by that method first.
     */
    private FrameLayout report1, report2, report3, report4, report5, report6;


    /**
     * Interval in milliseconds between runs of runnable, so check flips once per second while the
     * fragment is resumed.
     */
    private int delay = 1000;
    Boolean check = true;
    /**
     * Created in onCreateView, which runs before onResume posts runnable onto it.
     */
    private Handler handler;

    // Her "delay" süresinde check değerini tersine çevirir ve kendini yeniden planlar.
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            check = !check;
            // Posting this again keeps the loop going indefinitely; only removeCallbacks in
            // onPause stops it, and there is no other exit.
            handler.postDelayed(this, delay);
        }
    };

    TextView petInfo, sitterInfo, reportTextView;
    Button frgmnt1SendMessage;

    /**
     * Taken from the container in onCreateView, so the fragment must be inflated into a non-null
     * parent; Glide, the dialogs and the toasts all use it.
     */
    Context context;

    CardView profileCardView, firstCardView, secondCardView, thirdCardView;

    /**
     * Set by the report option handlers and never reset. A report sent without choosing a reason
     * carries the previous choice, or the text "null" on the first report, because string
     * concatenation renders null that way.
     */
    String reportMessage;

    Spinner reportBlockSpinner;

    ImageView profileImageView, firstImageView, secondImageView, thirdImageView;

    TextView petOrSitterAbout;

    ImageView goBackToCards;

    /**
     * Reloaded from the same preference key by both tab methods, so a report targets the same id
     * whichever tab is showing.
     */
    String oppositePetGuid;


    private ApiService apiService;
    private PreferenceManager preferenceManager;

    private Helper helper;
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Root of the inflated layout, kept so both tab methods can look up views after onCreateView
     * returns.
     */
    View view;

    /**
     * The fragment manager recreates fragments through this no-argument constructor, so any
     * arguments must travel through newInstance and the Bundle.
     */
    public newBottomSheetFragment() {
        // Required empty public constructor
    }


    /**
     * Arguments are stored in the Bundle rather than in fields so that they survive recreation of
     * the fragment; onCreate copies them into mParam1 and mParam2.
     */
    public static newBottomSheetFragment newInstance(String param1, String param2) {
        newBottomSheetFragment fragment = new newBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor; in that case
        // both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_new_bottom_sheet, container, false);

        context = container.getContext();
        // Publishes this instance through the static getInstance; each new view creation replaces
        // the previous value.
        activityA = this;


        // Uses the application context so that this object does not hold on to the activity.
        preferenceManager = new PreferenceManager(requireActivity().getApplicationContext());

        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);

        helper = new Helper();


        flexboxLayout = view.findViewById(R.id.selim2);

        reportBlockSpinner = view.findViewById(R.id.reportBlockSpinner_bottomSheetFragment);

        // The no-argument Handler binds to the looper of the calling thread, here the main thread,
        // so runnable and its toggle of check run on the UI thread.
        handler = new Handler();


        petInfo = view.findViewById(R.id.petInfo);
        sitterInfo = view.findViewById(R.id.sitterInfo);
        reportTextView = view.findViewById(R.id.reportTextView);

        frgmnt1SendMessage = view.findViewById(R.id.frgmnt1SendMessage);

        profileImageView = view.findViewById(R.id.profileImageView_bottomSheetFragment);
        firstImageView = view.findViewById(R.id.firstImageView_bottomSheetFragment);
        secondImageView = view.findViewById(R.id.secondImageView_bottomSheetFragment);
        thirdImageView = view.findViewById(R.id.thirdImageView_bottomSheetFragment);

        profileCardView = view.findViewById(R.id.profileCardView_bottomSheetFragment);
        firstCardView = view.findViewById(R.id.firstCardView_bottomSheetFragment);
        secondCardView = view.findViewById(R.id.secondCardView_bottomSheetFragment);
        thirdCardView = view.findViewById(R.id.thirdCardView_bottomSheetFragment);

        petOrSitterAbout = view.findViewById(R.id.petOrSitterAbout2);


        goBackToCards = view.findViewById(R.id.backIcon_Nfdsf);



    /*
            report
     */

        loginDialog = new Dialog(context, R.style.LoginDialog);
        loginDialog.setContentView(R.layout.report_pop_up_layout);

        // The hint trick works like this. Three items are added, so super.getCount() is 3 and this
        // override returns 2. Only "Report" and "Block" appear in the dropdown, while position 2
        // ("Help text") can still be selected and is drawn as the hint.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_dropdown_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                // Matches only the hidden last slot, position 2. The text is cleared and
                // getItem(2) is shown as a 20sp hint, so the closed spinner shows a prompt rather
                // than an option.
                if (position == getCount()) {
                    ((TextView)view.findViewById(android.R.id.text1)).setTextSize(20);
                    ((TextView)view.findViewById(android.R.id.text1)).setText("");
                    ((TextView)view.findViewById(android.R.id.text1)).
                            setHint(getItem(getCount()));
                }

                return view;
            }

            @Override
            public int getCount() {
                return super.getCount() - 1; // you don't display last item. It is used as hint.
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter.add("Report");
        adapter.add("Block");
        adapter.add("Help text");
        reportBlockSpinner.setAdapter(adapter);
        // Selects the hidden hint slot so that nothing appears chosen at first. If the listener
        // fires for it, neither "Report" nor "Block" matches, so nothing happens.
        reportBlockSpinner.setSelection(adapter.getCount());

        reportBlockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Compares the displayed label rather than the position, so renaming an adapter
                // entry also changes which branch runs.
                String selectedItem = parent.getItemAtPosition(position).toString();
                System.out.println("devlog " + selectedItem);
                System.out.println("devlog   basildi");
                if (selectedItem.equals("Report")) {
                    showReportPopUp();
                }

                if (selectedItem.equals("Block")) {

                    // Expects the fragment currently in R.id.frameLayout of the host activity to
                    // be a cardsFragment; any other fragment there fails the cast.
                    cardsFragment cardsFragment = ((cardsFragment) getActivity().getSupportFragmentManager()
                            .findFragmentById(R.id.frameLayout));
                    cardsFragment.goBackToCards2();

                }


                // Spinner only reports changes of selection, so returning to the hint slot lets
                // the user pick the same option again later.
                reportBlockSpinner.setSelection(adapter.getCount());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });



        sitterInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSitterInfo();
            }
        });


        // Each tab's listener redraws the whole sheet; the tab already shown is made non-clickable
        // by the tab methods, so only the other tab responds.
        petInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPetInfo();
            }
        });


        // Yazıya tıklanınca spinner menüsünü açar.
        reportTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportBlockSpinner.performClick();
            }
        });

        frgmnt1SendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                directMessage();
            }
        });


        goBackToCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) requireActivity()).onBackPressed();
            }
        });


        // The pet tab is the default view each time the layout is created.
        setPetInfo();



        return view;
    }


    /**
     * Returns null for a null input. Otherwise it blurs into a new ARGB_8888 bitmap of the same
     * width and height, leaving the input untouched. The U8_4 element matches four-byte pixels,
     * and ScriptIntrinsicBlur accepts radii above 0 and up to 25. The method needs an attached
     * activity to create the RenderScript context.
     */
    public Bitmap blur(Bitmap image, float radius) {
        if (image == null) return null;

        Bitmap outputBitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript renderScript = RenderScript.create(getActivity());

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
        // Paired with removeCallbacks in onPause, so at most one pending run exists at a time,
        // even after repeated pause and resume cycles.
        handler.postDelayed(runnable, delay);


    }

    @Override
    public void onPause() {

        super.onPause();
        System.out.println("devlog onPause");
        // Removing all pending posts of runnable here stops the toggle loop while the fragment is
        // off screen.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onStop() {

        // The remaining lifecycle overrides only log after calling super; onPause is the only one
        // that releases anything.
        super.onStop();
        System.out.println("devlog onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        System.out.println("devlog onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("devlog onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        System.out.println("devlog onDetach");
    }


    /**
     * Scales by display density and truncates toward zero. For example, 30dp at density 2.75 gives
     * 82.5, which becomes 82 px.
     */
    private int dpTopx(int dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }




    /*
        hashtags section
     */

    void setPetInfo() {

        // Clearing the chip container first is required because drawHashtagButtons only appends;
        // without it, chips from the previous tab would pile up on every switch.
        FlexboxLayout flexboxLayout2 = view.findViewById(R.id.selim2);
        flexboxLayout.removeAllViews();
        flexboxLayout2.removeAllViews();


        // The shown tab is disabled so it cannot redraw itself, and the other tab is enabled so
        // the user can switch.
        sitterInfo.setClickable(true);
        petInfo.setClickable(false);

        // The active tab gets mor text on the gecici2 background, and the inactive tab gets white
        // text on the none drawable; setSitterInfo applies the mirror image.
        sitterInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        petInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.mor));
        sitterInfo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.none));
        petInfo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gecici2));


        String[] hashtags = preferenceManager.getStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_HASHTAGS_TITLE_ARRAY");
        String[] icons = preferenceManager.getStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_HASHTAGS_ICONS_ARRAY");
        // Both arrays must be present to draw any chip. The loop bound comes from hashtags while
        // icons is read at the same index, so icons must be at least as long, or an
        // ArrayIndexOutOfBoundsException is thrown.
        if (hashtags != null && icons != null) {
            for (int i = 0; i < hashtags.length; i++) {
                // Passing true selects the hashtags_test chip background.
                drawHashtagButtons(hashtags[i], icons[i], true);
            }
        }

        petOrSitterAbout.setText(preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_ABOUT"));


        oppositePetGuid = preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_USER_OPPOSITE_PET_GUID");

        // A single spinning drawable is shared as the placeholder for all four image loads in this
        // pass.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(getContext());
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();


        // Each of the four slots follows one rule: its card is shown only when the stored URL is
        // non-null and non-empty, and it is otherwise set to GONE. For example, with only the
        // profile and first images stored, the second and third cards collapse out of the layout.
        if (preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_PROFILE_IMAGE") != null &&
                preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_PROFILE_IMAGE").length() > 0) {
            profileCardView.setVisibility(View.VISIBLE);

            // Glide first shows a thumbnail decoded at 5% of full size, then cross-fades to the
            // full image over 500 ms.
            Glide.with(context)
                    .load(preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_PROFILE_IMAGE"))
                    .placeholder(circularProgressDrawable)
                    .thumbnail(0.05f)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(profileImageView);

        } else {
            profileCardView.setVisibility(View.GONE);
        }


        if (preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_FIRST_IMAGE") != null &&
                preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_FIRST_IMAGE").length() > 0) {
            firstCardView.setVisibility(View.VISIBLE);

            Glide.with(context)
                    .load(preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_FIRST_IMAGE"))
                    .placeholder(circularProgressDrawable)
                    .thumbnail(0.05f)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(firstImageView);
        } else {
            firstCardView.setVisibility(View.GONE);
        }


        if (preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_SECOND_IMAGE") != null &&
                preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_SECOND_IMAGE").length() > 0) {
            secondCardView.setVisibility(View.VISIBLE);

            Glide.with(context)
                    .load(preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_SECOND_IMAGE"))
                    .placeholder(circularProgressDrawable)
                    .thumbnail(0.05f)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(secondImageView);
        } else {
            secondCardView.setVisibility(View.GONE);
        }


        if (preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_THIRD_IMAGE") != null &&
                preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_THIRD_IMAGE").length() > 0) {
            thirdCardView.setVisibility(View.VISIBLE);

            Glide.with(context)
                    .load(preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_THIRD_IMAGE"))
                    .placeholder(circularProgressDrawable)
                    .thumbnail(0.05f)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(thirdImageView);
        } else {
            thirdCardView.setVisibility(View.GONE);
        }


    }


    public void setSitterInfo() {

        FlexboxLayout flexboxLayout2 = view.findViewById(R.id.selim2);
        flexboxLayout.removeAllViews();
        flexboxLayout2.removeAllViews();


        sitterInfo.setClickable(false);
        petInfo.setClickable(true);

        petInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        sitterInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.mor));
        petInfo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.none));
        sitterInfo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gecici2));


        // Reads the same guid key as the pet tab, so the report target does not change with the
        // tab.
        oppositePetGuid = preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_USER_OPPOSITE_PET_GUID");


        // Same chip drawing as the pet tab, but read from the SITTER title and icon arrays; the
        // same length rule between the two arrays applies.
        String[] hashtags = preferenceManager.getStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_HASHTAGS_TITLE_ARRAY");
        String[] icons = preferenceManager.getStringArray("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_HASHTAGS_ICONS_ARRAY");
        if (hashtags != null && icons != null) {
            for (int i = 0; i < hashtags.length; i++) {
                drawHashtagButtons(hashtags[i], icons[i], true);
            }
        }

        petOrSitterAbout.setText(preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_ABOUT"));


        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(getContext());
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();


        // The image slots use the SITTER URL keys with the same show-or-collapse rule as in
        // setPetInfo.
        if (preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_PROFILE_IMAGE") != null &&
                preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_PROFILE_IMAGE").length() > 0) {
            profileCardView.setVisibility(View.VISIBLE);


            Glide.with(context)
                    .load(preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_PROFILE_IMAGE"))
                    .placeholder(circularProgressDrawable)
                    .thumbnail(0.05f)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(profileImageView);

        } else {
            profileCardView.setVisibility(View.GONE);
        }


        if (preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_FIRST_IMAGE") != null &&
                preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_FIRST_IMAGE").length() > 0) {
            firstCardView.setVisibility(View.VISIBLE);

            Glide.with(context)
                    .load(preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_FIRST_IMAGE"))
                    .placeholder(circularProgressDrawable)
                    .thumbnail(0.05f)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(firstImageView);
        } else {
            firstCardView.setVisibility(View.GONE);
        }


        if (preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_SECOND_IMAGE") != null &&
                preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_SECOND_IMAGE").length() > 0) {
            secondCardView.setVisibility(View.VISIBLE);


            Glide.with(context)
                    .load(preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_SECOND_IMAGE"))
                    .placeholder(circularProgressDrawable)
                    .thumbnail(0.05f)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(secondImageView);
        } else {
            secondCardView.setVisibility(View.GONE);
        }


        if (preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_THIRD_IMAGE") != null &&
                preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_THIRD_IMAGE").length() > 0) {
            thirdCardView.setVisibility(View.VISIBLE);


            Glide.with(context)
                    .load(preferenceManager.getString("KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_THIRD_IMAGE"))
                    .placeholder(circularProgressDrawable)
                    .thumbnail(0.05f)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(thirdImageView);
        } else {
            thirdCardView.setVisibility(View.GONE);
        }

    }





    /*
    Hashtags section
     */


    private int dpToPx(int dp) {
        // Same scaling as dpTopx but uses the application context's density. For example, 7dp at
        // density 3.0 gives 21 px.
        float density = requireActivity().getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }


    /**
     * Appends one chip to flexboxLayout: a horizontal row 30dp tall and wrap-content wide, with
     * 3dp side and 7dp vertical margins and 7/4dp padding, holding a 23dp icon followed by the
     * label. requireActivity makes this throw if the fragment is detached. colorLoading chooses
     * between the hashtags_test and hashtags_test2 backgrounds.
     */
    void drawHashtagButtons(String buttonText, String iconName, Boolean colorLoading) {
        LinearLayout linearLayout = new LinearLayout(requireActivity().getApplicationContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(30));
        layoutParams.setMargins(dpToPx(3), dpToPx(7), dpToPx(3), dpToPx(7)); // Butonların birbirlerine olan uzaklığı
        linearLayout.setPadding(dpToPx(7), dpToPx(4), dpToPx(7), dpToPx(4));
        if (colorLoading) {
            linearLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test));
        } else {
            linearLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test2));
        }

        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);


        TextView tv = new TextView(requireActivity().getApplicationContext());
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A weight of 1 lets the label take the row's remaining width after the fixed-size icon.
        layoutParams2.weight = 1;
        tv.setLayoutParams(layoutParams2);
        tv.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.century_gothic_bold));
        tv.setText(buttonText);
        tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));


        ImageView iv = new ImageView(requireActivity().getApplicationContext());
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
                dpToPx(23), dpToPx(23));
        layoutParams3.setMargins(dpToPx(0), dpToPx(0), dpToPx(3), dpToPx(0));
        iv.setLayoutParams(layoutParams3);

        // The sniffer icon is the fallback. The resource id returned by getDrawable2 for iconName
        // replaces it, and any exception during that lookup, including a missing MainActivity
        // instance, leaves the fallback in place.
        Drawable drawable = getResources().getDrawable(R.drawable.hashtag_icon_sniffer);
        try {
            drawable = ContextCompat.getDrawable(requireActivity(), MainActivity.getInstance().getDrawable2(iconName));
        } catch (Exception e) {
            System.out.println(" " + e);
        }

        iv.setBackground(drawable);

        // LinearLayout'a hashtags ikonları ve textview'u ekliyoruz.

        linearLayout.addView(iv);
        linearLayout.addView(tv);

        // Flexbox layout'a her oluşturulan hashtags etiketini ekliyoruz
        flexboxLayout.addView(linearLayout);
    }


    void showReportPopUp() {
        // A new dialog is built each time, so no option is highlighted on open; reportMessage,
        // however, still holds the last reason chosen.
        loginDialog = new Dialog(context, R.style.LoginDialog);
        loginDialog.setContentView(R.layout.report_pop_up_layout);

        Window window = loginDialog.getWindow();
        // The transparent window background lets only the layout's own shapes show, and the dialog
        // is centred on screen.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);

        // Report dialog sayfasındaki 6 adet report sebebini barındıran frame layoutlar
        report1 = loginDialog.findViewById(R.id.report1);
        report2 = loginDialog.findViewById(R.id.report2);
        report3 = loginDialog.findViewById(R.id.report3);
        report4 = loginDialog.findViewById(R.id.report4);
        report5 = loginDialog.findViewById(R.id.report5);
        report6 = loginDialog.findViewById(R.id.report6);

        // Basılınca report yollamaya yarayan frame layout
        sendReport = loginDialog.findViewById(R.id.sendReport);

        // Each option stores its reason text and then highlights itself through selectFrameLayout;
        // the last option tapped before sending wins.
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
                // Raporu yollayan kişinin bilgileri de rapora eklenir.
                FetchData fetchData = new FetchData(context);
                // oppositePetGuid is passed as both id arguments, with the fixed label
                // "reportmessage". The body lists the reporter's userGuide, their
                // currentUserFullName, and the chosen reason, each on its own line after the
                // header.
                fetchData.saveReport(oppositePetGuid, oppositePetGuid,
                        "reportmessage", "Rapor eden user:\nuserguid: " + preferenceManager.getString("userGuide") + "\nfullname: " + preferenceManager.getString("currentUserFullName") + "\nreportMessage: " + reportMessage);

                // The dialog closes right after saveReport is called; nothing here waits for its
                // result.
                loginDialog.cancel();
            }
        });

        // Dialog kapandıktan hemen sonra çalışır
        loginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        loginDialog.setCancelable(false);
        loginDialog.setCanceledOnTouchOutside(true);
        loginDialog.show();

    }

    /**
     * Resets all six options to ic_group_149 and then marks only the chosen one with ic_group_150,
     * so at most one option looks selected at a time.
     */
    private void selectFrameLayout(FrameLayout selectedFrame) {
        report1.setBackgroundResource(R.drawable.ic_group_149);
        report2.setBackgroundResource(R.drawable.ic_group_149);
        report3.setBackgroundResource(R.drawable.ic_group_149);
        report4.setBackgroundResource(R.drawable.ic_group_149);
        report5.setBackgroundResource(R.drawable.ic_group_149);
        report6.setBackgroundResource(R.drawable.ic_group_149);

        selectedFrame.setBackgroundResource(R.drawable.ic_group_150);
    }


    /*
    * Seçilen eşleşme ile direct message göndermesine yarıyor.
    * Her gönderimde kullanıcının kalan direct message hakkı bir azaltılır.
    * */

    private void directMessage() {
        // Three checks run in order: the isPlatinum flag, a remaining count above zero, and a
        // non-empty opposite user id. Each failed check shows its own toast. Only when all three
        // pass is the count reduced by one (for example 3 becomes 2), and that happens before
        // ChatActivity2 starts. The intent carries only cameFrom, so the user id is checked here
        // but not passed along.
        if (preferenceManager.getBoolean("isPlatinum")) {
            if (preferenceManager.getInt("KEY_CURRENT_PET_DIRECT_MESSAGE_COUNT") > 0) {
                if (preferenceManager.getString("KEY_CARDS_TO_CHAT_ACTIVITY2_USER_OPPOSITE_USER_ID") != null && preferenceManager.getString("KEY_CARDS_TO_CHAT_ACTIVITY2_USER_OPPOSITE_USER_ID").length() > 0) {
                    preferenceManager.putInt("KEY_CURRENT_PET_DIRECT_MESSAGE_COUNT", (preferenceManager.getInt("KEY_CURRENT_PET_DIRECT_MESSAGE_COUNT") - 1));
                    Intent intent = new Intent(getContext(), ChatActivity2.class);
                    intent.putExtra("cameFrom", "bottomSheetFragment");
                    startActivity(intent);
                } else {
                    Toast.makeText(context, "Please try again later.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "Your Direct Message right has expired.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "You can send Direct Message only when you upgrade your package to Unicorn.", Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Null until onCreateView first runs; afterwards it holds the instance whose view was created
     * most recently.
     */
    static newBottomSheetFragment activityA;

    public static newBottomSheetFragment getInstance() {
        return activityA;
    }
}
