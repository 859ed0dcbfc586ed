// Stand-in for the ads SDK's media content delegate.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface H8 {
    /** The video delegate, or null. */
    Object d() throws RemoteException;
}
