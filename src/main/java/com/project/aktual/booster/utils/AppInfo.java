/*
 * Holds one app's data as plain fields set through setters: name, package, icon, install date
 * text, detail text, flags for system, enabled and selected, plus an expanded width and a mode id.
 * Nothing is computed or validated; each getter returns exactly what was last set, or the Java
 * default (null, false or 0) before that.
 */
package com.project.aktual.booster.utils;

import android.app.usage.UsageStats;
import android.graphics.drawable.Drawable;

/**
 * Mutable record of one app for the list. The install date is kept as a string, so any ordering
 * on it compares text.
 */
public class AppInfo {
    private boolean system, enabled, selected;
    private String name, installDate, packageName, detail;
    private Drawable icon;

    private int expandedWidth;
    /**
     * Public with no accessor, unlike the other fields; it stays null until a caller assigns it.
     */
    public UsageStats usageStats;
    private int modeId;

    public String getDetail() {
        return detail;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setExpandedWidth(int expandedWidth) {
        this.expandedWidth = expandedWidth;
    }

    public int getExpandedWidth() {
        return expandedWidth;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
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
     * Returns the primitive flag boxed as a Boolean, so the result is never null and is false
     * until set.
     */
    public Boolean getSystem() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public int getModeId() {
        return modeId;
    }

    public void setModeId(int modeId) {
        this.modeId = modeId;
    }
}
