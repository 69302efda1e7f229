/*
 * Prints rather than asserts: the home title, the labels of the four buttons and three texts of
 * each card, then, for each feed, either its rows or the toast it showed. The feeds are loaded
 * from whatever Constant's addresses point at, so a feed that cannot be reached prints its toast
 * text.
 */
package belnolix.com.myradio;

import static belnolix.com.myradio.Helpers.row;
import static belnolix.com.myradio.Helpers.texts;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import belnolix.com.myradio.constant.Constant;

/**
 * Starts the app in its host, Robolectric: launches the manifest's launcher activity and prints
 * what the home screen shows, then opens each video feed from it (see README.md). Not part of the
 * test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("== " + home.getTitle());
        for (int id : new int[]{R.id.btnVideo1, R.id.btnVideo2, R.id.btnDrummer, R.id.btnNotes}) {
            System.out.print("[" + ((TextView) home.findViewById(id)).getText() + "] ");
        }
        System.out.println();
        RecyclerView cards = home.findViewById(R.id.recycler_data);
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            List<String> card = texts(row(cards, i));
            // Texts 0, 1 and 3 of each card, in the order the card's views are nested; a card with
            // fewer than four texts would throw here.
            System.out.println("card " + (i + 1) + ": " + card.get(0) + " / " + card.get(1) + " [" + card.get(3) + "]");
        }
        // The first feed, then the second, in the same home screen; each click replaces the feed
        // shown before.
        feed(home, R.id.btnVideo1, Constant.video_1_url);
        feed(home, R.id.btnVideo2, Constant.video_2_url);
    }

    private void feed(MainActivity home, int button, String url) throws InterruptedException {
        home.findViewById(button).performClick();
        // Idling runs the committed fragment transaction so the feed's view, and its list, exist.
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up through the activity; after the second click this finds the new feed's list.
        RecyclerView list = home.findViewById(R.id.recycler_main);
        // Waits up to 100 × 50 ms, about 5 s, for the feed either to show its list or to report a
        // failure with a toast.
        for (int i = 0; i < 100 && list.getVisibility() != View.VISIBLE && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("== " + ((TextView) home.findViewById(button)).getText() + " (" + url + ")");
        // A toast means the feed did not load, so there are no rows to print.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println(ShadowToast.getTextOfLatestToast());
            return;
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            System.out.println("  " + texts(row(list, i)));
        }
    }
}
