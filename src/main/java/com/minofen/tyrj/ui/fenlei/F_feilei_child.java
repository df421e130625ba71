/*
 * Shows the goods of one category in a two-column grid: ShopApi loads the Shop list for
 * category/<jsonName>, a footer is appended, and a tap hands the shop's item id to
 * ItemDetailLauncher. F_fenlei sets jsonName before the page is shown, and the fragment stores it
 * in its saved state so a recreated instance loads the same file.
 */
package com.minofen.tyrj.ui.fenlei;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minofen.tyrj.tools.ItemDetailLauncher;
import com.minofen.tyrj.tools.ShopApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minofen.tyrj.R;
import com.minofen.tyrj.adapter.Adapter_category_grid;
import com.minofen.tyrj.base.BaseFragment;
import com.minofen.tyrj.bean.Shop;

import java.util.List;

/*
 * 字段类别：List<Shop>
 * 作用：继承自BaseFragemnt，作为分类fragment的子项，网格排列各种分类商品
 * */
public class F_feilei_child extends BaseFragment {

    public RecyclerView recyclerView;

    /**
     * Category file name supplied by F_fenlei from Category.getJsonName; null until set or
     * restored.
     */
    public String jsonName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 重建时（旋转屏幕、进程恢复）取回保存的文件名
        if (savedInstanceState != null) {
            jsonName = savedInstanceState.getString("jsonName");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with onCreate, which reads the name back only when savedInstanceState is non-null.
        outState.putString("jsonName", jsonName);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.f_feilei_child;
    }

    @Override
    public void initViews() {
        recyclerView = findView(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),2);
        recyclerView.setLayoutManager(layoutManager);// 二列网格布局

        // The path is relative to the category folder, so a jsonName of x.json is loaded as
        // category/x.json.
        List<Shop> shops = ShopApi.getShops(getContext(),"category/"+jsonName);
        BaseQuickAdapter<Shop, BaseViewHolder> adapter = new Adapter_category_grid(shops);
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.footer_faxian_child,recyclerView,false);
        adapter.addFooterView(footView);// 设置自定义Footer
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // shops is never reassigned, so the listener captures it directly; position
                // indexes that same list.
                String itemId = shops.get(position).getItemid();
                ItemDetailLauncher.start(getContext(),itemId);
            }
        });

    }
}
