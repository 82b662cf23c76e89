/*
 * Tracks a drag on a selection handle. onStart records the touch position as the anchor and marks
 * whether it falls inside the text. onDrag then sums the deltas since the anchor and asks the
 * handle to update. onStart must run before onDrag, since both share anchorOffset and lastOffset.
 * Dragging, cancelling and stopping act only while the handle is active for handleId.
 */
package ui.selection;

import callback.Producer;

import geometry.Offsets;

import gesture.DragObserver;

import handles.SelectionHandle;
import handles.SelectionHandles;

import layout.NodeCoordinates;

import textlayout.TextLayout;

public final class SelectionDragHandler implements DragObserver {
    public final Producer<NodeCoordinates> coordinatesSupplier;
    public final SelectionHandle handle;
    /**
     * anchorOffset is the position reached by the last accepted update or by onStart, and
     * lastOffset is the sum of the deltas since then.
     */
    public long anchorOffset;
    public long lastOffset;
    public final long handleId;
    public final Producer<TextLayout> textLayoutSupplier;

    public SelectionDragHandler(CoordinatesProvider coordinatesSupplier, SelectionHandle handle, long handleId, TextLayoutProvider textLayoutSupplier) {
        this.coordinatesSupplier = coordinatesSupplier;
        this.handle = handle;
        this.handleId = handleId;
        this.textLayoutSupplier = textLayoutSupplier;
        long zero = Offsets.ZERO;
        this.lastOffset = zero;
        this.anchorOffset = zero;
    }

    @Override
    public final void onStart(long offset) {
        NodeCoordinates coordinates = this.coordinatesSupplier.invoke();
        SelectionHandle handle = this.handle;
        if (coordinates != null) {
            // A detached node ends the call before anything changes; a null node skips the anchor
            // and marking but still resets lastOffset when the handle is active.
            if (!coordinates.isAttached()) {
                return;
            }
            if (TextBoundsKt.isBothOutOfBounds(this.textLayoutSupplier.invoke(), offset, offset)) {
                handle.markOutsideText();
            } else {
                handle.markInsideText();
            }
            this.anchorOffset = offset;
        }
        if (!SelectionHandles.isActive(handle, this.handleId)) {
            return;
        }
        this.lastOffset = Offsets.ZERO;
    }

    @Override
    public final void onDown() {
    }

    @Override
    public final void onUp() {
    }

    @Override
    public final void onDrag(long delta) {
        NodeCoordinates coordinates = this.coordinatesSupplier.invoke();
        if (coordinates == null) {
            return;
        }
        if (!coordinates.isAttached()) {
            return;
        }
        long handleId = this.handleId;
        SelectionHandle handle = this.handle;
        if (!SelectionHandles.isActive(handle, handleId)) {
            return;
        }
        long previousOffset = this.lastOffset;
        // Deltas accumulate until an update succeeds: if deltas d1 and then d2 are both rejected,
        // the candidate is anchor + d1 + d2, not anchor + d2.
        long totalDelta = Offsets.plus(previousOffset, delta);
        this.lastOffset = totalDelta;
        long newOffset = Offsets.plus(this.anchorOffset, totalDelta);
        // A move where both the anchor and the candidate fall outside the text is dropped,
        // although lastOffset already includes this delta.
        if (TextBoundsKt.isBothOutOfBounds(this.textLayoutSupplier.invoke(), this.anchorOffset, newOffset)) {
            return;
        }
        // The anchor moves to the candidate and the running total resets only when the handle
        // accepts the update.
        if (handle.update()) {
            this.anchorOffset = newOffset;
            this.lastOffset = Offsets.ZERO;
        }
    }

    @Override
    public final void onCancel() {
        long handleId = this.handleId;
        SelectionHandle handle = this.handle;
        if (!SelectionHandles.isActive(handle, handleId)) {
            return;
        }
        handle.finish();
    }

    @Override
    public final void onStop() {
        long handleId = this.handleId;
        SelectionHandle handle = this.handle;
        if (!SelectionHandles.isActive(handle, handleId)) {
            return;
        }
        handle.finish();
    }
}
