;; Stand-in for ring.middleware.keyword-params (Ring, not served here): wrap-keyword-params only.
(ns ring.middleware.keyword-params)

(defn wrap-keyword-params [handler]
  (fn [request]
    (handler (update request :params #(into {} (for [[k v] %] [(keyword k) v]))))))
