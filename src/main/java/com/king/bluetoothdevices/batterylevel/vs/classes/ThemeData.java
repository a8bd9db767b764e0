/*
 * Wraps one int, kept in the public field name.
 */
package com.king.bluetoothdevices.batterylevel.vs.classes;

public class ThemeData {

    public int name;

    public ThemeData(int name) {
        this.name = name;
    }
}
