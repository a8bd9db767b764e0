/*
 * Binds DataModel entries to history rows showing the start date and time, an end date and time,
 * and the start and end percentages. The delete icon only hands the entry's id to the
 * ItemClickListener. Removing the entry and updating this adapter is left to that listener. The
 * list is the caller's own reference, so any change to it needs a notify call before the rows
 * match it again.
 */
package com.king.bluetoothdevices.batterylevel.vs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.king.bluetoothdevices.batterylevel.vs.R;
import com.king.bluetoothdevices.batterylevel.vs.classes.DataModel;
import com.king.bluetoothdevices.batterylevel.vs.classes.ItemClickListener;
import com.king.bluetoothdevices.batterylevel.vs.database.DBHelper;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ItemViewHolder> {

    ArrayList<DataModel> mList;
    Context mContext;
    Animation push_animation;
    DBHelper dbHelper;
    ItemClickListener itemClickListener;

    public HistoryAdapter(ArrayList<DataModel> list, Context context, ItemClickListener itemClickListener) {
        this.mList = list;
        this.mContext = context;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.history_itemlist, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        // The animation is reloaded on every bind and nothing in this adapter plays it.
        push_animation = AnimationUtils.loadAnimation(mContext, R.anim.view_push);
        dbHelper = new DBHelper(mContext);
        dbHelper.open();

        holder.tv_startDate.setText(mList.get(position).StartDate);
        holder.tv_startTime.setText(mList.get(position).StartTime);
        // The end date comes from the CurrentDate field, while the end time comes from EndTime.
        holder.tv_endDate.setText(mList.get(position).CurrentDate);
        holder.tv_endTime.setText(mList.get(position).EndTime);
        // Percentages get a bare "%" appended, for example a start_perc of 40 shows as "40%".
        holder.tv_startPerc.setText(mList.get(position).start_perc + "%");
        holder.tv_endPerc.setText(mList.get(position).end_perc + "%");

        // The listener keeps the position captured at bind time, so if the list changes without a
        // rebind the tap reads whatever entry now sits at that index, or fails if that index no
        // longer exists.
        holder.ic_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(mList.get(position).id);
            }
        });
        dbHelper.close();
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv_startDate, tv_startTime, tv_endDate, tv_endTime, tv_startPerc, tv_endPerc;
        ImageView ic_delete;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_startDate = itemView.findViewById(R.id.tv_startDate);
            tv_startTime = itemView.findViewById(R.id.tv_startTime);
            tv_endDate = itemView.findViewById(R.id.tv_endDate);
            tv_endTime = itemView.findViewById(R.id.tv_endTime);
            tv_startPerc = itemView.findViewById(R.id.tv_startPerc);
            tv_endPerc = itemView.findViewById(R.id.tv_endPerc);
            ic_delete = itemView.findViewById(R.id.ic_delete);
        }
    }
}
