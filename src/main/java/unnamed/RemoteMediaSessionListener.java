package unnamed;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Keeps the remote media client of the connected session for subclasses.
 */
public abstract class RemoteMediaSessionListener {

  /**
   * Set only by the session callbacks below; stays null until a session connects and after it
   * ends.
   */
  private RemoteMediaClient remoteMediaClient;

  public RemoteMediaClient getRemoteMediaClient() {
    return remoteMediaClient;
  }

  public void onSessionConnected(CastSession castSession) {
    // A null session clears the client rather than throwing.
    remoteMediaClient = castSession == null ? null : castSession.getRemoteMediaClient();
  }

  public void onSessionEnded() {
    remoteMediaClient = null;
  }

  public void onMediaStatusUpdated() {
    // do nothing, leave it to subclasses
  }

  public void onSendingRemoteMediaRequest() {
    // do nothing, leave it to subclasses
  }

}
