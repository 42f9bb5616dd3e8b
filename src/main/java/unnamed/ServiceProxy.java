/*
 * Sends one-way binder transactions to a remote IBinder and keeps the interface descriptor
 * alongside it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy {
    public final String descriptor;
    private final IBinder remote;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public void transactOneway(Parcel parcel, int code) {
        try {
            // With FLAG_ONEWAY the call returns without waiting for the remote side, and no reply
            // parcel is used.
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            // The proxy owns the parcel and recycles it even on failure, so callers must not touch
            // it afterwards.
            parcel.recycle();
        }
    }
}
