/*
 * Feeds a ViewPager with picture-and-caption pages. instantiateItem inflates a new view for each
 * page that comes into range, fills it, adds it to the container and returns it as the page key.
 * destroyItem removes that same view when the page leaves range.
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

/**
 * Tip slides of the chat tab (item_slide3): images[i] with texts[i] under it, one page per
 * entry of images. A page past the end of texts shows no caption.
 */
public class ViewPagerAdapter3 extends PagerAdapter {
    Context context;
    int[] images;
    String[] texts;
    LayoutInflater mLayoutInflater;

    public ViewPagerAdapter3(Context context, int[] images, String[] texts) {
        this.context = context;
        this.images = images;
        this.texts = texts;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The page count comes from images alone, so texts may be shorter than images but never
        // longer in effect.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the view itself, so identity decides the match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Not attached on inflate because addView below does that; the container is passed so the
        // root's layout params are kept.
        View itemView = mLayoutInflater.inflate(R.layout.item_slide3, container, false);

        ImageView imageView = itemView.findViewById(R.id.imageViewMain);
        TextView textView = itemView.findViewById(R.id.textView25);

        imageView.setImageResource(images[position]);

        // The bound check keeps a short texts array from throwing; for example, with five images
        // and three texts, pages 3 and 4 have no caption.
        if (position < texts.length) {
            textView.setText(texts[position]);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }

        // Added here because the pager expects instantiateItem to place the page in the container
        // itself.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
