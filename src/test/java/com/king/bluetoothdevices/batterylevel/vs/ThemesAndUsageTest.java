/*
 * Checks the theme picker and the app-usage screen against faked system services. A theme picked
 * in BatteryCustomizationActivity is expected to be stored through PreferenceClass and read back
 * by AlertBatteryActivity for its background, so the two screens share that preference. used()
 * seeds the package manager and usage-stats shadows, and PhoneActivityTest calls it as well.
 */
package com.king.bluetoothdevices.batterylevel.vs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.king.bluetoothdevices.batterylevel.vs.activity.AlertBatteryActivity;
import com.king.bluetoothdevices.batterylevel.vs.activity.BatteryCustomizationActivity;
import com.king.bluetoothdevices.batterylevel.vs.activity.TimeAppActivity;
import com.king.bluetoothdevices.batterylevel.vs.classes.PreferenceClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ThemesAndUsageTest {

    /**
     * Created per test instance from the Robolectric application of that test.
     */
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the visibility of the check mark in one row. The row must already be laid out,
     * because findViewHolderForAdapterPosition returns null otherwise.
     */
    static int selection(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_selection).getVisibility();
    }

    @Test
    public void pickedThemeIsCheckedStoredAndShownByTheAlert() {
        BatteryCustomizationActivity activity = Robolectric.buildActivity(BatteryCustomizationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_theme);
        // Ten themes are expected, with the first one checked before any pick.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, selection(list, 0));

        // Clicking the name in the third row must store position 2 and move the check mark from
        // row 0 to row 2.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.name).performClick();
        // Drains the main looper so the adapter refresh after the click has run before the rows
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, PreferenceClass.get_backgroundpos(app));
        assertEquals(View.GONE, selection(list, 0));
        assertEquals(View.VISIBLE, selection(list, 2));

        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 72);
        AlertBatteryActivity alert = Robolectric.buildActivity(AlertBatteryActivity.class).setup().get();
        View main = alert.findViewById(R.id.rl_main);
        // Stored position 2 is expected to map to thumb_3, and the capacity set just above is
        // expected to show as "72%".
        assertEquals(R.drawable.thumb_3, shadowOf(main.getBackground()).getCreatedFromResId());
        assertEquals("72%", ((TextView) alert.findViewById(R.id.tv_perc)).getText().toString());
        // Tapping anywhere on the background closes the alert.
        main.performClick();
        assertTrue(alert.isFinishing());
    }

    @Test
    public void usageScreenListsAppsWithForegroundTime() {
        long now = System.currentTimeMillis();
        // 3723000 ms is 3723 s, expected as "1h 2m 3s". The app with zero foreground time is
        // expected to be left out, which gives two rows.
        used(app, "com.example.maps", "Maps", now, 3723000);
        used(app, "com.example.idle", "Idle", now, 0);
        // A null label leaves the package uninstalled, so its row is expected to fall back to the
        // package name, and 61000 ms reads as "0h 1m 1s".
        used(app, "com.example.gone", null, now, 61000);

        TimeAppActivity activity = Robolectric.buildActivity(TimeAppActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview_app_usage);
        assertEquals(2, list.getAdapter().getItemCount());
        StringBuilder shown = new StringBuilder();
        // The test does not fix the order of rows, so the text of each laid-out row is joined into
        // one string and searched instead.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            shown.append(((TextView) row.findViewById(R.id.tvAppName)).getText()).append('=')
                    .append(((TextView) row.findViewById(R.id.tvTotalUsage)).getText()).append(';');
        }
        assertTrue(shown.toString(), shown.toString().contains("Maps=1h 2m 3s;"));
        assertTrue(shown.toString(), shown.toString().contains("com.example.gone=0h 1m 1s;"));
    }

    /**
     * Usage stats for one app, installed with the label unless it is null.
     */
    static void used(Application app, String packageName, String label, long lastUsed, long foreground) {
        // Installing a PackageInfo with a non-localized label gives the package manager a name to
        // return for that package.
        if (label != null) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = packageName;
            info.applicationInfo.nonLocalizedLabel = label;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // The stats window starts one second before the foreground time would have had to begin
        // and ends an hour after lastUsed. For Maps it spans now − 3724000 ms to now + 3600000 ms.
        // The stats are added under INTERVAL_BEST.
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(
                UsageStatsManager.INTERVAL_BEST, UsageStatsBuilder.newBuilder().setPackageName(packageName)
                        .setFirstTimeStamp(lastUsed - foreground - 1000).setLastTimeStamp(lastUsed + TimeUnit.HOURS.toMillis(1))
                        .setLastTimeUsed(lastUsed).setTotalTimeInForeground(foreground).build());
    }
}
