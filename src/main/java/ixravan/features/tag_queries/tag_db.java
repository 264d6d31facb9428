/*
 * Wraps the SQL functions of tag_db.sql, passing each one a map of named parameters and reshaping
 * the rows it returns. The read functions turn rows into sets or maps: tags by project, a unit's
 * tags with its project's tags, descendant tag sets, and tag names to ids. The insert functions
 * return the new row's id through extract-generated-key. The assign, unassign and delete functions
 * turn affected-row counts into booleans. Every SQL var is read at call time, so fn__112849 has to
 * have run before any of them is used.
 */
package ixravan.features.tag_queries;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Map;

/**
 * The function classes of ixravan.features.tag-queries.tag-db, bound by tag_db__init. The SQL
 * functions they call (select-..., insert-..., delete-...) are interned from tag_db.sql by fn__112849.
 */
final class tag_db$loading__6814__auto____112841 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol CORE = Symbol.intern(null, "clojure.core");
    static final Symbol HUGSQL = Symbol.intern(null, "hugsql.core");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader around refer and require, restoring it in
        // finally.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn)refer.getRawRoot()).invoke(CORE);
            // hugsql.core provides def-db-fns, which fn__112849 calls.
            return ((IFn)require.getRawRoot()).invoke(HUGSQL);
        } finally {
            Var.popThreadBindings();
        }
    }
}

final class tag_db$fn__112843 extends AFunction {
    static final Var commute = RT.var("clojure.core", "commute");
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        // Records this namespace in *loaded-libs*, marking it as loaded.
        return ((IFn)commute.getRawRoot()).invoke(loadedLibs.get(), conj.getRawRoot(),
                Symbol.intern(null, "ixravan.features.tag-queries.tag-db"));
    }
}

final class tag_db$fn__112849 extends AFunction {
    static final Var defDbFns = RT.var("hugsql.core", "def-db-fns");

    public Object invoke() {
        // The path is a classpath resource. Each named query in it becomes a var of this
        // namespace, and the functions below find those vars by name through RT.var.
        return ((IFn)defDbFns.getRawRoot()).invoke("ixravan/features/tag_queries/tag_db.sql");
    }
}

final class tag_db$extract_generated_key extends AFunction {
    static final Keyword ID = RT.keyword(null, "id");

    /**
     * Worked cases: 7 gives 7, {:id 7} gives 7, and ({:id 7}) gives 7. A nil insert result gives
     * nil, which the add-tag handler answers with 404.
     */
    public Object invoke(Object result) {
        // A number as it is; a map of the generated keys, or a seq of such maps, through :id or its only value.
        Object key = result instanceof Number || result instanceof Map ? result : RT.first(result);
        // A map without :id yields its first value, so {:k 7} gives 7. With several keys and no
        // :id, the value returned depends on the map's iteration order.
        if (key instanceof Map) {
            Object id = RT.get(key, ID);
            key = id != null ? id : RT.first(RT.vals(key));
        }
        return key;
    }
}

final class tag_db$analytical_tags extends AFunction {
    static final Var selectAnalyticalTags = RT.var("ixravan.features.tag-queries.tag-db", "select-analytical-tags");

    public Object invoke(Object dbSpec) {
        return ((IFn)selectAnalyticalTags.getRawRoot()).invoke(dbSpec);
    }
}

final class tag_db$analytical_tag_assignments extends AFunction {
    static final Var selectAnalyticalTagAssignments = RT.var("ixravan.features.tag-queries.tag-db", "select-analytical-tag-assignments");

    public Object invoke(Object dbSpec) {
        return ((IFn)selectAnalyticalTagAssignments.getRawRoot()).invoke(dbSpec);
    }
}

final class tag_db$project_tags_by_project_id extends AFunction {
    static final Var selectTagIdsOfUnitsOfType = RT.var("ixravan.features.tag-queries.tag-db", "select-tag-ids-of-units-of-type");
    static final Keyword TYPE = RT.keyword(null, "type");
    static final Keyword PROJECT_ID = RT.keyword(null, "project-id");
    static final Keyword TAG_ID = RT.keyword(null, "tag-id");

    public Object invoke(Object dbSpec) {
        // Builds a map from project-id to the set of tag ids assigned to that project's unit.
        IPersistentMap tagsByProjectId = PersistentHashMap.EMPTY;
        for (ISeq rows = RT.seq(((IFn)selectTagIdsOfUnitsOfType.getRawRoot()).invoke(dbSpec, RT.map(TYPE, "project")));
             rows != null; rows = rows.next()) {
            // A project seen for the first time starts from the empty set. The rows (3,1), (3,2)
            // and (5,1) give {3 #{1 2}, 5 #{1}}.
            Object projectId = RT.get(rows.first(), PROJECT_ID);
            IPersistentCollection tags = (IPersistentCollection)RT.get(tagsByProjectId, projectId, PersistentHashSet.EMPTY);
            tagsByProjectId = tagsByProjectId.assoc(projectId, tags.cons(RT.get(rows.first(), TAG_ID)));
        }
        return tagsByProjectId;
    }
}

final class tag_db$add_tags_to_unit extends AFunction {
    static final Var selectTagIdsOfUnit = RT.var("ixravan.features.tag-queries.tag-db", "select-tag-ids-of-unit");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword ANALYTICAL_UNIT_ID = RT.keyword(null, "analytical-unit-id");
    static final Keyword PROJECT_ID = RT.keyword(null, "project-id");
    static final Keyword TAG_ID = RT.keyword(null, "tag-id");
    static final Keyword TAGS = RT.keyword(null, "tags");

    public Object invoke(Object dbSpec, Object projectTagsMap, Object unit) {
        // Starts from the tags of the unit's project, or the empty set when that project has no
        // tags or the unit has no :project-id. It then adds the unit's own tags, and the set
        // collapses any tag held by both.
        IPersistentCollection tags = (IPersistentCollection)RT.get(projectTagsMap, RT.get(unit, PROJECT_ID), PersistentHashSet.EMPTY);
        for (ISeq rows = RT.seq(((IFn)selectTagIdsOfUnit.getRawRoot()).invoke(dbSpec, RT.map(ANALYTICAL_UNIT_ID, RT.get(unit, ID))));
             rows != null; rows = rows.next()) {
            tags = tags.cons(RT.get(rows.first(), TAG_ID));
        }
        // :tags is added to the row map with every other column left unchanged.
        return RT.assoc(unit, TAGS, tags);
    }
}

final class tag_db$analytical_units extends AFunction {
    static final Var selectAnalyticalUnits = RT.var("ixravan.features.tag-queries.tag-db", "select-analytical-units");
    static final Keyword TYPES = RT.keyword(null, "types");

    public Object invoke(Object dbSpec, Object types) {
        // The type collection goes to the query as the :types parameter.
        return ((IFn)selectAnalyticalUnits.getRawRoot()).invoke(dbSpec, RT.map(TYPES, types));
    }
}

final class tag_db$descendant_analytical_tags extends AFunction {
    static final Var selectDescendantAnalyticalTags = RT.var("ixravan.features.tag-queries.tag-db", "select-descendant-analytical-tags");
    static final Keyword TAG_ID = RT.keyword(null, "tag-id");
    static final Keyword ID = RT.keyword(null, "id");

    public Object invoke(Object dbSpec, Object tagId) {
        // The :id of each row of the descendant query is collected into a set, so duplicates
        // collapse and row order is lost.
        IPersistentCollection ids = PersistentHashSet.EMPTY;
        for (ISeq rows = RT.seq(((IFn)selectDescendantAnalyticalTags.getRawRoot()).invoke(dbSpec, RT.map(TAG_ID, tagId)));
             rows != null; rows = rows.next()) {
            ids = ids.cons(RT.get(rows.first(), ID));
        }
        return ids;
    }
}

final class tag_db$analytical_tags_with_descendants extends AFunction {
    static final Var descendantAnalyticalTags = RT.var("ixravan.features.tag-queries.tag-db", "descendant-analytical-tags");

    /** A vector holding, for each tag id in order, the set of it and its descendants. */
    public Object invoke(Object dbSpec, Object tagIds) {
        // One set is appended per id in tagIds order, including repeats, so tagIds [1 1] yields
        // two sets.
        PersistentVector sets = PersistentVector.EMPTY;
        for (ISeq ids = RT.seq(tagIds); ids != null; ids = ids.next()) {
            sets = sets.cons(((IFn)descendantAnalyticalTags.getRawRoot()).invoke(dbSpec, ids.first()));
        }
        return sets;
    }
}

final class tag_db$add_analytical_tag extends AFunction {
    static final Var insertAnalyticalTag = RT.var("ixravan.features.tag-queries.tag-db", "insert-analytical-tag");
    static final Var extractGeneratedKey = RT.var("ixravan.features.tag-queries.tag-db", "extract-generated-key");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword PARENT_TAG_ID = RT.keyword(null, "parent-tag-id");

    public Object invoke(Object dbSpec, Object name) {
        // Without a parent the new tag is inserted with a nil :parent-tag-id.
        return invoke(dbSpec, name, null);
    }

    public Object invoke(Object dbSpec, Object name, Object parentTagId) {
        // The insert's result is reduced to the new tag's id, or to nil when nothing identifying
        // comes back.
        return ((IFn)extractGeneratedKey.getRawRoot()).invoke(((IFn)insertAnalyticalTag.getRawRoot()).invoke(dbSpec,
                RT.map(NAME, name, PARENT_TAG_ID, parentTagId)));
    }
}

final class tag_db$add_analytical_unit extends AFunction {
    static final Var insertAnalyticalUnit = RT.var("ixravan.features.tag-queries.tag-db", "insert-analytical-unit");
    static final Var extractGeneratedKey = RT.var("ixravan.features.tag-queries.tag-db", "extract-generated-key");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword TYPE = RT.keyword(null, "type");
    static final Keyword PROJECT_ID = RT.keyword(null, "project-id");

    public Object invoke(Object dbSpec, Object name, Object type, Object projectId) {
        // Same shape as add-analytical-tag: the new unit's id, or nil.
        return ((IFn)extractGeneratedKey.getRawRoot()).invoke(((IFn)insertAnalyticalUnit.getRawRoot()).invoke(dbSpec,
                RT.map(NAME, name, TYPE, type, PROJECT_ID, projectId)));
    }
}

final class tag_db$assign_analytical_tag extends AFunction {
    static final Var insertAnalyticalTagAssignment = RT.var("ixravan.features.tag-queries.tag-db", "insert-analytical-tag-assignment");
    static final Keyword TAG_ID = RT.keyword(null, "tag-id");
    static final Keyword ANALYTICAL_UNIT_ID = RT.keyword(null, "analytical-unit-id");

    /** True when the assignment was added: false for an unknown tag or unit, or one assigned already. */
    public Object invoke(Object dbSpec, Object tagId, Object analyticalUnitId) {
        Object changed = ((IFn)insertAnalyticalTagAssignment.getRawRoot()).invoke(dbSpec,
                RT.map(TAG_ID, tagId, ANALYTICAL_UNIT_ID, analyticalUnitId));
        // The affected-row count becomes a boolean: 1 gives true and 0 gives false, which the
        // assign handler answers with 404.
        return RT.longCast(changed) > 0;
    }
}

final class tag_db$unassign_analytical_tag extends AFunction {
    static final Var deleteAnalyticalTagAssignment = RT.var("ixravan.features.tag-queries.tag-db", "delete-analytical-tag-assignment");
    static final Keyword TAG_ID = RT.keyword(null, "tag-id");
    static final Keyword ANALYTICAL_UNIT_ID = RT.keyword(null, "analytical-unit-id");

    public Object invoke(Object dbSpec, Object tagId, Object analyticalUnitId) {
        Object changed = ((IFn)deleteAnalyticalTagAssignment.getRawRoot()).invoke(dbSpec,
                RT.map(TAG_ID, tagId, ANALYTICAL_UNIT_ID, analyticalUnitId));
        // 0 rows deleted gives false, so unassigning a pair that was never assigned answers 404.
        return RT.longCast(changed) > 0;
    }
}

final class tag_db$having_condition extends AFunction {
    /**
     * The snippet [sql & values] of select-analytical-units-with-tags: a unit reaches, through its
     * assigned tags, every distinct asked tag as a root of the descendant table d.
     */
    public Object invoke(Object tagIds) {
        // Distinct ids are counted, so repeats do not raise the required match count: tagIds [1 2
        // 2] gives ["COUNT(DISTINCT d.root_id) = ?" 2], and no tag ids give a required count of 0.
        return RT.vector("COUNT(DISTINCT d.root_id) = ?", (long)RT.count(PersistentHashSet.create(RT.seq(tagIds))));
    }
}

final class tag_db$analytical_units_with_tags extends AFunction {
    static final Var selectAnalyticalUnitsWithTags = RT.var("ixravan.features.tag-queries.tag-db", "select-analytical-units-with-tags");
    static final Var havingCondition = RT.var("ixravan.features.tag-queries.tag-db", "having-condition");
    static final Keyword TYPES = RT.keyword(null, "types");
    static final Keyword TAG_IDS = RT.keyword(null, "tag-ids");
    static final Keyword HAVING = RT.keyword(null, "having");

    public Object invoke(Object dbSpec, Object types, Object tagIds) {
        // :having receives the snippet vector from having-condition, alongside the types and tag
        // ids it is checked against.
        return ((IFn)selectAnalyticalUnitsWithTags.getRawRoot()).invoke(dbSpec, RT.map(TYPES, types, TAG_IDS, tagIds,
                HAVING, ((IFn)havingCondition.getRawRoot()).invoke(tagIds)));
    }
}

final class tag_db$analytical_units_in_projects extends AFunction {
    static final Var selectAnalyticalUnitsInProjects = RT.var("ixravan.features.tag-queries.tag-db", "select-analytical-units-in-projects");
    static final Var projectTagsByProjectId = RT.var("ixravan.features.tag-queries.tag-db", "project-tags-by-project-id");
    static final Var addTagsToUnit = RT.var("ixravan.features.tag-queries.tag-db", "add-tags-to-unit");
    static final Keyword TYPES = RT.keyword(null, "types");
    static final Keyword PROJECT_IDS = RT.keyword(null, "project-ids");

    public Object invoke(Object dbSpec, Object types, Object projectIds) {
        // The project-to-tags map is loaded once per call and shared by every unit, while each
        // unit still costs one select-tag-ids-of-unit query in add-tags-to-unit.
        Object projectTagsMap = ((IFn)projectTagsByProjectId.getRawRoot()).invoke(dbSpec);
        PersistentVector units = PersistentVector.EMPTY;
        for (ISeq rows = RT.seq(((IFn)selectAnalyticalUnitsInProjects.getRawRoot()).invoke(dbSpec,
                RT.map(TYPES, types, PROJECT_IDS, projectIds))); rows != null; rows = rows.next()) {
            units = units.cons(((IFn)addTagsToUnit.getRawRoot()).invoke(dbSpec, projectTagsMap, rows.first()));
        }
        return units;
    }
}

final class tag_db$analytical_tag_names_to_ids extends AFunction {
    static final Var selectAnalyticalTagsByNames = RT.var("ixravan.features.tag-queries.tag-db", "select-analytical-tags-by-names");
    static final Keyword NAMES = RT.keyword(null, "names");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword ID = RT.keyword(null, "id");

    /** A map of each known tag name among names to its id. */
    public Object invoke(Object dbSpec, Object names) {
        // Names that match no tag are simply absent from the map.
        IPersistentMap ids = PersistentHashMap.EMPTY;
        for (ISeq rows = RT.seq(((IFn)selectAnalyticalTagsByNames.getRawRoot()).invoke(dbSpec, RT.map(NAMES, names)));
             rows != null; rows = rows.next()) {
            // assoc replaces an earlier value, so a name returned by two rows keeps the later
            // row's id.
            ids = ids.assoc(RT.get(rows.first(), NAME), RT.get(rows.first(), ID));
        }
        return ids;
    }
}

final class tag_db$delete_analytical_tag extends AFunction {
    static final Var deleteAnalyticalTagById = RT.var("ixravan.features.tag-queries.tag-db", "delete-analytical-tag-by-id");
    static final Keyword TAG_ID = RT.keyword(null, "tag-id");

    public Object invoke(Object dbSpec, Object tagId) {
        // True when at least one row was deleted; an unknown id deletes nothing and gives false.
        return RT.longCast(((IFn)deleteAnalyticalTagById.getRawRoot()).invoke(dbSpec, RT.map(TAG_ID, tagId))) > 0;
    }
}
