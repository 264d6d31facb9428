package clout.core;

import clojure.lang.ILookup;
import clojure.lang.IPersistentMap;

/**
 * Replaces clout.core.CompiledRoute of the clout routing library: a compiled route pattern that
 * the compojure.core replacement reads as a map of :source :re :keys :absolute?.
 */
public final class CompiledRoute implements ILookup {
    private final IPersistentMap fields;

    private CompiledRoute(IPersistentMap fields) {
        this.fields = fields;
    }

    public static CompiledRoute create(IPersistentMap fields) {
        return new CompiledRoute(fields);
    }

    public Object valAt(Object key) {
        return fields.valAt(key);
    }

    public Object valAt(Object key, Object notFound) {
        return fields.valAt(key, notFound);
    }
}
