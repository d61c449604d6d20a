package app.sync;

import app.work.x;

public final class k {
    public static final String a = x.g("NetworkRequestConstraintController");
}
