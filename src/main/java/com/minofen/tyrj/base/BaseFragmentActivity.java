/*
 * Same template as the plain base activity, built on FragmentActivity so subclasses can host
 * fragments. It sets the layout from getLayoutResId, then calls initViews, and unregisters from
 * EventBus on destroy.
 */
package com.minofen.tyrj.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import b.f.a.a;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragmentActivity extends FragmentActivity {

    public Activity activityContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Typed as Activity, and assigned before initViews so subclass setup can use it.
        activityContext = this;
        initViews();
    }

    public abstract int getLayoutResId();

    public abstract void initViews();

    @Override
    public void onDestroy() {
        super.onDestroy();
        a.b(this).a();
        if (EventBus.getDefault().isRegistered(this)) {//注销EventBus
            EventBus.getDefault().unregister(this);
        }
    }
}
