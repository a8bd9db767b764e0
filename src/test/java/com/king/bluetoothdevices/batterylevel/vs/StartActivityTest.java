/*
 * Builds StartActivity once and checks its start-up side effects, the screen each menu entry opens
 * and the stored switch state. The started service, the permission request and the started
 * activities are read from Robolectric shadows, which queue intents in the order they were issued.
 */
package com.king.bluetoothdevices.batterylevel.vs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import com.king.bluetoothdevices.batterylevel.vs.activity.BatteryCustomizationActivity;
import com.king.bluetoothdevices.batterylevel.vs.activity.BatteryPairActivity;
import com.king.bluetoothdevices.batterylevel.vs.activity.HistoryActivity;
import com.king.bluetoothdevices.batterylevel.vs.activity.PhoneActivity;
import com.king.bluetoothdevices.batterylevel.vs.activity.StartActivity;
import com.king.bluetoothdevices.batterylevel.vs.activity.TimeAppActivity;
import com.king.bluetoothdevices.batterylevel.vs.serviceClass.MyServicePhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void startsServiceOpensEachScreenAndStoresSwitch() {
        // The static flag is cleared first so the activity is expected to start MyServicePhoto,
        // which the next shadow call then reads.
        MyServicePhoto.isServiceRunning = false;
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();

        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MyServicePhoto.class.getName(), service.getComponent().getClassName());

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Manifest.permission.BLUETOOTH_CONNECT, shadow.getLastRequestedPermission().requestedPermissions[0]);
        // Entries and screens are paired by index, so both arrays must keep the same length and
        // order.
        int[] entries = {R.id.ll_bluetooth, R.id.ll_phoneinfo, R.id.ll_history, R.id.ll_customization, R.id.rl_runtime};
        Class<?>[] screens = {BatteryPairActivity.class, PhoneActivity.class, HistoryActivity.class,
                BatteryCustomizationActivity.class, TimeAppActivity.class};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            // getNextStartedActivity takes each intent off the queue, so each click's intent is
            // checked before the next click.
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }

        CompoundButton toggle = activity.findViewById(R.id.start_switch_on_off);
        // The switch starts checked, and one click turns it off.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        // The default here is true, so reading false proves the click wrote the value.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("isConnect", true));
    }
}
