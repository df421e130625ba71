/*
 * Builds the home page as a vertical list of recommended shops from tuijian1.json, with a search
 * entry and a header view holding a banner fed by news/news_banner.json. The header also has an
 * "all categories" button and a grid of the first eight categories, and a footer closes the list.
 * Click handling goes to listener classes that receive this fragment, and the shop listener also
 * gets the same list the adapter shows.
 */
package com.minofen.tyrj.ui.shouye;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.home.listener.CategoryClickListener;
import app.ui.home.listener.SearchClickListener;
import app.ui.home.listener.ShopItemClickListener;
import app.ui.home.listener.TabItemClickListener;

import com.common.android.util.DensityUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minofen.tyrj.tools.ShopApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minofen.tyrj.R;
import com.minofen.tyrj.adapter.Adapter_category;
import com.minofen.tyrj.adapter.Adapter_shouye;
import com.minofen.tyrj.base.BaseFragment;
import com.minofen.tyrj.bean.BannerData;
import com.minofen.tyrj.bean.Category;
import com.minofen.tyrj.bean.Shop;
import com.minofen.tyrj.bean.Shops;
import com.minofen.tyrj.tools.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class F_shouye extends BaseFragment {

    public RecyclerView recyclerView;
    public Adapter_shouye adapter;
    public RecyclerView categoryRecycler;

    @Override
    public int getLayoutResId() {
        return R.layout.f_shouye;
    }

    @Override
    public void initViews() {
        recyclerView = findView(R.id.recyclerView);// 推荐商品

        findView(R.id.tv_search).setOnClickListener( new SearchClickListener(this));

        // A missing or empty asset makes Gson return null, and an empty list is shown instead.
        Shops shops = new Gson().fromJson(DensityUtil.readAsset(getContext(),"tuijian1.json"),Shops.class);
        List<Shop> tjlist;
        if(shops == null){
            tjlist = new ArrayList<>();
        } else {
            tjlist = shops.getData();
        }
        adapter = new Adapter_shouye(tjlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Header视图
        View headerView = LayoutInflater.from(getContext())
                .inflate(R.layout.header_f_shouye,recyclerView,false);
        // The header's children are looked up on headerView itself, since it is not part of the
        // fragment's layout.
        categoryRecycler = headerView.findViewById(R.id.categoryRecycler);
        View btn_category_all = headerView.findViewById(R.id.btn_category_all);
        btn_category_all.setOnClickListener(new CategoryClickListener(this));// "全部分类"监听

        // Banner轮播条[视图+数据]
        String json = DensityUtil.readAsset(hostActivity,"news/news_banner.json");
        List<BannerData> bannerDatas = new Gson().fromJson(json,new TypeToken<List<BannerData>>(){}.getType());
        if(bannerDatas==null) bannerDatas = new ArrayList<>();
        // imageUrls and titles are filled in step, so title i belongs to image i.
        ArrayList<String> imageUrls = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for(int i=0;i<bannerDatas.size();i++){
            BannerData data = bannerDatas.get(i);
            imageUrls.add(data.getImg());
            titles.add(data.getTitle());
        }
        Banner banner = headerView.findViewById(R.id.banner);
        banner.g = 4;
        banner.imageLoader = new GlideImageLoader();// 设置图片加载器
        banner.imageUrls = imageUrls;// 设置图片网址或地址的集合
        // Taken from the URL list so it matches the images passed in; with an empty banner file it
        // is 0.
        banner.count = imageUrls.size();// 图片数量
        banner.titles = titles;// 设置标题集合
        banner.isAutoPlay = true;// 设置自动轮播
        banner.delayTime = 3000;// 设置轮播时间
        banner.g = 3;
        // Called last, after every field above is assigned.
        banner.start();// 开始轮播
        // 将banner条设置为header
        adapter.addHeaderView(headerView);

        // 横向按钮导航行分类
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),4);
        categoryRecycler.setLayoutManager(gridLayoutManager);
        // subList(0,8) needs at least eight categories, otherwise it throws
        // IndexOutOfBoundsException; with four columns the eight show as two rows.
        BaseQuickAdapter<Category, BaseViewHolder> categoryAdapter =  new Adapter_category(ShopApi.getCategories().subList(0,8));
        categoryRecycler.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new TabItemClickListener(this));// 分类点击监听

        // 设置Footer
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.footer_faxian_child,recyclerView,false);
        // Reuses the footer_faxian_child layout also used by the discovery and category lists.
        adapter.addFooterView(footerView);

        // tjlist is the list given to Adapter_shouye, so the listener and the adapter index the
        // same items.
        adapter.setOnItemClickListener(new ShopItemClickListener(this, tjlist));// 商品点击监听

    }
}
