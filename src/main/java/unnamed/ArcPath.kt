/*
 * Derives an arc's geometry in two ways. The constructor turns two points and a pivot into radii,
 * then combines them with the optional ep1 values into a threshold that widthAt reads. The
 * companion's solveArc builds a yr1 from a set of control points without creating an ArcPath. Both
 * work only from their arguments, and cachedAngle is the only mutable state an instance holds.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sqrt

class ArcPath(
    val offsetX: Long,
    val pivot: Long,
    val endPoint: Long,
    ep: ep1? = null
) {
    val startRadius: Long = se8.r(se8.H(offsetX, pivot))
    val endRadius: Long = se8.r(se8.H(endPoint, pivot))
    /**
     * With no ep1, thickness and slope are 0, which makes threshold and getLimit() 0 as well.
     */
    val thickness: Float = ep?.a ?: 0f
    val slope: Float = ep?.b ?: 0f
    val threshold: Float = run {
        // Cosine and sine of the angle between the two directions
        val cosHalfTheta = se8.m(startRadius, endRadius)
        ijb.b
        val sinHalfTheta = sqrt(1f - cosHalfTheta * cosHalfTheta)
        // If the se8.m value is larger than 1 in size, sqrt returns NaN, this comparison is false
        // and threshold falls back to 0. For example, a value of 0 with thickness 2 gives a
        // threshold of 2.
        if (sinHalfTheta > 0.001) {
            (cosHalfTheta + 1f) * thickness / sinHalfTheta
        } else {
            0f
        }
    }

    var cachedAngle: Long = j34.a(0f, 0f)

    fun widthAt(f: Float): Float {
        return when {
            f > getLimit() -> slope
            // This branch is reached only when threshold < f <= getLimit(), so the denominator is
            // positive. For example, threshold 2 and slope 0.5 give a limit of 3, and f = 2.5 maps
            // to 0.5 * 0.5 / 1 = 0.25.
            f > threshold -> (f - threshold) * slope / (getLimit() - threshold)
            else -> 0f
        }
    }

    fun getLimit(): Float = (1f + slope) * threshold

    companion object {
        fun solveArc(
            distance: Float,
            factor: Float,
            offsetX: Long,
            pivot: Long,
            endPoint: Long,
            controlPoint: Long,
            tangentPoint: Long,
            tangentWeight: Float
        ): yr1 {
            val rStart = se8.r(se8.H(pivot, offsetX))
            val adjStart = se8.I(offsetX, se8.O(1f + factor, se8.O(distance, rStart)))
            val deltaCS = se8.I(endPoint, controlPoint)
            val doubleDelta = se8.l(2f, deltaCS)
            val midC = j34.a(ijb.c(se8.v(endPoint), se8.v(doubleDelta), factor), ijb.c(se8.w(endPoint), se8.w(doubleDelta), factor))
            val weighted = se8.O(tangentWeight, ijb.b(se8.v(midC) - se8.v(tangentPoint), se8.w(midC) - se8.w(tangentPoint)))
            val adjTangent = se8.I(tangentPoint, weighted)
            val hTC = se8.H(adjTangent, tangentPoint)
            val perpAdj = j34.a(-se8.w(hTC), se8.v(hTC))
            val denom = se8.m(rStart, perpAdj)

            val intersection: j34? = if (abs(denom) < 1e-4f) {
                null
            } else {
                val hCT = se8.H(adjTangent, pivot)
                val innerProd = se8.m(hCT, perpAdj)
                // Rejects the intersection when the scale computed below would be larger than
                // 10,000 in size. In that case finalPivot falls back to endPoint.
                if (abs(denom) < abs(innerProd) * 1e-4f) {
                    null
                } else {
                    val scale = innerProd / denom
                    val newPivot = se8.I(pivot, se8.O(scale, rStart))
                    j34(newPivot)
                }
            }

            val finalPivot = intersection?.a ?: endPoint
            val tangentNear = se8.I(adjStart, se8.O(2f, finalPivot))
            val farTangent = se8.l(3f, tangentNear)

            return yr1(adjStart, farTangent, finalPivot, adjTangent, null)
        }
    }
}
