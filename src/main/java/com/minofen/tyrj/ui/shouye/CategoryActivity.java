/*
 * Shows every category in a four-column grid built in code. Tapping one closes this screen and
 * posts two EventBus messages: first code 0 with "tab_2", then code 2 with the tapped position,
 * which F_fenlei uses to select that category's tab.
 */
package com.minofen.tyrj.ui.shouye;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.android.util.DensityUtil;
import com.minofen.tyrj.tools.ShopApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minofen.tyrj.adapter.Adapter_category;
import com.minofen.tyrj.base.BaseTitleActivity;
import com.minofen.tyrj.bean.Category;
import com.minofen.tyrj.bean.EventMsg;

import org.greenrobot.eventbus.EventBus;

/*
 * 作用：首页"全部分类"点击后进入商品类别大全
 * */
public class CategoryActivity extends BaseTitleActivity{
    @Override
    public int getContentLayoutId() {
        // No layout resource is given; the grid is created in initContent and passed to
        // addContent.
        return 0;
    }

    @Override
    public String getTitleText() {
        return "全部分类";
    }

    @Override
    public void initContent() {
        // 展示category内所有类别
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        GridLayoutManager layoutManager = new GridLayoutManager(this,4);
        recyclerView.setLayoutManager(layoutManager);

        BaseQuickAdapter<Category, BaseViewHolder> adapter =  new Adapter_category(ShopApi.getCategories());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both messages are posted after finish. The position matches F_fenlei's tab index
                // because both screens read the same ShopApi.getCategories order.
                finish();
                EventBus.getDefault().post(new EventMsg(0, "tab_2"));
                EventBus.getDefault().post(new EventMsg(2, position));
            }
        });
        addContent(recyclerView);
        // Adds 12dp of top space above the grid, converted to pixels for this device.
        contentContainer.setPadding(0, DensityUtil.dp2px(activityContext,12),0,0);// 间距调整
    }
}
