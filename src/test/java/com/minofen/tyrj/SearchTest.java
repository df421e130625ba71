/*
 * Tests the search screen: a keyword typed into SearchActivity gathers matching shops across
 * categories, and a result row opens its shop page. The helper waits for the dialog shown during a
 * search to close, which marks the search as finished.
 */
package com.minofen.tyrj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import com.minofen.tyrj.ui.MainActivity;
import com.minofen.tyrj.ui.SearchActivity;
import com.minofen.tyrj.ui.WebViewActivity;
import com.minofen.tyrj.ui.shouye.F_shouye;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SearchTest extends AppSupport {

    /**
     * Types the keyword, presses search and polls until the dialog it opened is no longer showing.
     */
    private AlertDialog search(SearchActivity activity, String keyword) {
        activity.searchInput.setText(keyword);
        activity.findViewById(R.id.btn_search).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        waitUntil(() -> !dialog.isShowing());
        return dialog;
    }

    @Test
    public void keywordListsShopsOfEveryCategoryAndOpensOne() {
        MainActivity main = openMainPage();
        fragment(main.getSupportFragmentManager().getFragments(), F_shouye.class)
                .getView().findViewById(R.id.tv_search).performClick();
        SearchActivity activity = startNext(main, SearchActivity.class);
        // "纯棉" matches one shop in each of two categories, listed as 610001 then 620001.
        search(activity, "纯棉");
        assertEquals(View.VISIBLE, activity.resultList.getVisibility());
        assertEquals(2, activity.shops.size());
        assertEquals("610001", activity.shops.get(0).getItemid());
        assertEquals("620001", activity.shops.get(1).getItemid());

        // Row 1 opens the second result; the url ends with its item id, 620001.
        clickRow(activity.resultList, 1);
        assertEquals("https://item.taobao.com/item.htm?id=620001",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void emptyKeywordFindsNothingAndClosesTheDialog() {
        SearchActivity activity = start(SearchActivity.class, null);
        search(activity, "纯棉");
        // An empty keyword after a real search empties the results but leaves the list visible.
        search(activity, "");
        assertEquals(0, activity.shops.size());
        assertEquals(View.VISIBLE, activity.resultList.getVisibility());
    }
}
