/*
 * Serializable bundle of one item's title, subtitle, icon index and per-setting text values, plus
 * an id and an addEntry flag, all kept as public fields.
 */
package com.project.aktual.booster.utils;

import java.io.Serializable;

public class ItemInfo implements Serializable {
    public String title, subtitle, mobileData, bluetooth, brightness, rotation, autoBackup, sound;
    public int iconIndex, id;
    public boolean addEntry;

    public ItemInfo(){}

    /**
     * Leaves id at 0; addEntry is set to false, the same as its default.
     */
    public ItemInfo(String title, String subtitle, int iconIndex, String mobileData, String bluetooth, String brightness, String rotation, String autoBackup, String sound) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconIndex = iconIndex;
        this.mobileData = mobileData;
        this.bluetooth = bluetooth;
        this.brightness = brightness;
        this.rotation = rotation;
        this.autoBackup = autoBackup;
        this.sound = sound;
        this.addEntry = false;

    }
}
