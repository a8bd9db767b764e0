/*
 * Robolectric tests for the paired-devices screen. Each test bonds shadow Bluetooth devices, opens
 * BatteryPairActivity and checks its grid rows, dialogs, toasts, audio state and registered
 * receivers. setUp runs async tasks inline, so the device list is ready once open() idles the main
 * looper. Helpers find rows by the name they display and read their text and icon resource. The
 * headset connection broadcast drives the tests of how the screen reacts to connect and
 * disconnect.
 */
package com.king.bluetoothdevices.batterylevel.vs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.king.bluetoothdevices.batterylevel.vs.activity.BatteryPairActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BatteryPairActivityTest {

    /**
     * The headset profile's connection-state action. It is used both to send the broadcast and to
     * find the receivers the screen registered for it.
     */
    static final String HEADSET_ACTION = "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED";
    Application app;
    BluetoothDevice headset;
    BluetoothDevice keyboard;

    @Before
    public void setUp() {
        // Running AsyncTask bodies directly on the calling thread makes loading finish without a
        // real background thread. One test overrides this again to hold loading back.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        app = RuntimeEnvironment.getApplication();
        // Granted up front, so reading the bonded devices succeeds on SDK levels that require this
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        // The headset reports 80 percent. The keyboard reports -1, the value getBattery_level also
        // returns when a device gives no level, so the keyboard counts as having none.
        headset = device("00:11:22:33:44:55", "Buds", BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET, 80);
        keyboard = device("66:77:88:99:AA:BB", "Keyboard", BluetoothClass.Device.PERIPHERAL_KEYBOARD, -1);
        bond(headset, keyboard);
    }

    /**
     * Builds a bonded shadow device with the given name, class and battery level. The class goes
     * in through BluetoothClass's int constructor, and its major bits choose the row icon.
     */
    static BluetoothDevice device(String mac, String name, int deviceClass, int level) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(mac);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(name);
        shadow.setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ClassParameter.from(int.class, deviceClass)));
        shadow.setBondState(BluetoothDevice.BOND_BONDED);
        shadow.setBatteryLevel(level);
        return device;
    }

    /**
     * Replaces the adapter's bonded set, and no arguments leave it empty. The HashSet loses order,
     * so tests find rows by name rather than by position.
     */
    static void bond(BluetoothDevice... devices) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<>(Arrays.asList(devices)));
    }

    /**
     * setup takes the activity through create, start and resume. Idling the main looper then runs
     * queued work, such as delivering the loaded list.
     */
    BatteryPairActivity open() {
        BatteryPairActivity activity = Robolectric.buildActivity(BatteryPairActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Scans only the rows the RecyclerView has laid out as children. A name with no laid-out row
     * fails with an AssertionError instead of returning null.
     */
    static View row(BatteryPairActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.battery_paired_rv_devices);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.row_battery_paired_txt_device_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row for " + name);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the row's drawable was created from, so the icon can be compared
     * with R.drawable constants.
     */
    static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.row_battery_paired_img_icon)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Collects every receiver still registered for the headset action. Tests use it to see when
     * the screen unregisters and registers again.
     */
    List<BroadcastReceiver> headsetReceivers() {
        List<BroadcastReceiver> found = new ArrayList<>();
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction(HEADSET_ACTION)) {
                found.add(wrapper.getBroadcastReceiver());
            }
        }
        return found;
    }

    /**
     * The headset's major class AUDIO_VIDEO maps to the headphone icon and PERIPHERAL maps to the
     * usb one, as in getIcon. The device with a level shows "80 %" with its battery block and
     * volume button. The keyboard at -1 hides both.
     */
    @Test
    public void gridShowsEachBondedDevice() {
        BatteryPairActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.battery_paired_rv_devices);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, activity.findViewById(R.id.battery_paired_txt_no_data).getVisibility());

        View buds = row(activity, "Buds");
        assertEquals("00:11:22:33:44:55", text(buds, R.id.row_battery_paired_txt_device_mac));
        assertEquals("80 %", text(buds, R.id.row_battery_txt_battery_level));
        assertEquals(View.VISIBLE, buds.findViewById(R.id.ll_battery).getVisibility());
        assertEquals(View.VISIBLE, buds.findViewById(R.id.img_volume).getVisibility());
        assertEquals(R.drawable.device_type_headphone, icon(buds));

        View keys = row(activity, "Keyboard");
        assertEquals("66:77:88:99:AA:BB", text(keys, R.id.row_battery_paired_txt_device_mac));
        assertEquals(View.GONE, keys.findViewById(R.id.ll_battery).getVisibility());
        assertEquals(View.GONE, keys.findViewById(R.id.img_volume).getVisibility());
        assertEquals(R.drawable.device_type_usb, icon(keys));
    }

    @Test
    public void deviceWithoutNameIsStillListed() {
        // A null name still yields a row. That row shows an empty name, so it is looked up by "".
        BluetoothDevice nameless = device("CC:DD:EE:FF:00:11", null, BluetoothClass.Device.PHONE_SMART, -1);
        bond(headset, nameless, keyboard);
        BatteryPairActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.battery_paired_rv_devices);
        // All three bonded devices get rows, so a missing name does not drop a device.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("CC:DD:EE:FF:00:11", text(row(activity, ""), R.id.row_battery_paired_txt_device_mac));
    }

    @Test
    public void headsetDisconnectBeforeListLoadsClearsHsp() {
        // The loading task is held back, so the list has no adapter yet.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        // commit writes synchronously, so "hsp" is already true before the screen opens.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("hsp", true).commit();
        open();
        // State 0 is disconnected. The screen must clear "hsp" even though the list it would
        // refresh has no adapter yet.
        app.sendBroadcast(new Intent(HEADSET_ACTION).putExtra("android.bluetooth.profile.extra.STATE", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("hsp", true));
    }

    @Test
    public void noBondedDeviceShowsNoDataText() {
        // An empty bonded set, so the list has nothing to show.
        bond();
        BatteryPairActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.battery_paired_txt_no_data).getVisibility());
    }

    @Test
    public void infoDialogClosesOnOk() {
        BatteryPairActivity activity = open();
        // The info icon opens a dialog, and its OK button must dismiss it.
        activity.findViewById(R.id.img_info).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void volumeSeekBarSetsMusicVolume() {
        BatteryPairActivity activity = open();
        row(activity, "Buds").findViewById(R.id.img_volume).performClick();
        SeekBar seekBar = ShadowDialog.getLatestDialog().findViewById(R.id.seekbar_music);
        // The assertion shows the slider value goes straight to STREAM_MUSIC: progress 5 gives
        // volume 5.
        seekBar.setProgress(5);
        AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(5, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * Tapping the battery area of a device without a level shows a toast. The headset receiver is
     * then replaced after a delay between 2.9 and 3.1 seconds.
     */
    @Test
    public void batteryTapWithoutLevelToastsThenRegistersReceiverAgain() {
        BatteryPairActivity activity = open();
        BroadcastReceiver before = headsetReceivers().get(0);
        row(activity, "Keyboard").findViewById(R.id.row_battery_paired_progressbar).performClick();
        assertEquals("Battery service not supported!", ShadowToast.getTextOfLatestToast());

        // At 2.9 seconds the original receiver is still the only one registered.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertEquals(Collections.singletonList(before), headsetReceivers());
        // By 3.1 seconds in total, exactly one receiver remains and it is a new instance. The old
        // one was therefore unregistered, not merely joined by a second.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(1, headsetReceivers().size());
        assertNotSame(before, headsetReceivers().get(0));
    }

    @Test
    public void headsetConnectionRoutesAudioAndDisconnectionClearsHsp() {
        BatteryPairActivity activity = open();
        AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // State 2 is connected. With the headset as EXTRA_DEVICE, the screen turns on A2DP routing
        // and sets the music volume to 8.
        app.sendBroadcast(new Intent(HEADSET_ACTION).putExtra("android.bluetooth.profile.extra.STATE", 2)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, headset));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(audioManager.isBluetoothA2dpOn());
        assertEquals(8, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("hsp", true).commit();
        // Changing the keyboard's level before the disconnect shows that a disconnect reloads the
        // list, since the row then reads "30 %".
        shadowOf(keyboard).setBatteryLevel(30);
        app.sendBroadcast(new Intent(HEADSET_ACTION).putExtra("android.bluetooth.profile.extra.STATE", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("hsp", true));
        assertEquals("30 %", text(row(activity, "Keyboard"), R.id.row_battery_txt_battery_level));
    }
}
