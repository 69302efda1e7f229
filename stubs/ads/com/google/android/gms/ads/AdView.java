/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the members that the app
 * calls. It serves no ad; see README.md.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The banner of the layouts; a load finds no ad, so the banner stays empty. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // No ad service: nothing is shown.
    }
}
