/*
 * Covers the registration screen, reached from the "我的" tab, through its three outcomes: a stub
 * server that accepts the form, no server at all, and a confirmation that differs from the
 * password. Each outcome is read from the latest toast, the stored values keyed by the phone
 * number, and the form fields left afterwards.
 */
package com.minofen.tyrj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.common.android.util.DensityUtil;
import com.minofen.tyrj.ui.MainActivity;
import com.minofen.tyrj.ui.wode.F_wode;
import com.minofen.tyrj.ui.wode.RegisterActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

public class RegisterTest extends AppSupport {

    /**
     * Fills one fixed user and varies only the confirmation, so the same phone number keys every
     * stored value.
     */
    private static void fill(RegisterActivity activity, String confirm) {
        activity.nickNameEdit.setText("小明");
        activity.phoneEdit.setText("13800000000");
        activity.passwordEdit.setText("secret");
        activity.confirmPasswordEdit.setText(confirm);
        activity.findViewById(R.id.btn_register).performClick();
    }

    private RegisterActivity openRegister() {
        MainActivity main = openMainPage();
        main.viewPager.setCurrentItem(3);
        fragment(main.getSupportFragmentManager().getFragments(), F_wode.class)
                .getView().findViewById(R.id.btn_register).performClick();
        return startNext(main, RegisterActivity.class);
    }

    @Test
    public void answeredRegistrationStoresTheUserAndClearsTheForm() throws Exception {
        RegisterActivity activity = openRegister();
        // The server listens on the port taken from register_url, so the app's request reaches it
        // without extra configuration.
        int port = Uri.parse(activity.getString(R.string.register_url)).getPort();
        HttpServer server = StubServer.start(port, "stubs/server/config.json");
        try {
            fill(activity, "secret");
            waitUntil(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Stopped in finally so a failed wait still frees the port for later tests.
            server.stop(0);
        }
        // Values are stored under the field name plus "_" and the phone, for example
        // "nickName_13800000000".
        assertEquals("小明", DensityUtil.getString(activity, "nickName_13800000000"));
        String stored = DensityUtil.getString(activity, "password_13800000000");
        // The stored password contains ":" and not the typed text, so it is not kept as entered.
        assertTrue(stored.contains(":") && !stored.contains("secret"));
        // A success clears the form fields.
        assertEquals("", activity.phoneEdit.getText().toString());
        assertEquals("", activity.confirmPasswordEdit.getText().toString());
    }

    @Test
    public void noServerToastsFailureAndStoresNothing() {
        RegisterActivity activity = openRegister();
        fill(activity, "secret");
        // With nothing listening the request fails, nothing is stored and the typed phone stays in
        // the form.
        waitUntil(() -> "注册失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", DensityUtil.getString(activity, "nickName_13800000000"));
        assertEquals("13800000000", activity.phoneEdit.getText().toString());
    }

    @Test
    public void differingConfirmationSendsNothing() throws Exception {
        RegisterActivity activity = openRegister();
        fill(activity, "other");
        // The pause and idle give any background request time to report back; exactly one toast
        // proves only the mismatch message was shown.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
