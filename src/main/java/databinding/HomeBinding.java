/*
 * Holds the home screen's buttons, manage row and notification text as final fields. They are set
 * once by the constructor from views the caller supplies. No lookup or null check happens here, so
 * the caller alone decides which view lands in which field.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** View binding of fragment_home, built by StoragePermissionFragment. */
public final class HomeBinding {
    public final RelativeLayout root;
    public final LinearLayout btnAddApps;
    public final LinearLayout btnChats;
    public final LinearLayout btnFontStyles;
    public final TextView btnManage;
    public final LinearLayout btnMedia;
    public final LinearLayout btnStatus;
    public final LinearLayout btnTextWatcher;
    public final RelativeLayout layoutManage;
    public final TextView txtNotification;

    /**
     * Six parameters are LinearLayout buttons in a row, from btnAddApps to btnTextWatcher, with
     * btnManage among them as a TextView. Swapping any two buttons compiles and silently rewires
     * which click handler each gets.
     */
    public HomeBinding(RelativeLayout root, LinearLayout btnAddApps, LinearLayout btnChats,
            LinearLayout btnFontStyles, TextView btnManage, LinearLayout btnMedia, LinearLayout btnStatus,
            LinearLayout btnTextWatcher, RelativeLayout layoutManage, TextView txtNotification) {
        this.root = root;
        this.btnAddApps = btnAddApps;
        this.btnChats = btnChats;
        this.btnFontStyles = btnFontStyles;
        this.btnManage = btnManage;
        this.btnMedia = btnMedia;
        this.btnStatus = btnStatus;
        this.btnTextWatcher = btnTextWatcher;
        this.layoutManage = layoutManage;
        this.txtNotification = txtNotification;
    }
}
