package unnamed;

import android.os.Binder;
import android.os.Parcel;

/** The binder a service answers a call through: a status code, 0 for success. */
public final class StatusCallback extends Binder {
    private final TaskSource source;

    public StatusCallback(TaskSource source, int kind) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int status = data.readInt();
        if (status == 0) {
            source.setResult(status);
        } else {
            source.setException(new Exception("Status " + status));
        }
        return true;
    }
}
