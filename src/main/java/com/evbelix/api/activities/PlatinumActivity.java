/*
 * Shows a subscription offer screen with three plan cards priced from stored preferences, an
 * auto-scrolling feature carousel, and buttons to continue or leave. onCreate binds the views,
 * fills the price labels, preselects the first card and wires the click listeners. The card
 * listeners keep one of three boolean flags set, and the continue button turns that flag into a
 * "paket" extra for PaymentActivity unless the stored "isPlatinum" flag is already true. A Handler
 * reposts a runnable that advances the pager between onResume and onPause, and leaving by back
 * records "cameFrom" in preferences. Two helpers open a URL stream and blur a bitmap through
 * RenderScript.
 */
package com.evbelix.api.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewpager.widget.ViewPager;

import com.evbelix.api.R;
import com.evbelix.api.adapters.ViewPagerAdapter2;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.InputStream;
import java.net.URL;

import me.relex.circleindicator.CircleIndicator;

public class PlatinumActivity extends BaseActivity{

    /**
     * Created in onCreate from the application context. It supplies the prices and the
     * "isPlatinum" check, and receives the "cameFrom" write on back.
     */
    private PreferenceManager preferenceManager;

    ViewPager mViewPager;
    /**
     * Kept as a field so the runnable can read getCount() to decide when to wrap.
     */
    ViewPagerAdapter2 mViewPagerAdapter;
    TextView month1PricePerMonth,month1SavedValue,month1Price,month6PricePerMonth,month6SavedValue,month6Price,month12PricePerMonth,month12SavedValue,month12Price;
    LinearLayout plat_kart1, plat_kart2, plat_kart3;
    FrameLayout plat_layout1, plat_layout2, plat_layout3;
    Button plat_continue,plat_nothanks;
    TextView plat_text1, plat_text2, plat_text3;
    /**
     * At most one of these three flags is true at a time: onCreate sets oneMonth, and each card
     * listener sets its own flag and clears the other two. Continue checks them in the order
     * oneMonth, threeMonth, sixMonth.
     */
    private boolean oneMonth = false;
    private boolean threeMonth = false;
    private boolean sixMonth = false;
    int[] images = {R.drawable.yaser_unicorn_ic_group_165,R.drawable.yaser_unicorn_ic_group_166,R.drawable.yaser_unicorn_ic_group_167,R.drawable.yaser_unicorn_ic_group_168,R.drawable.yaser_unicorn_ic_group_169,R.drawable.yaser_unicorn_ic_group_170,
            R.drawable.yaser_unicorn_ic_group_171,
            R.drawable.ic_group_187};
    int[] images2 = {R.drawable.ic_group_189, R.drawable.yaser_unicorn_ic_group_174, R.drawable.ic_group_175, R.drawable.ic_vector__4_, R.drawable.ic_group_181, R.drawable.ic_group_178, R.drawable.ic_group_179, R.drawable.ic_group_180};

    String[] texts = {"See who liked you","Message before matching", "Prioritized likes","123","123","123"};



    /**
     * Index the runnable last moved the pager to. Only the runnable changes it, so a manual swipe
     * does not update it.
     */
    int page = 0;

    private Handler handler;
    /**
     * Milliseconds between auto-advances, and also the wait before the first advance after
     * onResume.
     */
    private int delay = 2000;
    // Advances the pager every delay ms, wrapping back to the first page after the last one
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With a count of 8, page 7 satisfies 7 <= 7 and resets to 0; any other page moves
            // forward by one. Using <= also resets a page that is somehow past the end.
            if (mViewPagerAdapter.getCount() - 1 <= page) {
                page = 0;
            } else {
                page++;
            }
            mViewPager.setCurrentItem(page, true);
            // The runnable reposts itself, so the chain continues until onPause removes it.
            handler.postDelayed(this, delay);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platinum);
        // Applies the light theme as the default night mode for the whole app, not only for this
        // screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);


        preferenceManager = new PreferenceManager(getApplicationContext());

        plat_kart1 = findViewById(R.id.plat_kart1);
        plat_kart2 = findViewById(R.id.plat_kart2);
        plat_kart3 = findViewById(R.id.plat_kart3);
        plat_layout1 = findViewById(R.id.plat_layout1);
        plat_layout2 = findViewById(R.id.plat_layout2);
        plat_layout3 = findViewById(R.id.plat_layout3);
        plat_text1 = findViewById(R.id.plat_text1);
        plat_text2 = findViewById(R.id.plat_text2);
        plat_text3 = findViewById(R.id.plat_text3);
        plat_continue = findViewById(R.id.plat_continue);
        plat_nothanks = findViewById(R.id.plat_nothanks);

        month1PricePerMonth = findViewById(R.id.month1PricePerMonth);
        month1SavedValue = findViewById(R.id.month1SavedValue);
        month1Price = findViewById(R.id.month1Price);

        month6PricePerMonth = findViewById(R.id.month6PricePerMonth);
        month6SavedValue = findViewById(R.id.month6SavedValue);
        month6Price = findViewById(R.id.month6Price);

        month12PricePerMonth = findViewById(R.id.month12PricePerMonth);
        month12SavedValue = findViewById(R.id.month12SavedValue);
        month12Price = findViewById(R.id.month12Price);

        // The one-month per-month label reuses the total price key. The six- and twelve-month
        // per-month labels read their own separate keys.
        month1Price.setText(preferenceManager.getString("KEY_PAYMENT_1_MONTH_PRICE"));
        month1PricePerMonth.setText(preferenceManager.getString("KEY_PAYMENT_1_MONTH_PRICE") + "/mo");
        month1SavedValue.setText(preferenceManager.getString("KEY_PAYMENT_1_MONTH_SAVED_RATIO"));

        month6Price.setText(preferenceManager.getString("KEY_PAYMENT_6_MONTH_PRICE"));
        month6SavedValue.setText(preferenceManager.getString("KEY_PAYMENT_6_MONTH_SAVED_RATIO"));
        month6PricePerMonth.setText(preferenceManager.getString("KEY_PAYMENT_6_MONTH_AYLIK") + "/mo");

        month12Price.setText(preferenceManager.getString("KEY_PAYMENT_12_MONTH_PRICE"));
        month12SavedValue.setText(preferenceManager.getString("KEY_PAYMENT_12_MONTH_SAVED_RATIO"));
        month12PricePerMonth.setText(preferenceManager.getString("KEY_PAYMENT_12_MONTH_AYLIK") + "/mo");



        // Mirrors the first card's click handler so a plan is already chosen if Continue is
        // pressed without tapping a card.
        plat_text1.setVisibility(View.VISIBLE);
        // A duration of 0 applies the 9% enlargement at once instead of animating it.
        plat_layout1.animate().scaleY((float) 1.09).scaleX((float) 1.09).translationY(0).setDuration(0);
        plat_kart1.setBackgroundResource(R.drawable.backplat2);
        oneMonth = true;


        CircleIndicator circleIndicator = findViewById(R.id.indicator1);
        mViewPager = findViewById(R.id.viewPagerMaina1);
        ViewPagerAdapter2 viewPagerAdapter = new ViewPagerAdapter2(this, images, images2,texts);
        mViewPagerAdapter = viewPagerAdapter;
        mViewPager.setAdapter(viewPagerAdapter);
        // Created on the main thread before onResume first posts to it, so the runnable runs on
        // the UI thread.
        handler = new Handler();
        circleIndicator.setViewPager(mViewPager);


        TextView byTaps = findViewById(R.id.byTappingContinue);
        byTaps.setMovementMethod(LinkMovementMethod.getInstance());
        TextView getSniferUnii = findViewById(R.id.getSnifferUnicorn);
        // The gradient spans the measured width of this literal string at the view's paint size.
        // CLAMP holds the end colour for any text drawn past that width.
        float width = getSniferUnii.getPaint().measureText("GET SNIFFER UNICORN");
        Shader textShader = new LinearGradient(0, 0, width, getSniferUnii.getTextSize(),
                new int[]{
                        Color.parseColor("#731FBB"),
                        Color.parseColor("#2AC5DE"),
                }, null, Shader.TileMode.CLAMP);
        getSniferUnii.getPaint().setShader(textShader);


        // Selects the first plan by showing its label, enlarging its layout and highlighting its
        // background, then resets the other two cards.
        plat_kart1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                plat_text1.setVisibility(View.VISIBLE);
                plat_text2.setVisibility(View.INVISIBLE);
                plat_text3.setVisibility(View.INVISIBLE);

                plat_layout1.animate().scaleY((float) 1.09).scaleX((float) 1.09).translationY(0).setDuration(0);
                plat_layout2.animate().scaleY((float) 1).scaleX(1).translationY(0).setDuration(0);
                plat_layout3.animate().scaleY((float) 1).scaleX((float) 1).translationY(0).setDuration(0);

                plat_kart1.setBackgroundResource(R.drawable.backplat2);
                plat_kart2.setBackgroundResource(R.drawable.backplat);
                plat_kart3.setBackgroundResource(R.drawable.backplat);

                oneMonth = true;
                threeMonth = false;
                sixMonth = false;
            }
        });
        // The second card sets the threeMonth flag, which Continue sends as "threeMonth".
        plat_kart2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneMonth = false;
                threeMonth = true;
                sixMonth = false;

                plat_text1.setVisibility(View.INVISIBLE);
                plat_text2.setVisibility(View.VISIBLE);
                plat_text3.setVisibility(View.INVISIBLE);

                plat_layout1.animate().scaleY((float) 1).scaleX((float) 1).translationY(0).setDuration(0);
                plat_layout2.animate().scaleY((float) 1.09).scaleX((float) 1.09).translationY(0).setDuration(0);
                plat_layout3.animate().scaleY((float) 1).scaleX((float) 1).translationY(0).setDuration(0);

                plat_kart1.setBackgroundResource(R.drawable.backplat);
                plat_kart2.setBackgroundResource(R.drawable.backplat2);
                plat_kart3.setBackgroundResource(R.drawable.backplat);

            }
        });
        // The third card sets the sixMonth flag, which Continue sends as "sixMonth".
        plat_kart3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneMonth = false;
                threeMonth = false;
                sixMonth = true;

                plat_text1.setVisibility(View.INVISIBLE);
                plat_text2.setVisibility(View.INVISIBLE);
                plat_text3.setVisibility(View.VISIBLE);

                plat_layout1.animate().scaleY((float) 1).scaleX((float) 1).translationY(0).setDuration(0);
                plat_layout2.animate().scaleY((float) 1).scaleX((float) 1).translationY(0).setDuration(0);
                plat_layout3.animate().scaleY((float) 1.09).scaleX((float) 1.09).translationY(0).setDuration(0);

                plat_kart1.setBackgroundResource(R.drawable.backplat);
                plat_kart2.setBackgroundResource(R.drawable.backplat);
                plat_kart3.setBackgroundResource(R.drawable.backplat2);

            }
        });

        plat_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user already flagged as platinum only gets a toast and stays on this screen.
                if (preferenceManager.getBoolean("isPlatinum")) {
                    Toast.makeText(PlatinumActivity.this, R.string.you_already_got_unicorn_toast, Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(PlatinumActivity.this, PaymentActivity.class);
                    if (oneMonth) {
                        intent.putExtra("paket", "oneMonth");
                    } else if (threeMonth) {
                        intent.putExtra("paket", "threeMonth");
                    } else if (sixMonth) {
                        intent.putExtra("paket", "sixMonth");
                    }
                    // If no flag is set, PaymentActivity starts with no "paket" extra.
                    startActivity(intent);
                }
            }
        });
        plat_nothanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden onBackPressed so that "cameFrom" is recorded here
                // too.
                onBackPressed();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        //start handler as activity become visible
        handler.postDelayed(runnable, delay);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable); //stop handler when activity not visible
    }

    /**
     * Opens a stream to the given URL, or returns null on failure
     */
    public InputStream download(String url)
    {
        // Opening the stream blocks the calling thread. Any exception, including Android's error
        // for network use on the main thread, is printed and turned into null. The caller owns the
        // stream and must close it.
        InputStream is = null;
        try {
            is = new URL(url).openStream();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return is;
    }
    /**
     * Returns a new ARGB_8888 bitmap the same size as the input, or null for a null input.
     * ScriptIntrinsicBlur accepts radii above 0 and up to 25 only, and throws outside that range.
     * The input must match the U8_4 element, meaning 8 bits per channel with four channels.
     */
    public Bitmap blur(Bitmap image, float radius) {

        if (null == image) return null;

        Bitmap outputBitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        final RenderScript renderScript = RenderScript.create(this);
        Allocation tmpIn = Allocation.createFromBitmap(renderScript, image);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);

        //Intrinsic Gaussian blur filter
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        theIntrinsic.setRadius(radius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        // forEach writes only into the allocation, so the result must be copied back into the
        // output bitmap before returning.
        tmpOut.copyTo(outputBitmap);

        return outputBitmap;
    }

    @Override
    public void onBackPressed() {
        // Stored before the superclass call finishes the activity, so the next screen can read
        // where the user came from.
        preferenceManager.putString("cameFrom","PlatinumActivity");
        super.onBackPressed();
    }
}
