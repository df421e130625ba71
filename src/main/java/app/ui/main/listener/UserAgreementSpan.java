/*
 * Makes a run of text clickable so that a tap opens WebViewActivity with the user agreement title
 * and the URL of a page bundled in the app's assets.
 */
package app.ui.main.listener;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.minofen.tyrj.ui.MainActivity;
import com.minofen.tyrj.ui.WebViewActivity;

/**
 * 用户协议点击跳转 Span
 */
public class UserAgreementSpan extends ClickableSpan {
    public final MainActivity activity;

    public UserAgreementSpan(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The intent is built with activity.activityContext but started through the activity
        // itself.
        Intent intent = new Intent(activity.activityContext, WebViewActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", "file:///android_asset/yonghuxieyi.html");
        activity.startActivity(intent);
    }
}
