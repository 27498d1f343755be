/*
 * Bottom sheet that sells the VIP product chosen in its parent IQShowVipFragment. onCreateView
 * reads that product, shows a WeChat or Alipay card according to login config and whether WeChat
 * is installed, and prepares a WeChat API handle. A card tap runs pay, which places the order
 * through PayInterface. EventBus then drives the rest on the main thread: a successful PayEvent
 * starts a PayStatusPoller thread, PayResultEvent reports the outcome, and a product list event
 * replaces the product. onDestroy clears the paying flag and unregisters.
 */
package com.torneza.hziq.ui.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torneza.hziq.databinding.BottomBuyVipBinding;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elnorex.ad.net.CacheUtils;
import com.elnorex.ad.net.InterfaceManager.PayInterface;
import com.elnorex.ad.net.PayDao;
import com.elnorex.ad.net.common.vo.ProductFeatureVO;
import com.elnorex.ad.net.common.vo.ProductVO;
import com.elnorex.ad.net.constants.PayTypeEnum;
import com.elnorex.ad.net.event.PayEvent;
import com.elnorex.ad.net.event.PayResultEvent;
import com.zhishangceshi.gaojingjian.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.listeners.MultiClickListener;
import app.listeners.ViewActionListener;

import app.ui.listener.BuyVipDialogListener;
import app.ui.listener.PayFinishDialogListener;

import utils.AppUtils;

public class BottomBuyVipFragment extends BottomSheetDialogFragment implements View.OnClickListener, IWXAPIEventHandler {
    public BottomBuyVipBinding binding;
    /**
     * Product to buy. It is set from the parent, replaced by vipListEvent, and may stay null.
     */
    public ProductVO product;
    public IWXAPI wxApi;
    /**
     * Shared with poller threads, hence atomic. It is set true on each successful PayEvent and
     * false in onDestroy.
     */
    public AtomicBoolean paying = new AtomicBoolean();
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_buy_vip, container, false);
        // Registered here and unregistered in onDestroy. From this point vipListEvent, payEvent and
        // payResultEvent receive events.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.bind(view);
        binding.backImage.setOnClickListener(new ViewActionListener(this, 2));
        binding.aliPayCard.setOnClickListener(this);
        binding.wechatPayCard.setOnClickListener(this);
        binding.vipAgreementText.setOnClickListener(new MultiClickListener(this, 2));
        // The parent must be an IQShowVipFragment or this cast throws. A null selection leaves the
        // layout's price text unchanged.
        product = ((IQShowVipFragment)getParentFragment()).selectedProduct;
        if(product != null){
            // Prints getPrice, a space and the yuan sign; for example, a price of 30 shows "30 元".
            binding.priceText.setText(product.getPrice() + " 元");
        }
        // WeChat counts as disabled when the configured wxappId is empty, and Alipay only when
        // disableAlipay is true.
        boolean disableWx = TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("wxappId", ""));
        boolean disableAli = CacheUtils.getLoginData().getConfigBoolean("disableAlipay", false);
        binding.wechatPayCard.setVisibility(View.GONE);
        binding.aliPayCard.setVisibility(View.GONE);
        boolean isWxInstall = false;
        // Alipay depends on config alone, while WeChat also needs the app installed, which is
        // checked only when an app id exists.
        boolean isAliInstall = !disableAli;
        if (!disableWx) {
            IWXAPI api = WXAPIFactory.createWXAPI(requireActivity(), CacheUtils.getLoginData().getConfig("wxappId", ""));
            isWxInstall = api.isWXAppInstalled();
        }
        binding.wechatPayCard.setVisibility(isWxInstall?View.VISIBLE:View.GONE);
        // With disableAlipay true and WeChat not installed, both flags are false, so the check
        // below still shows the Alipay card.
        binding.aliPayCard.setVisibility(isAliInstall?View.VISIBLE:View.GONE);
        // Always offer at least one payment method
        if(!isWxInstall && !isAliInstall){
            binding.aliPayCard.setVisibility(View.VISIBLE);
        }
        // Built even when the WeChat card is hidden, possibly with an empty app id. pay hands it
        // to PayDao before every order.
        wxApi = WXAPIFactory.createWXAPI(requireActivity(), CacheUtils.getLoginData().getConfig("wxappId", ""));
        // Passes the host activity's intent to this handler; onReq and onResp ignore whatever it
        // delivers.
        wxApi.handleIntent(requireActivity().getIntent(), this);
        wxApi.registerApp(CacheUtils.getLoginData().getConfig("wxappId", ""));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running PayStatusPoller.
        paying.set(false);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardAliyPay:
                pay(PayTypeEnum.ALIPAY_APP);
                break;
            case R.id.cardWechatPay:
                pay(PayTypeEnum.WXPAY_APP);
                break;
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }

    /**
     * Delivered on the main thread, where it writes binding. For a non-empty list it keeps the
     * first product that has any limit-amount feature: given A (no features), B (limit false) and
     * C (limit true), it picks C. If none qualifies, product ends null and pay falls back to the
     * parent's selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void vipListEvent(ArrayList<ProductVO> event) {
        if (event != null && event.size() > 0) {
            // Pick the first product that has a limited-amount feature
            product = null;
            for(ProductVO item : event){
                List<ProductFeatureVO> features = item.getProductFeatures();
                if(features == null){
                    continue;
                }
                for(ProductFeatureVO feature : features){
                    if(feature.isLimitAmount()){
                        product = item;
                        break;
                    }
                }
                // The inner break leaves only the feature loop; this one stops the product scan.
                if(product != null){
                    break;
                }
            }
            if(product != null){
                binding.priceText.setText(product.getPrice() + " 元");
            }
        } else {
            // A null or empty list shows a retry dialog instead, skipped while the activity is
            // finishing.
            if (!requireActivity().isFinishing()) {
                AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                        .setTitle("提示")
                        .setMessage("初始化数据失败，请重试！")
                        .setCancelable(true)
                        .setPositiveButton("重试", new BuyVipDialogListener(this))
                        .create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    }

    /**
     * Resolves the product from this field first, then from the parent's selection. If both are
     * null, it only requests the list and places no order; the list arrives through vipListEvent, so the
     * user must tap again.
     */
    public final void pay(PayTypeEnum type){
        // The network check comes first; with no connection nothing else runs and product stays as
        // it was.
        if (!AppUtils.isNetworkAvailable(requireActivity())) {
            Toast.makeText(requireActivity(),"无网络，请检查当前网络连接",Toast.LENGTH_SHORT).show();
            return;
        }
        if(product == null){
            product = ((IQShowVipFragment)getParentFragment()).selectedProduct;
        }
        if (product == null) {
            PayInterface.getVipList();
        }
        PayDao.getInstance().setApi(wxApi);
        if (product != null) {
            PayInterface.pay(requireActivity(), product, type, "", "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayEvent event) {
        if (event.isSucceed()) {
            String orderNo = event.getOrderNo();
            // Set before starting the thread. Each successful PayEvent starts one more poller for
            // its order number, and onDestroy clears this single flag for all of them.
            paying.set(true);
            new Thread(new PayStatusPoller(this, orderNo)).start();
        } else {
            // A null message shows as the text "null".
            Toast.makeText(requireActivity(), String.valueOf(event.getMsg()), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEvent(PayResultEvent event) {
        // A null event means the result could not be synced. Success shows a non-cancelable dialog
        // whose button goes to PayFinishDialogListener, and failure toasts the result text.
        if (event != null) {
            if (event.isSuccess()) {
                new AlertDialog.Builder(requireActivity()).setTitle("提示").setMessage("支付成功").setCancelable(false)
                        .setPositiveButton("确定", PayFinishDialogListener.INSTANCE).show();
            } else {
                Toast.makeText(requireActivity(), String.valueOf(event.getResult()), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(requireActivity(), "数据同步失败，请重新登录或联系客服", Toast.LENGTH_SHORT).show();
        }
    }
}
