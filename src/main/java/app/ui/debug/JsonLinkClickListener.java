/*
 * Forwards a click on a debug tree node to the web view's node click listener, passing the node's
 * "name" and "a_e_i" strings from its JSON.
 */
package app.ui.debug;

import android.view.View;

import com.minofen.tyrj.view.DebugWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON链接点击监听器
 */
public class JsonLinkClickListener implements View.OnClickListener {
    public final DebugWebView.NodeAdapter adapter;
    public final JSONObject json;

    public JsonLinkClickListener(DebugWebView.NodeAdapter adapter, JSONObject json) {
        this.adapter = adapter;
        this.json = json;
    }

    @Override
    public void onClick(View v) {
        try {
            // If either key is missing, getString throws before the listener is called, and the
            // exception is only printed.
            adapter.webView.nodeClickListener.onNodeClick(json.getString("name"),
                    json.getString("a_e_i"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
