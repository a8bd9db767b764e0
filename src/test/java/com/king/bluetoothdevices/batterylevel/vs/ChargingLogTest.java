/*
 * Robolectric tests for the charging log. They cover MyServicePhoto's notification, the rows its
 * plug-in and unplug broadcasts write through DBHelper, and the HistoryActivity delete flow. They
 * also check database connections while rows bind and the restart of a destroyed service by
 * MyWorkerPhoto. setUp resets WorkManager's singleton and the service's static running flag,
 * because both are static state that would otherwise carry over from one test to the next.
 */
package com.king.bluetoothdevices.batterylevel.vs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDebug;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.os.BatteryManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import com.king.bluetoothdevices.batterylevel.vs.activity.AlertBatteryActivity;
import com.king.bluetoothdevices.batterylevel.vs.activity.HistoryActivity;
import com.king.bluetoothdevices.batterylevel.vs.classes.DataModel;
import com.king.bluetoothdevices.batterylevel.vs.database.DBHelper;
import com.king.bluetoothdevices.batterylevel.vs.serviceClass.MyServicePhoto;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ChargingLogTest {

    Application app;

    @Before
    public void setUp() {
        // WorkManager's singleton outlives the Application that each test gets.
        WorkManagerImpl.setDelegate(null);
        // Clearing the delegate alone is not enough. The default instance also keeps the previous
        // test's context, so it is cleared by reflection.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        app = RuntimeEnvironment.getApplication();
        // The service start paths check this flag, so a true left over from another test would
        // skip the start.
        MyServicePhoto.isServiceRunning = false;
    }

    /**
     * Sets the capacity BatteryManager reports, the percentage logged as a session's start or end
     * level.
     */
    void capacity(int level) {
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
    }

    /**
     * Sends the broadcast and then runs the main looper, so the service's receiver has handled it
     * before the assertions.
     */
    void send(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void serviceShowsItsNotificationAndLogsPlugInAndUnplug() {
        // startCommand(0, 1) passes flags 0 and start id 1. The service must post its foreground
        // notification while starting.
        MyServicePhoto service = Robolectric.buildService(MyServicePhoto.class).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Service is Running", shadowOf(notification).getContentTitle());
        // BatteryReceiver reads the date through ICU, on Robolectric's clock.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());

        // Plugging in at 60 must write one row: today's date, start 60, "-" as the end time of an
        // open session and count "0". It must also launch the alert screen.
        capacity(60);
        send(Intent.ACTION_POWER_CONNECTED);
        List<DataModel> rows = new DBHelper(app).getBatteryList();
        assertEquals(1, rows.size());
        assertEquals(today, rows.get(0).CurrentDate);
        assertEquals(60, rows.get(0).start_perc);
        assertEquals("-", rows.get(0).EndTime);
        assertEquals("0", rows.get(0).count);
        assertEquals(AlertBatteryActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Unplugging at 90 completes the same row, filling its end time and setting its end level
        // to 90.
        capacity(90);
        send(Intent.ACTION_POWER_DISCONNECTED);
        DataModel row = new DBHelper(app).getBatteryList().get(0);
        assertNotEquals("-", row.EndTime);
        assertEquals(90, row.end_perc);

        // With the alert switched off, plugging in starts no activity. LastDate in "sharedPrefs"
        // is still set to today, so logging goes on.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isConnect", false).commit();
        send(Intent.ACTION_POWER_CONNECTED);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(today, app.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).getString("LastDate", ""));
    }

    /**
     * Two sessions are stored. Tapping No keeps both, and Yes on the top row removes only the
     * 15-12-2026 session.
     */
    @Test
    public void historyDeletesOnlyAfterYes() {
        DBHelper dbHelper = new DBHelper(app);
        dbHelper.addDataItem("", "15-12-2026", "9:00 AM", "10:00 AM", "1", 20, 80);
        dbHelper.addDataItem("15-12-2026", "16-12-2026", "8:00 PM", "9:30 PM", "2", 30, 95);
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.txt_nodata).getVisibility());

        list.getChildAt(0).findViewById(R.id.ic_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertEquals(2, dbHelper.getBatteryList().size());

        list.getChildAt(0).findViewById(R.id.ic_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals("16-12-2026", dbHelper.getBatteryList().get(0).CurrentDate);
        // Idling lets the RecyclerView lay out again after the removal, so child 0 is now the
        // remaining row.
        shadowOf(Looper.getMainLooper()).idle();

        list.getChildAt(0).findViewById(R.id.ic_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_yes).performClick();
        // The last Yes empties the table, shows the no-data text and dismisses the dialog.
        assertEquals(0, dbHelper.getBatteryList().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_nodata).getVisibility());
        assertTrue(!dialog.isShowing());

        // The ad stand-in has no interstitial to show, and back still closes the screen.
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Counts the open connections SQLiteDebug reports whose database name contains "Battery.db".
     */
    static int openConnections() {
        int count = 0;
        for (SQLiteDebug.DbStats stats : SQLiteDebug.getDatabaseInfo().dbStats) {
            if (stats.dbName.contains("Battery.db")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void bindingHistoryRowsOpensNoLastingConnection() {
        new DBHelper(app).addDataItem("", "15-12-2026", "9:00 AM", "10:00 AM", "1", 20, 80);
        RecyclerView list = Robolectric.buildActivity(HistoryActivity.class).setup().get().findViewById(R.id.rv_list);
        int before = openConnections();
        // Binding the same row five times must leave the count unchanged, so a connection opened
        // while binding has to be closed again.
        for (int i = 0; i < 5; i++) {
            list.getAdapter().bindViewHolder(list.findViewHolderForAdapterPosition(0), 0);
        }
        assertEquals(before, openConnections());
    }

    @Test
    public void destroyedServiceIsStartedAgainByTheWorker() throws InterruptedException {
        ServiceController<MyServicePhoto> controller = Robolectric.buildService(MyServicePhoto.class).create().startCommand(0, 1);
        // Clears the start recorded when the service was built, so only a later restart is found.
        shadowOf(app).clearStartedServices();
        controller.destroy();
        Intent restarted = null;
        for (int i = 0; i < 100 && restarted == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            restarted = shadowOf(app).getNextStartedService();
            Thread.sleep(50);
        }
        assertEquals(MyServicePhoto.class.getName(), restarted.getComponent().getClassName());
    }
}
