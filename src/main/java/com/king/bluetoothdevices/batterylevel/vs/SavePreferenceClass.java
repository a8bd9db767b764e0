package com.king.bluetoothdevices.batterylevel.vs;

import android.content.Context;

public class SavePreferenceClass {

    /**
     * Reads "kill_time" from the preferences file named after the package. It returns 0 if the
     * value was never set.
     */
    public static long getKillTime(Context c) {
        return c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE)
                .getLong("kill_time", 0);
    }
}
