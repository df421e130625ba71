/*
 * Not a real test: it launches MainActivity in Robolectric, lets the main looper run one simulated
 * second so posted work settles, and prints every visible non-empty TextView of the window and, if
 * one is showing, of the latest AlertDialog. print walks the view tree depth-first and skips
 * hidden subtrees.
 */
package com.minofen.tyrj;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minofen.tyrj.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * 启动器，不是测试（不在测试运行中）：在 Robolectric 中启动 MainActivity，
 * 启动稳定后打印看得见的文字与对话框。运行：mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idleFor runs main-thread tasks due within one second of simulated time; it does not wait
        // for background threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        // Returns the most recent dialog built in this run, or null if there is none; the
        // isShowing check skips dismissed ones.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== 对话框");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, so the whole subtree
        // under a hidden group is skipped.
        if (!view.isShown()) {
            return;
        }
        // The length check avoids blank lines for empty labels; buttons and edit fields are
        // TextViews, so their text prints too.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
