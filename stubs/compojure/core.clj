(ns compojure.core
  "Replaces compojure.core of the compojure routing library with the three functions that the
  views call: routes, make-route and make-context.")

(defn- route-params
  "The map of the route's :keys to the groups of its :re when that matches the whole
  :path-info (or :uri when there is none), else nil."
  [route request]
  (when-let [found (re-matches (:re route) (or (:path-info request) (:uri request)))]
    (zipmap (:keys route) (when (vector? found) (rest found)))))

(defn routes
  "A handler answering what the first handler that does not answer nil answers."
  [& handlers]
  (fn [request] (some #(% request) handlers)))

(defn make-route
  "A handler calling handler with the route params in :route-params and :params when method
  (nil for any) and route match the request, else nil."
  [method route handler]
  (fn [request]
    (when (or (nil? method) (= method (:request-method request)))
      (when-let [params (route-params route request)]
        (handler (-> request
                     (assoc :route-params params)
                     (update :params merge params)))))))

(defn make-context
  "A handler that, when route matches, calls (make-handler request) with the rest of the path
  after the prefix (the :__path-info group) as :path-info."
  [route _path make-handler]
  (fn [request]
    (when-let [params (route-params route request)]
      (let [request (assoc request :path-info (:__path-info params))]
        ((make-handler request) request)))))
