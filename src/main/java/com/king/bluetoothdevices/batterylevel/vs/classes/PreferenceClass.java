/*
 * Reads and writes one int under key "pos" in the app's private preferences file named after the
 * package; unset reads return 0, and writes commit synchronously.
 */
package com.king.bluetoothdevices.batterylevel.vs.classes;

import android.content.Context;

public class PreferenceClass {

    public static int get_backgroundpos(Context c) {
        return c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE)
                .getInt("pos", 0);
    }

    public static void set_backgroundpos(Context c, int value) {
        c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt("pos", value).commit();
    }
}
