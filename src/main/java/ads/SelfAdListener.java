/*
 * Implemented by the listeners of AdDialog, SelfBannerView and SelfKPView; the ad passed can be
 * null.
 */
package ads;

import com.elnorex.ad.bean.ADBean;

/**
 * Events of a self-promotion ad view or dialog.
 */
public interface SelfAdListener {
    void onAdShow();

    void onAdClick(ADBean adBean);

    void onAdClose(ADBean adBean);
}
