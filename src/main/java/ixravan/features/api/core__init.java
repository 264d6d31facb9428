/*
 * Runs the ixravan.features.api.core namespace's top-level definitions when the class is
 * initialized. The static block calls __init0, which interns every var and builds every metadata
 * map into static fields. It then runs load between pushing and popping a binding frame. load
 * calls in-ns on the namespace symbol, invokes the loading function and runs a transaction
 * function. It then installs metadata and a function object as the root of each var, in
 * source-line order. load only reads fields that __init0 writes, so the two must run in that
 * order.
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
 * Loads the namespace ixravan.features.api.core: switches into it, runs its loading step, then
 * binds fifteen vars. None of their metadata maps carries :private, so all fifteen are public.
 */
public class core__init {
    /**
     * const__0 through const__2 hold the in-ns var, the namespace symbol and the clojure.core
     * symbol. Each later Var field is followed by its metadata map: const__3 with const__11,
     * const__12 with const__15, and so on. The one pairing that skips further ahead is const__52
     * with const__56.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__27;
    public static Var const__28;
    public static AFn const__31;
    public static Var const__32;
    public static AFn const__35;
    public static Var const__36;
    public static AFn const__39;
    public static Var const__40;
    public static AFn const__43;
    public static Var const__44;
    public static AFn const__47;
    public static Var const__48;
    public static AFn const__51;
    public static Var const__52;
    public static AFn const__56;
    public static Var const__57;
    public static AFn const__60;
    public static Var const__61;
    public static AFn const__64;
    public static Var const__65;
    public static AFn const__68;

    static {
        // load dereferences every field, so __init0 must assign them first or load fails on a
        // null.
        __init0();
        // Pushes thread bindings carrying this class's class loader. The finally pops them whether
        // load returns or throws, so the caller's thread is left as it was.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.api.core__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Each var block calls setMeta before bindRoot. This attaches :arglists, :line, :column, :file
     * and, where present, :doc before the root function is installed.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)new core$loading__6814__auto____100599()).invoke();
            // The namespace symbol and clojure.core are fixed and distinct, so this condition is
            // always true and the transaction function always runs.
            if (!((Symbol)const__1).equals(const__2))
                LockingTransaction.runInTransaction(new core$fn__100601());
            {
                // api-component and the next eleven vars down to api-root all record the same
                // one-parameter arglists [system]. Only their source lines differ, rising from 6
                // to 39 in steps of three.
                Var v =  const__3;
                v.setMeta((IPersistentMap)const__11);
                v.bindRoot(new core$api_component());
            }
            {
                Var v =  const__12;
                v.setMeta((IPersistentMap)const__15);
                v.bindRoot(new core$api_developer_settings());
            }
            {
                Var v =  const__16;
                v.setMeta((IPersistentMap)const__19);
                v.bindRoot(new core$api_projects());
            }
            {
                Var v =  const__20;
                v.setMeta((IPersistentMap)const__23);
                v.bindRoot(new core$api_analyses());
            }
            {
                Var v =  const__24;
                v.setMeta((IPersistentMap)const__27);
                v.bindRoot(new core$api_delta_analyses());
            }
            {
                Var v =  const__28;
                v.setMeta((IPersistentMap)const__31);
                v.bindRoot(new core$api_auth());
            }
            {
                Var v =  const__32;
                v.setMeta((IPersistentMap)const__35);
                v.bindRoot(new core$api_env());
            }
            {
                Var v =  const__36;
                v.setMeta((IPersistentMap)const__39);
                v.bindRoot(new core$api_licensing());
            }
            {
                Var v =  const__40;
                v.setMeta((IPersistentMap)const__43);
                v.bindRoot(new core$api_code_coverage_storage());
            }
            {
                Var v =  const__44;
                v.setMeta((IPersistentMap)const__47);
                v.bindRoot(new core$api_analytics());
            }
            {
                Var v =  const__48;
                v.setMeta((IPersistentMap)const__51);
                v.bindRoot(new core$api_ff());
            }
            {
                // api-root's metadata is the first here to include a :doc string, which is why its
                // map takes an extra key-value pair compared with the previous eleven.
                Var v =  const__52;
                v.setMeta((IPersistentMap)const__56);
                v.bindRoot(new core$api_root());
            }
            {
                // wrap-authorize-any records three parameters: system, handler and
                // required-privileges. Its metadata comes with a :doc string describing a
                // privilege check for the authenticated user.
                Var v =  const__57;
                v.setMeta((IPersistentMap)const__60);
                v.bindRoot(new core$wrap_authorize_any());
            }
            {
                // wrap-authorize-project takes one more parameter than wrap-authorize-any:
                // project-id, placed between handler and required-privileges.
                Var v =  const__61;
                v.setMeta((IPersistentMap)const__64);
                v.bindRoot(new core$wrap_authorize_project());
            }
            {
                // wrap-can-use-feature takes system, handler and feature. It is the last var
                // bound, so a failure in any earlier block leaves it unbound.
                Var v =  const__65;
                v.setMeta((IPersistentMap)const__68);
                v.bindRoot(new core$wrap_can_use_feature());
            }
        } catch (Throwable t) {
            // Util.sneakyThrow rethrows the caught Throwable as is, without wrapping it. The
            // exception propagates out of the static initializer and stops the remaining var
            // blocks.
            throw Util.sneakyThrow(t);
        }
    }

    /**
     * Assigns every static field before load uses them. RT.var finds or creates each var under
     * ixravan.features.api.core. Every metadata map is built with :arglists first and :line,
     * :column and :file last.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern(null, "ixravan.features.api.core");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("ixravan.features.api.core", "api-component");
        const__11 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system")) })), RT.keyword(null, "line"), Integer.valueOf(6), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/core.clj");
        const__12 = (Var)RT.var("ixravan.features.api.core", "api-developer-settings");
        const__15 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system")) })), RT.keyword(null, "line"), Integer.valueOf(9), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/core.clj");
        const__16 = (Var)RT.var("ixravan.features.api.core", "api-projects");
        const__19 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system")) })), RT.keyword(null, "line"), Integer.valueOf(12), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/core.clj");
        const__20 = (Var)RT.var("ixravan.features.api.core", "api-analyses");
        const__23 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system")) })), RT.keyword(null, "line"), Integer.valueOf(15), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/core.clj");
        const__24 = (Var)RT.var("ixravan.features.api.core", "api-delta-analyses");
        const__27 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system")) })), RT.keyword(null, "line"), Integer.valueOf(18), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/core.clj");
        const__28 = (Var)RT.var("ixravan.features.api.core", "api-auth");
        const__31 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system")) })), RT.keyword(null, "line"), Integer.valueOf(21), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/core.clj");
        const__32 = (Var)RT.var("ixravan.features.api.core", "api-env");
        const__35 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system")) })), RT.keyword(null, "line"), Integer.valueOf(24), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/core.clj");
        const__36 = (Var)RT.var("ixravan.features.api.core", "api-licensing");
        const__39 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system")) })), RT.keyword(null, "line"), Integer.valueOf(27), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/core.clj");
        const__40 = (Var)RT.var("ixravan.features.api.core", "api-code-coverage-storage");
        const__43 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system")) })), RT.keyword(null, "line"), Integer.valueOf(30), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/core.clj");
        const__44 = (Var)RT.var("ixravan.features.api.core", "api-analytics");
        const__47 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system")) })), RT.keyword(null, "line"), Integer.valueOf(33), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/core.clj");
        const__48 = (Var)RT.var("ixravan.features.api.core", "api-ff");
        const__51 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system")) })), RT.keyword(null, "line"), Integer.valueOf(36), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/core.clj");
        const__52 = (Var)RT.var("ixravan.features.api.core", "api-root");
        // Unlike the eleven maps before it, this one adds a :doc entry between :arglists and
        // :line, so the map holds five keys instead of four.
        const__56 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system")) })), RT.keyword(null, "doc"), "return api-root set in the env or default-api-root", RT.keyword(null, "line"), Integer.valueOf(39), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/core.clj");
        const__57 = (Var)RT.var("ixravan.features.api.core", "wrap-authorize-any");
        // The arglists here hold exactly one vector of three symbols, so the var is documented
        // with a single arity.
        const__60 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "handler"), Symbol.intern(null, "required-privileges")) })), RT.keyword(null, "doc"), "verify if authenticated user has the required privileges", RT.keyword(null, "line"), Integer.valueOf(45), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/core.clj");
        const__61 = (Var)RT.var("ixravan.features.api.core", "wrap-authorize-project");
        // The arglists record four parameters in the order system, handler, project-id,
        // required-privileges. The :doc mentions both privileges and project access.
        const__64 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "handler"), Symbol.intern(null, "project-id"), Symbol.intern(null, "required-privileges")) })), RT.keyword(null, "doc"), "verify if authenticated user has the required privileges and access to the project-id", RT.keyword(null, "line"), Integer.valueOf(62), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/core.clj");
        const__65 = (Var)RT.var("ixravan.features.api.core", "wrap-can-use-feature");
        const__68 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "handler"), Symbol.intern(null, "feature")) })), RT.keyword(null, "doc"), "verify that the authenticated user can access the specified feature", RT.keyword(null, "line"), Integer.valueOf(78), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/api/core.clj");
    }
}
