package com.rallaria.jinricaipu.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local database with the browsing history and the collection. Both tables have the same
 * columns: _id is the recipe id (not unique, the queries group by it), material and process hold
 * the JSON text of the lists, time is the record time in ms.
 */
public class SQLiteDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "jinricaipu.db";
    /**
     * onCreate runs only when the database file does not exist yet; a schema change needs a higher
     * version here and a matching onUpgrade.
     */
    private static final int DB_VERSION = 1;

    public SQLiteDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTable("history"));
        db.execSQL(createTable("collection"));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    /**
     * table is pasted into the SQL text, so it must be a fixed table name such as history or
     * collection.
     */
    private static String createTable(String table) {
        return "create table " + table + " ("
                + "_id INTEGER, "
                + "classid INTEGER, "
                + "name TEXT, "
                + "peoplenum TEXT, "
                + "preparetime TEXT, "
                + "cookingtime TEXT, "
                + "content TEXT, "
                + "pic TEXT, "
                + "tag TEXT, "
                + "material TEXT, "
                + "process TEXT, "
                + "time INTEGER)";
    }
}
