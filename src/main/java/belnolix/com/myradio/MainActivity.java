/*
 * Home screen: a list of info cards built from Utility.getDataModelList, plus four buttons. Two of
 * the buttons put a video feed fragment into the container and onto the back stack, and the other
 * two start the drum kit menu and the notes screen. A back stack listener hides the cards while
 * any feed entry is on the stack, so opening a feed swaps the cards for it and backing out of the
 * last feed brings them back.
 */
package belnolix.com.myradio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import belnolix.com.myradio.Utilities.Utility;
import belnolix.com.myradio.adapters.DataAdapter;
import belnolix.com.myradio.drummerMusic.DrummerMusicActivity;
import belnolix.com.myradio.fragments.Video1_fragment;
import belnolix.com.myradio.fragments.Video2_fragment;

/**
 * Home: the info cards, whose buttons open the events screen, and buttons to the two video feeds
 * (shown here in place of the cards), the drum kit menu and the notes screen.
 */
public class MainActivity extends AppCompatActivity {
    RecyclerView recycler_data;
    Button btnVideo1, btnVideo2, btnDrummer, btnNotes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
        setClick();
    }

    private void init() {
        recycler_data = findViewById(R.id.recycler_data);
        btnVideo1 = findViewById(R.id.btnVideo1);
        btnVideo2 = findViewById(R.id.btnVideo2);
        btnDrummer = findViewById(R.id.btnDrummer);
        btnNotes = findViewById(R.id.btnNotes);

        recycler_data.setLayoutManager(new LinearLayoutManager(this));
        // The handler ignores the card it receives, so every card leads to EventActivity.
        recycler_data.setAdapter(new DataAdapter(this, Utility.getDataModelList(this),
                dataModel -> startActivity(new Intent(this, EventActivity.class))));
        // The cards show again once the back key has closed every feed.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> recycler_data.setVisibility(
                getSupportFragmentManager().getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE));
    }

    private void setClick() {
        // Each tap creates a new fragment, so opening both feeds one after the other stacks two
        // entries and takes two back presses to return to the cards.
        btnVideo1.setOnClickListener(v -> showFragment(new Video1_fragment()));
        btnVideo2.setOnClickListener(v -> showFragment(new Video2_fragment()));
        btnDrummer.setOnClickListener(v -> startActivity(new Intent(this, DrummerMusicActivity.class)));
        btnNotes.setOnClickListener(v -> startActivity(new Intent(this, NoteActivity.class)));
    }

    private void showFragment(Fragment fragment) {
        // addToBackStack raises the entry count that the listener checks; without it the cards
        // would stay visible under the feed, and back would leave the screen instead of closing
        // the feed.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
                .addToBackStack(null).commit();
    }
}
