(ns lorvanor.main-test
  (:require [clojure.test :refer [deftest is testing]]
            [clojure.data.json :as json]
            [ixravan.features.tag-queries.tag-db :as tag-db])
  (:import (java.io ByteArrayInputStream)
           (java.time LocalDate)
           (java.util Base64)))

(def users [{:username "writer" :password "w" :privileges #{:analytics/read :analytics/write}}
            {:username "reader" :password "r" :privileges #{:analytics/read}}])

(defn- started-system []
  (let [system (. lorvanor.main buildSystem
                  {:db {:connection-uri (str "jdbc:h2:mem:" (gensym "main-test") ";DB_CLOSE_DELAY=-1")}
                   :users users
                   :analyses [{:project-id 1 :project-name "Example" :dir "examples/analysis"}]})]
    (. lorvanor.main createTables system)
    (. lorvanor.main importAnalyses system (LocalDate/now))
    system))

(defn- call
  "Calls the start's handler as user (nil: no credentials) and answers [status body-read-as-json]."
  [handler user method uri & [body]]
  (let [{:keys [status body]}
        (handler (cond-> {:request-method method :uri uri}
                   user (assoc-in [:headers "authorization"]
                                  (str "Basic " (.encodeToString (Base64/getEncoder) (.getBytes (str user) "UTF-8"))))
                   body (-> (assoc-in [:headers "content-type"] "application/json")
                            (assoc :body (ByteArrayInputStream. (.getBytes (json/write-str body) "UTF-8"))))))]
    [status (try (json/read-str body :key-fn keyword) (catch Exception _ body))]))

(deftest api-jobs-through-the-start
  (let [handler (. lorvanor.main handler (started-system))
        api (partial call handler "writer:w")
        units (:units (second (api :get "/api/v1/analytical/units")))
        project (first (filter #(= "project" (:type %)) units))
        [status {:keys [tag-id]}] (api :post "/api/v1/analytical/tags" {:name "Backend"})
        assignment {:tag-id tag-id :analytical-unit-id (:id project)}]
    (is (= #{"component" "team" "project" "programming-language"} (set (map :type units))))
    (is (= 200 status))
    (is (= ["Backend"] (map :name (:tags (second (api :get "/api/v1/analytical/tags"))))))
    (is (= 200 (first (api :post "/api/v1/analytical/assignments" assignment))))
    (is (= [assignment] (:assignments (second (api :get "/api/v1/analytical/assignments")))))
    (testing "components inherit the tag of their project"
      (is (= #{"Backend" "Frontend"}
             (set (map :name (:units (second (api :post "/api/v1/analytical/units/with-tags"
                                                  {:types ["component"] :tag-ids [tag-id]}))))))))
    (is (= 200 (first (api :delete "/api/v1/analytical/assignments" assignment))))
    (is (= [] (:assignments (second (api :get "/api/v1/analytical/assignments")))))
    (is (= 200 (first (api :delete (str "/api/v1/analytical/tags/" tag-id)))))
    (is (= [] (:tags (second (api :get "/api/v1/analytical/tags")))))))


(deftest sign-in-privileges-and-import-rules
  (let [system (started-system)
        handler (. lorvanor.main handler system)]
    (testing "no credentials answer 401, a reader's write 403, a POST without a name 400, an empty JSON body 200"
      (is (= 401 (first (call handler nil :get "/api/v1/analytical/tags"))))
      (is (= 401 (first (call handler "writer:wrong" :get "/analytical/units"))))
      (is (= 403 (first (call handler "reader:r" :post "/api/v1/analytical/tags" {:name "x"}))))
      (is (= 400 (first (call handler "writer:w" :post "/api/v1/analytical/tags" {}))))
      (is (= 200 (:status (handler {:request-method :get :uri "/api/v1/analytical/tags"
                                    :headers {"authorization" "Basic cmVhZGVyOnI=" "content-type" "application/json"}
                                    :body (ByteArrayInputStream. (byte-array 0))})))))
    (testing "importing again adds no unit twice"
      (let [db (get-in system [:api :analytics])
            types ["project" "component" "team" "programming-language"]
            before (count (tag-db/analytical-units db types))]
        (. lorvanor.main importAnalyses system (LocalDate/now))
        (is (= 6 before (count (tag-db/analytical-units db types))))))))
