// Stand-in for Google Mobile Ads (not served by any registry here): only the members the app calls.
package com.google.android.gms.ads.initialization;

/** What initialization reports; the app reads nothing from it. */
public interface InitializationStatus {
}
