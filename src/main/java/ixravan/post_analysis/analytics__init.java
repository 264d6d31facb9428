/*
 * Loads the analytics namespace: it fills public static fields with vars, keywords and metadata
 * maps, then switches into the namespace and binds each var in turn. Function vars are bound to
 * instances of their companion function classes. The metric catalogue is built during loading by
 * calling two of those just-bound functions. Two more vars are then derived from that catalogue,
 * so the binding order in load follows their dependencies. Every field is read by load, so __init0
 * must have run first.
 */
package ixravan.post_analysis;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the ixravan.post-analysis.analytics namespace. The class name uses underscores, while
 * the namespace and var names keep their hyphens, so lookups must use the hyphenated form.
 */
public class analytics__init {
/**
 * const__0 holds clojure.core/in-ns, and const__1 holds the namespace symbol with its doc
 * metadata; load uses both to enter the namespace.
 */
static public Var const__0;
static public AFn const__1;
static public AFn const__3;
static public AFn const__4;
static public Var const__5;
/**
 * The AFn fields that sit between Var fields are metadata maps, each attached with setMeta to the
 * Var declared just before it, before that Var gets its root.
 */
static public AFn const__14;
static public Var const__15;
static public AFn const__18;
static public Var const__19;
static public AFn const__22;
static public Var const__23;
static public AFn const__26;
static public Var const__27;
static public AFn const__30;
static public Var const__31;
static public AFn const__33;
/**
 * const__34 through const__49 are the metric keys and the :weight-metric option key used to build
 * measurement-metrics; keywords are interned, so equal keys are the identical instance.
 */
static public Keyword const__34;
static public Keyword const__35;
static public Keyword const__36;
static public Keyword const__37;
static public Keyword const__38;
static public Keyword const__39;
static public Keyword const__40;
static public Keyword const__41;
static public Keyword const__42;
static public Keyword const__43;
static public Keyword const__44;
static public Keyword const__45;
static public Keyword const__46;
static public Keyword const__47;
static public Keyword const__48;
static public Keyword const__49;
/**
 * const__53, const__54 and const__59 are clojure.core/set, map and into, read through their vars
 * at load time so their current roots are used.
 */
static public Var const__50;
static public AFn const__52;
static public Var const__53;
static public Var const__54;
static public Keyword const__55;
static public Var const__56;
static public AFn const__58;
static public Var const__59;
static public Var const__60;
static public AFn const__63;

// Constants are set up first, then the namespace is loaded with this class's loader pushed.
static {
__init0();
// The class is looked up by name to get its class loader, which pushNSandLoader binds together
// with the current namespace as thread bindings for the length of load.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.post_analysis.analytics__init").getClassLoader());
try{
    load();
}
finally {
    // Popping in finally pairs with the push above, so a failed load does not leave this thread
    // inside the analytics namespace or with this loader bound.
    Var.popThreadBindings();
}
}

static public void load() {
// in-ns switches the current namespace to the analytics one, creating it if it does not exist;
// resetMeta then replaces that namespace object's metadata with the doc map.
try{
    ((IFn)const__0.getRawRoot()).invoke(const__1);
    ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
    ((IFn)new analytics$loading__6814__auto____109754()).invoke();
    // Symbol equality compares namespace and name but ignores metadata; because const__1 names the
    // analytics namespace and const__4 names clojure.core, this branch is always taken here,
    // running the function inside an STM transaction.
    if(!((Symbol)const__1).equals(const__4))
        {LockingTransaction.runInTransaction(new analytics$fn__109756());}
// line 20
        const__5.setMeta((IPersistentMap)const__14);
// Metadata is set before the root on each var, so the :private flag, arglists and doc are in place
// as soon as the value is; values-for is private and takes a metric and the analytical units.
const__5.bindRoot(new analytics$values_for());
// line 28
        const__15.setMeta((IPersistentMap)const__18);
// weighted-average is public and takes the units followed by keyword options, so a call reads
// (weighted-average units :weight-metric k1 :metric-to-aggregate k2).
const__15.bindRoot(new analytics$weighted_average());
// line 45
        const__19.setMeta((IPersistentMap)const__22);
// scalable-metric must be bound before measurement-metrics below, which calls its root during
// loading; calling a var that is still unbound throws, which would abort the whole load.
const__19.bindRoot(new analytics$scalable_metric());
// line 56
        const__23.setMeta((IPersistentMap)const__26);
// simple-sum takes the metric first and the units second, the opposite of aggregate's argument
// order.
const__23.bindRoot(new analytics$simple_sum());
// line 67
        const__27.setMeta((IPersistentMap)const__30);
// simple-metric is private, takes only a metric key, and is also invoked while measurement-metrics
// is built, so it too must be bound first.
const__27.bindRoot(new analytics$simple_metric());
// line 72
        const__31.setMeta((IPersistentMap)const__33);
// Builds a 15-element vector in this order: 8 calls to scalable-metric and 7 to simple-metric.
// Four scalable metrics are weighted by :lines-of-code, two by :task-count, and each coverage
// percentage by its matching covered-loc key. For example, the first element is (scalable-metric
// :hotspot-code-health :weight-metric :lines-of-code). Every weight key also appears as a simple
// metric in the same vector.
const__31.bindRoot(RT.vector(((IFn)const__19.getRawRoot()).invoke(const__34,
                                                       const__35,
                                                       const__36),((IFn)const__19.getRawRoot()).invoke(const__37,
                                                                                  const__35,
                                                                                  const__36),((IFn)const__27.getRawRoot()).invoke(const__36),((IFn)const__27.getRawRoot()).invoke(const__38),((IFn)const__19.getRawRoot()).invoke(const__39,
                                                                                                                                                                               const__35,
                                                                                                                                                                               const__36),((IFn)const__19.getRawRoot()).invoke(const__40,
                                                                                                                                                                                                          const__35,
                                                                                                                                                                                                          const__36),((IFn)const__19.getRawRoot()).invoke(const__41,
                                                                                                                                                                                                                                                     const__35,
                                                                                                                                                                                                                                                     const__42),((IFn)const__19.getRawRoot()).invoke(const__43,
                                                                                                                                                                                                                                                                                                const__35,
                                                                                                                                                                                                                                                                                                const__44),((IFn)const__27.getRawRoot()).invoke(const__42),((IFn)const__27.getRawRoot()).invoke(const__44),((IFn)const__27.getRawRoot()).invoke(const__45),((IFn)const__19.getRawRoot()).invoke(const__46,
                                                                                                                                                                                                                                                                                                                                                                                               const__35,
                                                                                                                                                                                                                                                                                                                                                                                               const__45),((IFn)const__19.getRawRoot()).invoke(const__47,
                                                                                                                                                                                                                                                                                                                                                                                                                                                       const__35,
                                                                                                                                                                                                                                                                                                                                                                                                                                                       const__45),((IFn)const__27.getRawRoot()).invoke(const__48),((IFn)const__27.getRawRoot()).invoke(const__49)));
// line 93
        const__50.setMeta((IPersistentMap)const__52);
// valid-metric? is (set (map :metric measurement-metrics)): a set that, called as a function,
// returns its argument when that argument is a member and nil otherwise. Duplicate :metric values
// collapse into one, and a config without :metric adds nil to the set.
const__50.bindRoot(((IFn)const__53.getRawRoot()).invoke(((IFn)const__54.getRawRoot()).invoke(const__55,
                                                            const__31.getRawRoot())));
// line 98
        const__56.setMeta((IPersistentMap)const__58);
// Each config passes through the inline function, and the results are poured into an empty map
// with into, so every result must be a map entry, a two-element vector or a map. When two results
// share a key, the later one in vector order wins.
const__56.bindRoot(((IFn)const__59.getRawRoot()).invoke(PersistentArrayMap.EMPTY,
                                                ((IFn)const__54.getRawRoot()).invoke(new analytics$fn__109780(),
                                const__31.getRawRoot())));
// line 104
        const__60.setMeta((IPersistentMap)const__63);
// aggregate is bound last and takes the units first, then the metric; valid-metric? and
// metric-type->aggregatable were computed once above, so rebinding measurement-metrics later does
// not update them.
const__60.bindRoot(new analytics$aggregate());
}
catch (Throwable undeclared) {
    // rethrow never returns; writing throw lets javac accept that the method ends here, while the
    // original Throwable, checked or not, propagates unwrapped.
    throw rethrow(undeclared);
}
}

/**
 * RT.var interns each var in its namespace, so the vars exist, still unbound, before load attaches
 * metadata and roots to them.
 */
static public void __init0() {
const__0 = (Var)RT.var(
        "clojure.core",
        "in-ns");
const__1 = 
(AFn)((IObj)Symbol.intern(null,
                        "ixravan.post-analysis.analytics")).withMeta((IPersistentMap)RT.map(RT.keyword(null,
                       "doc"),"Defines analytical metrics and their aggregation rules for cross-organizational reporting.\n  \n  Each metric (Code Health, Lines of Code, etc.) can be aggregated across different\n  organizational levels (team -> product -> domain -> enterprise). This namespace\n  specifies how to roll up metrics consistently - for example, Code Health uses\n  weighted averages while Lines of Code uses simple sums.\n  \n  Rules:\n  ======\n  \n  - Analytical units are uniquely identified by the composite key of :name, :type,\n  and :project-id."));

// The same doc text as on the symbol, held as a separate map because load installs it on the
// namespace object itself through resetMeta.
const__3 =
(AFn)RT.map(RT.keyword(null,
                           "doc"),"Defines analytical metrics and their aggregation rules for cross-organizational reporting.\n  \n  Each metric (Code Health, Lines of Code, etc.) can be aggregated across different\n  organizational levels (team -> product -> domain -> enterprise). This namespace\n  specifies how to roll up metrics consistently - for example, Code Health uses\n  weighted averages while Lines of Code uses simple sums.\n  \n  Rules:\n  ======\n  \n  - Analytical units are uniquely identified by the composite key of :name, :type,\n  and :project-id.");

// Compared against the namespace symbol in load to decide whether the transactional step runs.
const__4 = 
(AFn)Symbol.intern(null,
                       "clojure.core");

// Var names keep hyphens, as in values-for, even though the companion class uses an underscore.
const__5 =
                   (Var)RT.var(
                       "ixravan.post-analysis.analytics",
                       "values-for");

// :private true keeps values-for from being referred into other namespaces.
const__14 =
(AFn)RT.map(RT.keyword(null,
                       "private"),Boolean.TRUE,RT.keyword(null,
                       "arglists"),(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                    "a-metric"),Symbol.intern(null,
                                                                                               "analytical-units"))}))),RT.keyword(null,
                       "line"),20,RT.keyword(null,
                       "column"),1,RT.keyword(null,
                       "file"),"ixravan/post_analysis/analytics.clj");

const__15 =
                   (Var)RT.var(
                       "ixravan.post-analysis.analytics",
                       "weighted-average");

// The arglists show keyword-argument destructuring: after the units, callers pass alternating
// option keys and values, read as weight-metric and metric-to-aggregate.
const__18 =
(AFn)RT.map(RT.keyword(null,
                       "arglists"),(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                    "analytical-units-to-weight"),Symbol.intern(null,
                                                                                                    "&"),RT.map(RT.keyword(null,
                                                                                                                           "keys"),Tuple.create(Symbol.intern(null,
                                                                                                                                                                      "weight-metric"),Symbol.intern(null,
                                                                                                                                                                                    "metric-to-aggregate"))))}))),RT.keyword(null,
                       "doc"),"Metrics like Code Health needs to be scaled based on the weight of the analytical unit.\n   For CH, that weight is LoC. For other metrics (e.g. dev time, unplanned work), the \n   scaling factor is tasks.",RT.keyword(null,
                       "line"),28,RT.keyword(null,
                       "column"),1,RT.keyword(null,
                       "file"),"ixravan/post_analysis/analytics.clj");

const__19 =
                   (Var)RT.var(
                       "ixravan.post-analysis.analytics",
                       "scalable-metric");

// scalable-metric takes the metric key plus a :weight-metric option; its calls in load always pass
// that option.
const__22 =
(AFn)RT.map(RT.keyword(null,
                       "private"),Boolean.TRUE,RT.keyword(null,
                       "arglists"),(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                    "metric-key"),Symbol.intern(null,
                                                                                                    "&"),RT.map(RT.keyword(null,
                                                                                                                           "keys"),Tuple.create(Symbol.intern(null,
                                                                                                                                                                    "weight-metric"))))}))),RT.keyword(null,
                       "doc"),"Creates a scalable metric configuration that can be aggregated across different levels.\n   This function encapsulates the subtle duplication where the metric-key is both an \n   ID as well as part of the aggregation mechanism. Uses keyword arguments for clarity.",RT.keyword(null,
                       "line"),45,RT.keyword(null,
                       "column"),1,RT.keyword(null,
                       "file"),"ixravan/post_analysis/analytics.clj");

const__23 =
                   (Var)RT.var(
                       "ixravan.post-analysis.analytics",
                       "simple-sum");

const__26 =
(AFn)RT.map(RT.keyword(null,
                       "arglists"),(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                    "metric-to-aggregate"),Symbol.intern(null,
                                                                                                    "analytical-units-to-aggregate"))}))),RT.keyword(null,
                       "doc"),"A simple sum is used for metrics like LoC or Revisions.",RT.keyword(null,
                       "line"),56,RT.keyword(null,
                       "column"),1,RT.keyword(null,
                       "file"),"ixravan/post_analysis/analytics.clj");

const__27 =
                   (Var)RT.var(
                       "ixravan.post-analysis.analytics",
                       "simple-metric");

// simple-metric's metadata marks it private, with a single metric-key argument.
const__30 =
(AFn)RT.map(RT.keyword(null,
                       "private"),Boolean.TRUE,RT.keyword(null,
                       "arglists"),(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                    "metric-key"))}))),RT.keyword(null,
                       "line"),67,RT.keyword(null,
                       "column"),1,RT.keyword(null,
                       "file"),"ixravan/post_analysis/analytics.clj");

// measurement-metrics has no :private entry, so it is public, unlike the two helpers that build
// it.
const__31 =
                   (Var)RT.var(
                       "ixravan.post-analysis.analytics",
                       "measurement-metrics");

const__33 =
(AFn)RT.map(RT.keyword(null,
                       "line"),72,RT.keyword(null,
                       "column"),1,RT.keyword(null,
                       "file"),"ixravan/post_analysis/analytics.clj",RT.keyword(null,
                       "doc"),"These are IxraVan analytical capabilities. \n   These metrics are used for queries and/or KPIs.");

const__34 = 
(Keyword)RT.keyword(null,
                           "hotspot-code-health");

// :weight-metric is an option key in the scalable-metric calls, not a metric in its own right.
const__35 = 
(Keyword)RT.keyword(null,
                           "weight-metric");

const__36 = 
(Keyword)RT.keyword(null,
                           "lines-of-code");

const__37 = 
(Keyword)RT.keyword(null,
                           "average-code-health");

const__38 = 
(Keyword)RT.keyword(null,
                           "revisions");

const__39 = 
(Keyword)RT.keyword(null,
                           "code-familiarity");

const__40 = 
(Keyword)RT.keyword(null,
                           "knowledge-islands");

const__41 = 
(Keyword)RT.keyword(null,
                           "code-coverage-percentage");

const__42 = 
(Keyword)RT.keyword(null,
                           "code-coverage-covered-loc");

const__43 = 
(Keyword)RT.keyword(null,
                           "hotspot-code-coverage-percentage");

const__44 = 
(Keyword)RT.keyword(null,
                           "hotspot-code-coverage-covered-loc");

const__45 = 
(Keyword)RT.keyword(null,
                           "task-count");

const__46 = 
(Keyword)RT.keyword(null,
                           "unplanned-work-percentage");

const__47 = 
(Keyword)RT.keyword(null,
                           "avg-time-in-development-minutes");

const__48 = 
(Keyword)RT.keyword(null,
                           "pending-work-minutes");

const__49 = 
(Keyword)RT.keyword(null,
                           "pending-work-tasks");

// The question mark marks valid-metric? as a predicate; its root is a set rather than a function
// class.
const__50 =
                   (Var)RT.var(
                       "ixravan.post-analysis.analytics",
                       "valid-metric?");

const__52 =
(AFn)RT.map(RT.keyword(null,
                       "line"),93,RT.keyword(null,
                       "column"),1,RT.keyword(null,
                       "file"),"ixravan/post_analysis/analytics.clj");

const__53 =
                   (Var)RT.var(
                       "clojure.core",
                       "set");

const__54 =
                   (Var)RT.var(
                       "clojure.core",
                       "map");

// :metric is passed to map as a function, looking itself up in each config.
const__55 =
(Keyword)RT.keyword(null,
                           "metric");

const__56 =
                   (Var)RT.var(
                       "ixravan.post-analysis.analytics",
                       "metric-type->aggregatable");

const__58 =
(AFn)RT.map(RT.keyword(null,
                       "line"),98,RT.keyword(null,
                       "column"),1,RT.keyword(null,
                       "file"),"ixravan/post_analysis/analytics.clj");

const__59 =
                   (Var)RT.var(
                       "clojure.core",
                       "into");

// aggregate is the only var here whose documented result shape is {:metric <metric> :value
// <aggregated-value>}.
const__60 =
                   (Var)RT.var(
                       "ixravan.post-analysis.analytics",
                       "aggregate");

// Single arity: units first, metric second.
const__63 =
(AFn)RT.map(RT.keyword(null,
                       "arglists"),(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                    "analytical-units"),Symbol.intern(null,
                                                                                               "metric-to-aggregate"))}))),RT.keyword(null,
                       "doc"),"Aggregates analytical units for a specific metric using the appropriate aggregation rule.\n   Returns the aggregated result as {:metric <metric> :value <aggregated-value>}.",RT.keyword(null,
                       "line"),104,RT.keyword(null,
                       "column"),1,RT.keyword(null,
                       "file"),"ixravan/post_analysis/analytics.clj");
}

/**
 * Because T is erased, the cast is unchecked and the throws clause lets callers omit
 * checked-exception declarations while the exception is rethrown unchanged.
 */
private static<T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
}
}
