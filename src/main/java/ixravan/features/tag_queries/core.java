/*
 * Answers tag queries about analytical units using the tag-db functions, and most calls pass
 * straight through. analytical-units-with-tags is the one with its own logic. It merges the units
 * tagged directly with the units that lie inside a project tagged with the asked tags, removes
 * duplicates by :id, and then drops units whose project is itself in the result. A tag counts as
 * matched by itself or by any of its descendants, and a unit must match every asked tag.
 */
package ixravan.features.tag_queries;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * The function classes of ixravan.features.tag-queries.core, bound by core__init.
 */
final class core$loading__6814__auto____112839 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol CORE = Symbol.intern(null, "clojure.core");
    static final Symbol TAG_DB = Symbol.intern(null, "ixravan.features.tag-queries.tag-db");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader around refer and require, restoring it in
        // finally.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn)refer.getRawRoot()).invoke(CORE);
            // Loading tag-db provides every SQL-backed function that the functions here call
            // through their vars.
            return ((IFn)require.getRawRoot()).invoke(TAG_DB);
        } finally {
            Var.popThreadBindings();
        }
    }
}

final class core$fn__112878 extends AFunction {
    static final Var commute = RT.var("clojure.core", "commute");
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        // Records this namespace in *loaded-libs*, marking it as loaded.
        return ((IFn)commute.getRawRoot()).invoke(loadedLibs.get(), conj.getRawRoot(),
                Symbol.intern(null, "ixravan.features.tag-queries.core"));
    }
}

final class core$project_descentants extends AFunction {
    static final Var analyticalUnitsWithTags = RT.var("ixravan.features.tag-queries.tag-db", "analytical-units-with-tags");
    static final Var analyticalUnitsInProjects = RT.var("ixravan.features.tag-queries.tag-db", "analytical-units-in-projects");
    static final Var analyticalTagsWithDescendants = RT.var("ixravan.features.tag-queries.tag-db", "analytical-tags-with-descendants");
    static final Keyword PROJECT_ID = RT.keyword(null, "project-id");
    static final Keyword TAGS = RT.keyword(null, "tags");

    /**
     * Finds the units of the asked non-project types that belong to a project tagged with any of
     * tagIds. It keeps only those whose own tags plus their project's tags cover every tag in
     * tagIds. The returned units no longer carry :tags.
     */
    public Object invoke(Object dbSpec, Object types, Object tagIds) {
        PersistentVector subProjectTypes = PersistentVector.EMPTY;
        for (ISeq ts = RT.seq(types); ts != null; ts = ts.next()) {
            // "project" is removed because analytical-units-with-tags already gets project units
            // from the direct query. equiv compares by value, so only the exact string "project"
            // is removed.
            if (!Util.equiv("project", ts.first())) {
                subProjectTypes = subProjectTypes.cons(ts.first());
            }
        }
        // The projects whose unit carries any of the tags (or a descendant).
        IPersistentCollection projectIds = PersistentHashSet.EMPTY;
        // Each tag is queried on its own against project units, so a project carrying any one of
        // the tags becomes a candidate. Collecting into a set collapses projects that match
        // several tags.
        for (ISeq ids = RT.seq(tagIds); ids != null; ids = ids.next()) {
            for (ISeq projects = RT.seq(((IFn)analyticalUnitsWithTags.getRawRoot()).invoke(dbSpec, RT.vector("project"),
                    RT.vector(ids.first()))); projects != null; projects = projects.next()) {
                projectIds = projectIds.cons(RT.get(projects.first(), PROJECT_ID));
            }
        }
        PersistentVector units = PersistentVector.EMPTY;
        // Asking only for projects, giving no tag ids, or finding no project with any asked tag
        // all return the empty vector before the descendant and unit queries run.
        if (subProjectTypes.count() == 0 || projectIds.count() == 0) {
            return units;
        }
        // One set per asked tag, in tagIds order, holding that tag's descendant ids.
        Object tagSets = ((IFn)analyticalTagsWithDescendants.getRawRoot()).invoke(dbSpec, tagIds);
        for (ISeq us = RT.seq(((IFn)analyticalUnitsInProjects.getRawRoot()).invoke(dbSpec, subProjectTypes, RT.seq(projectIds)));
             us != null; us = us.next()) {
            // :tags is the set built by add-tags-to-unit, which joins the project's tags with the
            // unit's own tags.
            IPersistentSet tags = (IPersistentSet)RT.get(us.first(), TAGS);
            boolean coversAll = true;
            // Every set must share at least one id with the unit's tags. With tagSets [#{1 4}
            // #{2}]: unit tags #{4 2} satisfy the first set through 4 and the second through 2, so
            // the unit is kept. Unit tags #{1} miss the second set, so that unit is dropped.
            for (ISeq sets = RT.seq(tagSets); sets != null && coversAll; sets = sets.next()) {
                boolean hasOne = false;
                for (ISeq ids = RT.seq(sets.first()); ids != null && !hasOne; ids = ids.next()) {
                    hasOne = tags.contains(ids.first());
                }
                coversAll = hasOne;
            }
            if (coversAll) {
                units = units.cons(RT.dissoc(us.first(), TAGS));
            }
        }
        return units;
    }
}

final class core$without_project_descendants extends AFunction {
    static final Keyword TYPE = RT.keyword(null, "type");
    static final Keyword PROJECT_ID = RT.keyword(null, "project-id");

    /**
     * Removes each non-project unit whose :project-id equals the :project-id of a project unit in
     * the same list; project units are always kept and order is preserved. A project {:type
     * "project" :project-id 3} drops a component with :project-id 3 but keeps one with :project-id
     * 5.
     */
    public Object invoke(Object analyticalUnits) {
        IPersistentCollection projectIds = PersistentHashSet.EMPTY;
        for (ISeq us = RT.seq(analyticalUnits); us != null; us = us.next()) {
            if (Util.equiv("project", RT.get(us.first(), TYPE))) {
                projectIds = projectIds.cons(RT.get(us.first(), PROJECT_ID));
            }
        }
        PersistentVector kept = PersistentVector.EMPTY;
        for (ISeq us = RT.seq(analyticalUnits); us != null; us = us.next()) {
            // The first pass has to finish before this one starts, because a project unit may come
            // after the units it would cause to be dropped.
            if (Util.equiv("project", RT.get(us.first(), TYPE))
                    || !((IPersistentSet)projectIds).contains(RT.get(us.first(), PROJECT_ID))) {
                kept = kept.cons(us.first());
            }
        }
        return kept;
    }
}

final class core$analytical_units_with_tags extends AFunction {
    static final Var analyticalUnitsWithTags = RT.var("ixravan.features.tag-queries.tag-db", "analytical-units-with-tags");
    static final Var projectDescentants = RT.var("ixravan.features.tag-queries.core", "project-descentants");
    static final Var withoutProjectDescendants = RT.var("ixravan.features.tag-queries.core", "without-project-descendants");
    static final Keyword ID = RT.keyword(null, "id");

    public Object invoke(Object dbSpec, Object types, Object tagIds) {
        IPersistentCollection seen = PersistentHashSet.EMPTY;
        PersistentVector units = PersistentVector.EMPTY;
        // The direct query applies the type filter to every asked type, including "project", and
        // requires every asked tag.
        Object direct = ((IFn)analyticalUnitsWithTags.getRawRoot()).invoke(dbSpec, types, tagIds);
        Object inherited = ((IFn)projectDescentants.getRawRoot()).invoke(dbSpec, types, tagIds);
        // Direct results are walked first, so when a unit appears in both lists the copy from the
        // direct query is the one kept; later copies with the same :id are skipped.
        for (ISeq us = RT.seq(RT.list(direct, inherited)); us != null; us = us.next()) {
            for (ISeq u = RT.seq(us.first()); u != null; u = u.next()) {
                if (!((IPersistentSet)seen).contains(RT.get(u.first(), ID))) {
                    seen = seen.cons(RT.get(u.first(), ID));
                    units = units.cons(u.first());
                }
            }
        }
        // Units inside a returned project can only be among them when both project and other types
        // were asked for; only then does this drop anything.
        return ((IFn)withoutProjectDescendants.getRawRoot()).invoke(units);
    }
}

final class core$analytical_tags extends AFunction {
    static final Var analyticalTags = RT.var("ixravan.features.tag-queries.tag-db", "analytical-tags");

    public Object invoke(Object dbSpec) {
        return ((IFn)analyticalTags.getRawRoot()).invoke(dbSpec);
    }
}

final class core$add_analytical_tag extends AFunction {
    static final Var addAnalyticalTag = RT.var("ixravan.features.tag-queries.tag-db", "add-analytical-tag");

    public Object invoke(Object dbSpec, Object name) {
        return ((IFn)addAnalyticalTag.getRawRoot()).invoke(dbSpec, name);
    }
}

final class core$delete_analytical_tag extends AFunction {
    static final Var deleteAnalyticalTag = RT.var("ixravan.features.tag-queries.tag-db", "delete-analytical-tag");

    public Object invoke(Object dbSpec, Object tagId) {
        return ((IFn)deleteAnalyticalTag.getRawRoot()).invoke(dbSpec, tagId);
    }
}

final class core$analytical_tag_assignments extends AFunction {
    static final Var analyticalTagAssignments = RT.var("ixravan.features.tag-queries.tag-db", "analytical-tag-assignments");

    public Object invoke(Object dbSpec) {
        return ((IFn)analyticalTagAssignments.getRawRoot()).invoke(dbSpec);
    }
}

final class core$assign_analytical_tag extends AFunction {
    static final Var assignAnalyticalTag = RT.var("ixravan.features.tag-queries.tag-db", "assign-analytical-tag");

    public Object invoke(Object dbSpec, Object tagId, Object analyticalUnitId) {
        return ((IFn)assignAnalyticalTag.getRawRoot()).invoke(dbSpec, tagId, analyticalUnitId);
    }
}

final class core$unassign_analytical_tag extends AFunction {
    static final Var unassignAnalyticalTag = RT.var("ixravan.features.tag-queries.tag-db", "unassign-analytical-tag");

    public Object invoke(Object dbSpec, Object tagId, Object analyticalUnitId) {
        return ((IFn)unassignAnalyticalTag.getRawRoot()).invoke(dbSpec, tagId, analyticalUnitId);
    }
}

final class core$analytical_units extends AFunction {
    static final Var analyticalUnits = RT.var("ixravan.features.tag-queries.tag-db", "analytical-units");
    static final Var self = RT.var("ixravan.features.tag-queries.core", "analytical-units");

    public Object invoke(Object dbSpec) {
        // The one-argument form asks for these four types by calling back through the var, so it
        // shares the two-argument body.
        return ((IFn)self.getRawRoot()).invoke(dbSpec, RT.vector("project", "component", "team", "programming-language"));
    }

    public Object invoke(Object dbSpec, Object types) {
        return ((IFn)analyticalUnits.getRawRoot()).invoke(dbSpec, types);
    }
}
