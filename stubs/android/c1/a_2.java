// Stand-in for the Play install-referrer library's InstallReferrerClient under its shrinker name: the client's abstract face.
package c1;

import android.os.RemoteException;

public abstract class a_2 {
    /** The install referrer details; the client must be connected. */
    public abstract d_2 a() throws RemoteException;
}
