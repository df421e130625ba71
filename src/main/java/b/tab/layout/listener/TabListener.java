/*
 * Receives the index of the tab to select.
 */
package b.tab.layout.listener;

/**
 * Tab选择
 */
public interface TabListener {
    void selectTab(int index);
}
