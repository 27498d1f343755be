/*
 * Lets the user buy a VIP membership. It lists purchasable products, shows WeChat or Alipay
 * buttons according to the login config, and starts payment through PayInterface. Results arrive
 * as EventBus events handled on the main thread. The product list fills BuyAdapter, and a login
 * event requests the list again. A PayEvent starts a PayStatusPoller thread, and a PayResultEvent
 * shows the outcome. The loading dialog opened in initView is closed by the list or login handler,
 * and the one opened for polling is closed by the result handler.
 */
package com.torneza.hziq.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torneza.hziq.databinding.ActivityBuyVipBinding;
import com.torneza.hziq.ui.adapter.BuyAdapter;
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
import com.elnorex.ad.net.constants.FeatureEnum;
import com.elnorex.ad.net.constants.PayTypeEnum;
import com.elnorex.ad.net.constants.SysConfigEnum;
import com.elnorex.ad.net.event.AutoLoginEvent;
import com.elnorex.ad.net.event.PayEvent;
import com.elnorex.ad.net.event.PayResultEvent;
import com.zhishangceshi.gaojingjian.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.listeners.HistoryResultCallback;
import app.listeners.MultiClickListener;
import app.listeners.PayFinishDialogListener;
import app.listeners.VipPayDialogListener;

import dialog.AgreementDialog;

import statusbar.StatusBarUtils;


import utils.AppUtils;

/**
 * 购买会员
 */
public class BuyVipActivity extends BaseActivity<ActivityBuyVipBinding> implements View.OnClickListener, IWXAPIEventHandler {

    /**
     * Holds the filtered product list and the selected product that pay reads.
     */
    public BuyAdapter adapter;

    public IWXAPI wxApi;

    /**
     * Set true just before the status poller starts and false in onDestroy.
     */
    public AtomicBoolean paying = new AtomicBoolean();

    @Override
    public void initView() {
        StatusBarUtils.setLightMode(true, this);

        // Registers here itself because BaseActivity's usesEventBus is false for this class.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding.tvWechatPay.setOnClickListener(this);
        binding.tvAliyPay.setOnClickListener(this);

        binding.tvAgreement.setOnClickListener(new MultiClickListener(this, 1));

        // An empty or missing description leaves the layout's default text.
        final String desc = CacheUtils.getConfig(SysConfigEnum.VIP_DES);
        if (!TextUtils.isEmpty(desc)) {
            binding.tvVipDesc.setText(desc);
        }

        // The same wxappId config, defaulting to "", is read for creating the API, registering it
        // and deciding the WeChat button.
        wxApi = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId", ""));
        wxApi.handleIntent(getIntent(), this);
        wxApi.registerApp(CacheUtils.getLoginData().getConfig("wxappId", ""));

        boolean isWechatEmpty = TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("wxappId", ""));
        boolean isAliEnable = !CacheUtils.getLoginData().getConfigBoolean("disableAlipay", false);

        binding.tvWechatPay.setVisibility(View.GONE);
        binding.tvAliyPay.setVisibility(View.GONE);

        binding.tvWechatPay.setVisibility(!isWechatEmpty ? View.VISIBLE : View.GONE);
        binding.tvAliyPay.setVisibility(isAliEnable ? View.VISIBLE : View.GONE);

        // Example: an empty wxappId with disableAlipay true hides both buttons above, so Alipay is
        // forced visible. At least one button therefore always shows.
        if (isWechatEmpty && !isAliEnable) {
            binding.tvAliyPay.setVisibility(View.VISIBLE);
        }

        adapter = new BuyAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Dismissed later by vipListEvent or loginEvent.
        showProgressDialog();
        // The list comes back asynchronously through vipListEvent, or through loginEvent first.
        PayInterface.getVipList();

        // An existing member is only warned and can still buy.
        if (CacheUtils.canUse(FeatureEnum.TORNEZA)) {
            Toast.makeText(this, "提示：当前已是VIP会员", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.tvAliyPay:
                pay(PayTypeEnum.ALIPAY_APP);
                break;

            case R.id.tvWechatPay:
                pay(PayTypeEnum.WXPAY_APP);
                break;
        }
    }

    public final void pay(final PayTypeEnum pte) {
        // The network is checked before anything else, so no dialog or payment starts offline.
        if (!AppUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, "无网络，请检查当前网络连接", Toast.LENGTH_SHORT).show();
            return;
        }

        // If not to agree to protocol
        if (!binding.cbAgreement.isChecked()) {
            // With the agreement box unchecked, the dialog gets a callback that keeps the chosen
            // pay type, and payment stops here.
            final AgreementDialog userAgreementDialog = new AgreementDialog(this);
            userAgreementDialog.callback = new HistoryResultCallback(this, pte);
            userAgreementDialog.show();
            return;
        }

        // The WeChat API is handed to PayDao before every payment, whichever pay type was chosen.
        PayDao.getInstance().setApi(wxApi);

        // This is null if no product was selected, for example when the list is empty or not yet
        // loaded.
        final ProductVO chick = adapter.selectedProduct;
        if (chick != null) {
            PayInterface.pay(this, chick, pte, "", "");
        } else {
            Toast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(final AutoLoginEvent loginEvent) {
        dismissProgressDialog();

        // A null or failed login closes the screen; on success the product list is requested
        // again.
        if (loginEvent == null || !loginEvent.isSuccess()) {
            Toast.makeText(this, "登录失败，请退出重新进入！", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        PayInterface.getVipList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void vipListEvent(final ArrayList<ProductVO> vips) {
        final ArrayList<ProductVO> products = new ArrayList<>();

        final FeatureEnum fe = FeatureEnum.TORNEZA;

        // Keeps products that have a TORNEZA feature without an amount limit. A product listing
        // that feature twice is added once per match.
        if (vips != null) {
            for (ProductVO productVO : vips) {
                List<ProductFeatureVO> productFeatures = productVO.getProductFeatures();
                if (productFeatures != null) {
                    for (ProductFeatureVO productFeatureVO : productFeatures) {
                        if (!productFeatureVO.isLimitAmount() && fe.equals(productFeatureVO.getFeature())) {
                            products.add(productVO);
                        }
                    }
                }
            }
        }

        if (products.size() > 0) {
            // Preselects the middle product by integer division. With 3 products the index is 1;
            // with 4 it is 2.
            int index = products.size() / 2;

            final ProductVO selected = products.get(index);
            adapter.selectedProduct = selected;
            if (selected != null) {
                selected.setChecked(true);
            }
            if (adapter != null) {
                // Replaces the adapter's list with the filtered one and redraws every row.
                adapter.products = products;
                adapter.notifyDataSetChanged();
            }
        } else {
            // With no matching products, a retry dialog is shown unless the activity is finishing;
            // its retry button's listener holds this activity.
            if (!isFinishing()) {
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("初始化数据失败或没有可购买商品，请重试！")
                        .setCancelable(true)
                        .setPositiveButton("重试", new VipPayDialogListener(this)).create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }
        }

        // Runs in both branches, closing the dialog opened in initView.
        dismissProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(final PayEvent event) {
        // A created order shows the loading dialog and polls its status on a new thread. The
        // dialog stays until payResultEvent.
        if (event.isSucceed()) {
            final String ordeNo = event.getOrderNo();
            showProgressDialog();
            paying.set(true);
            new Thread(new PayStatusPoller(this, ordeNo)).start();
        } else {
            // String.valueOf turns a null message into the text "null" instead of throwing.
            Toast.makeText(this, String.valueOf(event.getMsg()), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEvent(final PayResultEvent event) {
        // Success needs a tap on a non-cancelable dialog whose listener holds this activity. A
        // failure only toasts the result text.
        dismissProgressDialog();
        if (event != null) {
            if (event.isSuccess()) {
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("支付成功")
                        .setCancelable(false)
                        .setPositiveButton("确定", new PayFinishDialogListener(BuyVipActivity.this))
                        .show();
            } else {
                Toast.makeText(this, String.valueOf(event.getResult()), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "数据同步失败，请重新登录或联系客服", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_buy_vip;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen.
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running PayStatusPoller.
        paying.set(false);
        // Unregisters here because BaseActivity skips this class, whose usesEventBus is false.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Required by IWXAPIEventHandler; requests and responses routed through handleIntent are
     * ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }
}
