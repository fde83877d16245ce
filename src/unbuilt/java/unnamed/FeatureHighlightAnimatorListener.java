package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.gms.cast.framework.internal.featurehighlight.zzh;

/**
 * Starts a new animator on the feature highlight as soon as the current one ends.
 */
public final class FeatureHighlightAnimatorListener extends AnimatorListenerAdapter {
    public final zzh featureHighlight;

    public FeatureHighlightAnimatorListener(zzh featureHighlight) { this.featureHighlight = featureHighlight; }

    /**
     * Each time an animator ends, a new one from zzh.a is stored in q and started.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        zzh highlight = featureHighlight;
        // Stored before starting, so reads of q see the running animator.
        highlight.q = zzh.a(highlight);
        highlight.q.start();
    }
}
