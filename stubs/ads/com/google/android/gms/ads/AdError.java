/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the members that the app
 * calls. It serves no ad; see README.md.
 */
package com.google.android.gms.ads;

/** Why an ad failed to show. */
public class AdError {
}
