(ns ixravan.features.api.analytical-test
  (:require [clojure.test :refer [deftest is]]
            [ixravan.features.api.analytical :as a]
            [ixravan.features.tag-queries.tag-db :as tag-db]))

(defn- system []
  (let [db {:connection-uri (str "jdbc:h2:mem:" (gensym "api-analytical") ";DB_CLOSE_DELAY=-1")}]
    (doseq [f [tag-db/create-analytical-tags-table tag-db/create-analytical-units-table
               tag-db/create-analytical-tag-assignments-table]]
      (f db))
    {:api {:analytics db}}))

(deftest tags-are-added-then-listed-by-page-and-filter
  (let [s (system)
        added (mapv #(a/add-tag s {} {:name (str "Tag-" %)}) (range 55))]
    (is (= 200 (:status (first added))))
    (is (integer? (get-in (first added) [:body :tag-id])))
    (let [page-1 (:body (a/analytical-tags s {} {}))
          page-2 (:body (a/analytical-tags s {} {:page "2"}))]
      (is (= [50 5 2 2] [(count (:tags page-1)) (count (:tags page-2)) (:page page-2) (:max-pages page-2)]))
      (is (= 55 (count (set (map :name (concat (:tags page-1) (:tags page-2))))))))
    (is (= (cons "Tag-1" (map #(str "Tag-1" %) (range 10)))
           (sort (map :name (get-in (a/analytical-tags s {} {:filter-str "tAG-1"}) [:body :tags])))))))

(deftest failures-answer-400-and-unchanged-rows-404
  (let [s (system)
        tag-id (get-in (a/add-tag s {} {:name "t"}) [:body :tag-id])]
    (is (= 400 (:status (a/add-tag s {} {}))))
    (is (= 400 (:status (a/analytical-tags {:api {}} {} {}))))
    (is (= 404 (:status (a/delete-tag s {} "424242"))))
    (is (= 404 (:status (a/unassign-tag s {} {:tag-id tag-id :analytical-unit-id 7}))))
    (is (= 200 (:status (a/delete-tag s {} (str tag-id)))))))

(deftest macro-expands-to-a-bad-request-guard
  (let [form (macroexpand-1 '(ixravan.features.api.analytical/with-exceptions-as-bad-request
                               (throw (Exception. "boom"))))]
    ;; the expansion names a private var, so it compiles inside its own namespace
    (binding [*ns* (the-ns 'ixravan.features.api.analytical)]
      (is (= {:status 400 :body "boom"} (eval form)))
      (is (= 1 (eval (macroexpand-1 '(ixravan.features.api.analytical/with-exceptions-as-bad-request 1))))))))
