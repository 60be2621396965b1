/*
 * Holds one Engine whose property map the measurement tasks write into. In the tests, a
 * TaskDispatcher run stores plan=pro, and a later run with a null value removes plan again.
 */
package measurement;

import com.google.android.gms.measurement.internal.zzli;
import com.google.android.gms.measurement.internal.zzq;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the user properties that measurement tasks set and remove.
 */
public final class MeasurementService {
    public final Engine engine = new Engine();

    public static final class Engine {
        // Created by prepare(), which must run before any property is written.
        public Map<String, Object> properties;

        public void prepare() {
            // Repeated calls keep the existing map, so entries survive a second prepare().
            if (properties == null) {
                properties = new HashMap<>();
            }
        }

        public void setProperty(zzli property, zzq app) {
            properties.put(property.p, property.V());
        }

        public void removeProperty(String name, zzq app) {
            properties.remove(name);
        }
    }
}
