/*
 * On click, stores the string "false" under key "tiyan" through DensityUtil.putString and then
 * dismisses the given dialog.
 */
package app.ui.main.listener;

import android.app.AlertDialog;
import android.view.View;

import com.common.android.util.DensityUtil;

import com.minofen.tyrj.ui.MainActivity;

/**
 * 体验(Trial Button)点击事件
 */
public class TrialClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public TrialClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The value is saved as the string "false", not as a boolean, so code reading it must
        // compare strings.
        DensityUtil.putString(activity.activityContext, "tiyan", "false");
        dialog.dismiss();
    }
}
