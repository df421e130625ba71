/*
 * Static helpers with no shared state: convert dp to pixels with rounding, read a whole asset or
 * stream as UTF-8 text, and store or fetch strings in one private preferences file.
 */
package com.common.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * 尺寸换算、assets读取与简单的偏好设置存取
 */
public class DensityUtil {
    private static final String PREFS_NAME = "config";

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, so 28 px rather than a truncated 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 读取assets下的文本文件，文件不存在时返回空串
     */
    public static String readAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return readStream(in);
        } catch (IOException e) {
            return "";
        }
    }

    public static String readStream(InputStream in) {
        // The \A delimiter (start of input) makes next() return the whole stream as one token; an
        // empty stream has no token, hence the empty string.
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    public static void putString(Context context, String key, String value) {
        // apply() writes to disk asynchronously, but the new value is readable through getString
        // at once.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key reads as an empty string, never null.
        return prefs(context).getString(key, "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
