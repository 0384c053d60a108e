/*
 * Requests the storage or media permissions that match a type string when tapped, then dismisses
 * the permissions activity's dialog. "storage" asks for write access, "storage11" for read access,
 * and "storage13" for the image, video and audio read permissions. Each request uses its own
 * request code held on the activity.
 */
package app.ui.listeners;

import android.view.View;

import base.AppDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPermissionsZed;

import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionClickListener implements View.OnClickListener {
   public final String permissionType;
   public final ActivityPermissionsZed activity;

   public StoragePermissionClickListener(String permissionType, ActivityPermissionsZed activity) {
      this.permissionType = permissionType;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      String type = this.permissionType;
      Intrinsics.checkNotNullParameter(type, "$type");
      ActivityPermissionsZed permissionsActivity = this.activity;
      Intrinsics.checkNotNullParameter(permissionsActivity, "this$0");
      // The switch on hashCode is backed by an equals check, so a different string with a
      // colliding hash does not match. An unknown type requests nothing but still closes the
      // dialog.
      int hashCode = type.hashCode();
      String[] permissions;
      switch(hashCode) {
      case -1884274053:
         // A result of 0 from checkSelfPermission means granted, so a permission that is already
         // held is not requested again.
         if (type.equals("storage") && ContextCompat.checkSelfPermission(permissionsActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
            ActivityCompat.requestPermissions(permissionsActivity, permissions, permissionsActivity.requestCodeStorage);
         }
         break;
      case 1688835547:
         if (type.equals("storage11") && ContextCompat.checkSelfPermission(permissionsActivity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            ActivityCompat.requestPermissions(permissionsActivity, permissions, permissionsActivity.requestCode11);
         }
         break;
      case 1688835549:
         // If any one of the three media permissions is missing, all three are requested together.
         if (type.equals("storage13") && (ContextCompat.checkSelfPermission(permissionsActivity, "android.permission.READ_MEDIA_IMAGES") != 0 || ContextCompat.checkSelfPermission(permissionsActivity, "android.permission.READ_MEDIA_VIDEO") != 0 || ContextCompat.checkSelfPermission(permissionsActivity, "android.permission.READ_MEDIA_AUDIO") != 0)) {
            permissions = new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"};
            ActivityCompat.requestPermissions(permissionsActivity, permissions, permissionsActivity.requestCode13);
         }
      }

      // The dialog is dismissed whatever the type or permission state, right after any request has
      // been issued.
      AppDialog dialog = permissionsActivity.dialog;
      if (dialog != null) {
         dialog.dismiss();
      }

   }
}
