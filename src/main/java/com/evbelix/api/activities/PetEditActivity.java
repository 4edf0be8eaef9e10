/*
 * Lets the user edit a pet profile in one container that swaps between an edit fragment, a preview
 * fragment and a hashtag fragment. The fragments read and write the form values, image URLs,
 * bitmaps and delete flags held by this activity through its getters and setters. A picked photo
 * goes through a fixed 9:16 crop and then a Cloud Vision safe-search check, whose likelihoods are
 * compared with stored preference flags. The verdict goes back to the edit fragment along with a
 * 675x1200 copy of the image. savePet separately uploads a scaled image through Retrofit.
 * currentFragment decides whether these results are delivered, and changOnEdit decides whether
 * leaving the edit screen needs confirmation.
 */
package com.evbelix.api.activities;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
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
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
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
import com.evbelix.api.fragments.hashtagsFragment;
import com.evbelix.api.fragments.petEditFragment;
import com.evbelix.api.fragments.previewFragment;
import com.evbelix.api.models.UploadPetImageModel;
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

/**
 * Each fragment switch builds a new fragment instance. Values that must survive a switch therefore
 * live on this activity, and fragments reach it through getInstance.
 */
public class PetEditActivity extends BaseActivity {

    /**
     * Request codes that onRequestPermissionsResult uses to tell which permission set was asked
     * for. CAMERA_REQUEST asks for camera and storage together, so its result array has two
     * entries.
     */
    private static final int CAMERA_REQUEST = 100;
    private static final int STORAGE_REQUEST = 200;
    ImageView backArrow;
    /**
     * Last cropped image scaled to 675x1200. It is set before the Vision call starts, so
     * showVisionVerdict can hand the same picture back with its verdict.
     */
    Bitmap bMapScaled2;
    private Helper helper;
    /**
     * Unsaved form values for the pet being edited, written and read through the accessors below.
     * They outlive fragment replacements because they are held on the activity rather than on a
     * fragment.
     */
    private String aboutTemp;
    private String gonderilecekTarihTemp;
    private String nameTemp;
    private String breedTemp;
    private String typeTemp;
    private String genderTemp;
    /**
     * Set to a tab label by petEdit and petPreview, and overwritten with the stored cameFrom
     * preference when a crop finishes.
     */
    String cameFrom;
    private String profileImageTemp;
    private String firstImageTemp;
    private String secondImageTemp;
    private String thirdImageTemp;
    private String userPetGuidTemp;
    private String breedGuidTemp;
    private String user_guidTemp;
    /**
     * Set through setChangOnEdit. When true, switching to preview or pressing back first shows a
     * confirmation dialog instead of acting at once.
     */
    private boolean changOnEdit = false;
    /**
     * Per-slot flags for the profile image and the three extra images, kept beside the matching
     * URL strings and bitmaps. All start false.
     */
    private Boolean profileImageBooleanTemp = false;
    private Boolean firstImageBooleanTemp = false;
    private Boolean secondImageBooleanTemp = false;
    private Boolean thirdImageBooleanTemp = false;
    private String hashtagGuidesTemp;
    private Bitmap profileImageBitmapTemp;
    private Bitmap firstImageBitmapTemp;
    private Bitmap secondImageBitmapTemp;
    private Bitmap thirdImageBitmapTemp;


    /**
     * Default purposes for the pet: a JSON array string of objects that each hold a purpose_guid.
     * getPurposesTemp returns it until setPurposesTemp replaces it.
     */
    private String purposesTemp = "[{\"purpose_guid\":\"e3978ba8-7ec6-4148-8a11-0fa2cc69e74e\"},{\"purpose_guid\":\"783bb99a-477c-4d0d-a5a5-0b7b8895aaef\"}]";
    private TextView petEdit_Edit, petEdit_Preview;
    private PreferenceManager preferenceManager;

    private TextView editOrPreview;
    private ApiService apiService;
    private String[] cameraPermission;
    private String[] storagePermission;


    /**
     * Per-slot delete requests for the three extra images. They start false and are kept here so
     * they survive fragment switches.
     */
    boolean deleteFirstImage;
    boolean deleteSecondImage;
    boolean deleteThirdImage;


    /**
     * Which fragment the container shows: 1 is edit, 2 is preview, 3 is hashtags. Upload, crop and
     * Vision results are only delivered when this is 1. The preview tab is ignored while it is 3.
     */
    private int currentFragment = 1;

    /**
     * Safe-search verdict for the latest image: true accepts and false rejects. It is written on
     * the background thread and read inside the runnable that showVisionVerdict posts.
     */
    Boolean checkGoogleVision = true;


    /**
     * Assigned in onCreate and returned by getInstance, so it refers to the most recently created
     * instance.
     */
    static PetEditActivity activity;


    /**
     * Builds the views and the network client, then picks the first fragment from the stored
     * cameFromTemp preference. profileFragmentEdit opens the edit fragment and
     * profileFragmentPreview opens the preview. Any other value leaves the container empty until a
     * tab is tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_edit);
        // Sets the app-wide default night mode to light each time this screen is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        activity = this;

        petEdit_Edit = findViewById(R.id.petEdit_Edit);
        petEdit_Preview = findViewById(R.id.petEdit_Preview);
        editOrPreview = findViewById(R.id.editOrPreview);
        backArrow = findViewById(R.id.backArrow);


        // The Retrofit service that savePet uses for the multipart upload.
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        cameraPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        storagePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

        preferenceManager = new PreferenceManager(getApplicationContext());
        helper = new Helper();

        // The two compared values differ, so at most one of these branches runs.
        if (preferenceManager.getString("cameFromTemp").equals("profileFragmentEdit")) {
            petEdit();
        }
        if (preferenceManager.getString("cameFromTemp").equals("profileFragmentPreview")) {
            petPreview();
        }

        petEdit_Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                petEdit();
            }
        });
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        petEdit_Preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    // While the hashtag fragment is shown (3), tapping the preview tab does
                    // nothing.
                    if (currentFragment != 3) {
                        petPreview();
                    }
                }
            }
        });


    }


    /**
     * Decodes the picked image, scales it to 675x1200, writes it as a JPEG to image1.jpg in the
     * cache directory and uploads that file as the multipart part named image. On a successful
     * response with the edit fragment current, the server's image value and the caller's i are
     * passed unchanged to showInfo3. On an error response, the request and response are logged
     * remotely only when KEY_INSTRUCTIONS_SAVE_LOG is 1.
     */
    public void savePet(Uri uri, int i) {

        Bitmap bMapScaled;

        bMapScaled = uriToBitmap(uri);

        // 675x1200 has the same 9:16 ratio as the crop (75 per unit). A 900x1600 crop is therefore
        // scaled by 0.75 on both axes without distortion.
        bMapScaled = Bitmap.createScaledBitmap(bMapScaled, 675, 1200, true);


        // The file name is fixed, so each call overwrites the file written by the previous call.
        File f = new File(this.getCacheDir(), "image1.jpg");
        try {
            f.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The upload sends these re-encoded bytes at quality 100, not the original picked file.
        bMapScaled.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bitmapdata = bos.toByteArray();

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

        System.out.println("robin bbbbbbbbbbbbbbbbbbbb   f.getPath() " + f.getPath());
        System.out.println("robin bbbbbbbbbbbbbbbbbbbb   f.getName() " + f.getName());
        System.out.println("robin bbbbbbbbbbbbbbbbbbbb   f.getPath() " + f.getAbsolutePath());
        try {
            System.out.println("robin bbbbbbbbbbbbbbbbbbbb   f.getPath() " + f.getCanonicalPath());
        } catch (IOException e) {
            e.printStackTrace();
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), f);

        MultipartBody.Part imageFile_to_send = MultipartBody.Part.createFormData("image", f.getName(), requestBody);
        Log.i("robin uploadPetImage isCalled ", "");
        Call<UploadPetImageModel> call = apiService.uploadPetImage(imageFile_to_send);
        Log.i("robin saveSitterImage sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(imageFile_to_send));

        call.enqueue(new Callback<UploadPetImageModel>() {
            @Override
            public void onResponse(Call<UploadPetImageModel> call, Response<UploadPetImageModel> response) {

                // The response object's text decides only how the body is logged: pretty-printed
                // JSON or a plain string.
                if (helper.isJSONValid(response.toString())) {
                    Log.i("robin uploadPetImage received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));

                } else {
                    Log.i("robin uploadPetImage received response", "" + response.body());
                }
                if (response.isSuccessful()) {
                    // The fragment is looked up by container id when the response arrives, because
                    // the user may have moved to another fragment during the upload. Results that
                    // arrive under another fragment are dropped.
                    if (currentFragment == 1) {
                        petEditFragment fragment = ((petEditFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout_activityPetEdit));
                        fragment.showInfo3(response.body().getImage(), i);
                    }


                } else {
                    Log.i("robin PetEditActivity/uploadPetImage: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(imageFile_to_send) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(imageFile_to_send) + "\nresponse: " + response, "PetEditActivity/uploadPetImage/onResponse");

                    }


                }


            }

            @Override
            public void onFailure(Call<UploadPetImageModel> call, Throwable t) {
                Log.i("robin PetEditActivity/uploadPetImage/onFailure: ", "Error: " + t);
                {
                    // IOException failures, such as lost connectivity, are only logged locally.
                    // Other throwables are sent to the remote log when KEY_INSTRUCTIONS_SAVE_LOG
                    // is 1.
                    if (!(t instanceof IOException)) {
                        if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                            FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "PetEditActivity/uploadPetImage/onFailure");

                        }
                    }

                }
            }
        });


    }


    /**
     * Marks Edit as the active, unclickable tab, enables Preview, and replaces the container with
     * a new edit fragment. No confirmation is asked on this path.
     */
    void petEdit() {
        petEdit_Edit.setClickable(false);
        petEdit_Preview.setClickable(true);
        cameFrom = "sitterEdit";
        petEdit_Edit.setTextColor(ContextCompat.getColor(this, R.color.white));
        petEdit_Edit.setBackground(getDrawable(R.drawable.ic_rectangle_71));

        petEdit_Preview.setTextColor(ContextCompat.getColor(this, R.color.bir));
        petEdit_Preview.setBackground(getDrawable(R.drawable.none));
        // The transaction goes on the back stack, but onBackPressed below never pops it; back
        // leads to MainActivity instead.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.frgmnt_left_to_right, R.anim.frgmnt_right_to_left, R.anim.enter1, R.anim.exit1).replace(R.id.frameLayout_activityPetEdit, new petEditFragment()).addToBackStack(null).commit();
        currentFragment = 1;


    }

    /**
     * With unsaved edits (changOnEdit) it defers to goToPreviewPopUp, which does the same switch
     * only after the user confirms. Otherwise it switches to the preview fragment right away and
     * stores PetEditActivity under the cameFrom preference.
     */
    void petPreview() {

        if (changOnEdit) {
            goToPreviewPopUp();
        } else {
            petEdit_Preview.setClickable(false);
            petEdit_Edit.setClickable(true);
            cameFrom = "sitterPreview";
            petEdit_Preview.setTextColor(ContextCompat.getColor((this), R.color.white));
            petEdit_Preview.setBackground(getDrawable(R.drawable.ic_rectangle_71));

            petEdit_Edit.setTextColor(ContextCompat.getColor((this), R.color.bir));
            petEdit_Edit.setBackground(getDrawable(R.drawable.none));
            // Stored before the preview fragment transaction is built and committed.
            preferenceManager.putString("cameFrom", "PetEditActivity");
            getSupportFragmentManager();
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.frgmnt_enter, R.anim.frgmnt_exit).replace(R.id.frameLayout_activityPetEdit, new previewFragment()).addToBackStack(null).commit();
            currentFragment = 2;
        }

    }

    /**
     * Records PetEditActivity under the cameFrom preference, then starts MainActivity with the
     * enter and exit animations.
     */
    public void goToMainActivity() {
        preferenceManager.putString("cameFrom", "PetEditActivity");
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * Opens the hashtag fragment with the downward animation pair. Setting 3 makes the preview tab
     * inert and stops upload, crop and Vision results reaching a fragment.
     */
    public void hashtagsFragment() {
        goToDownFragment(new hashtagsFragment());
        currentFragment = 3;

    }

    /**
     * Returns to a new edit fragment with the upward animation pair. Setting 1 lets results be
     * delivered again.
     */
    public void petEditFragment() {
        goToUpFragment(new petEditFragment());
        currentFragment = 1;
    }

    /**
     * Both helpers replace the single container and push the change on the back stack; they differ
     * only in their animation resources.
     */
    private void goToDownFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.exit1, R.anim.enter1).replace(R.id.frameLayout_activityPetEdit, fragment).addToBackStack(null).commit();

    }

    private void goToUpFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.exite2, R.anim.enter2).replace(R.id.frameLayout_activityPetEdit, fragment).addToBackStack(null).commit();

    }

    /**
     * Asks for storage permission if it is missing, then asks for camera plus storage if the
     * camera check fails. Only when camera and storage are both already granted does it call
     * pickFromGallery directly. When a request is made, the flow resumes in
     * onRequestPermissionsResult after the user answers.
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
        boolean result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_GRANTED);
        return result;

    }

    private void requestStoragePermission() {
        requestPermissions(storagePermission, STORAGE_REQUEST);

    }

    /**
     * Requires both camera and storage, matching the two permissions in cameraPermission.
     */
    private Boolean checkCameraPermission() {
        boolean result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == (PackageManager.PERMISSION_GRANTED);
        boolean result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_GRANTED);

        return result && result1;
    }


    private void requestCameraPermission() {
        requestPermissions(cameraPermission, CAMERA_REQUEST);

    }


    /**
     * Routes permission answers by request code. An empty grantResults array, which Android
     * returns when the request is interrupted, leads to nothing. For CAMERA_REQUEST, index 0 is
     * camera and index 1 is storage, in the order of cameraPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_REQUEST:
                if (grantResults.length > 0) {
                    boolean cameraAviable = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean storageAviable = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (cameraAviable && storageAviable) {
                        pickFromGallery();
                    } else {
                        Toast.makeText(this, R.string.please_enable_camera_and_storage_permissions_toast, Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case STORAGE_REQUEST:

                if (grantResults.length > 0) {
                    boolean storageAviable = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (storageAviable) {
                        pickFromGallery();
                    } else {
                        Toast.makeText(this, R.string.please_enable_storage_permissions_toast, Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }


    }


    /**
     * Handles results delivered through the startActivityForResult path, which is how
     * UCrop.start(this) returns. REQUEST_CROP with RESULT_OK goes to handleCropResult. The
     * RESULT_ERROR check applies to any request code, so a failed crop still reports its error.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            // request code of the gallery pick
            if (requestCode == 1) {
                // Request code 1 only reports a missing image. Picks made by pickFromGallery2 come
                // back through launchSomeActivity instead.
                if (data.getData() == null) {
                    Toast.makeText(this, "Cannot retrieve selected image", Toast.LENGTH_SHORT).show();
                }

            } else if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            }
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }

    }

    /**
     * Takes the cropped file URI and, if the edit fragment is current, visible and resumed, lets
     * it react through showInfo4. It then decodes the full crop and starts the safe-search check.
     * The scaled copy and the URI go into bMapScaled2 and uri2 before the check starts, because
     * showVisionVerdict reads them when the verdict arrives.
     */
    private void handleCropResult(Intent result) {
        Bitmap bitmap;
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            if (currentFragment == 1) {
                if (petEditFragment.getInstance() != null) {
                    if (petEditFragment.getInstance().isVisible() && petEditFragment.getInstance().isResumed()) {
                        petEditFragment fragment = ((petEditFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout_activityPetEdit));
                        fragment.showInfo4();
                    }
                }
            }
            // The stored cameFrom preference replaces the tab label set by petEdit or petPreview.
            cameFrom = (String) preferenceManager.getString("cameFrom");
            Uri uri = resultUri;
            uri2 = uri;
            bitmap = uriToBitmap(uri);

            // The only feature requested; getImageAnnotation later reads the five likelihood
            // fields of its annotation.
            Feature feature1 = new Feature();
            feature1.setType("SAFE_SEARCH_DETECTION");
            feature1.setMaxResults(10);


            this.bMapScaled2 = Bitmap.createScaledBitmap(bitmap, 675, 1200, true);
            // Vision gets the unscaled crop, up to 900x1600 re-encoded at quality 100, while the
            // fragment later gets the 675x1200 copy.
            callCloudVision(bitmap, feature1);

        } else {
            Toast.makeText(this, "Cannot retrieve cropped image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * URI of the last crop result, paired with bMapScaled2 when showVisionVerdict delivers the
     * verdict.
     */
    Uri uri2;


    /**
     * UCrop carries the Throwable in the result intent. When none is present, a generic message is
     * shown instead.
     */
    private void handleCropError(Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Log.e(TAG, "handleCropError: ", cropError);
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "Unexpected error", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Decodes the same way as uriToBitmap: it opens the content URI read-only and decodes at full
     * size. It returns null on IOException or when BitmapFactory cannot decode the data.
     */
    private Bitmap uriToBitmap2(Uri selectedFileUri) {
        Bitmap image = null;
        try {
            ParcelFileDescriptor parcelFileDescriptor =
                    getContentResolver().openFileDescriptor(selectedFileUri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;
    }

    /**
     * Opens the content URI read-only and decodes at full resolution with no sampling, so a large
     * source gives a large bitmap. Callers scale afterwards. It returns null on IOException or
     * undecodable data.
     */
    private Bitmap uriToBitmap(Uri selectedFileUri) {
        Bitmap image = null;
        try {
            ParcelFileDescriptor parcelFileDescriptor =
                    getContentResolver().openFileDescriptor(selectedFileUri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;
    }

    /**
     * Wraps the bitmap and the single feature into one AnnotateImageRequest inside a batch and
     * runs the call on an AsyncTask. Success passes through convertResponseToString, which ends in
     * showVisionVerdict. Each handled failure path also ends in one showVisionVerdict call with a
     * rejecting verdict.
     */
    private void callCloudVision(final Bitmap bitmap, Feature featureList) {
        List<Feature> featureList1 = new ArrayList<>();
        featureList1.add(featureList);
        List<AnnotateImageRequest> imageList = new ArrayList<>();

        AnnotateImageRequest annotateImageRequest = new AnnotateImageRequest();
        annotateImageRequest.setFeatures(featureList1);
        annotateImageRequest.setImage(getImageEncodeImage(bitmap));
        imageList.add(annotateImageRequest);

        // Do the real work in an async task, because we need to use the network anyway
        new AsyncTask<Object, Void, String>() {
            @Override
            protected String doInBackground(Object... params) {
                try {

                    // AndroidHttp chooses the HTTP transport suited to the device's API level.
                    HttpTransport httpTransport = AndroidHttp.newCompatibleTransport();
                    JsonFactory jsonFactory = GsonFactory.getDefaultInstance();
                    // The API key comes from Helper.getKey under VISION_KEY. The initializer adds
                    // the app's package name and the SHA-1 of its signing certificate to every
                    // request.
                    VisionRequestInitializer requestInitializer = new VisionRequestInitializer(Helper.getKey(PetEditActivity.this, "VISION_KEY")) {
                        /**
                         * We override this so we can inject important identifying fields into the HTTP
                         * headers. This enables use of a restricted cloud platform API key.
                         */
                        @Override
                        protected void initializeVisionRequest(VisionRequest<?> visionRequest)
                                throws IOException {
                            super.initializeVisionRequest(visionRequest);

                            String packageName = getPackageName();
                            visionRequest.getRequestHeaders().set("X-Android-Package", packageName);

                            // getSignature returns the lowercase hex of the SHA-1 of the first
                            // signing certificate: 40 characters for the 20-byte digest, or null
                            // when none is found.
                            String sig = getSignature(getPackageManager(), packageName);

                            visionRequest.getRequestHeaders().set("X-Android-Cert", sig);

                            System.out.println("Sam Porter: " + packageName);
                            System.out.println("Sam Porter: " + sig);
                        }
                    };

                    // No HttpRequestInitializer is given, so the only request setup is the key and
                    // headers from the Vision initializer.
                    Vision.Builder builder = new Vision.Builder(httpTransport, jsonFactory, null);
                    builder.setVisionRequestInitializer(requestInitializer);

                    Vision vision = builder.build();

                    BatchAnnotateImagesRequest batchAnnotateImagesRequest = new BatchAnnotateImagesRequest();
                    batchAnnotateImagesRequest.setRequests(imageList);

                    Vision.Images.Annotate annotateRequest = vision.images().annotate(batchAnnotateImagesRequest);
                    // Sends the request body uncompressed.
                    annotateRequest.setDisableGZipContent(true);

                    // execute blocks until the response arrives, which is why it runs in
                    // doInBackground and not on the UI thread.
                    BatchAnnotateImagesResponse response = annotateRequest.execute();
                    return convertResponseToString(response);

                } catch (GoogleJsonResponseException e) {
                    Log.d("robin", "failed to make API request because " + e.getContent());
                } catch (IOException e) {
                    Log.d("robin", "failed to make API request because of other IOException " + e.getMessage());
                }
                // On any API or I/O failure this fixed text is returned and only printed.
                // getImageAnnotation never runs, so the fragment is given a rejecting verdict for
                // this image.
                checkGoogleVision = false;
                showVisionVerdict();
                return "Cloud Vision API request failed. Check logs for details.";
            }

            // Runs on the UI thread but only prints the text. The verdict has already been posted
            // from doInBackground.
            @Override
            protected void onPostExecute(String result) {
                System.out.println("robin result " + result);
            }
        }.execute();
    }

    /**
     * Reads only the first response, matching the one request in the batch. A missing safe-search
     * annotation counts as a rejection and is reported the same way as a failed call.
     */
    private String convertResponseToString(BatchAnnotateImagesResponse response) {
        SafeSearchAnnotation safeSearchAnnotation = response.getResponses().get(0).getSafeSearchAnnotation();
        if (safeSearchAnnotation == null) {
            checkGoogleVision = false;
            showVisionVerdict();
            return "Cloud Vision API request failed. Check logs for details.";
        }
        return getImageAnnotation(safeSearchAnnotation);
    }

    /**
     * Encodes the bitmap as a JPEG at quality 100, then Base64-encodes it through encodeContent.
     * Base64 makes the payload about a third larger, so 300 KB of JPEG becomes roughly 400 KB in
     * the request.
     */
    private Image getImageEncodeImage(Bitmap bitmap2) {
        Image base64EncodedImage = new Image();
        // Convert the bitmap to a JPEG
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();

        // Base64 encode the JPEG
        base64EncodedImage.encodeContent(imageBytes);
        return base64EncodedImage;
    }

    /**
     * Builds one line per annotation: four spaces, the description, a space and the score. A null
     * list gives Nothing Found and an empty list gives an empty string.
     */
    private String formatAnnotation(List<EntityAnnotation> entityAnnotation) {
        String message = "";

        if (entityAnnotation != null) {
            for (EntityAnnotation entity : entityAnnotation) {
                message = message + "    " + entity.getDescription() + " " + entity.getScore();
                message = message + "\n";
            }
        } else {
            message = "Nothing Found";
        }
        return message;
    }

    /**
     * Starts from an accepting verdict and checks adult, medical, racy, spoof and violence in
     * turn. For each category, the returned likelihood selects a preference key made of the
     * category and the likelihood, and a stored value of 1 rejects the image. Example: with adult
     * VERY_UNLIKELY, racy POSSIBLE and only racyPossible set to 1, the verdict becomes false.
     */
    private String getImageAnnotation(SafeSearchAnnotation safeSearchAnnotation) {


        System.out.println("google vision test adult " + safeSearchAnnotation.getAdult());
        System.out.println("google vision test medical " + safeSearchAnnotation.getMedical());
        System.out.println("google vision test spoofed " + safeSearchAnnotation.getSpoof());
        System.out.println("google vision test violence " + safeSearchAnnotation.getViolence());
        System.out.println("google vision test racy " + safeSearchAnnotation.getRacy());
        checkGoogleVision = true;
        // Likelihood values not listed, such as UNKNOWN, match no case and leave the verdict
        // unchanged.
        switch (safeSearchAnnotation.getAdult()) {
            case "LIKELY":
                if (preferenceManager.getInt("adultLikely") == 1) {
                    checkGoogleVision = false;
                }

                break;
            case "POSSIBLE":
                if (preferenceManager.getInt("adultPossible") == 1) {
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
        }
        switch (safeSearchAnnotation.getMedical()) {
            case "LIKELY":
                if (preferenceManager.getInt("medicalLikely") == 1) {
                    checkGoogleVision = false;
                }

                break;
            case "POSSIBLE":
                if (preferenceManager.getInt("medicalPossible") == 1) {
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
        }
        // Order does not matter: every case can only turn the verdict false, so one flagged
        // category-likelihood pair is enough and no later category undoes it.
        switch (safeSearchAnnotation.getRacy()) {
            case "LIKELY":
                if (preferenceManager.getInt("racyLikely") == 1) {
                    checkGoogleVision = false;
                }

                break;
            case "POSSIBLE":
                if (preferenceManager.getInt("racyPossible") == 1) {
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
        }
        switch (safeSearchAnnotation.getSpoof()) {
            case "LIKELY":
                if (preferenceManager.getInt("spoofLikely") == 1) {
                    checkGoogleVision = false;
                }

                break;
            case "POSSIBLE":
                if (preferenceManager.getInt("spoofPossible") == 1) {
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
        }
        switch (safeSearchAnnotation.getViolence()) {
            case "LIKELY":
                if (preferenceManager.getInt("violenceLikely") == 1) {
                    checkGoogleVision = false;
                }

                break;
            case "POSSIBLE":
                if (preferenceManager.getInt("violencePossible") == 1) {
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

        }
        // Posts the verdict now, still from the background thread. The text returned below is only
        // printed by onPostExecute.
        showVisionVerdict();


        // Text form of the five likelihoods, one per line, used only for printing.
        return String.format("adult: %s\nmedical: %s\nspoofed: %s\nviolence: %s\nracy: %s\n",
                safeSearchAnnotation.getAdult(),
                safeSearchAnnotation.getMedical(),
                safeSearchAnnotation.getSpoof(),
                safeSearchAnnotation.getViolence(),
                safeSearchAnnotation.getRacy());
    }

    /**
     * Posts to the UI thread because it is called from doInBackground. Delivery needs
     * currentFragment to be 1 and a visible, resumed edit fragment; otherwise showInfo2 is not
     * called and the verdict is dropped. checkGoogleVision is read when the runnable runs, not
     * when it is posted.
     */
    private void showVisionVerdict() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (currentFragment == 1) {
                    if (petEditFragment.getInstance() != null) {
                        if (petEditFragment.getInstance().isVisible() && petEditFragment.getInstance().isResumed()) {
                            // Once getInstance confirms an edit fragment is showing, the fragment
                            // taken from the container is the one that receives the verdict.
                            petEditFragment fragment = ((petEditFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout_activityPetEdit));
                            fragment.showInfo2(bMapScaled2, uri2, checkGoogleVision);
                        }
                    }
                }

            }

        });
    }

    /**
     * Formats each dominant color as pixel fraction - red - green - blue, one color per line.
     */
    private String getImageProperty(ImageProperties imageProperties) {
        String message = "";

        List<ColorInfo> dominantcolour = imageProperties.getDominantColors().getColors();

        for (ColorInfo colourInfo : dominantcolour) {
            message = message + colourInfo.getPixelFraction() + " - " + colourInfo.getColor().getRed() + " - " + colourInfo.getColor().getGreen() + " - " + colourInfo.getColor().getBlue();
            message = message + "\n";
        }

        return message;
    }

    /**
     * Asks before discarding edits for the preview. Yes performs the same switch as the else
     * branch of petPreview, and No closes the dialog with nothing changed. setCancelable(false)
     * means the dialog can only be closed through its buttons.
     */
    void goToPreviewPopUp() {
        (new AlertDialog.Builder(this)).setMessage(R.string.your_changes_will_be_lost).setPositiveButton(R.string.yes, (dialogInterface, which) -> {
            petEdit_Preview.setClickable(false);
            petEdit_Edit.setClickable(true);
            cameFrom = "sitterPreview";
            petEdit_Preview.setTextColor(ContextCompat.getColor((this), R.color.white));
            petEdit_Preview.setBackground(getDrawable(R.drawable.ic_rectangle_71));

            petEdit_Edit.setTextColor(ContextCompat.getColor((this), R.color.bir));
            petEdit_Edit.setBackground(getDrawable(R.drawable.none));
            preferenceManager.putString("cameFrom", "PetEditActivity");
            getSupportFragmentManager();
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.frgmnt_enter, R.anim.frgmnt_exit).replace(R.id.frameLayout_activityPetEdit, new previewFragment()).addToBackStack(null).commit();
            currentFragment = 2;
        }).setNegativeButton(R.string.no, (dialogInterface, i) -> {
        }).setIcon(R.drawable.ic_baseline_warning_24).setCancelable(false).show();

    }

    /**
     * Confirmation used by onBackPressed when there are unsaved edits. Yes starts MainActivity
     * with cameFrom set to PetEditActivityOnBackPressed, the same as a back press without edits.
     * No leaves the screen as it is.
     */
    void onBackPressedPopUp() {
        (new AlertDialog.Builder(this)).setMessage(R.string.your_changes_will_be_lost).setPositiveButton(R.string.yes, (dialogInterface, which) -> {
            Intent intent = new Intent(this, MainActivity.class);
            preferenceManager.putString("cameFrom", "PetEditActivityOnBackPressed");
            startActivity(intent);


        }).setNegativeButton(R.string.no, (dialogInterface, i) -> {
        }).setIcon(R.drawable.ic_baseline_warning_24).setCancelable(false).show();

    }


    /**
     * Plain accessors for the edit-state fields above. None of them validates its value, and
     * bitmaps are handed over by reference.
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

    public String getUserPetGuidTemp() {
        return userPetGuidTemp;
    }

    public void setUserPetGuidTemp(String userPetGuidTemp) {
        this.userPetGuidTemp = userPetGuidTemp;
    }

    public String getTypeTemp() {
        return typeTemp;
    }

    public void setTypeTemp(String typeTemp) {
        this.typeTemp = typeTemp;
    }

    public String getBreedTemp() {
        return breedTemp;
    }

    public void setBreedTemp(String breedTemp) {
        this.breedTemp = breedTemp;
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

    public String getPurposesTemp() {
        return purposesTemp;
    }

    public void setPurposesTemp(String purposesTemp) {
        this.purposesTemp = purposesTemp;
    }

    public String getHashtagGuidesTemp() {
        return hashtagGuidesTemp;
    }

    public void setHashtagGuidesTemp(String hashtagGuidesTemp) {
        this.hashtagGuidesTemp = hashtagGuidesTemp;
    }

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
     * Boolean wrapper accessors. The fields start false, but passing null to a setter makes the
     * matching getter return null.
     */
    public Boolean getProfileImageBooleanTemp() {
        return profileImageBooleanTemp;
    }

    public void setProfileImageBooleanTemp(Boolean profileImageBooleanTemp) {
        this.profileImageBooleanTemp = profileImageBooleanTemp;
    }

    public Boolean getFirstImageBooleanTemp() {
        return firstImageBooleanTemp;
    }

    public void setFirstImageBooleanTemp(Boolean firstImageBooleanTemp) {
        this.firstImageBooleanTemp = firstImageBooleanTemp;
    }

    public Boolean getSecondImageBooleanTemp() {
        return secondImageBooleanTemp;
    }

    public void setSecondImageBooleanTemp(Boolean secondImageBooleanTemp) {
        this.secondImageBooleanTemp = secondImageBooleanTemp;
    }

    public Boolean getThirdImageBooleanTemp() {
        return thirdImageBooleanTemp;
    }

    public void setThirdImageBooleanTemp(Boolean thirdImageBooleanTemp) {
        this.thirdImageBooleanTemp = thirdImageBooleanTemp;
    }

    /**
     * Primitive delete flags, false until a setter changes them.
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
     * Looks up a drawable resource id by name in this app's package. getIdentifier returns 0 when
     * no drawable has that name, and any exception also yields 0, so 0 means not found.
     */
    public int getDrawable2(String resName) {
        try {
            Context context = MyApplication.getContext();
            int g = context.getResources().getIdentifier(resName, "drawable",
                    MyApplication.getContext().getPackageName());
            int a = context.getResources().getIdentifier(resName, "drawable", getPackageName());

            return a;
        } catch (Exception e) {
            return 0;

        }

    }

    public String getBreedGuidTemp() {
        return breedGuidTemp;
    }

    public void setBreedGuidTemp(String breedGuidTemp) {
        this.breedGuidTemp = breedGuidTemp;
    }

    /**
     * Callers set this to turn on the confirmation dialogs in petPreview and onBackPressed.
     */
    public void setChangOnEdit(boolean changOnEdit) {
        this.changOnEdit = changOnEdit;
    }

    /**
     * Returns the instance stored by onCreate, or null before any has been created.
     */
    public static PetEditActivity getInstance() {
        return activity;
    }


    /**
     * Does not call super, so back never pops the fragments on the back stack. It always leaves
     * for MainActivity, asking first when changOnEdit is true.
     */
    @Override
    public void onBackPressed() {
        if (changOnEdit) {
            onBackPressedPopUp();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            preferenceManager.putString("cameFrom", "PetEditActivityOnBackPressed");
            startActivity(intent);
        }
    }

    /**
     * Returns the certificate digest for packageName, or null when the package is not found.
     * GET_SIGNATURES supplies the signing certificates used for the Vision request header.
     */
    public static String getSignature(
            PackageManager pm, String packageName) {
        try {
            PackageInfo packageInfo =
                    pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Each null or empty case returns null rather than throwing. Only the first
            // certificate is hashed, even when several exist.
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
     * Hashes the raw certificate bytes with SHA-1 and hex-encodes them in lowercase, so the
     * 20-byte digest becomes 40 characters. Returns null if the runtime has no SHA1 provider.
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
     * Opens the image picker limited to JPEG and PNG. The chosen URI comes back through
     * launchSomeActivity, which starts the crop.
     */
    public void pickFromGallery2() {
        //intent to pick image from gallery
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
        launchSomeActivity.launch(intent);
    }

    /**
     * Registered as a field initializer, so it exists before the activity reaches STARTED, as
     * registerForActivityResult requires. Only RESULT_OK with a data URI continues to startCrop; a
     * cancelled pick does nothing.
     */
    ActivityResultLauncher<Intent> launchSomeActivity
            = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null
                            && data.getData() != null) {
                        Uri selectedImageUri = data.getData();
                        if (null != selectedImageUri) {
                            startCrop(selectedImageUri);
                        } else {
                            Toast.makeText(this, "Cannot retrieve selected image", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

    /**
     * Crops into SampleCropImage.jpg in the cache directory, overwritten each time, at a fixed
     * 9:16 ratio. Output is no larger than 900x1600 and saved as JPEG at quality 70. Freestyle
     * cropping is off, so the ratio cannot change and the later 675x1200 scaling stays
     * undistorted. The result comes back to onActivityResult under UCrop.REQUEST_CROP.
     */
    private void startCrop(@NonNull Uri uri) {
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), "SampleCropImage" + ".jpg")));

        uCrop = uCrop.withAspectRatio(9, 16);
        uCrop = uCrop.withMaxResultSize(900, 1600);
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(70);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setCircleDimmedLayer(true);
        // The options take effect only because they are attached before start is called.
        uCrop.withOptions(options);
        uCrop.start(this);
    }
}
