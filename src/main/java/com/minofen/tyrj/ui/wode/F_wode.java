/*
 * Tab fragment whose layout has a register button; tapping it opens RegisterActivity with the
 * fragment's context.
 */
package com.minofen.tyrj.ui.wode;

import android.content.Intent;

import com.minofen.tyrj.R;
import com.minofen.tyrj.base.BaseFragment;

/*
 * 作用：“我的”tab，入口：注册
 * */
public class F_wode extends BaseFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.f_wode;
    }

    @Override
    public void initViews() {
        findView(R.id.btn_register).setOnClickListener(
                (v) -> startActivity(new Intent(getContext(), RegisterActivity.class)));
    }
}
