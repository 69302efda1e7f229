/*
 * Robolectric tests of the events and notes screens. Each test saves two entries through the form,
 * then builds a second, fresh screen whose list can only come from the database. It checks that
 * the rows are numbered from 1 with the newest first, that a tap shows the entry in a dialog, and
 * that a row view kept from before another save leaves the dialog unchanged.
 */
package belnolix.com.myradio;

import static belnolix.com.myradio.Helpers.row;
import static belnolix.com.myradio.Helpers.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Date;

import belnolix.com.myradio.Utilities.Utility;

@RunWith(RobolectricTestRunner.class)
public class EventNoteTest {

    /**
     * Sets a form field's text as typing would, without key events.
     */
    private void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private String dialogMessage() {
        // The message of the most recently created AlertDialog, whichever screen showed it.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void savedEventsAreListedNumberedNewestFirstAndStay() {
        EventActivity screen = Robolectric.buildActivity(EventActivity.class).setup().get();
        // A fresh screen starts with today's date in the date field, in
        // Utility.SIMPLE_DATE_FORMAT.
        assertEquals(Utility.SIMPLE_DATE_FORMAT.format(new Date()),
                ((EditText) screen.findViewById(R.id.editDate)).getText().toString());
        type(screen, R.id.editTitle, "Cumpleaños");
        type(screen, R.id.editDesc, "De Ana");
        type(screen, R.id.editDate, "09-03-2002");
        screen.findViewById(R.id.btnSave).performClick();
        type(screen, R.id.editTitle, "Concierto");
        type(screen, R.id.editDesc, "DJ");
        type(screen, R.id.editDate, "10-03-2002");
        screen.findViewById(R.id.btnSave).performClick();

        // A new activity reads only the database, so two rows here prove that both saves were
        // stored.
        EventActivity again = Robolectric.buildActivity(EventActivity.class).setup().get();
        RecyclerView list = again.findViewById(R.id.recycler_event);
        assertEquals(2, list.getAdapter().getItemCount());
        // Each row shows its number, title, description and date; Concierto, saved last, is at
        // position 0 and is numbered "1".
        assertEquals(Arrays.asList("1", "Concierto", "DJ", "10-03-2002"), texts(row(list, 0)));
        assertEquals(Arrays.asList("2", "Cumpleaños", "De Ana", "09-03-2002"), texts(row(list, 1)));

        row(list, 1).performClick();
        assertEquals("Cumpleaños\nDe Ana\n09-03-2002", dialogMessage());

        // A row tapped right after a save, before the list is laid out again, is ignored.
        View shown = row(list, 1);
        // This save stores an event with empty title and description and today's date, and reloads
        // the list.
        again.findViewById(R.id.btnSave).performClick();
        shown.performClick();
        assertEquals("Cumpleaños\nDe Ana\n09-03-2002", dialogMessage());
    }

    @Test
    public void savedNotesAreListedNumberedNewestFirstAndStay() {
        NoteActivity screen = Robolectric.buildActivity(NoteActivity.class).setup().get();
        type(screen, R.id.editTitle, "Compras");
        type(screen, R.id.editDesc, "Cuerdas");
        screen.findViewById(R.id.btnSave).performClick();
        type(screen, R.id.editTitle, "Ensayo");
        type(screen, R.id.editDesc, "Viernes");
        screen.findViewById(R.id.btnSave).performClick();

        NoteActivity again = Robolectric.buildActivity(NoteActivity.class).setup().get();
        RecyclerView list = again.findViewById(R.id.recycler_note);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("1", "Ensayo", "Viernes"), texts(row(list, 0)));
        assertEquals(Arrays.asList("2", "Compras", "Cuerdas"), texts(row(list, 1)));

        row(list, 0).performClick();
        assertEquals("Ensayo\nViernes", dialogMessage());

        // Same check as for events: a save on the second screen, then a tap on the row view taken
        // before it.
        View shown = row(list, 0);
        again.findViewById(R.id.btnSave).performClick();
        shown.performClick();
        assertEquals("Ensayo\nViernes", dialogMessage());
    }
}
