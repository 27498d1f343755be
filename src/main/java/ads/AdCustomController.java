package ads;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * The privacy controller SplashInitTask hands to the Pangle SDK.
 */
public class AdCustomController extends TTCustomController {
}
