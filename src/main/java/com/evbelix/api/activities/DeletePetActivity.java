/*
 * Copies the application's pet list into a local list for a single-choice ListView. The delete
 * button needs three things before it acts: no request in flight, a row chosen, and more than one
 * pet. The confirmation dialog's positive button calls deletePet. Its callback then does one of
 * two things. On success it removes the pet from both lists, rewrites the active-pet preferences
 * and restarts MainActivity. Otherwise it reports the error and the screen stays. isDeleting is
 * shared by the delete button, both callbacks and the back key, and the callbacks clear it before
 * handling the result.
 */
package com.evbelix.api.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.adapters.PetProfilesAdapter;
import com.evbelix.api.models.DeletePetModel;
import com.evbelix.api.models.PetProfilesModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.responses.DeletePetResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Opened from the trash icon of PetProfilesActivity. Lists the user's pets the same way, lets the
 * user pick one and, after a confirmation, deletes it with /mobile/deletePet. The user must keep at
 * least one pet. After a deletion MainActivity is opened with the full start-up, which loads the
 * user info and the pet list again.
 */
public class DeletePetActivity extends AppCompatActivity {

    ProgressBar progressBar;
    Button deleteButton;
    ListView list;
    PetProfilesAdapter items;
    private PreferenceManager preferenceManager;
    private ApiService apiService;
    private Helper helper;
    /**
     * Set together by a row tap and read by the dialog and by deletePet; they keep the values of
     * the last row tapped.
     */
    String petGuide, petName;
    /**
     * Only ever set to true. After a failed request it stays true, and petGuide still names a pet
     * in the list, so the user can retry.
     */
    boolean selected = false;
    /**
     * True while the delete request runs, so a second tap cannot send it twice.
     */
    boolean isDeleting = false;
    /**
     * The local copy. The size check and the fallback active pet both read it. It stays empty when
     * the application holds no list, and then every tap on delete ends in the select-a-pet toast.
     */
    private ArrayList<PetProfilesModel> petProfilesModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_pet);
        //make the app always use light mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        preferenceManager = new PreferenceManager(getApplicationContext());
        // A service instance for this screen; its calls deliver their callbacks on the main
        // thread, where the views are touched.
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        helper = new Helper();
        progressBar = findViewById(R.id.progressBar45);
        deleteButton = findViewById(R.id.confic5);
        list = findViewById(R.id.listViewpetProfiles5);
        list.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);

        // The same list PetProfilesActivity shows. Without it no adapter is set and no row can be
        // picked.
        if (((MyApplication) this.getApplication()).getPetProfiles() != null) {
            // Rows are copied so the highlight set here does not change the pet profiles screen,
            // which shares the application's list; a row chosen there is not a choice made here.
            for (PetProfilesModel model : ((MyApplication) this.getApplication()).getPetProfiles()) {
                // Each copy carries the same guid, image path, name and breed as the shared row,
                // with false in its last field.
                petProfilesModels.add(new PetProfilesModel(model.getPetGuide(), model.getPetImagePath(), model.getPetName(), model.getPetBreed(), false));
            }
            items = new PetProfilesAdapter(this, petProfilesModels);
            list.setAdapter(items);
        }

        list.setOnItemClickListener((av, v, pos, row) -> {
            selected = true;
            // Row positions match petProfilesModels because the adapter was built on that list.
            petGuide = items.getItem(pos).getPetGuide();
            petName = items.getItem(pos).getPetName();

            // Exactly the tapped row is flagged; resetting the adapter redraws the highlight.
            for (int a = 0; a < items.getCount(); a++) {
                // Example: with three rows and a tap at position 2, rows 0 and 1 become false and
                // row 2 becomes true, whatever was flagged before.
                items.getItem(a).setLinearLayout(a == pos);
            }
            list.setAdapter(items);
        });

        deleteButton.setOnClickListener(v -> {
            // Checked first, so a tap during a request gives no toast at all.
            if (isDeleting) {
                return;
            }
            if (!selected) {
                Toast.makeText(DeletePetActivity.this, R.string.please_select_a_pet_first_toast, Toast.LENGTH_SHORT).show();
            } else if (petProfilesModels.size() <= 1) {
                Toast.makeText(DeletePetActivity.this, R.string.you_should_have_at_least_one_pet_toast, Toast.LENGTH_SHORT).show();
            } else {
                confirmDelete();
            }
        });
    }

    /**
     * Only shows the confirmation; the request is sent from the positive button.
     */
    void confirmDelete() {
        // Cancelable, and the negative button does nothing, so closing the dialog leaves the state
        // unchanged.
        new AlertDialog.Builder(this)
                .setTitle(R.string.delete_pet_profile)
                .setMessage(petName != null ? petName : "")
                .setPositiveButton(R.string.yes, (dialog, id) -> deletePet(petGuide))
                .setNegativeButton(R.string.no, (dialog, id) -> {
                })
                .setIcon(R.drawable.ic_baseline_warning_24)
                .setCancelable(true)
                .show();
    }

    /**
     * Sends the pet guid. The reply names the active pet after the deletion; when the deleted pet
     * was the active one, that pet becomes the current pet and its cached details are cleared
     * before MainActivity reloads them.
     */
    void deletePet(String user_pet_guid) {
        // Set before anything is sent; both callbacks reset it, so exactly one request is out at a
        // time.
        isDeleting = true;
        progressBar.setVisibility(View.VISIBLE);

        // DeletePetResponse is the request body wrapping the guid; its JSON form is kept in
        // sentBody for the error logs.
        DeletePetResponse deletePetResponse = new DeletePetResponse(user_pet_guid);
        String sentBody = new GsonBuilder().setPrettyPrinting().create().toJson(deletePetResponse);
        Log.i("robin deletePet sent body ", sentBody);
        Log.i("robin deletePet isCalled ", "");

        Call<DeletePetModel> call = apiService.deletePet(deletePetResponse);
        call.enqueue(new Callback<DeletePetModel>() {
            @Override
            public void onResponse(Call<DeletePetModel> call, Response<DeletePetModel> response) {
                // Either branch only logs; the outcome is decided by isSuccessful below.
                if (helper.isJSONValid(response.toString())) {
                    Log.i("robin deletePet received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("robin deletePet received response", "" + response.body());
                }
                progressBar.setVisibility(View.INVISIBLE);
                // Cleared before the branches, so after an error the button and the back key work
                // again.
                isDeleting = false;

                // An HTTP 2xx status counts as success even when the body is empty.
                if (response.isSuccessful()) {
                    // The deleted pet leaves both lists at once; MainActivity builds the shared
                    // list again from the server during its start-up.
                    removePet(petProfilesModels, user_pet_guid);
                    ArrayList<PetProfilesModel> sharedList = ((MyApplication) getApplication()).getPetProfiles();
                    if (sharedList != null) {
                        removePet(sharedList, user_pet_guid);
                    }

                    String currentActivePet = preferenceManager.getString("currentActivePetGuide");
                    // A missing active guid is treated as if the active pet was deleted.
                    if (currentActivePet == null || currentActivePet.equals(user_pet_guid)) {
                        // The body may be null even on a 2xx status, and then only the fallback
                        // applies.
                        String newActivePet = response.body() != null ? response.body().getActive_pet_guid() : null;
                        // Falls back to the first remaining pet when the reply names none.
                        if ((newActivePet == null || newActivePet.length() == 0) && petProfilesModels.size() > 0) {
                            newActivePet = petProfilesModels.get(0).getPetGuide();
                        }
                        preferenceManager.putString("currentActivePetGuide", newActivePet);
                        // Reached only when the active pet changed; deleting another pet keeps
                        // these cached details.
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
                    }

                    // "PetProfilesActivity" makes MainActivity take the full start-up path, as
                    // after changing the active pet.
                    preferenceManager.putString("cameFrom", "PetProfilesActivity");
                    Intent intent = new Intent(DeletePetActivity.this, MainActivity.class);
                    startActivity(intent);
                    // Finished, so back from MainActivity does not return to a list that still
                    // holds the deleted pet.
                    finish();
                } else {
                    Toast.makeText(DeletePetActivity.this, R.string.something_went_wrong_please_try_again_toast, Toast.LENGTH_SHORT).show();
                    Log.i("robin DeletePetActivity/deletePet: Server returned an error:", "\nSentBody: " + sentBody + "\nreceived response: " + response);
                    // The remote log is written only when KEY_INSTRUCTIONS_SAVE_LOG is exactly 1.
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + sentBody + "\nresponse: " + response, "DeletePetActivity/deletePet/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<DeletePetModel> call, Throwable t) {
                progressBar.setVisibility(View.INVISIBLE);
                isDeleting = false;
                // Failures arrive here without an HTTP response, so there is no body to log.
                Log.i("robin DeletePetActivity/deletePet/onFailure: ", "Error: " + t);
                // IOException failures, such as no network, are only toasted; other errors are also
                // sent to the server log when KEY_INSTRUCTIONS_SAVE_LOG is 1.
                if (t instanceof IOException) {
                    Toast.makeText(DeletePetActivity.this, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DeletePetActivity.this, R.string.something_went_wrong_please_try_again_toast, Toast.LENGTH_SHORT).show();
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "DeletePetActivity/deletePet/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Linear scan that removes only the first row with that guid, then stops; the list passed in
     * is changed in place. The guid is compared from the argument's side, so a row with a null
     * guid is skipped rather than failing. When no row matches, the list is left as it was.
     */
    private void removePet(ArrayList<PetProfilesModel> pets, String user_pet_guid) {
        for (int i = 0; i < pets.size(); i++) {
            if (user_pet_guid.equals(pets.get(i).getPetGuide())) {
                pets.remove(i);
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Ignored while the request runs, so the screen is not left halfway.
        if (!isDeleting) {
            // When isDeleting is set, back does nothing and no toast explains why.
            super.onBackPressed();
        }
    }
}
