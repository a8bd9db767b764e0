/*
 * Logs charging sessions to a database, one row per date, as the charger is plugged in and out.
 * onReceive opens a DBHelper, reads the previous charge date and sends a connect to Connected or a
 * disconnect to DisConnected, then closes the database. Connected stores the start time and
 * percentage with a count one above the last stored count. DisConnected adds the end time and
 * percentage, reusing the start_time, start_perc and val_count fields that the last Connected call
 * left on this same receiver object.
 */
package com.king.bluetoothdevices.batterylevel.vs.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.util.Log;

import com.king.bluetoothdevices.batterylevel.vs.activity.AlertBatteryActivity;
import com.king.bluetoothdevices.batterylevel.vs.classes.DataModel;
import com.king.bluetoothdevices.batterylevel.vs.database.DBHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class BatteryReceiver extends BroadcastReceiver
{
    public static final String SHARED_PREFS="sharedPrefs";
    Boolean recordExists;
    SharedPreferences sharedPreferences;
    ArrayList<DataModel> mList=new ArrayList<>();
    DBHelper dbHelper;
    /**
     * Today's date as dd-MM-yyyy text in the default locale, which is the key checkIfRecordExist
     * looks up.
     */
    String currentDate = "";
    int val_count = 0;
    String start_time = "";
    String end_time = "";
    int start_perc = 0;
    int end_perc = 0;

    /**
     * Read from "LastDate" on every broadcast before Connected overwrites that key, so it holds
     * the date of the previous connect.
     */
    String LastDateCharged="";
    private SharedPreferences pref;
    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action=intent.getAction();

        // The default preferences hold the "isConnect" alert switch, and the named "sharedPrefs"
        // file holds "LastDate".
        pref = PreferenceManager.getDefaultSharedPreferences(context);

        sharedPreferences=context.getSharedPreferences(SHARED_PREFS,Context.MODE_PRIVATE);

        // A new helper is opened for each broadcast and closed once both handlers have run.
        dbHelper=new DBHelper(context);
        dbHelper.open();

        LastDateCharged=sharedPreferences.getString("LastDate","");

        if(action.equals(Intent.ACTION_POWER_CONNECTED))
        {
            Connected(context);
            IsConnected(pref,context);
        }
        if(action.equals(Intent.ACTION_POWER_DISCONNECTED))
        {
            DisConnected(context);
            Log.d("UnPlug", "onReceive called: Disconnected Charging");
        }
        dbHelper.close();

    }

    public void Connected(Context context)
    {
        mList=dbHelper.getBatteryList();
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        currentDate = df.format(c);
        start_perc=getBatteryPercentage(context);
        start_time=new SimpleDateFormat("h:mm a").format(Calendar.getInstance().getTime());

        // No row for today means a new row is added, with the previous charge date as its start
        // date; otherwise today's row is updated.
        recordExists=dbHelper.checkIfRecordExist(currentDate);
        if(recordExists==false)
        {
            mList=dbHelper.getPreviousRecord();
            if(mList.size()==0)
            {
                // End time "-" and end percentage 0 stand until DisConnected fills them in.
                dbHelper.addDataItem(LastDateCharged, currentDate, start_time, "-", String.valueOf(val_count), start_perc, 0);
            }
            else
            {
                // Only the last element counts: stored counts "2" and "5" give val_count 6. A
                // count that is not a whole number makes parseInt throw NumberFormatException.
                for (int i = 0; i < mList.size(); i++)
                {
                    val_count = Integer.parseInt(mList.get(i).count) + 1;
                }
                dbHelper.addDataItem(LastDateCharged, currentDate, start_time, "-", String.valueOf(val_count), start_perc, 0);
            }
        }
        else
        {
            for (int i = 0; i < mList.size(); i++)
            {
                val_count = Integer.parseInt(mList.get(i).count) + 1;
            }
            dbHelper.updateDataItem(currentDate, start_time, "-", String.valueOf(val_count), start_perc, 0);
        }
        // The next logged charge takes this date as its start date.
        sharedPreferences.edit().putString("LastDate", currentDate).apply();

    }

    public void DisConnected(Context context)
    {
        mList=dbHelper.getBatteryList();
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        currentDate = df.format(c);
        end_time=new SimpleDateFormat("h:mm a").format(Calendar.getInstance().getTime());
        end_perc=getBatteryPercentage(context);

        recordExists=dbHelper.checkIfRecordExist(currentDate);
        if(recordExists==false)
        {
            mList=dbHelper.getPreviousRecord();
            if(mList.size()==0)
            {
                // start_time and start_perc are whatever the last Connected call on this object
                // stored.
                dbHelper.addDataItem(LastDateCharged, currentDate, start_time, end_time, String.valueOf(val_count), start_perc, end_perc);
            }
            else
            {
                for (int i = 0; i < mList.size(); i++)
                {
                    // Unlike Connected there is no +1, so counts "2" and "5" leave val_count at 5,
                    // the count of the session being closed.
                    val_count = Integer.parseInt(mList.get(i).count);
                }
                dbHelper.addDataItem(LastDateCharged, currentDate, start_time, end_time, String.valueOf(val_count), start_perc, end_perc);
            }
        }
        else
        {
            for (int i = 0; i < mList.size(); i++)
            {
                val_count = Integer.parseInt(mList.get(i).count);
            }
            dbHelper.updateEndTime(currentDate, end_time, end_perc, String.valueOf(val_count));
        }
    }

    // Shows the battery alert screen when enabled in the preferences
    public void IsConnected(SharedPreferences sharedPreferences, Context context)
    {
        if (sharedPreferences.getBoolean("isConnect", true)) // Default Value will be true
        {
            // A receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to
            // start one, and SINGLE_TOP reuses the alert if it is already on top.
            Intent batteryStatus = new Intent(context, AlertBatteryActivity.class);
            batteryStatus.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            batteryStatus.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(batteryStatus);
            Log.e("OnScreem", "True");
        }
        else
        {
            Log.e("OnScreem", "False");
        }
    }

    public static int getBatteryPercentage(Context context)
    {
        // Reads the current charge as a whole-number percentage from the system battery service.
        BatteryManager bm = (BatteryManager)context.getSystemService(Context.BATTERY_SERVICE);
        return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }
}
