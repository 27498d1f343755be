/*
 * Shows the agreement prompt and routes its three taps: the link goes to ViewActionListener, and
 * the agree and refuse buttons go to onClick.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.zhishangceshi.gaojingjian.R;

import app.listeners.ViewActionListener;

/**
 * 会员服务协议确认对话框：链接打开协议页，同意后关闭并回调 openResultOrVip
 */
public class AgreementDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public Callback callback;

    public interface Callback {
        void openResultOrVip();
    }

    public AgreementDialog(Context context) {
        super(context);
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        activity = (Activity) context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_agreement);
        findViewById(R.id.tvAgreementLink).setOnClickListener(new ViewActionListener(this, 1));
        findViewById(R.id.tvAgree).setOnClickListener(this);
        findViewById(R.id.tvRefuse).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons dismiss first, so the callback runs with the dialog already closed; refuse
        // only closes it, and with a null callback agree does the same.
        dismiss();
        if (v.getId() == R.id.tvAgree && callback != null) {
            callback.openResultOrVip();
        }
    }
}
