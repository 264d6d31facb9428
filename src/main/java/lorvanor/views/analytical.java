/*
 * Serves the analytical views as JSON. Each leaf handler derefs lorvanor.main/system, gets the
 * database through api-analytics, calls a function of ixravan.features.tag-queries.core and passes
 * the result to response-ok-json-with. The context functions join these leaves with compojure
 * routes on a route that has an empty pattern and no keys, and the /analytical function joins the
 * three context Vars. Every collaborator is a Var read at call time, so the namespaces must be
 * loaded and the system bound before the first request.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import clout.core.CompiledRoute;

import java.util.regex.Pattern;

/**
 * The function classes of lorvanor.views.analytical, bound by analytical__init.
 */
final class analytical$loading__6814__auto____117032 extends AFunction {
    /**
     * This class's loader is bound as the Compiler loader while refer and require run, so the
     * required namespaces load through it. The finally pops the binding even when require throws,
     * which keeps the thread's binding stack balanced.
     */
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol CORE = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn)refer.getRawRoot()).invoke(CORE);
            return ((IFn)require.getRawRoot()).invoke(Symbol.intern(null, "clojure.data.json"),
                    Symbol.intern(null, "compojure.core"), Symbol.intern(null, "ixravan.features.api.core"),
                    Symbol.intern(null, "ixravan.features.tag-queries.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}

final class analytical$fn__117034 extends AFunction {
    static final Var commute = RT.var("clojure.core", "commute");
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    /**
     * Conj'ing the namespace symbol into the *loaded-libs* ref makes a later require of
     * lorvanor.views.analytical treat the namespace as loaded instead of loading it again.
     */
    public Object invoke() {
        return ((IFn)commute.getRawRoot()).invoke(loadedLibs.get(), conj.getRawRoot(),
                Symbol.intern(null, "lorvanor.views.analytical"));
    }
}

final class analytical$response_ok_json_with extends AFunction {
    static final Var writeStr = RT.var("clojure.data.json", "write-str");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword BODY = RT.keyword(null, "body");

    /**
     * Returns status 200 with the data.json string of body; for example, {:tag-id 5} gives
     * {"tag-id":5}. The body is already a string, so wrap-json-response leaves it unchanged.
     */
    public Object invoke(Object body) {
        return RT.map(STATUS, 200L, HEADERS, RT.map("Content-Type", "application/json"),
                BODY, ((IFn)writeStr.getRawRoot()).invoke(body));
    }
}

final class analytical$add_analytical_tag extends AFunction {
    static final Var responseOkJsonWith = RT.var("lorvanor.views.analytical", "response-ok-json-with");
    static final Var addAnalyticalTag = RT.var("ixravan.features.tag-queries.core", "add-analytical-tag");
    static final Var apiAnalytics = RT.var("ixravan.features.api.core", "api-analytics");
    static final Var system = RT.var("lorvanor.main", "system");
    static final Keyword PARAMS = RT.keyword(null, "params");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword TAG_ID = RT.keyword(null, "tag-id");

    /**
     * The tag name comes from :params, which wrap-keyword-params keys by keyword, not from the
     * parsed JSON :body; the new id is returned as {:tag-id id}.
     */
    public Object invoke(Object request) {
        Object db = ((IFn)apiAnalytics.getRawRoot()).invoke(system.deref());
        Object tagId = ((IFn)addAnalyticalTag.getRawRoot()).invoke(db, RT.get(RT.get(request, PARAMS), NAME));
        return ((IFn)responseOkJsonWith.getRawRoot()).invoke(RT.map(TAG_ID, tagId));
    }
}

/** The handler of the /tags context: GET lists the tags, POST adds one. */
final class analytical$fn__117040 extends AFunction {
    static final Var routes = RT.var("compojure.core", "routes");
    static final Var makeRoute = RT.var("compojure.core", "make-route");
    static final Keyword GET = RT.keyword(null, "get");
    static final Keyword POST = RT.keyword(null, "post");
    /**
     * The source and pattern are empty and there are no keys, so a match here binds no route
     * params.
     */
    static final Object ROOT = CompiledRoute.create(RT.map(RT.keyword(null, "source"), "",
            RT.keyword(null, "re"), Pattern.compile(""), RT.keyword(null, "keys"), PersistentVector.EMPTY,
            RT.keyword(null, "absolute?"), Boolean.FALSE));

    /**
     * Returns a new routes handler on each call without reading the request; both route functions
     * are also created fresh each time.
     */
    public Object invoke(Object request) {
        IFn makeRouteFn = (IFn)makeRoute.getRawRoot();
        return ((IFn)routes.getRawRoot()).invoke(makeRouteFn.invoke(GET, ROOT, new analytical$fn__117040$fn__117042()),
                makeRouteFn.invoke(POST, ROOT, new analytical$fn__117040$fn__117044()));
    }
}

final class analytical$fn__117040$fn__117042 extends AFunction {
    static final Var responseOkJsonWith = RT.var("lorvanor.views.analytical", "response-ok-json-with");
    static final Var analyticalTags = RT.var("ixravan.features.tag-queries.core", "analytical-tags");
    static final Var apiAnalytics = RT.var("ixravan.features.api.core", "api-analytics");
    static final Var system = RT.var("lorvanor.main", "system");

    public Object invoke(Object request) {
        // The system comes from the lorvanor.main Var, not from the request, so this gives the
        // database only after main has bound it.
        Object db = ((IFn)apiAnalytics.getRawRoot()).invoke(system.deref());
        return ((IFn)responseOkJsonWith.getRawRoot()).invoke(((IFn)analyticalTags.getRawRoot()).invoke(db));
    }
}

final class analytical$fn__117040$fn__117044 extends AFunction {
    static final Var addAnalyticalTag = RT.var("lorvanor.views.analytical", "add-analytical-tag");

    public Object invoke(Object request) {
        // Calls through the add-analytical-tag Var, so a redefinition of that function is seen.
        return ((IFn)addAnalyticalTag.getRawRoot()).invoke(request);
    }
}

/** The handler of the /units context: GET lists the analytical units. */
final class analytical$fn__117046 extends AFunction {
    static final Var routes = RT.var("compojure.core", "routes");
    static final Var makeRoute = RT.var("compojure.core", "make-route");
    static final Keyword GET = RT.keyword(null, "get");
    static final Object ROOT = CompiledRoute.create(RT.map(RT.keyword(null, "source"), "",
            RT.keyword(null, "re"), Pattern.compile(""), RT.keyword(null, "keys"), PersistentVector.EMPTY,
            RT.keyword(null, "absolute?"), Boolean.FALSE));

    /**
     * Like the /tags context, builds a fresh routes handler on each call from one GET route; the
     * request is not read.
     */
    public Object invoke(Object request) {
        return ((IFn)routes.getRawRoot()).invoke(
                ((IFn)makeRoute.getRawRoot()).invoke(GET, ROOT, new analytical$fn__117046$fn__117048()));
    }
}

final class analytical$fn__117046$fn__117048 extends AFunction {
    static final Var responseOkJsonWith = RT.var("lorvanor.views.analytical", "response-ok-json-with");
    static final Var analyticalUnits = RT.var("ixravan.features.tag-queries.core", "analytical-units");
    static final Var apiAnalytics = RT.var("ixravan.features.api.core", "api-analytics");
    static final Var system = RT.var("lorvanor.main", "system");

    public Object invoke(Object request) {
        // The request is not read, so no filter is applied; the result of analytical-units is
        // encoded as it is returned.
        Object db = ((IFn)apiAnalytics.getRawRoot()).invoke(system.deref());
        return ((IFn)responseOkJsonWith.getRawRoot()).invoke(((IFn)analyticalUnits.getRawRoot()).invoke(db));
    }
}

/** The handler of the /assignments context: GET lists the tag assignments. */
final class analytical$fn__117050 extends AFunction {
    static final Var routes = RT.var("compojure.core", "routes");
    static final Var makeRoute = RT.var("compojure.core", "make-route");
    static final Keyword GET = RT.keyword(null, "get");
    static final Object ROOT = CompiledRoute.create(RT.map(RT.keyword(null, "source"), "",
            RT.keyword(null, "re"), Pattern.compile(""), RT.keyword(null, "keys"), PersistentVector.EMPTY,
            RT.keyword(null, "absolute?"), Boolean.FALSE));

    public Object invoke(Object request) {
        return ((IFn)routes.getRawRoot()).invoke(
                ((IFn)makeRoute.getRawRoot()).invoke(GET, ROOT, new analytical$fn__117050$fn__117052()));
    }
}

final class analytical$fn__117050$fn__117052 extends AFunction {
    static final Var responseOkJsonWith = RT.var("lorvanor.views.analytical", "response-ok-json-with");
    static final Var analyticalTagAssignments = RT.var("ixravan.features.tag-queries.core", "analytical-tag-assignments");
    static final Var apiAnalytics = RT.var("ixravan.features.api.core", "api-analytics");
    static final Var system = RT.var("lorvanor.main", "system");

    public Object invoke(Object request) {
        // The request is not read; the result of analytical-tag-assignments is encoded as
        // returned.
        Object db = ((IFn)apiAnalytics.getRawRoot()).invoke(system.deref());
        return ((IFn)responseOkJsonWith.getRawRoot()).invoke(((IFn)analyticalTagAssignments.getRawRoot()).invoke(db));
    }
}

/** The handler of the /analytical context: the tags, units and assignments routes. */
final class analytical$fn__117054 extends AFunction {
    static final Var routes = RT.var("compojure.core", "routes");
    static final Var tagsRoutes = RT.var("lorvanor.views.analytical", "tags-routes");
    static final Var unitsRoutes = RT.var("lorvanor.views.analytical", "units-routes");
    static final Var assignmentsRoutes = RT.var("lorvanor.views.analytical", "assignments-routes");

    /**
     * Routes are tried in the order tags, units, assignments, and the first non-nil response wins;
     * each context Var is read at call time.
     */
    public Object invoke(Object request) {
        return ((IFn)routes.getRawRoot()).invoke(tagsRoutes.getRawRoot(), unitsRoutes.getRawRoot(),
                assignmentsRoutes.getRawRoot());
    }
}
