/*
 * Names a provider type that adds nothing beyond Function0's single invoke method.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface LazyFactory extends Function0 {}
