/*
 * Dialog button listener for the VIP display fragment. Every click, whichever button was pressed,
 * requests the VIP list through PayInterface.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.torneza.hziq.ui.fragment.IQShowVipFragment;
import com.elnorex.ad.net.InterfaceManager.PayInterface;

/**
 * 显示“VIP”对话框侦听器
 */
public class ShowVipDialogListener implements DialogInterface.OnClickListener {

  public final IQShowVipFragment fragment;

  public ShowVipDialogListener(IQShowVipFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    PayInterface.getVipList();
  }
}
