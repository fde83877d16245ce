/*
 * Abstract Glide module base whose applyOptions leaves its arguments untouched and whose
 * isManifestEnabled returns true.
 */
package unnamed;

import android.content.Context;

public abstract class CustomGlideModule extends BaseGlideModule {
    public void applyOptions(Context context, com.bumptech.glide.b glide) {
    }

    public boolean isManifestEnabled() {
        return true;
    }
}
