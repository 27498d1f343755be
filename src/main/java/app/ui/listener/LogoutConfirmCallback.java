/*
 * Ends the session when the user confirms the settings screen's logout dialog.
 */
package app.ui.listener;

import com.torneza.hziq.ui.fragment.SettingFragment;
import com.elnorex.ad.net.CacheUtils;

import dialog.ConfirmDialog;

/**
 * 退出登录确认回调：确认后清除登录信息并刷新设置页，取消不做处理
 */
public class LogoutConfirmCallback implements ConfirmDialog.ConfirmCallback {
    private final SettingFragment fragment;

    public LogoutConfirmCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // logout runs first, so refreshLoginState reads the emptied login data; the server configs
        // survive the logout.
        CacheUtils.logout();
        fragment.refreshLoginState();
    }

    @Override
    public void onCancel() {

    }
}
