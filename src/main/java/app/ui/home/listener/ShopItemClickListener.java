/*
 * Opens the detail screen for a tapped shop item: the adapter position indexes into the given
 * shops list, and that item's id goes to ItemDetailLauncher.
 */
package app.ui.home.listener;

import android.view.View;

import com.minofen.tyrj.tools.ItemDetailLauncher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minofen.tyrj.bean.Shop;
import com.minofen.tyrj.ui.shouye.F_shouye;

import java.util.List;

/**
 * 商品项点击事件
 */
public class ShopItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final F_shouye fragment;
    public final List shops;

    public ShopItemClickListener(F_shouye fragment, List shops) {
        this.fragment = fragment;
        this.shops = shops;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The list is raw, so each element is cast to Shop; position must be a valid index into
        // this same list in the order the adapter shows it.
        Shop item = (Shop) shops.get(position);
        ItemDetailLauncher.start(fragment.getContext(),
                item.getItemid());
    }
}
