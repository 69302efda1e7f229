/*
 * Robolectric tests of the home screen: the card list, and what the card buttons and the drum and
 * notes buttons start.
 */
package belnolix.com.myradio;

import static belnolix.com.myradio.Helpers.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import belnolix.com.myradio.drummerMusic.DrummerMusicActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private String next(MainActivity home) {
        // Takes the next queued started-activity intent from Robolectric, so successive calls see
        // the starts in order.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsTheFourCardsAndACardsButtonOpensTheEvents() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.recycler_data);
        assertEquals(4, cards.getAdapter().getItemCount());

        // Position 3 is the fourth and last card; row lays the list out first so its view holder
        // exists.
        View card = row(cards, 3);
        assertEquals("Tradiciones que inspiran", ((TextView) card.findViewById(R.id.textTitle)).getText().toString());
        Button button = card.findViewById(R.id.button);
        assertEquals("Recuerda fechas importantes", button.getText().toString());
        ImageView picture = card.findViewById(R.id.imageView);
        // The card picture arrives later, so the loop waits up to 100 rounds of 50 ms, about 5 s,
        // idling the main looper each round so posted work runs, and stops once a drawable is set.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(picture.getDrawable());

        button.performClick();
        // The fourth card's button starts EventActivity.
        assertEquals(EventActivity.class.getName(), next(home));
    }

    @Test
    public void homeLeadsToTheDrumKitsAndTheNotes() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnDrummer).performClick();
        assertEquals(DrummerMusicActivity.class.getName(), next(home));
        home.findViewById(R.id.btnNotes).performClick();
        assertEquals(NoteActivity.class.getName(), next(home));
    }
}
