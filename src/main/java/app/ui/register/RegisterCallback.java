/*
 * Handles the result of a registration request for RegisterActivity. On success it stores the
 * nickname and a salted password hash under keys ending in the user name, shows a success toast
 * and clears the four input fields, all on the UI thread. On failure it only shows a failure
 * toast. The user name, nickname and password are captured at construction and used only on
 * success.
 */
package app.ui.register;

import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.common.android.util.DensityUtil;
import b.ui.main.callback.ResultCallback;

import com.minofen.tyrj.ui.wode.RegisterActivity;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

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
                // Keys are per user: user name "u1" gives "nickName_u1" and "password_u1", so
                // registering the same name again overwrites both values.
                DensityUtil.putString(activity.activityContext,
                        "password_" + userName,
                        hashPassword(password));

                // 显示成功提示
                Toast.makeText(activity.activityContext,
                        "注册成功",
                        Toast.LENGTH_LONG).show();

                // 清空输入框
                activity.nickNameEdit.setText("");
                // All four fields are cleared only after both values have been stored.
                activity.phoneEdit.setText("");
                activity.passwordEdit.setText("");
                activity.confirmPasswordEdit.setText("");
            }
        });
    }

    /**
     * 密码加盐哈希（PBKDF2），保存为 "盐:哈希"（Base64），本地不存明文密码
     */
    private static String hashPassword(String password) {
        // A fresh 16-byte random salt on every call means the same password hashed twice gives
        // different stored strings.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        try {
            // PBKDF2 with HMAC-SHA1, 10000 iterations and a 256-bit key length yields 32 hash
            // bytes.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256))
                    .getEncoded();
            // The stored format is salt and hash in Base64 without line breaks, joined by a colon:
            // 16 bytes become 24 characters and 32 bytes become 44, so the value is always 69
            // characters long.
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // A missing algorithm becomes an unchecked exception, which propagates out of the UI
            // runnable.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onFailure(String message) {
        // The message argument is not shown to the user; the toast text is fixed.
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
