// Stand-in for the base library (com.viterbi.common): confirm popup, then Android's permission request.
package com.viterbi.common.utils;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class XXPermissionManager {
    private static int requestCount;

    public interface PermissionListener {
        void requestResult(boolean isSuccess);
    }

    /** Reports true at once when all are granted; otherwise shows message, then asks Android (cancel: false). */
    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showPopup, boolean cancelable,
            String title, String message, boolean showDescriptions, Map<String, String> descriptions,
            PermissionListener listener, String... permissions) {
        FragmentActivity activity = fragment.requireActivity();
        List<String> wanted = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) wanted.add(p);
        }
        if (wanted.isEmpty()) {
            listener.requestResult(true);
            return;
        }
        DialogUtil.showConfirmRreceiptDialog(activity, title, message, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                List<ActivityResultLauncher<String[]>> holder = new ArrayList<>();
                holder.add(activity.getActivityResultRegistry().register("vtb_permission_" + requestCount++,
                        new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                            holder.get(0).unregister();
                            listener.requestResult(!result.isEmpty() && !result.containsValue(false));
                        }));
                holder.get(0).launch(wanted.toArray(new String[0]));
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
    }
}
