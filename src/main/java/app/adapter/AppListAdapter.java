/*
 * Shows app rows, each with a label, an icon and a checkbox that reflects whether the app's
 * package is stored in AppRepository. The repository and PackageManager are built from the context
 * at construction. Each bind queries hasApp, sets the box, then attaches a fresh AppCheckListener
 * so that only user presses write back. Packages the PackageManager cannot resolve are labelled
 * "(unknown)" and get the bundled unknown-app icon.
 */
package app.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import app.history.db.AppRepository;
import app.model.AppEntity;

import java.util.ArrayList;

public final class AppListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final PackageManager packageManager;
    /**
     * Used both to read a package's checked state while binding and by AppCheckListener to reach
     * the DAO for inserts and deletes.
     */
    public final AppRepository checker;
    public ArrayList<AppEntity> apps;

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.design_contacts_applist, recyclerView, false);
        return new AppViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerView, int i) {
        Drawable icon;
        PackageManager packageManager = this.packageManager;
        final int viewHolder = ((AppViewHolder) recyclerView).getAdapterPosition();
        final AppEntity item = this.apps.get(viewHolder);
        boolean isChecked = this.checker.hasApp(item.appPackage);
        Log.d("pkgTest", "isPkgAvailable : " + isChecked);
        CheckBox cbApps = ((AppViewHolder) recyclerView).checkBox;
        // setChecked runs before the new listener is attached, so a recycled holder's previous
        // AppCheckListener may still receive this change; its isPressed check turns that into a
        // no-op.
        cbApps.setChecked(isChecked);
        cbApps.setOnCheckedChangeListener(new AppCheckListener(this, item));
        ApplicationInfo applicationInfo = null;
        // A lookup failure is only logged; applicationInfo stays null and the row falls back to
        // the "(unknown)" label below.
        try {
            applicationInfo = packageManager.getApplicationInfo(item.appPackage, 0);
        } catch (Exception e) {
            Log.d("pkgError", "Error : " + e.getMessage());
        }
        String label = applicationInfo != null ? (String) packageManager.getApplicationLabel(applicationInfo) : "(unknown)";
        TextView txtName = ((AppViewHolder) recyclerView).nameText;
        txtName.setText(label);
        ImageView appIcon = ((AppViewHolder) recyclerView).iconView;
        // The label also serves as the resolved flag: a real label means the package was found, so
        // its icon is loaded, and otherwise the unknown icon is shown. An installed app whose own
        // label is "(unknown)" in any letter case also takes the fallback.
        if (!label.equalsIgnoreCase("(unknown)")) {
            try {
                PackageManager packageManager2 = this.context.getPackageManager();
                String packageName = item.appPackage;
                icon = packageManager2.getApplicationIcon(packageName);
                Glide.with(this.context).load(icon).into(appIcon);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            Glide.with(this.context).load(R.drawable.ic_icon_unknown).into(appIcon);
        }
    }

    public AppListAdapter(Context context, ArrayList<AppEntity> arrayList) {
        this.context = context;
        this.apps = arrayList;
        this.packageManager = context.getPackageManager();
        this.checker = new AppRepository(context);
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final View rootView;
        public final ImageView iconView;
        public final TextView nameText;

        public AppViewHolder(View itemView) {
            super(itemView);
            this.nameText = (TextView) itemView.findViewById(R.id.txt_name);
            this.iconView = (ImageView) itemView.findViewById(R.id.appicon);
            this.checkBox = (CheckBox) itemView.findViewById(R.id.cbApps);
            this.rootView = itemView;
        }
    }
}
