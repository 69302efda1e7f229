/*
 * Same flow as the events screen, without a date: init wires the form, the database access and the
 * adapter, and setList loads every note from the database. Each save inserts the typed note,
 * clears both fields and reloads the list from the database, so the rows reflect what is stored. A
 * tap on a row shows that note in a dialog.
 */
package belnolix.com.myradio;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import belnolix.com.myradio.Utilities.Utility;
import belnolix.com.myradio.adapters.AllNoteAdapter;
import belnolix.com.myradio.database.DatabaseAccess;
import belnolix.com.myradio.model.NoteModel;

/**
 * Adds notes to the database and lists them, newest first; a tap on a row shows that note.
 */
public class NoteActivity extends AppCompatActivity {
    EditText editTitle, editDesc;
    Button btnSave;
    RecyclerView recycler_note;
    List<NoteModel> noteList = new ArrayList<>();
    AllNoteAdapter adapter;
    DatabaseAccess databaseAccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        init();
        // Runs after init, which creates the adapter and database access this relies on.
        setList();
    }

    private void init() {
        editTitle = findViewById(R.id.editTitle);
        editDesc = findViewById(R.id.editDesc);
        btnSave = findViewById(R.id.btnSave);
        recycler_note = findViewById(R.id.recycler_note);

        databaseAccess = DatabaseAccess.getInstance(getApplicationContext());
        // The message is the title and description on two lines, e.g. "Ensayo\nViernes"; null is
        // passed where the label of the first, screen-finishing button would go.
        adapter = new AllNoteAdapter(this, noteList, model -> Utility.showAlert(this, model.title,
                model.title + "\n" + model.desc, null, getString(R.string.close)));
        recycler_note.setLayoutManager(new LinearLayoutManager(this));
        recycler_note.setAdapter(adapter);
        btnSave.setOnClickListener(this::saveNote);
    }

    private void saveNote(View v) {
        NoteModel model = new NoteModel();
        model.title = editTitle.getText().toString();
        model.desc = editDesc.getText().toString();
        // Both fields are stored as typed, empty ones included.
        databaseAccess.insertNote(model);
        editTitle.setText("");
        editDesc.setText("");
        setList();
    }

    private void setList() {
        // Refills in place the list object the adapter was built with, then redraws every row.
        noteList.clear();
        noteList.addAll(databaseAccess.getAllNoteList());
        adapter.notifyDataSetChanged();
    }
}
