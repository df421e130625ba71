/*
 * Gives activities a shared title bar layout. The layout and initViews are fixed, and subclasses
 * supply a content layout, a title and initContent. Content goes into the content container, and
 * the back button finishes the activity.
 */
package com.minofen.tyrj.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minofen.tyrj.R;

public abstract class BaseTitleActivity extends BaseActivity {

    public LinearLayout contentContainer;
    public TextView titleView;

    @Override
    public final int getLayoutResId() {
        return R.layout.base_title_layout;
    }

    public abstract int getContentLayoutId();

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
        // A content id of 0 means nothing is inflated here, and initContent must add views itself
        // through addContent. Inflating with attachToRoot false and then adding keeps the
        // container's layout params.
        if (getContentLayoutId() != 0) {
            addContent(LayoutInflater.from(this).inflate(getContentLayoutId(), contentContainer, false));
        }
        initContent();
        // The title is set after initContent, so getTitleText may rely on anything initContent
        // sets up.
        titleView.setText(getTitleText());
    }
}
