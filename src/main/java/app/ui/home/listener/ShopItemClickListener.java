package app.ui.home.listener;

import android.view.View;

import b.ui.main.data.ItemDetailLauncher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minofen.tyrj.bean.Shop;
import com.minofen.tyrj.ui.shouye.F_shouye;

import java.util.List;

/**
 * 商品项点击事件
 */
public class ShopItemClickListener implements BaseQuickAdapter.d_2 {
    public final F_shouye fragment;
    public final List shops;

    public ShopItemClickListener(F_shouye fragment, List shops) {
        this.fragment = fragment;
        this.shops = shops;
    }

    @Override
    public void a(BaseQuickAdapter adapter, View view, int position) {
        Shop item = (Shop) shops.get(position);
        ItemDetailLauncher.launch(fragment.getContext(),
                item.getItemid());
    }
}
