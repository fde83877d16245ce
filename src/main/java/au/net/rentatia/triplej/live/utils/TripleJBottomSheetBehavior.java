/*
 * Bottom-sheet behavior whose dragging can be switched off for the length of one gesture. A down
 * event whose y position, converted to dp, lies strictly between 100 and 590 sets touchLocked. Up
 * or cancel clears it. While the flag is set, the touch and nested-scroll overrides return false
 * or skip the superclass. requireBehavior fetches this behavior from a view's CoordinatorLayout
 * layout params.
 */
package au.net.rentatia.triplej.live.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import unnamed.DimensionsKt;

public class TripleJBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Set only by the two-argument constructor; onInterceptTouchEvent passes it to the px-to-dp
     * conversion.
     */
    public Context context;
    /**
     * Public and settable through setTouchLocked, so other code can lock the sheet too; the next
     * up or cancel seen by onInterceptTouchEvent clears it.
     */
    public boolean touchLocked = false;

    public TripleJBottomSheetBehavior() {}

    public TripleJBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setTouchLocked(boolean touchLocked){
        this.touchLocked = touchLocked;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // A touch that starts between 100 and 590 dp locks the sheet until the gesture ends.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            float pxY = event.getY();
            float dpY = DimensionsKt.pxToDp(pxY, context);
            // Both bounds are exclusive: a touch at 300 dp locks, while one at exactly 100 dp, at
            // 50 dp or at 600 dp does not.
            if(dpY > 100f && dpY < 590f){
                setTouchLocked(true);
            }
        } else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
            // Move events change nothing, so a lock taken on the down event lasts until the
            // gesture ends.
            setTouchLocked(false);
        }


        // The lock is updated before this check. Short-circuiting means super.onInterceptTouchEvent is
        // not called at all while locked.
        return !touchLocked && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Returning false while locked means the sheet does not consume the touch, so it is not
        // dragged.
        return !touchLocked && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
                     View target, int axes, int type) {
        // Refusing the start keeps this behavior out of the nested scroll, so the scrolling child
        // handles it alone.
        return !touchLocked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }


    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        if(!touchLocked){ super.onStopNestedScroll(coordinatorLayout, child, target, type); }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy,
                  int[] consumed, int type) {
        // While locked the consumed array is left untouched, so the child keeps the full dy.
        if(!touchLocked){ super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type); }
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target,
                     float velocityX, float velocityY) {
        // False while locked leaves the fling to the scrolling child.
        return !touchLocked && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    /**
     * Throws IllegalArgumentException for a null view, a view outside a CoordinatorLayout, or a
     * behavior of any other class, including a plain BottomSheetBehavior.
     */
    public static <V extends View> TripleJBottomSheetBehavior<V> requireBehavior(V view) {
        if (view == null) { throw new IllegalArgumentException("The view is null"); }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        } else {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)params).getBehavior();
            if (behavior instanceof TripleJBottomSheetBehavior) {
                return (TripleJBottomSheetBehavior)behavior;
            } else {
                throw(new IllegalArgumentException("The view is not associated with BottomSheetBehavior"));
            }
        }
    }

}
