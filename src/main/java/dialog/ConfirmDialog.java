/*
 * Two-button confirmation dialog whose result goes to two optional receivers: callback gets
 * onConfirm or onCancel, and listener gets a boolean. Callers set either or both after
 * construction, and setMessage changes the prompt text.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zhishangceshi.gaojingjian.R;

/**
 * 确认对话框：提示文字与确定、取消按钮；点按钮先关闭，再通知 callback 与 listener
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {
    public TextView tvContent, tvConfirm, tvCancel;
    public ConfirmCallback callback;
    public ConfirmListener listener;

    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }

    public interface ConfirmListener {
        void onClick(boolean confirmed);
    }

    public ConfirmDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        tvContent = findViewById(R.id.tvContent);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    public void setMessage(String message) {
        tvContent.setText(message);
    }

    @Override
    public void onClick(View v) {
        // Anything other than tvConfirm counts as cancel; only tvConfirm and tvCancel listen, so
        // that means tvCancel.
        boolean confirmed = v == tvConfirm;
        dismiss();
        // callback is told before listener; with both set, each hears the same choice once.
        if (callback != null) {
            if (confirmed) {
                callback.onConfirm();
            } else {
                callback.onCancel();
            }
        }
        if (listener != null) {
            listener.onClick(confirmed);
        }
    }
}
