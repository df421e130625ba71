package b.f.a;

import android.app.Activity;

/**
 * 替身：代替一个未能认出的库，本项目只在 onDestroy 中调用 a.b(this).a()；这里什么也不做。
 */
public class a {
    public static a b(Activity activity) {
        return new a();
    }

    public void a() {
    }
}
