package com.privetix.testing;

import org.junit.rules.ExternalResource;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Starts the backend stand-in (stubs/server) with its sample data for a test class, and stops it after.
 * The runs reach it through the host names and trust store set in the pom's surefire argLine.
 * A test may lay test data of its own over the sample set ({@link #serve}); when the field is a {@code @Rule}
 * too, the sample set alone answers again after that test.
 */
public class BackendStandIn extends ExternalResource {
    private final File log = new File("target/stand-in.log");
    /** the first data folder the stand-in looks in: absent, or a link to a test's own data */
    private final File layer = new File("target/stand-in-layer");

    @Override
    public Statement apply(Statement base, Description description) {
        if (!description.isTest()) {
            return super.apply(base, description);
        }
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    base.evaluate();
                } finally {
                    serve();
                }
            }
        };
    }

    @Override
    protected void before() throws Exception {
        serve();
        run("stubs/server/run.sh", layer.getPath() + File.pathSeparator + "stubs/server/data", log.getPath());
    }

    @Override
    protected void after() {
        try {
            run("stubs/server/stop.sh");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lays the test data folder src/test/resources/&lt;overlay&gt; over the sample set (the stand-in answers from
     * it first, from the sample set where it holds nothing); with none, the sample set alone answers again.
     */
    public void serve(String... overlays) throws IOException {
        Files.deleteIfExists(layer.toPath());
        if (overlays.length > 0) {
            Files.createSymbolicLink(layer.toPath(), new File("src/test/resources/" + overlays[0]).getAbsoluteFile().toPath());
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
