/*
 * Collects a new user's profile details (photo, birthday, gender, hashtags and an about text) and
 * sends them to the server through ApiService. onCreateView inflates the layout, wires the widgets
 * through init, and restores an earlier draft from PreferenceManager when the "cameFrom"
 * preference equals "Hashtags". Each input handler sets one slot of the check array and calls
 * checkAll, which enables the continue button once all five slots are set. Continue hands the
 * bitmap to the host activity's uploadUserImage. updateOtherInfo builds the update request and, on
 * success, clears the saved draft and calls the activity's goToMainActivity.
 */
package com.evbelix.api.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.activities.oldDesign.ClickToEnterUserInfoActivityTemporary;
import com.evbelix.api.models.UpdateUserModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.other.MyDatePickerDialog;
import com.evbelix.api.responses.UpdateUserResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every handler casts getActivity() to ClickToEnterUserInfoActivityTemporary, so this fragment
 * must be hosted by that activity. Outside callers reach it through the public showInfo2,
 * showInfo3, showInfo4 and updateOtherInfo methods.
 */
public class clickToEnterUserInfoTemporaryFragment extends Fragment {

    private static final String TAG = " devon, KullaniciBilgileri";
    private View llProgressBar;
    private LinearLayout hashtagsLayout, birthdayLayout;
    private ImageView profileImage;
    private TextView fullName, birthday, aboutHint, hashtags;
    private EditText about;
    private Button continueButton;
    private String cameFullName, gender, cameToken, cameUserGuid,
            gonderilicekTarih, cameHashtagGuides;
    /**
     * Holds the current profile photo. It is either decoded from the saved Base64 draft or set by
     * showInfo2, and it is the bitmap passed to uploadUserImage.
     */
    public Bitmap imageBitmap;
    private ApiService apiService;
    private Helper helper;
    private PreferenceManager preferenceManager;
    /**
     * Stays true until the first spinner selection recolors the closed spinner's text. It is set
     * to false up front when a saved gender is restored, so that first-selection coloring is
     * skipped.
     */
    Boolean ilkdefa = true;
    Spinner spinner1;
    Context context;
    /**
     * Gates the continue button's click handler. checkAll keeps it equal to whether all five check
     * flags are 1.
     */
    private Boolean clickable = false;
    /**
     * True while the button shows its disabled styling. checkAll flips it on each enable/disable
     * transition, so the colors and background are only reapplied when the state really changes.
     */
    private Boolean oneTime = true;
    /**
     * Root view from onCreateView. init reads every widget from it, so it must be assigned before
     * init runs.
     */
    View view;
    // filled-in flags: photo, birthday, gender, hashtags, about
    private final int check[] = {0, 0, 0, 0, 0};
    /**
     * Set by showInfo2 or showInfo4 and cleared after leaving for the hashtag screen. The photo is
     * only re-encoded into preferences when this is true, so a restored draft image is not
     * recompressed on every trip.
     */
    Boolean itIsChanged = false;

    public clickToEnterUserInfoTemporaryFragment() {
        // Required empty public constructor
    }

    /**
     * Bundle keys that newInstance writes and onCreate reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    public static clickToEnterUserInfoTemporaryFragment newInstance(String param1, String param2) {
        clickToEnterUserInfoTemporaryFragment fragment = new clickToEnterUserInfoTemporaryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was built with the empty constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_click_to_enter_user_info_temporary, container, false);
        // Takes the context from container, so this fragment must be inflated into a non-null
        // parent.
        context = container.getContext();
        // Must run right after inflation, because init looks up widgets from view and creates the
        // preferenceManager used in the lines below.
        init();

        fullName = view.findViewById(R.id.name_UserInformation);
        // TYPE_NULL stops the soft keyboard from opening, so a tap only triggers the selection
        // dialog below.
        fullName.setInputType(InputType.TYPE_NULL);

        String[] countries_list = { "Philippines", "Japan", "Australia" };
        // The dialog's adapter is backed by countries_list, so the clicked index `which` maps
        // straight back into that same array.
        ArrayAdapter spinner_countries = new ArrayAdapter(context,
                android.R.layout.simple_spinner_dropdown_item, countries_list);

        fullName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(context)
                        .setTitle("Select Countries")
                        .setAdapter(spinner_countries,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        fullName.setText(countries_list[which].toString());
                                        dialog.dismiss();
                                    }
                                })
                        .create()
                        .show();
            }
        });

        // The button starts disabled. checkAll is the only place that re-enables it as the flags
        // fill in.
        continueButton.setClickable(false);
        cameToken = preferenceManager.getString("token");
        cameUserGuid = preferenceManager.getString("userGuide");
        cameFullName = preferenceManager.getString("registerUserName");

        fullName.setText(cameFullName);

        String cameFrom = preferenceManager.getString("cameFrom");

        // This branch rebuilds the draft that the hashtag click listener saved before switching
        // screens, then recomputes the check flags from it.
        if (cameFrom != null && cameFrom.equals("Hashtags")) {//hashtags modundan geliyor demektir
            String cameGuideHashtagTitles = preferenceManager.getString("selectedHashtagTitles");
            cameHashtagGuides = preferenceManager.getString("selectedHashtagGuides");
            String cameBirthday = preferenceManager.getString("registerUserBirthday");
            String cameGender = preferenceManager.getString("registerUserGender");
            String cameAbout = preferenceManager.getString("registerUserAbout");
            // Restores the dash-separated date kept for the server, which is separate from the
            // displayed birthday label.
            gonderilicekTarih = preferenceManager.getString("registerUserDateWillBeSave");
            // The stored value is the Base64 JPEG written by encodeAndSaveImage.
            if (preferenceManager.getString("registerUserProfileImage") != null) {
                String encodedImageToSave = preferenceManager.getString("registerUserProfileImage");
                imageBitmap = loadUserDetails(encodedImageToSave);
                profileImage.setImageBitmap(imageBitmap);
            }

            // The saved birthday is the label's full text, so it already carries the "Birthday: "
            // prefix when a date was chosen.
            birthday.setText(cameBirthday);

            // With a saved gender, a plain two-item adapter is used with no hint entry. The gender
            // field itself is only assigned later, by the selection listener.
            if (cameGender != null) {
                ilkdefa = false;
                List<String> genderListData = new ArrayList<>();
                genderListData.add("male");
                genderListData.add("female");


                ArrayAdapter<String> dataAdapterGender = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, genderListData);
                dataAdapterGender.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


                spinner1.setAdapter(dataAdapterGender);
                // Indexes 0 and 1 follow the order of genderListData. Any other saved value leaves
                // the spinner's default selection in place.
                if (cameGender.equals("male")) {
                    spinner1.setSelection(0);
                } else if (cameGender.equals("female")) {
                    spinner1.setSelection(1);
                }
            } else {
                // Hint adapter: three items are added, but getCount reports one fewer, so
                // "Gender:" never appears in the dropdown. It can still be selected by position.
                // For example, with 3 items getCount returns 2, and setSelection(2) shows
                // "Gender:" as the closed spinner's text.
                ArrayAdapter<String> dataAdapterGender = new ArrayAdapter<String>(context,
                        android.R.layout.simple_spinner_dropdown_item) {

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View v = super.getView(position, convertView, parent);
                        // Only the hidden hint position reaches this branch. It is drawn as grey
                        // hint text in the custom font, with an empty text value.
                        if (position == getCount()) {
                            // The parent has no laid-out child before the spinner's first layout
                            // pass, so the restyle is skipped then.
                            if ((TextView) parent.getChildAt(0) != null) {
                                Typeface font = getResources().getFont(R.font.century_gothic);
                                ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(getActivity(), R.color.text_comment_color_sniffer));
                                ((TextView) v.findViewById(android.R.id.text1)).setTextSize(18);
                                ((TextView) v.findViewById(android.R.id.text1)).setText("");
                                ((TextView) v.findViewById(android.R.id.text1)).setHint(getItem(getCount()));
                                ((TextView) v.findViewById(android.R.id.text1)).setTypeface(font);
                            }

                        }
                        return v;
                    }

                    @Override
                    public int getCount() {
                        return super.getCount() - 1; // you dont display last item. It is used as hint.
                    }

                };

                dataAdapterGender.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                dataAdapterGender.add("male");
                dataAdapterGender.add("female");
                dataAdapterGender.add("Gender:");


                spinner1.setAdapter(dataAdapterGender);
                // Selects the hint position (the reduced count), so the spinner starts out showing
                // "Gender:".
                spinner1.setSelection(dataAdapterGender.getCount());
            }
            if (cameAbout != null) {
                if (cameAbout.length() > 0) {
                    about.setText(cameAbout);
                    // The TextWatcher is attached further down, so this setText does not set
                    // check[4]. The flags below are computed by hand instead.
                    aboutHint.setTextColor(ContextCompat.getColor(requireActivity(), R.color.todoSniffer2));
                }
            }
            if (cameGuideHashtagTitles != null) {
                if (cameGuideHashtagTitles.length() > 0) {
                    // A filled hashtag list gets the active color and a smaller size to fit the
                    // titles. An empty list keeps the grey 18-size placeholder.
                    hashtags.setTextColor(ContextCompat.getColor(requireActivity(), R.color.todoSniffer2));
                    hashtags.setText("Hashtags: " + cameGuideHashtagTitles);
                    hashtags.setTextSize(13);
                } else {
                    hashtags.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_comment_color_sniffer));
                    hashtags.setText("Hashtags: ");
                    hashtags.setTextSize(18);
                }
            }
            // Flags must be derived here because the restored values were set before any listener
            // that would normally set them existed.
            if (cameGuideHashtagTitles != null && cameGuideHashtagTitles.length() != 0) {
                check[3] = 1;
            }
            // cameBirthday and, below, cameAbout are dereferenced without null checks. This branch
            // relies on both keys having been saved, as the hashtag click listener does.
            if (cameBirthday.length() != 0) {
                check[1] = 1;
            }
            if (cameGender != null) {
                check[2] = 1;
            }
            if (cameAbout.length() != 0) {
                check[4] = 1;
            }
            if (imageBitmap != null) {
                check[0] = 1;
            }
            // A single check after all five flags are known, so the button state matches the
            // restored draft.
            checkAll();
        } else {
            // Fresh start: the same hint adapter is used, and every check flag stays 0 until the
            // user fills the fields.
            ArrayAdapter<String> dataAdapterGender = new ArrayAdapter<String>(context,
                    android.R.layout.simple_spinner_dropdown_item) {

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    if (position == getCount()) {
                        if ((TextView) parent.getChildAt(0) != null) {
                            ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(getActivity(), R.color.text_comment_color_sniffer));
                            ((TextView) v.findViewById(android.R.id.text1)).setTextSize(18);
                            ((TextView) v.findViewById(android.R.id.text1)).setText("");

                            Typeface font = getResources().getFont(R.font.century_gothic);
                            ((TextView) v.findViewById(android.R.id.text1)).setTypeface(font);

                            ((TextView) v.findViewById(android.R.id.text1)).setHint(getItem(getCount()));
                        }

                    }
                    return v;
                }

                @Override
                public int getCount() {
                    return super.getCount() - 1; // you dont display last item. It is used as hint.
                }

            };

            dataAdapterGender.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            dataAdapterGender.add("male");
            dataAdapterGender.add("female");
            dataAdapterGender.add("Gender:");


            spinner1.setAdapter(dataAdapterGender);
            spinner1.setSelection(dataAdapterGender.getCount());
        }

        // The initial hint selection also arrives here. The male/female test below filters it out,
        // so check[2] stays 0 until a real choice is made.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // On selecting a spinner item

                if (arg0.getChildAt(0) != null) {
                    if (ilkdefa) {
                        ((TextView) arg0.getChildAt(0)).setTextColor(ContextCompat.getColor(getActivity(), R.color.todoSniffer));
                        ilkdefa = false;
                    }
                    ((TextView) arg0.getChildAt(0)).setTextSize(18);
                }
                // Reads the label text and compares it with the literal strings that were added to
                // the adapters.
                String item = arg0.getItemAtPosition(position).toString();
                if (item.equals("male") || item.equals("female")) {
                    ((TextView) arg0.getChildAt(0)).setTextColor(ContextCompat.getColor(getActivity(), R.color.todoSniffer2));
                    Typeface font = getResources().getFont(R.font.century_gothic);
                    ((TextView) arg0.getChildAt(0)).setTypeface(font);
                    // This string is what updateOtherInfo sends as the gender and what the hashtag
                    // listener saves to preferences.
                    gender = item;
                    check[2] = 1;
                    checkAll();
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        profileImage.setOnClickListener(view -> {
            // Records this fragment as the origin before the activity opens its image picker.
            preferenceManager.putString("cameFrom", "clickToEnterUserInfoTemporaryFragment");
            ((ClickToEnterUserInfoActivityTemporary) getActivity()).showImagePicDialog();
        });
        continueButton.setOnClickListener(view -> {
            // Does nothing until checkAll has set clickable. The button is then disabled and
            // restyled white while the progress view shows, so repeat taps are ignored until
            // resetContinueButton runs.
            if (clickable) {
                llProgressBar.setVisibility(View.VISIBLE);
                continueButton.setClickable(false);
                continueButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_white_button_sniffer));
                continueButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.todoSniffer));
                ((ClickToEnterUserInfoActivityTemporary) getActivity()).uploadUserImage(imageBitmap);
            }
        });
        birthdayLayout.setOnClickListener(view -> {
            MyDatePickerDialog myDatePickerDialog = new MyDatePickerDialog(context);
            myDatePickerDialog.setTitle("Set Date");
            // The picker opens on today's date from Calendar.getInstance().
            myDatePickerDialog.showDatePicker(
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {

                            System.out.println("dateee " + year + " " + (monthOfYear + 1) + " " + dayOfMonth);

                            // DatePicker months are zero-based, so adding 1 turns January from 0
                            // into 1 for both strings built below.
                            monthOfYear += 1;

                            String date = null;
                            // Only the month is zero-padded, never the day. For 5 March 2001 the
                            // label reads "5/03/2001" while gonderilicekTarih becomes "5-3-2001".
                            if (monthOfYear < 10) {
                                date = dayOfMonth + "/" + "0" + monthOfYear + "/" + year;

                            } else {
                                date = dayOfMonth + "/" + monthOfYear + "/" + year;
                            }

                            System.out.println("devon date" + date);
                            check[1] = 1;
                            checkAll();
                            birthday.setText("Birthday: " + date);
                            // This dash format is the birthday value that updateOtherInfo sends.
                            gonderilicekTarih = dayOfMonth + "-" + monthOfYear + "-" + year;
                        }
                    }, Calendar.getInstance());
        });

        about.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text sets check[4]. Clearing the field back to empty resets it to
                // 0, and checkAll then disables the button again.
                if (s.length() >= 1) {
                    aboutHint.setTextColor(ContextCompat.getColor(getActivity(), R.color.todoSniffer2));
                    check[4] = 1;
                    checkAll();
                } else {
                    aboutHint.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_comment_color_sniffer));
                    check[4] = 0;
                    checkAll();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        hashtagsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the draft under the keys the restore branch in onCreateView reads. The
                // birthday is stored as the whole label text, "Birthday: " prefix included.
                preferenceManager.putString("registerUserBirthday", birthday.getText().toString());
                preferenceManager.putString("registerUserDateWillBeSave", gonderilicekTarih);
                // gender is null if nothing was chosen yet. On return, the restore branch then
                // falls back to the hint adapter and leaves check[2] at 0.
                preferenceManager.putString("registerUserGender", gender);
                preferenceManager.putString("registerUserAbout", about.getText().toString());
                if (imageBitmap != null && itIsChanged)
                    encodeAndSaveImage(imageBitmap);
                // Cleared so that coming back without picking a new photo skips re-encoding the
                // same bitmap.
                itIsChanged = false;
                preferenceManager.putString("cameFrom", "clickToEnterUserInfoTemporaryFragment");
                ((ClickToEnterUserInfoActivityTemporary) getActivity()).hashtagsFragment();
            }
        });
        return view;
    }

    /**
     * Creates the Retrofit service, preferences and helper, then binds the widgets. It needs both
     * view and an attached activity, because getActivity() must be non-null.
     */
    private void init() {
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        // Built from the application context, which outlives the hosting activity.
        preferenceManager = new PreferenceManager(getActivity().getApplicationContext());
        helper = new Helper();

        fullName = view.findViewById(R.id.name_UserInformation);
        birthday = view.findViewById(R.id.birthday_userInformationFragment);
        aboutHint = view.findViewById(R.id.aboutHint_userInformationFragment);
        hashtags = view.findViewById(R.id.hashtags_userInformationFragment);
        hashtagsLayout = view.findViewById(R.id.hashtagsLayout_userInformationFragment);
        birthdayLayout = view.findViewById(R.id.birthdayLayout_userInformationFragment);
        about = view.findViewById(R.id.about_userInformationFragment);
        continueButton = view.findViewById(R.id.continue_userInformationFragment);
        profileImage = view.findViewById(R.id.profileImage_userInformationFragment);

        llProgressBar = view.findViewById(R.id.llProgressBar);
        spinner1 = view.findViewById(R.id.spinner_userInformationFragment);


    }

    /**
     * hepsiTamam is true only when every one of the five flags is 1, and the loop stops at the
     * first 0. For example, {1,1,1,1,0} gives false. If the button had been enabled (oneTime
     * false), it is restyled white and oneTime flips back to true.
     */
    private void checkAll() {
        boolean hepsiTamam = true;
        for (int value : check) {
            if (value == 0) {
                hepsiTamam = false;
                break;
            }
        }
        if (hepsiTamam) {
            if (oneTime) {
                clickable = true;
                continueButton.setClickable(true);
                continueButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                continueButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_blue_button_sniffer));
                System.out.println("marek kkkkkkkkkkkkkkkkkkkkkkkkkk222222222");
                oneTime = !oneTime;
            }
        } else {
            if (!oneTime) {
                clickable = false;
                continueButton.setClickable(false);
                continueButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.todoSniffer));
                continueButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_white_button_sniffer));
                System.out.println("marek kkkkkkkkkkkkkkkkkkkkkkkkkk");
                oneTime = !oneTime;
            }
        }
        // Runs whether or not a transition happened, so clickable and the button's clickability
        // always match the current flags.
        clickable = hepsiTamam;
        continueButton.setClickable(hepsiTamam);
    }

    /**
     * Accepts a newly picked photo, marks it for re-encoding before the next hashtag trip, and
     * sets the photo flag.
     */
    public void showInfo2(Bitmap bitmap) {
        itIsChanged = true;
        imageBitmap = bitmap;
        profileImage.setImageBitmap(bitmap);
        check[0] = 1;
        checkAll();
    }

    /**
     * Updates the label and the birthday flag only. gonderilicekTarih is left as it was.
     */
    public void showInfo3(String date) {
        check[1] = 1;
        checkAll();
        birthday.setText("Birthday: " + date);
    }

    /**
     * Marks the image as changed without replacing imageBitmap, so the next hashtag click
     * re-encodes whatever bitmap is current.
     */
    public void showInfo4() {
        itIsChanged = true;
    }

    /**
     * Builds the update request from this fragment's fields and the registration values stored in
     * preferences. The image string comes from the caller and goes into the request unchanged.
     */
    public void updateOtherInfo(String image) {

        final String user_guide = cameUserGuid;
        String fcmToken = preferenceManager.getString("registerUserFcmToken");
        final String birthday = this.gonderilicekTarih;
        System.out.println("hash dogum tarighi " + birthday);

        final String gender = this.gender;
        final String about = this.about.getText().toString();
        final String hashtag = this.cameHashtagGuides;
        final String AppVersion = "Android";

        // The name sent is the stored registration name passed through Helper.capitalizeWord, not
        // the text currently shown in fullName.
        final String userFullName = Helper.capitalizeWord(cameFullName);
        String phoneNumber = preferenceManager.getString("registerUserPhoneNumber");
        String google = preferenceManager.getString("registerUserGoogleAccountEmail");
        String code = preferenceManager.getString("registerUserPhoneCode");

        // Arguments are positional, so their order must match the UpdateUserResponse constructor
        // exactly.
        UpdateUserResponse updateUserResponse = new UpdateUserResponse(user_guide, userFullName, fcmToken, birthday, gender, about, hashtag, image, "", "", "", google, code, phoneNumber, AppVersion);

        Log.i("devon updatePet sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(updateUserResponse));

        Log.i("devon updateUser isCalled ", "");
        // The call is asynchronous. On Android, Retrofit delivers callbacks on the main thread,
        // which is why they can update views directly.
        apiService.updateUser(updateUserResponse).enqueue(new Callback<UpdateUserModel>() {
            @Override
            public void onResponse(Call<UpdateUserModel> call, Response<UpdateUserModel> response) {
                // The validity check runs on response.toString(). Either branch only changes how
                // the body is logged.
                if (helper.isJSONValid(response.toString())) {
                    Log.i("devon updateUser received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else
                    Log.i("devon updateUser received response", "" + response.body());
                // Non-2xx status codes count as failure here even though the call completed, and
                // they take the else branch.
                if (response.isSuccessful()) {
                    llProgressBar.setVisibility(View.INVISIBLE);

                    System.out.println("devon:  update user name " + response.body().getFullname());
                    System.out.println("devon:  update user name " + response.body().getBirthday());
                    System.out.println("devon:  update user name " + response.body().getGender());
                    System.out.println("devon:  update user name " + response.body().getAbout());
                    System.out.println("devon: update haaaaaaaaaaaaaaaassssssasassasa " + response.body().getHastags());
                    System.out.println("devon: burada user guide " + user_guide);


                    // Clears the draft before leaving, so the next opening takes the fresh-start
                    // branch instead of restoring stale values.
                    clearSharedPreferencesValues();
                    ((ClickToEnterUserInfoActivityTemporary) getActivity()).goToMainActivity();

                } else {
                    Log.i("devon clickToEnterUserInfoTemporaryFragment/updateUser: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(updateUserResponse) + "\nreceived response: " + response);
                    // The remote log is written only when the KEY_INSTRUCTIONS_SAVE_LOG preference
                    // equals 1.
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(updateUserResponse) + "\nresponse: " + response, "clickToEnterUserInfoTemporaryFragment/updateUser/onResponse");
                    // Re-enables the continue button so the user can retry after a server error.
                    resetContinueButton();
                }
            }

            @Override
            public void onFailure(Call<UpdateUserModel> call, Throwable t) {
                Log.i("devon clickToEnterUserInfoTemporaryFragment/updateUser/onFailure: ", "Error: " + t);
                // IOException failures, such as no connection or a timeout, are left out of the
                // remote log.
                if (!(t instanceof IOException) && preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                    FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "clickToEnterUserInfoTemporaryFragment/updateUser/onFailure");
                resetContinueButton();
            }
        });
    }

    /**
     * Reverses encodeAndSaveImage. decodeByteArray returns null for bytes that are not an image,
     * and in that case check[0] stays 0 in the restore branch.
     */
    private Bitmap loadUserDetails(String encodedImage) {
        byte[] b1;
        b1 = Base64.decode(encodedImage, Base64.DEFAULT);

        Bitmap bitmap = BitmapFactory.decodeByteArray(b1, 0, b1.length);
        System.out.println("deneme2 " + bitmap);

        return bitmap;
    }

    /**
     * Restores the enabled look without touching clickable, which is still true from the checkAll
     * call that allowed the submit.
     */
    private void resetContinueButton() {
        llProgressBar.setVisibility(View.INVISIBLE);
        continueButton.setClickable(true);
        continueButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        continueButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_blue_button_sniffer));
    }

    /**
     * Every draft key is overwritten with null. Setting cameFrom to null makes the next
     * onCreateView take the fresh-start branch.
     */
    private void clearSharedPreferencesValues() {
        preferenceManager.putString("cameFrom", null);
        preferenceManager.putString("registerUserProfileImage", null);
        preferenceManager.putString("registerUserBirthday", null);
        preferenceManager.putString("registerUserDateWillBeSave", null);
        preferenceManager.putString("registerUserGender", null);
        preferenceManager.putString("registerUserAbout", null);
        preferenceManager.putString("selectedHashtagGuides", null);
        preferenceManager.putString("selectedHashtagTitles", null);

        preferenceManager.putStringArray("selectedHashtagGuidesArray", null);
        preferenceManager.putStringArray("selectedHashtagTitlesArray", null);
    }

    /**
     * Compresses to JPEG at quality 100 and stores it as Base64 under the key that loadUserDetails
     * decodes when the draft is restored.
     */
    private void encodeAndSaveImage(Bitmap bitmap) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] b = bytes.toByteArray();
        String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);

        preferenceManager.putString("registerUserProfileImage", encodedImage);
    }
}
