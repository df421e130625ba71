/*
 * Toggles a debug tree node's child list. The first click shows the list and binds a new
 * NodeAdapter built from the node's "children" array, the next click hides it, and so on in turn.
 */
package app.ui.debug;

import android.view.View;

import com.minofen.tyrj.view.DebugWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON节点展开/折叠点击监听器
 */
public class JsonExpandClickListener implements View.OnClickListener {
    /**
     * Tracks whether the child list is shown; it starts false, so the first click expands.
     */
    public boolean expanded = false;
    public final DebugWebView.NodeAdapter adapter;
    public final DebugWebView.NodeHolder holder;
    public final JSONObject json;

    public JsonExpandClickListener(DebugWebView.NodeAdapter adapter,
                                   DebugWebView.NodeHolder holder,
                                   JSONObject json) {
        this.adapter = adapter;
        this.holder = holder;
        this.json = json;
    }

    @Override
    public void onClick(View v) {
        try {
            if (expanded) {
                holder.childList.setVisibility(View.GONE);
            } else {
                holder.childList.setVisibility(View.VISIBLE);
                // A fresh adapter is built on every expand, so the children are rebuilt from the
                // JSON each time rather than reused.
                holder.childList.setAdapter(
                        adapter.webView.new NodeAdapter(
                                json.getJSONArray("children")
                        )
                );
            }
            // Flipped only when no JSONException was thrown, so a node without a "children" array
            // stays marked as collapsed.
            expanded = !expanded;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
