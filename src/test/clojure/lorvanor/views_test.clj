(ns lorvanor.views-test
  (:require [clojure.test :refer [deftest is testing]]
            [clojure.data.json :as json]
            [lorvanor.views.analytical :as analytical]
            [lorvanor.views.apps :as apps])
  (:import (java.util Base64)))

(defn- basic [user password]
  (str "Basic " (.encodeToString (Base64/getEncoder) (.getBytes (str user ":" password) "UTF-8"))))

(deftest a-tag-added-by-post-is-read-back-by-get
  (let [sys (. lorvanor.main buildSystem
               {:db {:connection-uri "jdbc:h2:mem:views-test;DB_CLOSE_DELAY=-1"}
                :users [{:username "u" :password "p"
                         :privileges #{:analytics/read :analytics/write}}]})
        _ (. lorvanor.main createTables sys)
        _ (intern 'lorvanor.main 'system sys)
        handler (. lorvanor.main handler sys)
        auth {"authorization" (basic "u" "p")}
        added (handler {:request-method :post :uri "/analytical/tags"
                        :headers (assoc auth "content-type" "application/x-www-form-urlencoded")
                        :body (java.io.ByteArrayInputStream. (.getBytes "name=Backend" "UTF-8"))})
        listed (handler {:request-method :get :uri "/analytical/tags" :headers auth})]
    (is (= 200 (:status added)))
    (is (= [{"id" (get (json/read-str (:body added)) "tag-id") "name" "Backend"}]
           (map #(select-keys % ["id" "name"]) (json/read-str (:body listed)))))))

(deftest routing-rules
  (testing "a path beside a context is not matched"
    (is (nil? (analytical/sub-routes {:request-method :get :uri "/analytical/tagsx"}))))
  (testing "a method a route does not take falls through"
    (is (nil? (analytical/sub-routes {:request-method :post :uri "/analytical/units"}))))
  (testing "any path under /apps answers the page"
    (let [response (apps/sub-routes {:request-method :get :uri "/apps/a/b"})]
      (is (= 200 (:status response)))
      (is (re-find #"<html" (:body response))))))
