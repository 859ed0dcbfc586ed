// Stand-in for the ads SDK's mediation events: b() the ad closed, p() the ad opened.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Wa {
    void b() throws RemoteException;

    void p() throws RemoteException;
}
