/*
 * Click handler for the settings screen; the type given at construction picks the action. Types 0,
 * 2 and 3 open PolicyActivity with codes 2, 5 and 1. Type 4 opens OpinionActivity, type 1 prompts
 * for login only when the user is logged out, and any other value asks to confirm logout.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.torneza.hziq.ui.activity.OpinionActivity;
import com.torneza.hziq.ui.activity.PolicyActivity;
import com.torneza.hziq.ui.fragment.SettingFragment;
import com.elnorex.ad.net.CacheUtils;

import dialog.ConfirmDialog;
import dialog.DialogBuilder;
import dialog.FragmentDialogListener;

/**
 * 设置界面点击监听器，按type区分点击项
 */
public final class SettingClickListener implements View.OnClickListener {
    public final int type;
    public final SettingFragment fragment;

    public SettingClickListener(SettingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        switch (type) {
            case 0:
                PolicyActivity.start(fragment.requireActivity(), 2);
                return;
            case 1:
                // 未登录时弹出登录对话框
                if (!CacheUtils.isLogin()) {
                    DialogBuilder dialog = new DialogBuilder(fragment.activity);
                    dialog.callback = new FragmentDialogListener(fragment, 5);
                    dialog.show();
                }
                // If the user is already logged in, type 1 does nothing.
                return;
            case 2:
                PolicyActivity.start(fragment.requireActivity(), 5);
                return;
            case 3:
                PolicyActivity.start(fragment.requireActivity(), 1);
                return;
            case 4:
                fragment.startActivity(new Intent(fragment.requireActivity(), OpinionActivity.class));
                return;
            // Every value outside 0 to 4 reaches this branch, including negative values. The
            // user's choice is handed to LogoutConfirmCallback.
            default:
                // 确认是否退出登录
                ConfirmDialog confirmDialog = new ConfirmDialog(fragment.activity);
                confirmDialog.setMessage("是否退出登录状态？");
                confirmDialog.callback = new LogoutConfirmCallback(fragment);
                confirmDialog.show();
                return;
        }
    }
}
