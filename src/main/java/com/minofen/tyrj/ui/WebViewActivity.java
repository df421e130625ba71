/*
 * Hosts a DebugWebView built in code and added through addContent rather than from a layout; the
 * title and address come from the intent extras "title" and "url".
 */
package com.minofen.tyrj.ui;

import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.minofen.tyrj.base.BaseTitleActivity;
import com.minofen.tyrj.view.DebugWebView;

/*
 * 作用：显示网页，标题与地址来自 intent 的 "title" 与 "url"
 * */
public class WebViewActivity extends BaseTitleActivity {

    public DebugWebView webView;

    @Override
    public int getContentLayoutId() {
        // No layout resource; the content view is built in initContent instead.
        return 0;
    }

    @Override
    public String getTitleText() {
        // A missing extra gives a null title.
        return getIntent().getStringExtra("title");
    }

    @Override
    public void initContent() {
        webView = new DebugWebView(this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // 链接在本页内打开
        webView.setWebViewClient(new WebViewClient());
        addContent(webView);
        // A missing "url" extra passes null to loadUrl.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
