/*
 * Hides MainActivity's trial_title_tv view and then calls its initViews, so the main views are set
 * up only after the banner is dismissed.
 */
package app.ui.main.listener;

import android.view.View;

import com.minofen.tyrj.R;
import com.minofen.tyrj.ui.MainActivity;

/**
 * 隐藏提示视图并初始化界面
 */
public class DismissBannerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DismissBannerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.findViewById(R.id.trial_title_tv)
                .setVisibility(View.GONE);
        activity.initViews();
    }
}
