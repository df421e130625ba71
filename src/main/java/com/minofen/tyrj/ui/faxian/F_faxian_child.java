/*
 * Lists the news items of one discovery tab: the asset news/<jsonName> is parsed as a JSON array
 * of Faxian and shown vertically with a footer, and a tap opens ArticleActivity for that item.
 * F_faxian sets jsonName before the fragment is shown. The fragment keeps jsonName in its saved
 * state so that an instance rebuilt through the no-argument constructor reads the same file.
 */
package com.minofen.tyrj.ui.faxian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.android.util.DensityUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minofen.tyrj.R;
import com.minofen.tyrj.adapter.Adapter_faxian;
import com.minofen.tyrj.base.BaseFragment;
import com.minofen.tyrj.bean.Faxian;

import java.util.ArrayList;
import java.util.List;

/*
 * 字段类别：List<Faxian>
 * 作用：发现模块的子Fragment
 * */
public class F_faxian_child extends BaseFragment {

    public RecyclerView recyclerView;

    /**
     * Must be set before initViews runs, since it forms the asset path.
     */
    public String jsonName;// 文件名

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
        // Without this, a fragment rebuilt by the system would have a null jsonName and would read
        // "news/null".
        outState.putString("jsonName", jsonName);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.f_faxian_child;
    }

    @Override
    public void initViews() {
        recyclerView = findView(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);// 纵向布局

        String faxianStr = DensityUtil.readAsset(getContext(),"news/"+jsonName);
        List<Faxian> faxianList = new Gson().fromJson(faxianStr, new TypeToken<List<Faxian>>() {
        }.getType());
        // Gson returns null for an empty asset, so an empty list keeps the adapter and the click
        // handler working.
        if (faxianList == null) faxianList = new ArrayList<>();
        BaseQuickAdapter<Faxian, BaseViewHolder> adapter = new Adapter_faxian(faxianList);

        View footView = LayoutInflater.from(getContext()).inflate(R.layout.footer_faxian_child,recyclerView,false);
        adapter.addFooterView(footView);

        recyclerView.setAdapter(adapter);

        // Copied into a final local because faxianList is reassigned above, and the anonymous
        // listener can only capture effectively final variables.
        final List<Faxian> faxianItems = faxianList;
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into the same list the adapter shows; only
                // a footer is added, no header.
                Faxian faxian = faxianItems.get(position);
                Context context = getContext();
                Intent intent = new Intent(context, ArticleActivity.class);
                intent.putExtra("title",faxian.getTitle());
                // The item's url is passed as jsonName, so ArticleActivity reads news/<url> as its
                // article asset.
                intent.putExtra("jsonName",faxian.getUrl());
                context.startActivity(intent);
            }
        });

    }
}
