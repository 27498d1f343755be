/*
 * Shows the tests from a raw list whose items are cast to HomeQuestion, filling each row through
 * its ItemHomeBinding. Tapping a row starts TorneZaActivity for that test. Each holder keeps the
 * item it last showed, so the click handler, set once when the holder is created, always acts on
 * the row's current data.
 */
package com.torneza.hziq.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torneza.hziq.bean.HomeQuestion;
import com.torneza.hziq.databinding.ItemHomeBinding;
import com.torneza.hziq.ui.activity.TorneZaActivity;
import com.zhishangceshi.gaojingjian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Home grid of tests (HomeQuestion rows). A tap opens TorneZaActivity with the test's desEnum.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.Holder> {
    private final Context context;
    /**
     * The list is raw, so an element that is not a HomeQuestion compiles in but throws
     * ClassCastException when its row binds.
     */
    public List list = new ArrayList();
    public HomeClickListener clickListener;

    public interface HomeClickListener {
    }

    public HomeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HomeQuestion item = (HomeQuestion) list.get(position);
        holder.item = item;
        holder.binding.ivIcon.setImageResource(item.getRes());
        holder.binding.tvName.setText(item.getName());
        holder.binding.tvDes.setText(item.getDes());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ItemHomeBinding binding;
        public HomeQuestion item;

        public Holder(View view) {
            super(view);
            // The binding is created once per holder, so onBindViewHolder only sets values and
            // never searches the view tree again.
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the item's desEnum under the key "desEnum"; code reading it back must use
            // that exact key.
            context.startActivity(new Intent(context, TorneZaActivity.class).putExtra("desEnum", item.getDesEnum()));
        }
    }
}
