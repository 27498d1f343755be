/*
 * Builds a dialog for one randomly picked self ad and routes its show, tap and close events to an
 * optional listener.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;

import com.elnorex.ad.bean.ADBean;
import com.zhishangceshi.gaojingjian.R;

import adconfig.AdSettings;

/**
 * Shows one self-promotion ad: a tap opens it, "关闭" closes the dialog. Events go to adListener.
 */
public class AdDialog extends Dialog {
    public SelfAdListener adListener;

    public AdDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ad);
        // The ad is chosen once here, and both click handlers capture this same instance, so the
        // reported ad is the shown one. It is null when selfAds is empty; then nothing is bound
        // and openSelfAd does nothing.
        ADBean ad = AdSettings.pickSelfAd();
        ImageView ivAd = findViewById(R.id.ivAd);
        AdSettings.bindSelfAd(ad, findViewById(R.id.tvAdTitle), ivAd);
        // adListener is read when the event fires, so it can be set after construction, as long as
        // that happens before show().
        setOnShowListener(d -> {
            if (adListener != null) adListener.onAdShow();
        });
        ivAd.setOnClickListener(v -> {
            dismiss();
            AdSettings.openSelfAd(getContext(), ad);
            if (adListener != null) adListener.onAdClick(ad);
        });
        findViewById(R.id.tvClose).setOnClickListener(v -> {
            dismiss();
            if (adListener != null) adListener.onAdClose(ad);
        });
    }
}
