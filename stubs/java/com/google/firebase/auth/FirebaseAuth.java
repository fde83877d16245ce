// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served.
// A sign-in service is not rebuilt: anonymous sign-in, the one sign-in the app makes, gives a user
// of this process with a new random uid, and its ID token names that uid. Nobody is signed in
// before that.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Null until the anonymous sign-in. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            String uid = UUID.randomUUID().toString().replace("-", "");
            currentUser = new FirebaseUser() {
                @Override
                public String getUid() {
                    return uid;
                }

                @Override
                public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
                    return Tasks.forResult(new GetTokenResult("anonymous:" + uid));
                }
            };
            for (AuthStateListener listener : listeners) {
                listener.onAuthStateChanged(this);
            }
        }
        return Tasks.forResult(new AuthResult() {
        });
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }
}
