(ns ixravan.post-analysis.analytics-test
  (:require [clojure.test :refer [deftest is testing]]
            [ixravan.post-analysis.analytics :as analytics]))

(defn- unit [& metric-values]
  {:name "u" :observations (for [[metric value] (partition 2 metric-values)] {:metric metric :value value})})

(deftest aggregate-weighted-and-summed-metrics
  (let [units [(unit :average-code-health 8.0 :lines-of-code 100 :revisions 3)
               (unit :average-code-health 4.0 :lines-of-code 300 :revisions 5)]]
    (is (= {:metric :average-code-health :value 5.0} (analytics/aggregate units :average-code-health)))
    (is (= {:metric :revisions :value 8} (analytics/aggregate units :revisions)))))

(deftest aggregation-rules
  (testing "units missing the metric or its weight are left out of a weighted average"
    (is (= 8.0 (:value (analytics/aggregate [(unit :average-code-health 8.0 :lines-of-code 100)
                                             (unit :average-code-health 2.0)
                                             (unit :lines-of-code 500)]
                                            :average-code-health)))))
  (testing "each percentage metric is weighted by its own weight metric"
    (is (= 30.0 (:value (analytics/aggregate [(unit :unplanned-work-percentage 10.0 :task-count 1 :lines-of-code 9)
                                              (unit :unplanned-work-percentage 50.0 :task-count 1 :lines-of-code 1)]
                                             :unplanned-work-percentage)))))
  (testing "no weight at all gives nil, and a sum over no values 0"
    (is (nil? (:value (analytics/aggregate [(unit :hotspot-code-health 7.0)] :hotspot-code-health))))
    (is (= 0 (:value (analytics/aggregate [(unit :revisions nil)] :revisions)))))
  (testing "an unknown metric is refused, naming it"
    (is (thrown-with-msg? IllegalArgumentException #"no-such-metric"
                          (analytics/aggregate [] :no-such-metric)))))
