/*
 * Makes a run of text clickable so that a tap opens WebViewActivity with the privacy policy title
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
 * 隐私政策点击跳转 Span
 */
public class PrivacyPolicySpan extends ClickableSpan {
    public final MainActivity activity;

    public PrivacyPolicySpan(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The intent is built with activity.activityContext but started through the activity
        // itself.
        Intent intent = new Intent(activity.activityContext, WebViewActivity.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url", "file:///android_asset/yinsi.html");
        activity.startActivity(intent);
    }
}
