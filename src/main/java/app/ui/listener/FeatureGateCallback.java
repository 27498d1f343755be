package app.ui.listener;

import androidx.fragment.app.FragmentActivity;

import com.torneza.hziq.ui.activity.IQResultActivity;
import com.torneza.hziq.ui.activity.IQShowVipActivity;
import com.torneza.hziq.ui.fragment.IQFinishTestFragment;
import com.elnorex.ad.net.CacheUtils;
import com.elnorex.ad.net.InterfaceManager.PayInterface;
import com.elnorex.ad.net.Linq;
import com.elnorex.ad.net.common.vo.UserFeatureVO;
import com.elnorex.ad.net.constants.FeatureEnum;

import lifecycle.LifecycleBinder;
import dialog.DialogBuilder;

/**
 * 功能放行回调：type为0时在测试完成后跳转结果或VIP页，其余拉取VIP列表；
 * 作为断言时按target中的功能匹配用户功能
 */
public final class FeatureGateCallback implements DialogBuilder.DialogClickCallback, Linq.Predicate, LifecycleBinder.LifecycleCallback {
    public final int type;

    public final Object target;

    public FeatureGateCallback(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean test(final Object o) {
        // As a predicate, target must be a FeatureEnum, or this cast throws ClassCastException.
        return CacheUtils.matchesFeature((FeatureEnum) this.target, (UserFeatureVO) o);
    }

    @Override
    public void onResult() {
        switch (type) {
            default:
                PayInterface.getVipList();
                break;
            case 0:
                // For type 0, target must be a ResultConfirmCallback; its fragment field gives the
                // fragment.
                IQFinishTestFragment fragment = ((IQFinishTestFragment.ResultConfirmCallback) this.target).fragment;
                // The VIP page opens only when payment is needed and TORNEZA is not usable.
                // Otherwise the results open with the fragment's test and score.
                if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.TORNEZA)) {
                    IQShowVipActivity.start(fragment.requireActivity());
                } else {
                    FragmentActivity activity = fragment.requireActivity();
                    IQResultActivity.start(activity, fragment.desEnum, fragment.score, false);
                }
                break;
        }
    }
}
