/*
 * Runs the gesture and animation state of one card. The stack passes every intercepted event to
 * watchTouch, which records the down point and starts a drag once the finger passes the touch
 * slop. onDragTouchEvent then moves the card until release chooses between exit and resetCard.
 * Both animations run through the card's ViewPropertyAnimator and report progress through
 * CardCallbacks. Nothing in this class clears exiting except cancel, so a card that has left
 * ignores later touches and select calls. The static switches are read at release or select time
 * rather than stored per card.
 */
package com.evbelix.api.cardSwipeLibrary;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

/**
 * Moves the top card of a SwipeFlingAdapterView. The card follows the finger (moved with its
 * translation, tilted by up to the stack's rotation_degrees) and, when let go more than a
 * quarter of the stack's width to one side or thrown fast toward it, flies out on that side;
 * otherwise it springs back. selectLeft, selectRight and selectUp throw the card out without a
 * finger; an upward exit is only made by selectUp, so a super like always goes through the
 * button and its checks.
 *
 * The three switches are static, so they hold for every card of every stack: setCanMove(false)
 * freezes the cards (no drag, no select), setCanSwipeLeft(false) / setCanSwipeRight(false) make a
 * card let go on that side spring back instead of leaving. The side switches only judge the
 * finger; a select call is the app's own decision and is carried out whenever moving is
 * allowed.
 */
public class FlingCardListener {

    /**
     * Exit codes passed to onCardExited; the stack switches on these exact values to pick the
     * fling listener method.
     */
    static final int EXIT_LEFT = 1;
    static final int EXIT_RIGHT = 2;
    static final int EXIT_UP = 3;

    private static final int INVALID_POINTER_ID = -1;
    /**
     * Both durations are in milliseconds: the fly-out takes 300 and the spring-back 250.
     */
    private static final long EXIT_DURATION = 300;
    private static final long RESET_DURATION = 250;
    /** Throw speed, in dp per second, that lets a card leave before the distance threshold. */
    private static final float FLING_VELOCITY_DP = 800f;

    /**
     * Static, so one setter call changes every listener at once. canMove is also checked before a
     * drag can begin; the side switches are only read in release.
     */
    private static boolean canMove = true;
    private static boolean canSwipeLeft = true;
    private static boolean canSwipeRight = true;

    /**
     * What the stack is told about its top card.
     */
    interface CardCallbacks {
        /** The card has left the stack; direction is EXIT_LEFT, EXIT_RIGHT or EXIT_UP. */
        void onCardExited(FlingCardListener listener, View card, int direction, Object dataObject);

        /** The card was tapped; side is -1 for its left half, 1 for its right half. */
        void onCardClicked(Object dataObject, int side);

        /** Horizontal offset of the card; 1 and -1 are the exit distances to the right / left. */
        void onCardScroll(float scrollProgress);
    }

    private final ViewGroup frame;
    private final View card;
    private final Object dataObject;
    private final float maxRotation;
    private final CardCallbacks callbacks;
    /**
     * Both values are in pixels. For example, at density 3, 800 dp/s becomes 2400 px/s, the same
     * unit release gets from computeCurrentVelocity(1000).
     */
    private final int touchSlop;
    private final float minFlingVelocity;

    /**
     * downX/downY and startTranslationX/Y are the reference that moveCard measures from, so they
     * are reset together whenever the tracked finger changes.
     */
    private int activePointerId = INVALID_POINTER_ID;
    private float downX;
    private float downY;
    private float startTranslationX;
    private float startTranslationY;
    /**
     * Decided on ACTION_DOWN and kept for the whole drag; rotationFor reverses the tilt when the
     * card was grabbed below its middle.
     */
    private boolean touchOnTopHalf = true;
    /**
     * tracking means a down landed on the card, and dragging means the slop was passed; of the two
     * animation flags, only returning can be interrupted by a new touch or select.
     */
    private boolean tracking = false;
    private boolean dragging = false;
    private boolean returning = false;
    private boolean exiting = false;
    private VelocityTracker velocityTracker;

    FlingCardListener(ViewGroup frame, View card, Object dataObject, float maxRotation, CardCallbacks callbacks) {
        this.frame = frame;
        this.card = card;
        this.dataObject = dataObject;
        this.maxRotation = maxRotation;
        this.callbacks = callbacks;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(frame.getContext());
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.minFlingVelocity = FLING_VELOCITY_DP * frame.getResources().getDisplayMetrics().density;
        // A tap on the card itself (not on one of its clickable children) is reported with the
        // side of the card it landed on; the down position was recorded by watchTouch.
        card.setClickable(true);
        card.setOnClickListener(v -> {
            // A click that arrives after a drag, or while the card is flying away, is dropped.
            if (!exiting && !dragging) {
                // downX and this center are both in the stack's coordinates; for example, left 40,
                // width 1000 and no translation give 540, so a tap at x 300 reports -1.
                float cardCenterX = card.getLeft() + card.getTranslationX() + card.getWidth() / 2f;
                callbacks.onCardClicked(dataObject, downX < cardCenterX ? -1 : 1);
            }
        });
    }

    public static void setCanMove(boolean canMove) {
        FlingCardListener.canMove = canMove;
    }

    public static void setCanSwipeLeft(boolean canSwipeLeft) {
        FlingCardListener.canSwipeLeft = canSwipeLeft;
    }

    public static void setCanSwipeRight(boolean canSwipeRight) {
        FlingCardListener.canSwipeRight = canSwipeRight;
    }

    /**
     * Throws the card out to the left, as a dislike.
     */
    public void selectLeft() {
        select(EXIT_LEFT);
    }

    /**
     * Throws the card out to the right, as a like.
     */
    public void selectRight() {
        select(EXIT_RIGHT);
    }

    /**
     * Throws the card out upward, as a super like.
     */
    public void selectUp() {
        select(EXIT_UP);
    }

    private void select(int direction) {
        // A frozen stack, a card already leaving or a card under the finger ignores the call, so
        // repeated button presses throw a card only once.
        if (!canMove || exiting || dragging) {
            return;
        }
        if (returning) {
            // The spring-back is cancelled so the exit starts from the card's current spot;
            // returning is cleared by hand because a cancelled animation skips its end action.
            card.animate().cancel();
            returning = false;
        }
        // The card starts at rest here, so the throw starts slow and speeds up.
        exit(direction, new AccelerateInterpolator());
    }

    /** True while the card is under the finger or flying out, so the stack must keep it. */
    boolean isHeld() {
        return dragging || exiting;
    }

    boolean isDragging() {
        return dragging;
    }

    View getCard() {
        return card;
    }

    /**
     * Sees every event that goes through the stack before its children (onInterceptTouchEvent).
     * Returns true once the finger has moved far enough on the card to start a drag; from then on
     * the stack sends the events to onDragTouchEvent.
     */
    boolean watchTouch(MotionEvent event) {
        // Returning true makes the stack intercept, after which its children get a cancel and the
        // rest of the gesture goes to onDragTouchEvent.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking && !dragging) {
                    addMovement(event);
                    // After finger changes the tracked pointer may be missing from this event; the
                    // move is then skipped rather than following another finger.
                    int index = event.findPointerIndex(activePointerId);
                    if (index < 0) {
                        break;
                    }
                    float dx = event.getX(index) - downX;
                    float dy = event.getY(index) - downY;
                    // Squared values avoid a square root; for example, a slop of 24 px needs more
                    // than 576 px² of travel. With canMove false the card is tracked but never
                    // dragged.
                    if (canMove && (dx * dx + dy * dy) > touchSlop * touchSlop) {
                        beginDrag();
                        // The card moves at once, so it does not lag behind the finger by the slop
                        // distance.
                        moveCard(event);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    // A child of the card (or the card's own click) took the gesture. A card that
                    // was caught while springing back and then only tapped goes back to its place.
                    boolean wasTracking = tracking;
                    endGesture();
                    if (wasTracking && !exiting && (card.getTranslationX() != 0f
                            || card.getTranslationY() != 0f || card.getRotation() != 0f)) {
                        resetCard();
                    }
                }
                break;
        }
        return dragging;
    }

    /**
     * Events of a drag that watchTouch started (the stack's onTouchEvent).
     */
    boolean onDragTouchEvent(MotionEvent event) {
        if (!dragging) {
            // Events that reach the stack without a drag are left unconsumed.
            return false;
        }
        addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveCard(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(event);
                break;
            case MotionEvent.ACTION_UP:
                release();
                break;
            case MotionEvent.ACTION_CANCEL:
                endGesture();
                // A cancelled drag never exits; the card always springs back.
                resetCard();
                break;
        }
        return true;
    }

    /**
     * Stops any running animation and puts the card back at rest without telling anyone; used
     * when the stack leaves the window.
     */
    void cancel() {
        // Cancelling the animator skips its end action, so neither onCardExited nor the closing
        // onCardScroll(0) is sent.
        card.animate().cancel();
        endGesture();
        returning = false;
        exiting = false;
        card.setTranslationX(0f);
        card.setTranslationY(0f);
        card.setRotation(0f);
    }

    private void startGesture(MotionEvent event) {
        // Clears state from a gesture that ended without UP or CANCEL, including a velocity
        // tracker that would otherwise never be recycled.
        endGesture();
        if (exiting) {
            // A card flying out starts no new gesture, so a touch during the exit is left to the
            // card's children.
            return;
        }
        Rect hitRect = new Rect();
        card.getHitRect(hitRect);
        float x = event.getX();
        float y = event.getY();
        // getHitRect includes the card's translation, so a down next to a card that has moved is
        // not tracked.
        if (!hitRect.contains((int) x, (int) y)) {
            return;
        }
        if (returning) {
            // Caught while springing back: it stays where it is and follows the finger from there.
            card.animate().cancel();
            returning = false;
        }
        // On ACTION_DOWN the only finger is pointer 0.
        activePointerId = event.getPointerId(0);
        downX = x;
        downY = y;
        startTranslationX = card.getTranslationX();
        startTranslationY = card.getTranslationY();
        // For example, top 100, height 1400 and no translation put the middle at 800, so a down at
        // y 500 counts as the top half.
        touchOnTopHalf = y < card.getTop() + card.getTranslationY() + card.getHeight() / 2f;
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        tracking = true;
    }

    private void beginDrag() {
        dragging = true;
        // Clears the pressed look the down gave the card, now that the gesture is a drag.
        card.setPressed(false);
        ViewParent parent = frame.getParent();
        if (parent != null) {
            // Stops ancestors, such as a scrolling container, from taking the gesture while the
            // card is being dragged.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private void addMovement(MotionEvent event) {
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
    }

    private void moveCard(MotionEvent event) {
        int index = event.findPointerIndex(activePointerId);
        if (index < 0) {
            return;
        }
        // The offset is measured from the reference point rather than added per event, so a card
        // caught mid-spring or handed to another finger moves on without a jump.
        float translationX = startTranslationX + event.getX(index) - downX;
        float translationY = startTranslationY + event.getY(index) - downY;
        card.setTranslationX(translationX);
        card.setTranslationY(translationY);
        card.setRotation(rotationFor(translationX));
        callbacks.onCardScroll(scrollProgress(translationX));
    }

    /**
     * When the finger that moves the card is lifted while another stays down, the other one takes
     * over from where the card is.
     */
    private void onPointerUp(MotionEvent event) {
        if (!tracking) {
            return;
        }
        int pointerIndex = event.getActionIndex();
        if (event.getPointerId(pointerIndex) != activePointerId) {
            return;
        }
        // The replacement finger is chosen from the first two pointers only.
        int newIndex = pointerIndex == 0 ? 1 : 0;
        activePointerId = event.getPointerId(newIndex);
        downX = event.getX(newIndex);
        downY = event.getY(newIndex);
        // Re-basing on the card's current translation and the new finger's position keeps the card
        // in place at the handover.
        startTranslationX = card.getTranslationX();
        startTranslationY = card.getTranslationY();
    }

    private void release() {
        float velocityX = 0f;
        if (velocityTracker != null) {
            // Velocity is read in pixels per second, before endGesture recycles the tracker and
            // resets activePointerId.
            velocityTracker.computeCurrentVelocity(1000);
            velocityX = velocityTracker.getXVelocity(activePointerId);
        }
        endGesture();
        float translationX = card.getTranslationX();
        float threshold = exitThreshold();
        // With a 1080 px stack the threshold is 270: a card released at 300 leaves, one at 120
        // leaves only if thrown faster than minFlingVelocity (a fast throw needs just a third,
        // 90), and one at 60 always returns.
        boolean toRight = translationX > threshold
                || (velocityX > minFlingVelocity && translationX > threshold / 3f);
        boolean toLeft = translationX < -threshold
                || (velocityX < -minFlingVelocity && translationX < -threshold / 3f);
        // A disabled side falls through to resetCard, so the card returns even after crossing the
        // threshold.
        if (canMove && toRight && canSwipeRight) {
            exit(EXIT_RIGHT, new DecelerateInterpolator());
        } else if (canMove && toLeft && canSwipeLeft) {
            exit(EXIT_LEFT, new DecelerateInterpolator());
        } else {
            resetCard();
        }
    }

    private void endGesture() {
        tracking = false;
        dragging = false;
        activePointerId = INVALID_POINTER_ID;
        if (velocityTracker != null) {
            // The tracker goes back to its pool, and the field is nulled so it can never be
            // recycled twice.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Springs the card back to its place. The offset is reported on the way and ends with exactly
     * 0, which tells the listener the card is back.
     */
    private void resetCard() {
        // Set first so that a new touch or select can cancel the spring and take over.
        returning = true;
        card.animate()
                .translationX(0f)
                .translationY(0f)
                .rotation(0f)
                .setDuration(RESET_DURATION)
                .setInterpolator(new OvershootInterpolator(1.5f))
                .setUpdateListener(animation -> callbacks.onCardScroll(scrollProgress(card.getTranslationX())))
                .withEndAction(() -> {
                    returning = false;
                    // The animator belongs to the view and carries its listener into later
                    // animations, so the listener is removed here and in exit.
                    card.animate().setUpdateListener(null);
                    callbacks.onCardScroll(0f);
                })
                .start();
    }

    private void exit(int direction, Interpolator interpolator) {
        // Set before the animation so isHeld stays true while it runs and the stack keeps this
        // card through data changes.
        exiting = true;
        float translationX = card.getTranslationX();
        float translationY = card.getTranslationY();
        // Far enough that even the tilted card's corners are past the stack's edge.
        float extra = Math.max(card.getWidth(), card.getHeight()) / 2f;
        float targetX;
        float targetY;
        float targetRotation;
        if (direction == EXIT_UP) {
            targetX = translationX;
            // Minus getBottom brings the card's bottom edge up to the stack's top; the extra then
            // carries the whole card past it.
            targetY = -(card.getBottom() + extra);
            targetRotation = card.getRotation();
        } else {
            if (direction == EXIT_LEFT) {
                targetX = -(card.getRight() + extra);
            } else {
                // This moves the card's left edge to the stack's right edge, plus the extra.
                targetX = frame.getWidth() - card.getLeft() + extra;
            }
            // Keeps the direction the card was dragged in.
            if (Math.abs(translationX) > 1f) {
                // Keeps the drag's slope. For example, from (200, 50) to targetX 1740 the card
                // moves 1540 right and 1540 × 50 / 200 = 385 down, ending at 435; the clamp to the
                // stack height limits steep drags.
                targetY = translationY + (targetX - translationX) * translationY / translationX;
                float limit = frame.getHeight();
                targetY = Math.max(-limit, Math.min(limit, targetY));
            } else {
                targetY = translationY;
            }
            if (card.getRotation() != 0f) {
                // A tilted card keeps the sign of its tilt and goes to full rotation; an untilted
                // card tilts toward its exit side.
                targetRotation = Math.signum(card.getRotation()) * maxRotation;
            } else {
                targetRotation = direction == EXIT_RIGHT ? maxRotation : -maxRotation;
            }
        }
        card.animate()
                .translationX(targetX)
                .translationY(targetY)
                .rotation(targetRotation)
                .setDuration(EXIT_DURATION)
                .setInterpolator(interpolator)
                .setUpdateListener(animation -> {
                    float progress = scrollProgress(card.getTranslationX());
                    // The target lies far past the threshold, so progress is clamped to ±1 before
                    // it is reported.
                    callbacks.onCardScroll(Math.max(-1f, Math.min(1f, progress)));
                })
                .withEndAction(() -> {
                    card.animate().setUpdateListener(null);
                    // Runs only when the animation ends normally; a cancel skips it.
                    callbacks.onCardExited(this, card, direction, dataObject);
                })
                .start();
    }

    /** Tilt for a horizontal offset: grabbed in the top half the card turns with the finger. */
    private float rotationFor(float translationX) {
        // Before layout the stack's width is 0, so the card's width, at least 1, keeps the
        // division defined.
        float width = frame.getWidth() > 0 ? frame.getWidth() : Math.max(card.getWidth(), 1);
        // Full tilt is reached at half the width; for example, with 1080 px and 15 degrees, an
        // offset of 270 gives 7.5 and 540 or more gives 15.
        float rotation = maxRotation * 2f * translationX / width;
        rotation = Math.max(-maxRotation, Math.min(maxRotation, rotation));
        return touchOnTopHalf ? rotation : -rotation;
    }

    /** A quarter of the stack's width: the offset at which a released card leaves. */
    private float exitThreshold() {
        float width = frame.getWidth() > 0 ? frame.getWidth() : card.getWidth();
        // Held at 1 or more so scrollProgress never divides by zero before layout.
        return Math.max(width / 4f, 1f);
    }

    private float scrollProgress(float translationX) {
        // For example, an offset of 135 in a 1080 px stack gives 0.5, and -540 gives -2.
        return translationX / exitThreshold();
    }
}
