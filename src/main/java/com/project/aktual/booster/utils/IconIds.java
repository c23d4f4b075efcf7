/*
 * Fixed list of drawable resource ids; a position in icons selects an icon, so reordering changes
 * what each index shows.
 */
package com.project.aktual.booster.utils;

import com.project.aktual.booster.R;

public class IconIds {
    static public final int[] icons = {
            R.drawable.board_icon,
            R.drawable.icon_app,
            R.drawable.action_storage_icon,
            R.drawable.icon_music,
            R.drawable.board_icon_sensor,
            R.drawable.icon_sensor2,
            R.drawable.icon_j,
    };

}
