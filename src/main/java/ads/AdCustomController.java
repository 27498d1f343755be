package ads;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * The privacy controller SplashInitTask hands to the Pangle SDK; the stand-in SDK asks it nothing.
 */
public class AdCustomController extends TTCustomController {
}
