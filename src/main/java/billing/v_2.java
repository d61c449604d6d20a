package billing;

public interface v_2 {
    boolean a();
}
