/*
 * Lists saved history entries with each one's title, score and last update time, and routes row
 * taps and delete taps to one optional listener. The adapter itself never opens or removes an
 * entry.
 */
package com.torneza.hziq.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torneza.hziq.bean.HistoryBean;
import com.zhishangceshi.gaojingjian.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 历史记录列表：标题、得分、时间和删除；点击行打开结果，点删除询问后删除
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    public List<HistoryBean> items = new ArrayList<>();
    public HistoryClickListener clickListener;
    private final LayoutInflater inflater;
    /**
     * One formatter is reused for every row. SimpleDateFormat is not thread-safe, so binding must
     * stay on one thread. It formats in the device time zone; Locale.CHINA does not set the zone.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    public interface HistoryClickListener {
        void onItemClick(HistoryBean bean);

        void onDeleteClick(HistoryBean bean);
    }

    public HistoryAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HistoryBean bean = items.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvScore.setText("得分：" + bean.getScore());
        // updateTime is read as epoch milliseconds; 0 shows as 1970-01-01 00:00 on a device set to
        // UTC.
        holder.tvTime.setText(format.format(new Date(bean.getUpdateTime())));
        // Listeners are reset on every bind, so a recycled view always reports the bean it
        // currently shows. With no listener set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onItemClick(bean);
        });
        holder.tvDelete.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onDeleteClick(bean);
        });
    }

    @Override
    public int getItemCount() {
        // items is public and may be replaced, so null counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle, tvScore, tvTime, tvDelete;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvScore = view.findViewById(R.id.tvScore);
            tvTime = view.findViewById(R.id.tvTime);
            tvDelete = view.findViewById(R.id.tvDelete);
        }
    }
}
