;; Stand-in for ring.middleware.params (Ring, not served here): wrap-params only. Parses the query
;; string and a url-encoded form body into :query-params, :form-params and :params, with string keys.
(ns ring.middleware.params
  (:require [clojure.string :as str])
  (:import (java.net URLDecoder)))

(defn- parse-params [s]
  (into {} (for [pair (str/split (or s "") #"&")
                 :when (seq pair)
                 :let [[k v] (str/split pair #"=" 2)]]
             [(URLDecoder/decode ^String k "UTF-8") (URLDecoder/decode (or v "") "UTF-8")])))

(defn wrap-params [handler]
  (fn [request]
    (let [query-params (parse-params (:query-string request))
          form? (some-> (get-in request [:headers "content-type"])
                        (str/starts-with? "application/x-www-form-urlencoded"))
          form-params (if form? (parse-params (slurp (:body request))) {})]
      (handler (assoc request
                      :query-params query-params
                      :form-params form-params
                      :params (merge (:params request) query-params form-params))))))
