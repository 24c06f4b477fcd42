package com.milanix.thailande;

import org.junit.rules.ExternalResource;

import server.DirectoryServer;

/**
 * Runs the radio directory stand-in around each test.
 */
public final class Directory extends ExternalResource {
    public DirectoryServer server;

    @Override
    protected void before() throws Throwable {
        server = DirectoryServer.start();
    }

    @Override
    protected void after() {
        server.stop();
    }
}
