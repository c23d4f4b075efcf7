package com.project.aktual.booster.utils;

import java.io.Serializable;

/**
 * Serializable holds because every field is a String or primitive.
 */
public class ItemInfo implements Serializable {
    public String title, subtitle, path, label, hint, tag, extra, note;
    public int code, position;
    public boolean checked;

    public ItemInfo(){}

    public ItemInfo(String title, String subtitle, int code, String path, String label, String hint, String tag, String extra, String note) {
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
        this.path = path;
        this.label = label;
        this.hint = hint;
        this.tag = tag;
        this.extra = extra;
        this.note = note;
        this.checked = false;

    }
}
