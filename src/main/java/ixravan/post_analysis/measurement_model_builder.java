/*
 * Assembles the analytical units of one project (its components, teams, the project itself and its
 * programming languages) from the analysis output files. build-analytical-units-for! finds each
 * file by calling analysisPathFn with a keyword; each reader returns nil when its file is absent.
 * The readers' results are gathered into one analysis map and handed to build. build splits the
 * delivery data per entity and emits component units, then team units, then one project unit, then
 * language units. Each unit passes through build-analytical-unit, which joins base, coverage and
 * delivery observations and keeps only those that have a value and a metric accepted by
 * valid-metric?. Text numbers go through ->double-or-nil or ->int-or-nil, which return nil for
 * anything unparsable.
 */
package ixravan.post_analysis;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.time.LocalDate;

/**
 * The function classes of ixravan.post-analysis.measurement-model-builder, bound by
 * measurement_model_builder__init.
 */
final class measurement_model_builder$loading__6814__auto____109752 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol CORE = Symbol.intern(null, "clojure.core");
    static final Keyword AS = RT.keyword(null, "as");

    /**
     * Binds the class loader only for the refer and require calls and pops the binding in finally.
     * require loads the analytics namespace and the four library namespaces under the aliases
     * given.
     */
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn)refer.getRawRoot()).invoke(CORE);
            return ((IFn)require.getRawRoot()).invoke(
                    RT.vector(Symbol.intern(null, "ixravan.post-analysis.analytics"), AS, Symbol.intern(null, "analytics")),
                    RT.vector(Symbol.intern(null, "clojure.data.csv"), AS, Symbol.intern(null, "csv")),
                    RT.vector(Symbol.intern(null, "clojure.data.json"), AS, Symbol.intern(null, "json")),
                    RT.vector(Symbol.intern(null, "clojure.java.io"), AS, Symbol.intern(null, "io")),
                    RT.vector(Symbol.intern(null, "clojure.string"), AS, Symbol.intern(null, "str")));
        } finally {
            Var.popThreadBindings();
        }
    }
}

final class measurement_model_builder$fn__109831 extends AFunction {
    static final Var commute = RT.var("clojure.core", "commute");
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    /**
     * Records this namespace in *loaded-libs* so a later require does not load it again.
     */
    public Object invoke() {
        return ((IFn)commute.getRawRoot()).invoke(loadedLibs.get(), conj.getRawRoot(),
                Symbol.intern(null, "ixravan.post-analysis.measurement-model-builder"));
    }
}

final class measurement_model_builder$__GT_double_or_nil extends AFunction {
    /**
     * Numbers become Double; nil stays nil; anything else is parsed from its trimmed text. For
     * example, " 7.5 " gives 7.5 and "n/a" gives nil; Double.parseDouble also accepts forms such
     * as "NaN".
     */
    public Object invoke(Object v) {
        if (v instanceof Number) {
            return RT.doubleCast(v);
        }
        if (v == null) {
            return null;
        }
        try {
            // Trimming matters because CSV and JSON cells may carry surrounding spaces, which
            // parseDouble would reject.
            return Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

final class measurement_model_builder$__GT_int_or_nil extends AFunction {
    /**
     * A Number is converted with longCast, which truncates a fraction (3.9 becomes 3). The text
     * "3.9" fails parseLong and gives nil, so the same quantity behaves differently as a number
     * and as a string.
     */
    public Object invoke(Object v) {
        if (v instanceof Number) {
            return RT.longCast(v);
        }
        if (v == null) {
            return null;
        }
        try {
            return Long.parseLong(v.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

final class measurement_model_builder$valid_observations_for extends AFunction {
    static final Var validMetric = RT.var("ixravan.post-analysis.analytics", "valid-metric?");
    static final Keyword METRIC = RT.keyword(null, "metric");
    static final Keyword VALUE = RT.keyword(null, "value");

    /**
     * Keeps observations in their input order and drops any whose :value is nil or whose :metric
     * valid-metric? rejects. Because the nil check comes first, valid-metric? is only called for
     * observations that carry a value.
     */
    public Object invoke(Object componentName, Object observations) {
        IFn valid = (IFn)validMetric.getRawRoot();
        PersistentVector result = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(observations); s != null; s = s.next()) {
            Object observation = s.first();
            if (RT.get(observation, VALUE) != null && RT.booleanCast(valid.invoke(RT.get(observation, METRIC)))) {
                result = result.cons(observation);
            }
        }
        return result;
    }
}

final class measurement_model_builder$coverage_observations_for extends AFunction {
    static final Var coverageMetricMapping = RT.var("ixravan.post-analysis.measurement-model-builder", "coverage-metric-mapping");
    static final Keyword METRIC = RT.keyword(null, "metric");
    static final Keyword VALUE = RT.keyword(null, "value");

    /**
     * Nil coverage gives nil, which concat treats as an empty sequence.
     */
    public Object invoke(Object coverageData) {
        if (coverageData == null) {
            return null;
        }
        PersistentVector result = PersistentVector.EMPTY;
        // Each entry of coverage-metric-mapping is read as a pair: element 0 is the key in
        // coverageData and element 1 is the metric it becomes. The result has one observation per
        // pair, even when the value is nil, and valid-observations-for drops those later.
        for (ISeq s = RT.seq(coverageMetricMapping.getRawRoot()); s != null; s = s.next()) {
            result = result.cons(RT.map(METRIC, RT.nth(s.first(), 1), VALUE, RT.get(coverageData, RT.nth(s.first(), 0))));
        }
        return result;
    }
}

final class measurement_model_builder$merge_delivery_observations extends AFunction {
    /**
     * Returns a vector of the existing observations followed by the delivery ones, in their
     * original order; duplicates are kept and a nil input counts as empty.
     */
    public Object invoke(Object existingObservations, Object deliveryObservations) {
        PersistentVector result = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(existingObservations); s != null; s = s.next()) {
            result = result.cons(s.first());
        }
        for (ISeq s = RT.seq(deliveryObservations); s != null; s = s.next()) {
            result = result.cons(s.first());
        }
        return result;
    }
}

final class measurement_model_builder$sub_kpi_value_matching extends AFunction {
    static final Keyword KEY = RT.keyword(null, "key");
    static final Keyword VALUE = RT.keyword(null, "value");

    public Object invoke(Object subKpis, Object kpiKey) {
        // Returns the :value of the first sub-KPI whose :key is equiv to kpiKey, or nil. Callers
        // pass string keys, so a key stored as a keyword would not match. The value is returned
        // unconverted, which may be a string.
        for (ISeq s = RT.seq(subKpis); s != null; s = s.next()) {
            if (Util.equiv(RT.get(s.first(), KEY), kpiKey)) {
                return RT.get(s.first(), VALUE);
            }
        }
        return null;
    }
}

final class measurement_model_builder$total_language_loc extends AFunction {
    public Object invoke(Object languageData) {
        Object total = 0L;
        // Sums the values of the map; a nil or empty map gives 0. Every value must be a number,
        // which holds for the per-language sums from read-language-loc-from.
        for (ISeq s = RT.vals(languageData); s != null; s = s.next()) {
            total = Numbers.add(total, s.first());
        }
        return total;
    }
}

final class measurement_model_builder$build_analytical_unit extends AFunction {
    static final Var concat = RT.var("clojure.core", "concat");
    static final Var coverageObservationsFor = RT.var("ixravan.post-analysis.measurement-model-builder", "coverage-observations-for");
    static final Var mergeDeliveryObservations = RT.var("ixravan.post-analysis.measurement-model-builder", "merge-delivery-observations");
    static final Var validObservationsFor = RT.var("ixravan.post-analysis.measurement-model-builder", "valid-observations-for");
    static final Keyword ENTITY_NAME = RT.keyword(null, "entity-name");
    static final Keyword ENTITY_TYPE = RT.keyword(null, "entity-type");
    static final Keyword PROJECT_ID = RT.keyword(null, "project-id");
    static final Keyword BASE_OBSERVATIONS = RT.keyword(null, "base-observations");
    static final Keyword COVERAGE_DATA = RT.keyword(null, "coverage-data");
    static final Keyword DELIVERY_OBSERVATIONS = RT.keyword(null, "delivery-observations");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword TYPE = RT.keyword(null, "type");
    static final Keyword OBSERVATIONS = RT.keyword(null, "observations");

    public Object invoke(Object unitData) {
        // The entity name is read once because it becomes the unit's :name.
        Object entityName = RT.get(unitData, ENTITY_NAME);
        // Observation order is base, then coverage, then delivery, and filtering happens only
        // after everything is joined.
        Object observations = ((IFn)mergeDeliveryObservations.getRawRoot()).invoke(
                ((IFn)concat.getRawRoot()).invoke(RT.get(unitData, BASE_OBSERVATIONS),
                        ((IFn)coverageObservationsFor.getRawRoot()).invoke(RT.get(unitData, COVERAGE_DATA))),
                RT.get(unitData, DELIVERY_OBSERVATIONS));
        // The unit keeps :type and :project-id from the entity data; only the observations are
        // filtered.
        return RT.map(NAME, entityName, TYPE, RT.get(unitData, ENTITY_TYPE), PROJECT_ID, RT.get(unitData, PROJECT_ID),
                OBSERVATIONS, ((IFn)validObservationsFor.getRawRoot()).invoke(entityName, observations));
    }
}

final class measurement_model_builder$component_base_observations extends AFunction {
    static final Keyword METRIC = RT.keyword(null, "metric");
    static final Keyword VALUE = RT.keyword(null, "value");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword CODE_HEALTH_NOW_WEIGHTED_AVERAGE = RT.keyword(null, "code-health-now-weighted-average");
    static final Keyword REVISIONS = RT.keyword(null, "revisions");
    static final Keyword CURRENT = RT.keyword(null, "current");
    static final Keyword MASTERY = RT.keyword(null, "mastery");
    static final Keyword HOTSPOT_CODE_HEALTH = RT.keyword(null, "hotspot-code-health");
    static final Keyword AVERAGE_CODE_HEALTH = RT.keyword(null, "average-code-health");
    static final Keyword CODE_FAMILIARITY = RT.keyword(null, "code-familiarity");
    static final Keyword LINES_OF_CODE = RT.keyword(null, "lines-of-code");

    public Object invoke(Object componentHealth, Object componentNameToLoc) {
        // Always yields these five observations in this order. A value that is missing, including
        // lines of code for a component with no entry in component-name->loc, stays nil until
        // build-analytical-unit drops it.
        return RT.vector(
                RT.map(METRIC, HOTSPOT_CODE_HEALTH, VALUE, RT.get(componentHealth, CURRENT)),
                RT.map(METRIC, AVERAGE_CODE_HEALTH, VALUE, RT.get(componentHealth, CODE_HEALTH_NOW_WEIGHTED_AVERAGE)),
                RT.map(METRIC, REVISIONS, VALUE, RT.get(componentHealth, REVISIONS)),
                RT.map(METRIC, CODE_FAMILIARITY, VALUE, RT.get(componentHealth, MASTERY)),
                RT.map(METRIC, LINES_OF_CODE, VALUE, RT.get(componentNameToLoc, RT.get(componentHealth, NAME))));
    }
}

final class measurement_model_builder$team_base_observations extends AFunction {
    static final Var subKpiValueMatching = RT.var("ixravan.post-analysis.measurement-model-builder", "sub-kpi-value-matching");
    static final Var toDoubleOrNil = RT.var("ixravan.post-analysis.measurement-model-builder", "->double-or-nil");
    static final Keyword METRIC = RT.keyword(null, "metric");
    static final Keyword VALUE = RT.keyword(null, "value");
    static final Keyword HOTSPOT_CODE_HEALTH = RT.keyword(null, "hotspot-code-health");
    static final Keyword AVERAGE_CODE_HEALTH = RT.keyword(null, "average-code-health");

    public Object invoke(Object subKpis) {
        IFn matching = (IFn)subKpiValueMatching.getRawRoot();
        IFn toDouble = (IFn)toDoubleOrNil.getRawRoot();
        // Looks up the two health KPIs by string key and converts them, since JSON may deliver
        // them as strings; a missing KPI gives a nil value.
        return RT.vector(
                RT.map(METRIC, HOTSPOT_CODE_HEALTH, VALUE, toDouble.invoke(matching.invoke(subKpis, "hotspot-code-health"))),
                RT.map(METRIC, AVERAGE_CODE_HEALTH, VALUE, toDouble.invoke(matching.invoke(subKpis, "average-code-health"))));
    }
}

final class measurement_model_builder$project_base_observations extends AFunction {
    static final Var teamBaseObservations = RT.var("ixravan.post-analysis.measurement-model-builder", "team-base-observations");
    static final Var totalLanguageLoc = RT.var("ixravan.post-analysis.measurement-model-builder", "total-language-loc");
    static final Keyword METRIC = RT.keyword(null, "metric");
    static final Keyword VALUE = RT.keyword(null, "value");
    static final Keyword LINES_OF_CODE = RT.keyword(null, "lines-of-code");
    static final Keyword CODE_FAMILIARITY = RT.keyword(null, "code-familiarity");
    static final Keyword KNOWLEDGE_ISLANDS = RT.keyword(null, "knowledge-islands");

    public Object invoke(Object subKpis, Object languageData, Object knowledgeData) {
        // Without sub-KPIs this returns nil instead of a vector, and project->analytical-unit
        // substitutes a lines-of-code-only list.
        if (subKpis == null) {
            return null;
        }
        // The cast holds because team-base-observations builds its result with RT.vector.
        PersistentVector observations = (PersistentVector)((IFn)teamBaseObservations.getRawRoot()).invoke(subKpis);
        // Appends three observations after the two health ones, for five in total; knowledge
        // values are nil when knowledgeData is nil and are dropped later.
        return observations
                .cons(RT.map(METRIC, LINES_OF_CODE, VALUE, ((IFn)totalLanguageLoc.getRawRoot()).invoke(languageData)))
                .cons(RT.map(METRIC, CODE_FAMILIARITY, VALUE, RT.get(knowledgeData, CODE_FAMILIARITY)))
                .cons(RT.map(METRIC, KNOWLEDGE_ISLANDS, VALUE, RT.get(knowledgeData, KNOWLEDGE_ISLANDS)));
    }
}

final class measurement_model_builder$component_health__GT_analytical_unit extends AFunction {
    static final Var buildAnalyticalUnit = RT.var("ixravan.post-analysis.measurement-model-builder", "build-analytical-unit");
    static final Var componentBaseObservations = RT.var("ixravan.post-analysis.measurement-model-builder", "component-base-observations");
    static final Keyword PROJECT_ID = RT.keyword(null, "project-id");
    static final Keyword COMPONENT_NAME_TO_LOC = RT.keyword(null, "component-name->loc");
    static final Keyword COVERAGE_BY_COMPONENT = RT.keyword(null, "coverage-by-component");
    static final Keyword DELIVERY_BY_COMPONENT = RT.keyword(null, "delivery-by-component");
    static final Keyword COMPONENT_HEALTH = RT.keyword(null, "component-health");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword ENTITY_NAME = RT.keyword(null, "entity-name");
    static final Keyword ENTITY_TYPE = RT.keyword(null, "entity-type");
    static final Keyword BASE_OBSERVATIONS = RT.keyword(null, "base-observations");
    static final Keyword COVERAGE_DATA = RT.keyword(null, "coverage-data");
    static final Keyword DELIVERY_OBSERVATIONS = RT.keyword(null, "delivery-observations");

    public Object invoke(Object projectInfo, Object analysisResults) {
        // build-component-units places a single health row under :component-health before calling
        // this, so componentHealth is one CSV row.
        Object componentHealth = RT.get(analysisResults, COMPONENT_HEALTH);
        Object componentName = RT.get(componentHealth, NAME);
        // Coverage and delivery are looked up by the component's name, so their maps must be keyed
        // by the same name strings as the health CSV.
        return ((IFn)buildAnalyticalUnit.getRawRoot()).invoke(RT.map(
                ENTITY_NAME, componentName,
                ENTITY_TYPE, "component",
                PROJECT_ID, RT.get(projectInfo, PROJECT_ID),
                BASE_OBSERVATIONS, ((IFn)componentBaseObservations.getRawRoot()).invoke(componentHealth,
                        RT.get(analysisResults, COMPONENT_NAME_TO_LOC)),
                COVERAGE_DATA, RT.get(RT.get(analysisResults, COVERAGE_BY_COMPONENT), componentName),
                DELIVERY_OBSERVATIONS, RT.get(RT.get(analysisResults, DELIVERY_BY_COMPONENT), componentName)));
    }
}

final class measurement_model_builder$team__GT_analytical_unit extends AFunction {
    static final Var buildAnalyticalUnit = RT.var("ixravan.post-analysis.measurement-model-builder", "build-analytical-unit");
    static final Var teamBaseObservations = RT.var("ixravan.post-analysis.measurement-model-builder", "team-base-observations");
    static final Keyword PROJECT_ID = RT.keyword(null, "project-id");
    static final Keyword COVERAGE_BY_TEAM = RT.keyword(null, "coverage-by-team");
    static final Keyword DELIVERY_BY_TEAM = RT.keyword(null, "delivery-by-team");
    static final Keyword TEAM_DATA = RT.keyword(null, "team-data");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword SUB_KPIS = RT.keyword(null, "sub-kpis");
    static final Keyword ENTITY_NAME = RT.keyword(null, "entity-name");
    static final Keyword ENTITY_TYPE = RT.keyword(null, "entity-type");
    static final Keyword BASE_OBSERVATIONS = RT.keyword(null, "base-observations");
    static final Keyword COVERAGE_DATA = RT.keyword(null, "coverage-data");
    static final Keyword DELIVERY_OBSERVATIONS = RT.keyword(null, "delivery-observations");

    public Object invoke(Object projectInfo, Object analysisResults) {
        Object teamData = RT.get(analysisResults, TEAM_DATA);
        Object teamName = RT.get(teamData, NAME);
        // Same shape as the component unit, with coverage and delivery keyed by the team's :name
        // and base observations taken from the team's :sub-kpis.
        return ((IFn)buildAnalyticalUnit.getRawRoot()).invoke(RT.map(
                ENTITY_NAME, teamName,
                ENTITY_TYPE, "team",
                PROJECT_ID, RT.get(projectInfo, PROJECT_ID),
                BASE_OBSERVATIONS, ((IFn)teamBaseObservations.getRawRoot()).invoke(RT.get(teamData, SUB_KPIS)),
                COVERAGE_DATA, RT.get(RT.get(analysisResults, COVERAGE_BY_TEAM), teamName),
                DELIVERY_OBSERVATIONS, RT.get(RT.get(analysisResults, DELIVERY_BY_TEAM), teamName)));
    }
}

final class measurement_model_builder$project__GT_analytical_unit extends AFunction {
    static final Var buildAnalyticalUnit = RT.var("ixravan.post-analysis.measurement-model-builder", "build-analytical-unit");
    static final Var projectBaseObservations = RT.var("ixravan.post-analysis.measurement-model-builder", "project-base-observations");
    static final Var totalLanguageLoc = RT.var("ixravan.post-analysis.measurement-model-builder", "total-language-loc");
    static final Keyword PROJECT_ID = RT.keyword(null, "project-id");
    static final Keyword PROJECT_NAME = RT.keyword(null, "project-name");
    static final Keyword SUB_KPIS = RT.keyword(null, "sub-kpis");
    static final Keyword LANGUAGE_DATA = RT.keyword(null, "language-data");
    static final Keyword PROJECT_COVERAGE = RT.keyword(null, "project-coverage");
    static final Keyword DELIVERY_OBSERVATIONS = RT.keyword(null, "delivery-observations");
    static final Keyword KNOWLEDGE_DATA = RT.keyword(null, "knowledge-data");
    static final Keyword METRIC = RT.keyword(null, "metric");
    static final Keyword VALUE = RT.keyword(null, "value");
    static final Keyword LINES_OF_CODE = RT.keyword(null, "lines-of-code");
    static final Keyword ENTITY_NAME = RT.keyword(null, "entity-name");
    static final Keyword ENTITY_TYPE = RT.keyword(null, "entity-type");
    static final Keyword BASE_OBSERVATIONS = RT.keyword(null, "base-observations");
    static final Keyword COVERAGE_DATA = RT.keyword(null, "coverage-data");

    public Object invoke(Object projectInfo, Object analysisResults) {
        Object languageData = RT.get(analysisResults, LANGUAGE_DATA);
        // Project-level sub-KPIs arrive as :sub-kpis, which build fills from :project-data.
        Object baseObservations = ((IFn)projectBaseObservations.getRawRoot()).invoke(RT.get(analysisResults, SUB_KPIS),
                languageData, RT.get(analysisResults, KNOWLEDGE_DATA));
        if (baseObservations == null) {
            // No code health sub-kpis: the unit still carries its lines of code (0 without language data).
            baseObservations = RT.vector(RT.map(METRIC, LINES_OF_CODE, VALUE,
                    ((IFn)totalLanguageLoc.getRawRoot()).invoke(languageData)));
        }
        // Project coverage and project delivery observations are taken directly, without a lookup
        // by name.
        return ((IFn)buildAnalyticalUnit.getRawRoot()).invoke(RT.map(
                ENTITY_NAME, RT.get(projectInfo, PROJECT_NAME),
                ENTITY_TYPE, "project",
                PROJECT_ID, RT.get(projectInfo, PROJECT_ID),
                BASE_OBSERVATIONS, baseObservations,
                COVERAGE_DATA, RT.get(analysisResults, PROJECT_COVERAGE),
                DELIVERY_OBSERVATIONS, RT.get(analysisResults, DELIVERY_OBSERVATIONS)));
    }
}

final class measurement_model_builder$read_csv_if_exists extends AFunction {
    static final Var reader = RT.var("clojure.java.io", "reader");
    static final Var readCsv = RT.var("clojure.data.csv", "read-csv");
    static final Var keyword = RT.var("clojure.core", "keyword");
    static final Var mapv = RT.var("clojure.core", "mapv");
    static final Var zipmap = RT.var("clojure.core", "zipmap");

    /**
     * The two-argument form reads the CSV without casting any column.
     */
    public Object invoke(Object analysisPathFn, Object csvPathKey) {
        return invoke(analysisPathFn, csvPathKey, null);
    }

    public Object invoke(Object analysisPathFn, Object csvPathKey, Object castWith) {
        // analysisPathFn must return a java.io.File for the key; the cast fails on anything else.
        File file = (File)((IFn)analysisPathFn).invoke(csvPathKey);
        // A missing file gives nil, while a present but empty file gives an empty vector, so
        // callers can tell the two cases apart.
        if (!file.exists()) {
            return null;
        }
        Reader in = (Reader)((IFn)reader.getRawRoot()).invoke(file);
        try {
            // read-csv is lazy, so every row is consumed inside the try, before the finally closes
            // the reader.
            ISeq lines = RT.seq(((IFn)readCsv.getRawRoot()).invoke(in));
            PersistentVector rows = PersistentVector.EMPTY;
            if (lines == null) {
                return rows;
            }
            // Header cells become keywords and serve as the keys of every row.
            Object header = ((IFn)mapv.getRawRoot()).invoke(keyword.getRawRoot(), lines.first());
            for (ISeq s = lines.next(); s != null; s = s.next()) {
                // zipmap pairs header and cells only up to the shorter of the two, so a short row
                // lacks trailing columns and extra cells are dropped. Header "component,code" with
                // row "core,120" and casts {:code ->int-or-nil} gives {:component "core" :code
                // 120}.
                IPersistentMap row = (IPersistentMap)((IFn)zipmap.getRawRoot()).invoke(header, s.first());
                for (ISeq casts = RT.seq(castWith); casts != null; casts = casts.next()) {
                    IMapEntry cast = (IMapEntry)casts.first();
                    // Each cast runs even when its column is absent, receiving nil; with
                    // ->int-or-nil that stores :code nil in the row.
                    row = row.assoc(cast.key(), ((IFn)cast.val()).invoke(row.valAt(cast.key())));
                }
                rows = rows.cons(row);
            }
            return rows;
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                // An IOException from close is rethrown without being wrapped.
                throw Util.sneakyThrow(e);
            }
        }
    }
}

final class measurement_model_builder$read_component_loc_from extends AFunction {
    static final Var readCsvIfExists = RT.var("ixravan.post-analysis.measurement-model-builder", "read-csv-if-exists");
    static final Var toIntOrNil = RT.var("ixravan.post-analysis.measurement-model-builder", "->int-or-nil");
    static final Var sumLocFor = RT.var("ixravan.post-analysis.measurement-model-builder", "sum-loc-for");
    static final Var groupBy = RT.var("clojure.core", "group-by");
    static final Keyword ARCHCOMPLEXITY_CSV = RT.keyword(null, "archcomplexity-csv");
    static final Keyword CODE = RT.keyword(null, "code");
    static final Keyword COMPONENT = RT.keyword(null, "component");

    /**
     * Groups archcomplexity rows by :component and sums their :code per group. For rows (core
     * 120), (core 30), (ui 50) the result is {"core" 150, "ui" 50}; rows without a component are
     * grouped under nil.
     */
    public Object invoke(Object analysisPathFn) {
        Object files = ((IFn)readCsvIfExists.getRawRoot()).invoke(analysisPathFn, ARCHCOMPLEXITY_CSV,
                RT.map(CODE, toIntOrNil.getRawRoot()));
        if (files == null) {
            return null;
        }
        IPersistentMap componentNameToLoc = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(((IFn)groupBy.getRawRoot()).invoke(COMPONENT, files)); s != null; s = s.next()) {
            IMapEntry entry = (IMapEntry)s.first();
            componentNameToLoc = componentNameToLoc.assoc(entry.key(), ((IFn)sumLocFor.getRawRoot()).invoke(entry.val()));
        }
        return componentNameToLoc;
    }
}

final class measurement_model_builder$sum_loc_for extends AFunction {
    static final Keyword CODE = RT.keyword(null, "code");

    public Object invoke(Object files) {
        // Rows whose :code is nil, from an unparsable cell or a missing column, are skipped; an
        // empty group sums to 0.
        Object total = 0L;
        for (ISeq s = RT.seq(files); s != null; s = s.next()) {
            Object code = RT.get(s.first(), CODE);
            if (code != null) {
                total = Numbers.add(total, code);
            }
        }
        return total;
    }
}

final class measurement_model_builder$read_language_loc_from extends AFunction {
    static final Var readCsvIfExists = RT.var("ixravan.post-analysis.measurement-model-builder", "read-csv-if-exists");
    static final Var toIntOrNil = RT.var("ixravan.post-analysis.measurement-model-builder", "->int-or-nil");
    static final Var sumLocFor = RT.var("ixravan.post-analysis.measurement-model-builder", "sum-loc-for");
    static final Var groupBy = RT.var("clojure.core", "group-by");
    static final Var remove = RT.var("clojure.core", "remove");
    static final Keyword COMPLEXITY_CSV = RT.keyword(null, "complexity-csv");
    static final Keyword CODE = RT.keyword(null, "code");
    static final Keyword LANGUAGE = RT.keyword(null, "language");

    public Object invoke(Object analysisPathFn) {
        Object files = ((IFn)readCsvIfExists.getRawRoot()).invoke(analysisPathFn, COMPLEXITY_CSV,
                RT.map(CODE, toIntOrNil.getRawRoot()));
        if (files == null) {
            return null;
        }
        // A file of an unsupported type has an empty language.
        Object supported = ((IFn)remove.getRawRoot()).invoke(new measurement_model_builder$read_language_loc_from$fn__109794(), files);
        IPersistentMap languageToLoc = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(((IFn)groupBy.getRawRoot()).invoke(LANGUAGE, supported)); s != null; s = s.next()) {
            IMapEntry entry = (IMapEntry)s.first();
            languageToLoc = languageToLoc.assoc(entry.key(), ((IFn)sumLocFor.getRawRoot()).invoke(entry.val()));
        }
        return languageToLoc;
    }
}

final class measurement_model_builder$read_language_loc_from$fn__109794 extends AFunction {
    static final Var blank = RT.var("clojure.string", "blank?");
    static final Keyword LANGUAGE = RT.keyword(null, "language");

    public Object invoke(Object file) {
        // Predicate for remove: true when the row's :language is nil or whitespace only.
        return ((IFn)blank.getRawRoot()).invoke(RT.get(file, LANGUAGE));
    }
}

final class measurement_model_builder$read_component_health_from extends AFunction {
    static final Var readCsvIfExists = RT.var("ixravan.post-analysis.measurement-model-builder", "read-csv-if-exists");
    static final Var toDoubleOrNil = RT.var("ixravan.post-analysis.measurement-model-builder", "->double-or-nil");
    static final Var toIntOrNil = RT.var("ixravan.post-analysis.measurement-model-builder", "->int-or-nil");
    static final Keyword SYSTEM_HOTSPOTS_HEALTH_CSV = RT.keyword(null, "system-hotspots-health-csv");
    static final Keyword CODE_HEALTH_NOW_WEIGHTED_AVERAGE = RT.keyword(null, "code-health-now-weighted-average");
    static final Keyword REVISIONS = RT.keyword(null, "revisions");
    static final Keyword CURRENT = RT.keyword(null, "current");
    static final Keyword MASTERY = RT.keyword(null, "mastery");

    public Object invoke(Object analysisPathFn) {
        Object toDouble = toDoubleOrNil.getRawRoot();
        // Casts only the four numeric columns; all other columns, :name included, stay strings.
        return ((IFn)readCsvIfExists.getRawRoot()).invoke(analysisPathFn, SYSTEM_HOTSPOTS_HEALTH_CSV,
                RT.map(CODE_HEALTH_NOW_WEIGHTED_AVERAGE, toDouble, REVISIONS, toIntOrNil.getRawRoot(),
                        CURRENT, toDouble, MASTERY, toDouble));
    }
}

final class measurement_model_builder$language__GT_analytical_unit extends AFunction {
    static final Var buildAnalyticalUnit = RT.var("ixravan.post-analysis.measurement-model-builder", "build-analytical-unit");
    static final Keyword METRIC = RT.keyword(null, "metric");
    static final Keyword VALUE = RT.keyword(null, "value");
    static final Keyword LINES_OF_CODE = RT.keyword(null, "lines-of-code");
    static final Keyword PROJECT_ID = RT.keyword(null, "project-id");
    static final Keyword ENTITY_NAME = RT.keyword(null, "entity-name");
    static final Keyword ENTITY_TYPE = RT.keyword(null, "entity-type");
    static final Keyword BASE_OBSERVATIONS = RT.keyword(null, "base-observations");

    /**
     * languageAndTotalLoc is one [language total] entry of the language map. With no coverage
     * data, coverage-observations-for yields nil and adds nothing.
     */
    public Object invoke(Object projectId, Object languageAndTotalLoc) {
        return ((IFn)buildAnalyticalUnit.getRawRoot()).invoke(RT.map(
                ENTITY_NAME, RT.nth(languageAndTotalLoc, 0),
                ENTITY_TYPE, "programming-language",
                PROJECT_ID, projectId,
                BASE_OBSERVATIONS, RT.vector(RT.map(METRIC, LINES_OF_CODE, VALUE, RT.nth(languageAndTotalLoc, 1)))));
    }
}

final class measurement_model_builder$latest_entry_from_time_series extends AFunction {
    static final Var readJsonIfExists = RT.var("ixravan.post-analysis.measurement-model-builder", "read-json-if-exists");
    static final Keyword DATE = RT.keyword(null, "date");

    /**
     * Keeps the entry with the greatest :date and skips entries without one; on a tie the first
     * entry stays, because the comparison is strict. A missing file gives nil.
     */
    public Object invoke(Object analysisPathFn, Object jsonPathKey) {
        Object latest = null;
        for (ISeq s = RT.seq(((IFn)readJsonIfExists.getRawRoot()).invoke(analysisPathFn, jsonPathKey)); s != null; s = s.next()) {
            Object date = RT.get(s.first(), DATE);
            // Dates read from JSON are compared with Util.compare, which orders strings
            // lexicographically; that matches time order only for fixed-width forms such as
            // yyyy-MM-dd.
            if (date != null && (latest == null || Util.compare(date, RT.get(latest, DATE)) > 0)) {
                latest = s.first();
            }
        }
        return latest;
    }
}

final class measurement_model_builder$read_time_series_data extends AFunction {
    static final Var latestEntryFromTimeSeries = RT.var("ixravan.post-analysis.measurement-model-builder", "latest-entry-from-time-series");
    static final Keyword FACTOR_CODE_HEALTH_TIME_SERIES_JSON = RT.keyword(null, "factor-code-health-time-series-json");
    static final Keyword TEAMS = RT.keyword(null, "teams");
    static final Keyword SUB_KPIS = RT.keyword(null, "sub-kpis");
    static final Keyword PROJECT_DATA = RT.keyword(null, "project-data");

    public Object invoke(Object analysisPathFn) {
        Object entry = ((IFn)latestEntryFromTimeSeries.getRawRoot()).invoke(analysisPathFn, FACTOR_CODE_HEALTH_TIME_SERIES_JSON);
        if (entry == null) {
            return null;
        }
        // Only the latest entry's :teams and :sub-kpis are kept, the latter renamed :project-data.
        return RT.map(TEAMS, RT.get(entry, TEAMS), PROJECT_DATA, RT.get(entry, SUB_KPIS));
    }
}

final class measurement_model_builder$read_knowledge_time_series_data extends AFunction {
    static final Var latestEntryFromTimeSeries = RT.var("ixravan.post-analysis.measurement-model-builder", "latest-entry-from-time-series");
    static final Var subKpiValueMatching = RT.var("ixravan.post-analysis.measurement-model-builder", "sub-kpi-value-matching");
    static final Var toDoubleOrNil = RT.var("ixravan.post-analysis.measurement-model-builder", "->double-or-nil");
    static final Keyword FACTOR_KNOWLEDGE_TIME_SERIES_JSON = RT.keyword(null, "factor-knowledge-time-series-json");
    static final Keyword SUB_KPIS = RT.keyword(null, "sub-kpis");
    static final Keyword CODE_FAMILIARITY = RT.keyword(null, "code-familiarity");
    static final Keyword KNOWLEDGE_ISLANDS = RT.keyword(null, "knowledge-islands");

    public Object invoke(Object analysisPathFn) {
        Object entry = ((IFn)latestEntryFromTimeSeries.getRawRoot()).invoke(analysisPathFn, FACTOR_KNOWLEDGE_TIME_SERIES_JSON);
        if (entry == null) {
            return null;
        }
        IFn matching = (IFn)subKpiValueMatching.getRawRoot();
        IFn toDouble = (IFn)toDoubleOrNil.getRawRoot();
        Object subKpis = RT.get(entry, SUB_KPIS);
        // Both knowledge KPIs are looked up by string key and converted; a missing KPI gives nil.
        return RT.map(CODE_FAMILIARITY, toDouble.invoke(matching.invoke(subKpis, "code-familiarity")),
                KNOWLEDGE_ISLANDS, toDouble.invoke(matching.invoke(subKpis, "knowledge-islands")));
    }
}

final class measurement_model_builder$extract_coverage_values extends AFunction {
    static final Var toDoubleOrNil = RT.var("ixravan.post-analysis.measurement-model-builder", "->double-or-nil");
    static final Var toIntOrNil = RT.var("ixravan.post-analysis.measurement-model-builder", "->int-or-nil");
    static final Keyword VALUE = RT.keyword(null, "value");
    static final Keyword HOTSPOT_COVERAGE_KPI = RT.keyword(null, "hotspot-coverage-kpi");
    static final Keyword COVERAGE_STATUS = RT.keyword(null, "coverage-status");
    static final Keyword HOTSPOT_COVERAGE_STATUS = RT.keyword(null, "hotspot-coverage-status");
    static final Keyword PERCENTAGE = RT.keyword(null, "percentage");
    static final Keyword HOTSPOT_PERCENTAGE = RT.keyword(null, "hotspot-percentage");
    static final Keyword COVERED_LOC = RT.keyword(null, "covered-loc");
    static final Keyword HOTSPOT_COVERED_LOC = RT.keyword(null, "hotspot-covered-loc");

    /**
     * Flattens one coverage entity. For {:value "81.5" :coverage-status {:covered-loc 1200}}, the
     * result is {:percentage 81.5 :hotspot-percentage nil :covered-loc 1200 :hotspot-covered-loc
     * nil}.
     */
    public Object invoke(Object coverageEntity) {
        IFn toDouble = (IFn)toDoubleOrNil.getRawRoot();
        IFn toInt = (IFn)toIntOrNil.getRawRoot();
        return RT.map(PERCENTAGE, toDouble.invoke(RT.get(coverageEntity, VALUE)),
                HOTSPOT_PERCENTAGE, toDouble.invoke(RT.get(coverageEntity, HOTSPOT_COVERAGE_KPI)),
                COVERED_LOC, toInt.invoke(RT.get(RT.get(coverageEntity, COVERAGE_STATUS), COVERED_LOC)),
                HOTSPOT_COVERED_LOC, toInt.invoke(RT.get(RT.get(coverageEntity, HOTSPOT_COVERAGE_STATUS), COVERED_LOC)));
    }
}

final class measurement_model_builder$coverage_by_name extends AFunction {
    static final Var extractCoverageValues = RT.var("ixravan.post-analysis.measurement-model-builder", "extract-coverage-values");
    static final Keyword NAME = RT.keyword(null, "name");

    public Object invoke(Object coverageEntities) {
        IPersistentMap byName = PersistentArrayMap.EMPTY;
        // Keys the flattened values by :name; when two entities share a name, the later one wins.
        for (ISeq s = RT.seq(coverageEntities); s != null; s = s.next()) {
            byName = byName.assoc(RT.get(s.first(), NAME), ((IFn)extractCoverageValues.getRawRoot()).invoke(s.first()));
        }
        return byName;
    }
}

final class measurement_model_builder$read_json_if_exists extends AFunction {
    static final Var reader = RT.var("clojure.java.io", "reader");
    static final Var read = RT.var("clojure.data.json", "read");
    static final Var keyword = RT.var("clojure.core", "keyword");
    static final Keyword KEY_FN = RT.keyword(null, "key-fn");

    public Object invoke(Object analysisPathFn, Object jsonPathKey) {
        File file = (File)((IFn)analysisPathFn).invoke(jsonPathKey);
        if (!file.exists()) {
            return null;
        }
        Reader in = (Reader)((IFn)reader.getRawRoot()).invoke(file);
        try {
            // key-fn keyword turns every JSON object key into a keyword, which the :date, :teams
            // and :name lookups elsewhere depend on. The value is fully read before the finally
            // closes the reader.
            return ((IFn)read.getRawRoot()).invoke(in, KEY_FN, keyword.getRawRoot());
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                throw Util.sneakyThrow(e);
            }
        }
    }
}

final class measurement_model_builder$read_code_coverage_summary extends AFunction {
    static final Var readJsonIfExists = RT.var("ixravan.post-analysis.measurement-model-builder", "read-json-if-exists");
    static final Var extractCoverageValues = RT.var("ixravan.post-analysis.measurement-model-builder", "extract-coverage-values");
    static final Var coverageByName = RT.var("ixravan.post-analysis.measurement-model-builder", "coverage-by-name");
    static final Keyword CODE_COVERAGE_SUMMARY_JSON = RT.keyword(null, "code-coverage-summary-json");
    static final Keyword PROJECT = RT.keyword(null, "project");
    static final Keyword COMPONENTS = RT.keyword(null, "components");
    static final Keyword TEAMS = RT.keyword(null, "teams");
    static final Keyword PROJECT_COVERAGE = RT.keyword(null, "project-coverage");
    static final Keyword COVERAGE_BY_COMPONENT = RT.keyword(null, "coverage-by-component");
    static final Keyword COVERAGE_BY_TEAM = RT.keyword(null, "coverage-by-team");

    public Object invoke(Object analysisPathFn) {
        Object summary = ((IFn)readJsonIfExists.getRawRoot()).invoke(analysisPathFn, CODE_COVERAGE_SUMMARY_JSON);
        // Returns nil when the summary file is missing, so all three coverage keys of the analysis
        // map end up nil.
        if (summary == null) {
            return null;
        }
        IFn byName = (IFn)coverageByName.getRawRoot();
        return RT.map(PROJECT_COVERAGE, ((IFn)extractCoverageValues.getRawRoot()).invoke(RT.get(summary, PROJECT)),
                COVERAGE_BY_COMPONENT, byName.invoke(RT.get(summary, COMPONENTS)),
                COVERAGE_BY_TEAM, byName.invoke(RT.get(summary, TEAMS)));
    }
}

final class measurement_model_builder$build_component_units extends AFunction {
    static final Var componentHealthToAnalyticalUnit = RT.var("ixravan.post-analysis.measurement-model-builder", "component-health->analytical-unit");
    static final Keyword COMPONENT_HEALTH = RT.keyword(null, "component-health");

    public Object invoke(Object projectInfo, Object analysisWithDelivery, Object componentHealth) {
        PersistentVector units = PersistentVector.EMPTY;
        // Produces one unit per health row, in row order; a nil or empty health list gives an
        // empty vector.
        for (ISeq s = RT.seq(componentHealth); s != null; s = s.next()) {
            units = units.cons(((IFn)componentHealthToAnalyticalUnit.getRawRoot()).invoke(projectInfo,
                    RT.assoc(analysisWithDelivery, COMPONENT_HEALTH, s.first())));
        }
        return units;
    }
}

final class measurement_model_builder$build_team_units extends AFunction {
    static final Var teamToAnalyticalUnit = RT.var("ixravan.post-analysis.measurement-model-builder", "team->analytical-unit");
    static final Keyword TEAM_DATA = RT.keyword(null, "team-data");

    public Object invoke(Object projectInfo, Object analysisWithDelivery, Object teamData) {
        PersistentVector units = PersistentVector.EMPTY;
        // Produces one unit per team entry, with that entry placed under :team-data.
        for (ISeq s = RT.seq(teamData); s != null; s = s.next()) {
            units = units.cons(((IFn)teamToAnalyticalUnit.getRawRoot()).invoke(projectInfo,
                    RT.assoc(analysisWithDelivery, TEAM_DATA, s.first())));
        }
        return units;
    }
}

final class measurement_model_builder$build_language_units extends AFunction {
    static final Var languageToAnalyticalUnit = RT.var("ixravan.post-analysis.measurement-model-builder", "language->analytical-unit");

    public Object invoke(Object projectId, Object languageData) {
        PersistentVector units = PersistentVector.EMPTY;
        // Walks the language map's entries, each a [language total] pair; a nil map gives an empty
        // vector.
        for (ISeq s = RT.seq(languageData); s != null; s = s.next()) {
            units = units.cons(((IFn)languageToAnalyticalUnit.getRawRoot()).invoke(projectId, s.first()));
        }
        return units;
    }
}

final class measurement_model_builder$enrich_with_delivery_data extends AFunction {
    static final Keyword DELIVERY_OBSERVATIONS = RT.keyword(null, "delivery-observations");
    static final Keyword DELIVERY_BY_COMPONENT = RT.keyword(null, "delivery-by-component");
    static final Keyword DELIVERY_BY_TEAM = RT.keyword(null, "delivery-by-team");
    static final Keyword PROJECT = RT.keyword(null, "project");
    static final Keyword TEAMS = RT.keyword(null, "teams");
    static final Keyword COMPONENTS = RT.keyword(null, "components");

    public Object invoke(Object analysisResults) {
        Object delivery = RT.get(analysisResults, DELIVERY_OBSERVATIONS);
        // Replaces :delivery-observations, the whole per-entity map, with its :project part. The
        // component and team parts are read from the local delivery captured first, so this order
        // of steps matters; nil delivery makes all three nil.
        return RT.assoc(RT.assoc(RT.assoc(analysisResults,
                DELIVERY_BY_COMPONENT, RT.get(delivery, COMPONENTS)),
                DELIVERY_BY_TEAM, RT.get(delivery, TEAMS)),
                DELIVERY_OBSERVATIONS, RT.get(delivery, PROJECT));
    }
}

final class measurement_model_builder$build extends AFunction {
    static final Var enrichWithDeliveryData = RT.var("ixravan.post-analysis.measurement-model-builder", "enrich-with-delivery-data");
    static final Var buildComponentUnits = RT.var("ixravan.post-analysis.measurement-model-builder", "build-component-units");
    static final Var buildTeamUnits = RT.var("ixravan.post-analysis.measurement-model-builder", "build-team-units");
    static final Var projectToAnalyticalUnit = RT.var("ixravan.post-analysis.measurement-model-builder", "project->analytical-unit");
    static final Var buildLanguageUnits = RT.var("ixravan.post-analysis.measurement-model-builder", "build-language-units");
    static final Keyword COMPONENT_HEALTH = RT.keyword(null, "component-health");
    static final Keyword TEAM_DATA = RT.keyword(null, "team-data");
    static final Keyword PROJECT_DATA = RT.keyword(null, "project-data");
    static final Keyword SUB_KPIS = RT.keyword(null, "sub-kpis");
    static final Keyword PROJECT_ID = RT.keyword(null, "project-id");
    static final Keyword LANGUAGE_DATA = RT.keyword(null, "language-data");

    public Object invoke(Object projectInfo, Object analysisResults) {
        // Enrichment must come first, since the component, team and project units read the
        // delivery keys it creates.
        Object enriched = ((IFn)enrichWithDeliveryData.getRawRoot()).invoke(analysisResults);
        PersistentVector units = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(((IFn)buildComponentUnits.getRawRoot()).invoke(projectInfo, enriched,
                RT.get(enriched, COMPONENT_HEALTH))); s != null; s = s.next()) {
            units = units.cons(s.first());
        }
        for (ISeq s = RT.seq(((IFn)buildTeamUnits.getRawRoot()).invoke(projectInfo, enriched,
                RT.get(enriched, TEAM_DATA))); s != null; s = s.next()) {
            units = units.cons(s.first());
        }
        // Exactly one project unit is added, between the team units and the language units, with
        // :project-data exposed as :sub-kpis.
        units = units.cons(((IFn)projectToAnalyticalUnit.getRawRoot()).invoke(projectInfo,
                RT.assoc(enriched, SUB_KPIS, RT.get(enriched, PROJECT_DATA))));
        for (ISeq s = RT.seq(((IFn)buildLanguageUnits.getRawRoot()).invoke(RT.get(projectInfo, PROJECT_ID),
                RT.get(enriched, LANGUAGE_DATA))); s != null; s = s.next()) {
            units = units.cons(s.first());
        }
        return units;
    }
}

final class measurement_model_builder$build_analytical_units_for_BANG_ extends AFunction {
    static final String NS = "ixravan.post-analysis.measurement-model-builder";
    static final Var build = RT.var(NS, "build");
    static final Var readComponentLocFrom = RT.var(NS, "read-component-loc-from");
    static final Var readComponentHealthFrom = RT.var(NS, "read-component-health-from");
    static final Var readTimeSeriesData = RT.var(NS, "read-time-series-data");
    static final Var readLanguageLocFrom = RT.var(NS, "read-language-loc-from");
    static final Var readKnowledgeTimeSeriesData = RT.var(NS, "read-knowledge-time-series-data");
    static final Var readCodeCoverageSummary = RT.var(NS, "read-code-coverage-summary");
    static final Var readJsonIfExists = RT.var(NS, "read-json-if-exists");
    static final Keyword DELIVERY_TIME_SERIES_JSON = RT.keyword(null, "delivery-time-series-json");
    static final Keyword DATE = RT.keyword(null, "date");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword PROJECT = RT.keyword(null, "project");
    static final Keyword TEAMS = RT.keyword(null, "teams");
    static final Keyword COMPONENTS = RT.keyword(null, "components");
    static final Keyword COMPONENT_NAME_TO_LOC = RT.keyword(null, "component-name->loc");
    static final Keyword COMPONENT_HEALTH = RT.keyword(null, "component-health");
    static final Keyword TEAM_DATA = RT.keyword(null, "team-data");
    static final Keyword PROJECT_DATA = RT.keyword(null, "project-data");
    static final Keyword LANGUAGE_DATA = RT.keyword(null, "language-data");
    static final Keyword KNOWLEDGE_DATA = RT.keyword(null, "knowledge-data");
    static final Keyword DELIVERY_OBSERVATIONS = RT.keyword(null, "delivery-observations");
    static final Keyword PROJECT_COVERAGE = RT.keyword(null, "project-coverage");
    static final Keyword COVERAGE_BY_COMPONENT = RT.keyword(null, "coverage-by-component");
    static final Keyword COVERAGE_BY_TEAM = RT.keyword(null, "coverage-by-team");

    public Object invoke(Object projectInfo, Object analysisPathFn, Object timeNow) {
        // Every input is read again on each call; any missing file leaves its part nil instead of
        // failing.
        Object timeSeries = ((IFn)readTimeSeriesData.getRawRoot()).invoke(analysisPathFn);
        Object coverage = ((IFn)readCodeCoverageSummary.getRawRoot()).invoke(analysisPathFn);
        Object delivery = ((IFn)readJsonIfExists.getRawRoot()).invoke(analysisPathFn, DELIVERY_TIME_SERIES_JSON);
        // timeNow must be a java.time.LocalDate, because the cast before deliveryObservations
        // fails otherwise.
        return ((IFn)build.getRawRoot()).invoke(projectInfo, RT.map(
                COMPONENT_NAME_TO_LOC, ((IFn)readComponentLocFrom.getRawRoot()).invoke(analysisPathFn),
                COMPONENT_HEALTH, ((IFn)readComponentHealthFrom.getRawRoot()).invoke(analysisPathFn),
                TEAM_DATA, RT.get(timeSeries, TEAMS),
                PROJECT_DATA, RT.get(timeSeries, PROJECT_DATA),
                LANGUAGE_DATA, ((IFn)readLanguageLocFrom.getRawRoot()).invoke(analysisPathFn),
                KNOWLEDGE_DATA, ((IFn)readKnowledgeTimeSeriesData.getRawRoot()).invoke(analysisPathFn),
                PROJECT_COVERAGE, RT.get(coverage, PROJECT_COVERAGE),
                COVERAGE_BY_COMPONENT, RT.get(coverage, COVERAGE_BY_COMPONENT),
                COVERAGE_BY_TEAM, RT.get(coverage, COVERAGE_BY_TEAM),
                DELIVERY_OBSERVATIONS, deliveryObservations(delivery, (LocalDate)timeNow)));
    }

    /**
     * The latest delivery entry dated from 7 days before timeNow up to timeNow, both days included,
     * as {:project [obs] :teams {name [obs]} :components {name [obs]}}; nil when there is none.
     */
    static Object deliveryObservations(Object timeSeries, LocalDate timeNow) {
        // The window runs from timeNow minus 7 days through timeNow, both ends included. For a
        // timeNow of day D, entries dated D-7 through D qualify, while D-8 and D+1 do not.
        LocalDate windowStart = timeNow.minusDays(7);
        Object latest = null;
        LocalDate latestDate = null;
        for (ISeq s = RT.seq(timeSeries); s != null; s = s.next()) {
            Object date = RT.get(s.first(), DATE);
            if (date == null) {
                continue;
            }
            // Dates must be ISO yyyy-MM-dd text; any other form makes LocalDate.parse throw
            // DateTimeParseException.
            LocalDate day = LocalDate.parse(date.toString());
            // Keeps the latest date in the window; the strict isAfter keeps the first of two
            // entries with the same date.
            if (!day.isBefore(windowStart) && !day.isAfter(timeNow) && (latestDate == null || day.isAfter(latestDate))) {
                latest = s.first();
                latestDate = day;
            }
        }
        if (latest == null) {
            return null;
        }
        IFn toObservations = new measurement_model_builder$build_analytical_units_for_BANG_$fn__109826();
        return RT.map(PROJECT, toObservations.invoke(RT.get(latest, PROJECT)),
                TEAMS, observationsByName(RT.get(latest, TEAMS), toObservations),
                COMPONENTS, observationsByName(RT.get(latest, COMPONENTS), toObservations));
    }

    /**
     * Maps each entity's :name to its observation list; when two entities share a name, the later
     * one wins.
     */
    static Object observationsByName(Object entities, IFn toObservations) {
        IPersistentMap byName = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(entities); s != null; s = s.next()) {
            byName = byName.assoc(RT.get(s.first(), NAME), toObservations.invoke(s.first()));
        }
        return byName;
    }
}

/** One delivery entity's {metric value} map (its :name aside) as observations; a non-number goes through ->double-or-nil. */
final class measurement_model_builder$build_analytical_units_for_BANG_$fn__109826 extends AFunction {
    static final Var toDoubleOrNil = RT.var("ixravan.post-analysis.measurement-model-builder", "->double-or-nil");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword METRIC = RT.keyword(null, "metric");
    static final Keyword VALUE = RT.keyword(null, "value");

    public Object invoke(Object metrics) {
        PersistentVector observations = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(metrics); s != null; s = s.next()) {
            IMapEntry entry = (IMapEntry)s.first();
            // The :name entry is an identifier, not a metric, so it is skipped. Because of key-fn
            // keyword, metric names arrive as keywords.
            if (!NAME.equals(entry.key())) {
                // Numbers keep their JSON type (a Long stays a Long); strings are parsed to Double
                // or become nil, which build-analytical-unit drops.
                Object value = entry.val() instanceof Number ? entry.val() : ((IFn)toDoubleOrNil.getRawRoot()).invoke(entry.val());
                observations = observations.cons(RT.map(METRIC, entry.key(), VALUE, value));
            }
        }
        return observations;
    }
}
