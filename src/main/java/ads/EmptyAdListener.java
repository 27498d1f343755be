/*
 * Serves as the default listener of the self-ad views, so they can call their listener before
 * setADListener without null checks.
 */
package ads;

import com.elnorex.ad.bean.ADBean;

/**
 * A SelfAdListener that ignores every event; override the ones you need.
 */
public class EmptyAdListener implements SelfAdListener {
    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClick(ADBean adBean) {
    }

    @Override
    public void onAdClose(ADBean adBean) {
    }
}
