/*
 * Turns tag queries into HTTP handlers that return Ring-style maps with :status and :body. Each
 * handler packs its work into a no-argument function and passes it to
 * with-exceptions-as-bad-request*, so any Exception thrown while reading ids, querying or paging
 * becomes a 400. The list handlers hand a query function to paged_list. paged_list gets the
 * analytics db-spec through api-analytics, runs the query, filters the result by :name and cuts
 * out one 50-item page. The write handlers call one tag-queries.core function and answer through
 * responses.
 */
package ixravan.features.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The function classes of ixravan.features.api.analytical, bound by analytical__init.
 */
final class analytical$loading__6814__auto____112837 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol CORE = Symbol.intern(null, "clojure.core");
    static final Symbol API_CORE = Symbol.intern(null, "ixravan.features.api.core");
    static final Symbol TAG_QUERIES = Symbol.intern(null, "ixravan.features.tag-queries.core");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader while refer and require run, so namespaces
        // loaded here resolve through the same loader. popThreadBindings sits in finally, so the
        // old binding comes back even when require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn)refer.getRawRoot()).invoke(CORE);
            // Loading these two namespaces gives roots to the api-analytics and tag-query vars,
            // which the handlers below read with getRawRoot at call time.
            return ((IFn)require.getRawRoot()).invoke(API_CORE, TAG_QUERIES);
        } finally {
            Var.popThreadBindings();
        }
    }
}

final class analytical$fn__112897 extends AFunction {
    static final Var commute = RT.var("clojure.core", "commute");
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        // commute conj adds this namespace's symbol to the *loaded-libs* set, which marks it as
        // loaded for later require calls.
        return ((IFn)commute.getRawRoot()).invoke(loadedLibs.get(), conj.getRawRoot(),
                Symbol.intern(null, "ixravan.features.api.analytical"));
    }
}

final class analytical$paginated_data extends AFunction {
    static final Var apiAnalytics = RT.var("ixravan.features.api.core", "api-analytics");
    static final Keyword PAGE = RT.keyword(null, "page");
    static final Keyword FILTER_STR = RT.keyword(null, "filter-str");
    static final Keyword MAX_PAGES = RT.keyword(null, "max-pages");
    static final Keyword NAME = RT.keyword(null, "name");
    static final long PAGE_SIZE = 50;

    /**
     * Runs dataFn on the analytics db-spec and keeps only the items whose :name contains
     * :filter-str, ignoring case. It returns the requested page under resultsK, together with
     * :page and :max-pages. Without a filter every item is kept, including items with no :name;
     * with a filter, items with no :name are always dropped.
     */
    public Object invoke(Object system, Object dataFn, Object resultsK, Object options) {
        Object pageOption = RT.get(options, PAGE);
        Object filterStr = RT.get(options, FILTER_STR);
        // A page given as a string, as from a query parameter, is trimmed and parsed. A
        // non-numeric string throws NumberFormatException, which the handlers' wrapper answers
        // with 400. A missing page means page 1.
        long page = pageOption == null ? 1 : pageOption instanceof String
                ? Long.parseLong(((String)pageOption).trim()) : RT.longCast(pageOption);
        // The filter is lower-cased once here and each name once per item, which makes the match
        // case-insensitive; toString lets a non-string filter such as 12 match as the text "12".
        String needle = filterStr == null ? null : filterStr.toString().toLowerCase();
        PersistentVector items = PersistentVector.EMPTY;
        // cons on a vector appends, so the kept items stay in the order the query returned them.
        for (ISeq s = RT.seq(((IFn)dataFn).invoke(((IFn)apiAnalytics.getRawRoot()).invoke(system))); s != null; s = s.next()) {
            Object name = RT.get(s.first(), NAME);
            if (needle == null || (name != null && name.toString().toLowerCase().contains(needle))) {
                items = items.cons(s.first());
            }
        }
        long count = items.count();
        // Both bounds are clamped into [0, count] with start never above end, so subvec cannot go
        // out of range. With 120 items: page 3 gives start 100 and end 120, which is 20 items.
        // Page 5 gives start 120 and end 120, which is empty. Page 0 or a negative page gives
        // start 0 and end 0, which is also empty.
        long start = Math.max(0, Math.min(count, (page - 1) * PAGE_SIZE));
        long end = Math.max(start, Math.min(count, page * PAGE_SIZE));
        // :max-pages is the count divided by 50 and rounded up, but never below 1: 0 items give 1,
        // 50 give 1, 51 give 2 and 120 give 3.
        return RT.map(resultsK, RT.subvec(items, (int)start, (int)end), PAGE, page,
                MAX_PAGES, Math.max(1, (count + PAGE_SIZE - 1) / PAGE_SIZE));
    }
}

final class analytical$with_exceptions_as_bad_request_STAR_ extends AFunction {
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword BODY = RT.keyword(null, "body");

    /**
     * Only Exception is caught; an Error still propagates. The 400 body is getMessage, which is
     * null for exceptions created without a message.
     */
    public Object invoke(Object bodyFn) {
        try {
            return ((IFn)bodyFn).invoke();
        } catch (Exception e) {
            return RT.map(STATUS, 400L, BODY, e.getMessage());
        }
    }
}

final class analytical$with_exceptions_as_bad_request extends RestFn {
    static final Symbol WITH_EXCEPTIONS_AS_BAD_REQUEST_STAR =
            Symbol.intern("ixravan.features.api.analytical", "with-exceptions-as-bad-request*");
    static final Symbol FN = Symbol.intern("clojure.core", "fn");

    /**
     * The two required arguments are the macro's form and environment; every argument after them
     * is collected into body.
     */
    public int getRequiredArity() {
        return 2;
    }

    /**
     * (with-exceptions-as-bad-request a b) expands to
     * (ixravan.features.api.analytical/with-exceptions-as-bad-request* (clojure.core/fn [] a b)),
     * so the body runs later, inside the try of the starred function.
     */
    protected Object doInvoke(Object form, Object env, Object body) {
        return RT.list(WITH_EXCEPTIONS_AS_BAD_REQUEST_STAR, RT.listStar(FN, PersistentVector.EMPTY, RT.seq(body)));
    }
}

/**
 * The Ring answers the handlers share: 200 with data, or 404 when the query changed nothing.
 */
final class analytical$responses {
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword BODY = RT.keyword(null, "body");

    static Object ok(Object data) {
        return RT.map(STATUS, 200L, BODY, data);
    }

    /**
     * changed is tested for Clojure truthiness: only nil and false give 404, and any other value,
     * including 0 or an empty map, gives 200.
     */
    static Object okOrNotFound(Object changed, Object data) {
        return RT.booleanCast(changed) ? ok(data) : RT.map(STATUS, 404L, BODY, "Not found");
    }
}

/**
 * The list handlers' body: page options over the list that a tag query gives for the db-spec.
 */
final class analytical$paged_list extends AFunction {
    static final Var paginatedData = RT.var("ixravan.features.api.analytical", "paginated-data");
    final Object system;
    final Object dataFn;
    final Object resultsK;
    final Object options;

    analytical$paged_list(Object system, Object dataFn, Object resultsK, Object options) {
        this.system = system;
        this.dataFn = dataFn;
        this.resultsK = resultsK;
        this.options = options;
    }

    /**
     * All four inputs are captured at construction. The page parsing and the query therefore run
     * only when the wrapper invokes this, which means their exceptions are caught and turned into
     * 400.
     */
    public Object invoke() {
        return analytical$responses.ok(((IFn)paginatedData.getRawRoot()).invoke(system, dataFn, resultsK, options));
    }
}

final class analytical$analytical_tags extends AFunction {
    static final Var withExceptionsAsBadRequestStar = RT.var("ixravan.features.api.analytical", "with-exceptions-as-bad-request*");
    static final Var analyticalTags = RT.var("ixravan.features.tag-queries.core", "analytical-tags");
    static final Keyword TAGS = RT.keyword(null, "tags");

    /**
     * The tag-queries analytical-tags function serves as dataFn, so the tag list is filtered by
     * :name and paged under :tags.
     */
    public Object invoke(Object system, Object request, Object options) {
        return ((IFn)withExceptionsAsBadRequestStar.getRawRoot()).invoke(
                new analytical$paged_list(system, analyticalTags.getRawRoot(), TAGS, options));
    }
}

final class analytical$add_tag extends AFunction {
    static final Var withExceptionsAsBadRequestStar = RT.var("ixravan.features.api.analytical", "with-exceptions-as-bad-request*");
    static final Keyword NAME = RT.keyword(null, "name");

    public Object invoke(Object system, Object request, Object body) {
        // :name is read from the body now, but the insert happens inside the wrapper, so a
        // database error during the insert is answered with 400.
        return ((IFn)withExceptionsAsBadRequestStar.getRawRoot()).invoke(new analytical$add_tag$fn__112910(system, RT.get(body, NAME)));
    }
}

final class analytical$add_tag$fn__112910 extends AFunction {
    static final Var apiAnalytics = RT.var("ixravan.features.api.core", "api-analytics");
    static final Var addAnalyticalTag = RT.var("ixravan.features.tag-queries.core", "add-analytical-tag");
    static final Keyword TAG_ID = RT.keyword(null, "tag-id");
    final Object system;
    final Object name;

    analytical$add_tag$fn__112910(Object system, Object name) {
        this.system = system;
        this.name = name;
    }

    public Object invoke() {
        Object tagId = ((IFn)addAnalyticalTag.getRawRoot()).invoke(((IFn)apiAnalytics.getRawRoot()).invoke(system), name);
        // A null tag id means no generated key came back, which answers 404; otherwise the answer
        // is 200 with {:tag-id id}.
        return analytical$responses.okOrNotFound(tagId != null, RT.map(TAG_ID, tagId));
    }
}

final class analytical$delete_tag extends AFunction {
    static final Var withExceptionsAsBadRequestStar = RT.var("ixravan.features.api.analytical", "with-exceptions-as-bad-request*");

    public Object invoke(Object system, Object request, Object tagId) {
        return ((IFn)withExceptionsAsBadRequestStar.getRawRoot()).invoke(new analytical$delete_tag$fn__112916(system, tagId));
    }
}

final class analytical$delete_tag$fn__112916 extends AFunction {
    static final Var apiAnalytics = RT.var("ixravan.features.api.core", "api-analytics");
    static final Var deleteAnalyticalTag = RT.var("ixravan.features.tag-queries.core", "delete-analytical-tag");
    static final Keyword TAG_ID = RT.keyword(null, "tag-id");
    final Object system;
    final Object tagId;

    analytical$delete_tag$fn__112916(Object system, Object tagId) {
        this.system = system;
        this.tagId = tagId;
    }

    public Object invoke() {
        // A path parameter arrives as a string and is trimmed and parsed to a Long; "abc" throws
        // NumberFormatException, which the wrapper turns into 400. Any non-string id is passed on
        // unchanged.
        Object id = tagId instanceof String ? Long.valueOf(((String)tagId).trim()) : tagId;
        Object deleted = ((IFn)deleteAnalyticalTag.getRawRoot()).invoke(((IFn)apiAnalytics.getRawRoot()).invoke(system), id);
        // deleted is a boolean that is true only when a row was removed, so deleting an unknown id
        // answers 404 and echoes the parsed id.
        return analytical$responses.okOrNotFound(deleted, RT.map(TAG_ID, id));
    }
}

/**
 * The body of assign-tag and unassign-tag: the query (a var of tag-queries.core) on the body's ids.
 */
final class analytical$change_assignment extends AFunction {
    static final Var apiAnalytics = RT.var("ixravan.features.api.core", "api-analytics");
    static final Keyword TAG_ID = RT.keyword(null, "tag-id");
    static final Keyword ANALYTICAL_UNIT_ID = RT.keyword(null, "analytical-unit-id");
    final Object system;
    final Var query;
    final Object body;

    analytical$change_assignment(Object system, Var query, Object body) {
        this.system = system;
        this.query = query;
        this.body = body;
    }

    public Object invoke() {
        Object tagId = RT.get(body, TAG_ID);
        Object analyticalUnitId = RT.get(body, ANALYTICAL_UNIT_ID);
        // query holds the Var rather than its value, so the root is read at each call. The query
        // receives the analytics db-spec and both ids taken straight from the body; missing keys
        // arrive as nil.
        Object changed = ((IFn)query.getRawRoot()).invoke(((IFn)apiAnalytics.getRawRoot()).invoke(system), tagId, analyticalUnitId);
        // Both ids are echoed back, so the client sees which pair the call was about. A false
        // result means nothing was inserted or deleted, which answers 404.
        return analytical$responses.okOrNotFound(changed, RT.map(TAG_ID, tagId, ANALYTICAL_UNIT_ID, analyticalUnitId));
    }
}

final class analytical$assign_tag extends AFunction {
    static final Var withExceptionsAsBadRequestStar = RT.var("ixravan.features.api.analytical", "with-exceptions-as-bad-request*");
    static final Var assignAnalyticalTag = RT.var("ixravan.features.tag-queries.core", "assign-analytical-tag");

    public Object invoke(Object system, Object request, Object body) {
        // assign-tag and unassign-tag share change_assignment and differ only in the Var they hand
        // to it.
        return ((IFn)withExceptionsAsBadRequestStar.getRawRoot()).invoke(new analytical$change_assignment(system, assignAnalyticalTag, body));
    }
}

final class analytical$unassign_tag extends AFunction {
    static final Var withExceptionsAsBadRequestStar = RT.var("ixravan.features.api.analytical", "with-exceptions-as-bad-request*");
    static final Var unassignAnalyticalTag = RT.var("ixravan.features.tag-queries.core", "unassign-analytical-tag");

    public Object invoke(Object system, Object request, Object body) {
        return ((IFn)withExceptionsAsBadRequestStar.getRawRoot()).invoke(new analytical$change_assignment(system, unassignAnalyticalTag, body));
    }
}

final class analytical$tag_assignments extends AFunction {
    static final Var withExceptionsAsBadRequestStar = RT.var("ixravan.features.api.analytical", "with-exceptions-as-bad-request*");
    static final Var analyticalTagAssignments = RT.var("ixravan.features.tag-queries.core", "analytical-tag-assignments");
    static final Keyword ASSIGNMENTS = RT.keyword(null, "assignments");

    public Object invoke(Object system, Object request, Object options) {
        return ((IFn)withExceptionsAsBadRequestStar.getRawRoot()).invoke(
                new analytical$paged_list(system, analyticalTagAssignments.getRawRoot(), ASSIGNMENTS, options));
    }
}

final class analytical$analytical_units extends AFunction {
    static final Var withExceptionsAsBadRequestStar = RT.var("ixravan.features.api.analytical", "with-exceptions-as-bad-request*");
    static final Var analyticalUnits = RT.var("ixravan.features.tag-queries.core", "analytical-units");
    static final Keyword UNITS = RT.keyword(null, "units");

    public Object invoke(Object system, Object request, Object options) {
        return ((IFn)withExceptionsAsBadRequestStar.getRawRoot()).invoke(
                new analytical$paged_list(system, analyticalUnits.getRawRoot(), UNITS, options));
    }
}

final class analytical$analytical_units_with_tags extends AFunction {
    static final Var withExceptionsAsBadRequestStar = RT.var("ixravan.features.api.analytical", "with-exceptions-as-bad-request*");
    static final Keyword TYPES = RT.keyword(null, "types");
    static final Keyword TAG_IDS = RT.keyword(null, "tag-ids");
    static final Keyword UNITS = RT.keyword(null, "units");

    public Object invoke(Object system, Object request, Object body, Object options) {
        // :types and :tag-ids come from the request body, while the paging options arrive
        // separately. The inner closure fixes the two body values, so the query fits the
        // one-argument dataFn shape that paginated-data calls.
        return ((IFn)withExceptionsAsBadRequestStar.getRawRoot()).invoke(new analytical$paged_list(system,
                new analytical$analytical_units_with_tags$fn__112940(RT.get(body, TYPES), RT.get(body, TAG_IDS)), UNITS, options));
    }
}

final class analytical$analytical_units_with_tags$fn__112940 extends AFunction {
    static final Var analyticalUnitsWithTags = RT.var("ixravan.features.tag-queries.core", "analytical-units-with-tags");
    final Object types;
    final Object tagIds;

    analytical$analytical_units_with_tags$fn__112940(Object types, Object tagIds) {
        this.types = types;
        this.tagIds = tagIds;
    }

    /**
     * db is the analytics db-spec that paginated-data obtains through api-analytics before calling
     * this.
     */
    public Object invoke(Object db) {
        return ((IFn)analyticalUnitsWithTags.getRawRoot()).invoke(db, types, tagIds);
    }
}
