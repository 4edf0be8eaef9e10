/*
 * Shows three selectable cards above a pager of image-and-text pages that turns by itself every
 * two seconds. The middle card starts highlighted. onCreate binds the views, gives the pager its
 * adapter and indicator, and wires the card clicks, so that exactly one card looks selected at a
 * time. The page counter and the handler drive the auto-advance, which onResume starts and onPause
 * stops, so the runnable only runs while the screen is in the foreground. Continue opens the
 * payment screen and the other button goes back.
 */
package com.evbelix.api.activities.arenotused;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.evbelix.api.R;
import com.evbelix.api.activities.BaseActivity;
import com.evbelix.api.activities.PaymentActivity;
import com.evbelix.api.adapters.ViewPagerAdapter;

import me.relex.circleindicator.CircleIndicator;

public class GoldActivity extends BaseActivity {
    CardView plat_kart1, plat_kart2, plat_kart3;
    ConstraintLayout plat_layout1, plat_layout2, plat_layout3;
    TextView plat_text1, plat_text2, plat_text3;
    Button plat_continue, plat_nothanks;
    ViewPager mViewPager;
    ViewPagerAdapter mViewPagerAdapter;
    /**
     * Drawables for the pager, paired by index with texts; both arrays go to the adapter together.
     */
    int images[] = {
            R.drawable.thumb_plat,
            R.drawable.send_plat,
            R.drawable.chat_plat};
    String[] texts = {
            "See who liked you",
            "Message before matching",
            "Prioritized likes"
    };
    /**
     * Index of the pager item the runnable last moved to; it carries over between runs and is not
     * reset on resume.
     */
    int page = 0;
    private Handler handler;
    /**
     * Milliseconds before the first automatic page change after resume and between later ones.
     */
    private int delay = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold);
        // setDefaultNightMode is a static setting, so forcing light mode here affects every
        // AppCompat activity in the process, not just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);


        plat_kart1 = findViewById(R.id.plat_kart11);
        plat_kart2 = findViewById(R.id.plat_kart21);
        plat_kart3 = findViewById(R.id.plat_kart31);

        plat_layout1 = findViewById(R.id.plat_layout11);
        plat_layout2 = findViewById(R.id.plat_layout21);
        plat_layout3 = findViewById(R.id.plat_layout31);

        plat_text1 = findViewById(R.id.plat_text11);
        plat_text2 = findViewById(R.id.plat_text21);
        plat_text3 = findViewById(R.id.plat_text31);

        plat_kart1.setBackgroundResource(R.drawable.plat_gold_paket21);
        plat_kart2.setBackgroundResource(R.drawable.plat_gold_paket21);
        plat_kart3.setBackgroundResource(R.drawable.plat_gold_paket21);

        plat_continue = findViewById(R.id.plat_continue1);
        plat_nothanks = findViewById(R.id.plat_nothanks1);


        // This starting state is the same one a click on the second card produces, so the middle
        // card begins selected.
        plat_text2.setVisibility(View.VISIBLE);
        // A zero-duration ViewPropertyAnimator applies the 1.09 scale on the next frame with no
        // visible transition, and it starts without a start() call.
        plat_layout2.animate().scaleY(1.09f).scaleX(1.09f).translationY(0).setDuration(0);
        plat_kart2.setBackgroundResource(R.drawable.plat_gold_paket1);

        CircleIndicator indicator = findViewById(R.id.indicator11);

        mViewPager = findViewById(R.id.viewPagerMaina11);
        mViewPagerAdapter = new ViewPagerAdapter(GoldActivity.this, images, texts);

        mViewPager.setAdapter(mViewPagerAdapter);
        // The handler is created on the thread running onCreate, so the runnable runs on the main
        // looper and may touch the pager directly.
        handler = new Handler();

        indicator.setViewPager(mViewPager);

        // Each of the three card listeners sets the state of all three cards, not only the clicked
        // one. Any click sequence therefore leaves exactly one card enlarged, showing its text and
        // using the highlighted background.
        plat_kart1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                plat_text1.setVisibility(View.VISIBLE);
                plat_text2.setVisibility(View.INVISIBLE);
                plat_text3.setVisibility(View.INVISIBLE);

                plat_layout1.animate().scaleY(1.09f).scaleX(1.09f).translationY(0).setDuration(0);
                plat_layout2.animate().scaleY(1.0f).scaleX(1.0f).translationY(0).setDuration(0);
                plat_layout3.animate().scaleY(1.0f).scaleX(1.0f).translationY(0).setDuration(0);


                plat_kart1.setBackgroundResource(R.drawable.plat_gold_paket1);
                plat_kart2.setBackgroundResource(R.drawable.plat_gold_paket21);
                plat_kart3.setBackgroundResource(R.drawable.plat_gold_paket21);
            }
        });

        plat_kart2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                plat_text1.setVisibility(View.INVISIBLE);
                plat_text2.setVisibility(View.VISIBLE);
                plat_text3.setVisibility(View.INVISIBLE);

                plat_layout1.animate().scaleY(1.0f).scaleX(1.0f).translationY(0).setDuration(0);
                plat_layout2.animate().scaleY(1.09f).scaleX(1.09f).translationY(0).setDuration(0);
                plat_layout3.animate().scaleY(1.0f).scaleX(1.0f).translationY(0).setDuration(0);

                plat_kart1.setBackgroundResource(R.drawable.plat_gold_paket21);
                plat_kart2.setBackgroundResource(R.drawable.plat_gold_paket1);
                plat_kart3.setBackgroundResource(R.drawable.plat_gold_paket21);
            }
        });

        plat_kart3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                plat_text1.setVisibility(View.INVISIBLE);
                plat_text2.setVisibility(View.INVISIBLE);
                plat_text3.setVisibility(View.VISIBLE);

                plat_layout1.animate().scaleY(1.0f).scaleX(1.0f).translationY(0).setDuration(0);
                plat_layout2.animate().scaleY(1.0f).scaleX(1.0f).translationY(0).setDuration(0);
                plat_layout3.animate().scaleY(1.09f).scaleX(1.09f).translationY(0).setDuration(0);

                plat_kart1.setBackgroundResource(R.drawable.plat_gold_paket21);
                plat_kart2.setBackgroundResource(R.drawable.plat_gold_paket21);
                plat_kart3.setBackgroundResource(R.drawable.plat_gold_paket1);
            }
        });

        plat_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PaymentActivity is started on top; this screen is not finished, so going back
                // returns here.
                Intent intent = new Intent(GoldActivity.this, PaymentActivity.class);
                startActivity(intent);
            }
        });

        plat_nothanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Moves the pager one step and posts itself again, making a loop that lasts until onPause
     * removes it. If the adapter reports 3 pages, page goes 1, 2, 3 and, once it equals the count,
     * wraps to 0 on the next run.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            if (mViewPagerAdapter.getCount() == page) {
                page = 0;
            } else {
                page++;
            }
            mViewPager.setCurrentItem(page, true);
            handler.postDelayed(this, delay);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // This pairs with removeCallbacks in onPause. Without that removal, each resume would add
        // another self-posting loop and the pages would change faster.
        handler.postDelayed(runnable, delay);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the loop so that no pending call to this activity is left queued while it is in
        // the background.
        handler.removeCallbacks(runnable);
    }
}
