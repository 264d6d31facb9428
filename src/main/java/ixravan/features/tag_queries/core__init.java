/*
 * Loads a Clojure namespace from Java at class initialization. The static block first runs __init0
 * to build the namespace symbol, the metadata maps and the Var fields, then pushes thread bindings
 * and calls load. load switches into the namespace, replaces its metadata, runs a loading
 * function, and then gives each of ten Vars its metadata and a function object as its root value.
 * The fields are written only by __init0 and read by load, so __init0 must finish before load
 * runs.
 */
package ixravan.features.tag_queries;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the ixravan.features.tag-queries.core namespace when the class initializes: it enters
 * the namespace, sets its doc, and binds ten vars. The static fields are filled once by __init0
 * and only read afterwards.
 */
public class core__init {
   /**
    * Holds clojure.core/in-ns; load calls its root function first, with const__1 as the argument,
    * to make the tag-queries namespace current.
    */
   public static Var const__0;
   /**
    * Namespace symbol carrying a doc map; load uses it as the in-ns argument, to find the
    * Namespace object, and in the comparison with const__4.
    */
   public static AFn const__1;
   public static AFn const__3;
   /**
    * The symbol clojure.core, compared against const__1 in load to decide whether the transaction
    * step runs.
    */
   public static AFn const__4;
   /**
    * From here on, each Var field is paired with the AFn field that follows it; load applies that
    * map as the Var's metadata before binding the Var's root.
    */
   public static Var const__5;
   public static AFn const__14;
   public static Var const__15;
   public static AFn const__18;
   public static Var const__19;
   public static AFn const__22;
   public static Var const__23;
   public static AFn const__26;
   public static Var const__27;
   public static AFn const__30;
   public static Var const__31;
   public static AFn const__34;
   public static Var const__35;
   public static AFn const__38;
   public static Var const__39;
   public static AFn const__42;
   public static Var const__43;
   public static AFn const__46;
   public static Var const__47;
   public static AFn const__50;

   /**
    * Any Throwable from these steps is caught and rethrown unchanged, so the method needs no
    * throws clause and callers see the original exception.
    */
   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
         ((IFn)(new core$loading__6814__auto____112839())).invoke();
         // The namespace symbol is a different symbol from clojure.core here, so the function runs
         // inside LockingTransaction.runInTransaction; the STM retries the body if the transaction
         // conflicts.
         if(!((Symbol)const__1).equals(const__4)) {
            LockingTransaction.runInTransaction(new core$fn__112878());
         }

         // Metadata is set before bindRoot, so :private, :arglists and :doc are in place when the
         // root value is installed; const__14 marks this Var private.
         Var projectDescentantsVar = const__5;
         projectDescentantsVar.setMeta((IPersistentMap)const__14);
         // bindRoot sets the root value, which every thread sees unless it has its own thread
         // binding of the Var.
         projectDescentantsVar.bindRoot(new core$project_descentants());
         // const__18 also carries :private true, so this Var is private like project-descentants.
         Var withoutProjectDescendantsVar = const__15;
         withoutProjectDescendantsVar.setMeta((IPersistentMap)const__18);
         withoutProjectDescendantsVar.bindRoot(new core$without_project_descendants());
         // This Var's map lacks :private, so it stays public, with arglist [db-spec types
         // tag-ids].
         Var analyticalUnitsWithTagsVar = const__19;
         analyticalUnitsWithTagsVar.setMeta((IPersistentMap)const__22);
         analyticalUnitsWithTagsVar.bindRoot(new core$analytical_units_with_tags());
         Var analyticalTagsVar = const__23;
         analyticalTagsVar.setMeta((IPersistentMap)const__26);
         analyticalTagsVar.bindRoot(new core$analytical_tags());
         Var addAnalyticalTagVar = const__27;
         addAnalyticalTagVar.setMeta((IPersistentMap)const__30);
         addAnalyticalTagVar.bindRoot(new core$add_analytical_tag());
         Var deleteAnalyticalTagVar = const__31;
         deleteAnalyticalTagVar.setMeta((IPersistentMap)const__34);
         deleteAnalyticalTagVar.bindRoot(new core$delete_analytical_tag());
         Var analyticalTagAssignmentsVar = const__35;
         analyticalTagAssignmentsVar.setMeta((IPersistentMap)const__38);
         analyticalTagAssignmentsVar.bindRoot(new core$analytical_tag_assignments());
         Var assignAnalyticalTagVar = const__39;
         assignAnalyticalTagVar.setMeta((IPersistentMap)const__42);
         assignAnalyticalTagVar.bindRoot(new core$assign_analytical_tag());
         Var unassignAnalyticalTagVar = const__43;
         unassignAnalyticalTagVar.setMeta((IPersistentMap)const__46);
         unassignAnalyticalTagVar.bindRoot(new core$unassign_analytical_tag());
         // const__50 lists two arglists, [db-spec] and [db-spec types], so this Var's function
         // takes either one or two arguments.
         Var analyticalUnitsVar = const__47;
         analyticalUnitsVar.setMeta((IPersistentMap)const__50);
         analyticalUnitsVar.bindRoot(new core$analytical_units());
      } catch (Throwable thrown) {
         // Util.sneakyThrow raises the throwable without wrapping it; the throw keyword only ends
         // the path for javac.
         throw Util.sneakyThrow(thrown);
      }
   }

   /**
    * Builds every constant in one pass; RT.var interns the named Var, creating the namespace if
    * needed, so each Var field is non-null before load reads it.
    */
   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      // The same doc map as const__3, attached to the symbol; load separately applies const__3 to
      // the Namespace object through resetMeta, which replaces that object's metadata.
      const__1 = (AFn)((IObj)Symbol.intern(null, "ixravan.features.tag-queries.core")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), "This ns is the main API to the tag-queries functionality"}));
      const__3 = (AFn)RT.map(new Object[]{RT.keyword(null, "doc"), "This ns is the main API to the tag-queries functionality"});
      const__4 = (AFn)Symbol.intern(null, "clojure.core");
      const__5 = (Var)RT.var("ixravan.features.tag-queries.core", "project-descentants");
      const__14 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "types"), Symbol.intern(null, "tag-ids"))})), RT.keyword(null, "doc"), "Return all non-project analytical units in projects with the specified tag-ids.\n   (This is where sub-project units inherit tags set on project)", RT.keyword(null, "line"), Integer.valueOf(5), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/tag_queries/core.clj"});
      const__15 = (Var)RT.var("ixravan.features.tag-queries.core", "without-project-descendants");
      const__18 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "analytical-units"))})), RT.keyword(null, "doc"), "Remove AUs that are inside projects where the project AUs are among the ones passed in", RT.keyword(null, "line"), Integer.valueOf(12), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/tag_queries/core.clj"});
      const__19 = (Var)RT.var("ixravan.features.tag-queries.core", "analytical-units-with-tags");
      // The doc string says tags set on a project count for its sub-units, and that units inside a
      // found project are dropped when both project and sub-project types are requested.
      const__22 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "types"), Symbol.intern(null, "tag-ids"))})), RT.keyword(null, "doc"), "Get all analytical-units of the requested types having the specified tag-ids.\n  Note that: \n  - Tags are inherited from project to sub-project units. \n    (That is - if a project has a tag, the sub-units are considered as having it too)\n  - When request both project and sub-project types, units inside found project are excluded\n    (if not they would overlap, which is not a good fit for aggregating...", RT.keyword(null, "line"), Integer.valueOf(20), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/tag_queries/core.clj"});
      const__23 = (Var)RT.var("ixravan.features.tag-queries.core", "analytical-tags");
      const__26 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-spec"))})), RT.keyword(null, "doc"), "Returns a list of all analytical tags", RT.keyword(null, "line"), Integer.valueOf(40), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/tag_queries/core.clj"});
      const__27 = (Var)RT.var("ixravan.features.tag-queries.core", "add-analytical-tag");
      const__30 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "name"))})), RT.keyword(null, "doc"), "Adds analytical tag and returns the tag-id", RT.keyword(null, "line"), Integer.valueOf(45), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/tag_queries/core.clj"});
      const__31 = (Var)RT.var("ixravan.features.tag-queries.core", "delete-analytical-tag");
      const__34 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "tag-id"))})), RT.keyword(null, "doc"), "Delete analytical tag by id and return true if it was successful", RT.keyword(null, "line"), Integer.valueOf(50), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/tag_queries/core.clj"});
      const__35 = (Var)RT.var("ixravan.features.tag-queries.core", "analytical-tag-assignments");
      // This map has no :doc key, so doc lookups on analytical-tag-assignments find no text;
      // const__50 for analytical-units is the same.
      const__38 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-spec"))})), RT.keyword(null, "line"), Integer.valueOf(55), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/tag_queries/core.clj"});
      const__39 = (Var)RT.var("ixravan.features.tag-queries.core", "assign-analytical-tag");
      const__42 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "tag-id"), Symbol.intern(null, "analytical-unit-id"))})), RT.keyword(null, "doc"), "Assigns an analytical tag and returns true if it was successful", RT.keyword(null, "line"), Integer.valueOf(59), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/tag_queries/core.clj"});
      const__43 = (Var)RT.var("ixravan.features.tag-queries.core", "unassign-analytical-tag");
      const__46 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "tag-id"), Symbol.intern(null, "analytical-unit-id"))})), RT.keyword(null, "doc"), "unassigns an analytical tag and returns true if it was successful", RT.keyword(null, "line"), Integer.valueOf(64), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/tag_queries/core.clj"});
      const__47 = (Var)RT.var("ixravan.features.tag-queries.core", "analytical-units");
      const__50 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-spec")), Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "types"))})), RT.keyword(null, "line"), Integer.valueOf(69), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/tag_queries/core.clj"});
   }

   static {
      // Must run before load, because load dereferences every field and an unset field would throw
      // NullPointerException.
      __init0();
      // Pushes thread bindings that include this class's class loader, so the namespace change
      // made by in-ns during load is confined to this binding frame.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.tag_queries.core__init").getClassLoader());

      try {
         load();
      } finally {
         // The pop runs in finally, so the binding frame is removed even when load throws, and the
         // namespace switch does not leak into the thread that triggered class initialization.
         Var.popThreadBindings();
      }

   }
}
