/*
 * Mutable holder describing one app process for display; new instances start selected, since
 * isSelect defaults to true.
 */
package com.king.bluetoothdevices.batterylevel.vs.classes;

import android.graphics.drawable.Drawable;

public class ProcessDetail {

    public String mPackageName = "";
    public String mApplicationName = "";
    public int pid = 0;
    public Drawable mIcon = null;
    public long mTimestamp = 0;
    public boolean isSelect = true;
}
