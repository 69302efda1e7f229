/*
 * Lets the user save events typed into a form and lists the stored events below it; a tap on a row
 * opens a dialog with that event. onCreate wires the views, the database access and the adapter in
 * init, then fills the list. Each save writes to the database and reloads the whole list from it,
 * so the rows come from the database and not from the form.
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
import java.util.Date;
import java.util.List;

import belnolix.com.myradio.Utilities.Utility;
import belnolix.com.myradio.adapters.AllEventAdapter;
import belnolix.com.myradio.database.DatabaseAccess;
import belnolix.com.myradio.model.EventModel;

/**
 * Adds events to the database and lists them, newest first; a tap on a row shows that event.
 */
public class EventActivity extends AppCompatActivity {
    EditText editTitle, editDesc, editDate;
    Button btnSave;
    RecyclerView recycler_event;
    List<EventModel> eventList = new ArrayList<>();
    AllEventAdapter adapter;
    DatabaseAccess databaseAccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);
        // init must run first, since setList uses the adapter and database access it creates and
        // would otherwise reach null fields.
        init();
        setList();
    }

    private void init() {
        editTitle = findViewById(R.id.editTitle);
        editDesc = findViewById(R.id.editDesc);
        editDate = findViewById(R.id.editDate);
        btnSave = findViewById(R.id.btnSave);
        recycler_event = findViewById(R.id.recycler_event);

        editDate.setText(Utility.SIMPLE_DATE_FORMAT.format(new Date()));
        databaseAccess = DatabaseAccess.getInstance(getApplicationContext());
        // The dialog message joins title, description and date with line breaks, e.g. Cumpleaños,
        // De Ana and 09-03-2002 give "Cumpleaños\nDe Ana\n09-03-2002"; null is passed where the
        // label of the first, screen-finishing button would go.
        adapter = new AllEventAdapter(this, eventList, model -> Utility.showAlert(this, model.title,
                model.title + "\n" + model.desc + "\n" + model.date, null, getString(R.string.close)));
        recycler_event.setLayoutManager(new LinearLayoutManager(this));
        recycler_event.setAdapter(adapter);
        btnSave.setOnClickListener(this::saveEvent);
    }

    private void saveEvent(View v) {
        EventModel model = new EventModel();
        model.title = editTitle.getText().toString();
        model.desc = editDesc.getText().toString();
        model.date = editDate.getText().toString();
        databaseAccess.insertEvent(model);
        // The date is not cleared, so consecutive events keep the same date unless it is edited.
        editTitle.setText("");
        editDesc.setText("");
        setList();
    }

    private void setList() {
        // Refills in place the list object handed to the adapter, then has every row redrawn,
        // whatever changed.
        eventList.clear();
        eventList.addAll(databaseAccess.getAllEvent());
        adapter.notifyDataSetChanged();
    }
}
