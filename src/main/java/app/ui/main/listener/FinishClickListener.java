/*
 * Closes the given MainActivity by calling finish when the bound view is clicked.
 */
package app.ui.main.listener;

import android.view.View;

import com.minofen.tyrj.ui.MainActivity;

/**
 * 结束Activity点击事件
 */
public class FinishClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FinishClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
