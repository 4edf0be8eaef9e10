package com.evbelix.api.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evbelix.api.R;

/**
 * Grid adapter over drawable resource ids. getItem always returns null and getItemId always
 * returns 0, so callers cannot look items up through them.
 */
public class CustomAdapter3 extends BaseAdapter {
    Context context;
    int logo[];
    LayoutInflater inflter;

    public CustomAdapter3(Context applicationContext, int[] logo) {
        this.context = applicationContext;
        this.logo = logo;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return logo.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new cell is inflated on every call and the recycled view is ignored.
        view = inflter.inflate(R.layout.activity_gridview, null);
        ImageView icon = view.findViewById(R.id.icon);

        icon.setImageResource(logo[i]);

        return view;
    }

    /**
     * Blurs a bitmap with RenderScript's intrinsic blur and returns a new bitmap of the image's
     * size, with the result copied in; a null image gives null. The U8_4
     * element requires ARGB_8888 pixels, and the radius must be above 0 and at most 25.
     */
    public Bitmap blur(Bitmap image, float radius) {
        if (image == null) {
            return null;
        }
        RenderScript rs;
        Allocation input, output;
        ScriptIntrinsicBlur blurScript;

        //Create renderscript
        Bitmap outputBitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        rs = RenderScript.create(context);

        //Create allocation from Bitmap
        input = Allocation.createFromBitmap(rs, image);
        output = Allocation.createFromBitmap(rs, outputBitmap);

        //Create blur Renderscript
        blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        blurScript.setRadius(radius);
        blurScript.setInput(input);

        //Do the blur
        blurScript.forEach(output);

        //Copy script to bitmap
        output.copyTo(outputBitmap);

        return outputBitmap;

    }

}
