// Stand-in for the ads SDK's native ad assets: w() destroys the ad, the others return its texts.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface m9 {
    void w() throws RemoteException;

    String v() throws RemoteException;

    String p() throws RemoteException;

    String E() throws RemoteException;

    String x() throws RemoteException;

    String m() throws RemoteException;
}
