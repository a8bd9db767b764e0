/*
 * Binds each BluetoothModel in the caller's list to a row that shows its icon, name, MAC and
 * battery level, all read through FireBaseInitializeApp. Every bind reloads the push animation and
 * the audio service, then rebuilds the connected-device list from the GATT-connected devices plus
 * the bonded ones that FireBaseInitializeApp reports as connected. The volume icon opens a dialog
 * whose seek bar drives the music stream through initControls, which relies on the audioManager
 * that onBindViewHolder has already set. Tapping the battery bar asks the
 * BluetoothReceiverListener to reconnect after a delay, and refresh() rebinds every row so that
 * new levels are read.
 */
package com.king.bluetoothdevices.batterylevel.vs.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.king.bluetoothdevices.batterylevel.vs.FireBaseInitializeApp;
import com.king.bluetoothdevices.batterylevel.vs.R;
import com.king.bluetoothdevices.batterylevel.vs.classes.BluetoothModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each row shows one BluetoothModel: its icon, name, MAC and battery level. Rows of audio and
 * video devices also get a volume button.
 */
public class BatteryDeviceAdapter extends RecyclerView.Adapter<BatteryDeviceAdapter.DeviceViewHolder> {

    public final Context mContext;
    /**
     * Holds the list reference passed to the constructor, so changes made to that list appear only
     * after refresh().
     */
    private final List<BluetoothModel> array_devices;
    final BluetoothReceiverListener receiver_listener;
    /**
     * Set on every bind, and initControls reads it, so the volume dialog can only open after at
     * least one row has been bound.
     */
    AudioManager audioManager;
    /**
     * Replaced on each getConnectedDevices call by the manager's GATT list, which then has
     * matching bonded devices appended.
     */
    List<BluetoothDevice> array_connected_devices = new ArrayList<>();
    Animation push_animation;
    BluetoothDevice bluetooth_device;

    public BatteryDeviceAdapter(Context context, List<BluetoothModel> device_list, BluetoothReceiverListener listener) {
        this.mContext = context;
        this.array_devices = device_list;
        this.receiver_listener = listener;
    }

    @Override
    public int getItemCount() {
        return array_devices.size();
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // A null parent means the row root's layout_* attributes from the XML are not applied.
        return new DeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_battery_paired_devices, null, false));
    }

    @Override
    public void onBindViewHolder(final DeviceViewHolder holder, int position) {
        // These three steps run for every row on every bind, so scrolling queries the Bluetooth
        // and audio services again each time.
        push_animation = AnimationUtils.loadAnimation(mContext, R.anim.view_push);
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        getConnectedDevices();

        final BluetoothModel bluetoothModel = array_devices.get(position);
        int image_res = bluetoothModel.device_icon;
        String device_name = bluetoothModel.device_name.trim();
        String device_mac = bluetoothModel.device_mac.trim();
        final BluetoothDevice bluetooth_device = bluetoothModel.bluetooth_device;
        int device_type = bluetoothModel.device_id;

        // The level arrives as an int widened to float, so this prints whole numbers, for example
        // 87 becomes "87" and the row shows "87 %".
        DecimalFormat decimal = new DecimalFormat("0.#");
        // A level of -1 means the device gives no reading. That value hides the battery text
        // below, and a tap on the empty bar shows the toast.
        final float battery = FireBaseInitializeApp.getBattery_level(bluetooth_device);

        // Only ll_battery toggles, and the bar stays visible in both branches so it can still be
        // tapped.
        if (battery > -1.0) {
            holder.ll_battery.setVisibility(View.VISIBLE);
            holder.loading_progressbar.setVisibility(View.VISIBLE);
            String battery_str = decimal.format(battery);
            holder.txt_battery_level.setText(battery_str + " %");
        } else {
            holder.ll_battery.setVisibility(View.GONE);
            holder.loading_progressbar.setVisibility(View.VISIBLE);
        }
        holder.img_device_icon.setImageResource(image_res);

        holder.txt_device_name.setText(device_name);

        holder.txt_device_mac.setText(device_mac);

        // The click listener below is attached whatever the type, but the icon is only visible
        // for audio and video devices.
        if (device_type == BluetoothClass.Device.Major.AUDIO_VIDEO) {
            holder.img_volume.setVisibility(View.VISIBLE);
        } else {
            holder.img_volume.setVisibility(View.GONE);
        }
        holder.img_volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                v.startAnimation(push_animation);

                // Each tap builds a new dialog that cannot be cancelled, so back and outside
                // touches do nothing and only img_cancel closes it.
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //noinspection ConstantConditions
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_volume);

                SeekBar seekbar_music = dialog.findViewById(R.id.seekbar_music);
                // The slider always controls the phone's music stream, not the row's own device.
                initControls(seekbar_music, AudioManager.STREAM_MUSIC);

                ImageView img_cancel = dialog.findViewById(R.id.img_cancel);
                img_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        view.startAnimation(push_animation);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // The bar gets the same level as the text. At -1 it shows empty.
        int progress = FireBaseInitializeApp.getBattery_level(bluetooth_device);
        holder.loading_progressbar.setProgress(progress);
        // Every tap schedules its own Connects() call 3000 ms later on the main looper, and the
        // toast is shown only when the level reads -1.
        holder.loading_progressbar.setOnClickListener(view -> {
            if (FireBaseInitializeApp.getBattery_level(bluetoothModel.bluetooth_device) == -1) {
                Toast.makeText(mContext, "Battery service not supported!", Toast.LENGTH_SHORT).show();
            }
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> receiver_listener.Connects(),3000);
        });
    }

    /**
     * The max and current values are set before the listener is attached, so loading the initial
     * volume does not call setStreamVolume. Afterwards every progress change sets the volume and
     * plays a sound, whether or not the user made it, because fromUser is ignored.
     */
    private void initControls(SeekBar seekBar, final int stream) {

        seekBar.setMax(audioManager.getStreamMaxVolume(stream));
        seekBar.setProgress(audioManager.getStreamVolume(stream));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                audioManager.setStreamVolume(stream, progress, AudioManager.FLAG_PLAY_SOUND);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @SuppressWarnings("deprecation")
    public void getConnectedDevices() {
        // A device that is both GATT-connected and reported connected by FireBaseInitializeApp is
        // added twice.
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        array_connected_devices = manager.getConnectedDevices(BluetoothProfile.GATT);

        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        @SuppressLint("MissingPermission")
        Set<BluetoothDevice> bonded_devices = mBluetoothAdapter.getBondedDevices();
        for (BluetoothDevice bluetoothDevice : bonded_devices) {
            if (FireBaseInitializeApp.isConnected(bluetoothDevice)) {
                array_connected_devices.add(bluetoothDevice);
            }
        }
        // When no device is found, bluetooth_device keeps the value from an earlier call.
        if (array_connected_devices.size() > 0) {
            bluetooth_device = array_connected_devices.get(0);
        }
    }

    public void refresh() {
        // Rebinds all rows, so each one reads its battery level again and repeats the service
        // lookups.
        this.notifyDataSetChanged();
    }


    /**
     * Caches the row's views once per inflated row so that binding does not search the view tree
     * again.
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {

        final ImageView img_device_icon;
        public final TextView txt_device_name;
        public final TextView txt_device_mac;
        final ProgressBar loading_progressbar;
        public final TextView txt_battery_level;
        LinearLayout ll_battery;
        final ImageView img_volume;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            img_device_icon = itemView.findViewById(R.id.row_battery_paired_img_icon);
            txt_device_name = itemView.findViewById(R.id.row_battery_paired_txt_device_name);
            txt_device_mac = itemView.findViewById(R.id.row_battery_paired_txt_device_mac);
            loading_progressbar = itemView.findViewById(R.id.row_battery_paired_progressbar);
            txt_battery_level = itemView.findViewById(R.id.row_battery_txt_battery_level);
            ll_battery = itemView.findViewById(R.id.ll_battery);
            img_volume = itemView.findViewById(R.id.img_volume);
        }
    }
}
