package com.torneza.hziq.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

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
    public boolean useHelper() {
        return true;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_share;
    }

    @Override
    public void initView() {
        binding.appNameText.setText(PublicUtil.getAppName(this));
        ImageView iconImage = binding.iconImage;
        // 生成二维码
        String url = CacheUtils.getLoginData().getConfig("app_download_url", PublicUtil.getAppName(this));
        // A square of 140 dp. At 3x density that is 420 × 420, giving 176400 ints in the pixel
        // array.
        int mWidth = AppUtils.dp2px(140.0F);
        int mHeight = AppUtils.dp2px(140.0F);
        Bitmap bitmap1 = null;
        try {
            HashMap<EncodeHintType, Object> hst = new HashMap<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H tolerates the most damage. MARGIN 1 keeps a one-module quiet zone around the
            // code.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hst.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = null;
            try {
                // On WriterException bitMatrix stays null. The pixel array then stays all zero,
                // giving a fully transparent bitmap.
                bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, mWidth, mHeight, hst);
            } catch (WriterException e) {
                e.printStackTrace();
            }
            int[] pixels = new int[mWidth * mHeight];
            if (bitMatrix != null) {
                for (int y = 0; y < mHeight; y++) {
                    for (int x = 0; x < mWidth; x++) {
                        if (bitMatrix.get(x, y)) {
                            // Row-major index y * mWidth + x, matching the stride of mWidth passed
                            // to setPixels.
                            pixels[y * mWidth + x] = 0xff000000;
                        } else {
                            pixels[y * mWidth + x] = 0xffffffff;
                        }
                    }
                }
            }
            bitmap1 = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
            bitmap1.setPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);
        } catch (Exception e) {
            // Any other failure leaves bitmap1 null, so the image view is cleared.
            e.printStackTrace();
        }
        iconImage.setImageBitmap(bitmap1);
    }

    @Override
    public void onResume() {
        super.onResume();
        helper.showBanner(binding.adLayout, this);
    }
}
