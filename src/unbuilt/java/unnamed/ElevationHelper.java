/*
 * Sets up view elevation and outlines. One method makes the outline follow the view's bounds, and
 * one builds an elevation animator in code. A third loads a state list animator named through
 * attributes and styles.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ElevationHelper {
    public static final int[] stateListAnimatorAttrs = {16843848};

    public static void clipToOutlineBounds(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    public static void applyElevationAnimator(View view, float f) {
        int integer = view.getResources().getInteger(IntegerIds.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        long j = integer;
        // StateListAnimator applies the first state set that matches, so the order of these
        // entries matters. A view matching 16842910 and state_liftable but not state_lifted
        // animates to 0. Once state_lifted is added, only the next entry matches, and elevation
        // animates to f over the same duration.
        stateListAnimator.addState(new int[]{16842910, AttrIds.state_liftable, -AttrIds.state_lifted}, ObjectAnimator.ofFloat(view, "elevation", 0.0f).setDuration(j));
        stateListAnimator.addState(new int[]{16842910}, ObjectAnimator.ofFloat(view, "elevation", f).setDuration(j));
        // The empty state set matches any state, so this catch-all drops elevation to 0 with no
        // animation time.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", 0.0f).setDuration(0L));
        view.setStateListAnimator(stateListAnimator);
    }

    public static void loadStateListAnimator(View view, AttributeSet attributeSet, int i, int i2) {
        Context context = view.getContext();
        TypedArray attributes = ThemeAttributes.obtainStyledAttributes(context, attributeSet, stateListAnimatorAttrs, i, i2);
        try {
            // Index 0 is the only entry of stateListAnimatorAttrs. With no value there, the view
            // keeps its current animator.
            if (attributes.hasValue(0)) {
                view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, attributes.getResourceId(0, 0)));
            }
        } finally {
            // Recycling in the finally block releases the TypedArray even when inflation throws.
            attributes.recycle();
        }
    }
}
