/*
 * Collects up to four pet photos during sign-up and holds the calls that finish registration. A
 * tap sets the shared slot index (0 profile, 1 to 3 extra photos), the gallery pick goes through a
 * 9:16 uCrop step, and the cropped file is scaled, cached as JPEG and uploaded; the returned file
 * name is kept in preferences under that slot's key and shown through Glide. A second path screens
 * a bitmap with Cloud Vision SafeSearch, then shows and uploads it or resets the slot. On success,
 * the registration chain runs user save or login, pet save, two swipe calls and welcome-message
 * calls, then opens the main screen.
 */
package com.evbelix.api.activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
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
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.vision.v1.Vision;
import com.google.api.services.vision.v1.VisionRequest;
import com.google.api.services.vision.v1.VisionRequestInitializer;
import com.google.api.services.vision.v1.model.AnnotateImageRequest;
import com.google.api.services.vision.v1.model.AnnotateImageResponse;
import com.google.api.services.vision.v1.model.BatchAnnotateImagesRequest;
import com.google.api.services.vision.v1.model.BatchAnnotateImagesResponse;
import com.google.api.services.vision.v1.model.ColorInfo;
import com.google.api.services.vision.v1.model.DominantColorsAnnotation;
import com.google.api.services.vision.v1.model.EntityAnnotation;
import com.google.api.services.vision.v1.model.Feature;
import com.google.api.services.vision.v1.model.Image;
import com.google.api.services.vision.v1.model.ImageProperties;
import com.google.api.services.vision.v1.model.SafeSearchAnnotation;
import com.google.common.io.BaseEncoding;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.models.GetCountryAreaCodesByShortModel;
import com.evbelix.api.models.LoginWithNumberOrWithGoogleModel;
import com.evbelix.api.models.SaveAndUpdateUserModel;
import com.evbelix.api.models.SavePetModel;
import com.evbelix.api.models.SwipeActionModel;
import com.evbelix.api.models.UpdateUserModel;
import com.evbelix.api.models.UploadPetImageModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.responses.GetCountryAreaCodesByShortResponse;
import com.evbelix.api.responses.LoginWithGoogleResponse;
import com.evbelix.api.responses.LoginWithNumberResponse;
import com.evbelix.api.responses.SaveAndUpdateUserResponse;
import com.evbelix.api.responses.SavePetResponse;
import com.evbelix.api.responses.SetFirstMessageResponse;
import com.evbelix.api.responses.SetLastMessageResponse;
import com.evbelix.api.responses.SetMessageIsReadResponse;
import com.evbelix.api.responses.SwipeActionResponse;
import com.evbelix.api.responses.UpdateUserResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewRegisterPetImageActivity extends AppCompatActivity {
    /**
     * The four photo slots share one layout pattern: an image view that takes the taps, a
     * placeholder icon drawn over it while the slot is empty, and a progress bar shown during an
     * upload. Slot 0 is the profile photo and slots 1 to 3 are the first, second and third extra
     * photos, the same order used by index and the preference keys.
     */
    ImageView profileImage, profileImageIcon, firstImage, firstImageIcon, secondImage, secondImageIcon, thirdImage, thirdImageIcon, backImageView;
    ProgressBar profileImageProgressBar, firstImageProgressBar, secondImageProgressBar, thirdImageProgressBar, progressBar;
    Button continueButton;
    private PreferenceManager preferenceManager;
    ApiService apiService;
    private Helper helper;
    /**
     * Slot chosen by the most recent tap. It is written before the picker opens and read again
     * when the crop result arrives, so the cropped image goes to whatever slot this holds at that
     * moment. The Uri upload copies it into a local when the request is sent.
     */
    int index = 0;
    /**
     * continueButtonIsActive mirrors the look set by activeContinueButton. The button keeps its
     * click listener the whole time, and the listener reads this flag to choose between moving on
     * and showing a hint toast.
     */
    boolean continueButtonIsActive = false, locationCheck = true, updateUserSuccessful, savePetSuccessful;
    /**
     * While true, taps on the four slots and the back press are ignored. The error and failure
     * branches of the user, update and pet save calls set it back to false so the screen responds
     * again.
     */
    boolean isTheFunctionCalled = false;
    String country;
    double lat, lng;
    /**
     * Request codes let onRequestPermissionsResult tell the two permission prompts apart.
     */
    private static final int CAMERA_REQUEST = 100;
    private static final int STORAGE_REQUEST = 200;
    /**
     * The order matters: the camera request asks for camera first and storage second, and the
     * result handler reads grant index 0 as camera and index 1 as storage.
     */
    private String[] cameraPermission;
    private String[] storagePermission;

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches the started state. The callback receives the gallery pick
     * launched by pickFromGallery2.
     */
    ActivityResultLauncher<Intent> launchSomeActivity = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled pick returns a code other than RESULT_OK and leaves the slot exactly
                // as it was, with no toast.
                if (result.getResultCode() == RESULT_OK) {
                    Intent intent2 = result.getData();
                    if (intent2 != null && intent2.getData() != null) {

                        Uri selectedUri = intent2.getData();

                        if (selectedUri != null) {
                            // The crop screen is started with UCrop.start(Activity), so its result
                            // arrives in onActivityResult under UCrop.REQUEST_CROP, not through
                            // this launcher.
                            startCrop(selectedUri);
                        } else {
                        Toast.makeText(NewRegisterPetImageActivity.this, "Cannot retrieve selected image", Toast.LENGTH_SHORT).show();
                    }
                    }                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. setContentView must come before init because init looks up views.
        // init must come before setListeners and before the preference reads below, because it
        // creates preferenceManager and the view fields those steps use.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_register_pet_image_activity);
        // Forces the light theme for the app's default night mode, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        init();
        setListeners();

        // Restores slots whose upload already succeeded, for example after returning from the next
        // screen. Each of the four keys is checked on its own. Any stored name activates the
        // continue button. Example: only the first-photo key is stored, so slot 1 shows the server
        // image and loses its icon, the profile slot keeps its icon, and continue becomes active.
        if (preferenceManager.getString("NEW_KEY_REGISTER_PET_PROFILE_IMAGE") != null) {
            String encodedImage = preferenceManager.getString("NEW_KEY_REGISTER_PET_PROFILE_IMAGE");
            String baseUrlImageProfile = "https://pet-images.example/app/public/images/pets/";
            // The stored value is the bare file name returned by the upload, so the full address
            // is the fixed image base plus that name. The upload success branch builds the same
            // form.
            String imageURLprofile = baseUrlImageProfile + encodedImage;
            Glide.with(NewRegisterPetImageActivity.this)
                    .load(imageURLprofile)
                    .into(profileImage);
            // The placeholder icon sits over the image view and is hidden so the loaded photo
            // shows.
            profileImageIcon.setVisibility(View.GONE);
            activeContinueButton(true);
        }

        if (preferenceManager.getString("NEW_KEY_REGISTER_PET_FIRST_IMAGE") != null) {
            String encodedImage = preferenceManager.getString("NEW_KEY_REGISTER_PET_FIRST_IMAGE");
            String baseUrlImageProfile = "https://pet-images.example/app/public/images/pets/";
            String imageURLprofile = baseUrlImageProfile + encodedImage;
            Glide.with(NewRegisterPetImageActivity.this)
                    .load(imageURLprofile)
                    .into(firstImage);
            activeContinueButton(true);
            firstImageIcon.setVisibility(View.GONE);
        }

        if (preferenceManager.getString("NEW_KEY_REGISTER_PET_SECOND_IMAGE") != null) {
            String encodedImage = preferenceManager.getString("NEW_KEY_REGISTER_PET_SECOND_IMAGE");
            String baseUrlImageProfile = "https://pet-images.example/app/public/images/pets/";
            String imageURLprofile = baseUrlImageProfile + encodedImage;
            Glide.with(NewRegisterPetImageActivity.this)
                    .load(imageURLprofile)
                    .into(secondImage);
            activeContinueButton(true);
            secondImageIcon.setVisibility(View.GONE);
        }

        if (preferenceManager.getString("NEW_KEY_REGISTER_PET_THIRD_IMAGE") != null) {
            String encodedImage = preferenceManager.getString("NEW_KEY_REGISTER_PET_THIRD_IMAGE");
            String baseUrlImageProfile = "https://pet-images.example/app/public/images/pets/";
            String imageURLprofile = baseUrlImageProfile + encodedImage;
            Glide.with(NewRegisterPetImageActivity.this)
                    .load(imageURLprofile)
                    .into(thirdImage);
            activeContinueButton(true);
            thirdImageIcon.setVisibility(View.GONE);
        }

        //getting country short code
        TelephonyManager tm = (TelephonyManager) NewRegisterPetImageActivity.this.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // getNetworkCountryIso gives the two-letter code of the network the device is registered
        // on, in lower case, for example "tr".
        String countryShortName = tm.getNetworkCountryIso();
        // lat, lng and locationCheck are reset on every create, before the country lookup starts.
        lat = 0;
        lng = 0;
        locationCheck = true;
        country = countryShortName;
        //fall back when the network country is unknown
        if (country == null) {
            country = "tr";
        }
        // The lookup runs in the background and only writes preferences (country guid and mile
        // flag). It does not block the photo screen.
        getCountryAreaCodesByShort(country);
    }

    /**
     * Builds the helpers and finds every view. It must run after setContentView, otherwise each
     * findViewById returns null.
     */
    private void init() {
        preferenceManager = new PreferenceManager(getApplicationContext());
        // One Retrofit service instance serves every network call in this activity.
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        helper = new Helper();
        // The camera request bundles write-storage permission, and checkCameraPermission checks
        // the same pair, so both must be granted for that path.
        cameraPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        storagePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        backImageView = findViewById(R.id.backIcon_NewRegisterPetImageActivity);
        profileImage = findViewById(R.id.profileImage_NewRegisterPetImageActivity);
        profileImageIcon = findViewById(R.id.profileImageIcon_NewRegisterPetImageActivity);
        profileImageProgressBar = findViewById(R.id.profileImageProgressBar_NewRegisterPetImageActivity);
        firstImage = findViewById(R.id.firstImage_NewRegisterPetImageActivity);
        firstImageIcon = findViewById(R.id.firstImageIcon_NewRegisterPetImageActivity);
        firstImageProgressBar = findViewById(R.id.firstImageProgressBar_NewRegisterPetImageActivity);
        secondImage = findViewById(R.id.secondImage_NewRegisterPetImageActivity);
        secondImageIcon = findViewById(R.id.secondImageIcon_NewRegisterPetImageActivity);
        secondImageProgressBar = findViewById(R.id.secondImageProgressBar_NewRegisterPetImageActivity);
        thirdImage = findViewById(R.id.thirdImage_NewRegisterPetImageActivity);
        thirdImageIcon = findViewById(R.id.thirdImageIcon_NewRegisterPetImageActivity);
        thirdImageProgressBar = findViewById(R.id.thirdImageProgressBar_NewRegisterPetImageActivity);
        continueButton = findViewById(R.id.continueButton_NewRegisterPetImageActivity);
        progressBar = findViewById(R.id.progressBar_NewRegisterPetImageActivity);
    }

    private void setListeners() {

        // Routed through onBackPressed so the back icon and the system back key share the same
        // guard and transition.
        backImageView.setOnClickListener(v -> {
            onBackPressed();
        });

        profileImage.setOnClickListener(v -> {
            // Ignored while isTheFunctionCalled is set. Otherwise the tap is logged, index is set
            // to this slot, and the picker opens. index must be set first because handleCropResult
            // and uploadPetImage read it later.
            if (!isTheFunctionCalled) {
                FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "NewRegisterPetImageActivity/profileImage.setOnClickListener clicked", "");
                // 0 selects the profile slot, which also maps to the profile preference key.
                index = 0;
                pickFromGallery2();
            }
        });

        firstImage.setOnClickListener(v -> {
            if (!isTheFunctionCalled) {
                FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "NewRegisterPetImageActivity/firstImage.setOnClickListener clicked", "");
                // 1 selects the first extra photo.
                index = 1;
                pickFromGallery2();
            }
        });

        secondImage.setOnClickListener(v -> {
            if (!isTheFunctionCalled) {
                FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "NewRegisterPetImageActivity/secondImage.setOnClickListener clicked", "");
                // 2 selects the second extra photo.
                index = 2;
                pickFromGallery2();
            }
        });

        thirdImage.setOnClickListener(v -> {
            if (!isTheFunctionCalled) {
                FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "NewRegisterPetImageActivity/thirdImage.setOnClickListener clicked", "");
                // 3 selects the third extra photo.
                index = 3;
                pickFromGallery2();
            }
        });

        continueButton.setOnClickListener(v -> {
            // When the flag is off, for example during an upload or before any photo exists, the
            // tap only shows a toast asking for a pet image.
            if (continueButtonIsActive) {
                FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "NewRegisterPetImageActivity/continueButton.setOnClickListener clicked", "");
                // Deactivating before navigating makes a second quick tap show the toast instead
                // of starting the next screen twice.
                activeContinueButton(false);
                startActivity(new Intent(NewRegisterPetImageActivity.this, NewRegisterRabbitActivity2.class));
                overridePendingTransition(R.anim.enter, R.anim.exit);
            } else {
                Toast.makeText(NewRegisterPetImageActivity.this, R.string.register_enter_pet_image_toast, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void pickFromGallery2() {
        // ACTION_PICK on the external images collection returns a content Uri of the chosen image,
        // which is then passed to the crop step.
        Intent intentp = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);


        // JPEG and PNG are passed to the picker as the accepted types.
        String[] mimetypes = {"image/jpeg", "image/png"};

        intentp.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        launchSomeActivity.launch(intentp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 1 only handles the case where no image came back. A successful pick is
            // handled by the launcher callback, not here.
            if (requestCode == 1) {
                if (data.getData() == null) {
                    Toast.makeText(this, "Cannot retrieve selected image", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // On success uCrop returns an intent whose output Uri points at the cropped file
                // in the cache.
                handleCropResult(data);
            }
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
    }

    private void startCrop(@NonNull Uri uri) {
        // The same cache file name is reused for every crop, so each crop overwrites the previous
        // one. This is fine because it is read right away.
        String destinationFileName = "SampleCropImage.jpg";

        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)))
        .withAspectRatio(9f, 16f)
        .withMaxResultSize(900, 1600);

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // Quality 70 applies only to uCrop's cached file. uploadPetImage decodes it and re-encodes
        // it at quality 100.
        options.setCompressionQuality(70);
        // Hiding the bottom controls and disabling free-style cropping keep the user on the fixed
        // 9:16 frame. The circle layer only changes the dimmed overlay drawn around the crop area.
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setCircleDimmedLayer(true);

        uCrop = uCrop.withOptions(options);

        uCrop.start(NewRegisterPetImageActivity.this);
    }

    private void handleCropResult(@NonNull Intent result) {
        // UCrop.getOutput reads the output Uri from the result intent; a null means no cropped
        // file came back.
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            // Puts the chosen slot into its loading state: icon hidden, spinner shown, old image
            // cleared. An index outside 0 to 3 matches no case, so no view changes, but the upload
            // below still runs.
            switch (index) {
                case 0:
                    profileImageIcon.setVisibility(View.GONE);
                    profileImageProgressBar.setVisibility(View.VISIBLE);
                    profileImage.setImageBitmap(null);
                    break;
                case 1:
                    firstImageIcon.setVisibility(View.GONE);
                    firstImageProgressBar.setVisibility(View.VISIBLE);
                    firstImage.setImageBitmap(null);
                    break;
                case 2:
                    secondImageIcon.setVisibility(View.GONE);
                    secondImageProgressBar.setVisibility(View.VISIBLE);
                    secondImage.setImageBitmap(null);
                    break;
                case 3:
                    thirdImageIcon.setVisibility(View.GONE);
                    thirdImageProgressBar.setVisibility(View.VISIBLE);
                    thirdImage.setImageBitmap(null);
                    break;
            }

            // Continue goes inactive while the upload is in flight. Only the upload's success
            // branch turns it back on.
            activeContinueButton(false);
            uploadPetImage(resultUri);
        } else {
            Toast.makeText(this, "Cannot retrieve cropped image", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCropError(@NonNull Intent result) {
        // UCrop.getError pulls the Throwable that uCrop put in the result intent. It can be null,
        // which leads to the generic toast below.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Log.e("ContentValues", "handleCropError: ", cropError);
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "Unexpected error", Toast.LENGTH_SHORT).show();
        }
    }

    private Bitmap uriToBitmap2(Uri selectedFileUri) {
        // Opens the content Uri read-only through the content resolver and decodes the full-size
        // image. An IOException, such as a Uri that cannot be opened, is printed and the method
        // returns null.
        try {
            ParcelFileDescriptor parcelFileDescriptor =
                    getContentResolver().openFileDescriptor(selectedFileUri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);

            // The descriptor is closed once decoding has finished. The returned bitmap does not
            // depend on it.
            parcelFileDescriptor.close();
            return image;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void uploadPetImage(Uri uri) {
        // Decodes the crop output, then scales it to exactly 675x1200. Because both sizes are
        // 9:16, a 900x1600 crop shrinks by 0.75 on each axis, and a smaller 450x800 crop grows by
        // 1.5.
        Bitmap changed = uriToBitmap2(uri);
        Bitmap bMapScaled = Bitmap.createScaledBitmap(changed, 675, 1200, true);
        File file = new File(getCacheDir(), "image1.jpg");
        try {
            // createNewFile returns false when image1.jpg already exists. That is harmless because
            // FileOutputStream truncates the file before writing.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //Convert bitmap to byte array
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 re-encodes the scaled bitmap, so the uploaded size comes from this step and
        // not from uCrop's quality 70.
        bMapScaled.compress(Bitmap.CompressFormat.JPEG, 100, out);
        byte[] byteArray = out.toByteArray();

        //write the bytes in file
        FileOutputStream fos = null;
        try {
            // The bytes are fully built in memory first, then written and flushed to the cache
            // file that the request body reads.
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            fos.write(byteArray);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestBody);

        final int slot = index;
        Call<UploadPetImageModel> call = apiService.uploadPetImage(body);
        // Retrofit on Android runs these callbacks on the main thread, which is why the views are
        // changed directly inside them.
        call.enqueue(new Callback<UploadPetImageModel>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(@NonNull Call<UploadPetImageModel> call, @NonNull Response<UploadPetImageModel> response) {
                // isJSONValid only chooses how the response is logged, pretty-printed or raw; it
                // does not affect the branches below.
                if (helper.isJSONValid(response.toString())) {
                    //json is valid
                    Log.i("dev uploadPetImage received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    //json is invalid
                    Log.i("dev uploadPetImage received response", "" + String.valueOf(response.body()));
                }
                // On success the continue button turns active, the returned file name is stored
                // under the slot's key and loaded into that slot. onCreate uses these same keys to
                // restore the slots, and savePet reads them to build the pet record.
                if (response.isSuccessful()) {
                    activeContinueButton(true);
                    // getImage is the server-side file name of the stored photo. The profile and
                    // third cases read it again from the body, which gives the same value.
                    String response2 = response.body().getImage();
                    // The slot is captured when the request is sent, so the returned name goes to
                    // the slot that was chosen for this upload.
                    switch (slot) {
                        case 0:
                            profileImageIcon.setVisibility(View.GONE);
                            profileImageProgressBar.setVisibility(View.GONE);
                            preferenceManager.putString("NEW_KEY_REGISTER_PET_PROFILE_IMAGE", response.body().getImage());
                            // The image is loaded from the server copy, not the local bitmap, so
                            // the slot looks the same after the activity is created again.
                            Glide.with(NewRegisterPetImageActivity.this)
                                    .load("https://pet-images.example/app/public/images/pets/" + response2)
                                    .into(profileImage);
                            break;
                        case 1:
                            firstImageIcon.setVisibility(View.GONE);
                            firstImageProgressBar.setVisibility(View.GONE);
                            preferenceManager.putString("NEW_KEY_REGISTER_PET_FIRST_IMAGE", response2);
                            Glide.with(NewRegisterPetImageActivity.this)
                                    .load("https://pet-images.example/app/public/images/pets/" + response2)
                                    .into(firstImage);
                            break;
                        case 2:
                            secondImageIcon.setVisibility(View.GONE);
                            secondImageProgressBar.setVisibility(View.GONE);
                            preferenceManager.putString("NEW_KEY_REGISTER_PET_SECOND_IMAGE", response2);
                            Glide.with(NewRegisterPetImageActivity.this)
                                    .load("https://pet-images.example/app/public/images/pets/" + response2)
                                    .into(secondImage);
                            break;
                        case 3:
                            thirdImageIcon.setVisibility(View.GONE);
                            thirdImageProgressBar.setVisibility(View.GONE);
                            preferenceManager.putString("NEW_KEY_REGISTER_PET_THIRD_IMAGE", response.body().getImage());
                            Glide.with(NewRegisterPetImageActivity.this)
                                    .load("https://pet-images.example/app/public/images/pets/" + response2)
                                    .into(thirdImage);
                            break;
                    }
                    // The success log includes the returned file name.
                    FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "NewRegisterPetImageActivity/uploadPetImage response.isSuccessful", response2);

                } else {

                    // A non-2xx status lands here: the sent part and the response are logged
                    // locally, and sent to the remote log only when KEY_INSTRUCTIONS_SAVE_LOG
                    // equals 1.
                    Log.i("dev NewOTP_Activity/uploadUserImage: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) + "\nresponse: " + response, "NewOTP_Activity/uploadUserImage/onResponse");
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<UploadPetImageModel> call, @NonNull Throwable t) {
                Log.i("dev NewOTP_Activity/uploadUserImage/onFailure: ", "Error: " + t);
                // Retrofit reports network problems as IOException, which gets a connection toast.
                // Any other throwable, such as a body conversion error, goes to the remote log
                // when the flag is set.
                if (t instanceof IOException) {
                    Toast.makeText(NewRegisterPetImageActivity.this, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_SHORT).show();
                } else { //there is an other problem
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "NewOTP_Activity/uploadUserImage/onFailure");
                    }
                }
            }
        });
    }

    /**
     * checkCameraPermission covers camera and storage together, so pickFromGallery runs right away
     * only when both are granted. Otherwise the permission results arrive in
     * onRequestPermissionsResult.
     */
    public void showImagePicDialog() {
        if (!checkStoragePermission()) {
            requestStoragePermission();
        }
        if (!checkCameraPermission()) {
            requestCameraPermission();
        } else {
            pickFromGallery();
        }
    }

    private void pickFromGallery() {
    }

    private Boolean checkStoragePermission() {
        // Returns a boxed Boolean that is unboxed at the call site in showImagePicDialog.
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {
        // Runtime permission prompts exist only from API 23. Below that, permissions are granted
        // at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(storagePermission, STORAGE_REQUEST);
        }
    }

    private Boolean checkCameraPermission() {
        // Both checks must pass; the result is true only when camera and write storage are
        // granted.
        boolean result = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        boolean result1 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        return result && result1;
    }

    private void requestCameraPermission() {
        // Asks for the camera and storage pair together, under CAMERA_REQUEST.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(cameraPermission, CAMERA_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request returns empty arrays, and the length checks skip those. For
        // CAMERA_REQUEST, index 0 is camera and index 1 is storage, matching the order in
        // cameraPermission. When a grant is missing, the user gets a toast, the event is logged,
        // and the app-info dialog offers a way to change it.
        switch (requestCode) {
            case CAMERA_REQUEST: {
                if (grantResults.length > 0) {
                    boolean camera_accepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean write_accepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (camera_accepted && write_accepted) {
                        pickFromGallery();
                    } else {
                        Toast.makeText(this, R.string.please_enable_camera_and_storage_permissions_toast, Toast.LENGTH_LONG).show();
                        FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "NewRegisterPetImageActivity/onRequestPermissionsResult", getString(R.string.please_enable_camera_and_storage_permissions_toast));
                        showAppInfoAlert();
                    }
                }
                break;
            }

            case STORAGE_REQUEST: {
                if (grantResults.length > 0) {
                    // The storage request holds one permission, so only index 0 is read.
                    boolean write_accepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (write_accepted) {
                        pickFromGallery();
                    } else {
                        Toast.makeText(this, R.string.please_enable_storage_permissions_toast, Toast.LENGTH_LONG).show();
                        FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "NewRegisterPetImageActivity/onRequestPermissionsResult", getString(R.string.please_enable_storage_permissions_toast));
                        showAppInfoAlert();
                    }
                }
                break;
            }
        }
    }

    private Bitmap uriToBitmap(Uri selectedFileUri) {
        // Same steps as uriToBitmap2: read-only descriptor, full-size decode, close, and null on
        // IOException.
        try {
            ParcelFileDescriptor parcelFileDescriptor =
                    getContentResolver().openFileDescriptor(selectedFileUri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);

            parcelFileDescriptor.close();

            return image;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap cropToSquare(Bitmap bitmap) {
        // Cuts the largest centred square. Landscape example: 800x600 gives side 600, cropW
        // (800-600)/2=100 and cropH -100 clamped to 0, so x 100 to 700 is kept. Portrait example:
        // 600x900 gives side 600, cropW 0 and cropH 150, so y 150 to 750 is kept.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = (height > width) ? width : height;
        // In the portrait case height-(height-width) reduces to width, so both sides equal the
        // shorter edge.
        int newHeight = (height > width) ? height - (height - width) : height;
        int cropW = (width - height) / 2;
        // A negative offset means that axis is already the short one, so it starts at 0.
        cropW = (cropW < 0) ? 0 : cropW;
        int cropH = (height - width) / 2;
        cropH = (cropH < 0) ? 0 : cropH;
        Bitmap cropImg = Bitmap.createBitmap(bitmap, cropW, cropH, newWidth, newHeight);

        return cropImg;
    }

    /**
     * Here the slot index is passed in, so the reply is stored under the slot that was current at
     * send time. The bitmap is compressed at its own size without scaling.
     */
    private void uploadPetImage(Bitmap bitmap, int index) {
        // Writes to the same cache file name as the Uri upload, so the file holds whichever bitmap
        // was compressed last.
        File file = new File(getCacheDir(), "image1.jpg");
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //Convert bitmap to byte array
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compressed at quality 100 and at the bitmap's own size, with no 675x1200 scaling like
        // the Uri path.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        byte[] byteArray = out.toByteArray();

        //write the bytes in file
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            fos.write(byteArray);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        Log.i("dev uploadUserImage isCalled ", "");
        Call<UploadPetImageModel> call = apiService.uploadPetImage(body);
        // These lines only log the part's Gson form, body and headers before the call is enqueued.
        Log.i("dev uploadUserImage sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(body));
        System.out.println("dev: body.toString " + body.toString());
        System.out.println("dev: body " + body);
        System.out.println("dev: bodybody " + body.body());
        System.out.println("dev: headers " + body.headers());
        call.enqueue(new Callback<UploadPetImageModel>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(@NonNull Call<UploadPetImageModel> call, @NonNull Response<UploadPetImageModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    //json is valid
                    Log.i("dev uploadPetImage received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    //json is invalid
                    Log.i("dev uploadPetImage received response", "" + String.valueOf(response.body()));
                }
                if (response.isSuccessful()) {
                    // The index parameter hides the field, so the key comes from the value
                    // showInfo2 passed in. This callback only stores names: the slot already shows
                    // the local bitmap, and neither the progress bars nor the continue state are
                    // touched here.
                    if (index == 0) {
                        preferenceManager.putString("NEW_KEY_REGISTER_PET_PROFILE_IMAGE", response.body().getImage());
                    } else if (index == 1) {
                        preferenceManager.putString("NEW_KEY_REGISTER_PET_FIRST_IMAGE", response.body().getImage());
                    } else if (index == 2) {
                        preferenceManager.putString("NEW_KEY_REGISTER_PET_SECOND_IMAGE", response.body().getImage());
                    } else if (index == 3) {
                        preferenceManager.putString("NEW_KEY_REGISTER_PET_THIRD_IMAGE", response.body().getImage());
                    }
                    // The success log records the returned file name.
                    FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "NewRegisterPetImageActivity/uploadPetImage response.isSuccessful", response.body().getImage());
                } else {

                    // A non-2xx status is logged locally, and sent to the remote log only when
                    // KEY_INSTRUCTIONS_SAVE_LOG equals 1.
                    Log.i("dev NewOTP_Activity/uploadUserImage: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) + "\nresponse: " + response, "NewOTP_Activity/uploadUserImage/onResponse");
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<UploadPetImageModel> call, @NonNull Throwable t) {
                Log.i("dev NewOTP_Activity/uploadUserImage/onFailure: ", "Error: " + t);
                // Network errors get a toast; other throwables are remote-logged when the flag is
                // set.
                if (t instanceof IOException) {
                    Toast.makeText(NewRegisterPetImageActivity.this, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_SHORT).show();
                } else { //there is an other problem
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "NewOTP_Activity/uploadUserImage/onFailure");
                    }

                }
            }
        });
    }

    /**
     * Every Cloud Vision outcome passes these two fields to showInfo2, so they must hold the image
     * under review before callCloudVision starts. On acceptance the bitmap is both displayed and
     * uploaded.
     */
    Bitmap bMapScaled2;
    Uri uri2;

    public void showInfo2(Bitmap bitmap, Uri uri,
                          boolean checkGoogleVision) {
        // true means the SafeSearch check passed. The chosen slot shows the local bitmap at once,
        // continue turns active, and the bitmap is uploaded with the slot number passed in
        // explicitly rather than read later from the field.
        if (checkGoogleVision) {
            switch (index) {
                case 0:
                    profileImageIcon.setVisibility(View.GONE);
                    profileImageProgressBar.setVisibility(View.GONE);
                    profileImage.setImageBitmap(bitmap);
                    activeContinueButton(true);
                    // Slot 0 stores the upload reply under the profile key.
                    uploadPetImage(bitmap,0);
                    FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "NewRegisterPetImageActivity/showInfo2 index0", "");
                    break;
                case 1:
                    firstImageIcon.setVisibility(View.GONE);
                    firstImageProgressBar.setVisibility(View.GONE);
                    firstImage.setImageBitmap(bitmap);
                    activeContinueButton(true);
                    uploadPetImage(bitmap,1);
                    FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "NewRegisterPetImageActivity/showInfo2 index1", "");
                    break;
                case 2:
                    secondImageIcon.setVisibility(View.GONE);
                    secondImageProgressBar.setVisibility(View.GONE);
                    secondImage.setImageBitmap(bitmap);
                    activeContinueButton(true);
                    uploadPetImage(bitmap,2);
                    FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "NewRegisterPetImageActivity/showInfo2 index2", "");
                    break;
                case 3:
                    thirdImageIcon.setVisibility(View.GONE);
                    thirdImageProgressBar.setVisibility(View.GONE);
                    thirdImage.setImageBitmap(bitmap);
                    activeContinueButton(true);
                    uploadPetImage(bitmap,3);
                    FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "NewRegisterPetImageActivity/showInfo2 index3", "");
                    break;
            }
        } else {
            // On rejection the user is asked for another image, and the slot goes back to its
            // empty look: icon visible, progress hidden.
            Toast.makeText(getApplicationContext(), R.string.please_upload_another_image_toast, Toast.LENGTH_SHORT).show();
            Bitmap bitmap2 = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.color.transparent);
            switch (index) {
                case 0:
                    profileImageIcon.setVisibility(View.VISIBLE);
                    profileImageProgressBar.setVisibility(View.GONE);
                    profileImage.setImageBitmap(bitmap2);
                    break;
                case 1:
                    firstImageIcon.setVisibility(View.VISIBLE);
                    firstImageProgressBar.setVisibility(View.GONE);
                    firstImage.setImageBitmap(bitmap2);
                    break;
                case 2:
                    secondImageIcon.setVisibility(View.VISIBLE);
                    secondImageProgressBar.setVisibility(View.GONE);
                    secondImage.setImageBitmap(bitmap2);
                    break;
                case 3:
                    thirdImageIcon.setVisibility(View.VISIBLE);
                    thirdImageProgressBar.setVisibility(View.GONE);
                    thirdImage.setImageBitmap(bitmap2);
                    break;
            }
        }
    }


    private void callCloudVision(final Bitmap bitmap, final Feature feature) {
        // Builds one AnnotateImageRequest holding the single feature and the encoded image. The
        // JPEG and base64 work runs on the calling thread, before the background task starts.
        final List<Feature> featureList = new ArrayList<>();
        featureList.add(feature);

        final List<AnnotateImageRequest> annotateImageRequests = new ArrayList<>();

        AnnotateImageRequest annotateImageReq = new AnnotateImageRequest();
        annotateImageReq.setFeatures(featureList);
        annotateImageReq.setImage(getImageEncodeImage(bitmap));
        annotateImageRequests.add(annotateImageReq);

        // The network call runs in doInBackground. The result reaches the UI through runOnUiThread
        // inside the helpers, not through onPostExecute.
        new AsyncTask<Object, Void, String>() {
            @Override
            protected String doInBackground(Object... params) {
                try {
                    HttpTransport httpTransport = AndroidHttp.newCompatibleTransport();
                    JsonFactory jsonFactory = GsonFactory.getDefaultInstance();

                    // The API key comes from Helper.getKey under the name VISION_KEY. The
                    // overridden initializer adds the package name and the SHA-1 of the signing
                    // certificate, the headers used to match keys restricted to Android apps.
                    VisionRequestInitializer requestInitializer =
                            new VisionRequestInitializer(Helper.getKey(NewRegisterPetImageActivity.this, "VISION_KEY")) {
                                /**
                                 * Adds the package name and the signing certificate digest to the HTTP headers.
                                 */
                                @Override
                                protected void initializeVisionRequest(VisionRequest<?> visionRequest)
                                        throws IOException {
                                    // The super call must run first so the key is set on the
                                    // request before the extra headers are added.
                                    super.initializeVisionRequest(visionRequest);

                                    String packageName = getPackageName();
                                    visionRequest.getRequestHeaders().set("X-Android-Package", packageName);

                                    // getSignature can return null when the package or its
                                    // signatures cannot be read.
                                    String sig = getSignature(getPackageManager(), packageName);

                                    visionRequest.getRequestHeaders().set("X-Android-Cert", sig);
                                }
                            };

                    // The HTTP initializer argument is null, so only the Vision initializer set
                    // below decorates each request.
                    Vision.Builder builder = new Vision.Builder(httpTransport, jsonFactory, null);
                    builder.setVisionRequestInitializer(requestInitializer);


                    Vision vision = builder.build();

                    BatchAnnotateImagesRequest batchAnnotateImagesRequest =
                            new BatchAnnotateImagesRequest();
                    batchAnnotateImagesRequest.setRequests(annotateImageRequests);

                    Vision.Images.Annotate annotateRequest =
                            vision.images().annotate(batchAnnotateImagesRequest);
                    // Turns off gzip for the request body; the base64 image is sent uncompressed.
                    annotateRequest.setDisableGZipContent(true);
                    BatchAnnotateImagesResponse response = annotateRequest.execute();

                    // A successful call also triggers showInfo2 from inside
                    // convertResponseToString, through either the missing-annotation branch or
                    // getImageAnnotation. The returned text only reaches onPostExecute.
                    return convertResponseToString(response);

                } catch (GoogleJsonResponseException e) {
                    // GoogleJsonResponseException carries the error JSON the service returned, and
                    // getContent logs it.
                    Log.d("dev", "failed to make API request because " + e.getContent());
                } catch (IOException e) {
                    Log.d("dev", "failed to make API request because of other IOException " +
                            e.getMessage());
                }
                // Both failure kinds are logged and end in this fixed text; the image is rejected,
                // so the slot gets its empty-state icon back.
                runOnUiThread(() -> showInfo2(bMapScaled2, uri2, false));
                return "Cloud Vision API request failed. Check logs for details.";
            }

            protected void onPostExecute(String result) {
                // Runs on the UI thread and only prints the summary or failure text.
                System.out.println("dev result " + result);
            }
        }.execute();
    }

    private String convertResponseToString(BatchAnnotateImagesResponse response) {
        String message = "";

        // One request was sent, so the batch holds one response at position 0.
        AnnotateImageResponse imageResponses = response.getResponses().get(0);

        SafeSearchAnnotation annotations = imageResponses.getSafeSearchAnnotation();
        // With no SafeSearch result the image is treated as rejected, the same way as a failed
        // request.
        if (annotations == null) {
            runOnUiThread(() -> showInfo2(bMapScaled2, uri2, false));
            return "No safe search annotation returned.";
        }
        message = getImageAnnotation(annotations);

        return message;
    }

    private Image getImageEncodeImage(Bitmap bitmap) {
        Image base64EncodedImage = new Image();
        // Convert the bitmap to a JPEG
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 90 keeps the request smaller than a lossless copy. The bytes are then
        // base64-encoded into the Image content field.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();

        // Base64 encode the JPEG
        base64EncodedImage.encodeContent(imageBytes);
        return base64EncodedImage;
    }

    /**
     * Formats one line per label as four spaces, the description, a space and the score; for
     * example "Dog" with 0.97 gives "    Dog 0.97" followed by a newline. A null list gives
     * "Nothing Found".
     */
    private String formatAnnotation(List<EntityAnnotation> entityAnnotation) {
        String message = "";

        if (entityAnnotation != null) {
            for (EntityAnnotation entity : entityAnnotation) {
                message += "    " + entity.getDescription() + " " + entity.getScore();
                message += "\n";
            }
        } else {
            message += "Nothing Found";
        }
        return message;
    }

    /**
     * Starts from accepted and checks the five categories in turn. For each one, it looks up the
     * preference named after the category and the returned likelihood, and a value of 1 rejects
     * the image. Once false, later checks cannot make it true again. Example: adult POSSIBLE with
     * adultPossible set to 1 rejects, even if every other category's flag is 0.
     */
    private String getImageAnnotation(SafeSearchAnnotation annotation) {
        System.out.println("google vision test adult " + annotation.getAdult());
        System.out.println("google vision test medical " + annotation.getMedical());
        System.out.println("google vision test spoofed " + annotation.getSpoof());
        System.out.println("google vision test violence " + annotation.getViolence());
        System.out.println("google vision test racy " + annotation.getRacy());
        // checkGoogleVision is a field written here on the background thread and read by the
        // runnable posted to the UI thread below. It is reset to true on every call so an earlier
        // rejection does not carry over.
        checkGoogleVision = true;
        // Likelihoods outside these five labels, such as UNKNOWN, match no case and leave the
        // decision unchanged.
        switch (annotation.getAdult()) {
            case "LIKELY":
                if (preferenceManager.getInt("adultLikely") == 1) {
                    checkGoogleVision = false;
                }
                break;
            case "VERY_LIKELY":
                if (preferenceManager.getInt("adultVeryLikely") == 1) {
                    checkGoogleVision = false;
                }
                break;
            case "VERY_UNLIKELY":
                if (preferenceManager.getInt("adultVeryUnlikely") == 1) {
                    checkGoogleVision = false;
                }
                break;
            case "UNLIKELY":
                if (preferenceManager.getInt("adultUnlikely") == 1) {
                    checkGoogleVision = false;
                }
                break;
            case "POSSIBLE":
                if (preferenceManager.getInt("adultPossible") == 1) {
                    checkGoogleVision = false;
                }
                break;
        }
        // Medical results are checked against the medical-prefixed keys in the same way.
        switch (annotation.getMedical()) {
            case "LIKELY":
                if (preferenceManager.getInt("medicalLikely") == 1) {
                    checkGoogleVision = false;
                }
                break;
            case "VERY_LIKELY":
                if (preferenceManager.getInt("medicalVeryLikely") == 1) {
                    checkGoogleVision = false;
                }
                break;
            case "VERY_UNLIKELY":
                if (preferenceManager.getInt("medicalVeryUnlikely") == 1) {
                    checkGoogleVision = false;
                }
                break;
            case "UNLIKELY":
                if (preferenceManager.getInt("medicalUnlikely") == 1) {
                    checkGoogleVision = false;
                }
                break;
            case "POSSIBLE":
                if (preferenceManager.getInt("medicalPossible") == 1) {
                    checkGoogleVision = false;
                }
                break;
        }
        // Racy results use the racy-prefixed keys.
        switch (annotation.getRacy()) {
            case "LIKELY":
                if (preferenceManager.getInt("racyLikely") == 1) {
                    checkGoogleVision = false;
                }
                break;
            case "VERY_LIKELY":
                if (preferenceManager.getInt("racyVeryLikely") == 1) {
                    checkGoogleVision = false;
                }
                break;
            case "VERY_UNLIKELY":
                if (preferenceManager.getInt("racyVeryUnlikely") == 1) {
                    checkGoogleVision = false;
                }
                break;
            case "UNLIKELY":
                if (preferenceManager.getInt("racyUnlikely") == 1) {
                    checkGoogleVision = false;
                }
                break;
            case "POSSIBLE":
                if (preferenceManager.getInt("racyPossible") == 1) {
                    checkGoogleVision = false;
                }
                break;
        }
        // Spoof results use the spoof-prefixed keys.
        switch (annotation.getSpoof()) {
            case "LIKELY":
                if (preferenceManager.getInt("spoofLikely") == 1) {
                    checkGoogleVision = false;
                }
                break;
            case "VERY_LIKELY":
                if (preferenceManager.getInt("spoofVeryLikely") == 1) {
                    checkGoogleVision = false;
                }
                break;
            case "VERY_UNLIKELY":
                if (preferenceManager.getInt("spoofVeryUnlikely") == 1) {
                    checkGoogleVision = false;
                }
                break;
            case "UNLIKELY":
                if (preferenceManager.getInt("spoofUnlikely") == 1) {
                    checkGoogleVision = false;
                }
                break;
            case "POSSIBLE":
                if (preferenceManager.getInt("spoofPossible") == 1) {
                    checkGoogleVision = false;
                }
                break;
        }
        // Violence results use the violence-prefixed keys.
        switch (annotation.getViolence()) {
            case "LIKELY":
                if (preferenceManager.getInt("violenceLikely") == 1) {
                    checkGoogleVision = false;
                }
                break;
            case "VERY_LIKELY":
                if (preferenceManager.getInt("violenceVeryLikely") == 1) {
                    checkGoogleVision = false;
                }
                break;
            case "VERY_UNLIKELY":
                if (preferenceManager.getInt("violenceVeryUnlikely") == 1) {
                    checkGoogleVision = false;
                }
                break;
            case "UNLIKELY":
                if (preferenceManager.getInt("violenceUnlikely") == 1) {
                    checkGoogleVision = false;
                }
                break;
            case "POSSIBLE":
                if (preferenceManager.getInt("violencePossible") == 1) {
                    checkGoogleVision = false;
                }
                break;
        }
        // This method runs inside doInBackground, so the view updates and the upload in showInfo2
        // must be posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showInfo2(bMapScaled2, uri2, checkGoogleVision);
            }
        });

        // The returned text lists the five likelihoods in a fixed order and is only printed.
        String message = String.format(
                "adult: %s\nmedical: %s\nspoofed: %s\nviolence: %s\nracy: %s\n"
                , annotation.getAdult()
                , annotation.getMedical()
                , annotation.getSpoof()
                , annotation.getViolence()
                , annotation.getRacy()
        );
        return message;
    }

    private String getImageProperty(ImageProperties imageProperty) {
        String message = "";
        // Builds one line per dominant color as pixel fraction, red, green and blue, separated by
        // " - ". The channels are Float values, so a color with fraction 0.25 and RGB 120, 80, 40
        // prints as "0.25 - 120.0 - 80.0 - 40.0".
        DominantColorsAnnotation colors = imageProperty.getDominantColors();

        for (ColorInfo color : colors.getColors()) {
            message += color.getPixelFraction() + " - " + color.getColor().getRed() + " - " + color.getColor().getGreen() + " - " + color.getColor().getBlue();
            message += "\n";
        }

        return message;
    }

    void activeContinueButton(boolean isActive) {
        // Changes only the flag and the look; the click listener stays attached. Active uses the
        // gradient background with white text, inactive uses the white background with the themed
        // text color.
        continueButtonIsActive = isActive;
        if (isActive) {
            continueButton.setBackground(getDrawable(R.drawable.new_register_small_gradient_continue_button_background));
            continueButton.setTextColor(getColor(R.color.white));
        } else {
            continueButton.setBackground(getDrawable(R.drawable.new_register_small_white_continue_button_background));
            continueButton.setTextColor(getColor(R.color.todoSniffer));
        }
    }

    public static String getSignature(PackageManager pm, String packageName) {
        // Uses the first signing certificate of the package. It returns null when the package is
        // not found or has no readable signature.
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (packageInfo == null
                    || packageInfo.signatures == null
                    || packageInfo.signatures.length == 0
                    || packageInfo.signatures[0] == null) {
                return null;
            }
            return signatureDigest(packageInfo.signatures[0]);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String signatureDigest(Signature sig) {
        // SHA-1 of the certificate bytes, written as lower-case hex. The 20-byte digest becomes 40
        // characters, the form sent in the X-Android-Cert header.
        byte[] signature = sig.toByteArray();
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] digest = md.digest(signature);
            return BaseEncoding.base16().lowerCase().encode(digest);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    private void saveAndUpdateUser() {
        // Builds the account body from values saved on earlier sign-up screens. userToken reads
        // the same key as registerUserGoogleToken, so both fields carry the Google token.
        String loginWith = preferenceManager.getString("NEW_KEY_REGISTER_LOGIN_TYPE");
        String registerUserPhoneNumber = preferenceManager.getString("registerUserPhoneNumber");
        String registerUserGoogleToken = preferenceManager.getString("registerUserGoogleToken");
        String userToken = preferenceManager.getString("registerUserGoogleToken");
        String fcmToken = preferenceManager.getString("registerUserFcmToken");
        String fullname = Helper.capitalizeWord(preferenceManager.getString("NEW_KEY_REGISTER_SITTER_NAME"));
        String email = preferenceManager.getString("registerUserGoogleAccountEmail");
        String lat = preferenceManager.getString("NEW_KEY_REGISTER_LATITUDE");// latitude
        String lng = preferenceManager.getString("NEW_KEY_REGISTER_LONGITUDE");//longitude
        String phoneNumberCode = preferenceManager.getString("registerUserPhoneCode");
        String about = "";
        // Adds 1 to the stored month, which is counted from 0, and does not pad: day 5, stored
        // month 2 and year 1990 give "5-3-1990".
        String birthday = preferenceManager.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_DAY") + "-" + (preferenceManager.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_MONTH") + 1) + "-" + preferenceManager.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_YEAR");
        String gender = preferenceManager.getString("NEW_KEY_REGISTER_SITTER_SEX");
        String hashtag = "[{\"hastag_guid\":\"fe729dad-c4b2-464d-a57b-3017593b604b\"}]";
        String deviceType = "Android";
        String profileImage = preferenceManager.getString("NEW_KEY_REGISTER_SITTER_PROFILE_IMAGE");
        String image = preferenceManager.getString("NEW_KEY_REGISTER_SITTER_FIRST_IMAGE");
        String image2 = "";
        String image3 = "";
        String image4 = "";
        String image5 = "";
        String image6 = "";
        String sex = "";
        String type = "real";
        String facebookId = "";
        // A null or empty gender is sent as "Prefer not to say".
        if (gender != null && gender.length() > 0) {
            sex = gender;
        } else {
            sex = "Prefer not to say";
        }
        // When there is no profile photo, the first photo is promoted to profile and its own field
        // is cleared, so the same image is not sent twice.
        if (profileImage == null && image != null) {
            profileImage = image;
            image = null;
        }
        SaveAndUpdateUserResponse saveAndUpdateUserResponse =
                new SaveAndUpdateUserResponse(country, loginWith, registerUserPhoneNumber,
                        registerUserGoogleToken, type, fcmToken, userToken, email, fullname,
                        lat, lng, phoneNumberCode, about, birthday, sex, hashtag, deviceType,
                        profileImage, image, image2, image3, image4, image5, image6, facebookId);

        Log.i("dev saveUser sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(saveAndUpdateUserResponse));
        Log.i("dev saveUser isCalled ", "");
        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
            FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "step14: NewRegisterPetImageActivity/saveUser:\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(saveAndUpdateUserResponse), "");

        }
        // The response decides between two paths. If status is true, the new account's token,
        // guid, name and id are stored and the pet is saved. If status is false, the code logs in
        // again with the same login type and the login callback saves the pet. A null body stops
        // the chain without any UI change.
        Call<SaveAndUpdateUserModel> call = apiService.saveAndUpdateUser(saveAndUpdateUserResponse);
        call.enqueue(new Callback<SaveAndUpdateUserModel>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(@NonNull Call<SaveAndUpdateUserModel> call,
                                   @NonNull Response<SaveAndUpdateUserModel> response) {

                if (helper.isJSONValid(response.toString())) {
                    //json is valid
                    Log.i("dev saveAndUpdateUser received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    //json is invalid
                    Log.i("dev saveAndUpdateUser received response", "" + String.valueOf(response.body()));
                }
                if (response.isSuccessful()) {

                    if ((response.body() != null)) {

                        if (response.body().isStatus()) { // "status": true,
                            String userGuide = response.body().getUser().getUser_guid();
                            String token = response.body().getUser().getToken();
                            String fullname = response.body().getUser().getFullname();
                            int senderId = response.body().getUser().getId();
                            // These preferences must be written before savePet, because later
                            // calls and screens read the stored token and guid.
                            preferenceManager.putString("token", token);
                            preferenceManager.putString("userGuide", userGuide);
                            preferenceManager.putString("cameFrom", "EnterUsernameActivity");
                            preferenceManager.putString("registerUserName", fullname);
                            // The numeric id is stored as a string. SwipeAction2 later builds the
                            // user code by adding a fixed prefix to it.
                            preferenceManager.putString("NEW_KEY_REGISTER_SITTER_ID", "" + senderId);
                            System.out.println("dev: token " + (token != null ? "[received]" : "null"));
                            System.out.println("dev: userGuide " + userGuide);
                            preferenceManager.putBoolean("SAVE_USER_FUNCTION_SUCCEEDED", true);
                            savePet(userGuide);


                        } else {

                            // Only "phone_login" and "google_login" are handled; any other login
                            // type ends the chain here.
                            if (loginWith.equals("phone_login")) {
                                loginWithNumber(registerUserPhoneNumber);
                            } else if (loginWith.equals("google_login")) {
                                loginWithGoogle(registerUserGoogleToken);
                            }

                        }
                    }
                } else { //response is not successful

                    // On a non-2xx status the screen is unlocked: the click flag is cleared, the
                    // spinner is hidden, continue is re-activated, and the success marker is set
                    // to false.
                    isTheFunctionCalled = false;
                    preferenceManager.putBoolean("SAVE_USER_FUNCTION_SUCCEEDED", false);
                    progressBar.setVisibility(View.INVISIBLE);
                    activeContinueButton(true);
                    Toast.makeText(NewRegisterPetImageActivity.this, R.string.something_went_wrong_please_try_again_toast, Toast.LENGTH_SHORT).show();
                    Log.i("dev enterUserNameFragment/saveUser: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(saveAndUpdateUserResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(saveAndUpdateUserResponse) + "\nresponse: " + response, "enterUserNameFragment/saveUser/onResponse");
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<SaveAndUpdateUserModel> call, @NonNull Throwable t) {
                // Transport or conversion failures unlock the screen the same way, and the toast
                // tells a network problem apart from any other error.
                isTheFunctionCalled = false;
                preferenceManager.putBoolean("SAVE_USER_FUNCTION_SUCCEEDED", false);
                progressBar.setVisibility(View.INVISIBLE);
                activeContinueButton(true);
                Log.i("dev enterUserNameFragment/saveUser/onFailure: ", "Error: " + t);
                if (t instanceof IOException) {
                    Toast.makeText(NewRegisterPetImageActivity.this, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_SHORT).show();
                } else { //there is an other problem
                    Toast.makeText(NewRegisterPetImageActivity.this, R.string.something_went_wrong_please_try_again_toast, Toast.LENGTH_SHORT).show();
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "enterUserNameFragment/saveUser/onFailure");
                    }

                }

            }
        });

    }

    private void updateUser(String userGuide) {
        String fcmToken = preferenceManager.getString("registerUserFcmToken");
        String fullname = Helper.capitalizeWord(preferenceManager.getString("NEW_KEY_REGISTER_SITTER_NAME"));
        String phone = preferenceManager.getString("registerUserPhoneNumber");
        String phoneCode = preferenceManager.getString("registerUserPhoneCode");
        String email = preferenceManager.getString("registerUserGoogleAccountEmail");
        // The date is built the same way as in saveAndUpdateUser, day-month-year with the month
        // moved up by one.
        String dateOfBirth = preferenceManager.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_DAY") + "-" + (preferenceManager.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_MONTH") + 1) + "-" + preferenceManager.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_YEAR");//day-month-year
        String sex = "";
        String gender = preferenceManager.getString("NEW_KEY_REGISTER_SITTER_SEX");
        if (gender != null && gender.length() > 0) {
            sex = gender;
        } else {
            sex = "Prefer not to say";
        }
        String hashtag = "[{\"hastag_guid\":\"fe729dad-c4b2-464d-a57b-3017593b604b\"}]";
        String deviceType = "Android";
        String profileImage = preferenceManager.getString("NEW_KEY_REGISTER_SITTER_PROFILE_IMAGE");
        String image = preferenceManager.getString("NEW_KEY_REGISTER_SITTER_FIRST_IMAGE");
        String image2 = "";
        String image3 = "";
        // Same promotion as in saveAndUpdateUser: a missing profile photo takes the first photo's
        // name.
        if (profileImage == null && image != null) {
            profileImage = image;
            image = null;
        }
        UpdateUserResponse updateUserResponse = new UpdateUserResponse(userGuide, fullname, fcmToken,
                dateOfBirth, sex, "", hashtag, profileImage, image, image2, image3, phone,
                phoneCode, email, deviceType);

        Log.i("dev updateUser sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(updateUserResponse));
        Log.i("dev updateUser isCalled ", "");
        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
            FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "step15: NewRegisterPetImageActivity/updateUser:\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(updateUserResponse), "userGuid: " + userGuide);

        }
        Call<UpdateUserModel> call = apiService.updateUser(updateUserResponse);
        call.enqueue(new Callback<UpdateUserModel>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(@NonNull Call<UpdateUserModel> call,
                                   @NonNull Response<UpdateUserModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    //json is valid
                    Log.i("dev updateUser received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    //json is invalid
                    Log.i("dev updateUser received response", "" + String.valueOf(response.body()));
                }
                // On success the pet is saved under the same guid. The printed fields are for
                // logging only.
                if (response.isSuccessful()) {

                    System.out.println("dev:  update user name " + response.body().getFullname());
                    System.out.println("dev:  update user name " + response.body().getBirthday());
                    System.out.println("dev:  update user name " + response.body().getGender());
                    System.out.println("dev:  update user name " + response.body().getAbout());
                    savePet(userGuide);
                } else {
                    // On failure the UI is unlocked: click flag cleared, spinner hidden, continue
                    // re-activated.
                    isTheFunctionCalled = false;
                    progressBar.setVisibility(View.INVISIBLE);
                    activeContinueButton(true);
                    Log.i("dev userInfoFragment/updateUser: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(updateUserResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(updateUserResponse) + "\nresponse: " + response, "userInfoFragment/updateUser/onResponse");
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<UpdateUserModel> call, @NonNull Throwable t) {
                isTheFunctionCalled = false;
                progressBar.setVisibility(View.INVISIBLE);
                activeContinueButton(true);
                Log.i("dev userInfoFragment/updateUser/onFailure: ", "Error: " + t);
                if (t instanceof IOException) {
                    Toast.makeText(NewRegisterPetImageActivity.this, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_SHORT).show();
                } else { //there is an other problem
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "userInfoFragment/updateUser/onFailure");
                    }

                }

            }
        });
    }

    void savePet(String userGuide) {
        String about = preferenceManager.getString("NEW_KEY_REGISTER_PET_ABOUT");
        String profileImage, image, image2, image3;
        // Reads the file names stored by the upload callbacks; a slot that was never uploaded
        // gives null.
        profileImage = preferenceManager.getString("NEW_KEY_REGISTER_PET_PROFILE_IMAGE");
        image = preferenceManager.getString("NEW_KEY_REGISTER_PET_FIRST_IMAGE");
        image2 = preferenceManager.getString("NEW_KEY_REGISTER_PET_SECOND_IMAGE");
        image3 = preferenceManager.getString("NEW_KEY_REGISTER_PET_THIRD_IMAGE");
        // Promotes the first non-null extra photo to profile and clears that field. Only one photo
        // moves. Example: profile and first are null, second is "a.jpg" and third is "b.jpg",
        // which gives profile "a.jpg", second null and third "b.jpg".
        if (profileImage == null && image != null) {
            profileImage = image;
            image = null;
        } else if (profileImage == null && image2 != null) {
            profileImage = image2;
            image2 = null;
        } else if (profileImage == null && image3 != null) {
            profileImage = image3;
            image3 = null;
        }
        // The month is moved up by one and nothing is padded, as for the owner's birthday.
        String birthdate = preferenceManager.getInt("NEW_KEY_REGISTER_PET_BIRTHDAY_DAY") + "-" + (preferenceManager.getInt("NEW_KEY_REGISTER_PET_BIRTHDAY_MONTH") + 1) + "-" + preferenceManager.getInt("NEW_KEY_REGISTER_PET_BIRTHDAY_YEAR");
        String sex = preferenceManager.getString("NEW_KEY_REGISTER_PET_GENDER");
        String type = preferenceManager.getString("NEW_KEY_REGISTER_PET_TYPE");
        String breed = preferenceManager.getString("NEW_KEY_REGISTER_PET_BREED_GUID");
        // kind is a fixed JSON list of three purpose guids, sent with every pet.
        String kind = "[{\"purpose_guid\":\"14fc95e8-5f92-4dcb-ad51-bdaaf6d31e20\"},{\"purpose_guid\":\"54a1fb6c-5df4-4fda-a79a-400c091d626c\"},{\"purpose_guid\":\"83de1fa8-3f85-4779-9ce1-3ae86a2c3e9b\"}]";
        String hashtag = preferenceManager.getString("NEW_KEY_REGISTER_SELECTED_HASHTAG_GUIDES");
        // When no hashtags were chosen on earlier screens, a single default hashtag guid is sent.
        if (hashtag == null) {
            hashtag = "[{\"hastag_guid\":\"4c97c8ff-4faa-4d4f-a5ee-682bd47fe1d3\"}]";
        }
        String name = Helper.capitalizeWord(preferenceManager.getString("NEW_KEY_REGISTER_PET_NAME"));
        SavePetResponse savePetResponse =
                new SavePetResponse(userGuide, kind, birthdate, sex, type, breed, about, name,
                        hashtag, profileImage, image, image2, image3);

        Log.i("dev updatePet sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(savePetResponse));
        Log.i("dev savePet isCalled ", "");
        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
            FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "step16: NewRegisterPetImageActivity/savePet:\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(savePetResponse), "userGuid: " + userGuide);

        }
        Call<SavePetModel> call = apiService.savePet(savePetResponse);
        call.enqueue(new Callback<SavePetModel>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(@NonNull Call<SavePetModel> call,
                                   @NonNull Response<SavePetModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    //json is valid
                    Log.i("dev savePet received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    //json is invalid
                    Log.i("dev savePet received response", "" + String.valueOf(response.body()));
                }
                // On success the remote step log is written when enabled, and the chain continues
                // with the active pet guid from the reply.
                if (response.isSuccessful()) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "step17: successful registration", "userGuid: " + userGuide);
                    }
                    matchWithSniffer(response.body().getActive_pet_guid());
                } else {
                    // Errors unlock the screen so the user can retry with continue.
                    isTheFunctionCalled = false;
                    progressBar.setVisibility(View.INVISIBLE);
                    activeContinueButton(true);
                    Log.i("dev petInfo2Fragment/savePet: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(savePetResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(savePetResponse) + "\nresponse: " + response, "petInfo2Fragment/savePet/onResponse");
                    }

                }

            }

            @Override
            public void onFailure(@NonNull Call<SavePetModel> call, @NonNull Throwable t) {
                isTheFunctionCalled = false;
                progressBar.setVisibility(View.INVISIBLE);
                activeContinueButton(true);
                Log.i("dev petInfo2Fragment/savePet/onFailure: ", "Error: " + t);
                if (t instanceof IOException) {
                    Toast.makeText(NewRegisterPetImageActivity.this, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_SHORT).show();
                } else {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "petInfo2Fragment/savePet/onFailure");
                    }

                }
            }
        });
    }

    public void getCountryAreaCodesByShort(String shortName) {
        // Sends the short country code and stores the country guid from the first matching entry.
        GetCountryAreaCodesByShortResponse getCountryAreaCodesByShortResponse = new GetCountryAreaCodesByShortResponse(shortName);
        Log.i("dev getCountryAreaCodesByShort sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(getCountryAreaCodesByShortResponse));

        Log.i("dev getCountryAreaCodesByShort isCalled ", "");
        Call<List<GetCountryAreaCodesByShortModel>> call = apiService.getCountryAreaCodesByShort(getCountryAreaCodesByShortResponse);
        call.enqueue(new Callback<List<GetCountryAreaCodesByShortModel>>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(Call<List<GetCountryAreaCodesByShortModel>> call,
                                   Response<List<GetCountryAreaCodesByShortModel>> response) {
                if (helper.isJSONValid(response.toString())) {
                    //json is valid
                    Log.i("dev getCountryAreaCodesByShort received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    //json is invalid
                    Log.i("dev getCountryAreaCodesByShort received response", "" + String.valueOf(response.body()));
                }
                if (response.isSuccessful()) {

                    if (response.body() != null) {
                        if (response.body().size() > 0) {
                            preferenceManager.putString("KEY_COUNTRY_GUID", response.body().get(0).getCountry_guid());
                            // Only "uk" and "us" switch distances to miles; every other code
                            // stores false.
                            if (response.body().get(0).getSortname().equals("uk") || response.body().get(0).getSortname().equals("us")) {
                                preferenceManager.putBoolean("DISTANCE_IN_MILE", true);
                            } else {
                                preferenceManager.putBoolean("DISTANCE_IN_MILE", false);
                            }
                            if (response.body().get(0).getSortname().equals("uk") || response.body().get(0).getSortname().equals("us") || response.body().get(0).getSortname().equals("tr") || response.body().get(0).getSortname().equals("pl") || response.body().get(0).getSortname().equals("es")) {
                            } else if (response.body().get(0).getSortname().equals("ua")) {
                            }

                        } else {
                            // An empty list stores a fixed fallback country guid, and so does a
                            // non-2xx status below. A null body or a transport failure leaves any
                            // earlier stored value untouched.
                            preferenceManager.putString("KEY_COUNTRY_GUID", "6CB5CEBC-A8AE-467D-8A85-14415E829D2C");

                        }

                    }
                } else {
                    preferenceManager.putString("KEY_COUNTRY_GUID", "6CB5CEBC-A8AE-467D-8A85-14415E829D2C");
                    Log.i("dev enterUserNameFragment/getCountryAreaCodesByShort: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(getCountryAreaCodesByShortResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(getCountryAreaCodesByShortResponse) + "\nresponse: " + response, "enterUserNameFragment/getCountryAreaCodesByShort/onResponse");
                    }

                }
            }

            @Override
            public void onFailure(Call<List<GetCountryAreaCodesByShortModel>> call, Throwable t) {
                Log.i("dev enterUserNameFragment/getCountryAreaCodesByShort/onFailure: ", "Error: " + t);
                // Network failures show a toast; other errors are remote-logged when the flag is
                // set.
                if (t instanceof IOException) {
                    Toast.makeText(NewRegisterPetImageActivity.this, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_SHORT).show();
                } else {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "enterUserNameFragment/getCountryAreaCodesByShort/onFailure");
                    }

                }
            }
        });

    }

    void loginWithNumber(String phone) {
        //create request object
        System.out.println("test number s " + phone);
        System.out.println("test number " + phone);
        System.out.println("test number " + phone);
        // The body pairs the phone number with the saved short-name-and-code value from
        // preferences.
        LoginWithNumberResponse loginWithNumberResponse = new LoginWithNumberResponse(phone, preferenceManager.getString("countryShortNameAndCode"));

        Log.i("dev loginWithNumber isCalled ", "");
        Call<LoginWithNumberOrWithGoogleModel> call = apiService.loginWithNumber(loginWithNumberResponse);
        Log.i("dev loginWithNumber sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(loginWithNumberResponse));

        call.enqueue(new Callback<LoginWithNumberOrWithGoogleModel>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(Call<LoginWithNumberOrWithGoogleModel> call, Response<LoginWithNumberOrWithGoogleModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    //json is valid
                    Log.i("dev loginWithNumber received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    //json is invalid
                    Log.i("dev loginWithNumber received response", "" + String.valueOf(response.body()));
                }
                // On success the returned token and guid replace the stored ones, the save is
                // marked as succeeded, and the pet is saved under that guid.
                if (response.isSuccessful()) {
                    Log.i("TAG", "token " + (response.body().getToken() != null ? "[received]" : "null"));
                    Log.i("TAG", "user_guide " + response.body().getUser_guid1());
                    String userGuide = response.body().getUser_guid1();
                    String token = response.body().getToken();
                    preferenceManager.putString("token", token);
                    preferenceManager.putString("userGuide", userGuide);
                    preferenceManager.putString("cameFrom", "EnterUsernameActivity");
                    preferenceManager.putBoolean("SAVE_USER_FUNCTION_SUCCEEDED", true);
                    savePet(response.body().getUser_guid1());
                } else {
                    // A non-2xx status is logged locally and, when enabled, remotely.
                    Log.i("dev NewOTP_Activity/loginWithNumber: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(loginWithNumberResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(loginWithNumberResponse) + "\nresponse: " + response, "NewOTP_Activity/loginWithNumber/onResponse");
                    }

                }

            }

            @Override
            public void onFailure(Call<LoginWithNumberOrWithGoogleModel> call, Throwable t) {
                Log.i("dev NewOTP_Activity/loginWithNumber/onFailure: ", "Error: " + t);
                // A network failure is only logged locally; other errors also go to the remote log
                // when the flag is set.
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "NewOTP_Activity/loginWithNumber/onFailure");
                    }

                }
            }
        });
    }

    void loginWithGoogle(String accessToken) {

        // The body carries the Google access token read in saveAndUpdateUser.
        LoginWithGoogleResponse loginWithGoogleResponse = new LoginWithGoogleResponse(accessToken);
        Log.i("dev loginWithGoogle isCalled ", "");
        Call<LoginWithNumberOrWithGoogleModel> call = apiService.loginWithGoogle(loginWithGoogleResponse);
        Log.i("dev loginWithGoogle sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(loginWithGoogleResponse));

        call.enqueue(new Callback<LoginWithNumberOrWithGoogleModel>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(Call<LoginWithNumberOrWithGoogleModel> call, Response<LoginWithNumberOrWithGoogleModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    //json is valid
                    Log.i("dev loginWithGoogle received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    //json is invalid
                    Log.i("dev loginWithGoogle received response", "" + String.valueOf(response.body()));
                }
                // Mirrors the phone login: token and guid are stored, the save is marked as
                // succeeded, and savePet runs.
                if (response.isSuccessful()) {
                    System.out.println("dev:   token " + (response.body().getToken() != null ? "[received]" : "null"));
                    System.out.println("dev:   user_guide " + response.body().getUser_guid1());
                    String userGuide = response.body().getUser_guid1();
                    String token = response.body().getToken();
                    preferenceManager.putString("token", token);
                    preferenceManager.putString("userGuide", userGuide);
                    preferenceManager.putString("cameFrom", "EnterUsernameActivity");
                    preferenceManager.putBoolean("SAVE_USER_FUNCTION_SUCCEEDED", true);
                    savePet(response.body().getUser_guid1());
                } else {
                    Log.i("dev GoogleLoginActivity/loginWithGoogle: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(loginWithGoogleResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(loginWithGoogleResponse) + "\nresponse: " + response, "GoogleLoginActivity/loginWithGoogle/onResponse");
                    }

                }

            }

            @Override
            public void onFailure(Call<LoginWithNumberOrWithGoogleModel> call, Throwable t) {
                Log.i("dev GoogleLoginActivity/loginWithGoogle/onFailure: ", "Error: " + t);
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "GoogleLoginActivity/loginWithGoogle/onFailure");
                    }

                }
            }
        });
    }

    /**
     * Boxed flag holding the latest SafeSearch decision. getImageAnnotation resets it to true on
     * every call before applying the checks.
     */
    Boolean checkGoogleVision = true;


    public void showAppInfoAlert() {

        // Opens the app-details settings page for this package, built as "package:" plus the
        // package name, where the user can grant denied permissions. Cancel only closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(NewRegisterPetImageActivity.this);
        builder.setTitle(R.string.gps_setting);
        builder.setMessage(R.string.permission_is_denied_do_you_want_to_go_to_info_menu);

        builder.setPositiveButton("App Info", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + NewRegisterPetImageActivity.this.getPackageName()));
                startActivity(intent);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    void matchWithSniffer(String pet_guid) {
        // Records a right swipe with action value 0 from the new pet to the pet guid stored under
        // KEY_INSTRUCTIONS_SNIFFER_TEAM_PET_GUID.
        String user_own_pet_guid = pet_guid;
        String user_opposite_pet_guid = preferenceManager.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_PET_GUID");
        String type = "right";
        int action_value = 0;
        SwipeAction(user_own_pet_guid, user_opposite_pet_guid, type, action_value);
    }

    void SwipeAction(String user_own_pet_guid, String user_opposite_pet_guid, String type, int action_value) {
        // The body holds own pet, opposite pet, swipe type and action value, in the order of the
        // parameters.
        SwipeActionResponse swipeActionResponse = new SwipeActionResponse(user_own_pet_guid, user_opposite_pet_guid, type, action_value);
        System.out.println("dev tester going " + "user_own_pet_guid " + user_own_pet_guid);
        System.out.println("dev tester going " + "user_opposite_pet_guid " + user_opposite_pet_guid);
        System.out.println("dev tester going " + "type " + type);
        Log.i("dev SwipeAction sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(swipeActionResponse));

        Log.i("dev swipeAction isCalled ", "");

        Call<SwipeActionModel> call = apiService.swipeAction(swipeActionResponse);
        call.enqueue(new Callback<SwipeActionModel>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(Call<SwipeActionModel> call, Response<SwipeActionModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    //json is valid
                    Log.i("dev swipeAction received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    //json is invalid
                    Log.i("dev swipeAction received response", "" + String.valueOf(response.body()));
                }
                // On success the reverse swipe is sent through SwipeAction2 with the two guids
                // swapped, so both sides have swiped right. Failures are only logged, which ends
                // the chain.
                if (response.isSuccessful()) {
                    SwipeAction2(preferenceManager.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_PET_GUID"), user_own_pet_guid, "right", 0);
                } else {
                    Log.i("dev PreviewActivity2/swipeAction: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(swipeActionResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(swipeActionResponse) + "\nresponse: " + response, "PreviewActivity2/swipeAction/onResponse");
                    }

                }
            }

            @Override
            public void onFailure(Call<SwipeActionModel> call, Throwable t) {
                Log.i("dev PreviewActivity/swipeAction/onFailure: ", "Error: " + t);
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "PreviewActivity/swipeAction/onFailure");
                    }

                }

            }
        });
    }

    //start of swipe user/action method
    void SwipeAction2(String user_own_pet_guid, String user_opposite_pet_guid, String type, int action_value) {
        // Reverse swipe from the stored pet to the new pet. Its reply carries the match guid the
        // message calls need.
        SwipeActionResponse swipeActionResponse = new SwipeActionResponse(user_own_pet_guid, user_opposite_pet_guid, type, action_value);
        System.out.println("dev tester going " + "user_own_pet_guid " + user_own_pet_guid);
        System.out.println("dev tester going " + "user_opposite_pet_guid " + user_opposite_pet_guid);
        System.out.println("dev tester going " + "type " + type);
        Log.i("dev SwipeAction sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(swipeActionResponse));

        Log.i("dev swipeAction isCalled ", "");

        Call<SwipeActionModel> call = apiService.swipeAction(swipeActionResponse);
        call.enqueue(new Callback<SwipeActionModel>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(Call<SwipeActionModel> call, Response<SwipeActionModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    //json is valid
                    Log.i("dev swipeAction received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    //json is invalid
                    Log.i("dev swipeAction received response", "" + String.valueOf(response.body()));
                }
                if (response.isSuccessful()) {
                    // Only a true status continues. The welcome message is written to Firestore
                    // under both paths, messages/user/team and messages/team/user, so each side's
                    // conversation view finds it.
                    if (response.body().isStatus()) {
                        String senderUid = preferenceManager.getString("currentUserUid");
                        String senderId = preferenceManager.getString("NEW_KEY_REGISTER_SITTER_ID");
                        FirebaseFirestore database = FirebaseFirestore.getInstance();
                        // The user code is a fixed prefix plus the id stored by saveAndUpdateUser;
                        // an id of 42 gives "snf42".
                        String userCode = "snf" + senderId;
                        String message = "Welcome to Sniffer," + "your raffle code is " + userCode + " keep it, and you can contact us here too.";
                        // Firestore add is asynchronous, so this catch sees only exceptions thrown
                        // while building the calls. A write that fails later does not reach it.
                        try {
                            HashMap<String, Object> message2 = new HashMap<>();
                            message2.put("fromId", preferenceManager.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_UID"));
                            message2.put("toId", senderUid);
                            message2.put("text", message);
                            message2.put("timestamp", new Date());
                            // store the welcome message on both sides of the conversation
                            database.collection("messages").document(senderUid).collection(preferenceManager.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_UID")).add(message2);
                            database.collection("messages").document(preferenceManager.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_UID")).collection(senderUid).add(message2);
                            System.out.println("dev firebase111 " + senderUid);

                        } catch (Exception e) {
                            System.out.println("dev firebase222 " + e);
                        }

                        // setLastMessage runs right away, whether or not the Firestore writes have
                        // finished.
                        setLastMessage(message, response.body().getUser_match_guid());

                    }
                } else {

                    Log.i("dev PreviewActivity2/swipeAction: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(swipeActionResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(swipeActionResponse) + "\nresponse: " + response, "PreviewActivity2/swipeAction/onResponse");
                    }

                }
            }

            @Override
            public void onFailure(Call<SwipeActionModel> call, Throwable t) {
                Log.i("dev PreviewActivity/swipeAction/onFailure: ", "Error: " + t);
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "PreviewActivity/swipeAction/onFailure");
                    }

                }
            }
        });
    }

    //end of swipe user/action method

    private void setLastMessage(String lastMessage, String user_match_guide) {
        // Sends the welcome text as the match's last message. On success it continues with
        // setFirstMessage for the same match guid.
        SetLastMessageResponse setLastMessageResponse = new SetLastMessageResponse(user_match_guide, lastMessage);
        Log.i("dev setLastMessage sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(setLastMessageResponse));

        Log.i("dev setLastMessage isCalled ", "");
        Call<Boolean> call = apiService.setLastMessage(setLastMessageResponse);
        call.enqueue(new Callback<Boolean>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (helper.isJSONValid(response.toString())) {
                    //json is valid
                    Log.i("dev setLastMessage received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    //json is invalid
                    Log.i("dev setLastMessage received response", "" + String.valueOf(response.body()));
                }
                if (response.isSuccessful()) {
                    setFirstMessage(user_match_guide);
                } else {
                    Log.i("dev ChatActivity/setLastMessage: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(setLastMessageResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(setLastMessageResponse) + "\nresponse: " + response, "ChatActivity/setLastMessage/onResponse");
                    }

                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("dev ChatActivity/setLastMessage/onFailure: ", "Error: " + t);
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "ChatActivity/setLastMessage/onFailure");
                    }

                }
            }
        });
    }

    private void setFirstMessage(String user_match_guide) {

        // Marks the match's first message on the server; on success the chain continues to
        // setMessageIsRead.
        SetFirstMessageResponse setFirstMessageResponse = new SetFirstMessageResponse(user_match_guide);
        Log.i("dev setFirstMessage sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(setFirstMessageResponse));

        Log.i("dev setFirstMessage isCalled ", "");
        Call<Boolean> call = apiService.setFirstMessage(setFirstMessageResponse);
        call.enqueue(new Callback<Boolean>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (helper.isJSONValid(response.toString())) {
                    //json is valid
                    Log.i("dev setFirstMessage received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    //json is invalid
                    Log.i("dev setFirstMessage received response", "" + String.valueOf(response.body()));
                }
                if (response.isSuccessful()) {
                    // Both values are sent as the string "1", marking the welcome message as read
                    // and displayed for this user.
                    setMessageIsRead(user_match_guide, "1", "1");
                } else {
                    Log.i("dev ChatActivity/setFirstMessage: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(setFirstMessageResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(setFirstMessageResponse) + "\nresponse: " + response, "ChatActivity/setFirstMessage/onResponse");
                    }

                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("dev ChatActivity/setFirstMessage/onFailure: ", "Error: " + t);
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "ChatActivity/setFirstMessage/onFailure");
                    }

                }
            }
        });
    }

    private void setMessageIsRead(String user_match_guide, String user_own_is_read, String user_own_is_displayd) {
        System.out.println("qa Displayed fetchbreed kartsayfasi with basladiiiiiiiiii");
        SetMessageIsReadResponse setMessageIsReadResponse = new SetMessageIsReadResponse(user_match_guide, user_own_is_read, user_own_is_displayd);
        Log.i("dev setMessageIsRead sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(setMessageIsReadResponse));

        Log.i("dev setMessageIsRead isCalled ", "");
        Call<Boolean> call = apiService.setMessageIsRead(setMessageIsReadResponse);
        call.enqueue(new Callback<Boolean>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (helper.isJSONValid(response.toString())) {
                    //json is valid
                    Log.i("dev setMessageIsRead received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    //json is invalid
                    Log.i("dev setMessageIsRead received response", "" + String.valueOf(response.body()));
                }
                // Last step of the chain. On success the spinner is hidden, cameFrom is set, and
                // the main screen opens; a failure only logs.
                if (response.isSuccessful()) {
                    progressBar.setVisibility(View.GONE);
                    Intent intent = new Intent(NewRegisterPetImageActivity.this, MainActivity.class);
                    preferenceManager.putString("cameFrom", "LaunchScreenActivity");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);

                } else {
                    Log.i("dev ChatActivity/setMessageIsRead: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(setMessageIsReadResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(setMessageIsReadResponse) + "\nresponse: " + response, "ChatActivity/setMessageIsRead/onResponse");
                    }

                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("dev ChatActivity/setMessageIsRead/onFailure: ", "Error: " + t);
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "ChatActivity/setMessageIsRead/onFailure");
                    }

                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity stays in the back stack. Back opens
        // the about screen with a left-to-right transition, and does nothing while
        // isTheFunctionCalled is set.
        if (!isTheFunctionCalled) {
            startActivity(new Intent(NewRegisterPetImageActivity.this, NewRegisterPetAboutActivity.class));
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }
}
