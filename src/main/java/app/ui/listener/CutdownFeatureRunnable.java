/*
 * Deducts one feature use on the server in a loop that blocks the thread running it. A failed
 * request is retried after three seconds, and the loop runs until a request succeeds or the
 * fragment's shared flag is cleared.
 */
package app.ui.listener;

import com.torneza.hziq.ui.fragment.IQFinishTestFragment;
import com.elnorex.ad.net.CacheUtils;
import com.elnorex.ad.net.DataResponse;
import com.elnorex.ad.net.HttpUtils;
import com.elnorex.ad.net.common.CommonApiService;
import com.elnorex.ad.net.common.dto.CutdownFeatureAmountDto;
import com.elnorex.ad.net.common.vo.LoginVO;
import com.elnorex.ad.net.common.vo.UserFeatureVO;
import com.elnorex.ad.net.event.CutdownFeatureEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 扣减功能次数，失败时每3秒重试直到成功
 */
public class CutdownFeatureRunnable implements Runnable {
    public final IQFinishTestFragment fragment;
    public final CutdownFeatureAmountDto dto;

    public CutdownFeatureRunnable(IQFinishTestFragment fragment, CutdownFeatureAmountDto dto) {
        this.fragment = fragment;
        this.dto = dto;
    }

    public void run() {
        // Another thread can end the retries by clearing this shared flag. The loop stops after
        // the current request or sleep.
        while (fragment.cutdownRunning.get()) {
            DataResponse<List<UserFeatureVO>> resp = HttpUtils.getInstance().getService(CommonApiService.class).cutdownFeature(dto);
            if (resp.success()) {
                // The flag is cleared first so this pass is the last. The cached login data then
                // takes the returned feature list, and an event reports success.
                fragment.cutdownRunning.set(false);
                LoginVO data = CacheUtils.getLoginData();
                data.setUserFeatures(resp.getData());
                CacheUtils.setLoginData(data);
                EventBus.getDefault().post((new CutdownFeatureEvent()).setSucceed(resp.success()));
            } else {
                try {
                    Thread.sleep(3000L);
                } catch (InterruptedException e) {
                    // An interrupt is only logged. The loop checks the flag again and keeps
                    // retrying.
                    e.printStackTrace();
                }
            }
        }
    }
}
