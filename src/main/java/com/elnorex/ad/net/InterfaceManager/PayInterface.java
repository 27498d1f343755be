/*
 * Starts payment-related server calls on the network I/O executor and reports their results
 * through the default EventBus. pay confirms an order and hands the returned data to PayDao for
 * the chosen app payment. getVipList and cutdownFeature queue task objects whose run methods call
 * back into runGetVipList and runCutdownFeature here. Those run methods get the API response
 * directly, so they belong on a worker thread. runCutdownFeature also rewrites the cached login
 * data before posting its event.
 */
package com.elnorex.ad.net.InterfaceManager;

import android.app.Activity;
import android.content.Context;

import com.elnorex.ad.net.AppExecutors;
import com.elnorex.ad.net.CacheUtils;
import com.elnorex.ad.net.DataResponse;
import com.elnorex.ad.net.HttpUtils;
import com.elnorex.ad.net.PayDao;
import com.elnorex.ad.net.common.CommonApiService;
import com.elnorex.ad.net.common.dto.ConfirmOrderDto;
import com.elnorex.ad.net.common.dto.CutdownFeatureAmountDto;
import com.elnorex.ad.net.common.dto.ProductListDto;
import com.elnorex.ad.net.common.vo.ConfirmOrderVO;
import com.elnorex.ad.net.common.vo.LoginVO;
import com.elnorex.ad.net.common.vo.ProductVO;
import com.elnorex.ad.net.common.vo.UserFeatureVO;
import com.elnorex.ad.net.constants.FeatureEnum;
import com.elnorex.ad.net.constants.PayTypeEnum;
import com.elnorex.ad.net.event.CutdownFeatureEvent;
import com.elnorex.ad.net.event.PayEvent;
import com.elnorex.ad.net.util.PublicUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PayInterface {

    /**
     * Builds a text noting, for each of the two payment app package names, whether that app is
     * installed; the text is sent with the order as its payment description.
     */
    private static String getPaydesc(Context context) {
        StringBuffer sb = new StringBuffer();
        if (PublicUtil.checkApkExist(context, "com.eg.android.AlipayGphone")) {
            sb.append("有 支付宝；");
        } else {
            sb.append("无 支付宝；");
        }
        if (PublicUtil.checkApkExist(context, "com.tencent.mm")) {
            sb.append("有 微信。");
        } else {
            sb.append("无 微信。");
        }
        return sb.toString();
    }

    /**
     * Runs the whole order flow on the network executor, so a caller on the UI thread returns at
     * once and results arrive later through PayDao or EventBus.
     */
    public static void pay(Activity activity, ProductVO productVO, PayTypeEnum payTypeEnum, String contactPhone, String orderAttr) {
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                CommonApiService commonApiService = HttpUtils.getInstance().getService(CommonApiService.class);
                ConfirmOrderDto confirmOrderDto = new ConfirmOrderDto(productVO.getSku(), payTypeEnum, contactPhone, getPaydesc(activity), productVO.getPrice(), orderAttr);
                DataResponse<ConfirmOrderVO> response = commonApiService.confirmOrder(confirmOrderDto);
                if (response.success()) {
                    // Only the two app pay types start a payment; any other type confirms the
                    // order and then does nothing further.
                    if (payTypeEnum == PayTypeEnum.ALIPAY_APP) {
                        PayDao.getInstance().goAlipay(activity, response.getData());
                    } else if (payTypeEnum == PayTypeEnum.WXPAY_APP) {
                        PayDao.getInstance().goWeiXinPay(activity, response.getData());
                    }
                } else if (response.getCode() != 900) {
                    EventBus.getDefault().post(new PayEvent().setSucceed(false).setMsg(response.getMessage()));
                }

            }
        });
    }

    public static void getVipList() {
        AppExecutors.runNetworkIO(ActionTask.getVipListTask);
    }

    public static void runGetVipList() {
        CommonApiService commonApiService = HttpUtils.getInstance().getService(CommonApiService.class);
        DataResponse<List<ProductVO>> response = commonApiService.productList(new ProductListDto(FeatureEnum.TORNEZA));
        List<ProductVO> productVOList = response.getData();
        // A missing data list becomes an empty one, so subscribers always receive a List and never
        // null.
        if(productVOList == null) {
            productVOList = new ArrayList<>();
        }
        EventBus.getDefault().post(productVOList);
    }

    public static void cutdownFeature(CutdownFeatureAmountDto cutdownFeatureAmountDto) {
        AppExecutors.runNetworkIO(new DtoDispatchTask(cutdownFeatureAmountDto, 0));
    }

    public static void runCutdownFeature(CutdownFeatureAmountDto cutdownFeatureAmountDto) {
        CommonApiService commonApiService = HttpUtils.getInstance().getService(CommonApiService.class);
        DataResponse<List<UserFeatureVO>> response = commonApiService.cutdownFeature(cutdownFeatureAmountDto);
        if (response.success()) {
            // Cached login data must exist here, or setUserFeatures throws. On success, the
            // server's feature list replaces the cached one.
            LoginVO loginVO = CacheUtils.getLoginData();
            List<UserFeatureVO> vios = response.getData();
            loginVO.setUserFeatures(vios);
            CacheUtils.setLoginData(loginVO);
        }
        // The event is posted on both success and failure, so listeners always learn the outcome.
        CutdownFeatureEvent event = new CutdownFeatureEvent()
                .setSucceed(response.success());
        EventBus.getDefault().post(event);
    }
}
