/*
 * Callback that the battery adapter invokes three seconds after its bar is tapped.
 */
package com.king.bluetoothdevices.batterylevel.vs.adapter;

public interface BluetoothReceiverListener {

    public void Connects();

}
