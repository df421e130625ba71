/*
 * Tests the discover tab and the article screen on top of AppSupport. The tab is opened by paging
 * the main screen to index 2, then its child fragments and list are awaited before any checks. One
 * test opens an article from a row, one recreates the screen and expects the same list, and one
 * starts ArticleActivity directly with title and file extras to check its header, image block and
 * text blocks.
 */
package com.minofen.tyrj;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minofen.tyrj.ui.MainActivity;
import com.minofen.tyrj.ui.faxian.ArticleActivity;
import com.minofen.tyrj.ui.faxian.F_faxian;
import com.minofen.tyrj.ui.faxian.F_faxian_child;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FaxianTest extends AppSupport {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private F_faxian showFaxian(MainActivity activity) {
        // Index 2 is F_faxian in the order initMainPage adds the fragments.
        activity.viewPager.setCurrentItem(2);
        F_faxian faxian = fragment(activity.getSupportFragmentManager().getFragments(), F_faxian.class);
        // The tab's child fragments appear only after it is created, so the helper waits instead
        // of reading them at once.
        waitUntil(() -> !faxian.getChildFragmentManager().getFragments().isEmpty());
        return faxian;
    }

    @Test
    public void discoverTabListsNewsAndOpensAnArticle() {
        MainActivity activity = openMainPage();
        F_faxian faxian = showFaxian(activity);
        assertEquals(3, faxian.viewPager.getAdapter().getCount());
        assertEquals("综合动态", ((TextView) faxian.tabLayout.tabsContainer.getChildAt(1)).getText().toString());
        RecyclerView list = fragment(faxian.getChildFragmentManager().getFragments(), F_faxian_child.class).recyclerView;
        waitUntil(() -> list.getChildCount() > 0);
        // Written as 2 + 1: the count includes one row beyond the two entries, and row 1 is the
        // one clicked next.
        assertEquals(2 + 1, list.getAdapter().getItemCount());

        clickRow(list, 1);
        // The row click must have started exactly this activity; startNext fails otherwise.
        ArticleActivity article = startNext(activity, ArticleActivity.class);
        assertEquals("篮球联赛季后赛开打", article.titleView.getText().toString());
    }

    @Test
    public void newsPageKeepsItsFileWhenTheScreenIsRecreated() {
        showFaxian(openMainPage());
        // Showing the tab before and after recreation checks that the restored pages still load
        // the same file.
        F_faxian faxian = showFaxian(recreateMainPage());
        RecyclerView list = fragment(faxian.getChildFragmentManager().getFragments(), F_faxian_child.class).recyclerView;
        assertEquals(2 + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void articleShowsHeaderAndBlocksAndCutsTheLastTextAtTheMarker() {
        // Started directly with the two extras the activity reads, without going through the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
                .putExtra("title", "城市马拉松周末开跑").putExtra("jsonName", "article_0_0.json");
        ArticleActivity article = start(ArticleActivity.class, intent);
        // Child 0 is the header row; content blocks start at child 1.
        assertEquals("城市马拉松周末开跑", text(article.recyclerView.getChildAt(0), R.id.tv_title));
        assertEquals("2026-12-01", text(article.recyclerView.getChildAt(0), R.id.tv_date));
        // The first block is an image: the image view shows and the text view is hidden.
        assertEquals(View.VISIBLE, article.recyclerView.getChildAt(1).findViewById(R.id.img).getVisibility());
        assertEquals(View.GONE, article.recyclerView.getChildAt(1).findViewById(R.id.txt).getVisibility());
        assertEquals("两万名跑者参加了本届城市马拉松。", text(article.recyclerView.getChildAt(2), R.id.txt));
        // Only the text before the marker is expected in the last block.
        assertEquals("赛道沿江而设，风景优美。", text(article.recyclerView.getChildAt(3), R.id.txt));

        // The same intent is reused with only the file changed; the earlier activity stays in
        // controllers and is destroyed after the test.
        intent.putExtra("jsonName", "article_0_1.json");
        article = start(ArticleActivity.class, intent);
        assertEquals("季后赛首轮今晚开打，八支球队争夺四个名额。", text(article.recyclerView.getChildAt(2), R.id.txt));
    }
}
