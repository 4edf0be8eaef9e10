/*
 * Hosts the user-info and hashtags steps in one frameLayout and drives the profile-photo flow. The
 * gallery pick returns through launchSomeActivity into startCrop. The UCrop result returns through
 * onActivityResult, which decodes and scales the bitmap and hands it to the info fragment for
 * display. When the user continues, the fragment calls uploadUserImage; its Retrofit callback
 * either passes the server's file name back to the fragment's updateOtherInfo or calls
 * letUserRetry. The "cameFrom" preference is shared with the fragments and MainActivity: it picks
 * the entry animation here and is set to "RegisterMainActivity" just before MainActivity starts.
 */
package com.evbelix.api.activities.oldDesign;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.activities.MainActivity;
import com.evbelix.api.databinding.ActivityClickToEnterUserInfoActivtiyTemporaryBinding;
import com.evbelix.api.fragments.clickToEnterUserInfoTemporaryFragment;
import com.evbelix.api.fragments.hashtagsFragment;
import com.evbelix.api.models.UploadUserImageModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Temporary host of clickToEnterUserInfoTemporaryFragment: the user-info step of the old
 * registration (RegisterMainActivity) on its own. It shows the info fragment and the hashtags
 * fragment in frameLayout, picks and crops the profile photo, uploads it and hands the returned
 * file name to the fragment, which saves the user and comes back through goToMainActivity().
 */
public class ClickToEnterUserInfoActivityTemporary extends AppCompatActivity {
    /**
     * Built in onCreate from the application context; every read and write of "cameFrom" and of
     * the logging keys goes through it.
     */
    private PreferenceManager preferenceManager;
    /**
     * Created in onCreate, so uploadUserImage works only after onCreate has run.
     */
    private ApiService apiService;
    private Helper helper;
    /**
     * Copy of the "cameFrom" preference, refreshed each time userInformationFragment runs; only
     * that method reads it.
     */
    String cameFrom;

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is STARTED. Only the gallery pick comes back here; the crop comes back through
     * onActivityResult.
     */
    ActivityResultLauncher<Intent> launchSomeActivity = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled pick does nothing.
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    // A pick can come back as RESULT_OK with no Intent or no Uri; that case shows
                    // a toast instead of starting the crop.
                    if (data != null && data.getData() != null) {
                        startCrop(data.getData());
                    } else {
                        Toast.makeText(this, "Cannot retrieve selected image", Toast.LENGTH_SHORT).show();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityClickToEnterUserInfoActivtiyTemporaryBinding binding = ActivityClickToEnterUserInfoActivtiyTemporaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // setDefaultNightMode is global to AppCompat, so this forces the light theme for the whole
        // app, not only for this activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        preferenceManager = new PreferenceManager(getApplicationContext());
        // The Retrofit instance comes from RetrofitClient; this activity creates its own
        // ApiService proxy from it.
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        helper = new Helper();

        // After a recreation the fragment manager puts the shown step back by itself.
        if (savedInstanceState == null) {
            // The hashtags screen always returns within the same activity, so a "Hashtags" marker
            // found at a fresh start is left over from an earlier visit and must not make the
            // fragment restore values that were never saved.
            String storedCameFrom = preferenceManager.getString("cameFrom");
            if (storedCameFrom != null && storedCameFrom.equals("Hashtags")) {
                preferenceManager.putString("cameFrom", null);
            }
            // userInformationFragment reads "cameFrom" again after the cleanup above, so a fresh
            // start always takes the right-slide branch.
            userInformationFragment();
        }
    }

    /**
     * The three navigation helpers differ only in their animation pair, as in RegisterMainActivity.
     * Each replaces the content of frameLayout; the casts below rely on frameLayout holding the
     * current step.
     */
    private void goToRightFragment(Fragment fragment) {
        // Even the first step is added to the back stack, so the stack always holds at least one
        // entry.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.frgmnt_enter, R.anim.frgmnt_exit).
                replace(R.id.frameLayout, fragment).addToBackStack(null).commit();
    }

    private void goToDownFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.exit1, R.anim.enter1).
                replace(R.id.frameLayout, fragment).addToBackStack(null).commit();
    }

    private void goToUpFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.exite2, R.anim.enter2).
                replace(R.id.frameLayout, fragment).addToBackStack(null).commit();
    }

    /**
     * Coming back from hashtags slides the step in upward; otherwise it comes in from the right.
     */
    public void userInformationFragment() {
        // The preference is read at call time, so a return from the hashtags step that left
        // "Hashtags" stored gets the upward slide. A null or any other value gets the slide from
        // the right.
        cameFrom = preferenceManager.getString("cameFrom");
        if (cameFrom != null && cameFrom.equals("Hashtags")) {
            goToUpFragment(new clickToEnterUserInfoTemporaryFragment());
        } else {
            goToRightFragment(new clickToEnterUserInfoTemporaryFragment());
        }
    }

    public void hashtagsFragment() {
        // Uses the exit1/enter1 pair; the info fragment that replaces it later comes back with the
        // up pair.
        goToDownFragment(new hashtagsFragment());
    }

    /**
     * "RegisterMainActivity" is stored as the origin, so MainActivity runs the same full start-up
     * (user info, location, swipe cards) as after the old registration it stands in for. This
     * activity is not finished here.
     */
    public void goToMainActivity() {
        // Written before startActivity, so MainActivity already sees the value when it starts.
        preferenceManager.putString("cameFrom", "RegisterMainActivity");
        Intent myIntent = new Intent(ClickToEnterUserInfoActivityTemporary.this, MainActivity.class);
        startActivity(myIntent);
        // Must follow startActivity directly for this enter/exit pair to apply to the transition.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * Opens the system gallery. ACTION_PICK needs no runtime permission: the picker grants read
     * access to the Uri it returns.
     */
    public void showImagePicDialog() {
        pickFromGallery();
    }

    private void pickFromGallery() {
        // The MIME filter works only if the gallery app honours EXTRA_MIME_TYPES. Any other file
        // still goes through the crop and uriToBitmap, which returns null for data that is not an
        // image.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        String[] mimeTypes = {"image/jpeg", "image/png"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        // Uses the launcher registered at construction; its callback forwards the Uri to
        // startCrop.
        launchSomeActivity.launch(intent);
    }

    /**
     * The profile photo is square, at most 500x500, as on the sitter edit screen.
     */
    private void startCrop(@NonNull Uri uri) {
        // The cache file name is fixed, so each crop overwrites the previous result and only one
        // cropped photo exists at a time.
        File file = new File(getCacheDir(), "SampleCropImage.jpg");
        UCrop ucrop = UCrop.of(uri, Uri.fromFile(file))
                .withAspectRatio(1, 1)
                .withMaxResultSize(500, 500);

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // Quality 70 applies to the crop output file; uploadUserImage later compresses the scaled
        // bitmap again at 50.
        options.setCompressionQuality(70);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        // The circle only changes how the crop area is dimmed on screen; the saved image is still
        // the square crop.
        options.setCircleDimmedLayer(true);

        ucrop = ucrop.withOptions(options);
        // UCrop starts its activity with UCrop.REQUEST_CROP, which is why the result arrives in
        // onActivityResult and not in the launcher.
        ucrop.start(ClickToEnterUserInfoActivityTemporary.this);
    }

    /**
     * The cropped photo is scaled to 500x500 and shown by the info fragment; it is uploaded only
     * when the user continues.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop matches neither branch and is ignored.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {
            final Uri resultUri = UCrop.getOutput(data);
            Bitmap croppedBitmap = resultUri != null ? uriToBitmap(resultUri) : null;
            if (croppedBitmap != null) {
                // The result is always set to exactly 500x500. withMaxResultSize only caps the
                // crop, so a 300x300 crop is enlarged here. The 1:1 ratio keeps the scaling free
                // of distortion.
                Bitmap bMapScaled = Bitmap.createScaledBitmap(croppedBitmap, 500, 500, true);
                // The current step is looked up by container id; if the hashtags step is showing,
                // the bitmap is dropped.
                Fragment current = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
                if (current instanceof clickToEnterUserInfoTemporaryFragment) {
                    ((clickToEnterUserInfoTemporaryFragment) current).showInfo2(bMapScaled);
                }
            } else {
                Toast.makeText(this, "Cannot retrieve cropped image", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
            final Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                Log.e("ContentValues", "handleCropError: ", cropError);
                Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Unexpected error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the Uri read-only and closes the descriptor after decoding. Returns null when the Uri
     * cannot be opened or the data is not an image.
     */
    private Bitmap uriToBitmap(Uri selectedFileUri) {
        try {
            ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(selectedFileUri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            // decodeFileDescriptor decodes the whole image at full size; scaling happens only in
            // the caller.
            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
            return image;
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Compresses at JPEG quality 50 into cacheDir/image1.jpg and uploads it as the multipart part
     * "image"; the returned file name goes to the fragment's updateOtherInfo. Without a photo the
     * user is saved with an empty profile image, as the fragment sends its other image slots.
     */
    public void uploadUserImage(Bitmap bitmap) {
        // A null bitmap means no photo was chosen: no request is made and the empty name goes
        // straight to the fragment.
        if (bitmap == null) {
            updateOtherInfo("");
            return;
        }

        File f = new File(this.getCacheDir(), "image1.jpg");
        try {
            // createNewFile returns false when image1.jpg already exists. The FileOutputStream
            // below truncates the file either way, so a file left from an earlier upload is
            // overwritten.
            f.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The JPEG bytes are buffered in memory first and then written to the file that becomes
        // the request body.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
        byte[] bitmapdata = bos.toByteArray();

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
            fos.write(bitmapdata);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // OkHttp reads the file when the request is written, so image1.jpg must not be rewritten
        // before the request is sent.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), f);
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", f.getName(), requestFile);

        Log.i("alex uploadUserImage isCalled ", "");
        Call<UploadUserImageModel> call = apiService.uploadUserImage(body);
        // On Android, Retrofit runs the call off the main thread and delivers both callbacks on
        // the main thread, so the toasts and view changes inside them are allowed.
        call.enqueue(new Callback<UploadUserImageModel>() {
            @Override
            public void onResponse(@NonNull Call<UploadUserImageModel> call, @NonNull Response<UploadUserImageModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("alex uploadUserImage received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("alex uploadUserImage received response", "" + response.body());
                }
                // A 2xx status with an empty body is handled like an error: the retry path runs
                // and no name reaches the fragment.
                if (response.isSuccessful() && response.body() != null) {
                    updateOtherInfo(response.body().getImage());
                } else {
                    Log.i("alex ClickToEnterUserInfoActivityTemporary/uploadUserImage: Server returned an error:",
                            "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) +
                                    "\nreceived response: " + response);
                    Toast.makeText(ClickToEnterUserInfoActivityTemporary.this, R.string.something_went_wrong_please_try_again_toast, Toast.LENGTH_SHORT).show();
                    letUserRetry();
                    // Error details go to FetchData.saveLog only when "KEY_INSTRUCTIONS_SAVE_LOG"
                    // is 1.
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),
                                "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) + "\nresponse: " + response,
                                "ClickToEnterUserInfoActivityTemporary/uploadUserImage/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UploadUserImageModel> call, @NonNull Throwable error) {
                Log.i("alex ClickToEnterUserInfoActivityTemporary/uploadUserImage/onFailure: ", "Error: " + error);
                letUserRetry();
                // IOException covers network faults such as no connection or a timeout; these only
                // show a toast and are never passed to saveLog.
                if (error instanceof IOException) {
                    Toast.makeText(ClickToEnterUserInfoActivityTemporary.this, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ClickToEnterUserInfoActivityTemporary.this, R.string.something_went_wrong_please_try_again_toast, Toast.LENGTH_SHORT).show();
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),
                                "Error: " + error, "ClickToEnterUserInfoActivityTemporary/uploadUserImage/onFailure");
                    }
                }
            }
        });
    }

    /**
     * The info step must still be shown when the upload replies; otherwise the name is dropped.
     */
    private void updateOtherInfo(String imageName) {
        // The fragment is looked up again when the reply arrives, because the shown step may have
        // changed while the request was in flight.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        if (current instanceof clickToEnterUserInfoTemporaryFragment) {
            ((clickToEnterUserInfoTemporaryFragment) current).updateOtherInfo(imageName);
        }
    }

    /**
     * The fragment shows its progress overlay and makes continue unclickable before asking for the
     * upload; after a failed upload both are undone here so the user can try again.
     */
    private void letUserRetry() {
        // These views belong to the fragment's layout and are found through the activity window.
        // The null checks cover the case where the info step is no longer shown.
        View progress = findViewById(R.id.llProgressBar);
        if (progress != null) {
            progress.setVisibility(View.INVISIBLE);
        }
        View continueButton = findViewById(R.id.continue_userInformationFragment);
        if (continueButton != null) {
            continueButton.setClickable(true);
        }
    }

    /**
     * Back does not leave the step: the toast is shown and super is not called, as in
     * RegisterMainActivity.
     */
    @Override
    public void onBackPressed() {
        // Because the fragment back stack is not popped and the activity is not closed, the user
        // stays on the current step until goToMainActivity.
        Toast.makeText(this, "Please complete this process.\nYou can edit it later", Toast.LENGTH_LONG).show();
    }
}
