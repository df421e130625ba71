/*
 * Checks NodeAdapter without a RecyclerView by creating and binding holders by hand on a plain
 * FrameLayout parent. A node with two children starts collapsed, one tap shows a child list with
 * two entries, and a second tap hides it again. A tap on a leaf passes its name and a_e_i to
 * nodeClickListener.
 */
package com.minofen.tyrj;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.minofen.tyrj.view.DebugWebView;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DebugWebViewTest extends AppSupport {

    @Test
    public void nodeWithChildrenExpandsAndCollapsesAndLinkNodeReportsItsName() throws Exception {
        DebugWebView webView = new DebugWebView(RuntimeEnvironment.getApplication());
        // An array lets the lambda store what it receives, since locals captured by a lambda must
        // be effectively final.
        String[] clicked = new String[2];
        webView.nodeClickListener = (name, aei) -> {
            clicked[0] = name;
            clicked[1] = aei;
        };
        // Created through the instance because NodeAdapter is an inner class bound to this view.
        DebugWebView.NodeAdapter adapter = webView.new NodeAdapter(new JSONArray(
                "[{\"name\":\"root\",\"a_e_i\":\"r\",\"children\":[{\"name\":\"a\",\"a_e_i\":\"1\"},{\"name\":\"b\",\"a_e_i\":\"2\"}]},"
                        + "{\"name\":\"leaf\",\"a_e_i\":\"7\"}]"));
        // A plain parent is enough because inflate with attachToRoot false uses it only for layout
        // params.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        DebugWebView.NodeHolder root = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(root, 0);
        assertEquals("root", root.nameView.getText().toString());
        assertEquals(View.GONE, root.childList.getVisibility());

        root.nameView.performClick();
        assertEquals(View.VISIBLE, root.childList.getVisibility());
        assertEquals(2, root.childList.getAdapter().getItemCount());
        root.nameView.performClick();
        assertEquals(View.GONE, root.childList.getVisibility());

        // A separate holder bound to position 1, the leaf entry in the array.
        DebugWebView.NodeHolder leaf = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(leaf, 1);
        leaf.nameView.performClick();
        assertEquals("leaf", clicked[0]);
        assertEquals("7", clicked[1]);
    }
}
