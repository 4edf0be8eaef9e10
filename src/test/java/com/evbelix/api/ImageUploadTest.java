/*
 * Encodes a tiny JPEG, uploads it as the app's "image" multipart part through the Retrofit
 * ApiService, then fetches the returned name from the user-images path with a plain OkHttpClient.
 * The test passes only if the same bytes come back with status 200.
 */
package com.evbelix.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.evbelix.api.models.UploadUserImageModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The image hosts' stand-in: a photo uploaded with the app's own call is stored and served back at the app's URL. */
@RunWith(RobolectricTestRunner.class)
public class ImageUploadTest {

    @Test
    public void uploadedUserImageIsServedBack() throws Exception {
        TestHost.prepare();
        // An 8×8 solid bitmap at quality 50 keeps the payload small. Because the bytes are
        // compared exactly, the server must return the stored file unchanged, not a re-encoded
        // copy.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, jpeg);
        byte[] bytes = jpeg.toByteArray();
        // the part as RegisterMainActivity.uploadUserImage builds it
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", "photo.jpg",
                RequestBody.create(MediaType.parse("image/*"), bytes));

        retrofit2.Response<UploadUserImageModel> reply = RetrofitClient.getRetrofitInstance()
                .create(ApiService.class).uploadUserImage(part).execute();

        // The name in the reply body is the only link between the upload and the download; a null
        // body fails the test here.
        String name = reply.body().getImage();
        Request get = new Request.Builder()
                .url("https://media-bucket.example/app/public/images/users/" + name).build();
        try (Response served = new OkHttpClient().newCall(get).execute()) {
            assertEquals(200, served.code());
            assertArrayEquals(bytes, served.body().bytes());
        }
    }
}
