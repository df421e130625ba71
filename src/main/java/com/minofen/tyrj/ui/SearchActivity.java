/*
 * Search screen: tapping the search button clears the shared shops list, shows a non-cancelable
 * progress dialog and runs SearchFilterTask on a new thread with this activity and the dialog. The
 * adapter is built over the same shops list that the item click reads by position. The fields are
 * public so the task can reach the input, list and adapter.
 */
package com.minofen.tyrj.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minofen.tyrj.R;
import com.minofen.tyrj.adapter.Adapter_shouye;
import com.minofen.tyrj.base.BaseTitleActivity;
import com.minofen.tyrj.bean.Shop;
import com.minofen.tyrj.tools.ItemDetailLauncher;

import java.util.ArrayList;
import java.util.List;

import app.ui.main.listener.SearchFilterTask;

/*
 * 作用：按关键词搜索所有分类中的商品
 * */
public class SearchActivity extends BaseTitleActivity {

    public EditText searchInput;
    public RecyclerView resultList;
    /**
     * Handed to the adapter and read by the click handler; it is cleared in place rather than
     * reassigned, so every holder of this reference sees the same contents.
     */
    public List<Shop> shops = new ArrayList<>();
    public Adapter_shouye adapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public String getTitleText() {
        return "搜索";
    }

    @Override
    public void initContent() {
        searchInput = findViewById(R.id.search_input);
        resultList = findViewById(R.id.result_list);
        resultList.setLayoutManager(new LinearLayoutManager(activityContext));
        adapter = new Adapter_shouye(shops);
        resultList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ItemDetailLauncher.start(activityContext, shops.get(position).getItemid());
            }
        });

        findViewById(R.id.btn_search).setOnClickListener((v) -> {
            // Cleared on the main thread before the task starts; the adapter is not notified here.
            shops.clear();
            AlertDialog dialog = new AlertDialog.Builder(activityContext)
                    .setMessage("正在搜索…")
                    .setCancelable(false)
                    .show();
            // The dialog goes to the task because nothing in this method dismisses it.
            new Thread(new SearchFilterTask(this, dialog)).start();
        });
    }
}
