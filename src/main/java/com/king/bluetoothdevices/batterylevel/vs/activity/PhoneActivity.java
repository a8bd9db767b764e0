/*
 * Shows the phone's battery level, temperature, voltage, current and charger state, refreshed from
 * ACTION_BATTERY_CHANGED broadcasts, plus a list of app processes from the last 20 minutes built
 * by a ProcessDetailTask. On every broadcast the receiver updates the labels and calls
 * chargingMethod, which writes a row through DBHelper only when the charger is plugged in or
 * pulled out. The isplug field and the "isCallTime" preference together decide when that happens,
 * and the row's key is the day-month-year date. The receiver is registered in onCreate and
 * onResume and unregistered in onPause. Leaving the screen goes through the interstitial ad
 * manager and BackScreen.
 */
package com.king.bluetoothdevices.batterylevel.vs.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.king.bluetoothdevices.batterylevel.vs.AppUtils;
import com.king.bluetoothdevices.batterylevel.vs.EUGeneralHelper;
import com.king.bluetoothdevices.batterylevel.vs.ProcessDetailTask;
import com.king.bluetoothdevices.batterylevel.vs.R;
import com.king.bluetoothdevices.batterylevel.vs.SavePreferenceClass;
import com.king.bluetoothdevices.batterylevel.vs.adapter.ProcessDetailAdapter;
import com.king.bluetoothdevices.batterylevel.vs.appads.AdNetworkClass;
import com.king.bluetoothdevices.batterylevel.vs.appads.MyInterstitialAdsManager;
import com.king.bluetoothdevices.batterylevel.vs.classes.DataModel;
import com.king.bluetoothdevices.batterylevel.vs.classes.ProcessDetail;
import com.king.bluetoothdevices.batterylevel.vs.database.DBHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PhoneActivity extends AppCompatActivity {

    TextView tv_battery_level_device, tv_status_connection, tv_total_charged, tv_date_last_charge, tv_hour_last_charge, tv_unit_time_last_charge;
    TextView tv_temperature, tv_voltage, tv_current_charge;
    ImageView img_back;
    RelativeLayout rl_battery;
    int currentProgress = 0;
    Animation push_animation;
    BatteryManager mBatteryManager;
    /**
     * Raw EXTRA_VOLTAGE value in millivolts; fullVoltage holds it in volts.
     */
    int batteryVol;
    /**
     * Degrees Celsius, from EXTRA_TEMPERATURE tenths, so 315 becomes 31.5.
     */
    float batteryTemp;
    float fullVoltage;
    IntentFilter intentfilter;
    String currentDate;
    /**
     * Whole-number levels read through getBatteryPercentage when a plug or unplug is detected.
     */
    int start_perc = 0, end_perc = 0;
    /**
     * val_count carries the session count from the plug branch to the unplug branch of
     * chargingMethod. increment_val ends as the last stored row's count in onCreate.
     */
    int increment_val = 0, val_count = 0;

    /**
     * True after this instance has recorded a plug-in, so repeated broadcasts with an unchanged
     * charger state write nothing.
     */
    boolean isplug = false;
    /**
     * Read once in onCreate and empty when nothing was saved, so it keeps that value even after
     * chargingMethod stores a new "LastDate".
     */
    String LastDateCharged;
    Boolean recordExists;

    //Charging method Current Details
    String start_time = "-";
    /**
     * Both stay "-" until a transition sets them, and both hold "h:mm a" text such as "9:05 PM".
     */
    String end_time = "-";
    //time SharedPreferences
    Boolean iscallTime;
    /**
     * Holds the "LastDate" string.
     */
    public static final String SHARED_PREFS = "sharedPrefs";
    /**
     * Holds the "isCallTime" flag, which survives this activity.
     */
    static final String TIME_SHARED_PREFS = "timesharedPrefs";
    // Create Shared Preferences.
    SharedPreferences sharedPreferences;
    SharedPreferences time_preferences;
    //DBHelper
    DBHelper dbHelper;
    /**
     * Reused for the results of several DBHelper queries, so its contents depend on the last call
     * made.
     */
    ArrayList<DataModel> mList;
    ArrayList<DataModel> mStartList;
    //Advertisement
    MyInterstitialAdsManager interstitialAdManager;

    /**
     * Manages apps running processes
     */
    public static List<ProcessDetail> mProcessDetails = new ArrayList<>();
    //Application Data
    PackageManager mPackageManager;
    UsageStatsManager mUsageStatsManager;
    ProcessDetailTask mProcessDetailTask;
    /**
     * Any package name in this list is left out of mProcessDetails.
     */
    List<String> mIgnoredPackages = new ArrayList<>();

    /**
     * Created in the task callback, not in onCreate.
     */
    private ProcessDetailAdapter mAdapter;
    RecyclerView recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
        //Advertisement
        LoadInterstitialAd();

        // Played on the back arrow before leaving.
        push_animation = AnimationUtils.loadAnimation(this, R.anim.view_push);

        sharedPreferences = getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        time_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // This replaces the previous assignment, so "isCallTime" is read from and written to the
        // TIME_SHARED_PREFS file.
        time_preferences = getSharedPreferences(TIME_SHARED_PREFS, Context.MODE_PRIVATE);

        //Application Data
        mPackageManager = getPackageManager();
        mUsageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        //DBHelper
        dbHelper = new DBHelper(this);
        // Opened before the receiver is registered, because the receiver's chargingMethod queries
        // it. It is closed in onDestroy.
        dbHelper.open();
        //To check whether usage access is enabled
        checkPermissions();
        //Battery Calculation
        mList = new ArrayList<>();
        mStartList = new ArrayList<>();

        LastDateCharged = sharedPreferences.getString("LastDate", "");

        //Recylerview
        recyclerView = findViewById(R.id.recycler_view);
        // Only starts the background task, and the list gets an adapter later, in the task's
        // callback.
        setupRecyclerView();

        // Must be set before registration, because the receiver reads CURRENT_NOW through it.
        mBatteryManager = (BatteryManager) this.getSystemService(Context.BATTERY_SERVICE);

        tv_battery_level_device = findViewById(R.id.tv_battery_level_device);
        tv_status_connection = findViewById(R.id.tv_status_connection);
        tv_total_charged = findViewById(R.id.tv_total_charged);
        tv_date_last_charge = findViewById(R.id.tv_date_last_charge);
        tv_hour_last_charge = findViewById(R.id.tv_hour_last_charge);
        tv_unit_time_last_charge = findViewById(R.id.tv_unit_time_last_charge);
        tv_temperature = findViewById(R.id.tv_temperature);
        tv_voltage = findViewById(R.id.tv_voltage);
        tv_current_charge = findViewById(R.id.tv_current_charge);

        rl_battery = findViewById(R.id.rl_battery);
        img_back = findViewById(R.id.img_back);
        // The click goes through onBackPressed, so the interstitial path applies here too.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(push_animation);
                onBackPressed();
            }
        });


        // Shows the level at once. The first broadcast then replaces it with the rounded
        // percentage.
        initBatteryLevel();
        intentfilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is sticky, so the current state is delivered soon after
        // registration, and that first delivery already runs chargingMethod.
        registerReceiver(broadcastreceiver, intentfilter);

        //Battery Calculation
        mList = dbHelper.getBatteryList();
        // Each pass overwrites the same labels, so they end up showing the last row returned. An
        // empty list leaves the layout's text. Integer.parseInt throws if a stored count is not
        // numeric.
        for (int i = 0; i < mList.size(); i++) {
            increment_val = Integer.parseInt(mList.get(i).count);

            tv_date_last_charge.setText(mList.get(i).StartDate);
            tv_unit_time_last_charge.setText(mList.get(i).CurrentDate);
            tv_hour_last_charge.setText(mList.get(i).StartTime);
            tv_total_charged.setText(mList.get(i).count);
        }

    }

    /**
     * Asks AppOpsManager for this uid's GET_USAGE_STATS mode and returns if it is allowed.
     * Otherwise it shows a dialog that cannot be cancelled, and its only button opens the usage
     * access settings screen. The process task is started right after either way.
     */
    private void checkPermissions() {
        final AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        final int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), getPackageName());
        if (mode == AppOpsManager.MODE_ALLOWED) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
        builder.setTitle(R.string.enable_usage_stats_title).setMessage(
                getString(R.string.enable_usage_stats_message)).setCancelable(false)
                .setPositiveButton(R.string.enable_usage_stats_ok_button,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                            }
                        }).create().show();
    }

    /**
     * Queries a window ending now and starting 20 minutes earlier: an end of 10:20 gives a start
     * of 10:00.
     */
    private void getRecentTaskData() {
        final Calendar calendar = Calendar.getInstance();
        final long endTime = calendar.getTimeInMillis();
        final long startTime = endTime
                - TimeUnit.MINUTES.toMillis(20);

        mProcessDetailTask = new ProcessDetailTask(mPackageManager, mUsageStatsManager,
                startTime, endTime, new ProcessDetailTask.OnTaskCompleteListener() {
            @Override
            public void onTaskComplete(List<ProcessDetail> result) {
                // Clearing the reference here keeps onDestroy and BackScreen from cancelling a
                // task that has already finished.
                mProcessDetailTask = null;
                // Cleared first, so if the time check below fails, the list stays empty.
                mProcessDetails.clear();

                Calendar calendar = Calendar.getInstance();
                Long now_timeMillis = calendar.getTimeInMillis();
                calendar.setTimeInMillis(SavePreferenceClass.getKillTime(PhoneActivity.this));
                calendar.add(Calendar.MINUTE, 1);
                Long time_limit = calendar.getTimeInMillis();
                // Entries are added only when more than one minute has passed since the kill time
                // SavePreferenceClass returns. For a kill at 10:00:00, a callback at 10:00:30 adds
                // nothing and one at 10:01:30 fills the list.
                if (now_timeMillis > time_limit) {
                    for (ProcessDetail processDetail : result) {
                        if (mIgnoredPackages.contains(processDetail.mPackageName)) {
                            continue;
                        }
                        mProcessDetails.add(processDetail);

                        // A fresh adapter is built and attached for each entry that is added, so
                        // an empty or fully ignored result leaves no adapter on the list.
                        mAdapter = new ProcessDetailAdapter(PhoneActivity.this);
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutManager(new LinearLayoutManager(PhoneActivity.this));
                        recyclerView.setAdapter(mAdapter);
                    }
                    // Sorting happens after all entries are added, using
                    // AppUtils.TIMESTAMP_COMPARATOR.
                    Collections.sort(mProcessDetails, AppUtils.TIMESTAMP_COMPARATOR);

                }
            }

        });
        mProcessDetailTask.execute();
    }

    private void setupRecyclerView() {
        getRecentTaskData();
    }

    /**
     * Cancels any task still running and closes the database opened in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mProcessDetailTask != null) {
            mProcessDetailTask.cancel(true);
            mProcessDetailTask = null;
        }
        dbHelper.close();

    }

    private BroadcastReceiver broadcastreceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            batteryTemp = (intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)) / 10f;
            batteryVol = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            // The millivolt value times 0.001 gives volts, so 4150 becomes about 4.15.
            fullVoltage = (float) (batteryVol * 0.001);

            // The cast applies to the level before the division, so the division is in floats:
            // level 57 on scale 100 gives 57.0. If both extras are missing, -1/-1*100 gives 100. A
            // level of -1 on a real scale gives a negative value, which matches no branch and
            // leaves the background as it was.
            float perc = (float) intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) * 100;
            // Each band has a lower bound and an exclusive upper bound: 57 falls in 40–60 and gets
            // the half drawable.
            if (perc >= 80) {
                rl_battery.setBackground(getResources().getDrawable(R.drawable.ic_battery_full));
            } else if (perc >= 60 && perc < 80) {
                rl_battery.setBackground(getResources().getDrawable(R.drawable.ic_battery_hf));
            } else if (perc >= 40 && perc < 60) {
                rl_battery.setBackground(getResources().getDrawable(R.drawable.ic_battery_half));
            } else if (perc >= 20 && perc < 40) {
                rl_battery.setBackground(getResources().getDrawable(R.drawable.ic_battery_b));
            } else if (perc >= 0 && perc < 20) {
                rl_battery.setBackground(getResources().getDrawable(R.drawable.ic_battery_l));
            }
            // Math.round makes 57.4 show as "57%".
            tv_battery_level_device.setText(Math.round(perc) + "%");

            // CURRENT_NOW is in microamperes, and dividing by 1000 gives milliamperes, so 1500000
            // becomes 1500. A device that does not report it gives Long.MIN_VALUE, and the label
            // then keeps its text.
            long chargeCurrent = mBatteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) / 1000;
            if (chargeCurrent != Long.MIN_VALUE / 1000)
                tv_current_charge.setText(Math.toIntExact(chargeCurrent) + " mA");

            tv_voltage.setText(fullVoltage + " V");
            tv_temperature.setText(batteryTemp + " °C");

            // With a null receiver, registerReceiver registers nothing and only returns the sticky
            // battery intent.
            Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int status_with_plug = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging_with_plug = status_with_plug == BatteryManager.BATTERY_STATUS_CHARGING;
            int chargeMode = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            boolean usbCharge = chargeMode == BatteryManager.BATTERY_PLUGGED_USB;

            // USB shows "USB Charging", and AC or wireless power shows "Charging" while the battery
            // charges.
            if (usbCharge) {
                tv_status_connection.setText("USB Charging");
            } else if (isCharging_with_plug) {
                tv_status_connection.setText("Charging");
            } else {
                tv_status_connection.setText("Not Charging");
            }

            //Battery Calculation
            chargingMethod();

        }
    };

    //Current Percentage
    public void initBatteryLevel() {
        // BATTERY_PROPERTY_CAPACITY is already a whole percentage, so no level/scale math is
        // needed here.
        currentProgress = getBatteryPercentage(PhoneActivity.this);
        tv_battery_level_device.setText(currentProgress + "%");

    }

    /**
     * Static and independent of broadcasts, so chargingMethod can read a fresh level at the moment
     * of a transition.
     */
    public static int getBatteryPercentage(Context context) {
        BatteryManager bm = (BatteryManager) context.getSystemService(BATTERY_SERVICE);
        return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    //Battery Calculation
    public void chargingMethod() {

        // Reads the sticky intent again and applies the same USB or CHARGING test as the receiver.
        Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status_with_plug = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        boolean isCharging_with_plug = status_with_plug == BatteryManager.BATTERY_STATUS_CHARGING;

        int chargeMode = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        boolean usbCharge = chargeMode == BatteryManager.BATTERY_PLUGGED_USB;

        // Charging means USB is plugged in or the status is CHARGING. AC power with a status other
        // than CHARGING falls to the unplug branch.
        if (usbCharge || isCharging_with_plug) {
            // False means this instance has not yet recorded the current plug-in, so the session
            // start is written only once.
            if (!isplug) {
                // A stored true means a charging session began earlier, possibly in an earlier
                // instance of this screen. In that case the start time is read from today's rows
                // instead of the clock.
                iscallTime = time_preferences.getBoolean("isCallTime", false);
                mList = dbHelper.getBatteryList();
                //Current Date
                Date date = Calendar.getInstance().getTime();
                @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat =
                        new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                // Rows are keyed by this day-month-year string, so sessions on the same day share
                // one row.
                currentDate = dateFormat.format(date);

                start_perc = getBatteryPercentage(this);

                @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("h:mm a");
                if (!iscallTime) {
                    start_time = df.format(Calendar.getInstance().getTime());

                } else {
                    // Takes StartTime from the last row returned for today. If no row comes back,
                    // start_time keeps its previous value, which is "-" in a fresh instance.
                    mStartList = dbHelper.getStartTime(currentDate);
                    for (int i = 0; i < mStartList.size(); i++) {
                        start_time = mStartList.get(i).StartTime;
                    }
                }

                recordExists = dbHelper.checkIfRecordExist(currentDate);

                if (!recordExists) {
                    //first Record
                    mList = dbHelper.getPreviousRecord();
                    // With no earlier row, the in-memory val_count is stored as it is, which is 0
                    // in a fresh instance.
                    if (mList.size() == 0) {
                        dbHelper.addDataItem(LastDateCharged, currentDate, start_time,
                                "-",
                                String.valueOf(val_count),
                                start_perc, 0);
                    } else {
                        // The count is copied from the last previous row without change, because a
                        // plug-in does not count as a finished session.
                        for (int i = 0; i < mList.size(); i++) {
                            val_count = Integer.parseInt(mList.get(i).count);
                        }
                        dbHelper.addDataItem(LastDateCharged, currentDate, start_time,
                                "-",
                                String.valueOf(val_count),
                                start_perc, 0);

                    }
                } else {
                    // Here mList still holds the getBatteryList result from the start of this
                    // branch, so the count comes from its last row.
                    for (int i = 0; i < mList.size(); i++) {
                        val_count = Integer.parseInt(mList.get(i).count);
                    }
                    // The end time is reset to "-" and the end level to 0 while charging
                    // continues.
                    dbHelper.updateDataItem(currentDate, start_time, "-",
                            String.valueOf(val_count),
                            start_perc, 0);
                }

                // Re-reads the rows after the write so the labels show what was just stored.
                mList = dbHelper.getBatteryList();
                for (int i = 0; i < mList.size(); i++) {
                    tv_date_last_charge.setText(mList.get(i).StartDate);
                    tv_unit_time_last_charge.setText(mList.get(i).CurrentDate);
                    tv_hour_last_charge.setText(mList.get(i).StartTime);
                    tv_total_charged.setText(mList.get(i).count);
                }


                // Only a later instance picks this up, because LastDateCharged is read in
                // onCreate.
                sharedPreferences.edit().putString("LastDate", currentDate).apply();
                isplug = true;
                // commit writes the flag before returning, so a new instance created right
                // afterwards still sees that a session is open.
                time_preferences.edit().putBoolean("isCallTime", true).commit();
            }
        } else {
            // On unplug, the count becomes the last row's count plus one, so each finished
            // charging session adds 1. For example, "3" is stored as "4".
            if (isplug) {

                // Cleared so the next plug-in takes its start time from the clock, not from the
                // database.
                time_preferences.edit().putBoolean("isCallTime", false).commit();

                mList = dbHelper.getBatteryList();

                //Current Date
                Date date = Calendar.getInstance().getTime();
                @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat =
                        new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                currentDate = dateFormat.format(date);

                @SuppressLint("SimpleDateFormat") DateFormat df_end = new SimpleDateFormat("h:mm a");
                end_time = df_end.format(Calendar.getInstance().getTime());

                end_perc = getBatteryPercentage(this);

                recordExists = dbHelper.checkIfRecordExist(currentDate);

                // Today's row decides between adding a new row and updating only the end fields of
                // the existing one.
                if (!recordExists) {
                    //first Record
                    mList = dbHelper.getPreviousRecord();
                    if (mList.size() == 0) {
                        // With no previous record, the row gets the unplug time and percentage.
                        dbHelper.addDataItem(LastDateCharged, currentDate, start_time, end_time,
                                String.valueOf(val_count),
                                start_perc, end_perc);
                    } else {
                        // The count becomes the last previous row's count plus one.
                        for (int i = 0; i < mList.size(); i++) {
                            val_count = Integer.parseInt(mList.get(i).count) + 1;
                        }
                        dbHelper.addDataItem(LastDateCharged, currentDate, start_time, end_time,
                                String.valueOf(val_count),
                                start_perc, end_perc);

                    }
                } else {

                    // Uses mList from the getBatteryList call at the start of this branch.
                    for (int i = 0; i < mList.size(); i++) {
                        val_count = Integer.parseInt(mList.get(i).count) + 1;
                    }
                    dbHelper.updateEndTime(currentDate, end_time, end_perc, String.valueOf(val_count));
                }

                mList = dbHelper.getBatteryList();
                for (int i = 0; i < mList.size(); i++) {
                    tv_date_last_charge.setText(mList.get(i).StartDate);
                    tv_unit_time_last_charge.setText(mList.get(i).CurrentDate);
                    tv_hour_last_charge.setText(mList.get(i).StartTime);
                }
                // Shows the count computed here instead of a stored row's count.
                tv_total_charged.setText(String.valueOf(val_count));


                // Resetting this lets the next plug-in start a new session.
                isplug = false;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused, no broadcasts arrive. isplug keeps its value in this instance.
        unregisterReceiver(broadcastreceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering again delivers the sticky state at once, so an unplug that happened while
        // paused is recorded on return, because isplug is still true.
        registerReceiver(broadcastreceiver, intentfilter);
        AdMobConsent();
    }


    //Banner Advertisement
    private void AdMobConsent() {
        // A banner is requested on every resume.
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        AdNetworkClass.ShowBannerAd(this, findViewById(R.id.ad_layout));
    }

    //Interstitial Advertisement
    private void LoadInterstitialAd() {

        // When the interstitial succeeds, BackScreen runs. When it fails, nothing happens here,
        // and onBackPressed still finishes the activity.
        interstitialAdManager = new MyInterstitialAdsManager(this) {
            @Override
            public void onSuccessInterstitialAd() {
                BackScreen();
            }

            @Override
            public void onFailedInterstitialAd() {
            }
        };
    }

    @Override
    public void onBackPressed() {
        // The manager is created in onCreate, so the ad path is taken after creation.
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(this);
        } else {
            BackScreen();
        }
        // This runs whatever the ad outcome, and the zero transition turns off the exit animation.
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    /**
     * Cancels a running process task and sets EUGeneralHelper.is_show_open_ad before finishing the
     * activity without an animation.
     */
    private void BackScreen() {
        if (mProcessDetailTask != null) {
            mProcessDetailTask.cancel(true);
            mProcessDetailTask = null;
        }
        EUGeneralHelper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);
    }

}
