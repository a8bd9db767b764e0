/*
 * Stores battery sessions in the SQLite file Battery.db as BatteryData rows keyed by the date
 * string in currentdate. Writers insert a row with addDataItem, then rewrite it in place with
 * updateDataItem or updateEndTime, both matching on currentdate; readers map cursor rows into
 * DataModel objects. Each data method takes this helper's shared connection through
 * getWritableDatabase or getReadableDatabase, and several close it when done, so the next call
 * reopens it. The mdataModel field only serves as a scratch slot while result lists are built.
 */
package com.king.bluetoothdevices.batterylevel.vs.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.king.bluetoothdevices.batterylevel.vs.classes.DataModel;

import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {
    private static final String Database_name = "Battery.db";
    private static final String Table_name = "BatteryData";
    /**
     * Connection last set by open() or addDataItem; the read and update methods use local
     * connections instead.
     */
    SQLiteDatabase database;
    private DBHelper dbHelper;
    String KEY_ROW_ID="ID";
    String KEY_START_DATE="startdate";
    String KEY_CURRENT_DATE="currentdate";
    String KEY_START_TIME="starttime";
    String KEY_END_TIME="endtime";
    String KEY_COUNT="count";
    String KEY_START_PERC="start_percent";
    String KEY_END_PERC="end_percent";
    /**
     * ID is an autoincrement rowid; the two percent columns are declared TEXT, so SQLite stores
     * the ints passed in as text and getInt parses them back, for example 85 is stored as '85' and
     * read as 85.
     */
    String CREATE_EVENT_TABLE = "create table "+Table_name+" ("+KEY_ROW_ID + " integer primary key autoincrement, "+KEY_START_DATE+" TEXT, "+KEY_CURRENT_DATE+" TEXT, "+KEY_START_TIME+" TEXT, "+KEY_END_TIME+" TEXT, "+KEY_COUNT+" TEXT, "+KEY_START_PERC+" TEXT, "+KEY_END_PERC+" TEXT);";
    DataModel mdataModel;
    Context mContext;
    public DBHelper(Context mcontext) {
        // Schema version 1; raising it makes SQLite call onUpgrade, which wipes the table.
        super(mcontext, Database_name, null, 1);
        this.mContext=mcontext;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when Battery.db does not yet exist, creating the single table.
        db.execSQL(CREATE_EVENT_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops every stored row; the table is recreated empty, so an upgrade keeps no history.
        db.execSQL("DROP TABLE IF EXISTS " + Table_name);
        onCreate(db);
    }
    /**
     * Opens a second helper instance. close() closes that instance, if opened, and this helper's
     * own database.
     */
    public DBHelper open() throws SQLException
    {
        dbHelper=new DBHelper(mContext);
        // database now holds the second helper's connection until addDataItem replaces it with
        // this helper's own.
        database=dbHelper.getWritableDatabase();
        return this;
    }
    public void close()
    {
        // dbHelper stays null until open() runs, so close() also works without a prior open().
        if (dbHelper != null)
            dbHelper.close();
        super.close();
    }

    public int addDataItem(String startdate, String currentdate, String starttime, String endtime, String count, int start, int end) {
        database=getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_START_DATE, startdate);
        contentValues.put(KEY_CURRENT_DATE, currentdate);
        contentValues.put(KEY_START_TIME, starttime);
        contentValues.put(KEY_END_TIME, endtime);
        contentValues.put(KEY_COUNT, count);
        contentValues.put(KEY_START_PERC, start);
        contentValues.put(KEY_END_PERC, end);
        // insert returns the new row ID, or -1 when the insert fails; the long is narrowed to int.
        return (int) database.insert(Table_name, null, contentValues);
    }

    /**
     * Overwrites every column except startdate on all rows whose currentdate equals the argument,
     * writing currentdate back with its own value; if no row matches, nothing is inserted and the
     * call returns without notice.
     */
    public void updateDataItem(String currentdate, String starttime, String endtime, String count, int start_perc, int end_perc) {
        // Define which rows to update based on the current date
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(KEY_CURRENT_DATE, currentdate);
        cv.put(KEY_START_TIME, starttime);
        cv.put(KEY_END_TIME, endtime);
        cv.put(KEY_COUNT, count);
        cv.put(KEY_START_PERC, start_perc);
        cv.put(KEY_END_PERC, end_perc);
        String where = KEY_CURRENT_DATE + "=?";
        db.update(Table_name, cv, where, new String[]{currentdate});
        // Release reference to the database
        db.close();
    }

    /**
     * Changes only end time, end percent and count on rows matching currentdate, leaving the
     * stored start time and start percent as they are.
     */
    public void updateEndTime(String currentdate, String endtime, int end_perc, String count) {
        // Define which rows to update based on the current date
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(KEY_CURRENT_DATE, currentdate);
        cv.put(KEY_END_TIME, endtime);
        cv.put(KEY_END_PERC, end_perc);
        cv.put(KEY_COUNT, count);
        String where = KEY_CURRENT_DATE + "=?";
        db.update(Table_name, cv, where, new String[]{currentdate});
        // Release reference to the database
        db.close();
    }

    public void DeleteDataItem(int id) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        // The int ID is concatenated straight into the WHERE clause; an ID with no row deletes
        // nothing.
        sqLiteDatabase.delete(Table_name, KEY_ROW_ID + "=" + id, null);
    }


    /**
     * Answers whether any row has this exact currentdate string; the connection is closed
     * afterwards, and any exception is logged and reported as false, the same answer as no match.
     */
    public boolean checkIfRecordExist(String currentdate) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();

            // Look up rows stored for the given date
            Cursor cursor = db.rawQuery("SELECT currentdate FROM BatteryData WHERE "+KEY_CURRENT_DATE+" = ?", new String[]{currentdate});

            // Check if there are any rows returned by the query
            boolean recordExists = (cursor.getCount() > 0);

            // Close the cursor to release the resources
            cursor.close();
            db.close();
            // Return the result
            return recordExists;
        } catch (Exception e) {
            Log.d("Exception ocured","Exception occured "+e);
            return false;
        }
    }
    /**
     * Loads every row with no ORDER BY, so order is whatever SQLite returns; an empty table yields
     * an empty list.
     */
    public ArrayList<DataModel> getBatteryList() {
        ArrayList<DataModel> list = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM " + Table_name,null );
        if(cursor != null) {
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        // A fresh DataModel per row keeps the list entries distinct even though
                        // the field is reused.
                        mdataModel = new DataModel();
                        // getColumnIndex returns -1 when a column is missing.
                        mdataModel.id = cursor.getInt(cursor.getColumnIndex(KEY_ROW_ID));
                        mdataModel.StartDate = cursor.getString(cursor.getColumnIndex(KEY_START_DATE));
                        mdataModel.CurrentDate = cursor.getString(cursor.getColumnIndex(KEY_CURRENT_DATE));
                        mdataModel.StartTime = cursor.getString(cursor.getColumnIndex(KEY_START_TIME));
                        mdataModel.EndTime = cursor.getString(cursor.getColumnIndex(KEY_END_TIME));
                        mdataModel.count = cursor.getString(cursor.getColumnIndex(KEY_COUNT));
                        mdataModel.start_perc = cursor.getInt(cursor.getColumnIndex(KEY_START_PERC));
                        mdataModel.end_perc = cursor.getInt(cursor.getColumnIndex(KEY_END_PERC));
                        list.add(mdataModel);
                    } while (cursor.moveToNext());
                }
            }else{
                // Reached when the query matched no rows, not when the cursor is null; the list is
                // returned empty.
                Log.e("Cursor ::", "Cursor null...");
            }
            cursor.close();
        }
        return list;
    }

    public ArrayList<DataModel> getPreviousRecord() {
        ArrayList<DataModel> list = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();

        // date('now','-1 day') yields yesterday's UTC date as year-month-day text and <= compares
        // strings, so matching depends on currentdate using that zero-padded format; LIMIT 1
        // without ORDER BY returns at most one such row, not a chosen one.
        Cursor cursor = database.rawQuery("SELECT * FROM " + Table_name+ " WHERE currentdate <= date('now','-1 day') LIMIT 1",null );
        if(cursor != null) {
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        mdataModel = new DataModel();
                        mdataModel.id = cursor.getInt(cursor.getColumnIndex(KEY_ROW_ID));
                        mdataModel.StartDate = cursor.getString(cursor.getColumnIndex(KEY_START_DATE));
                        mdataModel.CurrentDate = cursor.getString(cursor.getColumnIndex(KEY_CURRENT_DATE));
                        mdataModel.StartTime = cursor.getString(cursor.getColumnIndex(KEY_START_TIME));
                        mdataModel.EndTime = cursor.getString(cursor.getColumnIndex(KEY_END_TIME));
                        mdataModel.count = cursor.getString(cursor.getColumnIndex(KEY_COUNT));
                        mdataModel.start_perc = cursor.getInt(cursor.getColumnIndex(KEY_START_PERC));
                        mdataModel.end_perc = cursor.getInt(cursor.getColumnIndex(KEY_END_PERC));
                        list.add(mdataModel);
                    } while (cursor.moveToNext());
                }
            }else{
                Log.e("Cursor ::", "Cursor null...");
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Returns one DataModel per row whose currentdate equals currentdate_ahead exactly, with only
     * StartTime filled and the other fields at their defaults.
     */
    public ArrayList<DataModel> getStartTime(String currentdate_ahead) {
        ArrayList<DataModel> list = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();

        Cursor cursor = database.rawQuery("SELECT starttime FROM " + Table_name+ " WHERE currentdate = ?",new String[]{String.valueOf(currentdate_ahead)} );
        if(cursor != null) {
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        mdataModel = new DataModel();

                        // Only starttime is selected, so it is the one column this cursor can
                        // supply.
                        mdataModel.StartTime = cursor.getString(cursor.getColumnIndex(KEY_START_TIME));
                        list.add(mdataModel);
                    } while (cursor.moveToNext());
                }
            }else{
                Log.e("Cursor ::", "Cursor null...");
            }
            cursor.close();
        }
        return list;
    }


}
