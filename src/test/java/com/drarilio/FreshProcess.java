package com.drarilio;

import com.drarilio.utils.ClickThrottle;
import com.kongzue.dialog.v3.TipDialog;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Each test starts the app as a new process does: before it, the static state that an earlier test
 * left in the shared JVM (the click throttle's last click, ButterKnife's click guard, the tip dialog
 * shown last) is set back. Robolectric finds this class through META-INF/services.
 */
public final class FreshProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ClickThrottle.setLastClickTime(0);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(TipDialog.class, "current", null);
    }
}
