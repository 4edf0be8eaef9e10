/*
 * Runs two photo slots through the same chain. A tap records the slot in index and opens the
 * gallery, and the pick result starts a square crop. The crop returns through onActivityResult,
 * and the cropped bitmap is re-encoded and uploaded with its slot fixed as a parameter.
 * Preferences are the only record of success. The two keys hold the server file names,
 * showStoredImage redraws a slot from them, and hasUploadedImage decides whether continue may be
 * enabled. uploadsInProgress counts requests between enqueue and either callback, and
 * activeContinueButton keeps the flag and the button style in step.
 */
package com.evbelix.api.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.models.UploadUserImageModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.utilities.Constants;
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
 * Registration step 6, between the sitter's sex and the save screen (NewRegisterRabbitActivity1).
 * The sitter picks a profile photo and one more photo; each is cropped, uploaded with
 * /mobile/uploadUserImage and the returned file name is kept under
 * "NEW_KEY_REGISTER_SITTER_PROFILE_IMAGE" / "NEW_KEY_REGISTER_SITTER_FIRST_IMAGE", which the save
 * screen sends. One uploaded photo is enough to continue; without a profile photo the save screen
 * sends the other one as the profile photo.
 */
public class NewRegisterSitterImageActivity extends AppCompatActivity {
    /**
     * Read by onCreate, hasUploadedImage and showStoredImage and written by the upload reply;
     * changing a key string makes earlier uploads invisible to this screen.
     */
    private static final String KEY_PROFILE_IMAGE = "NEW_KEY_REGISTER_SITTER_PROFILE_IMAGE";
    private static final String KEY_FIRST_IMAGE = "NEW_KEY_REGISTER_SITTER_FIRST_IMAGE";

    ImageView backImageView, profileImage, profileImageIcon, firstImage, firstImageIcon;
    /**
     * Each bar replaces its slot's add icon while that slot's upload runs.
     */
    ProgressBar profileImageProgressBar, firstImageProgressBar;
    Button continueButton;
    private PreferenceManager preferenceManager;
    ApiService apiService;
    private Helper helper;
    /**
     * Slot chosen by the last tap: 0 is the profile photo and 1 the extra photo. The crop result
     * reads it, and the upload keeps its own copy so a late reply lands in the right slot.
     */
    int index = 0;
    /**
     * Starts false; onCreate sets it from the stored names before any tap can reach the handler.
     */
    boolean continueButtonIsActive = false;
    /**
     * Number of uploads still waiting for a reply. Continue stays inactive while it is above 0.
     */
    int uploadsInProgress = 0;

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is STARTED. It receives only the gallery pick; the crop comes back through
     * onActivityResult.
     */
    ActivityResultLauncher<Intent> launchSomeActivity = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled pick leaves the slot as it was.
                if (result.getResultCode() == RESULT_OK) {
                    // getData() carries the Uri of the chosen image, which the crop reads from.
                    Intent data = result.getData();
                    if (data != null && data.getData() != null) {
                        startCrop(data.getData());
                    } else {
                        // Shown when the picker reports success but returns no Uri; the slot stays
                        // as it was.
                        Toast.makeText(NewRegisterSitterImageActivity.this, "Cannot retrieve selected image", Toast.LENGTH_SHORT).show();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_register_sitter_image_activity);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // init must come first because the listeners and showStoredImage use the views it finds.
        init();
        setListeners();

        // A stored name means the slot was uploaded earlier (for example before going back from a
        // later step), so the photo is shown again from the server.
        showStoredImage(0);
        showStoredImage(1);
        // No upload can be running yet, so only the stored names decide the button.
        activeContinueButton(hasUploadedImage());
    }

    private void init() {
        preferenceManager = new PreferenceManager(getApplicationContext());
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        helper = new Helper();
        backImageView = findViewById(R.id.backIcon_NewRegisterSitterImage);
        profileImage = findViewById(R.id.profileImage_NewRegisterSitterImage);
        profileImageIcon = findViewById(R.id.profileImageIcon_NewRegisterSitterImage);
        profileImageProgressBar = findViewById(R.id.profileImageProgressBar_NewRegisterSitterImage);
        firstImage = findViewById(R.id.firstImage_NewRegisterSitterImage);
        firstImageIcon = findViewById(R.id.firstImageIcon_NewRegisterSitterImage);
        firstImageProgressBar = findViewById(R.id.firstImageProgressBar_NewRegisterSitterImage);
        continueButton = findViewById(R.id.continueButton_NewRegisterSitterImage);
        // The icons are left for showStoredImage, which sets them from the stored names.
        profileImageProgressBar.setVisibility(View.GONE);
        firstImageProgressBar.setVisibility(View.GONE);
    }

    private void setListeners() {

        // The back icon uses the same path as the system back key.
        backImageView.setOnClickListener(v -> onBackPressed());

        profileImage.setOnClickListener(v -> {
            // Written before the gallery opens and read only when the crop returns, so the slot
            // tapped last wins.
            index = 0;
            pickFromGallery();
        });

        firstImage.setOnClickListener(v -> {
            index = 1;
            pickFromGallery();
        });

        continueButton.setOnClickListener(v -> {
            // An inactive button only toasts, which covers both "no photo yet" and "upload still
            // running".
            if (continueButtonIsActive) {
                // Logs only when the flag equals exactly 1, like the other registration steps.
                if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                    FetchData.saveLog("New user",
                            preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"),
                            "step6: NewRegisterSitterImageActivity/continueButton clicked", "");
                }
                // This activity is not finished; the save screen's back button opens this step
                // again.
                startActivity(new Intent(NewRegisterSitterImageActivity.this, NewRegisterRabbitActivity1.class));
                // The screen-change animation is set right after startActivity.
                overridePendingTransition(R.anim.enter, R.anim.exit);
            } else {
                Toast.makeText(NewRegisterSitterImageActivity.this, R.string.register_enter_sitter_image_toast, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * ACTION_PICK on the image store needs no runtime permission; the picker grants read access to
     * the Uri it returns.
     */
    private void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        String[] mimeTypes = {"image/jpeg", "image/png"};
        // Asks the picker for JPEG and PNG only.
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        launchSomeActivity.launch(intent);
    }

    /**
     * User photos are square, at most 500x500, as on the sitter edit screen.
     */
    private void startCrop(@NonNull Uri uri) {
        // Fixed cache file, overwritten by every crop; only one crop runs at a time.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), "SampleCropImage.jpg")))
                .withAspectRatio(1, 1)
                .withMaxResultSize(500, 500);

        // JPEG at quality 70, a fixed 1:1 frame and no bottom controls. The circular dimmed
        // overlay changes only the crop preview; the saved file stays square.
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(70);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setCircleDimmedLayer(true);

        uCrop = uCrop.withOptions(options);
        // UCrop starts its screen for a result with UCrop.REQUEST_CROP, so the crop comes back to
        // onActivityResult and not to the launcher.
        uCrop.start(NewRegisterSitterImageActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three must hold; a cancelled crop gives RESULT_CANCELED and changes nothing.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {
            handleCropResult(data);
        }
        // UCrop reports failure with its own result code, never RESULT_OK.
        if (resultCode == UCrop.RESULT_ERROR && data != null) {
            // getError may return null, which the else branch covers.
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
     * The slot shows its spinner until the upload replies; continue is off meanwhile.
     */
    private void handleCropResult(@NonNull Intent result) {
        // The Uri of the cache file the crop wrote.
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri == null) {
            Toast.makeText(this, "Cannot retrieve cropped image", Toast.LENGTH_SHORT).show();
            return;
        }
        // The crop output is decoded into memory; a file that cannot be read or decoded stops here
        // with a toast.
        Bitmap cropped = uriToBitmap(resultUri);
        if (cropped == null) {
            Toast.makeText(this, "Cannot retrieve cropped image", Toast.LENGTH_SHORT).show();
            return;
        }
        // The slot comes from index as it is now. Its spinner replaces the icon and the old photo
        // is cleared until the reply.
        if (index == 0) {
            profileImageIcon.setVisibility(View.GONE);
            profileImageProgressBar.setVisibility(View.VISIBLE);
            profileImage.setImageBitmap(null);
        } else {
            firstImageIcon.setVisibility(View.GONE);
            firstImageProgressBar.setVisibility(View.VISIBLE);
            firstImage.setImageBitmap(null);
        }
        // index is passed by value, so a later tap on the other slot cannot redirect this upload.
        uploadUserImage(cropped, index);
    }

    private Bitmap uriToBitmap(Uri selectedFileUri) {
        try {
            // When no descriptor is returned, the next line throws NullPointerException; it is
            // caught and the method returns null.
            ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(selectedFileUri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            // null when the content cannot be decoded
            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
            // The descriptor is closed before the bitmap is returned.
            return image;
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Scales to 500x500 and sends a JPEG as the multipart part "image", the same form the sitter
     * edit screen uploads. The reply's file name is stored under the slot the upload was started
     * for.
     */
    private void uploadUserImage(Bitmap bitmap, final int slot) {
        // Forces exactly 500x500. The crop is square and at most 500 per side, so a 320x320 crop
        // is scaled up to 500x500 with no distortion.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 500, 500, true);

        // Same cache file name as the other uploads; each upload overwrites it before sending.
        File file = new File(getCacheDir(), "image1.jpg");
        // createNewFile returns false when the file already exists; the stream below truncates it
        // in either case.
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compressed again at quality 50, on top of the crop's quality 70.
        scaled.compress(Bitmap.CompressFormat.JPEG, 50, out);
        byte[] byteArray = out.toByteArray();

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(byteArray);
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

        // The body streams from the cache file; "image1.jpg" is sent as the part's file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestBody);

        // Counted before the request is queued, so continue turns off at once; each callback path
        // counts down exactly once.
        uploadsInProgress++;
        activeContinueButton(false);

        Log.i("dev uploadUserImage isCalled ", "");
        Call<UploadUserImageModel> call = apiService.uploadUserImage(body);
        call.enqueue(new Callback<UploadUserImageModel>() {
            @Override
            public void onResponse(@NonNull Call<UploadUserImageModel> call, @NonNull Response<UploadUserImageModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("dev uploadUserImage received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("dev uploadUserImage received response", "" + response.body());
                }
                // Decremented before branching, so success and server error both end this upload.
                uploadsInProgress--;

                // Needs a 2xx status, a body and a file name; anything else is treated as an
                // error.
                if (response.isSuccessful() && response.body() != null && response.body().getImage() != null) {
                    String imageName = response.body().getImage();
                    // The stored value is the server file name, not a URL; the save screen sends
                    // it as it is.
                    preferenceManager.putString(slot == 0 ? KEY_PROFILE_IMAGE : KEY_FIRST_IMAGE, imageName);
                    // Redrawing from preferences also hides this slot's spinner.
                    showStoredImage(slot);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog("New user",
                                preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"),
                                "NewRegisterSitterImageActivity/uploadUserImage response.isSuccessful", imageName);
                    }
                } else {
                    Log.i("dev NewRegisterSitterImageActivity/uploadUserImage: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) + "\nreceived response: " + response);
                    Toast.makeText(NewRegisterSitterImageActivity.this, R.string.something_went_wrong_please_try_again_toast, Toast.LENGTH_SHORT).show();
                    // The slot goes back to what it showed before this upload.
                    showStoredImage(slot);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) + "\nresponse: " + response, "NewRegisterSitterImageActivity/uploadUserImage/onResponse");
                    }
                }
                // Example: with both slots uploading the count is 2. After the first reply it is 1
                // and continue stays off even if a name is stored; after the second it is 0 and
                // continue turns on if either slot has a name.
                activeContinueButton(uploadsInProgress == 0 && hasUploadedImage());
            }

            @Override
            public void onFailure(@NonNull Call<UploadUserImageModel> call, @NonNull Throwable t) {
                Log.i("dev NewRegisterSitterImageActivity/uploadUserImage/onFailure: ", "Error: " + t);
                uploadsInProgress--;
                // A failed upload leaves the slot with the photo stored before, or with the empty
                // add icon.
                showStoredImage(slot);
                activeContinueButton(uploadsInProgress == 0 && hasUploadedImage());
                // IOException means the request never completed on the network.
                if (t instanceof IOException) {
                    Toast.makeText(NewRegisterSitterImageActivity.this, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(NewRegisterSitterImageActivity.this, R.string.something_went_wrong_please_try_again_toast, Toast.LENGTH_SHORT).show();
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "NewRegisterSitterImageActivity/uploadUserImage/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Shows the slot as stored: the uploaded photo from the server, or the empty slot with its add
     * icon when nothing was uploaded for it yet.
     */
    private void showStoredImage(int slot) {
        // Slot 0 maps to the profile views and key, any other value to the extra photo.
        String imageName = preferenceManager.getString(slot == 0 ? KEY_PROFILE_IMAGE : KEY_FIRST_IMAGE);
        ImageView image = slot == 0 ? profileImage : firstImage;
        ImageView icon = slot == 0 ? profileImageIcon : firstImageIcon;
        ProgressBar progressBar = slot == 0 ? profileImageProgressBar : firstImageProgressBar;

        // Hidden in both branches, so this call also ends a slot's upload display.
        progressBar.setVisibility(View.GONE);
        if (imageName != null && imageName.length() > 0) {
            icon.setVisibility(View.GONE);
            // The server file name is appended to the image base URL and Glide loads the result
            // into the slot.
            Glide.with(NewRegisterSitterImageActivity.this)
                    .load(Constants.KEY_SITTER_IMAGE_URL + imageName)
                    .into(image);
        } else {
            icon.setVisibility(View.VISIBLE);
            // The old bitmap is removed so no photo is shown for an empty slot.
            image.setImageBitmap(null);
        }
    }

    /**
     * Either slot is enough; an empty string counts as no upload.
     */
    private boolean hasUploadedImage() {
        String profile = preferenceManager.getString(KEY_PROFILE_IMAGE);
        String first = preferenceManager.getString(KEY_FIRST_IMAGE);
        return (profile != null && profile.length() > 0) || (first != null && first.length() > 0);
    }

    /**
     * The flag gates the continue handler, and the button style follows it.
     */
    void activeContinueButton(boolean isActive) {
        // Set before the style, so the handler and the look always agree.
        continueButtonIsActive = isActive;
        if (isActive) {
            continueButton.setBackground(getDrawable(R.drawable.new_register_small_gradient_continue_button_background));
            continueButton.setTextColor(getColor(R.color.white));
        } else {
            continueButton.setBackground(getDrawable(R.drawable.new_register_small_white_continue_button_background));
            // The white background with coloured text marks the inactive state.
            continueButton.setTextColor(getColor(R.color.todoSniffer));
        }
    }

    /**
     * super is not called: like the other steps, back opens the previous step (sex) as a new
     * screen. Photos already uploaded stay stored.
     */
    @Override
    public void onBackPressed() {
        // This instance is not finished, so it stays below the new one in the task.
        startActivity(new Intent(NewRegisterSitterImageActivity.this, NewRegisterSitterSexActivity.class));
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
