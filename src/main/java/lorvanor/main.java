/*
 * Starts the service: main loads the namespaces, reads the EDN config, builds the system map,
 * creates the tag tables, imports each analysis's units, binds the map to lorvanor.main/system and
 * serves handler's app with Jetty. The order matters because the import needs the tables, and the
 * views reach the system only through that Var. handler places the analytical API routes, each
 * authorized on its own, before the views, and wraps everything in params and JSON middleware.
 */
package lorvanor;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import clout.core.CompiledRoute;

import java.io.File;
import java.io.FileReader;
import java.io.PushbackReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.regex.Pattern;

/**
 * The start: reads the config, builds the system, imports the analyses and serves the views and the API.
 */
public class main {
    /**
     * Each Var handle below is interned by name when the class loads, but its root is fetched with
     * getRawRoot only at call time. So a handle works only after requireNamespaces has loaded the
     * owning namespace; invoking an unbound root throws.
     */
    static final Var require = RT.var("clojure.core", "require");
    static final Var ednRead = RT.var("clojure.edn", "read");
    static final Var system = RT.var("lorvanor.main", "system");
    static final Var authenticator = RT.var("sign-in.basic", "authenticator");
    static final Var apiRoot = RT.var("ixravan.features.api.core", "api-root");
    static final Var apiAnalytics = RT.var("ixravan.features.api.core", "api-analytics");
    static final Var apiEnv = RT.var("ixravan.features.api.core", "api-env");
    static final Var wrapAuthorizeAny = RT.var("ixravan.features.api.core", "wrap-authorize-any");
    static final Var buildAnalyticalUnitsFor = RT.var("ixravan.post-analysis.measurement-model-builder", "build-analytical-units-for!");
    static final Var analyticalUnits = RT.var("ixravan.features.tag-queries.tag-db", "analytical-units");
    static final Var addAnalyticalUnit = RT.var("ixravan.features.tag-queries.tag-db", "add-analytical-unit");
    static final Var routes = RT.var("compojure.core", "routes");
    static final Var makeRoute = RT.var("compojure.core", "make-route");
    static final Var wrapParams = RT.var("ring.middleware.params", "wrap-params");
    static final Var wrapKeywordParams = RT.var("ring.middleware.keyword-params", "wrap-keyword-params");
    static final Var wrapJsonBody = RT.var("ring.middleware.json", "wrap-json-body");
    static final Var wrapJsonResponse = RT.var("ring.middleware.json", "wrap-json-response");
    static final Var runJetty = RT.var("ring.adapter.jetty", "run-jetty");
    static final Keyword API = RT.keyword(null, "api");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword TYPE = RT.keyword(null, "type");
    static final Keyword PROJECT_ID = RT.keyword(null, "project-id");
    static final Keyword PARAMS = RT.keyword(null, "params");
    static final Keyword BODY = RT.keyword(null, "body");
    static final Keyword ROUTE_PARAMS = RT.keyword(null, "route-params");
    static final Object READ_PRIVILEGES = RT.vector(RT.keyword("analytics", "read"), RT.keyword("analytics", "write"));
    static final Object WRITE_PRIVILEGES = RT.vector(RT.keyword("analytics", "write"));
    static final Object UNIT_TYPES = RT.vector("project", "component", "team", "programming-language");

    /** The file of an analysis's results folder that each path key of measurement-model-builder names. */
    static final IPersistentMap ANALYSIS_FILES = RT.map(
            RT.keyword(null, "archcomplexity-csv"), "archcomplexity.csv",
            RT.keyword(null, "complexity-csv"), "complexity.csv",
            RT.keyword(null, "system-hotspots-health-csv"), "system_hotspots_health.csv",
            RT.keyword(null, "factor-code-health-time-series-json"), "factor-code-health-time-series.json",
            RT.keyword(null, "factor-knowledge-time-series-json"), "factor-knowledge-time-series.json",
            RT.keyword(null, "code-coverage-summary-json"), "code-coverage-summary.json",
            RT.keyword(null, "delivery-time-series-json"), "delivery-time-series.json");

    /**
     * Loads each listed namespace through clojure.core/require in array order. require skips a
     * namespace that is already loaded, so calling this again, as buildSystem does after main,
     * costs little.
     */
    static void requireNamespaces() {
        for (String ns : new String[]{"sign-in.basic", "compojure.core", "ring.middleware.params",
                "ring.middleware.keyword-params", "ring.middleware.json", "ring.adapter.jetty", "clojure.edn",
                "ixravan.features.api.core", "ixravan.features.api.analytical", "ixravan.features.tag-queries.tag-db",
                "ixravan.post-analysis.measurement-model-builder", "lorvanor.views.analytical", "lorvanor.views.apps"}) {
            ((IFn)require.getRawRoot()).invoke(Symbol.intern(null, ns));
        }
    }

    /** The analysis-path-fn of one analysis's results folder: a path key to its java.io.File. */
    public static IFn analysisPathFn(Object dir) {
        // Maps a path key to the file named in ANALYSIS_FILES under dir; for example, dir /data/a1
        // with :complexity-csv gives /data/a1/complexity.csv. A key that is absent from the map
        // gives a null child name, which File rejects with NullPointerException, and a null dir
        // becomes a folder named "null".
        return new AFunction() {
            public Object invoke(Object pathKey) {
                return new File(String.valueOf(dir), (String)ANALYSIS_FILES.valAt(pathKey));
            }
        };
    }

    /** {:api {:analytics db-spec, :env config, :auth sign-in, :ff features}} of an EDN config map. */
    public static Object buildSystem(Object config) {
        requireNamespaces();
        // :features becomes a set, so repeated features collapse and a missing :features gives the
        // empty set; :auth is whatever authenticator returns for the :users value.
        return RT.map(API, RT.map(
                RT.keyword(null, "analytics"), RT.get(config, RT.keyword(null, "db")),
                RT.keyword(null, "env"), config,
                RT.keyword(null, "auth"), ((IFn)authenticator.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "users"))),
                RT.keyword(null, "ff"), PersistentHashSet.create(RT.seq(RT.get(config, RT.keyword(null, "features"))))));
    }

    /** Creates the tag tables when they are absent. */
    public static void createTables(Object system) {
        // The database comes from api-analytics of the system; each create function is looked up
        // by name and run in the listed order: tags, units, then assignments.
        Object db = ((IFn)apiAnalytics.getRawRoot()).invoke(system);
        for (String table : new String[]{"create-analytical-tags-table", "create-analytical-units-table",
                "create-analytical-tag-assignments-table"}) {
            ((IFn)RT.var("ixravan.features.tag-queries.tag-db", table).getRawRoot()).invoke(db);
        }
    }

    /** Builds the units of each analysis of the config's :analyses and stores those not stored yet. */
    public static void importAnalyses(Object system, LocalDate today) {
        Object db = ((IFn)apiAnalytics.getRawRoot()).invoke(system);
        Object config = ((IFn)apiEnv.getRawRoot()).invoke(system);
        for (ISeq analyses = RT.seq(RT.get(config, RT.keyword(null, "analyses"))); analyses != null; analyses = analyses.next()) {
            Object analysis = analyses.first();
            Object units = ((IFn)buildAnalyticalUnitsFor.getRawRoot()).invoke(analysis,
                    analysisPathFn(RT.get(analysis, RT.keyword(null, "dir"))), today);
            // The stored keys are read again for each analysis, so units added for an earlier
            // analysis count as present for the later ones.
            PersistentHashSet stored = PersistentHashSet.EMPTY;
            for (ISeq s = RT.seq(((IFn)analyticalUnits.getRawRoot()).invoke(db, UNIT_TYPES)); s != null; s = s.next()) {
                stored = (PersistentHashSet)stored.cons(unitKey(s.first()));
            }
            for (ISeq s = RT.seq(units); s != null; s = s.next()) {
                Object unit = s.first();
                // Adds a unit only when its name, type and project id are new: with the stored key
                // ["core" "component" 7], a unit core/component/7 is skipped and core/component/8
                // is added.
                if (!stored.contains(unitKey(unit))) {
                    ((IFn)addAnalyticalUnit.getRawRoot()).invoke(db, RT.get(unit, NAME), RT.get(unit, TYPE), RT.get(unit, PROJECT_ID));
                }
            }
        }
    }

    /**
     * Keys compare by value as vectors. The project id is turned into a long, so a fractional
     * number is truncated; a unit without :project-id throws NullPointerException, and a
     * non-number throws ClassCastException.
     */
    static Object unitKey(Object unit) {
        return Tuple.create(RT.get(unit, NAME), RT.get(unit, TYPE), ((Number)RT.get(unit, PROJECT_ID)).longValue());
    }

    /** The Ring handler: the API under api-root and the views, each behind wrap-authorize-any. */
    public static IFn handler(Object system) {
        String root = (String)((IFn)apiRoot.getRawRoot()).invoke(system);
        IFn views = (IFn)((IFn)wrapAuthorizeAny.getRawRoot()).invoke(system,
                ((IFn)routes.getRawRoot()).invoke(RT.var("lorvanor.views.analytical", "sub-routes").getRawRoot(),
                        RT.var("lorvanor.views.apps", "sub-routes").getRawRoot()),
                READ_PRIVILEGES);
        // Compojure tries these handlers in order and returns the first non-nil response, so every
        // API route is tried before the views, which come last.
        IFn app = (IFn)((IFn)routes.getRawRoot()).invoke(
                apiRoute(system, "get", root + "/analytical/tags", "analytical-tags", PARAMS, false, READ_PRIVILEGES),
                apiRoute(system, "post", root + "/analytical/tags", "add-tag", BODY, false, WRITE_PRIVILEGES),
                apiRoute(system, "delete", root + "/analytical/tags/:tag-id", "delete-tag", null, false, WRITE_PRIVILEGES),
                apiRoute(system, "get", root + "/analytical/assignments", "tag-assignments", PARAMS, false, READ_PRIVILEGES),
                apiRoute(system, "post", root + "/analytical/assignments", "assign-tag", BODY, false, WRITE_PRIVILEGES),
                apiRoute(system, "delete", root + "/analytical/assignments", "unassign-tag", BODY, false, WRITE_PRIVILEGES),
                apiRoute(system, "get", root + "/analytical/units", "analytical-units", PARAMS, false, READ_PRIVILEGES),
                apiRoute(system, "post", root + "/analytical/units/with-tags", "analytical-units-with-tags", BODY, true, READ_PRIVILEGES),
                views);
        // The wrappers run from the outside in. wrap-params, added last, sees the request first
        // and fills :params, which wrap-keyword-params then keywordizes for lookups such as :name.
        // wrap-json-body puts the parsed JSON, with keyword keys, in :body. wrap-json-response
        // encodes collection bodies on the way out.
        IFn wrapped = (IFn)((IFn)wrapJsonResponse.getRawRoot()).invoke(app);
        wrapped = (IFn)((IFn)wrapJsonBody.getRawRoot()).invoke(wrapped, RT.map(RT.keyword(null, "keywords?"), Boolean.TRUE));
        wrapped = (IFn)((IFn)wrapKeywordParams.getRawRoot()).invoke(wrapped);
        return (IFn)((IFn)wrapParams.getRawRoot()).invoke(wrapped);
    }

    /**
     * One API route: the handler of ixravan.features.api.analytical named by fnName, called with the system, the
     * request and the request's argKey (or, without one, the route's :tag-id), plus the params withOptions.
     */
    static Object apiRoute(Object system, String method, String path, String fnName, Keyword argKey,
                           boolean withOptions, Object privileges) {
        // The function is chosen by fnName when the route is built, but its root is read on each
        // request, so a redefinition takes effect at once.
        Var handlerVar = RT.var("ixravan.features.api.analytical", fnName);
        boolean withTagId = path.endsWith("/:tag-id");
        String prefix = withTagId ? path.substring(0, path.length() - "/:tag-id".length()) : path;
        // Only a trailing /:tag-id becomes a parameter; other colon segments match literally
        // because the path is quoted. With root /api this gives \Q/api/analytical/tags\E/([^/]+)
        // with key :tag-id, so /api/analytical/tags/42 binds "42".
        Object route = CompiledRoute.create(RT.map(
                RT.keyword(null, "source"), path,
                RT.keyword(null, "re"), Pattern.compile(Pattern.quote(prefix) + (withTagId ? "/([^/]+)" : "")),
                RT.keyword(null, "keys"), withTagId ? Tuple.create(RT.keyword(null, "tag-id")) : Tuple.create(),
                RT.keyword(null, "absolute?"), Boolean.FALSE));
        IFn handler = new AFunction() {
            public Object invoke(Object request) {
                // With no argKey the argument is the route's :tag-id string; otherwise it is the
                // request's :params or its parsed :body.
                Object arg = argKey == null ? RT.get(RT.get(request, ROUTE_PARAMS), RT.keyword(null, "tag-id")) : RT.get(request, argKey);
                IFn f = (IFn)handlerVar.getRawRoot();
                // Only analytical-units-with-tags is built with withOptions, so it alone receives
                // the params as a fourth argument.
                return withOptions
                        ? f.invoke(system, request, arg, RT.get(request, PARAMS))
                        : f.invoke(system, request, arg);
            }
        };
        // The method string becomes a keyword such as :get, and authorization wraps this route
        // alone, so each API call is checked against its own privileges.
        return ((IFn)makeRoute.getRawRoot()).invoke(RT.keyword(null, method), route,
                ((IFn)wrapAuthorizeAny.getRawRoot()).invoke(system, handler, privileges));
    }

    /** Reads the EDN config (default config.edn), sets up the database and serves on its :port. */
    public static void main(String[] args) throws Exception {
        requireNamespaces();
        Object config;
        // Reads the file named by the first argument, or config.edn when there is none, as UTF-8.
        // Only the first EDN form is taken, and an empty file makes the read throw.
        try (PushbackReader reader = new PushbackReader(new FileReader(args.length > 0 ? args[0] : "config.edn", StandardCharsets.UTF_8))) {
            config = ((IFn)ednRead.getRawRoot()).invoke(reader);
        }
        Object sys = buildSystem(config);
        createTables(sys);
        importAnalyses(sys, LocalDate.now());
        // Bound after the import and before Jetty starts, so the views' deref of
        // lorvanor.main/system finds the built map.
        system.bindRoot(sys);
        ((IFn)runJetty.getRawRoot()).invoke(handler(sys), RT.map(RT.keyword(null, "port"), RT.get(config, RT.keyword(null, "port"))));
        System.out.println("Serving on port " + RT.get(config, RT.keyword(null, "port")));
    }
}
