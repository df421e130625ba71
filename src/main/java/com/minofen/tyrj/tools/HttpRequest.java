/*
 * Runs one HTTP exchange per call on a fresh thread: get delegates to post with a null form, which
 * keeps the default GET, while a non-null form is URL-encoded and sent as a POST body. The
 * callback runs on that worker thread, not the main thread, so UI work inside it must be handed
 * back to the main thread. No state is shared between calls.
 */
package com.minofen.tyrj.tools;

import com.common.android.util.DensityUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import b.ui.main.callback.ResultCallback;

/*
 * 作用：在后台线程发送请求（form 为 null 时 GET，否则 POST 表单），200 时回调 onSuccess(内容)，否则 onFailure
 * */
public class HttpRequest {

    public static void get(String url, ResultCallback callback) {
        // A null form leaves the request method at its default, GET.
        post(url, null, callback);
    }

    public static void post(final String url, final Map<String, String> form, final ResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Each timeout is 5 seconds; a stalled connect or read throws and ends in
                    // onFailure through the catch below.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    if (form != null) {
                        StringBuilder body = new StringBuilder();
                        for (Map.Entry<String, String> entry : form.entrySet()) {
                            if (body.length() > 0) body.append('&');
                            // Only values are encoded, keys go in raw, so keys must already be
                            // URL-safe; for example {nickname=A B} becomes nickname=A+B, and pairs
                            // follow the map's iteration order.
                            body.append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                        }
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        try (OutputStream out = connection.getOutputStream()) {
                            // Try-with-resources closes the body stream before getResponseCode,
                            // which completes the request.
                            out.write(body.toString().getBytes("UTF-8"));
                        }
                    }
                    int code = connection.getResponseCode();
                    // Only 200 counts as success; another 2xx code such as 201 goes to onFailure
                    // as "HTTP 201".
                    if (code == HttpURLConnection.HTTP_OK) {
                        callback.onSuccess(DensityUtil.readStream(connection.getInputStream()));
                    } else {
                        callback.onFailure("HTTP " + code);
                    }
                } catch (Exception e) {
                    // Any exception, including a malformed URL or a timeout, reaches onFailure as
                    // its toString text.
                    callback.onFailure(e.toString());
                }
            }
        }).start();
    }
}
