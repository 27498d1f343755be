/*
 * Dialog button listener that asks PayInterface for the VIP list on every click, whichever button
 * was pressed.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.torneza.hziq.ui.fragment.BottomBuyVipFragment;
import com.elnorex.ad.net.InterfaceManager.PayInterface;

/**
 * 购买VIP账户对话框侦听器
 */
public class BuyVipDialogListener implements DialogInterface.OnClickListener {

  public final BottomBuyVipFragment fragment;

  public BuyVipDialogListener(BottomBuyVipFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    PayInterface.getVipList();
  }

}
