/*
 * Sets up the Clojure namespace lorvanor.views.analytical when the class loads. The static block
 * first fills the const fields, then pushes namespace and class-loader bindings, runs load, and
 * pops the bindings again. load switches into the namespace and then, for each var, attaches a
 * metadata map before binding its root. Two private helper vars are bound to function objects; per
 * their arglists, one takes a body and the other takes a request map with params. Each route var
 * is bound to a Compojure handler built from a compiled path pattern, a literal prefix and a
 * nested function.
 */
package lorvanor.views;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import clout.core.CompiledRoute;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Loading this class sets up the namespace lorvanor.views.analytical and binds its five
 * vars. The static block runs once per class loader.
 */
public class analytical__init {
   /**
    * These fields hold the vars, symbols, metadata maps and compiled routes created in __init0;
    * load reads them, so __init0 must run first or every cast and invoke in load would hit null.
    */
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__12;
   public static Var const__13;
   public static AFn const__16;
   public static Var const__17;
   public static AFn const__19;
   public static Var const__20;
   public static Var const__21;
   public static Object const__22;
   public static Var const__23;
   public static AFn const__25;
   public static Object const__26;
   public static Var const__27;
   public static AFn const__29;
   public static Object const__30;
   public static Var const__31;
   public static AFn const__33;
   public static Object const__34;

   static {
      // Fills the const fields before load reads any of them.
      __init0();
      // Pushes thread bindings for the current namespace and the loader, which is what lets the
      // in-ns call inside load set the namespace thread-locally.
      Compiler.pushNSandLoader(RT.classForName("lorvanor.views.analytical__init").getClassLoader());

      try {
         load();
      } finally {
         // Runs even when load throws, so the caller's namespace and loader bindings are restored
         // either way.
         Var.popThreadBindings();
      }

   }

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new analytical$loading__6814__auto____117032())).invoke();
         // Symbol equality compares namespace and name, so the transaction runs for any namespace
         // symbol other than clojure.core.
         if(!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction(new analytical$fn__117034());
         }

         // Metadata goes on before the root is bound; this map marks the var private with the
         // arglists ([body]).
         Var responseOkJsonWith = const__3;
         responseOkJsonWith.setMeta((IPersistentMap)const__12);
         responseOkJsonWith.bindRoot(new analytical$response_ok_json_with());
         // The arglists here describe one destructured argument, a request map from which params
         // is taken while the whole map is kept as _request.
         Var addAnalyticalTag = const__13;
         addAnalyticalTag.setMeta((IPersistentMap)const__16);
         addAnalyticalTag.bindRoot(new analytical$add_analytical_tag());
         Var tagsRoutes = const__17;
         tagsRoutes.setMeta((IPersistentMap)const__19);
         // make-context takes the compiled route, the literal prefix and a function that builds
         // the inner handler, and routes wraps the result into one handler; for a request to
         // /tags/42 the pattern matches and its group yields /42 as the remaining path.
         tagsRoutes.bindRoot(((IFn)const__20.getRawRoot()).invoke(((IFn)const__21.getRawRoot()).invoke(const__22, "/tags", (new analytical$fn__117040()))));
         Var unitsRoutes = const__23;
         unitsRoutes.setMeta((IPersistentMap)const__25);
         // Same construction with the /units pattern and prefix.
         unitsRoutes.bindRoot(((IFn)const__20.getRawRoot()).invoke(((IFn)const__21.getRawRoot()).invoke(const__26, "/units", (new analytical$fn__117046()))));
         Var assignmentsRoutes = const__27;
         assignmentsRoutes.setMeta((IPersistentMap)const__29);
         // Same construction with the /assignments pattern and prefix.
         assignmentsRoutes.bindRoot(((IFn)const__20.getRawRoot()).invoke(((IFn)const__21.getRawRoot()).invoke(const__30, "/assignments", (new analytical$fn__117050()))));
         Var subRoutes = const__31;
         subRoutes.setMeta((IPersistentMap)const__33);
         // Same construction again; /analytical and /analytical/x match, but /analyticalx does
         // not, because the group allows only an empty rest or one that starts with a slash.
         subRoutes.bindRoot(((IFn)const__20.getRawRoot()).invoke(((IFn)const__21.getRawRoot()).invoke(const__34, "/analytical", (new analytical$fn__117054()))));
      } catch (Throwable thrown) {
         // sneakyThrow rethrows the original Throwable without wrapping it, so a checked exception
         // from any invoke leaves the static initializer unchanged and class initialization fails.
         throw Util.sneakyThrow(thrown);
      }
   }

   /**
    * RT.var interns each var in its namespace, creating it unbound if it is absent, which is why
    * load can call setMeta and bindRoot on it directly.
    */
   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern(null, "lorvanor.views.analytical");
      const__2 = (AFn)Symbol.intern(null, "clojure.core");
      const__3 = (Var)RT.var("lorvanor.views.analytical", "response-ok-json-with");
      const__12 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"))})), RT.keyword(null, "line"), Integer.valueOf(8), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "lorvanor/views/analytical.clj"});
      const__13 = (Var)RT.var("lorvanor.views.analytical", "add-analytical-tag");
      const__16 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "params")), RT.keyword(null, "as"), Symbol.intern(null, "_request")}))})), RT.keyword(null, "line"), Integer.valueOf(13), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "lorvanor/views/analytical.clj"});
      const__17 = (Var)RT.var("lorvanor.views.analytical", "tags-routes");
      const__19 = (AFn)RT.map(new Object[]{RT.keyword(null, "line"), Integer.valueOf(17), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "lorvanor/views/analytical.clj"});
      const__20 = (Var)RT.var("compojure.core", "routes");
      const__21 = (Var)RT.var("compojure.core", "make-context");
      // The route map names one key, :__path-info, for the single capture group; (|/.*) accepts
      // either nothing or a slash followed by anything, so /tags and /tags/a/b both match while
      // /tagsx does not.
      const__22 = CompiledRoute.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(RT.keyword(null, "__path-info")), RT.keyword(null, "absolute?"), Boolean.FALSE, RT.keyword(null, "source"), "/tags:__path-info", RT.keyword(null, "re"), Pattern.compile("/tags(|/.*)")}));
      const__23 = (Var)RT.var("lorvanor.views.analytical", "units-routes");
      const__25 = (AFn)RT.map(new Object[]{RT.keyword(null, "line"), Integer.valueOf(22), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "lorvanor/views/analytical.clj"});
      // Same route shape for /units; the keys are listed in a different order than in the tags
      // map, which does not change the map.
      const__26 = CompiledRoute.create(RT.map(new Object[]{RT.keyword(null, "source"), "/units:__path-info", RT.keyword(null, "keys"), Tuple.create(RT.keyword(null, "__path-info")), RT.keyword(null, "re"), Pattern.compile("/units(|/.*)"), RT.keyword(null, "absolute?"), Boolean.FALSE}));
      const__27 = (Var)RT.var("lorvanor.views.analytical", "assignments-routes");
      const__29 = (AFn)RT.map(new Object[]{RT.keyword(null, "line"), Integer.valueOf(26), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "lorvanor/views/analytical.clj"});
      const__30 = CompiledRoute.create(RT.map(new Object[]{RT.keyword(null, "source"), "/assignments:__path-info", RT.keyword(null, "keys"), Tuple.create(RT.keyword(null, "__path-info")), RT.keyword(null, "re"), Pattern.compile("/assignments(|/.*)"), RT.keyword(null, "absolute?"), Boolean.FALSE}));
      const__31 = (Var)RT.var("lorvanor.views.analytical", "sub-routes");
      const__33 = (AFn)RT.map(new Object[]{RT.keyword(null, "line"), Integer.valueOf(30), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "lorvanor/views/analytical.clj"});
      const__34 = CompiledRoute.create(RT.map(new Object[]{RT.keyword(null, "source"), "/analytical:__path-info", RT.keyword(null, "keys"), Tuple.create(RT.keyword(null, "__path-info")), RT.keyword(null, "absolute?"), Boolean.FALSE, RT.keyword(null, "re"), Pattern.compile("/analytical(|/.*)")}));
   }
}
