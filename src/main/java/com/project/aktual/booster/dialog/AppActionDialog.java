package com.project.aktual.booster.dialog;

import com.project.aktual.booster.utils.ItemInfo;

/**
 * Holds the listener through which a list row hands on a chosen mode and asks for the
 * notification policy screen.
 */
public class AppActionDialog {
    public interface AppActionListener {
        void onRuleSelectedItem(ItemInfo rule);

        void openNotificationPolicySettings();
    }
}
