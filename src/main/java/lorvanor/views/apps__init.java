/*
 * Sets up the namespace lorvanor.views.apps at class load through the same init, push, load and
 * pop steps. load binds two route vars, each to a handler that routes builds from a single
 * Compojure route. One uses make-route to pair the GET method with a catch-all path pattern. The
 * other uses make-context to nest a handler under the /apps prefix. __init0 creates every var,
 * symbol, metadata map and compiled route that load then reads.
 */
package lorvanor.views;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import clout.core.CompiledRoute;

import java.util.regex.Pattern;

/**
 * This class follows the same load sequence as the analytical namespace, for
 * lorvanor.views.apps with two route vars.
 */
public class apps__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__9;
   public static Var const__10;
   public static Var const__11;
   public static Keyword const__12;
   public static Object const__13;
   public static Var const__14;
   public static AFn const__16;
   public static Var const__17;
   public static Object const__18;

   static {
      __init0();
      Compiler.pushNSandLoader(RT.classForName("lorvanor.views.apps__init").getClassLoader());

      try {
         load();
      } finally {
         // Pops the bindings pushed before load, whether load succeeded or threw.
         Var.popThreadBindings();
      }

   }

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new apps$loading__6814__auto____106868())).invoke();
         // The transaction is skipped only for the clojure.core symbol, which differs from this
         // namespace's symbol.
         if(!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction(new apps$fn__106870());
         }

         Var authenticatedRoutes = const__3;
         authenticatedRoutes.setMeta((IPersistentMap)const__9);
         authenticatedRoutes.bindRoot(((IFn)const__10.getRawRoot()).invoke(((IFn)const__11.getRawRoot()).invoke(const__12, const__13, (new apps$fn__106872()))));
         Var subRoutes = const__14;
         subRoutes.setMeta((IPersistentMap)const__16);
         // The context consumes the /apps prefix: a request to /apps/list matches, and /list is
         // captured as the remaining path.
         subRoutes.bindRoot(((IFn)const__10.getRawRoot()).invoke(((IFn)const__17.getRawRoot()).invoke(const__18, "/apps", (new apps$fn__106874()))));
      } catch (Throwable thrown) {
         throw Util.sneakyThrow(thrown);
      }
   }

   /**
    * Must run before load, since load casts and invokes these fields.
    */
   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern(null, "lorvanor.views.apps");
      const__2 = (AFn)Symbol.intern(null, "clojure.core");
      const__3 = (Var)RT.var("lorvanor.views.apps", "authenticated-routes");
      const__9 = (AFn)RT.map(new Object[]{RT.keyword(null, "line"), Integer.valueOf(7), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "lorvanor/views/apps.clj"});
      const__10 = (Var)RT.var("compojure.core", "routes");
      const__11 = (Var)RT.var("compojure.core", "make-route");
      const__12 = (Keyword)RT.keyword(null, "get");
      const__13 = CompiledRoute.create(RT.map(new Object[]{RT.keyword(null, "source"), "/*", RT.keyword(null, "re"), Pattern.compile("/(.*?)"), RT.keyword(null, "absolute?"), Boolean.FALSE, RT.keyword(null, "keys"), Tuple.create(RT.keyword(null, "*"))}));
      const__14 = (Var)RT.var("lorvanor.views.apps", "sub-routes");
      const__16 = (AFn)RT.map(new Object[]{RT.keyword(null, "line"), Integer.valueOf(13), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "lorvanor/views/apps.clj"});
      const__17 = (Var)RT.var("compojure.core", "make-context");
      // Matches /apps alone or /apps followed by a slash and anything; the rest is captured as
      // :__path-info.
      const__18 = CompiledRoute.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(RT.keyword(null, "__path-info")), RT.keyword(null, "re"), Pattern.compile("/apps(|/.*)"), RT.keyword(null, "source"), "/apps:__path-info", RT.keyword(null, "absolute?"), Boolean.FALSE}));
   }
}
