;; Sign-in stand-in: the program's sign-in service is not part of this code base. It checks HTTP
;; Basic credentials against the :users of the config and answers the signed-in user, or nil.
(ns sign-in.basic
  (:require [clojure.string :as str])
  (:import (java.util Base64)))

(defn authenticator
  "users: [{:username .. :password .. :privileges #{..} :project-ids #{..}}]"
  [users]
  (fn [request]
    (when-let [header (get-in request [:headers "authorization"])]
      (when (str/starts-with? header "Basic ")
        (let [[username password] (str/split (String. (.decode (Base64/getDecoder) (subs header 6)) "UTF-8") #":" 2)]
          (some (fn [user]
                  (when (and (= username (:username user)) (= password (:password user)))
                    (-> (dissoc user :password)
                        (update :privileges set)
                        (update :project-ids set))))
                users))))))
