/*
 * Keeps the child views in step with an adapter and routes touches to one FlingCardListener at a
 * time. setAdapter, any data notification and a card's exit all lead to refreshCards. That method
 * inflates up to maxVisible items and attaches a fresh listener to the last child, the one drawn
 * on top. topCard and topCardListener are always set and cleared together. Interception passes
 * events to the listener's watchTouch, and once a drag starts onTouchEvent forwards them to
 * onDragTouchEvent; exits come back through cardCallbacks to cardExited.
 */
package com.evbelix.api.cardSwipeLibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.evbelix.api.R;

/**
 * A stack of swipe cards. It shows the first max_visible items of its adapter on top of each
 * other, item 0 on top. The top card can be dragged with the finger and thrown out to the left
 * or right, or thrown out by the app through getTopCardListener() (selectLeft / selectRight /
 * selectUp); see FlingCardListener.
 *
 * When a card has left, the fling listener is told in this order: removeFirstObjectInAdapter()
 * (which must drop item 0 from the data and notify the adapter; the stack is rebuilt at once),
 * then onLeftCardExit / onRightCardExit / onUpCardExit with the adapter's getItem(0) of the card
 * that left, then onScroll(0) for the new top card. While the top card moves, onScroll gets its
 * horizontal offset: 1 and -1 are the distances at which a released card leaves to the right /
 * left, larger values mean the card was dragged further. onAdapterAboutToEmpty(count) follows
 * every data change that leaves min_adapter_stack items or fewer. A tap on the top card calls
 * the item click listener with position 0 and changeImage with the tapped side.
 *
 * Card views are taken from the adapter without a view to reuse (convertView is always null),
 * and are kept until the data changes.
 *
 * Layout attributes (R.styleable.SwipeFlingAdapterView): max_visible (default 4),
 * min_adapter_stack (default 6), rotation_degrees (largest tilt of a dragged card, default 15);
 * a theme can give them through SwipeFlingStyle. Cards are placed like in a FrameLayout
 * (layout_gravity and margins of the card's root).
 */
public class SwipeFlingAdapterView extends AdapterView<Adapter> {

    private static final int DEFAULT_MAX_VISIBLE = 4;
    private static final int DEFAULT_MIN_ADAPTER_STACK = 6;
    private static final float DEFAULT_ROTATION_DEGREES = 15f;

    /**
     * Read once at construction, so changing them needs a new view.
     */
    private final int maxVisible;
    private final int minAdapterStack;
    private final float rotationDegrees;

    private Adapter adapter;
    private View topCard;
    private FlingCardListener topCardListener;
    private onFlingListener flingListener;
    private OnItemClickListener onItemClickListener;

    /**
     * Both notifications rebuild the stack the same way, including for an empty or invalidated
     * data set.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refreshCards();
        }

        @Override
        public void onInvalidated() {
            refreshCards();
        }
    };

    /**
     * Turns the top listener's events into calls to the app's listeners; the clicked item is
     * always reported as position 0.
     */
    private final FlingCardListener.CardCallbacks cardCallbacks = new FlingCardListener.CardCallbacks() {
        @Override
        public void onCardExited(FlingCardListener listener, View card, int direction, Object dataObject) {
            cardExited(listener, card, direction, dataObject);
        }

        @Override
        public void onCardClicked(Object dataObject, int side) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClicked(0, dataObject);
            }
            if (flingListener != null) {
                flingListener.changeImage(side);
            }
        }

        @Override
        public void onCardScroll(float scrollProgress) {
            if (flingListener != null) {
                flingListener.onScroll(scrollProgress);
            }
        }
    };

    public SwipeFlingAdapterView(Context context) {
        this(context, null);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        // The default style attribute lets a theme supply the stack's attributes.
        this(context, attrs, R.attr.SwipeFlingStyle);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeFlingAdapterView, defStyleAttr, 0);
        // Clamped to at least 1 so a stack with data always has a movable top card.
        maxVisible = Math.max(1, a.getInt(R.styleable.SwipeFlingAdapterView_max_visible, DEFAULT_MAX_VISIBLE));
        // Not clamped; a negative value means onAdapterAboutToEmpty is never sent.
        minAdapterStack = a.getInt(R.styleable.SwipeFlingAdapterView_min_adapter_stack, DEFAULT_MIN_ADAPTER_STACK);
        rotationDegrees = a.getFloat(R.styleable.SwipeFlingAdapterView_rotation_degrees, DEFAULT_ROTATION_DEGREES);
        a.recycle();
    }

    /**
     * Receives the cards that leave the stack and the top card's movement.
     */
    public interface onFlingListener {
        /** Item 0 has left: drop it from the data and notify the adapter. */
        void removeFirstObjectInAdapter();

        void onLeftCardExit(Object dataObject);

        void onRightCardExit(Object dataObject);

        /** Only selectUp() makes a card leave upward. */
        void onUpCardExit(Object dataObject);

        void onAdapterAboutToEmpty(int itemsInAdapter);

        void onScroll(float scrollProgressPercent);

        /** The top card was tapped: -1 on its left half, 1 on its right half. */
        void changeImage(int y);
    }

    /**
     * A tap on the top card; itemPosition is 0 and dataObject the adapter's getItem(0).
     */
    public interface OnItemClickListener {
        void onItemClicked(int itemPosition, Object dataObject);
    }

    public void setFlingListener(onFlingListener onFlingListener) {
        this.flingListener = onFlingListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The mover of the card on top, or null while the stack is empty.
     */
    public FlingCardListener getTopCardListener() {
        return topCardListener;
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * Shows the new adapter's cards at once; a card of the old adapter that was moving is dropped.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            // Unregistered first so the old adapter's later changes can no longer rebuild this
            // stack.
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        // The moving card's animation is cancelled, so it never reports an exit that belongs to
        // the old data.
        dropTopCard();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        // Also runs for a null adapter, which empties the stack.
        refreshCards();
    }

    /**
     * The card on top (adapter item 0), or null while the stack is empty.
     */
    @Override
    public View getSelectedView() {
        return topCard;
    }

    /**
     * The top card is always item 0; another item can only come up by removing the ones above it.
     */
    @Override
    public void setSelection(int position) {
        throw new UnsupportedOperationException("SwipeFlingAdapterView always shows item 0 on top");
    }

    /**
     * Rebuilds the cards from the adapter. A top card that is being dragged or is flying out is
     * kept (it is still item 0) and only the cards under it are made again.
     */
    private void refreshCards() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 0 && topCardListener != null && topCardListener.isHeld()) {
            // Removes every child but the last, the held top card; for example, with ten items and
            // maxVisible 4, positions 1 to 3 are inflated again under it. With one item nothing is
            // added.
            removeViewsInLayout(0, getChildCount() - 1);
            addCards(1, Math.min(count, maxVisible));
        } else {
            dropTopCard();
            // The old listener is cancelled first, so its animation and callbacks stop before its
            // card is removed.
            removeAllViewsInLayout();
            addCards(0, Math.min(count, maxVisible));
            if (count > 0) {
                // addCards inserts at index 0, so the last child is position 0.
                topCard = getChildAt(getChildCount() - 1);
                topCardListener = new FlingCardListener(this, topCard, adapter.getItem(0), rotationDegrees, cardCallbacks);
            }
        }
        // The *InLayout add and remove calls do not request layout themselves, so it is asked for
        // here.
        requestLayout();
        invalidate();
        // Sent on every rebuild at or under the limit, including count 0 and repeated calls; with
        // the default 6, going from 7 to 6 items and every later change each trigger it.
        if (adapter != null && flingListener != null && count <= minAdapterStack) {
            flingListener.onAdapterAboutToEmpty(count);
        }
    }

    /**
     * Adds the items from..to-1, each under the ones already there, so a lower position is drawn
     * above a higher one.
     */
    private void addCards(int from, int to) {
        for (int position = from; position < to; position++) {
            // convertView is null, so every card is a new view from the adapter.
            View card = adapter.getView(position, null, this);
            ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
            // Params are converted to FrameLayout.LayoutParams because onLayout casts to that
            // type.
            if (layoutParams == null) {
                layoutParams = generateDefaultLayoutParams();
            } else if (!checkLayoutParams(layoutParams)) {
                layoutParams = generateLayoutParams(layoutParams);
            }
            // Inserted at index 0, with layout requests suppressed, so each later position goes
            // below the ones before.
            addViewInLayout(card, 0, layoutParams, true);
        }
    }

    private void dropTopCard() {
        if (topCardListener != null) {
            topCardListener.cancel();
        }
        topCard = null;
        topCardListener = null;
    }

    private void cardExited(FlingCardListener listener, View card, int direction, Object dataObject) {
        // Identity tells a stale listener from the current one.
        if (listener != topCardListener) {
            // The stack was rebuilt (new adapter, emptied data) while this card was flying out.
            return;
        }
        topCard = null;
        // Cleared before the listener runs, so the refresh that its notifyDataSetChanged triggers
        // builds a fresh stack instead of keeping the departed card as a held top.
        topCardListener = null;
        // The view is removed before any callback, so the app's rebuild never sees the card that
        // left.
        removeViewInLayout(card);
        invalidate();
        if (flingListener != null) {
            flingListener.removeFirstObjectInAdapter();
            switch (direction) {
                case FlingCardListener.EXIT_LEFT:
                    flingListener.onLeftCardExit(dataObject);
                    break;
                case FlingCardListener.EXIT_RIGHT:
                    flingListener.onRightCardExit(dataObject);
                    break;
                case FlingCardListener.EXIT_UP:
                    flingListener.onUpCardExit(dataObject);
                    break;
            }
        }
        // Without a notification from the data the remaining cards are shown again as they are.
        if (topCard == null && adapter != null && adapter.getCount() > 0) {
            // If the data was left unchanged, this rebuild brings the same item 0 back on top.
            refreshCards();
        }
        if (flingListener != null) {
            // Sent after the new top card exists, so any scroll-driven UI starts from rest.
            flingListener.onScroll(0f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (topCardListener == null) {
            // With no top card nothing is intercepted and children receive touches normally.
            return false;
        }
        return topCardListener.watchTouch(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (topCardListener != null && topCardListener.isDragging()) {
            // Events go to the drag only while it lasts; otherwise the stack's usual touch
            // handling applies.
            return topCardListener.onDragTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A card left flying would report its exit to a screen that is gone.
        if (topCardListener != null && topCardListener.isHeld()) {
            // cancel skips the exit callback and puts the card back at rest.
            topCardListener.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The stack measures itself first, then hands each card its exact size;
        // measureChildWithMargins subtracts padding and margins, so a match_parent card fills what
        // is left.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int exactWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int exactHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, exactWidth, 0, exactHeight, 0);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int parentLeft = getPaddingLeft();
        int parentRight = right - left - getPaddingRight();
        int parentTop = getPaddingTop();
        int parentBottom = bottom - top - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // An unset gravity means top-start, as in FrameLayout.
            int gravity = lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
                    ? Gravity.TOP | Gravity.START : lp.gravity;
            // Resolves START and END by layout direction; in right-to-left layouts START becomes
            // RIGHT.
            int absoluteGravity = Gravity.getAbsoluteGravity(gravity, getLayoutDirection());

            int childLeft;
            switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL:
                    // For example, with 1080 px of room, a 1000 px card and 20 px margins on each
                    // side: (1080 - 1000) / 2 + 20 - 20 = 40.
                    childLeft = parentLeft + (parentRight - parentLeft - width) / 2 + lp.leftMargin - lp.rightMargin;
                    break;
                case Gravity.RIGHT:
                    childLeft = parentRight - width - lp.rightMargin;
                    break;
                default:
                    childLeft = parentLeft + lp.leftMargin;
            }
            int childTop;
            // Vertical gravity has no relative form, so the unresolved value is enough.
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.CENTER_VERTICAL:
                    childTop = parentTop + (parentBottom - parentTop - height) / 2 + lp.topMargin - lp.bottomMargin;
                    break;
                case Gravity.BOTTOM:
                    childTop = parentBottom - height - lp.bottomMargin;
                    break;
                default:
                    childTop = parentTop + lp.topMargin;
            }
            child.layout(childLeft, childTop, childLeft + width, childTop + height);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only FrameLayout params are accepted, so the cast in onLayout always holds.
        return p instanceof FrameLayout.LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // A card whose root has no params fills the stack.
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FrameLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Margin params keep their margins when converted.
        if (p instanceof MarginLayoutParams) {
            return new FrameLayout.LayoutParams((MarginLayoutParams) p);
        }
        return new FrameLayout.LayoutParams(p);
    }
}
