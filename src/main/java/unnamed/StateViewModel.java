/*
 * View model that holds a pfa state, starting from an ip3, and exposes it as stateFlow. At
 * construction it launches a jp3 coroutine in its own scope.
 */
package unnamed;

public final class StateViewModel extends iqb {
    public final pfa state = qfa.a(new ip3(false, null, 3, null));
    public final nx8 stateFlow = ald.j(state);

    public StateViewModel() {
        m61 scope = lqb.a(this);
        d52 unusedValue = ch2.a;
        // Field initialisers run before this body, so state already exists when jp3 is launched.
        t75.V(scope, t32.d, null, new jp3(this, null), 2);
    }
}
