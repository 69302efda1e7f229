/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the members that the app
 * calls. It serves no ad; see README.md.
 */
package com.google.android.gms.ads;

/** Told when a full-screen ad closes or fails to show. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
