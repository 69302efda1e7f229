/*
 * Opens musicdatabase.db at version 1 through SQLiteAssetHelper, which copies a prepackaged
 * database from the app's assets.
 */
package belnolix.com.myradio.database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

class DatabaseOpenHelper extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "musicdatabase.db";
    private static final int DATABASE_VERSION =1;

    DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
