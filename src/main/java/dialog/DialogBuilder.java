/*
 * Login dialog that checks the two fields, sends the login request and waits for AutoLoginEvent on
 * EventBus. It registers itself only when a request goes out, and unregisters on the answer or
 * when stopped, so a closed dialog keeps no subscription. On failure it stays open with a toast so
 * the user can try again.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.elnorex.ad.net.InterfaceManager.LoginInterface;
import com.elnorex.ad.net.event.AutoLoginEvent;
import com.zhishangceshi.gaojingjian.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录对话框：用户名与密码经 LoginInterface 登录，成功后关闭并回调 callback
 */
public class DialogBuilder extends Dialog implements View.OnClickListener {
    public EditText etUserName, etPassword;
    public DialogClickCallback callback;

    public interface DialogClickCallback {
        void onResult();
    }

    public DialogBuilder(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_login);
        etUserName = findViewById(R.id.etUserName);
        etPassword = findViewById(R.id.etPassword);
        findViewById(R.id.btnLogin).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The name is trimmed but the password is not, so a password is sent exactly as typed, and
        // a name of only spaces counts as empty.
        String name = etUserName.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
            Toast.makeText(getContext(), "请输入用户名和密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Listens only while its own request is out, so other logins do not reach the callback.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LoginInterface.login(name, password);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent event) {
        // Unregisters before anything else, so one event answers one tap and a retry registers
        // again.
        EventBus.getDefault().unregister(this);
        if (event.isSuccess()) {
            dismiss();
            if (callback != null) {
                callback.onResult();
            }
        } else {
            Toast.makeText(getContext(), "登录失败，请检查用户名和密码", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
