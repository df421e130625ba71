/*
 * Opens SearchActivity when the bound view, such as the search box, is clicked, using the F_shouye
 * fragment's context for the intent.
 */
package app.ui.home.listener;

import android.content.Intent;
import android.view.View;

import com.minofen.tyrj.ui.SearchActivity;
import com.minofen.tyrj.ui.shouye.F_shouye;

/**
 * 搜索框点击事件
 */
public class SearchClickListener implements View.OnClickListener {
    public final F_shouye fragment;

    public SearchClickListener(F_shouye fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(),
                SearchActivity.class);
        fragment.startActivity(intent);
    }
}
