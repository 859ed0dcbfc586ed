// Stand-in for the ads SDK's helper that SuggestionAdapter holds; nothing is called on it.
package com.google.android.gms.internal.ads;

public final class Am {
}
