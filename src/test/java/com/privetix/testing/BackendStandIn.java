package com.privetix.testing;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Starts the backend stand-in (stubs/server) with its sample data for a test class, and stops it after.
 * The runs reach it through the host names and trust store set in the pom's surefire argLine.
 */
public class BackendStandIn extends ExternalResource {
    private final File log = new File("target/stand-in.log");

    @Override
    protected void before() throws Exception {
        run("stubs/server/run.sh", "stubs/server/data", log.getPath());
    }

    @Override
    protected void after() {
        try {
            run("stubs/server/stop.sh");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** the lines the stand-in logged, one per request */
    public List<String> requests() throws IOException {
        return Files.readAllLines(log.toPath(), StandardCharsets.UTF_8);
    }

    private static void run(String... command) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException(String.join(" ", command) + " failed");
        }
    }
}
