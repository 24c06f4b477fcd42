/*
 * Lazily supplies a new ta3.b built around the stored fq5, as a no-argument Kotlin function. Each
 * call to invoke builds a fresh instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BuilderProvider extends x16 implements Function0 {
    public final fq5 source;

    public BuilderProvider(fq5 source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return new ta3.b(this.source);
    }
}
