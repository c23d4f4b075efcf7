/*
 * Lists AppInfo entries in a RecyclerView, one row each with a name, an icon, a secondary text and
 * a checkbox that mirrors the entry's enabled flag. The adapter is also a StringCallback: the
 * string it receives picks what the secondary text shows when rows are next bound. Ticking a box
 * flips the enabled flag of every entry with the same package name and rebinds all rows, so the
 * boxes are redrawn from the entries. The list passed in is held, not copied, so the flag changes
 * made here are visible to its owner.
 */
package com.project.aktual.booster.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.aktual.booster.R;
import com.project.aktual.booster.listener.StringCallback;
import com.project.aktual.booster.utils.AppInfo;
import com.project.aktual.booster.utils.FormatUtils;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder>
        implements StringCallback {
    /**
     * Same list object the caller passed in; getItem returns null while it is null.
     */
    private List<AppInfo> apps;
    /**
     * Starts as "name"; only the value "install" changes what bindItem shows.
     */
    private String sortKey = "name";

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText, sortText;
        private ImageView iconView;
        private CheckBox checkBox;

        public AppViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txtNameGame);
            sortText = itemView.findViewById(R.id.txtSortApp);
            iconView = itemView.findViewById(R.id.imgIconApp);
            checkBox = itemView.findViewById(R.id.cbCheckApp);
        }
    }

    public AppListAdapter(List<AppInfo> apps) {
        this.apps = apps;
    }

    public AppViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_listview_add_app, parent, false);
        return new AppViewHolder(view);
    }

    public void bindItem(AppViewHolder holder, int position) {
        AppInfo appInfo = apps.get(position);

        holder.nameText.setText(appInfo.getName());
        holder.sortText.setText(appInfo.getDetail());
        holder.iconView.setImageDrawable(appInfo.getIcon());
        // Holders are reused for other rows, so the checked state is always reset from the entry.
        holder.checkBox.setChecked(appInfo.isEnabled());
        // A fresh listener is attached on every bind; each one acts on this adapter's list.
        holder.checkBox.setOnClickListener(new CheckClickListener(this));
        // "recent" and any other key keep the detail text set above; only "install" shows
        // something else.
        if (sortKey.equals("recent")) {
            holder.sortText.setText(appInfo.getDetail());
        } else if (sortKey.equals("install")) {
            // The install date must be a string of decimal digits, read as a long of milliseconds,
            // or Long.parseLong throws NumberFormatException.
            holder.sortText.setText(FormatUtils.formatDate(Long.parseLong(appInfo.getInstallDate())));
        } else {
            holder.sortText.setText(appInfo.getDetail());
        }
        // The click handler reads this tag to find the entry, so it must be set on every bind to
        // match the row's current position.
        holder.checkBox.setTag(position);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onTextChanged(String value) {
        // No notify call here, so the new key shows only as rows are bound again.
        sortKey = value;
    }

    public Object getItem(int position) {
        if (apps != null) {
            return apps.get(position);
        }
        return null;
    }

    public StringCallback getCallback() {
        return this;
    }

    private class CheckClickListener implements View.OnClickListener {
        final AppListAdapter adapter;

        public CheckClickListener(AppListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            Object obj = v.getTag();
            // instanceof is already false for null, so non-Integer or missing tags are ignored.
            if (obj != null && obj instanceof Integer) {
                int position = (int) obj;
                // Drops a click whose tag is outside the current list, such as a stale position
                // after the list shrank.
                if (position >= 0 && position < adapter.apps.size()) {
                    Object item = adapter.getItem(position);
                    if (item != null) {
                        AppInfo appInfo = (AppInfo) item;
                        // Toggle every entry that shares the clicked entry's key
                        for (int i = 0; i < adapter.apps.size(); i++) {
                            // getPackageName must not be null for any entry, or equals throws. Each
                            // match flips on its own, so three matching entries that are on, on,
                            // off become off, off, on.
                            if (adapter.apps.get(i).getPackageName()
                                    .equals(appInfo.getPackageName())) {
                                adapter.apps.get(i).setEnabled(!adapter.apps.get(i).isEnabled());
                            }
                        }
                        // Rebinds every row, because entries other than the clicked one may have
                        // changed and their checkboxes must be redrawn.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
