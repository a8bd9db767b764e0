/*
 * Shows one row per TimeUsed with the app name and its total usage, formatted by
 * Utils.convertTimes. updateAdapter swaps in a new list and redraws every row, and the item count
 * always follows the current list.
 */
package com.king.bluetoothdevices.batterylevel.vs.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.king.bluetoothdevices.batterylevel.vs.R;
import com.king.bluetoothdevices.batterylevel.vs.battery.Utils;
import com.king.bluetoothdevices.batterylevel.vs.classes.TimeUsed;

import java.util.ArrayList;

public class TimeUsageAppAdapter extends RecyclerView.Adapter<TimeUsageAppAdapter.ItemViewHolder> {

    private static final String TAG = "TimeUsageAppAdapter";
    private ArrayList<TimeUsed> timeUsedArrayList;
    private Context context;

    public TimeUsageAppAdapter(ArrayList<TimeUsed> mList, Context mContext) {
        this.timeUsedArrayList = mList;
        this.context = mContext;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list_timeusage_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final TimeUsed timeUsed = timeUsedArrayList.get(position);
        String app_name = timeUsed.getAppName();
        long total_time = timeUsed.getTotalTime();
        holder.tvAppName.setText(app_name);
        // The long total is narrowed to int first, so totals above Integer.MAX_VALUE wrap, for
        // example 2147483648 becomes -2147483648.
        holder.tvTotalUsage.setText(Utils.convertTimes((int) total_time));
    }

    @SuppressLint ( "NotifyDataSetChanged" )
    public void updateAdapter(ArrayList<TimeUsed> list) {
        // Keeps the caller's list reference, so later changes to it show only after another notify
        // call.
        timeUsedArrayList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return timeUsedArrayList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView tvAppName;
        public TextView tvTotalUsage;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAppName = itemView.findViewById(R.id.tvAppName);
            tvTotalUsage = itemView.findViewById(R.id.tvTotalUsage);
        }
    }
}
