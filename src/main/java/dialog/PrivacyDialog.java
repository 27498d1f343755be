/*
 * Builds the consent text at construction. The layout's text is copied into a SpannableString, the
 * two bracketed titles become spans that open PolicyActivity with type 1 or 2, and
 * LinkMovementMethod makes those spans answer taps.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.torneza.hziq.ui.activity.PolicyActivity;
import com.zhishangceshi.gaojingjian.R;

/**
 * The privacy consent at first start: its text links to the user agreement and the privacy policy;
 * only "同意" or "不同意" closes it, and the choice goes to listener.
 */
public class PrivacyDialog extends Dialog {
    public interface Callback {
        void onAgree();

        void onRefuse();
    }

    public Callback listener;

    public PrivacyDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        TextView content = findViewById(R.id.tvContent);
        SpannableString text = new SpannableString(content.getText());
        link(text, "《用户协议》", 1);
        link(text, "《隐私政策》", 2);
        content.setText(text);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // Each button dismisses before calling listener; with no listener set, a tap only closes
        // the dialog.
        findViewById(R.id.tvAgree).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onAgree();
        });
        findViewById(R.id.tvRefuse).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onRefuse();
        });
    }

    private void link(SpannableString text, String label, int type) {
        // Only the first occurrence of label gets a span; text without the label is left plain.
        int start = text.toString().indexOf(label);
        if (start < 0) return;
        // The span covers the label exactly, end exclusive: a label of length 6 at index 10 covers
        // 10 to 16, and EXCLUSIVE_EXCLUSIVE keeps it from growing over text inserted at either
        // end.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PolicyActivity.start(getContext(), type);
            }
        }, start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
