(ns ixravan.features.tag-queries.core-test
  (:require [clojure.test :refer [deftest is]]
            [ixravan.features.tag-queries.core :as core]
            [ixravan.features.tag-queries.tag-db :as tag-db]))

(defn- fresh-db []
  (let [db {:connection-uri (str "jdbc:h2:mem:" (gensym "tag-core") ";DB_CLOSE_DELAY=-1")}]
    (tag-db/create-analytical-tags-table db)
    (tag-db/create-analytical-units-table db)
    (tag-db/create-analytical-tag-assignments-table db)
    db))

(defn- ids [units] (set (map :id units)))

(deftest units-with-tags-come-from-direct-and-project-tags
  ;; project 7 is tagged team-a; api in it has team-a itself too, web inherits it only;
  ;; project 8 has no tag, its app has team-a itself.
  (let [db (fresh-db)
        team-a (core/add-analytical-tag db "team-a")
        shop (tag-db/add-analytical-unit db "Shop" "project" 7)
        api (tag-db/add-analytical-unit db "api" "component" 7)
        web (tag-db/add-analytical-unit db "web" "component" 7)
        app (tag-db/add-analytical-unit db "app" "component" 8)]
    (tag-db/add-analytical-unit db "Bank" "project" 8)
    (doseq [unit [shop api app]] (core/assign-analytical-tag db team-a unit))
    (let [found (core/analytical-units-with-tags db ["component"] [team-a])]
      (is (= 3 (count found)) "no repeats")
      (is (= #{api web app} (ids found))))
    (is (= #{shop app} (ids (core/analytical-units-with-tags db ["project" "component"] [team-a])))
        "units inside a returned project are left out")))

(deftest a-tag-on-the-project-and-one-on-the-unit-add-up
  (let [db (fresh-db)
        team-a (core/add-analytical-tag db "team-a")
        hot (core/add-analytical-tag db "hot")
        shop (tag-db/add-analytical-unit db "Shop" "project" 7)
        api (tag-db/add-analytical-unit db "api" "component" 7)]
    (tag-db/add-analytical-unit db "web" "component" 7)
    (core/assign-analytical-tag db team-a shop)
    (core/assign-analytical-tag db hot api)
    (is (= #{api} (ids (core/analytical-units-with-tags db ["component"] [team-a hot]))))
    (is (= #{api} (ids (core/analytical-units-with-tags db ["project" "component"] [team-a hot])))
        "the project lacks hot, so its unit stays")
    (is (= #{shop} (ids (core/analytical-units-with-tags db ["project"] [team-a]))))))

(deftest analytical-units-of-all-or-of-given-types
  (let [db (fresh-db)]
    (doseq [type ["project" "component" "team" "programming-language"]]
      (tag-db/add-analytical-unit db "x" type 7))
    (is (= ["project" "component" "team" "programming-language"] (map :type (core/analytical-units db))))
    (is (= ["team"] (map :type (core/analytical-units db ["team"]))))))

(deftest deleting-an-unknown-tag-answers-false
  (let [db (fresh-db)
        tag (core/add-analytical-tag db "team-a")]
    (is (false? (core/delete-analytical-tag db (inc tag))))
    (is (true? (core/delete-analytical-tag db tag)))
    (is (= [] (core/analytical-tags db)))))
