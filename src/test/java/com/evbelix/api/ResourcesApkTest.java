/*
 * Inflates a generated view-binding class through the Robolectric application's LayoutInflater and
 * checks that its login-button field is the view with id R.id.loginButton_NewStartActivity,
 * showing that the binding and R agree on that layout's ids.
 */
package com.evbelix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import com.evbelix.api.databinding.NewStartActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesApkTest {

    @Test
    public void bindingInflatesItsLayoutFromTheResourcesApk() {
        NewStartActivityBinding binding =
                NewStartActivityBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));

        assertNotNull(binding.loginButtonNewStartActivity);
        assertEquals(R.id.loginButton_NewStartActivity, binding.loginButtonNewStartActivity.getId());
    }
}
