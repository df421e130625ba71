/*
 * Base for fragments. onCreateView keeps the host activity, inflates the subclass layout into
 * rootView and runs initViews once that root exists. findView then looks up children of the root.
 */
package com.minofen.tyrj.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {

    public Activity hostActivity;
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        hostActivity = getActivity();
        // A layout id of 0 gives a fragment with no view: initViews is skipped and rootView is not
        // set here, so findView returns null if it was never set.
        if (getLayoutResId() == 0) {
            return null;
        }
        rootView = inflater.inflate(getLayoutResId(), container, false);
        initViews();
        return rootView;
    }

    public abstract int getLayoutResId();

    public abstract void initViews();

    /**
     * Returns null instead of throwing when called before a layout has been inflated. The result
     * is cast to whatever T the caller expects.
     */
    public <T extends View> T findView(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a fragment that never registered with EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
