/*
 * Holds a process-wide translation cache and a connectivity check. TranslateTask reads and fills
 * the cache, and Translator lists its keys as input suggestions.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;

/**
 * The translator's network check, and the translations already fetched.
 */
public final class NetworkUtils {
    // Translations by the input text they were made from
    public static final HashMap<String, String> cache = new HashMap<>();

    private NetworkUtils() {
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network the info is null, so the result is false. A network that exists
        // but is not connected is also false.
        return network != null && network.isConnected();
    }
}
