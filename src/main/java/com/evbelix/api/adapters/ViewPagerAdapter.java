/*
 * Builds one item_slide page per entry of images and removes it when the pager discards it. Each
 * page's view also serves as its key object, so isViewFromObject is an identity check. The
 * constructor used decides the mode: with images2, pages show a second picture and open the
 * Platinum screen on a tap; with texts, they show a caption and do not react to taps.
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
import com.evbelix.api.fragments.profileFragment;

/**
 * Slides of the package banner (item_slide), one page per entry of images. A page shows
 * images[i] as the big picture and, when given, images2[i] as the second picture (profile
 * screen) or texts[i] as its caption (Gold screen). A second array shorter than images leaves
 * the later pages without that part.
 */
public class ViewPagerAdapter extends PagerAdapter {
    Context context;
    /**
     * Drawable resource ids; the length of this array alone sets the page count.
     */
    int[] images;
    int[] images2;
    String[] texts;
    /**
     * Taken from the context at construction and reused for every page.
     */
    LayoutInflater mLayoutInflater;

    public ViewPagerAdapter(Context context, int[] images, int[] images2) {
        this.context = context;
        this.images = images;
        this.images2 = images2;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ViewPagerAdapter(Context context, int[] images, String[] texts) {
        this.context = context;
        this.images = images;
        this.texts = texts;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Pages past the end of images2 or texts still exist; they just hide that part.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself, so the key and the page are the same object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.item_slide, container, false);

        ImageView imageView = itemView.findViewById(R.id.imageViewMain);
        ImageView imageView2 = itemView.findViewById(R.id.imageViewMain2);
        TextView textView = itemView.findViewById(R.id.textView26);

        imageView.setImageResource(images[position]);

        // Example: with three images and two entries in images2, pages 0 and 1 show the second
        // picture and page 2 hides it.
        if (images2 != null && position < images2.length) {
            imageView2.setImageResource(images2[position]);
            imageView2.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike INVISIBLE, takes the view out of the layout, so no empty gap is left.
            imageView2.setVisibility(View.GONE);
        }

        if (texts != null && position < texts.length) {
            textView.setText(texts[position]);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }

        // a tapped page of the profile's banner opens the Platinum screen (payment links first)
        if (images2 != null) {
            // position is captured as final, so the index of the tapped page reaches goToPlatinum.
            // The tap relies on profileFragment.getInstance() to reach the profile screen at that
            // moment.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    profileFragment.getInstance().goToPlatinum(position);
                }
            });
        }

        // The page must be added to the container here; the pager itself keeps only the returned
        // object.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the View returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
