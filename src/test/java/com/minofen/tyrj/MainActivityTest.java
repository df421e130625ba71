/*
 * Checks MainActivity's start-up paths under Robolectric: the first-run dialog with its two
 * agreement links, the config callback that decides between the main page and a web page, and tab
 * selection by click and by EventBus message. Tests that need the dialog start the activity
 * directly; the others use openMainPage from AppSupport to get past it.
 */
package com.minofen.tyrj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.android.util.DensityUtil;
import com.minofen.tyrj.bean.EventMsg;
import com.minofen.tyrj.ui.MainActivity;
import com.minofen.tyrj.ui.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.main.listener.WebLoginCallback;

public class MainActivityTest extends AppSupport {

    @Test
    public void firstRunDialogTrialButtonStoresTiyanAndIsNotShownAgain() {
        // Started directly so the first-run dialog and the trial title are still showing.
        MainActivity activity = start(MainActivity.class, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.trial_title_tv).getVisibility());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        // The positive button closes the dialog and stores the string "false" under "tiyan".
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("false", DensityUtil.getString(activity, "tiyan"));

        // A second launch creates no new dialog: the latest one is still the first instance,
        // because "tiyan" is now "false".
        start(MainActivity.class, null);
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void otherButtonEndsTheApp() {
        MainActivity activity = start(MainActivity.class, null);
        // The negative button finishes the activity instead of storing anything.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheirPagesWhoseBackArrowCloses() {
        MainActivity activity = start(MainActivity.class, null);
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        // The dialog message must be Spanned text with exactly two clickable spans: the user
        // agreement first, the privacy page second.
        ClickableSpan[] spans = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        assertEquals(2, spans.length);

        spans[0].onClick(message);
        WebViewActivity page = startNext(activity, WebViewActivity.class);
        assertEquals("用户协议", page.titleView.getText().toString());
        // The agreement page loads its local asset and takes its title from the link.
        assertEquals("file:///android_asset/yonghuxieyi.html", shadowOf(page.webView).getLastLoadedUrl());
        page.findViewById(R.id.common_phone_back).performClick();
        assertTrue(page.isFinishing());

        // For the second link only the started intent's "url" extra is checked, not the page
        // itself.
        spans[1].onClick(message);
        assertEquals("file:///android_asset/yinsi.html",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void dismissingTheTitleWithNoServerShowsTheFourTabs() {
        MainActivity activity = openMainPage();
        assertEquals(View.GONE, activity.findViewById(R.id.trial_title_tv).getVisibility());
        ViewGroup tabBar = activity.findViewById(R.id.tab_bar);
        assertEquals(View.VISIBLE, tabBar.getVisibility());
        // The fourth tab is the "我的" tab, matching the adapter's four pages.
        assertEquals("我的", ((TextView) tabBar.getChildAt(3)).getText().toString());
        assertEquals(4, activity.viewPager.getAdapter().getCount());
    }

    @Test
    public void configStatusOneOpensTheWebPageAndOtherStatusShowsTheMainPage() {
        MainActivity activity = start(MainActivity.class, null);
        // Status "0" keeps the activity open and builds the main page; polled because the adapter
        // is set after onSuccess returns.
        new WebLoginCallback(activity).onSuccess("{\"result\":{\"status\":\"0\",\"web_url\":\"\"}}");
        waitUntil(() -> activity.viewPager.getAdapter() != null);
        assertFalse(activity.isFinishing());

        // Status "1" finishes the activity and opens web_url in WebViewActivity.
        new WebLoginCallback(activity).onSuccess("{\"result\":{\"status\":\"1\",\"web_url\":\"http://127.0.0.1/app\"}}");
        waitUntil(activity::isFinishing);
        assertEquals("http://127.0.0.1/app", startNext(activity, WebViewActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void bottomTabAndEventMsgSelectTheirPage() {
        // Clicking the fourth tab view selects pager page 3.
        MainActivity activity = openMainPage();
        ((ViewGroup) activity.findViewById(R.id.tab_bar)).getChildAt(3).performClick();
        assertEquals(3, activity.viewPager.getCurrentItem());

        // The message "tab_2" selects pager index 1, one below the number in its text.
        EventBus.getDefault().post(new EventMsg(0, "tab_2"));
        assertEquals(1, activity.viewPager.getCurrentItem());

        // Destroying the first started activity must leave it unregistered from EventBus.
        controllers.remove(0).pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }
}
