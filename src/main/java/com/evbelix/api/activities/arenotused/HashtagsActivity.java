/*
 * Declares an activity that adds no code to AppCompatActivity.
 */
package com.evbelix.api.activities.arenotused;

import androidx.appcompat.app.AppCompatActivity;

public class HashtagsActivity extends AppCompatActivity {
}
