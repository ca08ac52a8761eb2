// Stand-in for the Play install-referrer library's client implementation under its shrinker name (no Play Store here, so nothing binds unless a test supplies a service).
package c1;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class b_2 extends a_2 {
    /** Descriptor and call number of the Play Store referrer service's one call. */
    private static final String SERVICE_DESCRIPTOR =
            "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    private static final int CALL_GET_INSTALL_REFERRER = 1;

    /** State: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public Context b;
    /** The bound service, null when not connected. */
    public IBinder c;
    public b_3 d;

    public b_2(Context context) {
        Context app = context.getApplicationContext();
        this.b = app != null ? app : context;
        this.a = 0;
    }

    /** Ready once the service is bound. */
    public boolean b() {
        return a == 2 && c != null && d != null;
    }

    @Override
    public d_2 a() throws RemoteException {
        if (!b()) {
            throw new IllegalStateException(
                    "Service not connected. Please start a connection before using the service.");
        }
        Bundle request = new Bundle();
        request.putString("package_name", b.getPackageName());
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(SERVICE_DESCRIPTOR);
            data.writeInt(1);
            request.writeToParcel(data, 0);
            c.transact(CALL_GET_INSTALL_REFERRER, data, reply, 0);
            reply.readException();
            Bundle details = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
            return new d_2(details);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** The connection to the referrer service; reports a successful bind to the listener. */
    public final class b_3 implements ServiceConnection {
        private final c_2 listener;

        public b_3(c_2 listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            c = service;
            a = 2;
            listener.a(0);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            c = null;
            a = 0;
        }
    }
}
