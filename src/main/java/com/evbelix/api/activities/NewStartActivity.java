/*
 * The entry screen with a login button whose pressed look and click are driven by a raw touch
 * listener instead of a click listener. A touch down paints the pressed look, a move outside the
 * button restores the normal look, and a release inside opens NewLoginActivity. onRestart puts the
 * normal look back when the user returns from a later screen. Back closes every activity in the
 * task. A nested helper class resizes the root content view to the visible window height whenever
 * that height changes, as when the soft keyboard opens.
 */
package com.evbelix.api.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.evbelix.api.R;

public class NewStartActivity extends AppCompatActivity {

    private Button loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_start_activity);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        loginButton=findViewById(R.id.loginButton_NewStartActivity);

        // Returning true on ACTION_DOWN is what makes the view keep delivering the later MOVE and
        // UP events to this listener.
        loginButton.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    loginButton.setTextColor(getColor(R.color.start_activity_login));
                    loginButton.setBackground(getDrawable(R.drawable.new_register_white_button));
                    return true;
                }

                case MotionEvent.ACTION_UP: {
                    // Event coordinates are local to the button and the pivot defaults to its
                    // centre, so pivot plus or minus half the size spans the button; a 200x80
                    // button gives pivot (100,40) and accepts x from 0 to 200 and y from 0 to 80.
                    float x = loginButton.getPivotX();
                    float y = loginButton.getPivotY();
                    int width = loginButton.getWidth()/2;
                    int height = loginButton.getHeight()/2;

                    if((event.getX() < x-width) || (event.getX() > x+width) ||
                            (event.getY() < y-height) || (event.getY() > y+height) ){
                        // A release outside starts nothing.
                        return true;
                    }else {
                        // The pressed look is not reset here; onRestart does that when the user
                        // comes back.
                        startActivity(new Intent(NewStartActivity.this,NewLoginActivity.class));
                        overridePendingTransition(R.anim.enter,R.anim.exit);
                    }
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    float x = loginButton.getPivotX();
                    float y = loginButton.getPivotY();
                    int width = loginButton.getWidth()/2;
                    int height = loginButton.getHeight()/2;

                    // finger dragged outside the button: restore the normal look
                    if((event.getX() < x-width) || (event.getX() > x+width) ||
                            (event.getY() < y-height) || (event.getY() > y+height) ){
                        loginButton.setTextColor(getColor(R.color.white));
                        loginButton.setBackground(getDrawable(R.drawable.new_register_transparent_button));
                    }

                    return true;
                }
                // Other actions, such as ACTION_CANCEL, are left unhandled and return false.
                default:
                    return false;
            }
        });
    }//end onCreate

    @Override
    protected void onRestart() {
        super.onRestart();

        // Same normal look that ACTION_MOVE applies when the finger leaves the button.
        loginButton.setTextColor(getColor(R.color.white));
        loginButton.setBackground(getDrawable(R.drawable.new_register_transparent_button));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity closes this activity and every activity below it in the same task.
        finishAffinity();
    }

    /**
     * Resizes the first child of the window content so it fits the visible display frame. The
     * constructor must run after setContentView, because it reads child 0 of android.R.id.content
     * and that child's FrameLayout params.
     */
    public class CommentKeyBoardFix {

        private View mChildOfContent;
        private int usableHeightPrevious;
        private FrameLayout.LayoutParams frameLayoutParams;
        /**
         * Reused on every pass; getWindowVisibleDisplayFrame fills it in place.
         */
        private Rect contentAreaOfWindowBounds = new Rect();

        public CommentKeyBoardFix(Activity activity) {
            FrameLayout content = activity.findViewById(android.R.id.content);
            mChildOfContent = content.getChildAt(0);
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
            frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        }
        /**
         * Called on each global layout, but acts only when the visible height changes;
         * usableHeightPrevious starts at 0, so the first pass always applies. Example: the
         * keyboard opens, the height drops from 1920 to 1100, and the child is set to 1100 and
         * laid out again.
         */
        private void possiblyResizeChildOfContent() {
            int usableHeightNow = computeUsableHeight();
            if (usableHeightNow != usableHeightPrevious) {
                if (usableHeightNow / 4 < 0) {
                    frameLayoutParams.height = usableHeightNow + 0;
                } else {
                    frameLayoutParams.height = usableHeightNow;
                }
                // Places the child in the visible rectangle at once, then requests a full layout
                // so the new height takes effect.
                mChildOfContent.layout(contentAreaOfWindowBounds.left, contentAreaOfWindowBounds.top, contentAreaOfWindowBounds.right, contentAreaOfWindowBounds.bottom);
                mChildOfContent.requestLayout();
                usableHeightPrevious = usableHeightNow;
            }
        }

        private int computeUsableHeight() {
            mChildOfContent.getWindowVisibleDisplayFrame(contentAreaOfWindowBounds);
            return (contentAreaOfWindowBounds.height());
        }
    }
}
