package app.ui.register;

import android.util.Log;
import android.widget.Toast;

import com.common.android.util.DensityUtil;
import b.ui.main.callback.ResultCallback;

import com.minofen.tyrj.ui.wode.RegisterActivity;

/**
 * 注册回调
 */
public class RegisterCallback implements ResultCallback {
    public final RegisterActivity activity;
    public final String userName;
    public final String nickName;
    public final String password;

    public RegisterCallback(
            RegisterActivity activity,
            String userName,
            String nickName,
            String password) {
        this.activity = activity;
        this.userName = userName;
        this.nickName = nickName;
        this.password = password;
    }

    @Override
    public void onSuccess(String message) {
        Log.d("RegisterActivity", message);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 保存用户信息
                DensityUtil.putString(activity.activityContext,
                        "nickName_" + userName,
                        nickName);
                DensityUtil.putString(activity.activityContext,
                        "password_" + userName,
                        password);

                // 显示成功提示
                Toast.makeText(activity.activityContext,
                        "注册成功",
                        Toast.LENGTH_LONG).show();

                // 清空输入框
                activity.nickNameEdit.setText("");
                activity.phoneEdit.setText("");
                activity.passwordEdit.setText("");
                activity.confirmPasswordEdit.setText("");
            }
        });
    }

    @Override
    public void onFailure(String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity.activityContext,
                        "注册失败",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }
}
