package com.evbelix.api.activities.oldDesign;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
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
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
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
import com.evbelix.api.activities.MainActivity;
import com.evbelix.api.fragments.enterUserNameFragment;
import com.evbelix.api.fragments.hashtagsFragment;
import com.evbelix.api.fragments.petInfo1Fragment;
import com.evbelix.api.fragments.petInfo2Fragment;
import com.evbelix.api.fragments.userInfoFragment;
import com.evbelix.api.models.UploadPetImageModel;
import com.evbelix.api.models.UploadUserImageModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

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
 * Implements DatePickerDialog.OnDateSetListener, so a date dialog created with this activity as
 * its listener delivers the picked date to onDateSet, which forwards it to the user info step.
 */
public class RegisterMainActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * Holds the state shared across steps: the navigation origin keys, the addNewPet flag, the
     * remote-log switch and every per-category safe-search switch are read from it.
     */
    private PreferenceManager preferenceManager;
    FrameLayout frameLayout;
    /**
     * Two header layouts; the pet-info-1 entry paths in onCreate hide the first and show the
     * second.
     */
    LinearLayout degister1,degister2;
    /**
     * Step index; it starts at 1, and the user-info, pet-info-1 and pet-info-2 navigation methods
     * set it to 2, 3 and 4.
     */
    int whichFragment = 1;
    ImageView image2,image3,image4, image22;
    View newTab;
    /**
     * Navigation origin; each method that branches on it reloads it from the cameFrom preference
     * first, so it holds whatever value was stored last.
     */
    String cameFrom;
    /**
     * These two fields are passed, together with checkGoogleVision, to the current fragment's
     * showInfo2 once a safe-search result arrives.
     */
    Bitmap bMapScaled2;
    Uri uri2;
    /**
     * Request codes that send onRequestPermissionsResult to either the camera-plus-storage branch
     * or the storage-only branch.
     */
    private static final int CAMERA_REQUEST = 100;
    private static final int STORAGE_REQUEST = 200;
    private String[] cameraPermission;
    private String[] storagePermission;
    /**
     * Result of the latest safe-search check; true means no category matched an enabled rejection
     * switch.
     */
    Boolean checkGoogleVision = true;
    /**
     * Latest created instance, set in onCreate and returned by getInstance; onBackPressed also
     * uses it as the toast context.
     */
    static RegisterMainActivity activityA;

    private Helper helper;

    private ApiService apiService;

    /**
     * Sets up the views and services, then places the first step. KEY_CAME_FROM2 takes priority,
     * and cameFrom is read only when KEY_CAME_FROM2 is null. When both are null no fragment is
     * placed and frameLayout stays empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_main);

        // The default night mode applies to every AppCompat activity in the process, not only this
        // one, and keeps them in the light theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        preferenceManager = new PreferenceManager(getApplicationContext());
        // Retrofit proxy for ApiService; uploadUserImage and savePet build their calls from it.
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        helper = new Helper();

        frameLayout = findViewById(R.id.frameLayout);
        newTab = findViewById(R.id.newTab);
        image2 = findViewById(R.id.image2_activity_register_main);
        image22 = findViewById(R.id.image22_activity_register_main);
        image3 = findViewById(R.id.image3_activity_register_main);
        image4 = findViewById(R.id.image4_activity_register_main);
        degister1 = findViewById(R.id.degister1);
        degister2 = findViewById(R.id.degister2);

        // Camera comes first and storage second; the CAMERA_REQUEST branch of
        // onRequestPermissionsResult relies on this index order.
        cameraPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        storagePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

        activityA = this;
        // This local variable is separate from the cameFrom field, which onCreate leaves
        // untouched.
        String cameFrom = preferenceManager.getString("cameFrom");
        String keyCameFrom2 = preferenceManager.getString("KEY_CAME_FROM2");
        if(keyCameFrom2!=null){
            // Both the sample-marker path and the PetProfilesActivity path below open pet info 1
            // directly and swap the header: degister1 and newTab are hidden and degister2 is
            // shown.
            if(keyCameFrom2.equals("alexSample")){
                goToRightFragment(new petInfo1Fragment());
                degister1.setVisibility(View.GONE);
                newTab.setVisibility(View.GONE);
                degister2.setVisibility(View.VISIBLE);
            }
            else {
                // A MainActivity origin skips the user-name step. Any other value resets addNewPet
                // to false and starts at the user-name step.
                if(keyCameFrom2.equals("MainActivity")) {
                    goToRightFragment(new userInfoFragment());
                }
                else{
                    preferenceManager.putBoolean("addNewPet",false);
                    goToRightFragment(new enterUserNameFragment());
                }
            }
        }

        else if(cameFrom!=null){

            if(cameFrom.equals("PetProfilesActivity")) {
                goToRightFragment(new petInfo1Fragment());
                degister1.setVisibility(View.GONE);
                newTab.setVisibility(View.GONE);
                degister2.setVisibility(View.VISIBLE);
            }
            else {
                if(cameFrom.equals("MainActivity")) {
                    goToRightFragment(new userInfoFragment());
                }
                else{
                    preferenceManager.putBoolean("addNewPet",false);
                    goToRightFragment(new enterUserNameFragment());
                }
            }
        }

    }

    /**
     * The three navigation helpers differ only in their animation pair. Each replaces the content
     * of frameLayout and adds the transaction to the back stack. commit is asynchronous, so a
     * findFragmentById right after the call can still return the previous fragment.
     */
    private void goToRightFragment(Fragment fragment){
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.frgmnt_enter,R.anim.frgmnt_exit).
                replace(R.id.frameLayout,fragment).addToBackStack(null).commit();
    }
    /**
     * Downward variant, used only for the hashtags step.
     */
    private void goToDownFragment(Fragment fragment){
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.exit1,R.anim.enter1).
                replace(R.id.frameLayout,fragment).addToBackStack(null).commit();
    }
    /**
     * Upward variant, used when the origin is Hashtags and the screen returns to user info or pet
     * info 1.
     */
    private void goToUpFragment(Fragment fragment){
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.exite2,R.anim.enter2).
                replace(R.id.frameLayout,fragment).addToBackStack(null).commit();
    }

    /**
     * Step 2. When cameFrom is Hashtags the fragment slides in from below and the image2 progress
     * marker is left alone. For any other origin, including none, it slides in from the right and
     * image2 is restyled 300 ms later on the main thread.
     */
    public void userInformationFragment(){
        newTab.setBackground(getDrawable(R.drawable.ic_group_231__1_));
        whichFragment = 2;
        cameFrom = preferenceManager.getString("cameFrom");
        if(cameFrom!=null) {
            if (cameFrom.equals("Hashtags")) {
                goToUpFragment(new userInfoFragment());
            }else{
                goToRightFragment(new userInfoFragment());
                new Handler().postDelayed(() -> image2.setBackground(getDrawable(R.drawable.ic_rectangle_308)), 300);
            }
        }else{
            goToRightFragment(new userInfoFragment());
            new Handler().postDelayed(() -> image2.setBackground(getDrawable(R.drawable.ic_rectangle_308)), 300);
        }
    }
    /**
     * Step 3. It follows the same pattern as userInformationFragment, using the tab3 background
     * and the image3 marker.
     */
    public void petInformation1Fragment(){
        newTab.setBackground(getDrawable(R.drawable.ic_group_four_tab3));
        whichFragment = 3;
        cameFrom = preferenceManager.getString("cameFrom");
        if(cameFrom!=null) {
            if (cameFrom.equals("Hashtags")) {
                goToUpFragment(new petInfo1Fragment());
            }else{
                goToRightFragment(new petInfo1Fragment());
                new Handler().postDelayed(() -> image3.setBackground(getDrawable(R.drawable.ic_rectangle_16)), 300);
            }
        }else{
            goToRightFragment(new petInfo1Fragment());
            new Handler().postDelayed(() -> image3.setBackground(getDrawable(R.drawable.ic_rectangle_16)), 300);
        }
    }
    /**
     * Step 4. Unlike steps 2 and 3 it ignores cameFrom. After 300 ms it reads addNewPet: true
     * restyles both image22 and image4, and false leaves both as they are.
     */
    public void petInformation2Fragment(){
        newTab.setBackground(getDrawable(R.drawable.ic_group_four_tab4));
        whichFragment = 4;
        goToRightFragment(new petInfo2Fragment());
        new Handler().postDelayed(() -> {
            Boolean petInfoCheck = preferenceManager.getBoolean("addNewPet");
            if (petInfoCheck){
                image22.setBackground(getDrawable(R.drawable.ic_rectangle_16));
            }
            if (petInfoCheck){
                image4.setBackground(getDrawable(R.drawable.ic_rectangle_17));
            }
        }, 300);
    }
    /**
     * Opens the hashtags step with the downward animation; the tab background and whichFragment
     * keep their values.
     */
    public void hashtagsFragment(){
        goToDownFragment(new hashtagsFragment());
    }

    /**
     * Stores RegisterMainActivity as the cameFrom origin before launching MainActivity. finish is
     * not called, so this activity stays on the task's back stack.
     */
    public void goToMainActivity(){
        preferenceManager.putString("cameFrom","RegisterMainActivity");
        Intent myIntent = new Intent(RegisterMainActivity.this,
                MainActivity.class);
        RegisterMainActivity.this.startActivity(myIntent);
        RegisterMainActivity.this.overridePendingTransition(R.anim.enter,R.anim.exit);
    }


    /**
     * When neither permission is held, both requests go out in one call: storage first, then
     * camera plus storage. It calls pickFromGallery directly only when camera and storage are both
     * already granted; otherwise that call comes from onRequestPermissionsResult.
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
    /**
     * Checks write storage only; checkCameraPermission checks this same permission as well.
     */
    private Boolean checkStoragePermission() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Below API 23 permissions are granted at install time, so nothing is requested and no result
     * callback follows.
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(storagePermission, STORAGE_REQUEST);
        }
    }
    /**
     * Returns true only when camera and write storage are both granted; storage alone is not
     * enough.
     */
    private Boolean checkCameraPermission() {
        boolean result = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                == (PackageManager.PERMISSION_GRANTED);
        boolean result1 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == (PackageManager.PERMISSION_GRANTED);
        return result && result1;
    }
    private void requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(cameraPermission, CAMERA_REQUEST);
        }
    }
    private void pickFromGallery() {
       cameFrom = preferenceManager.getString("cameFrom");
       if(cameFrom.equals("userInfoFragment")){

       }
        else{

       }
    }

    /**
     * Receives the result of each request sent by the two request methods. A grant leads to
     * pickFromGallery and a denial to a toast. An empty result array, which Android delivers when
     * the request is interrupted, leads to neither.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_REQUEST: {
                if (grantResults.length > 0) {
                    boolean cameraAccepted = grantResults[0] ==
                            PackageManager.PERMISSION_GRANTED;
                    boolean writeStorageAccepted = grantResults[1] ==
                            PackageManager.PERMISSION_GRANTED;
                    // Both permissions must be granted, so granting the camera alone still shows
                    // the toast.
                    if (cameraAccepted && writeStorageAccepted) {
                        pickFromGallery();
                    } else {
                        Toast.makeText(this, R.string.please_enable_camera_and_storage_permissions_toast, Toast.LENGTH_LONG).show();
                    }
                }
            }
            break;
            // A storage-only request yields one result, at index 0.
            case STORAGE_REQUEST: {
                if (grantResults.length > 0) {
                    boolean writeStorageAccepted = grantResults[0] ==
                            PackageManager.PERMISSION_GRANTED;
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

    /**
     * Opens the URI read-only through the content resolver and decodes it at full size; the
     * descriptor is closed only after decoding. An IOException, such as a missing file, is printed
     * and the method returns null.
     */
    private Bitmap uriToBitmap(Uri selectedFileUri) {
        try {
            ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(selectedFileUri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);

            parcelFileDescriptor.close();
            return image;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keeps the centred square whose side is the shorter dimension. For 300 by 400, the side is
     * 300, cropW is (300-400)/2 = -50, clamped to 0, and cropH is 50, so rows 50 to 349 are kept.
     * For 400 by 300, cropW is 50 and cropH is 0. A square input comes back whole.
     */
    public static Bitmap cropToSquare(Bitmap bitmap){
        int width  = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = (height > width) ? width : height;
        // height - (height - width) reduces to width, so newHeight always equals newWidth.
        int newHeight = (height > width)? height - ( height - width) : height;
        int cropW = (width - height) / 2;
        if (cropW< 0)
            cropW= 0;
        int cropH = (height - width) / 2;
        if (cropH<0)
            cropH = 0;
        Bitmap cropImg = Bitmap.createBitmap(bitmap, cropW , cropH, newWidth, newHeight);

        return cropImg;
    }

    /**
     * Writes the bitmap as a quality-50 JPEG to the cache file, wraps it as the multipart part
     * named image, and enqueues uploadUserImage. On success the returned image value goes to the
     * user info fragment; failures reach only the logs.
     */
    public void uploadUserImage(Bitmap bitmap){

        // Uses the same cache file name as savePet, so each upload overwrites the previous one.
        // createNewFile leaves an existing file in place, and the stream below truncates it.
        File f = new File(this.getCacheDir(), "image1.jpg");
        try {
            f.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Unlike savePet, there is no resizing here; only the quality-50 compression reduces the
        // size.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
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

        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/*"),
                        f
                );

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", f.getName(), requestFile);

         Log.i("alex uploadUserImage isCalled ", "");
        // The call is created here and sent only by enqueue below; the print lines in between only
        // show the part.
        Call<UploadUserImageModel> call = apiService.uploadUserImage(body);
        Log.i("alex uploadUserImage sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(body));
        System.out.println("alex: body.toString " + body.toString());
        System.out.println("alex: body " + body);
        System.out.println("alex: bodybody " + body.body());
        System.out.println("alex: headers " + body.headers());
        // Runs asynchronously. On Android, Retrofit delivers onResponse and onFailure on the main
        // thread, which is what lets the fragment lookup inside run directly.
        call.enqueue(new Callback<UploadUserImageModel>() {
            @Override
            public void onResponse(@NonNull Call<UploadUserImageModel> call, @NonNull Response<UploadUserImageModel> response) {
                // The log uses either the pretty-printed Gson form or plain concatenation,
                // depending on what Helper.isJSONValid says about the response's toString.
                if (helper.isJSONValid(response.toString())) {
                    Log.i("alex uploadUserImage received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("alex uploadUserImage received response", "" + response.body());
                }
                // HTTP codes outside 200 to 299 land here. The remote copy through
                // FetchData.saveLog is sent only when KEY_INSTRUCTIONS_SAVE_LOG is 1.
                if (!response.isSuccessful()) {
                    Log.i("alex NewOTP_Activity/uploadUserImage: Server returned an error:",
                            "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) +
                                    "\nreceived response: " + response);
                    if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG")==1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),
                                "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) + "\nresponse: " + response,
                                "NewOTP_Activity/uploadUserImage/onResponse");
                    }
                } else {

                        // The image is handed on only while the user info step is still the
                        // fragment in frameLayout when the response arrives.
                        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
                        if (currentFragment instanceof userInfoFragment) {
                            userInfoFragment userInfoFragment = (userInfoFragment) currentFragment;

                            // Passes the image field of the response model to updateOtherInfo; if
                            // a different fragment is showing, the value is dropped.
                            userInfoFragment.updateOtherInfo(response.body().getImage());
                        }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UploadUserImageModel> call, @NonNull Throwable error) {
                Log.i("alex NewOTP_Activity/uploadUserImage/onFailure: ", "Error: " + error);
                // Retrofit reports network problems as IOException, and those are logged only
                // locally. Other throwables, such as response conversion errors, also go to
                // FetchData.saveLog when remote logging is enabled.
                if (!(error instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),
                                "Error: " + error, "NewOTP_Activity/uploadUserImage/onFailure");
                    }
                }

            }
        });

    }

    /**
     * Follows the same upload flow as uploadUserImage, but starts from a URI and delivers the
     * result to petInfo2Fragment. position plays no part in the upload and is passed back
     * unchanged to showInfo3.
     */
    public void savePet(Uri uri, int position){

        final Bitmap bitmap;

        Bitmap bMap =  uriToBitmap(uri);

        // Always produces 405 by 720 whatever the source shape. A 1080 by 1920 photo keeps its
        // 9:16 ratio, while a 1000 by 1000 photo is stretched vertically.
        bitmap = Bitmap.createScaledBitmap(bMap, 405, 720, true);

        File f = new File(this.getCacheDir(), "image1.jpg");
        try {
            f.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 70, higher than the 50 used for the user image.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos);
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
        // Console output of the cache file's path forms; none of it affects the request.
        System.out.println("alex bbbbbbbbbbbbbbbbbbbb   f.getPath() " + f.getPath());
        System.out.println("alex bbbbbbbbbbbbbbbbbbbb   f.getName() " + f.getName());
        System.out.println("alex bbbbbbbbbbbbbbbbbbbb   f.getPath() " + f.getAbsolutePath());
        try {
            System.out.println("alex bbbbbbbbbbbbbbbbbbbb   f.getPath() " + f.getCanonicalPath());
        } catch (IOException e) {
            e.printStackTrace();
        }



        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/*"),
                        f
                );

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", f.getName(), requestFile);



        Log.i("alex uploadPetImage isCalled ", "");
        Call<UploadPetImageModel> call = apiService.uploadPetImage(body);
        Log.i("alex savePet sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(body));

        call.enqueue(new Callback<UploadPetImageModel>() {
            @Override
            public void onResponse(@NonNull Call<UploadPetImageModel> call, @NonNull Response<UploadPetImageModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("alex uploadPetImage received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("alex uploadPetImage received response", "" + response.body());
                }
                if (!response.isSuccessful()) {
                    Log.i("alex NewOTP_Activity/uploadPetImage: Server returned an error:",
                            "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) +
                                    "\nreceived response: " + response);
                    if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG")==1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),
                                "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) + "\nresponse: " + response,
                                "NewOTP_Activity/uploadPetImage/onResponse");
                    }
                } else {

                        // Unlike uploadUserImage, this casts directly, so the success path expects
                        // pet info 2 to still be in frameLayout when the response arrives.
                        petInfo2Fragment petInfo2Fragment = (petInfo2Fragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);

                        petInfo2Fragment.showInfo3(response.body().getImage(), position);

                }
            }

            @Override
            public void onFailure(@NonNull Call<UploadPetImageModel> call, @NonNull Throwable error) {
                Log.i("alex NewOTP_Activity/uploadPetImage/onFailure: ", "Error: " + error);
                // Same split as the user upload: IOException failures stay in the local log only.
                if (!(error instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),
                                "Error: " + error, "NewOTP_Activity/uploadPetImage/onFailure");
                    }
                }

            }
        });
    }

    /**
     * Builds day-month-year with no padding; the picker's month is zero-based. dayOfMonth 5,
     * monthOfYear 2 (March), year 2020 gives "5-3-2020". The user info step must be the fragment in frameLayout.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
        System.out.println("alex date" + date);

        userInfoFragment userInfoFragment = (userInfoFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);

        userInfoFragment.showInfo3(date);

    }

    // método que convierte un String en forma de Base 64 en un objeto de tipo Bitmap.
    public Bitmap StringToBitMap(String encodedString) {
        // Any exception, including the IllegalArgumentException that Base64.decode throws on
        // malformed input, yields null. decodeByteArray itself returns null when the bytes are not
        // a decodable image.
        try {
            // basándonos en la cadena codificada creamos un array de bytes de la imagen
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            // decodificamos la imagen
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    // método que permite transformar un objeto Bitmap en una cadena de bytes, mejor conocida como
    // codificar la imagen en Base 64
    public String BitmapToString(Bitmap bitmap) {
        // creamos un flujo de "Salida" de bytes
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // escribimos los bits en formato JPEG
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // almacenamos el flujo de bits en un arreglo de bytes retorna cadena en 64
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Flag 0 is Base64.DEFAULT, so decoding matches StringToBitMap, but there is no catch here and
     * malformed input throws to the caller.
     */
    private Bitmap loadUserDetails(String head) {

        byte[] imgByte = Base64.decode(head, 0);
        Bitmap i = BitmapFactory.decodeByteArray(imgByte, 0, imgByte.length);

        System.out.println("deneme2 " + i);
        return i;
    }

    /**
     * insertImage stores the bitmap in the shared MediaStore image collection with the title Title
     * and returns its content URI as a string, which is then parsed into a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Sends one image with one requested feature to Cloud Vision. The request list, including the
     * JPEG and Base64 encoding, is built on the calling thread. The network call runs in the
     * AsyncTask, and getImageAnnotation is also reached on that background thread.
     */
    private void callCloudVision(final Bitmap bitmap, final Feature feature) {

        List<Feature> featureList = new ArrayList<>();
        featureList.add(feature);

        List<AnnotateImageRequest> annotateImageRequests = new ArrayList<>();

        AnnotateImageRequest annotateImageRequest = new AnnotateImageRequest();
        annotateImageRequest.setFeatures(featureList);
        annotateImageRequest.setImage(getImageEncodeImage(bitmap));
        annotateImageRequests.add(annotateImageRequest);

        new AsyncTask<Object, Void, String>() {
            @Override
            protected String doInBackground(Object... params) {

                try {
                    // A new transport, JSON factory and Vision client are built on every call.
                    HttpTransport httpTransport = AndroidHttp.newCompatibleTransport();
                    JsonFactory jsonFactory = GsonFactory.getDefaultInstance();

                    // The value Helper.getKey returns for VISION_KEY becomes the API key. The
                    // subclass adds the package name and the signing-certificate digest as
                    // X-Android-Package and X-Android-Cert, the headers Google APIs check when a
                    // key is restricted to an Android app.
                    VisionRequestInitializer requestInitializer = new VisionRequestInitializer(Helper.getKey(RegisterMainActivity.this, "VISION_KEY")) {

                        @Override
                        protected void initializeVisionRequest(VisionRequest<?> request) throws IOException {
                            super.initializeVisionRequest(request);

                            String packageName = getPackageName();
                            request.getRequestHeaders().set("X-Android-Package", packageName);

                            String sig = getSignature(getPackageManager(), packageName);

                            request.getRequestHeaders().set("X-Android-Cert", sig);

                        }
                    };

                    // The third argument, the HttpRequestInitializer, is null, so all per-request
                    // setup comes from the Vision initializer.
                    Vision.Builder builder = new Vision.Builder(httpTransport, jsonFactory, null);
                    builder.setVisionRequestInitializer(requestInitializer);

                    Vision vision = builder.build();

                    BatchAnnotateImagesRequest batchAnnotateImagesRequest = new BatchAnnotateImagesRequest();
                    batchAnnotateImagesRequest.setRequests(annotateImageRequests);

                    Vision.Images.Annotate annotateRequest = vision.images().annotate(batchAnnotateImagesRequest);
                    // Sends the JSON body uncompressed.
                    annotateRequest.setDisableGZipContent(true);

                    // Blocks until the reply arrives; doInBackground runs off the main thread.
                    BatchAnnotateImagesResponse response = annotateRequest.execute();
                    return convertResponseToString(response);

                } catch (GoogleJsonResponseException e) {
                    Log.d("alex", "failed to make API request because " + e.getContent());
                } catch (IOException e) {
                    Log.d("alex", "failed to make API request because of other IOException " + e.getMessage());
                }
                // Reached only through one of the two catches; this fixed message is what
                // onPostExecute then prints.
                return "Cloud Vision API request failed. Check logs for details.";
            }
            // Runs on the main thread with either the summary from convertResponseToString or the
            // failure message, and only prints it.
            protected void onPostExecute(String result) {
                System.out.println("alex result " + result);

            }
        }.execute();
    }

    /**
     * Reads only the first response, which matches the single request that callCloudVision sends.
     * If no safe-search annotation is present, as when another feature was requested, it returns a
     * fixed message without touching checkGoogleVision or the fragments.
     */
    private String convertResponseToString(BatchAnnotateImagesResponse response) {

        String message = "";

        SafeSearchAnnotation imageAnnotation = response.getResponses().get(0).getSafeSearchAnnotation();
        if (imageAnnotation == null) {
            return "No safe search annotation returned.";
        }
        message = getImageAnnotation(imageAnnotation);

        return message;
    }

    /**
     * Compresses to JPEG at quality 90; encodeContent stores the bytes Base64-encoded in the
     * Image's content field, as the Vision JSON API expects.
     */
    private Image getImageEncodeImage(Bitmap bitmap) {
        Image base64EncodeImage = new Image();

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);

        byte[] imageBytes = byteArrayOutputStream.toByteArray();
        base64EncodeImage.encodeContent(imageBytes);

        return base64EncodeImage;
    }
    /**
     * Each entity becomes four spaces, its description, a space and its score, then a newline; a
     * label Dog with score 0.9 gives "    Dog 0.9" plus a newline. A null list gives Nothing
     * Found, and an empty list gives an empty string.
     */
    private String formatAnnotation(List<EntityAnnotation> entityAnnotationList) {

        String message = "";

        if (entityAnnotationList != null) {

            for(EntityAnnotation entity: entityAnnotationList ) {

                message += "    " +entity.getDescription() + " " + entity.getScore();
                message += "\n";
            }

        } else {
            message = "Nothing Found";
        }

        return message;
    }
    /**
     * Decides whether the image passes moderation. For each of adult, medical, racy, spoof and
     * violence, the returned likelihood selects a preference named after the category and
     * likelihood, such as adultLikely. If that value is 1, the image is rejected. A match in any
     * one category is enough, since nothing sets the flag back to true after the reset.
     */
    private String getImageAnnotation(SafeSearchAnnotation safeSearchAnnotation) {

        System.out.println("google vision test adult " + safeSearchAnnotation.getAdult());
        System.out.println("google vision test medical " + safeSearchAnnotation.getMedical());
        System.out.println("google vision test spoofed " + safeSearchAnnotation.getSpoof());
        System.out.println("google vision test violence " + safeSearchAnnotation.getViolence());
        System.out.println("google vision test racy " + safeSearchAnnotation.getRacy());

        // The reset keeps a rejection from an earlier image from carrying over.
        checkGoogleVision = true;

        String adultController ;

        adultController = safeSearchAnnotation.getAdult();
         // Example: adult LIKELY with adultLikely set to 1 makes the flag false. With adultLikely
         // at 0, or with a likelihood outside these five cases such as UNKNOWN, the flag keeps its
         // value.
         switch (adultController){

            case "LIKELY":{
                if(preferenceManager.getInt("adultLikely")==1)
                    checkGoogleVision = false;
            }
            break;

            case "VERY_LIKELY":{
                if(preferenceManager.getInt("adultVeryLikely")==1)
                    checkGoogleVision = false;
            }
            break;

            case "VERY_UNLIKELY":{
                if(preferenceManager.getInt("adultVeryUnlikely")==1)
                    checkGoogleVision = false;
            }
            break;

            case "UNLIKELY":{
                if(preferenceManager.getInt("adultUnlikely")==1)
                    checkGoogleVision = false;
            }
            break;

            case "POSSIBLE":{
                if(preferenceManager.getInt("adultPossible")==1)
                    checkGoogleVision = false;
            }
            break;
        }

        String medicalController ;

        medicalController = safeSearchAnnotation.getMedical();
        // Medical uses the same five likelihood cases, with keys medicalLikely through
        // medicalPossible.
        switch (medicalController){

            case "LIKELY":{
                if(preferenceManager.getInt("medicalLikely")==1)
                    checkGoogleVision = false;
            }
            break;

            case "VERY_LIKELY":{
                if(preferenceManager.getInt("medicalVeryLikely")==1)
                    checkGoogleVision = false;
            }
            break;

            case "VERY_UNLIKELY":{
                if(preferenceManager.getInt("medicalVeryUnlikely")==1)
                    checkGoogleVision = false;
            }
            break;

            case "UNLIKELY":{
                if(preferenceManager.getInt("medicalUnlikely")==1)
                    checkGoogleVision = false;
            }
            break;

            case "POSSIBLE":{
                if(preferenceManager.getInt("medicalPossible")==1)
                    checkGoogleVision = false;
            }
            break;
        }


        String racyController ;

        racyController = safeSearchAnnotation.getRacy();
        // The order of the five checks does not change the result, because each check can only
        // clear the flag.
        switch (racyController){

            case "LIKELY":{
                if(preferenceManager.getInt("racyLikely")==1)
                    checkGoogleVision = false;
            }
            break;

            case "VERY_LIKELY":{
                if(preferenceManager.getInt("racyVeryLikely")==1)
                    checkGoogleVision = false;
            }
            break;

            case "VERY_UNLIKELY":{
                if(preferenceManager.getInt("racyVeryUnlikely")==1)
                    checkGoogleVision = false;
            }
            break;

            case "UNLIKELY":{
                if(preferenceManager.getInt("racyUnlikely")==1)
                    checkGoogleVision = false;
            }
            break;

            case "POSSIBLE":{
                if(preferenceManager.getInt("racyPossible")==1)
                    checkGoogleVision = false;
            }
            break;
        }

        String spoofController ;

        spoofController = safeSearchAnnotation.getSpoof();
        switch (spoofController){

            case "LIKELY":{
                if(preferenceManager.getInt("spoofLikely")==1)
                    checkGoogleVision = false;
            }
            break;

            case "VERY_LIKELY":{
                if(preferenceManager.getInt("spoofVeryLikely")==1)
                    checkGoogleVision = false;
            }
            break;

            case "VERY_UNLIKELY":{
                if(preferenceManager.getInt("spoofVeryUnlikely")==1)
                    checkGoogleVision = false;
            }
            break;

            case "UNLIKELY":{
                if(preferenceManager.getInt("spoofUnlikely")==1)
                    checkGoogleVision = false;
            }
            break;

            case "POSSIBLE":{
                if(preferenceManager.getInt("spoofPossible")==1)
                    checkGoogleVision = false;
            }
            break;
        }

        String violenceController ;

        violenceController = safeSearchAnnotation.getViolence();
        switch (violenceController){

            case "LIKELY":{
                if(preferenceManager.getInt("violenceLikely")==1)
                    checkGoogleVision = false;
            }
            break;

            case "VERY_LIKELY":{
                if(preferenceManager.getInt("violenceVeryLikely")==1)
                    checkGoogleVision = false;
            }
            break;

            case "VERY_UNLIKELY":{
                if(preferenceManager.getInt("violenceVeryUnlikely")==1)
                    checkGoogleVision = false;
            }
            break;

            case "UNLIKELY":{
                if(preferenceManager.getInt("violenceUnlikely")==1)
                    checkGoogleVision = false;
            }
            break;

            case "POSSIBLE":{
                if(preferenceManager.getInt("violencePossible")==1)
                    checkGoogleVision = false;
            }
            break;
        }

        // getImageAnnotation runs on the AsyncTask's background thread, so the fragment calls are
        // posted to the main thread. checkGoogleVision, bMapScaled2 and uri2 are read when the
        // runnable runs, not when it is posted.
        RegisterMainActivity.this.runOnUiThread(new Runnable() {
            public void run() {

                // An origin of userInfoFragment gets the two-argument showInfo2, petInfo2Fragment
                // gets the variant that also takes uri2, and any other value delivers nothing.
                // Each branch casts the fragment in frameLayout, so it must be the one that
                // cameFrom names.
                cameFrom = preferenceManager.getString("cameFrom");
                   if(cameFrom.equals("userInfoFragment")){

                       userInfoFragment userInfoFragment = (userInfoFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);

                       userInfoFragment.showInfo2(bMapScaled2,checkGoogleVision);

                    }
                if(cameFrom.equals("petInfo2Fragment")){

                    petInfo2Fragment petInfo2Fragment = (petInfo2Fragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);

                   petInfo2Fragment.showInfo2(bMapScaled2,uri2,checkGoogleVision);

                }

            }
        });

        // The returned text lists adult, medical, spoofed, violence and racy, one per line, each
        // with its likelihood string.
        return String.format(
                        "adult: %s\n" +
                        "medical: %s\n" +
                        "spoofed: %s\n" +
                        "violence: %s\n" +
                        "racy: %s\n",
                        safeSearchAnnotation.getAdult(),
                        safeSearchAnnotation.getMedical(),
                        safeSearchAnnotation.getSpoof(),
                        safeSearchAnnotation.getViolence(),
                        safeSearchAnnotation.getRacy());
    }

    /**
     * Each dominant colour becomes its pixel fraction followed by its red, green and blue values,
     * joined by " - ", one colour per line.
     */
    private String getImageProperty(ImageProperties imageProperties) {

        String message = "";

        List<ColorInfo> colorInfoList =  imageProperties.getDominantColors().getColors();

        for(ColorInfo colorInfo : colorInfoList ) {
            message += colorInfo.getPixelFraction() + " - " + colorInfo.getColor().getRed() + " - " +
                    colorInfo.getColor().getGreen() + " - " + colorInfo.getColor().getBlue();
            message += "\n";
        }

        return  message;
    }

    /**
     * Looks up a drawable's resource id by name. getIdentifier returns 0 when no drawable of that
     * name exists, and any exception also gives 0. The second lookup, made against this activity's
     * package name, overwrites the first, so its result is the one returned.
     */
    public int getDrawable2(String name) {

        try {

            Context ctx = MyApplication.getContext();
            int resourceId = ctx.getResources().getIdentifier(name, "drawable", MyApplication.getContext().getPackageName());
            resourceId = ctx.getResources().getIdentifier(name, "drawable", getPackageName());
            return resourceId;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the instance stored by the latest onCreate; it is null if no onCreate has run in
     * this process.
     */
    public static RegisterMainActivity getInstance(){
        return activityA;
    }

    /**
     * super is never called, so back neither pops the fragment back stack nor closes the activity.
     * Only the sample-marker path leaves, through goToMainActivity; every other path shows a
     * toast.
     */
    @Override
    public void onBackPressed() {
        if(preferenceManager.getString("KEY_CAME_FROM2")!=null &&
                preferenceManager.getString("KEY_CAME_FROM2").equals("alexSample")) {
            goToMainActivity();
        }
        else
            Toast.makeText(activityA,"Please complete this process.\nYou can edit it later"

                    ,Toast.LENGTH_LONG).show();
    }

    // get signature for vision request
    private static final int CLOUD_VISION_SIG_HASH_CODE = 64;

    /**
     * SHA-1 digest of the app's signing certificate, hex encoded
     */
    public static String getSignature(PackageManager pm, String packageName) {
        // Returns null when the package is unknown or has no first signature; only signatures[0]
        // is hashed.
        try {
            // 64 is the value of PackageManager.GET_SIGNATURES, which makes Android fill
            // packageInfo.signatures.
            PackageInfo packageInfo = pm.getPackageInfo(packageName, CLOUD_VISION_SIG_HASH_CODE);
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
     * SHA-1 produces 20 bytes, so the lowercase base16 result is 40 characters; if the SHA1
     * algorithm is unavailable, it returns null.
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
}
