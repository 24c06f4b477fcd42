/*
 * Resolves the holder's key through the shared registry instance again on every invocation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ConfigSupplier implements Function0 {
    public final Owner holder;

    public ConfigSupplier(Owner holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return Registry.instance.resolve(this.holder.key);
    }
}
