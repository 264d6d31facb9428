/*
 * Reads the parts of the system map that the API uses and wraps request handlers with access
 * checks. Every api-* accessor takes :api from the system through api-component and then reads one
 * key of it, so each returns nil when either level is missing. The wrap-* functions return
 * one-argument request handlers. Each one calls the :auth component as a function of the request
 * to find the user, answers 401 or 403 maps when a check fails, and otherwise calls the wrapped
 * handler. wrap-authorize-project places its project check inside wrap-authorize-any, so the
 * privilege check comes first.
 */
package ixravan.features.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The function classes of ixravan.features.api.core, bound by core__init.
 */
final class core$loading__6814__auto____100599 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Symbol CORE = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader while clojure.core is referred; finally
        // restores the previous binding.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn)refer.getRawRoot()).invoke(CORE);
        } finally {
            Var.popThreadBindings();
        }
    }
}

final class core$fn__100601 extends AFunction {
    static final Var commute = RT.var("clojure.core", "commute");
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        // Records this namespace in *loaded-libs* through commute conj, marking it as loaded.
        return ((IFn)commute.getRawRoot()).invoke(loadedLibs.get(), conj.getRawRoot(),
                Symbol.intern(null, "ixravan.features.api.core"));
    }
}

final class core$api_component extends AFunction {
    static final Keyword API = RT.keyword(null, "api");

    public Object invoke(Object system) {
        // RT.get returns nil for a missing key or a nil system, so this accessor and every
        // accessor built on it yield nil rather than throwing.
        return RT.get(system, API);
    }
}

final class core$api_developer_settings extends AFunction {
    static final Var apiComponent = RT.var("ixravan.features.api.core", "api-component");
    static final Keyword KEY = RT.keyword(null, "developer-settings");

    public Object invoke(Object system) {
        return RT.get(((IFn)apiComponent.getRawRoot()).invoke(system), KEY);
    }
}

final class core$api_projects extends AFunction {
    static final Var apiComponent = RT.var("ixravan.features.api.core", "api-component");
    static final Keyword KEY = RT.keyword(null, "projects");

    public Object invoke(Object system) {
        return RT.get(((IFn)apiComponent.getRawRoot()).invoke(system), KEY);
    }
}

final class core$api_analyses extends AFunction {
    static final Var apiComponent = RT.var("ixravan.features.api.core", "api-component");
    static final Keyword KEY = RT.keyword(null, "analyses");

    public Object invoke(Object system) {
        return RT.get(((IFn)apiComponent.getRawRoot()).invoke(system), KEY);
    }
}

final class core$api_delta_analyses extends AFunction {
    static final Var apiComponent = RT.var("ixravan.features.api.core", "api-component");
    static final Keyword KEY = RT.keyword(null, "delta-analyses");

    public Object invoke(Object system) {
        return RT.get(((IFn)apiComponent.getRawRoot()).invoke(system), KEY);
    }
}

final class core$api_auth extends AFunction {
    static final Var apiComponent = RT.var("ixravan.features.api.core", "api-component");
    static final Keyword KEY = RT.keyword(null, "auth");

    public Object invoke(Object system) {
        return RT.get(((IFn)apiComponent.getRawRoot()).invoke(system), KEY);
    }
}

final class core$api_env extends AFunction {
    static final Var apiComponent = RT.var("ixravan.features.api.core", "api-component");
    static final Keyword KEY = RT.keyword(null, "env");

    public Object invoke(Object system) {
        return RT.get(((IFn)apiComponent.getRawRoot()).invoke(system), KEY);
    }
}

final class core$api_licensing extends AFunction {
    static final Var apiComponent = RT.var("ixravan.features.api.core", "api-component");
    static final Keyword KEY = RT.keyword(null, "licensing");

    public Object invoke(Object system) {
        return RT.get(((IFn)apiComponent.getRawRoot()).invoke(system), KEY);
    }
}

final class core$api_code_coverage_storage extends AFunction {
    static final Var apiComponent = RT.var("ixravan.features.api.core", "api-component");
    static final Keyword KEY = RT.keyword(null, "code-coverage-storage");

    public Object invoke(Object system) {
        return RT.get(((IFn)apiComponent.getRawRoot()).invoke(system), KEY);
    }
}

final class core$api_analytics extends AFunction {
    static final Var apiComponent = RT.var("ixravan.features.api.core", "api-component");
    static final Keyword KEY = RT.keyword(null, "analytics");

    public Object invoke(Object system) {
        return RT.get(((IFn)apiComponent.getRawRoot()).invoke(system), KEY);
    }
}

final class core$api_ff extends AFunction {
    static final Var apiComponent = RT.var("ixravan.features.api.core", "api-component");
    static final Keyword KEY = RT.keyword(null, "ff");

    public Object invoke(Object system) {
        return RT.get(((IFn)apiComponent.getRawRoot()).invoke(system), KEY);
    }
}

final class core$api_root extends AFunction {
    static final Var apiEnv = RT.var("ixravan.features.api.core", "api-env");
    static final Keyword API_ROOT = RT.keyword(null, "api-root");
    static final String DEFAULT_API_ROOT = "/api/v1";

    public Object invoke(Object system) {
        Object root = RT.get(((IFn)apiEnv.getRawRoot()).invoke(system), API_ROOT);
        // Only null is replaced by the default: a missing :env component or a missing :api-root
        // both give "/api/v1", while any other value, even false, is returned as it is.
        return root != null ? root : DEFAULT_API_ROOT;
    }
}

final class core$wrap_authorize_any extends AFunction {
    /**
     * system, handler and the privilege collection are fixed when the handler is wrapped, while
     * the :auth component is looked up again on every request.
     */
    public Object invoke(Object system, Object handler, Object requiredPrivileges) {
        return new core$wrap_authorize_any$fn__100640(system, handler, requiredPrivileges);
    }
}

final class core$wrap_authorize_any$fn__100640 extends AFunction {
    static final Var apiAuth = RT.var("ixravan.features.api.core", "api-auth");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword BODY = RT.keyword(null, "body");
    static final Keyword PRIVILEGES = RT.keyword(null, "privileges");
    final Object system;
    final Object handler;
    final Object requiredPrivileges;

    core$wrap_authorize_any$fn__100640(Object system, Object handler, Object requiredPrivileges) {
        this.system = system;
        this.handler = handler;
        this.requiredPrivileges = requiredPrivileges;
    }

    public Object invoke(Object request) {
        // The :auth component is itself a function of the request. A nil user is answered with 401
        // before any privilege is examined.
        Object user = ((IFn)((IFn)apiAuth.getRawRoot()).invoke(system)).invoke(request);
        if (user == null) {
            return RT.map(STATUS, 401L, BODY, "Not authenticated");
        }
        Object privileges = RT.get(user, PRIVILEGES);
        // Access needs any one of the required privileges. With required [:read :admin] and a user
        // whose privileges are #{:read}, the first test passes and the handler runs. An empty or
        // nil required collection never enters the loop, so every authenticated request gets 403.
        // privileges is tested with contains, so it has to be a set or a map keyed by privilege.
        for (ISeq required = RT.seq(requiredPrivileges); required != null; required = required.next()) {
            if (RT.booleanCast(RT.contains(privileges, required.first()))) {
                return ((IFn)handler).invoke(request);
            }
        }
        return RT.map(STATUS, 403L, BODY, "Missing privilege");
    }
}

final class core$wrap_authorize_project extends AFunction {
    static final Var wrapAuthorizeAny = RT.var("ixravan.features.api.core", "wrap-authorize-any");

    public Object invoke(Object system, Object handler, Object projectId, Object requiredPrivileges) {
        // The project check is the inner handler, so a request must first pass authentication and
        // the privilege check. Only then is its project membership tested.
        return ((IFn)wrapAuthorizeAny.getRawRoot()).invoke(system,
                new core$wrap_authorize_project$fn__100660(system, handler, projectId), requiredPrivileges);
    }
}

final class core$wrap_authorize_project$fn__100660 extends AFunction {
    static final Var apiAuth = RT.var("ixravan.features.api.core", "api-auth");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword BODY = RT.keyword(null, "body");
    static final Keyword PROJECT_IDS = RT.keyword(null, "project-ids");
    final Object system;
    final Object handler;
    final Object projectId;

    core$wrap_authorize_project$fn__100660(Object system, Object handler, Object projectId) {
        this.system = system;
        this.handler = handler;
        this.projectId = projectId;
    }

    public Object invoke(Object request) {
        Object user = ((IFn)((IFn)apiAuth.getRawRoot()).invoke(system)).invoke(request);
        // The auth function is called again here instead of reusing the outer lookup. contains
        // compares by value, so a project id of "7" does not match 7 in a set of longs. A user
        // with no :project-ids, or a nil user, fails the test and gets 403.
        if (RT.booleanCast(RT.contains(RT.get(user, PROJECT_IDS), projectId))) {
            return ((IFn)handler).invoke(request);
        }
        // The id is concatenated into the message, so a nil project id reads "No access to project
        // null".
        return RT.map(STATUS, 403L, BODY, "No access to project " + projectId);
    }
}

final class core$wrap_can_use_feature extends AFunction {
    public Object invoke(Object system, Object handler, Object feature) {
        return new core$wrap_can_use_feature$fn__100680(system, handler, feature);
    }
}

final class core$wrap_can_use_feature$fn__100680 extends AFunction {
    static final Var apiAuth = RT.var("ixravan.features.api.core", "api-auth");
    static final Var apiFf = RT.var("ixravan.features.api.core", "api-ff");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword BODY = RT.keyword(null, "body");
    final Object system;
    final Object handler;
    final Object feature;

    core$wrap_can_use_feature$fn__100680(Object system, Object handler, Object feature) {
        this.system = system;
        this.handler = handler;
        this.feature = feature;
    }

    public Object invoke(Object request) {
        Object user = ((IFn)((IFn)apiAuth.getRawRoot()).invoke(system)).invoke(request);
        if (user == null) {
            return RT.map(STATUS, 401L, BODY, "Not authenticated");
        }
        // The feature must be a member of the :ff component. A missing :ff component reads as nil,
        // contains is false, and the request gets 403 after authentication has already passed.
        if (!RT.booleanCast(RT.contains(((IFn)apiFf.getRawRoot()).invoke(system), feature))) {
            return RT.map(STATUS, 403L, BODY, "Feature not enabled: " + feature);
        }
        return ((IFn)handler).invoke(request);
    }
}
