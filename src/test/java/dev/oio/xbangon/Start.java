package dev.oio.xbangon;

import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity started on the engine stand-in");
        activity.engine.plugins.keySet().forEach(plugin -> System.out.println("plugin attached: " + plugin.getName()));
        new TreeSet<>(activity.engine.c.handlers.keySet()).forEach(channel -> System.out.println("channel handled: " + channel));
    }
}
