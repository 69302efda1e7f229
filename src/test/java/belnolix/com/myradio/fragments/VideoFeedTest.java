/*
 * Robolectric tests of the two video feed fragments, opened from the home screen as a user would.
 * Each test points Constant's feed address at a server on this machine that serves a feed file or
 * chosen text, so the parsing, the empty and failure messages and the ad flow run against known
 * input. The download task normally runs in place on the calling thread, so a feed is loaded by
 * the time open returns; one test queues it instead, to leave the screen first. Tapping a row
 * starts VideoActivity with the station's URL, name and description.
 */
package belnolix.com.myradio.fragments;

import static android.os.Looper.getMainLooper;
import static belnolix.com.myradio.Helpers.row;
import static belnolix.com.myradio.Helpers.serve;
import static belnolix.com.myradio.Helpers.stubFeed;
import static belnolix.com.myradio.Helpers.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.gms.ads.AdError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import belnolix.com.myradio.Helpers;
import belnolix.com.myradio.MainActivity;
import belnolix.com.myradio.R;
import belnolix.com.myradio.VideoActivity;
import belnolix.com.myradio.constant.Constant;
import belnolix.com.myradio.services.Services;

@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest {
    MainActivity home;

    @Before
    public void runDownloadsInPlace() {
        // AsyncTask work runs at once on the calling thread rather than in the background.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServers() {
        // Servers started by serve keep running after a test unless they are stopped here.
        Helpers.stopServers();
    }

    /** Opens a feed from the home screen, as a user does. */
    private Fragment open(int button) {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(button).performClick();
        // The fragment transaction is committed asynchronously; idling runs it, along with the
        // main-thread work that the download posts.
        shadowOf(getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private Intent startedVideo() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        // Fails unless the started activity is VideoActivity, and hands back its intent for the
        // extras.
        return intent;
    }

    @Test
    public void feed1ListsEveryStationAndATapOpensIt() throws Exception {
        // The address is set before the feed opens, since the fragment reads it when it loads.
        Constant.video_1_url = serve(stubFeed("video1.xml"));
        Fragment feed = open(R.id.btnVideo1);
        RecyclerView list = feed.requireView().findViewById(R.id.recycler_main);

        assertEquals(View.GONE, home.findViewById(R.id.recycler_data).getVisibility());
        assertEquals(View.GONE, feed.requireView().findViewById(R.id.no_list).getVisibility());
        // The video1 feed file holds three stations; row 1 shows the station's name and
        // description.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Hasta Durango", "Escucha esta hermosa composición"), texts(row(list, 1)));

        row(list, 1).performClick();
        Intent intent = startedVideo();
        assertEquals("http://localhost:8000/video2.mp4", intent.getStringExtra("URL"));
        assertEquals("Hasta Durango", intent.getStringExtra("Name"));
        assertEquals("Escucha esta hermosa composición", intent.getStringExtra("Desc"));

        // An ad that fails to show still opens the video, and is spent: the next tap opens at once.
        Helpers.LoadedAd failing = new Helpers.LoadedAd();
        ((Video1_fragment) feed).mInterstitialAd = failing;
        row(list, 0).performClick();
        // The video opens from the failure callback; row 0 is Vela de Cera.
        failing.callback.onAdFailedToShowFullScreenContent(new AdError());
        assertEquals("Vela de Cera", startedVideo().getStringExtra("Name"));
        failing.shown = false;
        row(list, 2).performClick();
        assertFalse(failing.shown);
        assertEquals("Rama seca", startedVideo().getStringExtra("Name"));
    }

    @Test
    public void feed2PausesThePlayingRadioWhenAnAdShowsAndOpensTheVideoAfterIt() throws Exception {
        Constant.video_2_url = serve(stubFeed("video2.xml"));
        Video2_fragment feed = (Video2_fragment) open(R.id.btnVideo2);
        RecyclerView list = feed.requireView().findViewById(R.id.recycler_main);
        assertEquals(2, list.getAdapter().getItemCount());

        // A real player is built and set playing, with playpause set, as the radio would be.
        Services.exoPlayer = new ExoPlayer.Builder(home).build();
        Services.exoPlayer.play();
        Constant.playpause = true;
        Helpers.LoadedAd ad = new Helpers.LoadedAd();
        feed.mInterstitialAd = ad;

        row(list, 0).performClick();
        assertTrue(ad.shown);
        // Showing the ad paused the player and cleared playpause, the same two steps as
        // Services.pausefm.
        assertFalse(Services.exoPlayer.getPlayWhenReady());
        assertFalse(Constant.playpause);
        assertNull(shadowOf(home).getNextStartedActivity());

        ad.callback.onAdDismissedFullScreenContent();
        Intent intent = startedVideo();
        assertEquals("Chiste chido N1", intent.getStringExtra("Name"));
        assertEquals("http://localhost:8000/video15.mp4", intent.getStringExtra("URL"));
        ad.shown = false;
        // The ad was spent by its dismissal, so this tap opens the second station at once.
        row(list, 1).performClick();
        assertFalse(ad.shown);
        assertEquals("Chiste chido N2", startedVideo().getStringExtra("Name"));

        Helpers.LoadedAd failing = new Helpers.LoadedAd();
        feed.mInterstitialAd = failing;
        row(list, 0).performClick();
        failing.callback.onAdFailedToShowFullScreenContent(new AdError());
        assertEquals("Chiste chido N1", startedVideo().getStringExtra("Name"));
        // The player is static, so it is released and cleared for the tests that follow.
        Services.exoPlayer.release();
        Services.exoPlayer = null;
    }

    @Test
    public void anUnreachableFeedSaysSo() throws Exception {
        Constant.video_1_url = serve("");
        // Stopping the server right after it starts leaves an address that refuses connections.
        Helpers.stopServers();
        Fragment feed = open(R.id.btnVideo1);

        assertEquals("Not Connect To Server", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, feed.requireView().findViewById(R.id.no_list).getVisibility());
    }

    @Test
    public void leavingAFeedBeforeItArrivesIsQuiet() throws Exception {
        List<Runnable> downloads = new ArrayList<>();
        // Downloads are queued instead of run, so both feeds are left before either finishes.
        ShadowPausedAsyncTask.overrideExecutor(downloads::add);
        Constant.video_1_url = Constant.video_2_url = serve("");
        Helpers.stopServers();
        for (int button : new int[]{R.id.btnVideo1, R.id.btnVideo2}) {
            open(button);
            home.onBackPressed();
            shadowOf(getMainLooper()).idle();
        }
        // The queued downloads run only now, after both fragments are gone; no toast means their
        // failures are not reported.
        downloads.forEach(Runnable::run);
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFeedWithoutStationsShowsTheEmptyMessage() throws Exception {
        Constant.video_1_url = serve("<stations></stations>");
        Fragment feed = open(R.id.btnVideo1);

        // An empty feed is not an error: there is no toast, only the empty message.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, feed.requireView().findViewById(R.id.no_list).getVisibility());
        assertEquals(View.GONE, feed.requireView().findViewById(R.id.recycler_main).getVisibility());
    }

    @Test
    public void malformedXmlKeepsTheStationsReadBeforeTheFault() throws Exception {
        // The first station is complete; the second breaks off inside its start tag.
        Constant.video_1_url = serve("<stations><station name=\"Uno\" desc=\"d\" image=\"i\" link=\"l\"/>"
                + "<station name=\"Dos\" <broken");
        Fragment feed = open(R.id.btnVideo1);
        RecyclerView list = feed.requireView().findViewById(R.id.recycler_main);

        // Stations read before the parse fault are kept, so one row shows.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Uno", "d"), texts(row(list, 0)));
    }
}
