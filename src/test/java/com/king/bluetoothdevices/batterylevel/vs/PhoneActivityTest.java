/*
 * Drives PhoneActivity under Robolectric with a faked battery service, a faked app-ops mode and
 * sticky ACTION_BATTERY_CHANGED broadcasts, then reads its text views, background drawable, dialog
 * and list. setUp fixes a 45% battery drawing 1500000 µA, with usage access allowed and the phone
 * unplugged, so each test starts discharging and changes that state before or after building the
 * activity. Plug changes are replayed through battery(). The charge log is checked through
 * DBHelper rows and the "sharedPrefs" file, so those tests rely on the activity's receiver writing
 * there before the looper idle returns.
 */
package com.king.bluetoothdevices.batterylevel.vs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.king.bluetoothdevices.batterylevel.vs.activity.PhoneActivity;
import com.king.bluetoothdevices.batterylevel.vs.classes.DataModel;
import com.king.bluetoothdevices.batterylevel.vs.database.DBHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PhoneActivityTest {

    Application app;

    @Before
    public void setUp() {
        // Runs AsyncTask work inline on the calling thread, so anything the activity loads in the
        // background is finished before the assertions read views or the database.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        app = RuntimeEnvironment.getApplication();
        BatteryManager batteryManager = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        shadowOf(batteryManager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 45);
        // The current is given in microamps; the tests expect it shown as 1500000 / 1000 = "1500
        // mA".
        shadowOf(batteryManager).setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, 1500000);
        allowUsageAccess(AppOpsManager.MODE_ALLOWED);
        // Leaves a sticky unplugged broadcast in place, so an activity built afterwards reads "Not
        // Charging" as soon as it registers for battery changes.
        battery(0);
    }

    /**
     * Sets the usage-stats app-op for this app's uid and package. MODE_ALLOWED passes the
     * activity's access check, and the other modes make it show its request dialog.
     */
    void allowUsageAccess(int mode) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    void battery(int plugged) {
        // Level 45 of scale 100, with temperature in tenths of a degree (305 becomes "30.5 °C")
        // and voltage in millivolts (4200 becomes "4.2 V"). The status follows plugged, where zero
        // means discharging.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged).putExtra(BatteryManager.EXTRA_STATUS, plugged == 0
                        ? BatteryManager.BATTERY_STATUS_DISCHARGING : BatteryManager.BATTERY_STATUS_CHARGING));
        // Sticky broadcasts reach registered receivers through the main looper, so it is drained
        // here before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(PhoneActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void batteryBroadcastShowsFigures() {
        // Plugging in before the activity exists shows that the sticky intent alone fills every
        // figure on first start.
        battery(BatteryManager.BATTERY_PLUGGED_USB);
        PhoneActivity activity = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        assertEquals("45%", text(activity, R.id.tv_battery_level_device));
        assertEquals("30.5 °C", text(activity, R.id.tv_temperature));
        assertEquals("4.2 V", text(activity, R.id.tv_voltage));
        assertEquals("1500 mA", text(activity, R.id.tv_current_charge));
        assertEquals("USB Charging", text(activity, R.id.tv_status_connection));
        View level = activity.findViewById(R.id.rl_battery);
        // A level of 45% is expected to pick the half-full battery drawable.
        assertEquals(R.drawable.ic_battery_half, shadowOf(level.getBackground()).getCreatedFromResId());
    }

    @Test
    public void usbPlugThenUnplugLogsTodaysSession() {
        PhoneActivity activity = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        assertEquals("Not Charging", text(activity, R.id.tv_status_connection));
        // Formatted the same way the session rows and the LastDate preference are expected to
        // store the day.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        // Plugging in opens a session row with no end time yet ("-"), and the total charged is
        // still "0".
        battery(BatteryManager.BATTERY_PLUGGED_USB);
        List<DataModel> rows = new DBHelper(app).getBatteryList();
        assertEquals(1, rows.size());
        assertEquals(today, rows.get(0).CurrentDate);
        assertEquals("-", rows.get(0).EndTime);
        assertEquals("0", text(activity, R.id.tv_total_charged));
        assertEquals(today, app.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).getString("LastDate", ""));

        // Unplugging closes the same row instead of adding one: count becomes "1", the end
        // percentage is the current 45 and an end time is filled in.
        battery(0);
        rows = new DBHelper(app).getBatteryList();
        assertEquals(1, rows.size());
        assertEquals("1", rows.get(0).count);
        assertEquals(45, rows.get(0).end_perc);
        assertTrue(!"-".equals(rows.get(0).EndTime));
        assertEquals("1", text(activity, R.id.tv_total_charged));
    }

    @Test
    public void wallChargerSessionIsLoggedWithoutCurrentReading() {
        BatteryManager batteryManager = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        // Long.MIN_VALUE is what BatteryManager reports for an unsupported property, so this
        // stands for a device with no current reading; the session must still be logged.
        shadowOf(batteryManager).setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, Long.MIN_VALUE);
        PhoneActivity activity = Robolectric.buildActivity(PhoneActivity.class).setup().get();

        battery(BatteryManager.BATTERY_PLUGGED_AC);
        assertEquals("Charging", text(activity, R.id.tv_status_connection));
        assertEquals(1, new DBHelper(app).getBatteryList().size());

        battery(0);
        assertEquals("Not Charging", text(activity, R.id.tv_status_connection));
        assertEquals("1", new DBHelper(app).getBatteryList().get(0).count);
    }

    @Test
    public void usageAccessDialogOnlyWhenNotAllowed() {
        Robolectric.buildActivity(PhoneActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Once the mode is no longer allowed, a freshly built activity is expected to show the
        // dialog.
        allowUsageAccess(AppOpsManager.MODE_IGNORED);
        Robolectric.buildActivity(PhoneActivity.class).setup();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void recentAppsListedNewestFirst() {
        long now = System.currentTimeMillis();
        // Last used 15, 2 and 40 minutes ago. Only two rows are expected, so the 40-minute-old
        // entry falls outside the recent window, and the other two are listed newest first.
        ThemesAndUsageTest.used(app, "com.example.older", "Older", now - TimeUnit.MINUTES.toMillis(15), 1000);
        ThemesAndUsageTest.used(app, "com.example.newer", "Newer", now - TimeUnit.MINUTES.toMillis(2), 1000);
        ThemesAndUsageTest.used(app, "com.example.stale", "Stale", now - TimeUnit.MINUTES.toMillis(40), 1000);

        ActivityController<PhoneActivity> controller = Robolectric.buildActivity(PhoneActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out the list creates its child rows, which getChildAt needs in
        // order to read them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals("Newer", ((TextView) list.getChildAt(0).findViewById(R.id.application_name)).getText().toString());
        assertEquals("com.example.older", ((TextView) list.getChildAt(1).findViewById(R.id.package_name)).getText().toString());
    }
}
