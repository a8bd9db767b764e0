package com.king.bluetoothdevices.batterylevel.vs;

public class EUGeneralHelper {

    /**
     * Set by a screen that closes through its back path.
     */
    public static boolean is_show_open_ad = false;
}
