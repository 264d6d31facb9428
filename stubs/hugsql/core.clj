;; Replaces hugsql.core (HugSQL, not served here) with the one member the project calls, def-db-fns,
;; and only the parts of the .sql format that ixravan/features/tag_queries/tag_db.sql uses.
;; def-db-fns is a function, not a macro: ixravan.features.tag-queries.tag-db calls it while it
;; loads, and it interns into *ns*, the namespace being loaded.
(ns hugsql.core
  (:require [clojure.java.io :as io]
            [clojure.java.jdbc :as jdbc]
            [clojure.string :as str]))

(defn- blocks
  "The `-- :name f command result` blocks of text, their other `--` lines dropped."
  [text]
  (for [block (rest (str/split text #"(?m)^--\s*:name\s+"))
        :let [[header & lines] (str/split-lines block)
              [fname command result] (str/split (str/trim header) #"\s+")]]
    {:name fname :command command :result result
     :sql (str/join "\n" (remove #(str/starts-with? (str/trim %) "--") lines))}))

(defn- expand
  "[sql & values]: :param becomes ?, :v*:param one ? a value, :snip:param its [sql & values]."
  [sql params]
  (let [[text values]
        (reduce (fn [[text values] token]
                  (if-let [[_ kind k] (re-matches #":(v\*:|snip:)?([A-Za-z][\w-]*)" token)]
                    (let [k (keyword k)
                          v (if (contains? params k) (get params k)
                                (throw (ex-info (str "Missing parameter " k) {:sql sql})))]
                      (case kind
                        "v*:" [(str text (str/join "," (repeat (count v) "?"))) (into values v)]
                        "snip:" [(str text (first v)) (into values (rest v))]
                        [(str text "?") (conj values v)]))
                    [(str text token) values]))
                ["" []]
                (re-seq #":(?:v\*:|snip:)?[A-Za-z][\w-]*|[^:]+|:" sql))]
    (into [text] values)))

(defn- db-fn [{:keys [command result sql]}]
  (fn run
    ([db] (run db {}))
    ([db params]
     (let [sql-params (expand sql params)]
       (case command
         ":?" (cond-> (jdbc/query db sql-params) (= result ":1") first)
         ":!" (cond-> (jdbc/execute! db sql-params) (= result ":n") first)
         ":i!" (jdbc/db-do-prepared-return-keys db sql-params))))))

(defn def-db-fns
  "Interns into *ns* one function (f db) / (f db params) per block of the .sql resource at path.
  :? queries, :! executes, :i! inserts and answers the generated keys as the driver gives them;
  :* answers all rows, :1 the first, :n the count of changed rows."
  [path]
  (doseq [block (blocks (slurp (io/resource path)))]
    (intern *ns* (symbol (:name block)) (db-fn block))))
