/*
 * Paints TextView text with a linear gradient by putting a shader on each view's Paint, for one
 * view or a list, with two colors or a color array. The gradient runs from the top-left corner to
 * the point at the text's measured width and the text size. CLAMP repeats the end colors beyond
 * that span, so text changed later keeps the old span.
 */
package com.evbelix.api.other;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.Log;
import android.widget.TextView;

import java.util.List;

public class Tvg {

    public static void change(TextView tv, int color1, int color2) {
        tv.setTextColor(color1);
        // For text 200px wide at size 40px, the gradient runs from (0,0) to (200,40). This
        // overload has no try block, so any exception reaches the caller.
        LinearGradient textShader = new LinearGradient(0, 0, tv.getPaint().measureText(tv.getText()
                .toString()), tv.getTextSize(), new int[]{color1, color2,

        }, new float[]{0, 1}, Shader.TileMode.CLAMP);
        tv.getPaint().setShader(textShader);
    }

    public static void change(TextView tv, int[] array) {
        try {
            // An empty array throws here and a one-color array throws in LinearGradient, which
            // needs at least two colors; both are caught and only logged. With null positions the
            // colors are spaced evenly.
            tv.setTextColor(array[0]);
            LinearGradient textShader = new LinearGradient(0, 0, tv.getPaint().measureText(tv.getText()
                    .toString()), tv.getTextSize(), array, null, Shader.TileMode.CLAMP);
            tv.getPaint().setShader(textShader);
        } catch (Exception e) {
            Log.e("Tvg", e.toString());
        }
    }

    public static void change(List<TextView> tvs, int[] array) {
        try {
            // An exception stops the loop, so earlier views keep their gradient and later ones
            // stay unchanged.
            for (TextView tv : tvs) {
                tv.setTextColor(array[0]);
                LinearGradient textShader = new LinearGradient(0, 0, tv.getPaint().measureText(tv.getText()
                        .toString()), tv.getTextSize(), array, null, Shader.TileMode.CLAMP);
                tv.getPaint().setShader(textShader);
            }
        } catch (Exception e) {
            Log.e("Tvg", e.toString());
        }
    }

    public static void change(List<TextView> tvs, int color1, int color2) {
        try {
            for (TextView tv : tvs) {
                tv.setTextColor(color1);
                LinearGradient textShader = new LinearGradient(0, 0, tv.getPaint().measureText(tv.getText()
                        .toString()), tv.getTextSize(), new int[]{color1, color2,

                }, new float[]{0, 1}, Shader.TileMode.CLAMP);
                tv.getPaint().setShader(textShader);
            }
        } catch (Exception e) {
            Log.e("Tvg", e.toString());
        }
    }
}
