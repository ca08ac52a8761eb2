// Stand-in for Google Play services' IObjectWrapper: a binder interface whose Stub wraps any binder it is given.
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {

    abstract class Stub extends Binder implements IObjectWrapper {
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns null for a null binder, the binder itself if it already is a wrapper, and otherwise
         * a wrapper whose asBinder() gives the binder back.
         */
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            if (binder instanceof IObjectWrapper) {
                return (IObjectWrapper) binder;
            }
            return new Wrapper(binder);
        }

        private static class Wrapper implements IObjectWrapper {
            private final IBinder binder;

            Wrapper(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }
        }
    }
}
