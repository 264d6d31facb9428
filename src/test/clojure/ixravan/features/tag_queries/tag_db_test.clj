(ns ixravan.features.tag-queries.tag-db-test
  (:require [clojure.test :refer [deftest is]]
            [ixravan.features.tag-queries.tag-db :as tag-db]))

(defn- fresh-db []
  (let [db {:connection-uri (str "jdbc:h2:mem:" (gensym "tag-db") ";DB_CLOSE_DELAY=-1")}]
    (tag-db/create-analytical-tags-table db)
    (tag-db/create-analytical-units-table db)
    (tag-db/create-analytical-tag-assignments-table db)
    db))

(deftest tags-units-and-assignments-are-listed-and-found-by-parent-tag
  (let [db (fresh-db)
        lang (tag-db/add-analytical-tag db "language")
        jvm (tag-db/add-analytical-tag db "jvm" lang)
        api (tag-db/add-analytical-unit db "api" "component" 7)
        web (tag-db/add-analytical-unit db "web" "component" 7)]
    (is (true? (tag-db/assign-analytical-tag db jvm api)))
    (is (= [{:id lang :name "language" :parent-tag-id nil} {:id jvm :name "jvm" :parent-tag-id lang}]
           (tag-db/analytical-tags db)))
    (is (= [{:id api :name "api" :type "component" :project-id 7}
            {:id web :name "web" :type "component" :project-id 7}]
           (tag-db/analytical-units db ["component"])))
    (is (= [{:tag-id jvm :analytical-unit-id api}] (tag-db/analytical-tag-assignments db)))
    (is (= [api] (map :id (tag-db/analytical-units-with-tags db ["component"] [lang]))))))

(deftest having-a-tag-means-every-tag-or-a-descendant-of-it
  (let [db (fresh-db)
        lang (tag-db/add-analytical-tag db "language")
        jvm (tag-db/add-analytical-tag db "jvm" lang)
        clj (tag-db/add-analytical-tag db "clojure" jvm)
        hot (tag-db/add-analytical-tag db "hot")
        a (tag-db/add-analytical-unit db "a" "component" 7)
        b (tag-db/add-analytical-unit db "b" "component" 7)]
    (doseq [[tag unit] [[clj a] [hot a] [clj b]]]
      (tag-db/assign-analytical-tag db tag unit))
    (is (= #{lang jvm clj} (tag-db/descendant-analytical-tags db lang)))
    (is (= [#{jvm clj} #{hot}] (tag-db/analytical-tags-with-descendants db [jvm hot])))
    (is (= [a b] (map :id (tag-db/analytical-units-with-tags db ["component"] [lang]))))
    (is (= [a] (map :id (tag-db/analytical-units-with-tags db ["component"] [lang hot]))))
    (is (= [] (tag-db/analytical-units-with-tags db ["team"] [lang])))))

(deftest units-in-projects-carry-their-own-and-their-project-tags
  (let [db (fresh-db)
        team-a (tag-db/add-analytical-tag db "team-a")
        hot (tag-db/add-analytical-tag db "hot")
        project (tag-db/add-analytical-unit db "Shop" "project" 7)
        api (tag-db/add-analytical-unit db "api" "component" 7)]
    (tag-db/add-analytical-unit db "api" "component" 8)
    (tag-db/assign-analytical-tag db team-a project)
    (tag-db/assign-analytical-tag db hot api)
    (is (= [{:id api :name "api" :type "component" :project-id 7 :tags #{team-a hot}}]
           (tag-db/analytical-units-in-projects db ["component"] [7])))))

(deftest changes-answer-whether-a-row-changed
  (let [db (fresh-db)
        lang (tag-db/add-analytical-tag db "language")
        jvm (tag-db/add-analytical-tag db "jvm" lang)
        api (tag-db/add-analytical-unit db "api" "component" 7)]
    (is (true? (tag-db/assign-analytical-tag db lang api)))
    (is (false? (tag-db/assign-analytical-tag db lang api)))
    (is (false? (tag-db/assign-analytical-tag db 999 api)))
    (is (true? (tag-db/unassign-analytical-tag db lang api)))
    (is (false? (tag-db/unassign-analytical-tag db lang api)))
    (tag-db/assign-analytical-tag db jvm api)
    (is (true? (tag-db/delete-analytical-tag db lang)))
    (is (false? (tag-db/delete-analytical-tag db lang)))
    (is (= [] (tag-db/analytical-tags db)) "the child tag goes with its parent")
    (is (= [] (tag-db/analytical-tag-assignments db)))))

(deftest tag-names-map-to-their-ids
  (let [db (fresh-db)
        lang (tag-db/add-analytical-tag db "language")]
    (tag-db/add-analytical-tag db "hot")
    (is (= {"language" lang} (tag-db/analytical-tag-names-to-ids db ["language" "unknown"])))))
