// Stand-in for the Google Play services service: reads the callback and the request, and answers success (status 0).
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PlayServicesStub extends Binder {
    public static final String DESCRIPTOR = "unnamed.IRemoteService";
    public String lastRequest;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(DESCRIPTOR);
        IBinder callback = data.readStrongBinder();
        lastRequest = data.readInt() == 0 ? null : data.readString();
        Parcel answer = Parcel.obtain();
        answer.writeInt(0);
        callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
        answer.recycle();
        return true;
    }
}
