/*
 * Collects nickname, phone and two password fields; register posts a form only when both passwords
 * match, and hands the entered values to RegisterCallback, which HttpRequest calls on its worker
 * thread.
 */
package com.minofen.tyrj.ui.wode;

import android.widget.EditText;
import android.widget.Toast;

import com.minofen.tyrj.R;
import com.minofen.tyrj.base.BaseTitleActivity;
import com.minofen.tyrj.tools.HttpRequest;

import java.util.HashMap;
import java.util.Map;

import app.ui.register.RegisterCallback;

/*
 * 作用：注册（昵称、手机号、密码），表单发往注册地址
 * */
public class RegisterActivity extends BaseTitleActivity {

    public EditText nickNameEdit;
    public EditText phoneEdit;
    public EditText passwordEdit;
    public EditText confirmPasswordEdit;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public String getTitleText() {
        return "注册";
    }

    @Override
    public void initContent() {
        nickNameEdit = findViewById(R.id.nick_name_edit);
        phoneEdit = findViewById(R.id.phone_edit);
        passwordEdit = findViewById(R.id.password_edit);
        confirmPasswordEdit = findViewById(R.id.confirm_password_edit);
        findViewById(R.id.btn_register).setOnClickListener((v) -> register());
    }

    public void register() {
        String nickName = nickNameEdit.getText().toString();
        String phone = phoneEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        // Only the match is checked: empty fields pass, and two empty passwords count as matching.
        if (!password.equals(confirmPasswordEdit.getText().toString())) {
            Toast.makeText(activityContext, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> form = new HashMap<>();
        // The phone number is sent under the username key.
        form.put("username", phone);
        form.put("nickname", nickName);
        form.put("password", password);
        // RegisterCallback receives the activity and the three entered strings, so it has the
        // values without reading the views again.
        HttpRequest.post(getString(R.string.register_url), form,
                new RegisterCallback(this, phone, nickName, password));
    }
}
