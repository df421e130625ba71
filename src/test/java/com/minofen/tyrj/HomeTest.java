/*
 * Drives the home tab, the category tab and two shared widgets under Robolectric, reaching each
 * screen's fragments through the activity's fragment manager and the helpers inherited from
 * AppSupport. Each test clicks real rows, then reads the outcome from pager positions or from the
 * "url" extra of the next started activity. Timed work, such as banner auto-play and the task
 * queue, only moves when a test idles the main looper for a set span, so the spans chosen below
 * decide how many timed steps run.
 */
package com.minofen.tyrj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.android.util.DensityUtil;
import com.minofen.tyrj.tools.ShopApi;
import com.minofen.tyrj.ui.MainActivity;
import com.minofen.tyrj.ui.WebViewActivity;
import com.minofen.tyrj.ui.fenlei.F_feilei_child;
import com.minofen.tyrj.ui.fenlei.F_fenlei;
import com.minofen.tyrj.ui.shouye.CategoryActivity;
import com.minofen.tyrj.ui.shouye.F_shouye;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import app.widget.MainThreadTaskQueue;
import app.widget.SlowScroller;

public class HomeTest extends AppSupport {

    private F_fenlei fenlei(MainActivity activity) {
        return fragment(activity.getSupportFragmentManager().getFragments(), F_fenlei.class);
    }

    /**
     * Returns the list of the category page whose jsonName matches the category at index in
     * ShopApi.getCategories(), so index here is a position in that list, not in the fragment
     * manager's order.
     */
    private RecyclerView categoryPage(MainActivity activity, int index) {
        F_fenlei fenlei = fenlei(activity);
        // Runs pending main-looper work first so the child page fragments are attached before they
        // are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // Every child fragment is cast to F_feilei_child, and get() throws if no page matches the
        // category's jsonName.
        F_feilei_child child = (F_feilei_child) fenlei.getChildFragmentManager().getFragments().stream()
                .filter(f -> ((F_feilei_child) f).jsonName.equals(ShopApi.getCategories().get(index).getJsonName()))
                .findFirst().get();
        return child.recyclerView;
    }

    @Test
    public void homeShowsRecommendedShopsAndEightShortcutsAndOpensAShop() {
        MainActivity activity = openMainPage();
        F_shouye home = fragment(activity.getSupportFragmentManager().getFragments(), F_shouye.class);
        // Position 0 holds the banner, the three shops follow from position 1, and one more row
        // closes the list; clickRow below relies on that offset.
        assertEquals(1 + 3 + 1, home.adapter.getItemCount());
        assertEquals(8, home.categoryRecycler.getAdapter().getItemCount());
        Banner banner = home.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.banner);
        assertEquals("新品上市 限时优惠", banner.titleView.getText().toString());
        // The 3000 ms must cover exactly one auto-play step: page 1 with the second title shows
        // that one move ran and a second had not yet fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, banner.pager.getCurrentItem());
        assertEquals("数码好物 满减狂欢", banner.titleView.getText().toString());

        // Row 1 is the first shop because row 0 is the banner row; its item id 600001 ends up in
        // the url.
        clickRow(home.recyclerView, 1);
        assertEquals("https://item.taobao.com/item.htm?id=600001",
                startNext(activity, WebViewActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void shortcutShowsThatCategoryInTheCategoryTab() {
        MainActivity activity = openMainPage();
        F_shouye home = fragment(activity.getSupportFragmentManager().getFragments(), F_shouye.class);
        // The shortcut's index carries over unchanged: shortcut 2 selects main tab 1 and category
        // page 2.
        clickRow(home.categoryRecycler, 2);
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(2, fenlei(activity).viewPager.getCurrentItem());
    }

    @Test
    public void allCategoriesScreenClosesOnAClickAndShowsThatCategory() {
        MainActivity activity = openMainPage();
        F_shouye home = fragment(activity.getSupportFragmentManager().getFragments(), F_shouye.class);
        // The "all categories" button sits in the same row 0 view as the banner.
        home.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_category_all).performClick();
        CategoryActivity categories = startNext(activity, CategoryActivity.class);
        RecyclerView grid = (RecyclerView) categories.contentContainer.getChildAt(0);
        // The grid has one cell per category, with no extra rows, so cell positions equal category
        // indexes.
        assertEquals(ShopApi.getCategories().size(), grid.getAdapter().getItemCount());

        // Clicking cell 9 both closes the grid screen and turns the category pager to page 9, the
        // same index.
        clickRow(grid, 9);
        assertTrue(categories.isFinishing());
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(9, fenlei(activity).viewPager.getCurrentItem());
    }

    @Test
    public void categoryPageListsItsFileWithMirroredMarginsAndOpensAShop() {
        MainActivity activity = openMainPage();
        activity.viewPager.setCurrentItem(1);
        RecyclerView page = categoryPage(activity, 1);
        // Polled because the page's rows are laid out after the tab switch, not at once.
        waitUntil(() -> page.getChildCount() >= 2);
        // Two shops from the category's file plus one added row.
        assertEquals(2 + 1, page.getAdapter().getItemCount());
        // The two cards mirror each other: the outer edge gets the full margin and the inner edge
        // half. If dp2px(12) gives 24, the left card has 24 left and 12 right, the right card 12
        // left and 24 right, so the gap between them is also 24. An odd value rounds the halves
        // down, for example 25 gives 12.
        int exp = DensityUtil.dp2px(activity, 12);
        LinearLayout.LayoutParams left = (LinearLayout.LayoutParams) page.getChildAt(0).findViewById(R.id.cardview).getLayoutParams();
        LinearLayout.LayoutParams right = (LinearLayout.LayoutParams) page.getChildAt(1).findViewById(R.id.cardview).getLayoutParams();
        assertEquals(exp, left.leftMargin);
        assertEquals(exp / 2, left.rightMargin);
        assertEquals(exp / 2, right.leftMargin);
        assertEquals(exp, right.rightMargin);
        assertEquals("优惠券¥20", ((TextView) page.getChildAt(0).findViewById(R.id.fruit_favorable_price)).getText().toString());
        // A zero coupon is still shown as "优惠券¥0" rather than hidden.
        assertEquals("优惠券¥0", ((TextView) page.getChildAt(1).findViewById(R.id.fruit_favorable_price)).getText().toString());
        assertEquals("淘宝店铺", ((TextView) page.getChildAt(1).findViewById(R.id.fruit_shop)).getText().toString());

        // Row 1 is the second shop here, id 620002, since this list has no leading row before the
        // shops.
        clickRow(page, 1);
        assertEquals("https://item.taobao.com/item.htm?id=620002",
                startNext(activity, WebViewActivity.class).getIntent().getStringExtra("url"));
        // A category file that does not exist yields an empty list rather than an exception.
        assertTrue(ShopApi.getShops(activity, "category/none.json").isEmpty());
    }

    @Test
    public void categoryPageKeepsItsFileWhenTheScreenIsRecreated() {
        // Tab 1 is selected before recreation so the category page exists when the screen is
        // rebuilt.
        openMainPage().viewPager.setCurrentItem(1);
        RecyclerView page = categoryPage(recreateMainPage(), 0);
        // Page 0 is still found by its jsonName after recreation and still lists its two shops, so
        // each page keeps the file it was given.
        assertEquals(2 + 1, page.getAdapter().getItemCount());
    }

    @Test
    public void taskQueueRunsAPostedTaskAndCancelStopsOne() {
        MainThreadTaskQueue queue = new MainThreadTaskQueue();
        AtomicInteger runs = new AtomicInteger();
        Runnable kept = runs::incrementAndGet;
        Runnable cancelled = () -> runs.addAndGet(100);
        // Each task is first wrapped by post, and the wrapper is what the handler schedules after
        // 10 ms.
        queue.handler.postDelayed(queue.post(kept), 10);
        queue.handler.postDelayed(queue.post(cancelled), 10);
        // Cancelled before the looper runs, so its wrapper fires at 10 ms but must not call the
        // task.
        queue.cancel(cancelled);
        // Twenty milliseconds covers both 10 ms callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // The count is 1, not 101, so only the kept task ran.
        assertEquals(1, runs.get());
        // No entry is left in the queue's list once one task has run and the other was cancelled.
        assertEquals(null, queue.list.next);
    }

    @Test
    public void slowScrollerKeepsItsOwnDuration() {
        SlowScroller scroller = new SlowScroller(RuntimeEnvironment.getApplication());
        // The 50 ms asked for is ignored: both startScroll forms end with a duration of 800.
        scroller.startScroll(0, 0, 100, 0, 50);
        assertEquals(800, scroller.getDuration());
        scroller.startScroll(0, 0, 100, 0);
        assertEquals(800, scroller.getDuration());
    }
}
