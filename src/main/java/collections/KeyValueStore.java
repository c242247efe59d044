/*
 * Holds two insertion-ordered raw maps, entries and listeners, and no behaviour.
 */
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyValueStore {

	public final Map entries = new LinkedHashMap();

	public final Map listeners = new LinkedHashMap();
}
