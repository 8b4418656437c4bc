package com.torratra.astute.guardian;

import com.torratra.astute.guardian.restApi.ApiClient;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import schoolserver.SchoolServer;

/**
 * Starts the app as its users do, under Robolectric (its host here): a plain main() that runs
 * AppLauncher outside surefire. Without -Dguardian.server it starts the stand-in school server
 * from stubs/ on a free port and points the app at it.
 */
public class RunApp {
    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        SchoolServer server = null;
        if (System.getProperty(ApiClient.SERVER_PROPERTY) == null) {
            server = SchoolServer.start(0, System.out);
            System.setProperty(ApiClient.SERVER_PROPERTY, "http://127.0.0.1:" + server.port());
        }
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        if (server != null) {
            server.stop();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
