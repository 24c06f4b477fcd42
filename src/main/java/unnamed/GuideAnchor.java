/*
 * Models a guide line whose single anchor stands in for every side of the widget. Orientation
 * picks which of the base anchors that is. addToSolver places the guide in one of three ways: a
 * begin offset from the parent's near edge, an end offset from its far edge, or a fraction of the
 * far edge. It can also take a value that setSolvedValue fixed beforehand, which applies only to
 * the next pass. When the parent wraps content, weaker equalities tie the parent's edges to the
 * guide.
 */
package unnamed;

import java.util.HashMap;

public class GuideAnchor extends WidgetBase {
    /**
     * A value of -1 means unset in percent, beginOffset and endOffset. addToSolver honours the
     * first one set, checked in the order beginOffset, endOffset, percent.
     */
    public float percent = -1.0F;
    public int beginOffset = -1;
    public int endOffset = -1;

    /**
     * Set by setSolvedValue and cleared once addToSolver has used the fixed value.
     */
    public boolean hasValue;

    public Anchor anchor = secondAnchor;

    // 1 puts the guide on the left/right anchors, 0 on the top/bottom anchors
    public int orientation = 0;
    /**
     * Replaces the inherited anchor list and every slot of the anchor array with the one guide
     * anchor, so lookups through either reach it.
     */
    public GuideAnchor() {
        anchorList.clear();

        anchorList.add(anchor);

        for (int i = 0; i < anchorArray.length; i++) {
            anchorArray[i] = anchor;
        }
    }

    @Override
    public final boolean isValueSet() {
        return hasValue;
    }

    @Override
    public final boolean isValueSetFinal() {
        return hasValue;
    }

    @Override
    public final void resolveGuide(Solver system, boolean hasParent) {
        // Without a parent there is no height or width to size from, so the margins are left
        // untouched.
        if (parent == null) {
            return;
        }

        // Orientation 1 turns the solved value into a begin margin with the parent's height as
        // begin size. Any other orientation turns it into an end margin with the parent's width.
        int value = Solver.getValue(anchor);

        if (orientation == 1) {
            beginMargin = value;
            endMargin = 0;
            setBeginSize(parent.getHeight());
            setEndSize(0);
        } else {
            beginMargin = 0;
            endMargin = value;
            setEndSize(parent.getWidth());
            setBeginSize(0);
        }
    }

    public final void setSolvedValue(int value) {
        anchor.setValue(value);
        hasValue = true;
    }


    /**
     * A call with the current orientation does nothing. A change re-points the list and the array
     * at firstAnchor for 1 or at secondAnchor otherwise, matching the constructor's default of 0.
     */
    public final void setOrientation(int orientation) {
        if (this.orientation != orientation) {
            this.orientation = orientation;
            anchorList.clear();
            anchor = (this.orientation == 1)
                    ? firstAnchor
                    : secondAnchor;

            anchorList.add(anchor);

            for (int i = 0; i < anchorArray.length; i++) {
                anchorArray[i] =  anchor;
            }
        }
    }

    @Override
    public final void addToSolver(Solver solver, boolean hasParent) {
        ContainerWidget parent =
                (ContainerWidget) this.parent;
        if (parent == null) {
            return;
        }

        Anchor left =
                parent.getAnchor(AnchorSide.LEFT);

        Anchor right =
                parent.getAnchor(AnchorSide.RIGHT);

        // Dimension mode index 0 is checked for orientation 1. The block below switches to
        // top/bottom anchors and index 1 for orientation 0.
        boolean parentWrapsContent = (
                this.parent != null &&
                        this.parent.dimensionModes[0] == SizeMode.WRAP_CONTENT
        );


        if (orientation == 0) {
            left =
                    parent.getAnchor(AnchorSide.TOP);

            right =
                    parent.getAnchor(AnchorSide.BOTTOM);

            parentWrapsContent = (
                    this.parent != null &&
                            this.parent.dimensionModes[1] == SizeMode.WRAP_CONTENT
            );
        }

        // A pre-solved value skips the offset and percent pins: the variable is fixed to the
        // anchor's margin. Only the wrap-content equalities at strength 5 are added.
        if (hasValue && anchor.resolved) {
            SolverVariable anchor = solver.createObjectVariable(this.anchor);
            solver.setVariableValue(anchor, this.anchor.getMargin());

            if (beginOffset != -1) {
                if (parentWrapsContent) {
                    solver.addEquality(solver.createObjectVariable(right),
                            anchor, 0, 5);
                }
            } else if (endOffset != -1) {
                if (parentWrapsContent) {
                    SolverVariable rightVariable = solver.createObjectVariable(right);
                    SolverVariable leftVariable = solver.createObjectVariable(left);

                    solver.addEquality(anchor, leftVariable, 0, 5);
                    solver.addEquality(rightVariable, anchor, 0, 5);
                }
            }

            // Clearing the flag limits the fixed value to one pass. Later passes fall through to
            // the offset or percent branches.
            hasValue =
                    false;
        } else if (beginOffset != -1) {
            SolverVariable anchor = solver.createObjectVariable(this.anchor);
            SolverVariable leftVariable = solver.createObjectVariable(left);

            // Pins the guide beginOffset past the parent's near edge, at strength 8.
            solver.addEquality(anchor,
                    leftVariable,
                    beginOffset,
                    8);

            // A wrap-content parent has its far edge tied to the guide at strength 5, below the
            // strength 8 of the pin.
            if (parentWrapsContent) {
                solver.addEquality(solver.createObjectVariable(right),
                        anchor, 0, 5);
            }
        } else if (endOffset != -1) {
            // Given the negated offset, endOffset 20 with the far edge at 300 places the guide at
            // 280.
            SolverVariable anchor = solver.createObjectVariable(this.anchor);
            SolverVariable rightVariable = solver.createObjectVariable(right);
            // Pins the guide endOffset before the far edge, because the offset is negated.
            solver.addEquality(anchor,
                    rightVariable,
                    -endOffset,
                    8);

            // A wrap-content parent is tied to the guide on both edges at strength 5.
            if (parentWrapsContent) {
                SolverVariable leftVariable = solver.createObjectVariable(left);
                solver.addEquality(anchor,
                        leftVariable, 0, 5);

                solver.addEquality(rightVariable,
                        anchor, 0, 5);
            }
        } else if (percent != -1) {
            SolverVariable anchor =
                    solver.createObjectVariable(this.anchor);

            SolverVariable rightVariable = solver.createObjectVariable(right);
            // The row weighs the guide at -1 and the far edge at percent, so the constraint puts
            // the guide at that fraction of the far edge. For example, percent 0.25 with the edge
            // at 400 gives 100.
            SolverRow row = solver.createRow();

            row.variables.addToRow(anchor, -1.0F);
            row.variables.addToRow(rightVariable, percent);

            solver.addConstraint(row);

        }
    }

    @Override
    public final boolean canResolve() {
        return true;
    }

    @Override
    public final void copyFrom(WidgetBase source, HashMap map) {
        super.copyFrom(source, map);

        // The cast requires the source to be a GuideAnchor. Orientation goes through
        // setOrientation so the anchor list and array follow it, and hasValue is not copied.
        GuideAnchor guide =
                (GuideAnchor) source;

        percent = guide.percent;
        beginOffset = guide.beginOffset;
        endOffset = guide.endOffset;

        setOrientation(guide.orientation);
    }

    @Override
    public final Anchor getAnchor(AnchorSide anchorType) {
        // Ordinals 1 and 3 yield the guide anchor only in orientation 1, and ordinals 2 and 4 only
        // in orientation 0. Every other ordinal gets null.
        switch (anchorType.ordinal()) {
            case 1:
            case 3:
                return (orientation == 1)
                        ? anchor
                        : null;
            case 2:
            case 4:
                return (orientation == 0)
                        ? anchor
                        : null;
            default: return null;
        }
    }
}
