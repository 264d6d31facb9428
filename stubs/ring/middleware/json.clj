;; Stand-in for ring.middleware.json (ring-json, not served here): wrap-json-body and
;; wrap-json-response only, on clojure.data.json.
(ns ring.middleware.json
  (:require [clojure.data.json :as json]
            [clojure.java.io :as io]
            [clojure.string :as str]))

(defn wrap-json-body
  "Reads a JSON request body into :body, with keyword keys when :keywords? is set."
  [handler {:keys [keywords?]}]
  (fn [request]
    (if (some-> (get-in request [:headers "content-type"]) (str/starts-with? "application/json"))
      (handler (assoc request :body (json/read (io/reader (:body request))
                                               :key-fn (if keywords? keyword identity) :eof-error? false)))
      (handler request))))

(defn wrap-json-response
  "Writes a map or collection response body as JSON."
  [handler]
  (fn [request]
    (let [response (handler request)]
      (if (coll? (:body response))
        (-> response
            (update :body json/write-str)
            (assoc-in [:headers "Content-Type"] "application/json"))
        response))))
