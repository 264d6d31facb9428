/*
 * Serves the reporting app's single HTML page. The /apps context joins the authenticated-routes
 * Var through compojure routes, and the page handler answers from a classpath resource. A loading
 * function refers clojure.core and requires clojure.java.io and compojure.core under a
 * class-loader binding, and another records the namespace in *loaded-libs*.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The function classes of lorvanor.views.apps, bound by apps__init.
 */
final class apps$loading__6814__auto____106868 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol CORE = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // Binds this class's loader as the Compiler loader for the requires; the finally restores
        // the previous bindings even when a require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn)refer.getRawRoot()).invoke(CORE);
            return ((IFn)require.getRawRoot()).invoke(Symbol.intern(null, "clojure.java.io"),
                    Symbol.intern(null, "compojure.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}

final class apps$fn__106870 extends AFunction {
    static final Var commute = RT.var("clojure.core", "commute");
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        return ((IFn)commute.getRawRoot()).invoke(loadedLibs.get(), conj.getRawRoot(),
                Symbol.intern(null, "lorvanor.views.apps"));
    }
}

/** GET /*: the reporting app's HTML page, whatever the rest of the path. */
final class apps$fn__106872 extends AFunction {
    static final Var slurp = RT.var("clojure.core", "slurp");
    static final Var resource = RT.var("clojure.java.io", "resource");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword BODY = RT.keyword(null, "body");

    /**
     * The file is read from the classpath on every request. When it is absent, io/resource returns
     * nil and slurp throws.
     */
    public Object invoke(Object request) {
        return RT.map(STATUS, 200L, HEADERS, RT.map("Content-Type", "text/html; charset=utf-8"),
                BODY, ((IFn)slurp.getRawRoot()).invoke(((IFn)resource.getRawRoot()).invoke("public/apps/index.html")));
    }
}

/** The handler of the /apps context. */
final class apps$fn__106874 extends AFunction {
    static final Var routes = RT.var("compojure.core", "routes");
    static final Var authenticatedRoutes = RT.var("lorvanor.views.apps", "authenticated-routes");

    /**
     * authenticated-routes is read at call time, and a new routes handler is built on each call.
     */
    public Object invoke(Object request) {
        return ((IFn)routes.getRawRoot()).invoke(authenticatedRoutes.getRawRoot());
    }
}
