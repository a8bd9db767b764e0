/*
 * Writes one boolean into the default shared preferences, the store StartActivity reads. apply
 * saves it in the background.
 */
package com.king.bluetoothdevices.batterylevel.vs.apputils;

import android.content.Context;
import android.preference.PreferenceManager;

public class BluetoothSharedPrefsUtils {

    public static void setBooleanPreference(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
