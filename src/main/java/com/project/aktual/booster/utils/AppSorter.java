/*
 * Sorts an AppInfo list in place by the chosen option: name ascending, or install date text
 * descending. Any other value, including Constants.SORT_RECENT, leaves the order unchanged; sort
 * must be non-null.
 */
package com.project.aktual.booster.utils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AppSorter {

    public static void sortApps(String sort, List<AppInfo> list) {

        // order array according to sort options
        if (sort.equals(Constants.SORT_NAME)) {
            Collections.sort(list, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareByName((AppInfo) o1, (AppInfo) o2);
                }

                public int compareByName(final AppInfo o1, final AppInfo o2) {
                    // Case-sensitive String order, so "Zoom" sorts before "apple"; names must be
                    // non-null.
                    return o1.getName().compareTo(o2.getName());
                }
            });
        } else if (sort.equals(Constants.SORT_INSTALL)) {
            Collections.sort(list, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareByInstall((AppInfo) o1, (AppInfo) o2);
                }
                public int compareByInstall(final AppInfo o1, final AppInfo o2) {
                    // Arguments swapped for descending text order, in which "9" ranks above "10".
                    return o2.getInstallDate().compareTo(o1.getInstallDate());
                }
            });
        }
    }

}
