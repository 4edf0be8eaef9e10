/*
 * Feeds a ViewPager from parallel arrays through the PagerAdapter contract. The pager asks
 * getCount for the number of pages and calls instantiateItem when a page comes into range; that
 * method inflates and fills a fresh view, adds it to the container and returns it.
 * isViewFromObject then matches that view to its page, and destroyItem takes it off again when the
 * page leaves range. Each page's view is its own key, so the adapter keeps no per-page state.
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
 * Slides of the Platinum screen (item_slide2), one page per entry of images: images[i] as the
 * big picture, images2[i] as the second picture and texts[i] as the caption. The arrays may be
 * shorter than images (PlatinumActivity has eight pictures and six captions); a page past the
 * end of one of them shows no second picture or no caption.
 */
public class ViewPagerAdapter2 extends PagerAdapter {
    Context context;
    int[] images;
    int[] images2;
    String[] texts;
    LayoutInflater mLayoutInflater;

    public ViewPagerAdapter2(Context context, int[] images, int[] images2, String[] texts) {
        this.context = context;
        this.images = images;
        this.images2 = images2;
        this.texts = texts;
        // The inflater is fetched once here and reused for every page that instantiateItem builds.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Only images sets the page count; images2 and texts are checked per page against their
        // own lengths, so they may be shorter but never add or remove pages.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // attachToRoot is false because the view is added to the container explicitly below, while
        // passing the container still lets the layout's root params apply.
        View itemView = mLayoutInflater.inflate(R.layout.item_slide2, container, false);

        ImageView imageView = itemView.findViewById(R.id.imageViewMain);
        ImageView imageView2 = itemView.findViewById(R.id.imageViewMain2);
        TextView textView = itemView.findViewById(R.id.textView262);

        imageView.setImageResource(images[position]);

        // Without this bound a shorter images2 would throw ArrayIndexOutOfBoundsException; GONE
        // also frees the space the picture would take.
        if (position < images2.length) {
            imageView2.setImageResource(images2[position]);
            imageView2.setVisibility(View.VISIBLE);
        } else {
            imageView2.setVisibility(View.GONE);
        }

        // With eight pages and six captions, positions 6 and 7 take the else branch and show no
        // caption.
        if (position < texts.length) {
            textView.setText(texts[position]);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }

        // The pager expects the view to be added here; destroyItem removes this same object.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
