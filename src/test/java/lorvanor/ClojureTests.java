/*
 * Turns each .clj file under src/test/clojure into a JUnit dynamic test. The relative path without
 * .clj, with slashes turned into dots and underscores into hyphens, names the namespace; for
 * example, foo/bar_test.clj gives foo.bar-test. Each test requires its namespace, runs
 * clojure.test/run-tests on it and fails unless the fail and error counts sum to zero. Sorting
 * keeps the test order stable.
 */
package lorvanor;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.TestFactory;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Runs every clojure.test namespace under src/test/clojure, one dynamic test a namespace.
 */
public class ClojureTests {
    @TestFactory
    Stream<DynamicTest> clojureTestNamespaces() throws IOException {
        Path root = Path.of("src/test/clojure");
        IFn require = (IFn)RT.var("clojure.core", "require").getRawRoot();
        require.invoke(Symbol.intern("clojure.test"));
        // Read only after clojure.test is required, because the root is taken here rather than at
        // call time.
        IFn runTests = (IFn)RT.var("clojure.test", "run-tests").getRawRoot();
        return Files.walk(root).filter(p -> p.toString().endsWith(".clj")).sorted().map(p -> {
            String path = root.relativize(p).toString();
            String ns = path.substring(0, path.length() - 4).replace('/', '.').replace('_', '-');
            return DynamicTest.dynamicTest(ns, () -> {
                Symbol sym = Symbol.intern(ns);
                require.invoke(sym);
                Object summary = runTests.invoke(sym);
                assertEquals(0L, ((Number)RT.get(summary, RT.keyword(null, "fail"))).longValue()
                        + ((Number)RT.get(summary, RT.keyword(null, "error"))).longValue(), ns + " has failing tests");
            });
        });
    }
}
