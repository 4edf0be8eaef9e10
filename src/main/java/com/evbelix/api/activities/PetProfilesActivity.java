/*
 * Lets the user choose the active pet from the pet list held by MyApplication, tell the server
 * about the choice, and go on to add or delete pets. Tapping a row records that pet's guide and
 * name, highlights the row and sets selected. The confirm button then calls changeActivePet, which
 * sends the user guide and pet guide through Retrofit. On an HTTP success it stores the new active
 * pet guide in preferences, clears the cached current-pet fields and opens MainActivity. The plus
 * button clears the same fields before opening pet registration, and verificationId is carried
 * across saved instance state.
 */
package com.evbelix.api.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.adapters.PetProfilesAdapter;
import com.evbelix.api.models.PetProfilesModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.responses.ChangeActivePetResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PetProfilesActivity extends AppCompatActivity {

    ProgressBar progressBar;
    ImageView trash;
    Button confic54;
    private static final String KEY_VERIFICATION_ID = "key_verification_id";
    private String verificationId;
    private PreferenceManager preferenceManager;
    PetProfilesAdapter items;
    ListView list;
    ApiService apiService;
    String petGuide, user_guide1, petName;
    /**
     * Starts false and becomes true on the first row tap; it is never reset, so confirm refuses
     * only until some pet has been tapped.
     */
    boolean selected = false;
    ImageView arti;
    /**
     * Read once from the "isPlatinum" preference in onCreate; only platinum users may add a pet
     * from this screen.
     */
    boolean almis;
    /**
     * Set false when a change request starts and back to true in both Retrofit callbacks.
     */
    boolean basabilir = true;
    private Helper helper;
    /**
     * Backs the adapter; if the application holds no pet list, it stays empty and no adapter is
     * attached.
     */
    private ArrayList<PetProfilesModel> petProfilesModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_profiles);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        //make the app always use light mode.
        preferenceManager = new PreferenceManager(getApplicationContext());
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        helper = new Helper();
        progressBar = findViewById(R.id.progressBar4);
        trash = findViewById(R.id.ewewew);
        confic54 = findViewById(R.id.confic54);
        list = findViewById(R.id.listViewpetProfiles);
        list.setVisibility(View.VISIBLE);
        arti = findViewById(R.id.arti);
        almis = preferenceManager.getBoolean("isPlatinum");
        user_guide1 = preferenceManager.getString("userGuide");

        // The pets are not fetched here; they must already be stored on the application object,
        // otherwise the list shows no rows.
        if (((MyApplication) this.getApplication()).getPetProfiles() != null) {
            petProfilesModels = ((MyApplication) this.getApplication()).getPetProfiles();
            items = new PetProfilesAdapter(this, petProfilesModels);
            list.setAdapter(items);
        }

        confic54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the guide and name captured by the most recent row tap; the progress bar
                // stays visible until the response arrives.
                if (selected) {
                    progressBar.setVisibility(View.VISIBLE);
                    changeActivePet(user_guide1, petGuide, petName);
                    basabilir = false;
                } else {
                    Toast.makeText(PetProfilesActivity.this, R.string.please_select_a_pet_first_toast, Toast.LENGTH_SHORT).show();
                }
            }
        });

        trash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PetProfilesActivity.this, DeletePetActivity.class);
                startActivity(intent);
            }
        });

        arti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (almis) {
                    // Even platinum users are capped: with 2 pets loaded, 2 >= 2 shows the limit
                    // toast, while with 1 pet the registration flow opens.
                    if (petProfilesModels.size() >= 2) {
                        Toast.makeText(PetProfilesActivity.this, R.string.you_can_have_up_to_2_pets_toast, Toast.LENGTH_SHORT).show();
                    } else {

                        Intent intent = new Intent(PetProfilesActivity.this, NewRegisterPetNameActivity.class);
                        // The add flag, the return marker and the nulled draft fields let the
                        // registration screens start from an empty pet instead of the current one.
                        preferenceManager.putBoolean("addNewPet", true);
                        preferenceManager.putString("cameFrom", "PetProfilesActivity");
                        preferenceManager.putStringArray("selectedHashtagTitlesArray", null);
                        preferenceManager.putStringArray("selectedHashtagGuidesArray", null);
                        preferenceManager.putStringArray("selectedHashtagIconsArray", null);
                        preferenceManager.putString("currentPetName", null);
                        preferenceManager.putString("currentPetAbout", null);
                        preferenceManager.putString("currentPetGender", null);
                        preferenceManager.putString("currentPetBirthday", null);
                        preferenceManager.putString("currentPetHashtagGuides", null);
                        preferenceManager.putString("currentPetType", null);
                        preferenceManager.putString("currentPetBreed", null);
                        preferenceManager.putString("currentPetBreeGuid", null);
                        preferenceManager.putString("currentPetProfileImage", null);
                        preferenceManager.putString("currentPetFirstImage", null);
                        preferenceManager.putString("currentPetSecondImage", null);
                        preferenceManager.putString("currentPetThirdImage", null);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(PetProfilesActivity.this, R.string.buy_platinum_packet_to_add_multiple_pets_toast, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The field was initialised true and nothing changes it before this point, so the row
        // listener is always attached here.
        if (basabilir) {
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> av, View v, int pos, long row) {

                    selected = true;

                    // The guide is read through the adapter and the name from the backing list,
                    // both at the tapped position.
                    petGuide = items.getItem(pos).getPetGuide();
                    petName = petProfilesModels.get(pos).getPetName();

                    // Only the tapped row is marked: tapping position 1 of 3 sets rows 0 and 2
                    // false and row 1 true.
                    for (int a = 0; a < items.getCount(); a++) {
                        if (a == pos) {
                            items.getItem(a).setLinearLayout(true);
                        } else {
                            items.getItem(a).setLinearLayout(false);
                        }
                    }
                    // Setting the same adapter again makes the ListView redraw every row with its
                    // new highlight state.
                    list.setAdapter(items);

                }
            });
        }

        // Restores verificationId from the bundle when the activity is recreated after being
        // killed.
        if (verificationId == null && savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    void changeActivePet(String user_guid, String active_pet_guid, String petName) {

        // The request body pairs the user guide with the chosen pet guide; it is serialised here
        // only to be logged.
        ChangeActivePetResponse response = new ChangeActivePetResponse(user_guid, active_pet_guid);

        String utilizableRespons = new GsonBuilder().setPrettyPrinting().create().toJson(response);
        Log.i("robin changeActivePet sent body ", utilizableRespons);

        Log.i("robin changeActivePet isCalled ", "");
        Call<Boolean> call = apiService.changeActivePet(response);
        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response1) {
                // This check only chooses how the response is logged and has no effect on what
                // happens next.
                if (helper.isJSONValid(response1.toString())) {
                    Log.i("robin changeActivePet received response", new GsonBuilder().setPrettyPrinting().create().toJson(response1.body()));
                } else {
                    Log.i("robin changeActivePet received response", "" + response1.body());

                }
                // Success is judged by the HTTP status alone; the Boolean in the body is only
                // logged.
                if (response1.isSuccessful()) {
                    progressBar.setVisibility(View.INVISIBLE);
                    preferenceManager.putString("cameFrom", "PetProfilesActivity");
                    // Records the newly active pet and nulls every cached detail of the previous
                    // pet before MainActivity opens.
                    preferenceManager.putString("currentActivePetGuide", active_pet_guid);
                    preferenceManager.putString("currentPetName", null);
                    preferenceManager.putString("currentPetAbout", null);
                    preferenceManager.putString("currentPetGender", null);
                    preferenceManager.putString("currentPetBirthday", null);
                    preferenceManager.putString("currentPetHashtagGuides", null);
                    preferenceManager.putString("currentPetType", null);
                    preferenceManager.putString("currentPetBreed", null);
                    preferenceManager.putString("currentPetBreeGuid", null);
                    preferenceManager.putString("currentPetProfileImage", null);
                    preferenceManager.putString("currentPetFirstImage", null);
                    preferenceManager.putString("currentPetSecondImage", null);
                    preferenceManager.putString("currentPetThirdImage", null);
                    Intent intent = new Intent(PetProfilesActivity.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    // On a non-2xx status the progress bar is left visible and the user stays on
                    // this screen.
                    Log.i("robin PetProfilesActivity/changeActivePet: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(response) + "\nreceived response: " + response1);
                    // The failure is sent to the remote log only when the
                    // KEY_INSTRUCTIONS_SAVE_LOG preference equals 1.
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(response) + "\nresponse: " + response1, "PetProfilesActivity/changeActivePet/onResponse");
                    }
                }
                // Runs after both branches, so another change request may start whether the call
                // succeeded or failed.
                basabilir = true;
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // Transport failures, such as no network or a timeout, end up here rather than in
                // onResponse.
                Toast.makeText(getApplicationContext(), "Error " + t.toString(), Toast.LENGTH_SHORT).show();
                System.out.println("robin " + t.toString());
                basabilir = true;
                Log.i("robin PetProfilesActivity/changeActivePet/onFailure: ", "Error: " + t);
                // IOExceptions, which Retrofit raises for network problems, are only shown and
                // logged locally. Other throwables go to the remote log when the preference flag
                // is 1.
                if (!(t instanceof IOException) && preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                    FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "PetProfilesActivity/changeActivePet/onFailure");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores verificationId under KEY_VERIFICATION_ID so that onRestoreInstanceState and the
        // check in onCreate can read it back.
        outState.putString(KEY_VERIFICATION_ID, verificationId);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Yields null if the key was never saved, which leaves verificationId as it was before
        // saving.
        verificationId = savedInstanceState.getString(KEY_VERIFICATION_ID);
    }

}
