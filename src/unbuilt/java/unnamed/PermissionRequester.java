/*
 * Requests runtime permissions through a host of type T. requestPermissions asks the subclass
 * whether any permission needs a rationale, then either shows the rationale or requests at once.
 * forActivity and forFragment choose the subclass that fits the host.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public abstract class PermissionRequester<T> {
    public T host;

    public PermissionRequester(T t) {
        this.host = t;
    }

    /**
     * Stops at the first permission that needs a rationale. An empty list returns false, so
     * requestPermissions goes straight to the direct request.
     */
    public final boolean anyNeedsRationale(String... strArr) {
        for (String str : strArr) {
            if (shouldShowRationale(str)) {
                return true;
            }
        }
        return false;
    }

    public static PermissionRequester<? extends Activity> forActivity(Activity activity) {
        // An AppCompatActivity gets its own subclass, and any other Activity gets the plain one.
        return activity instanceof AppCompatActivity ? new AppCompatPermissionRequester((AppCompatActivity) activity) : new ActivityPermissionRequester(activity);
    }

    public static PermissionRequester<Fragment> forFragment(Fragment fragment) {
        return new FragmentPermissionRequester(fragment);
    }

    public T getHost() {
        return this.host;
    }

    public void requestPermissions(String str, String str2, String str3, int i, int i2, String... strArr) {
        if (anyNeedsRationale(strArr)) {
            showRationale(str, str2, str3, i, i2, strArr);
        } else {
            // Only i2 and the permissions reach the direct request. The three strings and i are
            // used only on the rationale path.
            requestPermissionsNow(i2, strArr);
        }
    }

    public abstract Context getContext();

    public abstract void requestPermissionsNow(int i, String... strArr);

    public abstract boolean shouldShowRationale(String str);

    public abstract void showRationale(String str, String str2, String str3, int i, int i2, String... strArr);
}
