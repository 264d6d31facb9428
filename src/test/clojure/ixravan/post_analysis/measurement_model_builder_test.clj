(ns ixravan.post-analysis.measurement-model-builder-test
  (:require [clojure.data.json :as json]
            [clojure.java.io :as io]
            [clojure.test :refer [deftest is testing]]
            [ixravan.post-analysis.measurement-model-builder :as builder])
  (:import (java.nio.file Files)
           (java.nio.file.attribute FileAttribute)
           (java.time LocalDate)
           (lorvanor main)))

(def ^:private today (LocalDate/parse "2025-06-10"))

(defn- units-of
  "Writes files (file name -> text, or data written as JSON) into a new folder and builds its units."
  [files]
  (let [dir (.toFile (Files/createTempDirectory "analysis" (make-array FileAttribute 0)))]
    (doseq [[file content] files]
      (spit (io/file dir file) (if (string? content) content (json/write-str content))))
    (builder/build-analytical-units-for! {:project-id 7 :project-name "Shop"} (main/analysisPathFn (str dir)) today)))

(defn- observations [units type name]
  (some #(when (= [type name] [(:type %) (:name %)])
           (into {} (map (juxt :metric :value)) (:observations %)))
        units))

(defn- sub-kpis [hotspot average]
  [{:key "hotspot-code-health" :value hotspot} {:key "average-code-health" :value average}])

(deftest builds-the-units-of-an-analysis-folder
  (let [units (units-of
               {"archcomplexity.csv" "component,file,code\nCore,a.clj,100\nCore,b.clj,50\nWeb,c.js,30\n"
                "complexity.csv" (str "language,filename,blank,comment,code\nClojure,a.clj,1,1,100\n"
                                      "Clojure,b.clj,1,1,50\nJavaScript,c.js,0,0,30\n,notes.txt,0,0,9\n")
                "system_hotspots_health.csv" (str "name,code-health-now-weighted-average,revisions,current,mastery\n"
                                                  "Core,9.0,10,8.0,70\nWeb,5.0,4,4.5,50\n")
                "factor-code-health-time-series.json" [{:date "2025-06-01" :sub-kpis (sub-kpis 7.0 8.0)
                                                        :teams [{:name "Ops" :sub-kpis (sub-kpis 6.0 7.5)}]}]
                "factor-knowledge-time-series.json" [{:date "2025-06-01"
                                                      :sub-kpis [{:key "code-familiarity" :value 65}
                                                                 {:key "knowledge-islands" :value 10}]}]
                "code-coverage-summary.json" {:project {:value 60 :hotspot-coverage-kpi 50
                                                        :coverage-status {:covered-loc 108}
                                                        :hotspot-coverage-status {:covered-loc 40}}
                                              :components [{:name "Core" :value 70 :coverage-status {:covered-loc 105}}]
                                              :teams [{:name "Ops" :value 60}]}
                "delivery-time-series.json" [{:date "2025-06-08" :project {:task-count 5 :pending-work-tasks 0}
                                              :teams [{:name "Ops" :task-count 5}]
                                              :components [{:name "Web" :task-count 2}]}]})]
    (is (= [["component" "Core"] ["component" "Web"] ["team" "Ops"] ["project" "Shop"]
            ["programming-language" "Clojure"] ["programming-language" "JavaScript"]]
           (map (juxt :type :name) units)))
    (is (every? #(= 7 (:project-id %)) units))
    (is (= {:hotspot-code-health 8.0 :average-code-health 9.0 :revisions 10 :code-familiarity 70.0
            :lines-of-code 150 :code-coverage-percentage 70.0 :code-coverage-covered-loc 105}
           (observations units "component" "Core")))
    (is (= {:hotspot-code-health 4.5 :average-code-health 5.0 :revisions 4 :code-familiarity 50.0
            :lines-of-code 30 :task-count 2}
           (observations units "component" "Web")))
    (is (= {:hotspot-code-health 6.0 :average-code-health 7.5 :code-coverage-percentage 60.0 :task-count 5}
           (observations units "team" "Ops")))
    (is (= {:hotspot-code-health 7.0 :average-code-health 8.0 :lines-of-code 180 :code-familiarity 65.0
            :knowledge-islands 10.0 :code-coverage-percentage 60.0 :hotspot-code-coverage-percentage 50.0
            :code-coverage-covered-loc 108 :hotspot-code-coverage-covered-loc 40 :task-count 5
            :pending-work-tasks 0}
           (observations units "project" "Shop")))
    (is (= [{:lines-of-code 150} {:lines-of-code 30}]
           [(observations units "programming-language" "Clojure")
            (observations units "programming-language" "JavaScript")]))))

(deftest rules-of-the-readers
  (testing "missing files give fewer units; a file that does not parse throws"
    (is (= [{:name "Shop" :type "project" :project-id 7 :observations [{:metric :lines-of-code :value 0}]}]
           (units-of {})))
    (is (thrown? Exception (units-of {"code-coverage-summary.json" "{\"project\": "})))
    (is (thrown? Exception (units-of {"archcomplexity.csv" "component,file,code\n\"Core\"x,a.clj,1\n"}))))
  (testing "nil, unparsable values and unknown metrics are dropped, zero is kept"
    (is (= {:hotspot-code-health 0.0 :code-familiarity 0.0 :task-count 0}
           (observations (units-of {"system_hotspots_health.csv" (str "name,code-health-now-weighted-average,"
                                                                      "revisions,current,mastery\nCore,n/a,,0,0.0\n")
                                    "delivery-time-series.json"
                                    [{:date "2025-06-10" :components [{:name "Core" :task-count 0 :story-points 3
                                                                       :unplanned-work-percentage "n/a"}]}]})
                         "component" "Core"))))
  (testing "latest dated entry chosen, 0 LoC without language data, delivery only within [time-now - 7 days, time-now]"
    (let [units (units-of {"factor-code-health-time-series.json"
                           [{:date "2025-06-01" :sub-kpis (sub-kpis 7.0 7.0)}
                            {:date "2025-06-09" :sub-kpis (sub-kpis 8.0 8.0) :teams [{:name "Ops"}]}
                            {:date "2025-05-01" :sub-kpis (sub-kpis 6.0 6.0)}
                            {:sub-kpis (sub-kpis 9.9 9.9)}]
                           "delivery-time-series.json" [{:date "2025-06-02" :project {:task-count 2}}
                                                        {:date "2025-06-03" :project {:task-count 1}}
                                                        {:date "2025-06-11" :project {:task-count 3}}]})]
      (is (= [["team" "Ops"] ["project" "Shop"]] (map (juxt :type :name) units)))
      (is (= {:hotspot-code-health 8.0 :average-code-health 8.0 :lines-of-code 0 :task-count 1}
             (observations units "project" "Shop"))))
    (is (= {:lines-of-code 0}
           (observations (units-of {"delivery-time-series.json" [{:date "2025-06-02" :project {:task-count 2}}
                                                                 {:date "2025-06-11" :project {:task-count 3}}]})
                         "project" "Shop")))))
