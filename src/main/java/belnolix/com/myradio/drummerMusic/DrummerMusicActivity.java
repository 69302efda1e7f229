/*
 * Shows a menu of five drum kit buttons, each opening its own kit screen, with a banner ad and an
 * optional interstitial ad shown before the kit. onCreate finds the buttons and wires each one to
 * a start method, and every start method goes through showFullScreenAds. onResume loads a fresh
 * banner and starts a new interstitial load each time the screen returns. The load callback fills
 * the shared mInterstitialAd field, which showFullScreenAds reads and clears.
 */
package belnolix.com.myradio.drummerMusic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import belnolix.com.myradio.R;

public class DrummerMusicActivity extends AppCompatActivity {
    /**
     * This is null until a load succeeds, and null again after a failed load or once the ad has
     * been shown. showFullScreenAds treats null as "open the kit directly".
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Assigned in init from the layout and null until then.
     */
    Button btnHipHopKit,btnTrapKit,btnFutureBassKit,btnBassKit,btnProgressiveKit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drummer);

        // init must run before setClick, because setClick calls setOnClickListener on these
        // buttons and would throw NullPointerException on the still-null fields.
        init();
        setClick();


    }

    /**
     * Loading is asynchronous: this returns at once and a callback sets the field later, so a tap
     * made before the load finishes sees null and opens the kit without an ad.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,getString(R.string.interstitial_ad_unit), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed request also drops an ad kept from an earlier successful load
                        // that was never shown.
                        mInterstitialAd = null;
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including coming back from a kit, so the ad cleared
        // after showing is replaced. Example: the ad is shown and dismissed, the field becomes
        // null and the kit opens; back here a new load starts, and a tap before it completes opens
        // the next kit directly.
        requestNewInterstitial();

        AdView mAdView;
        // The layout must contain a view with id adView, or loadAd below throws
        // NullPointerException.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void setClick() {
        btnHipHopKit.setOnClickListener(this::startHipHop);
        btnTrapKit.setOnClickListener(this::startTrap);
        btnFutureBassKit.setOnClickListener(this::startFutureBass);
        btnBassKit.setOnClickListener(this::startBass);
        btnProgressiveKit.setOnClickListener(this::startProgress);
    }

    private void init() {
        btnHipHopKit = findViewById(R.id.btnHipHopKit);
        btnTrapKit = findViewById(R.id.btnTrapKit);
        btnFutureBassKit = findViewById(R.id.btnFutureBassKit);
        btnBassKit = findViewById(R.id.btnBassKit);
        btnProgressiveKit = findViewById(R.id.btnProgressiveKit);

    }

    /**
     * With an ad ready, the kit screen starts once the ad is dismissed or fails to show, and the
     * spent ad is dropped. Without one, it starts at once.
     */
    public void showFullScreenAds(Class activityClass){
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    mInterstitialAd = null;
                    Intent intent = new Intent(DrummerMusicActivity.this, activityClass);
                    startActivity(intent);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Shares the dismiss path, so a failed show still clears the ad and opens the
                    // kit rather than leaving the tap with no effect.
                    onAdDismissedFullScreenContent();
                }
            });
        } else {
            Intent intent = new Intent(DrummerMusicActivity.this, activityClass);
            startActivity(intent);
        }
    }
    /**
     * Each handler ignores its View argument and only picks the kit screen class; setClick decides
     * which button reaches which handler.
     */
    public void startHipHop(View v){
     showFullScreenAds(hiphop.class);
    }
    public void startTrap(View v){
        showFullScreenAds(trap.class);
    }
    public void startFutureBass(View v){
       showFullScreenAds(futurebass.class);
    }
    public void startBass(View v){
       showFullScreenAds(bass.class);
    }
    public void startProgress(View v){
      showFullScreenAds(prog.class);
    }
}
