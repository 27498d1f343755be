/*
 * Renders a share card with the app name and a 140 dp square QR code. The code encodes the
 * "app_download_url" login config value, requested with the app name as its second argument. ZXing
 * encodes the text with high error correction and a one-module margin into a BitMatrix. That
 * matrix is copied pixel by pixel into an ARGB bitmap, black for set modules and white otherwise.
 * onResume shows a banner.
 */
package com.torneza.hziq.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.torneza.hziq.databinding.ActivityShareBinding;
import com.elnorex.ad.net.CacheUtils;
import com.elnorex.ad.net.util.PublicUtil;
import com.zhishangceshi.gaojingjian.R;

import java.util.HashMap;

import utils.AppUtils;

/**
 * 分享 界面
 */
public class ShareActivity extends BaseActivity<ActivityShareBinding> {
    @Override
    public boolean usesAdManager() {
        return true;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_share;
    }

    @Override
    public void initView() {
        binding.appNameText.setText(PublicUtil.getAppName(this));
        // 生成二维码
        String url = CacheUtils.getLoginData().getConfig("app_download_url", PublicUtil.getAppName(this));
        // Both sides use the same size because a QR code is square. dp2px makes the code encode at
        // screen resolution, so the bitmap is not scaled later.
        int width = AppUtils.dp2px(140.0F);
        int height = AppUtils.dp2px(140.0F);
        Bitmap qrBitmap = null;
        try {
            HashMap<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H can recover roughly 30 percent of damaged codewords, at the cost of a denser
            // code.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // The quiet zone is one module instead of ZXing's default of four, so more of the 140
            // dp goes to the code itself.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = null;
            try {
                bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hints);
            } catch (WriterException e) {
                // On failure bitMatrix stays null, the loop below is skipped, and pixels remain
                // all 0, which is fully transparent, so a blank bitmap is shown rather than a
                // crash.
                e.printStackTrace();
            }
            // The buffer holds one int per pixel; for example, 140 dp at density 3 gives 420 by
            // 420, or 176400 entries.
            int[] pixels = new int[width * height];
            if (bitMatrix != null) {
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (bitMatrix.get(x, y)) {
                            // Row-major index y * width + x, matching the stride of width passed
                            // to setPixels.
                            pixels[y * width + x] = 0xff000000;
                        } else {
                            pixels[y * width + x] = 0xffffffff;
                        }
                    }
                }
            }
            qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (Exception e) {
            // Any other failure leaves qrBitmap null, so the image view is cleared.
            e.printStackTrace();
        }
        binding.iconImage.setImageBitmap(qrBitmap);
    }

    @Override
    public void onResume() {
        super.onResume();
        adManager.showBanner(binding.adLayout, this);
    }
}
