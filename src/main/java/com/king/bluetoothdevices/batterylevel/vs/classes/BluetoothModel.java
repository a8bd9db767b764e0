/*
 * Holds one Bluetooth device's display and identity data; the device object and UUID array are
 * transient, so Java serialization drops them and they come back null.
 */
package com.king.bluetoothdevices.batterylevel.vs.classes;

import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;

import java.io.Serializable;

public class BluetoothModel implements Serializable {

    public String device_name = "";
    public String device_mac = "";
    public int device_icon = 0;
    public transient BluetoothDevice bluetooth_device = null;
    public int bond_state = 0;
    public transient ParcelUuid[] device_UUID = null;
    public int device_id = 0;

}
