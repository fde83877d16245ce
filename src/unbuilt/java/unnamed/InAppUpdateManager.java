/*
 * Declares listener registration, an update-info query returning a Task, update completion, and a
 * deprecated flow start that may throw SendIntentException.
 */
package unnamed;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;

/**
 * Queries, starts and completes app updates.
 */
public interface InAppUpdateManager {

    void registerListener(KU0 appUpdateListener);

    Task<dh> getAppUpdateInfo();

    Task<Void> completeUpdate();

    @Deprecated
    boolean startUpdateFlowForResult(dh appUpdateInfo, int appUpdateType, Activity activity, int requestCode) throws IntentSender.SendIntentException;
}
