/*
 * Plays drum samples on a kit screen that also shows a banner ad. onCreate builds a SoundPool and
 * loads nine samples into it, keeping each returned sound ID in a field. Each playsound method
 * plays one of those IDs, and onDestroy releases the pool.
 */
package belnolix.com.myradio.drummerMusic;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import belnolix.com.myradio.R;

public class bass extends AppCompatActivity {
    private int sound1, sound2, sound3, sound4, sound5, sound6, sound7, sound8, sound9;
    private SoundPool sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bass);
        // At most two streams play at once, so a third overlapping play call stops one of the
        // playing streams; SoundPool ignores the zero quality argument.
        sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        // load decodes asynchronously, so a play call made before a sample has finished loading
        // produces no sound. Loading clap2 twice, for sound2 and sound4, gives two separate IDs.
        sound1 = sp.load(getApplicationContext(), R.raw.kick4, 1);
        sound2 = sp.load(getApplicationContext(), R.raw.clap2, 1);
        sound3 = sp.load(getApplicationContext(), R.raw.snare3, 1);
        sound4 = sp.load(getApplicationContext(), R.raw.clap2, 1);
        sound5 = sp.load(getApplicationContext(), R.raw.pec3, 1);
        sound6 = sp.load(getApplicationContext(), R.raw.hihat3, 1);
        sound7 = sp.load(getApplicationContext(), R.raw.ohat2, 1);
        sound8 = sp.load(getApplicationContext(), R.raw.kick1, 1);
        sound9 = sp.load(getApplicationContext(), R.raw.snare5, 1);

    }

    @Override
    protected void onResume() {
        super.onResume();
        AdView mAdView;
        // Requests a new banner on every resume; the layout must have a view with id adView, or
        // this throws NullPointerException.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the pool can no longer play, so no playsound call may run after this.
        sp.release();
    }

    public void playsound1(View v) {
        sp.play(sound1, 1, 1, 0, 0, 10);
    }

    public void playsound2(View v) {
        sp.play(sound2, 1, 1, 0, 0, 10);
    }

    public void playsound3(View v) {
        sp.play(sound3, 1, 1, 0, 0, 10);
    }

    public void playsound4(View v) {
        sp.play(sound4, 1, 1, 0, 0, 10);
    }

    public void playsound5(View v) {
        sp.play(sound5, 1, 1, 0, 0, 10);
    }

    public void playsound6(View v) {
        sp.play(sound6, 1, 1, 0, 0, 10);
    }

    public void playsound7(View v) {
        sp.play(sound7, 1, 1, 0, 0, 10);
    }

    public void playsound8(View v) {
        sp.play(sound8, 1, 1, 0, 0, 10);
    }

    public void playsound9(View v) {
        sp.play(sound9, 1, 1, 0, 0, 10);
    }

}
