package app.glance.widget;

import app.glance.widget.h_2;

import n9.c_2;

public final class ContinuationState extends c_2 {
    public int label;
    public Object result;
    public final h_2 owner;

    public ContinuationState(h_2 owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resumed result and re-enters h_2.a with this same state object.
     */
    @Override
    public final Object n(Object result) {
        this.result = result;
        // Sets the sign bit of the label to mark a resumed call.
        this.label = this.label | 0x80000000;
        return h_2.a(this.owner, this);
    }
}
