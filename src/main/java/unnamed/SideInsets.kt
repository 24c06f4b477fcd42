/*
 * Filters another cxb by a sides bit mask. Each of the four getters forwards to the wrapped
 * instance when its bit is in sides and returns 0 otherwise. equals, hashCode and toString all
 * depend on both fields.
 */
package unnamed

// A wrapper to only apply insets on the given sides and ignore the others
class SideInsets(
    val insets: cxb,
    val sides: Int,
) : cxb {
    /**
     * For a, the bit checked depends on layout direction: iyb.c under Ltr and iyb.e otherwise. The
     * same mask can therefore select a different side when the direction flips.
     */
    override fun a(density: a82, layoutDirection: s26): Int = if (layoutDirection == s26.Ltr) {
        if (iyb.c and sides != 0) {
            insets.a(density, layoutDirection)
        } else {
            0
        }
    } else {
        if (iyb.e and sides != 0) {
            insets.a(density, layoutDirection)
        } else {
            0
        }
    }

    /**
     * Same pattern as a, using iyb.b for Ltr and iyb.d otherwise.
     */
    override fun d(density: a82, layoutDirection: s26): Int = if (layoutDirection == s26.Ltr) {
        if (iyb.b and sides != 0) {
            insets.d(density, layoutDirection)
        } else {
            0
        }
    } else {
        if (iyb.d and sides != 0) {
            insets.d(density, layoutDirection)
        } else {
            0
        }
    }

    /**
     * Gated on the bit that toString labels Top; b below uses the bit labelled Bottom.
     */
    override fun c(density: a82): Int = if (iyb.h and sides != 0) {
        insets.c(density)
    } else {
        0
    }

    override fun b(density: a82): Int = if (iyb.i and sides != 0) {
        insets.b(density)
    } else {
        0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SideInsets) return false

        return insets == other.insets && sides == other.sides
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = 31 * result + sides.hashCode()
        return result
    }

    override fun toString(): String {
        val sideNames = StringBuilder()
        // The getters accept any overlapping bit, but here each name appears only when all bits of
        // its constant are set in sides.
        if (sides and iyb.f == iyb.f) {
            iyb.a("Start", sideNames)
        }
        if (sides and iyb.j == iyb.j) {
            iyb.a("Left", sideNames)
        }
        if (sides and iyb.h == iyb.h) {
            iyb.a("Top", sideNames)
        }
        if (sides and iyb.g == iyb.g) {
            iyb.a("End", sideNames)
        }
        if (sides and iyb.k == iyb.k) {
            iyb.a("Right", sideNames)
        }
        if (sides and iyb.i == iyb.i) {
            iyb.a("Bottom", sideNames)
        }
        val sidesString = buildString {
            append(insets.toString())
            append(" only ")
            append("WindowInsetsSides(")
            append(sideNames.toString())
            append(')')
        }
        return "($sidesString)"
    }
}
