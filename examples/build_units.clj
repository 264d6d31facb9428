;; Builds the analytical units of the example analysis folder and prints them, then one metric
;; aggregated over the component units. Run from the project root:
;;   java -cp <class path> clojure.main examples/build_units.clj
;; time-now is fixed to a date just after the example's delivery data, so that data lies in the
;; 7-day delivery window. The aggregate is weighted by lines of code:
;; (8.5 x 600 + 6.0 x 400) / (600 + 400) = 7.5.
(require '[ixravan.post-analysis.measurement-model-builder :as builder]
         '[ixravan.post-analysis.analytics :as analytics]
         '[clojure.pprint :refer [pprint]])
(import 'lorvanor.main 'java.time.LocalDate)

(let [units (builder/build-analytical-units-for! {:project-id 1 :project-name "Example"}
                                                  (main/analysisPathFn "examples/analysis")
                                                  (LocalDate/parse "2025-06-05"))]
  (doseq [unit units]
    (pprint unit))
  (println "Code health of the components, weighted by lines of code:"
           (analytics/aggregate (filter #(= "component" (:type %)) units) :average-code-health)))
