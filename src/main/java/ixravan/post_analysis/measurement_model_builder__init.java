/*
 * Loads the Clojure namespace ixravan.post-analysis.measurement-model-builder when this class is
 * initialised. The static block first fills every public static constant through __init0 and
 * __init1. It then pushes thread bindings for the namespace and class loader, runs load(), and
 * pops those bindings whether load() returns or throws. load() switches *ns* with in-ns, puts the
 * namespace docstring on the namespace, and runs the loading and transaction functions. It then
 * goes through the vars in a fixed order, giving each its metadata map and root value. Each Var
 * field is read together with the AFn metadata field built for it, so both init methods must
 * finish before load() starts.
 */
package ixravan.post_analysis;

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
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Has no instance members. All its state is public static constants, and its work happens in the
 * static initializer. The first use of the class in a class loader, for example RT.classForName on
 * its name, therefore loads the namespace once for that loader.
 */
public class measurement_model_builder__init {
    /**
     * The clojure.core/in-ns var. load() calls its root through getRawRoot, so any thread-local
     * rebinding of in-ns is not used.
     */
    public static Var const__0;
    /**
     * The unqualified namespace symbol carrying a :doc map as metadata. load() passes it to in-ns,
     * uses it to look up the Namespace, and compares it with const__4. Symbol.equals ignores
     * metadata, so that comparison checks only namespace and name.
     */
    public static AFn const__1;
    /**
     * The same docstring as const__1's metadata, held as a bare map. load() installs it on the
     * Namespace object with resetMeta, which replaces the whole metadata map rather than merging
     * into it.
     */
    public static AFn const__3;
    /**
     * The symbol clojure.core. It serves only as the value that, if equal to const__1, would skip
     * the transaction step in load().
     */
    public static AFn const__4;
    /**
     * Var for ->double-or-nil. From here on each Var field is followed by the AFn holding its
     * metadata, and load() reads them as such pairs: setMeta with the map, then bindRoot.
     */
    public static Var const__5;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__18;
    public static Var const__19;
    public static AFn const__22;
    public static Var const__23;
    /**
     * Metadata for coverage-metric-mapping. It has :private, :doc and source position but no
     * :arglists, because the var holds data rather than a function.
     */
    public static AFn const__25;
    /**
     * Root value of coverage-metric-mapping: a vector of four two-element vectors, each pairing a
     * coverage key with a metric key. For example, :hotspot-covered-loc pairs with
     * :hotspot-code-coverage-covered-loc. It is bound as is, with no function wrapping it.
     */
    public static AFn const__38;
    public static Var const__39;
    public static AFn const__42;
    public static Var const__43;
    public static AFn const__46;
    public static Var const__47;
    public static AFn const__50;
    public static Var const__51;
    public static AFn const__54;
    public static Var const__55;
    public static AFn const__58;
    public static Var const__59;
    public static AFn const__62;
    public static Var const__63;
    public static AFn const__66;
    public static Var const__67;
    public static AFn const__70;
    public static Var const__71;
    public static AFn const__74;
    public static Var const__75;
    public static AFn const__78;
    public static Var const__79;
    public static AFn const__82;
    public static Var const__83;
    public static AFn const__86;
    public static Var const__87;
    public static AFn const__90;
    public static Var const__91;
    public static AFn const__94;
    public static Var const__95;
    public static AFn const__98;
    public static Var const__99;
    public static AFn const__102;
    public static Var const__103;
    public static AFn const__106;
    /**
     * Var for read-json-if-exists. It is the only var that load() gives metadata twice: first
     * const__110 alone, then const__133 together with its root. This is why a second metadata
     * constant follows later with no Var field of its own.
     */
    public static Var const__107;
    /**
     * Metadata holding only :declared true and source position. While it is in place, the var
     * carries neither :private nor :doc.
     */
    public static AFn const__110;
    public static Var const__111;
    public static AFn const__114;
    public static Var const__115;
    public static AFn const__118;
    public static Var const__119;
    public static AFn const__122;
    public static Var const__123;
    public static AFn const__126;
    public static Var const__127;
    public static AFn const__130;
    /**
     * Full metadata for read-json-if-exists. It is applied to const__107 and replaces the
     * :declared-only map from const__110.
     */
    public static AFn const__133;
    public static Var const__134;
    public static AFn const__137;
    public static Var const__138;
    public static AFn const__141;
    public static Var const__142;
    public static AFn const__145;
    public static Var const__146;
    public static AFn const__149;
    public static Var const__150;
    public static AFn const__153;
    /**
     * Var for build. Its metadata in const__157 has no :private key, which makes it one of the two
     * vars here visible to other namespaces.
     */
    public static Var const__154;
    public static AFn const__157;
    /**
     * Var for build-analytical-units-for!, the other var without :private. Its arglists take
     * project-info, analysis-path-fn and time-now.
     */
    public static Var const__158;
    public static AFn const__161;

    static {
        // Constants must be in place before load() dereferences them; a field still null would
        // throw NullPointerException at its first cast or call. The two init methods assign
        // disjoint fields, so only their combined completion matters to load().
        __init0();
        __init1();
        // Looks up this same class by name to get the loader that defined it. pushNSandLoader
        // pushes thread bindings that include *ns* and the compiler's loader. in-ns can change
        // *ns* only while it has a thread binding; without this push, load() would fail on its
        // first step.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.post_analysis.measurement_model_builder__init")
            .getClassLoader());
        try {
            // Runs every var definition. Any Throwable leaves it unchanged through rethrow, and
            // the JVM then reports it from this static initializer.
            load();
        } finally {
            // Pops exactly the bindings pushed above, so the caller's *ns* is restored even when
            // load() throws. Any change that adds or removes a push must keep it paired with this
            // pop.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        // The first steps run in order. in-ns sets the thread-bound *ns* to this namespace and
        // creates it if absent. Namespace.find then returns that Namespace, which is non-null only
        // because in-ns has created it, and resetMeta gives it the doc map. Finally the loading
        // function runs before any var here gets its metadata or root.
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
            ((IFn)new measurement_model_builder$loading__6814__auto____109752()).invoke();
            // Symbol.equals compares namespace and name only, and const__1 names a different
            // namespace from clojure.core, so this branch runs on every load. runInTransaction
            // executes the function inside a Clojure STM transaction, which may retry it when a
            // conflicting transaction commits first.
            if (!((Symbol)const__1).equals(const__4)) {
                LockingTransaction.runInTransaction(new measurement_model_builder$fn__109831());
            }
            // Every definition below follows the same two steps. setMeta replaces the var's whole
            // metadata map with the paired constant, then bindRoot installs a new function
            // instance as the root. Loading the namespace again replaces the previous root with a
            // fresh instance.
            Var doubleOrNilVar = const__5;
            doubleOrNilVar.setMeta((IPersistentMap)const__14);
            // :private true in const__14 takes effect when another namespace tries to resolve the
            // symbol. Calls made through the Var object held in this class are not blocked by it.
            doubleOrNilVar.bindRoot(new measurement_model_builder$__GT_double_or_nil());
            Var intOrNilVar = const__15;
            intOrNilVar.setMeta((IPersistentMap)const__18);
            intOrNilVar.bindRoot(new measurement_model_builder$__GT_int_or_nil());
            Var validObservationsForVar = const__19;
            validObservationsForVar.setMeta((IPersistentMap)const__22);
            // Its metadata declares one arity, [component-name observations], so callers pass a
            // component name together with the observations to filter.
            validObservationsForVar.bindRoot(new measurement_model_builder$valid_observations_for());
            Var coverageMetricMappingVar = const__23;
            coverageMetricMappingVar.setMeta((IPersistentMap)const__25);
            // Bound to the plain vector from const__38, not a function. Dereferencing the var
            // yields the four key pairs in the order they were built.
            coverageMetricMappingVar.bindRoot(const__38);
            Var coverageObservationsForVar = const__39;
            coverageObservationsForVar.setMeta((IPersistentMap)const__42);
            // Its arglists show a single coverage-data parameter. It is bound after
            // coverage-metric-mapping, whose root is already set by this point.
            coverageObservationsForVar.bindRoot(new measurement_model_builder$coverage_observations_for());
            Var mergeDeliveryObservationsVar = const__43;
            mergeDeliveryObservationsVar.setMeta((IPersistentMap)const__46);
            mergeDeliveryObservationsVar.bindRoot(new measurement_model_builder$merge_delivery_observations());
            Var subKpiValueMatchingVar = const__47;
            subKpiValueMatchingVar.setMeta((IPersistentMap)const__50);
            // Arglists [sub-kpis kpi-key]: a sequence to search and the key to match within it.
            subKpiValueMatchingVar.bindRoot(new measurement_model_builder$sub_kpi_value_matching());
            Var totalLanguageLocVar = const__51;
            totalLanguageLocVar.setMeta((IPersistentMap)const__54);
            totalLanguageLocVar.bindRoot(new measurement_model_builder$total_language_loc());
            Var buildAnalyticalUnitVar = const__55;
            buildAnalyticalUnitVar.setMeta((IPersistentMap)const__58);
            // Its arglists hold one map parameter destructured with :keys. Callers therefore pass
            // :entity-name, :entity-type, :project-id, :base-observations, :coverage-data and
            // :delivery-observations together in a single map rather than positionally.
            buildAnalyticalUnitVar.bindRoot(new measurement_model_builder$build_analytical_unit());
            Var componentBaseObservationsVar = const__59;
            componentBaseObservationsVar.setMeta((IPersistentMap)const__62);
            // Its arglists take a map destructured for name, code-health-now-weighted-average,
            // revisions, current and mastery, plus a second positional component-name->loc
            // argument.
            componentBaseObservationsVar.bindRoot(new measurement_model_builder$component_base_observations());
            Var teamBaseObservationsVar = const__63;
            teamBaseObservationsVar.setMeta((IPersistentMap)const__66);
            teamBaseObservationsVar.bindRoot(new measurement_model_builder$team_base_observations());
            Var projectBaseObservationsVar = const__67;
            projectBaseObservationsVar.setMeta((IPersistentMap)const__70);
            // Arglists [sub-kpis language-data knowledge-data]. Three positional parameters,
            // unlike the map-taking builders around it.
            projectBaseObservationsVar.bindRoot(new measurement_model_builder$project_base_observations());
            Var componentHealthToAnalyticalUnitVar = const__71;
            componentHealthToAnalyticalUnitVar.setMeta((IPersistentMap)const__74);
            // Its arglists take two maps. The first supplies project-id; the second supplies
            // component-name->loc, coverage-by-component, delivery-by-component and
            // component-health, and is also named whole as _analysis-results.
            componentHealthToAnalyticalUnitVar.bindRoot(new measurement_model_builder$component_health__GT_analytical_unit());
            Var teamToAnalyticalUnitVar = const__75;
            teamToAnalyticalUnitVar.setMeta((IPersistentMap)const__78);
            teamToAnalyticalUnitVar.bindRoot(new measurement_model_builder$team__GT_analytical_unit());
            Var projectToAnalyticalUnitVar = const__79;
            projectToAnalyticalUnitVar.setMeta((IPersistentMap)const__82);
            projectToAnalyticalUnitVar.bindRoot(new measurement_model_builder$project__GT_analytical_unit());
            Var readCsvIfExistsVar = const__83;
            readCsvIfExistsVar.setMeta((IPersistentMap)const__86);
            // Its metadata lists two arities: [analysis-path-fn csv-path-key] and the same with an
            // extra cast-with parameter. Callers may omit the third argument.
            readCsvIfExistsVar.bindRoot(new measurement_model_builder$read_csv_if_exists());
            Var readComponentLocFromVar = const__87;
            readComponentLocFromVar.setMeta((IPersistentMap)const__90);
            readComponentLocFromVar.bindRoot(new measurement_model_builder$read_component_loc_from());
            Var sumLocForVar = const__91;
            sumLocForVar.setMeta((IPersistentMap)const__94);
            // sum-loc-for is the only function var here whose metadata has no :doc entry. It takes
            // a single files parameter.
            sumLocForVar.bindRoot(new measurement_model_builder$sum_loc_for());
            Var readLanguageLocFromVar = const__95;
            readLanguageLocFromVar.setMeta((IPersistentMap)const__98);
            readLanguageLocFromVar.bindRoot(new measurement_model_builder$read_language_loc_from());
            Var readComponentHealthFromVar = const__99;
            readComponentHealthFromVar.setMeta((IPersistentMap)const__102);
            readComponentHealthFromVar.bindRoot(new measurement_model_builder$read_component_health_from());
            Var languageToAnalyticalUnitVar = const__103;
            languageToAnalyticalUnitVar.setMeta((IPersistentMap)const__106);
            // The second parameter is destructured as a two-element vector [language total-loc]. A
            // single map entry, such as one language paired with its line count, fits that shape
            // directly.
            languageToAnalyticalUnitVar.bindRoot(new measurement_model_builder$language__GT_analytical_unit());
            // read-json-if-exists is only declared here; its root is bound further down
            const__107.setMeta((IPersistentMap)const__110);
            Var latestEntryFromTimeSeriesVar = const__111;
            latestEntryFromTimeSeriesVar.setMeta((IPersistentMap)const__114);
            // Bound while read-json-if-exists still has no root. This is harmless because nothing
            // in load() invokes either function; they only have to be bound by the time load()
            // returns.
            latestEntryFromTimeSeriesVar.bindRoot(new measurement_model_builder$latest_entry_from_time_series());
            Var readTimeSeriesDataVar = const__115;
            readTimeSeriesDataVar.setMeta((IPersistentMap)const__118);
            readTimeSeriesDataVar.bindRoot(new measurement_model_builder$read_time_series_data());
            Var readKnowledgeTimeSeriesDataVar = const__119;
            readKnowledgeTimeSeriesDataVar.setMeta((IPersistentMap)const__122);
            // Its arglists take only analysis-path-fn. It sits alongside read-time-series-data,
            // which has the same single parameter.
            readKnowledgeTimeSeriesDataVar.bindRoot(new measurement_model_builder$read_knowledge_time_series_data());
            Var extractCoverageValuesVar = const__123;
            extractCoverageValuesVar.setMeta((IPersistentMap)const__126);
            extractCoverageValuesVar.bindRoot(new measurement_model_builder$extract_coverage_values());
            Var coverageByNameVar = const__127;
            coverageByNameVar.setMeta((IPersistentMap)const__130);
            // Its arglists take one coverage-entities parameter, and it is bound right after
            // extract-coverage-values.
            coverageByNameVar.bindRoot(new measurement_model_builder$coverage_by_name());
            Var readJsonIfExistsVar = const__107;
            // This second setMeta discards the :declared-only map from const__110 and gives the
            // var :private, :arglists and :doc like its neighbours.
            readJsonIfExistsVar.setMeta((IPersistentMap)const__133);
            // From here on read-json-if-exists has a callable root, and only the remaining
            // builders and the two public entry points are still to be bound.
            readJsonIfExistsVar.bindRoot(new measurement_model_builder$read_json_if_exists());
            Var readCodeCoverageSummaryVar = const__134;
            readCodeCoverageSummaryVar.setMeta((IPersistentMap)const__137);
            // Its arglists take analysis-path-fn alone; the same single parameter recurs across
            // the reader vars above.
            readCodeCoverageSummaryVar.bindRoot(new measurement_model_builder$read_code_coverage_summary());
            Var buildComponentUnitsVar = const__138;
            buildComponentUnitsVar.setMeta((IPersistentMap)const__141);
            // The three unit builders below each take project-info and analysis-with-delivery,
            // followed by the entity collection: component-health or team-data.
            buildComponentUnitsVar.bindRoot(new measurement_model_builder$build_component_units());
            Var buildTeamUnitsVar = const__142;
            buildTeamUnitsVar.setMeta((IPersistentMap)const__145);
            buildTeamUnitsVar.bindRoot(new measurement_model_builder$build_team_units());
            Var buildLanguageUnitsVar = const__146;
            buildLanguageUnitsVar.setMeta((IPersistentMap)const__149);
            // Unlike the other unit builders, this one takes project-id and language-data rather
            // than project-info.
            buildLanguageUnitsVar.bindRoot(new measurement_model_builder$build_language_units());
            Var enrichWithDeliveryDataVar = const__150;
            enrichWithDeliveryDataVar.setMeta((IPersistentMap)const__153);
            // Takes a single analysis-results argument. It is bound before build and
            // build-analytical-units-for!, which are the last two vars bound.
            enrichWithDeliveryDataVar.bindRoot(new measurement_model_builder$enrich_with_delivery_data());
            Var buildVar = const__154;
            buildVar.setMeta((IPersistentMap)const__157);
            // Its metadata has no :private key, so other namespaces can refer to build. Its
            // arglists are [project-info analysis-results].
            buildVar.bindRoot(new measurement_model_builder$build());
            Var buildAnalyticalUnitsForBangVar = const__158;
            buildAnalyticalUnitsForBangVar.setMeta((IPersistentMap)const__161);
            // Bound last. Once load() returns without error, every var this method defines holds
            // both its metadata and its root.
            buildAnalyticalUnitsForBangVar.bindRoot(new measurement_model_builder$build_analytical_units_for_BANG_());
        } catch (Throwable thrown) {
            // rethrow never returns; it throws the original Throwable unchanged, so this throw
            // statement exists only to end the catch block for Java's flow analysis. When load()
            // runs from the static initializer, the JVM wraps a non-Error failure in
            // ExceptionInInitializerError, and later uses of the class then fail with
            // NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns the constants up to const__99. It builds symbols, keywords, maps and vectors and
     * interns vars, but calls no function of this namespace.
     */
    public static void __init0() {
        // RT.var looks up the var by namespace and name, interning it if missing, and returns the
        // Var object that load() calls through.
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // Symbol.intern with a null namespace gives the unqualified namespace symbol, and withMeta
        // returns a symbol carrying the :doc map. The same docstring text is used for const__3.
        const__1 = (AFn)((IObj)Symbol.intern(null, "ixravan.post-analysis.measurement-model-builder")).withMeta(
            (IPersistentMap)RT.map(RT.keyword(null, "doc"), "Transforms analysis results into analytical units for flexible reporting queries.\n  \n  THE REPORTING CHALLENGE\n  Our new reporting UI needs to answer queries like 'What is the Code Health of all \n  Backend Services in the Customer Support domain?' or 'How many lines of Front End \n  code do we have across the Enterprise?'. These queries span organizational boundaries \n  (Segments: Enterprise -> Domain -> Product -> Team) and cross-cutting concerns \n  (Tags: Frontend, Backend, Vendor code, etc.).\n  \n  THE SOLUTION: ANALYTICAL UNITS\n  This namespace transforms raw analysis data (CSV files, JSON time-series) into a \n  normalized format called 'analytical units'. Each unit represents a measurable entity \n  (project, component, or team) with attached observations (metrics like code health, \n  revisions, lines of code).\n  \n  WHY THIS MATTERS\n  Without this transformation, reporting queries would be slow and have to understand multiple file \n  formats, handle missing data inconsistently, and implement aggregation logic repeatedly.\n  By normalizing everything into analytical units with standardized observations, we can:\n  - Query and aggregate across any organizational level\n  - Apply tag-based filtering orthogonally to segments\n  - Implement metric roll-up rules once (e.g., weighted average for Code Health)\n  - Build pre-defined dashboards with consistent KPI calculations\n  \n  This is the foundation that makes flexible, multi-dimensional reporting possible."));
        const__3 = (AFn)RT.map(RT.keyword(null, "doc"), "Transforms analysis results into analytical units for flexible reporting queries.\n  \n  THE REPORTING CHALLENGE\n  Our new reporting UI needs to answer queries like 'What is the Code Health of all \n  Backend Services in the Customer Support domain?' or 'How many lines of Front End \n  code do we have across the Enterprise?'. These queries span organizational boundaries \n  (Segments: Enterprise -> Domain -> Product -> Team) and cross-cutting concerns \n  (Tags: Frontend, Backend, Vendor code, etc.).\n  \n  THE SOLUTION: ANALYTICAL UNITS\n  This namespace transforms raw analysis data (CSV files, JSON time-series) into a \n  normalized format called 'analytical units'. Each unit represents a measurable entity \n  (project, component, or team) with attached observations (metrics like code health, \n  revisions, lines of code).\n  \n  WHY THIS MATTERS\n  Without this transformation, reporting queries would be slow and have to understand multiple file \n  formats, handle missing data inconsistently, and implement aggregation logic repeatedly.\n  By normalizing everything into analytical units with standardized observations, we can:\n  - Query and aggregate across any organizational level\n  - Apply tag-based filtering orthogonally to segments\n  - Implement metric roll-up rules once (e.g., weighted average for Code Health)\n  - Build pre-defined dashboards with consistent KPI calculations\n  \n  This is the foundation that makes flexible, multi-dimensional reporting possible.");
        const__4 = (AFn)Symbol.intern(null, "clojure.core");
        // Calling RT.var with this namespace's name interns the var, creating the namespace if
        // needed. Every var exists, without a root, from the moment its constant is assigned, well
        // before load() binds it.
        const__5 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "->double-or-nil");
        // Each function's metadata follows this shape: :private true, :arglists as a list of
        // argument vectors made with Tuple.create, :doc, and the source position keys :line,
        // :column and :file.
        const__14 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "v")))), RT.keyword(null, "doc"), "Safely converts a value to double, returning nil if conversion fails or value is missing.", RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__15 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "->int-or-nil");
        const__18 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "v")))), RT.keyword(null, "doc"), "Safely converts a value to int, returning nil if conversion fails or value is missing.", RT.keyword(null, "line"), 44, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__19 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "valid-observations-for");
        // Arglists for valid-observations-for: one vector of two symbols, component-name and
        // observations.
        const__22 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "component-name"), Symbol.intern(null, "observations")))), RT.keyword(null, "doc"), "Our input data isn't clean: some fields can be absent, and others contain \n   invalid values (e.g. code health defaults or missing).\n   Returns only observations with valid (non-nil) values and recognized metrics.\n   Note: Zero is a valid value and must be included.", RT.keyword(null, "line"), 52, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__23 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "coverage-metric-mapping");
        const__25 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj", RT.keyword(null, "doc"), "Maps coverage data keys to metric names for observation building.");
        // Tuple.create builds vectors, so the result is a vector of four vectors, iterated in the
        // listed order. The first element is [:percentage :code-coverage-percentage].
        const__38 = (AFn)Tuple.create(Tuple.create(RT.keyword(null, "percentage"), RT.keyword(null, "code-coverage-percentage")), Tuple.create(RT.keyword(null, "hotspot-percentage"), RT.keyword(null, "hotspot-code-coverage-percentage")), Tuple.create(RT.keyword(null, "covered-loc"), RT.keyword(null, "code-coverage-covered-loc")), Tuple.create(RT.keyword(null, "hotspot-covered-loc"), RT.keyword(null, "hotspot-code-coverage-covered-loc")));
        const__39 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "coverage-observations-for");
        const__42 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "coverage-data")))), RT.keyword(null, "doc"), "Returns coverage observations for an entity when coverage-data is present.\n   Returns nil when coverage-data is absent.", RT.keyword(null, "line"), 75, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__43 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "merge-delivery-observations");
        const__46 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "existing-observations"), Symbol.intern(null, "delivery-observations")))), RT.keyword(null, "doc"), "Merge delivery observations with existing observations.\n   Delivery observations are optional and only included when available.", RT.keyword(null, "line"), 84, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__47 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "sub-kpi-value-matching");
        const__50 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "sub-kpis"), Symbol.intern(null, "kpi-key")))), RT.keyword(null, "doc"), "The team metrics are contained in a sequence of sub-kpis, so we need to \n   traverse to find the correct one. (It's a strange data choice for that task).", RT.keyword(null, "line"), 90, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__51 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "total-language-loc");
        const__54 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "language-data")))), RT.keyword(null, "doc"), "Calculates total lines of code across all languages.", RT.keyword(null, "line"), 98, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__55 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "build-analytical-unit");
        // The single argument vector holds a map {:keys [...]}, the destructuring form kept as
        // data. The six symbols inside it are the keys callers supply.
        const__58 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "entity-name"), Symbol.intern(null, "entity-type"), Symbol.intern(null, "project-id"), Symbol.intern(null, "base-observations"), Symbol.intern(null, "coverage-data"), Symbol.intern(null, "delivery-observations")))))), RT.keyword(null, "doc"), "Core domain function: assembles an analytical unit from base observations, \n   optional coverage data, and optional delivery observations.\n   Validates all observations before returning the unit.", RT.keyword(null, "line"), 103, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__59 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "component-base-observations");
        // Arglists pair a map destructured for five health fields with a second symbol,
        // component-name->loc, so the function takes two arguments.
        const__62 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "name"), Symbol.intern(null, "code-health-now-weighted-average"), Symbol.intern(null, "revisions"), Symbol.intern(null, "current"), Symbol.intern(null, "mastery"))), Symbol.intern(null, "component-name->loc")))), RT.keyword(null, "doc"), "Builds base observations for a component from health metrics and LoC data.", RT.keyword(null, "line"), 117, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__63 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "team-base-observations");
        const__66 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "sub-kpis")))), RT.keyword(null, "doc"), "Builds base observations for a team from sub-kpis.", RT.keyword(null, "line"), 126, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__67 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "project-base-observations");
        const__70 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "sub-kpis"), Symbol.intern(null, "language-data"), Symbol.intern(null, "knowledge-data")))), RT.keyword(null, "doc"), "Builds base observations for a project from sub-kpis, language data, and knowledge metrics.\n   Returns nil if sub-kpis is nil.", RT.keyword(null, "line"), 132, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__71 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "component-health->analytical-unit");
        // Both parameters are maps. The second also has :as _analysis-results, naming the whole
        // map alongside its four destructured keys.
        const__74 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "project-id"))), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "component-name->loc"), Symbol.intern(null, "coverage-by-component"), Symbol.intern(null, "delivery-by-component"), Symbol.intern(null, "component-health")), RT.keyword(null, "as"), Symbol.intern(null, "_analysis-results"))))), RT.keyword(null, "doc"), "Converts the per component health metrics found in system_hotspots_health.csv to \n   an analytical unit. \n   Each analytical unit can have multiple observations attached to it.\n   In this case, we want to deliver the following observations:\n    - Hotspot Code Health: represented by 'current' (don't ask...) in the CSV.\n    - Code Health: the weighted average for all files in this component.\n    - Revisions: the commit count.\n    - Code Familiarity: how much code is written by current staff? Measured via `mastery` in the CSV.\n    - Lines of Code: looked up from component-name->loc map (sourced from archcomplexity.csv).\n    - Code Coverage: percentage and covered-loc from code-coverage-summary.json (when available).\n    - Delivery Metrics: task count, unplanned work %, time in development, pending work % (when available).", RT.keyword(null, "line"), 145, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__75 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "team->analytical-unit");
        const__78 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "project-id"))), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "coverage-by-team"), Symbol.intern(null, "delivery-by-team"), Symbol.intern(null, "team-data")))))), RT.keyword(null, "doc"), "Converts team data from factor-code-health-time-series.json to an analytical unit.\n   Each team has sub-kpis containing hotspot-code-health and average-code-health.\n   Also includes code coverage and delivery observations when available.", RT.keyword(null, "line"), 168, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__79 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "project->analytical-unit");
        const__82 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "project-info"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "sub-kpis"), Symbol.intern(null, "language-data"), Symbol.intern(null, "project-coverage"), Symbol.intern(null, "delivery-observations"), Symbol.intern(null, "knowledge-data")))))), RT.keyword(null, "doc"), "Converts project-level data from factor-code-health-time-series.json to an analytical unit.\n   The project has sub-kpis at the root level containing hotspot-code-health and average-code-health.\n   Also includes lines-of-code observation calculated from language-data.\n   Also includes code-familiarity and knowledge-islands from factor-knowledge-time-series.json (when available).\n   Also includes code coverage and delivery observations when available.\n   Always returns a project unit (with 0 LoC if no language data).", RT.keyword(null, "line"), 183, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__83 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "read-csv-if-exists");
        // PersistentList.create receives two vectors, so the metadata records a two-argument and a
        // three-argument arity.
        const__86 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "analysis-path-fn"), Symbol.intern(null, "csv-path-key")), Tuple.create(Symbol.intern(null, "analysis-path-fn"), Symbol.intern(null, "csv-path-key"), Symbol.intern(null, "cast-with")))), RT.keyword(null, "doc"), "Reads and parses a CSV file resolved by analysis-path-fn and path key.\n   Returns nil when the file doesn't exist. Optionally casts columns with cast-with map.", RT.keyword(null, "line"), 201, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__87 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "read-component-loc-from");
        const__90 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "analysis-path-fn")))), RT.keyword(null, "doc"), "Reads the archcomplexity.csv file and returns a map from component name to lines of code.", RT.keyword(null, "line"), 214, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__91 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "sum-loc-for");
        // The only function metadata built here without a :doc entry.
        const__94 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "files")))), RT.keyword(null, "line"), 222, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__95 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "read-language-loc-from");
        const__98 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "analysis-path-fn")))), RT.keyword(null, "doc"), "Reads the complexity.csv file, filters by supported file types, and aggregates lines of code by language.\n   Returns a map from language name to total lines of code.", RT.keyword(null, "line"), 229, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        // The last constant set in __init0. Its metadata, const__102, is assigned at the start of
        // __init1, so the pair is complete only after both init methods have run.
        const__99 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "read-component-health-from");
    }

    /**
     * Assigns the remaining constants from const__102 onward, in the same pattern as __init0.
     */
    public static void __init1() {
        const__102 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "analysis-path-fn")))), RT.keyword(null, "doc"), "Reads the system hotspots health CSV file and returns component health data.", RT.keyword(null, "line"), 240, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__103 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "language->analytical-unit");
        const__106 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "project-id"), Tuple.create(Symbol.intern(null, "language"), Symbol.intern(null, "total-loc"))))), RT.keyword(null, "doc"), "Converts a language with its aggregated lines of code into an analytical unit.", RT.keyword(null, "line"), 250, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        // Interns read-json-if-exists here, earlier than its documented metadata and root in
        // load(), so vars bound before it can name it.
        const__107 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "read-json-if-exists");
        // Holds only :declared and source position, with no :private or :doc; const__133 later
        // replaces it entirely.
        const__110 = (AFn)RT.map(RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 258, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__111 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "latest-entry-from-time-series");
        // Metadata for latest-entry-from-time-series with arglists [analysis-path-fn
        // json-path-key], the same pair as read-json-if-exists.
        const__114 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "analysis-path-fn"), Symbol.intern(null, "json-path-key")))), RT.keyword(null, "doc"), "Reads a time-series JSON file and returns the latest entry (sorted by :date).\n   Returns nil if the file doesn't exist or has no dated entries.", RT.keyword(null, "line"), 260, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__115 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "read-time-series-data");
        const__118 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "analysis-path-fn")))), RT.keyword(null, "doc"), "Reads factor-code-health-time-series.json and extracts both teams and project-level sub-kpis \n   from the latest date entry. Returns a map with :teams and :project-data keys, or nil if not found.", RT.keyword(null, "line"), 270, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__119 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "read-knowledge-time-series-data");
        const__122 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "analysis-path-fn")))), RT.keyword(null, "doc"), "Reads factor-knowledge-time-series.json and extracts project-level code-familiarity \n   and knowledge-islands from the latest date entry. Returns a map with :code-familiarity \n   and :knowledge-islands keys, or nil if file doesn't exist.", RT.keyword(null, "line"), 278, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__123 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "extract-coverage-values");
        // Arglists destructure one map for value, hotspot-coverage-kpi, coverage-status and
        // hotspot-coverage-status, also binding the whole map as _coverage-entity.
        const__126 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "value"), Symbol.intern(null, "hotspot-coverage-kpi"), Symbol.intern(null, "coverage-status"), Symbol.intern(null, "hotspot-coverage-status")), RT.keyword(null, "as"), Symbol.intern(null, "_coverage-entity"))))), RT.keyword(null, "doc"), "Extracts the four coverage values we track from a coverage entity.\n   Returns a map with :percentage, :hotspot-percentage, :covered-loc, :hotspot-covered-loc.", RT.keyword(null, "line"), 288, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__127 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "coverage-by-name");
        const__130 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "coverage-entities")))), RT.keyword(null, "doc"), "Builds a map from coverage entity name to extracted coverage values.\n   Entities are expected to have :name and coverage fields consumed by extract-coverage-values.", RT.keyword(null, "line"), 297, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        // Full metadata for read-json-if-exists, with arglists [analysis-path-fn json-path-key].
        // load() applies it only after const__110.
        const__133 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "analysis-path-fn"), Symbol.intern(null, "json-path-key")))), RT.keyword(null, "doc"), "Reads and parses a JSON file resolved by analysis-path-fn and path key.\n   Returns nil when the file doesn't exist. Parse errors propagate.", RT.keyword(null, "line"), 306, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__134 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "read-code-coverage-summary");
        const__137 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "analysis-path-fn")))), RT.keyword(null, "doc"), "Reads code-coverage-summary.json and extracts coverage data for project, components, and teams.\n   Returns a map with :project-coverage, :coverage-by-component, and :coverage-by-team keys.\n   Returns nil if the file doesn't exist.", RT.keyword(null, "line"), 315, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__138 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "build-component-units");
        // Arglists [project-info analysis-with-delivery component-health]. The team builder below
        // has the same shape, with team-data last.
        const__141 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "project-info"), Symbol.intern(null, "analysis-with-delivery"), Symbol.intern(null, "component-health")))), RT.keyword(null, "doc"), "Builds analytical units for all components.", RT.keyword(null, "line"), 328, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__142 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "build-team-units");
        const__145 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "project-info"), Symbol.intern(null, "analysis-with-delivery"), Symbol.intern(null, "team-data")))), RT.keyword(null, "doc"), "Builds analytical units for all teams.", RT.keyword(null, "line"), 335, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__146 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "build-language-units");
        const__149 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "project-id"), Symbol.intern(null, "language-data")))), RT.keyword(null, "doc"), "Builds analytical units for all programming languages.", RT.keyword(null, "line"), 342, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__150 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "enrich-with-delivery-data");
        const__153 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "analysis-results")))), RT.keyword(null, "doc"), "Enriches analysis results with delivery observations and knowledge data organized by entity type.", RT.keyword(null, "line"), 347, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__154 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "build");
        // No :private key, unlike every other function var here. The docstring lists the keys the
        // second argument's map is documented to carry.
        const__157 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "project-info"), Symbol.intern(null, "analysis-results")))), RT.keyword(null, "doc"), "Pure function that builds analytical units from parsed data.\n   Returns component, team, project, and programming-language analytical units.\n   \n   Parameters:\n   - project-info: Map containing :project-name and :project-id\n   - data map containing:\n     - :component-name->loc - Map from component names to lines of code\n     - :component-health - Sequence of component health data\n     - :team-data - Sequence of team data\n     - :project-data - Project-level sub-kpis (optional)\n     - :language-data - Map from language names to lines of code\n     - :project-coverage - Project-level coverage data (optional)\n     - :coverage-by-component - Map from component name to coverage data (optional)\n     - :coverage-by-team - Map from team name to coverage data (optional)\n     - :delivery-observations - Delivery observations for project, teams, and components (optional)", RT.keyword(null, "line"), 361, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
        const__158 = (Var)RT.var("ixravan.post-analysis.measurement-model-builder", "build-analytical-units-for!");
        // Also has no :private key. Arglists [project-info analysis-path-fn time-now], with
        // time-now documented as the reference date for the delivery window.
        const__161 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "project-info"), Symbol.intern(null, "analysis-path-fn"), Symbol.intern(null, "time-now")))), RT.keyword(null, "doc"), "Reads CSV files and JSON time-series, then builds analytical units for components, teams, project, and languages.\n   Also reads code coverage summary, delivery metrics, and knowledge metrics when available.\n   \n   time-now is the reference date for determining the 7-day delivery window.\n   \n   Side effects: reads from disk.", RT.keyword(null, "line"), 387, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/post_analysis/measurement_model_builder.clj");
    }

    /**
     * Because of erasure, the cast to T is unchecked and the original object is thrown as is. At
     * the call site T is inferred as RuntimeException, so checked exceptions need no throws
     * clause. For example, an IOException escaping load() reaches the caller as that same
     * IOException, although load() declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
