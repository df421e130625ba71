/*
 * Fragment-capable version of the titled base activity. It has the same fixed title layout and
 * back button but no content layout id, so all content comes from initContent.
 */
package com.minofen.tyrj.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minofen.tyrj.R;

public abstract class BaseTitleFragmentActivity extends BaseFragmentActivity {

    public LinearLayout contentContainer;
    public TextView titleView;

    @Override
    public final int getLayoutResId() {
        return R.layout.base_title_layout;
    }

    public abstract String getTitleText();

    public abstract void initContent();

    public final void addContent(View view) {
        contentContainer.addView(view);
    }

    @Override
    public final void initViews() {
        contentContainer = findViewById(R.id.content_container);
        titleView = findViewById(R.id.txt_title);

        //返回
        findViewById(R.id.common_phone_back).setOnClickListener((v) -> finish());
        // initContent runs after the container is found, so it can call addContent. The title is
        // set afterwards and may use what initContent prepared.
        initContent();
        titleView.setText(getTitleText());
    }
}
