/*
 * Creates a session listener adapter around itself and registers it on the given cast context
 * during construction. It keeps the caller's listener, exposed through the static getListener, and
 * an initially empty set of pending session strings.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Registers a session listener on the cast context on behalf of a listener.
 */
public final class SessionManagerHolder {

    public CastSessionHelper.Listener listener;
    public SessionListenerAdapter sessionListener;
    public CastContextHolder castContext;
    public Set<String> pendingSessions;

    public SessionManagerHolder(CastContextHolder castContext, CastSessionHelper.Listener listener) {
        this.listener = listener;
        this.castContext = castContext;
        this.sessionListener = new SessionListenerAdapter(this);
        this.castContext.addSessionListener(this.sessionListener);
        this.pendingSessions = new HashSet<>();
    }

    public static CastSessionHelper.Listener getListener(SessionManagerHolder holder) {
        return holder.listener;
    }
}
