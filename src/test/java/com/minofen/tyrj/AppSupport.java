/*
 * Base for Robolectric tests: start builds and fully sets up an activity and keeps its controller,
 * so destroyActivities can take every one down after each test. openMainPage and recreateMainPage
 * drive the start screen to the main page, then poll with waitUntil, which alternates running the
 * main looper with real sleeps so HttpRequest's threads can finish. fragment and clickRow are
 * small lookups the subclasses use.
 */
package com.minofen.tyrj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.minofen.tyrj.ui.MainActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** 测试共用：启动界面、等待后台结果，测试后销毁界面（EventBus 是静态的）。 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppSupport {
    /**
     * Kept in creation order; recreateMainPage assumes index 0 is the MainActivity started first.
     */
    protected final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : controllers) {
            // Destroying each activity after the test keeps one test's screens from outliving it
            // in static state such as EventBus.
            controller.pause().stop().destroy();
        }
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start, resume and visible, so it is on
        // screen when this returns.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** 以 intent 启动上一个界面打开的界面 */
    protected <T extends Activity> T startNext(Activity from, Class<T> type) {
        // getNextStartedActivity removes the recorded intent, so each started activity can be
        // taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checks that the intent targets type before starting it, so a wrong screen fails here
        // with both class names.
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** 新用户：同意协议，点击欢迎标题，没有服务器回答时进入主界面 */
    protected MainActivity openMainPage() {
        MainActivity activity = start(MainActivity.class, null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Relies on a fresh state: the agreement dialog appears only while the "tiyan" preference
        // is not "false".
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        activity.findViewById(R.id.trial_title_tv).performClick();
        // The adapter is set by MainActivity.initMainPage, so this waits until that has run, for
        // at most 15 seconds.
        waitUntil(() -> activity.viewPager.getAdapter() != null);
        return activity;
    }

    /** 旋转屏幕：重建主界面（界面状态交给新界面），再点击欢迎标题进入 */
    protected MainActivity recreateMainPage() {
        // recreate() keeps the controller but replaces its activity, so the new instance is read
        // back with get().
        MainActivity activity = (MainActivity) controllers.get(0).recreate().get();
        activity.findViewById(R.id.trial_title_tv).performClick();
        waitUntil(() -> activity.viewPager.getAdapter() != null);
        return activity;
    }

    protected static void waitUntil(BooleanSupplier condition) {
        // 15 seconds of real time, not simulated time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Advances the simulated clock by 10 ms to run due main-thread tasks, then sleeps 10
            // ms of real time so worker threads can post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Returns the first fragment of the given class; the test fails when there is none.
     */
    protected static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** 点击列表中布局位置为 position 的一行 */
    protected static void clickRow(RecyclerView list, int position) {
        // Scrolling first makes the layout manager create the row, since findViewByPosition only
        // sees laid-out rows; the short idle lets that layout run.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        View row = list.getLayoutManager().findViewByPosition(position);
        row.performClick();
        // Runs whatever the click posted to the main thread before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
