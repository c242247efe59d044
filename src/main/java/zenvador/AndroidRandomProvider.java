/*
 * Picks the Random source. ThreadLocalRandomSource is used on SDK 34 or later, or when the level
 * can't be read; otherwise the PlatformDefaults choice applies.
 */
package zenvador;

import kotlin.random.Random;

import platform.PlatformDefaults;
import random.ThreadLocalRandomSource;

public class AndroidRandomProvider extends PlatformDefaults {

	@Override
	public Random createRandom() {
		if (isAtLeastSdk(34)) {
			return new ThreadLocalRandomSource();
		}

		return super.createRandom();
	}

	// An unknown SDK level counts as new enough.
	public final boolean isAtLeastSdk(int min) {

		Integer sdk = SdkVersion.SDK_INT;
		return sdk == null || sdk >= min;
	}

	public static final class SdkVersion {

		public static final SdkVersion INSTANCE = new SdkVersion();

		public static final Integer SDK_INT;

		static {
			Integer v;
			try {
				// Reflection lets this class load off Android, where the lookup throws and is
				// caught.
				Class<?> versionCls = Class.forName("android.os.Build$VERSION");
				java.lang.reflect.Field f = versionCls.getField("SDK_INT");
				Object value = f.get(null);
				v = (value instanceof Integer) ? (Integer) value : null;
			} catch (Throwable t) {
				v = null;
			}
			// Non-positive values and any reflection failure become null. The level is read once,
			// at class load.
			SDK_INT = (v != null && v.intValue() > 0) ? v : null;
		}
	}
}
