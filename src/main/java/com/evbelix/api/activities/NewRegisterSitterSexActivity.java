/*
 * A step in the sitter registration flow where the user picks one of four sex options. The choice
 * lives in the sex field, is restored from PreferenceManager under "NEW_KEY_REGISTER_SITTER_SEX"
 * in onCreate, and is written back on continue and on back. Each of the four selection methods
 * repaints all four options so that one is highlighted, then sets sex to a fixed label. Continue
 * saves the choice, optionally logs the step, and moves forward to NewRegisterSitterImageActivity.
 * Skip moves forward without saving, and back saves and returns to
 * NewRegisterSitterBirthdayActivity.
 */
package com.evbelix.api.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.evbelix.api.R;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.utilities.PreferenceManager;

public class NewRegisterSitterSexActivity extends AppCompatActivity {
    PreferenceManager preferenceManager;
    ImageView backImageView;
    FrameLayout maleFrameLayout, femaleFrameLayout, otherFrameLayout, preferNotFrameLayout;
    TextView maleTextView, femaleTextView, otherTextView, preferNotTextView;
    Button skip, continueButton;
    /**
     * Holds the chosen label; the four labels set by the selection methods must match the switch
     * cases in onCreate, or a saved value cannot be restored.
     */
    String sex;
    /**
     * Gates the continue click: when true the choice is saved and the flow advances, otherwise
     * only a toast is shown.
     */
    boolean continueButtonIsActive =false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_register_sitter_sex_activity);
        // setDefaultNightMode is process-wide, so this forces the light theme for every activity,
        // not only this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        preferenceManager = new PreferenceManager(getApplicationContext());

        backImageView=findViewById(R.id.backIcon_NewRegisterSitterSexActivity);
        maleFrameLayout=findViewById(R.id.maleFrameLayout_NewRegisterSitterSexActivity);
        femaleFrameLayout=findViewById(R.id.femaleFrameLayout_NewRegisterSitterSexActivity);
        otherFrameLayout=findViewById(R.id.otherFrameLayout_NewRegisterSitterSexActivity);
        preferNotFrameLayout=findViewById(R.id.preferNotFrameLayout_NewRegisterSitterSexActivity);
        maleTextView=findViewById(R.id.maleTextView_NewRegisterSitterSexActivity);
        femaleTextView=findViewById(R.id.femaleTextView_NewRegisterSitterSexActivity);
        otherTextView=findViewById(R.id.otherTextView_NewRegisterSitterSexActivity);
        preferNotTextView=findViewById(R.id.preferNotTextView_NewRegisterSitterSexActivity);
        skip=findViewById(R.id.skipButton_NewRegisterSitterSexActivity);
        continueButton=findViewById(R.id.continueButton_NewRegisterSitterSexActivity);

        // The button is made active before any option is chosen, so continue advances even when
        // nothing is selected.
        activeContinueButton(true);
        // Starts empty so that with no saved value, or an unknown one, a back press or continue
        // stores an empty label.
        sex="";
        String savedSex=preferenceManager.getString("NEW_KEY_REGISTER_SITTER_SEX");
        // A null or empty saved value skips restoring; a value other than the four labels matches
        // no case and leaves every option unhighlighted.
        if(savedSex!=null && savedSex.length()>0){
            switch (savedSex)
            {
                case "Male":
                    // Restoring goes through the same methods the clicks use, so the highlight and
                    // sex always agree; a saved "Female" paints the female frame and sets sex to
                    // "Female".
                    male();
                    break;

                case "Female":
                    female();
                    break;

                case "Other":
                    other();
                    break;

                case "Prefer not to say":
                    preferNot();
                    break;
            }
        }

        // The back icon reuses onBackPressed, so both routes save the choice and open the birthday
        // screen.
        backImageView.setOnClickListener(v -> onBackPressed());

        maleFrameLayout.setOnClickListener(v -> male());

        femaleFrameLayout.setOnClickListener(v -> female());

        otherFrameLayout.setOnClickListener(v -> other());

        preferNotFrameLayout.setOnClickListener(v -> preferNot());

        continueButton.setOnClickListener(v -> {
            if(continueButtonIsActive)
            {
                // Saved before leaving so that coming back to this screen restores the highlight
                // through the switch in onCreate.
                preferenceManager.putString("NEW_KEY_REGISTER_SITTER_SEX", sex);
                // Logs only when the stored int is exactly 1; the user identifier is the Google
                // email and the phone number joined with no separator.
                if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                    FetchData.saveLog("New user",
                            preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"),
                            "step5: NewRegisterSitterSexActivity/continueButton clicked", "");
                }
                // This activity is not finished, so it stays in the back stack behind the image
                // screen.
                startActivity(new Intent(NewRegisterSitterSexActivity.this,NewRegisterSitterImageActivity.class));
                overridePendingTransition(R.anim.enter,R.anim.exit);
            }
            else
            {
                // Reached only while continueButtonIsActive is false.
                Toast.makeText(NewRegisterSitterSexActivity.this, R.string.register_enter_sitter_gender_toast, Toast.LENGTH_SHORT).show();
            }
        });

        // Skip does not write sex, so whatever value was stored earlier under the key stays as it
        // was.
        skip.setOnClickListener(v -> {
            startActivity(new Intent(NewRegisterSitterSexActivity.this,NewRegisterSitterImageActivity.class));
            overridePendingTransition(R.anim.enter,R.anim.exit);
        });
    }//end onCreate

    /**
     * Each selection method follows the same pattern: activate continue, give the chosen frame the
     * "mor" background and white text, reset the other three to the white background with
     * newRegisterColor1 text, then record the label.
     */
    void male(){

        activeContinueButton(true);

        maleFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_mor_background));
        femaleFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        otherFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        preferNotFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));

        maleTextView.setTextColor(getColor(R.color.white));
        femaleTextView.setTextColor(getColor(R.color.newRegisterColor1));
        otherTextView.setTextColor(getColor(R.color.newRegisterColor1));
        preferNotTextView.setTextColor(getColor(R.color.newRegisterColor1));

        sex="Male";
    }

    void female(){
        activeContinueButton(true);

        maleFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        femaleFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_mor_background));
        otherFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        preferNotFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));

        maleTextView.setTextColor(getColor(R.color.newRegisterColor1));
        femaleTextView.setTextColor(getColor(R.color.white));
        otherTextView.setTextColor(getColor(R.color.newRegisterColor1));
        preferNotTextView.setTextColor(getColor(R.color.newRegisterColor1));

        sex="Female";
    }

    void other(){
        activeContinueButton(true);

        maleFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        femaleFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        otherFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_mor_background));
        preferNotFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));

        maleTextView.setTextColor(getColor(R.color.newRegisterColor1));
        femaleTextView.setTextColor(getColor(R.color.newRegisterColor1));
        otherTextView.setTextColor(getColor(R.color.white) );
        preferNotTextView.setTextColor(getColor(R.color.newRegisterColor1));

        sex="Other";
    }

    void preferNot(){
        activeContinueButton(true);

        maleFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        femaleFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        otherFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        preferNotFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_mor_background));

        maleTextView.setTextColor(getColor(R.color.newRegisterColor1));
        femaleTextView.setTextColor(getColor(R.color.newRegisterColor1));
        otherTextView.setTextColor(getColor(R.color.newRegisterColor1));
        preferNotTextView.setTextColor(getColor(R.color.white));

        sex="Prefer not to say";
    }

    void activeContinueButton(boolean bool)
    {
        continueButtonIsActive=bool;
        if(bool)
        {
            continueButton.setBackground(getDrawable(R.drawable.new_register_small_gradient_continue_button_background));
            continueButton.setTextColor(getColor(R.color.white));
        }
        else
        {
            continueButton.setBackground(getDrawable(R.drawable.new_register_small_white_continue_button_background));
            continueButton.setTextColor(getColor(R.color.todoSniffer));
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called; instead the choice is saved and the birthday screen is started with
        // the reverse animation, leaving this activity in the stack.
        preferenceManager.putString("NEW_KEY_REGISTER_SITTER_SEX", sex);
        startActivity(new Intent(NewRegisterSitterSexActivity.this, NewRegisterSitterBirthdayActivity.class));
        overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left);
    }
}//end NewRegisterSitterSexActivity
