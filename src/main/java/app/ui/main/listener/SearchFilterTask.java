/*
 * Searches every category's shops for a keyword and hands the matches to SearchActivity on the UI
 * thread. run reads the search box text and collects the shops whose title contains it. It then
 * posts a runnable that appends those matches to the activity's shops list, refreshes the adapter,
 * dismisses the given dialog and makes the result list visible.
 */
package app.ui.main.listener;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.minofen.tyrj.tools.ShopApi;

import com.minofen.tyrj.bean.Shop;
import com.minofen.tyrj.ui.SearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索过滤任务
 */
public class SearchFilterTask implements Runnable {
    public final SearchActivity activity;
    public final AlertDialog dialog;

    public SearchFilterTask(SearchActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        String keyword = activity.searchInput.getText().toString();
        final List<Shop> filteredShops = new ArrayList<>();
        // An empty keyword skips the search, but the UI step below still runs, so the dialog is
        // always dismissed.
        if (!TextUtils.isEmpty(keyword)) {
            // 获取匹配的商品，在主线程更新列表
            filteredShops.addAll(filterShopsByKeyword(
                    activity.activityContext,
                    keyword));
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Matches are appended to whatever activity.shops already holds; this method does
                // not clear the list.
                activity.shops.addAll(filteredShops);
                activity.adapter.notifyDataSetChanged();
                dialog.dismiss();
                if (activity.resultList.getVisibility() != View.VISIBLE) {
                    activity.resultList.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 按关键词过滤商品
     */
    private List<Shop> filterShopsByKeyword(Context context,
                                            String keyword) {
        List<Shop> result = new ArrayList<>();
        // The guard repeats the check in run, so a direct call with empty input also returns an
        // empty list.
        if (TextUtils.isEmpty(keyword)) {
            return result;
        }

        // Each category's shops are loaded from the path "category/" plus that category's JSON
        // name.
        for (int i = 0; i < ShopApi.getCategories().size(); i++) {
            List<Shop> shops = ShopApi.getShops(context,
                    "category/" + ShopApi.getCategories().get(i).getJsonName());
            for (int j = 0; j < shops.size(); j++) {
                Shop shop = shops.get(j);
                // Matching is a case-sensitive substring test: keyword "ab" matches title "cab"
                // but not "AB". Shops with a null or empty title are skipped.
                if (!TextUtils.isEmpty(shop.getItemtitle()) &&
                        shop.getItemtitle().contains(keyword)) {
                    result.add(shop);
                }
            }
        }
        return result;
    }
}
