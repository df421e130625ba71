/*
 * A Scroller that replaces every requested scroll duration with its own duration field, 800
 * milliseconds by default, so both startScroll forms animate for the same time.
 */
package app.widget;

import android.content.Context;
import android.widget.Scroller;

/**
 * 慢速滚动器
 * 忽略传入的时长，始终以固定时长滚动
 */
public class SlowScroller extends Scroller {
    // 滚动持续时间（毫秒）
    public int duration = 800;

    public SlowScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored: a call asking for 250 ms still runs for this.duration.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Without this override, the four-argument form would use Scroller's built-in default
        // duration.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
