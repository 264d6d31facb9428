/*
 * Registers the Clojure namespace ixravan.features.api.analytical when the class is initialized.
 * The static block first calls __init0 to fill the static fields with interned vars, symbols and
 * metadata maps. It then calls load inside a pushed binding frame that the finally block pops.
 * load switches to the namespace with in-ns, runs the namespace's loading function, and runs a
 * function inside an STM transaction. It then gives eleven vars their metadata and a function
 * object as root value, and marks one of them as a macro. The static fields are shared state
 * between the two methods, so __init0 must run before load reads them.
 */
package ixravan.features.api;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * public API for analytical tags
 */
public class analytical__init {
    /**
     * const__0 holds the in-ns var, and const__1 and const__2 hold the namespace's own symbol and
     * the clojure.core symbol. From const__3 on, the fields come in pairs: a Var and the metadata
     * map that load installs on it, for example const__3 with const__12 and const__49 with
     * const__52.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;
    public static Var const__29;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__36;
    public static Var const__37;
    public static AFn const__40;
    public static Var const__41;
    public static AFn const__44;
    public static Var const__45;
    public static AFn const__48;
    public static Var const__49;
    public static AFn const__52;

    static {
        // __init0 has to run first, because load reads every static field and each one stays null
        // until this call assigns it.
        __init0();
        // Pushes thread bindings tied to this class's class loader. The finally below pops them,
        // so they are removed from the thread even when load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.api.analytical__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Runs top to bottom once per class initialization. Order matters here: in-ns makes the
     * namespace current before its loading function runs, and each var gets its metadata before
     * its root value is bound.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)new analytical$loading__6814__auto____112837()).invoke();
            // The check compares two fixed symbols, ixravan.features.api.analytical and
            // clojure.core. They always differ here, so the transaction function always runs.
            if (!((Symbol)const__1).equals(const__2))
                LockingTransaction.runInTransaction(new analytical$fn__112897());
            {
                // paginated-data receives metadata with :private true, so other namespaces cannot
                // reach it through an ordinary qualified symbol. It is still bound like every
                // other var.
                Var v =  const__3;
                v.setMeta((IPersistentMap)const__12);
                v.bindRoot(new analytical$paginated_data());
            }
            {
                // with-exceptions-as-bad-request* is private too, and its arglists record a single
                // body-fn parameter.
                Var v =  const__13;
                v.setMeta((IPersistentMap)const__16);
                v.bindRoot(new analytical$with_exceptions_as_bad_request_STAR_());
            }
            {
                Var v =  const__17;
                v.setMeta((IPersistentMap)const__20);
                v.bindRoot(new analytical$with_exceptions_as_bad_request());
            }
            // setMacro adds the macro flag to the var's metadata. It must follow the setMeta call
            // above, because setMeta replaces the whole metadata map and would drop the flag if it
            // ran later.
            const__17.setMacro();
            {
                // From here on, none of the metadata maps contains :private, so these vars are
                // public. analytical-tags, tag-assignments and analytical-units all share the
                // arglists [system _request options].
                Var v =  const__21;
                v.setMeta((IPersistentMap)const__24);
                v.bindRoot(new analytical$analytical_tags());
            }
            {
                Var v =  const__25;
                v.setMeta((IPersistentMap)const__28);
                v.bindRoot(new analytical$add_tag());
            }
            {
                Var v =  const__29;
                v.setMeta((IPersistentMap)const__32);
                v.bindRoot(new analytical$delete_tag());
            }
            {
                // assign-tag and unassign-tag record identical arglists: system, a request, and a
                // body map destructured for tag-id and analytical-unit-id.
                Var v =  const__33;
                v.setMeta((IPersistentMap)const__36);
                v.bindRoot(new analytical$assign_tag());
            }
            {
                Var v =  const__37;
                v.setMeta((IPersistentMap)const__40);
                v.bindRoot(new analytical$unassign_tag());
            }
            {
                Var v =  const__41;
                v.setMeta((IPersistentMap)const__44);
                v.bindRoot(new analytical$tag_assignments());
            }
            {
                Var v =  const__45;
                v.setMeta((IPersistentMap)const__48);
                v.bindRoot(new analytical$analytical_units());
            }
            {
                // Besides paginated-data, this is the only var here with four parameters. Its
                // third parameter is destructured for types and tag-ids, and its fourth is a plain
                // options map.
                Var v =  const__49;
                v.setMeta((IPersistentMap)const__52);
                v.bindRoot(new analytical$analytical_units_with_tags());
            }
        } catch (Throwable t) {
            // Util.sneakyThrow rethrows any Throwable unchanged without a checked declaration. A
            // failing step therefore aborts the remaining bindings and escapes from the static
            // initializer.
            throw Util.sneakyThrow(t);
        }
    }

    /**
     * Assigns every static field. RT.var looks up or creates each namespace-qualified var. Each
     * metadata map records :arglists plus :line, :column and :file positions in
     * ixravan/features/api/analytical.clj.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern(null, "ixravan.features.api.analytical");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("ixravan.features.api.analytical", "paginated-data");
        // The fourth parameter is destructured with :keys for page and filter-str, and _options
        // keeps the whole map. Passing {:page 2} binds page to 2 and filter-str to nil, since that
        // key is absent.
        const__12 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "data-fn"), Symbol.intern(null, "results-k"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "page"), Symbol.intern(null, "filter-str")), RT.keyword(null, "as"), Symbol.intern(null, "_options"))) })), RT.keyword(null, "line"), Integer.valueOf(9), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/analytical.clj");
        const__13 = (Var)RT.var("ixravan.features.api.analytical", "with-exceptions-as-bad-request*");
        const__16 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "body-fn")) })), RT.keyword(null, "line"), Integer.valueOf(19), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/analytical.clj");
        const__17 = (Var)RT.var("ixravan.features.api.analytical", "with-exceptions-as-bad-request");
        // The single arglist [& body] collects any number of forms into body, zero included.
        const__20 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "body")) })), RT.keyword(null, "line"), Integer.valueOf(27), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/analytical.clj");
        const__21 = (Var)RT.var("ixravan.features.api.analytical", "analytical-tags");
        const__24 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "_request"), Symbol.intern(null, "options")) })), RT.keyword(null, "line"), Integer.valueOf(31), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/analytical.clj");
        const__25 = (Var)RT.var("ixravan.features.api.analytical", "add-tag");
        // add-tag destructures only name from its body map, which is kept whole as _body.
        const__28 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "_request"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "name")), RT.keyword(null, "as"), Symbol.intern(null, "_body"))) })), RT.keyword(null, "line"), Integer.valueOf(38), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/analytical.clj");
        const__29 = (Var)RT.var("ixravan.features.api.analytical", "delete-tag");
        const__32 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "_request"), Symbol.intern(null, "tag-id")) })), RT.keyword(null, "line"), Integer.valueOf(44), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/analytical.clj");
        const__33 = (Var)RT.var("ixravan.features.api.analytical", "assign-tag");
        const__36 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "_request"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "tag-id"), Symbol.intern(null, "analytical-unit-id")), RT.keyword(null, "as"), Symbol.intern(null, "_body"))) })), RT.keyword(null, "line"), Integer.valueOf(49), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/analytical.clj");
        const__37 = (Var)RT.var("ixravan.features.api.analytical", "unassign-tag");
        const__40 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "_request"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "tag-id"), Symbol.intern(null, "analytical-unit-id")), RT.keyword(null, "as"), Symbol.intern(null, "_body"))) })), RT.keyword(null, "line"), Integer.valueOf(55), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/analytical.clj");
        const__41 = (Var)RT.var("ixravan.features.api.analytical", "tag-assignments");
        const__44 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "_request"), Symbol.intern(null, "options")) })), RT.keyword(null, "line"), Integer.valueOf(61), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/analytical.clj");
        const__45 = (Var)RT.var("ixravan.features.api.analytical", "analytical-units");
        const__48 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "_request"), Symbol.intern(null, "options")) })), RT.keyword(null, "line"), Integer.valueOf(68), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/analytical.clj");
        const__49 = (Var)RT.var("ixravan.features.api.analytical", "analytical-units-with-tags");
        // This arglists vector has four entries, and the map in third position carries :keys for
        // types and tag-ids with :as _body.
        const__52 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "_request"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "types"), Symbol.intern(null, "tag-ids")), RT.keyword(null, "as"), Symbol.intern(null, "_body")), Symbol.intern(null, "options")) })), RT.keyword(null, "line"), Integer.valueOf(75), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/analytical.clj");
    }
}
