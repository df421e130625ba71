/*
 * Holds an activity together with the permission names to request; the constructor fills only
 * those two fields, and its request code argument is not stored.
 */
package app.permission;

import android.app.Activity;

public class PermissionRequest {
    public Activity activity;
    public String[] permissions;
    public Callback listener;

    /**
     * @param activity    The activity.
     * @param requestCode The requestCode; it is not kept.
     * @param permissions The permission.
     */
    public PermissionRequest(Activity activity, int requestCode, String... permissions) {
        this.activity = activity;
        // The varargs array is kept by reference, so a call with no permission names stores an
        // empty array, not null.
        this.permissions = permissions;
    }

    public interface Callback {
    }
}
