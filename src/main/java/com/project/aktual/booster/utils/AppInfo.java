package com.project.aktual.booster.utils;

import android.app.usage.UsageStats;
import android.graphics.drawable.Drawable;

/**
 * Mutable record of one app for the list. Install date and last use are kept as strings, so any
 * ordering on them compares text.
 */
public class AppInfo {
    private boolean system, enabled, selected;
    private String name, installDate, lastUsed, packageName;
    private Drawable icon;

    private int rank;
    /**
     * Public with no accessor; no method here sets it.
     */
    public UsageStats usageStats;
    private int size;

    public String getPackageName() {
        return packageName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLastUsed() {
        return lastUsed;
    }

    public void setLastUsed(String lastused) {
        this.lastUsed = lastused;
    }

    public String getInstallDate() {
        return installDate;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean getSystem() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
