/*
 * Tests whether a string is absent from the set source's items and returns the negated contains
 * result as a boxed Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NotInSetPredicate implements Function1 {
    public final int variant;
    public final SetSource $this_notIn;

    public NotInSetPredicate(SetSource $this_notIn, int variant) {
        this.variant = variant;

        this.$this_notIn = $this_notIn;
    }

    @Override
    public final Object invoke(Object it) {
        String k;
        boolean contains;
        SetSource $this$notIn = this.$this_notIn;
        // The default branch and case 0 do identical work, so variant never changes the result.
        switch(this.variant) {
            default:
                k = (String)it;
                // getClass on the cast value throws NullPointerException for null input before the
                // lookup. A non-String input fails the cast first.
                k.getClass();
                contains = $this$notIn.getItems().contains(k);
                break;
            case 0:
                k = (String)it;
                k.getClass();
                contains = $this$notIn.getItems().contains(k);
                break;
        }

        return !contains;
    }
}
