package app.glance.widget;

import n9.c_2;

public final class ContinuationState extends c_2 {
    public int label;
    public Object result;
    public final DeferredValue owner;

    public ContinuationState(DeferredValue owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resumed result and re-enters DeferredValue.await with this same state object.
     */
    @Override
    public final Object n(Object result) {
        this.result = result;
        // Sets the sign bit of the label to mark a resumed call.
        this.label = this.label | 0x80000000;
        return DeferredValue.await(this.owner, this);
    }
}
