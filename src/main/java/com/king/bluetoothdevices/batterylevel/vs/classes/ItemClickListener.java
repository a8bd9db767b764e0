/*
 * Single-method callback that hands an int id to its implementer.
 */
package com.king.bluetoothdevices.batterylevel.vs.classes;

public interface ItemClickListener {

    void onClick(int id);
}
