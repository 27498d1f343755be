package ads;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * Privacy switches for the Pangle SDK: no location, phone state or installed-app list.
 */
public class AdCustomController extends TTCustomController {
    @Override
    public boolean isCanUseLocation() {
        return false;
    }

    @Override
    public boolean isCanUsePhoneState() {
        return false;
    }

    @Override
    public boolean alist() {
        return false;
    }
}
