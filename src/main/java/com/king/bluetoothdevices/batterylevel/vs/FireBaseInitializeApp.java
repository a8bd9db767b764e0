package com.king.bluetoothdevices.batterylevel.vs;

import android.app.Application;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

/**
 * The app's Application. It gives WorkManager its configuration on demand, and helps the paired
 * devices screen describe a Bluetooth device.
 */
public class FireBaseInitializeApp extends Application implements Configuration.Provider {

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /**
     * The icon for a BluetoothClass.Device.Major value.
     */
    public static int getIcon(int majorClass) {
        switch (majorClass) {
            case BluetoothClass.Device.Major.COMPUTER:
                return R.drawable.device_type_laptop;
            case BluetoothClass.Device.Major.PHONE:
                return R.drawable.ic_phone;
            case BluetoothClass.Device.Major.NETWORKING:
                return R.drawable.device_type_network;
            case BluetoothClass.Device.Major.AUDIO_VIDEO:
                return R.drawable.device_type_headphone;
            case BluetoothClass.Device.Major.PERIPHERAL:
                return R.drawable.device_type_usb;
            case BluetoothClass.Device.Major.IMAGING:
                return R.drawable.device_type_imaging;
            case BluetoothClass.Device.Major.WEARABLE:
                return R.drawable.device_type_wear;
            case BluetoothClass.Device.Major.TOY:
                return R.drawable.device_type_toy;
            case BluetoothClass.Device.Major.HEALTH:
                return R.drawable.device_type_health;
            default:
                return R.drawable.device_type_unknown;
        }
    }

    /**
     * The major class itself serves as the id, so audio and video devices get 1024.
     */
    public static int getId(int majorClass) {
        return majorClass;
    }

    /**
     * BluetoothDevice.isConnected is hidden from apps, so it is called by reflection. False when
     * the device does not have it.
     */
    public static boolean isConnected(BluetoothDevice device) {
        try {
            return (boolean) device.getClass().getMethod("isConnected").invoke(device);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The level the device reports through the hidden getBatteryLevel, or -1 when it gives none.
     */
    public static int getBattery_level(BluetoothDevice device) {
        try {
            return (int) device.getClass().getMethod("getBatteryLevel").invoke(device);
        } catch (Exception e) {
            return -1;
        }
    }
}
