/*
 * Opens CategoryActivity when the bound view is clicked, building the intent from the F_shouye
 * fragment's context.
 */
package app.ui.home.listener;

import android.content.Intent;
import android.view.View;

import com.minofen.tyrj.ui.shouye.CategoryActivity;
import com.minofen.tyrj.ui.shouye.F_shouye;

/**
 * 分类点击事件
 */
public class CategoryClickListener implements View.OnClickListener {
    public final F_shouye fragment;

    public CategoryClickListener(F_shouye fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(),
                CategoryActivity.class);
        // The activity is started through the fragment's own startActivity rather than through the
        // context.
        fragment.startActivity(intent);
    }
}
