/*
 * Reads and writes events and notes in an SQLite database through one shared instance. Each query
 * or insert here opens a writable connection, does its work and closes it again, so callers don't
 * call open or close themselves. Rows from event_table and note_table are mapped to EventModel and
 * NoteModel, with the name column becoming title. List results come back in the reverse of the
 * order the query returned them.
 */
package belnolix.com.myradio.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import belnolix.com.myradio.model.EventModel;
import belnolix.com.myradio.model.NoteModel;

public class DatabaseAccess {
    private SQLiteDatabase db;
    private final SQLiteOpenHelper openHelper;
    private static DatabaseAccess instance;

    /**
     * Private constructor to avoid object creation from outside classes.
     *
     */
    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    /**
     * Return a singleton instance of DatabaseAccess.
     *
     */
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }
    /**
     * Open the database connection.
     */
    public void open() {
        // The helper creates or opens the database file, and the handle is stored for the next
        // query or insert.
        this.db = openHelper.getWritableDatabase();
    }

    /**
     * Close the database connection.
     */
    public void close() {
        if (openHelper.getReadableDatabase()!=null) {
            db.close();
        }
    }
    public List<EventModel> getAllEvent(){
        open();
        Cursor cursor = db.rawQuery("select * from event_table",null);
        List<EventModel> list=new ArrayList<>();
        // An empty table leaves the list empty and goes straight to closing the cursor.
        if (cursor.getCount() !=0) {
            if (cursor.moveToFirst()) {
                do {
                    EventModel model=new EventModel();
                    // Each column is looked up by name, so the table's column order does not
                    // matter.
                    model.id=cursor.getInt(cursor.getColumnIndex("id"));
                    model.desc=cursor.getString(cursor.getColumnIndex("desc"));
                    model.date=cursor.getString(cursor.getColumnIndex("date"));
                    model.title=cursor.getString(cursor.getColumnIndex("name"));
                    list.add(model);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        close();
        // Reversing after the read means a query that returned rows 1, 2, 3 yields 3, 2, 1.
        Collections.reverse(list);
        return list;
    }
    public void insertEvent(EventModel eventModel){
        open();
        ContentValues contentValues=new ContentValues();
        contentValues.put("date",eventModel.date);
        contentValues.put("name",eventModel.title);
        contentValues.put("desc",eventModel.desc);
        // No id is put, so its value comes from the table's own definition.
        db.insert("event_table",null,contentValues);
        close();
    }
    public void insertNote(NoteModel noteModel){
        open();
        ContentValues contentValues=new ContentValues();
        contentValues.put("name",noteModel.title);
        contentValues.put("desc",noteModel.desc);
        db.insert("note_table",null,contentValues);
        close();
    }
    public List<NoteModel> getAllNoteList(){
        open();
        Cursor cursor = db.rawQuery("select * from note_table",null);
        List<NoteModel> list=new ArrayList<>();
        if (cursor.getCount() !=0) {
            if (cursor.moveToFirst()) {
                do {
                    NoteModel model=new NoteModel();
                    model.id=cursor.getInt(cursor.getColumnIndex("id"));
                    model.desc=cursor.getString(cursor.getColumnIndex("desc"));
                    model.title=cursor.getString(cursor.getColumnIndex("name"));
                    list.add(model);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        close();
        Collections.reverse(list);
        return list;
    }

}
