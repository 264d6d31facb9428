;; Stand-in for ring.adapter.jetty (Ring's Jetty adapter, not served here): run-jetty only, serving a
;; Ring handler on the JDK's own com.sun.net.httpserver.
(ns ring.adapter.jetty
  (:require [clojure.java.io :as io]
            [clojure.string :as str])
  (:import (com.sun.net.httpserver HttpExchange HttpHandler HttpServer)
           (java.net InetSocketAddress)))

(defn- request-map [^HttpExchange exchange]
  (let [uri (.getRequestURI exchange)]
    {:server-port    (.getPort (.getLocalAddress exchange))
     :server-name    (.getHostName (.getLocalAddress exchange))
     :remote-addr    (.getHostAddress (.getAddress (.getRemoteAddress exchange)))
     :uri            (.getRawPath uri)
     :query-string   (.getRawQuery uri)
     :scheme         :http
     :request-method (keyword (str/lower-case (.getRequestMethod exchange)))
     :headers        (into {} (for [[k vs] (.getRequestHeaders exchange)]
                                [(str/lower-case k) (str/join "," vs)]))
     :body           (.getRequestBody exchange)}))

(defn- send-response [^HttpExchange exchange {:keys [status headers body]}]
  (doseq [[k v] headers]
    (.add (.getResponseHeaders exchange) (name k) (str v)))
  (let [bytes (cond (nil? body) (byte-array 0)
                    (string? body) (.getBytes ^String body "UTF-8")
                    (seq? body) (.getBytes ^String (apply str body) "UTF-8")
                    :else (with-open [in (io/input-stream body)] (.readAllBytes in)))]
    (.sendResponseHeaders exchange (int (or status 200)) (if (pos? (alength bytes)) (alength bytes) -1))
    (with-open [out (.getResponseBody exchange)]
      (.write out ^bytes bytes))))

(defn run-jetty
  "Serves handler on (:port options) and answers the server; (.stop server 0) stops it."
  [handler {:keys [port]}]
  (doto (HttpServer/create (InetSocketAddress. (int port)) 0)
    (.createContext "/" (reify HttpHandler
                          (handle [_ exchange]
                            (send-response exchange
                                           (try (or (handler (request-map exchange)) {:status 404 :body "Not found"})
                                                (catch Throwable e
                                                  {:status 500 :body (str (.getMessage e))}))))))
    (.start)))
