/*
 * Shows the VIP description and the price of the product on offer, fetched from the pay service.
 * initView asks for the product list only when no product is chosen yet. The answer arrives
 * through EventBus at vipListEvent, which picks the product and sets the price or offers a retry.
 * The buy button opens the purchase sheet as a child fragment.
 */
package com.torneza.hziq.ui.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.torneza.hziq.databinding.FragmentShowVipBinding;
import com.elnorex.ad.net.CacheUtils;
import com.elnorex.ad.net.InterfaceManager.PayInterface;
import com.elnorex.ad.net.common.vo.ProductFeatureVO;
import com.elnorex.ad.net.common.vo.ProductVO;
import com.elnorex.ad.net.constants.FeatureEnum;
import com.elnorex.ad.net.constants.SysConfigEnum;
import com.zhishangceshi.gaojingjian.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.listener.ShowVipDialogListener;

/**
 * VIP offer: the price of the first product holding the TORNEZA feature and a buy button, which
 * opens BottomBuyVipFragment as a child; the sheet reads selectedProduct through its parent.
 */
public class IQShowVipFragment extends BaseFragment<FragmentShowVipBinding> implements View.OnClickListener {
    /**
     * Null until vipListEvent finds a product with the TORNEZA feature; it is reset to null at the
     * start of each list, so a list without such a product leaves no stale choice.
     */
    public ProductVO selectedProduct;

    /**
     * Returns true so the base class's EventBus hook is on; the product list reaches vipListEvent
     * only as an EventBus post.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_show_vip;
    }

    @Override
    public void initView() {
        binding.btnBuy.setOnClickListener(this);
        // An empty or missing config keeps the layout's own text.
        final String desc = CacheUtils.getConfig(SysConfigEnum.VIP_DES);
        if (!TextUtils.isEmpty(desc)) {
            binding.tvVipDesc.setText(desc);
        }
        if (selectedProduct == null) {
            // Dismissed by vipListEvent.
            showProgressDialog();
            PayInterface.getVipList();
        }
    }

    /**
     * Runs on the main thread because it touches views and shows a dialog. Products are scanned in
     * list order and the first match wins: for a list [A without features, B with TORNEZA, C with
     * TORNEZA], B is priced. Products whose feature list is null are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void vipListEvent(ArrayList<ProductVO> vips) {
        dismissProgressDialog();
        selectedProduct = null;
        for (ProductVO productVO : vips) {
            List<ProductFeatureVO> features = productVO.getProductFeatures();
            if (features == null) {
                continue;
            }
            for (ProductFeatureVO feature : features) {
                if (FeatureEnum.TORNEZA.equals(feature.getFeature())) {
                    selectedProduct = productVO;
                    binding.tvPrice.setText(productVO.getPrice() + " 元");
                    return;
                }
            }
        }
        // No product to sell: the retry dialog asks for the list again.
        if (!requireActivity().isFinishing()) {
            // Skipped while the activity is finishing, so no dialog is shown for a screen that is
            // closing.
            AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                    .setTitle("提示")
                    .setMessage("初始化数据失败或没有可购买商品，请重试！")
                    .setCancelable(true)
                    .setPositiveButton("重试", new ShowVipDialogListener(this))
                    .create();
            // Outside taps cannot dismiss it, but back still can, since it is cancelable.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Without a product the sheet asks for the list again when a pay button is tapped.
        new BottomBuyVipFragment().show(getChildFragmentManager(), "buyVip");
    }
}
