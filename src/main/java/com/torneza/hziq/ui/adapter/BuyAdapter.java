/*
 * Shows the product list with a single-choice radio on each row and records the tapped product in
 * the public selectedProduct, where other code can read the pick.
 */
package com.torneza.hziq.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnorex.ad.net.common.vo.ProductVO;
import com.zhishangceshi.gaojingjian.R;

import java.util.ArrayList;

/**
 * 会员商品列表：名称、价格和选中标记，点击一行即选中该商品
 */
public class BuyAdapter extends RecyclerView.Adapter<BuyAdapter.Holder> {
    private final Context context;
    public ArrayList<ProductVO> products = new ArrayList<>();
    /**
     * Null until the first tap, so no row starts checked. It is compared by reference, so
     * replacing products with new objects unchecks every row.
     */
    public ProductVO selectedProduct;

    public BuyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_buy, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final ProductVO product = products.get(position);
        holder.tvName.setText(product.getName());
        // Shows the price's string form, a space and the suffix; a price that prints as 30 shows
        // as 30 元.
        holder.tvPrice.setText(product.getPrice() + " 元");
        holder.rbCheck.setChecked(product == selectedProduct);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedProduct = product;
                // Rebinding every row is what clears the previous radio; updating only the tapped
                // row would leave two rows checked.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // products is public and may be replaced, so null is treated as empty.
        return products == null ? 0 : products.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView tvName;
        public final TextView tvPrice;
        public final RadioButton rbCheck;

        public Holder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvPrice = view.findViewById(R.id.tvPrice);
            rbCheck = view.findViewById(R.id.rbCheck);
        }
    }
}
