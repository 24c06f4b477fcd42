/*
 * Closed hierarchy of three action kinds, each holding a Long value.
 */
package unnamed

sealed class Action {
    class Scroll(val offset: Long, val reversed: Boolean) : Action()
    class Tap(val distance: Long) : Action()
    class Fling(val velocity: Long, val clamped: Boolean) : Action()
}
