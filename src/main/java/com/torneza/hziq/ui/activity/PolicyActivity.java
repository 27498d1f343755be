/*
 * Shows one legal document in a WebView, chosen by the int "type" extra. Types 1 and any unknown
 * value load bundled asset pages, while 2 to 5 load remote pages whose query string carries the
 * app name and the COMPANY_NAME and KEFU_QQ metadata values. The same three values are exposed to
 * page script through AppInfoBridge under the name DuanZiObject. start is the launcher that packs
 * the type into the intent.
 */
package com.torneza.hziq.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.torneza.hziq.databinding.ActivityPolicyBinding;
import com.torneza.hziq.wiget.LollipopFixedWebView;
import com.elnorex.ad.net.util.PublicUtil;
import com.zhishangceshi.gaojingjian.R;

import statusbar.StatusBarUtils;

/**
 * 隐私政策 界面
 */
public class PolicyActivity extends BaseActivity<ActivityPolicyBinding> {
    /**
     * initView also handles 3 to 5, and any other value falls back to the combined agreement and
     * privacy page.
     */
    public int type = 1;// 1.用户协议 2.隐私协议

    /**
     * The type is the only extra passed. If it is missing, initView reads it as 1.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PolicyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_policy;
    }

    @Override
    public void initView() {
        StatusBarUtils.setTransparentStatus(this, false, true);
        binding.topLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        if (getIntent() != null) {
            // The default of 1 means a launch without the extra shows the user agreement.
            type = getIntent().getIntExtra("type", 1);
        }
        LollipopFixedWebView webView = findViewById(R.id.webView);
        // Added before any loadUrl, because WebView makes an added interface visible to script
        // only from the next page load.
        webView.addJavascriptInterface(new AppInfoBridge(this, PublicUtil.getAppName(this), PublicUtil.metadata(this, "COMPANY_NAME"), PublicUtil.metadata(this, "KEFU_QQ")), "DuanZiObject");
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be enabled for both the page scripts and the DuanZiObject bridge to
        // work.
        webSettings.setJavaScriptEnabled(true);
        // SINGLE_COLUMN together with overview mode fits the page to the screen width, so the
        // agreement text reads without horizontal scrolling.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // These three names are interfaces that some older system WebViews inject on their own.
        // Removing them leaves DuanZiObject as the only added interface.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        if (type == 1) {
            binding.tvTitle.setText("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        } else if (type == 2) {
            binding.tvTitle.setText("隐私政策");
            // String.format inserts the three values in the order app name, company, KEFU_QQ,
            // matching the n, gs and qq parameters, and applies no URL encoding.
            webView.loadUrl(String.format("http://privacy.example/privacy.html?n=%s&gs=%s&qq=%s", PublicUtil.getAppName(this), PublicUtil.metadata(this, "COMPANY_NAME"), PublicUtil.metadata(this, "KEFU_QQ")));
        } else if (type == 3) {
            binding.tvTitle.setText("会员服务协议");
            webView.loadUrl(String.format("http://privacy.example/vip_agreement.html?n=%s&gs=%s&qq=%s", PublicUtil.getAppName(this), PublicUtil.metadata(this, "COMPANY_NAME"), PublicUtil.metadata(this, "KEFU_QQ")));
        } else if (type == 4) {
            binding.tvTitle.setText("个人信息收集清单");
            webView.loadUrl(String.format("http://privacy.example/aitool_personal.html?n=%s&gs=%s&qq=%s", PublicUtil.getAppName(this), PublicUtil.metadata(this, "COMPANY_NAME"), PublicUtil.metadata(this, "KEFU_QQ")));
        } else if (type == 5) {
            binding.tvTitle.setText("第三方SDK收集清单");
            webView.loadUrl(String.format("http://privacy.example/aitool_other_sdk.html?n=%s&gs=%s&qq=%s", PublicUtil.getAppName(this), PublicUtil.metadata(this, "COMPANY_NAME"), PublicUtil.metadata(this, "KEFU_QQ")));
        } else {
            // Reached for any type outside 1 to 5, for example 0 or 6.
            binding.tvTitle.setText("用户协议和隐私政策");
            webView.loadUrl("file:///android_asset/user_agreement_and_privacy.html");
        }
    }


    public static class AppInfoBridge {
        public String appName;
        public String kefuQQ;
        public String company;

        /**
         * The parameters take company before kefuQQ, which matches the argument order in initView.
         */
        public AppInfoBridge(Context context, String appName, String company, String kefuQQ) {
            this.appName = appName;
            this.kefuQQ = kefuQQ;
            this.company = company;
        }

        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public String getCompany() {
            return company;
        }

        @JavascriptInterface
        public String getKefuQQ() {
            return kefuQQ;
        }
    }
}
