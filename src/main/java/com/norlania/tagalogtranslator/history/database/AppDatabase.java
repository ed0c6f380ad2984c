/*
 * Keeps a record of past translations in a "History" table inside a database file that
 * SQLiteAssetHelper opens from the app's assets. Each method gets the database from the helper,
 * runs one query over the columns time, fromText, toText, fromLangCode and toLangCode, and turns
 * cursor rows into History objects. Rows are deleted by their time value and looked up by the pair
 * fromText and fromLangCode. saveToHistory lowercases fromText, so a lookup only finds a saved row
 * when it is passed the lowercase text.
 */
package com.norlania.tagalogtranslator.history.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.norlania.tagalogtranslator.Activities.history.model.History;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class AppDatabase extends SQLiteAssetHelper {

    /**
     * Name of the database file the asset helper opens.
     */
    private static final String DB_NAME = "apptack.db";
    private static final int DB_VER = 1;


    public AppDatabase(Context context) {
        super(context, DB_NAME, null, DB_VER);
    }

    /**
     * Returns every History row in whatever order SQLite yields them, because there is no ORDER
     * BY. An empty table gives an empty list.
     */
    public ArrayList<History> getHistories() {

        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String[] sqlSelect = {"time", "fromText", "toText", "fromLangCode", "toLangCode"};
        String sqlTable = "History";

        qb.setTables(sqlTable);
        Cursor c = qb.query(db, sqlSelect, null, null, null, null, null);

        ArrayList<History> result = new ArrayList<>();
        // moveToFirst returns false on an empty cursor, which skips the loop.
        if (c.moveToFirst()) {
            do {
                History history = new History();
                // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks the
                // column.
                history.setTime(c.getLong(c.getColumnIndexOrThrow("time")));
                history.setFromText(c.getString(c.getColumnIndexOrThrow("fromText")));
                history.setToText(c.getString(c.getColumnIndexOrThrow("toText")));
                history.setFromLangCode(c.getString(c.getColumnIndexOrThrow("fromLangCode")));
                history.setToLangCode(c.getString(c.getColumnIndexOrThrow("toLangCode")));

                result.add(history);
            } while (c.moveToNext());
        }
        c.close();

        return result;
    }

    public void saveToHistory(History history) {
        // Lowercased before storing, so "Hello" is saved as "hello". A null fromText throws
        // NullPointerException here.
        String fromText = history.getFromText().toLowerCase();

        SQLiteDatabase db = getReadableDatabase();
        String query = "INSERT INTO History(time, fromText, toText, fromLangCode, toLangCode) VALUES(?,?,?,?,?)";
        // Values are bound as arguments. Nothing here checks for an existing row, so callers use
        // isAlreadyInHistory to avoid duplicates.
        db.execSQL(query, new Object[]{history.getTime(), fromText, history.getToText(), history.getFromLangCode(), history.getToLangCode()});
    }

    public void removeFromHistory(Long time) {
        SQLiteDatabase db = getReadableDatabase();
        // Removes every row whose time equals the given value, so two entries saved with the same
        // time are both deleted.
        String query = "DELETE FROM History WHERE time='" + time + "'";
        db.execSQL(query);
    }

    public void cleanHistory() {
        SQLiteDatabase db = getReadableDatabase();
        String query = "DELETE FROM History";
        db.execSQL(query);
    }

    /**
     * True when at least one row matches both values. String.valueOf turns a null argument into
     * the text "null", which is then matched literally.
     */
    public Boolean isAlreadyInHistory(String fromText, String fromLangCode) {
        SQLiteDatabase db = getReadableDatabase();

        String selectString = "SELECT * FROM History WHERE fromText=? AND fromLangCode=? ";
        Cursor cursor = db.rawQuery(selectString, new String[]{String.valueOf(fromText), String.valueOf(fromLangCode)});

        if (cursor.getCount() > 0) { // if the object is found in the history
            cursor.close();
            return true;
        } else
            cursor.close();
        return false;
    }

    /**
     * Reads the first row matching both values. It expects a match to exist: with none,
     * moveToFirst fails and the following cursor reads throw.
     */
    public History getHistory(String fromText, String fromLangCode) {
        SQLiteDatabase db = getReadableDatabase();

        String selectString = "SELECT * FROM History WHERE fromText=? AND fromLangCode=? ";
        Cursor c = db.rawQuery(selectString, new String[]{String.valueOf(fromText), String.valueOf(fromLangCode)});
        c.moveToFirst();

        History history = new History();
        history.setTime(c.getLong(c.getColumnIndexOrThrow("time")));
        history.setFromText(c.getString(c.getColumnIndexOrThrow("fromText")));
        history.setToText(c.getString(c.getColumnIndexOrThrow("toText")));
        history.setFromLangCode(c.getString(c.getColumnIndexOrThrow("fromLangCode")));
        history.setToLangCode(c.getString(c.getColumnIndexOrThrow("toLangCode")));
        c.close();

        Log.e("history", history.toString());

        return history;
    }
}
