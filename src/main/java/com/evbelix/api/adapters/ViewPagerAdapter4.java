/*
 * Feeds a ViewPager with two-picture pages that react to taps. instantiateItem inflates a fresh
 * item_slide view for each page in range, fills its pictures, hides the caption and attaches a
 * click listener that carries the page's position. It then adds the view to the container and
 * returns it as the key that isViewFromObject compares against. destroyItem takes the same view
 * out again.
 */
package com.evbelix.api.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evbelix.api.R;
import com.evbelix.api.fragments.cardsFragment;

/**
 * Package slides of the likes-finished overlay on the cards tab (item_slide). Both arrays hold
 * drawables: images[i] is the big picture and images2[i] the second picture of page i (the
 * caller names the second array texts4, but it holds the text pictures as drawables). The
 * layout's caption view is not used. A second array shorter than images leaves the later pages
 * without the second picture.
 */
public class ViewPagerAdapter4 extends PagerAdapter {
    Context context;
    int[] images;
    int[] images2;
    LayoutInflater mLayoutInflater;

    public ViewPagerAdapter4(Context context, int[] images, int[] images2) {
        this.context = context;
        this.images = images;
        this.images2 = images2;
        // One inflater is kept for all pages built later.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // images alone sets how many pages exist; images2 is only read when the index is inside
        // it.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // attachToRoot is false because addView below attaches the page.
        View itemView = mLayoutInflater.inflate(R.layout.item_slide, container, false);

        ImageView imageView = itemView.findViewById(R.id.imageViewMain);
        ImageView imageView2 = itemView.findViewById(R.id.imageViewMain2);
        // The caption view is looked up only so it can be hidden, which means every page shows
        // pictures alone.
        TextView textView = itemView.findViewById(R.id.textView26);

        imageView.setImageResource(images[position]);

        // For example, with four images and three second pictures, page 3 hides imageViewMain2
        // instead of reading past the end of images2.
        if (position < images2.length) {
            imageView2.setImageResource(images2[position]);
            imageView2.setVisibility(View.VISIBLE);
        } else {
            imageView2.setVisibility(View.GONE);
        }
        textView.setVisibility(View.GONE);

        // a tapped page opens the Platinum screen (payment links first)
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is final, so the anonymous listener captures the index of the page it
                // was built for and passes that exact index on.
                cardsFragment.getInstance().goToPlatinum(position);
            }
        });

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view that instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }
}
