package app.ui.debug;

import android.view.View;

import com.minofen.tyrj.view.DebugWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON节点展开/折叠点击监听器
 */
public class JsonExpandClickListener implements View.OnClickListener {
    public boolean expanded = false;
    public final DebugWebView.NodeAdapter holder;
    public final DebugWebView.NodeHolder node;
    public final JSONObject json;

    public JsonExpandClickListener(DebugWebView.NodeAdapter holder,
                                   DebugWebView.NodeHolder node,
                                   JSONObject json) {
        this.holder = holder;
        this.node = node;
        this.json = json;
    }

    @Override
    public void onClick(View v) {
        try {
            if (expanded) {
                node.childList.setVisibility(View.GONE);
            } else {
                node.childList.setVisibility(View.VISIBLE);
                node.childList.setAdapter(
                        holder.webView.new NodeAdapter(
                                json.getJSONArray("children")
                        )
                );
            }
            expanded = !expanded;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
