package app.sync;

import app.work.Logger;

public final class k {
    public static final String a = Logger.tagWithPrefix("NetworkRequestConstraintController");
}
