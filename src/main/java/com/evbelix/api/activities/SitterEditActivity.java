/*
 * Runs the sitter profile editing screen, swapping one container between an edit fragment, a
 * preview fragment and a hashtag fragment, with currentFragment set to 1, 2 or 3 to record which
 * one is showing. An image travels through pickFromGallery2, launchSomeActivity and startCrop, and
 * the crop result comes back in onActivityResult. That method scales the crop and sends it to
 * Cloud Vision safe-search detection on a background task, and the verdict reaches the edit
 * fragment through showVisionVerdict. saveSitterImage uploads an image with Retrofit and passes
 * the server's image value to the edit fragment. The static getInstance hands out the latest
 * created activity, and the Temp getters and setters keep form values on the activity, which
 * outlives the fragments it replaces. changOnEdit, set through setChangOnEdit, decides whether
 * switching to preview or going back first asks for confirmation.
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
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.vision.v1.Vision;
import com.google.api.services.vision.v1.VisionRequest;
import com.google.api.services.vision.v1.VisionRequestInitializer;
import com.google.api.services.vision.v1.model.AnnotateImageRequest;
import com.google.api.services.vision.v1.model.BatchAnnotateImagesRequest;
import com.google.api.services.vision.v1.model.BatchAnnotateImagesResponse;
import com.google.api.services.vision.v1.model.ColorInfo;
import com.google.api.services.vision.v1.model.EntityAnnotation;
import com.google.api.services.vision.v1.model.Feature;
import com.google.api.services.vision.v1.model.Image;
import com.google.api.services.vision.v1.model.ImageProperties;
import com.google.api.services.vision.v1.model.SafeSearchAnnotation;
import com.google.common.io.BaseEncoding;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.activities.oldDesign.RegisterMainActivity;
import com.evbelix.api.fragments.hashtagsFragment;
import com.evbelix.api.fragments.previewFragment;
import com.evbelix.api.fragments.sitterEditFragment;
import com.evbelix.api.models.UploadUserImageModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.other.MyApplication;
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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SitterEditActivity extends BaseActivity {

    /**
     * Request codes passed to requestPermissions and matched again in onRequestPermissionsResult
     * to tell the two permission prompts apart.
     */
    private static final int CAMERA_REQUEST = 100;
    private static final int STORAGE_REQUEST = 200;
    /**
     * Written as "sitterEdit" or "sitterPreview" by the tab switches, and overwritten from the
     * "cameFrom" preference when a crop result arrives.
     */
    String cameFrom;

    /**
     * The order matters: onRequestPermissionsResult reads grant index 0 as CAMERA and index 1 as
     * WRITE_EXTERNAL_STORAGE for the camera request.
     */
    private String[] cameraPermission;
    private String[] storagePermission;

    private TextView sitterEdit_Edit, sitterEdit_Preview, editOrPreview;
    ImageView backArrow;

    private ApiService apiService;
    private PreferenceManager preferenceManager;
    private Helper helper;
    /**
     * Static reference set in onCreate and returned by getInstance, so it always points at the
     * most recently created instance of this activity.
     */
    static SitterEditActivity activityA;

    /**
     * Verdict of the latest Cloud Vision check, where true accepts the image. It is written on the
     * background thread by getImageAnnotation or a failed call, and read later on the UI thread
     * inside showVisionVerdict's runnable.
     */
    Boolean checkGoogleVision = true;

    /**
     * 1 means the edit fragment is showing, 2 the preview and 3 the hashtags. Upload, crop and
     * vision results reach the edit fragment only while this is 1, and the Preview tab ignores
     * taps while it is 3.
     */
    private int currentFragment = 1;

    /**
     * When true, leaving edit for preview and pressing back both show a "changes will be lost"
     * dialog instead of acting at once.
     */
    private boolean changOnEdit = false;

    /**
     * Form values kept on the activity through the getters and setters at the end of the class.
     * This class only stores and returns them.
     */
    private String genderTemp, aboutTemp, nameTemp, hashtagsTemp,
            userPetGuidTemp, gonderilecekTarihTemp, user_guidTemp, hashtagGuidesTemp, profileImageTemp, firstImageTemp, secondImageTemp, thirdImageTemp;

    /**
     * The latest crop scaled to 500x500 and its URI. They are set in onActivityResult and handed
     * to the fragment by showVisionVerdict together with checkGoogleVision.
     */
    Bitmap bMapScaled2;
    Uri uri2;

    /**
     * Bitmaps for the profile image and three extra images, stored and returned only through the
     * accessors below.
     */
    private Bitmap profileImageBitmapTemp, firstImageBitmapTemp, secondImageBitmapTemp, thirdImageBitmapTemp;

    /**
     * Flags for the three extra images, stored and returned only through their accessors.
     */
    boolean deleteFirstImage, deleteSecondImage, deleteThirdImage;


    /**
     * Picks the first fragment from the "cameFromTemp" preference. When it is null or matches
     * neither value, no fragment transaction runs here, so the container stays as the layout
     * defines it until a tab is tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sitter_edit);

        // setDefaultNightMode is a static AppCompat setting, so light mode applies to the whole
        // app process and not only to this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        activityA = this;

        sitterEdit_Edit = findViewById(R.id.sitterEdit_Edit);
        sitterEdit_Preview = findViewById(R.id.sitterEdit_Preview);
        editOrPreview = findViewById(R.id.editOrPreview_SitterEditActivity);
        backArrow = findViewById(R.id.backArrow);

        // One Retrofit service instance, reused by every saveSitterImage upload.
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);

        cameraPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        storagePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

        preferenceManager = new PreferenceManager(getApplicationContext());

        helper = new Helper();

        // The null check has to come first because equals is called on the returned value. Each
        // comparison reads the preference again.
        if (preferenceManager.getString("cameFromTemp") != null) {
            if (preferenceManager.getString("cameFromTemp").equals("profileFragmentEdit")) {
                sitterEdit();
            }
            if (preferenceManager.getString("cameFromTemp").equals("profileFragmentPreview")) {
                sitterPreview();
            }
        }

        // sitterEdit makes this tab unclickable while the edit fragment is active, so repeated
        // taps do not stack more edit fragments.
        sitterEdit_Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sitterEdit();
            }
        });

        sitterEdit_Preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on Preview do nothing while the hashtag fragment is showing
                // (currentFragment 3).
                if (currentFragment != 3) {
                    sitterPreview();
                }
            }
        });

        // Goes through the overridden onBackPressed, so the arrow gets the same unsaved-change
        // prompt as the system back key.
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Opens the system picker on external images, limited to JPEG and PNG. The chosen URI comes
     * back to launchSomeActivity, which sends it on to startCrop.
     */
    public void pickFromGallery2() {

        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        String[] mimeTypes = {"image/jpeg", "image/png"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        launchSomeActivity.launch(intent);


    }

    /**
     * Crops to a square of at most 500x500 and writes a JPEG at quality 70 to a fixed file in the
     * cache, so each crop replaces the last. UCrop.start(activity) returns the result through
     * onActivityResult with UCrop.REQUEST_CROP, not through a launcher.
     */
    private void startCrop(@NonNull Uri uri) {
        File file = new File(getCacheDir(), "SampleCropImage.jpg");
        UCrop ucrop =
                UCrop.of(uri, Uri.fromFile(file))
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(500, 500);

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(70);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setCircleDimmedLayer(true);

        ucrop.withOptions(options);
        ucrop.start(SitterEditActivity.this);
    }

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED. A cancelled pick, or a result without a URI, is ignored without
     * any message.
     */
    ActivityResultLauncher<Intent> launchSomeActivity = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null && data.getData() != null) {
                        Uri selectedImageUri = data.getData();
                        if (selectedImageUri != null) {
                            startCrop(selectedImageUri);
                        } else {
                            Toast.makeText(this, "Cannot retrieve selected image", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

    /**
     * Decodes the URI, scales it to 500x500, saves it as a JPEG at quality 50 in cache/image1.jpg
     * and posts it as multipart part "image". On success, while the edit fragment is showing, the
     * returned image and ind2 (passed on unchanged) go to showInfo3.
     */
    public void saveSitterImage(Uri uri, int ind2){

        Bitmap bitmap2 = uriToBitmap(uri);
        // Output is forced to 500x500 whatever the source size. A square crop keeps its
        // proportions, for example 400x400 is upscaled to 500x500, but a non-square source is
        // stretched.
        Bitmap bitmap = Bitmap.createScaledBitmap(bitmap2, 500, 500, true);

        File f = new File(this.getCacheDir(), "image1.jpg");
        try {
            // createNewFile returns false when the file already exists, which does no harm because
            // the FileOutputStream below truncates the file before writing.
            f.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 50 is lower than the 70 the cropper uses and the 90 used for Vision, so the
        // uploaded file is the most compressed of the three.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
        byte[] bitmapdata = bos.toByteArray();

        //write the bytes in file
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        System.out.println("alex bbbbbbbbbbbbbbbbbbbb   f.getPath() " + f.getPath());
        System.out.println("alex bbbbbbbbbbbbbbbbbbbb   f.getName() " + f.getName());
        System.out.println("alex bbbbbbbbbbbbbbbbbbbb   f.getPath() " + f.getAbsolutePath());
        try {
            System.out.println("alex bbbbbbbbbbbbbbbbbbbb   f.getPath() " + f.getCanonicalPath());
        } catch (IOException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), f);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", f.getName(), requestBody);

        Log.i("alex uploadUserImage isCalled ", "");
        // Creating the Call sends nothing yet. The request goes out only when enqueue runs below,
        // and Retrofit delivers the callbacks on the main thread.
        Call<UploadUserImageModel> call = apiService.uploadUserImage(body);
        Log.i("alex saveSitterImage sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(body));

        call.enqueue(new Callback<UploadUserImageModel>() {
            @Override
            public void onResponse(@NonNull Call<UploadUserImageModel> mCallFetchFriends, @NonNull Response<UploadUserImageModel> response) {

                // isJSONValid only chooses how the response is logged, either as pretty JSON of
                // the body or as the body's string form.
                if (helper.isJSONValid(response.toString())) {
                    Log.i("alex uploadUserImage received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("alex uploadUserImage received response", String.valueOf(response.body()) + "");
                }

                if (response.isSuccessful()) {
                    // The getInstance checks make sure the edit fragment is visible and resumed
                    // before findFragmentById's result is cast to sitterEditFragment. On preview
                    // or hashtags the cast is skipped.
                    if (currentFragment == 1 &&
                            sitterEditFragment.getInstance() != null &&
                            sitterEditFragment.getInstance().isVisible() &&
                            sitterEditFragment.getInstance().isResumed()) {
                        ((sitterEditFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.frameLayout_activitySitterEdit)).showInfo3(response.body().getImage(),ind2);
                    }
                } else {
                    // Any non-2xx response lands here. Nothing is passed to the fragment, so it
                    // gets neither showInfo3 nor any other call for this upload.
                    Log.i("alex SitterEditActivity/uploadUserImage: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) + "\nreceived response: " + response);
                    //eğer KEY_INSTRUCTIONS_SAVE_LOG 1 ise log kaydedilecek
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) + "\nresponse: " + response,
                                "SitterEditActivity/uploadUserImage/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UploadUserImageModel> call, @NonNull Throwable t) {
                // Network I/O failures are only logged. Only other throwables can be written
                // through FetchData.saveLog.
                Log.i("alex SitterEditActivity/uploadUserImage/onFailure: ", "Error: " + t);
                //IOException dışındaki hatalar, KEY_INSTRUCTIONS_SAVE_LOG 1 ise log olarak kaydedilecek
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                "Error: " + t, "SitterEditActivity/uploadUserImage/onFailure");

                    }
                }
            }
        });

    }

    /**
     * Marks the Edit tab active, then replaces the container with a fresh edit fragment and adds a
     * back stack entry. The overridden onBackPressed starts MainActivity rather than popping that
     * entry.
     */
    void sitterEdit() {

        sitterEdit_Edit.setClickable(false);
        sitterEdit_Preview.setClickable(true);

        cameFrom = "sitterEdit";

        sitterEdit_Edit.setTextColor(ContextCompat.getColor(SitterEditActivity.this, R.color.white));
        sitterEdit_Edit.setBackground(getDrawable(R.drawable.ic_rectangle_71));

        sitterEdit_Preview.setTextColor(ContextCompat.getColor(SitterEditActivity.this, R.color.bir));
        sitterEdit_Preview.setBackground(getDrawable(R.drawable.none));

        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.frgmnt_left_to_right, R.anim.frgmnt_right_to_left, R.anim.enter1, R.anim.exit1)
                .replace(R.id.frameLayout_activitySitterEdit, new sitterEditFragment()).addToBackStack(null).commit();
        // Set right after commit, even though commit runs the transaction later. Callbacks that
        // check currentFragment therefore treat the edit fragment as current before it is
        // attached, and the isVisible/isResumed checks cover that gap.
        currentFragment = 1;
    }

    /**
     * With unsaved edits, the choice goes to goToPreviewPopUp, whose Yes branch repeats the else
     * path below. Without edits, the preview opens only when the preference KEY_SITTER_HAS_PET is
     * true; otherwise the no-pet dialog offers pet registration.
     */
    void sitterPreview() {
        if (changOnEdit) {
            goToPreviewPopUp();
        } else {
            if (preferenceManager.getBoolean("KEY_SITTER_HAS_PET")) {

                sitterEdit_Preview.setClickable(false);
                sitterEdit_Edit.setClickable(true);

                cameFrom = "sitterPreview";

                sitterEdit_Preview.setTextColor(ContextCompat.getColor(SitterEditActivity.this, R.color.white));
                sitterEdit_Preview.setBackground(getDrawable(R.drawable.ic_rectangle_71));

                sitterEdit_Edit.setTextColor(ContextCompat.getColor(SitterEditActivity.this, R.color.bir));
                sitterEdit_Edit.setBackground(getDrawable(R.drawable.none));

                // onActivityResult later copies this "cameFrom" preference into the cameFrom
                // field, so the value stored here is what a crop finishing afterwards will see.
                preferenceManager.putString("cameFrom", "SitterEditActivity");
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.frgmnt_enter, R.anim.frgmnt_exit)
                        .replace(R.id.frameLayout_activitySitterEdit, new previewFragment()).addToBackStack(null).commit();
                currentFragment = 2;
            } else {
                showUserHasNoPetAlert("You need to create a pet profile first.");
            }
        }
    }

    /**
     * Returns to the edit fragment with the "up" animation pair and records currentFragment 1, so
     * callbacks start delivering to it again.
     */
    public void sitterEditFragment(){
        goToUpFragment(new sitterEditFragment());
        currentFragment = 1;
    }

    private void goToUpFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.exite2, R.anim.enter2)
                .replace(R.id.frameLayout_activitySitterEdit, fragment).addToBackStack(null).commit();
    }

    /**
     * Opens the hashtag fragment. While currentFragment is 3, the Preview tab and every result
     * callback leave the fragments alone.
     */
    public void hashtagsFragment(){
        goToDownFragment(new hashtagsFragment());
        currentFragment = 3;
    }

    private void goToDownFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.exit1, R.anim.enter1)
                .replace(R.id.frameLayout_activitySitterEdit, fragment).addToBackStack(null).commit();
    }

    /**
     * Starts MainActivity without finishing this activity, so this screen stays in the task
     * beneath it.
     */
    public void goToMainActivity() {
        preferenceManager.putString("cameFrom", "SitterEditActivity");
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * The argument is only the dialog message. "Add pet" sets addNewPet, sets KEY_CAME_FROM2,
     * clears the stored hashtag arrays and every currentPet* preference, then starts
     * RegisterMainActivity.
     */
    public void showUserHasNoPetAlert(String activityThatOutside) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("You don't have a pet!");
        builder.setMessage(activityThatOutside);

        //when yes button is clicked
        builder.setPositiveButton("Add pet", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(SitterEditActivity.this, RegisterMainActivity.class);
                preferenceManager.putBoolean("addNewPet", true);
                preferenceManager.putString("KEY_CAME_FROM2", "alexMorgan");
                // Storing null for each key clears leftover data from an earlier pet, so the
                // registration flow starts with empty fields.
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
        });
        //when no button is clicked
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    /**
     * Storage and camera permissions are checked separately, so a device missing both gets two
     * requestPermissions calls in a row. The picker path continues only when checkCameraPermission
     * finds both CAMERA and WRITE_EXTERNAL_STORAGE granted.
     */
    public void showImagePicDialog() {
        //check if storage permission is granted or not
        if (!checkStoragePermission()) {
            requestStoragePermission();
        }
        //check if camera permission is granted or not
        if (!checkCameraPermission()) {
            requestCameraPermission();
        } else {
            pickFromGallery();
        }
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is granted.
     */
    private Boolean checkStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == (PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Below API 23, permissions are granted at install time, so there is nothing to request and no
     * result callback follows.
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(storagePermission, STORAGE_REQUEST);
        }
    }

    /**
     * Requires CAMERA and WRITE_EXTERNAL_STORAGE together, so a granted camera with storage denied
     * still counts as not granted.
     */
    private Boolean checkCameraPermission() {
        boolean result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == (PackageManager.PERMISSION_GRANTED);

        boolean result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == (PackageManager.PERMISSION_GRANTED);

        return result && result1;
    }

    /**
     * Asks for both entries of cameraPermission in one prompt, and the answer comes back under
     * CAMERA_REQUEST.
     */
    private void requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(cameraPermission, CAMERA_REQUEST);
        }
    }

    // handle the permission result
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_REQUEST: {
                if (grantResults.length > 0) {
                    boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writeStorageAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (cameraAccepted && writeStorageAccepted) {
                        pickFromGallery();
                    } else {
                        Toast.makeText(this, R.string.please_enable_camera_and_storage_permissions_toast, Toast.LENGTH_LONG).show();
                    }
                }
            }
            break;
            case STORAGE_REQUEST: {
                if (grantResults.length > 0) {
                    boolean writeStorageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (writeStorageAccepted) {
                        pickFromGallery();
                    } else {
                        Toast.makeText(this, R.string.please_enable_storage_permissions_toast, Toast.LENGTH_LONG).show();
                    }
                }
            }
            break;
        }
    }

    private void pickFromGallery() {

    }


    /**
     * Request code 1 only shows a toast when no URI came back. A successful crop stores the URI,
     * tells the edit fragment through showInfo4, keeps a 500x500 copy and sends the crop for
     * safe-search checking. A crop error shows the UCrop error message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (data.getData() == null) {
                    Toast.makeText(this, "Cannot retrieve selected image", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // Handle the cropped image
                final Uri resultUri = UCrop.getOutput(data);

                if (resultUri != null) {
                    // Create a bitmap and send it to safe search detection

                    uri2 = resultUri;

                    // Convert the cropped image URI to a Bitmap
                    Bitmap croppedBitmap = uriToBitmap(resultUri);

                    // Copies the preference written by sitterPreview or goToMainActivity, so after
                    // a crop the field holds that shared value rather than the tab name.
                    cameFrom = preferenceManager.getString("cameFrom");

                    // showInfo4 runs now, before the Vision call. The verdict comes later through
                    // showInfo2 once the background task finishes.
                    if (currentFragment == 1 &&
                            sitterEditFragment.getInstance() != null &&
                            sitterEditFragment.getInstance().isVisible() &&
                            sitterEditFragment.getInstance().isResumed()) {
                        ((sitterEditFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.frameLayout_activitySitterEdit)).showInfo4();
                    }

                    Bitmap bMap2 = croppedBitmap;
                    // The scaled copy is only kept for showVisionVerdict, while Vision receives
                    // the unscaled croppedBitmap below. For example, a 500x500 crop is rescaled to
                    // the same size, and a 300x300 crop is upscaled.
                    bMapScaled2 = Bitmap.createScaledBitmap(bMap2, 500, 500, true);

                    Feature feature = new Feature();
                    // Only safe-search detection is requested, so the response's
                    // getSafeSearchAnnotation carries the result that getImageAnnotation reads.
                    feature.setType("SAFE_SEARCH_DETECTION");
                    feature.setMaxResults(10);
                    callCloudVision(croppedBitmap, feature);

                } else {
                    Toast.makeText(this, "Cannot retrieve cropped image", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                Log.e("ContentValues", "handleCropError: ", cropError);
                Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Unexpected error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Convert URI to Bitmap
    private Bitmap uriToBitmap(Uri uri) {
        // Opens the URI read-only through the content resolver and decodes it at full size,
        // closing the descriptor after decoding. It returns null when the open fails with an
        // IOException, or when BitmapFactory cannot decode the data.
        try {
            ParcelFileDescriptor parcelFileDescriptor =
                    getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds one AnnotateImageRequest with one feature. The bitmap is JPEG-compressed and
     * Base64-encoded on the calling thread before the task starts, and the background task
     * captures the final lists.
     */
    private void callCloudVision(final Bitmap bitmap, Feature feature) {
        final List<Feature> featureList = new ArrayList<>();
        featureList.add(feature);

        final List<AnnotateImageRequest> annotateImageRequests = new ArrayList<>();
        AnnotateImageRequest annotateImageReq = new AnnotateImageRequest();
        annotateImageReq.setFeatures(featureList);
        annotateImageReq.setImage(getImageEncodeImage(bitmap));
        annotateImageRequests.add(annotateImageReq);

        // The Vision call blocks, so it runs off the UI thread. Its result string is only printed
        // in onPostExecute. The image verdict reaches the fragment only through showVisionVerdict,
        // from getImageAnnotation or, rejecting, from a failed call.
        new AsyncTask<Object, Void, String>() {
            @Override
            protected String doInBackground(Object... params) {
                try {
                    // A transport and JSON factory from the Google API client, created fresh for
                    // every call.
                    HttpTransport httpTransport = AndroidHttp.newCompatibleTransport();
                    GsonFactory jsonFactory = GsonFactory.getDefaultInstance();

                    // The API key comes from Helper.getKey. The overriding initializer also adds
                    // the app package and signing-certificate headers.
                    VisionRequestInitializer requestInitializer =
                            new VisionRequestInitializer(Helper.getKey(SitterEditActivity.this, "VISION_KEY")) {
                                /**
                                 * Adds the package name and the signing certificate digest to the
                                 * HTTP headers of each request.
                                 */
                                @Override
                                protected void initializeVisionRequest(VisionRequest<?> visionRequest)
                                        throws IOException {
                                    super.initializeVisionRequest(visionRequest);

                                    String packageName = getPackageName();
                                    visionRequest.getRequestHeaders().set("X-Android-Package", packageName);

                                    // getSignature returns null when the package or its first
                                    // signature cannot be read, and that null is then set as the
                                    // header value.
                                    String sig = getSignature(getPackageManager(), packageName);

                                    visionRequest.getRequestHeaders().set("X-Android-Cert", sig);
                                }
                            };

                    // The null HttpRequestInitializer means no extra per-request setup beyond the
                    // Vision request initializer set next.
                    Vision.Builder builder = new Vision.Builder(httpTransport, jsonFactory, null);
                    builder.setVisionRequestInitializer(requestInitializer);

                    Vision vision = builder.build();

                    BatchAnnotateImagesRequest batchAnnotateImagesRequest =
                            new BatchAnnotateImagesRequest();
                    batchAnnotateImagesRequest.setRequests(annotateImageRequests);

                    Vision.Images.Annotate annotateRequest =
                            vision.images().annotate(batchAnnotateImagesRequest);
                    // Sends the request body without gzip compression.
                    annotateRequest.setDisableGZipContent(true);

                    // Blocks until the service answers, which is why this runs in doInBackground.
                    // getImageAnnotation calls showVisionVerdict before this method returns.
                    BatchAnnotateImagesResponse response = annotateRequest.execute();
                    return convertResponseToString(response);

                } catch (GoogleJsonResponseException e) {
                    Log.d("alex", "failed to make API request because " + e.getContent());
                } catch (IOException e) {
                    Log.d("alex", "failed to make API request because of other IOException " +
                            e.getMessage());
                }
                // Reached only after a GoogleJsonResponseException or another IOException. In that
                // case getImageAnnotation never runs, so the fragment is given a rejecting verdict
                // for this image.
                checkGoogleVision = false;
                showVisionVerdict();
                return "Cloud Vision API request failed. Check logs for details.";
            }

            @Override
            protected void onPostExecute(String result) {
                // Runs on the UI thread after doInBackground, but only prints the text summary.
                // The fragment was already updated by showVisionVerdict.
                System.out.println("alex result " + result);
            }
        }.execute();

    }

    /**
     * Reads index 0 because exactly one image request was sent. A missing safe-search annotation
     * is handled like a failed call, with a rejecting verdict.
     */
    private String convertResponseToString(BatchAnnotateImagesResponse response) {
        // Safe Search Detection
        SafeSearchAnnotation safeSearchAnnotation = response.getResponses().get(0).getSafeSearchAnnotation();
        if (safeSearchAnnotation == null) {
            checkGoogleVision = false;
            showVisionVerdict();
            return "No safe search annotation returned.";
        }
        return getImageAnnotation(safeSearchAnnotation);
    }


    /**
     * Compresses the bitmap to JPEG at quality 90 and stores the bytes Base64-encoded in the Image
     * content, as the Vision JSON API expects.
     */
    private Image getImageEncodeImage(Bitmap bitmap) {
        Image base64EncodedImage = new Image();
        // Convert the bitmap to a JPEG
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();

        // Base64 encode the JPEG
        base64EncodedImage.encodeContent(imageBytes);

        return base64EncodedImage;
    }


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
     * Starts from acceptance and checks adult, medical, racy, spoof and violence in turn. Each
     * likelihood is looked up as a preference named category plus likelihood, and a value of 1
     * rejects. For example, adult "LIKELY" with adultLikely 1 sets false, and no later category
     * can set it back to true.
     */
    private String getImageAnnotation(SafeSearchAnnotation annotation) {
        System.out.println("google vision test adult " + annotation.getAdult());
        System.out.println("google vision test medical " + annotation.getMedical());
        System.out.println("google vision test spoofed " + annotation.getSpoof());
        System.out.println("google vision test violence " + annotation.getViolence());
        System.out.println("google vision test racy " + annotation.getRacy());

        // Reset for every image because the field is shared. Without the reset, a rejection of an
        // earlier image would carry over to this one.
        checkGoogleVision = true;

        // Likelihood strings outside the five cases, such as "UNKNOWN", match no case and leave
        // the verdict unchanged.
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


        // Sends the verdict to the fragment before the summary string is returned to
        // doInBackground.
        showVisionVerdict();


        // The summary is only printed in onPostExecute, and its order (adult, medical, spoofed,
        // violence, racy) differs from the order the checks ran in.
        return String.format("adult: %s\nmedical: %s\nspoofed: %s\nviolence: %s\nracy: %s\n",
                annotation.getAdult(),
                annotation.getMedical(),
                annotation.getSpoof(),
                annotation.getViolence(),
                annotation.getRacy());
    }

    private void showVisionVerdict() {
        // This runs inside doInBackground (getImageAnnotation or a failed call), so the fragment
        // must be updated on the UI thread. The runnable reads bMapScaled2, uri2 and
        // checkGoogleVision from fields when it runs. If a second crop finishes before this result
        // arrives, those fields already hold the newer image.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same guard as the other callbacks. When the user has left the edit fragment
                // before Vision answers, the verdict is dropped and not delivered later.
                if (currentFragment == 1 &&
                        sitterEditFragment.getInstance() != null &&
                        sitterEditFragment.getInstance().isVisible() &&
                        sitterEditFragment.getInstance().isResumed()) {
                    ((sitterEditFragment) getSupportFragmentManager()
                            .findFragmentById(R.id.frameLayout_activitySitterEdit)).showInfo2(bMapScaled2, uri2, checkGoogleVision);
                }
            }
        });
    }

    private String getImageProperty(ImageProperties properties) {

        String message = "";

        List<ColorInfo> colorInfoList = properties.getDominantColors().getColors();
        for (ColorInfo colorInfo : colorInfoList) {
            message += colorInfo.getPixelFraction() + " - " + colorInfo.getColor().getRed() + " - " + colorInfo.getColor().getGreen() + " - " + colorInfo.getColor().getBlue();
            message += "\n";
        }
        return message;
    }


    /**
     * The Yes branch repeats sitterPreview's no-change path but leaves changOnEdit as it is, so
     * another Preview tap asks again until setChangOnEdit(false) is called. No only closes the
     * dialog, and setCancelable(false) means one of the two buttons has to be pressed.
     */
    void goToPreviewPopUp() {
        new android.app.AlertDialog.Builder(this)
                .setMessage(R.string.your_changes_will_be_lost)

                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(R.string.yes, (dialog, which) -> {

                    if (preferenceManager.getBoolean("KEY_SITTER_HAS_PET")) {

                        sitterEdit_Preview.setClickable(false);
                        sitterEdit_Edit.setClickable(true);

                        cameFrom = "sitterPreview";

                        sitterEdit_Preview.setTextColor(ContextCompat.getColor(SitterEditActivity.this, R.color.white));
                        sitterEdit_Preview.setBackground(getDrawable(R.drawable.ic_rectangle_71));

                        sitterEdit_Edit.setTextColor(ContextCompat.getColor(SitterEditActivity.this, R.color.bir));
                        sitterEdit_Edit.setBackground(getDrawable(R.drawable.none));

                        preferenceManager.putString("cameFrom", "SitterEditActivity");
                        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.frgmnt_enter, R.anim.frgmnt_exit)
                                .replace(R.id.frameLayout_activitySitterEdit, new previewFragment()).addToBackStack(null).commit();
                        currentFragment = 2;
                    } else {
                        showUserHasNoPetAlert("You need to create a pet profile first.");
                    }


                })

                // An empty listener only dismisses the dialog.
                .setNegativeButton(R.string.no, (dialog, which) -> {
                })
                .setIcon(R.drawable.ic_baseline_warning_24)
                .setCancelable(false)
                .show();
    }

    /**
     * Yes starts MainActivity with the "cameFrom" preference set to "SitterEditActivityCancel".
     * This activity is not finished and nothing is saved, and No only closes the dialog.
     */
    void onBackPressedPopUp() {
        new android.app.AlertDialog.Builder(this)
                .setMessage(R.string.your_changes_will_be_lost)

                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(R.string.yes, (dialog, which) -> {

                    Intent intent = new Intent(SitterEditActivity.this, MainActivity.class);
                    preferenceManager.putString("cameFrom", "SitterEditActivityCancel");
                    startActivity(intent);
                })

                // An empty listener only dismisses the dialog.
                .setNegativeButton(R.string.no, (dialog, which) -> {
                })
                .setIcon(R.drawable.ic_baseline_warning_24)
                .setCancelable(false)
                .show();
    }

    /**
     * The only writer of changOnEdit shown here. It controls whether sitterPreview and
     * onBackPressed ask for confirmation.
     */
    public void setChangOnEdit(boolean changOnEdit) {
        this.changOnEdit = changOnEdit;
    }

    /**
     * Never calls super, so back presses neither pop the fragment back stack nor finish this
     * activity. They either show the confirmation dialog or start MainActivity straight away.
     */
    @Override
    public void onBackPressed() {
        if (changOnEdit) {
            onBackPressedPopUp();
        } else {
            Intent intent = new Intent(SitterEditActivity.this, MainActivity.class);
            preferenceManager.putString("cameFrom", "SitterEditActivityCancel");
            startActivity(intent);
        }
    }

    /**
     * Reads the package's first signing signature and returns its SHA-1 digest from
     * signatureDigest. Returns null when the package is unknown, has no signatures, or the first
     * one is null.
     */
    public static String getSignature(PackageManager pm, String packageName) {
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

    /**
     * Hashes the raw signature bytes with SHA-1 and writes the 20-byte digest as 40 lowercase
     * hexadecimal characters. Returns null if the platform has no SHA1 provider.
     */
    private static String signatureDigest(Signature sig) {
        byte[] signature = sig.toByteArray();
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] digest = md.digest(signature);
            return BaseEncoding.base16().lowerCase().encode(digest);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }


    /**
     * Returns the static field set in onCreate. It is never cleared, so the reference can outlive
     * a destroyed activity.
     */
    public static SitterEditActivity getInstance() {
        return SitterEditActivity.activityA;
    }

    /**
     * Returns the resource id of the drawable named pin in this app's package, looked up with
     * getIdentifier. Returns 0 when no drawable has that name, or when an exception is thrown.
     */
    public int getDrawable2(String pin) {
        try {
            Context context = MyApplication.getContext();
            int IdDrawable = context.getResources().getIdentifier(pin, "drawable", MyApplication.getContext().getPackageName());

            String mDrawableName = pin;
            int resID = context.getResources().getIdentifier(mDrawableName, "drawable", getPackageName());

            IdDrawable = resID;

            return IdDrawable;

        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Plain accessors for the bitmap fields. They store and return references only, with no copy
     * and no recycling.
     */
    public Bitmap getProfileImageBitmapTemp() {
        return profileImageBitmapTemp;
    }

    public void setProfileImageBitmapTemp(Bitmap profileImageBitmapTemp) {
        this.profileImageBitmapTemp = profileImageBitmapTemp;
    }

    public Bitmap getFirstImageBitmapTemp() {
        return firstImageBitmapTemp;
    }

    public void setFirstImageBitmapTemp(Bitmap firstImageBitmapTemp) {
        this.firstImageBitmapTemp = firstImageBitmapTemp;
    }

    public Bitmap getSecondImageBitmapTemp() {
        return secondImageBitmapTemp;
    }

    public void setSecondImageBitmapTemp(Bitmap secondImageBitmapTemp) {
        this.secondImageBitmapTemp = secondImageBitmapTemp;
    }

    public Bitmap getThirdImageBitmapTemp() {
        return thirdImageBitmapTemp;
    }

    public void setThirdImageBitmapTemp(Bitmap thirdImageBitmapTemp) {
        this.thirdImageBitmapTemp = thirdImageBitmapTemp;
    }

    /**
     * Accessors for the image strings. This class never reads these fields itself.
     */
    public String getProfileImageTemp() {
        return profileImageTemp;
    }

    public void setProfileImageTemp(String profileImageTemp) {
        this.profileImageTemp = profileImageTemp;
    }

    public String getFirstImageTemp() {
        return firstImageTemp;
    }

    public void setFirstImageTemp(String firstImageTemp) {
        this.firstImageTemp = firstImageTemp;
    }

    public String getSecondImageTemp() {
        return secondImageTemp;
    }

    public void setSecondImageTemp(String secondImageTemp) {
        this.secondImageTemp = secondImageTemp;
    }

    public String getThirdImageTemp() {
        return thirdImageTemp;
    }

    public void setThirdImageTemp(String thirdImageTemp) {
        this.thirdImageTemp = thirdImageTemp;
    }

    /**
     * Accessors for the three delete flags, kept on the activity and not acted on anywhere in this
     * class.
     */
    public boolean isDeleteFirstImage() {
        return deleteFirstImage;
    }

    public void setDeleteFirstImage(boolean deleteFirstImage) {
        this.deleteFirstImage = deleteFirstImage;
    }

    public boolean isDeleteSecondImage() {
        return deleteSecondImage;
    }

    public void setDeleteSecondImage(boolean deleteSecondImage) {
        this.deleteSecondImage = deleteSecondImage;
    }

    public boolean isDeleteThirdImage() {
        return deleteThirdImage;
    }

    public void setDeleteThirdImage(boolean deleteThirdImage) {
        this.deleteThirdImage = deleteThirdImage;
    }

    /**
     * Accessors for the form Temp strings, passed through unchanged without validation or
     * defaults.
     */
    public String getGenderTemp() {
        return genderTemp;
    }

    public void setGenderTemp(String genderTemp) {
        this.genderTemp = genderTemp;
    }

    public String getAboutTemp() {
        return aboutTemp;
    }

    public void setAboutTemp(String aboutTemp) {
        this.aboutTemp = aboutTemp;
    }

    public String getNameTemp() {
        return nameTemp;
    }

    public void setNameTemp(String nameTemp) {
        this.nameTemp = nameTemp;
    }

    public String getHashtagsTemp() {
        return hashtagsTemp;
    }

    public void setHashtagsTemp(String hashtagsTemp) {
        this.hashtagsTemp = hashtagsTemp;
    }

    public String getUserPetGuidTemp() {
        return userPetGuidTemp;
    }

    public void setUserPetGuidTemp(String userPetGuidTemp) {
        this.userPetGuidTemp = userPetGuidTemp;
    }

    public String getGonderilecekTarihTemp() {
        return gonderilecekTarihTemp;
    }

    public void setGonderilecekTarihTemp(String gonderilecekTarihTemp) {
        this.gonderilecekTarihTemp = gonderilecekTarihTemp;
    }

    public String getUser_guidTemp() {
        return user_guidTemp;
    }

    public void setUser_guidTemp(String user_guidTemp) {
        this.user_guidTemp = user_guidTemp;
    }

    public String getHashtagGuidesTemp() {
        return hashtagGuidesTemp;
    }

    public void setHashtagGuidesTemp(String hashtagGuidesTemp) {
        this.hashtagGuidesTemp = hashtagGuidesTemp;
    }

}
