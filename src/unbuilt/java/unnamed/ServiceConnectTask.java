/*
 * Handles the result of binding to a remote service for a service client. On failure it notifies
 * the client's optional failure listener and then the client itself. On success it checks the
 * binder's interface descriptor, builds the service interface, moves the client's state to 4 and
 * reports the connection.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

public final class ServiceConnectTask extends ServiceCallbackTask {

  public final ServiceClient client;
  public final IBinder serviceBinder;

  public ServiceConnectTask(ServiceClient serviceClient, int n, IBinder serviceBinder, Bundle bundle) {
    super(serviceClient, n, bundle);
    this.client = serviceClient;
    this.serviceBinder = serviceBinder;
  }

  @Override
  public final void handleServiceFailure(ConnectionResult connectionResult) {
    if (ServiceClient.getConnectionFailedListener(this.client) != null) {
      ServiceClient.getConnectionFailedListener(client).onConnectionFailed(connectionResult);
    }
    client.onConnectionFailed(connectionResult);
  }

  @Override
  public final boolean handleServiceSuccess() {
    try {
      Preconditions.checkNotNull(serviceBinder);
      String string = serviceBinder.getInterfaceDescriptor();
      // A binder whose descriptor differs from the one the client expects is rejected, and the
      // method returns false.
      if (!this.client.getServiceDescriptor().equals(string)) {
        String string2 = this.client.getServiceDescriptor();
        new StringBuilder().append("service descriptor mismatch: ").append(string2).append(" vs. ")
            .append(string);
        return false;
      }
      IInterface object = this.client.createServiceInterface(serviceBinder);
      if (object == null) {
        return false;
      }
      // The client's state is changed through compareAndSetState from 2 to 4, or failing that from
      // 3 to 4; if neither call returns true, the task returns false and no connection callback
      // runs.
      if (!ServiceClient.compareAndSetState(this.client, 2, 4, object)) {
        if (!ServiceClient.compareAndSetState(this.client, 3, 4, object)) {
          return false;
        }
      }
      // The pending connection result is cleared before callbacks run, and the connection hint
      // bundle is passed to onConnected.
      ServiceClient.setPendingConnectionResult(this.client, null);
      Bundle bundle = this.client.getConnectionHint();
      if (ServiceClient.getConnectionCallbacks(this.client) != null) {
        ServiceClient.getConnectionCallbacks(client).onConnected(bundle);
      }
      return true;
    } catch (RemoteException remoteException) {
      return false;
    }
  }
}
