/*
 * Picks the app's first screen from a config response. On success the JSON is parsed into
 * AppConfig on the UI thread. A status of "1" opens WebViewActivity on the returned web_url and
 * finishes MainActivity, and any other status builds the main page. A failed request also falls
 * back to the main page.
 */
package app.ui.main.listener;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import b.ui.main.callback.ResultCallback;

import com.minofen.tyrj.bean.AppConfig;
import com.minofen.tyrj.ui.MainActivity;
import com.minofen.tyrj.ui.WebViewActivity;

/**
 * 配置请求回调：状态为 "1" 时打开网页，否则进入主界面
 */
public class WebLoginCallback implements ResultCallback {
    public final MainActivity activity;

    public WebLoginCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String json) {
        Log.d("MainActivity", json);
        // Parsing and navigation are posted to the UI thread because they start activities and
        // build views.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppConfig config = new Gson().fromJson(
                        json,
                        AppConfig.class);
                // Only the exact string "1" selects the web page; values such as "01" or " 1" fall
                // through to the main page.
                if (config.getResult().getStatus().equals("1")) {
                    Context context = activity.activityContext;
                    String webUrl = config.getResult().getWeb_url();
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", webUrl);
                    intent.putExtra("title", "");
                    context.startActivity(intent);
                    // Finishing MainActivity means that going back from the web page does not
                    // return to it.
                    activity.finish();
                } else {
                    MainActivity.initMainPage(activity);
                }
            }
        });
    }

    @Override
    public void onFailure(String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.initMainPage(activity);
            }
        });
    }
}
