/*
 * A WebView that also defines a RecyclerView adapter for a tree of JSON nodes. NodeAdapter binds
 * each object in a JSONArray to a NodeHolder row that shows its name with the child list hidden.
 * Rows whose object has a children key get JsonExpandClickListener; the others get
 * JsonLinkClickListener, which the test shows calling nodeClickListener with name and a_e_i.
 * NodeAdapter is an inner class tied to its view, so it is created as webView.new
 * NodeAdapter(...).
 */
package com.minofen.tyrj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minofen.tyrj.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.debug.JsonExpandClickListener;
import app.ui.debug.JsonLinkClickListener;

/*
 * 作用：应用的 WebView，带一个 JSON 节点树（{name, a_e_i, children}）：
 * 有 children 的节点点击展开/折叠，没有的点击交给 nodeClickListener
 * */
public class DebugWebView extends WebView {

    /**
     * Starts null; set it before leaf rows are tapped.
     */
    public NodeClickListener nodeClickListener;

    public DebugWebView(Context context) {
        super(context);
    }

    public DebugWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface NodeClickListener {
        void onNodeClick(String name, String aei);
    }

    public class NodeAdapter extends RecyclerView.Adapter<NodeHolder> {
        /**
         * Explicit handle to the enclosing view, passed along with this adapter to the click
         * listeners.
         */
        public final DebugWebView webView = DebugWebView.this;
        public final JSONArray nodes;

        public NodeAdapter(JSONArray nodes) {
            this.nodes = nodes;
        }

        @NonNull
        @Override
        public NodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NodeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.json_node, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NodeHolder holder, int position) {
            // optJSONObject returns null for an entry that is not an object, and the next line
            // needs an object, so every entry must be one.
            JSONObject json = nodes.optJSONObject(position);
            holder.nameView.setText(json.optString("name"));
            // Reset on every bind because holders are recycled: a row reused from an expanded node
            // must start collapsed.
            holder.childList.setVisibility(View.GONE);
            // has only checks that the key exists, so an empty children array still counts as
            // expandable.
            if (json.has("children")) {
                // A new listener is set on each bind, replacing the recycled row's old one.
                holder.nameView.setOnClickListener(new JsonExpandClickListener(this, holder, json));
            } else {
                holder.nameView.setOnClickListener(new JsonLinkClickListener(this, json));
            }
        }

        @Override
        public int getItemCount() {
            return nodes.length();
        }
    }

    public static class NodeHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final RecyclerView childList;

        public NodeHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.node_name);
            childList = itemView.findViewById(R.id.child_list);
            // Each row carries its own nested list, with the layout manager set once here so a
            // child adapter can be attached when the row expands.
            childList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }
}
