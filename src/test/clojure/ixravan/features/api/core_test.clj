(ns ixravan.features.api.core-test
  (:require [clojure.test :refer [deftest is]]
            [ixravan.features.api.core :as api]))

(defn- system [user features]
  {:api {:auth (fn [_request] user) :ff features :env {}}})

(def ^:private handler (constantly {:status 200}))

(def ^:private reader {:username "r" :privileges #{:analytics/read} :project-ids #{1}})

(deftest api-root-from-env-or-default
  (is (= "/x" (api/api-root {:api {:env {:api-root "/x"}}})))
  (is (= "/api/v1" (api/api-root (system nil #{})))))

(deftest wrap-authorize-any-refuses-without-user-or-privilege
  (let [wrapped #(api/wrap-authorize-any (system % #{}) handler [:analytics/write :analytics/read])]
    (is (= 401 (:status ((wrapped nil) {}))))
    (is (= 403 (:status ((wrapped (assoc reader :privileges #{:other})) {}))))
    (is (= 200 (:status ((wrapped reader) {}))))))

(deftest wrap-authorize-project-needs-the-project
  (let [wrapped #(api/wrap-authorize-project (system reader #{}) handler % [:analytics/read])]
    (is (= 403 (:status ((wrapped 2) {}))))
    (is (= 200 (:status ((wrapped 1) {}))))))

(deftest wrap-can-use-feature-needs-user-and-feature
  (let [wrapped #(api/wrap-can-use-feature (system %1 %2) handler :tags)]
    (is (= 401 (:status ((wrapped nil #{:tags}) {}))))
    (is (= 403 (:status ((wrapped reader #{:other}) {}))))
    (is (= 200 (:status ((wrapped reader #{:tags}) {}))))))
