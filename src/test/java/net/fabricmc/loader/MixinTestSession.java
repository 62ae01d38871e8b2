// Stand-in for Fabric Loader in tests: loads the mod before the tests, whose classes then load through its loader.
package net.fabricmc.loader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Runs when JUnit opens its session, before any test class loads, so mod classes come through the
 * loader with mixins applied. A load failure stops the run.
 */
public final class MixinTestSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Knot.load();
        } catch (Exception e) {
            throw new IllegalStateException("Minerales Extra did not load", e);
        }
    }
}
