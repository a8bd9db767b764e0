/*
 * Shows the phone's bonded Bluetooth devices in a two-column grid and reacts to headset connection
 * changes. On create, a background task reads the bonded devices into BluetoothModel entries and
 * posts a message to a main-thread handler, which builds the adapter and toggles the empty-state
 * text. A broadcast receiver for headset connection changes refreshes the list on disconnect and
 * switches audio routing to A2DP on connect; the adapter can re-register it through the Connects
 * callback. Back navigation goes through an interstitial ad manager whose success callback
 * finishes the screen.
 */
package com.king.bluetoothdevices.batterylevel.vs.activity;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.king.bluetoothdevices.batterylevel.vs.EUGeneralHelper;
import com.king.bluetoothdevices.batterylevel.vs.FireBaseInitializeApp;
import com.king.bluetoothdevices.batterylevel.vs.R;
import com.king.bluetoothdevices.batterylevel.vs.adapter.BatteryDeviceAdapter;
import com.king.bluetoothdevices.batterylevel.vs.adapter.BluetoothReceiverListener;
import com.king.bluetoothdevices.batterylevel.vs.appads.AdNetworkClass;
import com.king.bluetoothdevices.batterylevel.vs.appads.MyInterstitialAdsManager;
import com.king.bluetoothdevices.batterylevel.vs.apputils.BluetoothSharedPrefsUtils;
import com.king.bluetoothdevices.batterylevel.vs.classes.BluetoothModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BatteryPairActivity extends AppCompatActivity implements BluetoothReceiverListener
{
    RecyclerView rv_paired_devices;
    BatteryDeviceAdapter adapter_paired_devices;
    TextView txt_no_data;
    /**
     * Filled by the background task and read by the adapter on the main thread; the reference is
     * final, so the adapter and the task always share this one list.
     */
    final List<BluetoothModel> array_paired_devices = new ArrayList<>();
    BluetoothAdapter bluetoothAdapter = null;
    /**
     * Headset device taken from the last connection broadcast; it is replaced only when empty or
     * no longer connected.
     */
    BluetoothDevice device;
    LottieAnimationView lottie_anim_view;
    Animation push_animation;
    ImageView img_back,img_info;
    BroadcastReceiver broadcastReceiver;
    GetBatteryPairedDevicesTask get_paired_devices_task;
    MyInterstitialAdsManager interstitialAdManager;
    /**
     * Loads bonded devices off the main thread; the progress animation is shown before the work
     * and hidden both by the handler and after the work.
     */
    private class GetBatteryPairedDevicesTask extends AsyncTask<String, Void, String>
    {
        @Override
        protected void onPreExecute()
        {
            ShowProgressBar();
        }

        @Override
        protected String doInBackground(String... params)
        {
            try {
                // Cleared first so that running the task again rebuilds the list instead of
                // appending duplicates.
                array_paired_devices.clear();
                Set<BluetoothDevice> bondedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
                if(bondedDevices.size() > 0)
                {
                    for (BluetoothDevice bondedDevice : bondedDevices) {
                        // A device may report a null name; it becomes an empty string so later
                        // trims and display do not fail.
                        String name = bondedDevice.getName() == null ? "" : bondedDevice.getName().trim();
                        String mac = bondedDevice.getAddress().trim();
                        int bondState = bondedDevice.getBondState();
                        ParcelUuid[] uuids = bondedDevice.getUuids();
                        BluetoothClass bluetoothClass = bondedDevice.getBluetoothClass();
                        // Icon and id are both derived from the major device class only, so two
                        // devices of the same class get the same icon and id.
                        int icon = FireBaseInitializeApp.getIcon(bluetoothClass.getMajorDeviceClass());
                        int id = FireBaseInitializeApp.getId(bluetoothClass.getMajorDeviceClass());
                        BluetoothModel model = new BluetoothModel();
                        model.device_name = name.trim();
                        model.device_mac = mac.trim();
                        model.device_icon = icon;
                        model.bluetooth_device = bondedDevice;
                        model.bond_state = bondState;
                        model.device_id = id;
                        model.device_UUID = uuids;
                        array_paired_devices.add(model);
                    }
                }
                // The list is bound through the main-looper handler because views may only be
                // changed on the UI thread.
                data_handler.sendMessage(data_handler.obtainMessage(0));
            }
            catch (Exception e) {
                e.printStackTrace();
                // Message 99 binds the entries added before the exception, or shows the no-data
                // text, and hides the progress animation.
                data_handler.sendMessage(data_handler.obtainMessage(99));
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result){
            HideProgressBar();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Runs on the main looper; messages 0 (success) and 99 (failure) both bind whatever is in the
     * shared list and hide the progress animation.
     */
    private Handler data_handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(final Message msg)
        {
            switch (msg.what) {
                case 0:
                    try {
                        // Only the success path guards the binding with a try/catch; the failure
                        // path calls it directly.
                        setRecyclerview();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    HideProgressBar();
                    break;
                case 99:
                    setRecyclerview();
                    HideProgressBar();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_pair);

        // Created before any input so the back button always finds a manager.
        LoadInterstitialAd();
        push_animation = AnimationUtils.loadAnimation(this, R.anim.view_push);
        img_back = findViewById(R.id.img_back);
        img_info = findViewById(R.id.img_info);
        txt_no_data = findViewById(R.id.battery_paired_txt_no_data);
        txt_no_data.setVisibility(View.GONE);
        lottie_anim_view = findViewById(R.id.animation_view);
        lottie_anim_view.setVisibility(View.GONE);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        rv_paired_devices = findViewById(R.id.battery_paired_rv_devices);
        // Placeholder layout; setRecyclerview replaces it with a two-column grid once data
        // arrives.
        rv_paired_devices.setLayoutManager(new LinearLayoutManager(this));
        rv_paired_devices.setItemAnimator(new DefaultItemAnimator());

        get_paired_devices_task = new GetBatteryPairedDevicesTask();
        get_paired_devices_task.execute();

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(push_animation);
                onBackPressed();
            }
        });

        img_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(push_animation);
                // Non-cancelable, so the OK button is the only way to close the info dialog.
                final Dialog dialog = new Dialog(BatteryPairActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_intro);
                Button btn_ok = dialog.findViewById(R.id.btn_ok);
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.startAnimation(push_animation);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // Registered at the end of onCreate; onDestroy unregisters it.
        initReceiver();
    }

    private void initReceiver() {
        // Unregisters any earlier receiver so repeated calls, such as from Connects, leave exactly
        // one registered.
        if (broadcastReceiver != null) {
            try {
                unregisterReceiver(broadcastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            broadcastReceiver = null;
        }

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (intent.getAction().equals(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)) {
                    // -1 is the default when the extra is missing and is handled like a
                    // disconnect.
                    int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                    BluetoothDevice broadcastDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (state == -1 || state == BluetoothProfile.STATE_DISCONNECTED) {
                        if (adapter_paired_devices != null)
                            adapter_paired_devices.refresh();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Clears the stored "hsp" flag on API 26 and above only; lower
                            // versions keep the previous value.
                            BluetoothSharedPrefsUtils.setBooleanPreference(context, "hsp", false);
                        }
                    } else {
                        // A still-connected device is kept, so a second headset's broadcast does
                        // not replace it.
                        if (device == null || !FireBaseInitializeApp.isConnected(device)) {
                            device = broadcastDevice;
                        }
                        // While A2DP is active, SCO is stopped so audio is not held on the call
                        // channel.
                        if (audioManager.isBluetoothA2dpOn()) {
                            audioManager.stopBluetoothSco();
                            audioManager.setBluetoothScoOn(false);
                        }
                        // Normal mode plus A2DP on routes media audio to the headset for both
                        // connecting and connected states.
                        audioManager.setMode(AudioManager.MODE_NORMAL);
                        audioManager.setBluetoothA2dpOn(true);
                        // The volume is set only once connected, on API 26 and above. 8 is an
                        // absolute index into the music stream's range. ADJUST_SAME leaves the
                        // level unchanged and only shows the volume panel again.
                        if (state == BluetoothProfile.STATE_CONNECTED) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 8, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
                            }
                        }
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        registerReceiver(broadcastReceiver, intentFilter);
    }

    private void setRecyclerview()
    {
        // A new grid manager and adapter are created on each call; with 2 spans, 3 devices fill
        // one full row and one half row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(BatteryPairActivity.this, 2);
        rv_paired_devices.setLayoutManager(gridLayoutManager);
        adapter_paired_devices = new BatteryDeviceAdapter(BatteryPairActivity.this, array_paired_devices, this);
        rv_paired_devices.setAdapter(adapter_paired_devices);
        adapter_paired_devices.refresh();
        // The empty-state text follows the list size, so it shows after a failed or empty load.
        if(array_paired_devices.size() > 0)
            txt_no_data.setVisibility(View.GONE);
        else
            txt_no_data.setVisibility(View.VISIBLE);
    }

    public void ShowProgressBar()
    {
        // Null check allows calls from the task before or after the view is looked up.
        if(lottie_anim_view != null)
            lottie_anim_view.setVisibility(View.VISIBLE);
    }

    public void HideProgressBar()
    {
        if(lottie_anim_view != null)
            lottie_anim_view.setVisibility(View.GONE);
    }

    /**
     * Adapter callback; rebuilds the headset receiver through initReceiver, which first drops the
     * old one.
     */
    @Override
    public void Connects() {
        initReceiver();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // unregisterReceiver throws if the receiver is not registered; the exception is caught so
        // teardown continues.
        try {
            if(broadcastReceiver != null)
                unregisterReceiver(broadcastReceiver);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is requested again on every resume, not only on first creation.
        AdMobConsent();
    }
    private void AdMobConsent() {
        LoadBannerAd();
    }
    private void LoadBannerAd() {
        AdNetworkClass.ShowBannerAd(BatteryPairActivity.this, findViewById(R.id.ad_layout));
    }

    private void LoadInterstitialAd(){
        // A successful interstitial finishes the screen through BackScreen; a failed one does
        // nothing here.
        interstitialAdManager = new MyInterstitialAdsManager(BatteryPairActivity.this) {
            @Override
            public void onSuccessInterstitialAd() {
                BackScreen();
            }

            @Override
            public void onFailedInterstitialAd() {
                //not need to use this method
            }
        };
    }

    @Override
    public void onBackPressed() {
        // The ad is attempted, or BackScreen runs directly when no manager exists.
        if(interstitialAdManager != null)
            interstitialAdManager.ShowInterstitialAd(BatteryPairActivity.this);
        else
            BackScreen();

        // Default back handling runs whichever branch was taken above, and transitions are
        // disabled.
        super.onBackPressed();
        overridePendingTransition(0, 0);
        }
    private void BackScreen() {
        // Sets the shared open-ad flag before finishing so other screens can read it.
        EUGeneralHelper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);
    }
}
