package app.work;

public final class i_2 {
    public static final String a = "WM-Data";
}
