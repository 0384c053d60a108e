package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

/** View binding of activity_main, the layout of MainActivity: the drawer around the fragment host. */
public final class MainBinding {
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;

    private MainBinding(View root) {
        this.root = (DrawerLayout) root;
        // The drawer is the layout root, so both fields hold the same view.
        this.drawerLayout = (DrawerLayout) root;
    }

    public DrawerLayout getRoot() {
        return root;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // No parent is passed; attaching the root is left to the caller.
        return new MainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
