/*
 * Reads metric values out of analytical units, which are maps whose :observations hold {:metric
 * :value} maps, and reduces them to one number per metric, either as a plain sum or as a weighted
 * average. simple-metric and scalable-metric each build a {:metric :aggregatable} descriptor whose
 * function closes over the metric key and calls simple-sum or weighted-average. Both of those read
 * their inputs through values-for. aggregate checks the metric with valid-metric?, looks up its
 * function in metric-type->aggregatable and returns {:metric :value}. Every cross-function call
 * goes through a var's current root, so redefining a var takes effect at the next call.
 */
package ixravan.post_analysis;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * The function classes of ixravan.post-analysis.analytics, bound by analytics__init.
 */
final class analytics$loading__6814__auto____109754 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Symbol CORE = Symbol.intern(null, "clojure.core");

    /**
     * Binds Compiler.LOADER to this class's loader only while refer runs; popThreadBindings sits
     * in finally so the binding is removed even when refer throws.
     */
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn)refer.getRawRoot()).invoke(CORE);
        } finally {
            Var.popThreadBindings();
        }
    }
}

final class analytics$fn__109756 extends AFunction {
    static final Var commute = RT.var("clojure.core", "commute");
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    /**
     * Adds the namespace symbol to the *loaded-libs* ref through commute, so require treats the
     * namespace as already loaded.
     */
    public Object invoke() {
        return ((IFn)commute.getRawRoot()).invoke(loadedLibs.get(), conj.getRawRoot(),
                Symbol.intern(null, "ixravan.post-analysis.analytics"));
    }
}

final class analytics$values_for extends AFunction {
    static final Keyword METRIC = RT.keyword(null, "metric");
    static final Keyword VALUE = RT.keyword(null, "value");
    static final Keyword OBSERVATIONS = RT.keyword(null, "observations");

    /**
     * Returns one entry per unit, in unit order: the :value of the first observation whose :metric
     * is equiv to aMetric, or nil. For units [{:observations [{:metric :a :value 3}]}
     * {:observations []}] and :a, the result is [3 nil].
     */
    public Object invoke(Object aMetric, Object analyticalUnits) {
        PersistentVector values = PersistentVector.EMPTY;
        for (ISeq units = RT.seq(analyticalUnits); units != null; units = units.next()) {
            Object value = null;
            for (ISeq obs = RT.seq(RT.get(units.first(), OBSERVATIONS)); obs != null; obs = obs.next()) {
                // Util.equiv gives Clojure equality, so 1 and 1N match; the break keeps the first
                // match when a metric appears more than once.
                if (Util.equiv(RT.get(obs.first(), METRIC), aMetric)) {
                    value = RT.get(obs.first(), VALUE);
                    break;
                }
            }
            // A unit without the metric still adds nil, which keeps positions aligned across calls
            // for the same units; weighted-average depends on that alignment.
            values = values.cons(value);
        }
        return values;
    }
}

final class analytics$weighted_average extends RestFn {
    static final Var valuesFor = RT.var("ixravan.post-analysis.analytics", "values-for");
    static final Keyword WEIGHT_METRIC = RT.keyword(null, "weight-metric");
    static final Keyword METRIC_TO_AGGREGATE = RT.keyword(null, "metric-to-aggregate");

    /**
     * One fixed argument, the units; everything after it arrives in options as alternating keys
     * and values.
     */
    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object analyticalUnitsToWeight, Object options) {
        // Turns the flat option list into a map; when a key is repeated, the later value wins.
        Object opts = PersistentArrayMap.createAsIfByAssoc(RT.toArray(options));
        IFn valuesForFn = (IFn)valuesFor.getRawRoot();
        ISeq values = RT.seq(valuesForFn.invoke(RT.get(opts, METRIC_TO_AGGREGATE), analyticalUnitsToWeight));
        ISeq weights = RT.seq(valuesForFn.invoke(RT.get(opts, WEIGHT_METRIC), analyticalUnitsToWeight));
        double weighted = 0, totalWeight = 0;
        // Steps through values and weights in lockstep. Both come from the same units, so position
        // i in each refers to the same unit.
        for (; values != null && weights != null; values = values.next(), weights = weights.next()) {
            // A unit missing either value is skipped entirely. For values [10 nil 20] and weights
            // [1 5 3], the result is (10*1 + 20*3) / (1 + 3) = 17.5.
            if (values.first() != null && weights.first() != null) {
                double weight = RT.doubleCast(weights.first());
                weighted += RT.doubleCast(values.first()) * weight;
                totalWeight += weight;
            }
        }
        // Returns nil instead of dividing when no unit contributed a weight, and also when the
        // weights sum to exactly zero; otherwise returns a Double.
        return totalWeight == 0 ? null : weighted / totalWeight;
    }
}

final class analytics$scalable_metric extends RestFn {
    static final Keyword METRIC = RT.keyword(null, "metric");
    static final Keyword AGGREGATABLE = RT.keyword(null, "aggregatable");
    static final Keyword WEIGHT_METRIC = RT.keyword(null, "weight-metric");

    public int getRequiredArity() {
        return 1;
    }

    /**
     * If :weight-metric is not given, weightMetric is nil, and values-for then compares nil
     * against each observation's :metric.
     */
    protected Object doInvoke(Object metricKey, Object options) {
        Object weightMetric = RT.get(PersistentArrayMap.createAsIfByAssoc(RT.toArray(options)), WEIGHT_METRIC);
        return RT.map(METRIC, metricKey, AGGREGATABLE, new analytics$scalable_metric$fn__109765(metricKey, weightMetric));
    }
}

final class analytics$scalable_metric$fn__109765 extends AFunction {
    static final Var weightedAverage = RT.var("ixravan.post-analysis.analytics", "weighted-average");
    static final Keyword WEIGHT_METRIC = RT.keyword(null, "weight-metric");
    static final Keyword METRIC_TO_AGGREGATE = RT.keyword(null, "metric-to-aggregate");
    final Object metricKey;
    final Object weightMetric;

    analytics$scalable_metric$fn__109765(Object metricKey, Object weightMetric) {
        this.metricKey = metricKey;
        this.weightMetric = weightMetric;
    }

    /**
     * Looks up weighted-average at call time and passes the captured keys as keyword options.
     */
    public Object invoke(Object analyticalUnits) {
        return ((IFn)weightedAverage.getRawRoot()).invoke(analyticalUnits, WEIGHT_METRIC, weightMetric,
                METRIC_TO_AGGREGATE, metricKey);
    }
}

final class analytics$simple_sum extends AFunction {
    static final Var valuesFor = RT.var("ixravan.post-analysis.analytics", "values-for");

    /**
     * Starts from Long 0 and skips nil values; an empty or all-nil input yields 0. Numbers.add
     * follows Clojure promotion, so [2 nil 3.5] gives 5.5, and a long overflow throws
     * ArithmeticException.
     */
    public Object invoke(Object metricToAggregate, Object analyticalUnitsToAggregate) {
        Object sum = 0L;
        for (ISeq values = RT.seq(((IFn)valuesFor.getRawRoot()).invoke(metricToAggregate, analyticalUnitsToAggregate));
             values != null; values = values.next()) {
            if (values.first() != null) {
                sum = Numbers.add(sum, values.first());
            }
        }
        return sum;
    }
}

final class analytics$simple_metric extends AFunction {
    static final Keyword METRIC = RT.keyword(null, "metric");
    static final Keyword AGGREGATABLE = RT.keyword(null, "aggregatable");

    public Object invoke(Object metricKey) {
        // The aggregatable closes over metricKey and sums that metric over whatever units it is
        // given.
        return RT.map(METRIC, metricKey, AGGREGATABLE, new analytics$simple_metric$fn__109772(metricKey));
    }
}

final class analytics$simple_metric$fn__109772 extends AFunction {
    static final Var simpleSum = RT.var("ixravan.post-analysis.analytics", "simple-sum");
    final Object metricKey;

    analytics$simple_metric$fn__109772(Object metricKey) {
        this.metricKey = metricKey;
    }

    public Object invoke(Object analyticalUnits) {
        return ((IFn)simpleSum.getRawRoot()).invoke(metricKey, analyticalUnits);
    }
}

final class analytics$fn__109780 extends AFunction {
    static final Keyword METRIC = RT.keyword(null, "metric");
    static final Keyword AGGREGATABLE = RT.keyword(null, "aggregatable");

    /**
     * Turns a metric descriptor into a [metric aggregatable] pair.
     */
    public Object invoke(Object entry) {
        return RT.vector(RT.get(entry, METRIC), RT.get(entry, AGGREGATABLE));
    }
}

final class analytics$aggregate extends AFunction {
    static final Var validMetric = RT.var("ixravan.post-analysis.analytics", "valid-metric?");
    static final Var metricTypeToAggregatable = RT.var("ixravan.post-analysis.analytics", "metric-type->aggregatable");
    static final Keyword METRIC = RT.keyword(null, "metric");
    static final Keyword VALUE = RT.keyword(null, "value");

    public Object invoke(Object analyticalUnits, Object metricToAggregate) {
        // Rejects a metric that valid-metric? does not accept before any lookup, naming the metric
        // in the message.
        if (!RT.booleanCast(((IFn)validMetric.getRawRoot()).invoke(metricToAggregate))) {
            throw new IllegalArgumentException("Unknown metric: " + metricToAggregate);
        }
        IFn aggregatable = (IFn)RT.get(metricTypeToAggregatable.getRawRoot(), metricToAggregate);
        // Calls the aggregatable with all units and pairs the result with the metric.
        return RT.map(METRIC, metricToAggregate, VALUE, aggregatable.invoke(analyticalUnits));
    }
}
