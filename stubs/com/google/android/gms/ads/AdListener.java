// Stand-in for Google Mobile Ads (not served by any registry here): only the members the app calls.
package com.google.android.gms.ads;

/** Told of an interstitial's events; the app overrides onAdClosed. */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
