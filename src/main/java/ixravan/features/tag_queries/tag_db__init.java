/*
 * Loads the tag-db namespace by interning seventeen vars, giving each one its metadata map and
 * binding each root to a new function object. The static initializer drives everything. __init0
 * fills the static fields with vars, symbols and metadata maps. Then load runs under pushed thread
 * bindings that are popped even if it throws. load switches to the namespace, runs three setup
 * function objects, and binds the vars in the order of their recorded source lines, from 8 up to
 * 134.
 */
package ixravan.features.tag_queries;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Keeps each var, symbol and metadata map in a static field, so load reads them directly instead
 * of resolving names again.
 */
public class tag_db__init{
/**
 * Holds the in-ns var; load calls its root with const__1 to make the tag-db namespace current
 * before binding anything.
 */
public static Var const__0;
/**
 * Namespace symbol; it keeps hyphens where the package and file path use underscores.
 */
public static AFn const__1;
/**
 * Compared with const__1 in load to decide whether the transaction step runs.
 */
public static AFn const__2;
/**
 * Each Var field from here on is paired in load with one metadata map, such as const__3 with
 * const__13 and const__14 with const__17. The numbers skip values and the declarations alternate,
 * so match the pairs by the load body, not by field position.
 */
public static Var const__3;
public static AFn const__13;
public static AFn const__17;
public static Var const__14;
public static AFn const__21;
public static Var const__18;
public static AFn const__25;
public static Var const__22;
public static AFn const__29;
public static Var const__26;
public static AFn const__33;
public static Var const__30;
public static AFn const__37;
public static Var const__34;
public static AFn const__41;
public static Var const__38;
public static AFn const__45;
public static Var const__42;
public static AFn const__49;
public static Var const__46;
public static AFn const__53;
public static Var const__50;
public static AFn const__57;
public static Var const__54;
public static AFn const__61;
public static Var const__58;
public static AFn const__65;
public static Var const__62;
public static AFn const__69;
public static Var const__66;
public static AFn const__73;
public static Var const__70;
public static AFn const__77;
public static Var const__74;

static{
	// Must come first, because load reads every field and a field not yet set would be null and
	// fail on first use.
	__init0();
	// Looks up this same class by name to get its class loader, and pushes that loader with the
	// current namespace as thread bindings for the rest of loading.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.tag_queries.tag_db__init").getClassLoader());
	try{
		// A failure in load still reaches the finally below. Because this runs inside a static
		// initializer, the caller sees it as ExceptionInInitializerError unless it is already an
		// Error.
		load();
	}finally {
		// Pops the bindings pushed above, so a namespace change made by in-ns during load does not
		// leak to the calling thread.
		Var.popThreadBindings();
	}
}

public static void load(){
	// Calls in-ns first and then the loading function object, so everything after them runs with
	// tag-db as the current namespace.
	try{
		((IFn)const__0.getRawRoot()).invoke(const__1);
		((IFn)(new tag_db$loading__6814__auto____112841())).invoke();
		// Symbol equality compares namespace and name. Here tag-db never equals clojure.core, so
		// the function object always runs, inside an STM transaction.
		if(!((Symbol)const__1).equals(const__2))
			{LockingTransaction.runInTransaction(new tag_db$fn__112843());}
		((IFn)(new tag_db$fn__112849())).invoke();
		// For each var the metadata is set first and the root bound second. Until bindRoot runs,
		// the var exists but holds no function.
		Var var = const__3;
		var.setMeta((IPersistentMap)const__13);
		// Marked private in const__13, with a doc string about reading the generated key from a
		// HugSQL insert result.
		var.bindRoot(new tag_db$extract_generated_key());
		var = const__14;
		var.setMeta((IPersistentMap)const__17);
		var.bindRoot(new tag_db$analytical_tags());
		var = const__18;
		var.setMeta((IPersistentMap)const__21);
		var.bindRoot(new tag_db$analytical_tag_assignments());
		var = const__22;
		var.setMeta((IPersistentMap)const__25);
		// Private var taking only db-spec.
		var.bindRoot(new tag_db$project_tags_by_project_id());
		var = const__26;
		var.setMeta((IPersistentMap)const__29);
		// Private var whose arglist is db-spec, project-tags-map and unit.
		var.bindRoot(new tag_db$add_tags_to_unit());
		var = const__30;
		var.setMeta((IPersistentMap)const__33);
		var.bindRoot(new tag_db$analytical_units());
		var = const__34;
		var.setMeta((IPersistentMap)const__37);
		var.bindRoot(new tag_db$descendant_analytical_tags());
		var = const__38;
		var.setMeta((IPersistentMap)const__41);
		var.bindRoot(new tag_db$analytical_tags_with_descendants());
		var = const__42;
		var.setMeta((IPersistentMap)const__45);
		// The metadata lists two arities: without a parent, and with parent-tag-id as a third
		// argument.
		var.bindRoot(new tag_db$add_analytical_tag());
		var = const__46;
		var.setMeta((IPersistentMap)const__49);
		var.bindRoot(new tag_db$add_analytical_unit());
		var = const__50;
		var.setMeta((IPersistentMap)const__53);
		var.bindRoot(new tag_db$assign_analytical_tag());
		var = const__54;
		var.setMeta((IPersistentMap)const__57);
		var.bindRoot(new tag_db$unassign_analytical_tag());
		var = const__58;
		var.setMeta((IPersistentMap)const__61);
		// Private var whose single argument is tag-ids, with no db-spec.
		var.bindRoot(new tag_db$having_condition());
		var = const__62;
		var.setMeta((IPersistentMap)const__65);
		// Per its doc, a unit must have every given tag, where having a tag also counts any
		// descendant of it.
		var.bindRoot(new tag_db$analytical_units_with_tags());
		var = const__66;
		var.setMeta((IPersistentMap)const__69);
		// Per its doc, the tags returned for each unit include the ones inherited from the
		// project.
		var.bindRoot(new tag_db$analytical_units_in_projects());
		var = const__70;
		var.setMeta((IPersistentMap)const__73);
		var.bindRoot(new tag_db$analytical_tag_names_to_ids());
		var = const__74;
		var.setMeta((IPersistentMap)const__77);
		var.bindRoot(new tag_db$delete_analytical_tag());
	}catch(Throwable t){throw sneakyThrow(t);}
}

/**
 * Interns each var through RT.var, which creates it in the named namespace if it is absent. The
 * same Var instance is then returned to any code that later resolves that name.
 */
public static void __init0(){
	const__0 = (Var)RT.var("clojure.core", "in-ns");
	const__1 = (AFn)Symbol.intern(null, "ixravan.features.tag-queries.tag-db");
	const__2 = (AFn)Symbol.intern(null, "clojure.core");
	const__3 = (Var)RT.var("ixravan.features.tag-queries.tag-db", "extract-generated-key");
	// Metadata maps use the keys private, arglists, doc, line, column and file. Private appears
	// only in const__13, const__25, const__29 and const__61, so four of the seventeen vars are
	// private.
	const__13 = (AFn)RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "result")) })), RT.keyword(null, "doc"), "Extracts the generated key from a HugSQL insert result.\n  Handles different result formats from different databases.", RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/tag_queries/tag_db.clj");
	const__14 = (Var)RT.var("ixravan.features.tag-queries.tag-db", "analytical-tags");
	const__17 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "db-spec")) })), RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/tag_queries/tag_db.clj");
	const__18 = (Var)RT.var("ixravan.features.tag-queries.tag-db", "analytical-tag-assignments");
	const__21 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "db-spec")) })), RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/tag_queries/tag_db.clj");
	const__22 = (Var)RT.var("ixravan.features.tag-queries.tag-db", "project-tags-by-project-id");
	const__25 = (AFn)RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "db-spec")) })), RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/tag_queries/tag_db.clj");
	const__26 = (Var)RT.var("ixravan.features.tag-queries.tag-db", "add-tags-to-unit");
	const__29 = (AFn)RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "project-tags-map"), Symbol.intern(null, "unit")) })), RT.keyword(null, "line"), 33, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/tag_queries/tag_db.clj");
	const__30 = (Var)RT.var("ixravan.features.tag-queries.tag-db", "analytical-units");
	const__33 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "types")) })), RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/tag_queries/tag_db.clj");
	const__34 = (Var)RT.var("ixravan.features.tag-queries.tag-db", "descendant-analytical-tags");
	const__37 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "tag-id")) })), RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/tag_queries/tag_db.clj");
	const__38 = (Var)RT.var("ixravan.features.tag-queries.tag-db", "analytical-tags-with-descendants");
	const__41 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "tag-ids")) })), RT.keyword(null, "line"), 51, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/tag_queries/tag_db.clj");
	const__42 = (Var)RT.var("ixravan.features.tag-queries.tag-db", "add-analytical-tag");
	// Arglists is a list of one vector per arity. Here there are two: [db-spec name] and [db-spec
	// name parent-tag-id].
	const__45 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "name")), Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "name"), Symbol.intern(null, "parent-tag-id")) })), RT.keyword(null, "line"), 57, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/tag_queries/tag_db.clj");
	const__46 = (Var)RT.var("ixravan.features.tag-queries.tag-db", "add-analytical-unit");
	const__49 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "name"), Symbol.intern(null, "type"), Symbol.intern(null, "project-id")) })), RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/tag_queries/tag_db.clj");
	const__50 = (Var)RT.var("ixravan.features.tag-queries.tag-db", "assign-analytical-tag");
	const__53 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "tag-id"), Symbol.intern(null, "analytical-unit-id")) })), RT.keyword(null, "line"), 76, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/tag_queries/tag_db.clj");
	const__54 = (Var)RT.var("ixravan.features.tag-queries.tag-db", "unassign-analytical-tag");
	const__57 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "tag-id"), Symbol.intern(null, "analytical-unit-id")) })), RT.keyword(null, "line"), 88, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/tag_queries/tag_db.clj");
	const__58 = (Var)RT.var("ixravan.features.tag-queries.tag-db", "having-condition");
	const__61 = (AFn)RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "tag-ids")) })), RT.keyword(null, "line"), 99, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/tag_queries/tag_db.clj");
	const__62 = (Var)RT.var("ixravan.features.tag-queries.tag-db", "analytical-units-with-tags");
	// The doc string is stored exactly as written, including its embedded newline and indentation.
	const__65 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "types"), Symbol.intern(null, "tag-ids")) })), RT.keyword(null, "doc"), "Returns all analytical units of any of the specified types having all of the specified tags.\n  Having a tag means having the exact tag OR one of it's descendants", RT.keyword(null, "line"), 103, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/tag_queries/tag_db.clj");
	const__66 = (Var)RT.var("ixravan.features.tag-queries.tag-db", "analytical-units-in-projects");
	const__69 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "types"), Symbol.intern(null, "project-ids")) })), RT.keyword(null, "doc"), "Returns all analytical units of the specified types within the specified projects,\n   with their tags (both direct and inherited from project).", RT.keyword(null, "line"), 117, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/tag_queries/tag_db.clj");
	const__70 = (Var)RT.var("ixravan.features.tag-queries.tag-db", "analytical-tag-names-to-ids");
	const__73 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "names")) })), RT.keyword(null, "line"), 127, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/tag_queries/tag_db.clj");
	const__74 = (Var)RT.var("ixravan.features.tag-queries.tag-db", "delete-analytical-tag");
	const__77 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "tag-id")) })), RT.keyword(null, "line"), 134, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/tag_queries/tag_db.clj");
}

// Rethrows any throwable unchecked, without wrapping it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T{
	// The cast to T is unchecked and erased, so the original throwable propagates unwrapped. The
	// RuntimeException return type lets load write throw sneakyThrow(t), which the Java compiler
	// accepts as ending the path.
	throw (T)thrown;
}

}
