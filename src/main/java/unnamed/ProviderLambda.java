/*
 * Each invocation wraps the captured provider source in a new ProviderHolder.Wrapped, so nothing
 * is cached between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda extends LambdaBase implements Function0 {
    public final ProviderSource $provider;

    public ProviderLambda(ProviderSource $provider) {
        super(0);
        this.$provider = $provider;
    }

    @Override
    public final Object invoke() {
        return new ProviderHolder.Wrapped(this.$provider);
    }
}
