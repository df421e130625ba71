/*
 * Shows one news article: the intent's "title" extra becomes the screen title, and its "jsonName"
 * extra names an asset under news/ that is parsed into an Article. The article's contents fill a
 * vertical list, and a header row above them shows its title and date.
 */
package com.minofen.tyrj.ui.faxian;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.android.util.DensityUtil;
import com.google.gson.Gson;

import com.minofen.tyrj.R;
import com.minofen.tyrj.adapter.Adapter_article;
import com.minofen.tyrj.base.BaseTitleActivity;
import com.minofen.tyrj.bean.Article;

public class ArticleActivity extends BaseTitleActivity {

    public RecyclerView recyclerView;
    public Adapter_article adapter;
    public static final int DEFAULT_VALUE = 0;


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_article;
    }

    @Override
    public String getTitleText() {
        // Read from the launching intent; F_faxian_child puts the tapped item's title here.
        return getIntent().getStringExtra("title");
    }

    @Override
    public void initContent() {
        recyclerView =  findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext);
        recyclerView.setLayoutManager(linearLayoutManager);

        String jsonName = getIntent().getStringExtra("jsonName");
        // jsonName is the item's url from F_faxian_child, used as a file name inside the news/
        // asset folder.
        Article article = new Gson().fromJson(DensityUtil.readAsset(activityContext,"news/"+jsonName),Article.class);
        adapter = new Adapter_article(article.getContents());
        recyclerView.setAdapter(adapter);

        // Inflated against recyclerView with attachToRoot false, so the list supplies its layout
        // params while the adapter holds the view as a header.
        View view = LayoutInflater.from(activityContext).inflate
                (R.layout.header_article,recyclerView,false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_date = view.findViewById(R.id.tv_date);
        tv_title.setText(article.getTitle());
        tv_date.setText(article.getDate());
        adapter.addHeaderView(view);

    }
}
