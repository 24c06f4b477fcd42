/*
 * Forwards an event, together with a fixed owner and index, to one of four static yads.xa0
 * handlers picked by mode: 0 goes to c, 1 to d, 2 to b, and any other value to a.
 */
package unnamed;

public final class EventDispatchAction implements yads.xd1 {
    public final int mode;
    public final yads.re owner;
    public final int index;

    public EventDispatchAction(yads.re owner, int index, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.index = index;
    }

    /**
     * Every branch casts the event to yads.te, so any other event type throws ClassCastException.
     */
    @Override
    public final void invoke(Object event) {
        switch (this.mode) {
            case 0: {
                yads.xa0.c(this.owner, this.index, (yads.te) event);
                break;
            }
            case 1: {
                yads.xa0.d(this.owner, this.index, (yads.te) event);
                break;
            }
            case 2: {
                yads.xa0.b(this.owner, this.index, (yads.te) event);
                break;
            }
            default: {
                yads.xa0.a(this.owner, this.index, (yads.te) event);
            }
        }
    }
}
