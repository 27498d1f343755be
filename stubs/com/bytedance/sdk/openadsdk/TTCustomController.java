// Stand-in for Pangle's TTCustomController (com.bytedance.sdk.openadsdk, not served here): the type
// TTAdConfig.Builder.customController takes; the stand-in SDK asks it nothing.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
