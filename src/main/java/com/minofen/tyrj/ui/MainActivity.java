/*
 * Drives the app start: initViews checks whether the welcome title is visible, and if so wires its
 * click, shows the agreement dialog unless the "tiyan" preference is "false", and stops; otherwise
 * it requests the config URL with WebLoginCallback. initMainPage, called from outside this class,
 * fills the pager with four tab fragments, wires the tab bar and registers for EventBus, after
 * which onEventBus can switch tabs. viewPager is public so these helpers and the tests can reach
 * it.
 */
package com.minofen.tyrj.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.common.android.util.DensityUtil;
import com.minofen.tyrj.R;
import com.minofen.tyrj.base.BaseFragmentActivity;
import com.minofen.tyrj.base.BaseFragmentVPAdapter;
import com.minofen.tyrj.bean.EventMsg;
import com.minofen.tyrj.tools.HttpRequest;
import com.minofen.tyrj.ui.faxian.F_faxian;
import com.minofen.tyrj.ui.fenlei.F_fenlei;
import com.minofen.tyrj.ui.shouye.F_shouye;
import com.minofen.tyrj.ui.wode.F_wode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import app.ui.main.listener.DismissBannerClickListener;
import app.ui.main.listener.FinishClickListener;
import app.ui.main.listener.PrivacyPolicySpan;
import app.ui.main.listener.TabSelectListener;
import app.ui.main.listener.TrialClickListener;
import app.ui.main.listener.UserAgreementSpan;
import app.ui.main.listener.WebLoginCallback;

/*
 * 作用：启动页（欢迎标题、首次使用的协议对话框、配置检查）与主界面的四个tab
 * */
public class MainActivity extends BaseFragmentActivity {

    /**
     * Has no adapter until initMainPage runs; tests wait on getAdapter() to know the main page is
     * up.
     */
    public ViewPager viewPager;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        viewPager = findViewById(R.id.viewPager);
        View trialTitle = findViewById(R.id.trial_title_tv);
        if (trialTitle.getVisibility() == View.VISIBLE) {
            trialTitle.setOnClickListener(new DismissBannerClickListener(this));
            // 首次使用：显示用户协议与隐私政策
            if (!"false".equals(DensityUtil.getString(this, "tiyan"))) {
                showAgreementDialog();
            }
            // Returning here means the config request is made only when the title is not visible.
            return;
        }
        // 欢迎标题已关闭：请求启动配置
        HttpRequest.get(getString(R.string.config_url), new WebLoginCallback(this));
    }

    public void showAgreementDialog() {
        String message = getString(R.string.agreement_message);
        SpannableString text = new SpannableString(message);
        // The message resource must contain both titles: a missing one gives index -1, which
        // setSpan rejects; the length 6 covers the two brackets and four characters.
        int start = message.indexOf("《用户协议》");
        text.setSpan(new UserAgreementSpan(this), start, start + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = message.indexOf("《隐私政策》");
        text.setSpan(new PrivacyPolicySpan(this), start, start + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Not cancelable, so back and outside taps cannot close it, and both buttons get null
        // listeners here because real ones can only be attached after show().
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("用户协议和隐私政策")
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton("同意并体验", null)
                .setNegativeButton("不同意", null)
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        // getButton returns the buttons only after show() has created them; the listeners set here
        // replace the default handling, so the dialog stays open unless they close it, and the
        // message view has LinkMovementMethod so the two spans respond to taps.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new TrialClickListener(this, dialog));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new FinishClickListener(this));
    }

    /**
     * Takes the activity as a parameter so code holding only a reference can build the main page;
     * calling it again installs a new adapter with new fragments and re-sets the click listeners.
     */
    public static void initMainPage(MainActivity activity) {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new F_shouye());
        fragmentList.add(new F_fenlei());
        fragmentList.add(new F_faxian());
        fragmentList.add(new F_wode());
        // The activity's own fragment manager owns the pages.
        activity.viewPager.setAdapter(new BaseFragmentVPAdapter(activity.getSupportFragmentManager(), fragmentList));

        ViewGroup tabBar = activity.findViewById(R.id.tab_bar);
        tabBar.setVisibility(View.VISIBLE);
        // Each child of tab_bar maps to the page with the same index, so the bar's child order
        // must match fragmentList: F_shouye, F_fenlei, F_faxian, F_wode.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            // Copied to a final local so each lambda captures its own iteration's value.
            final int index = i;
            tabBar.getChildAt(i).setOnClickListener(v -> new TabSelectListener(activity).selectTab(index));
        }
        // The guard keeps repeated calls from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().register(activity);
        }
    }

    // 接收EventBus消息：code 0 的 "tab_N" 切换到第N个tab
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMsg eventMsg) {
        // Messages with any other code are ignored here.
        if (eventMsg.getCode() == 0) {
            String value = (String) eventMsg.getValue();
            // "tab_N" is 1-based: substring(4) drops "tab_", so "tab_3" gives 3 and selects index
            // 2; a value of any other shape makes the cast or parseInt throw on the main thread.
            new TabSelectListener(this).selectTab(Integer.parseInt(value.substring(4)) - 1);
        }
    }
}
