/*
 * Lets a new user pick one of four pet types (Bird, Cat, Dog, Exotic) during registration,
 * highlights the chosen tile, and enables Continue once a type is chosen. The choice lives in the
 * type field and is written to preferences under NEW_KEY_REGISTER_PET_TYPE both on Continue and on
 * back. Reopening the screen restores it through the same bird/cat/dog/exotic methods that tile
 * taps call. Tapping a tile also clears the stored breed, while restoring does not. Continue opens
 * the breed screen and back opens the pet name screen.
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

public class NewRegisterPetTypeActivity extends AppCompatActivity {

    ImageView backImageView;
    Button continueButton;

    FrameLayout birdFrameLayout, catFrameLayout, dogFrameLayout, exoticFrameLayout;
    TextView birdTextView, catTextView, dogTextView, exoticTextView;

    PreferenceManager preferenceManager;

    /**
     * Gate for the Continue button; each of the four selection methods sets it true through
     * activeContinueButton, so it stays false until a type is picked or restored.
     */
    boolean continueButtonIsActive = false;

    /**
     * Selected type as the exact string stored in preferences; null until a tile is chosen or
     * restored, and onBackPressed saves it as null in that case.
     */
    String type = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_register_pet_type_activity);
        // setDefaultNightMode applies app-wide, so this forces light mode for every screen, not
        // just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        preferenceManager = new PreferenceManager(getApplicationContext());

        backImageView                   = findViewById(R.id.backIcon_NewRegisterPetTypeActivity);
        birdFrameLayout                 = findViewById(R.id.birdFrameLayout_NewRegisterPetTypeActivity);
        catFrameLayout                  = findViewById(R.id.catFrameLayout_NewRegisterPetTypeActivity);
        dogFrameLayout                  = findViewById(R.id.dogFrameLayout_NewRegisterPetTypeActivity);
        exoticFrameLayout               = findViewById(R.id.exoticFrameLayout_NewRegisterPetTypeActivity);
        birdTextView                    = findViewById(R.id.birdTextView_NewRegisterPetTypeActivity);
        catTextView                     = findViewById(R.id.catTextView_NewRegisterPetTypeActivity);
        dogTextView                     = findViewById(R.id.dogTextView_NewRegisterPetTypeActivity);
        exoticTextView                  = findViewById(R.id.exoticTextView_NewRegisterPetTypeActivity);
        continueButton                  = findViewById(R.id.continueButton_NewRegisterPetTypeActivity);


        //STEP0: for back
        String register_pet_type_back = preferenceManager.getString("NEW_KEY_REGISTER_PET_TYPE");
        // Null or empty means no type was saved yet, so every tile keeps its layout look and
        // Continue stays inactive.
        if (register_pet_type_back != null && register_pet_type_back.length() > 0){
            // Restores the earlier choice without calling clearBreed, so a breed stored for that
            // type survives a round trip back to this screen; an unknown string falls to default
            // and selects nothing.
            switch (register_pet_type_back){
                case "Bird":
                    bird();
                    break;
                case "Cat":
                    cat();
                    break;
                case "Dog":
                    dog();
                    break;
                case "Exotic":
                    exotic();
                    break;
                default:
                    break;
            }
        }

        backImageView.setOnClickListener(view -> {
            onBackPressed();
        });

        birdFrameLayout.setOnClickListener(view -> {
            // Any tile tap, even on the type already selected, wipes the stored breed title and
            // GUID before selecting, so the breed screen never receives a breed left over from an
            // earlier choice.
            clearBreed();
            bird();
        });

        catFrameLayout.setOnClickListener(view -> {
            clearBreed();
            cat();
        });

        dogFrameLayout.setOnClickListener(view -> {
            clearBreed();
            dog();
        });

        exoticFrameLayout.setOnClickListener(view -> {
            clearBreed();
            exotic();
        });


        continueButton.setOnClickListener(view -> {
            if (continueButtonIsActive){
                // The type is saved before leaving so that a later return to this screen restores
                // it.
                preferenceManager.putString("NEW_KEY_REGISTER_PET_TYPE", type);
                // Logging runs only when the stored flag equals exactly 1; the user is identified
                // by the Google account email and the phone number joined with no separator.
                if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                    FetchData.saveLog("New user",
                            preferenceManager.getString("registerUserGoogleAccountEmail")+
                                    preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"),"step8: NewRegisterPetTypeActivity/continueButton clicked", "");
                }

                // Starts the breed screen without finishing this one.
                Intent intent = new Intent(NewRegisterPetTypeActivity.this, NewRegisterPetBreedActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            } else {
                // Reached only when no type has been selected or restored.
                Toast.makeText(this, R.string.register_enter_pet_type_toast, Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Each selection method paints its own tile with the highlighted background and white text and
     * the other three with the white background and newRegisterColor1 text, so exactly one tile
     * looks selected; it then enables Continue and sets type.
     */
    void bird(){
        activeContinueButton(true);
        birdFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_mor_background));
        catFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        dogFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        exoticFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));

        birdTextView.setTextColor(getColor(R.color.white));
        catTextView.setTextColor(getColor(R.color.newRegisterColor1));
        dogTextView.setTextColor(getColor(R.color.newRegisterColor1));
        exoticTextView.setTextColor(getColor(R.color.newRegisterColor1));

        type = "Bird";
    }

    void cat(){
        activeContinueButton(true);
        birdFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        catFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_mor_background));
        dogFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        exoticFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));

        birdTextView.setTextColor(getColor(R.color.newRegisterColor1));
        catTextView.setTextColor(getColor(R.color.white));
        dogTextView.setTextColor(getColor(R.color.newRegisterColor1));
        exoticTextView.setTextColor(getColor(R.color.newRegisterColor1));

        type = "Cat";
    }

    void dog(){
        activeContinueButton(true);
        birdFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        catFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        dogFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_mor_background));
        exoticFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));

        birdTextView.setTextColor(getColor(R.color.newRegisterColor1));
        catTextView.setTextColor(getColor(R.color.newRegisterColor1));
        dogTextView.setTextColor(getColor(R.color.white));
        exoticTextView.setTextColor(getColor(R.color.newRegisterColor1));

        type = "Dog";
    }

    void exotic(){
        activeContinueButton(true);
        birdFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        catFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        dogFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        exoticFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_mor_background));

        birdTextView.setTextColor(getColor(R.color.newRegisterColor1));
        catTextView.setTextColor(getColor(R.color.newRegisterColor1));
        dogTextView.setTextColor(getColor(R.color.newRegisterColor1));
        exoticTextView.setTextColor(getColor(R.color.white));

        type = "Exotic";
    }

    /**
     * Stores null under both breed keys; called only from tile taps, never from the restore path.
     */
    void clearBreed(){
        preferenceManager.putString("NEW_KEY_REGISTER_PET_BREED_TITLE", null);
        preferenceManager.putString("NEW_KEY_REGISTER_PET_BREED_GUID", null);
    }

    void activeContinueButton(boolean value){
        continueButtonIsActive = value;
        if (value){
            continueButton.setBackground(getDrawable(R.drawable.new_register_small_gradient_continue_button_background));
            continueButton.setTextColor(getColor(R.color.white));
        }else{
            continueButton.setBackground(getDrawable(R.drawable.new_register_small_white_continue_button_background));
            continueButton.setTextColor(getColor(R.color.todoSniffer));
        }
    }

    @Override
    public void onBackPressed() {
        // Saves the current type, possibly null, then starts the pet name screen as a new activity
        // instead of calling super, so back does not simply finish this screen.
        preferenceManager.putString("NEW_KEY_REGISTER_PET_TYPE", type);
        Intent intent = new Intent(NewRegisterPetTypeActivity.this, NewRegisterPetNameActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

}
