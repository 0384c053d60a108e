/*
 * Lists logged apps in a RecyclerView, showing each app's label and icon looked up by package name
 * through PackageManager, or "Unknown" and a fallback drawable when the package can't be resolved.
 * The caller assigns apps and listener after construction. Tapping a row reaches the hosting
 * MainActivity through the listener, closes its drawer and, for most packages, opens
 * ActivityAppsHistory with the package in the "pkg" extra.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ActivityHolder;
import databinding.MainBinding;
import app.model.AppEntity;

import com.bumptech.glide.Glide;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityAppsHistory;
import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final PackageManager packageManager;
    /**
     * Set from outside. getItemCount treats null as an empty list, but onBindViewHolder reads it
     * without a check, so it has to be set before any row is bound.
     */
    public List<AppEntity> apps;
    /**
     * Has to be an ActivityHolder whose activity is a MainActivity, because the row click casts it
     * to both.
     */
    public AppsListener listener;
    public AppsAdapter(Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated unattached (false) because RecyclerView adds it to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.design_logged_apps, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public int getItemCount() {
        List<AppEntity> apps = this.apps;
        if (apps != null) {
            return apps.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ApplicationInfo applicationInfo;
        PackageManager pm = this.packageManager;
        // The row comes from the holder's adapter position, not the position argument, and the
        // click listener below captures the same value.
        final int adapterPosition = holder.getAdapterPosition();
        AppEntity appEntity = apps.get(adapterPosition);
        // A package that is not installed throws here, and the label then falls back to "Unknown".
        try {
            applicationInfo = pm.getApplicationInfo(appEntity.appPackage, 0);
        } catch (Exception e) {
            Log.d("pkgError", "Error : " + e.getMessage());
            applicationInfo = null;
        }
        String name = applicationInfo != null ? (String) pm.getApplicationLabel(applicationInfo) : "Unknown";
        // The app icon is loaded only when a real label was found. A label that reads "unknown" in
        // any letter case also gets the fallback drawable.
        if (!name.equalsIgnoreCase("Unknown"))
            try {
                Drawable drawable = this.context.getPackageManager().getApplicationIcon(appEntity.appPackage);
                Glide.with(context).load(drawable).into(((AppViewHolder) holder).icon);
            }catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        else
            Glide.with(context).load(R.drawable.selfier).into(((AppViewHolder) holder).icon);

        ((AppViewHolder) holder).title.setText(name);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppsAdapter.AppsListener listener = AppsAdapter.this.listener;
                final List<AppEntity> apps = AppsAdapter.this.apps;
                // A listener of any other type throws ClassCastException at this cast.
                final MainActivity mainActivity = (MainActivity) (((ActivityHolder) listener).activity);
                MainBinding binding = mainActivity.binding;
                if (binding != null) {
                    binding.drawerLayout.closeDrawers();
                    final int position = adapterPosition;
                    // One hard-coded package does not open the history screen, so tapping it only
                    // closes the drawer.
                    if (!Intrinsics.areEqual(apps.get(position).appPackage, "com.whatsapp")) {
                        mainActivity.startActivity(new Intent(mainActivity, ActivityAppsHistory.class)
                                .putExtra("pkg", apps.get(position).appPackage));
                    }
                }else {
                    // This call always throws when binding was never assigned, so the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        };
        holder.itemView.setOnClickListener(clickListener);
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public AppViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtTitle);
            RelativeLayout layout = itemView.findViewById(R.id.layout);
            icon = itemView.findViewById(R.id.icon);
        }
    }

    public interface AppsListener {}
}
