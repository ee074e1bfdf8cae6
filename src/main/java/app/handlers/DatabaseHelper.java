/*
 * Opens the MHdb.db SQLite database at schema version 2. It has one table, MH_table, holding an
 * integer id plus title, body, image URL, HTML URL and read-status text columns.
 */
package app.handlers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "MHdb.db", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table MH_table (ID INTEGER PRIMARY KEY,TITLE TEXT,BODY TEXT,IMG_URL TEXT, HTML_URL TEXT, READ_STATUS TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade from any older version drops the table with all its rows and recreates it
        // empty.
        db.execSQL("DROP TABLE IF EXISTS MH_table");
        this.onCreate(db);
    }
}
