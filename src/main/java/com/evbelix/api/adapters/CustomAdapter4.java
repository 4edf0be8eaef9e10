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

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.evbelix.api.R;
import com.evbelix.api.models.CardModel;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Grid of pet cards from CardModel items. The blur flag fixed at construction decides whether
 * every card image is loaded blurred.
 */
public class CustomAdapter4 extends BaseAdapter {
    Context context;
    ArrayList<CardModel> logo;
    LayoutInflater inflter;
    boolean blur;

    public CustomAdapter4(Context applicationContext, ArrayList<CardModel> logo, boolean blur) {
        this.context = applicationContext;
        this.logo = logo;
        this.blur = blur;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        // The cell count follows the list size, so the list passed in must not be null.
        return logo.size();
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
        ImageView superLike = view.findViewById(R.id.superLike);


        // The super-like marker is shown only when getSuper_like() is 1.
        if (logo.get(i).getSuper_like() == 1){
            superLike.setVisibility(View.VISIBLE);
        }



        // A new spinner for each cell serves as that cell's Glide placeholder.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();

        // BlurTransformation(25, 2) scales the image down by 2 and then blurs it with radius 25,
        // so a 400-pixel-wide image is blurred at 200 pixels. The blurred branch skips the 5%
        // thumbnail that the plain branch uses.
        if (blur == true){

            Glide.with(context)
                    // Image url
                    .load(logo.get(i).getPetProfileImage())
                    .transform(new BlurTransformation(25, 2))
                    .placeholder(circularProgressDrawable)
                    // Into method takes a target or even an imageview
                    .into(icon);


        } else {
            Glide.with(context)
                    // Image url
                    .load(logo.get(i).getPetProfileImage())
                    .thumbnail(0.05f)
                    .placeholder(circularProgressDrawable)
                    // Into method takes a target or even an imageview
                    .into(icon);

        }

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
