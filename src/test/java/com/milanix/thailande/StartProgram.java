package com.milanix.thailande;

import android.support.v4.media.MediaBrowserCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DirectoryServer;

/**
 * The start (README): runs the program under Robolectric as a device and its hosts would, with
 * the stand-in servers first, and prints what it shows. Not part of `mvn test`; run it with
 * `mvn test -Dtest=StartProgram`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        DirectoryServer directory = DirectoryServer.start();
        try {
            System.out.println("== Android Auto: a host connects to the media-browser service");
            MediaBrowserCompat browser = AutoHost.connect();
            System.out.println("root: " + browser.getRoot());
            for (String tab : AutoHost.children(browser, browser.getRoot())) {
                System.out.println("tab " + tab);
                for (String item : AutoHost.children(browser, tab.substring(0, tab.indexOf('|')))) {
                    System.out.println("    " + item);
                }
            }
            System.out.println("search \"lukthung\": " + AutoHost.search(browser, "lukthung"));
        } finally {
            directory.stop();
        }
    }
}
