/*
 * Registry that holds one instance per subclass, created on first request through its no-argument
 * constructor. Lookup and creation share one class-wide lock, so two threads cannot create the
 * same class twice.
 */
package app.registry2;

import java.util.HashMap;
import java.util.Map;

public abstract class Singleton {
    public static final class InstanceMap {
        public static Map<Class<? extends Singleton>, Singleton> instances = new HashMap<>();
    }

    public static synchronized <E extends Singleton> Singleton getInstance(Class<E> cls) {
        if (InstanceMap.instances.containsKey(cls)) {
            return InstanceMap.instances.get(cls);
        }
        Singleton instance = null;
        try {
            // Creation needs an accessible no-argument constructor. If it fails, the error is
            // printed, null is returned and nothing is stored, so the next call tries again.
            instance = cls.newInstance();
            InstanceMap.instances.put(cls, instance);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return instance;
    }
}
