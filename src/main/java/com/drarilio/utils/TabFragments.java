package com.drarilio.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * The tab fragments that the fragment manager restores with a recreated activity, so that a
 * screen takes them back instead of adding its first tab again.
 */
public final class TabFragments {
    private TabFragments() {
    }

    /** The restored fragment of this class, or null when the activity starts fresh. */
    public static <T extends Fragment> T restored(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The first of the tabs that is added and not hidden, else the starting tab. */
    public static Fragment shown(Fragment startingTab, Fragment... tabs) {
        for (Fragment tab : tabs) {
            if (tab != null && tab.isAdded() && !tab.isHidden()) {
                return tab;
            }
        }
        return startingTab;
    }
}
