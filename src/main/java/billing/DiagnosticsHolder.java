package billing;

public class DiagnosticsHolder {
    public final i6.i_2 diagnostics;

    public DiagnosticsHolder(i6.i_2 diagnostics) {
        this.diagnostics = diagnostics;
    }
}
