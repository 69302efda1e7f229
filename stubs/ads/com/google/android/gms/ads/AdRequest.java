/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the members that the app
 * calls. It serves no ad; see README.md.
 */
package com.google.android.gms.ads;

/** A request for an ad; the stand-in carries nothing in it. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
